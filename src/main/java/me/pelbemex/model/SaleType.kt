/*
 * Sale types, matched by Gson to their exact uppercase JSON names.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName

enum class SaleType {
    @SerializedName("FREE") FREE,
    @SerializedName("PAID") PAID,
    @SerializedName("WF") WF
}
