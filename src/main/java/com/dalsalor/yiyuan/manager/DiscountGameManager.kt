/*
 * Holds the discount game configuration in memory and lazily loads it from preferences as JSON on
 * first access. setConfig replaces the cached value, persists it only when asked, and always posts
 * it to configLiveData for observers. The remaining getters read through getConfig and fall back
 * to "", 0 or false when no configuration exists. Whether the entrance has been shown is kept in
 * memory only.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2

object DiscountGameManager {

    @JvmField
    val instance = this

    /**
     * Never written to preferences, so it starts as false again in every new process.
     */
    private var entranceShown: Boolean = false

    private var cachedConfig: DiscountGameConfig? = null
    val configLiveData: MutableLiveData<DiscountGameConfig> = SingleLiveEvent<DiscountGameConfig>()

    fun getConfig(): DiscountGameConfig? {
        // When nothing is stored, the cache stays null, so each call reads preferences again until
        // setConfig supplies a value.
        if (cachedConfig == null) {
            val str = PreferenceUtils.getString0("key_discount_game_config", null)
            cachedConfig = if (StringUtils2.isNotEmpty(str)) {
                GsonUtils.fromJson(str, DiscountGameConfig::class.java)
            } else {
                null
            }
        }
        return cachedConfig
    }

    fun hasConfig(): Boolean {
        return getConfig() != null
    }

    fun setConfig(persist: Boolean,config: DiscountGameConfig) {
        cachedConfig = config
        // With persist false, the new config lives only in memory and is lost on restart, while a
        // previously stored config stays on disk.
        if (persist) {
            val str = GsonUtils.toJson(cachedConfig)
            val isNotEmpty = StringUtils2.isNotEmpty(str)
            if (isNotEmpty) {
                PreferenceUtils.putString("key_discount_game_config", str)
            }
        }
        // postValue delivers the value on the main thread later, so callers may run this from any
        // thread.
        configLiveData.postValue(config)
    }

    fun getActivityIconUrl(): String {
        return getConfig()?.activityIcon ?: ""
    }

    fun getGameId(): Int {
        return getConfig()?.gameId ?: 0
    }

    fun setEntranceShown(shown: Boolean) {
        this.entranceShown = shown
    }

    fun isEntranceShown(): Boolean {
        return entranceShown
    }

    fun isEntranceDismissed(): Boolean {
        return getConfig()?.dismissEntrance() ?: false
    }
}
