/*
 * Shows a swipeable image pager. The holder wires its own image adapter into the pager and binds
 * the indicator once at creation, so each bind only submits the new image list.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailImageListBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImageListBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailImageAdapter

class WelfareDetailImageListViewHolder(
    val binding: ItemWelfareDetailImageListBinding
) : RecyclerView.ViewHolder(binding.root) {

    val imageAdapter = WelfareDetailImageAdapter()

    init {
        binding.viewPagerImage.adapter = imageAdapter
        binding.viewPagerIndicator.bindViewPager(binding.viewPagerImage)
    }

    fun bindImages(data: WelfareDetailImageListBean) {
        imageAdapter.submitList(data.images)
        // With one image or none there is nothing to page between, so the indicator is hidden.
        binding.viewPagerIndicator.isVisible = data.images.size > 1
    }

}
