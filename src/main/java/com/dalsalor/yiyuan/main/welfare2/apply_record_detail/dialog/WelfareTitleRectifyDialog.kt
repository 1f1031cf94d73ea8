/*
 * Modal dialog that collects a new title for each activity model whose isRectify() is true.
 * rectifyItems holds the current inputs. Each edit passes from the holder through
 * onRejectTitleInput to updateItem, which rebuilds the list and resubmits it. Confirm shows a
 * toast naming the first item with empty input. Otherwise it hands the items to onConfirm without
 * dismissing the dialog.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.bean.welfare.BaseDataBean
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean
import com.dalsalor.yiyuan.custom.decoration.LinearItemDecoration
import com.dalsalor.yiyuan.databinding.DialogWelfareTitleRectifyBinding
import com.dalsalor.yiyuan.dialog.BaseDialog
import com.dalsalor.yiyuan.main.welfare2.apply_record_detail.adapter.WelfareTitleRectifyAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

import app.common.SafeToastUtils

/**
 * 福利标题整改弹窗
 */
class WelfareTitleRectifyDialog(
    context: Context,
    private val data: BaseDataBean,
    private val onConfirm: (List<WelfareTitleRectifyBean>) -> Unit,
) : BaseDialog<DialogWelfareTitleRectifyBinding>(context) {
    private val adapter = WelfareTitleRectifyAdapter(
        onInputChanged = this::onRejectTitleInput
    )
    /**
     * The filtered items keep data's order. If none are flagged, the list is empty and confirm
     * passes the empty list straight to onConfirm.
     */
    private val rectifyItems = mutableListOf<WelfareTitleRectifyBean>()
        .apply {
            addAll(
                data.activityModelList.filter { it.isRectify() }
                )
            }

    private fun onRejectTitleInput(input: WelfareTitleRectifyBean) {
        updateItem(input)
    }

    override fun createBinding(): DialogWelfareTitleRectifyBinding {
        return DialogWelfareTitleRectifyBinding.inflate(layoutInflater)
    }

    private fun adjustWindowLayout() {
        window?.attributes = window?.attributes?.apply {
            // The width is the screen width minus 80dp, which leaves 40dp on each side since the
            // dialog is centred.
            width = DensityUtils.getScreenWidth(context) - DimensionUtils.dpToPx(80)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun bindClickListeners() {
        binding.tvConfirm.setOnClickListener {
            confirm()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

    private fun initRecyclerView() {
        binding.tvRemark.text = data.activityModelRemark

        binding.rvTitle.adapter = adapter
        binding.rvTitle.layoutManager = LinearLayoutManager(binding.rvTitle.context)
        // With no item animator, the resubmit that follows every keystroke runs no change
        // animation.
        binding.rvTitle.itemAnimator = null
        binding.rvTitle.addItemDecoration(
            LinearItemDecoration(
                DimensionUtils.dpToPx(10)
            )
        )
    }

    private fun updateItem(updated: WelfareTitleRectifyBean) {
        // Items with other ids stay the same instances. Every item whose id matches gets the new
        // input.
        val newItems = rectifyItems.map {
            if (it.welfareContentId == updated.welfareContentId) {
                it.copy(rectifyInput = updated.rectifyInput)
            } else {
                it
            }
        }
        // rectifyItems keeps its identity but takes the new contents. The adapter receives
        // newItems, a separate list, so a later clear does not alter the list the adapter diffs.
        rectifyItems.clear()
        rectifyItems.addAll(newItems)
        adapter.submitList(newItems)
    }

    /**
     * 查找第一个未填写的项
     * 返回 null 表示全部填完
     */
    private fun findFirstUnfilled(): WelfareTitleRectifyBean? {
        // The first item in list order with an empty input is returned. Whitespace-only input
        // counts as filled.
        return rectifyItems.find {
            it.rectifyInput.isEmpty()
        }
    }

    private fun confirm() {
        // 校验
        findFirstUnfilled()?.let { item ->
            SafeToastUtils.showToast("请填写${item.extraName}：${item.extraContent}的${item.activityModelName}")
            return
        }
        // rectifyItems itself is passed, so it is the same list that later edits rewrite.
        onConfirm.invoke(rectifyItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, which leaves tvCancel as its
        // own way to close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        adjustWindowLayout()
        bindClickListeners()

        initRecyclerView()
        // A copy is submitted so rectifyItems is not shared with the adapter, matching what
        // updateItem does.
        adapter.submitList(mutableListOf<WelfareTitleRectifyBean>().apply {
            addAll(
                rectifyItems
            )
        })
    }
}
