/*
 * Keeps one selected data index: a click stores it, redraws the whole list and tells the listener
 * before the base click handling, and every later bind checks its holder against that index.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * An [MVVMBaseQuickAdapter] with one selected item: a click selects the item and tells the
 * [OnSelectedListener]; each bind reports whether its item is the selected one.
 */
abstract class BaseMVVMSelectedAdapter<T, VH : BaseViewHolder>(data: ArrayList<T>) : MVVMBaseQuickAdapter<T, VH>(data) {

    interface OnSelectedListener<T> {
        fun onSelectStateBind(holder: BaseViewHolder?, item: T, isSelected: Boolean)
        fun onSelectClick(view: View?, item: T, position: Int)
        fun onSelectLongClick(view: View?, item: T, position: Int)
    }

    /**
     * Starts at -1, so no item is selected until a click or a call to setSelectedPosition.
     */
    var selectedPosition = -1
        private set

    private var selectListener: OnSelectedListener<T>? = null

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound because only the new position is stored, not the old one; each
        // convert then reports its own state, which clears the old selection.
        notifyDataSetChanged()
    }

    fun setSelectClickListener(listener: OnSelectedListener<T>?) {
        selectListener = listener
    }

    override fun convert(holder: VH, item: T) {
        super.convert(holder, item)
        // Header rows are subtracted so the check uses the data index: with one header, the holder
        // at adapter position 3 matches selectedPosition 2.
        selectListener?.onSelectStateBind(holder, item, holder.bindingAdapterPosition - headerLayoutCount == selectedPosition)
    }

    override fun setOnItemClick(v: View, position: Int) {
        setSelectedPosition(position)
        selectListener?.onSelectClick(v, getItem(position), position)
        super.setOnItemClick(v, position)
    }

    override fun setOnItemLongClick(v: View, position: Int): Boolean {
        selectListener?.onSelectLongClick(v, getItem(position), position)
        return super.setOnItemLongClick(v, position)
    }
}
