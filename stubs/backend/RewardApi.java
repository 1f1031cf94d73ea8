// Part of the backend stand-in (see BackendServer): tipping community posts with community coins.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's community coins are a communityCoins row (userId, total). The tip types (coinType,
 * coinValue: the coins one tip costs) are the setting the reward dialog asks for by code. A tip is a
 * reply sent with doReawrd=1 and a coinType; it is kept as a rewards row (articleId, userId, coins, and
 * replyId when it tips a reply).
 */
final class RewardApi {

    static final String TIP_TYPES = "9d72540baa3cdbf918a416795db45d78";

    private RewardApi() {
    }

    static void register(Router router) {
        router.on(RewardApi::coinTotal, "communitycoin/getcointotal");
        router.on(RewardApi::ranking, "community/commentRewardRanking/getlist");
        router.on(RewardApi::simpleInfo, "community/commentRewardRanking/getSimpleInfo");
    }

    private static JsonObject coins(Req r, JsonObject user) {
        JsonObject row = r.store.find("communityCoins", "userId", user.get("id").getAsString());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsString());
            row.addProperty("total", 0);
            r.store.table("communityCoins").add(row);
        }
        return row;
    }

    private static JsonObject coinTotal(Req r) {
        JsonObject data = new JsonObject();
        data.add("communityCoinTotal", coins(r, r.user()).get("total"));
        return Res.data(data);
    }

    /** Takes the coins of one tip of coinType from the user for the post; refused when the type is unknown or coins are short. */
    static void tip(Req r, JsonObject user, String articleId) {
        int cost = -1;
        JsonElement types = r.store.setting("byCode").getAsJsonObject().get(TIP_TYPES);
        for (JsonElement t : types.getAsJsonArray()) {
            if (t.getAsJsonObject().get("coinType").getAsInt() == r.num("coinType", -1)) cost = t.getAsJsonObject().get("coinValue").getAsInt();
        }
        if (cost < 0) throw ApiError.bad("打赏类型不存在");
        JsonObject coins = coins(r, user);
        if (coins.get("total").getAsInt() < cost) throw ApiError.bad("社区币不足");
        coins.addProperty("total", coins.get("total").getAsInt() - cost);
        JsonObject row = new JsonObject();
        row.addProperty("articleId", articleId);
        row.add("userId", user.get("id"));
        row.addProperty("coins", cost);
        if (!r.str("relaReplyArticleId").matches("0?")) row.addProperty("replyId", r.str("relaReplyArticleId")); // a tip on a reply
        r.store.table("rewards").add(row);
    }

    /** The tippers of the post (commentId), by coins given, most first. */
    private static List<JsonObject> tippers(Req r) {
        String articleId = r.need("commentId");
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JsonObject x : r.store.where("rewards", x -> x.get("articleId").getAsString().equals(articleId))) {
            sums.merge(x.get("userId").getAsString(), x.get("coins").getAsInt(), Integer::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : sums.entrySet()) {
            JsonObject u = r.store.find("users", "id", e.getKey());
            JsonObject row = new JsonObject();
            row.add("headImg", u.get("headImg"));
            row.add("nickName", u.get("nickname"));
            row.addProperty("openid", e.getKey());
            row.addProperty("rewardCoinSum", e.getValue());
            row.add("memberIdentityList", new JsonArray());
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("rewardCoinSum").getAsInt() - a.get("rewardCoinSum").getAsInt());
        return rows;
    }

    private static JsonObject ranking(Req r) {
        return Res.page(tippers(r), r);
    }

    private static JsonObject simpleInfo(Req r) {
        List<JsonObject> rows = tippers(r);
        JsonArray heads = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(3, rows.size()))) heads.add(row.get("headImg"));
        JsonObject data = new JsonObject();
        data.add("limitHeadImgList", heads);
        data.addProperty("rewardUserCount", rows.size());
        return Res.data(data);
    }
}
