/*
 * Binds one entry of the welfare type selector: its name, its selected state and highlight colour
 * from bean.select, and a row tap reported to the listener.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.WelfareTypeSelectBean
import com.dalsalor.yiyuan.databinding.WelfareTypeItemBinding
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareTypeSelectAdapter
import com.norteria.webgame.R

class WelfareTypeItemViewHolder (private val binding: WelfareTypeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: WelfareTypeSelectBean, position: Int, listener: WelfareTypeSelectAdapter.OnTypeSelectListener){
        binding.titleView.text = bean.name
        binding.titleView.isSelected = bean.select
        // Colour is set in both branches so a recycled holder never keeps the previous row's
        // highlight.
        if (bean.select){
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context,R.color.appColor))
        }else{
            binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, com.mixiyou.xunwang7.R.color.color_FF5E5F66))
        }
        binding.root.setOnClickListener {
           // Passes both the adapter position captured at bind time and the bean's own position
           // field.
           listener.onTypeSelect(position,bean.position)
        }
    }

}
