/*
 * Shows a bottom sheet with a two-row picker for choosing single or multiple choice for a vote,
 * and reports the result to the host activity. The picker rows are built from the Option enum,
 * each wrapped in OptionItem so the picker can show its text. Nothing is stored when a row is
 * selected. On confirm the current row is read from the picker, passed to the activity's
 * ChoiceModePickerListener, and the sheet is dismissed. Cancel only notifies and dismisses.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogChoiceModePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import java.io.Serializable
import top.defaults.view.PickerView

class VoteChoiceModePickerDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: DialogChoiceModePickerBinding
    private val binding: DialogChoiceModePickerBinding
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so it closes only through the
        // confirm or cancel buttons, which both call dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogChoiceModePickerBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.pickerView) {
            // Rows follow enum declaration order, so SingleChoice is first and MultipleChoice
            // second.
            setItems(Option.values().map { OptionItem(it) }) { onItemSelected(it) }
        }

        binding.confirmButton.setOnClickListener { onConfirmClicked(this, it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
    }

    /**
     * Looks only at the host activity, not at a parent fragment. If the activity does not
     * implement the listener, the result is null and both buttons just dismiss.
     */
    private fun getCallback(): ChoiceModePickerListener? {
        val activity = requireActivity()
        return if (activity is ChoiceModePickerListener) activity else null
    }

    enum class Option(val text: String) : Serializable {
        SingleChoice("单选"),
        MultipleChoice("多选")
    }

    class OptionItem(val option: Option) : PickerView.PickerItem {
        override fun getText(): String {
            return option.text
        }
    }

    interface ChoiceModePickerListener {

        fun onOptionSelected(option: Option)

        fun onChoiceModePickerCancel()

    }

    companion object {

        private fun onItemSelected(option: OptionItem) {
            // The selection is read when the confirm button is pressed.
        }

        private fun onConfirmClicked(dialog: VoteChoiceModePickerDialog, view: View) {
            VdsAgent.lambdaOnClick(view)
            // The cast to OptionItem holds because OptionItem is the only item type passed to
            // setItems.
            val option = dialog.binding.pickerView.getSelectedItem(OptionItem::class.java).option
            dialog.getCallback()?.onOptionSelected(option)
            dialog.dismiss()
        }

        private fun onCancelClicked(dialog: VoteChoiceModePickerDialog, view: View) {
            VdsAgent.lambdaOnClick(view)
            dialog.getCallback()?.onChoiceModePickerCancel()
            dialog.dismiss()
        }

    }

}
