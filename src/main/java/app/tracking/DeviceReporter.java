/*
 * Builds an analytics parameter map from the utdid, tid and userId entries and starts the
 * analytics client with it. It then returns the device id reported by the device-id provider.
 * Because the method is static and synchronized, concurrent calls run one at a time.
 */
package app.tracking;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsClient;
import deviceid.DeviceIdProvider;
import maputils.MapUtils;

public class DeviceReporter {

    // 用 utdid、tid、userId 初始化上报客户端，并返回设备标识
    public static synchronized String collectDeviceInfo(Context context, Map<String, String> deviceInfo) {
        Map<String, String> params = new HashMap<>();
        // Each key is read with "" as the fallback, so the map always gets all three keys even
        // when the source lacks them.
        params.put("utdid", MapUtils.getString(deviceInfo, "utdid", ""));
        params.put("tid", MapUtils.getString(deviceInfo, "tid", ""));
        params.put("userId", MapUtils.getString(deviceInfo, "userId", ""));
        AnalyticsClient.getInstance(context).init(
            0,
            params,
            null
        );
        return DeviceIdProvider.getDeviceId(context);
    }
}
