/*
 * Draws a video player's frames into an embedded widget's canvas and forwards the widget's touches
 * to that player's controller. It reaches the player through the shared VideoEmbeddedClients
 * group, via the player client registered under the same video-player-id. Until that client exists
 * and returns a player, draw does nothing and touches are not consumed.
 */
package com.syvonix.lib.applet.page.embedded.video

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.media.video.VideoPlayer
import com.syvonix.lib.applet.media.video.VideoPlayerBase
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.BaseEmbeddedPage
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class VideoControllerEmbeddedClient(
    pageCore: PageView2,
    params: Map<String, String>,
    widget: IEmbeddedWidget,
    private val videoEmbeddedClients: VideoEmbeddedClients
) : BaseEmbeddedPage(pageCore, params, widget), VideoPlayerBase.VideoPlayerCallback {

    /**
     * Starts at 0, so before any surface is created the elapsed-time check always passes.
     */
    private var lastSurfaceTimeMillis: Long = 0

    /**
     * Looked up on every access rather than cached, so a player client added to the group later is
     * picked up.
     */
    private val videoPlayer: VideoPlayer?
        get() = videoEmbeddedClients.videoPlayerClient?.getVideoPlayer()

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        lastSurfaceTimeMillis = System.currentTimeMillis()
    }

    override fun onFrameAvailable() {
        // Only redraw once the surface has existed for a while
        if (System.currentTimeMillis() - lastSurfaceTimeMillis > 500) {
            drawClient()
        }
    }

    override fun draw(canvas: Canvas) {
        val videoPlayer = videoPlayer ?: return
        // Clearing with CLEAR mode makes the whole canvas transparent, so nothing from the
        // previous draw remains where this frame leaves pixels untouched.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        try {
            // Any exception from frame drawing is caught and printed, so it never leaves draw.
            videoPlayer.drawVideoFrame(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleTouch(event: MotionEvent): Boolean {
        FLog.d(TAG, "onTouchEvent event: $event")
        val videoPlayer = videoPlayer
        FLog.d(TAG, "onTouchEvent videoPlayer: $videoPlayer")
        // Returns false, leaving the event unconsumed, when there is no player or the player has
        // no controller.
        return videoPlayer?.controller?.dispatchTouchEvent(event) ?: false
    }

    companion object {
        private const val TAG = "VideoControllerEmbeddedClient"
    }

}
