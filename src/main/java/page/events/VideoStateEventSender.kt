/*
 * Maps numeric player states to page video events and sends each mapped one, with the player id,
 * as JSON on the shared video event name. Unmapped states send nothing.
 */
package page.events

import com.syvonix.lib.applet.media.video.player.IPlayerContext
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoStateEventSender(@JvmField val pageCore: PageView2) : IPlayerContext.OnProgressListener {

    override fun onProgress(player: IPlayerContext, state: Int) {
        // Player state codes mapped to the page's video event names
        val data = when (state) {
            2 -> JSONObject().put("eventName", "onVideoPreloadedMetaData")
            // The metadata event also carries the frame size and the duration divided by 1000 as a
            // float, so 90500 gives 90.5.
            3 -> JSONObject().put("eventName", "onVideoLoadedMetaData")
                .put("width", player.getVideoWidth())
                .put("height", player.getVideoHeight())
                .put("duration", player.getDuration() / 1000f)
            4 -> JSONObject().put("eventName", "onVideoPlay")
            // Two state codes share the pause event.
            5, 6 -> JSONObject().put("eventName", "onVideoPause")
            7 -> JSONObject().put("eventName", "onVideoEnded")
            else -> null
        }
        if (data != null) {
            data.put("videoPlayerId", player.playerId)
            pageCore.subscribeEvent("custom_event_onVideoEvent", data.toString())
        }
    }
}
