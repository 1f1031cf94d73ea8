/*
 * Gives a ViewPager a new fragment for each page, chosen from a list of fragment classes, with
 * titles from a parallel list; only the current page's fragment is resumed.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.category.fragment.ClassifyNewGameFragment
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.category.fragment.DiscoverFragment

class ClassifyTagFragmentAdapter(
    fm: FragmentManager,
    var data: List<Class<*>>,
    var title: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = data.size

    /**
     * The class object is compared exactly against four known fragment classes; any other class
     * yields an empty Fragment instead of failing.
     */
    override fun getItem(position: Int): Fragment = with(data[position]) {
        when (this) {
            DiscoverFragment::class.java -> {
                DiscoverFragment.newInstance()
            }
            ChoiceGameFragment::class.java -> {
                ChoiceGameFragment.newInstance()
            }
            ClassifyTagFragment::class.java -> {
                ClassifyTagFragment.newInstance()
            }
            ClassifyNewGameFragment::class.java -> {
                ClassifyNewGameFragment.newInstance()
            }
            else -> Fragment()
        }
    }


    /**
     * The page count follows data, so a shorter title list gives an empty title rather than an
     * index error.
     */
    override fun getPageTitle(position: Int): CharSequence = title.getOrNull(position) ?: ""

}
