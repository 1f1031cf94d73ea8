/*
 * Answers getNetworkType with the current connection type from NetworkUtils, as a lowercase string
 * in a networkType field.
 */
package com.syvonix.lib.applet.api.system;

import android.content.Context;

import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.modules.common.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkTypeApi extends BaseApi {
    public NetworkTypeApi(Context context) {
        super(context);
    }

    @Override
    public String[] apis() {
        return new String[]{"getNetworkType"};
    }

    @Override
    public void invoke(String event, JSONObject param, ICallback callback) {
        // Only the getNetworkType event is handled; any other event returns without calling the
        // callback.
        if ("getNetworkType".equals(event)) {
            String networkType = NetworkUtils.getNetworkType(getContext());
            // A null type is reported as "none" and anything else is lowercased, so a value such
            // as "WIFI" becomes "wifi".
            if (networkType == null) {
                networkType = "none";
            } else {
                networkType = networkType.toLowerCase();
            }
            try {
                JSONObject result = new JSONObject();
                result.put("networkType", networkType);
                callback.onSuccess(result);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFail();
            }
        }
    }
}
