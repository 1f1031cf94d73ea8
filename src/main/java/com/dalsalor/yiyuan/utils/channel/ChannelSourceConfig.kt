/*
 * Loads the channel source configuration from the remote repository within a 2-second limit. It
 * falls back to the copy saved in preferences when the request times out, fails or returns no
 * data. A good remote result is saved before the callback runs, so a later failed fetch can read
 * it back. The callback runs on the main thread in both branches and receives null when nothing is
 * cached.
 */
package com.dalsalor.yiyuan.utils.channel

import com.dalsalor.yiyuan.bean.channel.ChannelConfig
import com.dalsalor.yiyuan.http.repository.AppRepository
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import coroutine.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object ChannelSourceConfig {

    /**
     * 请求配置，优先读远程，失败时降级本地缓存
     */
    @JvmStatic
    fun fetchConfig(callback: (ChannelConfig?) -> Unit) {
        CoroutineScopes.ioScope.launch {
            // After 2000 ms withTimeoutOrNull yields null, which takes the same fallback path as a
            // failed response.
            val remote = withTimeoutOrNull(2000L) {
                AppRepository.getChannelConfig()
            }
            val config = remote?.data

            if (remote == null || remote.isFail || config == null) {
                withContext(Dispatchers.Main) {
                    val cached = readCachedConfig()
                    callback(cached)
                }
            } else {
                withContext(Dispatchers.Main) {
                    cacheConfig(config)
                    callback(config)
                }
            }
        }
    }

    /**
     * 缓存配置到本地
     */
    private fun cacheConfig(config: ChannelConfig) {
        PreferenceUtils.putString("key_channel_source_config", GsonUtils.toJson(config))
    }

    /**
     * 获取缓存的配置，无缓存返回null
     */
    private fun readCachedConfig(): ChannelConfig? {
        val json = PreferenceUtils.getString2("key_channel_source_config", "")
        // When no config was saved, the call returns the given default, so this returns null.
        if (json.isEmpty()) return null

        val config = GsonUtils.fromJson(json, ChannelConfig::class.java) ?: return null
        // The returned copy has cacheTime set to 0, and the stored JSON is left unchanged.
        return config.copy(cacheTime = 0L)
    }
}
