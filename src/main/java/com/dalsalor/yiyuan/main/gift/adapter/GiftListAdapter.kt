/*
 * Adapter that inflates an ItemGiftBinding row for each GiftEntity and passes the binding both the
 * gift and the registered GiftItemListener as its click handler. While binding, it sets row
 * spacing from the layout position and records the positions of items flagged isShowTop in
 * topViewArray, which callers read through getTopViewArray. Call setListener before rows are
 * bound, because the handler is only attached inside bindItem.
 */
package com.dalsalor.yiyuan.main.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.databinding.ItemGiftBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class GiftListAdapter(dataArray: ArrayList<GiftEntity>) :
    MVVMBaseQuickAdapter<GiftEntity, MVVMBaseViewHolder<ItemGiftBinding>>(dataArray) {

    private var listener: GiftItemListener? = null

    // Layout positions of the items that are shown on top
    private val topViewArray = ArrayList<Int>()

    fun getTopViewArray(): ArrayList<Int> {
        return topViewArray
    }
    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        val binding = ItemGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }
    fun setListener(l: GiftItemListener) {
        listener = l
    }
    var dataList: ArrayList<GiftEntity> = dataArray
    override fun bindItem(holder: MVVMBaseViewHolder<ItemGiftBinding>, item: GiftEntity) {
        // Position 0 gets no margins. The last index gets 25dp above the time view and 20dp below
        // the row. Every other row gets only the 25dp. With a one-item list, position 0 matches
        // first, so that row gets no bottom margin.
        when (holder.layoutPosition) {
            0 -> {
                (holder.binding.timeView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                (holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
            }
            dataList.size - 1 -> {
                (holder.binding.timeView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, DensityUtils.dpToPx(25, context), 0, 0)
                (holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, DensityUtils.dpToPx(20, context))
            }
            else -> {
                (holder.binding.timeView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, DensityUtils.dpToPx(25, context), 0, 0)
                (holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
            }
        }

        if (item.isShowTop) {
            // When the same position is bound again, it is already in the list, so each recorded
            // position stays unique.
            if (topViewArray.indexOf(holder.layoutPosition) < 0) {
                topViewArray.add(holder.layoutPosition)
            }
        }

        holder.binding.setGift(item)
        listener?.apply { holder.binding.setClickHandler(this) }
    }
}
