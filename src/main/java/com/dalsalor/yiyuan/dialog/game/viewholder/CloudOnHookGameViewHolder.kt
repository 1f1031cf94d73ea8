/*
 * Binds one cloud game result into its row by handing it to the layout's data binding variable.
 */
package com.dalsalor.yiyuan.dialog.game.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudSearchGameBinding

class CloudOnHookGameViewHolder(val binding: ItemCloudSearchGameBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * The caller passes the whole list and an index, which must be within bounds.
     */
    fun bindData(data: List<CloudGameResult>, position: Int){
        binding.apply {
            setGame(data[position])
        }
    }
}
