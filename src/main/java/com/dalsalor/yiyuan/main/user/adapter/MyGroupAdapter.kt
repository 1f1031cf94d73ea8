/*
 * Binds each group row with a click handler only. A tap opens the group's chat through
 * NimEnterHelper, using a JumpEnterBean built from the group's team id with the source marked as
 * the user's own circles.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.mixiyou.xunwang7.R

/**
 * My chat groups; a tap opens the group's chat.
 */
class MyGroupAdapter(private val host: Context, groups: MutableList<GroupItemBean>) :
    BaseQuickAdapter<GroupItemBean, BaseViewHolder>(R.layout.nim_group_item, groups) {

    override fun convert(holder: BaseViewHolder, item: GroupItemBean) {
        // The listener is set again on every bind, so a recycled row opens the group of the item
        // it now shows.
        holder.itemView.setOnClickListener {
            NimEnterHelper.openGamersCircle(
                host,
                JumpEnterBean.ofTid(item.team.id, 1, 2, NimEnterSourceType.MINE_CIRCLE)
            )
        }
    }
}
