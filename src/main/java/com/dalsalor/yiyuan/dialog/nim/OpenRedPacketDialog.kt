/*
 * Shows a full-screen, non-cancelable dialog for opening a chat-room red envelope, or hands off to
 * a result dialog when the envelope can no longer be opened. While the dialog is open, it binds an
 * optional game download or reservation button and reports an impression. It also observes room
 * system messages to refresh the envelope's remaining count. The open button uses
 * ThrottledClickListener, which checks game prerequisites and calls NimManager.openRedPacket in
 * the host activity's lifecycleScope. It then swaps this dialog for a result dialog or shows a
 * toast, and broadcasts refresh events in every case.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeStatusNotificationBean
import com.dalsalor.yiyuan.bean.chart.SysMsgBean
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.DialogOpenRedPacketBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.DownloadEntityHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.DownloadStatusUtils
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx.setThrottledClickListener
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class OpenRedPacketDialog(
    context: Context, val redPacket: RedEnvelopeBean, val message: IMMessage?
) : BaseFullScreenDialog<DialogOpenRedPacketBinding>(context) {
    companion object {
        fun show(context: Context, redPacket: RedEnvelopeBean, message: IMMessage? = null) {
            // Nothing is shown at all while NimManager reports isForeground.
            if (NimManager.getInstance().isForeground) return

            // Three outcomes. If showOpenRedPacketDialog() is true, the open dialog is shown. If
            // receiveStatus is 1 with non-null awardData, a result dialog shows the award.
            // Otherwise a result dialog shows a text message: the expired text for status 5, and
            // the sold-out text for any other status.
            if (redPacket.showOpenRedPacketDialog()) {
                OpenRedPacketDialog(context, redPacket, message = message).show()
            } else if (redPacket.receiveStatus == 1 && redPacket.awardData != null) {
                OpenRedPacketResultDialog(
                    context, redPacket, redPacket.awardData, message = message
                ).show()
            } else {
                OpenRedPacketResultDialog(
                    context, redPacket, showMessage = if (redPacket.status == 5) "红包已过期"
                    else "手慢了，已被抢光", message = message
                ).show()
            }
        }
    }

    override fun createBinding() = DialogOpenRedPacketBinding.inflate(layoutInflater)
    /**
     * Builds a fresh TrackData on each call, tagged with the current room's name and id, so each
     * caller sees the room at call time.
     */
    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.createBuilder().build().setName(NimManager.getInstance().roomName)
            .setId(NimManager.getInstance().roomId)
    }

    /**
     * A gameId of 0 means no game, so nothing is bound. All work runs inside the host activity's
     * lifecycleScope; if no activity can be found from the context, the button is left untouched.
     */
    private fun bindGameDownload(button: DownloadButton, gameId: Int, bean: GameInfoResult.DataBean?) {
        if (gameId == 0) return
        ContextExt.findActivity(context)?.lifecycleScope?.launch {
            // Statuses 0, 16, 9 and 10 get fixed colors and backgrounds. Statuses 16, 9 and 10
            // also take their label from DownloadStatusUtils. Any other status falls back to
            // changeState, and the text color then depends on isInterrupted unless the download is
            // completed.
            button.setOnCustomStyle { status, _, progressBar, textView, _ ->
                when(status) {
                    0 -> {
                        textView.setTextColor(ResExpFun.getColor(R.color.white))
                        progressBar.progressDrawable =
                            ResExpFun.getDrawable(R.drawable.download_backgorond_ff6d6d)
                    }

                    16 -> {
                        textView.text = DownloadStatusUtils.getByStatus(status).des
                        textView.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
                        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.shape_radius_4_white)
                    }

                    9 -> {
                        textView.text = DownloadStatusUtils.getByStatus(status).des
                        textView.setTextColor(ResExpFun.getColor(R.color.white))
                        progressBar.progressDrawable =
                            ResExpFun.getDrawable(R.drawable.download_backgorond_ff6d6d)
                    }

                    10 -> {
                        textView.text = DownloadStatusUtils.getByStatus(status).des
                        textView.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
                        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.shape_radius_4_white)
                    }

                    else -> {
                        button.changeState(status)
                        if (button.isCompleted.not()) {
                            textView.setTextColor(
                                if (button.isInterrupted) ResExpFun.getColor(R.color.color_ff6d6d)
                                else ResExpFun.getColor(R.color.color_FF444444)
                            )
                        }
                        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.download_redpacket_appoint_game_backgorond)
                    }
                }


            }

            // A locally known download entity takes priority; the bean is consulted only when no
            // entity exists for gameId.
            val entity = DownloadEntityHelper.getDownloadEntityById(gameId)
            //包存在就走常规游戏包下载逻辑
            if (null != entity) {
                button.bind(entity, createTrackData(), 0, null)
            } else if (null != bean) {
                // Reservation games get a custom click handler instead of a download binding. A
                // click requires login, stops with a delisted toast when status is 0, and sends a
                // reservation only when reserve is 2.
                if (bean.isAppointGame) {
                    button.setOnClickListener {
                        if (!AccountUtils.requireLogin(context)) {
                            return@setOnClickListener
                        }
                        if (0 == bean.status) {
                            ToastHelper.showToast("该游戏已下架")
                            return@setOnClickListener
                        }
                        if (2 == bean.reserve) {
                            ContextExt.getActivityLifecycleScope(context)?.launch {
                                GGSMD.gameReserveClick(
                                    gameId,
                                    bean.gameName ?: "",
                                    NimManager.getInstance().roomId,
                                    "1",
                                    "11",
                                    NimManager.getInstance().roomName,
                                    bean.gameOs,
                                    createTrackData()
                                )

                                val model = NimManager.getInstance()
                                    .reserveGame(gameId.toString())
                                // Only code 0 counts as success. It marks the bean reserved, moves
                                // the button to state 10, and posts a type-3 system message so
                                // listeners refresh.
                                if (0 == model.code) {
                                    bean.reserve = 1
                                    button.state = 10
                                    ClassifyEvent.instance.setChartRoomSystemMsgData(
                                        SysMsgBean(
                                            RedEnvelopeStatusNotificationBean(
                                                3, 0, 0
                                            ), 3
                                        ))
                                }
                            }
                        }
                    }
                    // Sets the initial state so that it lands on one of the custom-styled cases
                    // above: 16 for delisted, 10 if already reserved, 9 otherwise.
                    if (0 == bean.status) {
                        button.state = 16
                    } else {
                        button.state = if (bean.hasReserved()) 10
                        else 9
                    }
                } else {
                    val trackData = createTrackData()

                    // For ordinary games, a download entity is built from the bean and tagged with
                    // chat event 32 before binding. The button is then forced to state 0 with the
                    // download label.
                    val downloadEntity = DownloadEntityFactory.fromGameInfo(gameId, bean);

                    DownloadEntityFactory.setChatEventInfo(
                        downloadEntity,
                        32
                    )

                    button.bind(downloadEntity, trackData, 0, null)

                    button.setStateAndText(0, "下载")
                    // Every download update reporting status 0 posts the same type-3 refresh
                    // message used after a reservation.
                    button.addListener {
                        if (it.status == 0) {
                            ClassifyEvent.instance.setChartRoomSystemMsgData(
                                SysMsgBean(
                                    RedEnvelopeStatusNotificationBean(
                                        3, 0, 0
                                    ), 3
                                ))
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout and non-cancelable flags are set before initView, so the close button is the only
        // way out apart from opening the envelope.
        matchParentHeight()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
        observeRewardEvents()
        reportExposure()
    }

    private fun reportExposure() {
        // Without game info there is nothing to record, so no impression is reported.
        val data = redPacket.imGoodGameVo ?: return
        markImpressionWithIndex(
            binding.root,
            createTrackData(),
            OpenRedPacketDialog::class.java.simpleName,
            data.gameId,
            data.gameName,
            data.gameOs
        )

    }

    /**
     * Holds the registered observer so onStop can remove it; null means none is currently
     * registered.
     */
    private var rewardObserver: Observer<SysMsgBean>? = null

    override fun onStart() {
        super.onStart()
        observeRewardEvents()
    }

    override fun onStop() {
        // The observer is removed before super.onStop and the field is cleared, so the next
        // onStart can register again.
        rewardObserver?.let { ClassifyEvent.instance.redPacketReversNumberEvent.removeObserver(it) }
        rewardObserver = null
        super.onStop()
    }

    private fun observeRewardEvents() {
        // observeRewardEvents runs from both onCreate and onStart; this guard keeps the observer
        // from being registered twice.
        if (rewardObserver != null) return
        val activity = ContextExt.findActivity(context) ?: return
        // The observer is bound to the host activity's lifecycle and is removed when the dialog
        // stops, so it stays registered only while the dialog is shown.
        val observer = getRedPacketObserver()
        rewardObserver = observer
        ClassifyEvent.instance.redPacketReversNumberEvent.observe(activity, observer)
    }
    private fun initView() {
        binding.ivClose.setThrottledClickListener {
            dismiss()
            GGSMD.trackRedEnvelopePopupCloseClick(redPacket)
        }

        binding.redPacket = redPacket
        // Clicks on the open button are throttled to one per 800 ms. The listener holds the dialog
        // to reach its envelope, message and context.
        binding.openButton.setOnClickListener(ThrottledClickListener(binding.openButton, 800, this))

        redPacket.imGoodGameVo?.let { data ->
            bindGameDownload(binding.download, data.gameId, data)
        }

        GGSMD.reportRedEnvelopePopupView(redPacket)
    }

    /**
     * An update is applied only when all of these hold: type 3, a
     * RedEnvelopeStatusNotificationBean payload, state 1 or 2, a matching envelope id, and
     * envelope type 1 or 2. For example, with nowNum 5 and numberCount 4, nowNum becomes 4 and the
     * binding is reassigned to redraw; an equal count causes no redraw.
     */
    private fun getRedPacketObserver(): Observer<SysMsgBean> {
        return Observer<SysMsgBean> { sysMsg ->
            if (sysMsg.sys_custom_type == 3) {
                val result = sysMsg.sys_custom_data
                if (result is RedEnvelopeStatusNotificationBean) {
                    if ((result.state == 1 || result.state == 2) && redPacket.id == result.id && (redPacket.type == 1 || redPacket.type == 2)) {
                        if (result.numberCount != redPacket.nowNum) {
                            redPacket.nowNum = result.numberCount
                            binding.redPacket = redPacket
                        }
                    }
                }
            }
        }
    }

    class ThrottledClickListener(
        private val targetView: View, private val intervalMillis: Long, private val dialog: OpenRedPacketDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimestamp = System.currentTimeMillis()
            val lastClickTimestamp = targetView.getLastClickTime()
            // The last click time is stored on the view itself. For example, with a last click at
            // 1000 and an interval of 800, a click at 1700 is ignored and a click at 1801
            // proceeds. Checkable views bypass the interval. The timestamp is updated before the
            // checks below, so a click blocked by the download check still starts a new interval.
            if (currentTimestamp - lastClickTimestamp > intervalMillis || targetView is android.widget.Checkable) {
                targetView.setLastClickTime(currentTimestamp)
                (targetView as android.widget.ImageView)

                // A type-2 envelope with a package name can be opened only if that app is
                // installed or a download task exists for its game. Otherwise the user is told to
                // download it first.
                if (dialog.redPacket.type == 2 && dialog.redPacket.imGoodGameVo?.packageName != null) {
                    if (!AppUtils.isAppInstalled(
                            dialog.context, dialog.redPacket.imGoodGameVo?.packageName!!
                        ) && DownloadTaskManager.getInstance(BTApp.getContext())
                            .getTaskByGameId(dialog.redPacket.imGoodGameVo?.gameId!!) == null
                    ) {
                        ToastHelper.showToast("请先下载${dialog.redPacket.imGoodGameVo?.gameName}")
                        return
                    }
                }

                ContextExt.findActivity(dialog.context)?.lifecycleScope?.launch {
                    val nimManager = NimManager.getInstance()
                    // openRedPacket is suspending, so the code below runs after the server
                    // responds, still inside the activity's scope.
                    val model: BaseDataModel<RecEnvelopeResultBean> = nimManager.openRedPacket(
                        dialog.redPacket.id, dialog.redPacket.pollingId
                    )
                    // On success, the envelope is marked received and the result dialog with the
                    // award replaces this one. The updated bean is also written back into the chat
                    // message's attachment, if it has one, so the message reflects the new state.
                    if (model.isSuccess) {
                        dialog.redPacket.receiveStatus = 1
                        val resultDialog = OpenRedPacketResultDialog(
                            dialog.context, dialog.redPacket, model.data
                        )
                        resultDialog.show()
                        dialog.dismiss()
                        val attachment: RedPacketAttachment? = dialog.message?.attachment as? RedPacketAttachment
                        attachment?.data?.redEnvelopeBean = dialog.redPacket
                    } else if (111 == model.code) {
                        dialog.redPacket.status = 3
                        OpenRedPacketResultDialog(dialog.context, dialog.redPacket, message = dialog.message, showMessage = model.message).show()
                        dialog.dismiss()
                    } else {
                        ToastHelper.showToast(model.message)
                    }
                    // These steps run for every outcome, including failures. They post the refresh
                    // message, the reward-tips event, the grab report with its success flag, and
                    // the replay check.
                    ClassifyEvent.instance.setChartRoomSystemMsgData(
                        SysMsgBean(RedEnvelopeStatusNotificationBean(3, 0, 0), 3))
                    //可以更新红包奖励的
                    EventBus.getDefault().post(UpdateRewardTipsEvent())
                    GGSMD.reportRedEnvelopeGrabClick(dialog.redPacket, model.isSuccess)
                    nimManager.checkReplayMessage(dialog.message)
                    // When there is no chat message, indexLiveData receives RED_PACKET_COIN if
                    // awardType is 2 and RED_PACKET otherwise.
                    if (dialog.message == null) {
                        NimVoteHelper.instance.indexLiveData.postValue(if (dialog.redPacket.awardType == 2) CustomAttachParser.RED_PACKET_COIN else CustomAttachParser.RED_PACKET)

                    }
                }
            }
        }
    }
}
