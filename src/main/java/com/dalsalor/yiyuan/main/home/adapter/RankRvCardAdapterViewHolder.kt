/*
 * Holds one rank card's view binding so RankRvCardAdapter can reach its views.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding

class RankRvCardAdapterViewHolder(
    val binding: CardRankListLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
