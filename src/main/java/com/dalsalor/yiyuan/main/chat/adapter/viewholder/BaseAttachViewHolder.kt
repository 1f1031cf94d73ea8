/*
 * Gives attachment messages a white rounded bubble background, then hands content binding to the
 * subclass through bindAttachContent.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 附件消息基类
 */
abstract class BaseAttachViewHolder<V : ViewBinding>(messageBinding: V) :
    MessageBaseViewHolder<V>(messageBinding) {

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // When bubbleContainer is null the background step is skipped, but the attachment content
        // is still bound.
        bubbleContainer?.setBackgroundResource(R.drawable.shape_white_r10)
        bindAttachContent(message)
    }

    abstract fun bindAttachContent(message: IMMessage)
}
