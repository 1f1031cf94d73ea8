/*
 * Event methods wrap a callback call in a lambda and pass it to call. call reads the registered
 * callback once and posts the lambda to the main looper, so the host app is never called from
 * another thread. Command methods go straight to the session objects. An idle timer is kept as one
 * runnable on the same main handler; key input and setIdleTime restart it, and termination or
 * failure cancels it.
 */
package com.zallevan.client.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.SessionManager;
import com.cylara.acsdk.adapter.StreamAdapter;
import com.cylara.acsdk.helper.ExtMessageSender;
import com.cylara.utils.Log;
import com.zallevan.client.api.CloudAppClient;

import org.json.JSONObject;

/**
 * Delivers the session's events to the host app's CloudAppClient.Callback on the main thread, and
 * forwards the client's commands (keys, profile, messages, idle time) to the session.
 */
public class CloudAppClientInternal {
    private static final String TAG = "CloudAppClientInternal";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Once this is set to null, later events are dropped, but events already posted still reach
     * the callback that was current when they were raised.
     */
    private static volatile CloudAppClient.Callback callback;
    private static volatile String connectedDevices;
    private static volatile int inputIdleSeconds;
    /**
     * A single shared runnable, so removeCallbacks cancels any pending idle report before a new
     * one is posted.
     */
    private static final Runnable IDLE = () -> call(CloudAppClient.Callback::onUserIdle);

    /**
     * Switches of the client.
     */
    public static class Config {
        public static boolean overlayEnabled;
        public static boolean verifyTokenByTelribex;
    }

    private interface Call {
        void run(CloudAppClient.Callback callback);
    }

    private static void call(Call call) {
        // The callback is read once here, so the posted call uses it even if it is replaced before
        // the main thread runs. A callback that throws is logged and does not stop later events.
        final CloudAppClient.Callback current = callback;
        if (current == null) {
            return;
        }
        MAIN.post(() -> {
            try {
                call.run(current);
            } catch (RuntimeException e) {
                Log.error(TAG, "callback failed: " + e);
            }
        });
    }

    private static Activity currentActivity() {
        return com.sq.sdk.cloudgame.Utils.getCurrentActivity();
    }

    public static void setCallback(CloudAppClient.Callback value) {
        callback = value;
    }

    public static CloudAppClient.Callback currentCallback() {
        return callback;
    }

    /**
     * The handler callback for a player screen without its own: a stream that ended (1201) or was
     * closed (1200) reports termination.
     */
    public static Handler.Callback getPlayerCallback() {
        // Returning false for other codes leaves them to other handlers.
        return (Message msg) -> {
            if (msg.what == 1200 || msg.what == 1201) {
                onTerminated();
                return true;
            }
            return false;
        };
    }

    public static boolean isPlaying() {
        return AcsPlayerService.getInstance().getPlayerState() == AcsPlayerService.STATE_PLAYING;
    }

    public static void onConnected() {
        call(CloudAppClient.Callback::onConnectedSuccess);
    }

    public static void onFirstFrame() {
        call(CloudAppClient.Callback::onSuccess);
    }

    public static void onTerminated() {
        // The idle timer is stopped so that no idle report follows the end of the session;
        // notifyError does not stop it.
        MAIN.removeCallbacks(IDLE);
        call(CloudAppClient.Callback::onTerminated);
    }

    public static void postTermination(int code, String message) {
        MAIN.removeCallbacks(IDLE);
        call(c -> c.onFailure(code, message));
    }

    public static void notifyError(int code, String message) {
        call(c -> c.onFailure(code, message));
    }

    public static void postMessage(int what, Object obj) {
        // This goes to the player service as a status message, not to the host callback.
        AcsPlayerService.getInstance().sendStatus(what, obj);
    }

    public static void onRetry(int code) {
        call(c -> c.onRetry(code));
    }

    public static void onLeaveRoom() {
        call(CloudAppClient.Callback::onUserExit);
    }

    public static void onCreateShortcut(String message) {
        call(c -> c.onActionMessage(message));
    }

    public static void onRoomReqPerm(String message) {
        call(c -> c.onPermissionRequest(message));
    }

    public static void onRoomRspPerm(String message) {
        call(c -> c.onPermissionResult(message));
    }

    public static void onRoomResult(String result) {
        call(c -> c.onActionMessage(result));
    }

    public static void onSessionInfo(String message) {
        call(c -> c.onRoomInfoUpdate(message));
    }

    public static void onSlotsInfo(String message) {
        call(c -> c.onSlotsInfo(message));
    }

    public void onExtMessage(String message) {
        // currentActivity() is evaluated when the main thread runs the call, not when the message
        // arrives.
        call(c -> c.onExtMessageReceived(currentActivity(), message));
    }

    public void onTimeout(long remaining) {
        call(c -> c.onExpiredTick(currentActivity(), remaining));
    }

    public static void sendExtMessage(String text, String extensionId) {
        ExtMessageSender.send(text);
    }

    /**
     * A client event (code and JSON data) for the session's log on the server.
     */
    public static void sendEvent(int code, String data) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", code);
            json.put("data", data);
            // The code and data travel together in one JSON object sent under the event name
            // clientEvent.
            StreamAdapter.getInstance().sendEvent("clientEvent", json);
        } catch (org.json.JSONException ignored) {
        }
    }

    public static void sendKeyEvent(int keyCode) {
        AcsInputEx.sendKeyCode(keyCode);
        // Each key restarts the idle countdown with the last duration set. For example, with 60
        // seconds and a key at second 30, onUserIdle fires at second 90 unless more keys arrive.
        setInputIdle(inputIdleSeconds);
    }

    public static void setProfile(int profile) {
        SessionManager.getInstance().selectProfile(profile);
        // The change is reported right after it is requested, with the profile number as text.
        call(c -> c.onProfileChangedResult(String.valueOf(profile)));
    }

    /**
     * Reports the user idle once no input came for this many seconds (0 turns it off).
     */
    public static void setIdleTime(int seconds) {
        setInputIdle(seconds);
    }

    public static void setInputIdle(int seconds) {
        inputIdleSeconds = seconds;
        MAIN.removeCallbacks(IDLE);
        if (seconds > 0) {
            // seconds * 1000L is computed as a long, and a value of 0 or less leaves the timer
            // off.
            MAIN.postDelayed(IDLE, seconds * 1000L);
        }
    }

    public static void pauseStreaming(boolean pause) {
        AcsPlayerService.getInstance().handlePlayerPause(pause, 0);
    }

    /**
     * Turns the device screenshots for a user on or off.
     */
    public static void updateScreenShot(boolean enable, String userId) {
        try {
            JSONObject data = new JSONObject();
            data.put("enable", enable);
            data.put("userId", userId);
            StreamAdapter.getInstance().sendEvent("screenshot", data);
        } catch (org.json.JSONException ignored) {
        }
    }

    public static void connectDevices(String devices, int type) {
        connectedDevices = devices;
    }

    public static void disconnectDevices() {
        connectedDevices = null;
    }
}
