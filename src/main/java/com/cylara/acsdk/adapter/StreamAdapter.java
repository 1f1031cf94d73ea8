/*
 * Routes JSON control messages from across the SDK to whichever AcsPlayerBase is attached, each
 * wrapped as {"event": name, "data": object}. Players attach and detach themselves; with none
 * attached, sendJson logs a warning and returns false. The class also holds the shared session
 * info (host flag, session id) and builds the stream-flag, admin-transfer, index and file
 * messages.
 */
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.player.AcsPlayerBase;
import com.cylara.utils.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

/**
 * The running session's channel to the streaming server: JSON control messages over its socket.
 */
public class StreamAdapter {
    private static final String TAG = "StreamAdapter";
    private static final StreamAdapter INSTANCE = new StreamAdapter();
    private volatile AcsPlayerBase player;
    private final SessionInfo sessionInfo = new SessionInfo();

    public static class SessionInfo {
        public boolean admin;
        public String session;
    }

    public static StreamAdapter getInstance() {
        return INSTANCE;
    }

    public void attach(AcsPlayerBase value) {
        player = value;
    }

    public void detach(AcsPlayerBase value) {
        // The reference is cleared only when the caller is still the attached player, so a stale
        // player releasing late cannot detach its successor.
        if (player == value) {
            player = null;
        }
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public boolean sendJson(JSONObject json) {
        // Read once into a local so a detach between the null check and the call cannot cause a
        // null dereference.
        AcsPlayerBase current = player;
        if (current == null) {
            Log.warn(TAG, "no session for " + json);
            return false;
        }
        return current.sendJson(json);
    }

    public boolean sendEvent(String event, JSONObject data) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("data", data);
            return sendJson(json);
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    private static JSONObject obj(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            // Keys and values alternate; an odd trailing element is skipped by the i + 1 bound,
            // e.g. three arguments yield one pair.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public void setStreamFlags(int flags) {
        // The local flags change even when no session takes the event.
        AcsConfig.setStreamFlags(flags);
        sendEvent("streamFlags", obj("flags", flags));
    }

    public void setTransferAdmin(boolean transfer) {
        sendEvent("roomTransferAdmin", obj("transfer", transfer));
    }

    /**
     * Asks the server for the given stream indexes (e.g. 0 video, 1 audio).
     */
    public void applyIndexes(int[] indexes) {
        JSONArray array = new JSONArray();
        for (int index : indexes) {
            array.put(index);
        }
        sendEvent("applyIndexes", obj("indexes", array));
    }

    /**
     * Announces a file to the device (type, path, description JSON, priority); the socket carries
     * only control messages, so the device fetches the file itself.
     */
    public boolean transferFile(int type, String path, String description, int priority) {
        // file.length() is 0 when the path does not exist, so such a file is announced with size
        // 0.
        File file = new File(path);
        return sendEvent("transferFile", obj("type", type, "name", file.getName(), "size", file.length(),
                "description", description, "priority", priority));
    }
}
