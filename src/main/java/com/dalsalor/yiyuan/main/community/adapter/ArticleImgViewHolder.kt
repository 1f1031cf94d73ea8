package com.dalsalor.yiyuan.main.community.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleImgBinding

/**
 * 图片ViewHolder
 */
class ArticleImgViewHolder(val binding: ItemCommunityArticleImgBinding) : RecyclerView.ViewHolder(binding.root)
