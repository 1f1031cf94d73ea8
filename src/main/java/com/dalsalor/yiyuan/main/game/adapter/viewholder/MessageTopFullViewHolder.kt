/*
 * Holds the full-width topic message header; bindClick makes the binding's click run the given
 * block each time it fires.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding

class MessageTopFullViewHolder(mBinding: TopicFullMessageHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {

    var binding: TopicFullMessageHeaderBinding = mBinding

    fun bindClick(block: () -> Unit) {
        binding.setClick {
            block.invoke()
        }
    }
}
