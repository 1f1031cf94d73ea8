/*
 * Keeps one process-wide map of live-pusher plugins keyed by id. The class named under
 * "live-pusher" in the hosting activity's plugin config is instantiated by reflection and stored
 * on create, read back on get, and removed and then told to tear down on destroy.
 */
package com.syvonix.lib.applet.media.video.callback

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.interfaces.ILivePusher
import com.syvonix.lib.applet.main.FinAppHomeActivity

object LivePusherManager {
    private val livePushers = mutableMapOf<String, ILivePusher>()

    /**
     * Any failure yields null after printing the exception, including a context that is not the
     * hosting activity, a missing config entry, or a class that cannot be built or cast. Reusing
     * an id overwrites the earlier entry.
     */
    fun createLivePusher(context: Context, livePusherId: String): ILivePusher? {
        try {
            val name = (context as FinAppHomeActivity).finAppletContainer.getPluginConfig()?.get("live-pusher")
            if (null != name) {
                @Suppress("DEPRECATION")
                val livePusher = (Class.forName(name).newInstance() as ILivePusher)
                livePushers[livePusherId] = livePusher
                return livePusher
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getLivePusher(livePusherId: String): ILivePusher? {
        return livePushers[livePusherId]
    }

    fun destroyLivePusher(context: Context, livePusherId: String, livePusherView: View) {
        // An id that was never created or was already destroyed does nothing here.
        livePushers.remove(livePusherId)?.onDestroyLivePusher(context, livePusherId, livePusherView)
    }
}
