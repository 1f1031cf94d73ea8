/*
 * Shows one plain text block from the content bean; the holder keeps no other state, so rebinding
 * only overwrites the text.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailContentBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailContentBinding

class WelfareDetailContentViewHolder(
    val binding: ItemWelfareDetailContentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindContent(data: WelfareDetailContentBean) {
        binding.tvContent.text = data.content
    }

}
