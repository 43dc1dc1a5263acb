/*
 * Builds the CheckParams name by prefixing social with "signup_by_", so "abc" gives
 * "signup_by_abc".
 */
package me.pelbemex.model.params

data class SocialCheckParams(
        val social: String,
        val accessToken: String)
    : CheckParams("signup_by_" + social, mapOf("access_token" to accessToken))
