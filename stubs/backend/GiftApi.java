// Part of the backend stand-in (see BackendServer): game gifts (gift codes) and claiming them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gifts come from gifts.json as the app's GiftEntity rows (id, name, content, type 0 = a code gift,
 * giftType, remain) with a stock of codes (remain). Claiming one takes a code from the stock and
 * records it in claims; a user gets one code per gift.
 */
final class GiftApi {

    private GiftApi() {
    }

    static void register(Router router) {
        router.on(r -> Res.list(list(r)), "gift/list");
        router.on(r -> Res.data(Res.array(list(r))), "gift/listV2");
        router.on(GiftApi::detail, "gift/getgiftdetail");
        router.on(GiftApi::claim, "gift/getGift/new");
        router.on(GiftApi::mine, "gift/getgiftlist");
        router.on(GiftApi::recycle, "gift/putrecycle");
        // A game's activity awards (the 648 gifts, awards.json): listed with the caller's state, claimed all at once.
        router.on(r -> Res.list(awards(r)), "activity/getGameAuthActivityV2");
        router.on(GiftApi::oneClick, "activity/oneClickReceiveAuthActivity");
        router.on(GiftApi::joinAward, "activity/joinauthactivityv3");
        router.on(GiftApi::awardGuide, "activity/getGameDetailAuthActivityPopup");
        // The games tab's 648 card (cart type 0): the games with awards.
        router.on(GiftApi::awardGames, "activity/getauthactivityv3");
        // The new-user red packet: offered for 7 days from the first look, drawn once (newUserDraws).
        router.on(GiftApi::newUserGift, "activity/getnewpersongift");
        router.on(GiftApi::drawNewUserGift, "activity/drawnewpersongift");
        // The app's report of a game download while the new-user task is open (NewUserGiftManager.postDownGameEvent).
        router.on(GiftApi::downGameEvent, "activity/downgameevent");
        router.on(GiftApi::copied, "gift/updateGiftRecordCopyStatus");
    }

