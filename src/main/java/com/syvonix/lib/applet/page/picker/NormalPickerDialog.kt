/*
 * Shows a bottom-sheet picker with a single wheel over levelModelList. On confirm it reports the
 * wheel's selected index, not the item, to onConfirm and then dismisses. Cancelling by button,
 * back key or outside touch goes through cancel(), whose listener calls onCancel. Everything is
 * wired in initViews, which the base class runs from onCreate after the layout is inflated.
 */
package com.syvonix.lib.applet.page.picker

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.R
import android.widget.TextView
import com.syvonix.lib.applet.widget.OrientationListenLayout
import com.syvonix.lib.applet.externallib.wheel.WheelView
import formatter.PickerTextFormatter
import model.PickerItem

internal class NormalPickerDialog(
        context: Context,
        private val levelModelList: List<PickerItem>,
        private val selectedPosition: Int,
        private val title: String?,
        private val onCancel: (() -> Unit)?,
        private val onConfirm: ((Int) -> Unit)?
) : PickerBaseDialog(context) {
    private val btnCancel by lazy { findViewById<View>(R.id.btnCancel)!! }
    private val btnConfirm by lazy { findViewById<View>(R.id.btnConfirm)!! }
    private val llTitle by lazy { findViewById<View>(R.id.llTitle)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }
    private val root by lazy { findViewById<OrientationListenLayout>(R.id.root)!! }
    private val wv by lazy { findViewById<WheelView>(R.id.wv)!! }



    override fun getLayoutId(): Int = R.layout.fin_applet_normal_picker_dialog

    override fun initViews() {
        setOnCancelListener {
            onCancel?.invoke()
        }
        root.setOnOrientationChangedListener(this)
        wv.setAutoFitTextSize(true)
        wv.setTextFormatter(PickerTextFormatter())
        wv.setData(levelModelList)
        wv.setTextSize(18f)
        wv.setCurved(true)
        wv.setSelectedTextColorRes(R.color.fin_color_text_picker_auto)
        wv.setNormalTextColorRes(R.color.fin_color_unselected_text_picker_auto)
        wv.setVisibleItems(7)
        wv.setShowDivider(true)
        wv.setDividerColorRes(R.color.fin_color_divider_picker_auto)
        wv.setDividerHeight(0.5f)
        wv.setLineSpacing(17f)
        // A null or empty title hides the title bar.
        if (title.isNullOrEmpty()) {
            llTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            llTitle.visibility = View.VISIBLE
        }
        btnCancel.setOnClickListener { cancel() }
        btnConfirm.setOnClickListener {
            // The result is an index into levelModelList. Callers look up the item themselves.
            onConfirm?.invoke(wv.selectedPosition)
            dismiss()
        }
        // The starting selectedPosition is handed to the wheel last, after its data and styling
        // are in place.
        wv.H(selectedPosition)
    }

}
