/*
 * Holds a device key and name, and platform defaults to "AOS".
 */
package me.pelbemex.model.params

data class RegisterDeviceParams(
        val key: String,
        val name: String,
        val platform: String = "AOS")
