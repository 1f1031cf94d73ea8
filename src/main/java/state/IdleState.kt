package state

import android.view.MotionEvent
import app.callback.OnTouchCallback
import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView

/**
 * No over-scroll in progress: a horizontal drag past either end of the list hands the gesture to
 * the over-scrolling state.
 */
class IdleState(private val view: RightSlipRecyclerView) : OnTouchCallback {

    override fun setTouchListener(listener: OnTouchCallback) {
        view.mCurrentState = listener
    }

    override fun onTouch(event: MotionEvent): Boolean {
        if (event.historySize == 0) return false
        val dx = event.x - event.getHistoricalX(0)
        val atStart = dx > 0 && !view.canScrollHorizontally(-1)
        val atEnd = dx < 0 && !view.canScrollHorizontally(1)
        if (!atStart && !atEnd) return false
        view.mStartAttr.absOffset = view.translationX
        view.mStartAttr.dirToRight = atStart
        view.mOverScrollingState?.let { setTouchListener(it) }
        return true
    }

    override fun onInterceptTouch(event: MotionEvent): Boolean = false
}
