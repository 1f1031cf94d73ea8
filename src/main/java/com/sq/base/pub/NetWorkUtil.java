/*
 * Classifies the device's current connection: getNetworkType reads the active network from the
 * system ConnectivityManager and maps its type onto NetworkType, and for mobile data it also maps
 * the subtype.
 */
package com.sq.base.pub;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetWorkUtil {

    /**
     * NETWORK_NO means no connected network; NETWORK_UNKNOWN means connected, but with a type or
     * mobile subtype not listed in getNetworkType.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface NetworkChangeListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is still connecting, or has disconnected, also counts as
        // NETWORK_NO.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    // NR is grouped with LTE under NETWORK_4G, so there is no separate value for
                    // it.
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        return NetworkType.NETWORK_3G;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        return NetworkType.NETWORK_2G;
                    default:
                        // Other mobile subtypes, such as HSUPA or 1xRTT, fall through to
                        // NETWORK_UNKNOWN rather than to a generation.
                        return NetworkType.NETWORK_UNKNOWN;
                }
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
