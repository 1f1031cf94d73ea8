/*
 * Hosts a chat message row in one of two side layouts, left or right, chosen by the binding type
 * the holder was built with. bind() records the message, starts a user-info lookup, lets the
 * subclass fill its content, header and extras, and then fills the time and user area for that
 * side. MessageUserInfoCallback builds a MessageUserBean from the lookup and hands it back through
 * applyUserBean. applyUserBean redraws only if boundMessage still has the same uuid, so a recycled
 * holder keeps its new message. Most helpers branch on the two binding types and do nothing for
 * any other binding.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.bean.chart.TeamMemberExtension
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.main.chat.helper.UserBadgeHelper
import com.dalsalor.yiyuan.main.chat.model.helper.MessageOperationHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

abstract class MessageBaseViewHolder<V : ViewBinding>(val messageBinding: V) :
    BaseViewHolder(messageBinding) {

    /**
     * Set only by applyUserBean and never cleared in bind(), so until a new bean arrives it may
     * still hold the previous message's user.
     */
    var userBean: MessageUserBean? = null

    /**
     * Message from the latest bind(); while it is null, applyUserBean accepts any bean.
     */
    private var boundMessage: IMMessage? = null

    /**
     * Private, but the nested callback class calls it. A callback for message A that returns after
     * the holder was rebound to message B sees different uuids and is dropped.
     */
    private fun applyUserBean(bean: MessageUserBean, message: IMMessage) {
        val current = boundMessage
        if (current != null && current.uuid != message.uuid) return
        userBean = bean
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            bindData(binding, null, message)
        } else if (binding is NimItemUserinfoRightBinding) {
            bindData(null, binding, message)
        }
    }

    /**
     * Subclasses bind their message content here; it runs after the user-info request starts and
     * before the header, the extras and the user area.
     */
    abstract fun onBindMessage(message: IMMessage, position: Int?, context: Context)

    /**
     * When false, bind() sets the content padding to 0; setReplyVisible(true) still restores it.
     */
    open fun isReplyEnabled() = true

    /**
     * fetchUserInfo runs first. If its callback has already fired, userBean is set before the
     * bindData below. Otherwise bindData draws with the old or null bean, and applyUserBean
     * redraws once the bean arrives.
     */
    fun bind(message: IMMessage, topicNotificationList: ArrayList<String>, context: Context, position: Int) {
        boundMessage = message
        fetchUserInfo(message)
        onBindMessage(message, position, context)
        onBindHeader(message, context)
        onBindExtra(message, context)
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            bindData(binding, null, message)
        } else if (binding is NimItemUserinfoRightBinding) {
            bindData(null, binding, message)
            // Only the right layout has the online and content flags that depend on the message
            // type.
            updateRightBinding(
                binding,
                topicNotificationList,
                message
            )
        }
        // Bubble padding is reset on every bind, so any padding that setReplyVisible set for the
        // previous message does not carry over.
        setContentPadding(if (isReplyEnabled()) getContentPadding() else 0)
    }

    /**
     * Empty by default; subclasses override it to add a header. It runs after onBindMessage.
     */
    open fun onBindHeader(message: IMMessage, context: Context) {

    }

    /**
     * Empty by default; runs last of the subclass hooks, before the user area is bound.
     */
    open fun onBindExtra(message: IMMessage, context: Context) {

    }

    fun isLeftLayout(): Boolean {
        return messageBinding is NimItemUserinfoLeftBinding
    }

    /**
     * Online and content are shown only for text messages. A text message whose uuid is in
     * topicNotificationList first gets setOnline(true) and then setOnline(false).
     */
    fun updateRightBinding(
        binding: NimItemUserinfoRightBinding,
        topicNotificationList: ArrayList<String>,
        message: IMMessage
    ) {
        binding.setOnline(message.msgType == MsgTypeEnum.text)
        binding.setShowContent(message.msgType == MsgTypeEnum.text)
        if (message.msgType == MsgTypeEnum.text && topicNotificationList.size > 0) {
            if (topicNotificationList.contains(message.uuid)) {
                binding.setOnline(false)
            }
        }
    }

    /**
     * Callers pass exactly one non-null binding; the null one is skipped by its let.
     */
    fun bindData(
        leftUserInfoBinding: NimItemUserinfoLeftBinding?,
        rightUserInfoBinding: NimItemUserinfoRightBinding?,
        message: IMMessage
    ) {
        leftUserInfoBinding?.let {
            it.contentRoot.visibility = View.VISIBLE
            // The role-tag slot of the left layout holds the time label; ReceiverUtil decides
            // whether it is shown and formats message.time.
            it.setShowRoleTag(ReceiverUtil.instance.shouldShowTime(message))
            it.roleTagText.text = ReceiverUtil.instance.formatTime(message.time)
            // With no bean yet, the user views keep whatever they showed before; a bean whose
            // idaType equals the Manager member type turns on the highlight.
            userBean?.let { user ->
                it.setHighlighted(user.idaType == TeamMemberType.Manager.value)

                it.setUser(userBean)
                // Titles and medals are bound per account, so two rows for the same account get
                // the same badges.
                UserBadgeHelper.instance.bindTitles(it.olLabelTag, user.accId, user.labelList, 1)
                UserBadgeHelper.instance.bindMedals(it.rvMedalList, user.accId, user.medalList, 1)
            }
            // The avatar is shown only when MessageOperationHelper treats the message as an
            // incoming question.
            it.setShowAvatar(MessageOperationHelper.isIncomingQuestion(message))
        }
        rightUserInfoBinding?.let {
            it.rootLayout.visibility = View.VISIBLE
            // Same time logic as the left side, but drawn through the VIP label slot of the right
            // layout.
            it.setShowVip(ReceiverUtil.instance.shouldShowTime(message))
            it.vipText.text = ReceiverUtil.instance.formatTime(message.time)
            // A manager-type sender shows the badge on the right layout, where the left layout
            // sets the highlight instead.
            userBean?.let { user ->
                it.setShowBadge(user.idaType == TeamMemberType.Manager.value)

                it.setMessageUser(userBean)
                UserBadgeHelper.instance.bindTitles(it.olLabelTag, user.accId, user.labelList, 1)
                UserBadgeHelper.instance.bindMedals(it.rvMedalList, user.accId, user.medalList, 1)
            }
        }
    }

    /**
     * The two layouts name this state differently: the left one maps it to the subtitle flag, the
     * right one to its own highlight flag.
     */
    fun setHighlighted(highlighted: Boolean) {
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            binding.setShowSubtitle(highlighted)
        } else if (binding is NimItemUserinfoRightBinding) {
            binding.setHighlighted(highlighted)
        }
    }

    /**
     * The left layout maps this to its badge flag and the right layout to its tag flag.
     */
    fun setSelectable(selectable: Boolean) {
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            binding.setShowBadge(selectable)
        } else if (binding is NimItemUserinfoRightBinding) {
            binding.setShowTag(selectable)
        }
    }

    /**
     * One value is applied to all four sides of the side's content container.
     */
    fun setContentPadding(padding: Int) {
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            binding.llContentLeft.setPadding(padding, padding, padding, padding)
        } else if (binding is NimItemUserinfoRightBinding) {
            binding.llContentRight.setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * Padding is kept when either flag is true. For example, isVisible false with isReplyEnabled
     * false gives 0, and isVisible true always gives the dimension.
     */
    fun setReplyVisible(isVisible: Boolean) {
        val padding = if (isVisible || isReplyEnabled()) getContentPadding() else 0
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            // The spacer and the emoji frame are shown and hidden together.
            binding.viewReplaySpace.isVisible = isVisible
            binding.flReplyEmoji.isVisible = isVisible
            userBean?.let {
                if (it.bubbleFontColor != null) {
                    // A sender bubble colour, if any, paints the reply spacer; without one, the
                    // spacer keeps the background it already had.
                    binding.viewReplaySpace.setBackgroundColor(it.bubbleFontColor!!)
                }
            }
        } else if (binding is NimItemUserinfoRightBinding) {
            binding.viewReplaySpace.isVisible = isVisible
            binding.flReplyEmoji.isVisible = isVisible
            userBean?.let {
                if (it.bubbleFontColor != null) {
                    binding.viewReplaySpace.setBackgroundColor(it.bubbleFontColor!!)
                }
            }
        }
        setContentPadding(padding)
    }

    /**
     * The type-based colour is set first so that a sender bubble colour, applied after it, wins.
     */
    fun setReplyBackground(message: IMMessage) {
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            setReplyBackgroundColor(binding.viewReplaySpace, message)
            userBean?.let {
                if (it.bubbleFontColor != null) {
                    binding.viewReplaySpace.setBackgroundColor(it.bubbleFontColor!!)
                }
            }
        } else if (binding is NimItemUserinfoRightBinding) {
            setReplyBackgroundColor(binding.viewReplaySpace, message)
            userBean?.let {
                if (it.bubbleFontColor != null) {
                    binding.viewReplaySpace.setBackgroundColor(it.bubbleFontColor!!)
                }
            }
        }
    }

    /**
     * Widens the side's content containers to MATCH_PARENT; nothing here shrinks them back, so a
     * reused holder stays wide until some other code resets the width.
     */
    fun expandContent() {
        val binding = messageBinding
        if (binding is NimItemUserinfoLeftBinding) {
            BaseExpandFun.setViewWidth(binding.llGroupContentLeft, ViewGroup.LayoutParams.MATCH_PARENT)
            // On the left side the inner content frame is widened as well; on the right side the
            // manager frame and the content container are widened.
            groupContainer?.let { BaseExpandFun.setViewWidth(it, ViewGroup.LayoutParams.MATCH_PARENT) }
        } else if (binding is NimItemUserinfoRightBinding) {
            BaseExpandFun.setViewWidth(binding.flContentManager, ViewGroup.LayoutParams.MATCH_PARENT)
            BaseExpandFun.setViewWidth(binding.llContentRight, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    /**
     * The name label lives in differently named views in the two layouts; any other binding gives
     * null.
     */
    val nameView: TextView?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.subtitleText // 左侧布局的昵称视图
            is NimItemUserinfoRightBinding -> messageBinding.contentText // 右侧布局的昵称视图
            else -> null
        }
    }

    /**
     * The container that setContentPadding pads.
     */
    val contentLayout: ViewGroup?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.llContentLeft // 左侧消息容器
            is NimItemUserinfoRightBinding -> messageBinding.llContentRight // 右侧消息容器
            else -> null
        }
    }

    /** Where a holder inflates its message content: the content frame of the side layout. */
    val contentRoot: ViewGroup?
        get() = groupContainer

    /**
     * The frame that contentRoot and expandContent use; it is null for any binding other than the
     * two side layouts.
     */
    val groupContainer: ViewGroup?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.contentLeftFrame
            is NimItemUserinfoRightBinding -> messageBinding.contentRightFrame
            else -> null
        }
    }

    /**
     * Read from the im_content_padding dimension through the ResExpFun extension, so the value is
     * in pixels.
     */
    fun getContentPadding(): Int {
        return with(ResExpFun) { R.dimen.im_content_padding.getDimen() }
    }

    /**
     * A self message with a vote or game attachment uses reply_content_space, any other self
     * message uses nim_right_reply_space, and all other messages use reply_content_space.
     */
    fun setReplyBackgroundColor(view: View, message: IMMessage) {
        val attachment1 = message.attachment as? CommunityAttachment
        if (ReceiverUtil.instance.isSelfMessage(message)){
            if (attachment1?.voteInfo != null || message.attachment is GameInfoAttachment) {
                view.setBackgroundColor(ResExpFun.getColor(R.color.reply_content_space))
            } else {
                view.setBackgroundColor(ResExpFun.getColor(R.color.nim_right_reply_space))
            }
        } else {
            view.setBackgroundColor(ResExpFun.getColor(R.color.reply_content_space))
        }
    }

    /**
     * Builds the MessageUserBean for one message and pushes it into the holder. If the holder has
     * been rebound to another message meanwhile, the bean is dropped.
     */
    class MessageUserInfoCallback(
        private val typeValue: Int,
        private val teamMember: TeamMemberInfo?,
        private val holder: MessageBaseViewHolder<*>,
        private val message: IMMessage,
    ) : ReceiverUtil.UserInfoCallback {
        /**
         * An empty or null name or avatar becomes an empty string; the frame, official image,
         * titles and medals start empty and are filled from extensionMap.
         */
        override fun onSuccess(userInfo: NimUserInfo) {
            val bean = MessageUserBean(
                nickName = (if (userInfo.name.isNullOrEmpty()) "" else userInfo.name)!!,
                url = if (userInfo.avatar.isNullOrEmpty()) "" else userInfo.avatar,
                idaType = typeValue,
                frameImg = "",
                userName = userInfo.name,
                accId = userInfo.account,
                memberExtension = teamMember?.let { TeamMemberExtension.create(it) },
                officialImg = null,
                labelList = null,
                medalList = null
            )
            userInfo.extensionMap?.let {
                // officialImg becomes the image entry as text unless the type entry equals 0, in
                // which case it is empty.
                bean.officialImg = if (it["type"] != 0) it["image"].toString() else ""

                val kzRamka = it["frameImg"]
                val kzTime = it["valEndTime"]
                // The frame applies only while valEndTime, in seconds, is in the future. For
                // example, valEndTime 1700000000 means 1700000000000 ms is compared with the
                // current time. A non-numeric value is parsed safely rather than throwing.
                if (kzRamka != null && kzRamka.toString().isNotEmpty() && kzTime != null && kzTime.toString()
                        .isNotBlank() && (SafeNumberParser.parseLong(kzTime) * 1000L > System.currentTimeMillis())
                ) {
                    // The frame value is appended to a fixed image path; when the frame is absent
                    // or has expired, frameImg stays empty.
                    bean.frameImg =
                        "https://cdn.app.example/app/images/auto_increment/$kzRamka"
                }

                // Titles and medals replace the null defaults only when parsing gives a result.
                val titles = UserBadgeHelper.instance.parseTitleList(it)
                if (titles != null) {
                    bean.labelList = titles
                }

                val medals = UserBadgeHelper.instance.parseMedalList(it)
                if (medals != null) {
                    bean.medalList = medals
                }

                //解析气泡
                try {
                    // Bubble styling is read only for text messages.
                    if (message.msgType == MsgTypeEnum.text) {
                        //气泡字体颜色
                        val kzFontColor = it["bubbleFontColor"]
                        //气泡装扮类型
                        val kzTimeType = it["bubbleTimeType"]
                        //气泡框
                        val kzBubbleRamka = it["bubbleFrameImg"]
                        //气泡过期时间
                        val kzBubbleTime = it["bubbleValEndTime"]
                        // A bubble frame entry that is missing or empty, or a missing type or
                        // end-time entry, leaves bubbleFontColor unset.
                        if (kzBubbleRamka != null && kzTimeType != null && kzBubbleTime != null && !StringUtils2.isEmpty(
                                kzBubbleRamka.toString()
                            )
                        ) {
                            // Type 2 applies regardless of time. Otherwise the end time in seconds
                            // must not be past: with type 1 and an end time of yesterday, no
                            // colour is set.
                            if (SafeNumberParser.parseInt(kzTimeType) == 2 ||
                                SafeNumberParser.parseLong(kzBubbleTime) * 1000L >= System.currentTimeMillis()
                            ) {
                                //永久 ||限时
                                bean.bubbleFontColor =
                                    Color.parseColor(kzFontColor.toString())
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
            // Passing through applyUserBean, rather than setting userBean directly, gives the
            // stale-message check.
            holder.applyUserBean(bean, message)
        }

        /**
         * When the lookup returns no user, the row still gets a bean, so member type and team
         * extension are kept.
         */
        override fun onEmpty() {
            setDefaultUserInfo()
        }

        /**
         * The placeholder name comes from string_no_userinfo; the account id is empty, so titles
         * and medals are bound for an empty account with no lists.
         */
        fun setDefaultUserInfo() {
            val bean = MessageUserBean(
                nickName = BTApp.getContext()
                    .getString(R.string.string_no_userinfo),
                url = "",
                idaType = typeValue,
                frameImg = "",
                userName = "",
                accId = "",
                memberExtension = teamMember?.let { TeamMemberExtension.create(it) },
                officialImg = null,
                labelList = null,
                medalList = null
            )
            holder.applyUserBean(bean, message)
        }
    }

    /**
     * idaType comes from the team member's type enum value and is 0 when no member is found.
     */
    fun fetchUserInfo(message: IMMessage) {
        // 获取成员信息并转换类型
        val teamMember = getTeamMember(message)
        val typeEnum = teamMember?.type
        val typeValue = typeEnum?.value ?: 0 // 将枚举转换为int值，默认为0

        // 获取用户信息
        ReceiverUtil.instance.fetchUserInfoWithCallback(
            message.fromAccount,
            MessageUserInfoCallback(typeValue, teamMember, this, message)
        )
    }

    /**
     * Gives null without querying when the session id, sender account or session type is null;
     * otherwise ReceiverUtil looks up the member by session, account and session type value.
     */
    fun getTeamMember(message: IMMessage): TeamMemberInfo? {
        return when {
            // 安全检查
            message.sessionId == null ||
                    message.fromAccount == null ||
                    message.sessionType == null -> {
                null
            }

            else -> {
                // 调用获取成员信息的方法
                ReceiverUtil.instance.getTeamMember(
                    message.sessionId,
                    message.fromAccount,
                    message.sessionType.value // 获取sessionType的int值
                )
            }
        }
    }


    /**
     * Maps to the horn container on each side.
     */
    val avatarContainer: ViewGroup?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.hornContainer
            is NimItemUserinfoRightBinding -> messageBinding.hornFrame
            else -> null
        }
    }

    /**
     * Maps to the left bubble frame or the right tag frame.
     */
    val bubbleContainer: ViewGroup?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.leftBubbleFrame
            is NimItemUserinfoRightBinding -> messageBinding.tagFrame
            else -> null
        }
    }

    /**
     * Only the right layout provides this image; the left layout gives null.
     */
    val avatarView: ImageView?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoRightBinding -> messageBinding.frameIcon
            else -> null
        }
    }



    /**
     * Resolved on first access from the root view's context and then cached for the holder's life;
     * !! throws if the drawable cannot be loaded.
     */
    val defaultDrawable by lazy {
        if (messageBinding is NimItemUserinfoLeftBinding) {
            ContextCompat.getDrawable(messageBinding.root.context, R.drawable.shape_white_r10)!!
        } else {
            // 获取右侧布局默认背景drawable
            ContextCompat.getDrawable(messageBinding.root.context, R.drawable.nim_right_content_bg_r10)!!
        }
    }

    /**
     * Both layouts name the view flReplyEmoji, but they are distinct binding types, so each needs
     * its own branch.
     */
    val replyEmojiView: FrameLayout?
        get() {
        return when (messageBinding) {
            is NimItemUserinfoLeftBinding -> messageBinding.flReplyEmoji // 左侧布局的表情容器
            is NimItemUserinfoRightBinding -> messageBinding.flReplyEmoji // 右侧布局的表情容器
            else -> null
        }

    }
}
