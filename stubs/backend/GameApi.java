// Part of the backend stand-in (see BackendServer): games, tags, search, reservations, follows.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Games and tags come from games.json / tags.json; reservations and follows are rows of
 * (userId, gameId) that the actions add and remove. A game's apk is served from /files/.
 */
final class GameApi {

    private GameApi() {
    }

    static void register(Router router) {
        router.on(GameApi::detail, "game/getGameDetail");
        // The promoted single game (init's gameId) as the home launch dialog shows it.
        router.on(GameApi::detail, "game/getSingleSpreadGame");
        router.on(GameApi::reserve, "game/reserve");
        router.on(r -> followed(toggle(r, "follows")), "game/follow");
        router.on(GameApi::reserved, "gamesort/myreserve");
        router.on(r -> Res.page(userGames(r, "follows"), r), "gamesort/getfollowgamelist");
        router.on(GameApi::packages, "game/getGameUserAllPackageName");
        router.on(GameApi::playing, "gamesort/playinggameslist");
        router.on(GameApi::playingAccounts, "gamesort/playingmoreh5gamelist");
        router.on(GameApi::played, "gamesort/mygamelist");
        router.on(r -> Res.list(r.store.table("tags")), "category/tag/list");
        router.on(GameApi::tagPage, "category/tag/gamepage");
        router.on(GameApi::search, "search/searchgamenew");
        // Search page extras (helper routes6b): hot words from the searches made, hot games, games paid for.
        router.on(GameApi::hotKeys, "search/getSearchHotKey");
        router.on(GameApi::hotBoard, "search/searchHotGame");
        router.on(GameApi::consumeGames, "gamesort/getConsumeGamesOfMyPlayingGame");
        // Game page extras (helper routes): related games, download tips, toolbox news.
        router.on(GameApi::hotGames, "search/hotgame");
        router.on(GameApi::downloadTips, "game/getGameDownloadTips");
        router.on(GameApi::toolBoxPoints, "game/getAppGameToolBoxPointList");
        // Game page sections (helper routes4): activities and forum posts, ranking tags, the WeChat group popup.
        router.on(GameApi::activities, "game/gameDetail/getActivityList");
        router.on(GameApi::gameTags, "game/getGameRankingTagList");
        router.on(GameApi::qyPopup, "gameqywechat/h5popup/getQyH5PopupInfo");
        // Rankings (helper tfind): one list per tag, its games by score.
        router.on(GameApi::rankTags, "rankinglist/tag/list");
        router.on(GameApi::rankPage, "rankinglist/tag/gamepage");
        // Game reviews (helper game): rows of comments.json with a gameId, written by comment/addorupdatecomment.
        router.on(GameApi::reviews, "comment/getgamecomment");
        router.on(GameApi::thread, "comment/getcommentdetail");
        router.on(GameApi::reviewGift, "comment/getAppUserCommentGiftStatus");
        router.on(GameApi::deleteReview, "comment/deletecomment");
        router.on(GameApi::collect, "community/userBusinessCollect");
        // Strategy topics (helper game): topics.json, each with labels naming its games.
        router.on(GameApi::topic, "subjectfront/getSubjectLabelList");
        router.on(GameApi::topicContents, "subjectfront/getSubjectLabelContentList");
        // The games tab's topic card (type 8, jumpurl the subjectId): the topic's first label's games.
        router.on(GameApi::topicContents, "subjectfront/getSubjectContentList");
        // A topic's past issues (往期): the earlier topics of its column.
        router.on(GameApi::topicReviews, "subjectfront/subjectReviewPage");
        router.on(GameApi::topicWithGames, "subjectfront/newgetappsubjectrelbyid");
        router.on(GameApi::topicComments, "comment/getsubjectcomment");
        router.on(GameApi::praiseTopic, "subjectfront/praise");
    }

    static JsonObject game(Req r, String idField) {
        JsonObject g = r.store.find("games", "gameId", r.need(idField));
        if (g == null) throw ApiError.bad("游戏不存在");
        return g;
    }

    /** A game row as the app reads it: name prefix, download URL on this server, the caller's reserve state, gift, voucher, rebate and reservation counts. */
    static JsonObject view(Req r, JsonObject g) {
        JsonObject v = g.deepCopy();
        if (g.has("apk")) {
            String url = r.base + "/files/" + g.get("apk").getAsString();
            v.addProperty("gameDownUrl", url);
            v.addProperty("downloadUrl", url);
        }
        // The game's icon file (icon) is served from this server as its gameIcon / iconUrl.
        if (g.has("icon")) {
            String icon = r.base + "/files/" + g.get("icon").getAsString();
            v.addProperty("gameIcon", icon);
            v.addProperty("iconUrl", icon);
        }
        // The app shows a name as prefix + suffix (e.g. "name" + "server"); a plain name is all prefix.
        if (!g.has("gameNamePrefix")) v.add("gameNamePrefix", g.get("gameName"));
        JsonObject user = r.optUser();
        String gameId = g.get("gameId").getAsString();
        v.addProperty("reserveStatus", user != null && link(r, "reservations", user, gameId) != null ? 1 : 0);
        v.addProperty("giftCount", r.store.where("gifts", x -> x.get("gameId").getAsString().equals(gameId)).size());
        v.addProperty("voucherSum", r.store.where("vouchers", x -> x.get("gameId").getAsString().equals(gameId)).size());
        v.addProperty("rebateCount", r.store.where("welfares", x -> x.get("gameId").getAsString().equals(gameId)).size());
        v.addProperty("reserveNum", r.store.where("reservations", x -> x.get("gameId").getAsString().equals(gameId)).size());
        if (!g.has("shareUrl")) v.addProperty("shareUrl", ShareApi.SHARE_HOST + "/game/detail?gameId=" + gameId);
        return v;
    }

