// Stand-in for the Douyin Open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served; the real one
// hands the request to the Douyin app). Without the Douyin app on the phone, authorize answers at once: the caller's
// result activity (request.callerLocalEntry) is started with a cancelled Authorization.Response, which
// handleIntent then reads back. With it installed (its package has a launcher), the request goes to Douyin, whose
// user answers later: answer() gives the result activity's intent (the start command's DOUYIN).
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class DouYinOpenApi {
    private static final String EXTRA_TYPE = "_bytedance_params_type";
    private static final String EXTRA_ERROR_CODE = "_bytedance_params_error_code";
    private static final String EXTRA_ERROR_MSG = "_bytedance_params_error_msg";
    private static final String EXTRA_STATE = "_bytedance_params_state";
    private static final String EXTRA_AUTH_CODE = "_bytedance_params_authcode";
    private static final String EXTRA_PERMISSIONS = "_bytedance_params_granted_permission";
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    /** The request the Douyin app holds until its user answers: the caller's result intent and the scope. */
    private static Intent pending;
    private static String pendingScope;

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(Authorization.Request request) {
        if (request == null || request.callerLocalEntry == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(activity, request.callerLocalEntry)
                .putExtra(EXTRA_TYPE, Authorization.TYPE_RESPONSE)
                .putExtra(EXTRA_STATE, request.state);
        Intent douyin = activity.getPackageManager().getLaunchIntentForPackage(DOUYIN_PACKAGE);
        if (douyin != null) {
            pending = intent;
            pendingScope = request.scope;
            activity.startActivity(douyin);
            return true;
        }
        activity.startActivity(intent.putExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_CANCEL)
                .putExtra(EXTRA_ERROR_MSG, "Douyin is not installed"));
        return true;
    }

    /** Douyin's user approves the request it holds: the caller's result intent with authCode; null if none. */
    public static Intent answer(String authCode) {
        Intent intent = pending;
        pending = null;
        return intent == null ? null : intent.putExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_NONE)
                .putExtra(EXTRA_AUTH_CODE, authCode).putExtra(EXTRA_PERMISSIONS, pendingScope);
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler == null) {
            return false;
        }
        if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != Authorization.TYPE_RESPONSE) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_NONE);
        response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
        response.state = intent.getStringExtra(EXTRA_STATE);
        response.authCode = intent.getStringExtra(EXTRA_AUTH_CODE);
        response.grantedPermissions = intent.getStringExtra(EXTRA_PERMISSIONS);
        handler.onResp(response);
        return true;
    }
}
