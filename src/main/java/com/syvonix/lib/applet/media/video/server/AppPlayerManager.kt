/*
 * Manages the media players of one app id inside the player service and drives the foreground
 * media notification for whichever of them is showing. Players are created or reused through
 * getIPlayer, and the manager drops out of the binder's map when its last player is removed or its
 * age reaches 15. showNotify must run first because it records the showing player, builds the
 * notification and registers the receiver. After that, updateNotify re-posts the notification as
 * the player's state changes and hideNotify takes it down. Button taps send broadcasts scoped to
 * the app, which the receiver turns into pause, start or restart on the showing player.
 */
package com.syvonix.lib.applet.media.video.server

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.media.video.IPlayer
import java.util.LinkedList

class AppPlayerManager(private val binder: PlayerBinder, private val appId: String) {

    companion object {
        private const val TAG = "AppPlayerManager"

        private const val ACTION_REMOTE_CONTROL = "com.syvonix.lib.applet.media.video.remote.ACTION_REMOTE_CONTROL"
        private const val KEY_CODE = "com.syvonix.lib.applet.media.video.remote.ACTION_REMOTE_CONTROL"
        /**
         * The app id travels in every broadcast so that one manager can ignore button taps meant
         * for another app's notification, since all of them listen for the same action.
         */
        private const val KEY_APP_ID = "com.syvonix.lib.applet.media.video.remote.APP_ID"

        private const val CODE_PAUSE = 1
        private const val CODE_PLAY = 2
    }

    private val players = LinkedList<IPlayer>()
    private val service = binder.service

    @Suppress("SpellCheckingInspection")
    private val notificationChannelId = "Media"
    private val notificationChannelName = "Media"

    private val pauseIt = Intent(ACTION_REMOTE_CONTROL).putExtra(KEY_CODE, CODE_PAUSE).putExtra(KEY_APP_ID, appId)
    private val playIt = Intent(ACTION_REMOTE_CONTROL).putExtra(KEY_CODE, CODE_PLAY).putExtra(KEY_APP_ID, appId)

    private val pendingPauseIt: PendingIntent
    private val pendingPlayIt: PendingIntent
    private val actionPause: Notification.Action
    private val actionPlay: Notification.Action

    private var notifyBuilder: Notification.Builder? = null

    /**
     * Only this player gets the notification and remote commands, and null means no notification
     * is posted.
     */
    private var showingPlayer: MediaPlayerProxy? = null

    init {
        // FLAG_IMMUTABLE is required for these PendingIntents on newer platforms and exists only
        // from M.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Distinct request codes per appId keep the broadcasts from collapsing into one
        // PendingIntent under FLAG_UPDATE_CURRENT.
        pendingPauseIt = PendingIntent.getBroadcast(service, appId.hashCode() * 2, pauseIt, flag)
        // With hash h, pause uses 2h and play uses 2h+1. Int overflow keeps the parity, so the two
        // codes of one app never coincide.
        pendingPlayIt = PendingIntent.getBroadcast(service, appId.hashCode() * 2 + 1, playIt, flag)

        actionPause =
            Notification.Action(R.drawable.fin_ic_pause, "Pause", pendingPauseIt)
        actionPlay =
            Notification.Action(R.drawable.fin_ic_play, "Play", pendingPlayIt)
    }

    private val remoteReceiver = object : BroadcastReceiver() {
        // Guards against registering twice or unregistering a receiver that is not registered,
        // which the platform rejects with an exception.
        private var subscribed = false

        // Broadcasts arriving while nothing is shown, or carrying another app's id, are dropped.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null) return
            val showingPlayer = showingPlayer ?: return
            if (intent == null) return
            if (intent.getStringExtra(KEY_APP_ID) != appId) return


            when (intent.action) {
                ACTION_REMOTE_CONTROL -> {
                    Log.v(TAG, "onReceive CODE=${intent.getIntExtra(KEY_CODE, 0)}")
                    // A missing code reads as 0, which matches neither branch and is ignored.
                    when (intent.getIntExtra(KEY_CODE, 0)) {
                        CODE_PAUSE -> {
                            showingPlayer.pause()
                        }
                        CODE_PLAY -> {
                            // State 6 is resumed with restart() instead of start()
                            if (showingPlayer.state == 6) {
                                showingPlayer.restart()
                            } else {
                                showingPlayer.start()
                            }
                        }
                    }
                }
            }
        }

