/*
 * Renders OrderType values as tag cells. It inflates ItemGameTagBinding for each row and hands the
 * item to the binding, leaving all other adapter behaviour to BaseMVVMSelectedAdapter.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.OrderType
import com.dalsalor.yiyuan.databinding.ItemGameTagBinding

class GameCommentOrderTypeAdapter(tags: ArrayList<OrderType>) : BaseMVVMSelectedAdapter<OrderType, MVVMBaseViewHolder<ItemGameTagBinding>>(tags) {

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ItemGameTagBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameTagBinding>, item: OrderType) {
        holder.mBinding.setOrderType(item)
    }
}
