/*
 * A one-shot layout listener for waiting on several views. Each listener removes itself on its
 * first layout and increments a counter shared with the others. The coroutine resumes when the
 * count reaches the number of views.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class LayoutCountListener(
    private val view: View,
    private val counter: Ref.IntRef,
    private val views: Array<View>,
    private val continuation: CancellableContinuation<Unit>
) : ViewTreeObserver.OnGlobalLayoutListener {
    
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // For example, with three views, the coroutine resumes on the third layout callback.
        counter.element++
        // Resume once every view has been laid out
        if (counter.element == views.size) {
            continuation.resume(Unit)
        }
    }
}
