package com.dalsalor.common.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.dalsalor.common.db.entity.PostDraftEntity
import com.dalsalor.common.db.entity.VoteResultEntity

/**
 * A post draft with the vote results saved for it (VoteResultEntity.postDraftId = draft key).
 */
data class PostDraftAndEmbedded(
    @Embedded
    val postDraft: PostDraftEntity,

    @Relation(parentColumn = "key", entityColumn = "postDraftId")
    val voteResults: List<VoteResultEntity>?
)
