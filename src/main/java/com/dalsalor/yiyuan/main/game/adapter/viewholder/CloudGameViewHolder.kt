/*
 * RecyclerView holder for one cloud game row; bind hands the CloudGameResult straight to the
 * layout's data binding, with no logic of its own.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudGameBinding

class CloudGameViewHolder(val binding: ItemCloudGameBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cloudGameResult: CloudGameResult) {
        binding.setGame(cloudGameResult)
    }
}
