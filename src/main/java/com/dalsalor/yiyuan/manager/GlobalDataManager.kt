/*
 * Holds device identifiers in a process-wide singleton. The android id is cached in memory and
 * persisted in preferences, while the oaid lives in memory only. initAndroidId picks and stores
 * the id, and getAndroidId loads it from preferences while the in-memory copy is empty.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.provider.Settings
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.sdk.SdkShared
import app.common.AppConstants

@SuppressLint("HardwareIds")
class GlobalDataManager private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still create a single
         * instance.
         */
        private val instanceLazy: Lazy<GlobalDataManager> = lazy { GlobalDataManager() }

        @JvmStatic
        fun getInstance(): GlobalDataManager {
            return instanceLazy.value
        }
    }

    private var cachedAndroidId: String = ""

    // Read as androidId/oaid from Kotlin and as getAndroidId()/getOaid() from both languages.
    val androidId: String
        @JvmName("androidIdValue") get() = getAndroidId()

    /**
     * The JvmName renames stop these accessors from clashing on the JVM with the explicit getOaid
     * and setOaid below.
     */
    var oaid: String = ""
        @JvmName("oaidValue") get
        @JvmName("oaidAssign") set

    fun getAndroidId(): String {
        // While the cache is empty, each call reads preferences again.
        if (StringUtils2.isNotEmpty(this.cachedAndroidId)) return this.cachedAndroidId

        cachedAndroidId = PreferenceUtils.getString(BTApp.getContext(), AppConstants.KEY_CACHE_ANDROID_ID, "")
        return cachedAndroidId
    }

    fun getOaid(): String {
        return this.oaid
    }

    fun setOaid(oaid: String) {
        this.oaid = oaid
    }

    fun initAndroidId() {
        // A stored value ends initialisation early, so the id is chosen only once and the memory
        // cache is filled later by getAndroidId.
        if (StringUtils2.isNotEmpty(PreferenceUtils.getString(BTApp.getContext(), AppConstants.KEY_CACHE_ANDROID_ID, ""))) return

        val sharedInfo = SdkShared.getSharedInfo()
        val androidId = sharedInfo?.androidId
        if (androidId != null && androidId.isNotEmpty()) {
            this.cachedAndroidId = androidId
            PreferenceUtils.putString(BTApp.getContext(), AppConstants.KEY_CACHE_ANDROID_ID, androidId)
        } else {
            // A null result is stored as an empty string, so a later call runs the selection
            // again.
            this.cachedAndroidId = Settings.Secure.getString(BTApp.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            PreferenceUtils.putString(BTApp.getContext(), AppConstants.KEY_CACHE_ANDROID_ID, this.cachedAndroidId)
        }
    }
}
