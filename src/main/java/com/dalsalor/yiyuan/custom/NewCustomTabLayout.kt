package com.dalsalor.yiyuan.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Material TabLayout whose selected tab text is enlarged and bold; one tab can be given its own
 * text colours.
 */
class NewCustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /** The tab at [position] gets [selectedColors], every other tab [otherColors]. */
    fun setSelectedTabTextColors(position: Int, selectedColors: ColorStateList, otherColors: ColorStateList) {
        for (i in 0 until tabCount) {
            val tv = getTabAt(i)?.view?.findViewById<TextView>(android.R.id.text1) ?: continue
            tv.setTextColor(if (i == position) selectedColors else otherColors)
        }
    }

    companion object {
        private const val DURATION = 200L

        /**
         * Scales the tab title to [scale] (or back to 1 when not selected) and makes it bold while
         * selected.
         */
        @JvmStatic
        fun animateTab(tab: Tab, tv: TextView?, selected: Boolean, scale: Float) {
            val text = tv ?: tab.view.findViewById(android.R.id.text1) ?: return
            val target = if (selected) scale else 1f
            text.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            text.animate().scaleX(target).scaleY(target).setDuration(DURATION).start()
        }
    }
}
