// Stand-in for Aliyun phone number auth (gatewayauth vendor aar, not served; the real one asks the carrier for a
// token for the SIM's number). The auth page is not rebuilt. With no local number set the environment is
// unavailable and getLoginToken fails ("600007", no SIM); a test (or the start command's -Dphone) sets the number
// with setLocalNumber, and getLoginToken then reports the page up ("600001") and hands a token for that number
// ("600000"): "carrier:" + number, which the backend stand-in takes for that number.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String TOKEN_PREFIX = "carrier:";

    private static PhoneNumberAuthHelper instance;
    private static volatile String localNumber;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    /** Only tests and the start command (-Dphone) call this: the number of this device's SIM; null means none. */
    public static void setLocalNumber(String number) {
        localNumber = number;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public boolean checkEnvAvailable() {
        return localNumber != null;
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM operator code, as the SDK names them; null if unknown. */
    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return null;
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return null;
        }
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        final String number = localNumber;
        if (number == null) {
            deliver(new TokenRet("600007", "未检测到sim卡", null), false);
            return;
        }
        deliver(new TokenRet("600001", "唤起授权页成功", null), true);
        deliver(new TokenRet("600000", "获取token成功", TOKEN_PREFIX + number), true);
    }

    /** Loading and the registered custom views belong to the auth page, which is not shown. */
    public void hideLoginLoading() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
        main.removeCallbacksAndMessages(null);
    }

    private void deliver(TokenRet ret, boolean success) {
        final String json = ret.toJsonString();
        main.post(() -> {
            TokenResultListener current = listener;
            if (current == null) {
                return;
            }
            if (success) {
                current.onTokenSuccess(json);
            } else {
                current.onTokenFailed(json);
            }
        });
    }
}
