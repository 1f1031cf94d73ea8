/*
 * Tracks screen on and off through a broadcast receiver registered on the ContextHolder context,
 * and passes each change to listeners. A lazily created shared ScreenMonitor owns one
 * ScreenReceiver. register subscribes it to SCREEN_ON and SCREEN_OFF, and each broadcast records
 * the state and a timestamp, then notifies a snapshot of the listeners. unregister detaches the
 * receiver and drops every listener, so they must be added again afterwards. isScreenOn and
 * isScreenTimeoutEnabled query PowerManager and system settings directly instead of the recorded
 * state.
 */
package com.zallevan.client.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScreenMonitor {

    public interface ScreenOnOffListener {
         void onScreenChanged(boolean on);
    }

    public static ScreenMonitor instance;
    public static String TAG = "ScreenMonitor";

    public static class ScreenReceiver extends BroadcastReceiver {
        /**
         * Null until the first broadcast arrives, which keeps an unknown state apart from off.
         */
        public Boolean screenOn = null;
        public List<ScreenOnOffListener> listeners;
        /**
         * Wall-clock millis of the latest ON or OFF broadcast, and 0 until one arrives.
         */
        public long screenOnTime = 0;
        public long screenOffTime = 0;

        /**
         * receive Screen off/on action and notify the listener
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                screenOn = true;
                screenOnTime = System.currentTimeMillis();
                notifyListeners(true);
                Log.info(TAG, "Screen ON time:"+screenOnTime);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenOn = false;
                screenOffTime = System.currentTimeMillis();
                notifyListeners(false);
                Log.info(TAG, "Screen OFF time:"+screenOffTime);
            }
        }

        /**
         * get previous screen state
         *
         * @return true exist
         */
        public boolean hasScreenState() {
            return screenOn != null;
        }

        /**
         * screen current state
         *
         */
        public boolean isScreenOn() {
            // An unknown state counts as on, so this returns true before any broadcast.
            return screenOn == null || screenOn;
        }

        public void resetListeners() {
            if (listeners != null) {
                // Nulling the list instead of clearing it makes the next addOnScreenOffOnListener
                // start a fresh list.
                listeners = null;
            }
        }

        /**
         * add listener in order to notify the specific
         * listener
         */
        public void addOnScreenOffOnListener(ScreenOnOffListener listener) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            try {
                listeners.add(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void removeListener(ScreenOnOffListener listener) {
            if (listeners != null) {
                try {
                    listeners.remove(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        public long getScreenOnTime() {
            return screenOnTime;
        }

        /**
         * notify the listener
         */
        private void notifyListeners(boolean isScreenOn) {
            if (listeners == null) {
                return;
            }
            // notify listeners
            for (Iterator iterator = new ArrayList<ScreenOnOffListener>(listeners).iterator(); iterator
                    .hasNext(); ) {
                // Iterating a copy lets a callback add or remove listeners without a
                // ConcurrentModificationException. Null entries are skipped, but the remove acts
                // only on the copy, so they stay in listeners.
                ScreenOnOffListener listener = (ScreenOnOffListener) iterator.next();
                if (null == listener) {
                    iterator.remove();
                    continue;
                }
                listener.onScreenChanged(isScreenOn);
            }
        }

    }

    /**
     * Get the singleton entry of ScreenMonitor
     */
    synchronized public static ScreenMonitor getInstance() {
        // The synchronized method makes concurrent first calls share one instance.
        if (instance == null) {
            instance = new ScreenMonitor();
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * get screen on time
     */
    public long getScreenOnTime() {
        // Returns 0 when the receiver is missing or no ON broadcast has arrived yet.
        if (screenReceiver == null) {
            return 0;
        }
        return screenReceiver.getScreenOnTime();
    }

    /**
     * if screen Interactive
     *
     * @return true screen is Interactive
     */
    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) ContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
        // isInteractive exists from API 20, and older releases fall back to the deprecated
        // isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            return pm.isInteractive();
        } else {
            // deprecated
            return pm.isScreenOn();
        }
    }

    public ScreenReceiver screenReceiver = new ScreenReceiver();

    public boolean registered = false;

    /**
     * Register broadcastReceiver in order to monitor the Screen ON/OFF
     */
    public void register() {
        // Prevents double registration. The flag is set only after registerReceiver succeeds, so a
        // failure leaves it false and a later call retries.
        if (registered) {
            return;
        }

        try {
            if (screenReceiver == null) {
                screenReceiver = new ScreenReceiver();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            ContextHolder.getContext().registerReceiver(screenReceiver, filter);
            registered = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * unregister broadcastReceiver
     */
    public void unregister() {
        try {
            // If the receiver is not registered, unregisterReceiver throws. The catch swallows the
            // exception, so resetListeners and the flag reset are skipped.
            ContextHolder.getContext().unregisterReceiver(screenReceiver);
            screenReceiver.resetListeners();
            registered = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isScreenTimeoutEnabled() {
        // A missing setting reads as -1, so the result is true only when a positive timeout is
        // stored.
        int val = Settings.System.getInt(ContextHolder.getContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        return val > 0;
    }

    /**
     * add listener to the screenReceiver
     */
    public void addOnScreenOffOnListener(ScreenOnOffListener listener) {
        // Listeners added here are kept across register calls but dropped by unregister.
        screenReceiver.addOnScreenOffOnListener(listener);
    }
}
