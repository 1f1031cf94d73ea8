// Part of the backend stand-in (see BackendServer): sharing a game, a post or the app (the text to paste into
// WeChat/QQ, share counts). The share panel and shares into a group chat are ChatApi's.
package backend;

import com.google.gson.JsonObject;

/**
 * What is shared is named by id and type: the share text (appShare/getShareText) takes 0 for a game, 3 for a
 * post, anything else for the app. Share links point at the share host (https://share.app.example/...). Shares
 * are counted as rows of shareStats.
 */
final class ShareApi {

    static final String SHARE_HOST = "https://share.app.example";

    private ShareApi() {
    }

    static void register(Router router) {
        router.on(ShareApi::text, "appShare/getShareText");
        router.on(ShareApi::count, "community/stat/share");
    }

    /** The text a user pastes into WeChat or QQ: what is shared and its link. */
    private static JsonObject text(Req r) {
        String id = r.str("id");
        switch (r.num("type", 2)) {
            case 0: {
                JsonObject g = r.store.find("games", "gameId", id);
                if (g == null) throw ApiError.bad("游戏不存在");
                return Res.data("【" + g.get("gameName").getAsString() + "】" + g.get("desc").getAsString()
                        + "，快来一起玩：" + SHARE_HOST + "/game/detail?gameId=" + id);
            }
            case 3: {
                JsonObject p = r.store.find("posts", "articleId", id);
                if (p == null) throw ApiError.bad("帖子不存在");
                return Res.data("【" + p.get("title").getAsString() + "】" + SHARE_HOST + "/community/post/detail/" + id);
            }
            default:
                return Res.data("海量好游戏，一元畅玩，下载游戏盒子：" + SHARE_HOST + "/download");
        }
    }

    private static JsonObject count(Req r) {
        JsonObject row = new JsonObject();
        JsonObject user = r.optUser();
        row.addProperty("userId", user == null ? "" : user.get("id").getAsString());
        for (String k : new String[] {"articleId", "gameId", "type", "communityId"}) row.addProperty(k, r.str(k));
        r.store.table("shareStats").add(row);
        return Res.ok();
    }
}
