// Part of the backend stand-in (see BackendServer): login, SMS codes, user info.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.ImServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Users live in the users table. A login issues a session token (sent back by the app in the
 * "token" header) and a yyToken; the user's accid/imToken are the NIM account, registered with the
 * IM stand-in (ImServer, same process) whenever they are handed out. A mobile login takes the SMS
 * code, or the carrier's one-key token (the phone-auth stand-in gives "carrier:" + the SIM's number).
 * Game login tokens (user/getsdklogintoken) are kept in sdkTokens {token, userId, gameId}.
 */
final class UserApi {

    private static final String CARRIER = "carrier:";

    private UserApi() {
    }

    static void register(Router router) {
        router.on(UserApi::sendSms, "sms/app/getcode", "sms/applogin/getcode", "sms/app/sendVoiceVerifyCode");
        router.on(UserApi::mobileLogin, "user/applogin/mobile/new", "user/applogin/onekey/new");
        router.on(UserApi::passwordLogin, "user/applogin/username/new");
        router.on(UserApi::bindAccount, "user/bdaccount");
        router.on(UserApi::registerUser, "user/appreg/username/new");
        router.on(r -> Res.data(withTitles(r, publicUser(imRegistered(r.user())))), "user/memberInfo/new");
        router.on(UserApi::logout, "user/loginout");
        router.on(UserApi::deleteAccount, "user/accountlogoff");
        router.on(UserApi::realNameAuth, "user/realnameauth");
        router.on(UserApi::changePassword, "user/login/password/update");
        router.on(UserApi::updateDesc, "membersinfo/updatemembersdesc");
        router.on(UserApi::bindTikTok, "tikTokBinding/tikTokUserBinding");
        router.on(UserApi::sdkToken, "user/getsdklogintoken");
        router.on(r -> Res.data(publicUser(userOfSdkToken(r))), "user/getuserinfobyst");
        router.on(r -> loginAnswer(r.store, userOfSdkToken(r), false), "user/getapptokenbyst");
        // Registration never asks for the device check (Tencent captcha, not available here).
        router.on(UserApi::regCheck, "user/regCheck");
        router.on(UserApi::captcha, "captcha/image");
        router.on(UserApi::verifyCaptcha, "captcha/verify");
        router.on(UserApi::resetPassword, "user/password/update");
        router.on(UserApi::bindMobile, "user/mobile/bind");
    }

