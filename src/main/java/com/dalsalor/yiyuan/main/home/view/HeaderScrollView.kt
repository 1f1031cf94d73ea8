package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The community forum's scrolling header, a NestedScrollView inside the app bar layout.
 */
class HeaderScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
