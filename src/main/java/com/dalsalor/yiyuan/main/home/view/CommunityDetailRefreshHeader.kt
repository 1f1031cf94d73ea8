/*
 * Shows a pull-to-refresh header for the refresh layout that spins a loading icon and changes a
 * status label as the refresh state changes. The layout is inflated straight into this view.
 * onStateChanged drives both the rotation and the text. onDetachedFromWindow stops the endlessly
 * repeating animator.
 */
package com.dalsalor.yiyuan.main.home.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.dalsalor.yiyuan.databinding.ViewCommunityDetailRefreshHeaderBinding
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 社区详情刷新头部
 */
class CommunityDetailRefreshHeader(context: Context): InternalAbstract(context, null, 0) {

    private val binding = ViewCommunityDetailRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Turns the icon once every 500 ms at constant speed and repeats forever, so only pause or
     * cancel stops it.
     */
    private val rotateAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
        duration = 500
        repeatMode = ObjectAnimator.RESTART
        repeatCount = ObjectAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when(newState){
            RefreshState.Refreshing -> {
                // After the first refresh the animator stays started but paused, so resume
                // continues from the paused angle instead of jumping back to 0.
                if (rotateAnimator.isStarted) {
                    rotateAnimator.resume()
                }else{
                    rotateAnimator.start()
                }
            }
            else -> {
                // Every state other than Refreshing freezes the icon at its current angle. A pause
                // before the first start is ignored.
                rotateAnimator.pause()
            }
        }
        // Only these three states set the label. Every other state keeps the previous text.
        when(newState){
            RefreshState.Refreshing -> {
                binding.tvContent.text = "正在刷新数据"
            }
            RefreshState.None -> {
                binding.tvContent.text = "下拉刷新数据"
            }
            RefreshState.RefreshFinish -> {
                binding.tvContent.text = "刷新完成"
            }
            else -> null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once cancelled, isStarted is false again, so the next refresh goes through start().
        rotateAnimator.cancel()
    }
}
