/*
 * Lists cloud games and keeps one marked selected. A click writes the selected flag on every
 * CloudGameResult, redraws the whole list, then reports the clicked position to selectCallback.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudGameBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.CloudGameViewHolder

class CloudGameAdapter(
    var data: List<CloudGameResult>,
    private val selectCallback: (Int) -> Unit
) : RecyclerView.Adapter<CloudGameViewHolder>() {

    override fun getItemCount() = data.size

    /**
     * Clears every other item's flag so the selection is exclusive; the full redraw is needed
     * because the previously selected row can be anywhere in the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelection(position: Int) {
        data.forEachIndexed { index, cloudGameResult ->
            cloudGameResult.selected = index == position
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CloudGameViewHolder, position: Int) {
        holder.bind(data[position])
        holder.binding.root.setOnClickListener { root ->
            val now = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted click on the same view are dropped: taps
            // at 1000 and 1500 ms fire once, while a third tap at 2400 ms fires again. A Checkable
            // root skips this check.
            if (now - root.getLastClickTime() > 800 || root is Checkable) {
                root.setLastClickTime(now)
                updateSelection(position)
                selectCallback.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudGameViewHolder {
        val binding = ItemCloudGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CloudGameViewHolder(binding)
    }
}
