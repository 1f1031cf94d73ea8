/*
 * Captures one outgoing HTTP request's connection, session id, url, body, method code and time,
 * and turns them into a flat JSON object, with the tracker config's appId, when toJson is called.
 * Header values are read from the connection at that call, not at construction.
 */
package app.handler;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Describes an outgoing HTTP request (headers, url, body, method and time) as a JSON payload.
 */
public class RequestLog implements reporting.Reporter.Payload {
    public final RequestTracker context;
    public final HttpURLConnection connection;
    public final String sessionId;
    public final String url;
    public final JSONObject data;
    public final long timestamp;
    public final byte method;

    public RequestLog(final RequestTracker context, final HttpURLConnection connection, final String sessionId, final String url, final JSONObject data, final byte method,
                      final long timestamp) {
        this.context = context;
        this.connection = connection;
        this.sessionId = sessionId;
        this.url = url;
        this.data = data;
        this.method = method;
        this.timestamp = timestamp;
    }

    @Override
    public Object toJson() {
        final JSONObject object = new JSONObject();
        final JSONObject reqHeader = new JSONObject();
        try {
            // HttpURLConnection rejects this call with IllegalStateException once connected; the
            // catch below then returns an empty object.
            final Map<String, List<String>> headerFields = connection.getRequestProperties();
            if (!headerFields.isEmpty()) {
                for (Map.Entry<String, List<String>> header : headerFields.entrySet()) {
                    // Multi-valued headers collapse to one comma-joined string, e.g. ["a", "b"]
                    // becomes "a,b".
                    reqHeader.put(header.getKey(), TextUtils.join(",", header.getValue()));
                }
            }

            object.put("appId", context.config.appId);
            object.put("nid", sessionId);
            object.put("url", url);
            object.put("data", data);
            object.put("header", reqHeader);
            // The byte widens to an int, so the method is stored as a number.
            object.put("method", method);
            object.put("time", timestamp);
        } catch (Throwable ignored) {
        }
        return object;
    }
}
