/*
 * Implements the setEnableDebug applet call. invoke reads the requested flag and passes it to
 * setDebugMode, which first refuses any change that the host's FinAppConfig debug mode locks. When
 * a change is allowed, it switches WebView debugging and compares the request with the flag saved
 * in a DebugModeStore for the current appId. Only on a real change does it save the flag, show a
 * toast and, 1.5 seconds later, close the running applet.
 */
package com.syvonix.lib.applet.api.debug;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.api.CallbackHandlerKt;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.support.TaskRunnerKt;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.ipc.AidlServerApi;
import com.syvonix.lib.applet.main.FinAppContext;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.tbs.WebView;
import com.syvonix.lib.applet.support.MainThreadHandler;
import com.growingio.android.sdk.autoburry.VdsAgent;



import kotlin.Unit;

import org.json.JSONObject;

public class EnableDebugApi extends BaseApi {
    /**
     * Supplies the appId, applet type and host config that setDebugMode reads.
     */
    public FinAppContext appContext;

    public EnableDebugApi(Context context, FinAppContext finAppContext) {
        super(context);
        this.appContext = finAppContext;
    }

    @Override
    public String[] apis() {
        return new String[]{"setEnableDebug"};
    }

    public final void setDebugMode(final String event, final boolean enable, final ICallback callback) {
        final String appId = this.appContext.getAppId();
        // Without an appId there is no store key, so the call fails before any config check.
        if (appId == null) {
            callback.onFail();
            return;
        }
        // The release lock applies only when the applet type is exactly "release"; the
        // force-enable and force-forbidden modes block changes for every applet type.
        if (TextUtils.equals(this.appContext.getFinAppInfo().getAppType(), "release") && this.appContext.getFinAppConfig().getAppletDebugMode() == FinAppConfig.AppletDebugMode.appletDebugModeForbiddenRelease) {
            callback.onFail(CallbackHandlerKt.apiFail(event, "App has set release forbidden, could not change"));
        } else if (this.appContext.getFinAppConfig().getAppletDebugMode() == FinAppConfig.AppletDebugMode.appletDebugModeEnable) {
            callback.onFail(CallbackHandlerKt.apiFail(event, "App has set force enable, could not change"));
        } else if (this.appContext.getFinAppConfig().getAppletDebugMode() == FinAppConfig.AppletDebugMode.appletDebugModeForbidden) {
            callback.onFail(CallbackHandlerKt.apiFail(event, "App has set force forbidden, could not change"));
        } else {
            // WebView debugging is switched before the stored flag is compared, so it follows the
            // request even when the stored value is already equal.
            TaskRunnerKt.runOnUiThread(getContext(), new Function1<Context, Unit>() {
                @Override
                public Unit invoke(Context context) {
                    WebView.Companion.setDebuggingEnabled(enable);
                    return null;
                }
            });
            DebugModeStore store = new DebugModeStore(getContext(), appId);
            // Requesting the value already stored succeeds at once, with no toast and no restart.
            if (enable == store.isEnabled()) {
                callback.onSuccess(CallbackHandlerKt.apiOk(event));
                return;
            }
            store.setEnabled(enable);
            if (enable) {
                // The toast text fills the fin_applet_debug_mode template with the enable or
                // disable word; duration 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(getContext(), getContext().getString(R.string.fin_applet_debug_mode, getContext().getString(R.string.fin_applet_debug_mode_enable)), 0);
                toast.show();
                VdsAgent.showToast(toast);
            } else {
                Toast toast2 = Toast.makeText(getContext(), getContext().getString(R.string.fin_applet_debug_mode, getContext().getString(R.string.fin_applet_debug_mode_disable)), 0);
                toast2.show();
                VdsAgent.showToast(toast2);
            }
            // The context is cast to FinAppHomeActivity here, so this API must be built with that
            // activity; finishRunningApplet is sent to the host over AIDL, and its callback
            // finishes the activity.
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final FinAppHomeActivity finAppHomeActivity = (FinAppHomeActivity) EnableDebugApi.this.getContext();
                    finAppHomeActivity.invokeAidlServerApi("finishRunningApplet", new kotlin.jvm.functions.Function2<AidlServerApi, AidlServerApi, Object>() {
                        @Override
                        public Object invoke(AidlServerApi receiver, AidlServerApi aidlServerApi) {
                            finAppHomeActivity.finish();
                            return null;
                        }
                    });
                }
            }, 1500L);
        }
    }

    @Override
    public void invoke(String event, JSONObject param, ICallback callback) {
        // A missing enableDebug key reads as false, which asks to disable debug mode.
        final boolean enableDebug = param.optBoolean("enableDebug");
        setDebugMode(event, enableDebug, callback);
    }
}
