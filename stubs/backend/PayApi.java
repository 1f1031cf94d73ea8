// Part of the backend stand-in (see BackendServer): recharge and money-card orders, which stay unpaid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * A recharge creates an order and answers the H5 payment page the app opens (param; WeChat's with the
 * wxRefererUrl its page is opened from), a page that pays nothing: like a billing stand-in, nothing
 * is paid here. An order is paid only by the test call /_backend/pay. orders.json holds past (paid) orders;
 * moneyCards.json the money cards on sale. A paid card order makes its user a member, who claims the card's daily
 * coins (see signIn).
 */
final class PayApi {

    private PayApi() {
    }

    static void register(Router router) {
        router.on(r -> order(r, "ttb", r.needNum("ttbNums")), "recharge/appttb");
        router.on(r -> order(r, "investcard", card(r).get("cardPrice").getAsInt()), "investcard/investCardBuy");
        router.on(PayApi::memberInfo, "investcard/getmemberinfonew");
        router.on(PayApi::receiveAward, "investcard/receiveaward");
        router.on(PayApi::supplementSignIn, "investcard/supplementsignin");
        router.on(PayApi::exchangeSignIn, "investcard/exchangesignin");
        router.on(PayApi::status, "recharge/ttborderstatus");
        router.on(PayApi::records, "recharge/ttblist");
        router.on(PayApi::limitActivity, "investCardLimit/getActivityDetail");
        router.on(PayApi::drawLottery, "investCardLimit/drawLottery");
    }

    private static JsonObject card(Req r) {
        JsonObject card = r.store.find("moneyCards", "cardId", r.need("cardId"));
        if (card == null) throw ApiError.bad("省钱卡不存在");
        return card;
    }

    /** The money card state: a member (a paid card order) gets userStatus 1, anyone else the cards to buy. */
    private static JsonObject memberInfo(Req r) {
        String userId = r.user().get("id").getAsString();
        boolean member = !r.store.where("orders", x -> x.get("userId").getAsString().equals(userId)
                && x.get("kind").getAsString().equals("investcard") && x.get("status").getAsInt() == 1).isEmpty();
        JsonObject info = new JsonObject();
        info.addProperty("userStatus", member ? 1 : 0);
        // A card bought now runs its days from now, or from the end of the card the member holds.
        JsonObject held = memberOrder(r, userId);
        long from = System.currentTimeMillis() / 1000;
        if (held != null) {
            from = Math.max(from, held.get("createTime").getAsLong()
                    + r.store.find("moneyCards", "cardId", held.get("cardId").getAsString()).get("cardValue").getAsLong() * 86400);
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : r.store.table("moneyCards")) {
            JsonObject v = c.deepCopy();
            v.addProperty("nextExpireTime", from + c.get("cardValue").getAsLong() * 86400);
            cards.add(v);
        }
        info.add("investCardVos", Res.array(cards));
        info.addProperty("exchangeSigninTotal", 2);
        if (member) signIn(r, userId, info);
        return Res.data(info);
    }

    /**
     * The user's money-card state as UserData.investCardUserStatus (the app's CardData), sent to every user (the app
     * opens the card's page only where it is present): status 0 without a card (todayReceiveStatus 3, nothing to
     * claim; the tips offer the most a card returns), 1 a member with today's coins to claim, 2 claimed today.
     */
    static JsonObject cardStatus(Req r, String userId) {
        JsonObject order = memberOrder(r, userId);
        JsonObject s = new JsonObject();
        s.addProperty("lastCardType", 1);
        if (order == null) {
            int most = r.store.table("moneyCards").stream().mapToInt(c -> c.get("returnPtbNum").getAsInt()).max().orElse(0);
            s.addProperty("status", 0);
            s.addProperty("todayReceiveStatus", 3);
            s.addProperty("todayTips", "立即抢购");
            s.addProperty("receivedPtbTips", "最高可领取" + most + "平台币");
            s.addProperty("personalTips", "最高可得" + most + "平台币");
            return s;
        }
        boolean claimed = signedOn(r, userId, LocalDate.now());
        int ptb = r.store.find("moneyCards", "cardId", order.get("cardId").getAsString()).get("everydayPtbNum").getAsInt();
        int received = r.store.where("cardSignIns", x -> x.get("userId").getAsString().equals(userId))
                .stream().mapToInt(x -> x.get("ptbNum").getAsInt()).sum();
        s.addProperty("status", claimed ? 2 : 1);
        s.addProperty("todayReceiveStatus", claimed ? 1 : 0);
        s.addProperty("todayTips", claimed ? "今日已领取" : "今日可领" + ptb + "平台币");
        s.addProperty("receivedPtbTips", "已领取" + received + "平台币");
        s.addProperty("personalTips", s.get("todayTips").getAsString());
        return s;
    }

