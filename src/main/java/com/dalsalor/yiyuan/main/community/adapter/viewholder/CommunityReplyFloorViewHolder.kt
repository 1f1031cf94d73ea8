/*
 * Turns one nested reply into a single styled line of text and binds its picture strip. bind
 * builds the text with buildReplySpan when replyType is 2, and with buildNickSpan otherwise. Both
 * builders tint the names with appColor, put an icon span over the reward coin digits when there
 * is a reward, and append the reply content last. bind then passes the result, wrapped in a
 * SpannableString, to EmojiReplaceUtil together with tvContent. Pictures go through
 * CommunityReplyHelper at a 58dp size.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyVoBean
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorLayoutBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyHelper
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R

class CommunityReplyFloorViewHolder(
    val binding: ItemCommunityReplyFloorLayoutBinding,
    private val sourceType: ImageSourceType?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: CommunityDetailReplyVoBean) {
        // 构建文本（包含昵称、回复信息、奖励货币）
        val content = if (bean.replyType == 2) {
            buildReplySpan(bean)
        } else {
            buildNickSpan(bean)
        }

        // 应用表情
        val processedContent = SpannableString.valueOf(content)
        // bind never sets tvContent.text itself; the view and the spannable are both handed to
        // EmojiReplaceUtil.
        EmojiReplaceUtil.applyEmojiSpans(binding.tvContent, processedContent, 0, 0.32F)

        // 处理图片预览
        CommunityReplyHelper.bindPicList(
            bean.picList,
            binding.rvReplyFloorPic,
            sourceType,
            DimensionUtils.dpToPx(58)
        )
    }

    private fun buildReplySpan(bean: CommunityDetailReplyVoBean): CharSequence {
        // The author's nickname wins, and the bean's own nickname is used only when author is
        // null.
        val nickname = bean.author?.nickName ?: bean.nickname
        val replyNickname = bean.replyNickname

        return SpannableStringBuilder().apply {
            // 处理用户名和回复关系
            append(nickname)
            setSpan(
                ForegroundColorSpan(ResExpFun.getColor(R.color.appColor)),
                0, nickname.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append("回复")

            val start = length
            append("@").append(replyNickname).append(":")
            // The +2 covers the "@" and ":" around the name. For example, replyNickname "Ann"
            // appended at start 10 gives a tinted range of 10..15, which is "@Ann:". The word "回复"
            // before it stays untinted.
            setSpan(
                ForegroundColorSpan(ResExpFun.getColor(R.color.appColor)),
                start, start + replyNickname.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 处理奖励货币
            if (bean.rewardCoinValue > 0) {
                // The start is taken before appending, so the span covers only the coin digits.
                // For example, a value of 30 appended at offset 12 gives the span 12..14.
                val coinStart = length
                append(bean.rewardCoinValue.toString()).apply {
                    val coinIconSpan = CommunityReplyHelper.createRewardIconSpan(false)
                    setSpan(coinIconSpan, coinStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            append(bean.content)
        }
    }

    private fun buildNickSpan(bean: CommunityDetailReplyVoBean): CharSequence {
        val nickname = bean.author?.nickName ?: bean.nickname

        return SpannableStringBuilder().apply {
            // 处理用户名
            append(nickname).append(":")
            // The tint runs from 0 to the current length, so it covers both the nickname and the
            // colon.
            setSpan(
                ForegroundColorSpan(ResExpFun.getColor(R.color.appColor)),
                0, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 处理奖励货币
            if (bean.rewardCoinValue > 0) {
                append(bean.rewardCoinValue.toString()).apply {
                    val coinIconSpan = CommunityReplyHelper.createRewardIconSpan(false)
                    // The digits start right after the nickname and its ":", so the offset is
                    // nickname.length + 1. For example, "Bob:" puts the coin digits at 4.
                    setSpan(coinIconSpan, nickname.length + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            append(bean.content)
        }
    }
}
