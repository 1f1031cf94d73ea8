// Part of the backend stand-in (see BackendServer): recharge orders, which stay unpaid.
package backend;

import com.google.gson.JsonObject;

/**
 * A recharge creates an order and answers no payment parameters: like a billing stand-in, nothing
 * is paid here. An order is paid only by the test call /_backend/pay.
 */
final class PayApi {

    private PayApi() {
    }

    static void register(Router router) {
        router.on(r -> order(r, "ttb", r.needNum("ttbNums")), "recharge/appttb");
        router.on(r -> order(r, "investcard", r.num("cardType", 1)), "investcard/investCardBuy");
        router.on(PayApi::status, "recharge/ttborderstatus");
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
        o.addProperty("status", 0);
        r.store.table("orders").add(o);
        JsonObject answer = Res.ok();
        answer.add("orderId", o.get("orderId"));
        answer.add("payChannel", o.get("payChannel"));
        answer.addProperty("msg", "未支付");
        return answer;
    }

    private static JsonObject status(Req r) {
        JsonObject user = r.user();
        JsonObject o = r.store.find("orders", "orderId", r.need("orderId"));
        if (o == null || !o.get("userId").getAsString().equals(user.get("id").getAsString())) throw ApiError.bad("订单不存在");
        return o.get("status").getAsInt() == 1 ? Res.ok() : Res.fail(2, "订单未支付");
    }
}
