/*
 * Manages a single overlay view per activity that shows picture-in-picture and fullscreen playback
 * for page video players. Picture-in-picture moves a player context into the overlay's small
 * window. It records that context in iPlayerInPipMode, saves the mute state and sends enter or
 * leave events to the page. Fullscreen switches a context onto the overlay's fullscreen player and
 * saves a PendingFullscreenInfo record. stopFullscreenMode uses that record and the registered
 * VideoContext map to switch the context back to its inline player. Fullscreen changes go to the
 * registered callbacks, and then the pip window is told the screen changed.
 */
package com.syvonix.lib.applet.media.video.server

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.SparseArray
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.media.video.PlayerUtils2
import com.syvonix.lib.applet.media.video.PlayerWindowView
import com.syvonix.lib.applet.media.video.VideoContext
import com.syvonix.lib.applet.media.video.VideoPlayer
import com.syvonix.lib.applet.media.video.player.PlayerContext
import com.syvonix.lib.applet.support.copyForEach
import com.syvonix.lib.applet.support.currentAppId
import com.syvonix.lib.applet.support.getRelativePositionTo
import org.json.JSONObject
import java.util.LinkedList

object PlayerWindowManager {

    private const val TAG = "PlayerWindowManager"

    @Volatile
    var iPlayerInPipMode: PlayerContext? = null

    private var pendingFullscreenInfo: PendingFullscreenInfo? = null

    private var mutedBeforePip = false

    /**
     * Keyed by pageCoreId, but stopFullscreenMode looks entries up by the page id it saved, so a
     * container is found only when those two values match.
     */
    private val vpcMap = SparseArray<VideoContext>()

    /**
     * Holds the activity's requestedOrientation from before fullscreen started; stopFullscreenMode
     * puts it back.
     */
    private var notFullscreenOrientation = Configuration.ORIENTATION_PORTRAIT

    private val fullscreenStateCallbacks = LinkedList<OnFullscreenStateCallback>()

    /**
     * The event name joins the page id, player id and "enter" or "leave", and the payload carries
     * the same word under "type". The context must be a FinAppHomeActivity, or the cast throws.
     */
    fun notifyEnterOrLeave(pContext: PlayerContext, enterOrLeave: Boolean) {
        val json = JSONObject()
        val enterOrLeaveStr = if (enterOrLeave) "enter" else "leave"
        json.put("type", enterOrLeaveStr)
        val act = pContext.context as FinAppHomeActivity
        act.subscribeHandler(
            "pictureInPictureStatus_${pContext.resolvePageId()}_${pContext.resolvePlayerId()}_${enterOrLeaveStr}",
            json.toString(),
            0,
            null
        )
    }

