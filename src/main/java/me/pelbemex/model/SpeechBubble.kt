/*
 * Holds a bubble's text and direction; equality and hashing use only those two strings and ignore
 * id.
 */
package me.pelbemex.model

import java.util.UUID

class SpeechBubble(val text: String, val direction: String) {

    /**
     * Generated randomly on first read, so two equal bubbles will normally have different ids.
     */
    val id: String by lazy { UUID.randomUUID().toString() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SpeechBubble
        if (text != other.text) return false
        return !(direction != other.direction)
    }

    override fun hashCode(): Int {
        return 31 * text.hashCode() + direction.hashCode()
    }
}
