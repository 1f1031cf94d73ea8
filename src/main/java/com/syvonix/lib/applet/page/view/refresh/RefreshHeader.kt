/*
 * Callbacks a RefreshLayout uses to drive a pull-to-refresh header: lifecycle hooks, scroll
 * progress, delays, header height and the drag limit.
 */
package com.syvonix.lib.applet.page.view.refresh

internal interface RefreshHeader {
    fun onPrepare(refreshLayout: RefreshLayout)
    fun getPullDelay(): Long
    fun onReset(refreshLayout: RefreshLayout)
    fun onRefresh(refreshLayout: RefreshLayout)
    fun getReboundDelay(): Long
    fun getHeaderHeight(): Int
    fun getMaxDragHeight(): Int
    fun onScroll(refreshLayout: RefreshLayout, offset: Int, percent: Float, isDragging: Boolean)
    fun onComplete(refreshLayout: RefreshLayout, isSuccess: Boolean)
}
