/*
 * Sends player errors to the page as a JSON event holding the player id and message; the numeric
 * what and extra codes are not passed on.
 */
package page.events

import com.syvonix.lib.applet.media.video.player.IPlayerContext
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoErrorEventSender(@JvmField val pageCore: PageView2) : IPlayerContext.OnErrorListener {

    override fun onError(player: IPlayerContext, what: Int, extra: Int, errMsg: String) {
        val context = JSONObject().put("eventName", "onVideoError").put("videoPlayerId", player.playerId)
            .put("errMsg", errMsg).toString()
        pageCore.subscribeEvent("custom_event_onVideoEvent", context)
    }
}
