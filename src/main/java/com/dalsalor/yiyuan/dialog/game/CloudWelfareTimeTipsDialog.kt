/*
 * Shows a non-cancelable full-screen tip with the given text. Tapping its close or action button
 * shrinks the tip view to nothing while moving it along Y, then dismisses the dialog. onCreate
 * must compute translationOffset before any tap, because the animator set is built lazily on the
 * first tap and reads the offset at that moment. Starting the animation also stores true under the
 * "cloud_free_time_tips" preference key.
 */
package com.dalsalor.yiyuan.dialog.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogCloudWelfareTimeBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.mixiyou.xunwang7.R

/**
 * 免费领取分钟提示
 */
class CloudWelfareTimeTipsDialog(context: Context, private var tipsString: String) :
    BaseDialog<DialogCloudWelfareTimeBinding>(context, R.style.customDialog_1) {


    /**
     * Created on the first dismiss request and reused afterwards.
     */
    private lateinit var animatorSet: AnimatorSet
    private var translationOffset: Float = 0F
    private val animationDuration: Long = 800


    override fun createBinding(): DialogCloudWelfareTimeBinding =
        DialogCloudWelfareTimeBinding.inflate(layoutInflater)

    /**
     * A failing dismiss, including the one fired by the animation-end listener, only prints its
     * stack trace.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    private fun playDismissAnimation() {
        if (!::animatorSet.isInitialized) {
            animatorSet = AnimatorSet()
            val translationAnim =
                ObjectAnimator.ofFloat(binding.tipsView, "translationY", 0F, translationOffset)
            val scaleXAnim =
                ObjectAnimator.ofFloat(binding.tipsView, "scaleX", 1F, 0F)
            val scaleYAnim =
                ObjectAnimator.ofFloat(binding.tipsView, "scaleY", 1F, 0F)


            animatorSet.playTogether(
                translationAnim,
                scaleXAnim,
                scaleYAnim
            )

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dismiss()
                }
            })

            animatorSet.duration = animationDuration
        }

        // Ignores taps while the animation runs, so a second tap neither restarts it nor writes
        // the preference again.
        if (animatorSet.isRunning) {
            return
        }
        animatorSet.start()
        PreferenceUtils.putBoolean("cloud_free_time_tips", true)
    }


    /**
     * Example: with a screen width of 1080 and dp2px(context, 60) returning 180, the offset is
     * 1080 / 2 - 180 = 360 pixels.
     */
    private fun computeTranslationOffset(context: Context) {
        // 收起动画的位移距离
        translationOffset = DensityUtils.getScreenWidth(context) / 2F - DensityUtils.dp2px(context, 60)
    }

    private fun setFullScreenWindow() {
        window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenWindow()
        // Back press and outside taps are disabled, so the two buttons and their animation are the
        // only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tipsText.text = tipsString

        computeTranslationOffset(context)


        binding.closeButton.setOnClickListener {
            playDismissAnimation()
        }
        binding.actionButton.setOnClickListener {
            playDismissAnimation()
        }


    }
}
