/*
 * Shorthands for RecyclerView set-up. Most helpers install a fresh LinearLayoutManager through
 * linear, a few install a grid or non-scrolling manager, and others only toggle nested scrolling.
 * The decoration helpers wrap lambdas in ItemDecoration objects. Each layout call replaces the
 * previous layout manager, but each decoration call adds another decoration, and RecyclerView sums
 * their offsets, so calling one twice doubles the spacing.
 */
package com.dalsalor.yiyuan.utils.extension

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * RecyclerView set-up shorthands: layout managers and item decorations written as lambdas.
 * A boolean argument of a vertical/horizontal helper turns nested scrolling on or off; helpers
 * without a direction in their name take "horizontal" as their argument.
 */

private fun RecyclerView.linear(orientation: Int) {
    // reverseLayout is always false, so item 0 sits at the top or start; the manager is built from
    // this view's context.
    layoutManager = LinearLayoutManager(context, orientation, false)
}

/** Vertical linear list. */
fun RecyclerView.initRecyclerView() = linear(RecyclerView.VERTICAL)
/**
 * These aliases differ from initRecyclerView only in name.
 */
fun RecyclerView.initLayout() = linear(RecyclerView.VERTICAL)
fun RecyclerView.initLayoutManager() = linear(RecyclerView.VERTICAL)
fun RecyclerView.setupDefault() = linear(RecyclerView.VERTICAL)
fun RecyclerView.applyDefaults() = linear(RecyclerView.VERTICAL)
fun RecyclerView.applyDefaultStyle() = linear(RecyclerView.VERTICAL)
fun RecyclerView.setupLayoutManager() = linear(RecyclerView.VERTICAL)
fun RecyclerView.setLinearLayout() = linear(RecyclerView.VERTICAL)
fun RecyclerView.setVerticalLayoutManager() = linear(RecyclerView.VERTICAL)
fun RecyclerView.setupVertical() = linear(RecyclerView.VERTICAL)

/**
 * Nested scrolling defaults to on; passing false stops the list passing nested-scroll events to a
 * parent such as a NestedScrollView.
 */
fun RecyclerView.setVerticalLayout(nestedScrolling: Boolean = true) {
    linear(RecyclerView.VERTICAL)
    isNestedScrollingEnabled = nestedScrolling
}

fun RecyclerView.vertical(nestedScrolling: Boolean) = setVerticalLayout(nestedScrolling)

fun RecyclerView.setupHorizontal(nestedScrolling: Boolean) {
    linear(RecyclerView.HORIZONTAL)
    isNestedScrollingEnabled = nestedScrolling
}

/** Horizontal list; with layoutAnimation the items fade in on first layout. */
fun RecyclerView.setHorizontal(layoutAnimation: Boolean) {
    linear(RecyclerView.HORIZONTAL)
    // Passing false clears any layout animation set in XML. Passing true keeps whatever animation
    // the view already has, since this method sets none itself.
    if (!layoutAnimation) this.layoutAnimation = null
}

/**
 * Here the argument picks the direction: true gives HORIZONTAL, false VERTICAL. Nested scrolling
 * is left as it was.
 */
fun RecyclerView.setHorizontalLayout(horizontal: Boolean) =
    linear(if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL)

/**
 * Aliases of setHorizontalLayout, with the same true-means-horizontal argument.
 */
fun RecyclerView.initLinearLayout(horizontal: Boolean) = setHorizontalLayout(horizontal)
fun RecyclerView.initLinearLayoutManager(horizontal: Boolean) = setHorizontalLayout(horizontal)
fun RecyclerView.setRecyclerMedalLayout(horizontal: Boolean) = setHorizontalLayout(horizontal)
fun RecyclerView.isHorizontal(horizontal: Boolean) = setHorizontalLayout(horizontal)

/**
 * Vertical grid with spanCount columns. GridLayoutManager throws for a spanCount below 1.
 */
fun RecyclerView.setGridLayoutManager(spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.configNestedScrolling(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}

fun RecyclerView.setScrollEnabled(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
    // When enabled, the over-scroll glow shows only if the content is larger than the view; when
    // disabled, it never shows.
    overScrollMode = if (enabled) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
}

/** Turns off the list's own scrolling so an outer scroller moves it. */
fun RecyclerView.setRecyclerScrollEnabled() {
    isNestedScrollingEnabled = false
}

/** A vertical list that does not scroll by itself. */
fun RecyclerView.disableScroll() {
    // With canScrollVertically returning false the list ignores scroll gestures, and with nested
    // scrolling off an outer scroller moves it instead.
    layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
        override fun canScrollVertically() = false
    }
    isNestedScrollingEnabled = false
}

/** Adds a decoration whose offsets come from block(position, itemCount, outRect). */
fun RecyclerView.setItemDecoration(block: (position: Int, itemCount: Int, outRect: Rect) -> Unit) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view being removed, or not yet bound after a data change, has NO_POSITION. Such a
            // view gets no offsets, and outRect stays at the zero RecyclerView set before this
            // call.
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // itemCount is 0 when no adapter is attached. With 5 items, the last has position 4,
            // so a block can spot it by position == itemCount - 1.
            block(position, parent.adapter?.itemCount ?: 0, outRect)
        }
    })
}

/**
 * Aliases of setItemDecoration; each adds a new decoration.
 */
fun RecyclerView.addOffsetDecoration(block: (Int, Int, Rect) -> Unit) = setItemDecoration(block)
fun RecyclerView.addSpacingDecoration(block: (Int, Int, Rect) -> Unit) = setItemDecoration(block)
fun RecyclerView.addItemOffsets(block: (Int, Int, Rect) -> Unit) = setItemDecoration(block)
fun RecyclerView.setItemOffset(block: (Int, Int, Rect) -> Unit) = setItemDecoration(block)
fun RecyclerView.setItemOffsets(block: (Int, Int, Rect) -> Unit) = setItemDecoration(block)
fun RecyclerView.setItemSpacing(block: (Int, Int, Rect) -> Unit) = setItemDecoration(block)

/** Adds a decoration that draws with draw(canvas, parent, state) and offsets items with offsets(...). */
fun RecyclerView.addCustomDecoration(
    draw: (Canvas, RecyclerView, RecyclerView.State) -> Unit,
    offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // onDraw paints beneath the item views, and draw gets the whole parent, so it must walk
        // the children itself.
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = draw(c, parent, state)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            offsets(position, parent.adapter?.itemCount ?: 0, outRect)
        }
    })
}
