/*
 * Shows one reply image in a list row. It first sets the image width from the item count and the
 * view type, then loads the URL into replayIcon with Glide, showing a loading placeholder until
 * the image arrives.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayImageLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalReplayImageAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class PersonalReplayImageViewHolder(
    private val binding: ItemPersonalReplayImageLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun loadImage(imageUrl: String, itemCount: Int, listenViewType: Int) {
        setImageWidth(itemCount, listenViewType)
        Glide.with(binding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.ic_loading_placeholder)
            .into(binding.replayIcon)
    }

    private fun setImageWidth(itemCount: Int, viewType: Int) {
        // Margins are 28 dp plus 2 dp per gap, with 46 dp more for the default view type. For
        // example, with 3 items at 3 px per dp: 84 + 12 + 138 = 234, and on a 1080 px screen (1080
        // − 234) / 3 = 282 px.
        var totalMargin = DensityUtils.dpToPx(28, binding.root.context) +
            (itemCount - 1) * DensityUtils.dpToPx(2, binding.root.context)
        if (viewType == PersonalReplayImageAdapter.getDefaultIndex()) {
            totalMargin += DensityUtils.dpToPx(46, binding.root.context)
        }
        val availableWidth = DensityUtils.screenWidth(binding.root.context) - totalMargin
        // The image is always one third of the available width, whatever itemCount is; itemCount
        // only changes the margins.
        val imageWidth = availableWidth / 3
        binding.replayIcon.layoutParams.width = imageWidth
    }
}
