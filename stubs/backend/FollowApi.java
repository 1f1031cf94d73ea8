// Part of the backend stand-in (see BackendServer): users following users — the follow button,
// fans, the followed list and the followed users' posts.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A follow is a focusMembers row (userId follows targetId); a user's openid is his id. The followed
 * feed holds the posts of the users and circles (CircleApi's focusCommunities) the caller follows.
 */
final class FollowApi {

    private FollowApi() {
    }

    static void register(Router router) {
        router.on(FollowApi::follow, "membersinfo/focusmembers");
        router.on(FollowApi::fans, "membersinfo/getmembersfanslist");
        router.on(FollowApi::followed, "community/focusPage/getFocusUsers");
        router.on(FollowApi::feed, "community/getMyFocusCommentList");
    }

    static boolean follows(Req r, String userId, String targetId) {
        return !r.store.where("focusMembers", x -> x.get("userId").getAsString().equals(userId)
                && x.get("targetId").getAsString().equals(targetId)).isEmpty();
    }

    /** Follows the user openid (focusStatus 1) or stops following him (0); a new follow leaves him a fans message (msgType 5). */
    private static JsonObject follow(Req r) {
        JsonObject user = r.user();
        String userId = user.get("id").getAsString();
        JsonObject target = r.store.find("users", "id", r.need("openid"));
        if (target == null) throw ApiError.bad("用户不存在");
        String targetId = target.get("id").getAsString();
        if (targetId.equals(userId)) throw ApiError.bad("不能关注自己");
        boolean followed = follows(r, userId, targetId);
        for (JsonObject x : r.store.where("focusMembers", x -> x.get("userId").getAsString().equals(userId)
                && x.get("targetId").getAsString().equals(targetId))) {
            r.store.remove("focusMembers", x);
        }
        if (r.num("focusStatus", 1) == 1) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("targetId", targetId);
            r.store.table("focusMembers").add(row);
            if (!followed) {
                JsonObject m = new JsonObject();
                m.addProperty("userId", targetId);
                m.addProperty("type", 1); // listed under 互动消息
                m.addProperty("msgType", 5);
                m.addProperty("title", "新增粉丝");
                m.addProperty("profile", user.get("nickname").getAsString() + " 关注了你");
                m.addProperty("content", "关注了你");
                m.addProperty("contentColour", "#FF333333");
                m.add("icon", user.get("headImg"));
                m.add("nickname", user.get("nickname"));
                m.addProperty("openid", userId);
                m.addProperty("readStatus", 0);
                m.addProperty("createTime", System.currentTimeMillis() / 1000);
                r.store.insert("messages", "id", m);
            }
        }
        return Res.ok();
    }

    private static JsonObject member(JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("userId", u.get("id").getAsInt());
        v.addProperty("openid", u.get("id").getAsString());
        v.add("headImg", u.get("headImg"));
        v.add("nickName", u.get("nickname"));
        v.add("nickname", u.get("nickname"));
        v.addProperty("membersDesc", u.has("membersDesc") ? u.get("membersDesc").getAsString() : "");
        return v;
    }

    /**
     * MembersFansBean rows: whom the caller follows (type 0, the @ list, filtered by nickname), or who
     * follows the user openid (the caller when absent).
     */
    private static JsonObject fans(Req r) {
        String id = r.has("openid") ? r.str("openid") : r.user().get("id").getAsString();
        boolean following = r.str("type").equals("0");
        String name = r.str("nickname");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : r.store.where("focusMembers", x -> x.get(following ? "userId" : "targetId").getAsString().equals(id))) {
            JsonObject u = r.store.find("users", "id", x.get(following ? "targetId" : "userId").getAsString());
            if (u.get("nickname").getAsString().contains(name)) rows.add(0, member(u));
        }
        return Res.page(rows, r);
    }

    /** FocusUsersBean rows: whom the caller follows. */
    private static JsonObject followed(Req r) {
        String id = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : r.store.where("focusMembers", x -> x.get("userId").getAsString().equals(id))) {
            rows.add(0, member(r.store.find("users", "id", x.get("targetId").getAsString())));
        }
        return Res.page(rows, r);
    }

    /** Posts of the followed users and circles (focusType 1) or of the followed circles only (2), newest first. */
    private static JsonObject feed(Req r) {
        String id = r.user().get("id").getAsString();
        boolean circlesOnly = r.num("focusType", 1) == 2;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("posts", x -> !r.store.where("focusCommunities", f -> f.get("userId").getAsString().equals(id)
                && f.get("communityId").getAsString().equals(x.get("communityId").getAsString())).isEmpty()
                || !circlesOnly && follows(r, id, x.get("userId").getAsString()))) {
            rows.add(0, CommunityApi.postView(r, p));
        }
        return Res.page(rows, r);
    }
}
