/*
 * The array is empty, so it supplies no version-to-version migration to Room.
 */
package me.pelbemex.db

import androidx.room.migration.Migration

val MIGRATIONS : Array<Migration> = arrayOf(

)
