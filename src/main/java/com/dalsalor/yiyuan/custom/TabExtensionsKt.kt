package com.dalsalor.yiyuan.custom

import android.content.res.ColorStateList
import com.dalsalor.yiyuan.databinding.LayoutCustomTabBinding
import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBinding
import com.google.android.material.tabs.TabLayout

/**
 * Colours the subtitle of a tab whose custom view keeps its binding in the tag: a LayoutCustomTabBinding
 * or a LayoutNewCustomTabBinding (both hold it as subText); other tabs are left alone.
 */
fun TabLayout.Tab.setTabTextColor(textColor: ColorStateList){
    when (val binding = customView?.tag) {
        is LayoutCustomTabBinding -> binding.tabSubtitle?.setTextColor(textColor)
        is LayoutNewCustomTabBinding -> binding.subText?.setTextColor(textColor)
    }
}
