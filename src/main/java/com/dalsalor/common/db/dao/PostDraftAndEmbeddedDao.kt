/*
 * Loads drafts together with their vote results, by draft key or by community id. @Transaction
 * makes Room read each draft and its related results in one transaction; no match gives an empty
 * list.
 */
package com.dalsalor.common.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.dalsalor.common.db.relation.PostDraftAndEmbedded

@Dao
interface PostDraftAndEmbeddedDao {
    @Transaction
    @Query("SELECT * FROM PostDraftEntity WHERE `key` = :key")
    fun getPostDraftAndEmbeddedByKey(key: Int): List<PostDraftAndEmbedded>

    @Transaction
    @Query("SELECT * FROM PostDraftEntity WHERE communityId = :communityId")
    fun getPostDraftAndEmbeddedByCommunityId(communityId: String): List<PostDraftAndEmbedded>
}
