/*
 * Pages through post-detail pictures. Each page is inflated on demand, loaded from its URL and
 * reports its position and URL on click.
 */
package com.dalsalor.yiyuan.main.community.adapter.vp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailContentPicBinding

/**
 * description:帖子详情顶部的图片pager adapter
 */
class CommunityDetailContentPicPagerAdapter(
    private val picUrls: List<String>,
    private val onItemClick: (position: Int, url: String) -> Unit
) : PagerAdapter() {
    /**
     * Removes the same root View that instantiateItem returned, which is also the object
     * isViewFromObject compares by equality.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = picUrls.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * Inflation uses attachToRoot false, and the root is then added by hand, because a
     * PagerAdapter must put the page into the container itself.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = picUrls[position]
        val binding = ItemCommunityDetailContentPicBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        container.addView(binding.root)
        // Coil loads the image asynchronously after the view is already attached.
        binding.iv.load(url)
        // Position and URL are captured when the page is created, so a click reports the values
        // the page was built with.
        binding.root.setOnClickListener {
            onItemClick(position, url)
        }
        return binding.root
    }
}
