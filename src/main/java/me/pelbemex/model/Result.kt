/*
 * Generic envelope pairing a payload with its status_code JSON field.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName

data class Result<out T>(val result: T, @SerializedName("status_code") val statusCode: Int)
