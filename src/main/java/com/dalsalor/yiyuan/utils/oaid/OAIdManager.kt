/*
 * Resolves an OAID through a fixed fallback chain: first the in-memory value, then the OAIdCache,
 * then the OAID in SdkShared's shared info, and finally the device through MdidSdkHelper. A value
 * found past the memory step is kept in cachedOAId, and shared or device values are also written
 * to the cache. Device lookups turn the SDK's callback listeners into suspend functions and
 * re-query after a permission prompt when the OAID is limited. loadOAIdLibrary and initCert
 * prepare the native SDK, and certLoaded records whether the cert call went through.
 */
package com.dalsalor.yiyuan.utils.oaid

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.dalsalor.yiyuan.utils.sdk.SdkShared
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bun.miitmdid.interfaces.IdSupplier
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * OAId管理类：
 *
 * 负责管理OAId的获取、缓存和更新。
 */
class OAIdManager(private val showLog: Boolean, private val cache: OAIdCache) {
    /**
     * Empty means nothing has been resolved in this instance yet; release resets it to that state.
     */
    private var cachedOAId = ""
    /**
     * Set to true only by initCert, after InitCert returns without throwing. getOAId uses it only
     * to choose the log line for an empty device result.
     */
    var certLoaded = false

    suspend fun getOAId(context: Context): String {
        if (cachedOAId.isNotEmpty()) {
            logError("get OAId from memory: $cachedOAId")
            return cachedOAId
        }
        // A non-null cache value is accepted even when it is empty. An empty value leaves
        // cachedOAId empty, so the next call reads the cache again.
        val oaid = readCachedOAId(context)
        if (oaid != null) {
            cachedOAId = oaid
            logError("get OAId from cache: $cachedOAId")
            return oaid
        }
        // Shared info is used only when it is non-empty, and it is saved so later calls stop at
        // the cache step.
        val sharedOAid = SdkShared.getSharedInfo()?.oaid
        if (!sharedOAid.isNullOrEmpty()) {
            cachedOAId = sharedOAid
            saveCachedOAId(context, sharedOAid)
            logError("get OAId from shared: $sharedOAid")
            return sharedOAid
        }
        val format = getOAIdFormDevice(context)
        if (!certLoaded && format.isEmpty()) {
            logError("get OAId failed")
            return ""
        }
        // Empty device results are never cached, so every later call asks the device again.
        if (format.isNotEmpty()) {
            cachedOAId = format
            saveCachedOAId(context, format)
        }
        logError("get OAId from device: $format")
        return format
    }

    /** Forgets the OAID held in memory; the next getOAId reads the cache or the device again. */
    fun release() {
        cachedOAId = ""
    }

    private fun saveCachedOAId(context: Context, oaId: String) {
        cache.save(context, oaId)
    }


    private fun readCachedOAId(context: Context): String? {
        return cache.read(context)
    }

    /**
     * Returns the filtered OAID or an empty string. Any exception thrown inside, including one
     * from the SDK, is logged and turned into an empty string.
     */
    suspend fun getOAIdFormDevice(context: Context): String {
        return runCatching {
            val supplier = initMdidSdk(context)
            return@runCatching if (supplier != null && supplier.isSupported) {
                if (!supplier.isLimited) {
                    val oaId = filterOAId(supplier.oaid)
                    logError("OAId is not limited: $oaId")
                    oaId
                } else if (supplier.isSupportRequestOAIDPermission) {
                    // When the OAID is limited but a grant is possible, the SDK is initialised
                    // again after the grant so that a fresh supplier is read. A null second
                    // supplier yields an empty string.
                    val permission = requestPermission(context)
                    if (permission) {
                        // 再申请一次oaid，不限制
                        val supplier2 = initMdidSdk(context)
                        val oaId = fun(): String? {
                            if (supplier2 == null) {
                                return ""
                            }
                            return supplier2.oaid
                        }.invoke()
                        val oaId2 = filterOAId(oaId)
                        logError("OAId is limited but user allowed: $oaId2")
                        oaId2
                    } else {
                        logError("OAId is limited and rejected by user")
                        ""
                    }
                } else {
                    logError("OAId is limited and rejected by user")
                    ""
                }
            } else {
                logError("OAId supplier is not supported")
                ""
            }
        }.onFailure {
            it.printStackTrace()
            logError("get OAId form device failed: ${it.message}")
        }.getOrDefault("")
    }

    @SuppressLint("LogNotTimber")
    private fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    /**
     * Suspends until the SDK's permission callback fires. onDenied and onAskAgain both resume with
     * false.
     */
    suspend fun requestPermission(context: Context): Boolean {
        return suspendCancellableCoroutine { cont ->
            MdidSdkHelper.requestOAIDPermission(context, object : IPermissionCallbackListener {
                override fun onDenied(errPermission: MutableList<String>?) {
                    cont.resume(false)
                }

                override fun onGranted(param: Array<out String>?) {
                    cont.resume(true)
                }

                override fun onAskAgain(errPermission: MutableList<String>?) {
                    cont.resume(false)
                }
            })
        }
    }

    /**
     * For the two listed return codes of InitSdk, the coroutine waits for onSupport to deliver the
     * supplier. For every other code it resumes at once with null.
     */
    private suspend fun initMdidSdk(context: Context): IdSupplier? = suspendCancellableCoroutine<IdSupplier?> { continuation ->
        val delayMillis = MdidSdkHelper.InitSdk(context, showLog, true, false, false, object : IIdentifierListener {
            override fun onSupport(idSupplier: IdSupplier?) {
                continuation.resume(idSupplier)
            }
        })
        when (delayMillis) {
            // the listener delivers the result for these codes
            1008610, 1008614 -> {

            }

            else -> {
                continuation.resume(null)
            }
        }
    }

    /**
     * True for any non-null cache value, including an empty one.
     */
    fun hasOAIdCache(context: Context): Boolean {
        return readCachedOAId(context) != null
    }

    companion object {
        const val TAG = "OAIdManager"
    }

    /**
     * Looks only at shared info, not at memory or the cache.
     */
    fun hasSharedOAId(): Boolean {
        return !SdkShared.getSharedInfo()?.oaid.isNullOrEmpty()
    }

    /**
     * A load failure is logged and swallowed, so the caller gets no signal of it.
     */
    fun loadOAIdLibrary() {
        runCatching {
            System.loadLibrary("msaoaidsec")
            logError("load OAId library success")
        }.onFailure {
            logError("load OAId library failed: ${it.message}")
            it.printStackTrace()
        }
    }

    /**
     * Null, or any id containing seven consecutive zeros, becomes the empty string, which callers
     * treat as having no OAID.
     */
    fun filterOAId(oaId: String?): String {
        if (oaId == null) {
            return ""
        }
        if (oaId.contains("0000000")) {
            return ""
        }
        return oaId
    }


    /**
     * Runs InitCert at most once successfully. It is skipped while certLoaded is true or the
     * content is empty, and a throw leaves certLoaded false so a later call can retry.
     */
    fun initCert(context: Context, certContent: String) {
        if (!certLoaded && certContent.isNotEmpty()) {
            runCatching {
                MdidSdkHelper.InitCert(context, certContent)
                certLoaded = true
                logError("load OAId cert success")
            }.onFailure {
                certLoaded = false
                logError("load OAId cert failed: ${it.message}")
                it.printStackTrace()
            }

        }
    }
}
