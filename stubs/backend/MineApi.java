// Part of the backend stand-in (see BackendServer): the 'Mine' tab (user-center shortcuts, the games the user plays)
// and the user's own profile (nickname, avatar, avatar frame, chat bubble, privacy switches), customer service.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Mine tab's shortcut modules are userCenterModules.json (ModuleBean: moduleName + contentList, whose "type"
 * the app maps to a screen); the games the user plays are those he holds a game account in (gameUsers).
 * Avatar frames (userFrames.json) are rows a user owns; chat bubbles (chatBubbles.json) list their "owners". The
 * one worn is the user's frameId / bubbleFrameId, answered as status 1. Customer service gets a token and the
 * user's data items.
 */
final class MineApi {

    private MineApi() {
    }

    static void register(Router router) {
        router.on(r -> Res.data(Res.array(r.store.table("userCenterModules"))), "userCenter/getModule");
        router.on(MineApi::playedGames, "gamesort/getUserCenterGameList");
        router.on(MineApi::updateUser, "user/updateappuser");
        router.on(MineApi::frames, "user/getframe");
        router.on(MineApi::setFrame, "user/setframe");
        router.on(MineApi::bubbles, "user/getUserBubbleFrame");
        router.on(MineApi::setBubble, "user/setUserBubbleFrame");
        router.on(MineApi::toggleOnlineTime, "user/updateopenonlinetime");
        router.on(MineApi::playGameShow, "membersinfo/updateUserPlayGameShow");
        router.on(MineApi::serviceToken, "user/tokenencode");
        router.on(MineApi::serviceUserData, "members/qyuserinfo2");
    }

    /** A token naming the user to the customer-service page (kefuTokens rows). */
    private static JsonObject serviceToken(Req r) {
        JsonObject row = new JsonObject();
        row.addProperty("token", r.store.randomHex(16));
        row.addProperty("userId", userId(r));
        r.store.table("kefuTokens").add(row);
        return Res.data(row.get("token").getAsString());
    }

    /** What customer service is told about the user: Qiyu user-data items {key, value, label}. */
    private static JsonObject serviceUserData(Req r) {
        JsonObject user = r.user();
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        String[][] fields = {{"real_name", "nickname", "昵称"}, {"mobile_phone", "mobile", "手机"}, {"account", "username", "账号"}};
        for (String[] f : fields) {
            JsonObject item = new JsonObject();
            item.addProperty("key", f[0]);
            item.addProperty("value", user.has(f[1]) ? user.get(f[1]).getAsString() : "");
            item.addProperty("label", f[2]);
            items.add(item);
        }
        return Res.data(items);
    }

