/*
 * Lists chat groups in a dialog and reports the one tapped. groupLit must be assigned before the
 * dialog is shown, since onCreate builds NimGroupAdapter from it and an unset lateinit throws. A
 * tap dismisses the dialog and then passes the group at that position to onGroupSelected. The
 * inner adapter shows each group's realRoomName and passes false to setVisible only on the last
 * row.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.BaseExpandFun.setViewHeight
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.databinding.NimDialogGroupListBinding
import com.dalsalor.yiyuan.databinding.NimItemGroupBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class NimGroupListDialog(context: Context) : Dialog(context) {
    private val mBinding: NimDialogGroupListBinding by lazy { NimDialogGroupListBinding.inflate(layoutInflater) }

    lateinit var groupLit: ArrayList<EnterChartBean.DataList>
    lateinit var nimGroupAdapter: NimGroupAdapter

    /** Hears the group the user picks. */
    var onGroupSelected: ((EnterChartBean.DataList) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nimGroupAdapter = NimGroupAdapter(groupLit)
        nimGroupAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onGroupSelected?.invoke(groupLit[position])
        }

        // With five or fewer groups the list keeps its layout height; from six on it is fixed at
        // 250dp, converted to pixels for this context.
        if (groupLit.size > 5) {
            mBinding.recyclerView.setViewHeight(DensityUtils.dp2px(250, context))
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = nimGroupAdapter

        setContentView(mBinding.root)
    }

    inner class NimGroupAdapter(private val items: ArrayList<EnterChartBean.DataList>) :
        MVVMBaseQuickAdapter<EnterChartBean.DataList, MVVMBaseViewHolder<NimItemGroupBinding>>(items) {

        override fun bindItem(
            holder: MVVMBaseViewHolder<NimItemGroupBinding>,
            item: EnterChartBean.DataList,
        ) {
            holder.binding.groupName = item.realRoomName
            // layoutPosition is compared with the last index, so only the final row gets false;
            // for example, with 3 items only position 2 does.
            holder.binding.setVisible(holder.layoutPosition != items.size - 1)
        }

        override fun inflateBinding(parent: ViewGroup): ViewBinding {
            return NimItemGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        }
    }
}
