/*
 * Batch lookup of read metadata for a set of story ids.
 */
package me.pelbemex.db.dao

import androidx.room.Dao
import androidx.room.Query

import me.pelbemex.model.StoryReadMetadata

/**
 * Ids without a stored row are simply absent from the returned list.
 */
@Dao
interface StoryReadMetadataDao : BaseDao<StoryReadMetadata> {

    //data query

    @Query("SELECT * FROM StoryReadMetadata WHERE storyId IN (:storyIds)")
    fun getStoryReadMetadataListByStoryId(storyIds: List<Int>) : List<StoryReadMetadata>

}
