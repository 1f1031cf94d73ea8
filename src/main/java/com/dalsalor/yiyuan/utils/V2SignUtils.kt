/*
 * Stores and reads a Base64-encoded text under a fixed key in an APK's v2 signature block. Call
 * verifyV2Signature first on the shared singleton, because it sets v2Signed. While that flag is
 * false, readChannelInfo returns an empty string and writeChannelInfo does nothing. The flag isn't
 * tied to a path, so a later check of another file changes what reads and writes allow.
 */
package com.dalsalor.yiyuan.utils

import channel.ApkChannelMapReader
import apksign.ApkSignatureWriter
import com.dalsalor.v2_scheme.ApkV2SignatureChecker
import codec.Base64Utils
import java.io.File
import java.nio.charset.StandardCharsets

class V2SignUtils {
    private val tag = "----V2SignUtils----"
    private val channelInfoKey = "ajkj_yiyuan_group_channelInfo"
    private var v2Signed: Boolean = false

    companion object {
        val instance: V2SignUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            V2SignUtils()
        }
    }

    /**
     * 验证v2签名
     */
    fun verifyV2Signature(filePath: String): Boolean {
        // The flag is cleared first, so a missing file or a thrown check leaves it false.
        v2Signed = false
        val file = File(filePath)
        if (file.exists()) {
            try {
                val result = ApkV2SignatureChecker.verify(file)
                v2Signed = result
            } catch (e: Exception) {
                LogUtils.logError(tag, "判断包体是否V2签名出现错误")
                e.printStackTrace()
            }
        }
        return v2Signed
    }

    /**
     * 读取v2签名区块的信息
     */
    fun readChannelInfo(filePath: String): String {
        if (!v2Signed) {
            return ""
        }
        try {
            val file = File(filePath)
            if (file.exists()) {
                val result = ApkChannelMapReader.readSignatureBlock(file)
                if (result != null && result.entries != null) {
                    // The value is Base64-decoded and read as UTF-8, which reverses the encoding
                    // in writeChannelInfo.
                    return String(Base64Utils.decode(result.entries[channelInfoKey]), StandardCharsets.UTF_8)
                }
            } else {
                LogUtils.logError(tag, "getInfoInSignArea包体不存在")
            }
        } catch (e: Exception) {
            LogUtils.logError(tag, "获取V2签名区的信息错误")
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 写入信息到v2签名区
     */
    fun writeChannelInfo(filePath: String, info: String) {
        if (!v2Signed) return
        try {
            val file = File(filePath)
            if (file.exists()) {
                // info.toByteArray() uses UTF-8, matching the decode in readChannelInfo.
                ApkSignatureWriter.write(file, null, hashMapOf(channelInfoKey to Base64Utils.encode(info.toByteArray())))
            } else {
                LogUtils.logError(tag, "包体不存在")
            }
        } catch (e: Exception) {
            LogUtils.logError(tag, "V2签名包体存储信息错误")
            e.printStackTrace()
        }
    }
}
