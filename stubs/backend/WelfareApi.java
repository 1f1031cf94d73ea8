// Part of the backend stand-in (see BackendServer): game welfare (rebate) activities and the user's applications,
// on the rebate host (api.rebate.example) and the partner host (welfare.partner.example).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activities come from welfares.json (the fields of the app's GameWelfareResult row and WelfareDetailBean, welfareId,
 * gameId). A user's game accounts are gameUsers rows (account, gameId, rechargeAmount), their roles gameRoles rows.
 * An application is a welfareApplies row {applyId, userId, welfareId, account, roleName, serverName, status 2 =
 * under review, else the handleStatus of the applications list: 3 game's review, 5 information wrong, 7 prize to
 * choose…}; one per role and activity, but a rejected one (5, 6) is sent again with reapply 1.
 */
final class WelfareApi {

    private static final String REBATE = "api.rebate.example/api/activity/";
    private static final String PARTNER = "welfare.partner.example/api/activity/";

    private WelfareApi() {
    }

    static void register(Router router) {
        router.on(WelfareApi::list, REBATE + "activityWelfareYiYuanList");
        router.on(r -> Res.data(welfare(r, r.has("welfareId") ? r.str("welfareId") : r.need("id"))), PARTNER + "checkWelfareMsg");
        router.on(WelfareApi::gameUsers, "user/getGameUsers");
        router.on(WelfareApi::roles, PARTNER + "getRoleInfo");
        router.on(WelfareApi::validate, PARTNER + "validateAmount");
        router.on(WelfareApi::judge, PARTNER + "judge");
        router.on(WelfareApi::apply, PARTNER + "applyWelfare");
        router.on(WelfareApi::assistanceApply, "gameWelfareApply/welfareApply");
        router.on(WelfareApi::applications, REBATE + "userApplyPage");
        router.on(WelfareApi::applicationDetail, REBATE + "applyDetail");
        router.on(WelfareApi::applyAgain, REBATE + "applyAgain");
        router.on(WelfareApi::choiceAward, REBATE + "choiceAwardV2");
    }

