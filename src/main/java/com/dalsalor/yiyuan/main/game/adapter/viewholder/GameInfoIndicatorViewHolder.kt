/*
 * Binds one game-info banner indicator. The bean goes to the layout, only the selected one gets a
 * drawable background while the others have theirs cleared, and a click hands the bean to the
 * callback's onOk.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean
import com.dalsalor.yiyuan.databinding.LayoutGameinfoBannerIndicatorBinding
import com.mixiyou.xunwang7.R

import app.callback.OnGameIndicatorCallback

class GameInfoIndicatorViewHolder(var binding: LayoutGameinfoBannerIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun onIndicatorClick(
        listener: OnGameIndicatorCallback,
        bean: GameInfoIndicatorBean,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        listener.onOk(bean)
    }

    fun bind(indicatorBean: GameInfoIndicatorBean, listener: OnGameIndicatorCallback) {
        binding.setIndicator(indicatorBean)
        // Both branches set the background because holders are recycled; without the null branch,
        // a reused row could keep an earlier highlight.
        if (indicatorBean.selected) {
            binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_26ffffff_r60)
        } else {
            binding.root.background = null
        }

        binding.root.setOnClickListener { view ->
            onIndicatorClick(listener, indicatorBean, view)
        }
    }
}
