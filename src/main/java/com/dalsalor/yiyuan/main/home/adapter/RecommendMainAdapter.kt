/*
 * Feeds a ViewPager a fixed fragment list and titles read at the same position, resuming only the
 * visible page.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecommendMainAdapter(
    fm: FragmentManager,
    private var data : List<Fragment>,
    private var title : List<String>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Fragment = data[position]

    /**
     * Throws if title is shorter than data.
     */
    override fun getPageTitle(position: Int): CharSequence? = title[position]

}
