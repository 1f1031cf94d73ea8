/*
 * Bottom dialog listing sub-accounts. A tap in the adapter reaches onAccountSelect, which hands
 * the bean to the caller's onSelect and then closes the dialog. onCreate shows the empty view when
 * there are no accounts and submits the list to the adapter.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyAccountSelectBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyAccountSelectAdapter

/**
 * 说明：账号选择弹窗
 */
class WelfareApplyAccountSelectDialog(
    context: Context,
    val accountList: List<WelfareSubAccountBean>,
    val onSelect: (bean: WelfareSubAccountBean) -> Unit
) : BaseFullScreenDialog<DialogWelfareApplyAccountSelectBinding>(context) {

    private val adapter = WelfareApplyAccountSelectAdapter(::onAccountSelect)

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun hasWindowAnimation(): Boolean = true

    override fun createBinding() = DialogWelfareApplyAccountSelectBinding.inflate(layoutInflater)

    /**
     * The callback runs before dismiss, so the caller receives the bean while the dialog is still
     * showing.
     */
    private fun onAccountSelect(bean: WelfareSubAccountBean) {
        onSelect.invoke(bean)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tipText.text = "请选择一个账号"
        // The list still gets its adapter when empty; only the empty view's visibility changes.
        binding.viewEmpty.isVisible = accountList.isEmpty()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        adapter.submitList(accountList)
    }
}
