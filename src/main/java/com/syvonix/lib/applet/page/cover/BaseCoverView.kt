/*
 * Turns each touch sequence on this FrameLayout cover into either a click, reported through
 * callback, or movement forwarded to the page's web view. ACTION_DOWN stores a copy of the event
 * and marks a click as pending. A later move of more than 10 px on either axis cancels the click
 * and forwards the move, while smaller moves are swallowed. coverParams must be assigned before
 * any touch arrives, and attachTo sets the page that receives forwarded moves. Subclasses supply
 * coverAdapter, which does the layout work.
 */
package com.syvonix.lib.applet.page.cover

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

internal abstract class BaseCoverView<T : CoverView>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    open val callback: CoverView2.Callback? = null
) : FrameLayout(context, attrs, defStyle), CoverView2<T> {

    companion object {}

    override lateinit var coverParams: CoverParams

    override var parentCover: CoverView2<out CoverView>? = null

    /**
     * Children share this same layout, because the content view is the cover itself.
     */
    override val contentView: FrameLayout by lazy { this }

    var pageCore: PageView2? = null

    private var clickPending = false

    /**
     * A copy is kept because the framework may recycle the original event once onTouchEvent
     * returns.
     */
    private var downEvent: MotionEvent? = null

    override fun updateCoverParams(coverParams: CoverParams) {
        this.coverAdapter.updateLayout(coverParams)
    }

    /**
     * Has no effect: this cover keeps no child covers.
     */
    override fun addChildCover(cover: CoverView2<out CoverView>) {
    }

    /**
     * parentCover is set only when the parent is itself a cover, and it is left unchanged
     * otherwise.
     */
    fun attachTo(parent: FrameLayout, coverParams: CoverParams, page: PageView2?) {
        if (parent is CoverView2<*>) {
            parentCover = parent
        }
        coverAdapter.attachTo(parent, coverParams)
        this.pageCore = page
    }

    fun dispatchPageTouch(
        isMove: Boolean,
        event: MotionEvent?
    ) {
        // ScrollCoverView.addChildCover sets this flag, so covers inside a scroll cover never
        // forward touches to the page.
        if (coverParams.inScrollCoverView == true) {
            return
        }
        pageCore?.pageWebView?.dispatchCoverTouch(isMove, event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //按下事件，不给渲染层
                dispatchPageTouch(false, null)
                //按下事件，准备把它变成一个click事件
                clickPending = true
                downEvent = MotionEvent.obtain(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // With no recorded down, any move counts as a drag, which cancels the click.
                val down = downEvent ?: run {
                    clickPending = false
                    dispatchPageTouch(true, event)
                    return false
                }
                // Example: down at (100,100) and move to (105,112) gives dy 12 > 10, so the click
                // is dropped and the move is forwarded.
                if (Math.abs(event.x - down.x) > 10 || Math.abs(event.y - down.y) > 10) {
                    clickPending = false
                    dispatchPageTouch(true, event)
                    return false
                } else {
                    //两次触摸位置离太近，不算移动，也不给渲染层
                    dispatchPageTouch(false, null)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (clickPending && downEvent != null) {
                    // The click reports the down event's position, not the up position.
                    callback?.onCoverClick(this, downEvent!!)
                }
                //抬起事件，不把事件给渲染层
                dispatchPageTouch(false, null)
            }
            // Cancel only clears the pending flag, and downEvent stays until the next down.
            MotionEvent.ACTION_CANCEL -> {
                clickPending = false
            }
        }
        return true
    }

    abstract override val coverAdapter: T
}
