/*
 * Keeps one VideoEmbeddedClients group per video-player-id, so a player client and a controller
 * client created separately, in either order, share one group. Each create method reads
 * "video-player-id" from params and returns null when it is missing or blank. Otherwise it fetches
 * or creates the group, builds the client, and stores it there.
 */
package com.syvonix.lib.applet.page.embedded.video

import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.EmbeddedManager
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class VideoEmbeddedClientsManager {
    private val clientsMap: HashMap<String, VideoEmbeddedClients> by lazy { HashMap<String, VideoEmbeddedClients>() }

    fun createVideoControllerEmbeddedClient(
        embeddedManager: EmbeddedManager, pageCore: PageView2, params: Map<String, String>, widget: IEmbeddedWidget
    ): VideoControllerEmbeddedClient? {
        val videoPlayerId = params["video-player-id"]
        if (videoPlayerId.isNullOrBlank()) {
            return null
        }
        // If the controller comes first, an empty group is created here and the player client
        // joins it later.
        val videoEmbeddedClients = clientsMap[videoPlayerId] ?: run {
            val controllerClients = VideoEmbeddedClients()
            clientsMap[videoPlayerId] = controllerClients
            controllerClients
        }
        val client = VideoControllerEmbeddedClient(pageCore, params, widget, videoEmbeddedClients)
        // This assignment fires the group's listener, if one is set. A second controller for the
        // same id replaces the first in the group.
        videoEmbeddedClients.controllerClient = client
        FLog.d(TAG, "createVideoControllerEmbeddedClient $clientsMap")

        return client
    }

    fun createVideoPlayerEmbeddedClient(
        pageCore: PageView2, params: Map<String, String>, widget: IEmbeddedWidget
    ): VideoPlayerEmbeddedClient? {
        val videoPlayerId = params["video-player-id"]
        if (videoPlayerId.isNullOrBlank()) {
            return null
        }
        val videoEmbeddedClients = clientsMap[videoPlayerId] ?: run {
            val videoEmbeddedClients = VideoEmbeddedClients()
            clientsMap[videoPlayerId] = videoEmbeddedClients
            videoEmbeddedClients
        }
        val client = VideoPlayerEmbeddedClient(pageCore, params, widget, videoEmbeddedClients)

        // This replaces any earlier player client for the id, and no listener is notified.
        videoEmbeddedClients.videoPlayerClient = client
        FLog.d(TAG, "createVideoPlayerEmbeddedClient $clientsMap")
        return client
    }

    fun removeClient(videoPlayerId: String) {
        // An unknown id does nothing. A later create call for this id starts a new group, while
        // clients already built keep a reference to the old one.
        clientsMap.remove(videoPlayerId)
    }

    companion object {
        private const val TAG = "VideoEmbeddedClientsManager"
    }
}
