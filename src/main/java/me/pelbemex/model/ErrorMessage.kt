package me.pelbemex.model

/**
 * The error body's result, e.g. code "UserDuplicatedError" or "AuthenticationTokenError".
 */
data class ErrorMessage(val code: String, val message: String?)
