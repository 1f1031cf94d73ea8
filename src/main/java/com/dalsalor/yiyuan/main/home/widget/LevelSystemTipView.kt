/*
 * Shows a guide overlay that dims the screen, cuts a rounded hole over one target view and places
 * a tip layout below it. The base class adds the overlay when it is constructed; attachToTarget
 * then records the target's bounds, positions the tip and sets the hole that onDraw erases with
 * the clearing paint. Tapping okTextView logs the click, reports true through onCallBack and
 * removes the overlay.
 */
package com.dalsalor.yiyuan.main.home.widget

import android.app.Activity
import android.graphics.Canvas
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.LayoutLevelSystemBinding
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class LevelSystemTipView(val act: Activity) : TipFrameLayout(act) {

    /**
     * Inflated into this overlay on first access, which is in attachToTarget; until then the tip
     * layout is not in the view tree.
     */
    private val tipBinding:LayoutLevelSystemBinding by lazy{
        LayoutLevelSystemBinding.inflate(LayoutInflater.from(act), this, true)
    }

    private var anchorX = 0f // 目标点X坐标
    private var anchorY = 0f // 目标点Y坐标
    private var anchorWidth = 0f // 视图宽度
    private var anchorHeight = 0f // 视图高度
    private var highlightRect: RectF? = null // 高亮区域
    private var cornerRadius = 8 // 圆角大小（dp）

    fun attachToTarget(targetView: View, offsetX: Int = 0): LevelSystemTipView {
        // Without a content root the overlay was never added, so nothing is positioned and no hole
        // is set.
        contentRoot ?: return this
        // 1. 获取目标坐标
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        anchorX = location[0].toFloat()
        anchorY = location[1].toFloat()
        anchorWidth = targetView.width.toFloat()
        anchorHeight = targetView.height.toFloat()

        anchorX -= offsetX

        // 2. 计算tip位置（居中）
        val layoutParams = tipBinding.root.layoutParams as FrameLayout.LayoutParams

        // The tip's left edge goes 40dp left of the target's centre: a target at x=100 with width
        // 60 has centre 130, so with 40dp = 120px the margin is 100 - (120 - 30) = 10. The top
        // sits 4dp below the target's bottom edge.
        layoutParams.setMargins(
            (anchorX - (DimensionUtils.dp(40) - anchorWidth / 2.0f)).toInt(),
            (anchorY + anchorHeight).toInt() + DimensionUtils.dp(4), 0, 0)

        tipBinding.okTextView.setOnClickListener {
            onTipConfirmClick(this)
        }


        // 3. 设置高亮矩形
        highlightRect = RectF(
            anchorX,
            anchorY,
            anchorX + anchorWidth,
            anchorY + anchorHeight
        )

        return this
    }

    private fun onTipConfirmClick(view: LevelSystemTipView) {
        GGSMD.trackCommunityGuideClick()//埋点
        view.onCallBack?.invoke(true)//回调
        dismiss()//移除视图
    }

    // 绘制挖空区域
    override fun onDraw(canvas: Canvas) {
        highlightRect?.let { rect ->
            // 用透明色绘制圆角矩形（挖空效果）
            canvas.drawRoundRect(
                rect,
                DimensionUtils.dp(cornerRadius).toFloat(),
                DimensionUtils.dp(cornerRadius).toFloat(),
                paint
            )
        }
    }
}