    private static JsonObject detail(Req r) {
        JsonObject o = Res.ok();
        JsonObject g = game(r, "gameId");
        JsonObject v = view(r, g);
        // A game not out yet (status 0 here) is sent as the reserve list sends it: status 2 with
        // reservations open (reserveStatus 1), reserve 1 when the caller has reserved it, else 2.
        if (g.get("status").getAsInt() == 0) {
            v.addProperty("reserve", v.get("reserveStatus").getAsInt() == 1 ? 1 : 2);
            v.addProperty("status", 2);
            v.addProperty("reserveStatus", 1);
        }
        // The header's opening time: the game's newest server opening (openServers), as playing() sends it.
        List<JsonObject> servers = r.store.where("openServers", x -> x.get("gameId").getAsString().equals(g.get("gameId").getAsString()));
        if (!servers.isEmpty()) {
            JsonObject s = servers.get(servers.size() - 1);
            v.addProperty("openServerTimeStr", s.get("day").getAsString() + " " + s.get("time").getAsString() + " " + s.get("server").getAsString());
        }
        // The page's screenshots (type 1 groups' imgColourList[].img) are files on this server.
        if (g.has("publicityMaterialList")) {
            for (JsonElement m : v.getAsJsonArray("publicityMaterialList")) {
                if (!m.getAsJsonObject().has("imgColourList")) continue;
                for (JsonElement i : m.getAsJsonObject().getAsJsonArray("imgColourList")) {
                    JsonObject img = i.getAsJsonObject();
                    img.addProperty("img", r.base + "/files/" + img.get("img").getAsString());
                }
            }
        }
        o.add("data", v);
        return o;
    }

    /** Reserves the game, or cancels an existing reservation; data is the new state (1/0). */
    private static JsonObject reserve(Req r) {
        JsonObject user = r.user();
        JsonObject g = game(r, "gameId");
        if (g.get("status").getAsInt() != 0) throw ApiError.bad("游戏已上线，无需预约");
        return Res.data(toggleLink(r, "reservations", user, g));
    }

