/*
 * Data holder pairing a token and User with a flag marking registrations.
 */
package me.pelbemex.model

data class AuthResponse(
    val token: String,
    val user: User,
    val isRegistration: Boolean
)
