/*
 * A single accessory bar. Its params are set after construction, and its height comes from
 * params.style in dp, capped at 200 and converted to pixels, whenever the view attaches and
 * whenever the style changes. It consumes every touch that reaches it. The manager controls its
 * visibility and bottom margin through hide and applyBottomMargin.
 */
package com.syvonix.lib.applet.page.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.model.KeyboardAccessoryParams
import com.syvonix.lib.applet.model.KeyboardAccessoryStyle
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.dipToPx
import com.syvonix.lib.applet.support.orZero

/**
 * 和键盘结合的view，详尽见[KeyboardAccessoryLayout]
 */
internal class KeyboardAccessoryView : FrameLayout {

    companion object {
        private const val TAG = "KeyboardAccessory"
    }

    /**
     * Must be set before the view attaches, because onAttachedToWindow reads it. Only the params
     * constructor sets it.
     */
    lateinit var params: KeyboardAccessoryParams

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        context: Context,
        params: KeyboardAccessoryParams
    ) : this(context) {

        this.params = params
        tag = params.id

    }

    fun hide() {
        visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // 使 keyboardAccessory 内的其他操作不影响 contentView 内的 touch 事件
        return true
    }

    fun applyBottomMargin(bottomMargin: Int) {

        visibility = if (params.hide) View.GONE else View.VISIBLE

        // The cast expects FrameLayout params, which the manager supplies in addView. The margin
        // is in pixels.
        val layoutParams = layoutParams as LayoutParams

        layoutParams.bottomMargin = bottomMargin

        requestLayout()
    }

    fun updateParams(keyboardAccessoryParams: KeyboardAccessoryParams) {

        FLog.d(TAG, "update\r\nkeyboardAccessoryParams : $keyboardAccessoryParams" +
                "\r\nparams: $keyboardAccessoryParams")

        // Equal data-class params return early. Otherwise only a new non-null style or a change in
        // hide is stored, and any other difference is dropped. Visibility is never changed here.
        if (params == keyboardAccessoryParams) {
            return
        }

        // 只有KeyboardAccessoryStyle变化
        // 或者[Hide]变化了，才需要更新
        val oldStyle = params.style
        val newStyle = keyboardAccessoryParams.style
        if (newStyle != null && newStyle != oldStyle) {

            this.params = keyboardAccessoryParams

            updateHeight(newStyle)
            return
        }

        if (params.hide != keyboardAccessoryParams.hide) {

            // newStyle is null or unchanged here, so the current style and its height are kept.
            this.params = keyboardAccessoryParams.copy(style = oldStyle)

            updateHeight(oldStyle)
        }
    }

    private fun updateHeight(newStyle: KeyboardAccessoryStyle?) {
        val layoutParams = layoutParams as LayoutParams

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        val height = newStyle?.height.orZero()
        // The style height is in dp and capped at 200 before conversion, so a height of 250 gives
        // the pixels for 200 dp, and a missing style gives 0.
        val heightPx = context.dipToPx(height.coerceAtMost(200f))

        layoutParams.height = heightPx

        requestLayout()
    }

    /**
     * 初始化，在insert中只设置了[KeyboardAccessoryParams]
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 初始化时需要设置height
        updateHeight(params.style)
    }
}
