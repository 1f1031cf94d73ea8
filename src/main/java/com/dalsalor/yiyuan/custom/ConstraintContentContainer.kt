/*
 * ConstraintLayout that implements ContentContainerView by handing scrolling, content layout, view
 * lookup and state changes to a ContentContainer. readAttributes runs in init and fills
 * contentResId, footerResId and autoScroll from XML. Those values are passed to the
 * ContentContainer created in onFinishInflate, so changing them afterwards does not reach it.
 * inputActionImpl and resetActionImpl read through the lateinit contentContainer, so a delegated
 * call or a touch event before onFinishInflate throws UninitializedPropertyAccessException. Touch
 * results combine ConstraintLayout's own handling with the container's TouchInterceptor.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.input.ContentContainer
import app.ui.input.ContentContainerView
import app.ui.input.EditTextHost
import app.ui.input.TouchInterceptor
import com.dalsalor.yiyuan.R
import contentscroll.ContentScrollMeasurer

class ConstraintContentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ContentContainerView {
    private lateinit var contentContainer: ContentContainer
    override val inputActionImpl: EditTextHost
        get() = contentContainer.inputActionImpl
    override val resetActionImpl: TouchInterceptor
        get() = contentContainer.resetActionImpl

    @IdRes
    var contentResId = 0

    @IdRes
    var footerResId = 0
    var autoScroll = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentContainer = ContentContainer(this, autoScroll, contentResId, footerResId)
        var editText = inputActionImpl.getEditText()

        // The EditText from inputActionImpl is added as the first child with a 1×1 pixel size.
        addView(editText, 0, LayoutParams(1, 1))
    }

    override fun updateScroll(contentScrollMeasurers: List<ContentScrollMeasurer>, index: Int, offset: Float) {
        contentContainer.updateScroll(contentScrollMeasurers, index, offset)
    }

    override fun layoutContent(
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        contentScrollMeasurer: List<ContentScrollMeasurer>,
        index: Int,
        isMeasureReuse: Boolean,
        isMeasureFooter: Boolean,
        isMeasureHeader: Boolean
    ) {
        contentContainer.layoutContent(
            l, t, r, b, contentScrollMeasurer, index,
            isMeasureReuse, isMeasureFooter, isMeasureHeader
        )
    }

    override fun findContentView(id: Int): View? {
        return contentContainer.findContentView(id)
    }


    override fun setContentState(state: Int) {
        contentContainer.setContentState(state)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The non-short-circuit or makes shouldInterceptTouch run even when super already consumed
        // the event.
        return super.onTouchEvent(event) or resetActionImpl.shouldInterceptTouch(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Children are dispatched first so resetActionImpl learns whether they handled the event;
        // or still evaluates both sides.
        val dispatched = super.dispatchTouchEvent(ev)
        return resetActionImpl.dispatchTouchEvent(ev, dispatched) or dispatched
    }

    init {
        readAttributes(attrs, defStyleAttr)
    }

    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConstraintContentContainer, defStyleAttr, 0)
        // Resource ids come from indices 2 and 0 and are -1 when absent, replacing the 0
        // initializers.
        contentResId = typedArray.getResourceId(2, -1)
        footerResId = typedArray.getResourceId(0, -1)
        // The fallback is true, because the autoScroll initializer runs before this init block.
        autoScroll = typedArray.getBoolean(1, autoScroll)
        typedArray.recycle()


    }
}
