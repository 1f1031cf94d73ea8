/*
 * Shows a manager a set of reasons or categories taken from a MangerTwiceBean and returns the
 * choice through OnCommunityReasonCallback. onCreate binds the bean to the layout and builds the
 * reason list, whose adapter stores each tap in reasonBean. Confirm hands reasonBean to the
 * listener. When mustCommitReason is true a choice is required, otherwise an empty
 * CommunityReasonBean is sent in its place. Cancel calls listener.cancel, and both buttons close
 * the dialog.
 */
package com.dalsalor.yiyuan.dialog.share

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.callback.OnCommunityReasonCallback
import app.common.SafeToastUtils
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.bean.share.MangerTwiceBean
import com.dalsalor.yiyuan.databinding.LayoutShareManagerTwiceDialogBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.share.adapter.AutoLayoutManager
import com.dalsalor.yiyuan.dialog.share.adapter.TwiceReasonAdapter
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * reasonBean is the only mutable state. It is null until the user taps a reason.
 */
class ManagerTwiceDialog(
    activity: AppCompatActivity,
    private val dataBean: MangerTwiceBean,
    // 是需要提交原因
    private val mustCommitReason: Boolean,
    private val listener: OnCommunityReasonCallback
) : BaseFullScreenDialog<LayoutShareManagerTwiceDialogBinding>(activity) {
    // 选中的数据
    private var reasonBean: CommunityReasonBean? = null

    public override fun createBinding(): LayoutShareManagerTwiceDialogBinding {
        return LayoutShareManagerTwiceDialogBinding.inflate(layoutInflater)
    }

    /**
     * 初始处理分类列表
     */
    private fun initReasonRecyclerView() {
        // 分类列表数据处理
        if (dataBean.listData.isEmpty()) {
            // With no reason data the list is hidden and no adapter is set up, so reasonBean stays
            // null. Confirm then toasts when a reason is required.
            binding.reasonList.visibility = View.GONE
            return
        }
        else binding.reasonList.visibility = View.VISIBLE

        val beans = ArrayList<CommunityReasonBean>()
        if (dataBean.listData.isNotEmpty()) {
            for (item in dataBean.listData) {
                // Each item is turned into an unselected bean from its reason, type, module id and
                // show status. No community id is passed, unlike ManagerDifferenceCircleDialog.
                val mBean = CommunityReasonBean(
                    item.reason,
                    item.type,
                    false,
                    item.communityModuleId,
                    item.communityShowStatus
                )
                beans.add(mBean)
            }
        }
        // The adapter is kept only in this local variable. Its callback records the tapped bean
        // for onConfirmClick.
        val adapter = TwiceReasonAdapter(beans, object : TwiceReasonAdapter.OnReasonClickListener {
            override fun onReasonSelected(
                position: Int,
                bean: CommunityReasonBean
            ) {
                reasonBean = bean
            }

        })

        binding.reasonList.layoutManager =
            AutoLayoutManager(context,
                DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 8))
        binding.reasonList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Both sides get 24 dp of horizontal padding. The top padding is 8 dp when the first title is
     * blank and 0 otherwise, so the second title does not touch the dialog's top edge.
     */
    private fun initPaddingParams() {
        // 没有第一标题时，给第二标题加上顶部间距
        if (AppUtils2.isBlank(dataBean.firstTitle)) {
            binding.secondTitleText.setPadding(
                DensityUtils.dp2px(context, 24),
                DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 24),
                0
            )
        } else {
            binding.secondTitleText.setPadding(
                DensityUtils.dp2px(context, 24),
                0, DensityUtils.dp2px(context, 24),
                0
            )

        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT

        // The bean is bound before the list and padding are set up, because both read from
        // dataBean.
        binding.setData(dataBean)

        initReasonRecyclerView()
        initPaddingParams()

        // 取消
        binding.cancelText.setOnClickListener { onCancelClick(it) }

        // 确定
        binding.confirmText.setOnClickListener { onConfirmClick(it) }

        // The selection is reset after setup, so each creation starts with nothing chosen.
        reasonBean = null
    }

    /**
     * 关闭对话框
     */
    private fun onCancelClick(view: View) {
        // The listener is told about the cancel before the dialog closes.
        listener.cancel()
        dismiss()
    }

    /**
     * 确定移动
     */
    private fun onConfirmClick(view: View) {
        // 必须选择原因
        if (mustCommitReason) {
            // When a reason is required and none is chosen, the dialog stays open and the listener
            // is not called.
            if (reasonBean == null) {
                SafeToastUtils.showAppToastSafe("请先选择分类~")
            } else {
                reasonBean?.also { listener.onReasonSelected(it) }
                dismiss()
            }
        } else {
            // When no reason is required, the picked item is sent, or a default CommunityReasonBean
            // if nothing was picked.
            listener.onReasonSelected(reasonBean ?: CommunityReasonBean())
            dismiss()
        }
    }
}
