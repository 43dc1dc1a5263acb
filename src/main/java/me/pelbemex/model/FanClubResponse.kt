/*
 * Fan club data kept as raw maps; isFan reads is_fan from the first user only, returning false
 * when users is empty.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName

data class FanClubResponse(
    @SerializedName("fan_club")
    val fanClub: Map<String, String>,
    val users: List<Map<String, Any>>
) {
    fun getFanName(): String? = fanClub["name"]

    fun isFan(): Boolean = users.firstOrNull()?.get("is_fan") as Boolean? ?: false
}
