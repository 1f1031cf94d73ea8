// Part of the backend stand-in (see BackendServer): the mini-game SDK's calls (sign-in, welfare entrance,
// shortcut awards) and a user's game sub-accounts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

/**
 * The SDK sends the box user's token (the "token" header, or a "token" field for the sub-account
 * calls); a game login token from user/getsdklogintoken is taken as well and also names the game.
 * Sign-ins are rows {userId, gameId, date} in signins; awards {userId, gameId, awardType (1 add to
 * desktop, 2 collection), code} in miniGameAwards, one per kind and game; sub-accounts
 * {gameUserId, userId, nickName} in gameUsers.
 */
final class MiniGameApi {

    private MiniGameApi() {
    }

    static void register(Router router) {
        router.on(MiniGameApi::signIn, "minigamespread/signin");
        router.on(MiniGameApi::welfareEntrance, "minigamespread/getWelfareEntranceStatus");
        router.on(MiniGameApi::shortcutGiftStatus, "minigamespread/getshortcutgiftstatus");
        router.on(MiniGameApi::receiveAward, "minigamespread/receiveaward");
        router.on(MiniGameApi::addSubAccount, "gameuser/addsubaccount");
        router.on(MiniGameApi::loginSubAccount, "gameuser/loginsubaccount");
    }

    private static JsonObject user(Req r) {
        JsonObject u = UserApi.userOfToken(r.store, r.token());
        if (u == null) throw r.guest() ? ApiError.bad("请先登录") : new ApiError(1001, "登录已失效，请重新登录");
        return u;
    }

    private static String id(JsonObject row, String field) {
        return row.get(field).getAsString();
    }

    /** The gameId parameter, else the game of the game login token; "" when neither names one. */
    private static String gameId(Req r) {
        if (r.has("gameId") && r.num("gameId", 0) > 0) return r.str("gameId");
        JsonObject t = r.store.find("sdkTokens", "token", r.token());
        return t == null ? "" : id(t, "gameId");
    }

    private static String needGame(Req r) {
        String gameId = gameId(r);
        if (gameId.isEmpty()) throw ApiError.bad("缺少参数 gameId");
        return gameId;
    }

    private static JsonObject signedToday(Req r, String userId, String gameId) {
        String today = LocalDate.now().toString();
        List<JsonObject> rows = r.store.where("signins", x -> id(x, "userId").equals(userId)
                && id(x, "gameId").equals(gameId) && id(x, "date").equals(today));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject award(Req r, String userId, String gameId, int awardType) {
        List<JsonObject> rows = r.store.where("miniGameAwards", x -> id(x, "userId").equals(userId)
                && id(x, "gameId").equals(gameId) && x.get("awardType").getAsInt() == awardType);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject signIn(Req r) {
        String userId = id(user(r), "id");
        String gameId = needGame(r);
        if (signedToday(r, userId, gameId) != null) throw ApiError.bad("今日已签到");
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("gameId", gameId);
        row.addProperty("date", LocalDate.now().toString());
        r.store.table("signins").add(row);
        return Res.ok();
    }

    /** Entrances of the floating ball's welfare center: 1 gifts, 2 vouchers, 0 rebates the game has. */
    private static JsonObject welfareEntrance(Req r) {
        user(r);
        String gameId = gameId(r);
        JsonArray list = new JsonArray();
        String[][] kinds = {{"gifts", "1"}, {"vouchers", "2"}, {"rebates", "0"}};
        for (String[] k : kinds) {
            if (!gameId.isEmpty() && !r.store.where(k[0], x -> x.has("gameId") && id(x, "gameId").equals(gameId)).isEmpty()) {
                JsonObject e = new JsonObject();
                e.addProperty("type", Integer.parseInt(k[1]));
                list.add(e);
            }
        }
        JsonObject o = Res.ok();
        o.add("dataList", list);
        return o;
    }

    /** GiftInfo: the desktop award offered / received, the sign-in gift offered / received, signed in today. */
    private static JsonObject shortcutGiftStatus(Req r) {
        String userId = id(user(r), "id");
        String gameId = needGame(r);
        boolean signed = signedToday(r, userId, gameId) != null;
        JsonObject info = new JsonObject();
        info.addProperty("giftStatus", 1);
        info.addProperty("receiveStatus", award(r, userId, gameId, 1) != null ? 1 : 0);
        info.addProperty("signInGiftStatus", 1);
        info.addProperty("signInReceiveStatus", signed ? 1 : 0);
        info.addProperty("signInStatus", signed ? 1 : 0);
        return Res.data(info);
    }

    /** Gives the award of awardType (default 1) once per game and kind; asking again answers the same code. */
    private static JsonObject receiveAward(Req r) {
        String userId = id(user(r), "id");
        String gameId = needGame(r);
        int awardType = r.num("awardType", 1);
        if (awardType != 1 && awardType != 2) throw ApiError.bad("参数错误 awardType");
        JsonObject row = award(r, userId, gameId, awardType);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("gameId", gameId);
            row.addProperty("awardType", awardType);
            row.addProperty("code", "MG" + gameId + "-" + r.store.randomHex(4).toUpperCase());
            r.store.table("miniGameAwards").add(row);
        }
        JsonObject data = new JsonObject();
        data.add("code", row.get("code"));
        data.add("giftCode", row.get("code"));
        return Res.data(data);
    }

    private static JsonArray subAccounts(Req r, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject g : r.store.where("gameUsers", x -> id(x, "userId").equals(userId))) {
            JsonObject v = new JsonObject();
            v.add("gameUserId", g.get("gameUserId"));
            v.add("nickName", g.get("nickName"));
            list.add(v);
        }
        return list;
    }

    private static JsonObject addSubAccount(Req r) {
        JsonObject user = user(r);
        String userId = id(user, "id");
        String nickName = r.need("nickName").trim();
        if (nickName.isEmpty() || nickName.length() > 12) throw ApiError.bad("小号名称需为1-12个字");
        if (!r.store.where("gameUsers", x -> id(x, "userId").equals(userId) && id(x, "nickName").equals(nickName)).isEmpty()) {
            throw ApiError.bad("小号名称已存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("nickName", nickName);
        r.store.insert("gameUsers", "gameUserId", row);
        JsonObject data = new JsonObject();
        data.add("username", user.get("username"));
        data.add("subAccountList", subAccounts(r, userId));
        return Res.data(data);
    }

    /** Logs the game in with one of the user's sub-accounts: a new game login token for it. */
    private static JsonObject loginSubAccount(Req r) {
        JsonObject user = user(r);
        String userId = id(user, "id");
        JsonObject sub = r.store.find("gameUsers", "gameUserId", r.need("gameUserId"));
        if (sub == null || !id(sub, "userId").equals(userId)) throw ApiError.bad("小号不存在");
        JsonObject t = new JsonObject();
        t.addProperty("token", r.store.randomHex(16));
        t.addProperty("userId", userId);
        t.addProperty("gameId", gameId(r));
        t.add("gameUserId", sub.get("gameUserId"));
        r.store.table("sdkTokens").add(t);
        JsonObject data = new JsonObject();
        data.add("username", user.get("username"));
        data.add("gameUserId", sub.get("gameUserId"));
        data.add("token", t.get("token"));
        return Res.data(data);
    }
}
