/*
 * Room access to Story rows grouped by sectionUuid, with each group paged in ascending `order`.
 */
package me.pelbemex.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import me.pelbemex.model.Story

@Dao
interface StoryDao : BaseDao<Story> {

    //data delete

    @Query("DELETE FROM Story WHERE sectionUuid = :sectionUuid")
    fun deleteBySectionUuid(sectionUuid : String)

    //data query

    @Query("SELECT * FROM Story WHERE sectionUuid = :sectionUuid ORDER BY `order` ASC")
    fun getStoriesBySectionUuid(sectionUuid : String) : DataSource.Factory<Int, Story>

    /**
     * The maximum is taken within one section only. Other sections' orders are ignored.
     */
    @Query("SELECT MAX(`order`) FROM Story WHERE sectionUuid = :sectionUuid")
    fun getLastOrderBySectionUuid(sectionUuid: String) : Int

    /**
     * Looks up by id across all sections. Returns null when nothing matches.
     */
    @Query("SELECT * FROM Story WHERE id = :storyId")
    fun getStoryById(storyId: Int) : Story?

}
