/*
 * Binds a section title row of the welfare list, showing only titleName from a
 * WelfareListAdapter.WelfareTypeBean; it sets no listeners and keeps no state.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.WelfareItemTitleBinding
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareListAdapter

class WelfareItemTitleViewHolder (private val binding: WelfareItemTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

        fun bind(welfareTypeBean: WelfareListAdapter.WelfareTypeBean) {
            binding.title.text = welfareTypeBean.titleName
        }
    }
