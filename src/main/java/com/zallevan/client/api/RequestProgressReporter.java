package com.zallevan.client.api;

/**
 * Static helper that currently does nothing, so progress values passed to it have no effect.
 */
public final class RequestProgressReporter {

    /**
     * 上报请求进度，当前不做任何处理
     *
     * @param listener  请求监听器
     * @param message 进度信息
     * @param progress 当前进度
     */
    public static void reportProgress(IRequestListener listener, String message, float progress) {
    }
}
