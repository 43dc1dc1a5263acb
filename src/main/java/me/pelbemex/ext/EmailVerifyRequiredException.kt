/*
 * Exception whose message defaults to a localized string resource, resolved from the given
 * Context.
 */
package me.pelbemex.ext

import android.content.Context
import me.pelbemex.global.R

class EmailVerifyRequiredException(
    context: Context,
    message: String = context.getString(R.string.email_verify_required_exception_message)
) : Exception(
    message
)
