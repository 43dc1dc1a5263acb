/*
 * Holds a user's profile data and, when built, turns the user's skin market items into optional
 * colors and image attachments for the profile. The init loop visits every item, so when two items
 * share a type the later one wins, and a malformed resource leaves its field null instead of
 * throwing. equals and hashCode compare only the shown profile content. They ignore id, balloon,
 * cheer and fan counts, the notification flag, creation time, username and the raw skin list, and
 * they compare pictures by key.
 */
package me.pelbemex.model.dto

import android.graphics.Color

import com.google.gson.Gson

import me.pelbemex.model.AttachmentMetadata
import me.pelbemex.model.BalloonDetail
import me.pelbemex.model.MarketItem
import me.pelbemex.model.MarketItemResource
import me.pelbemex.model.MarketItemResourceType
import me.pelbemex.model.MarketItemType

import org.threeten.bp.OffsetDateTime

class UserDto(
        val id: Int = 0,
        val balloon: Int = 0,
        val balloonDetail: BalloonDetail?,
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
        val createdAt: OffsetDateTime?,
        val username: String?,
        val skinItems: List<MarketItem>
) {
    /**
     * These hold ARGB ints from Color.parseColor. Null means no matching skin or a value that
     * could not be parsed.
     */
    var nicknameTextColor: Int? = null
    var profileBtnTextColor: Int? = null
    var profileBtnBackgroundColor: Int? = null

    var userPictureAttachment: AttachmentMetadata? = null
    var profileBgAttachment: AttachmentMetadata? = null

    init {
        for (item in this.skinItems) {
            // Items of other types are skipped. A later SKIN_PROFILE_BTN item overwrites both
            // button colors, even with null.
            when (item.type) {
                MarketItemType.SKIN_USER_NICKNAME -> nicknameTextColor = parseColor(item.resource, "text_color")
                MarketItemType.SKIN_PROFILE_BTN -> {
                    profileBtnTextColor = parseColor(item.resource, "text_color")
                    profileBtnBackgroundColor = parseColor(item.resource, "background_color")
                }
                // The user picture and the profile background both read the "page_profile" entry
                // of their own resource.
                MarketItemType.SKIN_USER_PICTURE -> userPictureAttachment = parseImage(item.resource, "page_profile")
                MarketItemType.SKIN_PROFILE_BG -> profileBgAttachment = parseImage(item.resource, "page_profile")
                else -> {}
            }
        }
    }

    // the resource.obj follows "page_profile": { AttachmentMetadata... } format
    private fun parseImage(resource: MarketItemResource, key: String): AttachmentMetadata? {
        if (resource.type != MarketItemResourceType.IMAGE) return null
        if (!resource.obj.containsKey(key)) return null
        return try {
            // Gson turns the untyped map value back into a JSON tree and then binds it to
            // AttachmentMetadata. Any conversion error is caught below as null.
            val json = Gson().toJsonTree(resource.obj[key])
            Gson().fromJson<AttachmentMetadata>(json, AttachmentMetadata::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseColor(resource: MarketItemResource, key: String): Int? {
        if (resource.type != MarketItemResourceType.COLOR) return null
        if (!resource.obj.containsKey(key)) return null
        return try {
            // A value that is not a String fails the cast, and an unknown format makes parseColor
            // throw IllegalArgumentException. Both cases yield null.
            Color.parseColor(resource.obj[key] as String)
        } catch (e: Exception) {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if(other is UserDto) {
            // Two objects with the same id but different follower counts are unequal, while two
            // users whose shown content matches are equal.
            return other.bio == bio && other.nickname == nickname &&
                    other.picture?.key == picture?.key && other.storyCount == storyCount &&
                    other.storyGainedTapCount == storyGainedTapCount &&
                    other.followerCount == followerCount && other.followingCount == followingCount &&
                    other.nicknameTextColor == nicknameTextColor &&
                    other.profileBtnBackgroundColor == profileBtnBackgroundColor &&
                    other.profileBtnTextColor == profileBtnTextColor &&
                    other.userPictureAttachment?.key == userPictureAttachment?.key &&
                    other.profileBgAttachment?.key == profileBgAttachment?.key
        }
        return false
    }

    override fun hashCode(): Int {
        // Only the fields that equals compares feed the hash, with a multiplier of 31, and a null
        // field adds 0. The picture and the attachments count by key only.
        var result = nickname.hashCode()
        result = 31 * result + (picture?.key?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together, so counts beyond the Int range
        // still change the hash.
        result = 31 * result + storyCount.hashCode()
        result = 31 * result + storyGainedTapCount.hashCode()
        result = 31 * result + followerCount.hashCode()
        result = 31 * result + followingCount.hashCode()
        // parsed user skin
        result = 31 * result + (nicknameTextColor ?: 0)
        result = 31 * result + (profileBtnTextColor ?: 0)
        result = 31 * result + (profileBtnBackgroundColor ?: 0)
        result = 31 * result + (userPictureAttachment?.key?.hashCode() ?: 0)
        result = 31 * result + (profileBgAttachment?.key?.hashCode() ?: 0)

        return result
    }
}
