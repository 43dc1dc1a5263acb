/*
 * A request body that carries a single email string.
 */
package me.pelbemex.model.params

data class PatchMeEmailParams(val email: String)
