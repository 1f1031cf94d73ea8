/*
 * Drives a DownloadButton for a game that can be either downloaded or reserved, using numeric
 * button states (9 reserve, 10 reserved, 16 delisted) alongside the normal download states. The
 * public setReverse runs on the context's lifecycle scope and applies an optional styler. It then
 * looks up an existing download record by game id: if one exists it binds that record, and
 * otherwise it passes the game bean to one of two private listenReverse overloads. Each overload
 * either installs a reservation click handler and sets a reservation state, or builds a new
 * DownloadEntity from the bean and binds it for download. After a successful reservation the
 * bean's reserve field is changed in place, so later clicks see the new value.
 */
package com.dalsalor.yiyuan.utils.extension

import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.DownloadEntityHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.launch
import monitor.DownloadMonitor
import app.progress.StatusStyler

/**
 * Handles the detail-page bean. For reservable games this branch never calls bind, and the bean's
 * status and reserve values alone decide both what a click does and the initial state.
 */
private fun DownloadButton.listenReverse(
    gameId: Int,
    monitor: DownloadMonitor,
    track: TrackData?,
    gameInfo: GameInfoResult.DataBean,
    reserveCallBack: ((Boolean) -> Unit)?,
    setSource: ((DownloadEntity) -> Unit)?
) {
    if (gameInfo.isAppointGame) {
        setOnClickListener { v ->
            if (!AccountUtils.requireLogin(context))
                // A false result from requireLogin ends the click; this check runs on every tap,
                // before the delisted check.
                return@setOnClickListener
            if (gameInfo.status == 0) {
                ToastHelper.show("该游戏已下架")
                return@setOnClickListener
            }
            // Only reserve value 2 sends a request. Any other value, including the 1 written after
            // a successful reservation, makes the tap do nothing.
            when (gameInfo.reserve) {
                // 可预约
                2 -> {
                    // If no lifecycle scope is found for the view's context, the ?. skips both the
                    // request and the callback.
                    LifecycleHelper.getLifecycleScope(v.context)?.launch {

                        val result = NimManager.getInstanceLazy().reserveGame(gameId.toString())
                        if (result.code == 0) {
                            // Writing 1 back into the bean keeps a repeated tap out of the reserve
                            // == 2 branch, so the request is not sent a second time.
                            gameInfo.reserve = 1
                            // 已预约
                            this@listenReverse.setState(10)
                        } else {
                            ToastHelper.show(result.message)
                        }
                        // Runs on success and on failure alike, passing true only when code is 0.
                        reserveCallBack?.let { callback ->
                            callback(result.code == 0)
                        }
                    }
                }
            }
        }
        // Sets the state shown before any tap. For example, status 0 shows 16 whatever reserve is;
        // otherwise reserve 1 shows 10, and reserve 2 or 0 shows 9.
        if (gameInfo.status == 0) {
            // 已下架
            setState(16)
        } else {
            // 已预约 / 预约
            setState(if (gameInfo.reserve == 1) 10 else 9)
        }
    } else {
        // setSource receives the new entity before bind, so the caller sees it before it is
        // tracked.
        val entity = DownloadEntityFactory.fromGameInfo(gameId, gameInfo)
        setSource?.invoke(entity)
        bind(entity, track, 0, monitor)
        setStateText(0, "下载")
    }
}

/**
 * Same flow for topic-list items, but this overload also installs a custom style that paints
 * states 16, 9 and 10 itself.
 */
