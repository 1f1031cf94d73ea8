/*
 * Shows banner indicator items, and the caller reports the current banner position through
 * updateSelectedPosition. That method selects the bean whose range holds the position and clears
 * the rest, while every holder shares one click listener.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean
import com.dalsalor.yiyuan.databinding.LayoutGameinfoBannerIndicatorBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoIndicatorViewHolder

import app.callback.OnGameIndicatorCallback

import java.util.ArrayList

class GameInfoIndicatorAdapter(
    var indicatorList: ArrayList<GameInfoIndicatorBean>,
    var listener: OnGameIndicatorCallback
): RecyclerView.Adapter<GameInfoIndicatorViewHolder>() {

    /**
     * Last position given to updateSelectedPosition.
     */
    var selectedPosition = 0
        private set

    override fun getItemCount(): Int {
        return indicatorList.size
    }

    fun updateSelectedPosition(newPosition: Int) {
        selectedPosition = newPosition
        indicatorList.forEach { bean ->

            val position = bean.position

            // A bean covers its position up to but not including endPosition: position 3 with
            // endPosition 6 is selected for 3, 4 and 5, not for 6.
            if (newPosition < bean.endPosition && position <= newPosition) {
                if (!bean.selected) {
                    bean.selected = true
                    // Only a bean that newly turns selected asks for a full refresh; clearing the
                    // others does not notify by itself.
                    notifyDataSetChanged()
                }
            } else {
                bean.selected = false
            }
        }
    }

    override fun onBindViewHolder(holder: GameInfoIndicatorViewHolder, position: Int) {
        holder.bind(indicatorList[position], listener)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInfoIndicatorViewHolder {
        val binding = LayoutGameinfoBannerIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameInfoIndicatorViewHolder(binding)
    }
}
