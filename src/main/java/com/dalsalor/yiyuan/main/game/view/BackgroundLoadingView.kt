/*
 * Inflates R.layout.view_loading into this LinearLayout when it is constructed, so it shows a
 * loading layout. @JvmOverloads lets both XML inflation and code construct it.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mixiyou.xunwang7.R

/**
 * @ClassName BackgroundLoadingView
 * @Description 背景加载中的View
 */
class BackgroundLoadingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 1):
    LinearLayout(context, attributeSet, defaultStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this)
    }
}
