/*
 * Bottom dialog for picking a role. The adapter receives the current selection, which may be null,
 * and reports taps to onRoleSelect. That method forwards the chosen bean to onSelect and dismisses
 * the dialog, so a single pick closes it. onCreate toggles the empty view from roleList and
 * submits the list.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyRoleSelectBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyRoleSelectAdapter

class WelfareApplyRoleSelectDialog(
    context: Context,
    selectedRole: WelfareAccountRoleBean?,
    private val roleList: List<WelfareAccountRoleBean>,
    private val onSelect: (bean: WelfareAccountRoleBean) -> Unit
) : BaseFullScreenDialog<DialogWelfareApplyRoleSelectBinding>(context) {

    /**
     * selectedRole is only handed to the adapter here; the dialog keeps no field for it.
     */
    private val adapter = WelfareApplyRoleSelectAdapter(selectedRole, ::onRoleSelect)

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun hasWindowAnimation(): Boolean = true

    override fun createBinding() = DialogWelfareApplyRoleSelectBinding.inflate(layoutInflater)

    /**
     * The caller's callback runs first and dismiss second, so the bean arrives while the dialog is
     * still open.
     */
    private fun onRoleSelect(bean: WelfareAccountRoleBean) {
        onSelect.invoke(bean)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tipText.text = "请选择角色"
        binding.viewEmpty.isVisible = roleList.isEmpty()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        adapter.submitList(roleList)
    }
}