    /** Profile edits: nickname (unique, at most 12 characters), icon, sex, birthday (once). */
    private static JsonObject updateUser(Req r) {
        JsonObject user = r.user();
        if (r.get("nickname") != null) {
            String name = r.str("nickname").trim();
            if (name.isEmpty()) throw ApiError.bad("昵称不能为空");
            if (name.length() > 12) throw ApiError.bad("昵称最多12个字");
            JsonObject other = r.store.find("users", "nickname", name);
            if (other != null && other != user) throw ApiError.bad("该昵称已被使用");
            user.addProperty("nickname", name);
        }
        if (r.has("icon")) user.addProperty("headImg", r.str("icon"));
        if (r.has("sex")) user.addProperty("sex", r.num("sex", 0));
        if (r.has("birthday")) {
            if (user.has("modifiedBirthday") && user.get("modifiedBirthday").getAsInt() == 1) {
                throw ApiError.bad("涉及会员权益，不支持二次修改");
            }
            user.addProperty("birthday", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(r.str("birthday")) * 1000))); // sent in whole seconds
            user.addProperty("modifiedBirthday", 1);
        }
        UserApi.imRegistered(user);
        return Res.ok();
    }

    private static String userId(Req r) {
        return r.user().get("id").getAsString();
    }

    private static int worn(Req r, String field) {
        JsonObject user = r.user();
        return user.has(field) ? user.get(field).getAsInt() : 0;
    }

    private static JsonObject frames(Req r) {
        String userId = userId(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : r.store.where("userFrames", x -> x.get("userId").getAsString().equals(userId))) {
            JsonObject v = f.deepCopy();
            v.addProperty("status", f.get("frameId").getAsInt() == worn(r, "frameId") ? 1 : 0);
            v.addProperty("frameImg", r.base + "/files/" + f.get("frameImg").getAsString());
            out.add(v);
        }
        return Res.list(out);
    }

    /** setType 1 wears an owned frame, 2 takes it off. */
    private static JsonObject setFrame(Req r) {
        JsonObject user = r.user();
        String frameId = r.need("frameId");
        if (r.needNum("setType") == 2) {
            user.remove("frameId");
            user.addProperty("frameImg", "");
            return Res.ok();
        }
        List<JsonObject> own = r.store.where("userFrames", x -> x.get("userId").getAsString().equals(userId(r))
                && x.get("frameId").getAsString().equals(frameId));
        if (own.isEmpty()) throw ApiError.bad("未获得该头像框");
        user.addProperty("frameId", own.get(0).get("frameId").getAsInt());
        user.addProperty("frameImg", r.base + "/files/" + own.get(0).get("frameImg").getAsString());
        return Res.ok();
    }

    private static boolean owns(JsonObject bubble, String userId) {
        return bubble.getAsJsonArray("owners").contains(new JsonPrimitive(userId));
    }

    private static JsonObject bubbles(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.store.table("chatBubbles")) {
            JsonObject v = b.deepCopy();
            v.remove("owners");
            boolean wearing = b.get("frameId").getAsInt() == worn(r, "bubbleFrameId");
            v.addProperty("status", wearing ? 1 : 0);
            v.addProperty("checkStatus", wearing ? 2 : 1);
            if (!owns(b, userId(r))) v.addProperty("timeType", 1);
            out.add(v);
        }
        return Res.list(out);
    }

    /** setType 1 wears an owned bubble, 2 takes it off. */
    private static JsonObject setBubble(Req r) {
        JsonObject user = r.user();
        JsonObject bubble = r.store.find("chatBubbles", "frameId", r.need("frameId"));
        if (bubble == null) throw ApiError.bad("气泡不存在");
        if (r.needNum("setType") == 2) {
            user.remove("bubbleFrameId");
            user.addProperty("bubbleFrameName", "");
            return Res.ok();
        }
        if (!owns(bubble, userId(r))) throw ApiError.bad("尚未获得该气泡");
        user.add("bubbleFrameId", bubble.get("frameId"));
        user.add("bubbleFrameName", bubble.get("frameName"));
        return Res.ok();
    }

    /** Switches showing the online time; answers the new state (OpenOnLineTimeResult). */
    private static JsonObject toggleOnlineTime(Req r) {
        JsonObject user = r.user();
        int open = user.has("openOnlineTime") && user.get("openOnlineTime").getAsInt() == 1 ? 0 : 1;
        user.addProperty("openOnlineTime", open);
        JsonObject data = new JsonObject();
        data.addProperty("isOpenOnlineTime", open == 1);
        return Res.data(data);
    }

    /** gameShow 0 shows the games the user plays on his page, 1 hides them (OpenPlayGamesResult). */
    private static JsonObject playGameShow(Req r) {
        JsonObject user = r.user();
        user.addProperty("gameShow", r.needNum("gameShow"));
        JsonObject data = new JsonObject();
        data.add("gameShow", user.get("gameShow"));
        return Res.data(data);
    }

    private static JsonObject playedGames(Req r) {
        String userId = r.guest() ? "" : r.user().get("id").getAsString(); // a guest has played none
        List<String> ids = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId))) {
            String gameId = a.get("gameId").getAsString();
            JsonObject g = r.store.find("games", "gameId", gameId);
            if (g != null && !ids.contains(gameId)) {
                ids.add(gameId);
                out.add(GameApi.upcoming(g, GameApi.view(r, g)));
            }
        }
        return Res.data(Res.array(out));
    }
}
