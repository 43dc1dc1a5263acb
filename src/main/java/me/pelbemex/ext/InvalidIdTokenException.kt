/*
 * Exception whose message defaults to a localized resource unless one is passed.
 */
package me.pelbemex.ext

import android.content.Context
import me.pelbemex.global.R

class InvalidIdTokenException(context: Context, message: String = context.getString(R.string.invalid_token_error)) : Exception(message)
