// Part of the backend stand-in (see BackendServer): a user's personal page — profile, posts, game
// record and medals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of the user openid (his id): his users.json row, his posts (posts.json), the games he has
 * accounts in (gameUsers), the chat rooms he is in (rooms.json members), followers from FollowApi's
 * focusMembers and medals from userMedals rows (userId, medal fields).
 */
final class PersonalApi {

    private PersonalApi() {
    }

    static void register(Router router) {
        router.on(PersonalApi::details, "membersinfo/details");
        router.on(PersonalApi::posts, "membersinfo/getuserpublisharticlelist");
        router.on(PersonalApi::record, "membersinfo/getmembersinforecordlist");
        router.on(PersonalApi::medals, "medal/getUserMedalMain");
    }

    private static JsonObject member(Req r) {
        JsonObject u = r.store.find("users", "id", r.need("openid"));
        if (u == null) throw ApiError.bad("用户不存在");
        return u;
    }

    /** PersonalDetailResult of the user openid as the caller sees it. */
    private static JsonObject details(Req r) {
        JsonObject u = member(r);
        String id = u.get("id").getAsString();
        JsonObject me = r.optUser();
        String myId = me == null ? "" : me.get("id").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("openId", u.get("id").getAsInt());
        d.add("nickname", u.get("nickname"));
        d.add("headImg", u.get("headImg"));
        d.add("level", u.get("level"));
        d.addProperty("membersDesc", u.has("membersDesc") ? u.get("membersDesc").getAsString() : "");
        d.addProperty("fansTotal", String.valueOf(r.store.where("focusMembers", x -> x.get("targetId").getAsString().equals(id)).size()));
        d.addProperty("focusTotal", String.valueOf(r.store.where("focusMembers", x -> x.get("userId").getAsString().equals(id)).size()));
        int praise = 0;
        for (JsonObject p : r.store.where("posts", x -> x.get("userId").getAsString().equals(id))) {
            String articleId = p.get("articleId").getAsString();
            praise += r.store.where("likes", x -> x.get("articleId").getAsString().equals(articleId)).size();
        }
        d.addProperty("praiseTotal", String.valueOf(praise));
        d.addProperty("oneself", id.equals(myId) ? 1 : 0);
        d.addProperty("newFocusStatus", FollowApi.follows(r, myId, id) ? 1 : 0);
        d.add("jumpLinkList", new JsonArray());
        d.add("memberIdentityList", new JsonArray());
        JsonObject coins = r.store.find("communityCoins", "userId", id);
        d.addProperty("communityCoinTotal", coins == null ? "0" : coins.get("total").getAsString());
        return Res.data(d);
    }

    /** PersonalPublishArticleResult rows: the user's posts, newest first. */
    private static JsonObject posts(Req r) {
        JsonObject u = member(r);
        String id = u.get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("posts", x -> x.get("userId").getAsString().equals(id))) {
            JsonObject v = CommunityApi.postView(r, p);
            JsonObject circle = r.store.find("circles", "communityId", p.get("communityId").getAsString());
            v.addProperty("commentId", p.get("articleId").getAsString());
            v.add("comment", p.get("content"));
            v.add("fullComment", p.get("content"));
            v.add("nickname", u.get("nickname"));
            v.addProperty("openid", id);
            v.addProperty("createTimeShow", p.get("createTime").getAsString());
            v.addProperty("communityName", circle == null ? "" : circle.get("circleName").getAsString());
            v.add("likeNum", v.get("likeCount"));
            v.add("replyNum", v.get("commentCount"));
            v.add("imgList", new JsonArray());
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    /** PersonalFilesResult: the games the user has accounts in and the chat rooms he is in. */
    private static JsonObject record(Req r) {
        String id = member(r).get("id").getAsString();
        JsonArray games = new JsonArray();
        for (JsonObject a : r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(id))) {
            JsonObject g = r.store.find("games", "gameId", a.get("gameId").getAsString());
            boolean seen = false;
            for (int i = 0; i < games.size(); i++) seen |= games.get(i).getAsJsonObject().get("gameId").equals(g.get("gameId"));
            if (!seen) games.add(g);
        }
        JsonArray rooms = new JsonArray();
        for (JsonObject room : r.store.where("rooms", x -> x.has("members") && x.getAsJsonArray("members").contains(new JsonPrimitive(id)))) {
            rooms.add(room);
        }
        JsonObject d = new JsonObject();
        d.addProperty("playGamesTotal", games.size());
        d.add("playGamesVos", games);
        d.addProperty("joinGroupChatTotal", rooms.size());
        d.add("joinGroupChatVos", rooms);
        d.addProperty("gameShow", 1);
        return Res.data(d);
    }

    /** TypeMedalListBean at the root: the user's medals. */
    private static JsonObject medals(Req r) {
        JsonObject u = member(r);
        String id = u.get("id").getAsString();
        JsonObject me = r.optUser();
        List<JsonObject> rows = r.store.where("userMedals", x -> x.get("userId").getAsString().equals(id));
        JsonObject o = Res.list(rows);
        o.addProperty("totalNum", String.valueOf(rows.size()));
        o.addProperty("oneSelf", me != null && me.get("id").getAsString().equals(id) ? 1 : 0);
        o.add("headImg", u.get("headImg"));
        o.add("nickName", u.get("nickname"));
        o.addProperty("totalUrl", "");
        return o;
    }
}
