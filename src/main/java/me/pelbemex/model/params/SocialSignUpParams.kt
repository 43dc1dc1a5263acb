/*
 * Holds the same two fields as SocialSignInParams plus a nickname string, all three non-null.
 */
package me.pelbemex.model.params

data class SocialSignUpParams(
        val social: String,
        val accessToken: String,
        val nickname: String
)