    /** The game's activities; join 1 where the caller has applied. */
    private static JsonObject list(Req r) {
        String gameId = r.need("gameId");
        JsonObject user = r.optUser();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : r.store.where("welfares", x -> x.get("gameId").getAsString().equals(gameId))) {
            JsonObject v = w.deepCopy();
            v.addProperty("join", user != null && !applies(r, user, w.get("welfareId").getAsString()).isEmpty() ? 1 : 0);
            rows.add(v);
        }
        return Res.list(rows);
    }

    private static JsonObject welfare(Req r, String id) {
        JsonObject w = r.store.find("welfares", "welfareId", id);
        if (w == null) throw ApiError.bad("活动不存在");
        return w;
    }

    private static JsonObject gameUsers(Req r) {
        String userId = r.user().get("id").getAsString();
        String gameId = r.str("gameId");
        return Res.data(Res.array(r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                && (gameId.isEmpty() || x.has("gameId") && x.get("gameId").getAsString().equals(gameId)))));
    }

    /** The caller's game account by name, for the activity's game. */
    private static JsonObject account(Req r, JsonObject welfare) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = r.store.where("gameUsers", x -> x.get("userId").getAsString().equals(userId)
                && x.has("account") && x.get("account").getAsString().equals(r.need("account")));
        if (rows.isEmpty() || !rows.get(0).get("gameId").getAsString().equals(welfare.get("gameId").getAsString())) {
            throw ApiError.bad("该账号未登录过此游戏");
        }
        return rows.get(0);
    }

    private static JsonObject roles(Req r) {
        JsonObject account = account(r, welfare(r, r.need("activityId")));
        String name = account.get("account").getAsString();
        return Res.data(Res.array(r.store.where("gameRoles", x -> x.get("account").getAsString().equals(name))));
    }

    /** Reached when the account's recharge meets the lowest tier of the activity; the tiers it meets are listed. */
    private static JsonObject validate(Req r) {
        JsonObject w = welfare(r, r.need("activityId"));
        JsonObject account = account(r, w);
        double paid = account.get("rechargeAmount").getAsDouble();
        double lowest = Double.MAX_VALUE;
        for (com.google.gson.JsonElement t : w.getAsJsonArray("welfareContentList")) {
            lowest = Math.min(lowest, t.getAsJsonObject().get("chargeLimit").getAsDouble());
        }
        List<JsonObject> applied = applies(r, r.user(), w.get("welfareId").getAsString());
        JsonObject v = new JsonObject();
        v.addProperty("reach", paid >= lowest);
        v.addProperty("amountMsg", "活动期间已充值" + (int) paid + "元");
        JsonArray warn = new JsonArray();
        if (paid < lowest) warn.add("活动期间已充值" + (int) paid + "元，未达到最低充值档位" + (int) lowest + "元");
        v.add("warnMsgList", warn);
        JsonArray reached = new JsonArray(); // the tiers the recharge reaches, as the form's tier rows
        for (com.google.gson.JsonElement t : w.getAsJsonArray("welfareContentList")) {
            JsonObject tier = t.getAsJsonObject();
            if (paid < tier.get("chargeLimit").getAsDouble()) continue;
            JsonObject row = new JsonObject();
            if (tier.has("welfareContentId")) row.add("contentId", tier.get("welfareContentId"));
            row.add("chargeLimit", tier.get("chargeLimit"));
            row.add("extraName", tier.get("awardTitle"));
            row.add("award", tier.get("award"));
            reached.add(row);
        }
        v.add("reachWelfareContentList", reached);
        v.addProperty("hasApplay", !applied.isEmpty());
        if (!applied.isEmpty()) v.add("applayId", applied.get(0).get("applyId"));
        return Res.data(v);
    }

    private static JsonObject judge(Req r) {
        JsonObject w = welfare(r, r.need("activityId"));
        account(r, w);
        JsonObject same = sameRole(r, w);
        if (same != null && again(same)) same = null; // a rejected application may be sent again
        JsonObject v = new JsonObject();
        v.addProperty("haveApplied", same != null);
        v.addProperty("applyMsg", same != null ? "该角色已申请过此活动" : "");
        if (same != null) v.add("applyResultId", same.get("applyId"));
        return Res.data(v);
    }

    private static JsonObject apply(Req r) {
        JsonObject user = r.user();
        JsonObject w = welfare(r, r.need("activityId"));
        account(r, w);
        if (r.need("roleName").trim().isEmpty() || r.need("serverName").trim().isEmpty()) throw ApiError.bad("请填写角色和区服");
        JsonObject same = sameRole(r, w);
        if (same != null && !(again(same) && r.num("reapply", 0) == 1)) throw ApiError.bad("该角色已申请过此活动");
        JsonObject row = same != null ? same : new JsonObject(); // a re-apply sends the rejected application again
        row.remove("showApplyAgain");
        row.remove("errorMsg");
        row.add("userId", user.get("id"));
        row.add("welfareId", w.get("welfareId"));
        for (String k : new String[] {"account", "gameUserId", "roleId", "roleName", "serverId", "serverName", "remark", "images"}) {
            row.addProperty(k, r.str(k));
        }
        row.addProperty("status", 2); // 待平台审核, the tab the app asks with status 2
        row.addProperty("applyTime", System.currentTimeMillis());
        if (same == null) r.store.insert("welfareApplies", "applyId", row);
        return Res.data(row.get("applyId"));
    }

    /**
     * An activity applied for through customer service (canJoin 2): the application becomes a workOrders row and the
     * answer names the work-order form (modelId) and the order the app's work-order page opens.
     */
    private static JsonObject assistanceApply(Req r) {
        JsonObject w = welfare(r, r.need("activityId"));
        account(r, w);
        if (r.need("roleName").trim().isEmpty() || r.need("serverName").trim().isEmpty()) throw ApiError.bad("请填写角色和区服");
        JsonObject row = new JsonObject();
        row.addProperty("orderId", "GD" + System.currentTimeMillis() + r.store.randomHex(2));
        row.addProperty("modelId", 1);
        row.add("userId", r.user().get("id"));
        row.add("welfareId", w.get("welfareId"));
        for (String k : new String[] {"account", "gameUserId", "roleName", "serverName", "remark"}) {
            row.addProperty(k, r.str(k));
        }
        r.store.table("workOrders").add(row);
        JsonObject v = new JsonObject();
        v.add("modelId", row.get("modelId"));
        v.add("orderId", row.get("orderId"));
        return Res.data(v);
    }

    private static final String[] STATUS_TEXT = {"待平台审核", "待平台审核", "待平台审核", "待游戏商审核", "已发放", "信息错误",
        "未达到充值门槛", "待选择奖品", "待平台审核", "追加发放"};

    /** The caller's applications, newest first, as RebateListResult rows; status 0 = all, else that handleStatus. */
    private static JsonObject applications(Req r) {
        String userId = r.user().get("id").getAsString();
        int status = r.num("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("welfareApplies", x -> x.get("userId").getAsString().equals(userId)
                && (status == 0 || x.get("status").getAsInt() == status))) {
            JsonObject w = welfare(r, a.get("welfareId").getAsString());
            JsonObject v = new JsonObject();
            v.add("applyResultId", a.get("applyId"));
            v.add("welfareId", w.get("welfareId"));
            v.add("title", w.get("activityName"));
            v.add("gameName", w.get("gameName"));
            v.add("gameNamePrefix", w.get("gameName"));
            v.add("gameIcon", w.get("gameIcon"));
            v.add("account", a.get("account"));
            v.addProperty("description", a.get("serverName").getAsString() + " " + a.get("roleName").getAsString());
            v.addProperty("orderId", "FL" + a.get("applyId").getAsString());
            v.add("handleStatus", a.get("status"));
            v.addProperty("showApplyAgain", again(a));
            v.addProperty("hStatusText", STATUS_TEXT[Math.min(a.get("status").getAsInt(), STATUS_TEXT.length - 1)]);
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    private static final String[] STEPS = {"提交申请", "平台审核", "游戏商审核", "已发放"};

    /** One of the caller's applications as JoinRebateInfoResult: what was applied for and its review steps. */
    private static JsonObject applicationDetail(Req r) {
        JsonObject a = own(r, r.need("applyResultId"));
        JsonObject w = welfare(r, a.get("welfareId").getAsString());
        JsonObject base = new JsonObject();
        base.add("applyResultId", a.get("applyId"));
        base.add("gameName", w.get("gameName"));
        base.add("gameNamePrefix", w.get("gameName"));
        base.add("gameIcon", w.get("gameIcon"));
        base.add("pfgameId", w.get("gameId"));
        base.addProperty("orderId", "FL" + a.get("applyId").getAsString());
        base.add("handleStatus", a.get("status"));
        base.add("fanAccount", a.get("account"));
        base.add("nickName", r.store.find("gameUsers", "account", a.get("account").getAsString()).get("nickName"));
        base.addProperty("commitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(a.get("applyTime").getAsLong())));
        base.add("role", a.get("roleName"));
        base.add("server", a.get("serverName"));
        base.add("playerMsg", a.get("remark"));
        JsonArray shots = new JsonArray(); // the screenshots sent with the application (images, comma-joined)
        for (String url : a.get("images").getAsString().split(",")) {
            if (!url.isEmpty()) shots.add(url);
        }
        base.add("screenshotUrls", shots);
        base.add("chargeMoney", r.store.find("gameUsers", "account", a.get("account").getAsString()).get("rechargeAmount"));
        base.addProperty("showApplyAgain", again(a));
        base.addProperty("receiveType", 1);
        JsonObject welfare = new JsonObject();
        for (String k : new String[] {"activityTemplate", "activityType", "activityTime", "activityEndTime", "sendType", "sendTime", "autoSend"}) {
            if (w.has(k)) welfare.add(k, w.get(k));
        }
        welfare.add("title", w.get("activityName"));
        welfare.add("connectActivityId", w.get("welfareId"));
        JsonArray steps = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("status", i + 1);
            step.addProperty("statusMsg", STEPS[i]);
            steps.add(step);
        }
        JsonObject d = new JsonObject();
        d.add("baseData", base);
        JsonObject send = new JsonObject();
        if (a.has("errorMsg")) send.add("errorMsg", a.get("errorMsg"));
        d.add("sendMsgData", send);
        d.add("welfareData", welfare);
        d.add("contentDataListV2", w.get("welfareContentList"));
        d.add("statusData", steps);
        return Res.data(d);
    }

    private static JsonObject own(Req r, String applyId) {
        JsonObject a = r.store.find("welfareApplies", "applyId", applyId);
        if (a == null || !a.get("userId").getAsString().equals(r.user().get("id").getAsString())) throw ApiError.bad("申请记录不存在");
        return a;
    }

    /** A rejected application (5 information wrong, 6 threshold not reached) may be sent again where its row allows. */
    private static boolean again(JsonObject a) {
        int status = a.get("status").getAsInt();
        return (status == 5 || status == 6) && a.has("showApplyAgain") && a.get("showApplyAgain").getAsBoolean();
    }

    private static JsonObject applyAgain(Req r) {
        if (!again(own(r, r.need("orderId").replaceFirst("^FL", "")))) throw ApiError.bad("该申请不能重新申请");
        return Res.ok();
    }

    /**
     * The prizes picked for an application waiting for a choice (7): per tier {welfareContentId, receiveAward names},
     * as many as the tier's choiceNum, each one of its choiceAward names. The application then goes to the game's review (3).
     */
    private static JsonObject choiceAward(Req r) {
        JsonObject a = own(r, r.need("applyResultId"));
        if (a.get("status").getAsInt() != 7) throw ApiError.bad("该申请无需选择奖品");
        JsonArray picked = r.get("choiceAward").getAsJsonArray();
        for (com.google.gson.JsonElement t : welfare(r, a.get("welfareId").getAsString()).getAsJsonArray("welfareContentList")) {
            JsonObject tier = t.getAsJsonObject();
            if (!tier.has("choiceNum")) continue;
            JsonArray names = new JsonArray();
            for (com.google.gson.JsonElement p : picked) {
                if (p.getAsJsonObject().get("welfareContentId").getAsString().equals(tier.get("welfareContentId").getAsString())) {
                    names = p.getAsJsonObject().getAsJsonArray("receiveAward");
                }
            }
            if (names.size() != tier.get("choiceNum").getAsInt()) throw ApiError.bad("请选择" + tier.get("choiceNum").getAsInt() + "个奖品");
            for (com.google.gson.JsonElement n : names) {
                if (!tier.getAsJsonArray("choiceAward").contains(n)) throw ApiError.bad("奖品不存在");
            }
        }
        a.add("choiceAward", picked);
        a.addProperty("status", 3);
        return Res.ok();
    }

    private static JsonObject sameRole(Req r, JsonObject w) {
        for (JsonObject a : applies(r, r.user(), w.get("welfareId").getAsString())) {
            if (a.get("roleName").getAsString().equals(r.str("roleName")) && a.get("serverName").getAsString().equals(r.str("serverName"))) {
                return a;
            }
        }
        return null;
    }

    static List<JsonObject> applies(Req r, JsonObject user, String welfareId) {
        String userId = user.get("id").getAsString();
        return r.store.where("welfareApplies", x -> x.get("userId").getAsString().equals(userId)
                && x.get("welfareId").getAsString().equals(welfareId));
    }
}
