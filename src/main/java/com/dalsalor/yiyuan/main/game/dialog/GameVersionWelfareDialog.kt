/*
 * Shows a full-screen dialog that lists the version welfare entries in versionData, and animates
 * its root view in and out. onCreate runs the base setup first and then setupViews, which starts
 * the entry animation, attaches the list and wires both buttons. The OK button, the close button
 * and the back key all call hideWithAnimation. That method dismisses the dialog only once the exit
 * animation has finished.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.databinding.DialogVersionWelfareBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.game.adapter.VersionWefareAdapter
import com.mixiyou.xunwang7.R

class GameVersionWelfareDialog(
    private val context: Context,
    private val versionData: List<GameWelfareDescBean>
): BaseFullScreenDialog<DialogVersionWelfareBinding>(context, R.style.no_animation_customDialog){

    override fun createBinding(): DialogVersionWelfareBinding {
        return DialogVersionWelfareBinding.inflate(
            layoutInflater
        )
    }

    private fun setupViews() {
        playEnterAnimation()
        binding.welfareList.adapter = VersionWefareAdapter(versionData)
        binding.welfareList.layoutManager = LinearLayoutManager(context)
        binding.okButton.setOnClickListener {
            hideWithAnimation()
        }
        binding.closeButton.setOnClickListener{
            hideWithAnimation()
        }
    }

    /**
     * Grows dialogRoot from zero scale and full transparency to normal size and opacity, with all
     * three properties moving in step over 300 ms.
     */
    private fun playEnterAnimation() {
        val scaleX = ObjectAnimator.ofFloat(binding.dialogRoot, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.dialogRoot, "scaleY", 0f, 1f)
        val fadeIn = ObjectAnimator.ofFloat(binding.dialogRoot, "alpha", 0f, 1f)

        AnimatorSet().apply {
            playTogether(scaleX, scaleY, fadeIn)
            duration = 300
            start()
        }
    }

    /**
     * Reverses the entry animation over 300 ms, and calls dismiss from onAnimationEnd so the
     * dialog stays on screen until the shrink and fade are done.
     */
    private fun hideWithAnimation() {
        val scaleX = ObjectAnimator.ofFloat(binding.dialogRoot, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(binding.dialogRoot, "scaleY", 1f, 0f)
        val fadeOut = ObjectAnimator.ofFloat(binding.dialogRoot, "alpha", 1f, 0f)

        AnimatorSet().apply {
            playTogether(scaleX, scaleY, fadeOut)
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    dismiss()
                }
                override fun onAnimationCancel(p0: Animator) {}
            })
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are wired only after super.onCreate has run, so the base dialog's setup is in
        // place before binding is touched here.
        setupViews()
    }

    /**
     * super is not called, so the back key does not close the dialog at once and plays the same
     * animated exit as the buttons.
     */
    override fun onBackPressed() {
        hideWithAnimation()
    }

}
