/*
 * Holds the inflated recommended-community item binding so the adapter can set its data.
 */
package com.dalsalor.yiyuan.dialog.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemEditRecommendCommunityBinding

class EditRecommendViewHolder(val binding: ItemEditRecommendCommunityBinding) : RecyclerView.ViewHolder(binding.root)
