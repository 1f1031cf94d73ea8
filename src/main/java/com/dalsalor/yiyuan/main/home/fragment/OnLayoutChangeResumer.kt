/*
 * Lets a coroutine wait for a layout pass. The first onLayoutChange call removes this listener and
 * resumes the held continuation with Unit, so the wait ends after exactly one layout callback.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * [View.OnLayoutChangeListener] implementation that will resume the
 * [Continuation] of a [suspendCancellableCoroutine]
 */
internal class OnLayoutChangeResumer(
    private val continuation: Continuation<Unit>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        continuation.resume(Unit)
    }
}
