/*
 * Pages a ViewPager through fixed BTBaseFragment instances, returning the stored instance for each
 * position and resuming only the current page.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class FragmentAdapter(fm: FragmentManager, var data: List<BTBaseFragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = data.size

    override fun getItem(position: Int): Fragment = data[position]

}
