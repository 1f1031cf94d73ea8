/*
 * Binds one reservable game card in a RecyclerView and handles its taps, impressions and
 * reserve/download actions. bind fills the tags and padding, then sets a debounced root click
 * listener that opens GameInfoActivity with tracking data chosen by enterType. It also posts
 * impression marking and wires the reserve button and h5 tag. After a successful reservation,
 * enterGameAfterReserve sets autoEnter and fires the root click, so entering the game reuses the
 * same listener but takes a different jump overload.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import app.progress.SubscribeStatusStyler
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemGameReserveBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.helper.GameReserveHelper
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.bindReserveButton

class GameReserveViewHolder(val binding: ItemGameReserveBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind and read by enterGameAfterReserve for reporting; before the first bind the
     * report falls back to game id 0.
     */
    var reserveGame: HomeReserveGame? = null
        private set
    /**
     * Set only by enterGameAfterReserve and cleared by the next root click that passes the
     * debounce.
     */
    private var autoEnter = false

    /**
     * 游戏预约专属基础信息
     */
    fun baseTrackData(): TrackData{
        return TrackData.createPageTrack().withBaseInfo().setName("预约")
    }

    // 游戏预约专属position信息
    private fun positionTrackData(index:Int): TrackData{
        return TrackData.createGameTrack().withPositionInfo()
            .setIndex(index)
            .setTabTitle("新游")
            .setTabId("")
            .setName("预约")
            .setId("")
    }

    // 游戏预约专属id信息
    private fun gameTrackData(position:Int,id:String,name:String): TrackData{
        return TrackData.createGameTrack()
            .withPageInfo()
            .setName(name)
            .setId(id)
            .setIndex(position)
    }

    /**
     * Used for enterType 1; tab title and first-tab id become empty strings when there is no
     * pending screen.
     */
    private fun listCardTrackData(): TrackData {
        val name = TrackStackHelper.getPendingScreen()?.name ?: ""
        return TrackData.createScreenTrack("首页", "预约表")
            .setTabTitle(name)
            .setName("新游列表卡片")
            .setFirstHomeTabId(TrackStackHelper.getPendingScreen()?.id ?: "")
    }

    /**
     * Does nothing unless findActivity resolves an Activity. It offers entering only when the room
     * can be entered and has not been yet. The boolean callback reports confirm versus close, and
     * autoDownloadGame runs right after handleReserveSuccess returns.
     */
    private fun startReserve(context: Context, reserveGame: HomeReserveGame) {
        ContextExt.findActivity(context)?.apply {
            GameReserveHelper.handleReserveSuccess(
                this,
                reserveGame.canEnterRoom() && !reserveGame.hasEnterRoom(),
                reserveGame.gameId,
                reserveGame.isH5Game,
                reserveGame.canPreDownload(),
                {
                    enterGameAfterReserve()
                },
                {
                    if (it) GGSMD.trackBookingSureClick(reserveGame)
                    else GGSMD.trackBookingCloseClick(reserveGame)
                }
            )
            GameReserveHelper.autoDownloadGame(reserveGame.gameId)
        }
    }

    /**
     * The flag must be set before callOnClick so the listener takes the autoEnter branch; the
     * click still goes through the 800 ms check.
     */
    private fun enterGameAfterReserve(){
        GGSMD.reportReservationPredownloadClick(this.reserveGame?.gameId ?: 0, this.reserveGame?.gameName, false)
        autoEnter = true
        binding.root.callOnClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        activity: Activity,
        reserveGame: HomeReserveGame,
        enterType: Int,
        lastItem : Boolean,
        type : Int
    ) {
        // Feeds the data-binding layout; the values are applied by executePendingBindings at the
        // end of bind.
        binding.reserveGame = reserveGame
        this.reserveGame = reserveGame
        // 非首页样式且不是最后一项时顶部间距加大
        binding.root.setPadding(
            binding.root.paddingLeft,
            DimensionUtils.dpToPx(if (type == 0 || lastItem) 12 else 24),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // With one tag, divider1 is hidden and only tagView1 is set; a second tag shows divider1
        // and fills tagView2.
        if (reserveGame.tagList != null && reserveGame.tagList.size > 0) {
            binding.tagDivider1.visibility = View.GONE
            binding.tagView1.text = reserveGame.tagList[0]
            if (reserveGame.tagList.size > 1) {
                binding.tagDivider1.visibility = View.VISIBLE
                binding.tagView2.text = reserveGame.tagList[1]
            }
        } else {
            binding.tagDivider1.visibility = View.GONE
            binding.tagDivider2.visibility = View.GONE
        }

        // This runs after the block above, so it decides divider2 on its own: it is shown only
        // with at least one tag and a non-empty reserveTotal.
        if (reserveGame.tagList != null && reserveGame.tagList.size > 0 && reserveGame.reserveTotal.isNotEmpty()) {
            binding.tagDivider2.visibility = View.VISIBLE
        } else {
            binding.tagDivider2.visibility = View.GONE
        }

        val root = binding.root
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - getLastClickTime(root) > 800L || root is Checkable) {
                setLastClickTime(root, currentTimeMillis)
                // Defaults to the game track at the adapter position; enterType 1 swaps in the
                // list-card track, 3 the position track, and any other value keeps the default.
                var trackData = gameTrackData(bindingAdapterPosition, reserveGame.gameId.toString(), reserveGame.gameName)
                if (enterType == 1) {
                    trackData = listCardTrackData()
                }
                if (enterType == 3){
                    trackData = positionTrackData(bindingAdapterPosition)
                }
                // A click fired by enterGameAfterReserve uses the overload with the true and false
                // flags and sends no GrowingData.
                if (autoEnter) {
                    autoEnter = false
                    GameInfoActivity.jump(activity, reserveGame.gameId, true, trackData, false)
                } else {
                    GameInfoActivity.jump(
                        activity, reserveGame.gameId,
                        GrowingData.createHomeReserveData(reserveGame.gameId.toString(), reserveGame.gameName),
                        trackData
                    )
                }

                // Only enterType 1 reports a home card-list click; every other type reports a
                // booking detail click.
                if (enterType == 1){
                    GGSMD.reportHomeCardListClick(
                        23,0,"首页预约","","", 2,
                        reserveGame.gameId.toString(),reserveGame.gameName,2
                    )
                }else{
                    GGSMD.reportBookingGameDetailClick(reserveGame)
                }
            }
        }
        // 绑定曝光
        binding.root.post {
            // Runs after the post, so bindingAdapterPosition is read once the view is queued on
            // the UI thread; the track choice mirrors the click listener.
            var trackData = gameTrackData(bindingAdapterPosition, reserveGame.gameId.toString(), reserveGame.gameName)
            if (enterType == 1) trackData = listCardTrackData()
            if (enterType == 3) trackData = positionTrackData(bindingAdapterPosition)

            markImpressionWithIndex(
                binding.root,
                trackData,
                null,
                reserveGame.gameId,
                reserveGame.gameName,
                reserveGame.gameOs
            )
        }

        // Built once and shared by the button callbacks and the enterType 3 reserve report;
        // h5Tag.updateState gets a fresh copy.
        val baseTrack = baseTrackData()

        binding.downloadButton.bindReserveButton(
            gameId = reserveGame.gameId,
            parentScreen = baseTrack,
            game = reserveGame,
            downloadMonitor = { entity, position, extra ->
                when (entity.status) {
                    // Maps download entity status codes to reports; any status other than 0, 1, 2
                    // or 7 reports nothing.
                    0 -> {
                        GGSMD.reportBookingGameDownloadClick(reserveGame)
                    }
                    1 -> {
                        GGSMD.trackBookingGamePauseClick(reserveGame)
                    }
                    2 -> {
                        GGSMD.reportBookingGameInstallClick(reserveGame)
                    }
                    7 -> {
                        GGSMD.reportBookingContinueDownloadClick(reserveGame)
                    }
                }
            },
            statusStyleHandler = SubscribeStatusStyler(),
            reserveBookClick = { canDownload ->
                if (canDownload){
                    // The reservation flow starts only when canDownload is true, but
                    // reportBookingClick is sent on every reserve click.
                    startReserve(binding.root.context, reserveGame)
                }
                GGSMD.reportBookingClick(reserveGame)
                if (enterType == 3){
                    GGSMD.gameReserveClick(reserveGame.gameId, reserveGame.gameName, "", "7", "20", "", "", baseTrack)
                }
            }
        )


        binding.h5Tag.updateState(reserveGame.status, reserveGame.reserve, reserveGame.reserveStatus, baseTrackData(), "预约榜")
        // Normalised so that only miniGame equal to 1 yields 1; any other value yields 0.
        val isMiniGame = if (reserveGame.miniGame == 1) 1 else 0
        binding.h5Tag.bindGame(
            activity, H5GameInfo(reserveGame.gameId, reserveGame.gameName, reserveGame.gameIcon), isMiniGame,
            reserveGame.h5url, reserveGame.miniGameAppid, reserveGame.gameScreens
        )
        // h5 标签触摸打点，不拦截事件
        binding.h5Tag.setOnTouchListener { v, event ->
            if (enterType == 3 && event.actionMasked == MotionEvent.ACTION_UP) {
                GGSMD.gameReserveClick(reserveGame.gameId, reserveGame.gameName, "", "7", "20", "", "", baseTrack)
            }
            return@setOnTouchListener false
        }
        // Forces pending data-binding changes to apply immediately instead of on the next frame,
        // so the recycled view shows this game at once.
        binding.executePendingBindings()
    }

}
