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
