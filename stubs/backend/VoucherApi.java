// Part of the backend stand-in (see BackendServer): game vouchers and claiming them for a game account (small account).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Vouchers come from vouchers.json as the app's VoucherBase rows (id, gameId, name, arriveMoney, surplus; foreshow 1 =
 * announced, not yet out). A claim is a voucherClaims row {userId, gameUserId, voucherId}: one per account and voucher.
 * The list answers each voucher's currentStatus for the account: 1 claimed, 2 can be claimed, 3 none left.
 * The user's game accounts are the gameUsers rows (see WelfareApi); defaultFlag "1" marks the default one per game.
 */
final class VoucherApi {

    private VoucherApi() {
    }

    static void register(Router router) {
        router.on(r -> Res.data(Res.array(list(r, 0))), "voucher/qvoucherlist");
        router.on(r -> Res.data(Res.array(list(r, 1))), "voucher/foreshowlist");
        router.on(VoucherApi::claim, "voucher/getvoucher/new");
        router.on(VoucherApi::mine, "voucher/getmyvoucher");
        router.on(VoucherApi::detail, "voucher/getmyvoucherdetail");
        router.on(VoucherApi::faceUses, "voucher/getfacevoucherusedetail");
        router.on(VoucherApi::accounts, "user/getGameUsers/default");
        router.on(VoucherApi::setDefault, "user/setGameUsers/default");
        router.on(VoucherApi::page648, "648Voucher/getPage");
    }

    /** The games tab's voucher card (cart type 6) as Voucher648GameBean: the vouchers out (of a game) and their games. */
    private static JsonObject page648(Req r) {
        JsonArray games = new JsonArray();
        JsonArray vouchers = new JsonArray();
        List<String> gameIds = new ArrayList<>();
        for (JsonObject v : r.store.where("vouchers", x -> x.get("foreshow").getAsInt() == 0 && x.get("gameId").getAsInt() != 0)) {
            vouchers.add(v);
            JsonObject g = r.store.find("games", "gameId", v.get("gameId").getAsString());
            if (g != null && !gameIds.contains(v.get("gameId").getAsString())) {
                gameIds.add(v.get("gameId").getAsString());
                games.add(GameApi.listRow(r, g));
            }
        }
        JsonObject data = new JsonObject();
        data.add("gameList", games);
        data.add("voucherList", vouchers);
        return Res.data(data);
    }

