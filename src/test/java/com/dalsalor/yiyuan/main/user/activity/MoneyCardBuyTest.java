package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 44: a user without a money card sees the cards; buying one makes an order the payment stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MoneyCardBuyTest {

  @Test
  public void buyingACardStaysUnpaid() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    MoneyCardMainActivity.jump(host);
    ActivityController<MoneyCardMainActivity> controller =
        Robolectric.buildActivity(MoneyCardMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    MoneyCardMainActivity page = controller.get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("未开通", "开通即返300平台币")));

    page.findViewById(R.id.tv_confirm).performClick();
    PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    pay.getContentView().findViewById(R.id.tv_confirm).performClick();
    TestApp.settle();
    List<JsonObject> orders = TestApp.backend().store().where("orders",
        x -> x.get("userId").getAsString().equals("2") && x.get("kind").getAsString().equals("investcard"));
    assertEquals(1, orders.size());
    assertEquals(0, orders.get(0).get("status").getAsInt());

    // Back from the payment page: still no card.
    controller.pause().resume();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).contains("未开通"));
  }
}
