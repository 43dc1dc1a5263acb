/*
 * Short user reference whose picture, unlike User.picture, cannot be null.
 */
package me.pelbemex.model

data class UserInfo(
    val id: Int,
    val nickname: String,
    val picture: AttachmentMetadata
)
