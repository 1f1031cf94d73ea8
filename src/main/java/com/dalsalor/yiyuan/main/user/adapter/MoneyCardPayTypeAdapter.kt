package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPayTypeObj
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPayTpyeBinding

/**
 * Lists payment types where one row is selected. Each bind sets the icon and title and marks the
 * row selected if its position matches selectedPosition. A tap moves the selection and refreshes
 * only the row that was selected before.
 */
class MoneyCardPayTypeAdapter(data: ArrayList<MoneyCardPayTypeObj>) :
    MVVMBaseQuickAdapter<MoneyCardPayTypeObj, MVVMBaseViewHolder<ItemMoneyCardPayTpyeBinding>>(data) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemMoneyCardPayTpyeBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMoneyCardPayTpyeBinding>,
        item: MoneyCardPayTypeObj
    ) {
        holder.binding.run {
            ivIcon.setBackgroundResource(item.icon)
            tvTitle.text = item.name

            // Setting this on every bind clears the selected state a reused row carried over from
            // another position.
            holder.itemView.isSelected = holder.layoutPosition == selectedPosition

            holder.itemView.setOnClickListener {
                holder.itemView.isSelected = true
                lastSelectedPosition = selectedPosition
                selectedPosition = holder.layoutPosition
                // Only the old row is redrawn, and the tapped row is marked selected directly
                // above. Example: selection at 0, tap row 2: lastSelectedPosition becomes 0,
                // selectedPosition becomes 2, and row 0 rebinds as not selected.
                notifyItemChanged(lastSelectedPosition)
            }
        }
    }

    /**
     * 0 selects the first row before any tap. lastSelectedPosition stays -1 until the first tap
     * sets it.
     */
    var selectedPosition = 0
    var lastSelectedPosition = -1

}
