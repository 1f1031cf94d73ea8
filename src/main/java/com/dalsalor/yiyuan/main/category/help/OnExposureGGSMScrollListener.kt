package com.dalsalor.yiyuan.main.category.help

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onScrollExposure with the first visible row each time a list comes to rest, so the rows then
 * on screen can be reported as seen.
 */
abstract class OnExposureGGSMScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onScrollExposure(firstVisibleItemPosition: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            onScrollExposure(manager.findFirstVisibleItemPosition())
        }
    }
}
