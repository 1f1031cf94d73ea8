/*
 * Finds the spread channel by asking three readers in turn (HumeSDK, the VasDolly helper, then the
 * Kwai reader) and returns the first non-empty answer. A found channel is kept in memory so later
 * calls skip the readers. An empty result is not kept, so each later call asks all three again.
 */
package com.dalsalor.yiyuan.utils.channel

import android.content.Context
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.bytedance.hume.readapk.HumeSDK
import com.tencent.vasdolly.helper.ChannelReaderUtil
import kwai.KwaiChannelReader

/**
 * 平台APK渠道解析
 */
object SpreadChannelReader {

    /**
     * Starts empty rather than null; the check in readChannel treats both as nothing cached.
     */
    private var cachedChannel: String? = ""

    fun getChannel(): String {
        val context = BTApp.getContext()
        return readChannel(context)
    }

    /**
     * 读取平台APK渠道
     */
    private fun readChannel(context: Context): String {
        // 如果缓存中已有渠道信息，直接读取缓存
        if (!cachedChannel.isNullOrEmpty()) {
            log("spread channel form Memory: $cachedChannel")
            return cachedChannel!!
        }
        // 尝试从字节跳动接口获取渠道信息
        HumeSDK.getChannel(context)?.let { channel ->
            if (channel.isNotEmpty()) {
                log("spread channel form ByteDance: $channel")
                cachedChannel = channel
                return channel
            }
        }

        // 尝试从广告接口获取渠道信息
        ChannelReaderUtil.getChannel(context)?.let { channel ->
            if (channel.isNotEmpty()) {
                log("spread channel form GDT: $channel")
                cachedChannel = channel
                return channel
            }
        }
        // 尝试从快手接口获取渠道信息
        KwaiChannelReader.getChannel(context)?.let { channel ->
            if (channel.isNotEmpty()) {
                log("spread channel form KWai: $channel")
                cachedChannel = channel
                return channel
            }
        }
        // Reached when every reader returned null or an empty string; the cache stays empty.
        log("spread channel is empty!")
        return ""
    }

    private fun log(msg: String) {
        AppLogUtil.logInfo("SpreadChannel", msg)
    }
}
