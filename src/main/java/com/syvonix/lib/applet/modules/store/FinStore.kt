/*
 * Holds one store's config with the application and an optional engine config, and exposes that
 * config to Kotlin and Java callers.
 */
package com.syvonix.lib.applet.modules.store

import android.app.Application
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig

/** One configured applet store: its config, within the host's engine config. */
class FinStore(
    val application: Application,
    private val storeConfig: FinStoreConfig,
    val finAppConfig: FinAppConfig? = null
) {
    /**
     * The JvmName stops this getter from compiling to the same JVM signature as getFinStoreConfig
     * below, which would otherwise clash.
     */
    val finStoreConfig: FinStoreConfig
        @JvmName("finStoreConfig") get() = storeConfig

    fun getFinStoreConfig(): FinStoreConfig = storeConfig

    val apiServer: String
        get() = storeConfig.apiServer
}
