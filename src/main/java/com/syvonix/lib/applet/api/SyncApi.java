package com.syvonix.lib.applet.api;

import android.content.Context;

import org.json.JSONObject;

/** An API module that can also answer at once: {@link #invoke(String, JSONObject)} returns the result JSON text. */
public abstract class SyncApi extends BaseApi {

    public SyncApi(Context context) {
        super(context);
    }

    public abstract String invoke(String event, JSONObject param);

    public JSONObject getSuccessRes(String event) {
        return CallbackHandlerKt.apiOk(event);
    }

    public JSONObject getFailureRes(String event, String reason) {
        return CallbackHandlerKt.apiFail(event, reason);
    }
}
