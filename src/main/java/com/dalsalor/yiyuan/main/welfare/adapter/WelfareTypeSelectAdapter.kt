/*
 * Shows a selectable list of welfare types and lets calling code change the selection by name. The
 * list is kept in a mutable list that the adapter shares with its caller. updateData replaces its
 * contents in place. selectByName flips each item's select flag, scrolls the RecyclerView to the
 * match and redraws every row. The listener is passed to each holder on bind.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare.WelfareTypeSelectBean
import com.dalsalor.yiyuan.databinding.WelfareTypeItemBinding
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.WelfareTypeItemViewHolder
import com.dalsalor.yiyuan.utils.StringUtils2

class WelfareTypeSelectAdapter(
    private var context: Context,
    private var data: MutableList<WelfareTypeSelectBean>,
    private var listen: OnTypeSelectListener
) : RecyclerView.Adapter<WelfareTypeItemViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: WelfareTypeItemViewHolder, position: Int) {
        if (position < data.size) {
            holder.bind(data[position], position, listen)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareTypeItemViewHolder {
        return WelfareTypeItemViewHolder(
            WelfareTypeItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Clears and refills the list passed into the constructor, so the caller's list instance
     * changes too. notifyDataSetChanged rebinds all rows because no diff is computed.
     */
    fun updateData(welfareTypeBeans: List<WelfareTypeSelectBean>) {
        this.data.clear()
        this.data.addAll(welfareTypeBeans)
        notifyDataSetChanged()
    }

    fun selectByName(rv: RecyclerView, selectTypeName: String) {
        if (StringUtils2.isEmpty(selectTypeName)) return
        if (data.first { it.select }.name == selectTypeName) return //避免重复选择
        var position = -1
        // Sets select on exactly the items whose name matches. With duplicate names all of them
        // are selected and position keeps the last match. If nothing matches, every item ends up
        // unselected and no scroll happens.
        repeat(itemCount) {
            if (data[it].name == selectTypeName) {
                position = it
            }
            data[it].select = (data[it].name == selectTypeName)
        }
        if (position != -1)
            (rv.layoutManager as? LinearLayoutManager)?.scrollToPosition(position)
        notifyDataSetChanged()
    }

    /**
     * describe： 标签类型选择回调
     */
    interface OnTypeSelectListener {
        /**
         * 标签类型选择回调
         */
        fun onTypeSelect(position: Int, oldPosition: Int)
    }
}
