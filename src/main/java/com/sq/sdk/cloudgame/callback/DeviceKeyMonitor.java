/*
 * Turns the system close-system-dialogs broadcast into home-key and recent-apps callbacks. The
 * constructor builds the receiver and registers it on the given context right away, so events
 * arrive as soon as the object exists. The listener field is read on each broadcast, so
 * reassigning it redirects later events.
 */
package com.sq.sdk.cloudgame.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class DeviceKeyMonitor {
    public Context context = null;
    public KeyListener listener = null;
    public BroadcastReceiver receiver = null;

    public DeviceKeyMonitor(Context context, KeyListener listener) {
        this.context = context;
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every broadcast is handed to VdsAgent before any filtering, including ones then
                // ignored.
                VdsAgent.onBroadcastReceiver(this, context, intent);
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                    String reason = intent.getStringExtra("reason");
                    Log.i("DeviceKeyMonitor", " onReceive " + reason);
                    // Only the reasons homekey and recentapps reach the listener; a null listener,
                    // an empty reason or any other reason stops after the log line.
                    if ((DeviceKeyMonitor.this.listener != null) && (!TextUtils.isEmpty(reason))) {
                        if ("homekey".equals(reason)) {
                            DeviceKeyMonitor.this.listener.onHomeKey();
                        } else if ("recentapps".equals(reason)) {
                            DeviceKeyMonitor.this.listener.onRecentAppsKey();
                        }
                    }
                }
            }
        };
        // API 26 and later use the registerReceiver overload that takes an export flag.
        if (Build.VERSION.SDK_INT >= 26) {
            this.context.registerReceiver(receiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"), Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        }
    }

    public interface KeyListener {
        void onRecentAppsKey();
        void onHomeKey();
    }
}
