/*
 * Builds and shows a configurable confirm dialog with a title, optional content lines, negative
 * and positive buttons and an optional countdown on the positive button. Callers set options on
 * the nested Builder, call build, and CommonDialog reads those options from the builder in
 * onCreate to fill the binding and wire the clicks. The click handlers, the countdown runnable and
 * dismiss all share the builder state and a main-thread handler, and dismiss also cancels any
 * pending countdown tick.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.databinding.DialogCommonBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils.dp
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class CommonDialog(context: Context, private val builder: Builder) :
    BaseDialog<DialogCommonBinding>(context) {

    /**
     * Main-looper handler, so every countdown tick updates the button text on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so dismiss can remove a pending tick; null when no countdown was started.
     */
    private var countdownTask: Runnable? = null

    open class Builder(val context: Context) {
        /**
         * Default texts are read from resources when the Builder is created, so the text buttons
         * stay visible unless the caller removes them.
         */
        internal var title: String = ResExpFun.string(R.string.tip_common_tittle)
        internal var content: String? = null
        internal var subContent: String? = null
        internal var cancelable = true
        internal var canceledOnTouchOutside = true
        internal var autoDismiss = true

        internal var negativeText: String? = ResExpFun.string(R.string.cancel)
        internal var positiveText: String? = ResExpFun.string(R.string.confirm)

        /**
         * Both default listeners dismiss only when autoDismiss is off, so each click dismisses once.
         */
        internal var negativeListener: ((CommonDialog) -> Unit)? = { dialog -> if (!autoDismiss) dialog.dismiss() }
        internal var positiveListener: ((CommonDialog) -> Unit)? = { dialog -> if (!autoDismiss) dialog.dismiss() }
        internal var dismissListener: (() -> Unit)? = null
        internal var bindingListener: ((DialogCommonBinding) -> Unit)? = null
        /**
         * Null means no countdown; onCreate starts one only when this is set.
         */
        internal var countdownSeconds: Int? = null

        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setContent(content: String?) = apply {
            this.content = content
        }

        fun setSubContent(subContent: String?) = apply {
            this.subContent = subContent
        }

        /**
         * Clearing both the text and the listener is what onCreate checks to hide the negative
         * button.
         */
        fun removeNegative() = apply {
            this.negativeText = null
            this.negativeListener = null
        }

        fun setNegative(negativeText: String, negativeListener: (CommonDialog) -> Unit) = apply {
            this.negativeText = negativeText
            this.negativeListener = negativeListener
        }

        fun setPositive(positiveText: String, positiveListener: (CommonDialog) -> Unit) = apply {
            this.positiveText = positiveText
            this.positiveListener = positiveListener
        }

        fun setDismissListener(dismissListener: () -> Unit) = apply {
            this.dismissListener = dismissListener
        }

        /**
         * The positive listener is left as is; the text becomes the prefix of each countdown
         * label.
         */
        fun setPositiveCountdown(text: String, seconds: Int) = apply {
            this.positiveText = text
            this.countdownSeconds = seconds
        }

        fun build(): CommonDialog = CommonDialog(context, this)
    }

    /**
     * The listener runs before the auto-dismiss, so it can still read the dialog's views.
     */
    private fun onNegativeClick(view: View) {
        builder.negativeListener?.invoke(this)
        if (builder.autoDismiss) dismiss()
    }

    private fun onPositiveClick(view: View) {
        builder.positiveListener?.invoke(this)
        if (builder.autoDismiss) dismiss()
    }

    /**
     * Every call fires the dismiss listener, including the one from countdown expiry, and then
     * cancels any queued tick so it cannot touch the views again.
     */
    override fun dismiss() {
        super.dismiss()
        builder.dismissListener?.invoke()
        countdownTask?.let { handler.removeCallbacks(it) }
    }

    override fun createBinding(): DialogCommonBinding =
        DialogCommonBinding.inflate(layoutInflater)

    /**
     * 调整为宽屏弹窗
     */
    private fun adjustWindow() {
        val params = window?.attributes
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏时窗口更窄
            params?.width = (DensityUtils.screenWidth(context)) - 200.dp
        } else {
            // 竖屏时窗口更宽
            params?.width = (DensityUtils.screenWidth(context)) - 80.dp
        }
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        // Writing the attributes back is what makes the window apply the new width, height and
        // gravity.
        window?.attributes = params
    }

    /**
     * 开始倒计时逻辑
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown(seconds: Int) {
        // The runnable captures this mutable count and decrements it on each tick.
        var remainingSeconds = seconds
        val countdownRunnable = object : Runnable {
            override fun run() {
                // With seconds = 3 the label shows (3s) at once, then (2s) and (1s) a second
                // apart, and the fourth run, about three seconds in, dismisses.
                if (remainingSeconds > 0) {
                    binding.tvPositive.text = "${builder.positiveText} (${remainingSeconds}s)"
                    remainingSeconds--
                    handler.postDelayed(this, 1000)
                } else {
                    dismiss()
                }
            }
        }
        countdownTask = countdownRunnable
        // Posted without delay so the first label replaces the plain text at once.
        handler.post(countdownRunnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup has to run in onCreate because the binding used below is only available from here.
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)

        adjustWindow()

        binding.tvTitle.text = builder.title
        binding.tvContent.text = builder.content
        binding.tvSubContent.text = builder.subContent
        binding.tvNegative.text = builder.negativeText
        binding.tvPositive.text = builder.positiveText

        // An empty string hides the line just as null does.
        binding.tvContent.isVisible = builder.content.isNullOrEmpty().not()
        binding.tvSubContent.isVisible = builder.subContent.isNullOrEmpty().not()
        var hideAll = false
        // Both are null only after removeNegative.
        if (builder.negativeText == null && builder.negativeListener == null) {
            binding.tvNegative.isVisible = false
            hideAll = true
        }

        if (builder.positiveText == null && builder.positiveListener == null) {
            binding.tvPositive.isVisible = false
            binding.tvPositive.isVisible = !hideAll
            binding.tvNegative.isVisible = !hideAll
        }

        binding.tvNegative.setOnClickListener {
            onNegativeClick(it)
        }

        binding.tvPositive.setOnClickListener {
            onPositiveClick(it)
        }

        // Runs after the default texts are set, so it can override any of them.
        builder.bindingListener?.invoke(binding)

        // Started last, so its labels replace the positive text set above.
        builder.countdownSeconds?.let { seconds ->
            startCountdown(seconds)
        }
    }

}
