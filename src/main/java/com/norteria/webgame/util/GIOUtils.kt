/*
 * Reports the H5 game's shortcut events to GrowingIO. setShareInfoInterface sets the user id from
 * the host's user JSON. Every event method passes its event name, game id and game name to track,
 * which builds a JSON body and records it as one string. One shared instance is made lazily on the
 * first getInstance call.
 */
package com.norteria.webgame.util

import android.content.Context
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.norteria.webgame.ShareInfoInterface
import org.json.JSONObject

/** The H5 game's home-screen shortcut events, sent to the analytics agent as the user. */
class GIOUtils private constructor() {

    /** Takes the user id from the host's user JSON for the events that follow. */
    fun setShareInfoInterface(context: Context, shareInfoInterface: ShareInfoInterface) {
        // getUser is a call across processes, and its answer may not be JSON. Either failure gives
        // null, which leaves the user id unchanged.
        val id = try {
            JSONObject(shareInfoInterface.getUser()).optString("id")
        } catch (e: Exception) {
            null
        }
        // A user JSON without an id gives an empty string from optString, and that is skipped too.
        if (!id.isNullOrEmpty()) {
            AbstractGrowingIO.getInstance().setUserId(id)
        }
    }

    fun h5game_desktop_icon_click(gameId: Int, gameName: String) = track("h5game_desktop_icon_click", gameId, gameName)

    fun h5game_desktop_results_click(result: String, gameId: Int, gameName: String) =
        track("h5game_desktop_results_click", gameId, gameName, result)

    fun h5game_desktop_addfail_click(gameId: Int, gameName: String) = track("h5game_desktop_addfail_click", gameId, gameName)

    fun h5game_desktop_failcancel_click(gameId: Int, gameName: String) = track("h5game_desktop_failcancel_click", gameId, gameName)

    fun h5game_desktop_failpopup_view(gameId: Int, gameName: String) = track("h5game_desktop_failpopup_view", gameId, gameName)

    fun h5game_unopen_popup_view(gameId: Int, gameName: String) = track("h5game_unopen_popup_view", gameId, gameName)

    fun h5game_unopen_cancel_click(gameId: Int, gameName: String) = track("h5game_unopen_cancel_click", gameId, gameName)

    fun h5game_unopen_setup_click(gameId: Int, gameName: String) = track("h5game_unopen_setup_click", gameId, gameName)

    private fun track(event: String, gameId: Int, gameName: String, result: String? = null) {
        // For event h5game_desktop_results_click, gameId 7, gameName Demo and result ok, this
        // records track:h5game_desktop_results_click
        // {"game_ID":7,"game_name":"Demo","desktop_results":"ok"}.
        val data = JSONObject().put("game_ID", gameId).put("game_name", gameName)
        if (result != null) data.put("desktop_results", result)
        AbstractGrowingIO.getInstance().record("track:$event $data")
    }

    companion object {
        private val INSTANCE by lazy { GIOUtils() }

        @JvmStatic
        fun getInstance(): GIOUtils = INSTANCE
    }
}
