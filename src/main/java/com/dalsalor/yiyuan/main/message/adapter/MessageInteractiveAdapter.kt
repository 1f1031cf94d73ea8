/*
 * Binds interactive-message rows. Each bind parses the optional JSON ext field, truncates and
 * styles the main and quoted text, and attaches three throttled listeners plus a user-info click
 * handler. The listeners read the adapter's three callbacks at tap time, and only the set… methods
 * can assign them. A tap whose callback was never registered therefore does nothing. Reward texts
 * get an icon span over the coin count taken from splitRewardPrefix.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.ExtFieldBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemInteractiveNewBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 互动消息适配器
 *
 * @param data 数据列表
 */
class MessageInteractiveAdapter(data: ArrayList<NewMessageDetailBean>) :
    MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemInteractiveNewBinding>>(data),
    LoadMoreModule {

    /**
     * 交互操作回调
     */
    var itemActionCallback: ((NewMessageDetailBean, ExtFieldBean?, Int) -> Unit)? = null
        private set

    /**
     * 跳转回调
     */
    var jumpCallback: ((Int) -> Unit)? = null
        private set

    /**
     * 根布局点击回调
     */
    var rootClickCallback: ((Int) -> Unit)? = null
        private set

    override fun inflateBinding(parent: ViewGroup): ViewBinding {
        return ItemInteractiveNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemInteractiveNewBinding>,
        item: NewMessageDetailBean
    ) {
        holder.mBinding.setMessageDetail(item)

        // This is null unless msgType is 4 and extField is present. Both reward flags below and
        // ContentClickListener use this value.
        val extField = parseExtField(item)

        // Main content longer than 80 characters is cut before styling. contentColour must be a
        // colour string Color.parseColor accepts, or parsing throws.
        applyTruncatedText(item.content) { truncatedContent ->
            val isContentReward =
                extField?.contentIsRewardCoin == 1

            val displayContent = buildSpannable(truncatedContent, isContentReward)
            EmojiReplaceUtil.applyEmojiText(holder.mBinding.contentText, displayContent)
            holder.mBinding.contentText.setTextColor(Color.parseColor(item.contentColour))
        }

        // Quoted text has a 60-character limit, and its view is hidden when the text is empty. Its
        // click listener is still attached below.
        applyTruncatedText(item.secondContent, defaultLimit = 60) { originalContent ->
            // 引用内容为空时隐藏
            if (originalContent.isNullOrEmpty()) {
                holder.mBinding.originalText.isVisible = false
                return@applyTruncatedText
            } else {
                holder.mBinding.originalText.isVisible = true
            }

            val isOriginalReward =
                extField?.secondContentIsRewardCoin == 1

            val cleanText = buildSpannable(originalContent, isOriginalReward)
            EmojiReplaceUtil.applyEmojiSpans(holder.mBinding.originalText, cleanText, emojiScale = 0.35f)
        }

        // 设置按键
        holder.mBinding.actionText.isEnabled = item.extField.isNullOrEmpty()

        // Only identities of type 4 appear in the title view. When none match, the view is hidden
        // but still receives the empty list.
        val zhBeans = item.memberIdentityList.filter { it.type == 4 }
        holder.mBinding.userTitleView.isVisible = zhBeans.isNotEmpty()
        holder.mBinding.userTitleView.setData(zhBeans)

        // 操作按钮点击监听
        holder.mBinding.contentRightLayout.setOnClickListener(
            ContentClickListener(
                targetView = holder.mBinding.contentRightLayout,
                throttleMillis = 800L,
                adapter = this,
                item = item,
                extFieldBean = extField,
                holder = holder
            )
        )

        // 引用内容内容整体点击监听
        holder.mBinding.originalText.setOnClickListener(
            JumpClickListener(
                targetView = holder.mBinding.originalText,
                throttleMillis = 800L,
                item = item,
                adapter = this,
                holder = holder
            )
        )

        // 根布局点击监听
        holder.mBinding.root.setOnClickListener(
            RootClickListener(
                targetView = holder.mBinding.root,
                throttleMillis = 800L,
                item = item,
                adapter = this
            )
        )

        // 用户信息点击事件
        holder.mBinding.userInfoLayout.setOnClickListener {
            // A user with an openid opens their personal page. Without one, the tap falls back to
            // the same header-adjusted jumpCallback the quoted text uses.
            if (!item.openid.isNullOrEmpty()) {
                PersonalCenterActivity.start(context, item.openid)
            } else {
                jumpCallback?.invoke(holder.adapterPosition - if (hasHeaderLayout()) 1 else 0)
            }
        }

        AppUtils2.getCurrentActivity()?.let {
            holder.mBinding.userTitleView.setTitleReportListener(
                it,
                1,
                9,
                null,
                UserTitleRecycleView.MemberTitleDetailParams(
                    openid = item.openid
                )
            )
        }

        // Applies the binding values set above immediately rather than on the next frame, so a
        // recycled row shows the new item at once.
        holder.mBinding.executePendingBindings()
    }

    /**
     * 解析扩展字段
     */
    private fun parseExtField(item: NewMessageDetailBean): ExtFieldBean? {
        // Only message type 4 carries a parseable ext field; every other type yields null whatever
        // extField holds.
        if (item.msgType != 4) {
            return null
        }
        return item.extField?.let {
            GsonUtils.fromJson(it, ExtFieldBean::class.java)
        }
    }

    /**
     * 按表情边界截断内容
     *
     * @param content 原始内容
     * @param defaultLimit 默认字符限制
     * @param onTruncated 截断后回调
     */
    private fun applyTruncatedText(
        content: String?,
        defaultLimit: Int = 80,
        onTruncated: (CharSequence?) -> Unit
    ) {
        if (content.isNullOrEmpty() || content.length <= defaultLimit) {
            onTruncated(content)
            return
        }

        // When findEmojiTagRange returns a range, the cut is made at its first index instead of at
        // defaultLimit. For example, a range starting at 78 keeps characters 0–77 and appends
        // "...".
        val tagRange = EmojiReplaceUtil.findEmojiTagRange(content, defaultLimit)
        val displayContent = if (tagRange == null) {
            content.subSequence(0, defaultLimit).toString() + "..."
        } else {
            content.subSequence(0, tagRange.first).toString() + "..."
        }
        onTruncated(displayContent)
    }

    /**
     * 构建打赏内容Spannable
     *
     * @param content 原始内容
     * @param isReward 是否打赏类型
     */
    fun buildSpannable(content: CharSequence?, isReward: Boolean): SpannableString {
        // Only reward content with a matching prefix gets a span. Every other case returns the
        // text as a plain SpannableString.
        if (isReward) {
            // 解析打赏内容前缀
            val originalText = content?.toString() ?: ""
            val (prefix, rest) = splitRewardPrefix(originalText)

            if (prefix.isNotEmpty()) {
                // prefix here holds the coin count from splitRewardPrefix, not the bracketed text.
                // So "[打赏了5个源币]thanks" becomes "5thanks", with the icon span covering only "5".
                val displayContent = prefix + rest
                return SpannableString(displayContent).apply {
                    setSpan(
                        CommunityReplyHelper.createRewardIconSpan(true),
                        0,
                        prefix.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return SpannableString(content)
    }

    /**
     * 拆分打赏前缀
     *
     * @param content 原始文本
     */
    fun splitRewardPrefix(content: String): Pair<String, String> {
        // The pattern is anchored, so only a prefix starting at index 0 matches.
        val prefixPattern = "^\\[打赏了\\d+个源币]".toRegex()
        val prefixMatch = prefixPattern.find(content)
        val prefix = prefixMatch?.value ?: ""

        if (prefixMatch == null || prefix.isEmpty()) {
            // 没有匹配到前缀，返回空前缀和原始内容
            return Pair("", content)
        }

        // 提取数字部分
        val numberPattern = "\\d+".toRegex()
        val numberMatch = numberPattern.find(prefix)
        val numberStr = numberMatch?.value ?: ""

        // 提取剩余内容
        val rest = content.substring(prefix.length)

        // The digits replace the whole bracketed prefix in the result. For example, "[打赏了12个源币]hi"
        // gives ("12", "hi").
        return Pair(numberStr, rest)
    }

    /**
     * 设置跳转回调
     */
    fun setOnJumpClickListener(clickCallBack: (Int) -> Unit) {
        // JumpClickListener and the user-info handler read this at tap time, so a later call also
        // retargets rows that are already bound.
        jumpCallback = clickCallBack
    }

    /**
     * 设置根布局点击回调
     */
    fun setOnRootClickListener(clickCallBack: (Int) -> Unit) {
        // RootClickListener reads this when a root tap is accepted.
        rootClickCallback = clickCallBack
    }

    /**
     * 设置交互操作回调
     */
    fun setOnItemActionListener(block: (NewMessageDetailBean, ExtFieldBean?, Int) -> Unit) {
        // ContentClickListener reads this when a content tap is accepted.
        itemActionCallback = block
    }
}
