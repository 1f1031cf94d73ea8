// Part of the backend stand-in (see BackendServer): new games, reservations, server openings, game groups.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Games (games.json) carry the new-game facts: upTimeStr (day it went up, the recent-updates cards), testDate and
 * testTime (an open test), status 0 (not out yet: reservable). Server openings are rows of openServers
 * {id, gameId, day (e.g. 12月15日, or 今天/明天/昨天 counted from the stand-in's clock), time, server, isFist}, their timeType (1 today, 2 tomorrow, 3 yesterday, 0 another day)
 * worked out from the day and the stand-in's clock; a user's reminders are rows
 * of serverReminders {userId, serverId}. Game groups (gameGroups) list their gameIds. Auto-downloads of reserved games
 * are rows of autoDownloads {userId, gameId, flag}.
 */
final class NewGameApi {

    private NewGameApi() {
    }

    static void register(Router router) {
        router.on(NewGameApi::newGameCards, "home/getNewGameCard");
        router.on(NewGameApi::openTests, "category/starttest/gamepage");
        router.on(NewGameApi::openServerTags, "category/kf/getKfGameTag");
        router.on(NewGameApi::openServerGames, "category/kc/gamepage");
        // The games tab's 今日开服 card and its list: the same openings (timeType), of all tags.
        router.on(NewGameApi::openServerGames, "category/startservice/gamepage");
        router.on(NewGameApi::reserveLabels, "newGameReserve/getLabelList");
        router.on(NewGameApi::reserveGames, "newGameReserve/getGameList");
        router.on(NewGameApi::autoDownload, "autoDownloadGame/reserve");
        router.on(NewGameApi::groupGames, "game/getGroupGames");
        router.on(NewGameApi::gameServers, "gamedetail/getnewopenserverlist");
        router.on(NewGameApi::remindServer, "gamedetail/reserveGameOpenServer");
    }

    /** Recent updates: released games by the day they went up, newest day first. */
    private static JsonObject newGameCards(Req r) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> games = r.store.where("games", g -> g.has("upTimeStr"));
        games.sort((a, b) -> b.get("upTimeStr").getAsString().compareTo(a.get("upTimeStr").getAsString()));
        for (JsonObject g : games) {
            JsonObject v = GameApi.upcoming(g, GameApi.view(r, g));
            v.add("gameScore", g.get("score"));
            days.computeIfAbsent(g.get("upTimeStr").getAsString(), k -> new JsonArray()).add(v);
        }
        JsonArray cards = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject card = new JsonObject();
            card.addProperty("upTimeStr", day);
            card.addProperty("isTop", 0);
            card.add("dataList", list);
            cards.add(card);
        });
        return Res.data(cards);
    }

    /** Games with an open test, by test date. */
    private static JsonObject openTests(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> x.has("testDate"))) {
            JsonObject v = categoryRow(r, g);
            v.add("dateStr", g.get("testDate"));
            v.add("serviceTime", g.get("testTime"));
            rows.add(v);
        }
        rows.sort((a, b) -> a.get("dateStr").getAsString().compareTo(b.get("dateStr").getAsString()));
        return Res.data(Res.pageData(rows, r));
    }

    /** A game as the new-game lists read it: a list row with the texts it has none of left empty. */
    private static JsonObject categoryRow(Req r, JsonObject g) {
        JsonObject v = GameApi.listRow(r, g);
        for (String k : new String[] {"gameNameSuffix", "recommendReason", "gameMixServer", "secondName",
                "miniGameAppid", "firstServiceTime", "downloadUrl", "packageName"}) {
            if (!v.has(k)) v.addProperty(k, "");
        }
        return v;
    }

    private static List<JsonObject> servers(Req r) {
        String type = r.need("timeType");
        return r.store.where("openServers", s -> String.valueOf(timeType(s)).equals(type));
    }

    /** A server opening's day against today's date: 1 today, 2 tomorrow, 3 yesterday, 0 another day. */
    static int timeType(JsonObject server) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("M月d日");
        String open = server.get("day").getAsString();
        if (open.equals(today.format(day)) || open.equals("今天")) return 1;
        if (open.equals(today.plusDays(1).format(day)) || open.equals("明天")) return 2;
        return open.equals(today.minusDays(1).format(day)) || open.equals("昨天") ? 3 : 0;
    }

    /** The tags of the games opening servers on the day asked (timeType). */
    private static JsonObject openServerTags(Req r) {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject s : servers(r)) {
            JsonObject g = r.store.find("games", "gameId", s.get("gameId").getAsString());
            if (g == null || !g.has("tagIds")) continue;
            for (JsonElement t : g.getAsJsonArray("tagIds")) {
                JsonObject tag = r.store.find("tags", "tagId", t.getAsString());
                if (tag == null || tags.stream().anyMatch(x -> x.get("tagId").equals(tag.get("tagId")))) continue;
                JsonObject row = new JsonObject();
                row.add("tagId", tag.get("tagId"));
                row.add("tagName", tag.get("tagName"));
                tags.add(row);
            }
        }
        return Res.data(Res.array(tags));
    }

    /** The games opening servers on the day asked (timeType), of one tag if tagId is given, by time. */
    private static JsonObject openServerGames(Req r) {
        String tagId = r.str("tagId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : servers(r)) {
            JsonObject g = r.store.find("games", "gameId", s.get("gameId").getAsString());
            if (g == null || !tagId.isEmpty() && !hasTag(g, tagId)) continue;
            JsonObject v = categoryRow(r, g);
            v.add("serviceTime", s.get("time"));
            v.add("gameMixServer", s.get("server"));
            v.add("isFirst", s.get("isFist"));
            v.addProperty("startServiceTime", startTime(s));
            rows.add(v);
        }
        rows.sort((a, b) -> a.get("serviceTime").getAsString().compareTo(b.get("serviceTime").getAsString()));
        return Res.data(Res.pageData(rows, r));
    }

    /** A server opening's day and time (the stand-in's clock and zone) in epoch seconds, as the 今日开服 card formats it. */
    private static long startTime(JsonObject server) {
        java.time.LocalDate today = java.time.LocalDate.now();
        String day = server.get("day").getAsString();
        java.time.LocalDate date = day.equals("今天") ? today : day.equals("明天") ? today.plusDays(1)
                : day.equals("昨天") ? today.minusDays(1)
                : java.time.MonthDay.parse(day, java.time.format.DateTimeFormatter.ofPattern("M月d日")).atYear(today.getYear());
        return date.atTime(java.time.LocalTime.parse(server.get("time").getAsString()))
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    private static boolean hasTag(JsonObject g, String tagId) {
        if (!g.has("tagIds")) return false;
        for (JsonElement t : g.getAsJsonArray("tagIds")) {
            if (t.getAsString().equals(tagId)) return true;
        }
        return false;
    }

    /** The reserve tab's labels: all, then one per tag. */
    private static JsonObject reserveLabels(Req r) {
        List<JsonObject> labels = new ArrayList<>();
        JsonObject all = new JsonObject();
        all.addProperty("labelId", 0);
        all.addProperty("labelName", "全部");
        labels.add(all);
        for (JsonObject t : r.store.table("tags")) {
            JsonObject row = new JsonObject();
            row.add("labelId", t.get("tagId"));
            row.add("labelName", t.get("tagName"));
            labels.add(row);
        }
        return Res.list(labels);
    }

    /**
     * Games not out yet (of one tag unless labelId is 0) as the reserve list reads them: status 2 with reservations
     * open (reserveStatus 1), reserve 1 when the caller has reserved it, else 2, and the number of reservations.
     */
    private static JsonObject reserveGames(Req r) {
        String label = r.str("labelId");
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> x.get("status").getAsInt() == 0
                && (label.isEmpty() || label.equals("0") || hasTag(x, label)))) {
            String gameId = g.get("gameId").getAsString();
            List<JsonObject> all = r.store.where("reservations", x -> x.get("gameId").getAsString().equals(gameId));
            boolean mine = user != null && all.stream().anyMatch(x -> x.get("userId").getAsString().equals(user.get("id").getAsString()));
            JsonObject v = GameApi.listRow(r, g);
            v.addProperty("status", 2);
            v.addProperty("reserveStatus", 1);
            v.addProperty("reserve", mine ? 1 : 2);
            v.addProperty("reserveTotal", String.valueOf(all.size()));
            v.addProperty("playersNum", 0); // a number on this list
            if (g.has("openTime")) {
                v.addProperty("openServerTimeStr", new SimpleDateFormat("MM月dd日", Locale.CHINA)
                        .format(new Date(g.get("openTime").getAsLong())) + "上线");
            }
            rows.add(v);
        }
        return Res.page(rows, r);
    }

    /** Asks for the reserved game to download by itself once it is out (flag 1), for the caller. */
    private static JsonObject autoDownload(Req r) {
        JsonObject g = GameApi.game(r, "gameId");
        JsonObject row = new JsonObject();
        row.add("userId", r.user().get("id"));
        row.add("gameId", g.get("gameId"));
        row.addProperty("flag", r.num("flag", 1));
        r.store.table("autoDownloads").add(row);
        return Res.ok();
    }

    /** One page of a game group's games, each row carrying the group's title. */
    private static JsonObject groupGames(Req r) {
        JsonObject group = r.store.find("gameGroups", "groupId", r.need("groupId"));
        if (group == null) throw ApiError.bad("游戏分组不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("gameIds")) {
            JsonObject g = r.store.find("games", "gameId", id.getAsString());
            if (g == null) continue;
            JsonObject v = GameApi.listRow(r, g);
            v.add("title", group.get("title"));
            v.add("categoryName", g.get("gameTag"));
            v.add("shortdesc", g.get("shortDesc"));
            rows.add(v);
        }
        return Res.page(rows, r);
    }

    /** A game's server openings (gameid), each with whether the caller set a reminder. */
    private static JsonObject gameServers(Req r) {
        String gameId = GameApi.game(r, "gameid").get("gameId").getAsString();
        JsonObject user = r.optUser();
        JsonArray list = new JsonArray();
        for (JsonObject s : r.store.where("openServers", x -> x.get("gameId").getAsString().equals(gameId))) {
            JsonObject v = s.deepCopy();
            v.addProperty("timeType", timeType(s));
            v.addProperty("reserveStatus", user != null && reminder(r, user, s.get("id").getAsString()) != null ? 1 : 0);
            list.add(v);
        }
        JsonObject o = Res.ok();
        o.add("dataList", list);
        o.addProperty("noOpenRemark", list.size() == 0 ? "暂无开服信息" : "");
        return o;
    }

    /** Sets (reserve 1) or clears (reserve 0) the caller's reminder of one server opening (id). */
    private static JsonObject remindServer(Req r) {
        JsonObject user = r.user();
        JsonObject server = r.store.find("openServers", "id", r.need("id"));
        if (server == null) throw ApiError.bad("开服信息不存在");
        JsonObject row = reminder(r, user, server.get("id").getAsString());
        if (r.num("reserve", 1) == 1 && row == null) {
            row = new JsonObject();
            row.add("userId", user.get("id"));
            row.add("serverId", server.get("id"));
            r.store.table("serverReminders").add(row);
        } else if (r.num("reserve", 1) == 0 && row != null) {
            r.store.remove("serverReminders", row);
        }
        return Res.ok();
    }

    private static JsonObject reminder(Req r, JsonObject user, String serverId) {
        List<JsonObject> rows = r.store.where("serverReminders", x -> x.get("userId").equals(user.get("id"))
                && x.get("serverId").getAsString().equals(serverId));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
