// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android; internals renamed by the SDK build): told by
// the SDK's pay helper when the Alipay app or page takes over, so the task hides its loading view. The method
// keeps the name the SDK build gave it.
package com.alipay.sdk.app;

public interface LoadingCallback {
    void b();
}
