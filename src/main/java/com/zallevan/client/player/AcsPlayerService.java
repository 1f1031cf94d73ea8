/*
 * Drives one cloud-streaming player session and turns what the native player reports into UI
 * handler messages and static callbacks on CloudAppClientInternal. Native notifications arrive in
 * handleNativeNotify and errors in onError; both funnel through showError, which posts an error
 * message and maps the code to a client termination code in uiPostTermination. On termination,
 * terminatedRetry asks RetryHelper whether to relaunch, and retryRunnable, queued on the
 * main-thread handler, copies the request bundle into lastBundle before doRetry relaunches
 * directly or through the queue. Room and rights requests run on TaskExecutor and each reports a
 * JSON result through forwardResult. The static flags streamReady and stopRequested are shared by
 * the launch, notify and retry paths.
 */
package com.zallevan.client.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.FileMimeType;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.api.dispatch.HttpApiDispatch;
import com.zallevan.client.cache.BundleCache;
import com.zallevan.client.exception.AcsPlayerException;
import com.zallevan.client.exception.ForceCloseException;
import com.zallevan.client.launch.LaunchCost;
import com.zallevan.client.launch.PlayerLauncher;
import com.zallevan.client.queue.QueueManager;
import com.zallevan.client.request.BundleStore;
import com.zallevan.client.request.RequestManager;
import com.zallevan.client.trace.ElkCpcStreamTracer;
import com.zallevan.client.trace.TraceLogger;
import com.zallevan.client.utils.Utils;
import com.zallevan.client.utils.upload.UploadHelper;
import com.cylara.acsdk.AcsSdk;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.adapter.SlotManager;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.helper.ChannelHelper;
import com.cylara.acsdk.helper.ExtMessageSender;
import com.cylara.acsdk.helper.SessionHelper;
import com.cylara.acsdk.media.ResultCallback;
import com.cylara.acsdk.player.AcsPlayerBase;
import com.cylara.acsdk.player.PlayerInfo;
import com.cylara.acsdk.player.PlayerStateListener;
import com.cylara.acsdk.widget.AcsWidget;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.Log;
import com.cylara.utils.TaskExecutor;
import com.sq.sdk.cloudgame.R;
import com.sqtech.client.playerextra.PlayerExtra;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single shared instance is reached through getInstance; it is its own PlayerStateListener
 * (registered in registerListeners) and the PlayerExtra callback.
 */
public final class AcsPlayerService extends AcsPlayerBase implements PlayerStateListener, PlayerExtra.Callback {

    private static final String TAG = "AcsPlayerService";

    /**
     * Holder idiom: the JVM creates the instance when getInstance first touches this nested class,
     * and class initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final AcsPlayerService instance = new AcsPlayerService();
    }

    /**
     * Cleared by start and handleTerminated, and set only when native code 13 arrives, so
     * isStreamReady reports false from each start until that notification.
     */
    public static volatile AtomicBoolean streamReady = new AtomicBoolean(false);
    /**
     * Set by stopRetry and checked by retryRunnable and doRetry, which then stop the stream
     * instead of relaunching; requestRetry does not clear it, only setStopRequested(false) does.
     */
    public static volatile AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Copy of the last non-null request bundle, refilled by retryRunnable and read by doRetry when
     * the current request has no bundle or an empty one.
     */
    public Bundle lastBundle;
    public final CloudAppClientInternal cloudAppClientInternal = new CloudAppClientInternal();
    /**
     * Main-looper handler that stands in when no outside UI handler is set, and that hosts
     * retryRunnable and the delayed error post in sendTermination.
     */
    public Handler defaultUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true by native code 14 and back to false by code 13.
     */
    public AtomicBoolean streamPaused = new AtomicBoolean(false);

    /**
     * Created once, on the main thread, by the task that registerListeners posts; it stays null
     * until that task runs, so onPlayerData and the delayed refresh check it before use.
     */
    public PlayerExtra playerExtra = null;
    public AtomicBoolean terminated = new AtomicBoolean(false);

    public AcsPlayerService() {
    }

