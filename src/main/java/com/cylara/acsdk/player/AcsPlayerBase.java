/*
 * Runs one streaming session over a WebSocket: launch reads socketUrl and optional token and id
 * parameters from the bundle, attaches the player to the StreamAdapter and connects a WsClient
 * whose callbacks move the state through STARTING, PLAYING and STOPPED. Incoming JSON events
 * update mediaInfo and the seat, end the session or go to per-event listeners; outgoing JSON goes
 * out only over an open socket. The PlayerStateListener hears state changes, connection, errors,
 * disconnects and termination.
 */
package com.cylara.acsdk.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.acsdk.adapter.SlotManager;
import com.cylara.acsdk.adapter.StreamAdapter;
import com.cylara.acsdk.core.Slot;
import com.cylara.acsdk.media.ResultCallback;
import com.cylara.acsdk.transport.WsClient;
import com.cylara.utils.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The streaming session on the server's socket (the bundle's socketUrl, with its stream token):
 * it connects, reports connection, first frame (code 32) and the end to its PlayerStateListener,
 * hands the server's named events to their listeners and sends control messages. The socket
 * carries control JSON only; no video is decoded.
 */
public abstract class AcsPlayerBase extends StreamPlayer {
    private static final String TAG = "AcsPlayerBase";
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_STOPPED = 3;

    /**
     * Created lazily by start on its own HandlerThread and quit by destroy; launch does not create
     * it.
     */
    protected volatile Handler mPlayerHandler;
    protected volatile int mState = STATE_IDLE;
    private volatile Bundle bundle;
    private volatile WsClient socket;
    private volatile PlayerStateListener stateListener;
    private volatile boolean retryPaused;
    /**
     * One callback per event name: adding a second for the same name replaces the first.
     */
    private final Map<String, ResultCallback<JSONObject>> eventListeners = new ConcurrentHashMap<>();

    public void setUiHandler(Handler handler) {
        mUiHandler = handler;
    }

