/*
 * Paints a sticky section header over a RecyclerView. On each draw pass, onDrawOver asks the
 * callback which header the first visible child belongs to and takes a cached or newly inflated
 * header view. It binds that view, measures it by hand against the list's size and draws it at the
 * top. When the child under the header's bottom edge is another header, the canvas is shifted up
 * so the incoming header seems to push the old one out. One header view is kept and reused while
 * the layout id from the callback stays the same.
 */
package com.dalsalor.yiyuan.main.category.widget

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section at the top of the list over the items, pushed up by the next
 * section's header as it arrives.
 */
class StickHeaderItemDecoration(private val callback: StickHeaderCallback) : RecyclerView.ItemDecoration() {

    interface StickHeaderCallback {
        /** The position of the header of the section itemPosition belongs to (-1 when none). */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * Layout resource id for the header at headerPosition. An id that differs from the
         * previous call makes getHeader inflate a new view.
         */
        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeader(view: View?, position: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    private var headerView: View? = null
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Child 0 is the topmost laid-out child, and with no children nothing is drawn. Its
        // adapter position is NO_POSITION while it is being removed or the adapter is changing, so
        // that frame is skipped.
        val top = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(top)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = callback.getHeaderPositionForItem(topPosition)
        if (headerPosition < 0) return
        val header = getHeader(parent, headerPosition)
        callback.bindHeader(header, headerPosition)
        // The header is never added to the list, so it gets no layout pass of its own. Measuring
        // it here gives it bounds before header.bottom and header.height are read.
        fixLayoutSize(parent, header)
        val contactPoint = header.bottom
        val next = childInContact(parent, contactPoint, headerPosition)
        c.save()
        if (next != null && callback.isHeader(parent.getChildAdapterPosition(next))) {
            // Example: with a header height of 100 and the next header's top at 60, the shift is
            // -40. The old header is then drawn from -40 to 60 and ends exactly where the new one
            // begins.
            c.translate(0f, (next.top - header.height).toFloat())
        }
        header.draw(c)
        c.restore()
    }

    private fun getHeader(parent: RecyclerView, headerPosition: Int): View {
        val layout = callback.getHeaderLayout(headerPosition)
        val view = headerView
        // The view is reused only while the layout id matches, so two header layouts that
        // alternate cause an inflate on each switch.
        if (view != null && layout == headerLayout) return view
        return LayoutInflater.from(parent.context).inflate(layout, parent, false).also {
            headerView = it
            headerLayout = layout
        }
    }

    /**
     * Returns the first child whose span covers contactPoint (top inclusive, bottom exclusive).
     * Gives null when no child covers it or when the covering child is the header already being
     * drawn.
     */
    private fun childInContact(parent: RecyclerView, contactPoint: Int, headerPosition: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                val position = parent.getChildAdapterPosition(child)
                return if (position == headerPosition) null else child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets a wrap_content header take its natural height. The width is
        // forced to the list width minus its horizontal padding through getChildMeasureSpec.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidth, childHeight)
        // Laid out at the origin, because the canvas translation in onDrawOver, not the view's own
        // position, decides where it appears.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
