// Part of the backend stand-in (see BackendServer): one parsed request.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The request's parameters in one object: the query, then the body's fields. A body field whose
 * string value is JSON, or Base64 of JSON (the signed PostEntry body {data, timestamp, sign}), adds
 * that JSON's fields too; the signature is not checked. Multipart parts become fields and files.
 */
final class Req {

    static final class Upload {
        final String field;
        final String name;
        final byte[] bytes;

        Upload(String field, String name, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.bytes = bytes;
        }
    }

    final String path;
    final JsonObject params = new JsonObject();
    final List<Upload> files = new ArrayList<>();
    final Store store;
    /** The server's own URL, for links to stored files. */
    final String base;
    private String token;

    private Req(String path, Store store, String base) {
        this.path = path;
        this.store = store;
        this.base = base;
    }

    static Req parse(HttpExchange ex, String path, Store store, String base) throws IOException {
        Req r = new Req(path, store, base);
        for (Map.Entry<String, String> e : BackendServer.parseQuery(ex.getRequestURI().getRawQuery()).entrySet()) {
            r.params.addProperty(e.getKey(), e.getValue());
        }
        byte[] body = BackendServer.readAll(ex.getRequestBody());
        String type = BackendServer.lower(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : BackendServer.parseQuery(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                r.params.addProperty(e.getKey(), e.getValue());
            }
        } else if (body.length > 0) {
            JsonElement json = BackendServer.parseJson(new String(body, StandardCharsets.UTF_8));
            if (json != null && json.isJsonObject()) r.merge(json.getAsJsonObject());
        }
        String header = ex.getRequestHeaders().getFirst("token");
        r.token = header != null && !header.isEmpty() ? header : r.str("token");
        return r;
    }

    private void merge(JsonObject body) {
        for (String k : body.keySet()) {
            JsonElement v = body.get(k);
            params.add(k, v);
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                JsonObject inner = embedded(v.getAsString());
                if (inner != null) {
                    for (String ik : inner.keySet()) params.add(ik, inner.get(ik));
                }
            }
        }
    }

    private static JsonObject embedded(String s) {
        String t = s.trim();
        if (t.isEmpty()) return null;
        JsonElement json = t.startsWith("{") ? BackendServer.parseJson(t) : null;
        if (json == null && t.length() % 4 == 0 && t.matches("[A-Za-z0-9+/=]+")) {
            try {
                json = BackendServer.parseJson(new String(Base64.getDecoder().decode(t), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    boolean has(String k) {
        JsonElement v = params.get(k);
        return v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty());
    }

    String str(String k) {
        JsonElement v = params.get(k);
        if (v == null || v.isJsonNull()) return "";
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A required parameter; missing → code 1. */
    String need(String k) {
        if (!has(k)) throw ApiError.bad("缺少参数 " + k);
        return str(k);
    }

    int num(String k, int def) {
        try {
            return has(k) ? (int) Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误 " + k);
        }
    }

    int needNum(String k) {
        need(k);
        return num(k, 0);
    }

    JsonElement get(String k) {
        return params.get(k);
    }

    JsonPrimitive id(String k) {
        return new JsonPrimitive(needNum(k));
    }

    /** The logged-in user; an unknown token answers 1001, none (a guest) code 1. */
    JsonObject user() {
        JsonObject u = optUser();
        if (u == null) throw guest() ? ApiError.bad("请先登录") : new ApiError(1001, "登录已失效，请重新登录");
        return u;
    }

    /** A request with no token is a guest's. */
    boolean guest() {
        return token == null || token.isEmpty();
    }

    /** The logged-in user, or null. */
    JsonObject optUser() {
        return store.userByToken(token);
    }

    String token() {
        return token;
    }
}
