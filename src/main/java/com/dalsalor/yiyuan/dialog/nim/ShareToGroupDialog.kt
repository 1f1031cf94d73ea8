/*
 * Shows a confirmation dialog, which the user cannot cancel, for sharing one piece of content into
 * a chat group, then sends it as a custom message. onCreate picks the room from the shared group
 * list, reports a view event and fills the card and title according to fromType. The send button
 * passes that room's id and session type to sendToGroup, which builds the attachment matching
 * fromType. The outcome reaches showShareResult either at once, when ShareUtil returns text, or
 * later through SendCallback. showShareResult replaces any open status dialog with a new one and
 * closes this dialog.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.common.ToastUtils2
import app.nim.message.SessionServiceFactory
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.TopicAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.databinding.DialogShapeToGroupBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.hasText
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.simple.eventbus.EventBus

/**
 * 描述:分享到群
 */
class ShareToGroupDialog(private val mContext: Context, val shareBean: ShareBean) :
    BaseFullScreenDialog<DialogShapeToGroupBinding>(mContext) {

    //选中群的位置
    private var selectPosition = 0

    //分享状态Dialog
    private var statusDialog: NimShareStatusDialog? = null

    override fun createBinding(): DialogShapeToGroupBinding {
        return DialogShapeToGroupBinding.inflate(
            layoutInflater
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Cancel and outside touch are switched off, so only the cancel button or a send result
        // closes the dialog.
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Without group list info there is nothing to bind or send, so the dialog closes, since
        // cancel and outside touch are off and no click listeners would be set. The dismiss is
        // posted, as a dismiss inside onCreate comes before show has finished and does nothing.
        val dataList = shareBean.shareGroupListInfo ?: run {
            binding.root.post { dismiss() }
            return
        }
        // The last room flagged select wins; with none flagged, selectPosition stays 0, so
        // roomList needs at least one entry for the indexing below.
        dataList.roomList.forEachIndexed { index, shareGroupInfo ->
            if (shareGroupInfo.select) {
                //选中的群消息就是默认的
                selectPosition = index
            }
        }
        val fromType = shareBean.fromType
        var id = dataList.commentUrl
        // The tracking id is shareBean.id for types 1, 3 and 4 and the list's commentUrl
        // otherwise; for example, fromType 2 reports commentUrl.
        if (fromType == 1 || fromType == 3 || fromType == 4) {
            id = shareBean.id
        }
        // The room is read once here; the send handler and the card use this captured entry, while
        // showShareResult reads roomList[selectPosition] again.
        val shareGroupInfo = dataList.roomList[selectPosition]
        val sessionId = shareGroupInfo.tId
        val sessionName = shareGroupInfo.roomName
        GGSMD.reportShareConfirmView(sessionId, sessionName, ShareUtil.toSourceCode(fromType), id)

        // Dismisses first, then reports the cancel with the same id used for the view event.
        binding.tvCancel.setOnClickListener {
            dismiss()
            GGSMD.reportShareImCancelClick(ShareUtil.toSourceCode(shareBean.fromType), id)
        }

        binding.tvSend.setOnClickListener {
            //请先选择分享的群聊
            if (selectPosition == -1) {
                ToastUtils2.showAppToast("请选择分享的群聊")
                return@setOnClickListener
            }
            // tId is checked again, so a room with an empty id shows the same prompt instead of
            // sending.
            val tId = shareGroupInfo.tId
            if (TextUtils.isEmpty(tId)) {
                ToastUtils2.showAppToast("请选择分享的群聊")
                return@setOnClickListener
            }
            // The send click is reported after sendToGroup returns, whether or not a message was
            // built or sent.
            sendToGroup(tId, shareGroupInfo.sessionType)
            //分享发送按钮点击
            GGSMD.reportShareSendClick(
                shareGroupInfo.roomName,
                tId,
                ShareUtil.toSourceCode(shareBean.fromType),
                id
            )
        }
        //游戏数据
        dataList.gameInfo?.let {
            // The game card and its background are set only when gameInfo is present.
            binding.setGameInfo(it)
            binding.includeGame.background =
                ResExpFun.instance.getDrawable(R.drawable.shape_radius_4_f3f4f8)
        }
        //下方群卡片
        binding.setIcon(shareGroupInfo.icon)
        binding.setRoomName(shareGroupInfo.roomName)
        binding.tvGameName.text = dataList.getGameNameByEmpty()
        GameSuffixBindingAdapter.hideGameSuffix(binding.tvGameSuffix, dataList.shareGroupSuffix)

        //分享文字内容
        val tvShareTitle = binding.tvShareTitle
        // Example: fromType 2 with no vote title, an empty shareTitle and shareText, but a
        // picture, shows "[图片]".
        var title = if (fromType == 2) {
            var title = shareBean.shareGroupListInfo?.voteDetail?.voteTitle
            if (shareBean.shareGroupListInfo?.voteDetail != null) {
                // The label shows whenever vote details exist, even if the title falls back to
                // other text.
                binding.tvLabel.visibility = View.VISIBLE
            }
            //投票标题为空时依次使用分享标题、分享文字、图片占位
            if (!title.hasText()) {
                if (dataList.shareTitle.hasText()) {
                    title = dataList.shareTitle
                } else if (dataList.shareText.hasText()) {
                    title = dataList.shareText
                } else if (dataList.sharePicture.hasText()) {
                    title = "[图片]"
                } else {
                    title = ""
                }
            }
            title
        } else {
            // Types other than 2 show shareTitle as it is, without fallbacks.
            dataList.shareTitle
        }
        tvShareTitle.text = title
        // Types outside 1 to 4 leave the type label empty.
        binding.tvShareType.text = if (fromType == 1) {
            "游戏"
        } else if (fromType == 2) {
            ResExpFun.instance.getString(R.string.string_community_forum)
        } else if (fromType == 3) {
            "专题"
        } else if (fromType == 4) {
            "攻略站"
        } else {
            ""
        }
    }

    private fun sendToGroup(
        sessionId: String,
        sessionType: Int,
    ) {
        // Without the group list nothing is sent and no result dialog appears.
        val dataList = shareBean.shareGroupListInfo ?: return
        val fromType = shareBean.fromType
        var attachment: CustomAttachment? = null
        // Each branch builds one attachment kind; any other fromType leaves attachment null, and
        // the method returns below without sending or showing feedback.
        when (fromType) {
            1 -> {
                // gameId is filled from the current user's id, or an empty string when there is no
                // user data.
                val gameId = UserManager.getInstance().userData?.id ?: ""
                attachment = GameInfoAttachment(
                    dataList.shareTitle,
                    dataList.sharePicture,
                    shareBean.id,
                    2,
                    gameId
                )
            }

            2 -> {
                val voteDetail = dataList.voteDetail
                // The vote and each option are reset to status 0 on the voteDetail object itself
                // before it goes into the attachment, which also changes the object held by
                // shareBean.
                voteDetail?.let {
                    it.status = 0
                    for (option in voteDetail.voteOptions) {
                        option.status = 0 //设置投票选项未选中
                    }
                }
                attachment = CommunityAttachment(
                    leftHorn = dataList.leftHorn,
                    title = dataList.shareTitle,
                    desc = dataList.shareText,
                    img = dataList.sharePicture,
                    link = dataList.commentUrl,
                    nimName = dataList.shareUser,
                    group = dataList.getGameNameByEmpty(),
                    groupPrefix = dataList.shareGroupPrefix,
                    groupSuffix = dataList.shareGroupSuffix,
                    id = dataList.linkId,
                    senderPlatformId = UserManager.getInstance().userData?.id ?: "",
                    from_type = 2,
                    voteInfo = voteDetail,
                    rightHorn = dataList.rightHorn,
                    topicType = dataList.topicType,
                    linkJumpType = dataList.linkJumpType
                )
            }

            3 -> {
                attachment = TopicAttachment(
                    group = dataList.getGameNameByEmpty(),
                    groupPrefix = dataList.shareGroupPrefix,
                    groupSuffix = dataList.shareGroupSuffix,
                    title = dataList.shareTitle,
                    link = shareBean.id,
                    img = dataList.sharePicture,
                    from_type = 2
                )
            }

            4 -> {
                attachment = WikiAttachment(
                    title = dataList.shareTitle,
                    img = dataList.sharePicture,
                    contentType = if (dataList.haveVideo == 0) "0" else "1",
                    siteName = dataList.shareSource,
                    link = dataList.commentUrl,
                    id = shareBean.id,
                    group = dataList.getGameNameByEmpty(),
                    groupPrefix = dataList.shareGroupPrefix,
                    groupSuffix = dataList.shareGroupSuffix,
                    nimName = dataList.shareUser,
                    from_type = 2,
                )
            }
        }
        if (attachment == null) {
            return
        }
        val nimManager = NimManager.getInstance()
        //创建数据
        val customMessage: IMMessage = nimManager.createCustomMessage2(
            sessionId,
            SessionServiceFactory.toSessionType(sessionType),
            attachment
        )

        // Text returned here is shown at once as the result; otherwise the outcome comes later
        // through SendCallback, which keeps a reference to this dialog.
        val shareMessage = ShareUtil.getInstance().sendImMessage(
            mContext,
            sessionId,
            customMessage,
            SendCallback(
                customMessage,
                sessionId,
                this
            )
        )
        if (shareMessage.hasText()) {
            showShareResult(shareMessage)
        }
    }

    /**
     * 显示分享结果弹窗
     *
     */
    private fun showShareResult(errorText: String?) {
        // Types 1 and 3 post no event; other types post true when errorText is null or empty and
        // false otherwise.
        if (shareBean.fromType != 3 && shareBean.fromType != 1) {
            //分享是否成功的通知
            EventBus.getDefault()
                .post(TextUtils.isEmpty(errorText), "h5_weixin_share_result")
        }

        val shareInfo = shareBean.shareGroupListInfo
        shareInfo?.let {
            val info = it.roomList[selectPosition]
            // Example: type 2 with a commentUrl passes commentUrl; type 4, or an empty commentUrl,
            // passes shareBean.id.
            val comment = if (it.commentUrl.hasText() && shareBean.fromType != 4) {
                it.commentUrl
            } else {
                shareBean.id
            }
            // Any earlier status dialog is closed, so only the latest result is on screen.
            statusDialog?.let {  dialog: NimShareStatusDialog? ->
                dialog?.dismiss()
            }
            statusDialog = NimShareStatusDialog(
                context!!,
                info.tId,
                info.roomName,
                ShareUtil.toSourceCode(shareBean.fromType),
                comment,
                errorText ?: "",
                info.sessionType
            )
            statusDialog?.show()
        }
        // This dialog closes even when there is no group list and no status dialog was shown.
        dismiss()
    }

    class SendCallback(
        private val message: IMMessage,
        private val tid: String,
        private val dialog: ShareToGroupDialog,
    ) : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
            // On success the message is stored as pending and pushed to observers, and the group
            // id goes through sendTidRequest, all before the empty-text success result is shown.
            NimManager.getInstance().setPendingMessage(message)
            ReceiverUtil.getInstance().notifyObservers(message)
            ShareUtil.getInstance().sendTidRequest(tid)

            dialog.showShareResult("")
            dialog.dismiss()
        }

        override fun onFailed(code: Int) {
            // A muted group only shows the mute notice; the local message is kept, and
            // showShareResult closes the dialog.
            if (ReceiverUtil.getInstance().isTeamMuted(tid, dialog.shareBean.sessionType)) {
                dialog.showShareResult(BTApp.getContext().getString(R.string.string_group_away_mute))
            } else {
                // The error code is appended to the text; for example, code 408 shows the error
                // string followed by 408. The local copy of the failed message is then deleted.
                dialog.showShareResult(BTApp.getContext().getString(R.string.string_nim_code_error) + code)
                dialog.dismiss()
                //删除本地消息
                NimManager.getInstance().deleteChattingHistory(message)
            }
        }

        override fun onException(exception: Throwable?) {
            // Exceptions show the cloud error text, and no local message is deleted on this path.
            val nimCloudError = BTApp.getContext().getString(R.string.string_nim_cloud_error)
            dialog.showShareResult(nimCloudError)
            dialog.dismiss()
        }
    }
}
