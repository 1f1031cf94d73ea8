/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper, with swiping turned off.
 * getMovementFlags picks the drag directions from the layout manager. onMove shifts the shared
 * mData list and tells mAdapter about each move. clearView rebinds every row and runs
 * listenLongPress once the drag ends. A non-null enableMoveCallBack that returns true takes over a
 * move and leaves mData untouched.
 */
package com.dalsalor.yiyuan.main.community.adapter.impl

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class DragCallBack(private val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, private val mData: MutableList<*>,
                   //是否重写交换逻辑
                   private val enableMoveCallBack: ((Int, Int) -> Boolean)?,
                   //拖动item结束回调
                   private val listenLongPress: () -> Unit) : ItemTouchHelper.Callback() {

    private val tag = "DragCallBack_"

    /**
     * Runs when the dragged row is released. A full refresh rebinds every row after the
     * step-by-step moves, and then the end-of-drag callback fires.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        this.mAdapter.notifyDataSetChanged()
        listenLongPress.invoke()
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid check has to come first, or grids
     * would fall into the horizontal-only branch.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Grids drag in all four directions with no swipe. Linear lists drag only horizontally
        // with no swipe, and any other layout manager gets 0, which disables both.
        return when (recyclerView.layoutManager) {
            is GridLayoutManager -> makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )

            is LinearLayoutManager -> {
                val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipeFlags = 0
                makeMovementFlags(dragFlags, swipeFlags)
            }

            else -> 0
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPostion = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // Returning false here tells ItemTouchHelper the move did not happen, so mData and
        // mAdapter stay as they were.
        enableMoveCallBack?.invoke(fromPostion, toPosition)?.let {
            //如果返回true, 则表示使用自定义移动交换逻辑
            if (it)
                return false
        }
        // Adjacent swaps shift the item one slot at a time. Moving 1 to 4 swaps (1,2), (2,3) and
        // (3,4), so the item lands at 4 and the rows between move up by one. Equal positions run
        // no swap.
        if (fromPostion < toPosition) {
            for (i in fromPostion until toPosition) {
                Collections.swap(mData, i, i + 1)
            }
        } else {
            for (i in fromPostion downTo toPosition + 1) {
                Collections.swap(mData, i, i - 1)
            }
        }
        mAdapter.notifyItemMoved(fromPostion, toPosition)
        return true
    }

    //忽略滑动
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
