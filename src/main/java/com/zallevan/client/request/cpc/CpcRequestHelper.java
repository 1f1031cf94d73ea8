package com.zallevan.client.request.cpc;

import com.zallevan.client.exception.ForceCloseException;
import com.sq.api.core.HttpResponse;

import org.json.JSONObject;

/**
 * Shared names of the cloud-phone client API and its reply check.
 */
public class CpcRequestHelper {
    public static final String TAG = "CpcRequest";
    /**
     * Key of the request signature (see DefaultSigner).
     */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * Throws when the HTTP call failed or the reply's code is not a success (0, 1 or 200).
     */
    public static void checkResponse(HttpResponse response) {
        if (response == null) {
            throw new ForceCloseException(5021304, "no response");
        }
        if (!response.isSuccessful()) {
            throw new ForceCloseException(5021304, "http " + response.getCode());
        }
        try {
            JSONObject json = new JSONObject(response.getBodyByteString());
            int code = json.optInt("code", 0);
            if (code != 0 && code != 1 && code != 200) {
                throw new ForceCloseException(5021304, String.valueOf(code), json.optString("msg", json.optString("message")));
            }
        } catch (org.json.JSONException e) {
            throw new ForceCloseException(5021304, "bad response " + e.getMessage());
        }
    }

    public static JSONObject dataOf(String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONObject data = json.optJSONObject("data");
            return data != null ? data : new JSONObject();
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }
}
