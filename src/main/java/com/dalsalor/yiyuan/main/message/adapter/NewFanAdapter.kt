/*
 * Binds new-fan message results into rows, using a quick-adapter base with load-more support. Taps
 * on the follow text go to the caller's onFollow callback. Each bind sets the binding variable,
 * then applies the follow text colour and background resource taken from the item.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemNewFanBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.chad.library.adapter.base.module.LoadMoreModule

import java.util.ArrayList

/**
 * onFollow is a var, so the click handler can be replaced after the adapter is built.
 */
class NewFanAdapter(data: ArrayList<MessageBean.Data.Page.Result>, var onFollow: (MessageBean.Data.Page.Result) -> Unit) :
    MVVMBaseQuickAdapter<MessageBean.Data.Page.Result,MVVMBaseViewHolder<ItemNewFanBinding>>(data),LoadMoreModule {


    override fun bindItem(holder: MVVMBaseViewHolder<ItemNewFanBinding>, item: MessageBean.Data.Page.Result) {
        holder.binding.setResult(item)
        
        holder.binding.tvFocusText.setOnClickListener {
            onFollow(item)
        }
        
        // The nickname width is reset to WRAP_CONTENT on every bind, whatever width a recycled row
        // had.
        holder.binding.tvNickname.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.binding.tvFocusText.setTextColor(ResExpFun.getColor(item.focusTextColor))
        holder.binding.tvFocusText.setBackgroundResource(item.focusBackground)
        // Runs pending data-binding updates now rather than on the next frame, so the row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings()
    }

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemNewFanBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }
}
