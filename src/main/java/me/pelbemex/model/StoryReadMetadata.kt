/*
 * Room entity holding one episode count per story, keyed by story id.
 */
package me.pelbemex.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoryReadMetadata(
    @PrimaryKey val storyId: Int,
    val episodeCount: Int
)
