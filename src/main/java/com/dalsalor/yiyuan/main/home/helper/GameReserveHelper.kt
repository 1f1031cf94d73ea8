/*
 * Sends a reservation request for a game, and shows the reservation success dialog. The dialog
 * path runs in a coroutine on the activity's main scope. If the cached user data shows WeChat
 * unbound, it refreshes that data before building the dialog. It then routes the user's join
 * choice into the game's chat and reports that choice through the callback.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.dialog.ReservationGameSuccessDialog
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers

object GameReserveHelper {

    /**
     * 预约过的游戏自动下载
     */
    @SuppressLint("CheckResult")
    fun autoDownloadGame(gameId: Int) {
        // The body carries the game id with flag fixed at 1. Both result handlers are empty, so
        // callers never learn the outcome.
        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId
        params["flag"] = 1

        BTApp.getInstances().httpServer
            .dealReserve(BasePresenter.buildPostBody(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * 预约弹窗
     * canReservation 是否可以预约
     */
    fun handleReserveSuccess(
        act: AppCompatActivity,
        showEnter: Boolean,
        gameId: Int,
        isH5Game: Boolean,
        canReservation: Boolean,
        reservation: (() -> Unit)? = null,
        callBack: ((Boolean) -> Unit)? = null
    ) {
        // If mainScope yields null for this activity, nothing runs: no refresh, no dialog and no
        // callback.
        ContextExt.mainScope(act)?.launch {
            //未绑定微信时刷新一下用户信息
            val manager = UserManager.getSharedInstance()
            val userData = manager.getUserData()
            // Refreshes only when cached data exists and hasBindWechat is exactly false. Null data
            // or a null flag skips the fetch, and a null fetch result leaves the saved data as it
            // was.
            if (userData != null && userData.hasBindWechat == false) {
                UserManager.getSharedInstance().getUserDataSync()?.let { userData ->
                    manager.saveUserData(userData)
                }
            }

            val dialog: Dialog = ReservationGameSuccessDialog(
                context = act,
                showGroup = showEnter,
                isH5Game = isH5Game,
                canReservation = canReservation,
                reservation = reservation,
                block = { isJoin ->
                    if (isJoin) {
                        // The source is GAME_INFO only when the dialog was opened from
                        // GameInfoActivity; any other activity reports OTHER.
                        val enterSource = if (act is GameInfoActivity) {
                            NimEnterSourceType.GAME_INFO
                        } else {
                            NimEnterSourceType.OTHER
                        }
                        NimManager.getSharedInstance()
                            .enterChat(
                                gameId = gameId.toString(),
                                activity = act,
                                sourceType = enterSource,
                                needReserve = false
                            )
                        // callBack receives true after the chat is entered, and false when the
                        // dialog reports isJoin false.
                        callBack?.invoke(true)
                    } else {
                        callBack?.invoke(false)
                    }
                }
            )
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }
}
