/*
 * Exception whose default message comes from a Context string resource.
 */
package me.pelbemex.ext

import android.content.Context
import me.pelbemex.global.R

class InvalidEmailPasswordException(context: Context, message: String = context.getString(R.string.invalid_email_password)) : Exception(message)
