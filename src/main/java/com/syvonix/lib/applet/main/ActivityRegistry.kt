/*
 * Keeps weak references to applet activities by appId and remembers the latest registered appId,
 * whose activity's FinAppContext serves as the current context. Every config accessor returns the
 * host's FinAppClient config or a fresh default one, while hasAppConfig and
 * isFinAppConfigInitialized tell the two apart.
 */
package com.syvonix.lib.applet.main

import android.app.Activity
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppConfig
import java.lang.ref.WeakReference

/** The running applet activities by appId, and the engine configuration they run with. */
class ActivityRegistry {
    companion object {
        /**
         * Insertion order is kept, and re-registering an appId keeps its first position.
         * Registering A, B, then A again gives order A, B with lastAppId A; unregistering A then
         * makes B the last.
         */
        private val activities = LinkedHashMap<String, WeakReference<Activity>>()
        private var lastAppId: String? = null

        /** The host's configuration, or the defaults when the host has set none. */
        @get:JvmName("configValue")
        val config: FinAppConfig
            get() = FinAppClient.finAppConfig ?: FinAppConfig()

        @get:JvmName("customConfigValue")
        val customConfig: FinAppConfig
            get() = config

        @get:JvmName("apiConfigValue")
        val apiConfig: FinAppConfig
            get() = config

        @get:JvmName("finAppConfigValue")
        val finAppConfig: FinAppConfig
            get() = config

        @JvmStatic
        fun finAppConfig(): FinAppConfig = config

        @JvmStatic
        fun getFinAppConfig(): FinAppConfig = config

        @JvmStatic
        fun getAppConfig(): FinAppConfig = config

        @JvmStatic
        fun hasAppConfig(): Boolean = FinAppClient.finAppConfig != null

        @JvmStatic
        fun isCustomConfig(): Boolean = false

        @JvmStatic
        fun isFinAppConfigInitialized(): Boolean = FinAppClient.finAppConfig != null

        @JvmStatic
        @Synchronized
        fun register(appId: String?, activity: Activity) {
            // A null appId registers nothing and leaves lastAppId as it was.
            appId ?: return
            activities[appId] = WeakReference(activity)
            lastAppId = appId
        }

        @JvmStatic
        @Synchronized
        fun unregister(appId: String) {
            activities.remove(appId)
            if (lastAppId == appId) lastAppId = activities.keys.lastOrNull()
        }

        @JvmStatic
        @Synchronized
        fun findActivity(appId: String?): Activity? {
            val activity = activities[appId ?: return null]?.get()
            // A finishing or collected activity counts as absent, though its entry stays until
            // unregister.
            return activity?.takeUnless { it.isFinishing }
        }

        @JvmStatic
        @Synchronized
        fun runningActivities(): List<Activity> = activities.values.mapNotNull { it.get() }

        /**
         * Also null when the activity is not a FinAppContextProvider.
         */
        @JvmStatic
        fun getAppContext(appId: String?): FinAppContext? =
            (findActivity(appId) as? FinAppContextProvider)?.appContext

        @JvmStatic
        fun currentContext(): FinAppContext? = getAppContext(lastAppId)

        @JvmStatic
        fun getCurrentContext(): FinAppContext? = currentContext()
    }
}
