/*
 * Receives session events from CloudAppClient and turns them into actions on one
 * CloudPlayerActivity and into messages for the host listener held by the StartConfig from
 * CloudSdk. Failure, termination, reboot and exit callbacks stop the plugin, reset the activity's
 * shared active state, and then either show a blocking dialog or finish the activity. Success and
 * connection callbacks hide the loading view, open the float button and push startup configs to
 * the cloud app. Many informational callbacks wrap their payload in a JSON object with an "action"
 * field and pass it to the listener's onMessage. The dialog in onFailure and the view changes in
 * onSuccess are posted with runOnUiThread.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zallevan.client.api.CloudAppClient;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.Constants;
import com.sq.sdk.cloudgame.LaunchHelper;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.handler.HotFixHandler;
import com.sq.sdk.cloudgame.pro.CloudPluginSdk;
import com.sq.sdk.cloudgame.ui.ctrl.TphdControlBar;
import com.sq.sdk.cloudgame.widget.OrientationListener;
import com.sq.sdk.cloudgame.widget.OrientationNotifier;

import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps no state of its own beyond the activity reference. Each callback reads the current
 * StartConfig from the CloudSdk singleton when it runs, so a config replaced between two events is
 * seen by the next event.
 */
public class CloudPlayerCallback implements CloudAppClient.Callback {

    /**
     * Set once in the constructor. Callbacks read and write activity fields such as orientation,
     * timestamp and exiting directly, so those fields are state shared between this class and the
     * activity.
     */
    public final CloudPlayerActivity playerActivity;

