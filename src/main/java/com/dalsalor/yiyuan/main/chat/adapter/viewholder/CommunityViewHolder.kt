/*
 * Renders a chat message whose attachment is a CommunityAttachment as a card, either a community
 * post (title, description, image, image count) or a vote (option list, deadline or turnout,
 * commit button). onBindMessage runs the bind in order: bubble background, labels and modes, a
 * container click, the reply extension, the corner horn, then one of the two card bodies, chosen
 * by whether voteInfo is null. Every content click ends in onLinkClick, which reports the click
 * and routes by linkJumpType. Vote calls run in the host activity's lifecycleScope and publish the
 * updated message through NimVoteHelper.messageLiveData. hasVote and padding are set during the
 * bind and read later by updateBubbleLayout.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSON
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.message.TopicReplyBean
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemCommunityNimBinding
import com.dalsalor.yiyuan.databinding.LayoutTopicCommunityHornBinding
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.dialog.WebDialog
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.adapter.VoteInfoAdapter
import com.dalsalor.yiyuan.main.chat.adapter.msg.MessageRepeatOpt
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.dialog.CommunityDetailDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.fragment.MyFragment
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TextLayoutUtils
import com.dalsalor.yiyuan.utils.TimeUtils
import com.dalsalor.yiyuan.utils.AppUtils2
import com.google.gson.reflect.TypeToken
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage

import app.callback.OnStringIntResultCallback

import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import app.common.ToastUtils2

/**
 * Generic over the message binding V; the community card is inflated into the base class's
 * contentRoot, and the horn, when possible, into avatarContainer.
 */
class CommunityViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {
    /**
     * Holds both the community sub-layout and the vote sub-layout; setCommunityVisibility decides
     * which one shows.
     */
    private val linkItem: ItemCommunityNimBinding
    /**
     * Null when avatarContainer is null, and then bindRightHorn changes nothing but the link type
     * tag.
     */
    private val hornBinding: LayoutTopicCommunityHornBinding?
    private var onLongCallBack: (() -> Unit)? = null
    /**
     * Invoked by the emoji reply action button, while onLongCallBack is invoked by the reply list
     * arrow; both stay no-ops until their setters are called.
     */
    private var onClickCallback:  (() -> Unit)? = null
    /**
     * Set on every onBindMessage: true when the attachment carries voteInfo. updateBubbleLayout
     * reads it to pick the padding and to hide the emoji reply row.
     */
    var hasVote=false
    /**
     * 13dp in pixels, assigned at the end of onBindMessage; it stays 0 until the first bind.
     */
    private var padding:Int=0
    init {
        // attachToParent is true, so the card becomes a child of contentRoot right away and
        // nothing adds it later.
        linkItem = ItemCommunityNimBinding.inflate(LayoutInflater.from(messageBinding.root.context), contentRoot, true)
        hornBinding =
            avatarContainer?.let {
                LayoutTopicCommunityHornBinding.inflate(
                    LayoutInflater.from(messageBinding.root.context),
                    it, true,
                )
            }
    }

    /**
     * Keeps the dialog that onLinkClick opened last, so the close_topic_pop_window event can
     * dismiss it.
     */
    var webDialog: WebDialog?=null

    /**
     * The posted string is ignored; the event only dismisses the stored dialog, and does nothing
     * if none was opened.
     */
    @Subscriber(tag = "close_topic_pop_window")
    private fun webPopWindowDismiss(closePopWindow: String?) {
        webDialog?.let{
            it.dismiss()
        }

    }

    /**
     * Tags navigation with the current room name and id from NimManager; passed to the topic, game
     * info, detail dialog and web destinations.
     */
    fun buildTrackData(): TrackData {
        return TrackData.FACTORY.createBase()
            .createDefault()
            .setName(NimManager.instance.roomName)
            .setId(NimManager.instance.roomId)
    }


    fun bindClickListeners() {
        // Both listeners call through the optional callbacks, so a click before the setters run
        // has no effect.
        linkItem.bottomEmojiReply.emojiFlexReplyListArrowTv.setOnClickListener {
            onLongCallBack?.invoke()
        }

        linkItem.bottomEmojiReply.emojiReplyAction.setOnClickListener {
            onClickCallback?.invoke()
        }
    }

