/*
 * Scrollable cover that places child covers in an inner FrameLayout and flags each child as
 * in-scroll, so those children stop forwarding touches to the page. The secondary constructor does
 * the setup: it links the parent cover, adds contentView and attaches the adapter, and the primary
 * constructor alone does none of this. Click tracking runs only when a callback exists: every move
 * is reported, and a move past 10 px clears the pending click. super.onTouchEvent always runs
 * afterwards, so scrolling is never blocked.
 */
package com.syvonix.lib.applet.page.cover

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

internal class ScrollCoverView(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    val callback: ScrollCallback? = null
) : ScrollView(context, attrs, defStyle), CoverView2<ScrollCoverAdapter> {

    interface ScrollCallback : CoverView2.Callback {
        fun onCoverTouchMove(cover: CoverView2<out CoverView>, event: MotionEvent)
    }

    /**
     * Created while the primary constructor runs, so it already exists when the secondary
     * constructor calls attachTo.
     */
    override val coverAdapter: ScrollCoverAdapter =
        ScrollCoverAdapter(context, this@ScrollCoverView, this@ScrollCoverView)

    override val contentView: FrameLayout by lazy {
        FrameLayout(context)
    }

    override lateinit var coverParams: CoverParams

    override var parentCover: CoverView2<out CoverView>? = null

    private var clickPending = false

    private var downEvent: MotionEvent? = null

    constructor(
        context: Context,
        parent: FrameLayout,
        coverParams: CoverParams,
        callback: ScrollCallback?
    ):
            this(context, callback = callback) {
        if (parent is CoverView2<*>) {
            parentCover = parent
        }
        // -1 is MATCH_PARENT, so the content fills the scroll view.
        addView(contentView, -1, -1)
        this.coverAdapter.attachTo(parent, coverParams)
    }

    override fun addChildCover(cover: CoverView2<out CoverView>) {
        if (cover is View) {
            cover.coverParams.inScrollCoverView = true
            // -2 is WRAP_CONTENT. A cover that is not a View is ignored.
            contentView.addView(cover, -2, -2)
        }
    }

    override fun updateCoverParams(coverParams: CoverParams) {
        this.coverAdapter.updateLayout(coverParams)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Without a callback, events go straight to the ScrollView with no click tracking.
        if (callback != null) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    //按下事件，准备把它变成一个click事件
                    clickPending = true
                    downEvent = MotionEvent.obtain(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    //需要回调移动事件
                    callback.onCoverTouchMove(this, event)
                    //两次触摸位置离太近，不算移动
                    if (downEvent != null && (Math.abs(event.x - downEvent!!.x) > 10 || Math.abs(event.y - downEvent!!.y) > 10)) {
                        clickPending = false
                    } else {
                        // 认为是move
                        if (downEvent == null) {
                            clickPending = false
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (clickPending && downEvent != null) {
                        callback.onCoverClick(this, downEvent!!)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    clickPending = false
                }
            }
            // Both branches return the ScrollView's own result, so scrolling works whether or not
            // a click is reported.
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

}
