/*
 * Describes a saved post draft as a Room row whose picture path list goes through
 * PostDraftConverters into JSON text. Every column is nullable, so a partly filled draft can be
 * saved, and the database assigns the row key on insert.
 */
package com.dalsalor.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dalsalor.common.db.converter.PostDraftConverters

@Entity
@TypeConverters(PostDraftConverters::class)
data class PostDraftEntity(
    /**
     * 贴子类型
     */
    var postType: Int?,

    /**
     * 标题
     */
    var title: String?,

    /**
     * 内容
     */
    var content: String?,

    /**
     * 社区id
     */
    var communityId: String?,

    /**
     * 社区模块id
     */
    var moduleId: Long?,

    /**
     * 同步到私信
     */
    var syncIm: Boolean?,

    /**
     * 图片列表
     */
    var picPathList: List<String>?
) {

    /**
     * Left null before insert so Room generates the value, and it is filled in on rows that are
     * read back.
     */
    @PrimaryKey(autoGenerate = true)
    var key: Int? = null

    companion object {
        const val POST_TYPE_DAILY = 1
        const val POST_TYPE_STRATEGY = 2
        const val KEY_SELECT_COMMUNITY = -1
        const val COMMUNITY_ID_UNDEFINED = -1L
    }
}
