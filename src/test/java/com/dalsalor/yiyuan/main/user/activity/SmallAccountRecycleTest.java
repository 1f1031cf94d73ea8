/*
 * Exercises the small-account screens. A deep link or XiaoHaoActivity's companion jump opens the
 * account list, and row finds each account's row by its name label. Every action is confirmed in
 * the latest dialog. The tests then read the backend store for the rows and balances that action
 * writes, and the screen for what it shows. The recycle test goes on to the records page and
 * undoes the recycle there.
 */
package com.dalsalor.yiyuan.main.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonParser;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The /smallAccount link lists the user's small accounts; recycling one pays coins and takes it off the list;
 * its record offers 赎回, which takes the coins back and returns the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallAccountRecycleTest {

  @Test
  public void recycleASmallAccount() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // JumpKit resolves the smallAccount path and starts XiaoHaoActivity from the host, and the
    // page is built from that recorded intent.
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/smallAccount"));
    Activity page = Robolectric.buildActivity(XiaoHaoActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    // Each account shows its name and its amount. 小号1, at ¥30, is the account recycled below.
    assertTrue(shown.toString(), shown.containsAll(List.of("一元玩家(主号)", "¥268", "一元玩家(小号1)", "¥30")));

    // hs on that row opens the dialog whose ok_recycle_button confirms the recycle.
    row(page, "一元玩家(小号1)").findViewById(R.id.hs).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok_recycle_button).performClick();
    TestApp.settle();
    // A recycles row for account 1002 worth 15 coins must exist, user 1's ttbAmount must equal
    // 15.0, and the row must leave the list.
    assertEquals(1, TestApp.backend().store().where("recycles",
        x -> x.get("gameUserId").getAsString().equals("1002") && x.get("recyclePtb").getAsInt() == 15).size());
    assertEquals(15.0, TestApp.backend().store().find("users", "id", "1").get("ttbAmount").getAsDouble(), 0.001);
    shown = PostReadAndReplyTest.texts(page.getWindow().getDecorView());
    assertFalse(shown.toString(), shown.contains("一元玩家(小号1)"));

    // hsjl opens XiaoHaoJiLuAct, whose first row is the record just made.
    page.findViewById(R.id.hsjl).performClick();
    Activity records = Robolectric.buildActivity(XiaoHaoJiLuAct.class, shadowOf(page).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    ViewGroup list = records.findViewById(R.id.xhhs_list);
    // The record's go view must read 赎回 now and 已赎回 after redeeming; the same list is read again
    // after the click.
    TextView redeem = list.getChildAt(0).findViewById(R.id.go);
    assertEquals("赎回", redeem.getText().toString());
    redeem.performClick();
    // Here the confirming button is negative_button, labelled 确认赎回.
    TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.negative_button);
    assertEquals("确认赎回", confirm.getText().toString());
    confirm.performClick();
    TestApp.settle();
    // Redeeming takes the 15 coins back, leaving 0.0, and account 1002 loses its recycled key.
    assertEquals(0.0, TestApp.backend().store().find("users", "id", "1").get("ttbAmount").getAsDouble(), 0.001);
    assertFalse(TestApp.backend().store().find("gameUsers", "gameUserId", "1002").has("recycled"));
    assertEquals("已赎回", ((TextView) list.getChildAt(0).findViewById(R.id.go)).getText().toString());
  }

  /** Exchanging an account stores its points and opens the transfer game center, as 转游中心 and the recommended game do. */
  @Test
  public void exchangeASmallAccountForPoints() throws Exception {
    // The backend is fetched first, so account 1009 (game 103, rechargeAmount 268) is in the store
    // before login. Exchanging it must raise integral to exactly 268.
    TestApp.backend().store().table("gameUsers").add(JsonParser.parseString("{\"gameUserId\": 1009, \"userId\": \"1\", "
        + "\"gameId\": 103, \"account\": \"yy1_103a\", \"nickName\": \"星际小号\", \"rechargeAmount\": 268}").getAsJsonObject());
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    XiaoHaoActivity.Companion.jump(host);
    Activity page = Robolectric.buildActivity(XiaoHaoActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    // tv_exchange_btn starts the exchange, not hs, and the same ok_recycle_button confirms it.
    row(page, "星际小号").findViewById(R.id.tv_exchange_btn).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok_recycle_button).performClick();
    TestApp.settle();
    assertEquals(268, TestApp.backend().store().find("users", "id", "1").get("integral").getAsInt());
    assertEquals(1, TestApp.backend().store().where("exchanges", x -> x.get("gameUserId").getAsString().equals("1009")).size());
    assertFalse(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).contains("星际小号"));
    // The exchange also starts a page whose extras carry the transfer/game/center path.
    assertTrue(shadowOf(page).getNextStartedActivity().getExtras().toString().contains("transfer/game/center"));

    assertTrue(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).containsAll(List.of("转游中心", "查看详情")));
    // getNextStartedActivity removes the oldest recorded intent, so each tap is checked against
    // the intent that tap just started.
    for (int entry : new int[] {R.id.ll_go_transform_game_center, R.id.tv_jump_to_detail}) {
      page.findViewById(entry).performClick();
      assertEquals(WebActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /** An account that never recharged cannot be recycled: the backend's message is shown and nothing changes. */
  @Test
  public void accountWithoutRechargeIsRefused() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    XiaoHaoActivity.Companion.jump(host);
    Activity page = Robolectric.buildActivity(XiaoHaoActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    // gamefan's main account, 1003, has no recharge. The backend's refusal is shown as a toast,
    // and no recycles row may appear.
    row(page, "游戏达人(主号)").findViewById(R.id.hs).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.ok_recycle_button).performClick();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("该小号没有充值记录，无法回收"));
    assertTrue(TestApp.backend().store().where("recycles", x -> x.get("gameUserId").getAsString().equals("1003")).isEmpty());
  }

  /**
   * Scans only the direct children of list for one whose name label equals name. Rows that are not
   * laid out are not seen, and a miss fails the test with an AssertionError naming the row.
   */
  private static View row(Activity page, String name) {
    ViewGroup list = page.findViewById(R.id.list);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView label = list.getChildAt(i).findViewById(R.id.name);
      if (label != null && name.contentEquals(label.getText())) return list.getChildAt(i);
    }
    throw new AssertionError("no row " + name);
  }
}
