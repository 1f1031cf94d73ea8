/*
 * Cancellation handler of shape (Throwable?) -> Unit that removes the current listener from the
 * RecyclerView's view tree observer when invoked.
 */
package com.dalsalor.yiyuan.base

import androidx.recyclerview.widget.RecyclerView

class WaitViewHaveCountHandler(private val view: RecyclerView, listener: GlobalLayoutWatcher?) : ((Throwable?) -> Unit) {
    var listener: GlobalLayoutWatcher? = listener



    override fun invoke(cause: Throwable?) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
