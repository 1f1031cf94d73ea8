// Part of the backend stand-in (see BackendServer): circles — the forum's circle list, picking and
// following a circle, and the daily sign-in of a circle.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Circles are circles.json rows; the room of rooms.json whose commentId is a circle's communityId is
 * its group chat (tid). Followed circles are focusCommunities rows (userId, communityId); sign-ins are
 * signs rows (userId, communityId, day), one a day; the circles of the games a user has accounts in
 * (gameUsers) are the ones he plays; signAwards.json lists the award of each sign day.
 */
final class CircleApi {

    private CircleApi() {
    }

    static void register(Router router) {
        router.on(CircleApi::forumList, "community/forumPage/getCommunityList");
        router.on(CircleApi::editTop, "community/forumPage/editTopCommunity");
        router.on(r -> Res.page(circles(r, x -> true), r), "community/postComment/getAllCommunityPage");
        router.on(r -> Res.page(circles(r, x -> followed(r, x)), r),
                "community/postComment/getUserFocusCommunityPage", "community/focusPage/getFocusCommunities");
        router.on(r -> Res.list(circles(r, x -> playing(r, x))), "community/postComment/getUserInPlayCommunityList");
        router.on(r -> Res.data(circles(r, x -> true).get(0)), "community/postComment/getSearchNullCommuntiySetting");
        router.on(CircleApi::follow, "community/focuscommunity");
        router.on(CircleApi::roomInfo, "yunXinImApp/getCommunityRoomInfo");
        router.on(CircleApi::signInfo, "communitySign/signMainSimplify");
        router.on(CircleApi::sign, "communitySign/sign");
        router.on(CircleApi::myCircles, "squareApp/myInterestCircle");
        router.on(CircleApi::recommendCircles, "squareApp/recommendCircle");
        router.on(CircleApi::searchByName, "community/searchCircleName");
        router.on(CircleApi::recommendList, "community/focusPage/getRecommendList");
    }

    /**
     * RecommendListBean of the followed feed's empty page: the circles the caller does not follow, and
     * the authors of posts (not the caller) he does not follow, each with its counts.
     */
    private static JsonObject recommendList(Req r) {
        JsonObject user = r.optUser();
        String myId = user == null ? "" : user.get("id").getAsString();
        JsonArray communities = new JsonArray();
        for (JsonObject v : circles(r, x -> !followed(r, x))) {
            v.add("commentNum", v.get("hotNum"));
            if (!v.get("tid").getAsString().isEmpty()) v.add("circleTid", v.get("tid"));
            v.addProperty("focusStatus", 0);
            communities.add(v);
        }
        JsonArray users = new JsonArray();
        for (JsonObject u : r.store.where("users", x -> !x.get("id").getAsString().equals(myId)
                && !FollowApi.follows(r, myId, x.get("id").getAsString())
                && !r.store.where("posts", p -> p.get("userId").getAsString().equals(x.get("id").getAsString())).isEmpty())) {
            String id = u.get("id").getAsString();
            JsonObject v = new JsonObject();
            v.addProperty("userId", id);
            v.addProperty("openid", id);
            v.add("username", u.get("nickname"));
            v.add("nickName", u.get("nickname"));
            v.add("headImg", u.get("headImg"));
            v.addProperty("frameImg", "");
            v.addProperty("fansCount", String.valueOf(r.store.where("focusMembers", x -> x.get("targetId").getAsString().equals(id)).size()));
            v.addProperty("membersDesc", u.has("membersDesc") ? u.get("membersDesc").getAsString() : "");
            v.addProperty("focusStatus", 0);
            v.add("memberIdentityList", new JsonArray());
            v.add("userMedalDetailList", new JsonArray());
            users.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("communityList", communities);
        data.add("userList", users);
        return Res.data(data);
    }

    /** SearchCircleNameBean rows: the circles whose name holds circleName. */
    private static JsonObject searchByName(Req r) {
        String word = BackendServer.lower(r.str("circleName")).trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("circles", x -> !word.isEmpty()
                && BackendServer.lower(x.get("circleName").getAsString()).contains(word))) {
            JsonObject v = new JsonObject();
            v.addProperty("circleId", c.get("circleId").getAsString());
            v.addProperty("circleName", c.get("circleName").getAsString());
            v.addProperty("communityId", c.get("communityId").getAsString());
            rows.add(v);
        }
        return Res.list(rows);
    }

