/*
 * Binds each joined group into a personal-files row through data binding. A tap opens that group's
 * chat, then sends a click event with the room id, the room name and a string taken from the
 * hosting PersonalCenterActivity.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.autoburry.VdsAgent

import java.util.ArrayList

class PersonalFilesGroupAdapter(data: ArrayList<JoinGroupObj>) : MVVMBaseQuickAdapter<JoinGroupObj, MVVMBaseViewHolder<ItemPersonalFilesGroupBinding>>(data) {
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemPersonalFilesGroupBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPersonalFilesGroupBinding>,
        item: JoinGroupObj
    ) {
        holder.mBinding.setGroup(item)
        holder.mBinding.nameView.paint.isFakeBoldText = true
        // Runs the pending bindings now, so the row has the group's data before it is measured.
        holder.mBinding.executePendingBindings()

        holder.mBinding.root.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            // The chat is opened by the group's tid, with the source set to the personal home
            // circle entry.
            NimEnterHelper.jumpChat(mBinding.root.context,
                JumpEnterBean.ofTid(item.tid, 0, 0, NimEnterSourceType.PERSONAL_HOME_MY_CIRCLE))

            GGSMD.personalGroupClick(item.roomId.toString(), item.roomName, getSelfString())

        }
    }

    private fun getSelfString(): String {
        // Falls back to an empty string when the context is not a PersonalCenterActivity, so the
        // click event is still sent.
        return (mBinding.root.context as? PersonalCenterActivity)?.selfString() ?: ""
    }
}
