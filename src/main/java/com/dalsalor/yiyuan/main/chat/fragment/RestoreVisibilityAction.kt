/*
 * Puts back the saved visibility of each view in the map, undoing earlier visibility changes.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import androidx.collection.ArrayMap

private class RestoreVisibilityAction(private val originalVisibility: ArrayMap<View, Int>) :
    () -> Unit {
    override fun invoke() {
        for ((view, visibility) in originalVisibility) {
            view.visibility = visibility
        }
    }
}
