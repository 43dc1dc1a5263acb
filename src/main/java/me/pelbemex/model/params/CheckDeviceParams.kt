/*
 * Carries a device key plus a platform string that defaults to "AOS".
 */
package me.pelbemex.model.params

data class CheckDeviceParams(
        val key: String,
        val platform: String = "AOS")
