package me.pelbemex.model

/**
 * value is the attribute text kept by the server and Braze.
 */
enum class NotificationStatus(val value: String) {
    ON("on"),
    OFF("off")
}
