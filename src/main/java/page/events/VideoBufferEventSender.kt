/*
 * Forwards player buffering progress to the page as a JSON event on the shared video event name,
 * carrying the player id and the buffered percentage.
 */
package page.events

import com.syvonix.lib.applet.media.video.player.IPlayerContext
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoBufferEventSender(
    @JvmField val pageCore: PageView2
) : IPlayerContext.OnBufferingUpdateListener {


    override fun onBufferingUpdate(player: IPlayerContext, percent: Int) {
        val buffered = JSONObject()
            .put("eventName", "onVideoProgress")
            .put("videoPlayerId", player.playerId)
            .put("buffered", percent)
        pageCore.subscribeEvent("custom_event_onVideoEvent", buffered.toString())
    }
}
