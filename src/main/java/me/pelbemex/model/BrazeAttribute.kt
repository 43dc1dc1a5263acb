package me.pelbemex.model

/**
 * A Braze custom attribute kept by the server for the signed-in user.
 */
data class BrazeAttribute(val key: String, val value: String)
