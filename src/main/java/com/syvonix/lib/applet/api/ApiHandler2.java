package com.syvonix.lib.applet.api;

import android.content.Context;

import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

/**
 * An API module answering through an {@link ApiCallback} (a SyncApi without synchronous answers): invoke goes on to invokeAsync, then to
 * onInvokeAsync; a module overrides the step it needs.
 */
public abstract class ApiHandler2 extends SyncApi {

    public ApiHandler2(Context context) {
        super(context);
    }

    /** These modules answer asynchronously only. */
    @Override
    public String invoke(String event, JSONObject param) {
        return null;
    }

    @Override
    public final void invoke(String event, JSONObject param, ICallback callback) {
        invoke(event, param, callback instanceof ApiCallback ? (ApiCallback) callback : new ApiCallback(callback));
    }

    public void invoke(String event, JSONObject param, ApiCallback callback) {
        invokeAsync(event, param, callback);
    }

    public void invokeAsync(String event, JSONObject param, ApiCallback callback) {
        onInvokeAsync(event, param, callback);
    }

    public void onInvokeAsync(String event, JSONObject param, ApiCallback callback) {
    }

    public static class ApiCallback extends ApiHandler.ApiCallback {
        public ApiCallback(ICallback callback) {
            super(callback);
        }
    }
}
