/*
 * Feeds a RecyclerView an endless run of image items that alternate between the first two icon
 * resources of the given list. Each item is bound through a FloatTipBannerViewHolder.
 */
package com.dalsalor.yiyuan.main.download.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemFloatTipBannerBinding

class FloatTipBannerAdapter(
    srcList: List<Int>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val icons = srcList

    override fun getItemCount(): Int {
        // A practically unbounded count makes the banner seem never to end.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Even positions show icons[0] and odd positions show icons[1] (position 7 gives 1), so
        // the list needs at least two entries.
        val srcPos = if (position % 2 == 0) 0 else 1
        (holder as FloatTipBannerViewHolder).binding.root.setImageResource(icons[srcPos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFloatTipBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FloatTipBannerViewHolder(binding)
    }
}
