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
        router.on(PersonalApi::collects, "community/getUserBusinessCollectList");
        router.on(PersonalApi::replies, "membersinfo/getUserReplyCommentList");
        router.on(PersonalApi::reviews, "membersinfo/getuserpublishcommentlist");
        router.on(PersonalApi::resume, "membersinfo/getuserresume");
    }

    /** PersonalCollectBean rows: the posts (businessType 0, as community) and game reviews (1, as gameComment) the user collected, newest first. */
    private static JsonObject collects(Req r) {
        String id = member(r).get("id").getAsString();
        JsonObject me = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("collects", x -> x.get("userId").getAsString().equals(id))) {
            String type = c.get("businessType").getAsString();
            JsonObject v = new JsonObject();
            v.addProperty("businessType", Integer.parseInt(type));
            if (type.equals("0")) {
                JsonObject p = r.store.find("posts", "articleId", c.get("businessId").getAsString());
                if (p == null) continue;
                JsonObject post = CommunityApi.postView(r, p);
                post.add("replayCount", post.get("commentCount"));
                post.add("praiseSelf", post.get("isLike"));
                v.add("community", post);
            } else if (type.equals("1")) {
                JsonObject rc = r.store.find("comments", "commentId", c.get("businessId").getAsString());
                if (rc == null || !rc.has("gameId")) continue;
                v.add("gameComment", review(r, rc, me));
            } else {
                continue;
            }
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    /** A game review as the personal lists read it: GameApi's review row with its game's name, icon, tags and score. */
    private static JsonObject review(Req r, JsonObject c, JsonObject me) {
        JsonObject v = GameApi.review(r, c, me);
        JsonObject g = GameApi.listRow(r, r.store.find("games", "gameId", c.get("gameId").getAsString()));
        for (String k : new String[] {"gameId", "gameName", "gameIcon", "tagList"}) v.add(k, g.get(k));
        v.addProperty("gameScore", g.get("score").getAsString());
        v.addProperty("openid", c.get("userId").getAsString());
        v.addProperty("replayCountStr", v.get("replyNum").getAsString());
        return v;
    }

    /** PersonalPublishCommentResult rows: the user's game reviews, newest first. */
    private static JsonObject reviews(Req r) {
        String id = member(r).get("id").getAsString();
        JsonObject me = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("comments", x -> x.get("userId").getAsString().equals(id)
                && x.has("gameId") && !x.has("parentId"))) {
            JsonObject v = review(r, c, me);
            v.add("createTime", c.get("createTime"));
            v.add("createTimeShow", c.get("createTime"));
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    /** PersonalReplayBean rows: the user's replies to posts (replyType 1) or to their replies (2, with the text replied to), newest first. */
    private static JsonObject replies(Req r) {
        JsonObject u = member(r);
        String id = u.get("id").getAsString();
        JsonObject me = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("comments", x -> x.get("userId").getAsString().equals(id) && x.has("articleId"))) {
            String cid = c.get("commentId").getAsString();
            JsonObject v = new JsonObject();
            v.addProperty("replyCommentid", c.get("commentId").getAsInt());
            v.addProperty("articleId", c.get("articleId").getAsInt());
            v.add("content", c.get("content"));
            v.addProperty("picList", c.has("picList") ? c.get("picList").getAsString() : "");
            v.add("createTime", c.get("createTime"));
            v.add("nickname", u.get("nickname"));
            v.add("headImg", u.get("headImg"));
            v.addProperty("openid", id);
            v.addProperty("oneself", me != null && me.get("id").getAsString().equals(id) ? 1 : 0);
            int likes = r.store.where("commentLikes", x -> x.get("commentId").getAsString().equals(cid)).size();
            v.addProperty("likeNum", likes);
            v.addProperty("likeCountStr", String.valueOf(likes));
            v.addProperty("praiseSelf", me != null && r.store.where("commentLikes", x -> x.get("commentId").getAsString().equals(cid)
                    && x.get("userId").getAsString().equals(me.get("id").getAsString())).size() > 0 ? 1 : 0);
            JsonObject parent = c.has("parentId") ? r.store.find("comments", "commentId", c.get("parentId").getAsString()) : null;
            v.addProperty("replyType", parent == null ? 1 : 2);
            if (parent != null) {
                JsonObject to = r.store.find("users", "id", parent.get("userId").getAsString());
                v.add("byContent", parent.get("content"));
                v.addProperty("relaCommentid", parent.get("commentId").getAsString());
                if (to != null) v.add("replyNickname", to.get("nickname"));
            }
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    private static JsonObject member(Req r) {
        JsonObject u = r.store.find("users", "id", r.need("openid"));
        if (u == null) throw ApiError.bad("用户不存在");
        return u;
    }

    /** OpenIdBean of the chat member whose NIM account is accid (type 0): his openid, which is his id. */
    private static JsonObject resume(Req r) {
        JsonObject u = r.store.find("users", "accid", r.need("accid"));
        if (u == null) throw ApiError.bad("用户不存在");
        JsonObject v = new JsonObject();
        v.addProperty("openid", u.get("id").getAsString());
        return Res.data(v);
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
        // 0 none, 1 he follows the caller (回关), 2 the caller follows him (已关注), 3 both (互相关注).
        d.addProperty("newFocusStatus", (FollowApi.follows(r, myId, id) ? 2 : 0) + (FollowApi.follows(r, id, myId) ? 1 : 0));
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
        JsonObject u = member(r);
        String id = u.get("id").getAsString();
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
        d.addProperty("gameShow", u.has("gameShow") ? u.get("gameShow").getAsInt() : 0); // MineApi.playGameShow's setting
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
