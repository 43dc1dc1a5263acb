/*
 * Data record tying an id and an image attachment to a url string.
 */
package me.pelbemex.model

data class Banner(
    val id: Int,
    val image: AttachmentMetadata,
    val url: String
)
