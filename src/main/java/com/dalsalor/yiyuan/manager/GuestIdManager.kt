/*
 * Resolves one persistent guest id by checking, in order, SharedPreferences, the SDK's shared
 * info, a file on external storage and files in the app's cache directories. A new id is minted
 * only when asked and nothing is found. An id found outside preferences is written back to
 * preferences, and also to the external file when storage permission is granted, so later lookups
 * stop at the first step. guestId keeps the result in memory until saveGuestIdFromServer stores a
 * server id and resets that memo.
 */
package com.dalsalor.yiyuan.manager

import android.os.Build
import android.os.Environment
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.enums.GuestIdSource
import com.dalsalor.yiyuan.main.download.DownloadTask
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.FileUtils2 as FileUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.sdk.SdkShared
import org.json.JSONObject
import permission.StoragePermissionUtils
import java.io.File
import java.util.UUID

class GuestIdManager private constructor() {

    companion object {
        /**
         * Both accessors return the single instance that SingletonHolder creates when it is first
         * accessed.
         */
        val instance: GuestIdManager
            @JvmName("instanceValue") get() = SingletonHolder.manager

        @JvmStatic
        fun getInstance(): GuestIdManager = SingletonHolder.manager
    }

    // guestId and cachedGuestId are read as properties and as getX() calls.
    @Volatile
    private var guestIdCache: String? = null

    @get:JvmName("guestIdValue")
    val guestId: String
        get() = guestIdCache ?: findGuestId(true).also { guestIdCache = it }

    fun getGuestId(): String = guestId

    fun getCachedGuestId(): String = cachedGuestId

    /**
     * These lazies are computed once per instance and do not change after saveGuestIdFromServer;
     * cachedGuestId can stay empty because it passes false.
     */
    val storageGuestId by lazy { getExternalStorageGuestId() }
    @get:JvmName("cachedGuestIdValue")
    val cachedGuestId by lazy { findGuestId(false) }
    val pcGuestId by lazy { getChannelGuestId() }
    
    /**
     * Example: with no preference value but an SDK-shared id, that id is saved under the STORAGE
     * key and written to the external file, so the next call returns it at the first step.
     */
    private fun findGuestId(createNewWhenEmpty: Boolean): String {
        val sharedPreferencesId = getSharedPreferencesGuestId()
        if (StringUtils2.isNotEmpty(sharedPreferencesId)) {
            logD("findGuestId: sharedPreferencesId=$sharedPreferencesId")
            return sharedPreferencesId
        }

        val sdkSDKShared = SdkShared.sharedInfo
        val sdkSDKSharedId = sdkSDKShared?.guestId ?: ""
        if (sdkSDKSharedId.isNotEmpty()) {
            logD("findGuestId: sdkSDKSharedId=$sdkSDKSharedId")
            cacheGuestIdToSp(sdkSDKSharedId, GuestIdSource.STORAGE)
            cacheGuestIdToStorage(sdkSDKSharedId)
            return sdkSDKSharedId
        }

        // There is no write to the external file here, because the id was just read from it.
        val externalStorageId = getExternalStorageGuestId()
        if (StringUtils2.isNotEmpty(externalStorageId)) {
            logD("findGuestId: externalStorageId=$externalStorageId")
            cacheGuestIdToSp(externalStorageId, GuestIdSource.STORAGE)
            return externalStorageId
        }

        val privateDirectoryId = getPrivateDirectoryGuestId()
        if (StringUtils2.isNotEmpty(privateDirectoryId)) {
            logD("findGuestId: privateDirectoryId=$privateDirectoryId")
            cacheGuestIdToSp(privateDirectoryId, GuestIdSource.STORAGE)
            cacheGuestIdToStorage(privateDirectoryId)
            return privateDirectoryId
        }

        // hasCachedGuestId and cachedGuestId reach this branch, so they report empty without
        // minting an id.
        if (!createNewWhenEmpty) {
            logD("findGuestId: createNewWhenEmpty=false")
            return ""
        }
        
        val newGuestId = createNewGuestId()
        cacheGuestIdToSp(newGuestId, GuestIdSource.CREATE)
        cacheGuestIdToStorage(newGuestId)
        logD("findGuestId: newGuestId=$newGuestId")
        return newGuestId
    }

    /**
     * Falls back from the OAID hash to a hash of the Android ID joined with the device model, then
     * to a random UUID, so the result is never empty. For example, androidId "abc" on model "X1"
     * hashes "abc_X1".
     */
    private fun createNewGuestId(): String {
        val oaid = GlobalDataManager.getInstance().oaid
        // An OAID containing this zero run is skipped, and the Android ID is used instead.
        if (StringUtils2.isNotEmpty(oaid) && !oaid.contains("0000000")) {
            val newIdFromOAID = DownloadTask.md5(oaid)
            if (StringUtils2.isNotEmpty(newIdFromOAID)) {
                logD("createNewGuestId: newIdFromOAID=$newIdFromOAID")
                return newIdFromOAID
            }
        }
        
        val androidId = GlobalDataManager.getInstance().androidId
        if (StringUtils2.isNotEmpty(androidId)) {
            val newIdFromAndroidId = DownloadTask.md5(androidId + "_" + Build.MODEL)
            if (StringUtils2.isNotEmpty(newIdFromAndroidId)) {
                logD("createNewGuestId: newIdFromAndroidId=$newIdFromAndroidId")
                return newIdFromAndroidId
            }
        }
        
        val randomUUID = UUID.randomUUID().toString()
        logD("createNewGuestId: randomUUID=$randomUUID")
        return randomUUID
    }

