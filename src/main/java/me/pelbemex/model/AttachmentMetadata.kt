/*
 * Serializable attachment record with Gson field names; builds webp and thumbnail URLs by
 * appending query parameters.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AttachmentMetadata(
    val key: String,
    @SerializedName("attachment_format")
    val attachmentFormat: String,
    @SerializedName("attachment_type")
    val attachmentType: String,
    val attachment: Attachment?
) : Serializable {
    /**
     * Appends f=webp with ? or &: a.png becomes a.png?f=webp, and a.png?x=1 becomes
     * a.png?x=1&f=webp.
     */
    val attachmentUrlWithWebp: String?
        get() {
            attachment ?: return null
            return if (attachment.url.indexOf("?") == -1) "${attachment.url}?f=webp" else "${attachment.url}&f=webp"
        }

    fun getThumbnail(thumbnailType: ThumbnailType): String? {
        attachment ?: return null
        // A missing attachment yields null before this check; non-image formats throw.
        if (this.attachmentFormat != "image") {
            throw InvalidTypeException()
        }

        // URLs containing gif or webp anywhere stay unconverted.
        val imageUrl = if (attachment.url.contains("gif") || attachment.url.contains("webp")) {
            attachment.url
        } else {
            this.attachmentUrlWithWebp
        } ?: return null

        return if (imageUrl.indexOf("?") == -1) "$imageUrl?t=h&d=${thumbnailType.height}" else "$imageUrl&t=h&d=${thumbnailType.height}"
    }

    class InvalidTypeException : Exception()
}
