/*
 * Holds app maintenance status mapped from snake_case JSON keys, defaulting to empty strings and
 * false.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName

data class Maintenance(
    @SerializedName("latest_version")
    val latestVersion: String = "",
    val text: String = "",
    @SerializedName("is_maintenance")
    val isMaintenance: Boolean = false
)
