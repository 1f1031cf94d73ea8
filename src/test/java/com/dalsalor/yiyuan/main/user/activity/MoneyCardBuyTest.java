/*
 * Drives the money-card flow in Robolectric against the test backend. Three tests log in, walk
 * from an entry point to MoneyCardMainActivity, click through it, then check both the texts on
 * screen and the rows in the backend store. Each next screen is built by hand from the intent the
 * previous one recorded as started, so the order of clicks and builds matters. Every step is
 * followed by TestApp.settle before its results are read. The last test binds UserCardItemAdapter
 * directly, with no activity flow.
 */
package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.card.RecordVosBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean;
import com.dalsalor.yiyuan.databinding.ItemMoneyBinding;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.main.user.adapter.UserCardItemAdapter;
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardSignInFragment;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A user without a money card opens it from 我的 (its web page's button) and sees the cards; buying one makes an order the payment stand-in leaves unpaid. A
 * member opens his card from its badge on 我的 and claims his coins.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyCardBuyTest {

  @Test
  public void buyingACardStaysUnpaid() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    MainActivity main = MineTabTest.mineTab();
    MineTabTest.tapRow(main.getWindow().getDecorView(), "省钱卡"); // 我的's entry: the card's web page
    // The row tap only records a start intent, since Robolectric starts no activity by itself, so
    // the WebActivity is built from that intent here.
    Activity host = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // Its 立即开通 button calls the app through its JS bridge, as dsbridge.js does.
    Object bridge = shadowOf((WebView) host.findViewById(R.id.webView)).getJavascriptInterface("_dsbridge");
    // The shadow WebView hands back the object registered under _dsbridge. Its call(String,
    // String) is found by reflection on the object's runtime class, and setAccessible lets invoke
    // go through even if that class is not public.
    Method call = bridge.getClass().getMethod("call", String.class, String.class);
    call.setAccessible(true);
    // The method name and JSON argument are passed exactly as the page's button would pass them.
    // The bridge then starts MoneyCardMainActivity from the WebActivity, and that intent is read
    // back from the host below.
    call.invoke(bridge, "1Yuan.redirectPage", "{\"data\":{\"name\":\"jump_moneycard\"}}");
    ActivityController<MoneyCardMainActivity> controller =
        Robolectric.buildActivity(MoneyCardMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    MoneyCardMainActivity page = controller.get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    // 未开通 marks a user without a card, and the offer text must show beside it once the page has
    // loaded.
    assertTrue(shown.toString(), shown.containsAll(List.of("未开通", "开通即返300平台币")));

    // The page's tv_confirm opens the payment pop-up, and the pop-up's own tv_confirm places the
    // order, so the two lookups search different roots.
    page.findViewById(R.id.tv_confirm).performClick();
    PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    pay.getContentView().findViewById(R.id.tv_confirm).performClick();
    TestApp.settle();
    List<JsonObject> orders = TestApp.backend().store().where("orders",
        x -> x.get("userId").getAsString().equals("2") && x.get("kind").getAsString().equals("investcard"));
    // gamefan's orders are stored under userId 2. Exactly one investcard order must exist, and its
    // status must be 0, meaning it was never paid.
    assertEquals(1, orders.size());
    assertEquals(0, orders.get(0).get("status").getAsInt());

    // Back from the payment page: still no card.
    controller.pause().resume();
    // The same page instance is resumed, not created again, so the resume path alone must keep the
    // unpaid state on screen.
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).contains("未开通"));
  }

  /**
   * A member taps the 省钱卡 badge on 我的: he claims today's coins and makes up a missed day with a supplement card;
   * exchanging another card needs points he has not got.
   */
  @Test
  public void memberClaimsTodayAndMakesUpADay() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    // MainActivity opens on its default tab, and 我的 is then chosen by tapping its visible label.
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "我的").performClick();
    TestApp.settle();
    // The search is limited to rv_user_title, so a 省钱卡 text elsewhere on 我的 cannot be picked up
    // instead of the badge.
    View badge = view(main.findViewById(R.id.rv_user_title), "省钱卡");
    while (!badge.hasOnClickListeners()) badge = (View) badge.getParent();
    // The label itself need not take clicks, so the loop above climbs to the nearest ancestor that
    // has a click listener before tapping.
    badge.performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    // For a member the badge must lead straight to MoneyCardMainActivity, not through the web page
    // a non-member's row opens.
    assertEquals(MoneyCardMainActivity.class.getName(), intent.getComponent().getClassName());
    MoneyCardMainActivity page = Robolectric.buildActivity(MoneyCardMainActivity.class, intent).setup().get();
    TestApp.settle();
    View screen = page.getWindow().getDecorView();
    List<String> shown = PostReadAndReplyTest.texts(screen);
    // x2 counts the supplement cards the member holds; it must drop to x1 after the one 补签 below.
    assertTrue(shown.toString(), shown.containsAll(List.of("已开通", "每日可领取10平台币", "今日", "领取", "x2")));
    // me is read again after each action without a new find, so these checks rely on the store
    // handing back its live object.
    JsonObject me = TestApp.backend().store().find("users", "id", "1");
    double coins = me.get("ttbAmount").getAsDouble();

    // Claiming today must add exactly 10 coins (a balance of 50.0 must become 60.0, within 0.001),
    // and the button then reads 已领取.
    view(screen, "领取").performClick();
    TestApp.settle();
    assertEquals(coins + 10, me.get("ttbAmount").getAsDouble(), 0.001);
    assertTrue(PostReadAndReplyTest.texts(screen).contains("已领取"));

    // 补签 makes up one missed day for another 10 coins, so the balance becomes coins + 20.
    view(screen, "补签").performClick();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("补签成功"));
    assertEquals(coins + 20, me.get("ttbAmount").getAsDouble(), 0.001);
    assertTrue(PostReadAndReplyTest.texts(screen).contains("x1"));

    // 兑换 asks for confirmation in a pop-up. Confirming must fail with 积分不足 and write no
    // cardExchanges row for user 1.
    view(screen, "兑换").performClick();
    PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    confirm.getContentView().findViewById(R.id.tv_confirm).performClick();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("积分不足"));
    assertTrue(TestApp.backend().store().where("cardExchanges", x -> x.get("userId").getAsString().equals("1")).isEmpty());
  }

  /** The system kills the app behind the member's card page and makes the page again from its saved state: his card shows again. */
  @Test
  public void memberPageComesBackAfterTheProcessIsKilled() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyCardMainActivity.class);
    // The member is logged in before setup, so the page has loaded his card before its state is
    // saved.
    ActivityController<MoneyCardMainActivity> controller = Robolectric.buildActivity(MoneyCardMainActivity.class, intent).setup();
    TestApp.settle();
    Bundle saved = new Bundle();
    controller.pause().saveInstanceState(saved).stop();
    // The process dies: what it kept in static fields is gone.
    for (Field f : MoneyCardSignInFragment.class.getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers()) && f.getType() == MoneyCardMemberInfoBean.class) {
        f.setAccessible(true);
        f.set(null, null);
      }
    }
    // A new activity is set up from the same intent plus the saved Bundle, as the system does when
    // it recreates a page, and it must show the same three texts again.
    MoneyCardMainActivity page = Robolectric.buildActivity(MoneyCardMainActivity.class, intent).setup(saved).get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("已开通", "今日", "每日可领取10平台币")));
  }

  /** A card row bound to a day still to come, then reused for a day already claimed, takes no tap. */
  @Test
  public void reusedCardRowOfAClaimedDayTakesNoTap() {
    // A bare Activity is enough as the adapter's context; this test needs no backend and no login.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    RecordVosBean coming = new RecordVosBean();
    coming.setStatus(3);
    RecordVosBean claimed = new RecordVosBean();
    claimed.setStatus(2);
    UserCardItemAdapter adapter = new UserCardItemAdapter(host, List.of(coming, claimed));
    // One holder is created and then bound twice, first to position 0 (status 3) and then to
    // position 1 (status 2), the way a RecyclerView reuses a row.
    CommonVH<ItemMoneyBinding> row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
    adapter.onBindViewHolder(row, 0);
    adapter.onBindViewHolder(row, 1);
    // The toast count is taken after both binds, so only a toast caused by the click itself could
    // change it.
    int toasts = ShadowToast.shownToastCount();
    row.binding.getRoot().performClick();
    assertEquals(toasts, ShadowToast.shownToastCount()); // no 请在对应的日期领取哦
  }

  /**
   * Depth-first search from root for the first TextView whose text equals text and that is shown
   * on screen. Children are tried in order, so the first visible match wins, and null comes back
   * when nothing matches.
   */
  private static View view(View root, String text) {
    // contentEquals compares against any CharSequence, including styled text. isShown rejects
    // views inside a hidden parent, such as the contents of an unselected tab.
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = view(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
