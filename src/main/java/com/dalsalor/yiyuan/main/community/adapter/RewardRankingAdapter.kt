/*
 * Backs a paged reward ranking list. Each row shows a user's nickname, avatar, member identity
 * badges and rewarded coin total, and hands the tapped item to the constructor's callback. Paging
 * supplies items through getItem, and a null result leaves that row unbound. The colour of the
 * coin total depends on whether the user has an admin association.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.RewardRandingBean
import com.dalsalor.yiyuan.databinding.ItemRewardRankingBinding

class RewardRankingAdapter(private val onItemClick:(RewardRandingBean) -> Unit):PagingDataAdapter<RewardRandingBean, RewardRankingAdapter.Holder>(
    COMPARATOR
) {
    private companion object {
        /**
         * Both checks return false, so DiffUtil treats every old and new item as different. Each
         * submitted page therefore replaces and rebinds all its rows instead of matching items
         * that stayed the same.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<RewardRandingBean>(){
            override fun areItemsTheSame(
                oldItem: RewardRandingBean,
                newItem: RewardRandingBean
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: RewardRandingBean,
                newItem: RewardRandingBean
            ): Boolean {
                return false
            }

        }
    }
    class Holder(val binding: ItemRewardRankingBinding):RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        /**
         * Null stands for a paging placeholder that has not loaded yet; returning early leaves the
         * row's views as they were.
         */
        val item = getItem(position) ?: return
        binding.nickNameText.text = item.nickName
        // 头像
        binding.ivUserIcon.load(item.headImg)
        // 身份
        binding.memberIdentityView.setData(item.memberIdentityList)
        // 金币数
        binding.rewardCoinText.text = "+${item.rewardCoinSum}"
        /**
         * One fixed colour is used when haveAdminAssociationBoolean is true and another otherwise,
         * and both hex strings are parsed on every bind.
         */
        val color = if (item.haveAdminAssociationBoolean){
            Color.parseColor("#FF6565")
        }else {
            Color.parseColor("#29BCCC")
        }
        binding.rewardCoinText.setTextColor(color)
        /**
         * The lambda captures this bind's item, and each rebind replaces the listener with one for
         * the new item.
         */
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemRewardRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }
}
