/*
 * Describes a saved vote as a Room row carrying a postDraftId. VoteResultConverters turn its
 * option list into JSON text and its date into milliseconds. It implements Serializable, and its
 * key is generated on insert.
 */
package com.dalsalor.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dalsalor.common.db.converter.VoteResultConverters
import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog

import java.io.Serializable
import java.util.Calendar

@Entity
@TypeConverters(VoteResultConverters::class)
data class VoteResultEntity(
    var postDraftId: Long?,
    var title: String?,
    var voteOptions: ArrayList<VoteOptionBean>,
    var choiceMode: VoteChoiceModePickerDialog.Option?,
    var date: Calendar?
) : Serializable {

    @PrimaryKey(autoGenerate = true)
    var key: Int? = null

    companion object {
        /**
         * Builds a new list with two empty options on each call, so no caller shares one mutable
         * default.
         */
        fun getDefaultVoteOptions(): ArrayList<VoteOptionBean> {
            return arrayListOf(VoteOptionBean(), VoteOptionBean())
        }
    }
}
