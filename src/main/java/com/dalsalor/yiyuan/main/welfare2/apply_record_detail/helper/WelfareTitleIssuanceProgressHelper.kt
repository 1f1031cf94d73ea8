/*
 * Fills a title-issuance progress panel from a JoinRebateInfoResult and manages a single rectify
 * dialog. bind is the entry point: it first opens the rectify dialog when any activity model item
 * is in rectify state, then either hides the panel for status NONE or fills the status row,
 * remark, applied titles and naming remark, and wires the flRectify click. Both the automatic path
 * and the click path go through showRectifyDialog, which dismisses the dialog held in
 * rectifyDialog before creating a new one. Items submitted from the dialog reach
 * onTitleRectifySubmit together with the bean's applyResultId.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.helper

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.welfare.BaseDataBean
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean
import com.dalsalor.yiyuan.databinding.LayoutWelfareTitleIssuanceProgressBinding
import com.dalsalor.yiyuan.enums.WelfareTitleReviewStatus
import com.dalsalor.yiyuan.main.welfare2.apply_record_detail.dialog.WelfareTitleRectifyDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

/**
 * 称号发放进度，展示
 */
class WelfareTitleIssuanceProgressHelper(
    private val binding: LayoutWelfareTitleIssuanceProgressBinding,
    private val onTitleRectifySubmit: (Int, List<WelfareTitleRectifyBean>) -> Unit
) {

    /**
     * Each call that finds rectify items opens a fresh dialog, and this check runs before the NONE
     * check, so the dialog can appear while the panel itself stays hidden.
     */
    fun bind(applyData: JoinRebateInfoResult) {
        val baseData = applyData.baseData
        val status = WelfareTitleReviewStatus.fromValue(baseData.activityModelStatusNew)

        // 显示整改弹框，只要整改状态子事项有，就需要弹出。不管父级状态。
        if (baseData.hasRectifyItems()) showRectifyDialog(baseData)

        if (status == WelfareTitleReviewStatus.NONE) {
            binding.layoutContent.isVisible = false
            return
        }
        binding.layoutContent.isVisible = true
        bindStatusProgress(status)
        bindActivityRemark(status, baseData.activityModelRemark)
        bindAppliedTitles(baseData.activityModelList)
        bindNamingRemark(baseData.namingRemark)
        bindSubmitClickListener(baseData)
    }

    private fun bindAppliedTitles(list: List<WelfareTitleRectifyBean>) {
        // Entries become one line each, formatted as "name：title"; the view is hidden when the
        // list is empty.
        binding.tvAppliedTitle.isVisible = list.isNotEmpty()
        binding.tvAppliedTitle.text = list.joinToString("\n") {
            "${it.activityModelName}：" + it.displayModelTitle()
        }
    }

    private fun bindStatusProgress(status: WelfareTitleReviewStatus) {
        // The begin style drives the platform icon and text, while the end style drives the
        // divider colour and the issuance icon and text.
        binding.ivPlatformStatus.setImageDrawable(ResExpFun.getDrawable(status.getBeginStyle().icon))
        binding.tvPlatformStatus.text = status.getBeginStyle().message
        binding.tvPlatformStatus.setTextColor(ResExpFun.getColor(status.getBeginStyle().textColor))

        binding.dividerStatus.setBackgroundColor(ResExpFun.getColor(status.getEndStyle().lineColor))

        binding.ivIssuanceStatus.setImageDrawable(ResExpFun.getDrawable(status.getEndStyle().icon))
        binding.tvIssuanceStatus.text = status.getEndStyle().message
        binding.tvIssuanceStatus.setTextColor(ResExpFun.getColor(status.getEndStyle().textColor))
    }

    private fun bindActivityRemark(status: WelfareTitleReviewStatus, remark: String) {
        // RECTIFY is start-aligned and capped at two lines, ending in an ellipsis; every other
        // status is centred with no practical line limit.
        val (textAlign, maxLines) = when (status) {
            WelfareTitleReviewStatus.RECTIFY -> Gravity.START to 2
            else -> Gravity.CENTER to Int.MAX_VALUE
        }
        val textColor = ResExpFun.getColor(
            when (status) {
                WelfareTitleReviewStatus.RECTIFY,
                WelfareTitleReviewStatus.ERROR,
                -> status.getEndStyle().textColor

                else -> R.color.txt_black
            }
        )

        binding.tvIssuanceProgressDesc.apply {
            text = remark
            this.gravity = textAlign
            this.maxLines = maxLines
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(textColor)
        }

        binding.groupRectify.isVisible = status == WelfareTitleReviewStatus.RECTIFY
    }

    private fun bindNamingRemark(remark: String) {
        // The remark view is hidden when the string is empty.
        binding.tvNamingRemark.isVisible = remark.isNotEmpty()
        binding.tvNamingRemark.text = remark
    }

    /**
     * Holds the latest dialog so that it can be dismissed before being replaced, or when the owner
     * calls dismissRectifyDialog.
     */
    private var rectifyDialog: WelfareTitleRectifyDialog? = null

    private fun bindSubmitClickListener(bean: BaseDataBean) {
        val view = binding.flRectify
        // The listener captures the bean from this bind call, and a later bind replaces it.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 800ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // A click is accepted when more than 800 ms have passed since the last accepted
                // click, or always when the view is Checkable. For example, a last click at 1000
                // and a new one at 1500 gives a 500 ms gap, so the click is ignored and the stored
                // time stays 1000.
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    showRectifyDialog(bean)
                }
            }
        })
    }

    private fun BaseDataBean.hasRectifyItems(): Boolean {
        return activityModelList.any { it.isRectify() }
    }

    private fun showRectifyDialog(bean: BaseDataBean) {
        // 关闭已有弹框
        rectifyDialog?.dismiss()

        // The dialog reports its submitted list, which is forwarded together with this bean's
        // applyResultId.
        rectifyDialog = WelfareTitleRectifyDialog(binding.root.context, bean) {
            onTitleRectifySubmit(bean.applyResultId, it)
        }.apply { show() }
    }

    fun dismissRectifyDialog() {
        rectifyDialog?.dismiss()
    }
}
