/*
 * Two story kinds; Story.isOriginal returns true only for ORGI.
 */
package me.pelbemex.model

enum class StoryType {
    ORGI,
    STAN,
}
