// Part of the backend stand-in (see BackendServer): recycling a user's small (game) accounts for platform coins or points.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The small accounts are the gameUsers rows (see WelfareApi). Recycling one hands back 5% of what it recharged, in
 * platform coins (ten a yuan) added to the user's ttbAmount, marks it recycled and writes a recycles row {orderId,
 * userId, gameUserId, gameId, recyclePtb, payMoney, status 0 recycled / 1 redeemed, createTime}; an account that never
 * recharged cannot be recycled. Redeeming takes the coins back and returns the account.
 */
final class RecycleApi {

    private RecycleApi() {
    }

    static void register(Router router) {
        router.on(RecycleApi::list, "gameuser/recyclelist");
        router.on(RecycleApi::recycle, "gameuser/recycle");
        router.on(RecycleApi::records, "gameuser/recordlist");
        router.on(RecycleApi::redeem, "gameuser/redeem");
        router.on(RecycleApi::exchangeGuide, "exchangegame/getExchangeGameGuide");
        router.on(RecycleApi::exchange, "exchangegame/exchangescore");
    }

    private static int recyclePtb(JsonObject account) {
        return (int) (account.get("rechargeAmount").getAsDouble() * 10 * 0.05);
    }

    /** The caller's accounts still held, grouped by game (XHBean). */
    private static JsonObject list(Req r) {
        String userId = r.user().get("id").getAsString();
        Map<String, List<JsonObject>> byGame = new LinkedHashMap<>();
        for (JsonObject g : r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                && x.has("gameId") && !x.has("recycled"))) {
            JsonObject v = new JsonObject();
            v.addProperty("gameUserId", g.get("gameUserId").getAsString());
            v.add("nickname", g.get("nickName"));
            v.add("gameId", g.get("gameId"));
            v.addProperty("payMoney", g.get("rechargeAmount").getAsString());
            v.addProperty("recyclePtb", String.valueOf(recyclePtb(g)));
            v.addProperty("accountPayMoney", String.valueOf(recyclePtb(g) / 10.0));
            v.addProperty("exchangeScore", g.get("rechargeAmount").getAsString());
            v.addProperty("exchangePayMoney", String.valueOf(g.get("rechargeAmount").getAsDouble() / 100));
            byGame.computeIfAbsent(g.get("gameId").getAsString(), k -> new ArrayList<>()).add(v);
        }
        List<JsonObject> games = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byGame.entrySet()) {
            JsonObject game = r.store.find("games", "gameId", e.getKey());
            JsonObject v = new JsonObject();
            v.addProperty("gameId", Integer.parseInt(e.getKey()));
            if (game != null) {
                v.add("gameName", game.get("gameName"));
                v.add("gameNamePrefix", game.get("gameName"));
                v.add("gameIcon", game.get("gameIcon"));
            }
            v.add("dataList", Res.array(e.getValue()));
            games.add(v);
        }
        return Res.list(games);
    }

    private static JsonObject account(Req r, JsonObject user) {
        JsonObject g = r.store.find("gameUsers", "gameUserId", r.need("gameUserId"));
        if (g == null || !g.get("userId").getAsString().equals(user.get("id").getAsString())) throw ApiError.bad("小号不存在");
        return g;
    }

    private static JsonObject recycle(Req r) {
        JsonObject user = r.user();
        JsonObject g = account(r, user);
        if (g.has("recycled")) throw ApiError.bad("该小号已回收");
        int ptb = recyclePtb(g);
        if (ptb <= 0) throw ApiError.bad("该小号没有充值记录，无法回收");
        g.addProperty("recycled", 1);
        user.addProperty("ttbAmount", user.get("ttbAmount").getAsDouble() + ptb);
        JsonObject row = new JsonObject();
        row.addProperty("orderId", "hs" + System.currentTimeMillis() + r.store.randomHex(2));
        row.add("userId", user.get("id"));
        row.addProperty("gameUserId", g.get("gameUserId").getAsString());
        row.add("nickname", g.get("nickName"));
        row.add("gameId", g.get("gameId"));
        row.addProperty("recyclePtb", ptb);
        row.add("payMoney", g.get("rechargeAmount"));
        row.addProperty("status", 0);
        row.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.table("recycles").add(row);
        return Res.ok();
    }

    /**
     * Exchanging an account for points: its exchangeScore (one point a yuan it recharged) is added to the user's
     * integral, the account leaves the list as a recycled one cannot be redeemed, and an exchanges row {userId,
     * gameUserId, gameId, exchangeScore, createTime} is written.
     */
    private static JsonObject exchange(Req r) {
        JsonObject user = r.user();
        JsonObject g = account(r, user);
        if (g.has("recycled")) throw ApiError.bad("该小号已回收");
        int score = g.get("rechargeAmount").getAsInt();
        if (score <= 0) throw ApiError.bad("该小号没有充值记录，无法兑换");
        g.addProperty("recycled", 1);
        user.addProperty("integral", (user.has("integral") ? user.get("integral").getAsInt() : 0) + score);
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("gameUserId", g.get("gameUserId").getAsString());
        row.add("gameId", g.get("gameId"));
        row.addProperty("exchangeScore", score);
        row.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.table("exchanges").add(row);
        return Res.ok();
    }

    /** The caller's recycles, newest first (XHHSBean). */
    private static JsonObject records(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : r.store.where("recycles", y -> y.get("userId").getAsString().equals(userId))) {
            JsonObject v = x.deepCopy();
            JsonObject game = r.store.find("games", "gameId", x.get("gameId").getAsString());
            if (game != null) {
                v.add("gameName", game.get("gameName"));
                v.add("gameNamePrefix", game.get("gameName"));
                v.add("gameIcon", game.get("gameIcon"));
            }
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    private static JsonObject redeem(Req r) {
        JsonObject user = r.user();
        JsonObject g = account(r, user);
        List<JsonObject> rows = r.store.where("recycles", x -> x.get("gameUserId").getAsString().equals(g.get("gameUserId").getAsString())
                && x.get("status").getAsInt() == 0);
        if (rows.isEmpty()) throw ApiError.bad("该小号未回收");
        int ptb = rows.get(0).get("recyclePtb").getAsInt();
        if (user.get("ttbAmount").getAsDouble() < ptb) throw ApiError.bad("平台币不足，无法赎回");
        user.addProperty("ttbAmount", user.get("ttbAmount").getAsDouble() - ptb);
        rows.get(0).addProperty("status", 1);
        g.remove("recycled");
        return Res.ok();
    }

    /**
     * GuideGameBean: the game small accounts are best exchanged into (setting exchangeGameGuide {gameId, maxWelfare,
     * jumpUrl}) with its name and icon; no data (the guide hidden) without the setting.
     */
    private static JsonObject exchangeGuide(Req r) {
        com.google.gson.JsonElement e = r.store.setting("exchangeGameGuide");
        if (e == null) return Res.ok();
        JsonObject guide = e.getAsJsonObject();
        JsonObject g = r.store.find("games", "gameId", guide.get("gameId").getAsString());
        if (g == null) return Res.ok();
        JsonObject v = new JsonObject();
        v.add("gameId", g.get("gameId"));
        v.add("gameName", g.get("gameName"));
        v.add("gameIcon", g.get("gameIcon"));
        v.add("gamePrefix", g.has("gameNamePrefix") ? g.get("gameNamePrefix") : g.get("gameName"));
        v.addProperty("gameSuffix", g.has("gameNameSuffix") ? g.get("gameNameSuffix").getAsString() : "");
        v.add("maxWelfare", guide.get("maxWelfare"));
        v.add("jumpUrl", guide.get("jumpUrl"));
        return Res.data(v);
    }
}
