/*
 * Feeds a ViewPager2 with one ClassSubListFragment per GameTagBean. Each fragment gets the tag's
 * id, its name and a list type derived from the id. updateTags diffs the old tags against the new
 * ones, so pages are inserted, removed or moved rather than all rebuilt.
 */
package com.dalsalor.yiyuan.main.category.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagCallback
import com.dalsalor.yiyuan.main.category.fragment.ClassSubListFragment

class ClassifyTagFragmentAdapter(parent: Fragment) : FragmentStateAdapter(parent) {

    private val mTags = mutableListOf<GameTagBean>()

    override fun createFragment(position: Int): Fragment {
        val tag = mTags[position]
        return ClassSubListFragment.newInstance(tag.tagId, tag.tagName, getItemType(tag.tagId))
    }

    /**
     * Ids -1000, -1001 and -1002 map to themselves. Any other id, for example 57, falls back to
     * -1000.
     */
    fun getItemType(tagId: Int): Int {
        return when (tagId) {
            -1000 -> {
                -1000
            }

            -1001 -> {
                -1001
            }

            -1002 -> {
                -1002
            }

            else -> {
                -1000
            }
        }
    }

    override fun getItemCount(): Int {
        return mTags.size
    }

    fun updateTags(tags: List<GameTagBean>) {
        // The diff must run before mTags is replaced, because it compares the current contents
        // with the new list.
        val result = DiffUtil.calculateDiff(ClassifyTagCallback(mTags, tags))
        mTags.apply {
            clear()
            addAll(tags)
        }
        result.dispatchUpdatesTo(this)
    }
}
