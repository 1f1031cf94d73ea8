/*
 * Feeds a ViewPager a fragment list with titles read at the same position, resuming only the
 * visible page.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecommendPageAdapter(
    fm: FragmentManager,
    private var data : List<Fragment>,
    private var title : List<String>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Fragment = data[position]

    override fun getPageTitle(position: Int): CharSequence? = title[position]

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and recreate every fragment, so a replaced
     * list is shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
