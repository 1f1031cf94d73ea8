/*
 * Declares the Room database that keeps post drafts and vote results in community.db and hands out
 * their data access objects. Callers reach the DAOs through the single INSTANCE, which is built
 * from the application object the first time the companion is touched.
 */
package com.dalsalor.common.db.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.dalsalor.common.db.dao.PostDraftAndEmbeddedDao
import com.dalsalor.common.db.dao.PostDraftDao
import com.dalsalor.common.db.dao.VoteResultDao
import com.dalsalor.common.db.entity.PostDraftEntity
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.yiyuan.app.BTApp

/**
 * Each entity listed here becomes a table, and exportSchema false means no schema file is written.
 */
@Database(entities = [PostDraftEntity::class, VoteResultEntity::class], version = 1, exportSchema = false)
abstract class CommunityDataBase : RoomDatabase() {
    companion object {
        /**
         * A version change drops and recreates the tables instead of migrating, so saved drafts
         * and votes are lost.
         */
        val INSTANCE = Room
            .databaseBuilder<CommunityDataBase>(BTApp.getInstances(), CommunityDataBase::class.java, "community.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    abstract fun postDraftDao(): PostDraftDao

    abstract fun voteResultDao(): VoteResultDao

    abstract fun postDraftAndEmbeddedDao(): PostDraftAndEmbeddedDao
}
