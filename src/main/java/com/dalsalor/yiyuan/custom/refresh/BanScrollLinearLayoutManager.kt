package com.dalsalor.yiyuan.custom.refresh

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager for lists nested in another scrolling view: the list itself never scrolls
 * vertically, its parent does.
 */
class BanScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
