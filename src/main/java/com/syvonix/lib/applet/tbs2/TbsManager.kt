/*
 * Prepares the X5 web core that QbSdk supplies and reports progress through TbsCallback, by one of
 * two paths that FinAppConfig chooses. On the local path, a core package is downloaded over HTTP,
 * its ETag is cached, and the package is handed to QbSdk, which is then polled until a core
 * version appears. On the online path, QbSdk downloads and installs the core itself, and its
 * listener events are forwarded to the callback. checkInit is the only public entry point, and it
 * calls the private helpers. The OkHttp client, the main-thread handler and the cookie manager are
 * built on first use and shared by both paths.
 */
package com.syvonix.lib.applet.tbs2

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.webview.WebViewCookieManager
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.utils.StorageUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.utils.TbsLog
import com.tencent.smtt.utils.TbsLogClient
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

internal class TbsManager(private val context: Context) {

    private val cookieManagerLazy = lazy { WebViewCookieManager() }
    private val cookieManager: WebViewCookieManager
        get() = cookieManagerLazy.value

    /**
     * Shared by the full GET download and the HEAD freshness check. The 100-second limits leave
     * room for a large core package on a slow link.
     */
    private val okHttpClientLazy = lazy {
        OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .build()
    }
    private val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    /**
     * Bound to the main looper. On the online path it moves callback calls onto the main thread.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val handler: Handler
        get() = handlerLazy.value

    /**
     * Does nothing when the config or its domain list is null, so the cookie manager is never
     * built in that case.
     */
    private fun removeCookies(config: FinAppConfig?) {
        config?.needToRemoveCookiesDomains?.let { cookieManager.removeCookies(it) }
    }

    /**
     * On the local path every event fires on OkHttp or Timer threads, and only onReady and
     * onDownloadFinished are used there. On the online path onReady, onInitFinished and
     * onInstalled come through the main-thread handler.
     */
    interface TbsCallback {
        fun onReady()
        fun onInitFinished(canLoadX5: Boolean, isX5Core: Boolean)
        fun onDownloadFinished(success: Boolean)
        fun onProgress(progress: Int)
        fun onInstalled()
        fun onDisabled()
    }

