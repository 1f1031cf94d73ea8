/*
 * Pages through a list of images with one ImageReaderDetailFragment per URL, and passes a
 * shared-element transition tag only to the page at targetPosition.
 */
package com.dalsalor.yiyuan.main.game.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalsalor.yiyuan.main.game.fragment.ImageReaderDetailFragment

class ImageReaderAdapter(
    private val imageList: List<String>,
    fragmentManager: FragmentManager,
    private val targetPosition: Int = -1
) : FragmentPagerAdapter(fragmentManager) {

    fun getTransitionTag(position: Int): String? {
        // The default targetPosition of -1 matches no page, since positions start at 0, so in that
        // case no page gets the tag.
        return if (position == targetPosition) {
            "yiyuan_image_reader_transition_tag"
        } else {
            null
        }
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun getItem(position: Int): Fragment {
        return ImageReaderDetailFragment.createFragment(imageList[position], getTransitionTag(position))

    }
}
