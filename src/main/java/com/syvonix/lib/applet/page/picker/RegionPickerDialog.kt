/*
 * Shows a dialog for picking a region on up to three linked wheels, filled from levelModelList
 * through CityLinkageProvider and labelled by RegionTextFormatter. The level string decides how
 * many wheels are visible, and selectedItemPosition is applied to the picker only after data,
 * visibility and styling are set. Confirm hands the three wheels' selected positions to onConfirm
 * and dismisses. Both the cancel button and a system cancel reach onCancel through the single
 * cancel listener.
 */
package com.syvonix.lib.applet.page.picker

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.syvonix.lib.applet.R
import android.widget.TextView
import com.syvonix.lib.applet.externallib.picker.LinkagePickerView
import com.syvonix.lib.applet.widget.OrientationListenLayout

import formatter.RegionTextFormatter


import linkage.CityLinkageProvider

import model.CityGroup

internal class RegionPickerDialog(
    context: Context,
    private val level: String,
    private val levelModelList: List<CityGroup>,
    private val selectedItemPosition: Triple<Int, Int, Int>,
    private val title: String?,
    private val onCancel: (() -> Unit)?,
    private val onConfirm: ((Int, Int, Int) -> Unit)?
) : PickerBaseDialog(context) {
    /**
     * Each view is looked up on first access rather than at construction, and the !! throws if the
     * inflated layout lacks the id.
     */
    private val btnCancel by lazy { findViewById<View>(R.id.btnCancel)!! }
    private val btnConfirm by lazy { findViewById<View>(R.id.btnConfirm)!! }
    private val llTitle by lazy { findViewById<View>(R.id.llTitle)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }


    override fun getLayoutId(): Int {
        return R.layout.fin_applet_region_picker_dialog
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        setOnCancelListener {
            onCancel?.invoke()
        }

        // Passing this compiles only because the dialog type implements the listener that
        // OrientationListenLayout expects.
        findViewById<OrientationListenLayout>(R.id.root)!!.setOnOrientationChangedListener(this)

        // 滚轮设置
        with(findViewById<LinkagePickerView>(R.id.lpv)) {
            setAutoFitTextSize(true)
            textFormatter = RegionTextFormatter()
            g(
                levelModelList,
                CityLinkageProvider()
            )
            setVisibleItems(7)
            // 根据级别显示滚轮
            when (level) {
                "province" -> {
                    // Only "province" and "city" are matched, so any other level string falls to
                    // else; for example, "district" or an unknown value shows all three wheels.
                    linkage1WheelView.visibility = View.VISIBLE
                    linkage2WheelView.visibility = View.GONE
                    linkage3WheelView.visibility = View.GONE
                }
                "city" -> {
                    linkage1WheelView.visibility = View.VISIBLE
                    linkage2WheelView.visibility = View.VISIBLE
                    linkage3WheelView.visibility = View.GONE
                }
                else -> {
                    linkage1WheelView.visibility = View.VISIBLE
                    linkage2WheelView.visibility = View.VISIBLE
                    linkage3WheelView.visibility = View.VISIBLE
                }
            }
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

        // A null or empty title hides the whole title row rather than showing a blank one.
        if (title.isNullOrEmpty()) {
            llTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            llTitle.visibility = View.VISIBLE
        }

        // cancel() is used instead of dismiss() so the cancel listener set above fires and
        // onCancel runs.
        btnCancel.setOnClickListener {
            cancel()
        }

        btnConfirm.setOnClickListener {
            // Positions are read from all three wheels whatever the level, so a "province" caller
            // also receives values from the two hidden wheels.
            onConfirm?.invoke(
                lpv.linkage1WheelView.selectedPosition,
                lpv.linkage2WheelView.selectedPosition,
                lpv.linkage3WheelView.selectedPosition
            )
            // dismiss() does not fire the cancel listener, so onCancel is not called after a
            // confirm.
            dismiss()
        }

        // The initial selection is applied last, after the wheels have their data.
        with(selectedItemPosition) {
            lpv.a(first, second, third)
        }
    }

}
