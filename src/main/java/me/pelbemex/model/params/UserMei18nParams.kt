/*
 * Carries locale and timezone as raw strings; the class itself applies no format checks.
 */
package me.pelbemex.model.params

data class UserMei18nParams(
    val locale: String,
    val timezone: String
)
