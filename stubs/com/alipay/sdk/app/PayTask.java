// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android; payment is done by Alipay's servers and app).
// Payment is not rebuilt: an H5 pay answers cancelled (not paid). b(task) is the SDK's own hook that hides the
// task's loading view; the stand-in shows none.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public static void b(PayTask task) {
    }

    public H5PayResultModel h5Pay(String url, boolean closeOnReturn) {
        return new H5PayResultModel(String.valueOf(ResultStatus.CANCELED.getStatus()), "");
    }
}