    /** Supplement cards: the exchangeSigninTotal that come with a card, more for points, a few a month. */
    private static final int CARDS_WITH_CARD = 2, MONTHLY_EXCHANGES = 3, EXCHANGE_POINTS = 100;

    /** The caller's paid money-card order (the newest), or null. */
    private static JsonObject memberOrder(Req r, String userId) {
        List<JsonObject> paid = r.store.where("orders", x -> x.get("userId").getAsString().equals(userId)
                && x.get("kind").getAsString().equals("investcard") && x.get("status").getAsInt() == 1);
        return paid.isEmpty() ? null : paid.get(paid.size() - 1);
    }

    /**
     * A member's sign-in page: the card's daily coins for today and the week ahead (recordVos status 0 today's to
     * claim, 1 claimed, 2 to come), the supplement cards left (usableTotal) and exchanged this month (haveMonthlyTotal
     * of monthlyTotal, integralNumber points each). Claims are cardSignIns rows {userId, day, ptbNum, supplement},
     * exchanges cardExchanges rows {userId, month}; times in seconds.
     */
    private static void signIn(Req r, String userId, JsonObject info) {
        JsonObject order = memberOrder(r, userId);
        JsonObject card = r.store.find("moneyCards", "cardId", order.get("cardId").getAsString());
        LocalDate today = LocalDate.now();
        JsonArray days = new JsonArray();
        for (int i = 0; i < 8; i++) {
            JsonObject day = new JsonObject();
            day.add("ptbNum", card.get("everydayPtbNum"));
            day.addProperty("today", i == 0);
            day.addProperty("receivedDate", today.plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
            day.addProperty("status", i > 0 ? 2 : signedOn(r, userId, today) ? 1 : 0);
            days.add(day);
        }
        List<JsonObject> claims = r.store.where("cardSignIns", x -> x.get("userId").getAsString().equals(userId));
        info.add("recordVos", days);
        info.addProperty("memberId", userId);
        info.add("startTime", order.get("createTime"));
        info.addProperty("vaildTime", order.get("createTime").getAsLong() + card.get("cardValue").getAsLong() * 86400);
        info.addProperty("receivedPtbNum", claims.stream().mapToInt(x -> x.get("ptbNum").getAsInt()).sum());
        info.addProperty("receivedPtbTimes", claims.size());
        info.addProperty("usableTotal", usableCards(r, userId));
        info.addProperty("monthlyTotal", MONTHLY_EXCHANGES);
        info.addProperty("haveMonthlyTotal", exchangedThisMonth(r, userId));
        info.addProperty("integralNumber", EXCHANGE_POINTS);
    }

    private static boolean signedOn(Req r, String userId, LocalDate day) {
        return !r.store.where("cardSignIns", x -> x.get("userId").getAsString().equals(userId)
                && x.get("day").getAsString().equals(day.toString())).isEmpty();
    }

    private static int usableCards(Req r, String userId) {
        int exchanged = r.store.where("cardExchanges", x -> x.get("userId").getAsString().equals(userId)).size();
        int used = r.store.where("cardSignIns", x -> x.get("userId").getAsString().equals(userId)
                && x.get("supplement").getAsBoolean()).size();
        return CARDS_WITH_CARD + exchanged - used;
    }

    private static int exchangedThisMonth(Req r, String userId) {
        String month = LocalDate.now().toString().substring(0, 7);
        return r.store.where("cardExchanges", x -> x.get("userId").getAsString().equals(userId)
                && x.get("month").getAsString().equals(month)).size();
    }

    private static JsonObject member(Req r) {
        JsonObject order = memberOrder(r, r.user().get("id").getAsString());
        if (order == null) throw ApiError.bad("请先开通省钱卡");
        return order;
    }

    /** A day's coins go to the user's platform coins. */
    private static void claim(Req r, JsonObject order, LocalDate day, boolean supplement) {
        JsonObject user = r.user();
        int ptb = r.store.find("moneyCards", "cardId", order.get("cardId").getAsString()).get("everydayPtbNum").getAsInt();
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("day", day.toString());
        row.addProperty("ptbNum", ptb);
        row.addProperty("supplement", supplement);
        r.store.table("cardSignIns").add(row);
        user.addProperty("ttbAmount", user.get("ttbAmount").getAsDouble() + ptb);
    }

    /** Today's coins, once a day. */
    private static JsonObject receiveAward(Req r) {
        JsonObject order = member(r);
        if (signedOn(r, r.user().get("id").getAsString(), LocalDate.now())) throw ApiError.bad("今日已领取");
        claim(r, order, LocalDate.now(), false);
        return Res.ok();
    }

    /** A supplement card makes up the latest day since the card began whose coins were not claimed. */
    private static JsonObject supplementSignIn(Req r) {
        JsonObject order = member(r);
        String userId = r.user().get("id").getAsString();
        if (usableCards(r, userId) <= 0) throw ApiError.bad("暂无可用补签卡");
        LocalDate start = Instant.ofEpochSecond(order.get("createTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        for (LocalDate d = LocalDate.now().minusDays(1); !d.isBefore(start); d = d.minusDays(1)) {
            if (!signedOn(r, userId, d)) {
                claim(r, order, d, true);
                JsonObject o = Res.ok();
                o.addProperty("message", "补签成功");
                return o;
            }
        }
        throw ApiError.bad("没有需要补签的日期");
    }

    /** A supplement card for EXCHANGE_POINTS of the user's points (integral), MONTHLY_EXCHANGES a month. */
    private static JsonObject exchangeSignIn(Req r) {
        member(r);
        JsonObject user = r.user();
        String userId = user.get("id").getAsString();
        if (exchangedThisMonth(r, userId) >= MONTHLY_EXCHANGES) throw ApiError.bad("本月兑换次数已用完");
        int points = user.has("integral") ? user.get("integral").getAsInt() : 0;
        if (points < EXCHANGE_POINTS) throw ApiError.bad("积分不足");
        user.addProperty("integral", points - EXCHANGE_POINTS);
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("month", LocalDate.now().toString().substring(0, 7));
        r.store.table("cardExchanges").add(row);
        JsonObject o = Res.ok();
        o.addProperty("message", "兑换成功");
        return o;
    }

    private static JsonObject order(Req r, String kind, int amount) {
        JsonObject user = r.user();
        if (amount <= 0) throw ApiError.bad("充值数量不正确");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", kind + System.currentTimeMillis() + r.store.randomHex(2));
        o.add("userId", user.get("id"));
        o.addProperty("kind", kind);
        o.addProperty("amount", amount);
        o.addProperty("payChannel", r.num("type", 0));
        if (r.has("cardId")) o.addProperty("cardId", r.num("cardId", 0));
        o.addProperty("status", 0);
        o.addProperty("createTime", System.currentTimeMillis() / 1000);
        r.store.table("orders").add(o);
        JsonObject data = new JsonObject();
        data.add("orderId", o.get("orderId"));
        data.add("payChannel", o.get("payChannel"));
        data.addProperty("msg", "未支付");
        if (o.get("payChannel").getAsInt() == 2) {
            data.addProperty("param", "https://wx.tenpay.example/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=" + o.get("orderId").getAsString());
            data.addProperty("wxRefererUrl", "https://appapi.example");
        } else {
            data.addProperty("param", "https://openapi.alipay.example/gateway.do?out_trade_no=" + o.get("orderId").getAsString());
        }
        return Res.data(data);
    }

    /** The caller's paid coin recharges, newest first, as TBBListBean rows (ten coins a yuan). */
    private static JsonObject records(Req r) {
        String userId = r.user().get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.where("orders", x -> x.get("userId").getAsString().equals(userId)
                && x.get("kind").getAsString().equals("ttb") && x.get("status").getAsInt() == 1)) {
            JsonObject v = new JsonObject();
            v.addProperty("orderid", o.get("orderId").getAsString());
            v.add("createTime", o.get("createTime"));
            v.addProperty("ttb", o.get("amount").getAsString());
            v.addProperty("amount", String.valueOf(o.get("amount").getAsInt() / 10.0));
            v.addProperty("paytype", o.get("payChannel").getAsInt() == 2 ? "微信" : "支付宝");
            rows.add(0, v);
        }
        return Res.page(rows, r);
    }

    private static JsonObject status(Req r) {
        JsonObject user = r.user();
        JsonObject o = r.store.find("orders", "orderId", r.need("orderId"));
        if (o == null || !o.get("userId").getAsString().equals(user.get("id").getAsString())) throw ApiError.bad("订单不存在");
        return o.get("status").getAsInt() == 1 ? Res.ok() : Res.fail(2, "订单未支付");
    }

    /**
     * The running limited-time lottery (moneyCardActivities.json: drawTimes a user, prizes {investCardType, cardId,
     * name, weight}, endTime in seconds) as MoneyCardLimitActivitiesBean: status 1 while the caller has draws left
     * (awardTotal), else 0 (the card is bought at money instead); awardContentList the latest draws. Draws are
     * moneyCardDraws rows {userId, activityId, investCardType, name, time}.
     */
    private static JsonObject limitActivity(Req r) {
        JsonObject a = runningActivity(r, null);
        JsonObject d = new JsonObject();
        if (a == null) {
            d.addProperty("isShow", 0);
            return Res.data(d);
        }
        int left = drawsLeft(r, a);
        long now = System.currentTimeMillis() / 1000;
        d.addProperty("isShow", 1);
        d.add("activityId", a.get("activityId"));
        d.add("cardId", a.get("cardId"));
        d.add("money", a.get("money"));
        d.addProperty("activityType", 0);
        d.addProperty("status", left > 0 ? 1 : 0);
        d.addProperty("awardTotal", left);
        d.addProperty("isCountDown", 1);
        d.addProperty("countDown", String.valueOf(a.get("endTime").getAsLong() - now));
        d.addProperty("tips", left > 0 ? "限时抽奖：还剩" + left + "次" : "限时抽奖：¥" + a.get("money").getAsString() + "抽一次");
        JsonArray awards = new JsonArray();
        List<JsonObject> draws = r.store.where("moneyCardDraws", x -> x.get("activityId").getAsString().equals(a.get("activityId").getAsString()));
        for (int i = draws.size() - 1; i >= 0 && awards.size() < 10; i--) {
            JsonObject u = r.store.find("users", "id", draws.get(i).get("userId").getAsString());
            awards.add((u == null ? "玩家" : u.get("nickname").getAsString()) + "抽中了" + draws.get(i).get("name").getAsString());
        }
        if (awards.size() == 0) {
            for (com.google.gson.JsonElement p : a.getAsJsonArray("prizes")) awards.add("可抽中" + p.getAsJsonObject().get("name").getAsString());
        }
        d.add("awardContentList", awards);
        return Res.data(d);
    }

    /** One draw: a prize picked by weight, given as that card (a paid-up card order). */
    private static JsonObject drawLottery(Req r) {
        JsonObject a = runningActivity(r, r.need("activityId"));
        if (a == null) throw ApiError.bad("活动已结束");
        if (drawsLeft(r, a) <= 0) throw ApiError.bad("你没有抽奖次数~");
        JsonArray prizes = a.getAsJsonArray("prizes");
        int total = 0;
        for (com.google.gson.JsonElement p : prizes) total += p.getAsJsonObject().get("weight").getAsInt();
        int pick = java.util.concurrent.ThreadLocalRandom.current().nextInt(total);
        JsonObject prize = null;
        for (com.google.gson.JsonElement p : prizes) {
            prize = p.getAsJsonObject();
            pick -= prize.get("weight").getAsInt();
            if (pick < 0) break;
        }
        JsonObject user = r.user();
        long now = System.currentTimeMillis() / 1000;
        JsonObject draw = new JsonObject();
        draw.add("userId", user.get("id"));
        draw.add("activityId", a.get("activityId"));
        draw.add("investCardType", prize.get("investCardType"));
        draw.add("name", prize.get("name"));
        draw.addProperty("time", now);
        r.store.table("moneyCardDraws").add(draw);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "lottery" + System.currentTimeMillis() + r.store.randomHex(2));
        o.add("userId", user.get("id"));
        o.addProperty("kind", "investcard");
        o.addProperty("amount", 0);
        o.addProperty("payChannel", 0);
        o.add("cardId", prize.get("cardId"));
        o.addProperty("status", 1);
        o.addProperty("createTime", now);
        r.store.table("orders").add(o);
        JsonObject d = new JsonObject();
        d.add("investCardType", prize.get("investCardType"));
        return Res.data(d);
    }

    /** The activity by id (or the first) that has not ended, or null. */
    private static JsonObject runningActivity(Req r, String activityId) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject a : r.store.table("moneyCardActivities")) {
            if (a.get("endTime").getAsLong() > now && (activityId == null || a.get("activityId").getAsString().equals(activityId))) return a;
        }
        return null;
    }

    private static int drawsLeft(Req r, JsonObject a) {
        String userId = r.user().get("id").getAsString();
        return a.get("drawTimes").getAsInt() - r.store.where("moneyCardDraws", x -> x.get("userId").getAsString().equals(userId)
                && x.get("activityId").getAsString().equals(a.get("activityId").getAsString())).size();
    }
}
