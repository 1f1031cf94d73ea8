/*
 * Keeps the session's start values in one replaceable bundle and makes requests on their behalf.
 * getApi builds the client API for the current base URL and rebuilds it when the worker domain
 * changes. renewalToken runs the token renewal on a copy of the values and merges the copy back
 * only when the call returns normally. The room control methods each wrap an event name and a
 * params object as {event, params}, send it through AcsPlayerService, and answer whether the send
 * succeeded.
 */
package com.zallevan.client.request;

import android.content.Context;
import android.os.Bundle;

import com.cylara.utils.Log;
import com.zallevan.client.player.AcsPlayerService;
import com.zallevan.client.request.cpc.CpcRequestHelper;
import com.zallevan.client.request.cpc.HttpConfig;
import com.zallevan.client.request.cpc.clientapi.ClientApiRequest;

import org.json.JSONObject;

/**
 * The session's start values and the requests made for it: the client API calls over HTTP, and
 * the shared-room control requests, which go to the streaming server over the session socket.
 */
public class PlayerRequest {
    private static final String TAG = "PlayerRequest";
    /**
     * Never null: setBundle swaps a null for an empty bundle.
     */
    private volatile Bundle bundle = new Bundle();
    private ClientApiRequest api;
    private String apiBaseUrl;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle value) {
        bundle = value == null ? new Bundle() : value;
    }

    /**
     * The client API of the current worker domain.
     */
    public synchronized ClientApiRequest getApi() {
        String baseUrl = HttpConfig.getBaseUrl();
        // getBaseUrl always builds a string, so equals is safe. A changed domain or port yields a
        // new URL and therefore a fresh client.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            api = new ClientApiRequest(baseUrl, HttpConfig.CloudEnv.PRO, CpcRequestHelper.SIGN_KEY);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * Renews the client token; the new token replaces the old one in the session's values.
     */
    public boolean renewalToken(Context context, Bundle params) {
        try {
            // The call works on a copy merged with params, so the session's bundle is untouched if
            // the renewal throws.
            Bundle request = new Bundle(bundle);
            if (params != null) {
                request.putAll(params);
            }
            getApi().requestRenewToken(request);
            // Copies back every value of the request, including whatever the renewal call added to
            // it, such as a new token.
            bundle.putAll(request);
            return true;
        } catch (RuntimeException e) {
            Log.error(TAG, "renewalToken " + e.getMessage());
            return false;
        }
    }

    private boolean sendRoom(String action, JSONObject params) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", action);
            json.put("params", params);
            return AcsPlayerService.getInstance().sendJson(json);
        } catch (org.json.JSONException e) {
            // A JSON build failure counts as a send that did not happen.
            return false;
        }
    }

    private static JSONObject params(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            // The arguments are read in key/value pairs. i + 1 < length drops a trailing key with
            // no value: with five arguments, pairs 0-1 and 2-3 are used and the last is ignored.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                // Keys at even positions are cast to String. Values keep their own type, so status
                // below goes out as a JSON number.
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public boolean kickAllUsers(Context context) {
        // Closing the room carries an empty params object.
        return sendRoom("roomClose", params());
    }

    public boolean kickUser(Context context, String token) {
        return sendRoom("visitorExit", params("token", token));
    }

    public boolean grantCtrl(Context context, String token, String permissions) {
        return sendRoom("rightsAdd", params("token", token, "permissions", permissions));
    }

    public boolean countermandCtrl(Context context, String token, String permissions) {
        return sendRoom("rightsCancel", params("token", token, "permissions", permissions));
    }

    public boolean acquireCtrl(Context context, String userToken, String permissions, String rightHolderToken) {
        return sendRoom("roomReqPerm", params("token", userToken, "permissions", permissions, "to", rightHolderToken));
    }

    public boolean auditCtrl(Context context, String actionUserToken, String permissions, int status, String rightHolderToken) {
        return sendRoom("roomRspPerm", params("token", actionUserToken, "permissions", permissions, "status", status,
                "from", rightHolderToken));
    }
}
