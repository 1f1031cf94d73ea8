// Part of the backend stand-in (see BackendServer): games, tags, search, reservations, follows.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Games and tags come from games.json / tags.json; reservations and follows are rows of
 * (userId, gameId) that the actions add and remove. A game's apk is served from /files/.
 */
final class GameApi {

    private GameApi() {
    }

    static void register(Router router) {
        router.on(GameApi::detail, "game/getGameDetail");
        router.on(GameApi::reserve, "game/reserve");
        router.on(r -> toggle(r, "follows"), "game/follow");
        router.on(r -> Res.page(userGames(r, "reservations"), r), "gamesort/myreserve");
        router.on(r -> Res.page(userGames(r, "follows"), r), "gamesort/getfollowgamelist");
        router.on(r -> Res.list(r.store.table("tags")), "category/tag/list");
        router.on(GameApi::tagPage, "category/tag/gamepage");
        router.on(GameApi::search, "search/searchgamenew");
        // Rankings (helper tfind): one list per tag, its games by score.
        router.on(GameApi::rankTags, "rankinglist/tag/list");
        router.on(GameApi::rankPage, "rankinglist/tag/gamepage");
    }

    static JsonObject game(Req r, String idField) {
        JsonObject g = r.store.find("games", "gameId", r.need(idField));
        if (g == null) throw ApiError.bad("游戏不存在");
        return g;
    }

    /** A game row as the app reads it: name prefix, download URL on this server, the caller's reserve state, gift count. */
    static JsonObject view(Req r, JsonObject g) {
        JsonObject v = g.deepCopy();
        if (g.has("apk")) {
            String url = r.base + "/files/" + g.get("apk").getAsString();
            v.addProperty("gameDownUrl", url);
            v.addProperty("downloadUrl", url);
        }
        // The app shows a name as prefix + suffix (e.g. "name" + "server"); a plain name is all prefix.
        if (!g.has("gameNamePrefix")) v.add("gameNamePrefix", g.get("gameName"));
        JsonObject user = r.optUser();
        String gameId = g.get("gameId").getAsString();
        v.addProperty("reserveStatus", user != null && link(r, "reservations", user, gameId) != null ? 1 : 0);
        v.addProperty("giftCount", r.store.where("gifts", x -> x.get("gameId").getAsString().equals(gameId)).size());
        return v;
    }

    private static JsonObject detail(Req r) {
        JsonObject o = Res.ok();
        o.add("data", view(r, game(r, "gameId")));
        return o;
    }

    /** Reserves the game, or cancels an existing reservation; data is the new state (1/0). */
    private static JsonObject reserve(Req r) {
        JsonObject user = r.user();
        JsonObject g = game(r, "gameId");
        if (g.get("status").getAsInt() != 0) throw ApiError.bad("游戏已上线，无需预约");
        return Res.data(toggleLink(r, "reservations", user, g));
    }

    private static JsonObject toggle(Req r, String table) {
        return Res.data(toggleLink(r, table, r.user(), game(r, "gameId")));
    }

    private static int toggleLink(Req r, String table, JsonObject user, JsonObject g) {
        String gameId = g.get("gameId").getAsString();
        JsonObject row = link(r, table, user, gameId);
        if (row != null) {
            r.store.remove(table, row);
            return 0;
        }
        row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("gameId", gameId);
        row.addProperty("time", System.currentTimeMillis());
        r.store.table(table).add(row);
        return 1;
    }

    private static JsonObject link(Req r, String table, JsonObject user, String gameId) {
        String userId = user.get("id").getAsString();
        List<JsonObject> rows = r.store.where(table, x -> x.get("userId").getAsString().equals(userId)
                && x.get("gameId").getAsString().equals(gameId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> userGames(Req r, String table) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : r.store.where(table, x -> x.get("userId").getAsString().equals(userId))) {
            JsonObject g = r.store.find("games", "gameId", row.get("gameId").getAsString());
            if (g != null) out.add(view(r, g));
        }
        return out;
    }

    private static JsonObject tagPage(Req r) {
        String tagId = r.str("tagId");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> tagId.isEmpty() || hasTag(x, tagId))) games.add(listRow(r, g));
        return Res.data(Res.pageData(games, r));
    }

    /** A game as a list card reads it: view() plus its tags by name and the card texts it has none of (empty). */
    static JsonObject listRow(Req r, JsonObject g) {
        JsonObject v = view(r, g);
        for (String k : new String[] {"dateStr", "serviceTime", "video", "videoPicture", "playersNum", "h5url"}) {
            if (!v.has(k)) v.addProperty(k, "");
        }
        com.google.gson.JsonArray tags = new com.google.gson.JsonArray();
        com.google.gson.JsonArray names = new com.google.gson.JsonArray();
        if (g.has("tagIds")) {
            for (com.google.gson.JsonElement t : g.getAsJsonArray("tagIds")) {
                JsonObject tag = r.store.find("tags", "tagId", t.getAsString());
                if (tag == null) continue;
                JsonObject row = new JsonObject();
                row.add("name", tag.get("tagName"));
                tags.add(row);
                names.add(tag.get("tagName"));
            }
        }
        v.add("gameTagList", tags);
        v.add("tagList", names);
        return v;
    }

    private static boolean hasTag(JsonObject g, String tagId) {
        if (!g.has("tagIds")) return false;
        for (com.google.gson.JsonElement t : g.getAsJsonArray("tagIds")) {
            if (t.getAsString().equals(tagId)) return true;
        }
        return false;
    }

    // ---- Rankings (helper tfind) ----

    /** The ranking lists: one per tag (id and gameTagId are the tag's id). */
    private static JsonObject rankTags(Req r) {
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject t : r.store.table("tags")) {
            JsonObject row = new JsonObject();
            row.add("id", t.get("tagId"));
            row.add("gameTagId", t.get("tagId"));
            row.add("name", t.get("tagName"));
            lists.add(row);
        }
        return Res.list(lists);
    }

    /** One page of a tag's ranking (all games without tagId): highest score first, position from 1. */
    private static JsonObject rankPage(Req r) {
        String tagId = r.str("tagId");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> tagId.isEmpty() || hasTag(x, tagId))) games.add(listRow(r, g));
        games.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        for (int i = 0; i < games.size(); i++) {
            JsonObject v = games.get(i);
            v.addProperty("position", i + 1);
            v.add("userReserveStatus", v.get("reserveStatus"));
            if (!v.has("keyPoint")) v.addProperty("keyPoint", "");
        }
        return Res.page(games, r);
    }

    // ---- end rankings ----

    /** Games whose name contains the keyword (case-insensitive). */
    private static JsonObject search(Req r) {
        String key = BackendServer.lower(r.need("gamenameKey")).trim();
        if (key.isEmpty()) throw ApiError.bad("请输入搜索内容");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> BackendServer.lower(x.get("gameName").getAsString()).contains(key))) {
            found.add(view(r, g));
        }
        JsonObject page = Res.pageData(found, r);
        page.add("dataList", new com.google.gson.JsonArray());
        page.addProperty("resultName", r.str("gamenameKey"));
        JsonObject o = Res.ok();
        o.add("dataPage", page);
        return o;
    }
}
