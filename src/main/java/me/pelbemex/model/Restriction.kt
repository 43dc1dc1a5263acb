/*
 * Enumerates restriction levels, each constant overriding abstract members to supply its own
 * localized label and drawable; a Context is needed only for the label.
 */
package me.pelbemex.model

import android.content.Context

import me.pelbemex.global.R

enum class Restriction {
    CAU {
        override fun getString(context: Context): String = context.getString(R.string.restriction_cau)
        override val image: Int get() = R.drawable.restriction_cau
    },
    WARN_1 {
        override fun getString(context: Context): String = context.getString(R.string.restriction_warn1)
        override val image: Int get() = R.drawable.restriction_warn1
    },
    WARN_2 {
        override fun getString(context: Context): String = context.getString(R.string.restriction_warn2)
        override val image: Int get() = R.drawable.restriction_warn2
    },
    WARN_3 {
        override fun getString(context: Context): String = context.getString(R.string.restriction_warn3)
        override val image: Int get() = R.drawable.restriction_warn3
    },
    WARN_4 {
        override fun getString(context: Context): String = context.getString(R.string.restriction_warn4)
        override val image: Int get() = R.drawable.restriction_warn4
    },
    EXC {
        override fun getString(context: Context): String = context.getString(R.string.restriction_exc)
        // EXC reuses the fourth warning's drawable, so the two share an image but differ in label.
        override val image: Int get() = R.drawable.restriction_warn4
    };

    /**
     * Resolves this constant's string resource against the given Context.
     */
    abstract fun getString(context: Context): String

    /**
     * Drawable resource id, returned on each get.
     */
    abstract val image: Int
}
