/*
 * Room access to MyStory rows keyed by storyId, kept in ascending `order` for the paged list.
 */
package me.pelbemex.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import me.pelbemex.model.MyStory

@Dao
interface MyStoryDao: BaseDao<MyStory> {

    //data delete

    @Query("DELETE FROM MyStory")
    fun deleteAll()

    /**
     * Removes the row for one story, not by row id.
     */
    @Query("DELETE FROM MyStory WHERE storyId = :storyId")
    fun deleteMyStoryByStoryId(storyId : Int)

    //data query

    @Query("SELECT storyId FROM MyStory WHERE storyId IN (:ids)")
    fun getMyStoryIdListById(ids: List<Int>): List<Int>

    /**
     * Sorted ascending, so the lowest `order` value is shown first.
     */
    @Query("SELECT * FROM MyStory ORDER BY `order` ASC")
    fun getMyStoryList() : DataSource.Factory<Int, MyStory>

    /**
     * Gives the highest `order` in use. A row given a larger value sorts last in getMyStoryList.
     */
    @Query("SELECT MAX(`order`) FROM MyStory")
    fun getLastOrder() : Int

    @Query("SELECT * FROM MyStory WHERE storyId = :storyId")
    fun getMyStoryById(storyId : Int) : MyStory?


}
