package com.syvonix.lib.applet.interfaces;

/** The answer of an asynchronous engine call: a result, an error code with its text, or progress. */
public interface FinCallback<T> {
    void onSuccess(T result);

    void onError(int code, String error);

    void onProgress(int status, String info);
}
