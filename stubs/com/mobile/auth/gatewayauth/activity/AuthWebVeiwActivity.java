// Stand-in for Aliyun phone number auth (gatewayauth vendor aar, not served): the SDK's page for the carrier
// terms. The stand-in helper does not show it.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}
