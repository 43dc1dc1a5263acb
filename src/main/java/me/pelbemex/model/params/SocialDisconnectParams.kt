/*
 * Immutable holder for one social string used by the disconnect request; equality compares that
 * string.
 */
package me.pelbemex.model.params

data class SocialDisconnectParams(
        val social: String
)
