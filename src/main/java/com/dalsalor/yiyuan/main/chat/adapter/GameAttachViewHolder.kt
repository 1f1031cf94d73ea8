/*
 * Binds a chat message that carries a game card attachment into an inflated card. It fills in the
 * name, score, tags, icon and open time, then shows either an H5 game button or a download button.
 * bindAttachContent drives the work. For non-H5 games, initGameDown looks up a stored download
 * entity on the activity's lifecycle scope, then either binds that entity through
 * bindDownloadState or sets up a reserve flow or a freshly built entity. Card clicks pass a
 * message validity check before opening the game details screen, and download-state callbacks feed
 * reportDownAction.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.common.ToastUtils2
import app.image.loader.ImageLoader2
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.base.ViewBindingAdapters
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.ggsm.NimGameShareInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter
import com.dalsalor.yiyuan.databinding.NimAttachGameInfoItemBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseAttachViewHolder
import com.dalsalor.yiyuan.main.chat.helper.MessageValidityHelper
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.manager.DownloadEntityHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

/**
 * @desc 游戏卡片
 */
class GameAttachViewHolder<V : ViewBinding>(messageBinding: V) : BaseAttachViewHolder<V>(messageBinding) {

    /**
     * Inflated once on first access and attached to groupContainer (attachToRoot is true), so
     * later binds reuse the same views instead of adding new ones.
     */
    private val contentBinding by lazy {
        NimAttachGameInfoItemBinding.inflate(
            LayoutInflater.from(messageBinding.root.context),
            groupContainer,
            true
        )
    }

    /**
     * Stays null until setOnLongClickCallback is called; a long press still returns true,
     * consuming the event, even when no callback is set.
     */
    private var longClickCallback: (() -> Unit)? = null

    /**
     * Returns early without touching any view when the attachment is not a GameInfoAttachment.
     * Listeners are set again on every bind so that they capture the current message and gameId.
     */
    override fun bindAttachContent(message: IMMessage) {
        val attachment = message.attachment as? GameInfoAttachment ?: return
        val title = attachment.title
        // A link that is null gives 0, which turns off the jump on click and skips download setup.
        // A non-numeric link also gives 0.
        val gameId = attachment.link?.toIntOrNull() ?: 0
        // With gameId 0 the click does nothing; otherwise it goes through jumpGameInfo's validity
        // check.
        contentBinding.root.setOnClickListener {
            if (gameId != 0) {
                jumpGameInfo(message, gameId)
            }
        }
        contentBinding.root.setOnLongClickListener {
            longClickCallback?.invoke()
            true
        }
        // Both buttons are reset to GONE and the game's texts and tags cleared on every bind. A
        // recycled holder would otherwise keep the previous game's button, name, score, tags and
        // open time, for example when gameInfo is null.
        contentBinding.download.visibility = View.GONE
        contentBinding.btnH5Game.visibility = View.GONE
        contentBinding.tvGameName.text = null
        contentBinding.tvScore.text = null
        contentBinding.tvTag1.text = null
        GameTagBindingAdapter.bindTags(contentBinding.olTag, null, false, false)
        contentBinding.tvOpenTime.text = null
        // Starts from the attachment's own image and is replaced by the game info's icon when
        // gameInfo is present, so an attachment without gameInfo still shows img.
        var gameIcon = attachment.img
        // Inside run, gameInfo is the receiver, so status, reserve, gameName and this.gameIcon
        // below refer to gameInfo, not to the holder or to the local gameIcon.
        attachment.gameInfo?.run {
            //是否为H5游戏
            if (isH5Game) {
                contentBinding.btnH5Game.visibility = View.VISIBLE
                contentBinding.btnH5Game.updateStatus(status, reserve, reserveStatus, TrackData.newTrackData().withChatSource(),"我的群聊")
                contentBinding.btnH5Game.setGameInfo(null, H5GameInfo(gameId, gameName, this.gameIcon),
                    miniGame, h5url, miniGameAppid, gameScreens)
            } else {
                contentBinding.download.visibility = View.VISIBLE
                //开始下载或开始游戏
                initGameDown(contentBinding.download, message, gameId, title ?: "",attachment.gameInfo)
            }
            contentBinding.tvGameName.text = gameNamePrefix
            GameSuffixBindingAdapter.setGameSuffix(contentBinding.tvGameSuffix, gameNameSuffix)
            ViewBindingAdapters.setScoreString(contentBinding.tvScore, gameScore)
            ViewBindingAdapters.setGameTypes(contentBinding.tvTag1, tagList)
            GameTagBindingAdapter.bindTags(contentBinding.olTag, gameTagList, false, false)
            gameIcon = this.gameIcon
            contentBinding.tvOpenTime.text = openServerTimeStr
        }
        ImageLoader2.loadImage(contentBinding.ivImg, gameIcon)
        // Deferred to the view's message queue. The impression key joins the class simple name
        // with the position read at that moment, for example position 3 gives
        // GameAttachViewHolder3.
        mBinding.root.post {
            val trackData = createTrackData()
            markImpressionWithIndex(
                mBinding.root,
                trackData,
                GameAttachViewHolder::class.java.simpleName + bindingAdapterPosition,
                gameId,
                attachment.gameInfo?.gameName,
                attachment.gameInfo?.gameOs
            )
        }
    }

