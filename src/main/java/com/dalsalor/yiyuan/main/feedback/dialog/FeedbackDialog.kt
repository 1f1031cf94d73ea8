/*
 * Shows a full-screen feedback dialog with three panels, switched by the view model's dialog type.
 * The user types feedback and submits it, and the view model's reply reveals either a result panel
 * or a voucher panel. Each reply also posts a fragment result to the parent fragment manager.
 * Every button except submit dismisses the dialog.
 */
package com.dalsalor.yiyuan.main.feedback.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.databinding.ActFeedbackBinding
import com.dalsalor.yiyuan.main.feedback.DialogType
import com.dalsalor.yiyuan.main.feedback.viewmodel.FeedbackViewModel

class FeedbackDialog : DialogFragment() {

    companion object

    private val viewModel: FeedbackViewModel by viewModels()
    lateinit var _binding: ActFeedbackBinding
    private val binding: ActFeedbackBinding
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ActFeedbackBinding.inflate(layoutInflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // A default ColorDrawable is transparent, so the window draws nothing behind the
            // layout.
            setBackgroundDrawable(ColorDrawable())
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Resizing lets the layout shrink when the keyboard opens instead of being covered.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        binding.btnSubmit.setOnClickListener { onSubmitClick() }
        binding.btnCancel.setOnClickListener { onCloseClick() }
        binding.btnFinish.setOnClickListener { onBackClick() }
        binding.btnReceive.setOnClickListener { onCancelClick() }

        // Shows only the panel whose id matches the current type and hides the other two. A panel
        // id missing from the layout yields null and is skipped by the safe call.
        viewModel.dialogType.observe(this) { type ->
            DialogType.values().forEach {
                binding.root.findViewById<View>(it.id)?.isVisible = type == it
            }

            // Only the input panel needs the keyboard, so the other panels hide the IME.
            if (type == DialogType.FEEDBACK) {
                binding.feedbackEditText.requestFocus()
            } else {
                dialog?.window?.let { window ->
                    val controller = WindowCompat.getInsetsController(window, window.decorView)
                    controller?.hide(WindowInsetsCompat.Type.ime())
                }
            }
        }

        viewModel.feedbackResult.observe(this) {
            // Posted on every successful reply, before the fields are filled, so the host learns
            // of the submission even if the dialog is dismissed right after.
            parentFragmentManager.setFragmentResult(
                "req_key_result",
                bundleOf("key_result" to true)
            )

            binding.voucherValue.text = it.voucherValue
            binding.voucherValueUnit.text = "元"
            binding.voucherDesc.text = it.voucherDesc
            binding.voucherValidity.text = it.voucherValidity
            binding.voucherSuggestDesc.text = it.suggestDesc

            // The suggestion text goes to both panels because either one may be visible, depending
            // on the voucher flag.
            binding.resultSuggestDesc.text = it.suggestDesc
        }
    }

    private fun onBackClick() {
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onSubmitClick() {
        // Empty input returns without a request, but whitespace-only text is not empty and is
        // still sent.
        val content = binding.feedbackEditText.text.toString().ifEmpty {
            return@onSubmitClick
        }

        viewModel.postFeedBack(content)
    }

    private fun onCloseClick() {
        dismiss()
    }
}
