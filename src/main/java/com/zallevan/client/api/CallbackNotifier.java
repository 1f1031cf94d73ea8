package com.zallevan.client.api;

/**
 * Static helper that currently does nothing, whatever callback or message it receives.
 */
public final class CallbackNotifier {

    /**
     * 通知回调，当前不做任何处理
     *
     * @param callback      回调
     * @param message       消息内容
     */
    public static void notifyCallback(CloudAppClient.Callback callback, String message) {
    }
}
