/*
 * Fetches the channel configuration through the app-wide HTTP service, sending an empty parameter
 * map.
 */
package com.dalsalor.yiyuan.http.repository

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.channel.ChannelConfig

/**
 * desc   : APP数据仓库
 */
object AppRepository {

    /**
     * 获取渠道信息
     */
    suspend fun getChannelConfig(): BaseDataModel<ChannelConfig>? {
        val params = hashMapOf<String, Any>()
        val httpServerKt = BTApp.getInstances().httpServerKt
        // Any exception from the call becomes null, so callers must treat null as failure.
        return kotlin.runCatching {
            httpServerKt.getReplaceTime(params)
        }.getOrNull()
    }

}