    private static List<JsonObject> list(Req r, int foreshow) {
        String gameId = r.need("gameId");
        String guId = r.str("guId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : r.store.where("vouchers", x -> x.get("gameId").getAsString().equals(gameId)
                && x.get("foreshow").getAsInt() == foreshow)) {
            JsonObject row = v.deepCopy();
            boolean claimed = !guId.isEmpty() && claimOf(r, guId, v.get("id").getAsString()) != null;
            row.addProperty("currentStatus", claimed ? 1 : v.get("surplus").getAsInt() <= 0 ? 3 : 2);
            out.add(row);
        }
        return out;
    }

    private static JsonObject claim(Req r) {
        JsonObject user = r.user();
        JsonObject v = r.store.find("vouchers", "id", r.need("voucherId"));
        if (v == null || v.get("foreshow").getAsInt() == 1) throw ApiError.bad("代金券不存在");
        JsonObject account = r.store.find("gameUsers", "gameUserId", r.need("gameUserId"));
        if (account == null || !account.get("userId").getAsString().equals(user.get("id").getAsString())) {
            throw ApiError.bad("请选择小号");
        }
        String guId = account.get("gameUserId").getAsString();
        if (claimOf(r, guId, v.get("id").getAsString()) != null) throw ApiError.bad("该小号已领取过此代金券");
        int surplus = v.get("surplus").getAsInt();
        if (surplus <= 0) throw ApiError.bad("代金券已领完");
        v.addProperty("surplus", surplus - 1);
        JsonObject c = new JsonObject();
        c.add("userId", user.get("id"));
        c.addProperty("gameUserId", guId);
        c.add("voucherId", v.get("id"));
        c.addProperty("time", System.currentTimeMillis());
        r.store.table("voucherClaims").add(c);
        JsonObject o = Res.ok();
        o.addProperty("message", "领取成功");
        return o;
    }

    /**
     * The caller's claimed vouchers for one tab (status 1 usable, 2 used, 3 expired) as VoucherBase rows: claimed
     * (currentStatus 1), the account that holds it, and the end of its validity (a relative voucher counts its days
     * from the claim); a claim is used once it has "used".
     */
    private static JsonObject mine(Req r) {
        String userId = r.user().get("id").getAsString();
        int status = r.num("status", 1);
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.where("voucherClaims", x -> x.get("userId").getAsString().equals(userId))) {
            JsonObject row = held(r, c);
            if (tab(c, row, now) != status) continue;
            JsonObject account = r.store.find("gameUsers", "gameUserId", c.get("gameUserId").getAsString());
            if (account != null) row.add("nickName", account.get("nickName"));
            row.addProperty("currentStatus", 1);
            out.add(0, row);
        }
        return Res.data(Res.array(out));
    }

    /**
     * One voucher as the app's Voucher: with id, one of the caller's own (currentStatus 1 usable, 4 used, 5 expired);
     * else as the list shows it to the account guId (1 claimed, 2 can be claimed, 3 none left). Its game's name is added,
     * and the games it excludes (excludeGameIds) as voucherExcludeGameList rows {gameName, gameIcon}.
     */
    private static JsonObject detail(Req r) {
        String voucherId = r.need("voucherId");
        JsonObject v = r.store.find("vouchers", "id", voucherId);
        if (v == null) throw ApiError.bad("代金券不存在");
        JsonObject row;
        if (r.has("id")) {
            String userId = r.user().get("id").getAsString();
            List<JsonObject> claims = r.store.where("voucherClaims", x -> x.get("userId").getAsString().equals(userId)
                    && x.get("voucherId").getAsString().equals(voucherId));
            if (claims.isEmpty()) throw ApiError.bad("代金券不存在");
            row = held(r, claims.get(0));
            row.addProperty("currentStatus", new int[] {0, 1, 4, 5}[tab(claims.get(0), row, System.currentTimeMillis() / 1000)]);
        } else {
            row = v.deepCopy();
            String guId = r.str("guId");
            boolean claimed = !guId.isEmpty() && claimOf(r, guId, voucherId) != null;
            row.addProperty("currentStatus", claimed ? 1 : v.get("surplus").getAsInt() <= 0 ? 3 : 2);
        }
        JsonObject game = r.store.find("games", "gameId", v.get("gameId").getAsString());
        if (game != null) {
            row.add("gameName", game.get("gameName"));
            row.add("gameNamePrefix", game.get("gameName"));
        }
        // A face-value voucher (faceVoucher 1) names the games it does not apply to (excludeGameIds).
        if (v.has("excludeGameIds")) {
            JsonArray excluded = new JsonArray();
            for (JsonElement id : v.getAsJsonArray("excludeGameIds")) {
                JsonObject g = GameApi.view(r, r.store.find("games", "gameId", id.getAsString()));
                JsonObject e = new JsonObject();
                e.add("gameName", g.get("gameName"));
                e.add("gameIcon", g.get("gameIcon"));
                excluded.add(e);
            }
            row.add("voucherExcludeGameList", excluded);
        }
        return Res.data(row);
    }

    /**
     * A face-value voucher's balance history for the caller as FaceVoucherUseDetailBean rows: each claim of it is a
     * grant (type 1) of its value; nothing is deducted here, as no game payment is made.
     */
    private static JsonObject faceUses(Req r) {
        String userId = r.user().get("id").getAsString();
        String voucherId = r.need("voucherId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.where("voucherClaims", x -> x.get("userId").getAsString().equals(userId)
                && x.get("voucherId").getAsString().equals(voucherId))) {
            JsonObject row = new JsonObject();
            row.add("voucherId", c.get("voucherId"));
            row.addProperty("type", 1);
            row.addProperty("voucherMoney", r.store.find("vouchers", "id", voucherId).get("available").getAsString());
            row.addProperty("createTime", c.get("time").getAsLong() / 1000);
            out.add(0, row);
        }
        return Res.data(Res.array(out));
    }

    /** The voucher a claim holds, with the end of its validity (a relative voucher counts its days from the claim). */
    static JsonObject held(Req r, JsonObject c) {
        JsonObject row = r.store.find("vouchers", "id", c.get("voucherId").getAsString()).deepCopy();
        if (row.get("timeType").getAsInt() == 1) {
            row.addProperty("endTime", c.get("time").getAsLong() / 1000 + row.get("relativeTime").getAsLong() * 86400);
        }
        return row;
    }

    /** The tab a claim shows under: 1 usable, 2 used (the claim has "used"), 3 expired. */
    static int tab(JsonObject c, JsonObject held, long now) {
        return c.has("used") ? 2 : held.get("endTime").getAsLong() < now ? 3 : 1;
    }

    private static JsonObject claimOf(Req r, String guId, String voucherId) {
        List<JsonObject> rows = r.store.where("voucherClaims", x -> x.get("gameUserId").getAsString().equals(guId)
                && x.get("voucherId").getAsString().equals(voucherId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The caller's accounts for the game as SmallAccountBean rows. */
    private static JsonObject accounts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : gameUsers(r)) {
            JsonObject a = new JsonObject();
            a.add("account", g.get("account"));
            a.add("nickName", g.get("nickName"));
            a.addProperty("gameUserId", g.get("gameUserId").getAsString());
            a.addProperty("defaultFlag", g.get("defaultFlag").getAsInt());
            out.add(a);
        }
        return Res.list(out);
    }

    private static JsonObject setDefault(Req r) {
        String account = r.need("gameUserName");
        List<JsonObject> rows = gameUsers(r);
        if (rows.stream().noneMatch(x -> x.get("account").getAsString().equals(account))) throw ApiError.bad("小号不存在");
        for (JsonObject g : rows) g.addProperty("defaultFlag", g.get("account").getAsString().equals(account) ? "1" : "0");
        return Res.ok();
    }

    private static List<JsonObject> gameUsers(Req r) {
        String userId = r.user().get("id").getAsString();
        String gameId = r.need("gameId");
        return r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                && x.has("gameId") && x.get("gameId").getAsString().equals(gameId));
    }
}
