/*
 * Pairs a social string with an access token string, with data-class equality and copy.
 */
package me.pelbemex.model.params

data class SocialSignInParams(
        val social: String,
        val accessToken: String
)