    /**
     * Looks up the overlay by a fixed id inside the content frame and adds it at match-parent size
     * only when it is absent. Repeated calls therefore return the same view, and every method here
     * reaches the overlay through this one.
     */
    fun obtainPlayerWindow(activity: Activity): PlayerWindowView {
        val decorView = activity.findViewById<FrameLayout>(android.R.id.content)!!
        val wId = R.id.fin_applet_player_window
        var playerWindow = decorView.findViewById<PlayerWindowView>(wId)
        if (playerWindow == null) {
            playerWindow = PlayerWindowView(activity)
            playerWindow.id = wId
            decorView.addView(playerWindow, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        return playerWindow
    }

    /**
     * Does nothing unless a player is recorded as being in picture-in-picture.
     */
    fun pipViewScreenChange(activity: Activity) {
        if (iPlayerInPipMode != null) {
            val playerWindowView = obtainPlayerWindow(activity)
            playerWindowView.onScreenChanged()
        }
    }

    /**
     * Duplicate registrations are ignored, so each callback is notified once per change, in
     * registration order.
     */
    fun registerOnFullscreenStateCallback(callback: OnFullscreenStateCallback) {
        if (fullscreenStateCallbacks.contains(callback)) return
        fullscreenStateCallbacks.add(callback)
    }

    fun unregisterOnFullscreenStateCallback(callback: OnFullscreenStateCallback) {
        if (!fullscreenStateCallbacks.contains(callback)) return
        fullscreenStateCallbacks.remove(callback)
    }

    fun registerVideoPlayerContainer(vpc: VideoContext) {
        vpcMap.put(vpc.pageCoreId, vpc)
    }

    fun unregisterVideoPlayerContainer(vpc: VideoContext) {
        vpcMap.remove(vpc.pageCoreId)
    }

    fun takeControl(activity: Activity): PlayerWindowView {
        return obtainPlayerWindow(activity)
    }

    fun startPipMode(
        activity: Activity,
        pageId: Int,
        playerId: String,
        switchMute: Boolean
    ) {
        // Checks whether the overlay is already showing a pip window.
        if (hasPipPlayer(activity)) {
            // 已有视频处于小窗，暂不支持多个视频同时处于小窗
            return
        }
        // The overlay is obtained, and created if needed, before the checks below, so it exists
        // even when this method returns early.
        val pwv = obtainPlayerWindow(activity)
        val appId = activity.currentAppId
        val pContext = PlayerServiceManager.getPlayerContext(appId, pageId, playerId)

        pContext?.also {
            if (!PlayerUtils2.hasState(pContext, 3)) {
                // 播放器不处于状态 3 时不支持小窗
                return
            }
            val view = it.videoPlayer ?: return
            // The player's bounds relative to the content frame become the starting rectangle that
            // showPip receives.
            val pos = view.getRelativePositionTo(android.R.id.content)
            val viewRect = Rect(
                pos.x,
                pos.y,
                pos.x + view.width,
                pos.y + view.height
            )

            // Saved before any forced mute, so stopPipMode restores the state the user had.
            mutedBeforePip = it.isMuted
            if (switchMute) {
                it.isMuted = true
                it.pause()
            }

            notifyEnterOrLeave(pContext, true)
            pwv.showPip(pContext, viewRect)

            it.play(activity)
            // Recorded only after the window is shown and playback has started.
            iPlayerInPipMode = it
        }
    }

    fun stopPipMode(activity: Activity) {
        iPlayerInPipMode?.also {
            // Because also is inline, this return exits stopPipMode itself, so iPlayerInPipMode
            // keeps its value when the window is not showing.
            if (!obtainPlayerWindow(activity).isPipShowing) {
                return
            }

            val win = obtainPlayerWindow(activity)
            win.hidePip()
            notifyEnterOrLeave(it, false)

            // Asks the page's own player view for a surface and hands it back to the context, so
            // rendering leaves the pip window.
            it.videoPlayer?.requestSurface { surface ->
                it.setSurface(surface)
            }

            // restore mute state
            it.isMuted = mutedBeforePip
        }
        iPlayerInPipMode = null
    }

    /**
     * Unlike stopPipMode, this sends no leave event and restores neither the mute state nor the
     * surface.
     */
    fun closePipMode(activity: Activity) {
        iPlayerInPipMode?.run {
            val win = obtainPlayerWindow(activity)
            win.closePip()
        }
        iPlayerInPipMode = null
    }

    fun startFullscreenMode(
        activity: Activity,
        pageId: Int,
        playerId: String,
        direction: Int = -1
    ) {
        // Saved only when this player is not already fullscreen, so a repeat call does not replace
        // the saved value with the landscape orientation set here.
        if (!isInFullscreenMode(pageId, playerId)) {
            notFullscreenOrientation = activity.requestedOrientation
        }
        val oldOrientation = activity.requestedOrientation
        val decorView = activity.window.decorView
        val oldSystemUiVisibility = decorView.systemUiVisibility
        // The cutout mode is read only on API 28 and above; older devices store 0.
        val cutoutMode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activity.window.attributes.layoutInDisplayCutoutMode else 0
        // Stored before the player context is obtained, so isInFullscreenMode reports true at
        // once.
        pendingFullscreenInfo = PendingFullscreenInfo(
            pageId,
            playerId,
            true,
            oldOrientation,
            oldSystemUiVisibility,
            cutoutMode
        )

        PlayerServiceManager.obtainPlayerContext(
            activity.currentAppId,
            pageId,
            playerId
        ) { pContext -> with(pContext) {
            val pwv = obtainPlayerWindow(activity)
            // A direction of -90 gives reverse landscape, 90 gives landscape, and -1 defers to the
            // video's own orientation. Any other value, such as 0 or 180, gives portrait.
            val orientation = when (direction) {
                -90 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                -1 -> PlayerUtils2.videoOrientation(this)
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            activity.requestedOrientation = orientation

            val fullscreenPlayer = pwv.obtainFullscreenPlayer()
            val smini = videoPlayer
            // The fullscreen player copies the inline player's same-layer flag. When the two flags
            // differ, its fullscreen flag is set to that same value.
            val sameLayer = smini?.isSameLayer() ?: false
            if (fullscreenPlayer.isSameLayer() != sameLayer) {
                fullscreenPlayer.setSameLayer(sameLayer)
                fullscreenPlayer.setFullscreen(sameLayer)
            }
            switchVideoPlayer(fullscreenPlayer)

            val act = activity as FinAppHomeActivity
            val pageView = act.getFinAppletContainer().getCurrentPageView()
            // Posted so that hiding runs on the page view's message queue after the current work.
            pageView?.post {
                pageView.setHideFlags(true, true)
            }

            // Callbacks receive the orientation just requested, not the one saved in the record.
            fullscreenStateCallbacks.copyForEach {
                it.onFullscreenStateChanged(
                    pageId,
                    fullscreenPlayer,
                    playerId,
                    true,
                    activity.requestedOrientation
                )
            }
            pipViewScreenChange(activity)
        } }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun stopFullscreenMode(activity: Activity) {
        // The record is cleared first, so fullscreen mode ends even if no fullscreen player exists
        // below.
        pendingFullscreenInfo?.also { pdfsInfo ->
            pendingFullscreenInfo = null
            pdfsInfo.pendingFullscreen = false
            val pwv = obtainPlayerWindow(activity)
            // Leaves only this block; the orientation, page flags and callbacks are then left
            // untouched.
            val fullscreenPlayer = pwv.fullscreenPlayer ?: return@also
            activity.requestedOrientation = notFullscreenOrientation

            val pContext = PlayerServiceManager.getPlayerContext(
                activity.currentAppId,
                fullscreenPlayer.pageId,
                fullscreenPlayer.playerId
            )
            // Here pip is the page's inline player, found through the container registered for the
            // saved page id.
            val vpc = vpcMap[pdfsInfo.pageId]
            val pip = vpc?.getVideoPlayer(pdfsInfo.playerId)

            // If no inline player is found, the context stays on the fullscreen player while that
            // player is removed.
            pip?.let { pContext?.switchVideoPlayer(it) }
            pwv.removeFullscreenPlayer()

            val act = activity as FinAppHomeActivity
            val pageView = act.getFinAppletContainer().getCurrentPageView()
            pageView?.post {
                pageView.setHideFlags(false, false)
            }

            fullscreenStateCallbacks.copyForEach {
                it.onFullscreenStateChanged(
                    pdfsInfo.pageId,
                    pip ?: fullscreenPlayer,
                    pdfsInfo.playerId,
                    false,
                    0
                )
            }
            pipViewScreenChange(activity)
        }
    }

    fun hasPipPlayer(activity: Activity): Boolean {
        return obtainPlayerWindow(activity).isPipShowing
    }

    fun isInFullscreenMode(): Boolean {
        return pendingFullscreenInfo != null
    }

    fun isInFullscreenMode(pageId: Int, playerId: String): Boolean {
        // Both ids must match the saved record.
        return isInFullscreenMode() && pendingFullscreenInfo?.pageId == pageId && pendingFullscreenInfo?.playerId == playerId
    }

    /**
     * Snapshot taken when fullscreen starts; stopFullscreenMode reads pageId and playerId from it
     * to find the inline player.
     */
    data class PendingFullscreenInfo(
        val pageId: Int,
        val playerId: String,
        var pendingFullscreen: Boolean,
        var oldOrientationIfNeedRotate: Int,
        val oldSystemUiVisibility: Int,
        val cutoutMode: Int
    )

    /**
     * On entry, orientation is the activity's requested orientation; on exit it is 0.
     */
    interface OnFullscreenStateCallback {
        fun onFullscreenStateChanged(
            pageId: Int,
            videoPlayer: VideoPlayer,
            playerId: String,
            fullscreen: Boolean,
            orientation: Int
        )
    }
}
