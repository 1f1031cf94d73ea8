package com.syvonix.lib.applet.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

/**
 * One JS API module: it names the APIs it answers in {@link #apis()} and answers each call in
 * {@link #invoke}; the lifecycle calls follow the applet activity.
 */
public abstract class BaseApi {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context context;

    public BaseApi(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String[] apis();

    public abstract void invoke(String event, JSONObject param, ICallback callback);

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ICallback callback) {
    }
}
