/*
 * A selectable option with a label, a value and a danger flag, read from JSON keys of the same
 * names.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName

data class SelectOption(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String,
    @SerializedName("isDanger") val isDanger: Boolean
)
