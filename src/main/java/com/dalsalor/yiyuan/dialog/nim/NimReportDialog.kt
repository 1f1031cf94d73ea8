/*
 * Shows a report dialog with six reasons in a three-column grid, starting with the first one
 * selected. Tapping an item moves the single selection flag in reportTypes and redraws the old and
 * new cells. Submit closes the dialog and gives the chosen reason to the listener as a 1-based
 * type.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.ReportDataBean
import com.dalsalor.yiyuan.databinding.NimDialogReportBinding
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBinding
import com.mixiyou.xunwang7.R

class NimReportDialog(context: Context, private val reportClick: OnReportClickListener?) : Dialog(context, R.style.customDialog_1) {

    interface OnReportClickListener{
        fun onReportClick(type: Int)
    }

    private val binding by lazy { NimDialogReportBinding.inflate(layoutInflater) }
    private lateinit var reportAdapter: ReportTypeAdapter
    /**
     * The order matters, because a reason's index plus one is the type code sent on submit. Only
     * index 0 starts selected, which matches the initial lastSelectedPosition and selectedType of
     * 0.
     */
    val reportTypes = arrayListOf(ReportDataBean("垃圾营销", true), ReportDataBean("涉黄信息", false), ReportDataBean("有害信息", false), ReportDataBean("违法信息", false), ReportDataBean("人身攻击", false), ReportDataBean("泄露信息", false))
    private var lastSelectedPosition = 0
    private var selectedType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportAdapter = ReportTypeAdapter(reportTypes).apply {
            setOnItemClickListener { adapter, _, position ->
                if (reportTypes[position].isSelect) return@setOnItemClickListener

                // The previous flag is cleared before the new one is set, which keeps exactly one
                // item selected. Both positions are notified so that only those two cells rebind.
                reportTypes[lastSelectedPosition].isSelect = false
                reportTypes[position].isSelect = true
                reportAdapter.notifyItemChanged(lastSelectedPosition)
                reportAdapter.notifyItemChanged(position)
                lastSelectedPosition = position

                selectedType = position
            }
        }

        binding.reportList.layoutManager = GridLayoutManager(context, 3)
        binding.reportList.adapter = reportAdapter

        with(binding){

            cancelButton.setOnClickListener {
                dismiss()
            }

            submitButton.setOnClickListener {
                dismiss()
                // Turns the 0-based index into a 1-based type, so the third reason sends 3. The
                // listener runs after dismiss and is skipped when it is null.
                reportClick?.onReportClick(selectedType + 1)
            }
        }

        setContentView(binding.root)
    }

    /**
     * An inner class, so it can use the dialog's context to inflate item layouts. Each cell binds
     * the bean's content text and its isSelect state.
     */
    inner class ReportTypeAdapter(reportType: ArrayList<ReportDataBean>) : MVVMBaseQuickAdapter<ReportDataBean, MVVMBaseViewHolder<NimItemReportTypeBinding>>(reportType) {
        override fun inflateBinding(parent: ViewGroup): ViewBinding {
            return NimItemReportTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(holder: MVVMBaseViewHolder<NimItemReportTypeBinding>, item: ReportDataBean) {
            holder.binding.setContent(item.content)
            holder.binding.setChecked(item.isSelect)
        }
    }
}
