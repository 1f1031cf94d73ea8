package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View
import com.mixiyou.xunwang7.R

/**
 * Walks from this view up through its parents; the nearest node containing the key wins, even when
 * its value is null.
 */
fun View.findTrackValue(key: String): Any? {
    var currentView: View? = this
    while (currentView != null) {
        val node = currentView.getTrackNode()
        if (node?.containsKey(key) == true) return node[key]
        val parent = currentView.parent
        // The walk stops at a parent that is not a View, such as the view root.
        currentView = parent as? View
    }
    return null
}

fun View.getTrackNode() = getTag(R.id.track_node) as? Map<*, *>

fun View.setTrackNode(node: Map<*, *>?) {
    setTag(R.id.track_node, node)
}

/**
 * The tab container class recorded on the nearest track node.
 */
fun View.findRootViewClass(): Class<*>? = TrackParams.findRootViewClass(this)

/**
 * Track nodes for Java callers and for calls that name the view as an argument.
 */
object TrackNodeUtils {

    @JvmStatic
    fun findTrackValue(view: View?, key: String): Any? = view?.findTrackValue(key)

    @JvmStatic
    fun setTrackNode(view: View, node: Map<*, *>?) = view.setTrackNode(node)

    /** Same as setTrackNode, for list containers. */
    @JvmStatic
    fun bindNode(view: View, node: Map<*, *>?) = view.setTrackNode(node)
}