    fun getChannelGuestId(): String {
        val channel = ChannelManager.getInstance().currentChannel
        // A channel that is not valid JSON yields "" through runCatching, and optString gives ""
        // when the key is absent.
        return runCatching {
            val json = JSONObject(channel)
            json.optString("guestid")
        }.getOrNull() ?: ""
    }

    /**
     * This is not a pure check: an id found outside preferences is written to them during the
     * lookup.
     */
    fun hasCachedGuestId(): Boolean {
        logD("hasCachedGuestId")
        val cachedId = findGuestId(false)
        return StringUtils2.isNotEmpty(cachedId)
    }

    fun saveGuestIdFromServer(guestId: String) {
        logD("saveGuestIdFromServer: guestId=$guestId")
        cacheGuestIdToSp(guestId, GuestIdSource.SERVER)
        cacheGuestIdToStorage(guestId)
        guestIdCache = null
    }

    /**
     * Reads each source's own key in the order SERVER, STORAGE, CREATE and returns the first
     * non-empty value, so a server id wins over one that was stored or created.
     */
    private fun getSharedPreferencesGuestId(): String {
        val context = BTApp.getContext()
        val cachedIdFromServer = PreferenceUtils.getString5(context, GuestIdSource.SERVER.spKey)
        if (StringUtils2.isNotEmpty(cachedIdFromServer)) {
            logD("getSharedPreferencesGuestId: cachedIdFromServer=$cachedIdFromServer")
            return cachedIdFromServer
        }
        
        val cachedIdFromStorage = PreferenceUtils.getString5(context, GuestIdSource.STORAGE.spKey)
        if (StringUtils2.isNotEmpty(cachedIdFromStorage)) {
            logD("getSharedPreferencesGuestId: cachedIdFromStorage=$cachedIdFromStorage")
            return cachedIdFromStorage
        }
        
        val cachedIdFromCreate = PreferenceUtils.getString5(context, GuestIdSource.CREATE.spKey)
        if (StringUtils2.isNotEmpty(cachedIdFromCreate)) {
            logD("getSharedPreferencesGuestId: cachedIdFromCreate=$cachedIdFromCreate")
            return cachedIdFromCreate
        }
        
        logD("getSharedPreferencesGuestId: empty")
        return ""
    }

    /**
     * Checks init_uuid in the external cache directory before the internal one; a file that exists
     * but is empty falls through to the next check.
     */
    private fun getPrivateDirectoryGuestId(): String {
        val externalCacheDir = AccountUtils.getAppContext().externalCacheDir
        val externalCacheFile = File(externalCacheDir, "init_uuid")
        if (externalCacheFile.exists()) {
            val externalCacheId = FileUtils.readFile(externalCacheFile) ?: ""
            if (StringUtils2.isNotEmpty(externalCacheId)) {
                logD("getPrivateDirectoryGuestId: externalCacheId=$externalCacheId")
                return externalCacheId
            }
        }
        
        val cacheDir = AccountUtils.getAppContext().cacheDir
        val cacheFile = File(cacheDir, "init_uuid")
        if (cacheFile.exists()) {
            val internalCacheId = FileUtils.readFile(cacheFile) ?: ""
            if (StringUtils2.isNotEmpty(internalCacheId)) {
                logD("getPrivateDirectoryGuestId: internalCacheId=$internalCacheId")
                return internalCacheId
            }
        }
        
        logD("getPrivateDirectoryGuestId: empty")
        return ""
    }

    /**
     * Returns "" when there is no permission or no file; a file with empty contents also gives "",
     * which callers treat as not found.
     */
    private fun getExternalStorageGuestId(): String {
        if (!StoragePermissionUtils.hasPermission()) {
            logD("getExternalStorageGuestId: no permission")
            return ""
        }

        val file = File(Environment.getExternalStorageDirectory(), "com.norteria.yiyuan/init_uuid")
        if (!file.exists()) {
            logD("getExternalStorageGuestId: file not exists")
            return ""
        }
        
        val uuid = FileUtils.readFile(file) ?: ""
        logD("getExternalStorageGuestId: $uuid")
        return uuid
    }

    private fun cacheGuestIdToSp(guestId: String, source: GuestIdSource) {
        val context = BTApp.getContext()
        PreferenceUtils.putString(context, source.spKey, guestId)
        logD("cacheGuestIdToSP: source=$source, guestId=$guestId")
    }

    /**
     * Only the external file is written here; the cache-directory files that
     * getPrivateDirectoryGuestId reads are not. Without permission, the id lives in preferences
     * alone.
     */
    private fun cacheGuestIdToStorage(guestId: String) {
        if (!StoragePermissionUtils.hasPermission()) {
            logD("cacheGuestIdToStorage: no permission")
            return
        }

        val externalStorageFile =
            File(Environment.getExternalStorageDirectory(), "com.norteria.yiyuan/init_uuid")
        FileUtils.writeFile(externalStorageFile, guestId)
        logD("cacheGuestIdToStorage: externalStorageFile=${externalStorageFile.absolutePath}")
    }

    private fun logD(msg: String) {
        AppLogUtil.logFormat("GuestIdManager", msg)
    }

    private object SingletonHolder {
        val manager = GuestIdManager()
    }
}
