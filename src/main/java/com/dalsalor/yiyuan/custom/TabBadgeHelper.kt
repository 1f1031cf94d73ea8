package com.dalsalor.yiyuan.custom

import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBinding
import com.google.android.material.tabs.TabLayout

/**
 * Count and pop tip of a tab whose custom view is a LayoutNewCustomTabBinding (kept in the view's
 * tag); tabs without it are left alone.
 */
object TabBadgeHelper {

    /** The count shown beside the tab title, e.g. the number of comments. */
    @JvmStatic
    fun setCount(tab: TabLayout.Tab, count: String) {
        (tab.customView?.tag as? LayoutNewCustomTabBinding)?.subText?.text = count
    }

    @JvmStatic
    fun showPop(tab: TabLayout.Tab, popText: String) = tab.showPopTip(popText)

    @JvmStatic
    fun hidePop(tab: TabLayout.Tab) = tab.hidePopTip()
}
