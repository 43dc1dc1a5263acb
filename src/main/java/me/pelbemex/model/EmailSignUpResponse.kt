/*
 * Email sign-up result holding an id and a customToken string.
 */
package me.pelbemex.model

data class EmailSignUpResponse(
    val id: Int,
    val customToken: String
)
