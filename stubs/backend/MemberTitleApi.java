// Part of the backend stand-in (see BackendServer): a member's title card (identities such as VIP, and medals).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A user's identities are memberIdentities rows (userId, type, identityDesc, backDesc, jumpUrl), medals userMedals rows; the card
 * (the app's MemberTitleBean) is built from the user row and these.
 */
final class MemberTitleApi {

    private MemberTitleApi() {
    }

    static void register(Router router) {
        router.on(MemberTitleApi::card, "memberTitleLevel/getMemberTitleDetail");
        router.on(MemberTitleApi::addScore, "memberTitleLevel/addScore");
    }

    /**
     * One point to the caller's title score (users row "titleScore") for an action (addType 0 community browse,
     * 1 wiki page view of targetId), counted once a day per action and target (memberScores rows); data is the score.
     */
    private static JsonObject addScore(Req r) {
        JsonObject user = r.user();
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("addType", r.need("addType"));
        row.addProperty("targetId", r.str("targetId"));
        row.addProperty("day", CommunityApi.now().substring(0, 10));
        if (r.store.where("memberScores", x -> x.equals(row)).isEmpty()) {
            r.store.table("memberScores").add(row);
            user.addProperty("titleScore", (user.has("titleScore") ? user.get("titleScore").getAsInt() : 0) + 1);
        }
        return Res.data(user.get("titleScore").getAsInt());
    }

    /** A post's author with their identities and medals (the post detail shows them; a medal opens the card). */
    static JsonObject titles(Req r, JsonObject post) {
        String id = post.get("userId").getAsString();
        post.add("memberIdentityList", identities(r, id));
        post.add("userMedalDetailList", Res.array(r.store.where("userMedals", x -> x.get("userId").getAsString().equals(id))));
        return post;
    }

    private static JsonObject card(Req r) {
        JsonObject user = r.has("memberId") ? r.store.find("users", "id", r.str("memberId"))
                : r.has("accId") ? r.store.find("users", "accid", r.str("accId")) : r.optUser();
        if (user == null) throw ApiError.bad("用户不存在");
        String id = user.get("id").getAsString();
        JsonObject me = r.optUser();
        JsonObject card = new JsonObject();
        card.add("username", user.get("nickname"));
        card.add("headImg", user.get("headImg"));
        card.addProperty("openId", id);
        card.addProperty("oneSelf", me != null && me.get("id").getAsString().equals(id) ? 1 : 0);
        card.add("memberIdentityList", identities(r, id));
        card.add("userMedalList", Res.array(r.store.where("userMedals", x -> x.get("userId").getAsString().equals(id))));
        return Res.data(card);
    }

    /** A user's identities; a badge's identityImage (a file in data/files) is served from /files/. */
    static JsonArray identities(Req r, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : r.store.where("memberIdentities", x -> x.get("userId").getAsString().equals(userId))) {
            JsonObject v = row.deepCopy();
            if (!v.get("identityImage").getAsString().isEmpty()) v.addProperty("identityImage", r.base + "/files/" + v.get("identityImage").getAsString());
            out.add(v);
        }
        return out;
    }
}
