/*
 * Shows a pull-to-refresh header's pull animation, loading animation and status text from the
 * refresh layout's callbacks. onStateChanged picks which animation view is visible and sets the
 * text. onMoving scrubs the pull animation, but only while onStateChanged has it shown.
 */
package com.dalsalor.yiyuan.main.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dalsalor.yiyuan.databinding.LayoutSecondFloorRefreshHeaderBinding
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader

@SuppressLint("RestrictedApi")
class SecondFloorRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {
    /**
     * The two-argument inflate attaches the layout to this view, so the header has its content as
     * soon as it is constructed.
     */
    val binding = LayoutSecondFloorRefreshHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Moving from ReleaseToRefresh back to PullDownToRefresh restores the pull view and cancels
     * the loading animation, so dragging back above the threshold shows the pull state again.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState,
                                newState: RefreshState) {
        if (newState == RefreshState.None) {
            binding.viewMoving.visibility = VISIBLE
            binding.viewLoading.visibility = View.GONE
        } else if (newState == RefreshState.ReleaseToRefresh) {
            binding.viewMoving.visibility = View.GONE
            binding.viewLoading.visibility = VISIBLE
            binding.viewLoading.progress = 0f
        } else if (oldState === RefreshState.ReleaseToRefresh && newState === RefreshState.PullDownToRefresh) {
            binding.viewMoving.visibility = VISIBLE
            binding.viewLoading.visibility = View.GONE
        }

        // Refreshing only starts the loading animation, whose progress was reset to 0 on entering
        // ReleaseToRefresh.
        if (newState == RefreshState.Refreshing) {
            binding.viewLoading.playAnimation()
            binding.loadingText.text = "加载中..."
        } else if (newState == RefreshState.ReleaseToRefresh) {
            binding.loadingText.text = "释放刷新"
        } else if (oldState == RefreshState.ReleaseToRefresh && newState === RefreshState.PullDownToRefresh) {
            binding.viewLoading.cancelAnimation()
            binding.loadingText.text = "下拉刷新"
        } else if (newState == RefreshState.None) {
            binding.viewLoading.cancelAnimation()
            binding.loadingText.text = "下拉刷新"
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // The first 30% of the drag leaves the pull animation at its start: percent 0.8 gives 0.5,
        // while percent 0.2 gives -0.1, which fails the range check and sets 0.
        val progress = percent - 0.3f
        if (progress in 0f..1f && binding.viewMoving.visibility == VISIBLE) {
            binding.viewMoving.progress = progress
        } else {
            binding.viewMoving.progress = 0f
        }
    }

}
