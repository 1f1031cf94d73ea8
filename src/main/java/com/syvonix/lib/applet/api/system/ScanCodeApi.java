/*
 * Implements the scanCode applet call as a chain of checks that ends in a barcode scanner
 * activity. invoke requires an appId and asks AppletScopeManager for scope.camera; on a grant,
 * requestCameraScan asks for the Android CAMERA permission and starts the scan intent with request
 * code 32. onActivityResult turns the returned text into JSON through buildScanResult. When that
 * text is a network URL it is first decrypted as applet start info, and a path is added if it
 * points at the current applet.
 */
package com.syvonix.lib.applet.api.system;

import android.content.Intent;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.syvonix.lib.applet.api.ApiListener;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.api.CallbackHandlerKt;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.main.StartAppletDecryptor;
import com.syvonix.lib.applet.model.StartAppletDecryptInfo;
import com.syvonix.lib.applet.model.StartParams;
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager;
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest;
import com.syvonix.lib.applet.modules.barcode.zxing.integration.android.IntentIntegrator;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.modules.permission.PermissionKt;
import com.syvonix.lib.applet.support.JsonUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanCodeApi extends BaseApi {
    /**
     * Used for permission prompts and the scan intent, and it supplies the host config and the
     * running applet's appId.
     */
    public final FinAppHomeActivity activity;
    public final ApiListener apiContext;
    /**
     * Created on the first URL result, reused for later scans and destroyed in onDestroy if it was
     * ever created.
     */
    public StartAppletDecryptor appletLoader;

    public ScanCodeApi(FinAppHomeActivity finAppHomeActivity, ApiListener apiListener) {
        super(finAppHomeActivity);
        this.activity = finAppHomeActivity;
        this.apiContext = apiListener;
    }

    /**
     * rawData is the result's UTF-8 bytes in Base64 with flag 2 (NO_WRAP, no line breaks), so
     * "abc" gives "YWJj". Android's JSONObject.put removes the key when the value is null, so a
     * null result, rawData or path leaves that field out. A JSONException is only printed, and the
     * partly filled object is still returned.
     */
    public static JSONObject buildScanResult(String result, String scanType, String path, RectF rectF) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("charSet", "utf-8");
            String rawData = null;
            if (result != null) {
                rawData = Base64.encodeToString(result.getBytes(StandardCharsets.UTF_8), 2);
            }
            jSONObject.put("rawData", rawData);
            jSONObject.put("result", result);
            jSONObject.put("scanType", scanType);
            jSONObject.put("path", path);
            if (rectF != null) {
                // scanArea is [left, top, width, height], so a rect from (10,20) to (110,70) gives
                // [10.0, 20.0, 100.0, 50.0].
                jSONObject.put("scanArea", new JSONArray().put(rectF.left).put(rectF.top).put(rectF.width()).put(rectF.height()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Runs only after the scope.camera grant; each outcome of the CAMERA permission request is
     * reported to appletScopeManager before the callback is answered.
     */
    public final void requestCameraScan(String event, final boolean onlyFromCamera, final List<String> list, final AppletScopeManager appletScopeManager, final ICallback callback) {
        PermissionKt.askForPermissions(this.activity, "android.permission.CAMERA").onGranted(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                appletScopeManager.authResultCallback("android.permission.CAMERA", true);
                IntentIntegrator integrator = new IntentIntegrator(ScanCodeApi.this.activity).setOnlyFromCamera(onlyFromCamera);
                // Maps the applet's scanType names to scanner format names and ignores unknown
                // names, so ["qrCode", "pdf417"] gives QR_CODE and PDF_417.
                ArrayList arrayList = new ArrayList();
                List types = list;
                if (types != null) {
                    if (types.contains("qrCode")) {
                        arrayList.add("QR_CODE");
                    }
                    if (list.contains("barCode")) {
                        arrayList.addAll(IntentIntegrator.BAR_CODE_TYPES);
                    }
                    if (list.contains("datamatrix")) {
                        arrayList.add("DATA_MATRIX");
                    }
                    if (list.contains("pdf417")) {
                        arrayList.add("PDF_417");
                    }
                }
                // A null list, an empty list or a list of only unknown names falls back to QR
                // codes plus every type in BAR_CODE_TYPES.
                if (arrayList.isEmpty()) {
                    arrayList.add("QR_CODE");
                    arrayList.addAll(IntentIntegrator.BAR_CODE_TYPES);
                }
                // Request code 32 must match the value onActivityResult filters on.
                callback.startActivityForResult(integrator.setDesiredBarcodeFormats(arrayList).createScanIntent(), 32);
                return null;
            }
        }).onDenied(new Function1<String[], Unit>() {
            @Override
            public Unit invoke(String[] permissions) {
                appletScopeManager.authResultCallback("android.permission.CAMERA", false);
                // A user denial reports the denied permissions through unauthorized, while the
                // onDisallowByApplet branch answers through disableAuthorized.
                CallbackHandlerKt.unauthorized(callback, event, permissions);
                return null;
            }
        }).onDisallowByApplet(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                appletScopeManager.authResultCallback("android.permission.CAMERA", false);
                CallbackHandlerKt.disableAuthorized(callback, event);
                return null;
            }
        }).go();
    }

    @Override
    public String[] apis() {
        return new String[]{"scanCode"};
    }

    @Override
    public void invoke(final String event, JSONObject param, final ICallback callback) {
        final AppletScopeManager appletScopeManager;
        String appId = this.apiContext.getAppConfig().getAppId();
        // Scope grants are tracked per appId, so without one the call fails before any prompt.
        if (TextUtils.isEmpty(appId)) {
            callback.onFail();
            return;
        }
        final boolean onlyFromCamera = param.optBoolean("onlyFromCamera", false);
        final List<String> list = JsonUtils.toList(param.optJSONArray("scanType"));
        ScopeRequest scopeRequest = new ScopeRequest();
        scopeRequest.addScope("scope.camera");
        appletScopeManager = new AppletScopeManager(this.activity, appId);
        appletScopeManager.requestScope(scopeRequest, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean granted) {
                if (granted.booleanValue()) {
                    ScanCodeApi.this.requestCameraScan(event, onlyFromCamera, list, appletScopeManager, callback);
                    return null;
                }
                // A refused scope is recorded for scope.camera and answered with authDeny, and the
                // CAMERA permission is never requested.
                appletScopeManager.authResultCallback("scope.camera", false);
                CallbackHandlerKt.authDeny(callback, event);
                return null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent, final ICallback callback) {
        // Results with any other request code are ignored without touching the callback.
        if (requestCode != 32) {
            return;
        }
        // -1 is Activity.RESULT_OK. Any other code, such as the user backing out, is answered with
        // cancelAsFail, and an OK result without an Intent fails.
        if (resultCode != -1) {
            CallbackHandlerKt.cancelAsFail(callback);
        } else if (intent == null) {
            callback.onFail();
        } else {
            final String result = intent.getStringExtra("result");
            final String scanType = intent.getStringExtra("scanType");
            // Only http or https results go through applet decryption; other text, including a
            // null result, is answered directly with no path.
            if (result != null && URLUtil.isNetworkUrl(result)) {
                FinAppConfig config = this.activity.finAppletContainer.getFinAppConfig();
                if (this.appletLoader == null) {
                    this.appletLoader = new StartAppletDecryptor(config);
                }
                this.appletLoader.decryptAppletInfo(this.activity, config, result, new FinSimpleCallback<StartAppletDecryptInfo>() {
                    @Override
                    public void onError(int errorCode, @Nullable String message) {
                        // A decryption failure is only logged, and the scan still succeeds with
                        // the raw result and no path.
                        FLog.w("ScanCodeModule", "decrypt applet info fail:" + message);
                        callback.onSuccess(ScanCodeApi.buildScanResult(result, scanType, null, null));
                    }

                    @Override
                    public void onSuccess(StartAppletDecryptInfo startAppletDecryptInfo) {
                        JSONObject buildScanResult;
                        String appId = startAppletDecryptInfo.getAppId();
                        String appId2 = ScanCodeApi.this.activity.getAppContext().getAppId();
                        // A path is attached only when the decrypted appId equals the running
                        // applet's appId; otherwise the result carries no path key.
                        if (appId != null && appId.equals(appId2)) {
                            StartParams startParams = startAppletDecryptInfo.getStartParams();
                            String path;
                            if (startParams != null) {
                                path = startParams.getPath();
                                String query = startParams.getQuery();
                                // path and query are joined with "?": "pages/index" and "a=1" give
                                // "pages/index?a=1", a null query leaves "pages/index?", and an
                                // empty path stays empty with no "?".
                                if (path != null && !path.isEmpty()) {
                                    path = path + "?";
                                    if (query != null) {
                                        path = path + query;
                                    }
                                }
                            } else {
                                path = null;
                            }
                            // When the appId matches, path is always present, because missing
                            // start params or a null path become "" instead of dropping the key.
                            if (path != null) {
                                buildScanResult = ScanCodeApi.buildScanResult(result, scanType, path, null);
                            } else {
                                buildScanResult = ScanCodeApi.buildScanResult(result, scanType, "", null);
                            }
                        } else {
                            buildScanResult = ScanCodeApi.buildScanResult(result, scanType, null, null);
                        }
                        callback.onSuccess(buildScanResult);
                    }
                });
            } else {
                callback.onSuccess(buildScanResult(result, scanType, null, null));
            }
        }
    }

    @Override
    public void onDestroy() {
        StartAppletDecryptor loader = this.appletLoader;
        if (loader != null) {
            loader.destroy();
        }
    }
}
