package me.pelbemex.model

/**
 * Data class: two records match only when storyId and episodeCount both match.
 */
data class StoryReadMetadata(
    val storyId: Int,
    val episodeCount: Int
)
