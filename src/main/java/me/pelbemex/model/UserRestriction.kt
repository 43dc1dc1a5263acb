/*
 * Wraps one status string in a data class, which supplies equals, hashCode, toString and copy.
 */
package me.pelbemex.model

data class UserRestriction(
        val status: String
) {
}
