/*
 * Opens the phone dialer prefilled with the number an applet passes to makePhoneCall.
 */
package com.syvonix.lib.applet.api.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.interfaces.ICallback;

import org.json.JSONObject;

public class MakePhoneCallApi extends BaseApi {
    public MakePhoneCallApi(Context context) {
        super(context);
    }

    @Override
    public String[] apis() {
        return new String[]{"makePhoneCall"};
    }

    @Override
    public void invoke(String event, JSONObject param, ICallback callback) {
        String phoneNumber = param.optString("phoneNumber");
        // optString yields "" for a missing key, so a missing or empty phoneNumber fails.
        // ACTION_DIAL only fills in the dialer and the user still places the call, but success is
        // reported as soon as the activity starts.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNumber));
            getContext().startActivity(intent);
            callback.onSuccess(null);
            return;
        }
        callback.onFail();
    }
}
