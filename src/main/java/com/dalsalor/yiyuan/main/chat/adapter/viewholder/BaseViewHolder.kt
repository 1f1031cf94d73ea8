/*
 * Base RecyclerView holder that keeps the view binding its item view came from, plus a settable
 * slot for a reply emoji list observer.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean

open class BaseViewHolder(val mBinding: ViewBinding) : RecyclerView.ViewHolder(mBinding.root) {

    val binding: ViewBinding = mBinding
    var replyObserver: Observer<ReplyEmojiListBean>? = null

}
