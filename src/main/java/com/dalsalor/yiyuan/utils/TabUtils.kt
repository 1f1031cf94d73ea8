/*
 * Makes the selected tab's label bold at one text size and the others normal at another, for both
 * the custom TabLayout and the Material TabLayout. Each setup method registers a listener that, on
 * select and unselect, styles the first direct TextView child of the tab's view. Styling happens
 * only inside those callbacks, not at setup time. Calling a setup method twice adds a second
 * listener.
 */
package com.dalsalor.yiyuan.utils

import android.graphics.Typeface
import android.widget.TextView
import com.dalsalor.yiyuan.custom.tabs.TabLayout

/**
 * 设置Tab字体大小工具
 */
object TabUtils {

    /** The object itself, for callers that reach it as `TabUtils.instance`. */
    val instance: TabUtils
        get() = this
    /**
     * 设置自定义Tab的文字大小
     */
    fun setupCustomTabTextSize(tabLayout: TabLayout, selectedTextSize: Float, unselectedTextSize: Float) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab leaves its style as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                var tabView = tab?.view ?: return
                var textSize = unselectedTextSize
                var count = 0
                // Only direct children are checked, so a TextView nested inside another layout
                // isn't found. The return after the first match leaves any later TextViews
                // unstyled.
                while (count < tabView.childCount) {
                    if (tabView.getChildAt(count) is TextView) {
                        var tvChildAt = tabView.getChildAt(count) as TextView
                        // The size is in sp, because the textSize property setter calls
                        // TextView.setTextSize(float).
                        tvChildAt.textSize = textSize

                        // defaultFromStyle switches to the default font, so any custom font on the
                        // label is replaced here and on selection.
                        tvChildAt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        return
                    }
                    count++
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                var tabView = tab?.view ?: return
                var textSize = selectedTextSize
                var count = 0
                while (count < tabView.childCount) {
                    if (tabView.getChildAt(count) is TextView) {
                        var tvChildAt = tabView.getChildAt(count) as TextView
                        tvChildAt.textSize = textSize

                        tvChildAt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        return
                    }
                    count++
                }
            }
        })
    }


    /**
     * 设置Material Tab的文字大小
     */
    fun setupMaterialTabTextSize(
        tabLayout: com.google.android.material.tabs.TabLayout,
        selectedTextSize: Float,
        unselectedTextSize: Float
    ) {
        tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                tab?.let { tabs ->
                    val stvas = tabs.view ?: return@let
                    var tvTabTextSize = unselectedTextSize
                    var count = 0
                    while (count < stvas.childCount) {
                        if (stvas.getChildAt(count) is TextView) {
                            val tvChildAt = stvas.getChildAt(count) as TextView
                            tvChildAt.textSize = tvTabTextSize
                            tvChildAt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            // This plain return leaves onTabUnselected itself and ends the scan
                            // after the first TextView, as in the custom variant.
                            return
                        }
                        count++
                    }
                }
            }

            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                tab?.let { tabs ->
                    val stvas = tabs.view ?: return@let
                    var tvTabTextSize = selectedTextSize
                    var count = 0
                    while (count < stvas.childCount) {
                        if (stvas.getChildAt(count) is TextView) {
                            val tvChildAt = stvas.getChildAt(count) as TextView
                            tvChildAt.textSize = tvTabTextSize
                            tvChildAt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            return
                        }
                        count++
                    }
                }
            }
        })
    }
}
