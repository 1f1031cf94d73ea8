/*
 * Binds one topic comment row in a RecyclerView: the comment body, its images, the publisher's
 * title badges, the like state and up to two reply previews. setData is the entry point. It fills
 * sub-views through setCommentImg, setContentText, setReplyText and setReplyHtml, and wires click
 * handlers that either act locally or forward to a ReplyActionListener. The binding's isExpanded
 * flag is shared state: a long press sets it, and the next click on any index other than 0 only
 * clears it.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.GameCommentReplayAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoCommentImgAdapter
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.HtmlImageCleaner
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.addItemOffsets
import com.bumptech.glide.Glide
import com.norteria.webgame.R
import kotlinx.coroutines.launch
import app.comment.listener.IndexClickListener
import org.apache.commons.lang.StringUtils
import app.textlink.LinkSpan

/**
 * The coroutine scope is used only to parse the full comment text when its "全文" span is tapped, so
 * that work is bound to the host lifecycle.
 */
class TopicGameMessageViewHolder(var mBinding: LayoutTopicCommentReplayBinding, private val lifecycleCoroutineScope: LifecycleCoroutineScope) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * position and subjectId are captured by the click closures at bind time, so listener
     * callbacks receive the values passed to this call.
     */
    @SuppressLint("SetTextI18n")
    fun setData(item: TopicCommentBean.DataPage.Result, activity: Activity, listener: ReplyActionListener?, position: Int, subjectId: String) {
        // Holders are reused, so every bind starts collapsed, whatever state the previous row left
        // behind.
        mBinding.isExpanded = false
        mBinding.setComment(item)
        //加载图片
        val imageWidth: Int = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 66)
        setCommentImg(activity, item.picList, mBinding.imgBinding0, imageWidth)
        // The badge row is shown only for a non-empty title list. Otherwise it is hidden, so a
        // recycled row does not keep another user's titles.
        if (item.memberIdentityList != null && item.memberIdentityList.size > 0) {
            mBinding.rvUserTitlePublisher.visibility = View.VISIBLE
            mBinding.rvUserTitlePublisher.setData(item.memberIdentityList)
            mBinding.rvUserTitlePublisher.setTitleReportListener(
                activity,
                1,
                7,
                TrackData.FACTORY.create(
                    GameCommentReplayAdapter::class.java.simpleName,
                    GameCommentReplayAdapter::class.java.simpleName
                ),
                UserTitleRecycleView.MemberTitleDetailParams(item.userid.toString()))
        } else {
            mBinding.rvUserTitlePublisher.visibility = View.GONE
        }

        setContentText(item.comment, mBinding.tvContent)
        // Returning true consumes the long press, so no ordinary click follows it and the expanded
        // state is not undone straight away.
        mBinding.contentLayout.setOnLongClickListener {
            mBinding.isExpanded = true
            return@setOnLongClickListener true
        }
        mBinding.tvAgree.setTextColor(
            ContextCompat.getColor(
                activity,
                if (item.praiseSelf) R.color.appColor else com.mixiyou.xunwang7.R.color.color_FF17171A
            )
        )
        if (item.praiseSelf) {
            mBinding.ivAgree.setImageResource(com.mixiyou.xunwang7.R.drawable.game_info_comment_like_icon_sel)
        } else {
            mBinding.ivAgree.setImageResource(com.mixiyou.xunwang7.R.drawable.game_info_comment_like_icon_nor)
        }
        // The footer appears only when there are more than two replies, which is more than the two
        // preview slots can show. For example, replyNum 5 gives "共5条回复>".
        mBinding.setShowFooter(item.replyNum.toInt() > 2)
        mBinding.tvFooter.text = "共" + item.replyNum + "条回复>"
        mBinding.tvContent.setOnAllSpanClickListener(object : LinkSpan.OnSpanClickListener {
            //全文
            override fun onClick(widget: View?) {
                // The line limit is lifted first, then the text is replaced once the coroutine has
                // parsed the comment using item.os.
                mBinding.tvContent.setMaxLine(Int.MAX_VALUE)
                lifecycleCoroutineScope.launch {
                    val convertHtml: Spannable = HtmlImageCleaner.trimNewlines(
                        CommentParseHelper.parseComment(item.comment, item.os)
                    )
                    mBinding.tvContent.text = convertHtml
                }
            }
        })

        //加载图片
        val imageWidth1: Int = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 86)
        // Only indices 0 and 1 have slots, so any further replies are ignored. replyType 1 renders
        // "nickname:comment", and 2 renders "nickname回复@replyNickname:comment". Any other type
        // leaves the slot's text untouched, but its images are still set.
        for (i in 0 until item.replyList.size) {
            when (i) {
                0 -> {
                    if (item.replyList[i].replyType == 1) {
                        setReplyText(item.replyList[i].comment, item.replyList[i].nickname, mBinding.tvReplay1, activity)
                    } else if (item.replyList[i].replyType == 2) {
                        setReplyHtml(item.replyList[i].replyNickname,
                            item.replyList[i].comment,
                            item.replyList[i].nickname,
                            mBinding.tvReplay1)
                    }
                    setCommentImg(activity, item.replyList[i].picList, mBinding.imgBinding1, imageWidth1)
                }
                1 -> {
                    if (item.replyList[i].replyType == 1) {
                        setReplyText(item.replyList[i].comment, item.replyList[i].nickname, mBinding.tvReplay2, activity)
                    } else if (item.replyList[i].replyType == 2) {
                        setReplyHtml(item.replyList[i].replyNickname,
                            item.replyList[i].comment,
                            item.replyList[i].nickname,
                            mBinding.tvReplay2)
                    }
                    setCommentImg(activity, item.replyList[i].picList, mBinding.imgBinding2, imageWidth1)
                }
            }
        }

        mBinding.setClickListener(
            object : IndexClickListener {
                override fun onClick(index: Int) { // 评论
                    // 展开状态下点击其他位置只收起
                    if (mBinding.isExpanded && index != 0) {
                        mBinding.isExpanded = false
                        return
                    }

                    // Index mapping is 0 comment, 2 reply, 3 like, 4 and 5 avatar or name. Any
                    // other index does nothing.
                    when (index) {
                        0 -> {
                            listener?.onCommentClick(position)
                        } 2 -> { // 回复
                            MessageReplayActivity.startWithOpenId(activity,
                                item.commentId,
                                subjectId,
                                item.openid)
                        }
                        3 -> { //赞
                            listener?.onAgreeClick(position,
                                mBinding.tvAgree,
                                mBinding.ivAgree)
                        }
                        4, 5 -> { // 头像点击事件 用户名
                            // The profile screen is opened here directly, and the listener is
                            // notified as well.
                            PersonalCenterActivity.start(activity, item.openid)
                            listener?.onUserClick(item.commentId,
                                item.openid,
                                item.nickname)
                        }
                    }
                }
            })
    }

    /**
     * Takes a comma-separated URL string. Exactly one URL goes into a single ImageView that opens
     * the image reader. Two or more go into a 3-column grid. imageVisible is set for exactly one
     * URL, layoutVisible for more than three, and the count becomes the label text. For example,
     * "a,b,c,d" gives a grid, layoutVisible true and the text "4".
     */
    fun setCommentImg(
        context: Context,
        img: String?,
        imgBinding: GameInfoCommentImgBinding,
        imgWidth: Int
    ) { //加载图片
        // A null or empty string hides the whole image card.
        if (!StringUtils.isEmpty(img)) {
            val data: List<String> = img!!.split(",")
            val imgList: MutableList<String> = ArrayList()
            imgList.addAll(data)
            // split always returns at least one element, so this holds here. Empty entries are
            // kept, e.g. "a," yields ["a", ""], which is two items.
            if (imgList.isNotEmpty()) {
                imgBinding.imageCard.visibility = View.VISIBLE
                imgBinding.setImageVisible(imgList.size == 1)
                imgBinding.setLayoutVisible(imgList.size > 3)
                imgBinding.setCommentText(imgList.size.toString())

                if (imgList.size > 1) {
                    var imgAdapter = GameInfoCommentImgAdapter(ArrayList(imgList), imgWidth)
                    imgBinding.imageList.layoutManager = GridLayoutManager(context, 3)
                    imgBinding.imageList.adapter = imgAdapter
                    //添加间隔
                    val space = DimensionUtils.dp2px(4)
                    // Old decorations are removed because the holder is reused. Without this,
                    // offsets would stack up on every bind.
                    while (imgBinding.imageList.itemDecorationCount > 0) {
                        imgBinding.imageList.removeItemDecorationAt(0)
                    }
                    // Left inset grows by column: with space 12px, columns 0, 1 and 2 get 0, 4 and
                    // 8px. Only the last row has no bottom gap. With 5 items the last row is
                    // (5-1)/3 = 1, so positions 3 and 4 get 0 and positions 0–2 get 12px.
                    imgBinding.imageList.addItemOffsets { position, itemCount, outRect ->
                        outRect.set(position % 3 * space / 3,
                                    0,
                                    0,
                                    if ((itemCount - 1) / 3 == position / 3) 0 else space)
                    }
                } else {
                    // This is always true in this branch, since the list is non-empty and has at
                    // most one item.
                    if (imgList.size > 0) {
                        Glide.with(context)
                            .load(imgList[0])
                            .into(imgBinding.imageView)
                    }
                    //设置图片点击事件
                    imgBinding.imageView.setOnClickListener {
                        if (imgList.size > 0) {
                            // The reader opens at index 0 with the full list, which here holds one
                            // URL.
                            ImageReaderActivity.launch(context, 0, imgList)
                        }
                    }
                }
            }
        } else {
            imgBinding.imageCard.visibility = View.GONE
        }
    }

    /**
     * Wraps the raw text so the emoji utility can add its spans before the text is shown.
     */
    fun setContentText(text: String, contentText: TextView) {
        val commentText = SpannableString(text)
        EmojiReplaceUtil.applyEmojiTextDefault(contentText, commentText)
    }

    /**
     * Builds "nickname:comment" and colours the nickname together with its colon. For example,
     * "Ann" spans indices 0..4, covering "Ann:".
     */
    fun setReplyText(comment: String, nickname: String?, replyText: TextView, activity: Context) {
        val s = "$nickname:$comment"
        val commentText = SpannableString(s)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.appColor))
        commentText.setSpan(colorSpan, 0, nickname!!.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        EmojiReplaceUtil.applyEmojiSpans(replyText, commentText, 0, 0.32f)
    }

    /**
     * The word 回复 between the two coloured parts keeps the default text colour.
     */
    fun setReplyHtml(replyNickname: String, comment: String, nickname: String, replyText: TextView) {
        // Nickname and "@replyNickname:" are coloured via inline font tags. The values are
        // escaped before concatenation, so a nickname or comment is shown as plain text.
        replyText.text = Html.fromHtml(
            ("<font color='" + ResExpFun.getColorString(R.color.appColor) + "'>" + Html.escapeHtml(nickname) + "</font>" +
                    "回复<font color='" + ResExpFun.getColorString(R.color.appColor) + "'>@" + Html.escapeHtml(replyNickname) + ":</font>" + Html.escapeHtml(comment))
        )
    }

    /**
     * onAgreeClick receives the like-count text and icon so the implementer can update them in
     * place. Positions come from the value given to setData.
     */
    interface ReplyActionListener {
        fun onUserClick(commentId: Int, openid: String, nickname: String)
        fun onAgreeClick(position: Int, likeCountText: TextView, agreeIcon: ImageView)
        fun onCommentClick(position: Int)
    }

}
