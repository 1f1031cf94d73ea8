/*
 * Lottie view that works as a checkable toggle: checking plays the animation forward, unchecking
 * plays it back or resets it to the first frame, and isEnabled follows the checked state. A
 * checked state set before the composition loads is stored and reapplied on load. If loading
 * fails, a fallback image from a URL or a bundled drawable is shown.
 */
package com.dalsalor.yiyuan.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class LottieAnimationCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), Checkable {

    private val tag = LottieAnimationCheckView::class.java.simpleName
    private var isChecked = false
    /**
     * Set while a stored state is reapplied, so the equal-state early returns in applyChecked and
     * setChecked are bypassed.
     */
    private var updatingChecked = false
    /**
     * Holds the last animate flag from applyChecked or the last value given to setChecked;
     * onCompositionLoaded passes it back as the animate argument.
     */
    private var checked = false

    var animationUrl: String? = null
    var reverse = false

    init {
        // 添加动画加载成功监听
        addLottieOnCompositionLoadedListener {
            onCompositionLoaded()
        }

        // 添加动画加载失败监听
        setFailureListener { throwable ->
            onAnimationFailed(throwable)
        }
    }

    /**
     * 动画加载成功回调
     */
    private fun onCompositionLoaded() {
        if (isChecked) {
            // 如果应该处于选中状态，直接设置为最终状态
            updatingChecked = true
            applyChecked(true, checked)
            updatingChecked = false
        }
    }

    /**
     * 动画加载失败回调
     */
    private fun onAnimationFailed(throwable: Throwable?) {
        // 动画加载失败，使用备用方案
        if (animationUrl.isNullOrEmpty()) {
            // 如果没有URL，使用默认图片
            setImageResource(R.drawable.me_icon3)
        } else {
                loadImageFromUrl()
        }
    }

    /**
     * 从URL加载备用图片
     */
    fun loadImageFromUrl() {
        try {
            Glide.with(this)
                .load(animationUrl)
                .error(R.drawable.me_icon3)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置动画URL和备用图片URL，增加容错处理
     */
    fun setAnimationOrUrl(animationUrl: String?, imageUrl: String?) {
        // The field keeps the fallback image URL that loadImageFromUrl and the failure listener
        // read; the animation URL only goes to Lottie.
        this.animationUrl = imageUrl
        if (!animationUrl.isNullOrEmpty()) {
            setAnimationFromUrl(animationUrl)
        } else if (!imageUrl.isNullOrEmpty()) {
            loadImageFromUrl()
        } else {
            // 都没有时使用默认资源
            setImageResource(R.drawable.me_icon3)
        }
    }

    fun applyChecked(checked: Boolean, animate: Boolean) {
        this.checked = animate
        if (animate) {
            setChecked(checked)
            return
        }
        if (isChecked == checked && !updatingChecked) return
        isChecked = checked
        isEnabled = checked
        // With no composition yet only the state is recorded; onCompositionLoaded applies it later
        // if it is checked.
        if (composition == null) return

        if (isAnimating) {
            cancelAnimation()
        }
        progress = if (checked) 1.0f else 0.0f
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        try {
            // 判断可点击性和是否播放动画
            this.checked = checked

            // Also entered when only isEnabled is out of step; the next check then just syncs
            // isEnabled and returns.
            if (isChecked != checked || isEnabled != checked || updatingChecked) {
                isEnabled = checked
                if (isChecked == checked && !updatingChecked) return
                //修改选中状态
                isChecked = checked
                if (composition == null) {
                    //避免动画未加载完成时，改变状态，显示错误图片
                    return
                }

                if (isAnimating) {
                    cancelAnimation()
                }

                // With reverse set, an uncheck leaves the speed negative, so the next check flips
                // it back before playing forward; without reverse an uncheck jumps to frame 0.
                if (checked) {
                    if (speed < 0) reverseAnimationSpeed()
                    playAnimation()
                } else if (speed > 0 && reverse) {
                    reverseAnimationSpeed()
                    playAnimation()
                } else {
                    progress = 0f
                }
            }
        } catch (e: Exception) {
            // 捕获所有异常，避免崩溃
        }
    }

    override fun toggle() {
        setChecked(!isChecked)
    }
}
