/*
 * Exception whose message, unless given explicitly, is looked up from string resources through
 * Context.
 */
package me.pelbemex.ext

import android.content.Context
import me.pelbemex.global.R

class NotFoundCurrentUserException(
    context: Context,
    message: String = context.getString(R.string.not_found_current_user_exception_message)
) : Exception(
    message
)