    private static JsonObject sendSms(Req r) {
        String mobile = mobileOf(r.store, r.need("mobile"));
        if (!mobile.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        r.store.sendSmsCode(mobile);
        return Res.ok();
    }

    private static JsonObject mobileLogin(Req r) {
        String mobile;
        if (r.has("accessToken")) {
            String token = r.str("accessToken");
            mobile = token.startsWith(CARRIER) ? token.substring(CARRIER.length()) : "";
            if (!mobile.matches("1\\d{10}")) throw ApiError.bad("一键登录失败，请使用验证码登录");
        } else {
            mobile = r.need("mobile");
            if (!r.store.useSmsCode(mobile, r.need("code"))) throw ApiError.bad("验证码错误");
        }
        List<JsonObject> owners = r.store.where("users", u -> u.has("mobile") && u.get("mobile").getAsString().equals(mobile));
        JsonObject user = owners.stream().filter(u -> u.has("appAccount")).findFirst()
                .orElse(owners.size() == 1 ? owners.get(0) : null);
        if (user == null && owners.size() > 1) return chooseAccount(r.store, mobile, owners);
        boolean created = user == null;
        if (created) user = newMobileUser(r.store, mobile);
        return loginAnswer(r.store, user, created);
    }

    private static JsonObject newMobileUser(Store store, String mobile) {
        JsonObject user = newUser(store, "m" + mobile, "");
        user.addProperty("mobile", mobile);
        return user;
    }

    /** Code 1005: the phone is on several game accounts; the app picks one (user/bdaccount) with the bdToken. */
    private static JsonObject chooseAccount(Store store, String mobile, List<JsonObject> owners) {
        JsonObject row = new JsonObject();
        row.addProperty("bdToken", store.randomHex(16));
        row.addProperty("mobile", mobile);
        store.table("bdTokens").add(row);
        JsonArray list = new JsonArray();
        for (JsonObject u : owners) {
            JsonObject item = new JsonObject();
            item.add("userid", u.get("id"));
            item.add("username", u.get("username"));
            item.add("loginGameName", u.get("loginGameName"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("bdToken", row.get("bdToken"));
        data.add("userListData", list);
        JsonObject answer = Res.fail(1005, "请选择要登录的游戏账号");
        answer.add("data", data);
        return answer;
    }

    /** The account picked for the phone (type 1, userid) or a new one of its own (type 2) becomes its app account. */
    private static JsonObject bindAccount(Req r) {
        JsonObject row = r.store.find("bdTokens", "bdToken", r.need("bdToken"));
        if (row == null) throw ApiError.bad("绑定信息已失效，请重新登录");
        String mobile = row.get("mobile").getAsString();
        JsonObject user = r.needNum("type") == 1 ? r.store.find("users", "id", r.need("userid")) : newMobileUser(r.store, mobile);
        if (user == null || !user.has("mobile") || !user.get("mobile").getAsString().equals(mobile)) {
            throw ApiError.bad("账号不存在");
        }
        r.store.table("bdTokens").remove(row);
        user.addProperty("appAccount", 1);
        return loginAnswer(r.store, user, r.num("type", 1) != 1);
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

    private static JsonObject regCheck(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("regCheck", 0);
        return Res.data(data);
    }

    /** The account's phone: the number itself, or the bound phone of the user of that name. */
    private static String mobileOf(Store store, String account) {
        JsonObject user = store.find("users", "username", account);
        return user != null && user.has("mobile") ? user.get("mobile").getAsString() : account;
    }

    /**
     * The image captcha of a commitKey (made on first ask, the same on every later ask): a PNG of the
     * code, drawn as seven-segment digits so that no font is needed.
     */
    private static JsonObject captcha(Req r) {
        String key = r.need("commitKey");
        JsonObject row = r.store.find("captchas", "commitKey", key);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("commitKey", key);
            row.addProperty("code", r.store.randomHex(2));
            r.store.table("captchas").add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("_png", Base64.getEncoder().encodeToString(png(row.get("code").getAsString())));
        return answer;
    }

    /** Segments a-g (top, upper right, lower right, bottom, lower left, upper left, middle) of the hex digits. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F, 0x77, 0x7C, 0x39, 0x5E, 0x79, 0x71};
    /** Each segment as a line x1, y1, x2, y2 within a 14 x 28 digit. */
    private static final int[][] LINES = {{0, 6, 14, 6}, {14, 6, 14, 20}, {14, 20, 14, 34}, {0, 34, 14, 34}, {0, 20, 0, 34}, {0, 6, 0, 20}, {0, 20, 14, 20}};

    private static byte[] png(String code) {
        BufferedImage image = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x20, 0x40, 0x80));
        g.setStroke(new BasicStroke(3));
        for (int i = 0; i < code.length(); i++) {
            int s = SEGMENTS[Character.digit(code.charAt(i), 16)];
            int x = 8 + 24 * i;
            for (int k = 0; k < 7; k++) {
                if ((s >> k & 1) != 0) g.drawLine(x + LINES[k][0], LINES[k][1], x + LINES[k][2], LINES[k][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject verifyCaptcha(Req r) {
        JsonObject row = r.store.find("captchas", "commitKey", r.need("commitKey"));
        if (row == null || !row.get("code").getAsString().equalsIgnoreCase(r.need("verifyCode"))) {
            throw ApiError.bad("图形验证码错误");
        }
        r.store.table("captchas").remove(row);
        if (userOfAccount(r.store, r.need("username")) == null) throw ApiError.bad("账号不存在");
        return Res.ok();
    }

    /**
     * Forgotten password: a new one for the account, with the SMS code sent to its phone. Without a username it is
     * the logged-in user's check of the code sent to their phone (type 4 before a new password, 6 before a new
     * phone): the answer's verification lets the next step through (verifications table).
     */
    private static JsonObject resetPassword(Req r) {
        if (!r.has("username")) {
            JsonObject me = r.user();
            if (!me.has("mobile") || !me.get("mobile").getAsString().equals(r.need("mobile"))
                    || !r.store.useSmsCode(r.need("mobile"), r.need("code"))) {
                throw ApiError.bad("验证码错误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("verification", r.store.randomHex(16));
            row.add("userId", me.get("id"));
            row.addProperty("type", r.need("type"));
            r.store.table("verifications").add(row);
            JsonObject answer = Res.ok();
            answer.add("verification", row.get("verification"));
            return answer;
        }
        JsonObject user = userOfAccount(r.store, r.need("username"));
        if (user == null || !user.has("mobile")) throw ApiError.bad("账号不存在");
        if (!r.store.useSmsCode(user.get("mobile").getAsString(), r.need("code"))) throw ApiError.bad("验证码错误");
        String password = r.need("password");
        if (password.length() < 6) throw ApiError.bad("密码至少6位");
        user.addProperty("password", password);
        user.addProperty("hasPassword", 1);
        return Res.ok();
    }

    private static JsonObject userOfAccount(Store store, String account) {
        JsonObject user = store.find("users", "username", account);
        return user != null ? user : store.find("users", "mobile", account);
    }

    private static JsonObject logout(Req r) {
        r.user();
        r.store.endSession(r.token());
        return Res.ok();
    }

    /**
     * Deletes the account, checked by the SMS code sent to its phone (type 2) or its password. An
     * account with platform coins left is kept: code 2 with the reason (LogoutResultBean).
     */
    private static JsonObject deleteAccount(Req r) {
        JsonObject user = r.user();
        boolean ok = r.num("type", 1) == 2
                ? user.has("mobile") && r.store.useSmsCode(user.get("mobile").getAsString(), r.need("code"))
                : user.get("password").getAsString().equals(r.need("password"));
        if (!ok) throw ApiError.bad(r.num("type", 1) == 2 ? "验证码错误" : "密码错误");
        if (user.has("ttbAmount") && user.get("ttbAmount").getAsDouble() > 0) {
            JsonObject reason = new JsonObject();
            reason.addProperty("title", "注销失败");
            reason.addProperty("content", "账号内还有未使用的平台币，请使用完后再申请注销");
            JsonObject answer = Res.fail(2, "账号不满足注销条件");
            answer.add("data", reason);
            return answer;
        }
        r.store.remove("users", user);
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
        if (r.has("verification")) {
            r.store.table("verifications").remove(verification(r, user, "4"));
        } else if (!user.get("password").getAsString().equals(r.str("oldPassword"))) {
            throw ApiError.bad("原登录密码错误");
        }
        user.addProperty("password", password);
        user.addProperty("hasPassword", 1);
        return Res.ok();
    }

    /** The user's check of their current phone (resetPassword) for this step; the caller uses it up. */
    private static JsonObject verification(Req r, JsonObject user, String type) {
        JsonObject row = r.store.find("verifications", "verification", r.need("verification"));
        if (row == null || !row.get("userId").getAsString().equals(user.get("id").getAsString())
                || !row.get("type").getAsString().equals(type)) {
            throw ApiError.bad("验证已失效，请重新验证");
        }
        return row;
    }

    /**
     * Binds a phone, checked by the SMS code sent to it: a first phone (type 2), or a new one in place of the bound
     * phone (type 6), which the user checked first (verification).
     */
    private static JsonObject bindMobile(Req r) {
        JsonObject user = r.user();
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw ApiError.bad("手机号格式不正确");
        JsonObject check = user.has("mobile") ? verification(r, user, "6") : null;
        if (!r.store.useSmsCode(mobile, r.need("code"))) throw ApiError.bad("验证码错误");
        r.store.table("verifications").remove(check);
        user.addProperty("mobile", mobile);
        return Res.ok();
    }

    private static JsonObject updateDesc(Req r) {
        r.user().addProperty("membersDesc", r.str("membersDesc"));
        return Res.ok();
    }

    /** Binds the Douyin account of an authorization code to the user (kept in tikTokBindings). */
    private static JsonObject bindTikTok(Req r) {
        JsonObject user = r.user();
        if (!r.has("code")) throw ApiError.bad("抖音授权失败，请重试");
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("authCode", r.str("code"));
        r.store.table("tikTokBindings").add(row);
        return Res.ok();
    }

    /** A game login token for the mini-game / cloud-game SDKs (TokenBean: data.token); needs the app session. */
    private static JsonObject sdkToken(Req r) {
        JsonObject user = r.user();
        JsonObject row = new JsonObject();
        row.addProperty("token", r.store.randomHex(16));
        row.addProperty("userId", user.get("id").getAsString());
        row.addProperty("gameId", r.str("gameid"));
        r.store.table("sdkTokens").add(row);
        JsonObject data = new JsonObject();
        data.add("token", row.get("token"));
        return Res.data(data);
    }

    /** The user a game hands back with its login token (sdkToken of game gameid, issued to sdkUserid). */
    private static JsonObject userOfSdkToken(Req r) {
        JsonObject row = r.store.find("sdkTokens", "token", r.need("sdkToken"));
        if (row == null || !row.get("userId").getAsString().equals(r.need("sdkUserid"))
                || !row.get("gameId").getAsString().equals(r.need("gameid"))) {
            throw ApiError.bad("游戏登录信息已失效");
        }
        return r.store.find("users", "id", row.get("userId").getAsString());
    }

    /** The user of an app session token or of a game login token, or null. */
    static JsonObject userOfToken(Store store, String token) {
        JsonObject user = store.userByToken(token);
        if (user != null || token == null || token.isEmpty()) return user;
        JsonObject row = store.find("sdkTokens", "token", token);
        return row == null ? null : store.find("users", "id", row.get("userId").getAsString());
    }

    /** Registers the user's NIM account (accid, imToken, name, avatar) with the IM stand-in. */
    static JsonObject imRegistered(JsonObject user) {
        ImServer.get().registerUser(user.get("accid").getAsString(), user.get("imToken").getAsString(),
                user.has("nickname") ? user.get("nickname").getAsString() : null,
                user.has("headImg") ? user.get("headImg").getAsString() : null, null);
        return user;
    }

    private static JsonObject newUser(Store store, String username, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("username", username);
        u.addProperty("password", password);
        u.addProperty("hasPassword", password.isEmpty() ? 0 : 1);
        u.addProperty("headImg", "");
        u.addProperty("authentication", 0);
        u.addProperty("level", 1);
        u.addProperty("ttbAmount", 0.0);
        store.insert("users", "id", u);
        String id = u.get("id").getAsString();
        u.addProperty("id", id);
        u.addProperty("nickname", "玩家" + id);
        u.addProperty("accid", "yy" + id);
        u.addProperty("imToken", store.randomHex(12));
        return u;
    }

    private static JsonObject loginAnswer(Store store, JsonObject user, boolean created) {
        imRegistered(user);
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

    /**
     * The user's identity badges (memberIdentities rows), which 我的 shows and /memberTitle opens, money-card state,
     * and the vouchers the user can use (voucherClaims rows not used and not past their end), 我的's 代金券.
     */
    private static JsonObject withTitles(Req r, JsonObject user) {
        String id = user.get("id").getAsString();
        user.add("memberIdentityList", MemberTitleApi.identities(r, id));
        user.add("investCardUserStatus", PayApi.cardStatus(r, id));
        user.addProperty("voucherCount", usableVouchers(r, id));
        return user;
    }

    /** The claims 我的代金券 lists as usable (voucher/getmyvoucher's tab 1). */
    private static int usableVouchers(Req r, String userId) {
        long now = System.currentTimeMillis() / 1000;
        return (int) r.store.where("voucherClaims", x -> x.get("userId").getAsString().equals(userId)).stream()
                .filter(c -> VoucherApi.tab(c, VoucherApi.held(r, c), now) == 1).count();
    }

    /** The user as UserData, without the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        if (!copy.has("hasBindWechat")) copy.addProperty("hasBindWechat", false); // no WeChat binding here
        copy.addProperty("openid", copy.get("id").getAsString()); // the user id is the openid, as in post authors
        return copy;
    }
}
