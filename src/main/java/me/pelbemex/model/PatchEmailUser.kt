/*
 * Groups a user id, an email and a custom token in one value.
 */
package me.pelbemex.model

data class PatchEmailUser(
    val id: Int,
    val email: String,
    val customToken: String
)
