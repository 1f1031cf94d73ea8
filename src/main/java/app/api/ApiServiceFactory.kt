/*
 * Builds Retrofit service proxies against ApiHosts.baseUrl(). Each proxy parses bodies with Gson
 * and returns RxJava 2 types that subscribe on IoScheduler's scheduler. Every factory call builds
 * a new OkHttpClient and a new Retrofit instance, so separately created proxies share no client.
 * Both private builders add HeaderInterceptor and then AuthInterceptor. They add the logger only
 * when AppLogUtil.isEnabled() is true at build time, so toggling it later does not change proxies
 * that already exist.
 */
package app.api

import com.dalsalor.yiyuan.http.interceptor.LoggerInterceptor
import com.dalsalor.yiyuan.utils.AppLogUtil
import interceptor.AuthInterceptor
import interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import scheduler.IoScheduler
import java.util.concurrent.TimeUnit

object ApiServiceFactory {

    fun createHttpService(): HttpServer {
        val retrofit = Retrofit.Builder()
            .client(createOkHttpClient())
            .baseUrl(ApiHosts.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(IoScheduler.scheduler()))
            .build()

        return retrofit.create(HttpServer::class.java)
    }

    fun createHttpServiceKt(): HttpServerKt {
        val retrofit = Retrofit.Builder()
            .client(createOkHttpClient())
            .baseUrl(ApiHosts.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(IoScheduler.scheduler()))
            .build()

        return retrofit.create(HttpServerKt::class.java)
    }

    /**
     * time is in milliseconds and sets only the read and write timeouts; connect stays at 20000
     * ms. For example, time = 60000 gives a 20 s connect timeout and 60 s read and write timeouts.
     */
    fun createHttpServiceWithTimeout(time: Long): HttpServerKt {
        val retrofit = Retrofit.Builder()
            .client(createOkHttpClientWithTimeout(time))
            .baseUrl(ApiHosts.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(IoScheduler.scheduler()))
            .build()

        return retrofit.create(HttpServerKt::class.java)
    }

    /**
     * All three timeouts are fixed at 20000 ms (20 s).
     */
    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(AuthInterceptor())

        // The logger is added after the header and auth interceptors. Application interceptors run
        // in the order they were added, so it sees the request after those two have run.
        if (AppLogUtil.isEnabled()) {
            builder.addInterceptor(LoggerInterceptor.Companion.getInstance())
        }
        return builder.build()
    }

    private fun createOkHttpClientWithTimeout(time: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(time, TimeUnit.MILLISECONDS)
            .writeTimeout(time, TimeUnit.MILLISECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(AuthInterceptor())

        if (AppLogUtil.isEnabled()) {
            builder.addInterceptor(LoggerInterceptor.Companion.getInstance())
        }
        return builder.build()
    }
}
