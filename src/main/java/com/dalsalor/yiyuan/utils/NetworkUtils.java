/*
 * Reports connectivity from ConnectivityManager's active NetworkInfo: a text label for the
 * connection type, and a Wi-Fi test. It also forwards background work to the shared task pool.
 */
package com.dalsalor.yiyuan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public NetworkUtils() {
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static final String getNetworkType(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // No active network or a disconnected one gives the "no network" label, which is also
        // returned for types other than mobile and Wi-Fi.
        if (networkInfo == null || !networkInfo.isConnected()) return "无网络";
        switch (networkInfo.getType()) {
            // Type 0 is ConnectivityManager.TYPE_MOBILE; the subtype picks the generation label.
            case 0: {
                int networkType = networkInfo.getSubtype();
                switch (networkType) {
                    case 1: // GPRS
                    case 2: // EDGE
                    case 4: // CDMA
                    case 7: // 1xRTT
                    case 11: // iDen
                    case 16: // GSM
                        return "2G";

                    case 13: // LTE
                    case 18: // IWLAN
                    case 19: // LTE_CA
                        return "4G";

                    case 20: // NR (5G)
                        return "5G";

                    case 3: // UMTS
                    case 5: // EVDO_0
                    case 6: // EVDO_A
                    case 8: // HSDPA
                    case 9: // HSUPA
                    case 10: // HSPA
                    case 12: // EVDO_B
                    case 14: return "3G";
                    // Any subtype not listed, including 0, is labelled 3G.
                    default:
                        return "3G";
                }
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI.
            case 1: {
                return "WIFI";
            }
        }
        return "无网络";
    }

    public static boolean isWifi(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        boolean result;
        if (networkInfo != null) {
            // Only the type is compared, and isConnected is not checked, so a Wi-Fi network that
            // is still connecting counts as Wi-Fi.
            result = networkInfo.getType() == 1;
        } else {
            result = false;
        }

        return result;
    }

    /** Runs work off the main thread (network or disk), on the shared task pool. */
    public static void execute(Runnable work) {
        TaskUtils.INSTANCE.submitToPool(work);
    }
}
