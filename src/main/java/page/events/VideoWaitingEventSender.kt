/*
 * Tells the page a player is waiting when it reports the platform's buffering-start info code;
 * every other info code is ignored.
 */
package page.events

import android.media.MediaPlayer
import com.syvonix.lib.applet.media.video.player.IPlayerContext
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

class VideoWaitingEventSender(@JvmField val pageCore: PageView2) : IPlayerContext.OnInfoListener {

    override fun onInfo(player: IPlayerContext, what: Int, extra: Int) {
        val data = when (what) {
            MediaPlayer.MEDIA_INFO_BUFFERING_START -> JSONObject().put("eventName", "onVideoWaiting")
            else -> null
        }
        // Only the buffering-start case builds an event, so the player id is added here once.
        if (data != null) {
            data.put("videoPlayerId", player.playerId)
            pageCore.subscribeEvent("custom_event_onVideoEvent", data.toString())
        }
    }
}
