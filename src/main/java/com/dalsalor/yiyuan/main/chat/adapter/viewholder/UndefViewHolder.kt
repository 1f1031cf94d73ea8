/*
 * Handles messages of an unrecognised type by showing a fixed string resource in the shared text
 * item layout, which is inflated lazily into groupContainer; with no container, binding does
 * nothing.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

class UndefViewHolder<V : ViewBinding>(binding: V) : MessageBaseViewHolder<V>(binding) {

    private val contentBinding: NimTextItemBinding? by lazy {
        val parentGroup = groupContainer
        if (parentGroup != null) {
            val layoutInflater = LayoutInflater.from(parentGroup.context)
            NimTextItemBinding.inflate(
                layoutInflater,
                parentGroup
            )
        } else {
            null
        }
    }

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // The message content is ignored; only the placeholder text is set.
        val message_item_text_body = contentBinding?.messageItemTextBody ?: return
        message_item_text_body.text = context.getString(R.string.string_undef_type)
    }
}
