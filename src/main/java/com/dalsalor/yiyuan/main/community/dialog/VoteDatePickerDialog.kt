package com.dalsalor.yiyuan.main.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.databinding.DialogVoteDatePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import java.util.Calendar

class VoteDatePickerDialog : BottomSheetDialogFragment() {

    private lateinit var _binding: DialogVoteDatePickerBinding
    private val binding: DialogVoteDatePickerBinding
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so the only way out is the done or
        // cancel button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this._binding = DialogVoteDatePickerBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.datePicker.setType(2)
        val start = Calendar.getInstance()
        // The range runs from the moment the view is created to the same moment ten years later.
        // For example, if the sheet opens on a given day, that same day ten years on is the last
        // date that can be picked.
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, 10) }
        binding.datePicker.setStartDate(start)
        binding.datePicker.setEndDate(end)
        binding.datePicker.selectedDate
        binding.doneButton.setOnClickListener { onConfirmClicked(this, it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(this, it) }
    }

    /**
     * Checks only the host activity. If the activity does not implement the listener, the result
     * is null.
     */
    private fun getCallback(): DatePickerListener? {
        val activity = requireActivity()
        return if (activity is DatePickerListener) activity else null
    }

    interface DatePickerListener {

        fun onDateSelected(date: Calendar)

        fun onDatePickerCancel()

    }

    companion object {

        fun onConfirmClicked(dialog: VoteDatePickerDialog, view: View) {
            VdsAgent.lambdaOnClick(view)
            // The selected date is read only when a listener exists, but dismiss runs either way.
            dialog.getCallback()?.let {
                val date = dialog.binding.datePicker.selectedDate
                it.onDateSelected(date)
            }
            dialog.dismiss()
        }

        fun onCancelClicked(dialog: VoteDatePickerDialog, view: View) {
            VdsAgent.lambdaOnClick(view)
            dialog.getCallback()?.onDatePickerCancel()
            dialog.dismiss()
        }

    }

}
