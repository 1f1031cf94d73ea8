/*
 * Builds one Retrofit-backed WebHttpServer, reached through the lazily created INSTANCE.
 * getHttpServer builds the service on its first call and reuses it after that. The service uses an
 * OkHttp client with 20-second timeouts and two interceptors, adding a logging interceptor only in
 * debug mode.
 */
package com.norteria.webgame.network

import com.game.sdk.utils.WebApiConstants
import com.norteria.webgame.util.WebLogUtils

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import io.reactivex.schedulers.Schedulers

class NetHttp {
    /**
     * Null until the first getHttpServer call, then the same service is returned each time.
     */
    private var webHttpServer: WebHttpServer ? = null
    companion object {
        /**
         * SYNCHRONIZED lazy means every thread gets the same NetHttp.
         */
        val INSTANCE : NetHttp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetHttp() }
    }
    fun getHttpServer() : WebHttpServer{
        if (webHttpServer == null) {
            webHttpServer = create()
        }
        return webHttpServer!!
    }
    private fun create() : WebHttpServer{
        return Retrofit.Builder()
                .client(getHttpClient())
                .baseUrl(WebApiConstants.baseApi)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(WebHttpServer::class.java)
    }
    private fun getHttpClient() : OkHttpClient{
        var builder = OkHttpClient.Builder()
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(20000,TimeUnit.MILLISECONDS)
            .writeTimeout(20000,TimeUnit.MILLISECONDS)
            .addInterceptor(WebInterceptor())
            .addInterceptor(WebStatusInterceptor())
        // The logger is added last, so it sees requests after both other interceptors have handled
        // them.
        if (WebLogUtils.isDebugger()) {
            builder.addInterceptor(WebLoggerInterceptor.yiYuan())
        }
        return builder.build()
    }
}
