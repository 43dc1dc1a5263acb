/*
 * Couples a list of message strings with a single type string; an empty list is accepted.
 */
package me.pelbemex.model.params

data class UserMessageParams(
        val messages: List<String>,
        val type: String
)
