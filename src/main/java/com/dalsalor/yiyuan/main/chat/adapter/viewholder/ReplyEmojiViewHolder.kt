/*
 * Shows one reply line: the replier's nickname, and the emoji that EmojiReplaceUtil renders from
 * emojiCommonLabel into ivReplyEmoji.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class ReplyEmojiViewHolder(
    val binding: NimItemReplyEmojiBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindReply(replyOfMessageList: ReplyOfMessageList, nickColor:Int?){
        binding.tvNickName.text = replyOfMessageList.getReplyNickNameStr()
        setNickColor(nickColor)
        EmojiReplaceUtil.applyEmojiTextDefault(binding.ivReplyEmoji, SpannableString(replyOfMessageList.emojiCommonLabel))
    }

    private fun setNickColor(nickColor: Int?) {
        // A null colour falls back to the _8A8A8F resource colour, so a recycled row never keeps
        // the nickname colour of an earlier reply.
        nickColor?.let {
            binding.tvNickName.setTextColor(it)
        } ?: binding.tvNickName.setTextColor(ResExpFun.getColor(R.color._8A8A8F))
    }
}
