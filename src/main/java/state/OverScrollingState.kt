package state

import android.view.MotionEvent
import app.callback.OnTouchCallback
import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView

/**
 * The list follows the finger past its end at half the finger's speed and reports the offset to
 * the over-scroll listener; lifting the finger reports the final offset and bounces back.
 */
class OverScrollingState(private val view: RightSlipRecyclerView) : OnTouchCallback {

    override fun setTouchListener(listener: OnTouchCallback) {
        view.mCurrentState = listener
    }

    override fun onTouch(event: MotionEvent): Boolean {
        if (event.historySize == 0) return true
        val dx = event.x - event.getHistoricalX(0)
        val offset = view.translationX + dx * DRAG_RATE
        // Dragged back past where the over-scroll started: the list scrolls normally again.
        val back = if (view.mStartAttr.dirToRight) offset <= view.mStartAttr.absOffset
        else offset >= view.mStartAttr.absOffset
        if (back) {
            view.translationX = view.mStartAttr.absOffset
            view.getOverScrollListener()?.onFloatChanged(view.translationX, false)
            view.mIdleState?.let { setTouchListener(it) }
            return true
        }
        view.translationX = offset
        view.getOverScrollListener()?.onFloatChanged(offset, false)
        return true
    }

    override fun onInterceptTouch(event: MotionEvent): Boolean {
        view.getOverScrollListener()?.onFloatChanged(view.translationX, true)
        view.mBounceBackState?.let {
            setTouchListener(it)
            it.start()
        }
        return true
    }

    private companion object {
        const val DRAG_RATE = 0.5f
    }
}
