// Part of the backend stand-in (see BackendServer): community posts, likes and comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Posts (posts.json) and comments (comments.json) are written by the app's own calls; likes are
 * (userId, articleId) rows. Lists are newest first.
 */
final class CommunityApi {

    private CommunityApi() {
    }

    static void register(Router router) {
        router.on(CommunityApi::posts, "community/getcommunity", "community/getBrowseRecommendCommunityCommentList");
        router.on(r -> Res.list(r.store.table("communityBanners")), "communityBanner/getList");
        router.on(r -> Res.list(r.store.table("communityIcons")), "community/square/getIconList");
        router.on(CommunityApi::detail, "community/getcommunitydetail");
        router.on(CommunityApi::savePost, "community/addorupdatecommunity");
        router.on(CommunityApi::praise, "community/praise");
        router.on(CommunityApi::view, "community/increaseViewNum", "community/stat/increaseViewNum");
        router.on(CommunityApi::saveComment, "comment/addorupdatecomment");
        router.on(r -> comments(r, "articleId"), "community/getcommentreplynestlist");
        router.on(r -> comments(r, "parentId"), "community/getcommentreplynestdetail");
        router.on(CommunityApi::deletePost, "community/deleteAppCommunityComment");
        router.on(CommunityApi::lockPost, "community/lockCommunityComment");
        router.on(CommunityApi::movePost, "community/moveCommunityModule");
        router.on(CommunityApi::setStatus, "community/operateManageCommunityComment");
        router.on(CommunityApi::setArticleStatus, "community/updateArticleStatus");
        router.on(r -> Res.list(r.store.table("lockReasons")), "community/getLockCommunityCommentReason");
        // comment/getgamecomment: game reviews are GameApi's.
        router.on(CommunityApi::praiseComment, "comment/praise");
        router.on(CommunityApi::searchPosts, "community/searchCommunityComment");
        router.on(CommunityApi::readState, "community/stat/readState");
        router.on(CommunityApi::hotPosts, "community/gethotbotlist");
        router.on(CommunityApi::replyItem, "community/getCommentReplyNestItem");
        router.on(r -> readTime(r, "readTimes", "articleColumnId", "startTimeStamp", "endTimeStamp"), "community/stat/readTime");
        router.on(r -> readTime(r, "statTimes", "communityId", "page", "time"), "community/appstat/time");
    }

