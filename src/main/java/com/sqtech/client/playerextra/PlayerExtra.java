package com.sqtech.client.playerextra;

import android.content.Context;

import org.json.JSONObject;

/**
 * Extra data the cloud app sends alongside the stream (the "data" of player data messages); kept
 * for the player and refreshed after the stream connects.
 */
public class PlayerExtra {
    /**
     * The player this extra data belongs to.
     */
    public interface Callback {
    }

    private final Context context;
    private final Callback callback;
    private JSONObject data = new JSONObject();
    private long refreshedAt;

    public PlayerExtra(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void onData(JSONObject value) {
        if (value != null) {
            data = value;
        }
    }

    public JSONObject getData() {
        return data;
    }

    public void refresh() {
        refreshedAt = System.currentTimeMillis();
    }

    public long getRefreshedAt() {
        return refreshedAt;
    }
}
