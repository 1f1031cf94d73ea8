/*
 * Builds one wheel per inner list of levelModelList at runtime, splitting the width equally, and
 * restores each column's starting index from selectedPosition. Every selection change is forwarded
 * as (column, position) to onSelectedChange. The caller can answer by calling updateColumn to
 * replace another column's items, which suits dependent columns. wheelViewList is the shared
 * state: its index equals the column index, and it is only filled in initViews. On confirm, the
 * selected indexes of the visible wheels are packed into a JSONArray for onConfirm.
 */
package com.syvonix.lib.applet.page.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syvonix.lib.applet.R
import android.widget.TextView
import com.syvonix.lib.applet.widget.OrientationListenLayout
import com.syvonix.lib.applet.externallib.wheel.WheelView
import com.syvonix.lib.applet.externallib.wheel.b.a_2
import formatter.PickerTextFormatter
import app.picker2.WheelScrollListener
import model.PickerItem
import org.json.JSONArray

internal class MultipleColumnPickerDialog(
        context: Context,
        private val levelModelList: List<List<PickerItem>>,
        private var selectedPosition: List<Int>,
        private val title: String?,
        private val onSelectedChange: ((Int, Int) -> Unit)?,
        private val onCancel: (() -> Unit)?,
        private val onConfirm: ((JSONArray) -> Unit)?
) : PickerBaseDialog(context) {
    private val btnCancel by lazy { findViewById<View>(R.id.btnCancel)!! }
    private val btnConfirm by lazy { findViewById<View>(R.id.btnConfirm)!! }
    private val llTitle by lazy { findViewById<View>(R.id.llTitle)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }
    private val root by lazy { findViewById<OrientationListenLayout>(R.id.root)!! }
    private val llWv by lazy { findViewById<LinearLayout>(R.id.llWv)!! }


    /**
     * Filled only in initViews, so calling updateColumn before the dialog is created throws
     * IndexOutOfBoundsException.
     */
    private val wheelViewList = ArrayList<WheelView>()


    override fun getLayoutId(): Int = R.layout.fin_applet_multiple_picker_dialog

    override fun initViews() {
        setOnCancelListener {
            onCancel?.invoke()
        }
        root.setOnOrientationChangedListener(this)
        // selectedPosition needs at least one entry per column, otherwise selectedPosition[column]
        // throws. For example, three columns need three entries, such as [0, 2, 1].
        levelModelList.forEachIndexed { column, columnList ->
            val wv = WheelView(context).apply {
                setAutoFitTextSize(true)
                // Zero width with weight 1 shares llWv's width evenly. With three wheels, each
                // gets a third.
                layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
            }
            // The wheel is added to the layout and to the list in the same order, which keeps the
            // list index equal to the column.
            llWv.addView(wv)
            wheelViewList.add(wv)
            wv.setTextFormatter(PickerTextFormatter())
            wv.setTextSize(18f)
            wv.setCurved(true)
            wv.setSelectedTextColorRes(R.color.fin_color_text_picker_auto)
            // Unlike the selected color, this color is resolved here from resources and passed as
            // a color value.
            wv.setNormalTextColor(context.resources.getColor(R.color.fin_color_unselected_text_picker_auto))
            wv.setVisibleItems(7)
            wv.setShowDivider(true)
            wv.setDividerColorRes(R.color.fin_color_divider_picker_auto)
            wv.setDividerHeight(0.5f)
            wv.setLineSpacing(17f)
            wv.setData(columnList)
            wv.H(selectedPosition[column])
            // Each column gets its own listener that captures its index.
            wv.setOnItemSelectedListener(ColumnSelectListener(column, this))
        }
        if (title.isNullOrEmpty()) {
            llTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            llTitle.visibility = View.VISIBLE
        }
        btnCancel.setOnClickListener { cancel() }
        btnConfirm.setOnClickListener {
            val selectedPositions = JSONArray()
            // Only visible wheels are added, so a hidden wheel would shift the later columns down
            // in the array. For example, hiding column 1 of 3 leaves 2 entries. Every wheel is
            // created visible here.
            wheelViewList.forEach { wheelView ->
                if (wheelView.visibility == View.VISIBLE) {
                    selectedPositions.put(wheelView.selectedPosition)
                }
            }
            onConfirm?.invoke(selectedPositions)
            dismiss()
        }
    }

    /**
     * A nested class that holds the dialog explicitly. Kotlin lets it read the outer class's
     * private onSelectedChange.
     */
    class ColumnSelectListener(
            private val column: Int,
            private val dialog: MultipleColumnPickerDialog
    ) : WheelScrollListener {

        /**
         * The adapter argument is ignored. Only the column and the new position are reported.
         */
        override fun onAdapterItemSelected(wheelView: WheelView, adapter: a_2<*>, position: Int) {
            dialog.onSelectedChange?.invoke(column, position)
        }
    }

    /**
     * column must be an existing index into wheelViewList. The listener read here is whatever was
     * set last, normally the ColumnSelectListener from initViews, and it is put back unchanged
     * after the data and position are applied.
     */
    fun updateColumn(column: Int, position: Int, data: List<PickerItem>) {
        val wheelView = wheelViewList[column]
        // Detach the listener while swapping data so the reset isn't reported as a selection
        val originScrollListener: WheelScrollListener? = wheelView.getOnItemSelectedListener()
        wheelViewList[column].setOnItemSelectedListener(null)
        wheelView.setData(data)
        wheelView.H(position)
        wheelViewList[column].setOnItemSelectedListener(originScrollListener)
    }
}
