/*
 * Detects whether a WebView still shows a white page. It draws the view into a bitmap on the main
 * thread, counts pure white pixels and reports the result through WebLoadingFinishListener. A
 * caller sets the view and the listener, then calls postBlankMonitorRunnable. The check never
 * reposts itself, so each further round needs another post call. looperCount caps the number of
 * rounds, and once the cap is passed the next post call reports finish instead of checking again.
 */
package com.norteria.webgame

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.norteria.webgame.domin.WebLoadingFinishListener
import wendu.dsbridge.DWebView

/**
 * 检测白屏的问题
 *
 */
class CheckBlackWebView {

    /**
     * Counts posted checks. It is only ever incremented, so one instance serves a single
     * monitoring session.
     */
    private var looperCount = 0
    private val maxLooperCount = 10


    private fun loadFinishCallback() {
        webLoadingListener?.webLoadFinish()
    }

    /**
     * A single lazily created runnable, so removeCallbacks always finds the instance that may
     * still be pending.
     */
    private val mBlackMonitorRunnable: BlankMonitorRunnable by lazy { BlankMonitorRunnable() }

    /**
     * 用于监测当前 WebView 是否空白的 Runnable
     */
    inner class BlankMonitorRunnable : Runnable {
        override fun run() {
            try {
                if (mWebView == null) {  //如果 WebView 为空时作结束监测的操作
                    loadFinishCallback()
                    return
                }
                //在主线程进行监测（WebView 只能在 UI 线程绘制），并通过回调返回监测结果
                checkBlank()
            } catch (e: Exception) {
                e.printStackTrace()
                //如果监测过程出现未知异常（非空指针），视为成功结束监测
                loadFinishCallback()
            }

        }


        private fun checkBlank() {
            //强制要求 WebView 将内容绘制到一个 bitmap 上
            mWebView!!.apply {

                // The unscaled size. For example, a 1080x1920 view becomes a 54x96 sample of 5184
                // pixels after the 5% scale below.
                val width = measuredWidth
                val height = measuredHeight
                val bmp: Bitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bmp)
                //绘制内容到 canvas 上
                draw(canvas)
                //将绘制到的内容放缩至 5%，这样比对的区域更小，效率更高
                val scaledBitmap = Bitmap.createScaledBitmap(
                        bmp,
                        (width * 0.05).toInt(),
                        (height * 0.05).toInt(),
                        false
                )
                //总共读取的像素数
                var pNum = 0
                //读取到的空白像素数（白色像素）
                var blankCount = 0
                val bmpWidth = scaledBitmap.width
                val bmpHeight = scaledBitmap.height
                //循环读取放缩后 bitmap 上所有像素点的颜色，并统计其中的空白像素个数
                for (i in 0 until bmpWidth) {
                    for (j in 0 until bmpHeight) {
                        pNum += 1
                        val color = scaledBitmap.getPixel(i, j)
                        //与 Color.WHITE 比对像素颜色
                        if (color == Color.WHITE) {
                            blankCount += 1
                        }
                    }
                }
                bmp.recycle()
                scaledBitmap.recycle()
                // No white pixel at all means the page has content, so the ratio test is skipped.
                if (blankCount == 0) {
                    webLoadingListener?.webLoadFinish()
                    return
                }

                //计算比值测试
                when {
                    (blankCount / pNum.toFloat() * 100) > 95 -> {
                        // looperCount was already incremented when the check was posted, so the
                        // first run gives 91, the fifth 95 and the eleventh 101, which is clamped
                        // to 100.
                        var progress = ((10.0 / maxLooperCount) * looperCount).toInt() + 90
                        if (progress > 100) {
                            progress = 100
                        }
                        webLoadingListener?.whiteLoading(progress)
                    }
                    else -> {
                        webLoadingListener?.webLoadFinish()
                    }
                }

            }
        }

    }


    /**
     * 从当前时间开始，特定时长过后再进行空白检测
     */
    fun postBlankMonitorRunnable(first: Boolean) {
        val delayMillis = if (first) {
            1 * 1000L
        } else {
            3 * 1000L
        }
        //先将之前未执行的空白检测的任务移除
        mHandler.removeCallbacks(mBlackMonitorRunnable)
        //重新开始监测
        if (looperCount <= maxLooperCount) {
            mHandler.postDelayed(mBlackMonitorRunnable, delayMillis)
            looperCount += 1
        } else {
            loadFinishCallback()
        }
    }

    /**
     * 移除当前的空白检测
     */
    fun removeBlackMonitorRunnable() {
        mHandler.removeCallbacks(mBlackMonitorRunnable)
    }


    private var mWebView: DWebView? = null


    fun setWebView(webView: DWebView) {
        this.mWebView = webView
    }


    private var webLoadingListener: WebLoadingFinishListener? = null


    fun setWebLoadingListener(listener: WebLoadingFinishListener) {
        this.webLoadingListener = listener
    }

    /**
     * Bound to the main looper, so the runnable and the draw inside it run on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())


}
