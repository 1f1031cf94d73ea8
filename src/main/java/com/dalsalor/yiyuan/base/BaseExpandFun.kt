/*
 * Groups view helpers: setters that change a view's width or height by reassigning its layout
 * params, Java-callable wrappers for them, and two suspend functions that wait for a view's first
 * measured layout or for a RecyclerView to stop scrolling. Both waits register a listener, remove
 * it when satisfied, and remove it on cancellation.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object BaseExpandFun {



    fun View.setViewHeight(height:Int) {
        val layoutParams = layoutParams
        layoutParams.height = height
        // Reassigning layoutParams, rather than only mutating them, is what requests a new layout;
        // a view with null layoutParams throws here.
        this.layoutParams = layoutParams
    }
    fun View.setViewWidth(width:Int) {
        val layoutParams = layoutParams
        layoutParams.width = width
        this.layoutParams = layoutParams
    }

    // The same, called as BaseExpandFun.setViewHeight(view, height).
    @JvmName("setViewHeightOf")
    fun setViewHeight(view: View, height: Int) = view.setViewHeight(height)

    @JvmName("setViewWidthOf")
    fun setViewWidth(view: View, width: Int) = view.setViewWidth(width)

    fun setWidth(view: View, width: Int) = view.setViewWidth(width)

    suspend fun View.waitViewLayoutInflate(){
        return suspendCancellableCoroutine { cont ->
            val listener = BaseExpandFunLayoutListener(this, cont)
            // Cancellation removes the listener; otherwise BaseExpandFunLayoutListener removes
            // itself when the view first has a nonzero measured width.
            cont.invokeOnCancellation {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Resumes at the next idle scroll state; if the list never scrolls this waits forever, and
     * cancellation removes the listener.
     */
    suspend fun RecyclerView.waitViewScrollStop(){
        return suspendCancellableCoroutine { cont ->
            val listener = object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        this@waitViewScrollStop.removeOnScrollListener(this)
                        cont.resume(Unit)
                    }
                }
            }
            cont.invokeOnCancellation {
                removeOnScrollListener(listener)
            }
            addOnScrollListener(listener)
        }
    }
}
