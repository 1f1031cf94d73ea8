/*
 * Reads share info embedded in the installed APK's channel map and hands out its jump link once.
 * Every getter goes through the lazy, so the APK is parsed only on first use. consumeJumpLink asks
 * shouldJump first, then stores a timestamp preference that makes later checks fail.
 */
package com.dalsalor.yiyuan.utils.sdk

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.sdk.SdkSharedInfo
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import channel.ApkChannelMapReader
import codec.Base64Utils
import java.io.File
import java.nio.charset.StandardCharsets

object SdkShared {
    /**
     * A null from readSharedInfoFromApk is cached like any other value, so a failed read is not
     * retried.
     */
    private val sharedInfoLazy = lazy{ readSharedInfoFromApk() }

    /**
     * 如果跳转链接有效，并且还没有处理过（即这个跳转还没被获取过）
     * 则返回跳转链接，否则返回null
     * 同一个跳转链接只会被获取一次
     */
    @JvmStatic
    fun consumeJumpLink(): String? {
        val shouldJump = shouldJump()
        if (!shouldJump) {
            return null
        }
        //消费过
        PreferenceUtils.putString("key_last_sdk_shared_jump_time", System.currentTimeMillis().toString())
        return getSharedInfo()?.jumpLink
    }


    /**
     * 查询是否应该跳转
     */
    @JvmStatic
    fun shouldJump(): Boolean{
        val info = getSharedInfo()
        if (info?.jumpLink.isNullOrEmpty()) {
            return false
        }
        val lastJumpTime = PreferenceUtils.getString3("key_last_sdk_shared_jump_time")
        // Only whether the value exists matters; the stored time is not compared here.
        return lastJumpTime == null
    }

    /**
     * 获取从sdk中携带的分享信息
     */
    fun getSharedInfo(): SdkSharedInfo? {
        return sharedInfoLazy.value
    }

    /**
     * 获取分享信息
     */
    private fun readSharedInfoFromApk(): SdkSharedInfo? {
        //尝试从apk文件中读取信息
        val context = BTApp.getContext() ?: return null
        val appPath = File(context.packageCodePath)
        if (!appPath.exists()) {
            return null
        }
        return try {
            val channelMap = ApkChannelMapReader.readChannelMap(appPath)
            // A missing channel map or entry passes null on to base64Decode; any exception from
            // reading, decoding or parsing lands in the catch and yields null.
            val sdkInfoFile = channelMap?.entries?.get("ajkj_sdk_info")
            val sdkSharedStr = Base64Utils.base64Decode(sdkInfoFile).toString(StandardCharsets.UTF_8)
            val sdkShared = GsonUtils.fromJson(sdkSharedStr, SdkSharedInfo::class.java)
            sdkShared
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getInfo(): SdkSharedInfo? = getSharedInfo()

    /** The jump link handed over by the SDK for the splash to open, when it is due (see consumeJumpLink). */
    @JvmStatic
    fun getAdvData(): String? = consumeJumpLink()

    /** Same as getSharedInfo(), as a property. */
    val sharedInfo: SdkSharedInfo?
        @JvmName("sharedInfoValue") get() = getSharedInfo()
}