    /** The app shows a follow's message as it is: the new state, said. */
    private static JsonObject followed(JsonObject o) {
        o.addProperty("message", o.get("data").getAsInt() == 1 ? "关注成功" : "已取消关注");
        return o;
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
            if (g != null) out.add(listRow(r, g));
        }
        return out;
    }

    /** The caller's reserved games; onlineStatus 2 for a game not out yet (its reservation can be taken back). */
    private static JsonObject reserved(Req r) {
        List<JsonObject> rows = userGames(r, "reservations");
        for (JsonObject v : rows) v.addProperty("onlineStatus", v.get("status").getAsInt() == 2 ? 2 : 0);
        return Res.page(rows, r);
    }

    /** Every game's package name, which the app matches against the installed apps. */
    private static JsonObject packages(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> x.has("packageName"))) {
            JsonObject v = new JsonObject();
            v.add("gameId", g.get("gameId"));
            v.add("packageName", g.get("packageName"));
            rows.add(v);
        }
        return Res.list(rows);
    }

    /** The installed games the app names (gameIdList), as the "playing" tab reads them. */
    private static JsonObject playing(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        com.google.gson.JsonElement ids = r.get("gameIdList");
        if (ids != null && ids.isJsonArray()) {
            for (com.google.gson.JsonElement id : ids.getAsJsonArray()) {
                JsonObject g = r.store.find("games", "gameId", id.getAsString());
                if (g == null) continue;
                JsonObject v = upcoming(g, view(r, g));
                // The game's newest server opening (openServers), which the card's new-server row shows.
                List<JsonObject> servers = r.store.where("openServers", x -> x.get("gameId").getAsString().equals(id.getAsString()));
                if (!servers.isEmpty()) {
                    JsonObject s = servers.get(servers.size() - 1);
                    v.addProperty("openServerTimeStr", s.get("day").getAsString() + " " + s.get("time").getAsString() + " " + s.get("server").getAsString());
                }
                rows.add(v);
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", Res.array(rows));
        return Res.data(data);
    }

    /**
     * The 小号 (game account) the caller plays each game of gameIdList under, as the H5 float ball's list reads it
     * (PlayingH5GameResult {gameId, nickName}): the one he last logged the game in with (sdkTokens), else his default
     * account in the game (gameUsers, defaultFlag "1"), else his first; a game he has no account in is left out.
     */
    private static JsonObject playingAccounts(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        JsonElement ids = r.get("gameIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                String gameId = id.getAsString();
                JsonObject account = null;
                for (JsonObject t : r.store.where("sdkTokens", x -> x.has("gameUserId")
                        && x.get("userId").getAsString().equals(userId) && x.get("gameId").getAsString().equals(gameId))) {
                    account = r.store.find("gameUsers", "gameUserId", t.get("gameUserId").getAsString());
                }
                if (account == null) {
                    List<JsonObject> mine = r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                            && x.has("gameId") && x.get("gameId").getAsString().equals(gameId));
                    mine.sort(Comparator.comparing(x -> !(x.has("defaultFlag") && x.get("defaultFlag").getAsString().equals("1"))));
                    if (!mine.isEmpty()) account = mine.get(0);
                }
                if (account == null) continue;
                JsonObject v = new JsonObject();
                v.addProperty("gameId", Integer.parseInt(gameId));
                v.add("nickName", account.get("nickName"));
                rows.add(v);
            }
        }
        return Res.list(rows);
    }

    /** The games the caller has played: those with a game account of the caller (gameUsers). */
    private static JsonObject played(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> !r.store.where("gameUsers", u -> u.get("userId").getAsString()
                .equals(userId) && u.get("gameId").getAsString().equals(x.get("gameId").getAsString())).isEmpty())) {
            JsonObject v = listRow(r, g);
            for (String k : new String[] {"categoryName", "exchange", "openServerTimeStr", "shortdesc", "vipTag"}) {
                if (!v.has(k)) v.addProperty(k, "");
            }
            v.add("gameRoleData", new com.google.gson.JsonArray());
            rows.add(v);
        }
        return Res.page(rows, r);
    }

    private static JsonObject tagPage(Req r) {
        String tagId = r.str("tagId");
        List<JsonObject> games = new ArrayList<>();
        List<JsonObject> rows = r.store.where("games", x -> tagId.isEmpty() || hasTag(x, tagId));
        // sortType 2 (最新): the newest online date (onlineDate) first, games not online yet last.
        if (r.num("sortType", 1) == 2) rows.sort(Comparator.comparing((JsonObject x) -> x.has("onlineDate") ? x.get("onlineDate").getAsString() : "").reversed());
        for (JsonObject g : rows) games.add(listRow(r, g));
        return Res.data(Res.pageData(games, r));
    }

    /** A game not out yet (status 0 here) in a list, mapped as the detail route maps it (status 2, reserveStatus 1, reserve). */
    static JsonObject upcoming(JsonObject g, JsonObject v) {
        if (g.get("status").getAsInt() == 0) {
            v.addProperty("reserve", v.get("reserveStatus").getAsInt() == 1 ? 1 : 2);
            v.addProperty("status", 2);
            v.addProperty("reserveStatus", 1);
        }
        return v;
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
        return upcoming(g, v);
    }

    /** GameRelateResult (page at the root): the games other than gameId, highest score first, with the card tags they lack empty. */
    private static JsonObject hotGames(Req r) {
        String gameId = r.str("gameId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> !x.get("gameId").getAsString().equals(gameId))) {
            JsonObject v = listRow(r, g);
            for (String k : new String[] {"cashBackTag", "exchangeTag", "openServer", "vipTag"}) {
                if (!v.has(k)) v.addProperty(k, "");
            }
            if (!v.has("customTag")) v.add("customTag", new com.google.gson.JsonArray());
            rows.add(v);
        }
        rows.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        return Res.page(rows, r);
    }

    /** GameInfoDownTipsBean: the users whose downloads of the game were reported (gamedownload/savegamedownrecord events), latest first. */
    private static JsonObject downloadTips(Req r) {
        String gameId = game(r, "gameId").get("gameId").getAsString();
        List<JsonObject> records = r.store.where("events", x -> x.get("endpoint").getAsString().equals("gamedownload/savegamedownrecord")
                && x.has("gameId") && x.get("gameId").getAsString().equals(gameId) && x.has("reportedBy"));
        com.google.gson.JsonArray users = new com.google.gson.JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            String by = records.get(i).get("reportedBy").getAsString();
            if (!seen.add(by)) continue;
            JsonObject u = r.store.find("users", "id", by);
            JsonObject o = new JsonObject();
            o.add("nickname", u.get("nickname"));
            o.add("headImg", u.get("headImg"));
            o.addProperty("desc", "下载了该游戏");
            users.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("downloadTotal", users.size());
        data.add("userList", users);
        return Res.data(data);
    }

    /** GameToolBoxPointListData rows: the game's news for its toolbox bubble, its gifts (type 1) and open servers (type 2). */
    private static JsonObject toolBoxPoints(Req r) {
        String gameId = game(r, "gameId").get("gameId").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        int gifts = r.store.where("gifts", x -> x.get("gameId").getAsString().equals(gameId)).size();
        if (gifts > 0) {
            JsonObject o = new JsonObject();
            o.addProperty("type", 1);
            o.addProperty("text", gifts + "个礼包可领取");
            rows.add(o);
        }
        for (JsonObject s : r.store.where("openServers", x -> x.get("gameId").getAsString().equals(gameId))) {
            JsonObject o = new JsonObject();
            o.addProperty("type", 2);
            o.addProperty("text", s.get("day").getAsString() + " " + s.get("time").getAsString() + " " + s.get("server").getAsString() + "开服");
            rows.add(o);
        }
        return Res.list(rows);
    }

    /**
     * GameWelfareCommunityBean rows. businessType 0: the game's running activities (gameActivities.json,
     * endTime not past) as content rows (activityType 2) with the days left; 1: the game's forum, its
     * newest three posts as comment rows (activityType 4) that open the post.
     */
    private static JsonObject activities(Req r) {
        String gameId = game(r, "gameId").get("gameId").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        java.time.LocalDate today = java.time.LocalDate.now();
        if (r.num("businessType", 0) == 0) {
            for (JsonObject a : r.store.where("gameActivities", x -> x.get("gameId").getAsString().equals(gameId))) {
                long days = java.time.temporal.ChronoUnit.DAYS.between(today, java.time.LocalDate.parse(a.get("endTime").getAsString()));
                if (days < 0) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", a.get("id").getAsString());
                v.addProperty("gameId", Integer.parseInt(gameId));
                v.addProperty("activityType", 2);
                for (String k : new String[] {"activityName", "content", "linkType", "linkUrl"}) v.add(k, a.get(k));
                v.addProperty("activityIcon", "");
                v.addProperty("countDown", days == 0 ? "今日结束" : "剩余" + days + "天");
                rows.add(v);
            }
        } else {
            List<JsonObject> posts = r.store.where("posts", x -> x.has("gameId") && x.get("gameId").getAsString().equals(gameId));
            posts.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            for (JsonObject p : posts.subList(0, Math.min(3, posts.size()))) {
                JsonObject author = r.store.find("users", "id", p.get("userId").getAsString());
                JsonObject c = new JsonObject();
                c.addProperty("commentId", p.get("articleId").getAsString());
                c.add("title", p.get("title"));
                c.add("comment", p.get("content"));
                c.add("commentText", p.get("content"));
                c.add("createTimeShow", p.get("createTime"));
                c.add("nickname", author == null ? null : author.get("nickname"));
                c.add("headImg", author == null ? null : author.get("headImg"));
                com.google.gson.JsonArray imgs = new com.google.gson.JsonArray();
                for (String img : p.get("picList").getAsString().split(",")) if (!img.isEmpty()) imgs.add(img);
                c.add("imgList", imgs);
                JsonObject v = new JsonObject();
                v.addProperty("id", p.get("articleId").getAsString());
                v.addProperty("gameId", Integer.parseInt(gameId));
                v.addProperty("activityType", 4);
                v.add("activityName", p.get("title"));
                v.addProperty("linkType", 11);
                v.addProperty("linkUrl", p.get("articleId").getAsString());
                v.add("communityComment", c);
                rows.add(v);
            }
        }
        return Res.list(rows);
    }

    /**
     * GameInfoTagBean rows: the game's best place in its tags' rankings (type 0, opens that ranking),
     * then its tags (type 1, open the tag's games). A place counts the games of the tag scored higher.
     */
    private static JsonObject gameTags(Req r) {
        JsonObject g = game(r, "gameId");
        List<JsonObject> rows = new ArrayList<>();
        if (!g.has("tagIds")) return Res.list(rows);
        double score = g.get("score").getAsDouble();
        JsonObject best = null;
        int bestPlace = 0;
        for (com.google.gson.JsonElement t : g.getAsJsonArray("tagIds")) {
            JsonObject tag = r.store.find("tags", "tagId", t.getAsString());
            if (tag == null) continue;
            int place = 1 + r.store.where("games", x -> hasTag(x, t.getAsString()) && x.get("score").getAsDouble() > score).size();
            if (best == null || place < bestPlace) {
                best = tag;
                bestPlace = place;
            }
            JsonObject v = new JsonObject();
            v.addProperty("type", 1);
            v.addProperty("tagId", tag.get("tagId").getAsString());
            v.add("name", tag.get("tagName"));
            v.add("title", tag.get("tagName"));
            rows.add(v);
        }
        if (best != null && score > 0) {
            JsonObject v = new JsonObject();
            v.addProperty("type", 0);
            v.addProperty("tagId", best.get("tagId").getAsString());
            v.addProperty("title", best.get("tagName").getAsString() + "榜");
            v.addProperty("name", best.get("tagName").getAsString() + "榜第" + bestPlace + "名");
            rows.add(0, v);
        }
        return Res.list(rows);
    }

    /** GameDrainageBean: the game's WeChat-group popup page and float icon (qyPopups.json, icon from /files/); no data when it has none. */
    private static JsonObject qyPopup(Req r) {
        JsonObject p = r.store.find("qyPopups", "gameId", game(r, "gameId").get("gameId").getAsString());
        if (p == null) return Res.ok();
        JsonObject v = new JsonObject();
        v.add("popupUrl", p.get("popupUrl"));
        v.addProperty("iconUrl", r.base + "/files/" + p.get("icon").getAsString());
        return Res.data(v);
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
            v.add("userReserveStatus", v.get("reserve")); // the caller's reservation: 1 made, 2 not yet
            if (!v.has("keyPoint")) v.addProperty("keyPoint", "");
        }
        return Res.page(games, r);
    }

    // ---- end rankings ----

    // ---- Game reviews (helper game) ----

    /** A game's reviews as GameCommentBean.data: newest first, the caller may review once logged in. */
    private static JsonObject reviews(Req r) {
        String gameId = game(r, "objId").get("gameId").getAsString();
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("comments", x -> x.has("gameId") && !x.has("parentId")
                && x.get("gameId").getAsString().equals(gameId))) {
            rows.add(0, review(r, c, user));
        }
        // orderType 1 (最热) puts the most liked first; the others keep newest first (no play times are kept here).
        String order = r.get("orderType") == null ? "" : r.get("orderType").getAsString();
        if (!order.equals("1") && !order.equals("2")) order = "0";
        if (order.equals("1")) rows.sort((a, b) -> Integer.compare(b.get("likeNum").getAsInt(), a.get("likeNum").getAsInt()));
        com.google.gson.JsonArray orders = new com.google.gson.JsonArray();
        String[][] names = {{"1", "最热评价"}, {"0", "最新评价"}, {"2", "游戏时长"}};
        for (String[] n : names) {
            JsonObject t = new JsonObject();
            t.addProperty("orderType", Integer.parseInt(n[0]));
            t.addProperty("desc", n[1]);
            t.addProperty("nowOrderType", n[0].equals(order));
            orders.add(t);
        }
        JsonObject data = new JsonObject();
        data.addProperty("commentNum", rows.size());
        data.add("dataPage", Res.pageData(rows, r));
        data.addProperty("canComment", user != null);
        data.addProperty("gameScore", "");
        data.addProperty("gameScoreShow", "");
        data.add("starVos", new com.google.gson.JsonArray());
        data.add("orderTypeList", orders);
        return Res.data(data);
    }

    /** CommentGiftBean: status 0 while the caller has not reviewed the game (a review earns a gift), else 1. */
    private static JsonObject reviewGift(Req r) {
        String gameId = game(r, "gameId").get("gameId").getAsString();
        JsonObject user = r.optUser();
        boolean reviewed = user != null && !r.store.where("comments", x -> x.has("gameId") && !x.has("parentId")
                && x.get("gameId").getAsString().equals(gameId)
                && x.get("userId").getAsString().equals(user.get("id").getAsString())).isEmpty();
        JsonObject data = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        data.addProperty("status", reviewed ? 1 : 0);
        data.addProperty("startTime", now);
        data.addProperty("endTime", now + 7 * 24 * 3600);
        return Res.data(data);
    }

    /** A review with one page of its replies (oldest first), as MessageReplayBean.data. */
    private static JsonObject thread(Req r) {
        JsonObject c = r.store.find("comments", "commentId", r.need("commentId"));
        if (c == null) throw ApiError.bad("评论不存在或已删除");
        String cid = c.get("commentId").getAsString();
        JsonObject user = r.optUser();
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject x : r.store.where("comments", x -> x.has("parentId") && x.get("parentId").getAsString().equals(cid))) {
            replies.add(review(r, x, user));
        }
        JsonObject page = Res.pageData(replies, r);
        JsonObject v = review(r, c, user);
        v.add("replyList", page.get("result"));
        v.add("replyPageNum", page.get("totalPages"));
        v.add("totalPages", page.get("totalPages"));
        return Res.data(v);
    }

    /** Deletes the caller's own review or reply, with the replies under it. */
    private static JsonObject deleteReview(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.store.find("comments", "commentId", r.need("commentId"));
        if (c == null) throw ApiError.bad("评论不存在或已删除");
        if (!c.get("userId").getAsString().equals(user.get("id").getAsString())) throw ApiError.bad("只能删除自己的评论");
        String cid = c.get("commentId").getAsString();
        for (JsonObject x : r.store.where("comments", x -> x.has("parentId") && x.get("parentId").getAsString().equals(cid))) {
            r.store.remove("comments", x);
        }
        r.store.remove("comments", c);
        return Res.ok();
    }

    /** Collects (status 1) or un-collects (0) a business object: businessType 1 is a comment. */
    private static JsonObject collect(Req r) {
        JsonObject user = r.user();
        String type = r.need("businessType");
        String id = r.need("businessId");
        JsonObject row = collectOf(r, user, type, id);
        if (r.need("status").equals("1") && row == null) {
            row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsString());
            row.addProperty("businessType", type);
            row.addProperty("businessId", id);
            r.store.table("collects").add(row);
        } else if (r.need("status").equals("0") && row != null) {
            r.store.remove("collects", row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("collectTotal", r.store.where("collects", x -> x.get("businessType").getAsString().equals(type)
                && x.get("businessId").getAsString().equals(id)).size());
        data.addProperty("articleId", Integer.parseInt(id));
        return Res.data(data);
    }

    private static JsonObject collectOf(Req r, JsonObject user, String type, String id) {
        String userId = user.get("id").getAsString();
        List<JsonObject> rows = r.store.where("collects", x -> x.get("userId").getAsString().equals(userId)
                && x.get("businessType").getAsString().equals(type) && x.get("businessId").getAsString().equals(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject topicOf(Req r, String id) {
        JsonObject t = r.store.find("topics", "id", id);
        if (t == null) throw ApiError.bad("专题不存在");
        return t;
    }

    /** A topic with its labels (GameTopicBean.data); praiseType 1 when the caller liked it. */
    private static JsonObject topic(Req r) {
        JsonObject t = topicOf(r, r.need("subjectId"));
        String id = t.get("id").getAsString();
        JsonObject user = r.optUser();
        JsonObject v = new JsonObject();
        for (String k : new String[] {"id", "title", "type", "descbe", "openComment"}) v.add(k, t.get(k));
        v.addProperty("likeShow", String.valueOf(topicLikes(r, id)));
        v.addProperty("praiseType", user != null && topicLike(r, user, id) != null ? 1 : 0);
        com.google.gson.JsonArray labels = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : t.getAsJsonArray("labels")) {
            JsonObject l = new JsonObject();
            l.addProperty("subjectId", id);
            l.add("subjectLabelId", e.getAsJsonObject().get("subjectLabelId"));
            l.add("labelName", e.getAsJsonObject().get("labelName"));
            labels.add(l);
        }
        v.add("subjectLabelList", labels);
        v.addProperty("moreLabel", labels.size() > 1 ? 1 : 0);
        v.add("columnId", t.get("columnId"));
        v.addProperty("showReviewStatus", !pastTopics(r, t).isEmpty());
        return Res.data(v);
    }

    /** The topics of t's column (columnId) published before it (publishTime, seconds), newest first. */
    private static List<JsonObject> pastTopics(Req r, JsonObject t) {
        if (!t.has("columnId")) return new ArrayList<>();
        List<JsonObject> rows = r.store.where("topics", x -> x.has("columnId") && x.get("columnId").equals(t.get("columnId"))
                && x.get("publishTime").getAsLong() < t.get("publishTime").getAsLong());
        rows.sort(Comparator.comparing((JsonObject x) -> x.get("publishTime").getAsLong()).reversed());
        return rows;
    }

    /** One page of a topic's (subjectId) past issues as TopicHistoryBean rows. */
    private static JsonObject topicReviews(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : pastTopics(r, topicOf(r, r.need("subjectId")))) {
            JsonObject v = new JsonObject();
            for (String k : new String[] {"id", "title", "type", "descbe", "columnId", "publishTime"}) v.add(k, t.get(k));
            v.addProperty("likeShow", String.valueOf(topicLikes(r, t.get("id").getAsString())));
            rows.add(v);
        }
        return Res.data(Res.pageData(rows, r));
    }

    /** A topic (subjectid) with the games of all its labels as content rows of type game (the home topic tab). */
    private static JsonObject topicWithGames(Req r) {
        JsonObject t = topicOf(r, r.need("subjectid"));
        String id = t.get("id").getAsString();
        JsonObject user = r.optUser();
        JsonObject v = new JsonObject();
        for (String k : new String[] {"id", "title", "type", "descbe", "openComment"}) v.add(k, t.get(k));
        v.addProperty("likeShow", String.valueOf(topicLikes(r, id)));
        v.addProperty("praiseType", user != null && topicLike(r, user, id) != null ? 1 : 0);
        com.google.gson.JsonArray contents = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : t.getAsJsonArray("labels")) {
            for (com.google.gson.JsonElement g : e.getAsJsonObject().getAsJsonArray("gameIds")) {
                JsonObject row = new JsonObject();
                row.addProperty("type", "game");
                JsonObject game = listRow(r, r.store.find("games", "gameId", g.getAsString()));
                game.remove("playersNum"); // a count here (int), none known
                row.add("data", game);
                contents.add(row);
            }
        }
        v.add("contentList", contents);
        return Res.data(v);
    }

    /** The games of one label (the first label without subjectLabelId), as content rows of type game. */
    private static JsonObject topicContents(Req r) {
        String labelId = r.str("subjectLabelId");
        List<JsonObject> rows = new ArrayList<>();
        for (com.google.gson.JsonElement e : topicOf(r, r.need("subjectId")).getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            if (!labelId.isEmpty() && !l.get("subjectLabelId").getAsString().equals(labelId)) continue;
            for (com.google.gson.JsonElement g : l.getAsJsonArray("gameIds")) {
                JsonObject row = new JsonObject();
                row.addProperty("type", "game");
                JsonObject game = listRow(r, r.store.find("games", "gameId", g.getAsString()));
                game.remove("playersNum"); // a count here (int), none known
                row.add("data", game);
                rows.add(row);
            }
            break;
        }
        return Res.data(Res.array(rows));
    }

    /** A topic's comments, newest first (TopicCommentBean). */
    private static JsonObject topicComments(Req r) {
        String id = topicOf(r, r.need("objId")).get("id").getAsString();
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("comments", x -> x.has("topicId") && !x.has("parentId")
                && x.get("topicId").getAsString().equals(id))) {
            rows.add(0, review(r, c, user));
        }
        JsonObject o = Res.page(rows, r);
        o.addProperty("commentCount", rows.size());
        return o;
    }

    /** Likes a topic, or takes the like back; data is the new count and state. */
    private static JsonObject praiseTopic(Req r) {
        JsonObject user = r.user();
        String id = topicOf(r, r.need("subjectid")).get("id").getAsString();
        JsonObject row = topicLike(r, user, id);
        if (row != null) {
            r.store.remove("topicLikes", row);
        } else {
            row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsString());
            row.addProperty("subjectId", id);
            r.store.table("topicLikes").add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", row != null && topicLike(r, user, id) != null ? 1 : 0);
        data.addProperty("likeShow", String.valueOf(topicLikes(r, id)));
        return Res.data(data);
    }

    private static int topicLikes(Req r, String id) {
        return r.store.where("topicLikes", x -> x.get("subjectId").getAsString().equals(id)).size();
    }

    private static JsonObject topicLike(Req r, JsonObject user, String id) {
        String userId = user.get("id").getAsString();
        List<JsonObject> rows = r.store.where("topicLikes", x -> x.get("userId").getAsString().equals(userId)
                && x.get("subjectId").getAsString().equals(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One review (or reply) row as the review list reads it. */
    static JsonObject review(Req r, JsonObject c, JsonObject user) {
        JsonObject author = r.store.find("users", "id", c.get("userId").getAsString());
        String cid = c.get("commentId").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("commentId", c.get("commentId").getAsInt());
        v.add("comment", c.get("content"));
        v.addProperty("userid", c.get("userId").getAsInt());
        if (author != null) {
            v.add("nickname", author.get("nickname"));
            v.add("headImg", author.get("headImg"));
        }
        v.addProperty("creatTimeShow", c.get("createTime").getAsString());
        // The texts a review row has none of (no badges or play time here) come as empty.
        for (String k : new String[] {"award", "gameTimesShow", "vIcon", "goodIcon",
                "authDesc", "frameImg", "openid", "viewNumStr"}) {
            v.addProperty(k, "");
        }
        for (String k : new String[] {"picList", "replyNickname"}) v.addProperty(k, c.has(k) ? c.get(k).getAsString() : "");
        for (String k : new String[] {"collectTotal", "phoneModel"}) v.addProperty(k, "");
        v.addProperty("collectStatus", user != null && collectOf(r, user, "1", cid) != null ? "1" : "0");
        // A reply answers the row (replyType 1) or another reply (2, naming its author in replyNickname); a row
        // carries its first two replies, oldest first.
        if (c.has("parentId")) v.addProperty("replyType", c.has("replyNickname") ? 2 : 1);
        List<JsonObject> replied = r.store.where("comments", x -> x.has("parentId") && x.get("parentId").getAsString().equals(cid));
        com.google.gson.JsonArray replies = new com.google.gson.JsonArray();
        for (JsonObject x : replied.subList(0, Math.min(2, replied.size()))) replies.add(review(r, x, user));
        v.add("replyList", replies);
        v.add("memberIdentityList", new com.google.gson.JsonArray());
        int likes = r.store.where("commentLikes", x -> x.get("commentId").getAsString().equals(cid)).size();
        v.addProperty("likeNum", String.valueOf(likes));
        v.addProperty("likeCountStr", String.valueOf(likes));
        v.addProperty("praiseSelf", user != null && r.store.where("commentLikes", x -> x.get("commentId").getAsString()
                .equals(cid) && x.get("userId").getAsString().equals(user.get("id").getAsString())).size() > 0);
        v.addProperty("oneself", user != null && user.get("id").getAsString().equals(c.get("userId").getAsString()));
        v.addProperty("replyNum", String.valueOf(replied.size()));
        v.addProperty("replayCountStr", String.valueOf(replied.size()));
        return v;
    }

    /** Games whose name contains the keyword (case-insensitive). */
    private static JsonObject search(Req r) {
        String key = BackendServer.lower(r.need("gamenameKey")).trim();
        if (key.isEmpty()) throw ApiError.bad("请输入搜索内容");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> BackendServer.lower(x.get("gameName").getAsString()).contains(key))) {
            found.add(upcoming(g, view(r, g)));
        }
        JsonObject searched = new JsonObject();
        searched.addProperty("key", r.str("gamenameKey").trim());
        searched.addProperty("time", System.currentTimeMillis());
        r.store.table("searches").add(searched);
        // No game holds the word: the most played games instead, with the page's "not found, try these" tip (isHot 1).
        boolean none = found.isEmpty();
        if (none) for (JsonObject g : popular(r)) found.add(listRow(r, g));
        // A row without them reads as a mini game (SearchBean's miniGame starts at 1): a plain game says 0.
        for (JsonObject v : found) for (String k : new String[] {"miniGame", "h5Game"}) if (!v.has(k)) v.addProperty(k, 0);
        JsonObject page = Res.pageData(found, r);
        page.add("dataList", new com.google.gson.JsonArray());
        page.addProperty("resultName", r.str("gamenameKey"));
        page.addProperty("isHot", none ? 1 : 0);
        if (none) page.addProperty("recommend", "热门推荐");
        JsonObject o = Res.ok();
        o.add("dataPage", page);
        return o;
    }

    // ---- Search page extras (helper routes6b) ----

    /** The games by downloads reported (gamedownload/savegamedownrecord events), then by score. */
    private static List<JsonObject> popular(Req r) {
        Map<String, Integer> downloads = new HashMap<>();
        for (JsonObject e : r.store.where("events", x -> x.get("endpoint").getAsString().equals("gamedownload/savegamedownrecord")
                && x.has("gameId"))) {
            downloads.merge(e.get("gameId").getAsString(), 1, Integer::sum);
        }
        List<JsonObject> games = r.store.where("games", x -> true);
        games.sort(Comparator.<JsonObject>comparingInt(g -> downloads.getOrDefault(g.get("gameId").getAsString(), 0))
                .thenComparingDouble(g -> g.get("score").getAsDouble()).reversed());
        return games;
    }

    /** HotKeyBean rows (both searchTypes): the words searched most often, or before any search the popular games' names. */
    private static JsonObject hotKeys(Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject s : r.store.table("searches")) counts.merge(s.get("key").getAsString(), 1, Integer::sum);
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort((a, b) -> counts.get(b) - counts.get(a));
        if (words.isEmpty()) {
            for (JsonObject g : popular(r)) words.add(g.get("gameName").getAsString());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String w : words.subList(0, Math.min(10, words.size()))) {
            JsonObject v = new JsonObject();
            v.addProperty("id", rows.size() + 1);
            v.addProperty("name", w);
            v.addProperty("img", "");
            v.addProperty("recommendType", 0);
            rows.add(v);
        }
        return Res.list(rows);
    }

    /** SearchHotGameBean rows: one board of the popular games (most downloaded, then best scored) as search cards. */
    private static JsonObject hotBoard(Req r) {
        com.google.gson.JsonArray games = new com.google.gson.JsonArray();
        for (JsonObject g : popular(r)) games.add(listRow(r, g));
        JsonObject board = new JsonObject();
        board.addProperty("id", 1);
        board.addProperty("name", "热门游戏");
        board.add("gameList", games);
        return Res.list(List.of(board));
    }

    /**
     * PlayGameRechargeBean: the games the caller plays (has a game account of) that it paid orders for (orders with
     * that gameId), one page; isPop 1 when there are any.
     */
    private static JsonObject consumeGames(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("games", x -> true)) {
            String gameId = g.get("gameId").getAsString();
            java.util.function.Predicate<JsonObject> mine = x -> x.get("userId").getAsString().equals(userId)
                    && x.has("gameId") && x.get("gameId").getAsString().equals(gameId);
            if (r.store.where("gameUsers", mine).isEmpty()
                    || r.store.where("orders", x -> mine.test(x) && x.get("status").getAsInt() == 1).isEmpty()) continue;
            JsonObject v = new JsonObject();
            v.addProperty("gameId", g.get("gameId").getAsInt());
            v.add("gameName", g.get("gameName"));
            v.add("gameNamePrefix", g.has("gameNamePrefix") ? g.get("gameNamePrefix") : g.get("gameName"));
            v.addProperty("gameNameSuffix", g.has("gameNameSuffix") ? g.get("gameNameSuffix").getAsString() : "");
            v.add("gameExtIcon", g.get("gameIcon"));
            rows.add(v);
        }
        JsonObject o = Res.page(rows, r);
        o.addProperty("isPop", rows.isEmpty() ? 0 : 1);
        return o;
    }
}
