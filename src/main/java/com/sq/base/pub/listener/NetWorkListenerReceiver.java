/*
 * Listens for connectivity and Wi-Fi broadcasts through one shared receiver instance and forwards
 * network-type changes to registered listeners. registerChangeListener adds a listener to the set
 * and then calls registerNetworkReceiver, which records the current network type and registers the
 * receiver with the application context, guarded by the registered flag. On a connectivity
 * broadcast, onReceive asks NetWorkUtil for the type, logs it, and notifies listeners only when it
 * differs from the stored type: onDisconnected for NETWORK_NO, onConnected with the type
 * otherwise. Wi-Fi state broadcasts are logged and not forwarded to listeners.
 */
package com.sq.base.pub.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.base.pub.Log;
import com.sq.base.pub.NetWorkUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 广播接收者监听网络状态改变
 */
public class NetWorkListenerReceiver extends BroadcastReceiver {

    public static String TAG = "NetWorkListenerReceiver";
    /**
     * Listeners told about type changes; being a HashSet, a listener is held once and the
     * notification order is not defined.
     */
    public Set<NetWorkUtil.NetworkChangeListener> listeners = new HashSet<>();
    /**
     * Set after the first successful registration so registerNetworkReceiver does not register
     * this receiver a second time.
     */
    public boolean registered;
    /**
     * Last type seen; seeded at registration so that a first broadcast reporting the same type
     * does not reach listeners.
     */
    public NetWorkUtil.NetworkType currentNetworkType;

    /**
     * Holder idiom: INSTANCE is created when Holder is first touched, on the first getInstance
     * call, and JVM class initialization makes that creation happen once even under concurrent
     * calls.
     */
    public static class Holder {
        public static final NetWorkListenerReceiver INSTANCE = new NetWorkListenerReceiver();
    }

    public static NetWorkListenerReceiver getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to VdsAgent before any of the handling below.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        // 如果相等的话就说明网络状态发生了变化
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            NetWorkUtil.NetworkType networkType = NetWorkUtil.getNetworkType(context);
            switch (networkType) {
                case NETWORK_ETHERNET:
                    Log.d(TAG, "以太网");
                    break;
                case NETWORK_WIFI:
                    Log.d(TAG, "WIFI网络");
                    break;
                case NETWORK_4G:
                    Log.d(TAG, "4G网络");
                    break;
                case NETWORK_3G:
                    Log.d(TAG, "3G网络");
                    break;
                case NETWORK_2G:
                    Log.d(TAG, "2G网络");
                    break;
                case NETWORK_UNKNOWN:
                    Log.d(TAG, "未知网络");
                    break;
                case NETWORK_NO:
                    Log.d(TAG, "NO网络");
                    break;
            }

            // Example: registration saw NETWORK_WIFI and the next CONNECTIVITY_ACTION also reports
            // NETWORK_WIFI, so we return here and no listener hears it; a later switch to
            // NETWORK_4G passes and leads to onConnected(NETWORK_4G).
            if (currentNetworkType == networkType) {
                return;
            }
            currentNetworkType = networkType;
            // Only NETWORK_NO counts as disconnected; every other type, NETWORK_UNKNOWN included,
            // is passed to onConnected.
            if (networkType == NetWorkUtil.NetworkType.NETWORK_NO) {
                for (NetWorkUtil.NetworkChangeListener listener : listeners) {
                    Log.i(TAG, "onDisconnected " + listener);
                    listener.onDisconnected();
                }
            } else {
                for (NetWorkUtil.NetworkChangeListener listener : listeners) {
                    Log.i(TAG, "onConnected " + listener);
                    listener.onConnected(networkType);
                }
            }
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action) || WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            // -1 is returned when the intent has no EXTRA_WIFI_STATE; it matches none of the
            // cases, so just the line above is logged.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            Log.d(TAG, "wifiState changed -->:" + wifiState);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    Log.d(TAG, "wifiState:WIFI_STATE_DISABLED");
                    break;
                case WifiManager.WIFI_STATE_DISABLING:
                    Log.d(TAG, "wifiState:WIFI_STATE_DISABLING");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    Log.d(TAG, "wifiState:WIFI_STATE_ENABLED");
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    Log.d(TAG, "wifiState:WIFI_STATE_ENABLING");
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    Log.d(TAG, "wifiState:WIFI_STATE_UNKNOWN");
                    break;
            }
        } else {
            // Reached for an action other than the three this receiver's filter adds.
            Log.d(TAG, "网络未连接或者访问异常");
        }
    }

    /**
     * 取消监听网络变化
     */
    public void unregisterChangeListener(NetWorkUtil.NetworkChangeListener listener) {
        // A null listener is ignored; removing a listener leaves the receiver registered with the
        // system.
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 注册网络状态
     */
    public void registerNetworkReceiver(Context context) {
        // With a null context nothing happens and registered stays false, so a later call with a
        // real context can still register.
        if (!registered && context != null) {
            //添加网络变化广播接收器
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            NetWorkListenerReceiver receiver = NetWorkListenerReceiver.getInstance();
            // Seeded before registering so onReceive has a baseline to compare the first broadcast
            // against.
            receiver.currentNetworkType = NetWorkUtil.getNetworkType(context);
            IntentFilter intentFilter = filter;
            // From API 26 (O) the three-argument overload with RECEIVER_EXPORTED is used; older
            // versions take the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
            registered = true;
        }
    }

    /**
     * 注册网络变化监听，并确保广播接收者已注册
     */
    public void registerChangeListener(Context context, NetWorkUtil.NetworkChangeListener listener) {
        // A null listener returns before the receiver is touched, so nothing gets registered.
        if (listener == null) {
            return;
        }
        // A duplicate is logged and skipped, which also skips the receiver registration step
        // below.
        if (listeners.contains(listener)) {
            Log.i(TAG, "ignore registerChangeListener: " + listener + " has already registered");
            return;
        }
        listeners.add(listener);
        // The application context keeps the registration independent of the caller's lifetime;
        // context must not be null here since getApplicationContext is called on it.
        registerNetworkReceiver(context.getApplicationContext());
    }
}
