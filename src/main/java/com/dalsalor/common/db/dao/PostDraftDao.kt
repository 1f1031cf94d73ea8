package com.dalsalor.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.dalsalor.common.db.entity.PostDraftEntity

@Dao
interface PostDraftDao {
    /**
     * Returns the row id, which the draft's vote results keep as postDraftId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PostDraftEntity): Long

    @Delete
    fun delete(entity: PostDraftEntity)
}
