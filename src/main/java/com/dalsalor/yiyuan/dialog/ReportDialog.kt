/*
 * Bottom sheet for reporting content, with submit and cancel buttons. Submitting requires login,
 * then goes one of two ways. A caller-supplied ReportListener takes over completely. Otherwise, a
 * ReportBean is checked and opened as a report form in WebActivity. The companion show overloads
 * build the dialog for either case.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.DialogReportBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.mixiyou.xunwang7.R
import app.common.SafeToastUtils as ToastUtils

/**
 * 举报
 */
class ReportDialog(
    context: Context,
    var report: ReportBean?,
    var listener: ReportListener? = null
) : Dialog(context, R.style.customDialog_1) {

    val binding = DialogReportBinding.inflate(layoutInflater)

    /**
     * 取消按钮点击
     */
    private fun onCancelClick(view: View){
        dismiss()
    }

    /**
     * 举报按钮点击
     */
    private fun onSubmitClick(view: View){
        //未登录登录
        if (!AccountUtils.requireLogin(context)) return

        // A listener takes priority: the method returns here, so submitReport and the analytics
        // event are skipped, and the dialog stays open unless onReport dismisses it.
        listener?.let {
            it.onReport(this)
            return
        }
        report?.let {
            submitReport(context, it)
        }

        // Fires only on the non-listener path, even when report is null and nothing was submitted.
        GGSMD.reportProfileMoreFloatReportClick()
    }

    fun initClickListeners() {
        //举报
        binding.submitButton.setOnClickListener {
            onSubmitClick(it)
        }

        //取消
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * 举报
     * @param context Context
     * @param reportBean ReportBean
     */
    fun submitReport(context: Context, reportBean: ReportBean) {

        // Any missing target rejects the report with an error toast. Example: sourceId "0" or
        // "-1", sourceType -1, or an empty user id each cause a rejection.
        if (TextUtils.isEmpty(reportBean.beWhistleBlowingUserid) || reportBean.sourceType == -1 || TextUtils.isEmpty(reportBean.sourceId) || "0" == reportBean.sourceId || "-1" == reportBean.sourceId) {
            ToastUtils.showToastSafe(context, context.getString(R.string.report_message_error))
            dismiss()
            return
        }

        // Users cannot report themselves; the dialog closes after the toast.
        if (AccountUtils.getUserId() == reportBean.beWhistleBlowingUserid) {
            ToastUtils.showToastSafe(
                context,
                context.getString(R.string.report_cannot_mind)
            )
            dismiss()
            return
        }

        // Example: user id "42", sourceType 1 and sourceId "99" give
        // "...beWhistleBlowingUserid=42&sourceType=1&sourceId=99". The %d placeholder requires
        // sourceType to be an integer type.
        WebActivity.jump(
            context,
            String.format(
                "https://web.example/inform?beWhistleBlowingUserid=%s&sourceType=%d&sourceId=%s",
                reportBean.beWhistleBlowingUserid,
                reportBean.sourceType,
                reportBean.sourceId
            )
        )
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        initClickListeners()
    }

    interface ReportListener{
        fun onReport(dialog: ReportDialog)
    }

    companion object {

        /**
         * Builds a dialog that validates and submits this bean itself.
         */
        fun show(context: Context, reportBean: ReportBean){
            ReportDialog(context, reportBean).show()
        }

        /**
         * Builds a dialog with no bean, so submitting only calls the listener.
         */
        fun show(context: Context, listen: ReportListener){
            ReportDialog(context, null, listen).show()
        }
    }
}
