/*
 * Sends asynchronous OkHttp requests and hands the outcome to failure or response callbacks. A
 * manager is reached through the lazy `instance`. Each request uses either a client the caller
 * passes in or one shared default client. The default client is built once, the first time it is
 * needed. Its setup reads the current applet context at that moment, so later changes to that
 * context do not reach it.
 */
package com.syvonix.lib.applet.net

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.support.HttpUtils
import com.syvonix.lib.applet.support.addHttpLoggingInterceptor
import java.io.IOException
import java.util.Vector
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class FinHttpManager private constructor() {

    private val requests: Vector<Call> = Vector()

    fun getOkhttpClient(): OkHttpClient {
        return CLIENT_DEFAULT
    }

    /**
     * 创建一个新的Http请求
     */
    fun createRequest(): FinHttpRequest {
        return FinHttpRequest(this)
    }

    /**
     * 移除请求
     * @param call 请求
     */
    fun removeRequest(call: Call) {
        // The call is canceled before it is dropped from the list, so any in-flight work stops as
        // well.
        call.cancel()
        requests.remove(call)
    }

    fun request(
        client: OkHttpClient? = null,
        okHttpRequest: Request,
        finHttpFailureCallback: FinHttpFailureCallback?,
        finHttpResponseCallback: FinHttpResponseCallback?
    ): Call {
        // A null client falls back to the shared default, so a per-request client only matters
        // when one is passed in.
        val requestClient = if (client != null) {
            client
        } else {
            CLIENT_DEFAULT
        }
        val call = requestClient.newCall(okHttpRequest)
        // `enqueue` returns at once, and both callbacks run later on OkHttp's worker threads, not
        // the caller's thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finHttpFailureCallback?.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // When a response callback is given, the wrapped response goes to it, and closing
                // the body is left to that reader. With no callback, the response is closed here
                // so the connection is released.
                if (finHttpResponseCallback != null) {
                    finHttpResponseCallback.onResponse(FinHttpResponse(response))
                } else {
                    response.close()
                }
            }
        })
        // The returned call is live, so the caller can cancel it while it is still pending.
        return call
    }

    companion object {

        /**
         * Used in seconds for the connect, read and write timeouts alike, giving 100 seconds each.
         */
        private const val TIME_OUT = 100L

        @JvmStatic
        val instance: FinHttpManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FinHttpManager()
        }

        @JvmStatic
        private val CLIENT_DEFAULT: OkHttpClient
                by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    val builder = OkHttpClient.Builder()
                        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)

                    // Any exception while reading the config counts as not debug, so HTTP logging
                    // stays off instead of failing the client build.
                    val isDebug = try {
                        ActivityRegistry.getCurrentContext()?.finAppConfig?.isDebugMode ?: false
                    } catch (e: Exception) {
                        false
                    }
                    if (isDebug) {
                        builder.addHttpLoggingInterceptor(true)
                    }
                    HttpUtils.applyCommonConfig(builder)
                    // App-specific settings are applied only if a current context exists when the
                    // client is first built.
                    val finAppContext = ActivityRegistry.getCurrentContext()
                    if (finAppContext != null) {
                        HttpUtils.applyAppConfig(builder, finAppContext)
                    }

                    builder.build()
                }

    }

}
