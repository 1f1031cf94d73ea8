/*
 * Spaces horizontal banner items: both outer ends get 14 dp, and each side facing a neighbour gets
 * 5 dp, so adjacent items sit 10 dp apart. A single item gets 14 dp on both sides. With no adapter
 * or no items, no offset is set.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils

class GameInfoBannerItemDecoration(private var context: Context) : RecyclerView.ItemDecoration() {

    private var screenWidth: Int = DensityUtils.getScreenWidth(context)
    private var edgeMargin: Int = DensityUtils.dpToPx(context, 14)
    private var itemSpacing: Int = DensityUtils.dpToPx(context, 5)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        if (itemCount != 0) {
            if (itemCount == 1) {
                outRect.set(edgeMargin, 0, edgeMargin, 0)
            } else {
                if (position == 0){
                    outRect.set(edgeMargin, 0, itemSpacing, 0)
                } else if (position == itemCount - 1) {
                    outRect.set(itemSpacing, 0, edgeMargin, 0)
                }else{
                    outRect.set(itemSpacing, 0, itemSpacing, 0)
                }
            }
        }
    }
}
