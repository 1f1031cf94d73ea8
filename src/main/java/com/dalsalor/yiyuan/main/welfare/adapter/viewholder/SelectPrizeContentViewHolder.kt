/*
 * Binds one selectable prize row. It shows the prize text and chosen count, and mirrors the bean's
 * selection flag onto the card and count views. It picks dark or light add/reduce icons from
 * canAdd and canReduce, and forwards card, add and reduce taps to the three callbacks. The holder
 * keeps no state of its own, so the views change only when bind runs again with the new data.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.SelectPrizeBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBinding
import com.mixiyou.xunwang7.R

class SelectPrizeContentViewHolder(
    private val binding: ItemWelfarePrizeContentBinding,
    private val onSelectClick: (SelectPrizeBean) -> Unit,
    private val onAddClick: (SelectPrizeBean) -> Unit,
    private val onReduceClick: (SelectPrizeBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SelectPrizeBean) {
        binding.tvPrize.text = data.prize

        // 同步选中状态
        binding.cardSelect.isSelected = data.isSelected
        binding.tvSelectNum.isSelected = data.isSelected

        // 分发选择数量到文本
        binding.tvSelectNum.text = data.selectNum.toString()

        // 分发按钮状态，仅当true显示深色按钮
        binding.btnAdd.setImageResource(if (data.canAdd){R.drawable.ic_welfare_prize_add} else {R.drawable.ic_welfare_prize_add_light})
        binding.btnReduce.setImageResource(if (data.canReduce) {R.drawable.ic_welfare_prize_reduce} else {R.drawable.ic_welfare_prize_reduce_light})

        // 按钮及选择状态点击事件
        binding.btnAdd.setOnClickListener { onAddClick(data) }
        binding.btnReduce.setOnClickListener { onReduceClick(data) }
        binding.cardSelect.setOnClickListener { onSelectClick(data) }
    }
}
