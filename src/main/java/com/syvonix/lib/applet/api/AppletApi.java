package com.syvonix.lib.applet.api;

import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.main.FinAppHomeActivity;

import org.json.JSONObject;

/** An API module that answers for the running applet: invoke also gets the applet's id. */
public abstract class AppletApi extends BaseApi {

    private final FinAppHomeActivity activity;

    public AppletApi(FinAppHomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void invoke(String event, JSONObject param, ICallback callback) {
        invoke(activity.getMFinAppInfo().getAppId(), event, param, callback);
    }

    public abstract void invoke(String appId, String event, JSONObject param, ICallback callback);
}
