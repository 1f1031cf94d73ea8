/*
 * Keeps one process-wide map of live-player plugins keyed by id. Creating a player instantiates,
 * by reflection, the class named under "live-player" in the hosting activity's plugin config and
 * stores it; lookup reads the map, and destroy removes the entry before calling its teardown.
 */
package com.syvonix.lib.applet.media.video.callback

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ILivePlayer
import com.syvonix.lib.applet.main.FinAppHomeActivity

object LivePlayerManager {
    private val livePlayers = mutableMapOf<String, ILivePlayer>()

    /**
     * Returns null when the context is not that activity, the config has no entry, or the class
     * cannot be loaded, created or cast; the exception is only printed. Reusing an id overwrites
     * the earlier map entry.
     */
    fun createLivePlayer(context: Context, livePlayerId: String): ILivePlayer? {
        try {
            val name = (context as FinAppHomeActivity).finAppletContainer.getPluginConfig()?.get("live-player")
            if (null != name) {
                @Suppress("DEPRECATION")
                val livePlayer = (Class.forName(name).newInstance() as ILivePlayer)
                livePlayers[livePlayerId] = livePlayer
                return livePlayer
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getLivePlayer(livePlayerId: String): ILivePlayer? {
        return livePlayers[livePlayerId]
    }

    fun destroyLivePlayer(context: Context, livePlayerId: String, livePlayerView: View) {
        // Because the entry is removed first, an unknown or already destroyed id does nothing.
        livePlayers.remove(livePlayerId)?.onDestroyLivePlayer(context, livePlayerId, livePlayerView)
    }
}
