/*
 * Base for full-screen guide overlays: constructing one finds the activity's content root and, if
 * there is one, adds the overlay there with a translucent background and a paint whose CLEAR mode
 * erases whatever subclasses draw with it. Subclasses draw holes with paint, report results
 * through onCallBack and call dismiss to remove the overlay.
 */
package com.dalsalor.yiyuan.main.home.widget

import android.app.Activity
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

//遮罩弹窗抽离
abstract class TipFrameLayout (activity: Activity) : FrameLayout(activity) {
    // 绘制画笔
    val paint = Paint()

    var contentRoot: FrameLayout? = activity.findViewById(Window.ID_ANDROID_CONTENT)//获取activity顶层视图

    var onCallBack: ((Boolean) -> Unit)? = null

    init {
        val root = contentRoot
        if (root != null) {
            // 背景半透明（遮罩效果）
            setBackgroundColor(Color.parseColor("#80000000"))
            // 初始化画笔（用于挖空）
            paint.color = ResExpFun.getColor(R.color.transparent)
            paint.isAntiAlias = true
            // 关键：设置混合模式为清除（挖空效果）
            if (Build.VERSION.SDK_INT >= 29) {
                paint.blendMode = BlendMode.CLEAR
            } else {
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }

            // Added without layout params, so FrameLayout's default match-parent size makes the
            // overlay cover the content area.
            root.addView(this)// 添加到activity
            // 使用软件绘制层以正常绘制挖空
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // 允许调用onDraw进行绘制
            setWillNotDraw(false)
        }
    }

    fun setCallBck(callBck: (boolean: Boolean) -> Unit){
        this.onCallBack = callBck
    }

    // 移除视图
    fun dismiss() {
        contentRoot?.removeView(this)
    }

    // 点击空白区域不关闭
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes every touch, even over a cut-out hole, so views underneath never receive them
        // and tapping outside the tip does nothing.
        return true
    }
}
