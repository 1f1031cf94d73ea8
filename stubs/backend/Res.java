// Part of the backend stand-in (see BackendServer): the app's response envelope.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * {code:0, message:"成功"} plus the payload: objects in data, lists in dataList, pages in
 * dataPage{pageNo, pageSize, totalCount, totalPages, firstResult, result}. Beans that are not
 * wrapped get their fields at the root ({@link #root}).
 */
final class Res {

    private Res() {
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "成功");
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    static JsonObject data(String value) {
        JsonObject o = ok();
        o.addProperty("data", value);
        return o;
    }

    static JsonObject data(Number value) {
        JsonObject o = ok();
        o.addProperty("data", value);
        return o;
    }

    static JsonObject list(List<JsonObject> rows) {
        JsonObject o = ok();
        o.add("dataList", array(rows));
        return o;
    }

    static JsonObject page(List<JsonObject> rows, Req r) {
        JsonObject o = ok();
        o.add("dataPage", pageData(rows, r));
        return o;
    }

    /** One page of rows by the request's pageNo (from 1) and pageSize (default 10). */
    static JsonObject pageData(List<JsonObject> rows, Req r) {
        int pageNo = Math.max(1, r.num("pageNo", 1));
        int pageSize = Math.max(1, r.num("pageSize", 10));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPages", (rows.size() + pageSize - 1) / pageSize);
        page.addProperty("firstResult", from);
        page.add("result", array(rows.subList(from, to)));
        return page;
    }

    /** The fields of obj at the root of the envelope. */
    static JsonObject root(JsonObject obj) {
        JsonObject o = ok();
        for (String k : obj.keySet()) o.add(k, obj.get(k));
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        return a;
    }
}