    @Override
    public void setHandler(Handler handler) {
        setUiHandler(handler);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setListeners(PlayerStateListener listener, Object extra) {
        stateListener = listener;
    }

    public void addEventListener(String event, ResultCallback<JSONObject> callback) {
        eventListeners.put(event, callback);
    }

    public boolean isRoomMode() {
        Bundle current = bundle;
        return current != null && !TextUtils.isEmpty(current.getString("roomSession"));
    }

    public void setRetryPaused(boolean paused) {
        retryPaused = paused;
    }

    public boolean isRetryPaused() {
        return retryPaused;
    }

    public void postMessage(Message message) {
        Handler handler = mUiHandler;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    public void postMessageDelayed(Message message, long delayMillis) {
        Handler handler = mUiHandler;
        if (handler != null) {
            handler.sendMessageDelayed(message, delayMillis);
        }
    }

    private void setState(int state) {
        mState = state;
        PlayerStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public boolean start(Bundle value) {
        // Only records the bundle and prepares the player thread; no socket is opened here, launch
        // does that.
        bundle = value;
        started = true;
        paused = false;
        // The thread is created once and reused by later starts until destroy clears
        // mPlayerHandler.
        if (mPlayerHandler == null) {
            HandlerThread thread = new HandlerThread("AcsPlayer");
            thread.start();
            mPlayerHandler = new Handler(thread.getLooper());
        }
        setState(STATE_STARTING);
        return true;
    }

    /**
     * Connects to the session's socket; false when the bundle has no socket URL.
     */
    public boolean launch(Bundle value) {
        bundle = value;
        String url = value.getString("socketUrl");
        // The listener hears error -1000 and the state is left unchanged.
        if (TextUtils.isEmpty(url)) {
            onSocketError(-1000, "no socketUrl to stream from");
            return false;
        }
        // Closes any previous socket first; its later close callback is then ignored because it no
        // longer matches socket.
        stopStream();
        started = true;
        setState(STATE_STARTING);
        AcsConfigEx.setAddress(url);
        // Attaching here routes every StreamAdapter send, from any helper, through this player's
        // socket.
        StreamAdapter.getInstance().attach(this);
        // Only non-empty values become connection parameters, e.g. a bundle without roomSession
        // connects without that key.
        Map<String, String> params = new HashMap<>();
        putIfSet(params, "token", value.getString("streamToken"));
        putIfSet(params, "userPhoneId", value.getString("userPhoneId"));
        putIfSet(params, "instanceId", value.getString("instanceId"));
        putIfSet(params, "roomSession", value.getString("roomSession"));
        WsClient client = new WsClient(TAG) {
            @Override
            public void onConnected() {
                onSocketOpen();
            }

            @Override
            public void onJson(JSONObject json) {
                onSocketJson(json);
            }

            @Override
            public void onClosed(int code, String reason) {
                // Passes itself so a close from a replaced client can be told apart from the
                // current one.
                onSocketClosed(this, code, reason);
            }

            @Override
            public void onError(Exception e) {
                // Socket exceptions are reported as error -999 with the exception message, which
                // may be null.
                onSocketError(-999, e.getMessage());
            }
        };
        // socket is set before connect so callbacks arriving during the connect already match it
        // in onSocketClosed.
        socket = client;
        client.connect(url, params);
        return true;
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private void onSocketOpen() {
        setState(STATE_PLAYING);
        PlayerStateListener listener = stateListener;
        if (listener != null) {
            listener.onConnected();
        }
    }

    /**
     * Server messages: {"event": name, "data": {...}}. "firstFrame" and "frame" carry the picture
     * size, "slot" this client's seat, "terminate" ends the session, "error" reports one; any
     * other name goes to the listener added for it.
     */
    private void onSocketJson(JSONObject json) {
        String event = json.optString("event");
        JSONObject data = json.optJSONObject("data");
        // Missing or non-object data becomes an empty object so the opt defaults apply, e.g.
        // {"event":"slot"} gives seat id 0, an empty token and no control.
        if (data == null) {
            data = new JSONObject();
        }
        switch (event) {
            case "firstFrame": {
                // Each field keeps its current value when absent, e.g. {"width":1080} on the
                // default 720x1280 gives 1080x1280.
                mediaInfo.width = data.optInt("width", mediaInfo.width);
                mediaInfo.height = data.optInt("height", mediaInfo.height);
                mediaInfo.orientation = data.optInt("orientation", mediaInfo.orientation);
                AcsPlayer.AcsArgs args = new AcsPlayer.AcsArgs();
                // Code 32 makes handleNativeNotify post UI message 1203; the data travels as JSON
                // text in msg.
                args.code = 32;
                args.msg = data.toString();
                handleNativeNotify(0, 0, args);
                break;
            }
            case "slot": {
                Slot slot = new Slot();
                slot.id = data.optInt("id");
                slot.token = data.optString("token");
                slot.userId = data.optString("uid");
                slot.admin = data.optBoolean("admin");
                // Control permission defaults to 1 for the host and 0 otherwise when the server
                // omits it.
                slot.perm_control = data.optInt("control", slot.admin ? 1 : 0);
                SlotManager.getInstance().setCurrentSlot(slot);
                StreamAdapter.getInstance().getSessionInfo().admin = slot.admin;
                break;
            }
            case "terminate":
                // The socket is dropped before listeners hear the end, so that socket's close
                // callback returns early and termination is reported once.
                stopStream();
                notifyTerminated();
                break;
            case "error":
                onSocketError(data.optInt("code", -1000), data.optString("message"));
                break;
            case "frame":
                mediaInfo.width = data.optInt("width", mediaInfo.width);
                mediaInfo.height = data.optInt("height", mediaInfo.height);
                mediaInfo.orientation = data.optInt("orientation", mediaInfo.orientation);
                // falls through so a listener added for "frame" still receives it
            default: {
                ResultCallback<JSONObject> callback = eventListeners.get(event);
                if (callback != null) {
                    callback.onResult(data);
                } else {
                    Log.info(TAG, "unhandled event " + event);
                }
            }
        }
    }

    private void onSocketClosed(WsClient client, int code, String reason) {
        // Closes from a client that was replaced or stopped are ignored.
        if (client != socket) {
            return;
        }
        // Read before setState overwrites mState, so onWsDisconnected fires only when an open
        // socket closed, not when a connect failed.
        boolean wasPlaying = mState == STATE_PLAYING;
        socket = null;
        setState(STATE_STOPPED);
        PlayerStateListener listener = stateListener;
        if (listener != null && wasPlaying) {
            listener.onWsDisconnected();
        }
        notifyTerminated();
    }

    private void onSocketError(int code, String message) {
        PlayerStateListener listener = stateListener;
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    private void notifyTerminated() {
        started = false;
        PlayerStateListener listener = stateListener;
        if (listener != null) {
            listener.onTerminated();
        }
    }

    /**
     * Player notifications: the first key frame (32) shows the picture on the player screen.
     */
    public void handleNativeNotify(int player, int type, AcsPlayer.AcsArgs args) {
        if (args.code == 32) {
            // Message what 1203, arg1 1, arg2 0, built without a target; postMessage sends it
            // through the UI handler or drops it when none is set.
            postMessage(Message.obtain(null, 1203, 1, 0));
        }
    }

    public void handlePlayerPause(boolean pause, int type) {
        // The local pause state changes even when the socket is closed and the pause or resume
        // event is not sent.
        setPaused(pause);
        try {
            JSONObject json = new JSONObject();
            json.put("event", pause ? "pause" : "resume");
            json.put("data", new JSONObject().put("type", type));
            sendJson(json);
        } catch (org.json.JSONException ignored) {
        }
    }

    public boolean sendJson(JSONObject json) {
        WsClient client = socket;
        // Returns false when disconnected; nothing is queued for a later connection.
        if (client == null || !client.isOpen()) {
            return false;
        }
        client.send(json.toString());
        return true;
    }

    public void sendExtMessage(JSONObject message) {
        // Goes through StreamAdapter, so it reaches the socket of whichever player is attached,
        // not necessarily this one.
        StreamAdapter.getInstance().sendEvent("extMessage", message);
    }

    public void stopStream() {
        WsClient client = socket;
        // Clearing socket before close makes the resulting close callback a no-op, so stopStream
        // alone reports neither a state change nor termination.
        socket = null;
        if (client != null) {
            client.close(0);
        }
        // mState is set without notifying the listener; IDLE is kept so a never-started player
        // stays IDLE.
        if (mState != STATE_IDLE) {
            mState = STATE_STOPPED;
        }
    }

    @Override
    public void stop() {
        stopStream();
        notifyTerminated();
    }

    public void release() {
        stopStream();
        StreamAdapter.getInstance().detach(this);
        eventListeners.clear();
        started = false;
    }

    public void destroy() {
        // After release, drops the UI handler so later posts are discarded; quitSafely lets
        // messages already due run and drops delayed ones.
        release();
        mUiHandler = null;
        Handler handler = mPlayerHandler;
        mPlayerHandler = null;
        if (handler != null) {
            handler.getLooper().quitSafely();
        }
        mState = STATE_IDLE;
    }
}
