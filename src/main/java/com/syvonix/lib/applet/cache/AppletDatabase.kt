/*
 * Holds one process-wide set of cache stores for applets, each created on first use. A
 * double-checked singleton supplies the instance. Single stores are lazy properties, and the
 * per-organ and per-api-url stores are kept in maps that each lock on themselves, so repeated
 * calls with the same key return the same object. The Dao and helper methods are alternate names
 * that return these same stores.
 */
package com.syvonix.lib.applet.cache

import android.app.Application

class AppletDatabase private constructor(
    private val application: Application,
    private val useCache: Boolean
) {

    companion object {
        @Volatile
        private var instance: AppletDatabase? = null

        /**
         * Only the first call's application and useCache take effect, and later calls return the
         * existing instance and ignore their arguments. The volatile read skips the lock once the
         * instance is set.
         */
        fun getInstance(application: Application, useCache: Boolean = true): AppletDatabase {
            return instance ?: synchronized(this) {
                instance ?: AppletDatabase(application, useCache).also { instance = it }
            }
        }
    }

    private val appletStores = mutableMapOf<String, DomainCrtStore>()
    private val apiStores = mutableMapOf<String, ReportEventCache>()

    val appletStore: AppletDbHelper by lazy {
        AppletDbHelper(application, useCache)
    }

    val usedAppletStore: UsedAppletStore by lazy {
        // This store always has caching off, whatever useCache is.
        UsedAppletStore(application, false)
    }

    fun domainCrtStore(organId: String): DomainCrtStore = getOrganStore(organId)

    fun getOrganStore(organId: String): DomainCrtStore {
        return synchronized(appletStores) {
            appletStores.getOrPut(organId) { DomainCrtStore(application, organId) }
        }
    }

    fun getStoreByApiUrl(apiUrl: String): ReportEventCache {
        val normalizedApiUrl = apiUrl.removePrefix("https://").removePrefix("http://")
        return synchronized(apiStores) {
            apiStores.getOrPut(normalizedApiUrl) { ReportEventCache(application, normalizedApiUrl) }
        }
    }

    fun appletDao(): AppletDbHelper = appletStore

    /** Stored report events of one store (keyed by its api url). */
    fun reportEventDao(apiUrl: String): ReportEventCache = getStoreByApiUrl(apiUrl)

    fun appletDbHelper(): AppletDbHelper = appletStore

    fun appletHelper(): AppletDbHelper = appletStore

    fun usedAppletDao(): UsedAppletStore = usedAppletStore

    fun privacySettingDao(): PrivacySettingCache = privacySettingStore

    val renderingCacheStore: RenderingCacheStore by lazy {
        RenderingCacheStore(application)
    }

    val privacySettingStore: PrivacySettingCache by lazy {
        PrivacySettingCache(application)
    }

    val appletExtInfoStore: ExtInfoStore by lazy {
        ExtInfoStore(application, useCache)
    }

}
