/*
 * Holds one notification toggle identified by key, with display title and optional content.
 */
package me.pelbemex.model

data class NotificationSetting(
    val isEnabled: Boolean,
    val key: String,
    val title: String,
    val content: String?
)
