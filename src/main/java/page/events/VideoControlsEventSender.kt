/*
 * Reports a shown or hidden video control bar to the page as a JSON event on the shared video
 * event name, tagged with the player id.
 */
package page.events

import com.syvonix.lib.applet.media.video.VideoController
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoControlsEventSender(@JvmField val pageCore: PageView2) : VideoController.ControlsListener {

    override fun onControlsToggle(playerId: String, show: Boolean) {
        val event = JSONObject()
            .put("eventName", "onVideoControlsToggle")
            .put("videoPlayerId", playerId)
            .put("show", show)
        pageCore.subscribeEvent("custom_event_onVideoEvent", event.toString())
    }
}
