/*
 * Extension functions on TabLayout.Tab that find the tab's custom view tag, cast it to
 * LayoutNewCustomTabBinding and show, hide, read or resize views inside that binding. Each one
 * silently does nothing when the tab has no custom view, no tag, or a tag of another type, so the
 * binding must be stored as the custom view's tag before any of these calls take effect. The pop
 * tip pair also moves subText: showing the tip gives it an 8dp start margin and hiding it sets the
 * margin back to 0.
 */
package com.dalsalor.yiyuan.custom

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.google.android.material.tabs.TabLayout

fun TabLayout.Tab.hideBadge() {
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.badgeView?.visibility = View.GONE
    }
}

fun TabLayout.Tab.hidePopTip() {
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.popText?.let { popText ->
            customView?.tag?.let<Any, Unit> { tagInner ->
                (tagInner as? LayoutNewCustomTabBinding)?.subText?.let {  subText ->
                    val marginStart = DensityUtils.dpToPx(0, subText.context)
                    (subText.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.marginStart = marginStart
                        // Assigning layoutParams again makes the view re-lay out with the new
                        // margin; changing the field alone would not.
                        subText.layoutParams = params
                    }
                    popText.visibility = View.GONE
                }
            }
        }
    }
}

fun TabLayout.Tab.isBadgeVisible(): Boolean {
    // Stays false when no binding can be found, so a tab without the custom layout reports no
    // badge.
    var isVisible = false
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.let {
            // Only VISIBLE counts; INVISIBLE and GONE both give false.
            isVisible = it.badgeView?.visibility == View.VISIBLE
        }
    }
    return isVisible
}

fun TabLayout.Tab.updateIndicatorWidth(tv: TextView){
    // Width is 0 until the TextView has been laid out, so a call made too early leaves the tab
    // item unchanged.
    if (tv.width == 0) return
    var tabItem: View? = null
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.let {
            tabItem = binding.tabItem
        }
    }
    // Width grows with the text, e.g. a 40px TextView gives 40 * 1.5 + 20 = 80px.
    tabItem?.let { BaseExpandFun.setWidth(it, (tv.width * 1.5f + 20f).toInt()) }
    tabItem?.requestLayout()
}

fun TabLayout.Tab.setTabText(text : String){
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.let {
            // A null text1 view is skipped without error.
            it.text1?.text = text
        }
    }
}

fun TabLayout.Tab.showBadge() {
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.badgeView?.visibility = View.VISIBLE
    }
}

fun TabLayout.Tab.showPopTip(popText : String) {
    customView?.tag?.let<Any, Unit> { tag ->
        val binding = tag as? LayoutNewCustomTabBinding
        binding?.let {
            it.popText?.let { textView ->
                customView?.tag?.let<Any, Unit> { tag ->
                    val bindingInner = tag as? LayoutNewCustomTabBinding
                    bindingInner?.let {
                        it.subText?.let { subText ->
                            val marginStart = DensityUtils.dpToPx(8, subText.context)
                            (subText.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                                params.marginStart = marginStart
                                subText.layoutParams = params
                            }
                            // The tip text is set and shown only after subText has been pushed 8dp
                            // to make room for it.
                            textView.text = popText
                            textView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
