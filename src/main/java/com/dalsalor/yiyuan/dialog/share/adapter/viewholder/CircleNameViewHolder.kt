/*
 * Fills one circle-name search row: it shows the name, hides the divider when the caller asks, and
 * sends the bound bean to the callback when the row is tapped.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.databinding.LayoutCircleNameItemBinding

import app.callback.OnCircleNameCallback

class CircleNameViewHolder(val binding: LayoutCircleNameItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        nameBean: SearchCircleNameBean,
        hideDivider: Boolean,
        listener: OnCircleNameCallback
    ) {
        // Both branches set visibility, so a recycled row does not keep the previous item's
        // divider state.
        if (hideDivider) {
            binding.viewDivides.visibility = View.GONE
        } else {
            binding.viewDivides.visibility = View.VISIBLE
        }
        binding.tvSearchName.text = nameBean.circleName
        binding.root.setOnClickListener { listener.onCircleName(nameBean) }
    }
}
