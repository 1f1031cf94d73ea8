/*
 * Reads the channel for the running APK: it needs the installed package file to exist and be
 * V2-signed, then reads the signing block's channel map and Base64-decodes one entry as UTF-8
 * text. getChannel turns a null result or any thrown error into an empty string.
 */
package com.dalsalor.yiyuan.utils.channel

import android.content.Context
import android.util.Base64
import channel.ApkChannelMapReader
import com.dalsalor.v2_scheme.ApkV2SignatureChecker
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * APK签名块中的渠道解析
 */
object ApkChannelReader {

    fun getChannel(context: Context): String {
        try {
            return readApkChannel(context) ?: ""
        } catch (e: Throwable) {
            return ""
        }
    }

    /**
     * 读取APK签名块中的渠道信息
     */
    private fun readApkChannel(context: Context): String? {
        val file = File(context.packageCodePath)
        if (!file.exists()) {
            return null
        }
        if (!ApkV2SignatureChecker.isV2Signed(file)) {
            return null
        }
        val channelMap = ApkChannelMapReader.read(file).channelMap ?: return null
        // A missing key passes null here, and whatever that throws is caught by getChannel, which
        // returns an empty string.
        val bytes = android.util.Base64.decode(channelMap["com_dalsalor_yiyuan_inspection_channel"], android.util.Base64.NO_WRAP)
        return String(bytes, StandardCharsets.UTF_8)
    }
}
