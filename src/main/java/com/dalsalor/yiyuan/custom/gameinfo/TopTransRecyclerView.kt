package com.dalsalor.yiyuan.custom.gameinfo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnLooperListener

/**
 * RecyclerView whose items fade out as they scroll past its top edge (looping download tips).
 */
class TopTransRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((16 * resources.displayMetrics.density).toInt())
    }

    override fun getBottomFadingEdgeStrength(): Float = 0f

    private var looperListener: OnLooperListener? = null
    private var looping = false
    private var position = 0

    /** Scrolls one item on every [LOOP_INTERVAL] and reports the new position. */
    private val loopTask = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (!looping) return
            if (count == 0) {
                postDelayed(this, LOOP_INTERVAL)
                return
            }
            position = (position + 1) % count
            smoothScrollToPosition(position)
            looperListener?.looperPosition(position)
            postDelayed(this, LOOP_INTERVAL)
        }
    }

    fun setLooperListener(listener: OnLooperListener?) {
        looperListener = listener
    }

    fun isLooping(): Boolean = looping

    fun startLoop() {
        if (looping) return
        looping = true
        postDelayed(loopTask, LOOP_INTERVAL)
    }

    fun stopLoop() {
        looping = false
        removeCallbacks(loopTask)
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val LOOP_INTERVAL = 2000L
    }
}
