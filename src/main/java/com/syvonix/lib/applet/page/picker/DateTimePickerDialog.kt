/*
 * Shows a bottom-sheet picker with up to three linked wheels, filled from levelModelList, and
 * reports the chosen year, month and day text to onConfirm. `fields` decides how many wheels are
 * visible. The confirm button reads each wheel's selected value, strips the localized unit text,
 * calls onConfirm and then dismisses. Every cancel path, including btnCancel, ends in onCancel.
 * All wiring happens in initViews, which PickerBaseDialog.onCreate calls once after the layout is
 * inflated, so the lazy view fields are only safe to touch from there on.
 */
package com.syvonix.lib.applet.page.picker

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.R
import android.widget.TextView
import com.syvonix.lib.applet.widget.OrientationListenLayout
import com.syvonix.lib.applet.externallib.picker.LinkagePickerView
import com.syvonix.lib.applet.page.picker2.DatePickerUtils
import formatter.DateTimeTextFormatter
import linkage.ThreeLevelLinkageProvider
import model.PickerItem

internal class DateTimePickerDialog(
        context: Context,
        private val levelModelList: List<PickerItem>,
        private val selectedItem: Triple<String, String, String>,
        private val fields: String,
        private val title: String?,
        private val onCancel: (() -> Unit)?,
        private val onConfirm: ((String, String, String) -> Unit)?
) : PickerBaseDialog(context) {
    private val btnCancel by lazy { findViewById<View>(R.id.btnCancel)!! }
    private val btnConfirm by lazy { findViewById<View>(R.id.btnConfirm)!! }
    private val llTitle by lazy { findViewById<View>(R.id.llTitle)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }
    private val root by lazy { findViewById<OrientationListenLayout>(R.id.root)!! }
    private val lpv by lazy { findViewById<LinkagePickerView>(R.id.lpv)!! }


    override fun getLayoutId(): Int = R.layout.fin_applet_datetime_picker_dialog

    override fun initViews() {
        // cancel() fires this listener, so the back key, an outside touch and btnCancel all reach
        // onCancel. dismiss() on confirm does not fire it.
        setOnCancelListener {
            onCancel?.invoke()
        }
        // Lets the base class switch the window between fullscreen in landscape and a transparent
        // status bar otherwise.
        root.setOnOrientationChangedListener(this)
        lpv.setAutoFitTextSize(true)
        // "year" shows one wheel and "month" shows two. Any other value, including null-free
        // unknown strings, shows all three.
        when (fields) {
            "year" -> {
                lpv.linkage1WheelView.visibility = View.VISIBLE
                lpv.linkage2WheelView.visibility = View.GONE
                lpv.linkage3WheelView.visibility = View.GONE
            }
            "month" -> {
                lpv.linkage1WheelView.visibility = View.VISIBLE
                lpv.linkage2WheelView.visibility = View.VISIBLE
                lpv.linkage3WheelView.visibility = View.GONE
            }
            else -> {
                lpv.linkage1WheelView.visibility = View.VISIBLE
                lpv.linkage2WheelView.visibility = View.VISIBLE
                lpv.linkage3WheelView.visibility = View.VISIBLE
            }
        }
        // The formatter is set before levelModelList is handed to lpv together with a
        // ThreeLevelLinkageProvider.
        lpv.setTextFormatter(DateTimeTextFormatter())
        lpv.g(levelModelList, ThreeLevelLinkageProvider())
        lpv.setVisibleItems(7)
        lpv.setTextSize(18f)
        lpv.setCurved(true)
        lpv.setSelectedTextColorRes(R.color.fin_color_text_picker_auto)
        lpv.setNormalTextColorRes(R.color.fin_color_unselected_text_picker_auto)
        lpv.setShowDivider(true)
        lpv.setDividerColorRes(R.color.fin_color_divider_picker_auto)
        lpv.setDividerHeight(0.5f)
        lpv.setLineSpacing(17f)
        // A null or empty title hides the whole title bar rather than leaving an empty text.
        if (title.isNullOrEmpty()) {
            llTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            llTitle.visibility = View.VISIBLE
        }
        btnCancel.setOnClickListener { cancel() }
        btnConfirm.setOnClickListener {
            // All three wheels are read whatever their visibility, so onConfirm always gets three
            // strings. A wheel with no selection yields "0000" for the year or "00" for the month
            // and day.
            var yearStr = lpv.linkage1SelectedItem?.value ?: "0000"
            var monthStr = lpv.linkage2SelectedItem?.value ?: "00"
            var dayStr = lpv.linkage3SelectedItem?.value ?: "00"
            // Removes the localized unit text from each label. For example, "2024" followed by the
            // year unit string becomes "2024".
            yearStr = yearStr.replace(context.getString(R.string.fin_time_picker_year), "")
            monthStr = monthStr.replace(context.getString(R.string.fin_time_picker_month), "")
            dayStr = dayStr.replace(context.getString(R.string.fin_time_picker_day), "")
            onConfirm?.invoke(yearStr, monthStr, dayStr)
            dismiss()
        }
        // Each part of selectedItem goes through DatePickerUtils.toEnglishDate before being passed
        // to lpv. This call comes after the data was loaded above.
        lpv.d(
                DatePickerUtils.toEnglishDate(selectedItem.first),
                DatePickerUtils.toEnglishDate(selectedItem.second),
                DatePickerUtils.toEnglishDate(selectedItem.third),
                true
        )
    }

}
