package page.events

import com.syvonix.lib.applet.media.video.player.VideoPlayer
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoSeekedEventSender(@JvmField val pageCore: PageView2) : VideoPlayer.SeekedListener {

    override fun onSeeked(player: VideoPlayer) {
        // Integer division cuts the position to whole seconds, so 2999 ms gives 2, unlike the
        // float seconds in the time update event.
        val data = JSONObject()
            .put("eventName", "onVideoSeeked")
            .put("videoPlayerId", player.playerId)
            .put("position", (player.currentPosition / 1000))
        pageCore.subscribeEvent("custom_event_onVideoEvent", data.toString())
    }
}
