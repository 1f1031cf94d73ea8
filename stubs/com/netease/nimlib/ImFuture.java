// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the result of a call to the in-process IM service, handed to the
// callback on the main thread once one is set.
package com.netease.nimlib;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class ImFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private RequestCallback<? super T> callback;
    private boolean done;

    private ImFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> ImFuture<T> of(T result) {
        return new ImFuture<>(200, result);
    }

    /** 200 succeeds with no value; any other code fails with it. */
    public static <T> ImFuture<T> code(int code) {
        return new ImFuture<>(code, null);
    }

    @Override
    public synchronized void setCallback(RequestCallback<? super T> callback) {
        this.callback = callback;
        if (callback != null) {
            ImConnection.post(this::deliver);
        }
    }

    private void deliver() {
        RequestCallback<? super T> cb;
        synchronized (this) {
            if (done || callback == null) {
                return;
            }
            done = true;
            cb = callback;
        }
        if (code == 200) {
            cb.onSuccess(result);
        } else {
            cb.onFailed(code);
        }
    }

    @Override
    public synchronized boolean abort() {
        boolean pending = !done;
        done = true;
        return pending;
    }
}
