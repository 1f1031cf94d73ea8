/*
 * Backs a ViewPager2 with a list of ready-made fragment instances. Each fragment's hash code
 * serves as its item id, so getItemId and containsItem agree as the list changes.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GamersCircleAdapter (fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        println("默认选中$position")
        // Returns the stored instance rather than building a new one; an out-of-range position
        // throws.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from hashCode, so it must match what containsItem computes for the same
        // fragment.
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    /**
     * Appends only fragments not already present (by equality); clear drops the old ones first.
     * Nothing is redrawn unless something was added or the list was cleared.
     */
    fun updateFragments(newFragments: List<Fragment>, clear: Boolean) {
        if (clear) {
            fragments.clear()
        }

        val fragmentsToAdd = mutableListOf<Fragment>()
        for (fragment in newFragments) {
            if (!fragments.contains(fragment)) {
                fragmentsToAdd.add(fragment)
            }
        }
        
        if (clear || fragmentsToAdd.isNotEmpty()) {
            fragments.addAll(fragmentsToAdd)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for an out-of-range position instead of throwing, unlike createFragment.
     */
    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)
}
