/*
 * Reports an online-benefits slide event each time its list's scrolling comes to rest. The event
 * carries this listener's index as text and its title.
 */
package com.dalsalor.yiyuan.main.game.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD

class OnlineWelfareScrollListener(val index: Int, val title: String): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling states report nothing.
        when(newState){
            RecyclerView.SCROLL_STATE_IDLE -> {
                GGSMD.reportOnlineBenefitsSlideClick(index.toString(), title)
            }
        }
    }
}