    public static AcsPlayerService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Decides what follows a termination: the stream is stopped and the retrying flag cleared
     * first, then a retry happens only when the last retry code is one RetryHelper treats as
     * retryable and retries remain. Any exception is caught here, so termination handling never
     * reaches the caller.
     */
    private void terminatedRetry(boolean retry) {
        try {
            Log.error(TAG, " ======= terminatedRetry ======== ");
            stopStream();
            RetryHelper.getInstance().setRetrying(false);
            int lastRetryCode = RetryHelper.getInstance().getLastRetryCode();
            // Both parts must hold; a retryable code with no retries left ends in the no-retry
            // branch, which cancels any queued retryRunnable and sets stopRequested.
            boolean isRetryStatus = RetryHelper.getInstance().isRetryCode(lastRetryCode) && RetryHelper.getInstance().canRetry();
            Log.info(TAG, "============onTerminated  retrying ============" + isRetryStatus + " errCode  == " + lastRetryCode);
            if (!isRetryStatus) {
                stopRetry();
                int code = RetryHelper.getInstance().getLastErrorCode();
                String message = RetryHelper.getInstance().getLastErrorMessage();
                Log.info(TAG, String.format(" code is %s  , msg is %s ", code, message));
                // The stored error is shown only when its code is positive and its message
                // non-empty; for example, code 0 or an empty message skips showError and its
                // termination post.
                if (code > 0 && !TextUtils.isEmpty(message)) {
                    showError(code, message);
                }
                // A last retry code of -1 skips the client termination callback and only writes a
                // log line.
                if (-1 != lastRetryCode) {
                    CloudAppClientInternal.onTerminated();
                } else {
                    Log.info(TAG, "============callbackTerminatedToUi error code is -1 ============");
                }
            } else {
                Log.info(TAG, " prefer retry isInBackground  " + RetryHelper.getInstance().isInBackground());
                // In the background the retry is handed to RetryHelper to run later with the same
                // code; in the foreground it runs at once.
                if (RetryHelper.getInstance().isInBackground()) {
                    RetryHelper.getInstance().deferRetry(lastRetryCode);
                } else {
                    RetryHelper.getInstance().retryNow();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps a player error code to the code reported to the client app; for example, -999 and -993
     * both post CLOUD_APP_RET_CODE_CONNECT_FAIL with the unchanged message, and any unlisted code
     * is posted as it came. Exceptions in this method are caught and dropped.
     */
    public void uiPostTermination(int code, String message) {
        try {
            Log.info(TAG, "uiPostTermination CODE is " + code);
            switch (code) {
                case -1000:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_INVALID_PARAMS, message);
                    break;
                case -999:
                case -993:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_CONNECT_FAIL, message);
                    break;
                case -995:
                case -994:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_HEARTBEAT_TIMEOUT, message);
                    break;
                case -989:
                    Log.info(TAG, " ACSERR_RTSA_ERROR ");
                    // This case also drops the cached launch bundle before posting, so it is not
                    // reused by anything that reads BundleCache afterwards.
                    BundleCache.getInstance().remove(PlayerLauncher.getInstance().getLaunchBundle());
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_RTSA_ERROR, message);
                    break;
                case 2:
                    final Bundle bundle = RequestManager.getPlayerRequest().getBundle();
                    // A screenshot is requested only when the request bundle has both a callback
                    // URL and a phone id; compress defaults to false only when the caller left it
                    // out, so an explicit value is kept.
                    if (bundle != null && !TextUtils.isEmpty(bundle.getString("screenshot_callback_url"))
                            && !TextUtils.isEmpty(bundle.getString("userPhoneId"))) {
                        if (!bundle.keySet().contains("compress")) {
                            bundle.putBoolean("compress", false);
                        }
                        CloudAppClient.notifyScreenshot(bundle, null);
                    }
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_DROP_LINE, message);
                    break;
                case 17:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_USER_EXIT, message);
                    break;
                case 1001:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_INVALID_VERSION, message);
                    break;
                case 1003:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_GAME_NOT_FOUND, message);
                    break;
                case 1004:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_GAME_LAUNCH_FAIL, message);
                    break;
                case 1006:
                    // Codes 1006 and 1012 both post the literal 1012.
                    CloudAppClientInternal.postTermination(1012, message);
                    break;
                case 1007:
                case 1008:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_STRM_SERVER_ERROR, message);
                    break;
                case 1009:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_ADMIN_EXIT, message);
                    break;
                case 1011:
                    // The incoming message is replaced by the localized duplicated-user text.
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_DUPLICATE_USER, ContextHolder.getContext().getString(R.string.streamsdk_ui_dialog_duplicated_user));
                    break;
                case 1012:
                    CloudAppClientInternal.postTermination(1012, message);
                    break;
                case 1013:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_KICKED, message);
                    break;
                case 1014:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_STRM_SERVICE_BUSY, message);
                    break;
                case 1018:
                    CloudAppClientInternal.postTermination(1018, message);
                    break;
                case 10001:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_STOP_STREAMING, message);
                    break;
                case 10002:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_DEVICE_EXPIRED, message);
                    break;
                case 60110013:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_AFK_FINISH, message);
                    break;
                case 60110014:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_INVALID_CONNECTION, message);
                    break;
                case 60110015:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_GAME_DISCONTINUED, message);
                    break;
                case  60110017:
                    CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_GAME_MAINTENANCE, message);
                    break;
                default:
                    CloudAppClientInternal.postTermination(code, message);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a pooled Message carrying only the what code and hands it to postMessageDelayed with
     * the given delay in milliseconds.
     */
    private void sendMessageDelayed(int status, long delayTime) {
        Message msg = Message.obtain(null, status, null);
        postMessageDelayed(msg, delayTime);
    }

    private void sendMessageArgs(int what, int arg1, int arg2) {
        Message msg = Message.obtain(null, what, arg1, arg2);
        postMessage(msg);
    }

    private void sendMessageObj(int what, Object obj) {
        Message msg = Message.obtain(null, what, obj);
        postMessage(msg);
    }

    /**
     * if no handle set , dispatch ui in android thread
     */
    private void dispatchMessage(int what, int arg1, int arg2) {
        // Only a UI handler set from outside, other than defaultUiHandler, gets the message
        // directly; with no handler or the default one, the message is built later on the main
        // looper and passed to postMessage from there.
        if (mUiHandler != null && mUiHandler != defaultUiHandler) {
            Message msg = Message.obtain(null, what, arg1, arg2);
            postMessage(msg);
        } else {
            Log.info(TAG, " ========  not set ui handle ======= " + what);
            defaultUiHandler.post(() -> {
                sendMessageArgs(what, arg1, arg2);
            });
        }
    }

    /**
     * if no handle set , dispatch ui in android thread
     */
    public void sendStatus(final int what, final Object obj) {

        // Same routing as dispatchMessage but with an object payload; a primitive such as the 0
        // from notifyStatus arrives boxed as an Integer.
        if (mUiHandler != null && mUiHandler != defaultUiHandler) {
            Message msg = Message.obtain(null, what, obj);
            postMessage(msg);
        } else {
            Log.info(TAG, " ========  not set ui handle ======= " + what);
            defaultUiHandler.post(() -> {
                sendMessageObj(what, obj);
            });
        }
    }

    /**
     * Every room and rights task ends here with its JSON result string, whether the request
     * succeeded, failed or threw.
     */
    private void forwardResult(String result) {
        CloudAppClientInternal.onRoomResult(result);
    }

    /**
     * Stores the raw room JSON, Base64-encoded, under slots_info with a synchronous commit, then
     * posts message 1209 with arg1 1 (saveOldSlotsInfo uses arg1 0) and notifies the client. If
     * msg is not valid JSON, the preference is still written but neither the message nor
     * onSlotsInfo runs.
     */
    private void handleRoomUpdateInfo(String msg) {
        try {
            Log.info(TAG, "onSlotsInfo = " + msg);
            AcsSdk.getPreferences().edit().putString("slots_info", Base64.encodeToString(msg.getBytes(), Base64.DEFAULT)).commit();
            JSONObject data = new JSONObject(msg);
            Message message = new Message();
            message.obj = data;
            message.what = 1209;
            message.arg1 = 1;
            postMessage(message);
            CloudAppClientInternal.onSlotsInfo(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleShortcut(String message) {
        CloudAppClientInternal.onCreateShortcut(message);
    }

    /**
     * Order matters: the launcher hears of the termination and streamReady drops before
     * terminatedRetry decides on a retry, and RetryHelper is told of the termination only after
     * that decision.
     */
    public void handleTerminated(boolean isCanEnterPortraitModel) {
        Log.error(TAG, " ****** onTerminated ******** ");
        PlayerLauncher.getInstance().onPlayerTerminated();
        streamReady.set(false);
        terminated.set(false);
        terminatedRetry(isCanEnterPortraitModel);
        RetryHelper.getInstance().onTerminated();

    }

    @Override
    public void onTerminated() {
        // Every termination from the player listener takes this path with the flag set to true.
        handleTerminated(true);
    }

    /**
     * With formatError set, the text from Utils.getErrorMessage wins; when that is empty,
     * Utils.formatMessage combines the code string and the original message. The UI error is
     * skipped while the launcher suppresses errors, but uiPostTermination always runs, so the
     * client still gets the termination code.
     */
    public void showError(int code, String msg, boolean formatError) {
        Log.info(TAG, " STATE == " + mState + " code is " + code + " msg is " + msg + ", escape " + formatError);
        if (formatError) {
            String codeFormatMsg = Utils.getErrorMessage(code, msg);
            if (!TextUtils.isEmpty(codeFormatMsg)) {
                msg = codeFormatMsg;
            } else {
                msg = Utils.formatMessage(String.valueOf(code), msg);
            }
        }
        if (!PlayerLauncher.getInstance().isErrorSuppressed()) {
            sendErrorMessage(code, msg);
        }
        uiPostTermination(code, msg);
    }

    /**
     * Message 1201 carries the code in arg1, 0 in arg2 and the text in obj.
     */
    public void sendErrorMessage(int code, String msg) {
        Message message = Message.obtain(null, 1201, code, 0, msg);
        postMessage(message);
    }

    /**
     * 显示错误消息
     */
    public void showErrorMessage(int code, String msg) {
        // Goes through the formatting path, because the two-argument showError passes formatError
        // as true.
        showError(code, msg);
    }

    public void showErrorRes(int code, int resId) {
        // The resource is resolved through the application context and then formatted like any
        // other message.
        showError(code, ContextHolder.getContext().getString(resId));
    }

    @Override
    public void sendExtMessage(JSONObject extendMsg) {
        ExtMessageSender.send(extendMsg);
    }

    /**
     * Sends {"funcName":"setClientGroupCode","value":<code>} as a string extension message; a null
     * or empty code returns before anything is built.
     */
    private void postClientGroupCode(String clientGroupCode) {

        if (TextUtils.isEmpty(clientGroupCode)) {
            Log.info(TAG, " postClientGroupCode clientGroupCode is null ");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("funcName", "setClientGroupCode");
            jsonObject.put("value", clientGroupCode);
            ExtMessageSender.send(jsonObject.toString());
            Log.info(TAG, " postClientGroupCode is  " + jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStreamSample(int type, StreamSample sample) {
    }

    @Override
    public void onPlayerInfo(PlayerInfo info) {
    }

    @Override
    public void showWidget(AcsWidget widget, String... args) {
        AcsSdk.showWidget(widget, args);
    }

    /**
     * Special cases are tested in a fixed order and the first match shows its own error code and
     * returns: cloud2sdk auth auto-retry, RTSA 501 auto-retry, duplicated user, then a switch from
     * RTSA to plain streaming. Only an error that matches none is recorded with
     * Cloud2SdkRetryHelper and shown with its raw code.
     */
    @Override
    public void onError(final int code, String msg) {

        Log.info(TAG, "onError " + code + ", message " + msg);
        // The helpers receive the code as a separate argument; the args object carries only the
        // message here.
        AcsPlayer.AcsArgs args = new AcsPlayer.AcsArgs();
        args.msg = msg;
        if (Cloud2SdkRetryHelper.getInstance().isCloud2SdkAutoStreamRetry(code, args)) {
            Log.info(TAG, " isCloud2SdkAutoStreamRetry true");
            // The shown text joins the raw code and the localized auth-failed text, so code 7
            // gives "7 : " followed by that text.
            showError(CloudAppConst.ERR_CODE_CLOUD2SDK_AUTH_FAILED_AND_AUTO_RETRY, code + " : " + ContextHolder.getContext().getString(R.string.streamsdk_dialog_msg_auth_failed));
            return;
        }
        if (RtsaErrorHelper.getInstance().isRtsa501AutoStreamRetry(code, args)) {
            Log.info(TAG, " isRtsa501AutoStreamRetry true");
            showError(CloudAppConst.ERR_CODE_RTSA_AUTH_FAILED_501_AUTO_RETRY, code + " : " + ContextHolder.getContext().getString(R.string.streamsdk_dialog_msg_auth_failed));
            return;
        }
        if (RtsaErrorHelper.getInstance().isDuplicatedUser(code, args)) {
            showError(CloudAppConst.CLOUD_APP_RET_CODE_DUPLICATE_USER, ContextHolder.getContext().getString(R.string.streamsdk_ui_dialog_duplicated_user));
            return;
        }
        //重推流
        int onErrorCode = Rtsa2StreamHelper.getInstance().onRtsaError(code, args);
        // onRtsaError returns -1 when no switch applies; any other result returns from onError,
        // and a result other than the two codes tested below returns without showing anything.
        if (onErrorCode != -1) {
            Log.info(TAG, " isNeedRtsa2Stream true code " + onErrorCode);
            if (onErrorCode == CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM) {
                showError(CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM, "rtsa2stream");
            } else if (onErrorCode == CloudAppConst.ERR_CODE_RTSA_CHANGE_ERR_AUTO_RETRY) {
                // An empty native message is replaced by the localized connect-failed text.
                showError(CloudAppConst.ERR_CODE_RTSA_CHANGE_ERR_AUTO_RETRY, TextUtils.isEmpty(msg) ? ContextHolder.getContext().getString(R.string.streamsdk_dialog_api_msg_connect_failed) : msg);
            }
            return;
        }
        Cloud2SdkRetryHelper.getInstance().recordError(code, args);
        Cloud2SdkRetryHelper.getInstance().checkRetry(code, args);

        showError(code, msg);

    }

    public void notifyStatus() {
        // Posts status 5009 with a boxed Integer 0 through the same routing as sendStatus.
        sendStatus(5009, 0);
    }

    public void bindDefaultHandler() {
        // After this, mUiHandler equals defaultUiHandler, which dispatchMessage, sendStatus and
        // sendTermination treat as having no outside handler.
        super.setUiHandler(defaultUiHandler);
    }

    public boolean isStreamReadyFlag() {
        return streamReady.get();
    }

    public void postEmptyTask() {
        // Posts a no-op to the player handler; nothing happens when that handler has not been
        // created.
        Handler handler = mPlayerHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public int getCurrentState() {
        return mState;
    }

    public int getPlayerState() {
        return mState;
    }

    /**
     * Outside a start-cloud launch the message becomes UI status 11; in a start-cloud launch it
     * goes to the instance callback instead. handleTimeout and checkExpiredAndNotify branch on the
     * same check.
     */
    private void handleExtMessage(String msg) {
        Log.info("onExtMessage", "=======onExtMessage=======" + msg);
        if (!Utils.isStartCloud(RequestManager.getPlayerRequest().getBundle())) {
            sendStatus(11, msg);
        } else {
            cloudAppClientInternal.onExtMessage(msg);
        }
    }

    public void handleTimeout(long timeout) {
        if (!Utils.isStartCloud(RequestManager.getPlayerRequest().getBundle())) {
            // The timeout is passed as the status payload and arrives boxed as a Long.
            sendStatus(5012, timeout);
        } else {
            cloudAppClientInternal.onTimeout(timeout);
        }
    }

    @Override
    public void release() {
        // The base player is released first, then the launcher, the queue and the monitor.
        super.release();
        PlayerLauncher.getInstance().release();
        QueueManager.getInstance().release();
        PlayerMonitor.getInstance().release();
    }

    @Override
    public void onWsDisconnected() {
    }

    @Override
    public void onNetDisconnected() {
    }

    @Override
    public void destroy() {
        // The overlay is hidden only when it is enabled in the config, mirroring onConnected,
        // which shows it only then.
        if (CloudAppClientInternal.Config.overlayEnabled) {
            PlayerOverlay.hide();
        }
        PlayerLauncher.getInstance().release();
        super.destroy();
    }

    @Override
    public void onConnected() {
        // The current request bundle supplies the phone id for the upload and is saved to
        // BundleStore before any client callback runs.
        final Bundle bundle = RequestManager.getPlayerRequest().getBundle();
        UploadHelper.uploadConnected(bundle.getString("userPhoneId"));
        BundleStore.save(RequestManager.getPlayerRequest().getBundle());
        if (CloudAppClientInternal.Config.overlayEnabled) {
            PlayerOverlay.show(-1, -1);
        }
        // The two client calls sit in separate try blocks, so a failure in onConnected does not
        // skip setting the idle time.
        try {
            CloudAppClientInternal.onConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // idleTime defaults to 0 when the launch bundle lacks it.
            CloudAppClientInternal.setIdleTime(PlayerLauncher.getInstance().getLaunchBundle().getInt("idleTime", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Message 1202 is posted 100 ms later, after the callbacks above have run.
        sendMessageDelayed(1202, 100L);
    }

    public void onPlayerData(JSONObject data) {
        PlayerExtra extra = playerExtra;
        if (extra != null) {
            // Only the nested data object is passed on; org.json's optJSONObject yields null when
            // the key is missing or is not an object.
            extra.onData(data.optJSONObject("data"));
        }
    }

    @Override
    public void onModeChanged(boolean enabled) {
        // arg1 is 1 when the mode is enabled and 0 otherwise.
        dispatchMessage(1203, enabled ? 1 : 0, 0);
    }

    @Override
    public void onStateChanged(int state) {
        dispatchMessage(1210, state, 0);
    }

    /**
     * Returns the empty string outside room mode or when the current bundle has no roomSession.
     */
    public String getRoomSession() {
        String result = "";
        if (isRoomMode()) {
            Bundle bundle = Utils.getCurrentBundle();
            result = bundle.getString("roomSession", "");
        }
        return result;
    }

    private void handleSessionInfo(String msg) {
        CloudAppClientInternal.onSessionInfo(msg);
    }

    @Override
    public boolean start(Bundle bundle) {
        // The start helper and streamReady are reset before the base start, so no flag from an
        // earlier session carries over.
        PlayerStartHelper.getInstance().reset();
        streamReady.set(false);
        UploadHelper.uploadPlayerStart(bundle, null);
        return super.start(bundle);
    }

    /**
     * Runs kickAllUsers on TaskExecutor. On success the result is
     * {"action":"roomClose","params":{},"result":<bool>,"message":""}; if the call throws, the
     * JSON holds only result false and the exception message, and the finally block forwards it
     * either way.
     */
    public void closeRoom() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject resultJSON = new JSONObject();
                boolean result = false;
                try {
                    result = RequestManager.getPlayerRequest().kickAllUsers(ContextHolder.getContext());
                    resultJSON.putOpt("action", "roomClose");
                    resultJSON.putOpt("params", new JSONObject());
                    resultJSON.putOpt("result", result);
                    resultJSON.putOpt("message", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        resultJSON.putOpt("result", false);
                        resultJSON.putOpt("message", e.getMessage());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } finally {
                    forwardResult(resultJSON.toString());
                }
            }
        });
    }

    /**
     * Prepares and starts a launch: stamps the config's verifyTokenByTelribex flag into the
     * bundle, sets the channel, resets the session, registers listeners (which clears pending UI
     * handler messages), writes a trace step with status 200, then calls the base launch.
     */
    public boolean callSuperLaunch(Bundle bundle) {
        Log.info(TAG, "MainFlow ===> go callSuperLaunch ");
        bundle.putBoolean("verifyTokenByTelribex", CloudAppClientInternal.Config.verifyTokenByTelribex);
        ChannelHelper.setChannel(CloudAppClient.getChannel(), TraceLogger.getInstance());
        SessionHelper.getInstance().reset();
        AcsPlayerService.getInstance().registerListeners(true);
        ElkCpcStreamTracer.getInstance().trace(ElkCpcStreamTracer.StreamingSteps.ACSDEMO_CALL_LAUNCH, bundle, 200, "callSuperLaunch");
        return super.launch(bundle);
    }

    /**
     * While a launch is pending, native code -999 is shown at once and the base handler never sees
     * it; every other code goes to the base handler first and then through the switch below.
     */
    @Override
    public void handleNativeNotify(int player, int type, final AcsPlayer.AcsArgs args) {

        int code = args.code;
        Log.info(TAG, "handleNativeNotify code = " + code + ", value " + args.value + ", " + "msg " + args.msg);

        if (PlayerLauncher.isLaunchPending()) {
            if (code == -999) {
                // A null message is fine here: formatting looks up text for the code, and
                // uiPostTermination maps -999 to CLOUD_APP_RET_CODE_CONNECT_FAIL.
                showError(args.code, null);
                return;
            }
        }

        super.handleNativeNotify(player, type, args);

        switch (code) {
            case 32: {
                // Code 32 marks the first key frame. If any step in this try throws, the remaining
                // steps are skipped, but the upload and the timing logs after it still run.
                try {
                    Cloud2SdkRetryHelper.getInstance().clearRtsaState();// 首帧rtsa状态解除
                    RetryHelper.getInstance().resetRetryCount();// 首帧重试次数重置
                    RebootHelper.getInstance().reset(PlayerLauncher.getInstance().getLaunchBundle());// 首帧重启角色重置
                    CloudAppClientInternal.onFirstFrame();
                    sendStatus(32, args.msg);
                    LaunchCost.traceCostInPartKey(PlayerLauncher.getInstance().getLaunchBundle(), "recv_first_key_frame");
                    LaunchCost.endTraceCostTime(PlayerLauncher.getInstance().getLaunchBundle(), true, code, "Received key frame");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UploadHelper.uploadFirstFrame(RequestManager.getPlayerRequest().getBundle().getString("userPhoneId"));
                // Both logs print milliseconds elapsed: now minus the launcher's launchTime, and
                // now minus its startTime, which doRetry resets on each retry.
                Log.error(TAG, "[trace] PlayerLauncher cost time [FirstIFrame --> launch]  " + (System.currentTimeMillis() - PlayerLauncher.getInstance().launchTime) + "ms");
                Log.error(TAG, "[trace] PlayerLauncher cost time [FirstIFrame --> start]  " + (System.currentTimeMillis() - PlayerLauncher.getInstance().startTime) + "ms");
            }
            break;
            case -992:
                // Poor network is shown from a string resource and then formatted like other
                // errors.
                showErrorRes(code, R.string.poor_network);
                break;
            case 5: {
                // On code 5 a refresh is scheduled first; start-cloud or 5G launches receive
                // status 5, any other launch opens AcsPlayerActivity, and in every case the
                // monitor starts and the launcher is told the stream connected.
                Bundle bundle = Utils.getCurrentBundle();
                scheduleDelayedRefresh();
                boolean isStartCloud = Utils.isStartCloud(bundle);
                boolean is5G = Utils.is5G(bundle);
                if (isStartCloud || is5G) {
                    sendStatus(5, args.msg);
                } else {
                    AcsPlayerActivity.start(bundle);
                }
                PlayerMonitor.getInstance().start(PlayerLauncher.getInstance().getLaunchBundle());
                PlayerLauncher.getInstance().onStreamConnected(bundle);
            }
            break;
            case 11:
                handleExtMessage(args.msg);
                break;
            case 20:
                sendStatus(1206, args.msg);
                break;
            case 30:
                CloudAppClientInternal.onLeaveRoom();
                break;
            case 2101:
                saveOldSlotsInfo(args.msg);
                break;
            case 2103:
                handleSessionInfo(args.msg);
                break;
            case 13:
                // Code 13 clears the pause flag and is the only place streamReady becomes true;
                // code 14 sets the pause flag.
                streamPaused.set(false);
                streamReady.set(true);
                break;
            case 14:
                streamPaused.set(true);
                break;
            case 15: {
                Bundle bundle = Utils.getCurrentBundle();
                // The codec is recorded through the HTTP API unless the launch method is direct;
                // the client group code is sent in both cases.
                if (!"direct".equals(bundle.getString("method"))) {
                    HttpApiDispatch.reqRecordCodec(bundle);
                }
                postClientGroupCode(bundle.getString("clientGroupCode"));
            }
            break;
            default:
                break;
        }
    }

    /**
     * Keeps the raw JSON, Base64-encoded, under slots_info_old, and posts 1209 with arg1 0 only
     * when its code field is 2101; optInt yields 0 for a missing code, so such a payload is stored
     * but not posted.
     */
    private void saveOldSlotsInfo(String msg) {
        try {
            Log.info(TAG, "onSlotsInfo = " + msg);
            AcsSdk.getPreferences().edit().putString("slots_info_old", Base64.encodeToString(msg.getBytes(), Base64.DEFAULT)).commit();
            JSONObject data = new JSONObject(msg);
            int code = data.optInt("code");
            if (2101 == code) {
                Log.info(TAG, data.toString());
                Message message = new Message();
                message.obj = data;
                message.what = 1209;
                message.arg1 = 0;
                postMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRoomRspPerm(String msg) {
        CloudAppClientInternal.onRoomRspPerm(msg);
    }

    /**
     * The base class handles the pause first; a resume also schedules the delayed refresh, and
     * both directions write a trace step carrying the pause type.
     */
    @Override
    public void handlePlayerPause(boolean paused, int type) {
        super.handlePlayerPause(paused, type);
        Log.info(TAG, "  =====handlePlayerPause=====  " + paused);
        if (paused) {
            ElkCpcStreamTracer.getInstance().trace(ElkCpcStreamTracer.StreamingSteps.PAUSE, Utils.getCurrentBundle(), type, "handlePlayerPause");
        } else {
            scheduleDelayedRefresh();
            ElkCpcStreamTracer.getInstance().trace(ElkCpcStreamTracer.StreamingSteps.RESUME, Utils.getCurrentBundle(), type, "handlePlayerResume");
        }
    }

    /**
     * Reports a launch exception to the UI. The code defaults to CLOUD_APP_RET_CODE_INTERNAL_ERROR
     * unless the exception is one of the two known types, whose origin code, when present,
     * prefixes the message; for example, origin E1 and message timeout give "[E1] timeout".
     */
    public void sendTermination(Exception e) {

        int code = CloudAppConst.CLOUD_APP_RET_CODE_INTERNAL_ERROR;
        String errorMessage = "";
        try {
            if (e instanceof AcsPlayerException) {
                code = ((AcsPlayerException) e).getCode();
                if (!TextUtils.isEmpty(((AcsPlayerException) e).getOriginCode())) {
                    errorMessage = ((AcsPlayerException) e).getOriginCode();
                }
            } else if (e instanceof ForceCloseException) {
                code = ((ForceCloseException) e).getErrCode();
                if (!TextUtils.isEmpty(((ForceCloseException) e).getOriginCode())) {
                    errorMessage = ((ForceCloseException) e).getOriginCode();
                }
            }
        } catch (Exception ex) {
            Log.info(TAG, "sendTermination exception " + ex.getMessage());
        }

        try {
            String retMsg = e.getMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                retMsg = "[" + errorMessage + "] " + e.getMessage();
            }
            Log.info(TAG, "sendTermination code mUiHandler " + mUiHandler + " , mDefaultUIHandler " + defaultUiHandler);
            // An outside UI handler gets the error at once. With the default handler set, the
            // error is posted 500 ms later on the main thread; neither path calls
            // uiPostTermination.
            if (mUiHandler != null && mUiHandler != defaultUiHandler) {
                sendErrorMessage(code, retMsg);
            } else {
                if (defaultUiHandler != null && mUiHandler != null) {
                    final int retCode = code;
                    final String retRetMsg = retMsg;
                    defaultUiHandler.postDelayed(() -> {
                        showErrorDelayed(retCode, retRetMsg);
                    }, 500L);
                } else {
                    // With no UI handler at all, a fixed connect-failed text replaces the
                    // exception message and -1000 goes through showError, so the client also gets
                    // CLOUD_APP_RET_CODE_INVALID_PARAMS.
                    showErrorMessage(-1000, "[" + errorMessage + "] " + ContextHolder.getContext().getString(R.string.streamsdk_dialog_api_msg_connect_failed));
                }
            }
        } catch (Exception ex) {
            Log.error(TAG, "sendTermination exception " + ex.getMessage());
        }
    }

    public void checkExpiredAndNotify() {
        if (!Utils.isStartCloud(RequestManager.getPlayerRequest().getBundle())) {
            sendStatus(CloudAppConst.CLOUD_APP_RET_CODE_EXPIRED, 0);
        } else {
            // In a start-cloud launch the expiry goes straight to the client as a termination with
            // the localized expired text.
            CloudAppClientInternal.postTermination(CloudAppConst.CLOUD_APP_RET_CODE_EXPIRED, ContextHolder.getContext().getString(R.string.streamsdk_ui_expired_end));
        }
    }


    /**
     * Sends only the UI error message, without the termination post that showError adds.
     */
    private void showErrorDelayed(int code, String retMsg) {
        sendErrorMessage(code, retMsg);
    }

    /**
     * Removing the pending runnable first keeps at most one retryRunnable queued on
     * defaultUiHandler; the retry is unpaused, but stopRequested is left as it is.
     */
    public void requestRetry(int errorCode, long delay) {
        Log.info(TAG, String.format(" errCode %s  request retry , delay is %s", errorCode, delay));
        defaultUiHandler.removeCallbacks(retryRunnable);
        setRetryPaused(false);
        defaultUiHandler.postDelayed(retryRunnable, delay);
    }

    public void stopRetry() {
        Log.info(TAG, " =======stop====== ");
        // Cancels a queued retry and sets stopRequested, so a runnable already running, or one
        // queued later by requestRetry, stops the stream instead of relaunching.
        if (defaultUiHandler != null) {
            defaultUiHandler.removeCallbacks(retryRunnable);
        }
        stopRequested.set(true);
    }

    public void setStopRequested(boolean stop) {
        stopRequested.set(stop);
    }

    /**
     * Guards are checked in order: paused returns, a last retry code of -1 returns, and a stop
     * request stops the stream. Otherwise the request bundle is saved, listeners are
     * re-registered, doRetry relaunches, and the UI gets status 5014 and the client onRetry.
     */
    public Runnable retryRunnable = new Runnable() {

        @Override
        public void run() {

            if (isRetryPaused()) {
                Log.info(TAG, " retry paused ");
                return;
            }

            int lastRetryCode = RetryHelper.getInstance().getLastRetryCode();
            if (-1 == lastRetryCode) {
                Log.info(TAG, " lastRetryCode  is -1 , no handle  ");
                return;
            }

            if (stopRequested.get()) {
                Log.info(TAG, " stop , no handle  ");
                stopStream();
                return;
            }

            Bundle bundle = RequestManager.getPlayerRequest().getBundle();
            Log.info(TAG, " RetryRunnable begin lastBundle " + (bundle == null ? null : bundle.keySet()));
            if (null == lastBundle) {
                lastBundle = new Bundle();
            }
            // A null request bundle leaves the saved copy as it was, so doRetry can fall back on
            // it; the log line above already tolerates null.
            if (bundle != null) {
                lastBundle.clear();
                lastBundle.putAll(bundle);
            }
            Log.info(TAG, " RetryRunnable  lastRetryCode " + lastRetryCode);
            // Rtsa2StreamHelper gets the last error code and the last retry code; its result is
            // passed to the client's onRetry after the relaunch starts.
            int stream2StreamRetryCode = Rtsa2StreamHelper.getInstance().onRetryAction(RetryHelper.getInstance().getLastErrorCode(), lastRetryCode);
            // Re-registering clears pending messages on the UI handler before the relaunch.
            AcsPlayerService.getInstance().registerListeners(true);
            doRetry();

            sendStatus(5014, null);
            CloudAppClientInternal.onRetry(stream2StreamRetryCode);

        }
    };

    public void showError(int code, String message) {
        // The two-argument form always formats the message.
        showError(code, message, true);
    }

    /**
     * Repeats the retryRunnable guards, then launches with a new Bundle, so the saved bundles
     * themselves are never marked retry.
     */
    private void doRetry() {
        if (isRetryPaused()) {
            Log.info(TAG, " doRetry retry paused ");
            return;
        }
        int lastRetryCode = RetryHelper.getInstance().getLastRetryCode();
        if (-1 == lastRetryCode) {
            Log.info(TAG, " doRetry  lastRetryCode  is -1 , no handle  ");
            return;
        }
        if (stopRequested.get()) {
            Log.info(TAG, " doRetry stop , no handle  ");
            stopStream();
            return;
        }
        Log.info(TAG, "PlayerLauncher doRetry start " + System.currentTimeMillis());
        // Resetting startTime makes the first-frame log measure from this retry rather than from
        // the first start.
        PlayerLauncher.getInstance().startTime = System.currentTimeMillis();
        Bundle lastBundle = new Bundle();
        if (RequestManager.getPlayerRequest().getBundle() == null || RequestManager.getPlayerRequest().getBundle().size() == 0) {
            // When the current request holds no bundle or an empty one, the launch falls back to
            // the copy saved in the field by retryRunnable; that copy is cleared and refilled on
            // every run that has a request bundle, so it mirrors the most recent one.
            lastBundle.putAll(AcsPlayerService.this.lastBundle);
        } else {
            lastBundle.putAll(RequestManager.getPlayerRequest().getBundle());
        }
        Log.info(TAG, "doRetry IN");
        // Every relaunch from here carries retry set to true.
        lastBundle.putBoolean("retry", true);
        Log.info(TAG, lastBundle.keySet().toString());
        String userId = lastBundle.getString("userId");
        String token = lastBundle.getString("token");
        String method = lastBundle.getString("method");
        Log.info(TAG, "method is " + method);
        lastBundle.putString("method", method);
        // useQueue, false when absent, chooses between launching at once and waiting in
        // QueueManager.
        boolean isUseQueue = lastBundle.getBoolean("useQueue", false);
        if (!isUseQueue) {
            PlayerLauncher.getInstance().launch(lastBundle);
        } else {
            QueueManager.getInstance().enqueue(Utils.getContext(), lastBundle);
        }
    }

    public boolean isIdleOrStopped() {
        int state = mState;
        // True when mState is 5 or STATE_IDLE.
        return state == 5 || state == STATE_IDLE;
    }

    public boolean isStreamReady() {
        return streamReady.get();
    }

    /**
     * One task per token, each forwarding its own result, so n tokens give n results in no set
     * order; no tokens give none.
     */
    public void grantAllControls(String permissionVector, String... tokens) {
        for (String token : tokens) {
            TaskExecutor.getInstance().execute(() -> {
                addRights(token, permissionVector);
            });
        }
    }

    /**
     * On success forwards
     * {"action":"rightsAdd","params":{"token","permissions"},"result","message":""}; if grantCtrl
     * throws, only result false and the exception message are forwarded.
     */
    private void addRights(String token, String permissionVector) {
        JSONObject resultJSON = new JSONObject();
        boolean result = false;
        try {
            result = RequestManager.getPlayerRequest().grantCtrl(ContextHolder.getContext(), token, permissionVector);
            resultJSON.putOpt("action", "rightsAdd");
            JSONObject paramsJSON = new JSONObject();
            paramsJSON.putOpt("token", token);
            paramsJSON.putOpt("permissions", permissionVector);
            resultJSON.putOpt("params", paramsJSON);
            resultJSON.putOpt("result", result);
            resultJSON.putOpt("message", "");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                resultJSON.putOpt("result", false);
                resultJSON.putOpt("message", e.getMessage());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } finally {
            forwardResult(resultJSON.toString());
        }
    }

    /**
     * The requesting user's token goes under auditToken and the holder's under rightOwner; the
     * result shape and failure handling match closeRoom.
     */
    public void applyRights(final String userToken, final String applyPermissionVector, final String rightHolderToken) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject resultJSON = new JSONObject();
                boolean result = false;
                try {
                    result = RequestManager.getPlayerRequest().acquireCtrl(ContextHolder.getContext(), userToken, applyPermissionVector, rightHolderToken);
                    resultJSON.putOpt("action", "rightsApply");
                    JSONObject paramsJSON = new JSONObject();
                    paramsJSON.putOpt("auditToken", userToken);
                    paramsJSON.putOpt("rightOwner", rightHolderToken);
                    paramsJSON.putOpt("permissions", applyPermissionVector);
                    resultJSON.putOpt("params", paramsJSON);
                    resultJSON.putOpt("result", result);
                    resultJSON.putOpt("message", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        resultJSON.putOpt("result", false);
                        resultJSON.putOpt("message", e.getMessage());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } finally {
                    forwardResult(resultJSON.toString());
                }
            }
        });
    }

    /**
     * Forwards the audit outcome with applyToken, rightOwner, permissions and the integer
     * auditStatus in params.
     */
    public void auditRights(final String actionUserToken, final String permissionVector, final int status, final String rightHolderToken) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject resultJSON = new JSONObject();
                boolean result = false;
                try {
                    result = RequestManager.getPlayerRequest().auditCtrl(ContextHolder.getContext(), actionUserToken, permissionVector, status, rightHolderToken);
                    resultJSON.putOpt("action", "rightsAudit");
                    JSONObject paramsJSON = new JSONObject();
                    paramsJSON.putOpt("applyToken", actionUserToken);
                    paramsJSON.putOpt("rightOwner", rightHolderToken);
                    paramsJSON.putOpt("permissions", permissionVector);
                    paramsJSON.putOpt("auditStatus", status);
                    resultJSON.putOpt("params", paramsJSON);
                    resultJSON.putOpt("result", result);
                    resultJSON.putOpt("message", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        resultJSON.putOpt("result", false);
                        resultJSON.putOpt("message", e.getMessage());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } finally {
                    forwardResult(resultJSON.toString());
                }
            }
        });
    }

    /**
     * Like grantAllControls, one countermandCtrl task and one forwarded rightsCancel result per
     * token.
     */
    public void cancelRights(final String permissionVector, final String... tokens) {
        for (final String token : tokens) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject resultJSON = new JSONObject();
                    boolean result = false;
                    try {
                        result = RequestManager.getPlayerRequest().countermandCtrl(ContextHolder.getContext(), token, permissionVector);
                        resultJSON.putOpt("action", "rightsCancel");
                        JSONObject paramsJSON = new JSONObject();
                        paramsJSON.putOpt("token", token);
                        paramsJSON.putOpt("permissions", permissionVector);
                        resultJSON.putOpt("params", paramsJSON);
                        resultJSON.putOpt("result", result);
                        resultJSON.putOpt("message", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            resultJSON.putOpt("result", false);
                            resultJSON.putOpt("message", e.getMessage());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } finally {
                        forwardResult(resultJSON.toString());
                    }
                }
            });
        }
    }

    /**
     * Kicks each token in its own task and forwards one visitorExit result per token.
     */
    public void exitVisitors(final String... tokens) {
        for (final String token : tokens) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject resultJSON = new JSONObject();
                    boolean result = false;
                    try {
                        result = RequestManager.getPlayerRequest().kickUser(ContextHolder.getContext(), token);
                        resultJSON.putOpt("action", "visitorExit");
                        JSONObject paramsJSON = new JSONObject();
                        paramsJSON.putOpt("token", token);
                        resultJSON.putOpt("params", paramsJSON);
                        resultJSON.putOpt("result", result);
                        resultJSON.putOpt("message", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            resultJSON.putOpt("result", false);
                            resultJSON.putOpt("message", e.getMessage());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } finally {
                        forwardResult(resultJSON.toString());
                    }
                }
            });
        }
    }

    public void uploadFile(String filePath, String fileId, String projectId, String userId, FileMimeType mimeType, boolean multiPart, IRequestListener listener) {
        UploadHelper.uploadFile(filePath, fileId, projectId, userId, mimeType, multiPart, listener);
    }

    /**
     * Runs the token renewal off the calling thread; unlike the rights calls, nothing is forwarded
     * afterwards.
     */
    public void renewToken(final Bundle bundle) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RequestManager.getPlayerRequest().renewalToken(ContextHolder.getContext(), bundle);
            }
        });
    }

    private void handleRoomReqPerm(String msg) {
        // A permission request goes both to the UI as status 10003 and to the client callback.
        sendStatus(10003, msg);
        CloudAppClientInternal.onRoomReqPerm(msg);
    }

    public void registerListeners(boolean isRegisterListener) {

        // Passing null removes every pending callback and message on the UI handler.
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
        }
        // playerExtra is built on the main thread and only once; since this is posted, it may
        // still be null when this method returns.
        defaultUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null == playerExtra) {
                    playerExtra = new PlayerExtra(ContextHolder.getContext(), AcsPlayerService.this);
                }
            }
        });

        // This service becomes the state listener, followed by the four room event listeners.
        setListeners(this, null);
        registerRoomUpdateListener();
        registerRoomReqPermListener();
        registerRoomRspPermListener();
        registerShortcutListener();
    }

    /**
     * Updates local input control from the member whose token equals the current slot's: a control
     * permission of 1 enables input, 0 disables it, and a missing one (read as -1) leaves it
     * unchanged.
     */
    private void registerRoomUpdateListener() {
        addEventListener("roomUpdateInfo", new ResultCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject msg) {
                Log.info(TAG, "roomUpdateInfo=" + msg.toString());
                try {
                    Slot slot = SlotManager.getInstance().getCurrentSlot();
                    JSONArray members = msg.getJSONArray("members");
                    for (int i = 0, size = members.length(); i < size; i++) {
                        JSONObject member = members.getJSONObject(i);
                        String memberToken = "";
                        if (member.optBoolean("admin")) {
                            memberToken = member.optString("token");
                        }
                        memberToken = member.optString("token");
                        // Members without a token are skipped.
                        if (TextUtils.isEmpty(memberToken)) {
                            continue;
                        }
                        // A null current slot throws here; the catch ends the loop, and the room
                        // info is still stored and forwarded below.
                        if (memberToken.equals(slot.token)) {
                            Log.info(TAG, " roomUpdateInfo update control " + memberToken);

                            JSONObject permission = member.optJSONObject("permissions");
                            if (permission != null) {
                                int permissionCtrl = permission.optInt("control", -1);
                                if (permissionCtrl == 1) {
                                    AcsInputEx.setControlEnabled(true);
                                } else if (permissionCtrl == 0) {
                                    AcsInputEx.setControlEnabled(false);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try, so a failure while reading permissions does not stop the
                // room info from being stored and forwarded.
                handleRoomUpdateInfo(msg.toString());
            }
        });
    }

    private void registerRoomReqPermListener() {
        addEventListener("roomReqPerm", new ResultCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject msg) {
                Log.info(TAG, "roomReqPerm=" + msg.toString());
                handleRoomReqPerm(msg.toString());
            }
        });
    }


    private void registerRoomRspPermListener() {
        addEventListener("roomRspPerm", new ResultCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject msg) {
                Log.info(TAG, "roomRspPerm=" + msg.toString());
                handleRoomRspPerm(msg.toString());
            }
        });
    }

    private void registerShortcutListener() {
        addEventListener("createShortcut", new ResultCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject msg) {
                final String message = msg.toString();
                Log.info(TAG, message);
                handleShortcut(message);
            }
        });
    }

    public Looper getLooper() {
        // Returns null until the base class has created the player handler.
        Handler handler = mPlayerHandler;
        if (handler == null) {
            return null;
        }
        return handler.getLooper();
    }

    public boolean isStarting() {
        Log.info(TAG, "state is " + mState);
        return mState == STATE_STARTING;
    }

    /**
     * Posts a refresh 600 ms later on the player handler; nothing is scheduled when that handler
     * is null. playerExtra is checked when the task runs, since it is created asynchronously.
     */
    private void scheduleDelayedRefresh() {
        Log.info(TAG, Thread.currentThread().toString());
        Handler handler = mPlayerHandler;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 延迟触发刷新
                    if (playerExtra != null) {
                        playerExtra.refresh();
                    }
                }
            }, 600L);

        }
    }

    /**
     * Writes the new token and secret into the live request bundle in place, then persists it and
     * refreshes its cache entry. An empty token or secret, a missing request or a missing bundle
     * makes this return without writing anything.
     */
    public void updateTokenAndSecret(String token, String secretKey) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(secretKey)) {
            Log.info(TAG, " updateTokenAndSecret the params is null return ");
            return;
        }
        if (RequestManager.getPlayerRequest() == null) {
            Log.info(TAG, " ***** getPlayerRequest is null **** ");
            return;
        }
        final Bundle CachedBundle = RequestManager.getPlayerRequest().getBundle();
        if (CachedBundle == null) {
            Log.info(TAG, " ***** bundle is null **** ");
            return;
        }
        CachedBundle.putString("accessToken", token);
        CachedBundle.putString("secretKey", secretKey);
        BundleStore.save(CachedBundle);
        BundleCache.getInstance().update(CachedBundle, CachedBundle);

    }
}
