/*
 * Shows a row of community module chips, optionally preceded by one header cell. When the header
 * is on, adapter positions are shifted by one against the item list. Margins are set at bind time
 * so the first and last chips line up with the page's horizontal padding. Tapping a chip hands its
 * module to the caller's callback. Selection is drawn from each module's own selected flag, which
 * this adapter never changes, so the caller updates the flag and refreshes the adapter.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.databinding.ItemPostCategoryBinding
import com.dalsalor.yiyuan.databinding.ItemPostCategoryHeaderBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.mixiyou.xunwang7.R

class PostCategoryAdapter(
    private val showHeader: Boolean,
    private val items: List<CommunityModule>,
    private val onItemClick: (CommunityModule) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once from the app's resources. It is the start margin of the header, and of the first
     * chip when there is no header, and the end margin of the last chip.
     */
    val horizontalPadding = BTApp.getInstances().resources.getDimensionPixelSize(R.dimen.edit_post_common_horizontal_padding)

    override fun getItemCount(): Int {
        // Example: three modules with the header on give four rows, and an empty list with the
        // header on gives just the header.
        return items.size + if (showHeader) 1 else 0
    }

    // 1: header, 2: category item
    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and only when showHeader is true.
        return if (position != 0 || !showHeader) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Undo the header offset: with the header on, position 1 maps to items[0].
            val index = if (showHeader) position - 1 else position
            val bean = items[index]
            val root = holder.binding.root
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            // Margins are reset on every bind because holders are recycled between positions. A
            // one-item list takes only this first branch, so that chip ends with 12dp rather than
            // the page padding.
            if (index == 0) {
                // After a header the first chip sits 8dp from it; without one it starts at the
                // page padding.
                layoutParams.marginStart = if (showHeader) DensityUtils.dp2px(8) else horizontalPadding
                layoutParams.marginEnd = DimensionUtils.dpToPx(12)
            } else if (index == items.size - 1) {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = horizontalPadding
            } else {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = DimensionUtils.dpToPx(12)
            }
            // Reassigning the params makes the view lay out again with the changed margins.
            root.layoutParams = layoutParams
            holder.binding.categoryText.text = bean.moduleName
            holder.binding.categoryText.isSelected = bean.isSelected
            // Replaced on each bind so the click carries the module now bound to this holder.
            holder.binding.root.setOnClickListener { onItemClick(bean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HeaderHolder(ItemPostCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ItemHolder(ItemPostCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class ItemHolder(val binding: ItemPostCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    inner class HeaderHolder(val binding: ItemPostCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val root = binding.root
            // Set once at creation, since the header's margin never depends on position.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = horizontalPadding
            root.layoutParams = params
        }
    }
}
