/*
 * Binds the parts of a chat message bubble that go beyond plain text: a tag on the content view, a
 * frame and text colour taken from the sender's user info, a topic reply block and a quoted reply
 * block. Views for the reply blocks are looked up by string tags inside the holder's bubble
 * container and inflated only when missing, so a recycled container reuses what an earlier bind
 * left there. Bubble styling finishes in a user info callback, and the boundBubbleUuid map, keyed
 * weakly by container view, holds the latest message uuid for each container so that late results
 * for a container bound to another message are dropped.
 */
package com.dalsalor.yiyuan.main.chat.adapter.msg

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callback.OnStringIntResultCallback
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.message.TopicReplyBean
import com.dalsalor.yiyuan.databinding.LayoutTopicReplayItemBinding
import com.dalsalor.yiyuan.databinding.NimReplayTextItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.helper.BubbleHelper
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.game.sdk.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.WeakHashMap

/**
 * One shared instance serves every holder, so the tag names and the boundBubbleUuid map are shared
 * across all bubbles.
 */
class MessageRepeatOpt {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds the instance once, on the first getInstance call, even when
         * several threads call it at the same time.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageRepeatOpt()
        }

        fun getInstance(): MessageRepeatOpt {
            return instanceLazy.value
        }
    }

    /**
     * Question messages get their uuid (a String) as the tag, and every other message gets the Int
     * 1, so code that reads this tag must handle both types.
     */
    fun setMessageTag(message: IMMessage, messageContentView: android.view.View) {
        if (QuestionHelper.instance.isQuestionMessage(message)) {
            messageContentView.tag = message.uuid
        } else {
            messageContentView.tag = 1
        }
    }

    /**
     * These tags are how bindReplay finds the quoted reply icon and text that an earlier bind
     * inflated into the same container.
     */
    private val normalMsgIconTag = "normal_msg_icon"
    private val normalMsgTag = "normal_msg"

    /**
     * The nickname is joined straight to the content with no separator added here: nickName "Li"
     * and txtContent "hi" give "Lihi". A non-text reply shows the "[图片]" placeholder in place of
     * its content.
     */
    fun buildReplayText(replayBean: ReplayBean): String {
        val msg: String
        if (replayBean.isText()) {
            msg = replayBean.nickName + replayBean.txtContent
        } else {
            msg = replayBean.nickName + "[图片]"
        }
        return msg
    }

    /**
     * These tags are how bindTopicReply finds the views it inflated on an earlier bind of the same
     * container.
     */
    private val firstReplyRootTag = "firstReplayRoot"
    private val firstFloorContentTag = "firstFloorContent"
    private val secondReplyRootTag = "secondReplyRoot"
    private val secondFloorImageTag = "secondFloorImage"
    private val secondFloorContentTag = "secondFloorContent"
    private val goToTopicIconTag = "goToTopicIconName"

    // Latest message uuid bound to each bubble container.
    private val boundBubbleUuid = WeakHashMap<View, String>()

    /**
     * 构造二级回复消息内容：昵称 + "：" + 内容
     * @param topicReplyBean TopicReplyBean
     * @return String
     */
    fun buildSecondReplyText(topicReplyBean: TopicReplyBean): String {
        // For example, ext2Nickname "Li" and ext2Desc "ok" give "Li：ok".
        return topicReplyBean.ext2Nickname + "："+ topicReplyBean.ext2Desc
    }

    /**
     * Applies either the sender's custom bubble frame and font colour or the default style. The
     * uuid is recorded before the fetch starts so that both callbacks can tell whether the
     * container still shows this message.
     */
    fun applyBubbleStyle(
        message: IMMessage,
        context: Context,
        bubbleContainer: View,
        messageContentView: TextView,
        baseHolder: MessageBaseViewHolder<*>
    ) {
        // User info arrives through a callback, so styling may happen after this method returns;
        // a result for a view that has since been rebound is ignored.
        boundBubbleUuid[bubbleContainer] = message.uuid
        ReceiverUtil.getInstance().fetchUserInfoWithCallback(message.fromAccount, object : ReceiverUtil.UserInfoCallback {
            override fun onSuccess(userInfo: NimUserInfo) {
                if (boundBubbleUuid[bubbleContainer] != message.uuid) return
                // Without an extension map there is no frame data at all, so the default style is
                // used.
                val nimExtended = userInfo.extensionMap
                if (nimExtended == null) {
          applyDefaultStyle(context, bubbleContainer, messageContentView, baseHolder)
          return
        }

        val imgUrl = nimExtended["bubbleFrameImg"]
        val bubbleTimeType = nimExtended["bubbleTimeType"]
        val bubbleValEndTime = nimExtended["bubbleValEndTime"]
        val bubbleFontColor = nimExtended["bubbleFontColor"]

        AppLogUtil.logDebug("img_url bubbleFrameImg", " --> ${imgUrl}")

        if (AppLogUtil.isEnabled()) {
                    AppLogUtil.logError("BubbleHelper", "BubbleHelper 11  " + imgUrl + "  " + bubbleTimeType +
                            " " + bubbleValEndTime + "  " + bubbleFontColor)
                }

        // A frame is used only when the image, type and end time keys are all present and the
        // image is non-empty, and the frame is either of type 2 or has not yet expired. The end
        // time is read as seconds and scaled to milliseconds before it is compared with the clock:
        // an end time of 100 becomes 100000 ms.
        val hasValidFrame = imgUrl != null &&
          bubbleTimeType != null &&
          bubbleValEndTime != null &&
          !StringUtils2.isEmpty(imgUrl.toString()) &&
          (SafeNumberParser.toInt(bubbleTimeType) == 2 ||
            SafeNumberParser.toLong(bubbleValEndTime) * 1000 >= System.currentTimeMillis())

        if (hasValidFrame) {
          try {
            // An unparseable colour, including a missing one, whose toString gives "null", throws
            // and falls back to the default grey. In that case isDressBubble is left unset, but
            // the frame below is still applied.
            val color = Color.parseColor(bubbleFontColor.toString())
            messageContentView.setTextColor(color)
            baseHolder.userBean?.isDressBubble = true
          } catch (e: Exception) {
            messageContentView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
          }

          // The frame image value is a path that is appended to a fixed CDN prefix. The holder's
          // default drawable is passed along with it.
          BubbleHelper.setupBubble(
            bubbleContainer,
            "https://cdn.app.example/app/images/auto_increment/" + imgUrl,
            baseHolder.defaultDrawable
          )
        } else {
                    // Type, end time or image checks failed, so any frame from an earlier message
                    // is replaced by the default style.
                    applyDefaultStyle(context, bubbleContainer, messageContentView, baseHolder)
                }
            }

            // When no user info comes back, the container gets the default style.
            override fun onEmpty() {
                // The same stale check as in onSuccess applies, so an empty result for an older
                // message does not overwrite the current bubble.
                if (boundBubbleUuid[bubbleContainer] != message.uuid) return
                applyDefaultStyle(context, bubbleContainer, messageContentView, baseHolder)
            }
        })
    }

    /**
     * Fills the bubble container with a two-floor topic reply: the first floor always shows
     * extDesc, and the second floor appears only when ext2Desc is non-empty. Clicks report extUrl
     * to the listener with 1 or 2 for the floor.
     */
    fun bindTopicReply(
        context: Context,
        topicReplyBean: TopicReplyBean,
        isReceived: Boolean,
        baseHolder: MessageBaseViewHolder<*>,
        listener: OnStringIntResultCallback,
    ) {
        // Any exception is printed and swallowed, so a failure partway through can leave the
        // container partly bound.
        try {
            baseHolder.setSelectable(true)
            // With no bubble container, nothing is bound.
            baseHolder.bubbleContainer?.run {
                BaseExpandFun.setViewWidth(this, ViewGroup.LayoutParams.MATCH_PARENT)
                var firstReplyRootView = findViewWithTag(firstReplyRootTag) as LinearLayout?
                var firstFloorContentView = findViewWithTag(firstFloorContentTag) as TextView?

                var secondReplyRoot = findViewWithTag(secondReplyRootTag) as LinearLayout?
                var secondFloorImage = findViewWithTag(secondFloorImageTag) as RoundImageView?
                var secondFloorContentView = findViewWithTag(secondFloorContentTag) as TextView?
                var goToTopicIconName = findViewWithTag(goToTopicIconTag) as ImageView?

                //只有重新生成了之后才会把原布局清空了
                if (firstFloorContentView == null || secondReplyRoot == null ||
                                secondFloorImage == null || secondFloorContentView == null) {
                    // Clearing first removes whatever an earlier bind put in a recycled container,
                    // such as quoted reply views, before the topic layout is attached. Tagging
                    // each new view lets the next bind skip this inflate.
                    removeAllViews()
                    val viewBinding = LayoutTopicReplayItemBinding.inflate(LayoutInflater.from(context),
                        this, true)
                    firstReplyRootView = viewBinding.firstFloorRoot
                    firstReplyRootView.tag = firstReplyRootTag
                    firstFloorContentView = viewBinding.firstFloorContent
                    firstFloorContentView.tag = firstFloorContentTag

                    secondReplyRoot = viewBinding.llSecondTopicRoot
                    secondReplyRoot.tag = secondReplyRootTag
                    secondFloorImage = viewBinding.secondFloorImage
                    secondFloorImage.tag = secondFloorImageTag
                    secondFloorContentView = viewBinding.secondFloorContent
                    secondFloorContentView.tag = secondFloorContentTag
                    goToTopicIconName = viewBinding.goToTopicIcon
                    goToTopicIconName.tag = goToTopicIconTag
                }

                // Emoji tags in the text are turned into images in a copy of the SpannableString.
                val firstFloorContent = EmojiReplaceUtil.replaceEmojiTagsInCopy(context,
                    SpannableString(topicReplyBean.extDesc))
                firstFloorContentView.text = firstFloorContent
                // The first floor text is a lighter colour when it stands alone and a darker one
                // when a second floor follows.
                if (TextUtils.isEmpty(topicReplyBean.ext2Desc)) {
                    //没有二楼
                    secondReplyRoot.visibility = View.GONE
                    firstFloorContentView.setTextColor(ResExpFun.getColor(
                                    com.mixiyou.xunwang7.R.color.color_FF333333))
                } else {
                    firstFloorContentView.setTextColor(ResExpFun.getColor(
                                    com.mixiyou.xunwang7.R.color.color_FF17171A))
                    secondReplyRoot.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(topicReplyBean.ext2Img)) {
                        secondFloorImage.visibility = View.GONE
                    } else {
                        secondFloorImage.visibility = View.VISIBLE
                        Glide.with(context).load(topicReplyBean.ext2Img).into(
                            secondFloorImage)
                    }

                    // Received replies show the nickname in front of the second floor text. Sent
                    // replies show only ext2Desc, and the image is hidden even if it was just
                    // loaded above.
                    if (isReceived) {
                        //带昵称的二级回复内容
                        val secondFloorContent = EmojiReplaceUtil.replaceEmojiTagsInCopy(context,
                            SpannableString(buildSecondReplyText(topicReplyBean)))
                        secondFloorContentView.text = secondFloorContent
                    } else {
                        secondFloorImage.visibility = View.GONE
                        val secondFloorContent = EmojiReplaceUtil.replaceEmojiTagsInCopy(context,
                            SpannableString(topicReplyBean.ext2Desc))
                        secondFloorContentView.text = secondFloorContent
                    }
                }

                // Listeners are set on every bind, so they always carry the current bean's extUrl.
                firstReplyRootView!!.setOnClickListener {
                    listener.onResultStringInt(topicReplyBean.extUrl, 1)
                }
                secondReplyRoot.setOnClickListener {
                    listener.onResultStringInt(topicReplyBean.extUrl, 2)
                }
                // This must follow setOnClickListener, which makes a view clickable; otherwise
                // sent replies would also respond to taps.
                firstReplyRootView.setClickable(isReceived)
                secondReplyRoot.setClickable(isReceived)
                // The go to topic icon is shown only on received replies, matching their clickable
                // state.
                if (isReceived) {
                    goToTopicIconName!!.visibility = View.VISIBLE
                } else {
                    goToTopicIconName!!.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the quoted message inside the bubble when there is one. Selectability follows
     * haveReplay, and nothing else changes when there is no replay. Missing views are inflated
     * into the container and tagged, and existing children are not removed first.
     */
    fun bindReplay(context: Context, replayBean: ReplayBean, baseHolder: MessageBaseViewHolder<*>) {
        baseHolder.setSelectable(replayBean.haveReplay())
        if (replayBean.haveReplay()) {
            baseHolder.bubbleContainer?.run {
                var replayImage = findViewWithTag(normalMsgIconTag) as RoundImageView?
                var replayText = findViewWithTag(normalMsgTag) as TextView?
                if (replayImage == null || replayText == null) {
                    val viewBinding = NimReplayTextItemBinding.inflate(
                        LayoutInflater.from(context), this)
                    replayImage = viewBinding.ivReplay
                    replayImage.tag = normalMsgIconTag

                    replayText = viewBinding.tvReplay
                    replayText.tag = normalMsgTag
                }

                val str = buildReplayText(replayBean)
                // A recalled original shows fixed text and no icon, whatever its content type.
                if (replayBean.enterType == 1) { //1删除
                    replayText.text = "消息已撤回"
                    replayImage.visibility = View.GONE
                } else {
                    // Only text replies go through emoji replacement; image replies show the
                    // nickname plus the placeholder as plain text.
                    if (replayBean.isText()) {
                        //原消息：阿斯蒂芬all大师发我[p-110]顾问[p-111]利方东索[p-112]酒店
                        replayText.text =
                                EmojiReplaceUtil.replaceEmojiTagsInCopy(context, SpannableString(str))
                    } else {
                        replayText.text = str
                    }
                    // The icon is shown only for a non-blank replayImgIcon and is hidden
                    // otherwise, so a recycled icon does not keep an old image.
                    if (AppUtils2.isBlank(replayBean.replayImgIcon)) {
                        replayImage.visibility = View.GONE
                    } else {
                        replayImage.visibility = View.VISIBLE
                        Glide.with(context).load(replayBean.replayImgIcon).into(replayImage)
                    }
                }
            }
        }
    }

    /**
     * Resets the container to the holder's default drawable, 13dp padding on every side and the
     * default grey text colour. This is used on every path where no custom frame applies, so a
     * reused container does not keep the frame or colour of an earlier message.
     */
    private fun applyDefaultStyle(
        context: Context,
        bubbleContainer: View,
        messageContentView: TextView,
        baseHolder: MessageBaseViewHolder<*>
    ) {
        bubbleContainer.background = baseHolder.defaultDrawable
        val padding = DensityUtils.dp2px(context, 13)
        bubbleContainer.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        messageContentView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
    }
}
