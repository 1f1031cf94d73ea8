/*
 * Holds the topic message header and lets the owner attach an action that runs whenever the
 * binding's click fires.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding

class MessageTopViewHolder(mBinding: TopicMessageHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {

    var binding: TopicMessageHeaderBinding = mBinding

    fun bindClick(block: () -> Unit) {
        binding.setClick {
            block.invoke()
        }
    }
}
