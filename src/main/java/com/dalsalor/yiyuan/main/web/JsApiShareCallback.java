package com.dalsalor.yiyuan.main.web;

/**
 * The JS share request's callback, held by the share dialog listener.
 */
public interface JsApiShareCallback {
    /** The share channel the user picked. */
    void onShareType(int type);
}
