/*
 * Declares the app's Room database over five entity tables and hands out one process-wide instance
 * through getDatabase, which builds it on first use from the pelbemex.db file.
 */
package me.pelbemex

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import me.pelbemex.db.Converters
import me.pelbemex.db.MIGRATIONS
import me.pelbemex.db.dao.CommunityDao
import me.pelbemex.db.dao.MyStoryDao
import me.pelbemex.db.dao.StoryDao
import me.pelbemex.db.dao.StoryReadMetadataDao
import me.pelbemex.db.dao.UserDao
import me.pelbemex.model.Community
import me.pelbemex.model.MyStory
import me.pelbemex.model.Story
import me.pelbemex.model.StoryReadMetadata
import me.pelbemex.model.User

@Database(
    entities = [Story::class, Community::class, MyStory::class, User::class, StoryReadMetadata::class],
    version = 1,
    exportSchema = false
)
/**
 * Registers Converters for entity field types that Room cannot store as columns directly.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun newStoryDao(): StoryDao
    abstract fun communityDao(): CommunityDao
    abstract fun myStoryDao(): MyStoryDao
    abstract fun userDao(): UserDao
    abstract fun storyReadMetadataDao(): StoryReadMetadataDao

    companion object {
        private var INSTANCE: AppDatabase? = null

        /**
         * Synchronized on the companion so concurrent first calls cannot build two databases.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            return (INSTANCE
                ?: create(context, false).also { INSTANCE = it })
        }

        /**
         * getDatabase passes false, so the file-backed builder is used.
         */
        private fun create(context: Context, useInMemory: Boolean): AppDatabase {
            val databaseBuilder = if (useInMemory) {
                Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            } else {
                Room.databaseBuilder(context, AppDatabase::class.java, "pelbemex.db")
            }
            // Registered MIGRATIONS apply when they cover the version step; otherwise the
            // destructive fallback drops and recreates the tables, losing stored data. Main-thread
            // queries are allowed, so DAO calls do not throw on the UI thread.
            return databaseBuilder
                .fallbackToDestructiveMigration()
                .addMigrations(*MIGRATIONS)
                .allowMainThreadQueries()
                .addCallback(object : RoomDatabase.Callback() {})
                .build()
        }
    }
}
