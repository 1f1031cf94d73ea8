/*
 * Binds one discover card that shows a horizontal strip of games. The card title goes to the
 * binding, and the games inside the topic groups are merged into one flat list. Every bind then
 * installs a new adapter, a horizontal layout manager and one spacing decoration on the inner
 * list. The arrow icon and the text link both record the card click with GGSMD and post a
 * NewGameTabEvent on the default EventBus instead of opening a screen here.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyItemBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverBodyGameAdapter
import com.dalsalor.yiyuan.main.welfare.view.RightAndFirstLeftDecoration
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import app.holder.NewGameTabEvent

import org.greenrobot.eventbus.EventBus

class DiscoverBodyViewHolder(val binding: LayoutDiscoverBodyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(context: Context, dataBean: ClassifyDiscoverGameBean) {
        binding.pagerTitle = dataBean.discoverTypeBean.title

        val list = ArrayList<Any>()
        val gameList = dataBean.gameList
        // Only an ArrayList is read; any other gameList leaves the strip empty. Elements that are
        // not NewGameTopicBean are skipped, and each topic's dataList is appended in order, so
        // topics of 3 and 2 games give 5 items.
        if (gameList is ArrayList<*>) {
            gameList.forEach {
                if (it is NewGameTopicBean) {
                    list.addAll(it.dataList)
                }
            }
        }

        val gameAdapter = DiscoverBodyGameAdapter(list, dataBean.discoverTypeBean)

        binding.rvBodyGameList.adapter = gameAdapter
        binding.rvBodyGameList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Holders are recycled and each bind adds a decoration, so the one left by an earlier bind
        // is removed first; otherwise the item spacing would add up on every rebind.
        for (index in 0 until binding.rvBodyGameList.itemDecorationCount) {
            binding.rvBodyGameList.removeItemDecoration(binding.rvBodyGameList.getItemDecorationAt(index))
        }

        val decoration = RightAndFirstLeftDecoration(DensityUtils.dp2px(context, 14), DensityUtils.dp2px(context, 8))
        binding.rvBodyGameList.addItemDecoration(decoration)

        // Both click targets run the same tracking call and event post.
        binding.ivBodyGotoPager.setOnClickListener {
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(dataBean.discoverTypeBean), dataBean.discoverTypeBean.title, dataBean.discoverTypeBean.cartId)

            EventBus.getDefault().post(NewGameTabEvent())
        }

        binding.tvGotoPager.setOnClickListener {
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(dataBean.discoverTypeBean), dataBean.discoverTypeBean.title, dataBean.discoverTypeBean.cartId)

            EventBus.getDefault().post(NewGameTabEvent())
        }
    }
}
