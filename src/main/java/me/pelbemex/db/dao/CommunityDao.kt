/*
 * Room access to the Community table: deletes by id or in full, id and row lookups, a paged list,
 * and updates to likes and the pin flag.
 */
package me.pelbemex.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import me.pelbemex.model.Community

@Dao
interface CommunityDao: BaseDao<Community> {

    //data delete

    @Query("DELETE FROM Community")
    fun deleteAll()

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM Community WHERE id = :id")
    fun deleteCommunityById(id : Int)

    //data query

    @Query("SELECT id FROM Community WHERE id IN (:ids)")
    fun getMyCommunityIdListById(ids: List<Int>): List<Int>

    /**
     * The fixed community comes first, then the newest.
     */
    @Query("SELECT * FROM Community " +
            "ORDER BY Community.isFixed DESC, Community.id DESC")
    /**
     * Example: rows (id 5, fixed), (id 9), (id 7) come out as 5, 9, 7. The factory's data sources
     * are invalidated when the table changes.
     */
    fun getMyCommunityList() : DataSource.Factory<Int, Community>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Community WHERE id = :id")
    fun getCommunityById(id : Int) : Community?

    // data update

    @Query("UPDATE Community SET isLiked = :isLiked, likeCount = :likeCount WHERE id = :id")
    fun updateIsLikedAndLikeCount(id: Int, isLiked : Boolean, likeCount : Int)

    /**
     * Clears the pin flag on every row.
     */
    @Query("UPDATE Community SET isFixed = 0")
    fun updateIsFixedToFalse()
}
