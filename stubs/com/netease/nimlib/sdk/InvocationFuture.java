// Stand-in for the NetEase NIM SDK (com.netease.nimlib): the pending result of an SDK call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    /** A null callback drops a result that has not been delivered yet. */
    void setCallback(RequestCallback<? super T> callback);
}
