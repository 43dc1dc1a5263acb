package me.pelbemex.model.params

/**
 * An email or nickname to find the account by.
 */
data class SignRecoveryParams(val account: String)
