/*
 * Forwards analytics events, each given as a name plus a JSON string, to the matching GGSMD
 * reporting call. reportEvent parses gameId, gameName, deskTopResults and subAccount once. A when
 * on the event name then picks the GGSMD method and which of those fields it receives. Names that
 * are not listed are ignored without notice, and any exception from parsing or reporting is caught
 * and only printed.
 */
package com.dalsalor.yiyuan.utils

import com.dalsalor.common.utils.GGSMD
import org.json.JSONObject

/**
 * Gio事件上报工具类
 */
object GioEventUtils {
    
    /**
     * 上报Gio事件
     * @param name 事件类型
     * @param params JSON参数
     */
    fun reportEvent(name: String, params: String) {
        try {
            // An empty string returns at once; a non-JSON string instead throws in the JSONObject
            // constructor and ends in the catch below.
            if (params.isEmpty()) {
                return
            }

            val jsonObject = JSONObject(params)
            // optInt and optString don't throw for missing keys: an absent gameId becomes 0 and
            // absent strings become empty, so every branch still reports with those defaults.
            val gameId = jsonObject.optInt("gameId")
            val gameName = jsonObject.optString("gameName")
            val deskTopResults = jsonObject.optString("deskTopResults")
            val subAccount = jsonObject.optString("subAccount")

            // Most branches send only gameId and gameName. deskTopResults goes only to the
            // desktop-result and shortcut calls, and subAccount only to the small-size click.
            when (name) {
                "gio_desktop_failcancel_click" -> {
                    GGSMD.reportSmallGameDesktopFailCancelClick(gameId, gameName)
                }

                "smallgame_addreward_copy_click" -> {
                    // The three smallgame_addreward events pass their own name to the generic
                    // GGSMD.reportEvent instead of a dedicated method.
                    GGSMD.reportEvent(name, gameId, gameName)
                }
                "gio_desktop_addfail_click" -> {
                    GGSMD.trackDesktopAddFailClick(gameId, gameName)
                }
                "gio_gift_click_count" -> {
                    GGSMD.reportSmallGameGiftClick(gameId, gameName)
                }
                "smallgame_addreward_view" -> {
                    GGSMD.reportEvent(name, gameId, gameName)
                }
                "gio_desktop_results_click" -> {
                    GGSMD.reportDesktopAddResult(gameId, gameName, deskTopResults)
                }

                "gio_back_to_app" -> {
                    GGSMD.reportSmallGameMinimizeClick(gameId, gameName)
                }
                "gio_unopen_setup_click" -> {
                    GGSMD.reportSmallGameSetupClick(gameId, gameName)
                }

                "gio_unopen_popup_view" -> {
                    GGSMD.reportUnopenPopupView(gameId, gameName)
                }
                "gio_hide_float_tip_none" -> {
                    GGSMD.reportSmallGameBallHide(gameId, gameName)
                }

                "gio_sdk_view_amount" -> {
                    GGSMD.trackSmallGameSdkViewAmount(gameId, gameName)
                }
                "gio_coupon_click_count" -> {
                    GGSMD.trackCouponClick(gameId, gameName)
                }

                "gio_finish_mini_game" -> {
                    GGSMD.reportSmallGameCloseClick(gameId, gameName)
                }
                "gio_unopen_cancel_click" -> {
                    GGSMD.reportUnopenCancelClick(gameId, gameName)
                }

                "smallgame_addreward_cancel_click" -> {
                    GGSMD.reportEvent(name, gameId, gameName)
                }

                "gio_sdk_hoverball_click" -> {
                    GGSMD.reportSmallGameHoverBallClick(gameId, gameName)
                }
                "gio_desktop_failpopup_view" -> {
                    GGSMD.smallGameAddDesktopFailView(gameId, gameName)
                }
                "gio_smallgame_smallsize_click_count" -> {
                    GGSMD.reportSmallGameSmallSizeClick(gameId, gameName, subAccount)
                }
                "gio_desktop_addfail_view" -> {
                    GGSMD.trackDesktopAddFailView(gameId, gameName)
                }
                "gio_hide_float_know" -> {
                    GGSMD.trackSmallGameSdkBallKnowClick(gameId, gameName)
                }
                "gio_hide_float_view" -> {
                    GGSMD.trackSmallGameSdkBallHideView(gameId, gameName)
                }
                "gio_rebate_click_count" -> {
                    GGSMD.reportSmallGameRebateClick(gameId, gameName)
                }
                "gio_add_short_cut" -> {
                    GGSMD.reportSmallGameDesktopClick(gameId, gameName, deskTopResults)
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, so the caller gets no sign that nothing was reported.
            e.printStackTrace()
        }
    }
}
