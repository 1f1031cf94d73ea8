/*
 * Fetches the URL asynchronously with OkHttp and reports through the callback whether the first
 * six body bytes contain a GIF87a or GIF89a signature. Network errors, a missing body, read errors
 * and short reads all report false.
 */
package com.dalsalor.yiyuan.utils.gif

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object GifChecker {
    /**
     * 读取文件头的6个字节判断是否为GIF
     */
    @JvmStatic
    fun checkIsGif(url: String, callback: (Boolean) -> Unit) {
        try {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            // enqueue returns at once, so the callback runs later on an OkHttp worker thread
            // rather than on the caller's thread.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    val inputStream = response.body?.byteStream()
                    if (null != inputStream) {
                        val buff = ByteArray(6)
                        // A read error becomes -1, which falls into the false branch below.
                        val count = try {
                            inputStream.read(buff)
                        } catch (e: IOException) {
                            -1
                        }
                        // A single read may return fewer than six bytes even when the body is
                        // longer, and such a short read is treated as not a GIF.
                        if (count >= 6) {
                            val type: String = String(buff, 0, 6)
                            callback(type.contains("GIF87a") || type.contains("GIF89a"))
                        } else {
                            callback(false)
                        }
                        inputStream.close()
                    } else {
                        callback(false)
                    }
                }
            })
        }catch (e: Exception) {
            e.printStackTrace()
            callback(false)
        }
    }
}
