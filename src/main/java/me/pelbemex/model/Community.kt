/*
 * Room entity for a community post; getFormatCreated turns the age of createdAt into a
 * relative-time string from string resources, or a locale-formatted date once the post is old
 * enough.
 */
package me.pelbemex.model

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import me.pelbemex.common.getFormattedDateByLocale
import me.pelbemex.global.R
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import kotlin.math.roundToLong

@Entity
data class Community(
    @PrimaryKey val id: Int,
    var content: String,
    var picture: AttachmentMetadata?,
    var isFixed: Boolean,
    var isUpdated: Boolean,
    val isCommentEnabled: Boolean,
    var isLiked: Boolean,
    var likeCount: Int,
    val commentCount: Int,
    val createdAt: OffsetDateTime,
    val user: UserInfo
) {
    fun getFormatCreated(context: Context): String {
        val now = OffsetDateTime.now()
        val duration = Duration.between(createdAt, now)
        // The integer division by 12 runs before the float halving, so 30 hours gives 2/2f = 1.0,
        // which rounds to 1, and 22 hours gives 0.5, which rounds up to 1.
        val days = (duration.toHours() / 12 / 2f).roundToLong()
        val times = (duration.toMinutes() / 30 / 2f).roundToLong()
        val minutes = (duration.seconds / 30 / 2f).roundToLong()

        return when {
            // This branch applies from 156 hours on, since 13/2f = 6.5 rounds to 7; a createdAt in
            // the future fails every check and yields seconds_ago.
            days > 6 -> createdAt.getFormattedDateByLocale()
            days > 0 && duration.toHours() >= 22 -> context.getString(R.string.days_ago, days)
            times > 0 && duration.toMinutes() >= 45 -> context.getString(R.string.times_ago, times)
            minutes > 0 && duration.seconds >= 45 -> context.getString(R.string.minutes_ago, minutes)
            else -> context.getString(R.string.seconds_ago)
        }
    }
}
