package me.pelbemex.model.params

/**
 * The reset key from RecoveryUser.
 */
data class SignPasswordResetParams(val reset: String)
