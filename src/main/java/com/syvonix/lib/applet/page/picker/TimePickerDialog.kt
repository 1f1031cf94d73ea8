/*
 * Shows a dialog for picking an hour and a minute on linked wheels, filled from levelModelList
 * through FirstLevelLinkageProvider and labelled by TimeTextFormatter. The initial selection comes
 * from selectedItem after TimePickerUtils strips time units from both parts. Confirm reads the
 * first two wheels' selected items, removes the localized hour and minute suffixes and hands the
 * two strings to onConfirm. Cancel paths reach onCancel through the cancel listener.
 */
package com.syvonix.lib.applet.page.picker

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.syvonix.lib.applet.R
import android.widget.TextView
import com.syvonix.lib.applet.externallib.picker.LinkagePickerView
import com.syvonix.lib.applet.page.picker2.TimePickerUtils
import com.syvonix.lib.applet.widget.OrientationListenLayout

import formatter.TimeTextFormatter


import linkage.FirstLevelLinkageProvider

import model.PickerItem

internal class TimePickerDialog(
    context: Context,
    private val levelModelList: List<PickerItem>,
    private val selectedItem: Pair<String, String>,
    private val title: String?,
    private val onCancel: (() -> Unit)?,
    private val onConfirm: ((String, String) -> Unit)?
) : PickerBaseDialog(context) {
    /**
     * Each view is looked up on first access, and the !! throws if the layout lacks the id.
     */
    private val btnCancel by lazy { findViewById<View>(R.id.btnCancel)!! }
    private val btnConfirm by lazy { findViewById<View>(R.id.btnConfirm)!! }
    private val llTitle by lazy { findViewById<View>(R.id.llTitle)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }


    override fun getLayoutId(): Int {
        return R.layout.fin_applet_datetime_picker_dialog
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        setOnCancelListener {
            onCancel?.invoke()
        }

        findViewById<OrientationListenLayout>(R.id.root)!!.setOnOrientationChangedListener(this)

        // 滚轮设置
        with(findViewById<LinkagePickerView>(R.id.lpv)) {
            setAutoFitTextSize(true)
            textFormatter = TimeTextFormatter()
            f(
                levelModelList,
                FirstLevelLinkageProvider()
            )
            setVisibleItems(7)
            // 字体大小
            textSize = 18f
            // 弧形
            isCurved = true
            // 选中的字体颜色
            setSelectedTextColorRes(R.color.fin_color_text_picker_auto)
            // 未选中的字体颜色
            setNormalTextColorRes(R.color.fin_color_unselected_text_picker_auto)
            // 分隔线显示
            setShowDivider(true)
            // 分隔线颜色
            setDividerColorRes(R.color.fin_color_divider_picker_auto)
            // 分隔线高度
            setDividerHeight(0.5f)
            // 设置行距
            setLineSpacing(17f)
        }

        if (title.isNullOrEmpty()) {
            llTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            llTitle.visibility = View.VISIBLE
        }

        btnCancel.setOnClickListener {
            // cancel() fires the listener set in initViews, so onCancel runs; dismiss() would skip
            // it.
            cancel()
        }

        btnConfirm.setOnClickListener {
            // If no item is selected, the value falls back to "00". A selected item of another
            // type makes the cast throw.
            val hour = (lpv.linkage1SelectedItem as PickerItem?)?.value ?: "00"
            val minute = (lpv.linkage2SelectedItem as PickerItem?)?.value ?: "00"
            // replace removes every occurrence of the localized unit string, so a value ending in
            // that suffix is left with just its digits, and a value without it passes through
            // unchanged.
            onConfirm?.invoke(
                hour.replace(context.getString(R.string.fin_time_picker_hour), ""),
                minute.replace(context.getString(R.string.fin_time_picker_minute), "")
            )
            // Dismissing after the callback keeps onCancel from running on a confirm.
            dismiss()
        }

        with(selectedItem) {
            // Units are stripped before the values are passed, so a selectedItem given with or
            // without suffixes is handled the same way.
            lpv.e(
                TimePickerUtils.stripTimeUnits(first),
                TimePickerUtils.stripTimeUnits(second),
                true
            )
        }
    }

}