    /** HotSearchBean rows: the five posts of the community (and module, when not 0) with the most views and likes. */
    private static JsonObject hotPosts(Req r) {
        String communityId = r.str("communityId");
        String moduleId = r.str("moduleId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("posts", x -> x.get("communityId").getAsString().equals(communityId)
                && (moduleId.matches("0?") || x.has("moduleId") && x.get("moduleId").getAsString().equals(moduleId)))) {
            String articleId = p.get("articleId").getAsString();
            JsonObject v = new JsonObject();
            v.add("commentId", p.get("articleId"));
            v.add("title", p.get("title"));
            v.addProperty("color", "");
            v.addProperty("heat", r.store.where("postViews", x -> x.get("articleId").getAsString().equals(articleId)).size()
                    + r.store.where("likes", x -> x.get("articleId").getAsString().equals(articleId)).size());
            rows.add(v);
        }
        rows.sort((a, b) -> b.get("heat").getAsInt() - a.get("heat").getAsInt());
        return Res.list(rows.subList(0, Math.min(5, rows.size())));
    }

    /** The reader's state of a post (type 0 started, 1 read through), one readStates row per reader and post. */
    private static JsonObject readState(Req r) {
        String articleId = post(r).get("articleId").getAsString();
        JsonObject user = r.optUser();
        String userId = user == null ? "" : user.get("id").getAsString();
        List<JsonObject> rows = r.store.where("readStates", x -> x.get("userId").getAsString().equals(userId)
                && x.get("articleId").getAsString().equals(articleId));
        JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
        if (rows.isEmpty()) {
            row.addProperty("userId", userId);
            row.addProperty("articleId", articleId);
            row.addProperty("articleColumn", r.str("articleColumn"));
            r.store.table("readStates").add(row);
        }
        row.addProperty("type", Math.max(r.num("type", 0), row.has("type") ? row.get("type").getAsInt() : 0));
        return Res.ok();
    }

    /** Keeps a reader's time on a post (articleId) as a row of table with the reader and the fields given. */
    private static JsonObject readTime(Req r, String table, String... fields) {
        JsonObject user = r.optUser();
        JsonObject row = new JsonObject();
        row.addProperty("userId", user == null ? "" : user.get("id").getAsString());
        row.addProperty("articleId", r.need("articleId"));
        for (String f : fields) row.addProperty(f, r.str(f));
        r.store.table(table).add(row);
        return Res.ok();
    }

    /** One reply of a post (articleId: the reply's own id) as a CommunityDetailReplyBean, e.g. after a tip. */
    private static JsonObject replyItem(Req r) {
        JsonObject c = reply(r, r.need("articleId"));
        if (c == null) throw ApiError.bad("评论不存在");
        return Res.data(replyRow(r, c));
    }

    /** Posts of the community (all without communityId) whose title or text holds searchWord, newest first. */
    private static JsonObject searchPosts(Req r) {
        String word = BackendServer.lower(r.str("searchWord")).trim();
        String communityId = r.str("communityId");
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("posts", x -> !word.isEmpty()
                && (communityId.isEmpty() || x.get("communityId").getAsString().equals(communityId))
                && BackendServer.lower(x.get("title").getAsString() + x.get("content").getAsString()).contains(word))) {
            String articleId = p.get("articleId").getAsString();
            JsonObject v = new JsonObject();
            v.add("commentId", p.get("articleId"));
            for (String k : new String[] {"communityId", "title", "content", "picList", "createTime"}) v.add(k, p.get(k));
            JsonObject author = r.store.find("users", "id", p.get("userId").getAsString());
            v.add("author", author(author));
            if (author != null) v.add("headImg", author.get("headImg"));
            v.addProperty("likeCount", r.store.where("likes", x -> x.get("articleId").getAsString().equals(articleId)).size());
            v.addProperty("praiseSelf", user != null && like(r, "likes", "articleId", user, articleId) != null ? "1" : "0");
            List<JsonObject> collects = r.store.where("collects", x -> x.get("businessType").getAsString().equals("0")
                    && x.get("businessId").getAsString().equals(articleId));
            v.addProperty("collectTotal", collects.size());
            v.addProperty("collectStatus", user != null && collects.stream().anyMatch(x -> x.get("userId").getAsString()
                    .equals(user.get("id").getAsString())) ? "1" : "0");
            v.addProperty("replayCount", r.store.where("comments", x -> x.has("articleId")
                    && x.get("articleId").getAsString().equals(articleId)).size());
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    /** The post's page: reading it counts one view (the app sends no view of its own), so its count includes this one. */
    private static JsonObject detail(Req r) {
        JsonObject p = post(r);
        JsonObject row = new JsonObject();
        row.add("articleId", p.get("articleId"));
        r.store.table("postViews").add(row);
        return Res.data(MemberTitleApi.titles(r, postView(r, p)));
    }

    private static JsonObject post(Req r) {
        JsonObject p = r.store.find("posts", "articleId", r.need("articleId"));
        if (p == null) throw ApiError.bad("帖子不存在或已删除");
        return p;
    }

    private static JsonObject posts(Req r) {
        String communityId = r.str("communityId");
        String gameId = r.str("gameId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("posts", x -> (communityId.isEmpty() || x.get("communityId").getAsString().equals(communityId))
                && (gameId.isEmpty() || x.get("gameId").getAsString().equals(gameId))
                && !(x.has("status") && x.get("status").getAsInt() == 0))) {
            rows.add(0, postView(r, p));
        }
        // A post an admin moved up (sort > 0) or down (< 0) goes before or after the others.
        rows.sort((a, b) -> sort(b) - sort(a));
        JsonObject o = Res.page(rows, r);
        o.add("orderList", new JsonArray());
        return o;
    }

    /** The post with its author, counts and the caller's like state. */
    static JsonObject postView(Req r, JsonObject p) {
        JsonObject v = p.deepCopy();
        String articleId = p.get("articleId").getAsString();
        JsonObject author = r.store.find("users", "id", p.get("userId").getAsString());
        v.add("author", author(author));
        if (author != null) v.add("headImg", author.get("headImg"));
        int likes = r.store.where("likes", x -> x.get("articleId").getAsString().equals(articleId)).size();
        v.addProperty("likeCount", likes);
        v.addProperty("likeCountStr", String.valueOf(likes));
        v.addProperty("commentCount", r.store.where("comments", x -> x.has("articleId") && !x.has("parentId")
                && x.get("articleId").getAsString().equals(articleId)).size());
        JsonObject user = r.optUser();
        v.addProperty("isLike", user != null && like(r, "likes", "articleId", user, articleId) != null ? 1 : 0);
        v.addProperty("focusStatus", user != null && FollowApi.follows(r, user.get("id").getAsString(), p.get("userId").getAsString()) ? 1 : 0);
        v.add("newFocusStatus", v.get("focusStatus"));
        v.addProperty("fansNum", r.store.where("focusMembers", x -> x.get("targetId").getAsString().equals(p.get("userId").getAsString())).size());
        if (!v.has("moduleId")) v.addProperty("moduleId", 0);
        if (!v.has("lockStatus")) v.addProperty("lockStatus", 0);
        v.addProperty("viewNumStr", String.valueOf(r.store.where("postViews", x -> x.get("articleId").getAsString().equals(articleId)).size()));
        v.addProperty("moduleName", moduleName(r, p));
        v.add("userMedalDetailList", new JsonArray());
        v.add("memberIdentityList", new JsonArray());
        v.addProperty("popularize", "");
        v.addProperty("likeShowStr", String.valueOf(likes));
        v.addProperty("praiseSelf", v.get("isLike").getAsInt());
        v.addProperty("replayCountStr", v.get("commentCount").getAsString());
        List<JsonObject> collects = r.store.where("collects", x -> x.get("businessType").getAsString().equals("0")
                && x.get("businessId").getAsString().equals(articleId));
        v.addProperty("collectTotal", collects.size());
        v.addProperty("collectStatus", user != null && collects.stream().anyMatch(x -> x.get("userId").getAsString()
                .equals(user.get("id").getAsString())) ? 1 : 0);
        v.addProperty("oneself", user != null && user.get("id").getAsString().equals(p.get("userId").getAsString()) ? 1 : 0);
        v.addProperty("communityCoinTotal", r.store.where("rewards", x -> x.get("articleId").getAsString().equals(articleId))
                .stream().mapToInt(x -> x.get("coins").getAsInt()).sum());
        JsonObject vote = VoteApi.ofPost(r, articleId);
        v.addProperty("isVote", vote != null ? 1 : 0);
        if (vote != null) v.add("communityVote", vote);
        return v;
    }

    /** The name of the post's module in its circle, or "". */
    private static String moduleName(Req r, JsonObject p) {
        JsonObject circle = r.store.find("circles", "communityId", p.get("communityId").getAsString());
        if (circle == null || !p.has("moduleId")) return "";
        for (JsonElement m : circle.getAsJsonArray("communityModule")) {
            if (m.getAsJsonObject().get("moduleId").getAsString().equals(p.get("moduleId").getAsString())) {
                return m.getAsJsonObject().get("moduleName").getAsString();
            }
        }
        return "";
    }

    /** Counts one view of the post (commentId). */
    private static JsonObject view(Req r) {
        JsonObject p = r.store.find("posts", "articleId", r.need("commentId"));
        if (p == null) throw ApiError.bad("帖子不存在或已删除");
        JsonObject row = new JsonObject();
        row.add("articleId", p.get("articleId"));
        r.store.table("postViews").add(row);
        return Res.ok();
    }

    static JsonObject author(JsonObject user) {
        JsonObject a = new JsonObject();
        if (user == null) return a;
        a.addProperty("userId", user.get("id").getAsInt());
        a.addProperty("openid", user.get("id").getAsString());
        a.add("nickName", user.get("nickname"));
        a.add("userIcon", user.get("headImg"));
        return a;
    }

    /** New post, or an update of the caller's own post when articleId is given. */
    private static JsonObject savePost(Req r) {
        JsonObject user = r.user();
        String relaArticleId = r.str("relaArticleId");
        if (!relaArticleId.isEmpty() && !relaArticleId.equals("0")) return replyToPost(r, user, relaArticleId);
        String title = r.str("title").trim();
        String content = r.str("content").trim();
        if (title.isEmpty() && content.isEmpty()) throw ApiError.bad("内容不能为空");
        JsonObject vote = r.num("isVote", 0) == 1 && !r.has("articleId") ? VoteApi.parse(r.get("communityVote")) : null;
        JsonObject p;
        if (r.has("articleId")) {
            p = post(r);
            if (!p.get("userId").getAsString().equals(user.get("id").getAsString()) && !admin(r, user, p)) {
                throw ApiError.bad("只能修改自己的帖子");
            }
        } else {
            p = new JsonObject();
            p.add("userId", user.get("id"));
            p.addProperty("communityId", r.has("communityId") ? r.str("communityId") : "0");
            p.addProperty("gameId", r.has("objId") ? r.str("objId") : "0");
            if (r.has("circleId")) p.addProperty("circleId", r.str("circleId"));
            p.addProperty("createTime", now());
            p.addProperty("articleId", nextId(r));
            r.store.insert("posts", "articleId", p);
            if (vote != null) VoteApi.attach(r, vote, p.get("articleId").getAsString());
        }
        p.addProperty("title", title);
        p.addProperty("content", content);
        p.addProperty("picList", r.str("picList"));
        p.addProperty("publishType", r.num("publishType", 0));
        if (r.has("moduleId")) p.addProperty("moduleId", r.num("moduleId", 0));
        JsonObject data = new JsonObject();
        data.addProperty("commentId", p.get("articleId").getAsString());
        data.add("articleId", p.get("articleId"));
        data.addProperty("articleUrl", "https://share.portal.example/game/community/post/detail/" + p.get("articleId").getAsString());
        return Res.data(data);
    }

    /** A reply to a post (relaArticleId), or to one of its replies (relaReplyArticleId), kept with the comments. */
    private static JsonObject replyToPost(Req r, JsonObject user, String articleId) {
        JsonObject post = r.store.find("posts", "articleId", articleId);
        if (post == null) throw ApiError.bad("帖子不存在或已删除");
        if (post.has("lockStatus") && post.get("lockStatus").getAsInt() == 1) throw ApiError.bad("该帖子已锁定回复，不可再回复");
        String content = r.str("content").trim();
        if (content.isEmpty() && r.str("picList").isEmpty()) throw ApiError.bad("评论内容不能为空");
        if (r.num("doReawrd", 0) == 1) RewardApi.tip(r, user, articleId);
        JsonObject c = new JsonObject();
        c.add("userId", user.get("id"));
        c.addProperty("articleId", articleId);
        String parent = r.str("replyCommentid").matches("0?") ? r.str("relaReplyArticleId") : r.str("replyCommentid");
        if (!parent.isEmpty() && !parent.equals("0")) c.addProperty("parentId", parent);
        if (r.has("replyNickname")) c.addProperty("replyNickname", r.str("replyNickname"));
        c.addProperty("content", content);
        c.addProperty("picList", r.str("picList"));
        c.addProperty("createTime", now());
        c.addProperty("commentId", nextId(r));
        r.store.insert("comments", "commentId", c);
        JsonObject data = new JsonObject();
        data.addProperty("commentId", c.get("commentId").getAsString());
        data.addProperty("articleId", articleId);
        return Res.data(data);
    }

    /** Likes the post, or takes the like back; answers the new state and count. */
    private static JsonObject praise(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.store.find("posts", "articleId", r.need("articleId")) == null ? reply(r, r.need("articleId")) : null;
        if (c != null) {
            // A reply of a post is liked by its own id as well.
            String cid = c.get("commentId").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("type", toggle(r, "commentLikes", "commentId", user, cid));
            int count = r.store.where("commentLikes", x -> x.get("commentId").getAsString().equals(cid)).size();
            data.addProperty("likeShow", count);
            data.addProperty("likeShowStr", String.valueOf(count));
            data.addProperty("articleId", c.get("commentId").getAsInt());
            return Res.data(data);
        }
        JsonObject p = post(r);
        String articleId = p.get("articleId").getAsString();
        int state = toggle(r, "likes", "articleId", user, articleId);
        int count = r.store.where("likes", x -> x.get("articleId").getAsString().equals(articleId)).size();
        JsonObject data = new JsonObject();
        data.addProperty("type", state);
        data.addProperty("likeShow", count);
        data.addProperty("likeShowStr", String.valueOf(count));
        data.addProperty("articleId", p.get("articleId").getAsInt());
        return Res.data(data);
    }

    /** A comment on a post (articleId) or a game (gameId); fields may come nested under "data". */
    private static JsonObject saveComment(Req r) {
        JsonObject user = r.user();
        JsonObject in = r.get("data") != null && r.get("data").isJsonObject() ? r.get("data").getAsJsonObject() : r.params;
        if (!in.has("content") && in.has("comment")) {
            // A comment on a strategy topic (objType 1) or a game (objType 2, objId the id), the text is "comment";
            // a reply names the comment replied to in relaCommentid.
            in = in.deepCopy();
            in.add("content", in.get("comment"));
            String rela = in.has("relaCommentid") ? in.get("relaCommentid").getAsString() : "0";
            if (!rela.matches("0?")) in.addProperty("parentId", rela);
            if (in.has("objId")) in.add(in.has("objType") && in.get("objType").getAsString().equals("1") ? "topicId" : "gameId", in.get("objId"));
        }
        String content = in.has("content") ? in.get("content").getAsString().trim() : "";
        if (content.isEmpty() && (!in.has("picList") || in.get("picList").getAsString().isEmpty())) throw ApiError.bad("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.add("userId", user.get("id"));
        for (String k : new String[]{"articleId", "gameId", "topicId", "parentId"}) {
            JsonElement v = in.get(k);
            if (v != null && !v.isJsonNull() && !v.getAsString().matches("0?")) c.addProperty(k, v.getAsString());
        }
        if (!c.has("articleId") && !c.has("gameId") && !c.has("topicId") && !c.has("parentId")) throw ApiError.bad("缺少评论对象");
        if (c.has("parentId") && r.store.find("comments", "commentId", c.get("parentId").getAsString()) == null) {
            throw ApiError.bad("评论不存在");
        }
        if (c.has("articleId") && r.store.find("posts", "articleId", c.get("articleId").getAsString()) == null) {
            throw ApiError.bad("帖子不存在或已删除");
        }
        c.addProperty("content", content);
        if (in.has("imgList")) c.add("imgList", in.get("imgList"));
        // The pictures' URLs joined by ',' (a review, a topic comment or a reply); a reply to a reply
        // (relaReplyCommentid) names whom it answers.
        if (in.has("picList")) c.add("picList", in.get("picList"));
        if (in.has("relaReplyCommentid")) c.add("replyNickname", in.get("replyNickname"));
        // Given the id of the user's own comment, it is that comment saved again (the review editor's 编辑).
        String id = in.has("commentId") ? in.get("commentId").getAsString() : "";
        if (!id.matches("0?")) {
            JsonObject old = r.store.find("comments", "commentId", id);
            if (old == null) throw ApiError.bad("评论不存在或已删除");
            if (!old.get("userId").getAsString().equals(user.get("id").getAsString())) throw ApiError.bad("只能编辑自己的评论");
            for (String k : new String[] {"content", "picList"}) if (c.has(k)) old.add(k, c.get(k));
            c = old;
        } else {
            c.addProperty("createTime", now());
            r.store.insert("comments", "commentId", c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("commentId", c.get("commentId").getAsString());
        data.addProperty("enterType", 0);
        return Res.data(data);
    }

    /**
     * CommunityDetailReplyBean rows: the replies to a post (articleId, its top-level replies), or the
     * replies in one reply's thread (getcommentreplynestdetail names that reply as articleId). A reply's own
     * articleId is its commentId. Newest first, or oldest first with orderType 1.
     */
    private static JsonObject comments(Req r, String field) {
        String id = r.need("articleId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("comments", x -> x.has("articleId") && x.has(field) && x.get(field).getAsString().equals(id)
                && (field.equals("parentId") || !x.has("parentId")) && !(x.has("status") && x.get("status").getAsInt() == 0))) {
            rows.add(0, replyRow(r, c));
        }
        if (r.num("orderType", 0) == 1) java.util.Collections.reverse(rows); // the reply list's other sort: oldest first
        return Res.page(rows, r);
    }

    /** The CommunityDetailReplyBean of a reply (comments row c): its author, likes, replies and tips. */
    private static JsonObject replyRow(Req r, JsonObject c) {
        JsonObject user = r.optUser();
        JsonObject v = c.deepCopy();
        JsonObject u = r.store.find("users", "id", c.get("userId").getAsString());
        v.add("author", author(u));
        String cid = c.get("commentId").getAsString();
        v.addProperty("articleId", c.get("commentId").getAsLong());
        v.addProperty("replyId", c.get("commentId").getAsLong());
        v.addProperty("openid", c.get("userId").getAsString());
        if (u != null) v.add("nickname", u.get("nickname"));
        if (u != null) v.add("headImg", u.get("headImg"));
        v.addProperty("oneself", user != null && user.get("id").getAsString().equals(c.get("userId").getAsString()) ? 1 : 0);
        int likes = r.store.where("commentLikes", x -> x.get("commentId").getAsString().equals(cid)).size();
        v.addProperty("likeCount", likes);
        v.addProperty("likeNum", likes);
        v.addProperty("likeCountStr", String.valueOf(likes));
        v.addProperty("isLike", user != null && like(r, "commentLikes", "commentId", user, cid) != null ? 1 : 0);
        v.add("praiseSelf", v.get("isLike"));
        int replies = r.store.where("comments", x -> x.has("parentId") && x.get("parentId").getAsString().equals(cid)).size();
        v.addProperty("replyNum", replies);
        v.addProperty("replyTotal", replies);
        v.addProperty("replayCountStr", String.valueOf(replies));
        int tips = 0;
        for (JsonObject x : r.store.where("rewards", x -> x.has("replyId") && x.get("replyId").getAsString().equals(cid))) {
            tips += x.get("coins").getAsInt();
        }
        v.addProperty("communityCoinTotal", tips);
        return v;
    }

    /** The next id of a post or a post reply: one sequence for both, since the app names either by articleId. */
    private static long nextId(Req r) {
        long max = 0;
        for (JsonObject p : r.store.table("posts")) max = Math.max(max, p.get("articleId").getAsLong());
        for (JsonObject c : r.store.table("comments")) max = Math.max(max, c.get("commentId").getAsLong());
        return max + 1;
    }

    /** A reply to a post (a comments row with articleId) by its id, or null. */
    private static JsonObject reply(Req r, String id) {
        JsonObject c = r.store.find("comments", "commentId", id);
        return c != null && c.has("articleId") ? c : null;
    }

    /** Whether the user is an admin of the post's circle. */
    private static boolean admin(Req r, JsonObject user, JsonObject post) {
        JsonObject circle = r.store.find("circles", "communityId", post.get("communityId").getAsString());
        return circle != null && circle.getAsJsonArray("admins").contains(user.get("id"));
    }

    private static JsonObject done(String message) {
        JsonObject o = Res.ok();
        o.addProperty("message", message);
        return o;
    }

    /** Deletes the caller's post (commentId), or his reply of that id, with the replies under it; a circle admin may delete any post. */
    private static JsonObject deletePost(Req r) {
        JsonObject user = r.user();
        String id = r.need("commentId");
        String userId = user.get("id").getAsString();
        JsonObject p = r.store.find("posts", "articleId", id);
        JsonObject c = reply(r, id);
        if (p != null && (p.get("userId").getAsString().equals(userId) || c == null && admin(r, user, p))) {
            r.store.remove("posts", p);
            for (JsonObject x : r.store.where("comments", x -> x.has("articleId") && x.get("articleId").getAsString().equals(id))) {
                r.store.remove("comments", x);
            }
            return done("删除成功");
        }
        if (c == null || !c.get("userId").getAsString().equals(userId)) throw ApiError.bad("无权删除");
        for (JsonObject x : r.store.where("comments", x -> x.has("parentId") && x.get("parentId").getAsString().equals(id))) {
            r.store.remove("comments", x);
        }
        r.store.remove("comments", c);
        return done("删除成功");
    }

    private static JsonObject managedPost(Req r, String id) {
        JsonObject p = r.store.find("posts", "articleId", id);
        if (p == null) throw ApiError.bad("帖子不存在或已删除");
        if (!admin(r, r.user(), p)) throw ApiError.bad("没有管理权限");
        return p;
    }

    /** A circle admin locks (lockStatus 1) or unlocks (0) the post commentId against replies. */
    private static JsonObject lockPost(Req r) {
        JsonObject p = managedPost(r, r.need("commentId"));
        p.addProperty("lockStatus", r.num("lockStatus", 0));
        return done(r.num("lockStatus", 0) == 1 ? "锁定成功" : "解锁成功");
    }

    /** A circle admin moves the post commentId to module moduleId, of its own circle (type 0) or of circle communityId (1). */
    private static JsonObject movePost(Req r) {
        JsonObject p = managedPost(r, r.need("commentId"));
        if (r.num("type", 0) == 1) {
            // The post goes over with the circle's own ids: its circle and its game.
            JsonObject to = r.store.find("circles", "communityId", r.need("communityId"));
            if (to == null) throw ApiError.bad("圈子不存在");
            for (String k : new String[] {"communityId", "circleId", "gameId"}) p.addProperty(k, to.get(k).getAsString());
        }
        p.addProperty("moduleId", r.num("moduleId", 0));
        return done("移动成功");
    }

    /** A circle admin sets the status of a reply or a post (articleId): type 0 hides it, 1 shows it. */
    private static JsonObject setStatus(Req r) {
        String id = r.need("articleId");
        JsonObject c = reply(r, id);
        JsonObject post = r.store.find("posts", "articleId", c != null ? c.get("articleId").getAsString() : id);
        if (post == null) throw ApiError.bad("帖子不存在或已删除");
        if (!admin(r, r.user(), post)) throw ApiError.bad("没有管理权限");
        (c != null ? c : post).addProperty("status", r.num("type", 0));
        return Res.ok();
    }

    /** A circle admin hides the post articleId (type 0), or moves it up (1) or down (2) in its circle's list. */
    private static JsonObject setArticleStatus(Req r) {
        JsonObject p = managedPost(r, r.need("articleId"));
        int type = r.num("type", 0);
        if (type == 0) p.addProperty("status", 0);
        else p.addProperty("sort", sort(p) + (type == 1 ? 1 : -1));
        return Res.ok();
    }

    private static int sort(JsonObject p) {
        return p.has("sort") ? p.get("sort").getAsInt() : 0;
    }

    private static JsonObject praiseComment(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.store.find("comments", "commentId", r.need("commentId"));
        if (c == null) throw ApiError.bad("评论不存在");
        String cid = c.get("commentId").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("type", toggle(r, "commentLikes", "commentId", user, cid));
        data.addProperty("likeShow", String.valueOf(r.store.where("commentLikes", x -> x.get("commentId").getAsString().equals(cid)).size()));
        return Res.data(data);
    }

    private static int toggle(Req r, String table, String field, JsonObject user, String id) {
        JsonObject row = like(r, table, field, user, id);
        if (row != null) {
            r.store.remove(table, row);
            return 0;
        }
        row = new JsonObject();
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty(field, id);
        r.store.table(table).add(row);
        return 1;
    }

    private static JsonObject like(Req r, String table, String field, JsonObject user, String id) {
        String userId = user.get("id").getAsString();
        List<JsonObject> rows = r.store.where(table, x -> x.get("userId").getAsString().equals(userId)
                && x.get(field).getAsString().equals(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
