/*
 * Groups three required strings (email, password and nickname) into one value.
 */
package me.pelbemex.model.params

data class EmailSignUpParams(
        val email: String,
        val password: String,
        val nickname: String)
