/*
 * Connects an embedded widget in the web page to a native video player that is drawn in the same
 * layer as the page. On construction it reads the widget's "data" JSON into player options and
 * asks the page, on the UI thread, to insert the player. It then registers a fullscreen callback
 * filtered by player id and polls the player service until the player exists. The widget's surface
 * and the player can arrive in either order, so attaching the surface is tried from both paths and
 * only succeeds once both are set. onDestroy sets a flag that ends polling, then releases the
 * renderer, unregisters the callback and clears the controller callback.
 */
package com.syvonix.lib.applet.page.embedded.video

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.VideoPlayer
import com.syvonix.lib.applet.media.video.VideoPlayerBase
import com.syvonix.lib.applet.media.video.server.PlayerServiceManager
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager.OnFullscreenStateCallback
import com.syvonix.lib.applet.model.PlayerOptions
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

class VideoPlayerEmbeddedClient(
    private val pageCore: PageView2,
    private val params: Map<String, String>,
    widget: IEmbeddedWidget,
    private val videoEmbeddedClients: VideoEmbeddedClients
) : IEmbeddedWidgetClient {

    /**
     * Set by the polling loop or by the fullscreen callback; read it through getVideoPlayer,
     * because touching it before assignment throws.
     */
    private lateinit var videoPlayer: VideoPlayer
    /**
     * Kept so the surface can be attached later if the player arrives after the widget's surface.
     */
    private lateinit var surface: Surface
    private lateinit var onFullscreenStateCallback: OnFullscreenStateCallback
    /**
     * Checked at the start of every polling step, so retries stop once onDestroy has run.
     */
    private var destroyed = false

    private val activity: FinAppHomeActivity get() = pageCore.activity

    init {
        initPlayer()
    }

    fun getVideoPlayer(): VideoPlayer? = if (::videoPlayer.isInitialized) videoPlayer else null

    private fun setVideoPlayerCallback(callback: VideoPlayerBase.VideoPlayerCallback?) {
        val player: VideoPlayerBase? = getVideoPlayer()
        FLog.d(TAG, "setVideoPlayerCallback videoPlayer: $player, $callback")
        player?.setCallback(callback)
    }

    private fun attachSurface() {
        if (!::videoPlayer.isInitialized || !::surface.isInitialized) {
            return
        }
        videoPlayer.renderer.setSurface(surface)
    }

    private fun initPlayer() {
        val playerOptionsJson = params["data"]
        // With no "data", no player is inserted, no fullscreen callback is registered and no
        // polling starts.
        if (playerOptionsJson.isNullOrBlank()) {
            return
        }
        // A parse failure also ends setup early, leaving the lateinit callback unset.
        val playerOptions = try {
            gSon.fromJson(playerOptionsJson, PlayerOptions::class.java)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        } ?: return
        val playerId = playerOptions.videoPlayerId
        val appId = pageCore.appConfig.appId
        // sameLayer is set inside the posted block, before serializing, so the published options
        // always carry it.
        activity.runOnUiThread {
            playerOptions.sameLayer = true
            val manager = pageCore.pageWebView
            pageCore.publish(manager, "insertVideoPlayer", gSon.toJson(playerOptions), null)
        }
        onFullscreenStateCallback = object : OnFullscreenStateCallback {
            override fun onFullscreenStateChanged(
                state: Int,
                videoPlayer: VideoPlayer,
                playerIdChanged: String,
                isFullscreen: Boolean,
                reason: Int
            ) {
                FLog.d(TAG, "onFullscreenStateChanged $state, $playerIdChanged, $isFullscreen, $reason")
                // The window manager calls every registered callback, so events for other players
                // are ignored here.
                if (playerIdChanged != playerId) {
                    FLog.d(TAG, "onFullscreenStateChanged playerId dose not matched!")
                    return
                }
                // Adopts the player passed in, which may replace the one found by polling.
                this@VideoPlayerEmbeddedClient.videoPlayer = videoPlayer
                FLog.d(
                    TAG,
                    "onFullscreenStateChanged ${videoPlayer == PlayerWindowManager.obtainPlayerWindow(activity).fullscreenPlayer}"
                )
                pageCore.setVideoEmbeddedFullScreen(isFullscreen)
                // After the page's fullscreen flag changes, the current page's navigation bar is
                // reapplied and refreshed.
                activity.currentPage?.let { page ->
                    page.applyNavigationBarOfCurrent()
                    page.refreshNavigationBar()
                }
            }
        }
        PlayerWindowManager.registerOnFullscreenStateCallback(onFullscreenStateCallback)

        // Polls every 20 ms until the player context provides a video player
        fun tryGetVideoPlayer() {
            if (destroyed) return
            // Without a player id, polling ends at once, though the fullscreen callback stays
            // registered.
            PlayerServiceManager.getPlayerContext(appId, pageCore.pageCoreId, playerId ?: return)
                ?.videoPlayer
                .also { player ->
                    FLog.d(TAG, "getVideoPlayer videoPlayer: $player")
                    // For example, if the player appears 60 ms after setup, lookups run at 0, 20,
                    // 40 and 60 ms, which is three retries.
                    if (player == null) {
                        // Retries every 20 ms until the context yields a player or the client is destroyed.
                        pageCore.postDelayed({ tryGetVideoPlayer() }, 20)
                    } else {
                        // Assign first, because bindVideoControllerClient and attachSurface both
                        // read the player.
                        this@VideoPlayerEmbeddedClient.videoPlayer = player
                        bindVideoControllerClient()
                        attachSurface()
                    }
                }
        }
        tryGetVideoPlayer()
    }

    private fun bindVideoControllerClient() {
        // The controller client may not exist yet; then a listener waits for it and hands it to
        // the player once it attaches.
        videoEmbeddedClients.controllerClient.also {
            FLog.d(TAG, "setVideoPlayerCallback videoControllerEmbeddedClient: $it")
            if (it == null) {
                videoEmbeddedClients.listener = object : VideoEmbeddedClients.ControllerCallback {
                    override fun onControllerAttached(videoControllerEmbeddedClient: VideoControllerEmbeddedClient) {
                        FLog.d(TAG, "setVideoPlayerCallback onVideoControllerEmbeddedClientAvailable: $videoControllerEmbeddedClient")
                        // Cleared before use so the listener fires only once.
                        videoEmbeddedClients.listener = null
                        setVideoPlayerCallback(videoControllerEmbeddedClient)
                    }
                }
            } else {
                setVideoPlayerCallback(it)
            }
        }
    }

    override fun onActive() {
        FLog.d(TAG, "onActive")
    }

    override fun onDeactive() {
        FLog.d(TAG, "onDeactive")
    }

    override fun onDestroy() {
        FLog.d(TAG, "onDestroy")
        // Set first so that any pending poll returns without assigning a player.
        destroyed = true
        getVideoPlayer()?.renderer?.release()
        // Removes the client only when a player has been set by now.
        getVideoPlayer()?.let {
            pageCore.embeddedManager.videoEmbeddedClientsManager.removeClient(it.playerId)
        }
        // Guarded because initPlayer can return before creating the callback.
        if (::onFullscreenStateCallback.isInitialized) {
            PlayerWindowManager.unregisterOnFullscreenStateCallback(onFullscreenStateCallback)
        }
        setVideoPlayerCallback(null)
    }

    override fun onRectChanged(rect: Rect?) {
        FLog.d(TAG, "onRectChanged $rect")
    }

    override fun onRequestRedraw() {
        FLog.d(TAG, "onRequestRedraw")
    }

    override fun onSurfaceCreated(surface: Surface?) {
        FLog.d(TAG, "onSurfaceCreated $surface")
        surface ?: return
        this.surface = surface
        // Attaching is delayed by 1000 ms; if the player is still missing then, attachSurface
        // returns and the polling path attaches the surface later.
        pageCore.postDelayed({
            attachSurface()
        }, 1000)
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        FLog.d(TAG, "onSurfaceDestroyed $surface")
        getVideoPlayer()?.renderer?.release()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        FLog.d(TAG, "onTouchEvent $event")
        // Returning false leaves every touch unconsumed by this client.
        return false
    }

    override fun onVisibilityChanged(visible: Boolean) {
        FLog.d(TAG, "onVisibilityChanged $visible")
    }

    companion object {
        private const val TAG = "VideoPlayerEmbeddedClient"
    }


}
