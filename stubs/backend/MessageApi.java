// Part of the backend stand-in (see BackendServer): the message center (categories, lists, details) and the
// user's message notification settings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Messages (messages.json) belong to one user ("userId") or to everyone ("all"); "type" is the message-center
 * category (messageTypes.json: 0 official, 1 interactive, 2 game servers, 3 orders, 5 community assistant,
 * 7 welfare), "action" what opening it does (default: its detail page). A user's removal is kept on the row
 * ("removedBy"). Notification settings (messageCommands.json) hold the defaults; a user's choices are rows of
 * messageCommandChoices {userId, code, open, commandItems}.
 */
final class MessageApi {

    private MessageApi() {
    }

    static void register(Router router) {
        router.on(MessageApi::redPoint, "messageType/getRedPoint");
        router.on(MessageApi::typeList, "messageType/getMessageTypeList");
        router.on(r -> Res.data(Res.pageData(ofType(r, r.num("type", 0)), r)), "messageType/getSpecificMessageTypeList");
        router.on(MessageApi::removeType, "messageType/deleteMessagesType");
        router.on(MessageApi::detail, "message/get");
        router.on(MessageApi::remove, "message/remove");
        router.on(MessageApi::commands, "messageType/getMessageCommand");
        router.on(MessageApi::updateCommand, "messageType/updateMessageCommand");
    }

    /** The caller's messages, newest first, without the ones they removed. */
    static List<JsonObject> mine(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.where("messages", x -> (x.get("userId").getAsString().equals(userId)
                || x.get("userId").getAsString().equals("all")) && !removedBy(x, userId))) {
            rows.add(0, m);
        }
        return rows;
    }

    private static boolean removedBy(JsonObject m, String userId) {
        return m.has("removedBy") && m.getAsJsonArray("removedBy").contains(new JsonPrimitive(userId));
    }

    private static List<JsonObject> ofType(Req r, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : mine(r)) {
            if (m.has("type") && m.get("type").getAsInt() == type) rows.add(m);
        }
        return rows;
    }

    /** MessageRedPointBean: the caller's unread messages. */
    private static JsonObject redPoint(Req r) {
        int unread = 0;
        for (JsonObject m : mine(r)) unread += m.has("type") && m.get("readStatus").getAsInt() == 0 ? 1 : 0;
        JsonObject data = new JsonObject();
        data.addProperty("msgCount", unread);
        data.addProperty("redPoint", unread > 0 ? 1 : 0);
        return Res.data(data);
    }

    /** MessageCenterBean per category holding messages: its newest message and the unread count. */
    private static JsonObject typeList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.store.table("messageTypes")) {
            List<JsonObject> rows = ofType(r, t.get("type").getAsInt());
            if (rows.isEmpty()) continue;
            int unread = 0;
            for (JsonObject m : rows) unread += m.get("readStatus").getAsInt() == 0 ? 1 : 0;
            JsonObject c = t.deepCopy();
            c.add("content", rows.get(0).get("title"));
            c.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd")
                    .format(new Date(rows.get(0).get("createTime").getAsLong() * 1000)));
            c.addProperty("msgCount", unread);
            c.addProperty("redpoint", unread > 0 ? 1 : 0);
            out.add(c);
        }
        return Res.list(out);
    }

    private static JsonObject removeType(Req r) {
        String userId = r.user().get("id").getAsString();
        for (JsonObject m : ofType(r, r.needNum("type"))) markRemoved(m, userId);
        return Res.ok();
    }

    private static void markRemoved(JsonObject m, String userId) {
        if (!m.has("removedBy")) m.add("removedBy", new JsonArray());
        m.getAsJsonArray("removedBy").add(userId);
    }

    private static JsonObject message(Req r) {
        String id = r.has("id") ? r.str("id") : r.need("messageId"); // a push's detail sends messageId
        for (JsonObject m : mine(r)) {
            if (m.get("id").getAsString().equals(id)) return m;
        }
        throw ApiError.bad("消息不存在");
    }

    /** MessageDetailBean.Data: the message with its action; reading it marks it read. */
    private static JsonObject detail(Req r) {
        JsonObject m = message(r);
        m.addProperty("readStatus", 1);
        JsonObject data = m.deepCopy();
        data.remove("removedBy");
        data.add("mid", m.get("id"));
        if (!data.has("content")) data.add("content", m.get("profile"));
        if (!data.has("action")) data.add("action", BackendServer.parseJson("{\"type\":0}"));
        return Res.data(data);
    }

    private static JsonObject remove(Req r) {
        markRemoved(message(r), r.user().get("id").getAsString());
        return Res.ok();
    }

    private static JsonObject choice(Req r, String code) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = r.store.where("messageCommandChoices",
                x -> x.get("userId").getAsString().equals(userId) && x.get("code").getAsString().equals(code));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** MessageConfigBean list: the defaults overlaid with the caller's choices. */
    private static JsonObject commands(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.table("messageCommands")) {
            JsonObject row = c.deepCopy();
            JsonObject mine = choice(r, c.get("code").getAsString());
            if (mine != null) {
                row.add("open", mine.get("open"));
                row.add("commandItems", mine.get("commandItems"));
            }
            out.add(row);
        }
        return Res.list(out);
    }

    private static JsonObject updateCommand(Req r) {
        String code = r.need("code");
        if (r.store.find("messageCommands", "code", code) == null) throw ApiError.bad("消息设置不存在");
        JsonObject row = choice(r, code);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", r.user().get("id").getAsString());
            row.addProperty("code", code);
            r.store.table("messageCommandChoices").add(row);
        }
        row.addProperty("open", r.needNum("open"));
        JsonElement items = r.get("commandItems");
        if (items != null && items.isJsonPrimitive()) items = BackendServer.parseJson(items.getAsString());
        row.add("commandItems", items != null && items.isJsonArray() ? items : new JsonArray());
        return Res.data(1);
    }
}
