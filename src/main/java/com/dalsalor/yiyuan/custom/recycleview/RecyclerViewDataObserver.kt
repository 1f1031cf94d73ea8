/*
 * Funnels every kind of adapter data notification, whether a full change, a range change with or
 * without payload, an insert, a move or a removal, into one no-argument callback run after the
 * base handler, so a caller can react to any change of the list contents without telling the kinds
 * apart.
 */
package com.dalsalor.yiyuan.custom.recycleview

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDataObserver constructor(private val onChange: () -> Unit) :
        RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        super.onChanged()
        onChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        onChange()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onChange()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        onChange()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        onChange()
    }
}
