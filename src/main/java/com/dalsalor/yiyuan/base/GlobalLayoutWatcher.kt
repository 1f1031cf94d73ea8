/*
 * Global layout listener whose callback does nothing on each layout pass.
 */
package com.dalsalor.yiyuan.base

import android.view.ViewTreeObserver

class GlobalLayoutWatcher:ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
    }
}
