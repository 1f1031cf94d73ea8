/*
 * RecyclerView adapter that keeps its own list of CardTagClassifyInfo items, capped at a given
 * count, and hands each one with the optional click callback to ClassifyNavHolder. replaceItems is
 * the only way to fill the list, and each call redraws every row.
 */
package com.dalsalor.yiyuan.custom.classify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardContentLayoutBinding
import kotlin.math.min

class ClassifyNavCardAdapter(
    private val onItemClick: ((RecommendResultBean.CardTagClassifyInfo) -> Unit)? = null
) : RecyclerView.Adapter<ClassifyNavHolder>() {

    /**
     * Holds references copied by addAll, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items: MutableList<RecommendResultBean.CardTagClassifyInfo> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ClassifyNavHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyNavHolder {
        val binding = ItemClassifyNavCardContentLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ClassifyNavHolder(binding)
    }

    fun replaceItems(list: List<RecommendResultBean.CardTagClassifyInfo>, maxNum : Int) {
        items.clear()
        // An empty input leaves the adapter empty but still triggers the refresh below.
        if (list.isNotEmpty()){
            // Keeps at most maxNum leading items, e.g. 10 items with maxNum 6 keep the first 6;
            // maxNum 0 keeps none, and a negative maxNum makes subList throw
            // IndexOutOfBoundsException.
            items.addAll(
                list.subList(
                    0, min(
                        list.size,
                        maxNum
                    )
                )
            )
        }
        // A full refresh with no per-item change animations.
        notifyDataSetChanged()
    }
}
