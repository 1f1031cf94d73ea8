// Part of the backend stand-in (see BackendServer): recharge and money-card orders, which stay unpaid.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A recharge creates an order and answers no payment parameters: like a billing stand-in, nothing
 * is paid here. An order is paid only by the test call /_backend/pay. orders.json holds past (paid) orders;
 * moneyCards.json the money cards on sale.
 */
final class PayApi {

    private PayApi() {
    }

    static void register(Router router) {
        router.on(r -> order(r, "ttb", r.needNum("ttbNums")), "recharge/appttb");
        router.on(r -> order(r, "investcard", card(r).get("cardPrice").getAsInt()), "investcard/investCardBuy");
        router.on(PayApi::memberInfo, "investcard/getmemberinfonew");
        router.on(PayApi::status, "recharge/ttborderstatus");
        router.on(PayApi::records, "recharge/ttblist");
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
        info.add("investCardVos", Res.array(r.store.table("moneyCards")));
        info.addProperty("exchangeSigninTotal", 2);
        return Res.data(info);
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
}
