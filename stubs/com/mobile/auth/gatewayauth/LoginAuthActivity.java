// Stand-in for Aliyun phone number auth (gatewayauth vendor aar, not served): the SDK's one-tap auth page.
// The stand-in helper does not show it.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
