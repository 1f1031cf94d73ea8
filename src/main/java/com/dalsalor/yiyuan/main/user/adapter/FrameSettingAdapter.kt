package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBinding
import com.dalsalor.yiyuan.dialog.FrameSettingDialog

/**
 * Lists head frames. Each row binds one UserFrameBean, and a tap on the frame image passes that
 * bean to the FrameSettingDialog.OnFrameSelectListener given at construction.
 */
class FrameSettingAdapter(data: ArrayList<UserFrameBean>, listen: FrameSettingDialog.OnFrameSelectListener?) :
    MVVMBaseQuickAdapter<UserFrameBean, MVVMBaseViewHolder<ItemHeadFrameDressBinding>>(data) {

    /**
     * Nullable: when no listener is given, taps on frame images do nothing.
     */
    private var listener: FrameSettingDialog.OnFrameSelectListener? = listen

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemHeadFrameDressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemHeadFrameDressBinding>,
        item: UserFrameBean
    ) {
        holder.binding.frame = item
        // The listener is set again on every bind, so a reused row reports the frame it shows now.
        holder.binding.frameImage.setOnClickListener {
            listener?.onFrameSelected(item)
        }
        holder.binding.executePendingBindings()

    }

}
