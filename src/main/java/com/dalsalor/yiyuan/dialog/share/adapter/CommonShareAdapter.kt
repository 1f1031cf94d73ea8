package com.dalsalor.yiyuan.dialog.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommonShareBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.CommonShareViewHolder

/**
 * Items are untyped, so the holder's bind decides how to show each one; onManage is handed to
 * every holder.
 */
class CommonShareAdapter(
    private val dataList: List<Any>,
    private val onManage: (Any) -> Unit
    ): RecyclerView.Adapter<CommonShareViewHolder>() {
        companion object {
            val viewType1 = 1
            val viewType2 = 2
            val viewType3 = 3
            val viewType4 = 4
            val viewType5 = 5
            val viewType6 = 6
            val viewType7 = 7
            val viewType8 = 8
            val viewType9 = 9
        }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonShareViewHolder {
        val binding = ItemCommonShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every viewType inflates the same ItemCommonShareBinding, so all rows share one layout.
        return CommonShareViewHolder(binding, onManage)
    }

    override fun onBindViewHolder(holder: CommonShareViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

}
