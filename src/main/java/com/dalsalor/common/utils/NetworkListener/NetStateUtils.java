/*
 * Classifies the active connection as a small integer code. 0 means no active network, a failed
 * lookup or a type that is neither Wi-Fi nor mobile, and 1 means Wi-Fi. For mobile networks the
 * subtype and roaming state pick 4, 3 or 2.
 */
package com.dalsalor.common.utils.NetworkListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetStateUtils {
  public static int getAPNType(Context context) {
    int i;
    NetworkInfo networkInfo;
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // An exception while reading the active network is treated as no network, giving 0.
    try {
      networkInfo = connectivityManager.getActiveNetworkInfo();
    } catch (Exception e) {
      e.printStackTrace();
      networkInfo = null;
    }
    if (networkInfo == null) {
      return 0;
    }
    int type = networkInfo.getType();
    if (type == 1) {
      i = 1;
    } else if (type != 0) {
      return 0;
    } else {
      int subtype = networkInfo.getSubtype();
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // Roaming lowers the result. Subtype 13 gives 4 only when not roaming, and subtype 5 gives 3
      // only when not roaming. Otherwise both fall through to 2.
      if (subtype == 13 && !telephonyManager.isNetworkRoaming()) {
        i = 4;
      } else if (subtype == 3 || subtype == 8
          || (subtype == 5 && !telephonyManager.isNetworkRoaming())) {
        i = 3;
      } else {
        // Every mobile subtype not matched above yields 2, roaming or not. For example, subtype 13
        // while roaming returns 2.
        if (subtype == 1 || subtype == 2) {
          return 2;
        }
        if (subtype == 4 && telephonyManager.isNetworkRoaming()) {
          return 2;
        }
        i = 2;
      }
    }
    return i;
  }
}
