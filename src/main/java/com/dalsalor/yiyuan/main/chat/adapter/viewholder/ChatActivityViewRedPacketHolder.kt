/*
 * Binds one red-envelope item in the chat activity list. bind picks the expanded or collapsed
 * layout, fills the name, chooses an action-button state from the envelope and its game, wires
 * clicks and schedules a game impression report. Holders are recycled, so each layout branch
 * resets every view it changes. A tap on the action button goes to the block passed in, together
 * with the envelope and the state. A tap on the whole item may open the open-envelope dialog.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBinding
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

/**
 * block receives the envelope and the button state that were captured when the item was bound. It
 * is never called for UN_KNOW.
 */
class ChatActivityViewRedPacketHolder(
    private val binding: ItemChatActivityRedPacketBinding,
    private val block: (RedEnvelopeBean, ActionButtonState) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: RedEnvelopeBean) {
        if (data.expanded) {
            showExpanded(data)
        } else {
            showCollapsed()
        }
        binding.tvRedPacketName.text = data.name

        // 设置按钮状态
        val buttonState = resolveButtonState(data)
        binding.tvAction.text = buttonState.text
        // UN_KNOW has empty text, so it hides the button rather than showing a blank one.
        binding.tvAction.isVisible = buttonState != ActionButtonState.UN_KNOW
        bindClickListeners(data, buttonState)

        // Posting to itemLayout runs the impression mark on a later pass of the UI thread rather
        // than in the middle of bind. Envelopes without a game report nothing.
        data.imGoodGameVo?.let { gameVo ->
            binding.itemLayout.post {
                reportGameExposure(gameVo)
            }
        }

    }

    /**
     * Tags the impression with the current chat room's name and id, taken from the NimManager
     * singleton.
     */
    private fun getTrackData(): TrackData {
        return TrackData.create().build()
            .setName(NimManager.getInstance().roomName)
            .setId(NimManager.getInstance().roomId)
    }

    /**
     * Each state carries the label shown on tvAction. resolveButtonState picks one state on every
     * bind.
     */
    enum class ActionButtonState(val text: String) {
        RECEIVE("立即领取"),
        RESERVE("预约"),
        DOWNLOAD("下载"),
        REMIND("开抢提醒"),
        UN_KNOW("")
    }

    private fun showCollapsed() {
        binding.itemLayout.setBackgroundResource(R.drawable.bg_f45e4d_radius_8)
        binding.bottomBackground.background = null
        binding.ivUserCover.isVisible = false
        binding.tvRedPacketSource.isVisible = false
        binding.ivIcon.isVisible = false
        binding.layoutDescribe.isVisible = false

        // This pins the name and the button to the parent's top, and the button also to its
        // bottom. That undoes showExpanded's anchoring to bottomBackground when this holder is
        // reused.
        val constructSet = ConstraintSet()
        constructSet.clone(binding.itemLayout)
        constructSet.connect(binding.tvRedPacketName.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constructSet.connect(binding.tvAction.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constructSet.connect(binding.tvAction.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constructSet.applyTo(binding.itemLayout)
    }

    private fun showExpanded(data: RedEnvelopeBean) {
        binding.itemLayout.setBackgroundResource(R.drawable.bg_f45e4d_border_radius_8)
        binding.bottomBackground.setBackgroundResource(R.drawable.bg_f45e4d_bottom_radius_8)
        binding.ivUserCover.isVisible = true
        binding.tvRedPacketSource.isVisible = true
        binding.ivIcon.isVisible = true
        binding.layoutDescribe.isVisible = true

        val constructSet = ConstraintSet()
        constructSet.clone(binding.itemLayout)
        // This re-anchors the name and the button to bottomBackground, the mirror of what
        // showCollapsed does.
        constructSet.connect(binding.tvRedPacketName.id, ConstraintSet.TOP, binding.bottomBackground.id, ConstraintSet.TOP)
        constructSet.connect(binding.tvAction.id, ConstraintSet.TOP, binding.bottomBackground.id, ConstraintSet.TOP)
        constructSet.connect(binding.tvAction.id, ConstraintSet.BOTTOM, binding.bottomBackground.id, ConstraintSet.BOTTOM)
        constructSet.applyTo(binding.itemLayout)

        // Type 0 fills the countdown, type 1 the reserve progress and type 2 the download
        // progress. Any other type touches neither sub-layout.
        when (data.type) {
            0 -> {
                bindOrderTime(data)
            }

            1 -> {
                bindReserveProgress(data)
            }

            2 -> {
                bindDownloadProgress(data)
            }
        }
        Glide.with(binding.ivUserCover).load(data.icon).into(binding.ivUserCover)
        binding.tvRedPacketSource.text = data.getSendDec()
    }

    private fun bindOrderTime(data: RedEnvelopeBean) {
        binding.layoutTimeDescribe.isVisible = true
        binding.layoutProgressDescribe.isVisible = false

        binding.tvOrderDay.text = data.setOrderRedEnvelopeDay()
        binding.tvOrderHour.text = data.setOrderRedEnvelopeHour()
        binding.tvOrderMin.text = data.setOrderRedEnvelopeMin()
    }

    private fun bindDownloadProgress(data: RedEnvelopeBean) {
        binding.layoutTimeDescribe.isVisible = false
        binding.layoutProgressDescribe.isVisible = true

        // The shown count is capped at the goal. With pollingCondition 5, nowNum 7 shows 5/5 and
        // nowNum 3 shows 3/5.
        val progress = "${minOf(data.nowNum, data.pollingCondition)}/${data.pollingCondition}"
        binding.tvProgress.text = progress
        binding.tvDownloadHint.text = "下载每满"
    }

    private fun bindReserveProgress(data: RedEnvelopeBean) {
        binding.layoutTimeDescribe.isVisible = false
        binding.layoutProgressDescribe.isVisible = true

        // The capping is the same as in bindDownloadProgress; only the hint label differs.
        val progress = "${minOf(data.nowNum, data.pollingCondition)}/${data.pollingCondition}"
        binding.tvProgress.text = progress
        binding.tvDownloadHint.text = "预约每满"
    }

    private fun resolveButtonState(data: RedEnvelopeBean): ActionButtonState {
        // Cases are checked in order and the first match wins. An envelope with receiveStatus 0
        // and status 2 is RECEIVE whatever its type or game.
        return when {
            data.receiveStatus == 0 && data.status == 2 -> ActionButtonState.RECEIVE
            // RESERVE needs a type-1 envelope whose game has reserve other than 1, status 2 and
            // reserveStatus 1. A null game fails the status check.
            data.type == 1 && data.imGoodGameVo?.reserve != 1 &&
                    data.imGoodGameVo?.status == 2 && data.imGoodGameVo?.reserveStatus == 1 -> ActionButtonState.RESERVE
            // DOWNLOAD needs a type-2 envelope whose game has no task in DownloadTaskManager. The
            // game must also not be in the status 2 plus reserveStatus 1 state that the RESERVE
            // case tests.
            data.type == 2 && data.imGoodGameVo != null && data.imGoodGameVo?.let { DownloadTaskManager.getInstance(binding.root.context)
                .getTaskByGameId(it.gameId) } == null &&
                    !(data.imGoodGameVo?.status == 2 && data.imGoodGameVo?.reserveStatus == 1) -> ActionButtonState.DOWNLOAD
            // A status-1 envelope with remindStatus 0 offers a reminder. Anything else falls
            // through to UN_KNOW.
            data.remindStatus == 0 && data.status == 1 -> ActionButtonState.REMIND
            else -> ActionButtonState.UN_KNOW
        }
    }

    private fun reportGameExposure(gameVo: GameInfoResult.DataBean) {
        binding.itemLayout.markImpressionWithIndex(
            getTrackData(),
            null,
            gameVo.gameId,
            gameVo.gameName,
            gameVo.gameOs
        )
    }

    private fun bindClickListeners(data: RedEnvelopeBean, state: ActionButtonState) {
        // Listeners are replaced on every bind, so they hold the current envelope and state rather
        // than those of an earlier position.
        binding.root.setOnClickListener {
            handleOpenClick(data)
        }

        binding.tvAction.setOnClickListener {
            handleActionClick(state, data)
        }
    }

    private fun handleOpenClick(data: RedEnvelopeBean) {
        // Only status-1 envelopes open the dialog, and the click is tracked first. Taps on items
        // with any other status do nothing.
        if (data.status == 1) {
             GGSMD.trackRedEnvelopeClick(
                 NimManager.getInstance().currentSessionId, NimManager.getInstance().roomName,
                 data.type, data.status, data.id, data.pollingId
             )
            binding.root.context.let {
                OpenRedPacketDialog.show(it, data)
            }
        }
    }

    private fun handleActionClick(buttonState: ActionButtonState, data: RedEnvelopeBean) {
        if (buttonState == ActionButtonState.UN_KNOW)return
        block.invoke(data, buttonState)
    }
}
