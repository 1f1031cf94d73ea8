package com.game.sdk.domain;

/**
 * Result of one SDK request (a {@link com.game.sdk.task.BaseNetTask}); both calls arrive on the
 * main thread.
 */
public interface IBaseCallBack<T> {
    void onSuccess(T t);

    void onFail(String msg);
}
