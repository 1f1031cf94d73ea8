// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android; its pay service is remote): the result of an H5
// pay: the ResultStatus code as text and the page to return to.
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
