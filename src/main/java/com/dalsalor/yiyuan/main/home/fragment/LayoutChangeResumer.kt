/*
 * Resumes a suspended coroutine on the next layout change of the view it is registered on. It
 * removes itself first, so later layout passes never resume the same continuation again.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LayoutChangeResumer(
    private val continuation: Continuation<Unit>
) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        continuation.resume(Unit)
    }
}
