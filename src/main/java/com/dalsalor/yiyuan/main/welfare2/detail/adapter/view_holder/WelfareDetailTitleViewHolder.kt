/*
 * Shows a section title from the title bean; binding only overwrites the text view, so the holder
 * keeps no state between rows.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailTitleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailTitleBinding

class WelfareDetailTitleViewHolder(
    val binding: ItemWelfareDetailTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTitle(data: WelfareDetailTitleBean) {
        binding.title.text = data.title
    }

}