    /** The game's gifts (all gifts without gameId), each with the caller's isGet. */
    private static List<JsonObject> list(Req r) {
        String gameId = r.str("gameId");
        JsonObject user = r.optUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : r.store.where("gifts", x -> gameId.isEmpty() || x.get("gameId").getAsString().equals(gameId))) {
            JsonObject v = g.deepCopy();
            JsonObject claim = user == null ? null : claimOf(r, user, g.get("id").getAsString());
            v.addProperty("isGet", claim != null ? 1 : 0);
            if (claim != null) v.add("giftCode", claim.get("code"));
            out.add(v);
        }
        return out;
    }

    /** One gift as GiftDetailVoBean: status/buttonStatus 0 = claimable, 1 = claimed (giftCode set), 2 = none left. */
    private static JsonObject detail(Req r) {
        JsonObject gift = r.store.find("gifts", "id", r.need("id"));
        if (gift == null) throw ApiError.bad("礼包不存在");
        JsonObject user = r.optUser();
        JsonObject claim = user == null ? null : claimOf(r, user, gift.get("id").getAsString());
        JsonObject game = r.store.find("games", "gameId", gift.get("gameId").getAsString());
        int status = claim != null ? 1 : gift.get("remain").getAsInt() <= 0 ? 2 : 0;
        JsonObject vo = new JsonObject();
        vo.add("id", gift.get("id"));
        vo.add("gameId", gift.get("gameId"));
        vo.add("name", gift.get("name"));
        vo.add("context", gift.get("content"));
        vo.add("type", gift.get("type"));
        vo.add("expiryDate", gift.get("endTime"));
        vo.addProperty("status", status);
        vo.addProperty("buttonStatus", status);
        if (claim != null) vo.add("giftCode", claim.get("code"));
        if (game != null) vo.add("gamename", game.get("gameName"));
        JsonObject o = Res.ok();
        o.add("giftDetailVo", vo);
        return o;
    }

    private static JsonObject claim(Req r) {
        JsonObject user = r.user();
        JsonObject gift = r.store.find("gifts", "id", r.need("giftId"));
        if (gift == null) throw ApiError.bad("礼包不存在");
        if (claimOf(r, user, gift.get("id").getAsString()) != null) throw ApiError.bad("您已领取过该礼包");
        int remain = gift.get("remain").getAsInt();
        if (remain <= 0) throw ApiError.bad("礼包已领完");
        gift.addProperty("remain", remain - 1);
        JsonObject claim = new JsonObject();
        claim.addProperty("userId", user.get("id").getAsString());
        claim.add("giftId", gift.get("id"));
        claim.add("gameId", gift.get("gameId"));
        claim.addProperty("code", gift.get("codePrefix").getAsString() + r.store.randomHex(4).toUpperCase());
        claim.addProperty("time", System.currentTimeMillis());
        r.store.insert("claims", "giftRecordId", claim);
        JsonObject vo = new JsonObject();
        vo.add("id", gift.get("id"));
        vo.add("type", gift.get("type"));
        vo.add("code", claim.get("code"));
        JsonObject o = Res.ok();
        o.add("getGiftVo", vo);
        return o;
    }

    /** The caller's claimed codes as MyGiftBean rows, newest first: recycleStatus 1 the recycle bin, else the rest. */
    private static JsonObject mine(Req r) {
        String userId = r.user().get("id").getAsString();
        boolean bin = r.num("recycleStatus", 0) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("claims", x -> x.get("userId").getAsString().equals(userId)
                && (x.has("recycled") == bin))) {
            JsonObject gift = r.store.find("gifts", "id", c.get("giftId").getAsString());
            JsonObject game = r.store.find("games", "gameId", c.get("gameId").getAsString());
            JsonObject v = new JsonObject();
            v.add("code", c.get("code"));
            v.add("giftRecordId", c.get("giftRecordId"));
            v.add("id", c.get("giftId"));
            v.add("gameId", c.get("gameId"));
            v.addProperty("copyStatus", c.has("copied") ? 1 : 0);
            v.add("giftname", gift.get("name"));
            v.add("endTime", gift.get("endTime"));
            if (game != null) {
                v.add("gamename", game.get("gameName"));
                v.add("gameNamePrefix", game.get("gameName"));
                v.add("gameicon", game.get("gameIcon"));
            }
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    /** GiftWelfareBean rows: receiveStatus 1 claimable, 2 claimed by the caller (uniqueCode its code), 3 none left. */
    private static List<JsonObject> awards(Req r) {
        String gameId = r.need("gameId");
        JsonObject user = r.optUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.where("awards", x -> x.get("gameId").getAsString().equals(gameId))) {
            JsonObject claim = user == null ? null : awardClaim(r, user, a);
            JsonObject v = new JsonObject();
            for (String k : new String[] {"receiveType", "desc", "icon"}) v.add(k, a.get(k));
            v.addProperty("surplus", a.get("remain").getAsInt() * 100 / a.get("total").getAsInt());
            v.addProperty("receiveStatus", claim != null ? 2 : a.get("remain").getAsInt() > 0 ? 1 : 3);
            v.addProperty("uniqueCode", claim != null ? claim.get("code").getAsString() : "");
            v.add("giftId", a.get("id"));
            out.add(v);
        }
        return out;
    }

    /** Gift648GameBean: the games with awards, each a list row with its score as gameScoreStr. */
    private static JsonObject awardGames(Req r) {
        JsonArray games = new JsonArray();
        for (JsonObject g : r.store.where("games", x -> !r.store.where("awards", a -> a.get("gameId").equals(x.get("gameId"))).isEmpty())) {
            JsonObject v = GameApi.listRow(r, g);
            v.addProperty("gameScoreStr", v.get("score").getAsString());
            games.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("gameList", games);
        return Res.data(data);
    }

    /** Get648ShowBean: popup "1" (show the 648 guide) while the game has an award the caller can still claim. */
    private static JsonObject awardGuide(Req r) {
        boolean claimable = false;
        for (JsonObject a : awards(r)) claimable |= a.get("receiveStatus").getAsInt() == 1;
        JsonObject data = new JsonObject();
        data.addProperty("popup", claimable ? "1" : "0");
        return Res.data(data);
    }

    /** Claims every award of the game the caller has not got yet; each gives a code, or says why not. */
    private static JsonObject oneClick(Req r) {
        JsonObject user = r.user();
        String gameId = r.need("gameId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.where("awards", x -> x.get("gameId").getAsString().equals(gameId))) {
            if (awardClaim(r, user, a) != null) continue;
            JsonObject v = new JsonObject();
            v.add("title", a.get("desc"));
            v.add("icon", a.get("icon"));
            int remain = a.get("remain").getAsInt();
            if (remain <= 0) {
                v.addProperty("errorMessage", "礼包已领完");
            } else {
                JsonObject claim = takeAward(r, user, a);
                v.add("giftCode", claim.get("code"));
                v.addProperty("content", "礼包码 " + claim.get("code").getAsString());
            }
            out.add(v);
        }
        if (out.isEmpty()) throw ApiError.bad("暂无可领取的福利");
        return Res.list(out);
    }

    /** One award claimed from the welfare list (giftId of the game gameId), as Get648Bean: its code is the content. */
    private static JsonObject joinAward(Req r) {
        JsonObject user = r.user();
        JsonObject a = r.store.find("awards", "id", r.need("giftId"));
        if (a == null || !a.get("gameId").getAsString().equals(r.need("gameId"))) throw ApiError.bad("福利不存在");
        if (awardClaim(r, user, a) != null) throw ApiError.bad("您已领取过该福利");
        if (a.get("remain").getAsInt() <= 0) throw ApiError.bad("礼包已领完");
        JsonObject v = new JsonObject();
        v.add("content", takeAward(r, user, a).get("code"));
        v.add("receiveType", a.get("receiveType"));
        v.add("giftId", a.get("id"));
        v.addProperty("voucherId", 0);
        return Res.data(v);
    }

    /** Takes one of the award's stock for the user: an awardClaims row with a new code. */
    private static JsonObject takeAward(Req r, JsonObject user, JsonObject a) {
        a.addProperty("remain", a.get("remain").getAsInt() - 1);
        JsonObject claim = new JsonObject();
        claim.addProperty("userId", user.get("id").getAsString());
        claim.add("awardId", a.get("id"));
        claim.addProperty("code", a.get("codePrefix").getAsString() + r.store.randomHex(4).toUpperCase());
        r.store.table("awardClaims").add(claim);
        return claim;
    }

    private static JsonObject awardClaim(Req r, JsonObject user, JsonObject award) {
        String userId = user.get("id").getAsString();
        String id = award.get("id").getAsString();
        List<JsonObject> rows = r.store.where("awardClaims", x -> x.get("userId").getAsString().equals(userId)
                && x.get("awardId").getAsString().equals(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * NewUserGiftBean: times in seconds from now; isGet once the caller drew it. downStatus as the app reads it:
     * 1 while the task waits for a game download (the app then reports one), 2 once a download was reported.
     */
    private static JsonObject newUserGift(Req r) {
        String userId = r.user().get("id").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("awardIcon", "");
        v.addProperty("startTime", System.currentTimeMillis());
        v.addProperty("endTime", 7 * 24 * 3600);
        v.addProperty("bigEndTime", 0);
        v.addProperty("bigGiftTotal", 10);
        v.addProperty("normalGiftTotal", 5);
        v.addProperty("isBig", 0);
        v.addProperty("downStatus", downloaded(r, userId) ? 2 : 1);
        v.addProperty("isGet", !r.store.where("newUserDraws", x -> x.get("userId").getAsString().equals(userId)).isEmpty());
        v.addProperty("taskDesc", "下载游戏领新人红包");
        v.add("notJoinGameList", new com.google.gson.JsonArray());
        return Res.data(v);
    }

    private static JsonObject drawNewUserGift(Req r) {
        String userId = r.user().get("id").getAsString();
        if (!r.store.where("newUserDraws", x -> x.get("userId").getAsString().equals(userId)).isEmpty()) {
            throw ApiError.bad("您已领取过新人红包");
        }
        if (!downloaded(r, userId)) throw ApiError.bad("下载游戏后才能领取新人红包");
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("amount", 5);
        row.addProperty("time", System.currentTimeMillis());
        r.store.table("newUserDraws").add(row);
        // The packet is the all-game 5元 voucher (vouchers.json, gameId 0), held in 我的代金券 as a claim of no account.
        JsonObject claim = new JsonObject();
        claim.addProperty("userId", userId);
        claim.addProperty("gameUserId", "");
        claim.add("voucherId", r.store.find("vouchers", "gameId", "0").get("id"));
        claim.add("time", row.get("time"));
        r.store.table("voucherClaims").add(claim);
        return Res.ok();
    }

    private static boolean downloaded(Req r, String userId) {
        return !r.store.where("newUserDownloads", x -> x.get("userId").getAsString().equals(userId)).isEmpty();
    }

    private static JsonObject downGameEvent(Req r) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", r.user().get("id").getAsString());
        row.addProperty("gameId", r.need("gameId"));
        row.addProperty("time", System.currentTimeMillis());
        r.store.table("newUserDownloads").add(row);
        return Res.ok();
    }

    /** The caller's claim named by giftRecordId. */
    private static JsonObject record(Req r) {
        JsonObject c = r.store.find("claims", "giftRecordId", r.need("giftRecordId"));
        if (c == null || !c.get("userId").getAsString().equals(r.user().get("id").getAsString())) {
            throw ApiError.bad("礼包记录不存在");
        }
        return c;
    }

    private static JsonObject recycle(Req r) {
        record(r).addProperty("recycled", 1);
        return Res.ok();
    }

    private static JsonObject copied(Req r) {
        record(r).addProperty("copied", 1);
        return Res.ok();
    }

    private static JsonObject claimOf(Req r, JsonObject user, String giftId) {
        String userId = user.get("id").getAsString();
        List<JsonObject> rows = r.store.where("claims", x -> x.get("userId").getAsString().equals(userId)
                && x.get("giftId").getAsString().equals(giftId));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
