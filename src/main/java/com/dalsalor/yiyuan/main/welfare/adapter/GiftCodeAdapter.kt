/*
 * Lists gift codes and lets the user copy them. Each row's copy button, stall tip and selected
 * state depend on the item's status and on three adapter fields set by the owner: copyLocked,
 * stallTipState and copiedCodes. Copying puts the code on the clipboard, records it in copiedCodes
 * and marks the row selected, so the mark survives rebinding.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.GiftCodesBean
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBinding
import app.common.SafeToastUtils

class GiftCodeAdapter protected constructor() : MVVMBaseQuickAdapter<GiftCodesBean, MVVMBaseViewHolder<ItemGiftDetailCodeBinding>>(
    arrayListOf()
) {

    /**
     * The button shows only when this is true and the item's status is not 1. For example, true
     * with status 1 still hides it.
     */
    var copyLocked = false // 控制复制按钮显示

    var stallTipState = 0  // 为1时显示提示

    /**
     * Must be assigned before the first row is bound or copied, or access throws. copyGiftCode
     * appends to it, so copying one code twice adds it twice.
     */
    lateinit var copiedCodes: ArrayList<String>  //已复制的礼包码


    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemGiftDetailCodeBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemGiftDetailCodeBinding>,
        item: GiftCodesBean
    ) {
        holder.mBinding.btnCopy.visibility = if (copyLocked && item.status != 1) View.VISIBLE else View.GONE
        holder.mBinding.giftCode = item
        holder.mBinding.stallTipView.visibility = if (item.showStallTip() && stallTipState == 1) View.VISIBLE else View.GONE
        holder.mBinding.codeView.setSelected(copiedCodes.contains(item.giftCode))  // 已复制过的显示选中状态

        // 设置提示的位置
        if (holder.mBinding.stallTipView.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = holder.mBinding.stallTipView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToEnd = if (item.status == 1) holder.mBinding.usedBadge.id
            else holder.mBinding.validBadge.id
        }
        holder.mBinding.btnCopy.setOnClickListener{
            copyGiftCode(item, holder)
        }
    }


    fun copyGiftCode(
        bean: GiftCodesBean,
        holder: MVVMBaseViewHolder<ItemGiftDetailCodeBinding>,
    ) {
        // Any exception is printed and the rest of the steps are skipped, so a failed clipboard
        // write leaves the code unrecorded and unselected.
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.giftCode))
            copiedCodes.add(bean.giftCode)
            holder.mBinding.codeView.setSelected(true)
            SafeToastUtils.showToastSafe(context, "已复制")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
