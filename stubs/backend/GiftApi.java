// Part of the backend stand-in (see BackendServer): game gifts (gift codes) and claiming them.
package backend;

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
        r.store.table("claims").add(claim);
        JsonObject vo = new JsonObject();
        vo.add("id", gift.get("id"));
        vo.add("type", gift.get("type"));
        vo.add("code", claim.get("code"));
        JsonObject o = Res.ok();
        o.add("getGiftVo", vo);
        return o;
    }

    /** The caller's claimed codes as MyGiftBean rows, newest first. */
    private static JsonObject mine(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("claims", x -> x.get("userId").getAsString().equals(userId))) {
            JsonObject gift = r.store.find("gifts", "id", c.get("giftId").getAsString());
            JsonObject game = r.store.find("games", "gameId", c.get("gameId").getAsString());
            JsonObject v = new JsonObject();
            v.add("code", c.get("code"));
            v.add("giftname", gift.get("name"));
            v.add("endTime", gift.get("endTime"));
            if (game != null) {
                v.add("gamename", game.get("gameName"));
                v.add("gameicon", game.get("gameIcon"));
            }
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    private static JsonObject claimOf(Req r, JsonObject user, String giftId) {
        String userId = user.get("id").getAsString();
        List<JsonObject> rows = r.store.where("claims", x -> x.get("userId").getAsString().equals(userId)
                && x.get("giftId").getAsString().equals(giftId));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
