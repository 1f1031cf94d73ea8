/*
 * Room writes for vote result rows: insertAll stores any number of rows in one call and replaces
 * rows whose keys clash, and both deletes match rows by primary key.
 */
package com.dalsalor.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.dalsalor.common.db.entity.VoteResultEntity

@Dao
interface VoteResultDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entities: VoteResultEntity)

    @Delete
    fun delete(entity: VoteResultEntity)

    @Delete
    fun deleteAll(entities: List<VoteResultEntity>)
}
