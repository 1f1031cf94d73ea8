/*
 * Binds a lane card that lists open-service games in a horizontal RecyclerView.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBinding
import com.dalsalor.yiyuan.main.home.adapter.OpenServiceGameAdapter
import listener.CardClickListener

/**
 * 泳道更多游戏
 */
class SwimMoreGameViewHolder(val binding: ItemSwimMoreGameOpenTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindOpenServiceList(
        recommendBean: RecommendResultBean,
        listener: CardClickListener?
    ) {
        // Hands the whole bean to the layout's data binding.
        binding.recommendBean = recommendBean

        val openServiceList = recommendBean.openServiceList
        // When openServiceList is null, no adapter or layout manager is set here.
        if (openServiceList != null) {
            // A new OpenServiceGameAdapter is built on every bind with the bean's list and the
            // optional click listener.
            val adapter = OpenServiceGameAdapter(openServiceList, listener)
            binding.rvOpenServiceGame.adapter = adapter
            binding.rvOpenServiceGame.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
