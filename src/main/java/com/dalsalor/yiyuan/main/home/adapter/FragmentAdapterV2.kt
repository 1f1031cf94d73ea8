/*
 * Serves a list of BTBaseFragment to ViewPager2: the page count is the list size and each page is
 * the stored instance. The lateinit list must be assigned before anything reads it.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class FragmentAdapterV2 protected constructor() :
    FragmentStateAdapter(null as Fragment) {
    private lateinit var framentsList: List<BTBaseFragment>
    override fun getItemCount(): Int {
        return framentsList.size
    }

    override fun createFragment(position: Int): Fragment {
        return framentsList[position]
    }
}
