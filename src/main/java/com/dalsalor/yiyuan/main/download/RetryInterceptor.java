/*
 * OkHttp interceptor that resends a request after each unsuccessful response, sleeping 1.5 seconds
 * between attempts, until a success or maxRetries extra attempts. retryCount is an instance field
 * that is never reset, so the retry budget is shared by every request passing through the same
 * instance.
 */
package com.dalsalor.yiyuan.main.download;

import com.dalsalor.yiyuan.utils.LogUtils;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    //设置最大重试次数
    public int maxRetries;
    //当前重试次数
    public int retryCount = 0;

    public RetryInterceptor(int maxRetries){
        this.maxRetries = maxRetries;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        System.out.println("retryNum=" + retryCount);
        Response response = chain.proceed(request);
        // Only non-2xx responses are retried; an IOException thrown by proceed propagates with no
        // retry.
        while (!response.isSuccessful() && retryCount < maxRetries ) {
            LogUtils.logError("RetryInterceptor", "HTTP " + response.code() + " " + request.url());
            // The failed response is closed before the next attempt so its body is released.
            response.close();
            retryCount++;
            try {
                   Thread.sleep(1500);//当前线程睡眠1.5s
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the interrupt is surfaced as an IOException
                // because intercept may only throw IOException.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("interrupted while waiting to retry");
            }
            response = chain.proceed(request);
        }
        // Once the budget is spent, the last failed response is returned to the caller rather than
        // thrown.
        return response;
    }
}
