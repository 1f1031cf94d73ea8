// Part of the backend stand-in (see BackendServer): login, SMS codes, user info.
package backend;

import com.google.gson.JsonObject;

/**
 * Users live in the users table. A login issues a session token (sent back by the app in the
 * "token" header) and a yyToken; the user's accid/imToken are the NIM account the IM stand-in
 * accepts.
 */
final class UserApi {

    private UserApi() {
    }

    static void register(Router router) {
        router.on(UserApi::sendSms, "sms/app/getcode", "sms/applogin/getcode", "sms/app/sendVoiceVerifyCode");
        router.on(UserApi::mobileLogin, "user/applogin/mobile/new");
        router.on(UserApi::passwordLogin, "user/applogin/username/new");
        router.on(UserApi::registerUser, "user/appreg/username/new");
        router.on(r -> Res.data(publicUser(r.user())), "user/memberInfo/new");
        router.on(UserApi::logout, "user/loginout");
        router.on(UserApi::realNameAuth, "user/realnameauth");
        router.on(UserApi::changePassword, "user/login/password/update");
        router.on(UserApi::updateDesc, "membersinfo/updatemembersdesc");
        router.on(UserApi::sdkToken, "user/getsdklogintoken");
    }

    private static JsonObject sendSms(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        r.store.sendSmsCode(mobile);
        return Res.ok();
    }

    private static JsonObject mobileLogin(Req r) {
        String mobile = r.need("mobile");
        if (!r.store.useSmsCode(mobile, r.need("code"))) throw ApiError.bad("验证码错误");
        JsonObject user = r.store.find("users", "mobile", mobile);
        boolean created = user == null;
        if (created) {
            user = newUser(r.store, "m" + mobile, "");
            user.addProperty("mobile", mobile);
        }
        return loginAnswer(r.store, user, created);
    }

    private static JsonObject passwordLogin(Req r) {
        JsonObject user = r.store.find("users", "username", r.need("username"));
        if (user == null || !user.get("password").getAsString().equals(r.need("password"))) {
            throw ApiError.bad("用户名或密码错误");
        }
        return loginAnswer(r.store, user, false);
    }

    private static JsonObject registerUser(Req r) {
        String username = r.need("username");
        String password = r.need("password");
        if (!username.matches("[A-Za-z0-9_]{4,16}")) throw ApiError.bad("用户名需为4-16位字母或数字");
        if (password.length() < 6) throw ApiError.bad("密码至少6位");
        if (r.store.find("users", "username", username) != null) throw ApiError.bad("用户名已存在");
        return loginAnswer(r.store, newUser(r.store, username, password), true);
    }

    private static JsonObject logout(Req r) {
        r.user();
        r.store.endSession(r.token());
        return Res.ok();
    }

    private static JsonObject realNameAuth(Req r) {
        JsonObject user = r.user();
        String name = r.need("realName");
        String card = r.need("cardNo");
        if (!card.matches("\\d{17}[\\dXx]")) throw ApiError.bad("身份证号格式不正确");
        user.addProperty("realName", name);
        user.addProperty("cardNo", card);
        user.addProperty("authentication", 1);
        user.addProperty("authenticationTimes", user.has("authenticationTimes") ? user.get("authenticationTimes").getAsInt() + 1 : 1);
        return Res.ok();
    }

    private static JsonObject changePassword(Req r) {
        JsonObject user = r.user();
        String password = r.need("password");
        if (password.length() < 6) throw ApiError.bad("密码至少6位");
        user.addProperty("password", password);
        user.addProperty("hasPassword", 1);
        return Res.ok();
    }

    private static JsonObject updateDesc(Req r) {
        r.user().addProperty("profile", r.str("content"));
        return Res.ok();
    }

    /** A game login token for the mini-game / cloud-game SDKs; needs the app session. */
    private static JsonObject sdkToken(Req r) {
        JsonObject user = r.user();
        JsonObject o = Res.ok();
        o.addProperty("token", r.store.randomHex(16));
        o.addProperty("userId", user.get("id").getAsString());
        o.addProperty("gameid", r.str("gameid"));
        return o;
    }

    private static JsonObject newUser(Store store, String username, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("username", username);
        u.addProperty("password", password);
        u.addProperty("hasPassword", password.isEmpty() ? 0 : 1);
        u.addProperty("headImg", "");
        u.addProperty("authentication", 0);
        u.addProperty("level", 1);
        store.insert("users", "id", u);
        String id = u.get("id").getAsString();
        u.addProperty("id", id);
        u.addProperty("nickname", "玩家" + id);
        u.addProperty("accid", "yy" + id);
        u.addProperty("imToken", store.randomHex(12));
        return u;
    }

    private static JsonObject loginAnswer(Store store, JsonObject user, boolean created) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.newSession(user));
        data.addProperty("yyToken", store.randomHex(16));
        data.addProperty("id", user.get("id").getAsString());
        data.addProperty("username", user.get("username").getAsString());
        data.add("accid", user.get("accid"));
        data.add("imToken", user.get("imToken"));
        data.addProperty("isRegiest", created ? 1 : 0);
        data.addProperty("agent", "");
        return Res.data(data);
    }

    /** The user as UserData, without the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
