/*
 * Binds one mute-time option into a list row. A selected option gets the app colour and a visible
 * check mark. Choosing is left to the caller's callback.
 */
package com.dalsalor.yiyuan.dialog.nim.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.ItemPopWindowMuteBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class MuteTimeViewHolder(private val binding: ItemPopWindowMuteBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MuteTimeBean, isSelect: Boolean, onClick: () -> Unit) {
        binding.dateText.text = item.name
        binding.dateText.setTextColor(ResExpFun.getColor(if (isSelect) R.color.appColor else com.mixiyou.xunwang7.R.color.color_FF17171A))
        // INVISIBLE, unlike GONE, keeps the check mark's space in the layout whether selected or
        // not.
        binding.ivCheck.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
        // Each bind replaces the listener, so a recycled row calls only the latest callback.
        itemView.setOnClickListener { onClick() }
    }
}
