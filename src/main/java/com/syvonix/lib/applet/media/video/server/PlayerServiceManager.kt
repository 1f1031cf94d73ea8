/*
 * Keeps one PlayerContext per app id, page id and player id, and gets players from PlayerService,
 * binding to it only when first needed. Callers pass callbacks: bindService runs them at once when
 * the binder is alive, or queues them in onConnectedTasks until onServiceConnected drains the
 * queue. createPlayerContext reserves the cache slot, obtainPlayerContext hands the context out
 * (queuing if the player has not arrived yet), and destroyPlayerContext releases it. A reusable
 * context with a matching app id is moved to the new key instead of asking the service for a new
 * player.
 */
package com.syvonix.lib.applet.media.video.server

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.syvonix.lib.applet.media.video.IPlayer
import com.syvonix.lib.applet.media.video.IPlayerService
import com.syvonix.lib.applet.media.video.PlayerEnv
import com.syvonix.lib.applet.media.video.player.PlayerContext
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.currentAppId
import com.syvonix.lib.applet.utils.StorageUtil
import java.util.LinkedList

object PlayerServiceManager {
    private const val TAG = "PlayerServiceManager"

    private var playerBinder: IPlayerService? = null
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = IPlayerService.PlayerServiceStub.asInterface(service)
            try {
                // Registers deathRecipient, so the cached binder is cleared if the service process
                // dies.
                binder.asBinder().linkToDeath(deathRecipient, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            playerBinder = binder
            // Run the tasks queued while the service was connecting; tasks added during the loop
            // are taken from the queue and run as well.
            while (onConnectedTasks.isNotEmpty()) {
                onConnectedTasks.removeFirst().run()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }
    /**
     * With playerBinder cleared, isReady returns false, and with an empty queue the next
     * bindService call binds again.
     */
    private val deathRecipient = IBinder.DeathRecipient { playerBinder = null }
    /**
     * A FIFO of callbacks waiting for the binder; being non-empty also serves as the
     * bind-in-progress flag.
     */
    private var onConnectedTasks = LinkedList<Runnable>()

    /**
     * A slot is inserted before its player exists, so a Wrapper whose player is null means
     * creation is still pending.
     */
    private val playerCache = hashMapOf<Key, Wrapper>()

    private fun bindService(context: Context, onReady: (IPlayerService) -> Unit) {
        if (isReady()) {
            onReady(playerBinder!!)
        } else if (isConnecting()) {
            onConnectedTasks.add(Runnable { onReady(playerBinder!!) })
        } else {
            val intent = Intent(context.applicationContext, PlayerService::class.java)
            context.applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            // The service is started as well as bound.
            context.applicationContext.startService(intent)
            // The connection callback arrives after this call returns, so a task queued here still
            // runs when the queue is drained.
            onConnectedTasks.add(Runnable { onReady(playerBinder!!) })
        }
    }

    fun isReady(): Boolean {
        val binder = playerBinder
        // Gives false both when no binder was received and when the binder's process is dead.
        return binder?.asBinder()?.isBinderAlive ?: false
    }

    // Pending tasks mean a bind is already in progress
    private fun isConnecting(): Boolean {
        return onConnectedTasks.isNotEmpty()
    }

    private fun obtainPlayer(context: Context, pageId: Int, playerId: String, onGet: (IPlayer) -> Unit) {
        bindService(context) {
            val player = it.getPlayer(context.currentAppId, pageId, playerId)
            player.setup(PlayerEnv(StorageUtil.getImageLoaderPath(context), true))
            onGet(player)
        }
    }

    /**
     * The cache key uses context.currentAppId; the appId parameter is only compared with the
     * reused context's app id.
     */
    fun createPlayerContext(context: Context, pageId: Int, playerId: String, appId: String? = null, playerContext: PlayerContext? = null, onGet: (PlayerContext) -> Unit) {
        val key = Key(context.currentAppId, pageId, playerId)
        val wrapper = playerCache[key]
        if (wrapper == null) {
            // Because the slot exists now, a repeat call with the same key while the player is
            // pending takes the else branch and gets no callback.
            playerCache[key] = Wrapper()
            if (playerContext != null && playerContext.isReusable() && appId == playerContext.getAppId()) {
                playerCache[key]?.player = playerContext
                // Drops the reused context's old key so one context is not cached under two keys,
                // then points it at the new page and player ids.
                playerCache.remove(Key(context.currentAppId, playerContext.resolvePageId(), playerContext.resolvePlayerId()))
                playerContext.detach()
                playerContext.setPageId(pageId)
                playerContext.setPlayerId(playerId)
                playerContext.setInUse(true)
                onGet(playerContext)
            } else {
                obtainPlayer(context, pageId, playerId) {
                    val pc = PlayerContext(context, it)
                    playerCache[key]?.player = pc
                    onGet(pc)
                }
            }
        } else {
            wrapper.player?.let { onGet(it) }
        }
    }

    fun destroyPlayerContext(appId: String, pageId: Int, playerId: String) {
        val key = Key(appId, pageId, playerId)
        // The player is released before its entry is removed; an unknown key does nothing.
        playerCache[key]?.release()
        playerCache.remove(key)
    }

    fun obtainPlayerContext(appId: String, pageId: Int, playerId: String, onGet: (PlayerContext) -> Unit) {
        val key = Key(appId, pageId, playerId)
        val wrapper = playerCache[key]
        if (wrapper == null) {
            FLog.d(TAG, "You need call createPlayerContext before obtainPlayerContext")
            return
        } else if (wrapper.player == null) {
            // This runs when the queue is drained, after the obtainPlayer callback queued earlier
            // has filled the slot.
            onConnectedTasks.add(Runnable { getPlayerContext(appId, pageId, playerId)?.let { onGet(it) } })
        } else {
            getPlayerContext(appId, pageId, playerId)?.let { onGet(it) }
        }
    }

    fun getPlayerContext(appId: String, pageId: Int, playerId: String): PlayerContext? {
        val key = Key(appId, pageId, playerId)
        val wrapper = playerCache[key]
        return wrapper?.player
    }

    data class Key(
        val appId: String,
        val pageId: Int,
        val playerId: String
    )

    data class Wrapper(
        var player: PlayerContext? = null
    ) {
        /**
         * Clears the reference after releasing, so a later release call does nothing.
         */
        fun release() {
            player?.release()
            player = null
        }
    }
}
