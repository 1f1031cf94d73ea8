/*
 * Sends the position and duration that arrive through this size-change callback to the page as a
 * time-update JSON event with the player id.
 */
package page.events

import com.syvonix.lib.applet.media.video.player.IPlayerContext
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoTimeUpdateEventSender(@JvmField val pageCore: PageView2) : IPlayerContext.OnVideoSizeChangedListener {


    override fun onVideoSizeChanged(player: IPlayerContext, position: Int, duration: Int) {
        // Dividing by 1000f keeps fractions, so 1500 is sent as 1.5.
        val event = JSONObject().put("eventName", "onVideoTimeUpdate")
            .put("duration", duration / 1000f)
            .put("currentTime", position / 1000f)
            .put("videoPlayerId", player.playerId)
            .toString()
        pageCore.subscribeEvent("custom_event_onVideoEvent", event)
    }
}
