/*
 * Global layout listener that resumes its continuation once the view reports a nonzero measured
 * width, removing itself first so it resumes only once.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BaseExpandFunLayoutListener(val view:View,val continuation: CancellableContinuation<Unit>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth!=0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            continuation.resume(Unit)
        }
    }
}
