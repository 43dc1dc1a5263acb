/*
 * Holds a single customToken string, with no other fields.
 */
package me.pelbemex.model

data class FirebaseAuthCustomToken(
    val customToken: String
)
