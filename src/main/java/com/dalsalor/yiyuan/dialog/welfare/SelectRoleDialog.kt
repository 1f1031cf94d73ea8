/*
 * Shows a bottom-anchored, animated list of roles from which the user picks one. The caller must
 * assign roleList and onRoleSelected before the dialog is created, because onCreate builds the
 * adapter from roleList at once. Picking a row marks it selected, closes the dialog and passes
 * that role back.
 */
package com.dalsalor.yiyuan.dialog.welfare

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.welfare.adapter.RoleSelectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class SelectRoleDialog(context: Context) :
    BaseFullScreenDialog<DialogSelectRoleBinding>(context) {


    override fun hasWindowAnimation(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): DialogSelectRoleBinding {
        return DialogSelectRoleBinding.inflate(layoutInflater)
    }

    lateinit var roleSelectAdapter: RoleSelectAdapter

    lateinit var roleList: ArrayList<RoleBean>
    lateinit var onRoleSelected: (RoleBean) -> Unit

    fun setupRecyclerView() {
        roleSelectAdapter = RoleSelectAdapter(roleList)
        binding.roleList.layoutManager = LinearLayoutManager(context)
        binding.roleList.adapter = roleSelectAdapter

        // Long lists are set to 470dp and short ones to 240dp. For example, 9 roles give 470, 2
        // roles give 240, and 4 to 7 roles keep the layout's own height.
        if (roleList.size > 7) {
            setRecyclerHeight(470) // 使用动态高度
        } else if (roleList.size < 4){
            setRecyclerHeight(240)
        }

        roleSelectAdapter.setOnItemClickListener { _, _, position ->
            roleList.forEachIndexed { index, roleBean ->
                roleBean.select = position == index
            }
            roleSelectAdapter.notifyDataSetChanged()
            dismiss()
            onRoleSelected.invoke(roleList[position])
        }
        setupEmptyView()

    }

    fun setupEmptyView() {
        val emptyView = EmptyView(context)
        emptyView.message = "暂无数据"
        emptyView.setContentHorMargin(DensityUtils.dip2px(context, 42))
        emptyView.setContentGravity(Gravity.CENTER_HORIZONTAL)
        // The adapter shows this view when roleList is empty.
        roleSelectAdapter.setEmptyView(emptyView)
    }

    fun setRecyclerHeight(heightDp: Int) {
        val params = binding.roleList.layoutParams
        // 将 dp 转换为像素
        val heightPx = DensityUtils.dpToPx(heightDp, context)
        params.height = heightPx
        binding.roleList.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.text = "请选择角色"

        setupRecyclerView()
    }
}
