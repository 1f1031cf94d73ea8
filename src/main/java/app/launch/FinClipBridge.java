/*
 * Carries mini-game SDK requests from an applet to YYReleaseSDK and sends the results back as JSON
 * through the applet's ICallback objects. Each sdk* method stores its callback in a slot for that
 * operation, overwriting any earlier one, then calls the SDK with the shared sdkCallback, whose
 * methods answer through those slots. Init takes an extra round trip: the game's base info is
 * fetched from the main process, and the SDK starts on the UI thread only once it arrives. SDK
 * errors are routed to a slot by their numeric code.
 */
package app.launch;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dalsalor.yiyuan.utils.GsonUtils;
import com.syvonix.lib.applet.client.FinAppProcessClient;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.game.sdk.domain.LogUtil;
import com.game.sdk.finclip.listener.FinClipListener;
import com.game.sdk.utils.CrossProcessInvoke;
import com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean;
import com.yaoyue.release.boxlibrary.coreBox.net.utils.GetBaseInfoUtils;
import com.yaoyue.release.boxlibrary.sdk.YYReleaseSDK;
import com.yaoyue.release.boxlibrary.sdk.model.GameInfo;
import com.yaoyue.release.boxlibrary.sdk.model.GamePayInfo;
import com.yaoyue.release.boxlibrary.sdk.model.UserInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc: 小程序与容器交互
 * ICallback 为FinClip的回调接口
 */
public class FinClipBridge implements FinClipListener {

    /**
     * One slot per operation, each holding only the latest callback; a second request of the same
     * kind before the first answers sends the first result to the second callback.
     */
    public ICallback initCallback = null;
    public ICallback loginCallback = null;
    public ICallback roleCallback = null;
    public ICallback enterGameCallback = null;
    public ICallback upgradeCallback = null;
    public ICallback payCallback = null;


    /**
     * Answers SDK results through the stored slots. Each method reads its slot when the SDK
     * responds, so the matching sdk* request must have stored a callback first.
     */
    @SuppressLint("LongLogTag")
    public final com.yaoyue.release.boxlibrary.sdk.ICallback sdkCallback = new com.yaoyue.release.boxlibrary.sdk.ICallback() {
        @Override
        public void createRoleSuccess() {
            roleCallback.onSuccess(new JSONObject());
        }

        @Override
        public void exitSuccess() {

        }

        @Override
        public void initSuccess() {
            initCallback.onSuccess(new JSONObject());
        }

        // Converts the Gson JSON of UserInfoModel into an org.json JSONObject for the applet; if
        // that text cannot be parsed, login fails with no details.
        @Override
        public void loginSuccess(UserInfoModel t) {
            String jsonStr = GsonUtils.Companion.toJson2(t);
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                loginCallback.onSuccess(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                loginCallback.onFail();
            }
        }

        @Override
        public void logoutSuccess() {

        }

        // Wraps the message as {"errorMsg": msg} and hands it to failCallback, which picks the
        // slot by code; if building the object throws, an empty object is sent instead.
        @Override
        public void onError(int code, String msg) {
            try {
                JSONObject result = new JSONObject();
                result.put("errorMsg", msg);
                notifyError(FinClipBridge.this, code, result);
            } catch (JSONException e) {
                e.printStackTrace();
                notifyError(FinClipBridge.this, code, new JSONObject());
            }

        }

        // The order id goes back as {"orderId": id}; if building that object throws, the pay is
        // still reported as a success, only with an empty object.
        @Override
        public void paySuccess(String orderId) {
            try {
                JSONObject result = new JSONObject();
                result.put("orderId", orderId);
                payCallback.onSuccess(result);
            } catch (JSONException e) {
                e.printStackTrace();
                payCallback.onSuccess(new JSONObject());
            }
        }

        // Answers sdkEnterGame with the SDK's login time under "loginTime", with the same
        // empty-object fallback as paySuccess.
        @Override
        public void setGameInfoSuccess(String loginTime) {
            try {
                JSONObject result = new JSONObject();
                result.put("loginTime", loginTime);
                enterGameCallback.onSuccess(result);
            } catch (JSONException e) {
                e.printStackTrace();
                enterGameCallback.onSuccess(new JSONObject());
            }
        }
    };

