/*
 * Walks the coin-recharge screen and its records under Robolectric. After login, a plain host
 * Activity starts YYRechargeActivity through its companion's start, and the page is built from the
 * recorded intent. The first test covers the rules dialog, the minimum amount, the price shown for
 * 100 coins, the unpaid order in the store, the check on return and the records page. The second
 * covers the game-list dialog shown on opening.
 */
package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharging platform coins makes an order the payment stand-in leaves unpaid; the records list paid ones. */
@RunWith(RobolectricTestRunner.class)
public class RechargeCoinTest {

  @Test
  public void rechargeStaysUnpaidAndRecordsShowPaidOrders() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    TestApp.install("com.eg.android.AlipayGphone"); // the phone holds Alipay
    // The host exists only to receive the start intent.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    YYRechargeActivity.Companion.start(host);
    ActivityController<YYRechargeActivity> controller =
        Robolectric.buildActivity(YYRechargeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    YYRechargeActivity page = controller.get();
    page.findViewById(R.id.iv_rules).performClick(); // the rules dialog closes by its button
    Dialog rules = ShadowDialog.getLatestDialog();
    // tv_know is looked up in the dialog, not in the page, and must read 我知道了 before it is tapped.
    TextView know = rules.findViewById(R.id.tv_know);
    assertEquals("我知道了", know.getText().toString());
    know.performClick();
    assertFalse(rules.isShowing());
    ((EditText) page.findViewById(R.id.price)).setText("5");
    // With 5 entered, the click is refused with the 10-coin minimum, so only the later 100 may
    // create an order.
    page.findViewById(R.id.ok).performClick();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("平台币需10个起充"));
    ((EditText) page.findViewById(R.id.price)).setText("100");
    // 100 coins are priced 支付10.0元, so at this amount ten coins cost one yuan.
    assertEquals("支付10.0元", ((TextView) page.findViewById(R.id.ok)).getText().toString());
    page.findViewById(R.id.ok).performClick();
    TestApp.settle();
    List<JsonObject> orders = TestApp.backend().store().where("orders",
        x -> x.get("userId").getAsString().equals("1") && x.get("status").getAsInt() == 0);
    // Exactly one unpaid order (status 0) for user 1 must exist, for the 100 coins entered.
    assertEquals(1, orders.size());
    assertEquals(100, orders.get(0).get("amount").getAsInt());

    // Back from the payment page: the order is checked and is not paid.
    controller.pause().windowFocusChanged(false).resume().windowFocusChanged(true);
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("订单未支付"));

    // czmx starts RechargedListActivity, which is built from the page's next started intent.
    page.findViewById(R.id.czmx).performClick();
    Activity records = Robolectric.buildActivity(RechargedListActivity.class, shadowOf(page).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(records.getWindow().getDecorView());
    // The 100-coin order stays unpaid, so the 500 has to come from a paid order already in the
    // store.
    assertTrue(shown.toString(), shown.toString().contains("500"));
  }

  /** The games the user paid in (orders naming a game) pop up over the recharge page; 关闭 closes the list. */
  @Test
  public void rechargeGameListOpensAndCloses() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    YYRechargeActivity.Companion.start(host);
    // No click is made here: the games dialog appears by itself once the page is set up, so it is
    // the latest dialog.
    Robolectric.buildActivity(YYRechargeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    TestApp.settle();
    Dialog games = ShadowDialog.getLatestDialog();
    List<String> shown = PostReadAndReplyTest.texts(games.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("剑侠情缘", "关闭")));
    // close_text is the 关闭 view; tapping it must dismiss the dialog.
    games.findViewById(R.id.close_text).performClick();
    assertFalse(games.isShowing());
  }
}
