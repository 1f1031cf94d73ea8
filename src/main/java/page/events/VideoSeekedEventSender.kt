/*
 * On seek completion, tells the page the player id and the current position divided by 1000, as a
 * JSON event on the shared video event name.
 */
package page.events

import com.syvonix.lib.applet.media.video.player.IPlayerContext
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoSeekedEventSender(@JvmField val pageCore: PageView2) : IPlayerContext.OnSeekCompleteListener {

    override fun onSeekComplete(player: IPlayerContext) {
        val data = JSONObject()
            .put("eventName", "onVideoSeeked")
            .put("videoPlayerId", player.playerId)
            .put("position", (player.getCurrentPosition() / 1000))
        pageCore.subscribeEvent("custom_event_onVideoEvent", data.toString())
    }
}
