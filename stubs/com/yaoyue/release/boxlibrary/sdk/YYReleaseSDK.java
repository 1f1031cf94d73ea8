// Stand-in for the Yaoyue release box SDK (vendor SDK, not served; its login and pay go to Yaoyue's servers).
// Init succeeds once base info was set for the game; box login and pay are not rebuilt: login fails and pay
// answers not paid. Role and game-info reports are taken as sent.
package com.yaoyue.release.boxlibrary.sdk;

import android.app.Activity;

import com.yaoyue.release.boxlibrary.coreBox.net.utils.GetBaseInfoUtils;
import com.yaoyue.release.boxlibrary.sdk.model.GameInfo;
import com.yaoyue.release.boxlibrary.sdk.model.GamePayInfo;

public final class YYReleaseSDK {
    public static final int ERROR_INIT = 1;
    public static final int ERROR_LOGIN = 2;
    public static final int ERROR_PAY = 3;

    private static final YYReleaseSDK INSTANCE = new YYReleaseSDK();

    private YYReleaseSDK() {
    }

    public static YYReleaseSDK getInstance() {
        return INSTANCE;
    }

    public void sdkInit(Activity activity, int gameId, ICallback callback) {
        if (GetBaseInfoUtils.getInstance(gameId).getBoxBaseInfo() != null) {
            callback.initSuccess();
        } else {
            callback.onError(ERROR_INIT, "base info not set");
        }
    }

    public void sdkLogin(Activity activity, int gameId, ICallback callback) {
        callback.onError(ERROR_LOGIN, "box login service unavailable");
    }

    public void createRole(Activity activity, int gameId, GameInfo gameInfo, ICallback callback) {
        callback.createRoleSuccess();
    }

    public void setGameInfo(Activity activity, int gameId, GameInfo gameInfo, boolean isLevelUp, ICallback callback) {
        callback.setGameInfoSuccess(String.valueOf(System.currentTimeMillis() / 1000));
    }

    public void levelUpdate(Activity activity, int gameId, GameInfo gameInfo) {
    }

    public void doPay(Activity activity, int gameId, GameInfo gameInfo, GamePayInfo payInfo, ICallback callback) {
        callback.onError(ERROR_PAY, "not paid");
    }
}
