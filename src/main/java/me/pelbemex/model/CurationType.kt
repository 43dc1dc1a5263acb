/*
 * Two curation kinds, DYM and BS, used for Curation's type field.
 */
package me.pelbemex.model

enum class CurationType {
    DYM,
    BS
}
