/*
 * Shows one of the user's replies in a RecyclerView row. The row holds the reply text with a
 * colored label and target name, the replied-to text, a picture grid, and a gap that is hidden on
 * the last row. bind fills the views from a PersonalReplayBean and wires two clicks. A click on
 * the whole row calls openReplyTarget with the default true, which forwards jump details. A click
 * on the quoted container goes through ThrottledClickListener, which passes false. openReplyTarget
 * picks a destination by relaType, then reports the click with the identity string of the hosting
 * PersonalCenterActivity.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R

class PersonalReplayViewHolder(var binding: ItemPersonalReplayLayoutBinding) :
    RecyclerView.ViewHolder(binding.root),
    BaseCommunityPicLogic {
    private val picSpanCount = 3
    /**
     * Delegates unchanged to the BaseCommunityPicLogic default.
     */
    override fun updateImageLayout(binding: LayoutNinePalaceGridPictureBinding, isAddTip: Boolean) {
        super.updateImageLayout(binding, isAddTip)
    }

    private fun buildTrackData(data: PersonalReplayBean): TrackData {
        return TrackData.FACTORY.begin()
            .markFirstSource()
            .setId(data.content)
            .setId(data.articleId.toString())
    }

    /**
     * setReplayBean feeds the data-binding layout; the explicit steps after it build the colored
     * text and picture grid. Both listeners are replaced on every bind, so a recycled holder
     * always acts on its current bean.
     */
    fun bind(replyBean: PersonalReplayBean, isLastItem: Boolean) {
        binding.setReplayBean(replyBean)
        bindContent(binding, replyBean)
        bindNinePics(binding, replyBean)
        binding.rootLayout.setOnClickListener {
            openReplyTarget(replyBean)
        }
        // The listener keeps no click time of its own; it reads and writes the last click time
        // through extension functions on the container view, so throttling carries across rebinds.
        binding.replayContentContainer.setOnClickListener(
            ThrottledClickListener(binding.replayContentContainer, 800L, this, replyBean)
        )
        binding.gapView.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }

    private fun bindContent(binding: ItemPersonalReplayLayoutBinding, replyBean: PersonalReplayBean) {
        if (AppUtils2.isBlank(replyBean.content)) {
            binding.replayContent.visibility = View.GONE
        } else {
            binding.replayContent.visibility = View.VISIBLE
            // Without a target nickname the content is shown as is; with one, it is prefixed by
            // the reply label and "nickname:".
            if (AppUtils2.isBlank(replyBean.replyNickname)) {
                setReplyContentText(binding, replyBean)
            } else {
                // The target name gets the app color; the label and the reply body both use
                // color_FF333333.
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, com.norteria.webgame.R.color.appColor)
                )
                val defaultColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, R.color.color_FF333333)
                )
                // A span object covers a single range, so the label needs its own instance
                val labelColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(binding.root.context, R.color.color_FF333333)
                )
                val replyLabel = BTApp.getContext().getString(R.string.string_replay)
                val targetName = replyBean.replyNickname + ":"
                val replayContentText = EmojiReplaceUtil.replaceEmojiTagsInCopy(
                    binding.root.context,
                    SpannableString(replyBean.content)
                )
                // Worked example: a 2-character label and a targetName of "Tom:" give nameEndIndex
                // 6; a 5-character body makes contentEndIndex 11. The spans then cover [0,2),
                // [2,6) and [6,11).
                val nameEndIndex = replyLabel.length + targetName.length
                // When the emoji copy comes back null, nothing is written and the view keeps its
                // earlier text.
                if (replayContentText != null) {
                    // Concatenating with a String turns the emoji copy into plain text through
                    // toString, so any spans from the first pass are dropped.
                    // replaceEmojiTagsInSpannable then runs on the finished builder.
                    val contentText = replyLabel + targetName + replayContentText
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(contentText)
                    val contentEndIndex = nameEndIndex + replayContentText.length
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps each color from spreading onto text later
                    // inserted at its edges.
                    spannableStringBuilder.setSpan(
                        labelColorSpan, 0, replyLabel.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        colorSpan, replyLabel.length, nameEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        defaultColorSpan, nameEndIndex, contentEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.replayContent.text = EmojiReplaceUtil.replaceEmojiTagsInSpannable(spannableStringBuilder)
                }
            }
        }
        // The replied-to text gets its own emoji pass and is hidden entirely when blank.
        if (StringUtils2.isNotBlank(replyBean.byContent)) {
            binding.replayContentContainer.visibility = View.VISIBLE
            binding.replayContentContainer.text = EmojiReplaceUtil.replaceEmojiTagsInCopy(
                binding.root.context,
                SpannableString(replyBean.byContent)
            )
        } else {
            binding.replayContentContainer.visibility = View.GONE
        }
    }

    /**
     * Each grid cell is 78 dp, converted to pixels for the current display; a blank picList yields
     * an empty list.
     */
    private fun bindNinePics(binding: ItemPersonalReplayLayoutBinding, replyBean: PersonalReplayBean) {
        val gridSize = DensityUtils.dp2px(binding.root.context, 78)
        val picStringList = splitPicList(replyBean.picList)
        bindPicListSimple(
            binding.root.context,
            picStringList,
            gridSize,
            replyBean.publishType,
            null,
            binding.picGridBinding
        )
    }

    private fun setReplyContentText(binding: ItemPersonalReplayLayoutBinding, replyBean: PersonalReplayBean) {
        binding.replayContent.text = EmojiReplaceUtil.replaceEmojiTagsInCopy(
            binding.root.context,
            SpannableString(replyBean.content)
        )
    }

    /**
     * Without the blank check, "".split(",") would return [""] and produce one empty picture.
     * Parts are not trimmed, so "a, b" gives "a" and " b".
     */
    private fun splitPicList(picListString: String): ArrayList<String> {
        val picList = arrayListOf<String>()
        if (AppUtils2.isBlank(picListString)) {
            return picList
        }
        picList.addAll(picListString.split(","))
        return picList
    }

    /**
     * relaType 0 opens community detail by URL. Types 1 and 2 open MessageReplayActivity and
     * differ only in the fourth argument, 1 versus 0. Any other value opens nothing, but the click
     * is still reported.
     */
    fun openReplyTarget(replyBean: PersonalReplayBean, clickReplyContainer: Boolean = true) {
        when (replyBean.relaType) {
            0 -> {
                val url = AppUtils2.buildCircleCommunityUrl(
                    replyBean.communityUrl,
                    replyBean.relaCommentid,
                    replyBean.gameId,
                    replyBean.circleId,
                    replyBean.circleTid
                )
                val trackData = buildTrackData(replyBean)
                // With a second-level comment, the jump info is (replyCommentid, articleId, 1);
                // without one it is (articleId, 0, 0).
                val hasSecondComment = if (replyBean.hasSecondComment()) 1 else 0
                val commentJumpInfo = if (replyBean.hasSecondComment()) {
                    CommentJumpInfo(replyBean.replyCommentid, replyBean.articleId, hasSecondComment)
                } else {
                    CommentJumpInfo(replyBean.articleId, 0, hasSecondComment)
                }
                CommunityDetailActivity.openByUrl(
                    binding.root.context,
                    url,
                    trackData,
                    if (clickReplyContainer) commentJumpInfo else null
                )
            }
            1 -> {
                MessageReplayActivity.start(
                    binding.root.context,
                    replyBean.relaCommentid.toInt(),
                    replyBean.gameName,
                    1,
                    replyBean.gameId,
                    true,
                    if (clickReplyContainer) replyBean.articleId else 0
                )
            }
            2 -> {
                MessageReplayActivity.start(
                    binding.root.context,
                    replyBean.relaCommentid.toInt(),
                    replyBean.gameName,
                    0,
                    replyBean.gameId,
                    true,
                    if (clickReplyContainer) replyBean.articleId else 0
                )
            }
        }
        // Runs after whichever branch was taken, including when no branch matched.
        GGSMD.reportReplyEnterCardClick(replyBean.articleId.toString(),getSelfIdentity())
    }

    /**
     * Returns an empty string when the holder's context is not a PersonalCenterActivity.
     */
    private fun getSelfIdentity():String{
        val selfString = ((binding.root.context) as? PersonalCenterActivity)?.selfString() ?: ""
        return selfString
    }


}
