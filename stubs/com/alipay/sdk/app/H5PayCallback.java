// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android; its pay service is remote): receives the result
// of an H5 pay.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
