/*
 * Room entity for a user profile, keyed by id, that toDto copies field for field into a UserDto.
 * Counters default to zero, id to 0 and hasNewNotification to false, so callers must give
 * balloonDetail, nickname, picture, bio, createdAt, username and skinItems.
 */
package me.pelbemex.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import me.pelbemex.model.dto.UserDto
import org.threeten.bp.OffsetDateTime

@Entity
class User(
    @PrimaryKey val id: Int = 0,
    val balloon: Int = 0,
    val balloonDetail: BalloonDetail,
    val nickname: String,
    val picture: AttachmentMetadata?,
    val bio: String?,
    val hasNewNotification: Boolean = false,
    val storyCount: Long = 0,
    val cheerCount: Long = 0,
    val fanCount: Long = 0,
    val storyGainedTapCount: Long = 0,
    val followerCount: Long = 0,
    val followingCount: Long = 0,
    val createdAt: OffsetDateTime,
    val username: String,
    val skinItems: List<MarketItem>
){
    /**
     * Passes all sixteen properties by name, so a new User field stays out of the DTO until it is
     * added here.
     */
    fun toDto() : UserDto{
        return UserDto(
            id = id,
            balloon = balloon,
            balloonDetail = balloonDetail,
            nickname = nickname,
            picture = picture,
            bio = bio,
            hasNewNotification = hasNewNotification,
            storyCount = storyCount,
            cheerCount = cheerCount,
            fanCount = fanCount,
            storyGainedTapCount = storyGainedTapCount,
            followerCount = followerCount,
            followingCount = followingCount,
            createdAt = createdAt,
            username = username,
            skinItems = skinItems
        )
    }
}
