// Part of the backend stand-in (see BackendServer): votes attached to community posts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A vote (votes.json) belongs to a post (articleId); its options have ids voteId*100+n. A user's
 * choices are voteRecords rows (voteId, userId, voteOptionId). Deadlines are in seconds.
 */
final class VoteApi {

    private VoteApi() {
    }

    static void register(Router router) {
        router.on(r -> Res.data(view(r, vote(r))), "vote/getVoteDetail");
        router.on(VoteApi::cast, "vote/increaseUserVote");
        router.on(VoteApi::cancel, "vote/cancelUserVote");
    }

    private static JsonObject vote(Req r) {
        JsonObject v = r.store.find("votes", "voteId", r.need("voteId"));
        if (v == null) throw ApiError.bad("投票不存在");
        return v;
    }

    /** The vote sent with a new post (voteTitle, multipleChoice, deadline, voteOptions[optionDesc]), checked before the post is kept. */
    static JsonObject parse(JsonElement in) {
        JsonObject o = in.isJsonObject() ? in.getAsJsonObject() : BackendServer.parseJson(in.getAsString()).getAsJsonObject();
        JsonObject v = new JsonObject();
        v.addProperty("voteTitle", o.has("voteTitle") ? o.get("voteTitle").getAsString().trim() : "");
        if (v.get("voteTitle").getAsString().isEmpty()) throw ApiError.bad("请输入投票标题");
        v.addProperty("multipleChoice", o.has("multipleChoice") ? o.get("multipleChoice").getAsInt() : 0);
        v.addProperty("deadline", o.has("deadline") ? o.get("deadline").getAsLong() : 0);
        JsonArray options = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("voteOptions")) {
            JsonObject opt = new JsonObject();
            opt.add("optionDesc", e.getAsJsonObject().get("optionDesc"));
            options.add(opt);
        }
        if (options.size() < 2) throw ApiError.bad("投票至少需要两个选项");
        v.add("voteOptions", options);
        return v;
    }

    /** Keeps a parsed vote for the post, numbering its options. */
    static void attach(Req r, JsonObject v, String articleId) {
        v.addProperty("articleId", articleId);
        r.store.insert("votes", "voteId", v);
        long id = v.get("voteId").getAsLong();
        int n = 0;
        for (JsonElement e : v.getAsJsonArray("voteOptions")) e.getAsJsonObject().addProperty("voteOptionId", String.valueOf(id * 100 + ++n));
    }

    /** VoteInfoBean of the post's vote for the caller, or null. */
    static JsonObject ofPost(Req r, String articleId) {
        JsonObject v = r.store.find("votes", "articleId", articleId);
        return v == null ? null : view(r, v);
    }

    /** VoteInfoBean: status 0 open, 1 the caller voted, 2 ended; each option's share and whether the caller chose it. */
    static JsonObject view(Req r, JsonObject v) {
        String voteId = v.get("voteId").getAsString();
        JsonObject user = r.optUser();
        String userId = user == null ? "" : user.get("id").getAsString();
        List<JsonObject> records = r.store.where("voteRecords", x -> x.get("voteId").getAsString().equals(voteId));
        Set<String> voters = new HashSet<>();
        for (JsonObject x : records) voters.add(x.get("userId").getAsString());
        JsonObject out = v.deepCopy();
        out.addProperty("voteId", voteId);
        out.addProperty("voteTotal", String.valueOf(voters.size()));
        boolean ended = v.get("deadline").getAsLong() * 1000 < System.currentTimeMillis();
        out.addProperty("status", ended ? 2 : voters.contains(userId) ? 1 : 0);
        for (JsonElement e : out.getAsJsonArray("voteOptions")) {
            JsonObject opt = e.getAsJsonObject();
            String optionId = opt.get("voteOptionId").getAsString();
            long count = records.stream().filter(x -> x.get("voteOptionId").getAsString().equals(optionId)).count();
            opt.addProperty("percent", records.isEmpty() ? "0" : String.valueOf(count * 100 / records.size()));
            opt.addProperty("status", records.stream().anyMatch(x -> x.get("voteOptionId").getAsString().equals(optionId)
                    && x.get("userId").getAsString().equals(userId)) ? 1 : 0);
        }
        return out;
    }

    private static JsonObject cast(Req r) {
        JsonObject user = r.user();
        JsonObject v = vote(r);
        JsonObject now = view(r, v);
        if (now.get("status").getAsInt() == 2) throw ApiError.bad("投票已结束");
        if (now.get("status").getAsInt() == 1) throw ApiError.bad("您已经投过票了");
        JsonElement ids = r.get("voteOptionIds");
        JsonArray chosen = ids == null || ids.isJsonNull() ? new JsonArray()
                : ids.isJsonArray() ? ids.getAsJsonArray() : BackendServer.parseJson(ids.getAsString()).getAsJsonArray();
        if (chosen.size() == 0) throw ApiError.bad("请选择投票选项");
        if (v.get("multipleChoice").getAsInt() == 0 && chosen.size() > 1) throw ApiError.bad("该投票只能选择一项");
        Set<String> valid = new HashSet<>();
        for (JsonElement e : v.getAsJsonArray("voteOptions")) valid.add(e.getAsJsonObject().get("voteOptionId").getAsString());
        for (JsonElement id : chosen) {
            if (!valid.contains(id.getAsString())) throw ApiError.bad("投票选项不存在");
        }
        for (JsonElement id : chosen) {
            JsonObject row = new JsonObject();
            row.add("voteId", v.get("voteId"));
            row.add("userId", user.get("id"));
            row.addProperty("voteOptionId", id.getAsString());
            r.store.table("voteRecords").add(row);
        }
        return Res.data(view(r, v));
    }

    private static JsonObject cancel(Req r) {
        String userId = r.user().get("id").getAsString();
        JsonObject v = vote(r);
        String voteId = v.get("voteId").getAsString();
        for (JsonObject x : r.store.where("voteRecords", x -> x.get("voteId").getAsString().equals(voteId)
                && x.get("userId").getAsString().equals(userId))) {
            r.store.remove("voteRecords", x);
        }
        return Res.data(view(r, v));
    }
}
