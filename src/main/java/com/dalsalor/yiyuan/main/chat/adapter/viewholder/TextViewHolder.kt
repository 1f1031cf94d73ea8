/*
 * Renders a plain text chat message inside the shared message row. The body text is built from
 * mention spans, then emoji spans, then optional game info, with a question icon applied last.
 * After binding, an async lookup of the sender's profile may shrink the bubble when the sender has
 * a still-valid bubble frame. Header binding restores a quoted reply, and an avatar tap opens a
 * create-post confirmation whose scroll step relies on messageScrollToBottom having been called
 * first.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.text.SpannableString
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.callback.ConfirmCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.dalsalor.yiyuan.dialog.AffirmCreatePostDialog
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.msg.MessageRepeatOpt
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import navbar.KeyboardUtils
import app.game.GameInfoHelper

class TextViewHolder<V : ViewBinding>(binding: V) : MessageBaseViewHolder<V>(binding) {

    /**
     * Set only by messageScrollToBottom, and read by DismissCallback on confirm; if it was never
     * set, confirming skips the scroll.
     */
    private var scrollListener: MessageAdapter.OnMessageClickListener? = null

    /**
     * Inflated into groupContainer on first access and reused on later binds. It is null when
     * there is no container, and onBindMessage then returns before touching any view.
     */
    val contentBinding: NimTextItemBinding? by lazy {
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

    /**
     * Passed to AffirmCreatePostDialog. Confirming clears the online flag on a right-side row and
     * asks the listener to scroll the list to the bottom.
     */
    class DismissCallback(private val holder: TextViewHolder<*>) : ConfirmCallback {
        override fun onConfirm() {
            holder.hideRightBubble()
            holder.scrollListener?.onScrollToBottom()
        }

        override fun onCancel() {
        }
    }

    /**
     * Holds the text view and container captured at bind time, and adjusts them once the sender's
     * profile arrives.
     */
    private class BubbleCallback(
        private val tv: TextView,
        private val container: ViewGroup
    ) : ReceiverUtil.UserInfoCallback {
        override fun onSuccess(userInfo: NimUserInfo) {
            var bubbleImg: Any? = null
            var bubbleTimeType: Any? = null
            var bubbleTime: Any? = null
            val extensionMap = userInfo.extensionMap
            bubbleImg = extensionMap["bubbleFrameImg"]
            bubbleTimeType = extensionMap["bubbleTimeType"]
            bubbleTime = extensionMap["bubbleValEndTime"]

            // All three keys must exist and the frame image must be non-empty. Type 2 passes at
            // once; otherwise the end time is multiplied by 1000 to compare with current millis.
            // For example, a stored 5000 passes only while now is at most 5000000 ms.
            if (bubbleImg != null && bubbleTimeType != null && bubbleTime != null && !StringUtils2.isEmpty(
                    bubbleImg.toString()
                ) && (SafeNumberParser.toInt(bubbleTimeType) == 2 // 永久有效
                        || SafeNumberParser.toLong(bubbleTime) * 1000 >= System.currentTimeMillis())
            ) {
                // Only single-line text in a container taller than 85 px is changed: the height
                // becomes 52 dp, vertical padding is removed and the right padding grows by 18 px.
                if (tv.lineCount == 1 && container.height > 85) {
                    BaseExpandFun.setViewHeight(container, DensityUtils.dp(container.context, 52))
                    container.setPadding(
                        container.paddingLeft,
                        0,
                        container.paddingRight + 18,
                        0
                    )
                    container.requestLayout()
                }
            }
        }

        override fun onEmpty() {
        }
    }

    fun clearContent() {
    }

    /**
     * Only the right-side row binding has an online flag; other bindings are left unchanged.
     */
    private fun hideRightBubble() {
        if (binding is NimItemUserinfoRightBinding) {
            (binding).setOnline(false)
        }
    }

    /**
     * Fetches the profile only when the system screen width is at most 720 px. Both Exception and
     * Error are caught and printed here rather than thrown to the caller.
     */
    private fun applyBubbleStyle(tv: TextView, container: ViewGroup, message: IMMessage) {
        try {
            if (Resources.getSystem().displayMetrics.widthPixels > 720) {
            } else {
                ReceiverUtil.getInstance()
                    .fetchUserInfoWithCallback(message.fromAccount, BubbleCallback(tv, container))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    fun openReplay(replayBean: ReplayBean) {
        MessageRepeatOpt.getInstance().bindReplay(binding.root.context, replayBean, this)
    }

    fun messageScrollToBottom(listener: MessageAdapter.OnMessageClickListener) {
        scrollListener = listener
    }

    override fun onBindExtra(message: IMMessage, context: Context) {
        val extras = message.remoteExtension
        val answerNum = extras?.get("answer_num")
        // The count must be stored as an Int above zero; any other type, or zero, leaves the row
        // un-highlighted and the name unchanged.
        if (answerNum is Int && answerNum > 0) {
            setHighlighted(true)
            nameView?.text = context.getString(R.string.string_answer_num, answerNum)
        } else {
            setHighlighted(false)
        }
    }

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // Without the lazy binding, nothing below runs, including the avatar click listener.
        val contentContainer = contentBinding?.root ?: return
        val message_item_text_body = contentBinding?.messageItemTextBody ?: return
        if (message.content != null) {
            val ss = AitManager.buildMentionSpannable(message.content, message)
            val handEmoji = EmojiReplaceUtil.applyEmojiSpans(
                message_item_text_body, ss, emojiScale = 0.42f
            )
            val result = GameInfoHelper.decorateWithGameInfo(message, handEmoji)
            // A null from the game info helper means no decoration, so the emoji-processed text is
            // used as is.
            if (result == null) {
                message_item_text_body.text = QuestionHelper.instance
                    .applyQuestionIcon(context, message, handEmoji)
            } else {
                message_item_text_body.text = QuestionHelper.instance
                    .applyQuestionIcon(context, message, SpannableString.valueOf(result))
            }
        }
        MessageRepeatOpt.getInstance().setMessageTag(message, contentContainer)
        val messageContainerParent = contentLayout
        if (messageContainerParent != null) {
            MessageRepeatOpt.getInstance()
                .applyBubbleStyle(message, context, messageContainerParent, message_item_text_body, this)

            // The profile check is posted to run after this bind returns. Position 0 waits 500 ms
            // instead, and a null position takes the plain post path.
            if (position == null || position != 0) {
                TaskUtils.post2 {
                    applyBubbleStyle(
                        message_item_text_body,
                        messageContainerParent,
                        message
                    )
                }
            } else {
                TaskUtils.postDelayed2(
                    {
                        applyBubbleStyle(
                            message_item_text_body,
                            messageContainerParent,
                            message
                        )
                    },
                    500
                )
            }
        }

        avatarView?.setOnClickListener {
            showCreatePostDialog(context, message, this@TextViewHolder, it)
        }
    }

    override fun onBindHeader(message: IMMessage, context: Context) {
        // The local extension is tried first; the remote one is used only when the local map or
        // its key is missing.
        var replayMap = message.localExtension
        var replayData = replayMap?.get("replay_message")
        if (replayMap == null || replayData == null) {
            replayMap = message.remoteExtension
            replayData = replayMap?.get("replay_message")
        }
        // With no reply data in either map, the holder is marked not selectable and reply binding
        // is skipped.
        if (replayMap == null || replayData == null) {
            setSelectable(false)
            return
        }
        val replayBean = GsonUtils
            .fromJsonString(replayData as String, ReplayBean::class.java) ?: return
        MessageRepeatOpt.getInstance().bindReplay(context, replayBean, this)
    }

    companion object {
        /**
         * Reports the room id, room name and message uuid as soon as the dialog is shown, whatever
         * the user then chooses.
         */
        private fun showCreatePostDialog(
            context: Context,
            message: IMMessage,
            viewHolder: TextViewHolder<*>,
            view: View
        ) {
            KeyboardUtils.hideKeyboard(view)
            AffirmCreatePostDialog(
                context,
                message,
                DismissCallback(viewHolder)
            ).show()
            //数据上报
            GGSMD.reportMessageChangePost(
                NimManager.getInstance().getRoomId(),
                NimManager.getInstance().getRoomName(),
                message.uuid
            )
        }
    }
}
