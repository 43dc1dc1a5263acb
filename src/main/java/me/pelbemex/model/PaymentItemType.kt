/*
 * Gives each kind of purchasable item two values: a display label read from Android string
 * resources, and a short code returned by getTypeForApi.
 */
package me.pelbemex.model

import android.content.Context
import me.pelbemex.global.R

enum class PaymentItemType{
    COIN{
        override fun getText(context: Context): String {
            return context.getString(R.string.coin)
        }

        override fun getTypeForApi(): String {
            return "C"
        }
    },
    BALLOON{
        override fun getText(context: Context): String {
            return context.getString(R.string.balloon)
        }

        override fun getTypeForApi(): String {
            return "PT"
        }
    };

    /**
     * The label is looked up through the given Context, so it follows the app's current resource
     * configuration, such as locale.
     */
    abstract fun getText(context: Context): String

    abstract fun getTypeForApi(): String
}
