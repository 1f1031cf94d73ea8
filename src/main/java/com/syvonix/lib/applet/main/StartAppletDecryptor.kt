/*
 * Finds the store whose apiServer prefixes an encrypted applet link and decrypts the link's last
 * path segment, with that store's sdkSecret, into a StartAppletDecryptInfo. The work runs on this
 * instance's own thread, so the callback is called there and not on the caller's thread. destroy()
 * stops that thread.
 */
package com.syvonix.lib.applet.main

import android.content.Context
import android.net.Uri
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.model.StartAppletDecryptInfo
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.rest.model.EncryptInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads the applet and start page an encrypted applet link points to. The link belongs to the store
 * whose apiServer it starts with; its last path segment is that store's [EncryptInfo] payload.
 */
class StartAppletDecryptor(private val finAppConfig: FinAppConfig) {

    /**
     * One worker thread, so requests run one at a time, in the order they were made.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun decryptAppletInfo(
        context: Context,
        config: FinAppConfig,
        link: String,
        callback: FinSimpleCallback<StartAppletDecryptInfo>
    ) {
        executor.execute {
            // The per-call config's store list wins when it is not empty. Stores with an empty
            // apiServer are skipped, since an empty prefix would match any link.
            val store = (config.finStoreConfigs.takeIf { it.isNotEmpty() } ?: finAppConfig.finStoreConfigs)
                .firstOrNull { it.apiServer.isNotEmpty() && link.startsWith(it.apiServer) }
            val payload = Uri.parse(link).lastPathSegment
            if (store == null || payload.isNullOrEmpty()) {
                callback.onError(-1, "not an applet link")
                return@execute
            }
            try {
                // Every failure reports code -1. A thrown exception passes its message, which may
                // be null.
                val info = EncryptInfo<Any>().apply { encryptData = payload }
                    .decryptInfo(store.sdkSecret, StartAppletDecryptInfo::class.java).data
                if (info == null) callback.onError(-1, "empty applet info") else callback.onSuccess(info)
            } catch (e: Exception) {
                callback.onError(-1, e.message)
            }
        }
    }

    fun destroy() {
        executor.shutdownNow()
    }
}
