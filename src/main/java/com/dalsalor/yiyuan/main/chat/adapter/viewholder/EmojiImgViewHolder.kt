/*
 * Shows a chat message whose attachment is an emoji image. On first use, the content binding
 * inflates an item into the group container. Each bind loads the emoji URL with Glide into a
 * target that starts animated drawables, and sets a throttled tap and a long press. The tap opens
 * the detail screen and reports the click, and the long press runs a callback supplied through
 * setLongClickCallback.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.databinding.NimEmojiImgItemBinding
import com.dalsalor.yiyuan.main.chat.activity.EmojiImgDetailActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

class EmojiImgViewHolder<V : ViewBinding>(
    messageBinding: V
) : MessageBaseViewHolder<V>(messageBinding) {

    /**
     * A long press with no callback set is still consumed and does nothing.
     */
    private var longClickCallback: (() -> Unit)? = null

    /**
     * This is computed once on first read, with attachToRoot true, so the item view is added into
     * groupContainer; if groupContainer is null at that moment, null is cached for the holder's
     * lifetime.
     */
    private val _contentBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        groupContainer?.let { parent ->
            NimEmojiImgItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, true
            )
        }
    }

    private fun onLongClick(v: View): Boolean {
        longClickCallback?.invoke()
        // Returning true marks the long press as handled, so no click is delivered after it.
        return true
    }

    fun getContentBinding(): NimEmojiImgItemBinding? = _contentBinding

    fun setLongClickCallback(onLongCallBack: () -> Unit) {
        longClickCallback = onLongCallBack
    }

    override fun isReplyEnabled(): Boolean = false

    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        // Clears the container background so only the emoji image is shown.
        groupContainer?.background = null

        getContentBinding()?.apply {
            imgItem?.let { img ->
                (message.attachment as? EmojiImgAttachment)?.let { emojiAttachment ->
                    emojiAttachment.data?.let { emoji ->
                        Glide.with(img)
                            .load(emoji.url)
                            .placeholder(R.drawable.ic_loading_placeholder)
                            .into(AnimatableImageTarget(img))
                        // A new listener replaces the previous one on every bind; with 800 ms,
                        // taps at 1000 and 1500 ms open the detail only once.
                        img.setOnClickListener(
                            ThrottledClickListener(
                                targetView = img,
                                intervalMillis = 800,
                                attachment = emojiAttachment,
                                imgItem = img,
                                message = message
                            )
                        )
                        img.setOnLongClickListener { onLongClick(it) }
                    }
                }
            }
        }
    }

    /** 支持动画的 ImageView 目标 */
    class AnimatableImageTarget(view: ImageView) : DrawableImageViewTarget(view, true) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // Animatable drawables such as animated images are started here, so they play on their
            // own.
            if (resource is Animatable) {
                (resource as Animatable).start()
            }
            super.onResourceReady(resource, transition)
        }
    }

    class ThrottledClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val attachment: MsgAttachment,
        private val imgItem: ImageView,
        private val message: IMMessage
    ) : View.OnClickListener {

        @Instrumented
        override fun onClick(v: View) {
            VdsAgent.onClick(this, v)
            val currentTime = System.currentTimeMillis()
            // Example with interval 800: last click 1000, now 1700 gives 700, not above 800, so it
            // is ignored; at 1900, 900 passes; a Checkable view always passes.
            if (currentTime - targetView.getLastClickTime() > intervalMillis || targetView is Checkable) {
                targetView.setLastClickTime(currentTime)
                val currentTargetView = targetView as ImageView // 直接使用原始 View
                // 最终点击处理逻辑
                (attachment as EmojiImgAttachment).data?.let {
                    // Opens the detail with the sender account and emoji data, then reports its
                    // emojiId.
                    EmojiImgDetailActivity.start(imgItem.context, message.fromAccount, it)
                    GGSMD.reportEmoticonClick(it.emojiId)
                }
            }
        }
    }
}