    /**
     * Builds new track data on every call from the room name and id NimManager holds at that
     * moment, so the values reflect the room at call time, not at bind time.
     */
    private fun createTrackData(): TrackData {
        return TrackData.newTrackData().withDefaults()
            .setName(NimManager.getInstance().roomName)
            .setId(NimManager.getInstance().roomId)
    }

    /**
     * Returns at once for gameId 0. Nothing is set up when the context is not an
     * AppCompatActivity, so the button, already made visible by bindAttachContent, stays unbound.
     */
    private fun initGameDown(
        downloadButton: DownloadButton,
        imMessage: IMMessage,
        gameId: Int,
        title: String,
        gameInfo: GameInfoResult.DataBean?
    ) {
        if (gameId == 0) return
        val context = contentBinding.root.context
        if (context is AppCompatActivity) {
            context.lifecycleScope.launch {
                // Suspending lookup. A stored entity takes precedence over gameInfo, so a game
                // already known locally keeps its own download state.
                val entity: DownloadEntity? = DownloadEntityHelper.getDownloadEntityById(gameId)
                if (entity != null) {
                    bindDownloadState(downloadButton, entity, gameId, title, imMessage)
                } else {
                    // Without a stored entity and without gameInfo there is nothing to build the
                    // button from.
                    if (gameInfo == null) return@launch

                    if (gameInfo.isAppointGame) {
                        // The click requires login, rejects status 0 with a toast, and calls
                        // reserveGame only when reserve is 2. On result code 0 it sets reserve to
                        // 1, moves the button to state 10 and posts the message to the vote
                        // helper's live data. The click report is sent whatever the result code.
                        downloadButton.setOnClickListener {
                            if (!AccountUtils.requireLogin(contentBinding.root.context)) return@setOnClickListener
                            if (gameInfo.status == 0) {
                                ToastHelper.showMessage("该游戏已下架")
                                return@setOnClickListener
                            }
                            if (gameInfo.reserve == 2) {
                                ContextExt.findLifecycleScope(it.context)?.launch {
                                    val res =
                                        NimManager.getInstance().reserveGame(gameId.toString())
                                    if (res.code == 0) {
                                        gameInfo.reserve = 1
                                        downloadButton.setState(10)
                                        NimVoteHelper.instance.messageLiveData.postValue(imMessage)
                                    }
                                    //预约点击上报
                                    GGSMD.gameReserveClick(
                                        gameId,
                                        gameInfo.gameName.orEmpty(),
                                        NimManager.getInstance().roomId,
                                        "1",
                                        "3",
                                        NimManager.getInstance().roomName,
                                        gameInfo.gameOs,
                                        createTrackData(),
                                    )
                                }
                            }
                        }
                        // Sets the initial state before any click: 16 for status 0, otherwise 10
                        // when hasReserved() is true and 9 when it is not.
                        if (gameInfo.status == 0) {
                            downloadButton.setState(16)
                        } else {
                            downloadButton.setState(
                                if (gameInfo.hasReserved()) 10 else 9
                            )
                        }
                    } else {
                        // Builds an entity from gameInfo and tags it with chat event 19, the same
                        // number jumpGameInfo passes to createNimGameData.
                        val downloadEntity = DownloadEntityFactory
                            .fromGameInfo(gameId, gameInfo)
                        DownloadEntityFactory
                            .setChatEventInfo(downloadEntity, 19)
                        bindDownloadState(downloadButton, downloadEntity,
                            gameId,
                            title,
                            imMessage)
                        // Runs after bindDownloadState, so this state and text are applied last.
                        downloadButton.setStateAndText(0, "下载")
                    }
                }
            }
        }
    }


