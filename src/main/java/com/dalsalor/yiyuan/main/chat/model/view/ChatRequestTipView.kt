/*
 * Shows a tip overlay that highlights a target view with a white circle and question icon, and
 * reports a confirm through onCallBack. anchorTo computes targetRect from the target's on-screen
 * center, moves the ivPoint pointer to that x and wires the confirm button. It waits for the
 * target's next layout if the target is not laid out yet. onDraw and onTouchEvent work from
 * targetRect and do nothing while it is null.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.databinding.LayoutChatQuestionTipBinding
import com.dalsalor.yiyuan.main.home.widget.TipFrameLayout
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

/**
 * The context must be an Activity; any other context makes the cast throw ClassCastException.
 */
class ChatRequestTipView(context: Context) : TipFrameLayout(context as Activity) {
    /**
     * Inflated and attached to this view on first access, which happens in bindClickListener.
     */
    private val tipBinding by lazy {
        LayoutChatQuestionTipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Square in screen pixels around the target's center, side 2 × outerRadius; null until
     * anchorTo sets it.
     */
    var targetRect: RectF? = null
    private var questionIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_chat_question)

    // 内外半径
    var innerRadius = DimensionUtils.dpToPx(18)
    val outerRadius = DimensionUtils.dpToPx(26)

    /**
     * Copies the drawable over white into a new bitmap of its intrinsic size, so it needs a
     * positive intrinsic width and height.
     */
    private fun Drawable.flattenOnWhite(): Drawable {
        val bmp = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        setBounds(0, 0, c.width, c.height)
        draw(c)
        return BitmapDrawable(bmp)
    }

    fun bindClickListener() {
        tipBinding.rootContainer.setOnClickListener { _ -> dismiss() }
    }
    /**
     * 显示一个提示气泡，锚定到 [targetView]
     */
    fun anchorTo(targetView: View) = apply {
        // Without a content root nothing is bound or measured, but this view is still returned.
        if (contentRoot == null)
            return@apply
        bindClickListener()
        // The target's position is read only after layout with none pending; otherwise the same
        // steps run on its next layout.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)

            val startX = location[0].toFloat()
            val startY = location[1].toFloat()
            val centerStartX = startX + targetView.width / 2f
            val centerStartY = startY + targetView.height / 2f
            // Example: a 40 × 40 target at screen (100, 200) has center (120, 220); with
            // outerRadius 78 px the rect is (42, 142, 198, 298).
            targetRect = RectF(
                centerStartX - outerRadius, centerStartY - outerRadius,
                centerStartX + outerRadius, centerStartY + outerRadius
            )

            (tipBinding.ivPoint.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Distance from the target's center to the screen's right edge, e.g. 1080 − 120 =
                // 960, so the pointer ends at the center x when its parent spans the screen.
                marginEnd = DensityUtils.getScreenWidth(BTApp.getContext()) - centerStartX.toInt()
                tipBinding.ivPoint.layoutParams = this
            }

            // 确定不要按钮
            tipBinding.ivConfirm.setOnClickListener {
                onCallBack?.invoke(true)
                dismiss()
            }
            requestLayout()
        } else {
            // 未布局完成，监听变化
            targetView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed at once so it runs for a single layout pass.
                    v.removeOnLayoutChangeListener(this)
                    val location = IntArray(2)
                    targetView.getLocationOnScreen(location)

                    val startX = location[0].toFloat()
                    val startY = location[1].toFloat()
                    val centerStartX = startX + targetView.width / 2f
                    val centerStartY = startY + targetView.height / 2f
                    targetRect = RectF(
                        centerStartX - outerRadius, centerStartY - outerRadius,
                        centerStartX + outerRadius, centerStartY + outerRadius
                    )

                    (tipBinding.ivPoint.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        marginEnd = DensityUtils.getScreenWidth(BTApp.getContext()) - centerStartX.toInt()
                        tipBinding.ivPoint.layoutParams = this
                    }

                    // 确定不要按钮
                    tipBinding.ivConfirm.setOnClickListener {
                        onCallBack?.invoke(true)
                        dismiss()
                    }

                    requestLayout()

                }
            })
        }
    }

    /**
     * targetRect holds screen coordinates but is drawn in this view's coordinates, so the circle
     * lines up only when this view starts at the screen's top-left.
     */
    override fun onDraw(canvas: Canvas) {
        targetRect?.let { rect ->
            // 先画白色光圈背景
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            canvas.drawOval(rect, paint)

            // 内圆填充
            paint.color = Color.WHITE
            canvas.drawCircle(
                rect.centerX(), rect.centerY(),
                innerRadius.toFloat(), paint
            )

            // 画图标
            questionIcon?.flattenOnWhite()?.let {
                // The icon fills a square of side 2 × innerRadius centered on targetRect.
                it.setBounds(
                    (rect.centerX() - innerRadius).toInt(),
                    (rect.centerY() - innerRadius).toInt(),
                    (rect.centerX() + innerRadius).toInt(),
                    (rect.centerY() + innerRadius).toInt()
                )
                it.draw(canvas)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A press inside targetRect acts like the confirm button; the event still goes to the
        // superclass.
        if (event?.action == MotionEvent.ACTION_DOWN &&
            targetRect != null && targetRect?.contains(event.x, event.y) == true) {
            onCallBack?.invoke(true)
            dismiss()
        }
        return super.onTouchEvent(event)
    }
}
