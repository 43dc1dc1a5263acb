/*
 * Response carrying a device id and its status as plain text.
 */
package me.pelbemex.model

data class DeviceResponse(
    val id: Int,
    val status: String
)
