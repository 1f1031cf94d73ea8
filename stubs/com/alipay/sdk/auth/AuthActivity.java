// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): the SDK's H5 authorisation page. Nothing here
// starts it; the app only checks for it.
package com.alipay.sdk.auth;

import android.app.Activity;

public class AuthActivity extends Activity {
}