        fun subscribeRemoteControl() {
            if (subscribed) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On TIRAMISU and later, the receiver must state its export mode, and not-exported
                // keeps other apps from delivering this action.
                service.registerReceiver(this, IntentFilter(ACTION_REMOTE_CONTROL), Context.RECEIVER_NOT_EXPORTED)
            } else {
                service.registerReceiver(this, IntentFilter(ACTION_REMOTE_CONTROL))
            }
            subscribed = true
        }

        fun unsubscribeRemoteControl() {
            if (!subscribed) return
            service.unregisterReceiver(this)
            subscribed = false
        }
    }

    /**
     * A single RemoteViews is reused by showNotify and updateNotify, so each call changes the same
     * view and earlier settings remain unless overwritten.
     */
    private val remoteControlView = RemoteViews(service.packageName, R.layout.fin_applet_video_notification)

    private fun updateRemoteControlView(appPlayer: MediaPlayerProxy) {
        // State 4 shows the pause button; states 3, 5, 6 and 7 show the play button
        when (appPlayer.state) {
            4 -> {
                remoteControlView.setImageViewResource(R.id.fin_applet_video_action_btn, R.drawable.fin_ic_pause)
                remoteControlView.setOnClickPendingIntent(R.id.fin_applet_video_action_btn, pendingPauseIt)
            }
            3,
            5,
            6,
            7 -> {
                remoteControlView.setImageViewResource(R.id.fin_applet_video_action_btn, R.drawable.fin_ic_play)
                remoteControlView.setOnClickPendingIntent(R.id.fin_applet_video_action_btn, pendingPlayIt)
            }
        }
    }

    val context: Context
        get() = service

    /**
     * Counts increases minus decreases, and nothing in this class resets it.
     */
    @Volatile
    private var age = 0

    fun ageDecrease() {
        age--
    }

    fun ageIncrease() {
        // Once the count reaches 15, for example fifteen increases with no decreases, every player
        // is released and the manager leaves the binder.
        age++
        if (age >= 15) {
            // Iterates over a copy so that a release call which changes players cannot disturb the
            // loop.
            players.toList().forEach {
                it.release()
            }
            players.clear()
            binder.releaseAppPlayerManager(appId)
        }
    }

    fun getIPlayer(viewId: Int, playerId: String): IPlayer {
        // Players are reused by the pair of page id and player id. Asking again for view 3 and "a"
        // returns the same proxy, while view 4 with "a" creates a new one.
        var player = players.firstOrNull { it.pageId == viewId && it.playerId == playerId }
        if (player == null) {
            player = MediaPlayerProxy(viewId, playerId, this)
            players.add(player)
        }
        return player
    }

    fun removeIPlayer(player: IPlayer) {
        players.remove(player)
        // After the last player is removed, the binder forgets this manager, and the next
        // getPlayer for the app creates a new one.
        if (players.isEmpty()) {
            binder.releaseAppPlayerManager(appId)
        }
    }

    fun isPlayerShowing(iPlayer: IPlayer): Boolean {
        return showingPlayer != null && showingPlayer == iPlayer
    }

    /**
     * Calling this for another player moves the notification to that player without any hide step.
     */
    fun showNotify(player: MediaPlayerProxy, name: String?, cover: Bitmap?) {
        showingPlayer = player

        val applicationInfo = service.packageManager.getApplicationInfo(service.packageName, 0)
        val smallIcon = applicationInfo.icon
        val realName = name ?: "No title"
        // Without a cover, the app's launcher icon resource is decoded as the artwork.
        val realCover = cover ?: BitmapFactory.decodeResource(service.resources, smallIcon)

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists is allowed, so repeated calls do not fail.
            notificationManager.createNotificationChannel(channel)

            Notification.Builder(service, notificationChannelId)
        } else {
            Notification.Builder(service)
        }.apply {
            setSmallIcon(smallIcon)
        }


        remoteControlView.setTextViewText(R.id.fin_applet_video_title, realName)
        remoteControlView.setImageViewBitmap(R.id.fin_applet_video_cover, realCover)
        updateRemoteControlView(player)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setStyle(Notification.DecoratedCustomViewStyle())
            builder.setCustomContentView(remoteControlView)
        } else {
            builder.setContent(remoteControlView)
        }

        notifyBuilder = builder

        val notification = builder.build()
        // The id comes from the app id, so each app has one notification and posting again
        // replaces it.
        service.startForeground(appId.hashCode(), notification)
        remoteReceiver.subscribeRemoteControl()
    }

    fun hideNotify(player: MediaPlayerProxy) {
        // Calls for a player that is not showing are ignored, so a background player cannot remove
        // another player's notification.
        if (player != showingPlayer) return
        // Passing true removes the notification along with leaving the foreground state.
        service.stopForeground(true)
        remoteReceiver.unsubscribeRemoteControl()
        notifyBuilder = null
        showingPlayer = null
    }

    fun updateNotify(player: MediaPlayerProxy) {
        if (player != showingPlayer) return

        // Returns quietly if showNotify has not built a notification yet.
        val builder = notifyBuilder ?: return

        updateRemoteControlView(player)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(remoteControlView)
            builder.setStyle(Notification.DecoratedCustomViewStyle())
        } else {
            builder.setContent(remoteControlView)
        }

        val notification = builder.build()
        // Calling startForeground again with the same id is what re-posts the updated
        // notification.
        service.startForeground(appId.hashCode(), notification)
    }
}
