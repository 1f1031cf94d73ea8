/*
 * Lets callers move the header spinner by hand, for example to open it partway and close it after
 * a delay. Both animations share one interpolator.
 */
package com.dalsalor.yiyuan.main.home.view.second_floor

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import refreshanim.PullInterpolator

/**
 * 预览刷新控件
 */
class PreviewRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private val interpolator = PullInterpolator(PullInterpolator.DEFAULT_MODE)

    /**
     * Only acts from the idle state, so it never interferes with a drag or a refresh in progress.
     */
    fun animateResetDelayed(
        fraction: Float,
        delayMillis: Long,
        duration: Int = mReboundDuration,
        resetInState: RefreshState = RefreshState.None
    ) {
        if (mState != RefreshState.None) return
        animateSpinnerToFraction(fraction, duration)
        // The reset runs only if the state then equals resetInState, so a state change during the
        // delay cancels it.
        postDelayed({ if (mState == resetInState) animateSpinnerReset(duration) }, delayMillis)
    }

    /**
     * The target is a share of the header height: fraction 0.5 with a 200 px header moves to 100
     * px.
     */
    fun animateSpinnerToFraction(fraction: Float, duration: Int) {
        animSpinner(
            (mHeaderHeight * fraction).toInt(),
            0,
            interpolator,
            duration
        )
    }

    fun animateSpinnerReset(duration: Int) {
        animSpinner(
            0,
            0,
            interpolator,
            duration
        )
    }
}
