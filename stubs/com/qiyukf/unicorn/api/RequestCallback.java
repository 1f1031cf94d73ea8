// Stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn:unicorn, not served): result of an SDK call.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
