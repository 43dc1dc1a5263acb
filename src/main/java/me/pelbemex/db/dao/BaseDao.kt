/*
 * Generic insert and update shared by the entity DAOs. With REPLACE, inserting a row whose primary
 * key already exists overwrites that row.
 */
package me.pelbemex.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    //data insert

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    //data update

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg obj: T)
}
