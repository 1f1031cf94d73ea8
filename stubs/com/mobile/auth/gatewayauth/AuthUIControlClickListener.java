// Stand-in for Aliyun phone number auth (gatewayauth vendor aar, not served): clicks on the auth page
// (code, context, JSON details).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