    /**
     * Sends gameId and ygAppId to the main process, where AppletApiHandler answers "sdkInit" with
     * that game's base info as JSON. Both outcomes are moved onto the activity's UI thread:
     * success hands the JSON to initSdk, and failure passes the error text to initCallback under
     * "errorMsg".
     */
    public final void invokeSdkInit(Activity activity,int gameId,String gameAppId) {
        JSONObject json = new JSONObject();
        try {
            json.put("gameId", gameId);
            json.put("ygAppId", gameAppId);
            // 向主进程请求gameId对应的基础参数
            FinAppProcessClient.INSTANCE.getAppletProcessApiManager().callInMainProcess("sdkInit", json.toString(), new FinCallback<String>() {
                @Override
                public void onSuccess(String info) {
                    // 在UI线程中初始化SDK
                    activity.runOnUiThread(() -> doInit(FinClipBridge.this,activity,gameId,gameAppId,info));
                }

                @Override
                public void onError(int errCode, String desc) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("errorMsg", desc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> initCallback.onFail(result));
                }

                @Override
                public void onProgress(int percent, String desc) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parsed bean is stamped with this gameId and appId and stored in GetBaseInfoUtils for the
     * game before YYReleaseSDK.sdkInit runs, and init's outcome returns through sdkCallback. When
     * parsing gives null, initCallback fails with an empty object and the SDK is not started.
     */
    public final void initSdk(Activity activity,int gameId,String ygAppId,String baseInfoJson) {
        GsonUtils.Companion gson = GsonUtils.Companion;
        BoxBaseInfoBean baseInfoBean = gson.fromJsonString(baseInfoJson, BoxBaseInfoBean.class);
        if (baseInfoBean != null) {
            baseInfoBean.setGameId(gameId);
            baseInfoBean.setAppId(ygAppId);
            GetBaseInfoUtils.getInstance(gameId).setBoxBaseInfo(baseInfoBean);
            YYReleaseSDK.getInstance().sdkInit(activity, gameId, sdkCallback);
            CrossProcessInvoke.setMainProcessCallHandler(activity);     //更新宿主进程的handler;
        } else {
            initCallback.onFail(new JSONObject());
            LogUtil.getInstance().e("----FinClipDemoListener----", "初始化失败,bean为空");
        }
    }

    // 按错误码把失败结果交给对应的回调
    public final void failCallback(int code, JSONObject error) {
        // Codes map 1 to init, 2 to login, 3 to pay, 4 to role creation and 5 to level upgrade; no
        // code maps to enterGameCallback, and any other code is dropped. For example code 3 fails
        // the pending payment's callback.
        switch (code) {
            case 1:
                initCallback.onFail(error);
                break;
            case 2:
                loginCallback.onFail(error);
                break;
            case 3:
                payCallback.onFail(error);
                break;
            case 4:
                roleCallback.onFail(error);
                break;
            case 5:
                upgradeCallback.onFail(error);
                break;
        }
    }

    /**
     * Parses gameInfoJson into GameInfo and asks the SDK to create the role; success arrives in
     * createRoleSuccess, and failures reach roleCallback only through error code 4.
     */
    @Override
    public void sdkCreateRole(Activity activity, int appId, String gameInfoJson, final ICallback callback) {
        this.roleCallback = callback;
        GameInfo gameInfo = GsonUtils.Companion.fromJsonString(gameInfoJson, GameInfo.class);
        YYReleaseSDK.getInstance().createRole(activity, appId, gameInfo, sdkCallback);
    }

    /**
     * The answer arrives in setGameInfoSuccess with the login time; failCallback has no code for
     * this slot.
     */
    @Override
    public void sdkEnterGame(Activity activity, int appId, String gameInfoJson, final ICallback callback) {
        this.enterGameCallback = callback;
        GameInfo gameInfo = GsonUtils.Companion.fromJsonString(gameInfoJson, GameInfo.class);
        YYReleaseSDK.getInstance().setGameInfo(activity, appId, gameInfo, false, sdkCallback);
    }

    /**
     * Entry point for init; the callback is stored first because both invokeSdkInit's failure path
     * and sdkCallback.initSuccess read initCallback.
     */
    @Override
    public void sdkInit(Activity activity,int gamePlatId,String gameAppId, final ICallback callback) {
        initCallback = callback;
        invokeSdkInit(activity,gamePlatId,gameAppId);
    }


    /**
     * levelUpdate gets no sdkCallback, so upgradeCallback is answered only by an error with code
     * 5.
     */
    @Override
    public void sdkLevelUpgrade(Activity activity, int appId, String gameInfoJson, final ICallback callback) {
        this.upgradeCallback = callback;
        GameInfo gameInfo = GsonUtils.Companion.fromJsonString(gameInfoJson, GameInfo.class);
        YYReleaseSDK.getInstance().levelUpdate(activity, appId, gameInfo);
    }

    /**
     * The login result arrives in loginSuccess as UserInfoModel; failures come through code 2.
     */
    @Override
    public void sdkLogin(Activity activity, int appId, final ICallback callback) {
        this.loginCallback = callback;
        YYReleaseSDK.getInstance().sdkLogin(activity, appId, sdkCallback);
    }

    /**
     * Both JSON strings are parsed with Gson before the pay call; the order id comes back in
     * paySuccess, and failures come through code 3.
     */
    @Override
    public void sdkPay(Activity activity, int appId, String gameInfoJson, String payInfoJson, final ICallback callback) {
        this.payCallback = callback;
        GameInfo gameInfo = GsonUtils.Companion.fromJsonString(gameInfoJson, GameInfo.class);
        GamePayInfo payInfo = GsonUtils.Companion.fromJsonString(payInfoJson, GamePayInfo.class);
        YYReleaseSDK.getInstance().doPay(activity, appId, gameInfo, payInfo, sdkCallback);
    }



    /**
     * Static form of initSdk, used by the UI-thread lambda in invokeSdkInit.
     */
    public static void doInit(FinClipBridge instance, Activity activity, int gameId, String gameAppId, String baseInfoJson) {
        instance.initSdk(activity,gameId,gameAppId,baseInfoJson);
    }

    /**
     * Static accessors for the stored slots; each returns the latest callback set by the matching
     * sdk* method, or null before that method has run.
     */
    public static ICallback getInitCallback(FinClipBridge instance) {
        return instance.initCallback;
    }

    public static ICallback getLoginCallback(FinClipBridge instance) {
        return instance.loginCallback;
    }

    public static ICallback getEnterGameCallback(FinClipBridge instance) {
        return instance.enterGameCallback;
    }

    public static ICallback getRoleCallback(FinClipBridge instance) {
        return instance.roleCallback;
    }

    public static ICallback getPayCallback(FinClipBridge instance) {
        return instance.payCallback;
    }

    /**
     * Static form of failCallback, used by sdkCallback.onError with the enclosing bridge.
     */
    public static void notifyError(FinClipBridge instance,int code, JSONObject error) {
        instance.failCallback(code, error);
    }
}
