/*
 * Shows a community notice as a full-screen dialog fragment. The secondary constructor stores the
 * notice in the arguments, and onViewCreated reads it back to fill the title and text. Each button
 * dismisses the dialog and then runs the callback set through its setter, so the setters must be
 * called before the dialog is used.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.databinding.DialogCommunityNoticeBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class CommunityNoticeDialog() : DialogFragment() {

    companion object {

        const val DATA_KEY = "key_data"

    }

    private var onDismissCallback: (() -> Unit)? = null

    private var onConfirm: ((Activity) -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        onDismissCallback = onDismiss
    }

    fun setOnConfirm(onConfirm: ((Activity) -> Unit)?) {
        this.onConfirm = onConfirm
    }

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCommunityNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fires on every dismissal, whether it comes from either button or from anywhere else.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()

    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a notice in the arguments or a bound view, setup stops here and neither button
        // gets a listener.
        val data = arguments?.getParcelable<EnterChartBean.DataList.CommunityNotice>(DATA_KEY) ?: return
        val binding = DataBindingUtil.getBinding<DialogCommunityNoticeBinding>(view) ?: return

        // dialog 配置
        dialog?.window?.apply {
            // The window is stretched to match its parent and drawn behind a transparent status
            // bar with an empty ColorDrawable background, so the layout does all the drawing.
            attributes = attributes.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                flags = flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            }
            statusBarColor = Color.TRANSPARENT
            setBackgroundDrawable(ColorDrawable())
        }

        binding.setTitle(data.title)
        binding.setText(data.content)

        // Runs after layout, once svText has a measured height, and caps that height at 220 dp: a
        // 300 dp area becomes 220 dp, while a 150 dp one stays at 150 dp.
        view.doOnPreDraw {
            val limitHeight = DensityUtils.dpToPx(requireContext(), 220)
            val textHeight = binding.svText.height
            binding.svText.updateLayoutParams {
                height = minOf(textHeight, limitHeight)
            }
        }

        // The confirm callback receives the host activity.
        binding.btnDetail.setOnClickListener {
            dismiss()
            onConfirm?.invoke(requireActivity())
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }

    /**
     * Keeping the notice in the arguments lets it survive the fragment being recreated through the
     * no-arg constructor.
     */
    constructor(data: EnterChartBean.DataList.CommunityNotice) : this() {
        arguments = Bundle().apply {
            putParcelable(DATA_KEY, data)
        }
    }
}
