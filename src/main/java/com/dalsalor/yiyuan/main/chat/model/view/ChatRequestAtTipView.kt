/*
 * Shows a tip overlay that highlights the horizontal band covered by a target view and places a
 * pointer image above it. showAt measures the target on screen, either at once or after its next
 * layout. It stores that band for drawing and hit testing and sets the pointer's margin from it.
 * Tapping the band or the confirm button reports true through onCallBack and dismisses; tapping
 * the tip's root container only dismisses.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.databinding.LayoutChatQuestionNextTipBinding
import com.dalsalor.yiyuan.main.home.widget.TipFrameLayout
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

/**
 * The passed context must be an Activity, or the cast throws ClassCastException.
 */
class ChatRequestAtTipView(context: Context): TipFrameLayout(context as Activity) {
    /**
     * Band in screen coordinates, spanning the full screen width from the target's top to its
     * bottom; it stays null until showAt measures, so nothing is drawn or hit before then.
     */
    private var highlightRect: RectF? = null


    private var tipOffset = DimensionUtils.dp(24)

    /**
     * Inflated into this view on first access, which happens in showAt through bindClick.
     */
    private val tipBinding: LayoutChatQuestionNextTipBinding by lazy {
        LayoutChatQuestionNextTipBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true)
    }

    private fun bindClick() {
        tipBinding.rootContainer.setOnClickListener {
            dismiss()
        }
    }

    fun showAt(targetView: View): ChatRequestAtTipView {
        // Without the base class's content root there is nothing to show, so the call returns
        // without binding or measuring.
        if (contentRoot == null) return this

        bindClick()
        // 目标View已布局完成，直接计算位置
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            val top = location[1].toFloat()
            val height = targetView.height.toFloat()
            highlightRect = RectF(
                0f,
                top,
                DensityUtils.screenWidth(BTApp.getContext()).toFloat(),
                top + height
            )
            (tipBinding.ivPoint.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // The margin is the screen height minus the target top raised by tipOffset. For
                // example, a screen height of 2000 px, a target top of 800 px and a tipOffset of
                // 72 px give 2000 − 728 = 1272 px, measured up from the screen bottom.
                bottomMargin =
                    DensityUtils.screenHeight(BTApp.getContext()) - (top - tipOffset).toInt()
                tipBinding.ivPoint.layoutParams = this
            }
            tipBinding.ivConfirm.setOnClickListener {
                onCallBack?.invoke(true)
                dismiss()
            }
            // Requests a new layout so the changed margin takes effect.
            requestLayout()
        } else {
            // 目标View未布局完成，添加布局监听器等待布局完成
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removes itself first, so the measurement runs only once, on the target's
                    // next layout; the rest repeats the immediate branch.
                    v.removeOnLayoutChangeListener(this)
                    val location = IntArray(2)
                    targetView.getLocationOnScreen(location)
                    val top = location[1].toFloat()
                    val height = targetView.height.toFloat()
                    highlightRect = RectF(
                        0f,
                        top,
                        DensityUtils.screenWidth(BTApp.getContext()).toFloat(),
                        top + height
                    )

                    (tipBinding.ivPoint.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin =
                            DensityUtils.screenHeight(BTApp.getContext()) - (top - tipOffset).toInt()
                        tipBinding.ivPoint.layoutParams = this
                    }
                    tipBinding.ivConfirm.setOnClickListener {
                        onCallBack?.invoke(true)
                        dismiss()
                    }
                    requestLayout()
                }
            })
        }
        return this
    }

    override fun onDraw(canvas: Canvas) {
        highlightRect?.let {
            // Only the highlight band is drawn, with square corners, using the base class's paint.
            canvas.drawRoundRect(it, 0f, 0f, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 处理触摸事件，判断是否点击高亮区域内
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            // Reacts on touch-down only: a press inside the band confirms and dismisses at once,
            // and the event still goes on to the base handler.
            if (highlightRect != null && highlightRect!!.contains(x, y)) {
                onCallBack?.invoke(true)
                dismiss()
            }
        }
        return super.onTouchEvent(event)
    }
}
