/*
 * Answers the operateWXData event, handling only the "webapi_getuserinfo" request. It first asks
 * AppletScopeManager for the "scope.userInfo" permission, prompting on every call. If the user
 * grants it, the host process is asked over AIDL for user info as a JSON string. That string is
 * merged over fixed defaults and returned under data.userInfo, with empty signature fields. A
 * denial goes to authDeny. A missing "data" object or "api_name" ends in onFail.
 */
package app.share;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import com.syvonix.lib.applet.api.ApiListener;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.api.CallbackHandlerKt;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.ipc.ApiResultCallback;
import com.syvonix.lib.applet.ipc.AidlServerApi;
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager;
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest;
import com.syvonix.lib.applet.modules.log.FLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class OperateWxDataApi extends BaseApi {

    /**
     * Gives access to the app id and to the AIDL server calls used below.
     */
    public ApiListener apiHost;

    public OperateWxDataApi(Context context, @NonNull ApiListener apiHost) {
        super(context);
        this.apiHost = apiHost;
    }

    @Override
    public String[] apis() {
        return new String[]{"operateWXData"};
    }

    @Override
    public void invoke(String event, JSONObject data, ICallback callback) {
        FLog.d("OperateWXData", String.format("invoke event:%s", event));

        try {

            // getJSONObject and getString throw when a key is missing; the outer catch turns that
            // into onFail.
            JSONObject dataObject = data.getJSONObject("data");
            String apiName = dataObject.getString("api_name");

            // Only "webapi_getuserinfo" is handled. Any other api_name ends in onFail.
            if ("webapi_getuserinfo".equals(apiName)) {
                // The scope manager is created for each request and tied to the current app id.
                AppletScopeManager scopeManager = new AppletScopeManager(getContext(), apiHost.getAppContext().getAppId());
                final ScopeRequest scopeRequest = new ScopeRequest();
                scopeRequest.addScope("scope.userInfo");
                // With always-request set, the permission prompt is shown on every call rather
                // than reusing an earlier grant.
                scopeRequest.setAlwaysRequest(true);
                scopeManager.requestScope(scopeRequest, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean success) {
                        // The grant result is passed back to the scope manager before acting on
                        // it.
                        scopeManager.authResultCallback("scope.userInfo", success);
                        if (success) {
                            apiHost.callAidlServerApi("getUserInfo", new Function1<AidlServerApi, Unit>() {

                                @Override
                                public Unit invoke(AidlServerApi remoteServerApi) {
                                    try {
                                        remoteServerApi.getUserInfo(new ApiResultCallback.IpcCallback() {

                                            @Override
                                            public void onSuccess(String s) {
                                                Map userInfo = null;
                                                // Gson parses the host string into a map. A null or
                                                // empty string leaves the map null, and it is then
                                                // replaced by an empty one, so the defaults below
                                                // are still returned.
                                                if (s != null && !s.isEmpty()) {
                                                    userInfo = new Gson().fromJson(s, new TypeToken<Map<String, Object>>() {
                                                    }.getType());
                                                }

                                                if (userInfo == null) {
                                                    userInfo = new HashMap();
                                                }
                                                
                                                try {
                                                    JSONObject dataUserInfo = new JSONObject();
                                                    JSONObject returnData = new JSONObject();
                                                    // With org.json, putting a null value removes the
                                                    // key. A missing nickName or avatarUrl therefore
                                                    // leaves that key out instead of storing null.
                                                    dataUserInfo.put("nickName", userInfo.get("nickName"));
                                                    dataUserInfo.put("avatarUrl", userInfo.get("avatarUrl"));
                                                    // Fixed defaults for fields the host may not supply.
                                                    dataUserInfo.put("gender", "0");
                                                    dataUserInfo.put("city", "");
                                                    dataUserInfo.put("province", "");
                                                    dataUserInfo.put("country", "");
                                                    dataUserInfo.put("language", "zh-CN");

                                                    // Values from the host override the defaults above
                                                    Set<Object> userInfoKeys = userInfo.keySet();
                                                    // Gson map keys are strings, so the cast holds.
                                                    // Example: a host reply of
                                                    // {"nickName":"A","gender":1} yields nickName "A"
                                                    // and gender 1, replacing the "0" default.
                                                    for (Object userInfoKey : userInfoKeys) {
                                                        dataUserInfo.put((String) userInfoKey, userInfo.get(userInfoKey));
                                                    }

                                                    returnData.put("userInfo", dataUserInfo);
                                                    // signature, encryptedData, rawData and iv are
                                                    // always empty strings.
                                                    returnData.put("signature", "");
                                                    returnData.put("encryptedData", "");
                                                    returnData.put("rawData", "");
                                                    returnData.put("iv", "");
                                                    JSONObject onSuccessData = new JSONObject();
                                                    // The result is wrapped once more, so callers read
                                                    // data.userInfo.
                                                    onSuccessData.put("data", returnData);
                                                    callback.onSuccess(onSuccessData);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    callback.onFail();
                                                }
                                            }

                                            @Override
                                            public void onFailure(int i, String s) {
                                                // The host's error code and message are dropped;
                                                // only a plain failure is reported.
                                                callback.onFail();
                                            }

                                            @Override
                                            public void onCancel() {
                                                // A cancel on the host side is passed through as a
                                                // cancel, not a failure.
                                                callback.onCancel();
                                            }
                                        });
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                        callback.onFail();
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                        } else {
                            // When the permission is refused, authDeny reports the denial for this
                            // event.
                            CallbackHandlerKt.authDeny(callback, event);
                        }
                        return null;
                    }
                });
            } else {
                callback.onFail();
            }

        } catch (JSONException e) {
            FLog.e("OperateWXData", null, e);
            callback.onFail();
        }
    }
	
	@Override
    public void onCreate() {
        super.onCreate();
    }
}
