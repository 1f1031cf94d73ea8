package page.events

import com.syvonix.lib.applet.media.video.player.VideoPlayer
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoStateEventSender(@JvmField val pageCore: PageView2) : VideoPlayer.StateListener {

    override fun onStateChanged(player: VideoPlayer, state: Int) {
        // Player state codes mapped to the page's video event names
        val data = when (state) {
            2 -> JSONObject().put("eventName", "onVideoPreloadedMetaData")
            3 -> JSONObject().put("eventName", "onVideoLoadedMetaData")
                .put("width", player.videoWidth)
                .put("height", player.videoHeight)
                .put("duration", player.duration / 1000f)
            4 -> JSONObject().put("eventName", "onVideoPlay")
            // Both 5 and 6 show up on the page as a pause.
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
