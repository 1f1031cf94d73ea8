/*
 * Provides a reusable alert DialogFragment whose layout adapts to which texts are given. The title
 * and its top gap appear only with a non-empty title, and the negative button and its divider
 * appear only with a non-empty negativeText. Each button runs its optional callback before
 * dismissing. Texts and callbacks exist only as constructor properties, so a restored instance
 * closes itself, and showWhenResume waits for the host activity to resume before showing.
 */
package com.dalsalor.yiyuan.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.dalsalor.yiyuan.databinding.DialogCommonAlertBinding
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 通用弹窗
 * 使用说明:
 * 依据提供的title，content，subtitle，title，判断弹出不同样式的message弹窗
 * title为null时，不显示title顶端空间
 * subtitle为null时，不显示取消按钮
 */
class CommonAlertDialog(
    val title: String? = null,
    val content: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val onPositive: (() -> Unit)? = null,
    val onNegative: (() -> Unit)? = null
) : DialogFragment() {

    private lateinit var binding: DialogCommonAlertBinding

    private fun onNegativeClick(view: View) {
        onNegative?.invoke()
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        onPositive?.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated from saved state is rebuilt without these constructor arguments,
        // leaving its texts and callbacks null, so it closes instead of showing empty.
        if (savedInstanceState != null) {
            dismiss()
        }
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.apply {
                // A blank ColorDrawable makes the window background transparent, so only the
                // inflated layout draws anything, and the full-size window lets that layout cover
                // the screen.
                setBackgroundDrawable(ColorDrawable())
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }

        // 是否有标题
        val hasTitle = !title.isNullOrEmpty()
        binding.tvTitle.isVisible = hasTitle
        binding.gapTop.isVisible = hasTitle
        binding.gapBottom.updateLayoutParams<ViewGroup.LayoutParams> {
            // Example: with a title the bottom gap is 16dp; without one it grows to 24dp.
            height = DensityUtils.dp2px(if (hasTitle) 16 else 24)
        }

        binding.tvTitle.text = title
        binding.setContent(content)
        binding.setSubtitle(negativeText)
        binding.setTitle(positiveText)

        binding.tvSubtitle.setOnClickListener(::onNegativeClick)
        binding.tvTitleText.setOnClickListener(::onPositiveClick)

        // The click listener set on tvSubtitle stays attached, but once the view is hidden it
        // receives no taps.
        val onlyContainsTitle = negativeText.isNullOrEmpty()
        if (onlyContainsTitle) {
            binding.tvSubtitle.isGone = true
            binding.viewDiv.isGone = true
        }

    }

    fun showWhenResume(activity: FragmentActivity) {
        // launchWhenResumed suspends until the lifecycle reaches RESUMED, so show is not called
        // while the activity's state is saved; the fragment is added with no tag.
        activity.lifecycleScope.launchWhenResumed {
            show(activity.supportFragmentManager, null)
        }
    }
}
