package me.pelbemex.model

import androidx.room.Entity

/**
 * Var fields count in equals and hashCode, so changing one moves this story's hash in sets and
 * maps.
 * Rows are kept per section, so one story may stand in several sections.
 */
@Entity(primaryKeys = ["id", "sectionUuid"])
data class Story(
    val id: Int,
    val title: String,
    val summary: String,
    val cover: AttachmentMetadata?,
    val type: StoryType,
    val theme: String,
    val status: String,
    val saleType: SaleType,
    val user: UserInfo?,
    val tapCount: Int,
    var allEpisodeCount: Int,
    val isNew: Boolean,
    var sectionUuid: String,
    var order: Int,
    var isRead: Boolean,
    var isUp: Boolean
) {
    fun isOriginal() = this.type == StoryType.ORGI
}
