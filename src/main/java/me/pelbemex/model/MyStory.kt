/*
 * Describes one story as a Room table row keyed by the storyId column and as a Gson-parsed object
 * with snake_case JSON keys.
 */
package me.pelbemex.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class MyStory(
    @PrimaryKey @ColumnInfo(name = "storyId") val id: Int,
    var title: String,
    @SerializedName("cover")
    var coverImage: AttachmentMetadata?,
    var summary: String,
    val type: String,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("episode_count")
    var episodeCount: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("view_count")
    val viewCount: Long,
    @SerializedName("tap_count")
    val tapCount: Long,
    @SerializedName("status")
    var status: String,
    var order: Int
) {
    /**
     * Computed from status on each read and not taken from JSON; only the exact string "AT" counts
     * as active, so "IAT" or any other value gives false.
     */
    val isActive: Boolean
        get() = (status == "AT")
}
