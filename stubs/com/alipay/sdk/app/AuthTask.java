// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android; authorisation is done by Alipay's servers and
// app). b(task) is the SDK's own hook that hides the task's loading view; the stand-in shows none.
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public static void b(AuthTask task) {
    }
}
