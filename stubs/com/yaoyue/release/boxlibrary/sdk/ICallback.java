// Stand-in for the Yaoyue release box SDK (vendor SDK, not served): results of YYReleaseSDK calls. onError codes:
// 1 init, 2 login, 3 pay, 4 role, 5 level.
package com.yaoyue.release.boxlibrary.sdk;

import com.yaoyue.release.boxlibrary.sdk.model.UserInfoModel;

public interface ICallback {
    void initSuccess();

    void loginSuccess(UserInfoModel user);

    void logoutSuccess();

    void createRoleSuccess();

    void setGameInfoSuccess(String loginTime);

    void paySuccess(String orderId);

    void exitSuccess();

    void onError(int code, String msg);
}
