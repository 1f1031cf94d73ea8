package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.JumpKit;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.download.DownloadActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.adapter.SingleWebAdapter;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A game link (linkType 2) opens the game's page, which shows the game's name from the backend, its gift /
 * voucher / rebate block, and a menu that leads to the download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class GameInfoTest {

  @Test
  public void gameLinkOpensPageWithGameName() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> texts = texts(page.getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("剑侠情缘"));
    // Its running activities and its best place in its tags' rankings.
    assertTrue(texts.toString(), texts.containsAll(List.of("周末双倍经验", "角色扮演榜第1名")));
    // Both fit in the shortened list, so its more row stays hidden.
    assertEquals(View.GONE, page.findViewById(R.id.ll_welfare_more).getVisibility());
    // Its newest forum posts.
    assertTrue(texts.toString(), texts.contains("剑侠情缘新手攻略"));
    // The gift, voucher and rebate block of a released game.
    assertTrue(texts.toString(), texts.containsAll(List.of("礼包", "代金券", "返利")));
    // The tip over 玩家圈 enters the game's group chat.
    tap(CommunityTabTest.view(page.getWindow().getDecorView(), "进入群聊"));
    TestApp.settle();
    assertEquals(GamersCircleActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

    tap(page.findViewById(R.id.btnMenu));
    TestApp.settle();
    tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载管理"));
    assertEquals(DownloadActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }

  /** The header shows the game's newest server opening; 代金券 and 返利 open the game's voucher and rebate lists. */
  @Test
  public void voucherAndRebateOpenTheirLists() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    assertTrue(texts(page.getWindow().getDecorView()).contains("12月15日 10:00 双线2服"));
    tap(CommunityTabTest.view(page.getWindow().getDecorView(), "代金券"));
    assertEquals(VoucherListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    tap(CommunityTabTest.view(page.getWindow().getDecorView(), "返利"));
    assertEquals(WelfareListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }

  /** 游戏简介 shows the game's version, its welfare version and its description, each in its own line; 查看 > lists the welfare rows. */
  @Test
  public void introductionShowsVersionAndDescription() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    tap(CommunityTabTest.view(page.getWindow().getDecorView(), "游戏简介"));
    TestApp.settle();
    List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("版本号：1.2.0", "游戏福利版本：648福利版", "经典武侠角色扮演")));
    tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看 >"));
    TestApp.settle();
    List<String> welfare = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(welfare.toString(), welfare.containsAll(List.of("首充返利", "首次充值返还50%")));
  }

  /**
   * The WeChat-group ball the download's pop-up leaves on the page: a finger on its 关闭 removes it (the pop-up's close
   * also reaches the page's share button under it, whose sheet is closed first).
   */
  @Test
  public void drainageBallCloses() throws Exception {
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameinfo?gameId=101,下载并额外领5元红包,BACK,取消,id:close_dialog,取消,id:close_float_view");
    Activity page = ActivityStackUtils.getTopActivity();
    assertTrue(AbstractGrowingIO.getInstance().getEvents().stream().anyMatch(e -> e.startsWith("track:detailspage_cowechat_ballclose_click")));
    assertEquals(View.GONE, page.findViewById(R.id.drainage_game).getVisibility());
  }

  /** A finger on a label: the tap lands on the nearest view around it that takes clicks (a listener, or a tab). */
  /** A web row takes the height its page reports through the row's App.resize (in CSS pixels). */
  @Test
  public void webRowTakesItsPageHeight() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    com.tencent.smtt.sdk.WebView web = new com.tencent.smtt.sdk.WebView(activity);
    web.setId(R.id.webView);
    android.widget.FrameLayout row = new android.widget.FrameLayout(activity);
    row.addView(web, new android.widget.FrameLayout.LayoutParams(-1, -2));
    activity.setContentView(row);
    new SingleWebAdapter() {}.convert(new BaseViewHolder(row), "<p>攻略</p>");
    Object app = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("App");
    java.lang.reflect.Method resize = app.getClass().getMethod("resize", float.class);
    resize.setAccessible(true);
    resize.invoke(app, 300f);
    TestApp.settle();
    assertEquals((int) (300 * activity.getResources().getDisplayMetrics().density), web.getLayoutParams().height);
  }

  public static void tap(View label) {
    View view = label;
    while (!view.hasOnClickListeners() && !(view.isClickable() && !(view instanceof TextView))) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }
}
