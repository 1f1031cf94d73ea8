// Part of the backend stand-in (see BackendServer): game wiki pages a user collects.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A wiki page (content card) is named by its collectId; a user's collected pages are rows
 * {userId, collectId} in wikiCollects. Collecting (type 0) a collected page, or cancelling (type 1)
 * one that is not, is refused with the reason.
 */
final class WikiApi {

    private WikiApi() {
    }

    static void register(Router router) {
        router.on(WikiApi::check, "gameWiki/checkCollect");
        router.on(WikiApi::collect, "gameWiki/wikiUserCollect");
        router.on(WikiApi::popup, "gameWiki/getGameWikiPopUp");
        router.on(WikiApi::protocol, "gameWiki/getProtocol");
        router.on(WikiApi::identify, "gameWiki/identifyUrl");
    }

    /** InterceptModel: the link prefixes a wiki page may not open (setting wikiInterceptLinks). */
    private static JsonObject protocol(Req r) {
        JsonObject o = Res.ok();
        o.add("dataList", r.store.setting("wikiInterceptLinks"));
        return o;
    }

    /** UriIdentify of a wiki page (url, its parameters aside): its title, the wiki it is in as site, the game and the wiki's author; unknown pages are refused. */
    private static JsonObject identify(Req r) {
        String url = r.need("url");
        for (JsonObject w : r.store.table("wikis")) {
            for (com.google.gson.JsonElement e : w.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("url").getAsString().equals(url.split("[?#]")[0])) continue; // the page, whatever its parameters
                JsonObject g = r.store.find("games", "gameId", w.get("gameId").getAsString());
                JsonObject u = r.store.find("users", "id", w.get("sendUserId").getAsString());
                JsonObject data = new JsonObject();
                data.addProperty("code", 0);
                data.add("title", item.get("content"));
                data.add("site", w.get("title"));
                data.add("img", item.get("icon"));
                data.add("url", item.get("url"));
                data.addProperty("desc", "");
                data.add("gameName", g == null ? new com.google.gson.JsonPrimitive("") : g.get("gameName"));
                data.add("username", u.get("nickname"));
                return Res.data(data);
            }
        }
        throw ApiError.bad("无法识别该链接");
    }

    /** WikiData: the game's wiki card (wikis.json by gameId: title, pages as items) sent as its author (sendUserId); none without one. */
    private static JsonObject popup(Req r) {
        JsonObject w = r.store.find("wikis", "gameId", r.need("gameId"));
        if (w == null) return Res.ok();
        JsonObject u = r.store.find("users", "id", w.get("sendUserId").getAsString());
        JsonObject data = new JsonObject();
        data.add("id", w.get("id"));
        data.add("title", w.get("title"));
        data.add("dataList", w.get("items"));
        data.add("sendUserId", u.get("id"));
        data.add("sendUserAccId", u.get("accid"));
        data.add("sendUserNickname", u.get("nickname"));
        data.add("sendUserHeadImg", u.get("headImg"));
        return Res.data(data);
    }

    private static List<JsonObject> mine(Req r) {
        String userId = r.user().get("id").getAsString();
        String collectId = r.need("collectId");
        return r.store.where("wikiCollects", x -> x.get("userId").getAsString().equals(userId)
                && x.get("collectId").getAsString().equals(collectId));
    }

    private static JsonObject done(String message) {
        JsonObject o = Res.ok();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject check(Req r) {
        JsonObject o = Res.ok();
        o.addProperty("collectStatus", mine(r).isEmpty() ? 0 : 1);
        return o;
    }

    private static JsonObject collect(Req r) {
        List<JsonObject> rows = mine(r);
        if (r.num("type", 0) == 1) {
            if (rows.isEmpty()) throw ApiError.bad("尚未收藏");
            r.store.remove("wikiCollects", rows.get(0));
            return done("已取消收藏");
        }
        if (!rows.isEmpty()) throw ApiError.bad("已收藏过了");
        JsonObject row = new JsonObject();
        row.addProperty("userId", r.user().get("id").getAsString());
        row.addProperty("collectId", r.need("collectId"));
        r.store.table("wikiCollects").add(row);
        return done("收藏成功");
    }
}
