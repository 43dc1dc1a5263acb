package me.pelbemex.ext

import android.content.Context

/**
 * A Play Billing failure; the message names the billing call and its response code.
 */
class BillingException(context: Context, message: String) : Exception(message)
