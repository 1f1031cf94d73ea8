/*
 * Decides which attribution record (game id, guest id, spread channel, source flag) applies to
 * this launch and stores it in preferences with a timestamp. resolveSource compares the cached
 * record with candidates built from the startup deeplink, the shared SDK info and the APK's zip
 * comment. A candidate wins when the cache has expired or its gameId equals the cached one, and
 * the deeplink is tried first. Any record returned is first rewritten to the cache, with cacheTime
 * set to currentTime. setStartupDeeplink and setConfig change state that resolveSource reads, so
 * their values count only if they are called before it.
 */
package com.dalsalor.yiyuan.utils.channel

import android.net.Uri
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.channel.ChannelConfig
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.sdk.SdkShared
import org.json.JSONObject
import app.common.ZipCommentUtils

/**
 * cacheTime is in milliseconds and is set only by refreshTime; candidates are built with the
 * default 0, so only the cached copy carries a real time.
 */
data class ChannelSource(
    val gameId: String,
    val guestId: String,
    val spreadChannel: String,
    val sourceFlag: String,
    val cacheTime: Long = 0
) {
    /**
     * Holds the expiry window, the clock value and the startup deeplink that resolveSource reads,
     * for the whole process.
     */
    object ChannelSourceManager {
        /**
         * 缓存来源的存储键
         */
        private const val KEY_CACHED_CHANNEL_SOURCE = "key_cached_channel_source"

        /**
         * 来源缓存过期时间
         */
        private var cacheExpireTime = 15 * 24 * 60 * 60 * 1000L  // 默认15天

        /**
         * 当前时间，可由配置中的 nowTime 覆盖
         */
        private var currentTime = System.currentTimeMillis()

        /**
         * Keeps only the first value passed to setStartupDeeplink; getDeeplinkSource reads it.
         */
        private var startupDeeplink: Uri? = null

        /**
         * Becomes true on the first setStartupDeeplink call, even when that call passes null, so
         * any later deeplink is ignored.
         */
        private var deeplinkHandled = false

        @JvmStatic
        fun setStartupDeeplink(startupDeeplink: Uri?) {
            if (deeplinkHandled) {
                return
            }
            deeplinkHandled = true
            this.startupDeeplink = startupDeeplink
            log("set startup deeplink: $startupDeeplink")
        }

        @JvmStatic
        fun setConfig(config: ChannelConfig?) {
            // replaceTime and nowTime arrive in seconds and are stored in milliseconds; null, zero
            // or a negative value keeps the current setting. For example, replaceTime 86400 gives
            // a one-day window of 86,400,000 ms.
            val replaceTime = config?.replaceTime ?: 0L
            if (replaceTime > 0L) {
                cacheExpireTime = replaceTime * 1000L
            }
            // Without nowTime, currentTime stays at the moment the object was first initialized,
            // because nothing else advances it; every stamp in the process then shares that value.
            val nowTime = config?.nowTime ?: 0L
            if (nowTime > 0L) {
                currentTime = nowTime * 1000L
            }
            log("set source config: $config")
            log("set source config result: cacheExpireTime=$cacheExpireTime, currentTime=$currentTime")
        }

        /** The channel source of this start (see resolveSource). */
        @JvmStatic
        fun fromIntent(): ChannelSource? = resolveSource()

        /**
         * With no cache, the deeplink wins, then the SDK share, else null. With a cache, the first
         * of deeplink, SDK share and APK comment that isSameSource accepts wins, then the cache
         * itself unless it has expired. Each non-null result goes through refreshTime, so it
         * becomes the next cache.
         */
        fun resolveSource(): ChannelSource? {
            val cachedSource = getCachedSource()
            val deeplinkSource = getDeeplinkSource()
            val sdkShareSource = getSdkShareSource()
            log("cachedSource: $cachedSource, deeplinkSource: $deeplinkSource, sdkShareSource: $sdkShareSource")
            if (cachedSource == null) {
                if (deeplinkSource != null) {
                    val refreshedDeepLinkSource = refreshTime(deeplinkSource)
                    AppLogUtil.logError(ChannelSource::class.java.simpleName, "no cached, use deeplink source: $refreshedDeepLinkSource")
                    return refreshedDeepLinkSource
                } else if (sdkShareSource != null) {
                    val refreshedSdkShareSource = refreshTime(sdkShareSource)
                    AppLogUtil.logError(ChannelSource::class.java.simpleName, "no cached, use sdk share source: $refreshedSdkShareSource")
                    return refreshedSdkShareSource
                }
                log("no cached, use null")
                return null
            }
            if (deeplinkSource != null && isSameSource(cachedSource, deeplinkSource)) {
                val refreshedDeepLinkSource = refreshTime(deeplinkSource)
                AppLogUtil.logError(ChannelSource::class.java.simpleName, "use deeplink source: $refreshedDeepLinkSource")
                return refreshedDeepLinkSource
            }
            if (sdkShareSource != null && isSameSource(cachedSource, sdkShareSource)) {
                val refreshedSdkShareSource = refreshTime(sdkShareSource)
                AppLogUtil.logError(ChannelSource::class.java.simpleName, "use sdk share source: $refreshedSdkShareSource")
                return refreshedSdkShareSource
            }
            // Read only when a cache exists and neither the deeplink nor the SDK candidate matched
            // it.
            val apkPackageSource = getApkPackageSource()
            if (apkPackageSource != null && isSameSource(cachedSource, apkPackageSource)) {
                val refreshedApkPackageSource = refreshTime(apkPackageSource)
                AppLogUtil.logError(ChannelSource::class.java.simpleName, "use apk package source: $refreshedApkPackageSource")
                return refreshedApkPackageSource
            }
            // isSameSource accepts any candidate against an expired cache, so an expired cache
            // reaches this point only when all three candidates were null; it stays stored but is
            // not returned.
            if (isExpired(cachedSource)) {
                log("cache expired, use null")
                return null
            }
            val refreshedCachedSource = refreshTime(cachedSource)
            AppLogUtil.logError(ChannelSource::class.java.simpleName, "cache not expired, refresh time: $refreshedCachedSource")
            return refreshedCachedSource
        }

        private fun getSdkShareSource(): ChannelSource? {
            // A null or empty sourceFlag means there is no SDK candidate, even when the other
            // fields are set.
            if (SdkShared.getInfo()?.sourceFlag.isNullOrEmpty()){
                return null
            }
            return SdkShared.getInfo()?.run {
                ChannelSource(
                    gameId = sdkgameid,
                    guestId = guestId,
                    spreadChannel = spreadChannel,
                    sourceFlag = sourceFlag
                )
            }
        }

        private fun getDeeplinkSource(): ChannelSource? {
            val startupDeeplink = startupDeeplink
            // The deeplink counts whenever a sourceFlag parameter is present, even with an empty
            // value; any other missing parameter becomes an empty string.
            if (startupDeeplink != null && startupDeeplink.getQueryParameter("sourceFlag") != null) {
                return startupDeeplink?.run {
                    ChannelSource(
                        gameId = getQueryParameter("sdkgameid") ?: "",
                        guestId = getQueryParameter("guestId") ?: "",
                        spreadChannel = getQueryParameter("spreadChannel") ?: "",
                        sourceFlag = getQueryParameter("sourceFlag") ?: ""
                    )
                }
            }
            return null
        }

        private fun getApkPackageSource(): ChannelSource? {
            val apkPath = BTApp.getContext().packageCodePath
            if (apkPath.isNullOrEmpty()) {
                return null
            }
            // The comment must parse as a JSON object, and only its spreadChannel is used. With
            // gameId left empty, this candidate matches an unexpired cache only when the cached
            // gameId is also empty.
            val zipComment = ZipCommentUtils.getZipComment(apkPath)
            if (zipComment.isNullOrEmpty()) {
                return null
            }
            try {
                val json = JSONObject(zipComment)
                // optString gives an empty string when the key is absent.
                val spreadChannel = json.optString("spreadChannel") ?: ""
                val guestId = GuestIdManager.getInstance().getCachedGuestId()
                return ChannelSource(
                    gameId = "",
                    guestId = guestId,
                    spreadChannel = spreadChannel,
                    sourceFlag = ""
                )
            } catch (exception: Throwable) {
                // Malformed JSON or a failing guest id lookup yields no candidate instead of an
                // error.
                return null
            }
        }

        private fun getCachedSource(): ChannelSource? {
            val json = PreferenceUtils.getString(KEY_CACHED_CHANNEL_SOURCE, "")
            // Nothing is cached when the stored string is empty; otherwise the stored JSON is
            // parsed back into a record.
            if (json.isEmpty()) {
                return null
            }
            return GsonUtils.fromJson(json, ChannelSource::class.java)
        }

        private fun refreshTime(source: ChannelSource): ChannelSource {
            // copy keeps every field except cacheTime, so the stored record holds the chosen
            // source's values with the new stamp.
            val refreshedChannelSource = source.copy(cacheTime = currentTime)
            PreferenceUtils.putString(
                KEY_CACHED_CHANNEL_SOURCE,
                GsonUtils.toJson(refreshedChannelSource)
            )
            return refreshedChannelSource
        }

        /**
         * An expired first record accepts any second one; otherwise only gameId is compared, and
         * guestId, spreadChannel and sourceFlag may differ.
         */
        private fun isSameSource(first: ChannelSource, second: ChannelSource): Boolean {
            if (isExpired(first)) {
                return true
            }
            return first.gameId == second.gameId
        }

        private fun isExpired(source: ChannelSource): Boolean {
            // The test is strictly greater. Under the 15-day default of 1,296,000,000 ms, a record
            // stamped exactly that long ago is still valid, and a cacheTime later than currentTime
            // never expires.
            return currentTime - source.cacheTime > cacheExpireTime
        }

        private fun log(format: String) {
            AppLogUtil.logError(ChannelSource::class.java.simpleName, format)
        }
    }
}