    public CloudPlayerCallback(CloudPlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    /**
     * Scans Constants.HANDLED_ERROR_CODES in order and stops at the first match. Any listed code
     * other than 5021102 matches whatever the message is. For example, 5021102 with a null or
     * empty errorMsg returns false even when that code is in the table.
     */
    public static boolean isHandledErrorCode(CloudPlayerCallback callback, int errorCode, String errorMsg) {
        int[] codes = Constants.HANDLED_ERROR_CODES;
        boolean matched = false;
        for (int code : codes) {
            //5021102 只有在消息包含 10036 时才算匹配
            if (errorCode == code && (errorCode != 5021102 || !TextUtils.isEmpty(errorMsg) && errorMsg.contains("10036"))) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    /**
     * Releases resources and stops the plugin before the gone check, so a destroyed activity still
     * gives up the session's resources. With auto token refresh enabled and SESSION_ERROR_UPDATE,
     * the device is restarted and no dialog is shown. Otherwise a non-cancelable error dialog is
     * posted and the listener is notified.
     */
    @Override
    public void onFailure(int errorCode, final String errorMsg) {
        Log.d(playerActivity.logTag, "onFailure code " + errorCode + ", message " + errorMsg);
        playerActivity.releaseAllResource();
        CloudPluginSdk.getInstance().stop();
        if (playerActivity.isActivityGone()) {
            return;
        }
        final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        // Needs all three conditions: the update code, a non-null config and the refresh flag. A
        // config with the flag off falls through to the error dialog even for
        // SESSION_ERROR_UPDATE.
        if (errorCode == Constants.SESSION_ERROR_UPDATE && startConfig != null && startConfig.isEnableAuoRefreshToken()) {
            Log.i(playerActivity.logTag, " notify upLayer to update token and restart ");
            LaunchHelper.actionReStartDevice(playerActivity, startConfig, playerActivity);
        } else {
            // The message is used as-is when errorCode is 0 or the message is non-empty. Only a
            // nonzero code with an empty or null message falls back to the busy-service string.
            // Code 0 with a null message yields null tips.
            String errorTips = (errorCode == 0 || !TextUtils.isEmpty(errorMsg)) ? errorMsg : HotFixHandler.getString(R.string.unisdk_dialog_service_busy);
            // For a login conflict, host-defined text replaces the tips only when the dialog
            // config, its text definitions and the resolved text are all present and non-empty.
            if (errorCode == Constants.SESSION_ERROR_ON_LOGIN) {
                if (playerActivity.dialogUIConfig != null && null != playerActivity.dialogUIConfig.alertTextDefine) {
                    String online_info = DialogUtils.getDialogCustomizeDefineText(playerActivity.dialogUIConfig.alertTextDefine.alert_double_login_tips);
                    if (!TextUtils.isEmpty(online_info)) {
                        errorTips = online_info;
                    }
                }
            }
            // Copied into final locals so the anonymous Runnable and click listener can capture
            // them.
            final String useErrorTips = errorTips;
            final int finalErrorCode = errorCode;
            playerActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Builder builder = new Builder(playerActivity);
                    // setCancelable(false) stops back presses and outside taps from dismissing the
                    // dialog. The exit button is the only way out, and it is where the listener is
                    // notified and the activity finished.
                    builder.setCancelable(false)
                            .setPositiveButton(R.string.unisdk_button_exit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Set before finish so that onUserExit, which checks exiting,
                                    // does not open a second finish dialog.
                                    playerActivity.exiting = true;
                                    if (startConfig != null && startConfig.getListener() != null) {
                                        // Maps the error to an event code: a login conflict gives
                                        // EVENT_CODE_ON_LOGIN_STATUS, a token update gives
                                        // EVENT_CODE_UPDATE_STATUS, and anything else gives
                                        // EVENT_CODE_ERROR_STATUS. The payload is the code and
                                        // tips joined by a comma, for example "42,busy".
                                        startConfig.getListener().onMessage(finalErrorCode == Constants.SESSION_ERROR_ON_LOGIN ? Constants.EVENT_CODE_ON_LOGIN_STATUS :
                                                        (finalErrorCode == Constants.SESSION_ERROR_UPDATE ? Constants.EVENT_CODE_UPDATE_STATUS : Constants.EVENT_CODE_ERROR_STATUS),
                                                finalErrorCode + "," + useErrorTips);
                                    }
                                    playerActivity.finish();
                                }
                            }).setMessage(useErrorTips);
                    DialogUtils.showDialog(builder);
                }
            });
            // Runs right after the dialog is posted, not on the click. The listener learns of the
            // failure even if the user never presses exit.
            playerActivity.sendMessageToListener("onFailureConnect", errorCode, useErrorTips, null);
            CloudPlayerActivity.resetActiveState();
        }
    }

    /**
     * Unlike onFailure, this does not call releaseAllResource. It stops the plugin, notifies the
     * listener and clears the active and launched flags. onSessionTerminated runs last, after
     * those flags are already cleared.
     */
    @Override
    public void onTerminated() {
        Log.d(playerActivity.logTag, "cb onTerminated");
        CloudPluginSdk.getInstance().stop();
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        // Only runs when no screenshot URL is configured. It then calls connectScreenShotDevices
        // with false and an empty string, plus the token, interval and size from the config. A
        // config with a URL skips the call.
        if (null != startConfig && TextUtils.isEmpty(startConfig.getScreenShotUrl())) {
            CloudSdk.getInstance().connectScreenShotDevices(false, "", startConfig.getuToken(), startConfig.getScreenshotInterval(), startConfig.getScreenShotWH());
        }
        Log.d(playerActivity.logTag, "onTerminated ");
        playerActivity.sendMessageToListener("onTerminal", 0, "", null);
        CloudPlayerActivity.resetActiveState();
        CloudPlayerActivity.setLaunched(playerActivity, false);
        playerActivity.onSessionTerminated();
    }

    /**
     * Finishes the activity directly. No dialog, listener message or state reset happens in this
     * method.
     */
    @Override
    public void onInterrupted(int code, String message) {
        Log.i(playerActivity.logTag, "onInterrupted  " + code + ", " + message);
        playerActivity.finish();
    }

    /**
     * The exiting flag is set by the error dialog's exit button. It suppresses this finish dialog
     * so a user already leaving through the failure dialog is not shown a second one.
     */
    @Override
    public void onUserExit() {
        Log.d(playerActivity.logTag, "cb onUserExit");
        if (!playerActivity.exiting) {
            playerActivity.showFinishDialog("用户已主动退出!");
        }
    }

    /**
     * Returns early if the activity is gone, so views of a destroyed activity are not touched.
     * When a StartConfig exists and the control bar is present, admin transfer is requested and
     * the SDK auth control flag is copied from the config. Both happen before the UI work is
     * posted.
     */
    @Override
    public void onSuccess() {
        Log.d(playerActivity.logTag, "cb onSuccess");
        if (playerActivity.isActivityGone()) {
            return;
        }
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (null != startConfig) {
            if (playerActivity.tphdControlBar != null) {
                CloudAppClient.roomTransferAdmin(true);
                playerActivity.tphdControlBar.setDisableSdkAuthCtrl(startConfig.isDisableTphdAuthCtrlInSdk());
            }
        }
        playerActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the loading view only when it is not already GONE, so a repeated success
                // event makes no redundant visibility change.
                if (null != playerActivity.loadingView && View.GONE != playerActivity.loadingView.getVisibility()) {
                    playerActivity.loadingView.setVisibility(View.GONE);
                }
                Log.i(playerActivity.logTag, "session connect success , hide loading");
                // The first frame is in: the float button and the app's menu open with the
                // in-stream buttons, as the live player does on its success.
                CloudPlayerActivity.openFloatButton(playerActivity, true);
            }
        });
    }

    @Override
    public void onConnectedSuccess() {
        Log.d(playerActivity.logTag, "onConnectedSuccess");
        final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        // Only the telribex app type pushes OS app configs and launches the secondary package.
        // The configs are sent before startGame, so they are in place when the package starts.
        if (startConfig != null && ("telribex".equals(playerActivity.cloudType))) {
            // A null or empty map sends nothing. Each entry goes out as its own key/value call, in
            // the map's iteration order.
            Map<String, String> osAppConfigs = startConfig.getOsAppConfigs();
            if (osAppConfigs != null && osAppConfigs.size() > 0) {
                for (Map.Entry<String, String> entry : osAppConfigs.entrySet()) {
                    CloudAppClient.setGameConfigToCloudApp(entry.getKey(), entry.getValue());
                }
            }
            // startGame is called only when a secondary package name is set. Without one, only the
            // configs are pushed.
            if (!TextUtils.isEmpty(startConfig.getSecPkgName())) {
                Log.d(playerActivity.logTag, "for telribex and include secPkgName, will call startGame ");
                CloudAppClient.startGame(startConfig.getSecPkgName(), "telribex");
            }
        }
    }

    /**
     * Only logs; the message is not forwarded to the host listener.
     */
    @Override
    public void onActionMessage(String message) {
        Log.d(playerActivity.logTag, "onActionMessage   " + message);
    }

    /**
     * Uses the listener's own onPayment method rather than onMessage, and passes the player
     * activity instead of the activity argument. On Android's JSONObject, put with a null message
     * removes the key, so a null message leaves only the action field.
     */
    @Override
    public void onPayment(Activity activity, String message) {
        final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (null != startConfig && startConfig.getListener() != null) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("action", "onPayment");
                json.put("message", message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startConfig.getListener().onPayment(playerActivity, json.toString());
        } else {
            Log.d(playerActivity.logTag, " === onPayment listener is null == ");
        }
    }

    /**
     * There are two paths. When there is no loading view or it is not loading, a double-tap rule
     * decides whether to exit. While loading, a confirmation dialog is shown instead.
     */
    @Override
    public void onExitConfirm() {
        Log.d(playerActivity.logTag, "onExitConfirm ");
        if (null == playerActivity.loadingView || !playerActivity.loadingView.isLoading()) {
            final long timestamp = System.currentTimeMillis();
            // First call stores the time and shows a toast; a second call within 2000 ms exits.
            // Calls at t=10000 and t=11500 differ by 1500, so the app exits. Calls at t=10000 and
            // t=12500 differ by 2500, so the toast shows again and timestamp becomes 12500.
            if (timestamp - playerActivity.timestamp > 2000L) {
                Toast toast = Toast.makeText(playerActivity, HotFixHandler.getString(R.string.unisdk_toast_slide_again_exit), Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                playerActivity.timestamp = timestamp;
            } else {
                // In multiplexing mode, the activity's hangUpTime is handed to the client as the
                // keeping time. This happens before the plugin stops and the activity finishes.
                if (CloudSdk.getInstance().getSdkConfig().isMultiplexing()) {
                    CloudAppClient.setKeepingTime(playerActivity.hangUpTime);
                }
                CloudPluginSdk.getInstance().stop();
                playerActivity.finish();
            }
            // Returning here means the confirmation dialog below is shown only while the loading
            // view reports loading.
            return;
        }
        String text = HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_sure_exit);
        // Host-defined exit text replaces the default string only when the config, its text
        // definitions and the resolved text are all present and non-empty.
        if (playerActivity.dialogUIConfig != null && null != playerActivity.dialogUIConfig.alertTextDefine) {
            String temp = DialogUtils.getDialogCustomizeDefineText(playerActivity.dialogUIConfig.alertTextDefine.click_exit_sure_tips);
            if (!TextUtils.isEmpty(temp)) {
                text = temp;
            }
        }
        playerActivity.showExitConfirmDialog(text);
    }

    /**
     * Expiry ticks are ignored here.
     */
    @Override
    public void onExpiredTick(Activity activity, long ms) {
    }

    /**
     * Parses the message as JSON and branches on its type field. Text that is not valid JSON is
     * caught by the outer try and only printed. optString returns an empty string, never null, for
     * a missing type, so the switch cannot throw and the message falls to the default branch.
     */
    @Override
    public void onExtMessageReceived(Activity activity, String extMessage) {
        try {
            StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
            JSONObject jsonObject = new JSONObject(extMessage);
            String type = jsonObject.optString("type");
            jsonObject.optString("params");
            switch (type) {
                case "add_application":
                    //上传本地应用安装
                    if (null != startConfig && startConfig.getListener() != null) {
                        // The onUploadLocalApps message carries the configured userPhoneId, not
                        // anything taken from the received message.
                        JSONObject json = new JSONObject();
                        try {
                            json.putOpt("action", "onUploadLocalApps");
                            json.putOpt("userPhoneId", startConfig.getUserPhoneId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startConfig.getListener().onMessage(200, json.toString());
                    } else {
                        Log.d(playerActivity.logTag, " === onUploadLocalApps startConfig is null or listener is null == ");
                    }
                    break;
                default:
                    if (null != startConfig && startConfig.getListener() != null) {
                        // Any other type forwards the whole parsed object, nested under message,
                        // with the action onCloud2AppMessage.
                        JSONObject json = new JSONObject();
                        try {
                            json.putOpt("action", "onCloud2AppMessage");
                            json.putOpt("message", jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startConfig.getListener().onMessage(200, json.toString());
                    } else {
                        Log.d(playerActivity.logTag, " === cb cloudapp2sdk extMessage then listener is null == ");
                    }
                    // Runs whether or not a listener exists: a funcName of uninstallRejectedApps
                    // also opens the rejected-apps dialog with the full object.
                    if ("uninstallRejectedApps".equals(jsonObject.optString("funcName"))) {
                        CloudPlayerActivity.showRejectedAppsDialog(playerActivity, jsonObject);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHttpResponse(String response) {
    }

    /**
     * Forwards the raw profile text as the message, with code 200.
     */
    @Override
    public void onProfileChangedResult(String profile) {
        Log.i(playerActivity.logTag, "onProfileChangedResult " + profile);
        playerActivity.sendMessageToListener("onProfileChangedResult", 200, profile, null);
    }

    @Override
    public void onRestoreFilesDownloadComplete(String message) {
    }

    @Override
    public void onRestoreFilesDownloadFailure(Bundle bundle, String dispatchName, String message) {
    }

    /**
     * Only logs the retry code; nothing is reset or reported.
     */
    @Override
    public void onRetry(int code) {
        Log.d(playerActivity.logTag, "onRetry errCode  " + code);
    }

    /**
     * Only the roomUpdateInfo action is handled. Other actions, and text that is not valid JSON,
     * are logged or printed and otherwise ignored.
     */
    @Override
    public void onRoomInfoUpdate(final String property) {
        Log.i(playerActivity.logTag, "onRoomInfoUpdate value is " + property);
        try {
            JSONObject jsonObject = new JSONObject(property);
            String action = jsonObject.optString("action");
            if ("roomUpdateInfo".equals(action)) {
                final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
                if (null != startConfig && startConfig.getListener() != null) {
                    Log.d(playerActivity.logTag, "callback onMemberCtrlPermissions ");
                    try {
                        JSONObject json = new JSONObject();
                        json.putOpt("action", "onMemberCtrlPermissions");
                        // optJSONArray returns null when members is missing or is not an array,
                        // and putOpt then leaves the key out.
                        json.putOpt("message", jsonObject.optJSONArray("members"));
                        String finalProperty = json.toString();
                        // The replace works on the whole serialized text, so every occurrence of
                        // uid, in keys or values, becomes userPhoneId. For example, {"uid":"7"}
                        // becomes {"userPhoneId":"7"}.
                        if (finalProperty.contains("uid"))
                            finalProperty = finalProperty.replace("uid", "userPhoneId");
                        startConfig.getListener().onMemberCtrlPermissions(finalProperty);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(playerActivity.logTag, " === onMemberCtrlPermissions listener is null == ");
                }
                if (null != playerActivity.tphdControlBar) {
                    // The control bar gets the room data whether or not a listener exists.
                    playerActivity.tphdControlBar.addUsers(jsonObject);
                    if (null != playerActivity.handler)
                        playerActivity.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != playerActivity.tphdControlBar
                                        && true) {
                                    boolean isMaster = playerActivity.tphdControlBar.adminUser;
                                    if (playerActivity.controlPanel != null) {
                                        playerActivity.controlPanel.setMasterUserAllowTphdShareBtn(isMaster);
                                    }
                                }
                            }
                        }, 3000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the message to the CloudSdk screenshot failure notification. onScreenshotFailed
     * routes into this same method, so both kinds of failure look the same upstream.
     */
    @Override
    public void onScreenshotAuthFailed(String msg) {
        Log.d(playerActivity.logTag, "onScreenshot auth failed  " + msg);
        CloudSdk.getInstance().notifyScreenshotConnectFailed(msg);
    }

    @Override
    public void onScreenshotFailed(String message) {
        Log.d(playerActivity.logTag, "onScreenshot failed  " + message);
        onScreenshotAuthFailed(message);
    }

    @Override
    public void onScreenshotUpdate(String url, String path) {
        // Updates with an empty URL or path are dropped. A complete update is passed up and also
        // resets the active state.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path)) {
            CloudSdk.getInstance().notifyToUpLayerScreenshotUpdate(url, path, null);
            CloudPlayerActivity.resetActiveState();
        }
    }

    @Override
    public void onSlotsInfo(String slots) {
    }

    /**
     * Reported to the listener under the name onTopDomainNameUnavailable, with the code and domain
     * passed on unchanged.
     */
    @Override
    public void onUpdateTopBackupDomainName(int code, String domainName) {
        Log.d(playerActivity.logTag, "onUpdateTopBackupDomainName  " + code + ", " + domainName);
        playerActivity.sendMessageToListener("onTopDomainNameUnavailable", code, domainName, null);
    }

    @Override
    public void onUserIdle() {
        Log.i(playerActivity.logTag, " onUserIdle ");
        playerActivity.onUserIdle();
    }

    //当播放过程中屏幕方向发生变化时被调用
    @Override
    public void onOrientationChange(int orientation) {
        Log.d(playerActivity.logTag, String.format(" onOrientationChange  orientation = %s ", orientation));
        // A repeat of the current orientation returns here, so listeners, system bars and the
        // float button change only on a real change.
        if (orientation == playerActivity.orientation) {
            return;
        }
        playerActivity.orientation = orientation;
        Log.i(playerActivity.logTag, "mOrientation == " + playerActivity.orientation);
        // Only SCREEN_ORIENTATION_PORTRAIT hides the mini control bar; any other value shows it.
        // VdsAgent is told of each visibility change alongside the real call.
        if (playerActivity.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            View ctrlBarView = playerActivity.ctlBarMini;
            if (ctrlBarView != null) {
                ctrlBarView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ctrlBarView, View.GONE);
            }
        } else {
            View ctrlBarView = playerActivity.ctlBarMini;
            if (ctrlBarView != null) {
                ctrlBarView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ctrlBarView, View.VISIBLE);
            }
        }
        OrientationNotifier notifier = OrientationNotifier.Holder.INSTANCE;
        int currentOrientation = playerActivity.orientation;
        // Null entries in the notifier's list are skipped. Each other listener receives the new
        // orientation, in list order.
        for (OrientationListener listener : notifier.listeners) {
            if (listener == null) {
                continue;
            }
            listener.onOrientationChange(currentOrientation);
        }
        playerActivity.adjustSysBar();
        //重新定位悬浮球
        View floatButton = playerActivity.controlPanel == null ? null : playerActivity.controlPanel.floatButton;
        // Applies only while the button is shown: it is centered vertically and moved 20 dp past
        // the left edge. With a screen height of 1080 and a button height of 100, y is 540 - 50 =
        // 490.
        if (null != floatButton && floatButton.isShown()) {
            floatButton.setY(Utils.getScreenHeight(playerActivity.getApplicationContext())
                    / 2 - floatButton.getHeight() / 2);
            floatButton.setX(-Utils.dip2px(playerActivity.getApplicationContext(), 20));
        }
        // The new orientation value is passed to the listener as the code.
        playerActivity.sendMessageToListener("onOrientationChange", orientation, "notify orientation change ", null);
    }

    @Override
    public void onProfileReceived(String json) {
        // The raw profile JSON goes to the control panel's setRttInfo. If a listener exists, it
        // also goes to onMessage with the action onStreamingData and code 200.
        if (null != playerActivity.controlPanel) {
            playerActivity.controlPanel.setRttInfo(json);
        }
        final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (null != startConfig && startConfig.getListener() != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("action", "onStreamingData");
                jsonObject.put("message", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startConfig.getListener().onMessage(200, jsonObject.toString());
        }
    }

    @Override
    public void onPermissionRequest(String request) {
        Log.i(playerActivity.logTag, "onPermissionRequest " + request);
    }

    //权限管理结果回调
    @Override
    public void onPermissionResult(String status) {
        Log.i(playerActivity.logTag, "onPermissionResult " + status);
    }

    /**
     * Expects status JSON with a from object that holds token and uid. Empty status, or no control
     * bar, does nothing. A missing from or permissions object throws NullPointerException inside
     * the try. The catch prints it, and no auth dialog is shown.
     */
    @Override
    public void onAcquireCtrl(String status) {
        Log.i(playerActivity.logTag, "onAcquireCtrl " + status);
        TphdControlBar controlBar = playerActivity.tphdControlBar;
        if (controlBar != null) {
            Log.i("TphdControlBar", "onMasterProducerAcquireAuth begin ");
            if (!TextUtils.isEmpty(status)) {
                try {
                    JSONObject from = new JSONObject(status).optJSONObject("from");
                    String token = from.optString("token");
                    String uid = from.optString("uid");
                    from.optJSONObject("permissions").optInt("control");
                    Log.i("TphdControlBar", "onMasterProducerAcquireAuth authUser " + uid);
                    controlBar.showAuthDialog(token, uid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //重置重启回调
    @Override
    public void onRebootFailed(String err) {
        // Reports code 400, with the failure string as status and the raw error as message. Unlike
        // onRebootSuccess, it leaves the activity open and only resets the active state.
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (null != startConfig && startConfig.getListener() != null) {
            try {
                JSONObject json = new JSONObject();
                json.putOpt("action", "onExtra");
                json.putOpt("type", "reboot");
                json.putOpt("status", HotFixHandler.getString(R.string.unisdk_msg_cloudplay_reboot_failed));
                json.putOpt("message", err);
                startConfig.getListener().onMessage(400, json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CloudPlayerActivity.resetActiveState();
    }

    @Override
    public void onRebootSuccess() {
        // Reports code 200 with the success string in both message and status. It then finishes
        // the activity before resetting the active state.
        StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        if (null != startConfig && startConfig.getListener() != null) {
            try {
                JSONObject json = new JSONObject();
                json.putOpt("action", "onExtra");
                json.putOpt("type", "reboot");
                json.putOpt("message", HotFixHandler.getString(R.string.unisdk_msg_cloudplay_success));
                json.putOpt("status", HotFixHandler.getString(R.string.unisdk_msg_cloudplay_success));
                startConfig.getListener().onMessage(200, json.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        playerActivity.finish();
        CloudPlayerActivity.resetActiveState();
    }

    @Override
    public void onMenuOnClick(Activity activity, int code) {
        // Menu clicks are only logged here.
        Log.d(playerActivity.logTag, String.format("menu code is %s  ", code));
    }

    @Override
    public void onApkInstalled(String pkgName) {
        // The toast shows even when there is no listener; its text is the package name placed
        // between two resource strings. The listener receives the action onAppInstall with code
        // 200.
        final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        Toast toast = Toast.makeText(playerActivity, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_packagename) + pkgName + HotFixHandler.getString(R.string.unisdk_toast_cloudplay_install_complete), Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
        if (null != startConfig && startConfig.getListener() != null) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("action", "onAppInstall");
                json.putOpt("pkgName", pkgName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startConfig.getListener().onMessage(200, json.toString());
        } else {
            Log.d(playerActivity.logTag, " === onApkInstalled startConfig is null or listener is null== ");
        }
    }

    @Override
    public void onApkInstallFailed(String pkgName, String error) {
        // Works like onApkInstalled but appends the error to the toast, adds it as message, and
        // reports code 400. Both paths use the same action name, so the listener tells success
        // from failure by the code and by whether message is present.
        final StartConfig startConfig = CloudSdk.getInstance().getStartConfig();
        Toast toast = Toast.makeText(playerActivity, HotFixHandler.getString(R.string.unisdk_toast_cloudplay_packagename) + pkgName + HotFixHandler.getString(R.string.unisdk_toast_cloudplay_install_failed) + error, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
        if (null != startConfig && startConfig.getListener() != null) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("action", "onAppInstall");
                json.putOpt("pkgName", pkgName);
                json.putOpt("message", error);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startConfig.getListener().onMessage(400, json.toString());
        } else {
            Log.d(playerActivity.logTag, " === onApkInstallFailed startConfig is null or listener is null== ");
        }
    }

}
