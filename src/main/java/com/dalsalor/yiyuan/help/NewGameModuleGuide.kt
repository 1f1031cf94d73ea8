/*
 * Shows a dimmed overlay over the activity content with two rounded holes cut out, one around a
 * home tag view and one across a tab row, and a tip layout placed just under the tab hole.
 * Construction attaches the overlay to the content FrameLayout and prepares a clearing paint;
 * positionAroundTarget then measures both views on screen, stores the hole rectangles and
 * positions the tip, and onDraw erases those rectangles from the dimmed background. The first
 * touch runs the dismiss callback and detaches the overlay.
 */
package com.dalsalor.yiyuan.help

import android.app.Activity
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.LayoutNewGameGuideBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

/**
 * 新游模块引导遮罩视图
 * 
 * 功能：
 * 1. 展示半透明引导遮罩，挖空首页标签与新游 tab 区域
 * 2. 点击屏幕后立即消失
 * 
 */
class NewGameModuleGuide @JvmOverloads constructor(
    activity: Activity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(activity, attrs, defStyleAttr) {

    var activity: Activity = activity

    // 视图绑定
    private val tipBinding: LayoutNewGameGuideBinding by lazy {
        // Inflated on first use in positionAroundTarget and attached to this overlay, so its root
        // carries FrameLayout.LayoutParams.
        LayoutNewGameGuideBinding.inflate(LayoutInflater.from(this.activity), this, true)
    }

    // 绘制相关
    private var paint = Paint()

    // 添加目标区域（挖空区域）
    private var targetRect: RectF? = null

    // 添加其他需要挖空的区域
    private var tabRect: RectF? = null

    // 定义圆角半径
    private var cornerRadius = 8f

    // 定义消失回调
    private var dismissCallback: (() -> Unit)? = null

    // 父容器
    private var parentLayout: FrameLayout? = null

    /**
     * If the activity has no content FrameLayout, nothing is set up, the overlay is never
     * attached, and positionAroundTarget returns at once.
     */
    init {
        // 将当前Activity的内容视图作为父容器
        activity.findViewById<FrameLayout>(android.R.id.content).let {
            parentLayout = it
            if (parentLayout != null) {
                // 初始化画笔
                setBackgroundColor(Color.parseColor("#80000000")) // 黑色半透明背景
                // CLEAR ignores the colour and makes drawn pixels fully transparent, so each shape
                // drawn with this paint becomes a hole in the dim background.
                paint.color = ResExpFun.getColor(R.color.transparent)
                paint.isAntiAlias = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    paint.blendMode = BlendMode.CLEAR
                } else {
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                }
                // 添加视图
                it?.addView(this)

                // 使用软件绘制图层
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // Makes sure onDraw runs for this ViewGroup; the software layer above renders the
                // view into its own bitmap, so CLEAR erases only this view's pixels.
                setWillNotDraw(false)
            }
        }
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setDismissCallback(callBck: () -> Unit) {
        this.dismissCallback = callBck
    }

    /**
     * 从父布局中移除引导视图
     */
    fun removeFromParent() {
        parentLayout?.removeView(this)
    }

    /**
     * 定位到首页tabLayout的newGameType位置
     */
    fun positionAroundTarget(
        homeTagTargetView: View,
        newGameTabTargetView: View,
        offsetX: Int
    ): NewGameModuleGuide {

        if (parentLayout == null) return this

        // 获取控件在屏幕上的位置（这是控件左上角的绝对坐标）
        val location = IntArray(2)
        // Screen coordinates are used directly as this overlay's drawing coordinates.
        homeTagTargetView.getLocationOnScreen(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        val width = homeTagTargetView.width.toFloat()
        val height = homeTagTargetView.height.toFloat()

        // Hole around the tag, shifted left by offsetX and padded 8dp left and top, 10dp right and
        // 4dp bottom. Example: x 300px, offsetX 40px, width 120px gives left 260px minus 8dp and
        // right 380px plus 10dp.
        targetRect = RectF(
            x - offsetX - DimensionUtils.dp(8),
            y - DimensionUtils.dp(8),
            x - offsetX + width + DimensionUtils.dp(10),
            y + height + DimensionUtils.dp(4)
        )

        val location2 = IntArray(2)
        newGameTabTargetView.getLocationOnScreen(location2)
        val y2 = location2[1].toFloat()

        // Only the tab view's top is used: the hole spans the screen width less 6dp per side, from
        // 8dp above that top to 34dp below it, and the tip's top margin below starts at that
        // bottom edge.
        tabRect = RectF(
            DimensionUtils.dp(6).toFloat(),
            y2 - DimensionUtils.dp(8),
            (DensityUtils.screenWidth(context) - DimensionUtils.dp(6)).toFloat(),
            y2 + DimensionUtils.dp(34)
        )

        (tipBinding.root.layoutParams as FrameLayout.LayoutParams).setMargins(
            DimensionUtils.dp(24),
            (y2 + DimensionUtils.dp(34)).toInt(),
            DimensionUtils.dp(60),
            0
        )
        return this
    }

    /**
     * 重写onDraw方法来自定义绘制
     */
    override fun onDraw(canvas: Canvas) {
        // 首页—新游按钮区域
        if (targetRect != null) {
            // cornerRadius is passed as raw pixels, not dp. Before positionAroundTarget both rects
            // are null and the overlay is dim with no holes.
            canvas.drawRoundRect(targetRect!!, cornerRadius, cornerRadius, paint)
        }
        // 标题栏区域
        if (tabRect != null) {
            canvas.drawRoundRect(tabRect!!, cornerRadius, cornerRadius, paint)
        }
    }

    /**
     * Any touch at all, not only a tap, dismisses the overlay and is consumed. The tracking call
     * fires only on ACTION_DOWN, and the callback runs only while the overlay is still attached.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // 埋点 - 点击新游引导
            GGSMD.homeNewGameGuideClick()
        }
        // Invoked only while still attached, so a single gesture calls it once.
        if (parent != null) dismissCallback?.invoke()
        removeFromParent()
        return true // 处理所有触摸事件
    }
}
