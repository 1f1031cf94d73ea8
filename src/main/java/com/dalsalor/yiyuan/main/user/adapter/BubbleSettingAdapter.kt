/*
 * Lists chat bubble styles. Each row shows one UserBubbleBean, and a tap on its secondText view
 * passes that bean to the callback given to the constructor.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBinding

class BubbleSettingAdapter(data: ArrayList<UserBubbleBean>, callBack: ((UserBubbleBean) -> Unit)) :
    MVVMBaseQuickAdapter<UserBubbleBean, MVVMBaseViewHolder<ItemChartBubbleDressBinding>>(data) {

    private var callBack: ((UserBubbleBean) -> Unit) = callBack

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemChartBubbleDressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemChartBubbleDressBinding>,
        item: UserBubbleBean
    ) {
        holder.binding.setBubble(item)
        // The listener is replaced on every bind, so a reused row always reports the bean it shows
        // now and not the one it held before.
        holder.binding.secondText.setOnClickListener {
            callBack.invoke(item)
        }
        // Runs the pending binding at once, so the bubble data is on screen before the row is
        // drawn.
        holder.binding.executePendingBindings()

    }

}
