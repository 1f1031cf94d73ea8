package com.dalsalor.yiyuan.custom

import android.content.res.ColorStateList
import com.dalsalor.yiyuan.databinding.LayoutCustomTabBinding
import com.google.android.material.tabs.TabLayout

fun TabLayout.Tab.setTabTextColor(textColor: ColorStateList){
    // Works only when the custom view's tag holds a LayoutCustomTabBinding; otherwise nothing
    // happens.
    customView?.tag?.let {
        val subTextView = it as? LayoutCustomTabBinding
        subTextView?.tabSubtitle?.setTextColor(textColor)
    }
}