private fun DownloadButton.listenReverse(
    gameId: Int,
    monitor: DownloadMonitor,
    track: TrackData?,
    topGame: GameTopicBean.DataBeanX.ContentListBean.DataBean,
    reserveCallBack: ((Boolean) -> Unit)?,
    setSource: ((DownloadEntity) -> Unit)?
) {
    // States 16 and 10 share grey text on a light background, while 9 uses white text on the
    // gradient.
    setOnCustomStyle { state, process, pb, tv, text ->
        when (state) {
            16 -> {
                tv.text = "已下架"
                tv.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
                pb.progressDrawable = ResExpFun.getDrawable(R.drawable.download_backgorond_e8e8e8)
            }

            9 -> {
                tv.text = "预约"
                tv.setTextColor(ResExpFun.getColor(R.color.white))
                pb.progressDrawable = ResExpFun.getDrawable(R.drawable.shape_app_gradient_r4)
            }

            10 -> {
                tv.text = "已预约"
                tv.setTextColor(ResExpFun.getColor(R.color.color_8A8A8F))
                pb.progressDrawable = ResExpFun.getDrawable(R.drawable.download_backgorond_e8e8e8)
            }

            else -> {
                // Any other state, such as 0 or a download state, goes to changeState and is drawn
                // with the app colour and the download background.
                changeState(state)
                tv.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
                pb.progressDrawable =
                    ResExpFun.getDrawable(R.drawable.download_nim_game_backgorond)
            }
        }
    }
    if (topGame.isAppointGame) {
        setOnClickListener { v ->
            if (!AccountUtils.requireLogin(context))
                return@setOnClickListener

            if (topGame.status == 0) {
                ToastHelper.show("该游戏已下架")
                return@setOnClickListener
            }
            when (topGame.reserve) {
                // 可预约
                2 -> {
                    LifecycleHelper.getLifecycleScope(v.context)?.launch {

                        val result = NimManager.getInstanceLazy().reserveGame(gameId.toString())
                        if (result.code == 0) {
                            topGame.reserve = 1
                            // 已预约
                            this@listenReverse.setState(10)
                        }
                        reserveCallBack?.let { callback -> callback(result.code == 0) }
                    }
                    // Ends the click handler right away; the launched coroutine carries on by
                    // itself.
                    return@setOnClickListener
                }
            }
        }

        if (topGame.status == 0) {
            // 已下架
            setState(16)
        } else {
            // 已预约 / 预约
            setState(if (topGame.reserve == 1) 10 else 9)
        }
    } else {
        val entity = DownloadEntityFactory.fromTopGame(gameId, topGame)
        setSource?.invoke(entity)
        bind(entity, track, 0, monitor)
        setStateText(0, "下载")
    }
}

fun DownloadButton.setReverse(
    gameId: Int,
    monitor: DownloadMonitor,
    track: TrackData? = null,
    gameInfo: GameInfoResult.DataBean? = null,
    topGame: GameTopicBean.DataBeanX.ContentListBean.DataBean? = null,
    buttonStyle: StatusStyler? = null,
    reserveCallBack: ((Boolean) -> Unit)? = null,
    setSource: ((DownloadEntity) -> Unit)? = null
) {
    // If the context is null or has no lifecycle scope, nothing runs at all, not even the styling.
    context?.let { LifecycleHelper.getLifecycleScope(it) }?.launch {
        buttonStyle?.let { setOnDownButtonStyle(it) }
        // An existing download record takes priority over the beans: it is bound directly, neither
        // listenReverse runs, and no reservation listener is installed.
        DownloadEntityHelper.getDownloadEntityById(gameId)?.let { downloadEntity ->
            // 预约、已预约等状态下保持当前显示
            if (state == 9 || state == 10 || state == 17)
                // When the button already shows 9, 10 or 17, the record is not bound and the
                // current display is kept.
                return@launch
            bind(downloadEntity, track, 0, monitor)
            return@launch
        }
        // If both beans are passed, both overloads run in turn, so the topGame call sets the
        // listener and state last and overrides those from gameInfo.
        gameInfo?.let {
            this@setReverse.listenReverse(
                gameId,
                monitor,
                track,
                it,
                reserveCallBack,
                setSource = setSource
            )
        }

        topGame?.let {
            this@setReverse.listenReverse(
                gameId,
                monitor,
                track,
                it,
                reserveCallBack,
                setSource = setSource)
        }
    }
}

/** Binds a game's download or reservation state (see [setReverse]). */
fun DownloadButton.bindDownloadButton(
    gameId: Int,
    monitor: DownloadMonitor,
    track: TrackData?,
    gameInfo: GameInfoResult.DataBean?,
    topGame: GameTopicBean.DataBeanX.ContentListBean.DataBean?,
    onReserveStateChanged: ((Boolean) -> Unit)? = null,
    onEntityCreated: ((DownloadEntity) -> Unit)? = null
) = setReverse(gameId, monitor, track, gameInfo, topGame, null, onReserveStateChanged, onEntityCreated)

/** Binds a reservable game; reserveBookClick gets whether the reservation succeeded. */
fun DownloadButton.bindReserveButton(
    gameId: Int,
    parentScreen: TrackData?,
    game: GameInfoResult.DataBean,
    downloadMonitor: DownloadMonitor,
    statusStyleHandler: StatusStyler?,
    reserveBookClick: ((Boolean) -> Unit)?
) = setReverse(gameId, downloadMonitor, parentScreen, gameInfo = game, buttonStyle = statusStyleHandler, reserveCallBack = reserveBookClick)
