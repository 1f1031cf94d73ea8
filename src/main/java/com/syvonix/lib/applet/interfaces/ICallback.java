package com.syvonix.lib.applet.interfaces;

import android.content.Intent;

import com.syvonix.lib.applet.model.Event;

import org.json.JSONObject;

/** Where an API module sends its answer to the applet's call, and how it starts activities for it. */
public interface ICallback {
    Event getEvent();

    void onSuccess(JSONObject result);

    void onFail();

    void onFail(JSONObject result);

    void onCancel();

    void onCancel(JSONObject result);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