    /**
     * The jump happens only when the validity check returns an empty result; any non-empty result
     * is shown as a toast instead.
     */
    private fun jumpGameInfo(message: IMMessage?, gameId: Int, autoDownload: Boolean = false) {
        ContextExt.findActivity(contentBinding.root.context)?.lifecycleScope?.launch {
            val res = MessageValidityHelper.checkMessageValidity(gameId.toString(), 2)
            if (StringUtils2.isEmpty(res)) {
                // The click is reported only for a non-null message, and before the details screen
                // opens.
                message?.let { ImMessageLinkReporter.reportClickCount(it) }
                //埋点对象
                val trackData = createTrackData()
                // Uses the card view's context, not the activity found above, and tags the growing
                // data with the current room and event 19.
                GameInfoActivity.jump(
                    contentBinding.root.context,
                    gameId,
                    NimManager.getInstance()
                        .let { GrowingData.createNimGameData(it.roomId, it.roomName, 19) },
                    autoDownload,
                    trackData
                )
            } else {
                ToastUtils2.showAppToast(res)
            }
        }
    }

    /**
     * Flushes pending data binding for the left or right user info layouts before the base class
     * binds; other binding types go straight to super.
     */
    override fun onBindMessage(message: IMMessage, position: Int?, context: Context) {
        when (binding) {
            is NimItemUserinfoLeftBinding -> binding.executePendingBindings()
            is NimItemUserinfoRightBinding -> binding.executePendingBindings()
        }
        super.onBindMessage(message, position, context)
    }

    private fun reportDownAction(
        status: Int,
        gameId: Int,
        shareUrl: String,
        message: IMMessage
    ) {
        // Runs on the activity's scope. If the sender's user info cannot be loaded, nothing is
        // reported. The nickname falls back to the user's name, and the team name falls back to an
        // empty string.
        ContextExt.findActivity(contentBinding.root.context)?.lifecycleScope?.launch {
            // 获取群信息
            val team = MyGroupListManager.getInstance()
                .getTeam(message.sessionType.value, message.sessionId)
            // 获取用户信息
            val account = message.fromAccount
            val user = ReceiverUtil.getInstance().getUserInfoSuspend(account) ?: return@launch
            val nickname = ReceiverUtil.getInstance().getNickname(account) ?: user.name
            //点击下载按钮数据上报
            val info = NimGameShareInfo(
                team?.name ?: "",
                message.sessionId,
                message.uuid,
                user.account,
                nickname,
                gameId.toString(),
                shareUrl,
                0
            )
            // The status selects the report: 0 download click, 1 cancel, 2 install, 3 and 8 open.
            // Any other status reports nothing.
            when (status) {
                0 -> {
                    GGSMD.trackImGameLinkDownloadClick(info)
                }

                1 -> {
                    GGSMD.reportMessageLinkCancelDownloadClick(info)
                }

                2 -> {
                    GGSMD.reportImMessageLinkInstall(info)
                }

                3, 8 -> {
                    GGSMD.reportImMessageLinkOpen(info)
                }
            }
        }
    }

    private fun bindDownloadState(
        downloadButton: DownloadButton,
        entity: DownloadEntity,
        gameId: Int,
        title: String,
        imMessage: IMMessage
    ) {
        // Only statuses 1, 2, 3 and 8 from the button callback are reported, with title passed on
        // as the share URL. The callback's other two arguments are ignored.
        downloadButton.bind(
            entity,
            createTrackData(),
            0
        ) { downloadEntity, _, _ ->
            when (downloadEntity.status) {
                1, 2, 3, 8 -> reportDownAction(
                    downloadEntity.status,
                    gameId,
                    title,
                    imMessage
                )
            }
        }
    }

    /**
     * Replaces any earlier callback. The long-click listener reads the field when pressed, so a
     * callback set after binding still takes effect.
     */
    fun setOnLongClickCallback(onLongCallBack: () -> Unit) {
        this.longClickCallback = onLongCallBack
    }

    /**
     * Game cards cannot be replied to.
     */
    override fun isReplyEnabled(): Boolean {
        return false
    }
}
