/*
 * Feeds a ViewPager2 from a fragment list that only grows. createFragment returns the stored
 * instance at each position, and addFragments appends only fragments not already held.
 */
package com.dalsalor.yiyuan.main.game.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GameInfoAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun addFragments(fragments: List<Fragment>) {
        // Duplicates are dropped, and if nothing new is left the full refresh is skipped too.
        fragments.filterNot(this.fragments::contains).takeIf { it.isNotEmpty() }?.let {
            this.fragments += it
            notifyDataSetChanged()
        }
    }

    fun getFragment(position: Int): Fragment? = this.fragments.getOrNull(position)
}