    /** A page of the group chats the caller has not joined, as myCircles rows. */
    private static JsonObject recommendCircles(Req r) {
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : r.store.where("rooms", x -> user == null || !x.getAsJsonArray("members").contains(user.get("id")))) {
            rows.add(circleRow(r, room));
        }
        return Res.page(rows, r);
    }

    /**
     * The group chats the caller has joined (rooms.json members) as CommunityCircleInfo /
     * MyInterestCircleBean rows: the circle whose room it is (else the room itself), its tid, and its
     * post count as the heat spot (type 5).
     */
    private static JsonObject myCircles(Req r) {
        JsonObject user = r.guest() ? null : r.user(); // a guest has joined none
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : r.store.where("rooms",
                x -> user != null && x.getAsJsonArray("members").contains(user.get("id")))) {
            rows.add(circleRow(r, room));
        }
        return Res.list(rows);
    }

    /** The room's CommunityCircleInfo / MyInterestCircleBean row. */
    private static JsonObject circleRow(Req r, JsonObject room) {
        JsonObject c = room.has("commentId") ? r.store.find("circles", "communityId", room.get("commentId").getAsString()) : null;
        JsonObject v = new JsonObject();
        v.addProperty("circleCommunityId", c == null ? 0 : c.get("communityId").getAsInt());
        v.addProperty("circleId", c == null ? "" : c.get("circleId").getAsString());
        v.add("circleName", c == null ? room.get("roomName") : c.get("circleName"));
        v.add("circleDesc", room.get("roomDescription"));
        v.addProperty("circleLogo", c != null && c.has("logo") ? c.get("logo").getAsString() : "");
        v.add("circleTid", room.get("tid"));
        v.add("myTid", room.get("tid"));
        v.addProperty("gameId", room.get("gameId").getAsString());
        JsonObject hot = new JsonObject();
        hot.addProperty("spotType", 5);
        hot.addProperty("spotDesc", String.valueOf(c == null ? 0 : r.store.where("posts",
                x -> x.get("communityId").getAsString().equals(c.get("communityId").getAsString())).size()));
        JsonArray spots = new JsonArray();
        spots.add(hot);
        v.add("spotList", spots);
        v.addProperty("userSeeStatus", 0);
        return v;
    }

    private static JsonObject circle(Req r, String communityId) {
        JsonObject c = r.store.find("circles", "communityId", communityId);
        if (c == null) throw ApiError.bad("圈子不存在");
        return c;
    }

    private static boolean followed(Req r, JsonObject circle) {
        JsonObject user = r.optUser();
        return user != null && !r.store.where("focusCommunities", x -> x.get("userId").getAsString().equals(user.get("id").getAsString())
                && x.get("communityId").getAsString().equals(circle.get("communityId").getAsString())).isEmpty();
    }

    /** Whether the caller has an account (gameUsers) in the circle's game. */
    private static boolean playing(Req r, JsonObject circle) {
        JsonObject user = r.optUser();
        if (user == null) return false;
        String userId = user.get("id").getAsString();
        return !r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                && x.get("gameId").getAsString().equals(circle.get("gameId").getAsString())).isEmpty();
    }

    /** The circles that pass test as SearchCommunityBean / TopCommunityBean rows. */
    private static List<JsonObject> circles(Req r, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("circles", test)) {
            String id = c.get("communityId").getAsString();
            JsonObject room = r.store.find("rooms", "commentId", id);
            JsonObject v = new JsonObject();
            v.add("communityId", c.get("communityId"));
            v.add("circleId", c.get("circleId"));
            v.add("gameId", c.get("gameId"));
            v.add("communityName", c.get("circleName"));
            v.addProperty("communityLogo", c.has("logo") ? c.get("logo").getAsString() : "");
            v.addProperty("tid", room == null ? "" : room.get("tid").getAsString());
            int hot = r.store.where("posts", x -> x.get("communityId").getAsString().equals(id)).size();
            v.addProperty("sortHotValue", hot);
            v.addProperty("hotNum", String.valueOf(hot));
            v.addProperty("communityType", c.get("communityType").getAsInt());
            v.addProperty("inPlaying", playing(r, c) ? 1 : 0);
            rows.add(v);
        }
        return rows;
    }

    /** ForumCommunityBean: the caller's followed circles on top, the others recommended. */
    private static JsonObject forumList(Req r) {
        JsonObject data = new JsonObject();
        List<JsonObject> top = circles(r, x -> followed(r, x));
        List<JsonObject> order = myFocus(r);
        top.sort(java.util.Comparator.comparingInt(v -> order.indexOf(r.store.find("circles", "communityId", v.get("communityId").getAsString()))));
        data.add("topList", Res.array(top));
        data.add("recommendList", Res.array(circles(r, x -> !followed(r, x))));
        return Res.data(data);
    }

    /** The caller's followed circles (circles rows) in the order he pinned them. */
    private static List<JsonObject> myFocus(Req r) {
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        if (user == null) return rows;
        for (JsonObject x : r.store.where("focusCommunities", x -> x.get("userId").getAsString().equals(user.get("id").getAsString()))) {
            rows.add(r.store.find("circles", "communityId", x.get("communityId").getAsString()));
        }
        return rows;
    }

    /** Pins the circles communityIds (comma-separated, in order): the caller follows those, and no others. */
    private static JsonObject editTop(Req r) {
        String userId = r.user().get("id").getAsString();
        List<String> ids = new ArrayList<>();
        for (String id : r.str("communityIds").split(",")) {
            if (!id.trim().isEmpty()) ids.add(circle(r, id.trim()).get("communityId").getAsString());
        }
        for (JsonObject x : r.store.where("focusCommunities", x -> x.get("userId").getAsString().equals(userId))) {
            r.store.remove("focusCommunities", x);
        }
        for (String id : ids) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("communityId", id);
            r.store.table("focusCommunities").add(row);
        }
        return Res.ok();
    }

    /** CommunitySyncConfig: a post may be shared to the circle's group chat when the circle has one. */
    private static JsonObject roomInfo(Req r) {
        JsonObject c = circle(r, r.need("communityId"));
        JsonObject data = new JsonObject();
        data.addProperty("showSyncStatus", r.store.find("rooms", "commentId", c.get("communityId").getAsString()) != null ? 1 : 0);
        return Res.data(data);
    }

    /** Follows the circle (type 1) or stops following it (type 0). */
    private static JsonObject follow(Req r) {
        JsonObject user = r.user();
        JsonObject c = circle(r, r.need("communityId"));
        String id = c.get("communityId").getAsString();
        String userId = user.get("id").getAsString();
        for (JsonObject x : r.store.where("focusCommunities", x -> x.get("userId").getAsString().equals(userId)
                && x.get("communityId").getAsString().equals(id))) {
            r.store.remove("focusCommunities", x);
        }
        if (r.num("type", 1) == 1) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("communityId", id);
            r.store.table("focusCommunities").add(row);
        }
        return Res.ok();
    }

    private static List<JsonObject> signs(Req r, JsonObject user, String communityId) {
        String userId = user.get("id").getAsString();
        return r.store.where("signs", x -> x.get("userId").getAsString().equals(userId)
                && x.get("communityId").getAsString().equals(communityId));
    }

    private static boolean signedToday(Req r, JsonObject user, String communityId) {
        String today = LocalDate.now().toString();
        return signs(r, user, communityId).stream().anyMatch(x -> x.get("day").getAsString().equals(today));
    }

    /** CommunitySignConfigBean of the circle for the caller (community/getconfiglist's comSignUserData). */
    static JsonObject signConfig(Req r, String communityId) {
        JsonObject user = r.optUser();
        boolean signed = user != null && signedToday(r, user, communityId);
        JsonObject o = new JsonObject();
        o.addProperty("openStatus", 1);
        o.addProperty("todaySignStatus", signed ? 1 : 0);
        o.addProperty("signRedPoint", signed ? 0 : 1);
        return o;
    }

    /** CommunitySignInfoBean: the caller's sign days in the circle and the awards by day; signId is the circle. */
    private static JsonObject signInfo(Req r) {
        JsonObject user = r.user();
        JsonObject c = circle(r, r.need("communityId"));
        String id = c.get("communityId").getAsString();
        JsonObject game = r.store.find("games", "gameId", c.get("gameId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("signId", id);
        o.addProperty("nowTime", System.currentTimeMillis() / 1000);
        // This month's sign days, today's included: the app asks this just before it signs and shows it after.
        String month = LocalDate.now().toString().substring(0, 8);
        boolean today = signedToday(r, user, id);
        long days = signs(r, user, id).stream()
                .filter(x -> x.get("day").getAsString().startsWith(month)).count() + (today ? 0 : 1);
        o.addProperty("signDayNum", String.valueOf(days));
        o.addProperty("leakDayNum", 0);
        o.addProperty("lessSupNum", 0);
        o.addProperty("todaySignStatus", today ? 1 : 0);
        // The days still to sign this month before all the awards by day are had.
        o.addProperty("richDayNum", Math.max(0, r.store.table("signAwards").size() - days));
        o.add("richAwardList", Res.array(r.store.table("signAwards")));
        o.add("gameId", c.get("gameId"));
        o.addProperty("packageName", game == null ? "" : game.get("packageName").getAsString());
        o.addProperty("gameDeceive", 0);
        o.addProperty("gameDownStatus", 0);
        return Res.data(o);
    }

    /** Signs the caller in to the circle (signId) for today; answers the award of this sign day. */
    private static JsonObject sign(Req r) {
        JsonObject user = r.user();
        JsonObject c = circle(r, r.need("signId"));
        String id = c.get("communityId").getAsString();
        if (signedToday(r, user, id)) throw ApiError.bad("今天已经签到过了");
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("communityId", id);
        row.addProperty("day", LocalDate.now().toString());
        r.store.table("signs").add(row);
        List<JsonObject> awards = r.store.table("signAwards");
        JsonArray got = new JsonArray();
        if (!awards.isEmpty()) got.add(awards.get((signs(r, user, id).size() - 1) % awards.size()));
        return Res.data(got);
    }
}