    /**
     * Binds the text and the cover image (an empty string when img is null), then makes the image
     * open a gallery or follow the link.
     */
    fun bindImageItem(
        context: Context,
        attachment: CommunityAttachment,
        message: IMMessage,
    ) {
        bindTextContent(context, attachment)
        ImageBindingAdapter.loadImage(linkItem.includeCommunityContent.ivImg, attachment.img ?: "", null)
        linkItem.includeCommunityContent.ivImg.setOnClickListener {
            try {
                // topicImgList is a JSON array string. "[]", or a parse that yields null, falls
                // back to the card link; ["a","b"] opens the big image viewer with two URLs. Any
                // exception here is only printed, so that click then does nothing.
                val topicImgList: ArrayList<String>? =
                    GsonUtils.fromJsonList(
                        attachment.topicImgList,
                        object : TypeToken<ArrayList<String>>() {},
                    )
                topicImgList?.let {
                    if (it.isEmpty()) {
                        onLinkClick(message, context, attachment.link, 0)
                    } else {
                        // Starts from the top activity rather than the passed context.
                        NimViewBigImageActivity.startWithUrlList(AppUtils2.getTopActivity(), topicImgList)
                    }
                } ?: run {
                    onLinkClick(message, context, attachment.link, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 绑定卡片文字内容
     */
    fun bindTextContent(context: Context, content: CommunityAttachment) {
        // Text is set even when empty; the visibility check below then hides the row, and the same
        // goes for the description.
        linkItem.includeCommunityContent.tvTitle.text =
            EmojiReplaceUtil.replaceEmojiTagsInCopy(context, SpannableString(content.title))
        if (TextUtils.isEmpty(content.title)) {
            linkItem.includeCommunityContent.tvTitle.visibility = View.GONE
        } else {
            linkItem.includeCommunityContent.tvTitle.visibility = View.VISIBLE
        }
        linkItem.includeCommunityContent.tvDesc.text =
            EmojiReplaceUtil.replaceEmojiTagsInCopy(context, SpannableString(content.desc))
        if (TextUtils.isEmpty(content.desc)) {
            linkItem.includeCommunityContent.tvDesc.visibility = View.GONE
        } else {
            linkItem.includeCommunityContent.tvDesc.visibility = View.VISIBLE
        }

        if (content.img.isNullOrEmpty()) {
            linkItem.includeCommunityContent.containerImg.visibility = View.GONE
        } else {
            linkItem.includeCommunityContent.containerImg.visibility = View.VISIBLE
            // State 9 shows the image at its natural aspect, capped at 302dp and anchored
            // top-start; every other state uses a fixed 124dp height with center crop.
            if (content.state != 9) {
                linkItem.includeCommunityContent.ivImg.layoutParams.height =
                    DensityUtils.dp2px(124, context)
                linkItem.includeCommunityContent.ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                linkItem.includeCommunityContent.ivImg.layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                linkItem.includeCommunityContent.ivImg.setAdjustViewBounds(true)
                linkItem.includeCommunityContent.ivImg.setMaxHeight(DensityUtils.dp2px(302, context))
                linkItem.includeCommunityContent.ivImg.scaleType = ImageView.ScaleType.FIT_START
            }
        }

        // A count of 0 or 1 hides the badge; 3 shows "3张".
        if (content.imageNum <= 1) {
            linkItem.includeCommunityContent.tvImgNum.visibility = View.GONE
        } else {
            linkItem.includeCommunityContent.tvImgNum.text = "${content.imageNum}张"
            linkItem.includeCommunityContent.tvImgNum.visibility = View.VISIBLE
        }
    }

    fun bindExtension(
        context: Context,
        attachment: CommunityAttachment,
        message: IMMessage,
    ) {
        // True only when state is 10. Then the card is hidden and a topic reply built from the
        // ext_data extension is shown instead. The local extension is used when it holds ext_data,
        // otherwise the remote one.
        if (isPostState(attachment) && attachment.state == 10) {
            linkItem.setVisible(false)
            (
                message.localExtension?.get("ext_data")
                    ?.let { message.localExtension } ?: message.remoteExtension
            )?.let { ext ->
                ext["ext_data"]?.let {
                    try {
                        val replayBean: TopicReplyBean =
                            GsonUtils.fromJson(if (it is String) it else JSON.toJSONString(it), TopicReplyBean::class.java) ?: return
                        if (!TextUtils.isEmpty(replayBean.extDesc)) {
                            // An empty extDesc binds nothing and leaves selectability as it was.
                            // This path passes true as the third argument, while bindTopicReply
                            // passes false.
                            MessageRepeatOpt.getInstance()
                                .bindTopicReply(
                                    context, replayBean, true, this,
                                    object : OnStringIntResultCallback {
                                        override fun onResultStringInt(result: String?, eventId: Int) {
                                            onLinkClick(message, context, result, eventId)
                                        }
                                    },
                                )
                        }
                    } catch (e: java.lang.Exception) {
                        // Any parse or bind failure, and a missing ext_data or extension map,
                        // marks the message not selectable.
                        e.printStackTrace()
                        setSelectable(false)
                    }
                } ?: run {
                    setSelectable(false)
                }
            } ?: run {
                setSelectable(false)
            }
        } else {
            // Every other state shows the normal card.
            linkItem.setVisible(true)
            setSelectable(false)
        }
    }

    /**
     * Replies are always disabled for this message type.
     */
    override fun isReplyEnabled(): Boolean {
        return false
    }

    fun isPostState(content: CommunityAttachment): Boolean {
        // States 9 and 10 are post states; 9 also changes the image sizing in bindTextContent.
        return content.state == 9 || content.state == 10
    }


    private fun updateStateView() {
        // Expands the content first, then sets the emoji layout mode from the message side.
        expandContent()
        linkItem.setEmojiMode(isLeftLayout())
    }

    private fun bindGroupLabels(attachment: CommunityAttachment) {
        // Maps leftHorn, groupPrefix and groupSuffix onto the card's subtitle, title and reply
        // label.
        linkItem.setSubtitleText(attachment.leftHorn)
        linkItem.setTitleText(attachment.groupPrefix)
        linkItem.setReplyText(attachment.groupSuffix)
    }

    /**
     * 跳转分发
     */
    private fun jumpByLinkType(
        jumpType: Int,
        context: Context,
        link: String,
    ) {
        try {
            // Unlisted types do nothing. Type 2 needs a numeric link: "abc" throws
            // NumberFormatException, which the catch below only prints. Types 8 to 10 cast context
            // to Activity, and a failed cast is caught the same way.
            when (jumpType) {
                1 -> {
                    GameTopicActivity.start(context, link, buildTrackData())
                }

                2 -> {
                    GameInfoActivity.start(context, link.toInt(), buildTrackData())
                }

                3 -> {
                    val path = Uri.parse(link).lastPathSegment
                    path?.let {
                        (AppUtils2.getTopActivity() as? FragmentActivity)?.let {
                            CommunityDetailDialog.newInstance(path, buildTrackData()).show(it.supportFragmentManager, null)
                        }
                    }
                }

                4, 5, 6 -> {
                    AppUtils2.finishOtherActivities()
                    // Posts the jump type itself (4, 5 or 6) under home_to_new_class once the
                    // other activities are finished; type 7 posts the link instead.
                    EventBus.getDefault().post(jumpType, "home_to_new_class")
                }

                7 -> {
                    AppUtils2.finishOtherActivities()
                    EventBus.getDefault().post(link, "rank_tag_title")
                }

                8 -> {
                    MyFragment.openMoneyCardIfEligible(context as Activity)
                }

                9 -> {
                    XiaoHaoActivity.launchFromActivity(context as Activity)
                }

                10 -> {
                    NimManager.instance.enterChat(link, context as Activity, NimEnterSourceType.OTHER, false)
                }

                11 -> {
                    WebActivity.jump(context, link, buildTrackData())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击content
     */
    private fun onLinkClick(
        message: IMMessage,
        context: Context,
        result: String?,
        eventId: Int,
    ) {
        // The click is reported before routing, even when result is null and nothing opens.
        ImMessageLinkReporter.reportClickCount(message, eventId)

        try {
            when (val att = message.attachment) {
                is CommunityAttachment -> {
                    // The jump type comes from the attachment, not from eventId; a null result
                    // opens nothing.
                    result?.let { jumpByLinkType(att.linkJumpType, context, result) }
                }
                else -> {
                    // Any other attachment type opens result in a WebDialog, stored so the close
                    // event can dismiss it.
                    webDialog = WebDialog(context as Activity, result).apply { show() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same reply binding as in bindExtension, but it takes its context from the card root and
     * passes false.
     */
    fun bindTopicReply(replayBean: TopicReplyBean, message: IMMessage) {
        if (!TextUtils.isEmpty(replayBean.extDesc)) {
            MessageRepeatOpt
                .getInstance()
                .bindTopicReply(
                    linkItem.root.context,
                    replayBean,
                    false,
                    this,
                    object : OnStringIntResultCallback {
                        override fun onResultStringInt(result: String?, eventId: Int) {
                            onLinkClick(
                                message,
                                linkItem.root.context,
                                result,
                                eventId,
                            )
                        }
                    },
                )
        }
    }

    fun bindRightHorn(context: Context, attachment: CommunityAttachment) {
        // The link type tag shows only when linkMsgType is 1.
        linkItem.includeCommunityContent.linkTypeTag.isVisible = attachment.linkMsgType == 1
        hornBinding?.apply {
            // The horn shows only when rightHorn is non-empty and topicType is 0, 1 or 5, each
            // with its own background; any other type hides it.
            if (AppUtils2.isEmpty(attachment.rightHorn)) {
                root.isVisible = false
            } else {
                when(attachment.topicType){
                    0->{
                        topicHornText.text = attachment.rightHorn
                        topicHornText.background=AppCompatResources.getDrawable(context, R.drawable.bg_community_essence_horn)
                        root.isVisible = true
                    }
                    1->{
                        topicHornText.text = attachment.rightHorn
                        topicHornText.background=AppCompatResources.getDrawable(context, R.drawable.bg_community_top_horn)
                        root.isVisible = true
                    }
                    5->{
                        topicHornText.text = attachment.rightHorn
                        topicHornText.background=AppCompatResources.getDrawable(context, R.drawable.bg_community_hot_comment_horn)
                        root.isVisible = true
                    }
                    else -> root.isVisible=false
                }
            }
        }
    }

    //绑定投票内容
    fun bindVoteContent(
        context: Context,
        content: CommunityAttachment,
        message: IMMessage
    ) {
        // Nothing is bound when voteInfo is null.
        content.voteInfo?.let { voteInfo ->
            linkItem.includeVoteContent.tvVoteTitle.text = TextLayoutUtils.buildTitleSpan(
                linkItem.includeVoteContent.tvLabel,
                DimensionUtils.dpToPx(18),
                voteInfo.voteTitle
            )
            // An open vote (status 0) shows its deadline followed by "截止", or clears the text when
            // deadline is 0; any other status shows turnout, e.g. 25 gives "25人参与投票".
            if (voteInfo.status == 0) {
                if (voteInfo.deadline > 0L) {
                    val endTime = TimeUtils.formatDeadline(voteInfo.deadline)
                    linkItem.includeVoteContent.tvVoteDate.setText("${endTime}截止")
                } else {
                    linkItem.includeVoteContent.tvVoteDate.setText("")
                }
            } else {
                linkItem.includeVoteContent.tvVoteDate.setText("${voteInfo.voteTotal}人参与投票")
            }
            linkItem.includeVoteContent.tvVoteDetail.setOnClickListener {
                GGSMD.reportImVoteDetailsClick(ImMessageLinkReporter.createCommunityVote(message))
                onLinkClick(message, context, content.link, 0)
            }
            linkItem.includeVoteContent.tvCommit.text = voteInfo.statusStr
            // Status 0 uses the app-colored active style; any other status uses the grey style.
            if (voteInfo.status == 0) {
                linkItem.includeVoteContent.tvCommit.setTextColor(ResExpFun.getColor(R.color.btn_content_color))
                linkItem.includeVoteContent.tvCommit.background = ResExpFun.getDrawable(R.drawable.bg_app_color)
            } else {
                linkItem.includeVoteContent.tvCommit.setTextColor(ResExpFun.getColor(R.color.color_FF8A8A8F))
                linkItem.includeVoteContent.tvCommit.background = ResExpFun.getDrawable(R.drawable.shape_radius_4_f3f4f8)
            }
            // The adapter receives this local value, not the hasVote field; it is true for
            // right-side messages.
            val hasVote = isLeftLayout().not()
            // RecyclerView setup
            val adapter = VoteInfoAdapter(
                voteInfo,
                voteInfo.voteOptions,
                hasVote,
                VoteInfoAdapter.ENTER_TYPE_PRIMARY
            )
            linkItem.includeVoteContent.rvVote.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // A recycled holder already has the decoration; adding another each bind would stack
            // the offsets. Each item except position 0 gets an 8dp top gap.
            if (linkItem.includeVoteContent.rvVote.itemDecorationCount == 0) {
                linkItem.includeVoteContent.rvVote.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val adapter = parent.adapter
                        if (adapter != null) {
                            val position = parent.getChildAdapterPosition(view)
                            if (position != 0) {
                                outRect.set(0, DimensionUtils.dpToPx(8), 0, 0)
                            }
                        }
                    }
                })
            }
            // With options no more than VoteInfoAdapter.getMaxDisplayCount(), show-more is hidden.
            linkItem.includeVoteContent.tvShowMore.isGone = voteInfo.voteOptions.size <= VoteInfoAdapter.getMaxDisplayCount()
            ViewEx.clickWithVisibility(linkItem.includeVoteContent.tvShowMore, {
                linkItem.includeVoteContent.tvShowMore.visibility = View.GONE
                // Expanding hides the button for good on this bind and reports the click through
                // GGSMD.
                adapter.updateMaxDisplayCount()
                GGSMD.reportImVoteAllOptionsClick(ImMessageLinkReporter.createCommunityVote(message))
            }, 8)

            linkItem.includeVoteContent.rvVote.adapter = adapter
            linkItem.includeVoteContent.tvCommit.setOnClickListener {
                // If no AppCompatActivity is found from context, the click does nothing. Status 0
                // submits a vote, 1 starts the cancel flow, and any other status does nothing.
                ContextExt.getAppCompatActivity(context)
                    ?.lifecycleScope
                    ?.launch {
                        when(voteInfo.status) {
                            0 -> {
                                handleVoteDoing(adapter,voteInfo,message,context,content)
                            }
                            1 -> {
                                handleVoteFinished(voteInfo,message,context,content)
                            }
                        }
                    }
            }
            // The adapter gets tvCommit so that option clicks can act on the commit button.
            adapter.setupItemClick(voteInfo,linkItem.includeVoteContent.tvCommit,message)
        }
    }

    private suspend fun handleVoteDoing(adapter:VoteInfoAdapter,voteInfo: VoteInfoBean,message:IMMessage,context: Context,content:CommunityAttachment){
        // At least one option must be selected, or a toast asks for a choice.
        val selectedOptionIds = adapter.getSelectedOptionIds()
        if (selectedOptionIds.isEmpty()){
            ToastUtils2.showMessage("请选择")
            return
        }
        // A null response is ignored silently. On success the selected option descriptions are
        // reported before the attachment is updated.
        NimVoteHelper.instance.vote(
            voteId = voteInfo.voteId,
            voteOptionIds = selectedOptionIds.toMutableList()
        )?.let {
            if (it.isSuccess) {
                GGSMD.reportImMessageVoteClick(ImMessageLinkReporter.createCommunityVote(message,adapter.getSelectedOptionDescs()))
                updateVoteInfo(it,content,message)
            }else{
                ToastUtils2.showMessage(it.message)
            }
        }
    }
    private suspend fun handleVoteFinished(voteInfo: VoteInfoBean,message:IMMessage,context: Context,content:CommunityAttachment){
        // The cancel click is reported before the dialog opens. The reporter is shared by both
        // buttons: voteCancel 2 for confirm, 1 for dismiss.
        GGSMD.reportImCancelVoteClick(ImMessageLinkReporter.createCommunityVote(message))
        val reporter = ImMessageLinkReporter.createCommunityVote(message)
        // 已投票状态，显示取消投票弹窗
        CommentTwoOptionDialog(
            context = context,
            title = "你是否要取消投票",
            content = "取消后已提交的投票会被重置哦",
            onOkClickListen = {
                reporter.voteCancel = 2
                GGSMD.reportImCancelVotePopupClick(reporter)
                // 调用取消投票接口
                ContextExt.getAppCompatActivity(context)
                    ?.lifecycleScope
                    ?.launch {
                        // Confirming launches a separate coroutine. A null model does nothing, and
                        // a failure shows the server message.
                        val model = NimVoteHelper.instance.cancelVote(voteInfo.voteId)
                        model?.let {
                            if (it.isSuccess) {
                                updateVoteInfo(it,content,message)
                            }else{
                                ToastUtils2.showMessage(it.message)
                            }
                        }
                    }
            },
            onCancelClickListen = {
                reporter.voteCancel = 1
                GGSMD.reportImCancelVotePopupClick(reporter)
            }
        ).show()
    }
    /**
     * Replaces voteInfo with the server's data and reassigns the attachment on the message.
     * postValue delivers to LiveData observers on the main thread, so this can run from any
     * coroutine context.
     */
    private fun updateVoteInfo(model: BaseDataModel<VoteInfoBean>, content:CommunityAttachment, message:IMMessage){
        content.voteInfo = model.data
        message.attachment = content
        NimVoteHelper.instance.messageLiveData.postValue(message)
    }

    fun setOnLongCallBack(onLongCallBack: () -> Unit) {
        this.onLongCallBack = onLongCallBack
    }

    fun setOnClickCallback(listener: () -> Unit) {
        this.onClickCallback = listener
    }

    fun setCommunityVisibility(isCommunity:Boolean) {
        // Community rows and vote rows are mutually exclusive: true shows the title, description
        // and image, false shows the vote date, list, title, commit and show-more.
        linkItem.includeCommunityContent.tvTitle.isVisible  = isCommunity
        linkItem.includeCommunityContent.tvDesc.isVisible  = isCommunity
        linkItem.includeCommunityContent.containerImg.isVisible  = isCommunity

        linkItem.includeVoteContent.clVoteDate.isVisible = !isCommunity
        linkItem.includeVoteContent.rvVote.isVisible  = !isCommunity
        linkItem.includeVoteContent.llVoteTitle.isVisible  = !isCommunity
        linkItem.includeVoteContent.tvCommit.isVisible  = !isCommunity
        linkItem.includeVoteContent.tvShowMore.isVisible  = !isCommunity
    }


    /**
     * Zero padding with no reply and no vote; full padding around a vote card; without bottom
     * padding when the reply row sits below. At 3x density the 13dp padding is 39px. The emoji
     * reply row shows only for a reply without a vote.
     */
    fun updateBubbleLayout(showReply: Boolean) {
        expandContent()
        when{
            !showReply&&!hasVote->{linkItem.rootLayout.setPadding(0,0,0,0)}
            hasVote->{linkItem.rootLayout.setPadding(padding,padding,padding,padding)}
            else->{linkItem.rootLayout.setPadding(padding,padding,padding,0)}
        }
        if (showReply&&!hasVote) {
            linkItem.bottomEmojiReply.root.visibility = View.VISIBLE
        } else {
            linkItem.bottomEmojiReply.root.visibility = View.GONE
        }

    }

    override fun onBindMessage(
        message: IMMessage,
        position: Int?,
        context: Context,
    ) {
        // Binding stops early when there is no contentRoot or the attachment is not a
        // CommunityAttachment.
        val container = contentRoot ?: return
        val attachment = message.attachment as? CommunityAttachment ?: return
        // State 11 gets a separate bubble background; all others restore defaultDrawable so
        // recycled holders lose it.
        if (attachment.state == 11){
            contentLayout?.background =  AppCompatResources.getDrawable(context, R.drawable.bg_hot_comment_individual)
        }else{
            contentLayout?.background =  defaultDrawable
        }
        updateStateView()
        bindGroupLabels(attachment)
        linkItem.setVoteMode(attachment.isPostType)
        // A click anywhere in the content follows the card link with event id 0.
        container.setOnClickListener {
            onLinkClick(message, context, attachment.link, 0)
        }
        bindExtension(context, attachment, message)
        bindRightHorn(context, attachment)
        // voteInfo decides the body: null binds the post card, otherwise the vote card, and
        // hasVote is set to match for updateBubbleLayout.
        if (attachment.voteInfo == null) {
            hasVote=false
            setCommunityVisibility(true)
            bindImageItem(context, attachment, message)
        }else{
            hasVote=true
            setCommunityVisibility(false)
            bindVoteContent(context,attachment,message)
        }
        // Recomputed on every bind from the card's own context.
        padding=DensityUtils.dp2px(13,linkItem.root.context)
        //绑定各类点击
        bindClickListeners()
    }
}
