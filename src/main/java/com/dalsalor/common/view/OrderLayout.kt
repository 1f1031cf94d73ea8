package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * 流式标签布局：子 View 从左到右排列，放不下时换行（OrderLayout 属性：间距、最大行数、方向、宽度模式）。
 * 排列规则都在 OrderDirectionLayout 里，这里只是布局与绑定类使用的名字。
 */
class OrderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OrderDirectionLayout(context, attrs, defStyle)
