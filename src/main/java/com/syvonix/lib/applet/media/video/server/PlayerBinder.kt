/*
 * Binder of the player service that hands out players grouped by app id. getPlayer finds or
 * creates the AppPlayerManager for the app and asks it for the player of a view and id. A manager
 * stays in the map until it removes itself through releaseAppPlayerManager, and the next request
 * for that app then builds a fresh one.
 */
package com.syvonix.lib.applet.media.video.server

import android.os.IBinder
import com.syvonix.lib.applet.media.video.IPlayer
import com.syvonix.lib.applet.media.video.IPlayerService
import java.util.HashMap

class PlayerBinder(val service: PlayerService) : IPlayerService.PlayerServiceStub() {
    companion object {
        private const val TAG = "PlayerBinder"

        public const val AGE_CHANGE_PERIOD = 15000L
    }

    private val deathRecipient = IBinder.DeathRecipient { }
    private val appPlayerManagerMap = HashMap<String, AppPlayerManager>()

    init {
        linkToDeath(deathRecipient, 0)
    }

    @Synchronized
    private fun ageIncrease() {
        // Works on a copy because a manager that reaches its age limit removes itself from this
        // map during the loop.
        HashMap(appPlayerManagerMap).forEach { (_, u) -> u.ageIncrease() }
    }

    @Synchronized
    private fun obtainAppPlayerManager(appId: String): AppPlayerManager {
        var apm = appPlayerManagerMap[appId]
        if (apm == null) {
            apm = AppPlayerManager(this, appId)
            appPlayerManagerMap[appId] = apm
        }
        return apm
    }

    override fun getPlayer(appId: String, viewId: Int, playerId: String): IPlayer {
        return obtainAppPlayerManager(appId).getIPlayer(viewId, playerId)
    }

    fun releaseAppPlayerManager(appId: String) {
        appPlayerManagerMap.remove(appId)
    }
}