    /**
     * Reuses the downloaded package only when a matching cache record exists; every other case
     * starts a fresh download.
     */
    private fun initLocalTbsCore(finAppConfig: FinAppConfig, callback: TbsCallback?) {
        FLog.d(TAG, "initLocalTbsCore")
        // The file name is appended directly to tbsCoreUrl, so the base must carry its own
        // trailing separator. On an arm64-v8a device the URL ends in "arm64-v8a_release.tbs".
        val url = finAppConfig.tbsCoreUrl +
                (if (Build.CPU_ABI == "arm64-v8a") "arm64-v8a_release.tbs" else "armeabi_release.tbs")
        val dir = StorageUtil.getTbsCoreDir(context)
        // The downloaded package, kept between runs so that a later start with an unchanged ETag
        // can skip the download.
        val file = File(dir, "tbs_core_release.apk")
        val cacheFile = StorageUtil.getTbsCoreDownloadInfoCacheFile(context)

        // Installs from a fresh copy, so the package at file stays intact for the next ETag
        // comparison. A copy failure is reported as a failed download.
        fun install() {
            FLog.d(TAG, "initLocalTbsCore install")
            val f = File(dir, "tbs_core_install.apk")
            try {
                f.delete()
                file.copyTo(f, true)
                installLocalTbsCore(f, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onDownloadFinished(false)
            }
        }

        fun download() {
            FLog.d(TAG, "initLocalTbsCore download")
            // Removing the old package and its cache record first means a failed download leaves
            // no stale pair for the next start to trust.
            file.delete()
            cacheFile.delete()
            // The body is written here and renamed to file afterwards, so file only appears once
            // the whole body has been written.
            val tmp = File(dir, "tbs_core_release.apk.tmp")
            if (!tmp.exists() || !tmp.isFile) {
                try {
                    tmp.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            okHttpClient.newCall(
                Request.Builder()
                    .url(url)
                    .build()
            ).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    FLog.e(TAG, "initLocalTbsCore download failed: " + e.message)
                    tmp.delete()
                    // No retry is made; the caller learns of the failure only through
                    // onDownloadFinished(false).
                    callback?.onDownloadFinished(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    FLog.d(TAG, "initLocalTbsCore download code: $code")
                    // Only 200 counts as success; every other status, redirects that reach here
                    // included, ends as a failed download.
                    if (code == 200) {
                        var sink: BufferedSink? = null
                        try {
                            sink = tmp.sink().buffer()
                            sink.writeAll(response.body!!.source())
                            tmp.renameTo(file)
                            val eTag = response.header("Etag")
                            FLog.d(TAG, "initLocalTbsCore download eTag: $eTag")
                            // The record stores the exact URL, so a later change of ABI or of
                            // tbsCoreUrl no longer matches and forces a new download.
                            val info = TbsCoreDownloadInfo(url, eTag)
                            if (!cacheFile.exists() || !cacheFile.isFile) {
                                cacheFile.createNewFile()
                            }
                            val cache = gSon.toJson(info)
                            cacheFile.writeText(cache)
                            FLog.d(TAG, "initLocalTbsCore download success")
                            // This signals only that the download finished; readiness is reported
                            // later through onReady once installation succeeds.
                            callback?.onDownloadFinished(true)
                            sink.close()
                            install()
                        } catch (e: Exception) {
                            // Any failure while writing, renaming or caching deletes all three
                            // files, so the next run starts from a clean download.
                            e.printStackTrace()
                            tmp.delete()
                            file.delete()
                            cacheFile.delete()
                            callback?.onDownloadFinished(false)
                            sink?.close()
                        }
                    } else {
                        response.close()
                        tmp.delete()
                        callback?.onDownloadFinished(false)
                    }
                }
            })
        }

        // Compares the remote ETag with the cached one to decide whether the local core is still current
        fun checkDownload(cache: TbsCoreDownloadInfo) {
            FLog.d(TAG, "initLocalTbsCore checkDownload")
            // A HEAD request fetches only the headers, which is enough to compare ETags without
            // transferring the package.
            okHttpClient.newCall(
                Request.Builder()
                    .url(url)
                    .method("HEAD", null)
                    .build()
            ).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    FLog.e(TAG, "initLocalTbsCore checkDownload failed: " + e.message)
                    // When the server cannot be reached, the cached package is installed, so an
                    // offline start still gets a core.
                    install()
                }

                override fun onResponse(call: Call, response: Response) {
                    val code = response.code
                    FLog.d(TAG, "initLocalTbsCore checkDownload code: $code")
                    if (code == 200) {
                        val eTag = response.header("Etag")
                        FLog.d(TAG, "initLocalTbsCore checkDownload eTag: $eTag")
                        // A cached "abc" against a remote "abc" installs the cached package. A
                        // remote "abd", or a missing header (null), differs from the non-blank
                        // cached value and triggers a full download.
                        if (eTag == cache.eTag) {
                            install()
                        } else {
                            download()
                        }
                    } else {
                        install()
                    }
                }
            })
        }

        // A cached package is reused only if it is non-empty, its record parses, the record's URL
        // equals the current one and its ETag is non-blank. Any other state falls through to
        // download().
        if (file.exists() && file.length() > 0 && cacheFile != null && cacheFile.exists()) {
            val json = cacheFile.readText()
            if (json.isNotBlank()) {
                var cache: TbsCoreDownloadInfo? = null
                try {
                    // A malformed record leaves cache null, which leads to a fresh download.
                    cache = gSon.fromJson(json, TbsCoreDownloadInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                FLog.d(TAG, "initLocalTbsCore cache: $cache")
                if (cache != null && cache.url == url &&
                    !cache.eTag.isNullOrBlank()
                ) {
                    checkDownload(cache)
                    return
                }
            }
        }

        download()
    }

    /**
     * Runs on a background task, hands the file to QbSdk, and then polls once a second, starting
     * immediately, until getTbsVersion reports a core.
     */
    private fun installLocalTbsCore(file: File, callback: TbsCallback?) {
        FLog.d(TAG, "installLocalTbsCore start")
        doAsync {
            try {
                QbSdk.installLocalTbsCore(context, 1, file.absolutePath)
                val timer = Timer()
                // Counts only the ticks on which no version was found. The 60th such tick stops
                // the timer without calling any callback, so neither onReady nor a failure event
                // reaches the caller.
                var checks = 0
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Each tick asks QbSdk to initialise again before reading the version, so
                        // the installed core gets loaded.
                        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
                            override fun onCoreInitFinished() {
                                FLog.d(TAG, "installLocalTbsCore onCoreInitFinished")
                            }

                            override fun onViewInitFinished(p0: Boolean) {
                                FLog.d(TAG, "installLocalTbsCore onViewInitFinished p0: $p0")
                            }
                        })
                        val version = QbSdk.getTbsVersion(context)
                        FLog.d(TAG, "installLocalTbsCore version: $version")
                        // On success the finished flag is set before onReady, which runs on the
                        // Timer thread.
                        if (version > 0) {
                            timer.cancel()
                            FLog.d(TAG, "installLocalTbsCore success")
                            FinAppClient.setX5InitFinished(true)
                            callback?.onReady()
                        } else if (++checks >= 60) {
                            // Still no core after a minute: the install failed, so stop checking.
                            timer.cancel()
                            FLog.d(TAG, "installLocalTbsCore failed")
                        }
                    }
                }, 0, 1000)
            } catch (e: Exception) {
                // An exception from the install call or from scheduling is only logged; the
                // callback is not told.
                FLog.d(TAG, "installLocalTbsCore：" + e.message)
            }
        }
    }

    /**
     * force skips the shortcut for a core that has already finished initialising, and clears the
     * configured cookies. The disabled check comes first, so none of the QbSdk setup below runs
     * when TBS is turned off.
     */
    fun checkInit(force: Boolean = false, finAppConfig: FinAppConfig, callback: TbsCallback? = null) {
        if (finAppConfig.isDisableTbs) {
            FLog.d(TAG, "Tbs is disabled")
            callback?.onDisabled()
            return
        }
        QbSdk.disableSensitiveApi()
        TbsLog.setTbsLogClient(TbsLogClient(context))
        if (finAppConfig.isUseLocalTbsCore) {
            // A version above 0 means a core is already installed, so onReady fires at once with
            // no network access.
            val tbsVersion = QbSdk.getTbsVersion(context)
            FLog.d(TAG, "tbsVersion: $tbsVersion")
            if (tbsVersion > 0) {
                FinAppClient.setX5InitFinished(true)
                callback?.onReady()
            } else {
                initLocalTbsCore(finAppConfig, callback)
            }
        } else {
            val canLoadX5 = QbSdk.canLoadX5(context)
            FLog.d(TAG, "Tbs canLoadX5: $canLoadX5")
            // When X5 cannot load, QbSdk state is reset. With force, the cookies are also cleared
            // right away, before initialisation.
            if (!canLoadX5) {
                QbSdk.reset(context)
                if (force) {
                    removeCookies(finAppConfig)
                }
            } else {
                // This shortcut reports onInitFinished(true, true) without calling onReady.
                if (!force && FinAppClient.isX5InitFinished(context)) {
                    callback?.onInitFinished(true, true)
                    return
                }
            }

            // Lets QbSdk fetch the core over mobile data as well as Wi-Fi.
            QbSdk.setDownloadWithoutWifi(true)

            QbSdk.setTbsListener(object : TbsListener {
                override fun onDownloadFinish(p0: Int) {
                    FLog.d(TAG, "Tbs onDownloadFinish : $p0")
                    // Only code 100 counts as a successful download; any other code reports false.
                    callback?.onDownloadFinished(p0 == 100)
                }

                override fun onDownloadProgress(p0: Int) {
                    FLog.d(TAG, "Tbs onDownloadProgress : $p0")
                    callback?.onProgress(p0)
                }

                override fun onInstallFinish(p0: Int) {
                    FLog.d(TAG, "Tbs onInstallFinish : $p0")
                    // Only install code 200 leads to onInstalled, which is posted 2000 ms later on
                    // the main handler.
                    if (p0 == 200) {
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                // Clears every other pending post on this handler before
                                // notifying, which drops any callback still queued.
                                handler.removeCallbacksAndMessages(null)
                                callback?.onInstalled()
                            }
                        }, 2000)
                    }
                }
            })

            QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {
                    FLog.d(TAG, "onCoreInitFinished")
                    // With force, cookies are cleared again once the core has initialised.
                    if (force) {
                        removeCookies(finAppConfig)
                    }
                }

                override fun onViewInitFinished(isX5Core: Boolean) {
                    FLog.d(TAG, "onViewInitFinished isX5Core: $isX5Core")
                    // The flag is set to isX5Core, so a fallback to the system WebView (false)
                    // does not mark X5 as finished. onReady always precedes onInitFinished.
                    handler.post(object : Runnable {
                        override fun run() {
                            handler.removeCallbacksAndMessages(null)
                            FinAppClient.setX5InitFinished(isX5Core)
                            callback?.onReady()
                            callback?.onInitFinished(canLoadX5, isX5Core)
                        }
                    })
                }
            })
        }
    }

    companion object {
        private const val TAG = "Tbs"
    }
}
