package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a game's page the user claims all its activity awards (the 648 gift) with one click and sees the result;
 * or claims a single one from the 福利 list.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickAwardTest {

  @Test
  public void oneClickClaimsAllAwards() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();

    // The one-click button of the game's award block, with its title in it.
    View oneClick = page.findViewById(R.id.tv_one_click_receive);
    assertTrue(oneClick.isShown());
    oneClick.performClick();
    TestApp.settle();
    assertEquals(2, TestApp.backend().store().where("awardClaims", x -> x.get("userId").getAsString().equals("2")).size());
    Dialog result = ShadowDialog.getLatestDialog();
    assertNotNull(result);
    List<String> shown = GameInfoTest.texts(result.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("648元充值礼包"));
    assertEquals(shown.toString(), 0, shown.indexOf("领取成功"));

    // Each code sits in its own card with its 复制; the close icon shuts the dialog.
    String code = TestApp.backend().store().where("awardClaims", x -> x.get("userId").getAsString().equals("2")
        && x.get("awardId").getAsString().equals("601")).get(0).get("code").getAsString();
    View card = result.findViewById(R.id.ll_648_first);
    assertNotNull(CommunityTabTest.view(card, "礼包码 " + code));
    GameInfoTest.tap(CommunityTabTest.view(card, "复制"));
    ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    View close = result.findViewById(R.id.iv_close);
    assertTrue(close.getGlobalVisibleRect(new Rect()));
    close.performClick();
    assertFalse(result.isShowing());
  }

  @Test
  public void welfareListClaimsOneAward() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    TestApp.install("com.example.jxqy"); // the game is on the phone
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();

    // 福利 lists the game's awards, each with its own 领取.
    GameInfoTest.tap(CommunityTabTest.view(page.findViewById(R.id.ll_gift_welfare), "福利"));
    TestApp.settle();
    Dialog list = ShadowDialog.getLatestDialog();
    View row = (View) CommunityTabTest.view(list.getWindow().getDecorView(), "首充返利礼包").getParent();
    GameInfoTest.tap(CommunityTabTest.view(row, "领取"));
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("awardClaims", x -> x.get("userId").getAsString().equals("1")
        && x.get("awardId").getAsString().equals("602")).size());
    assertFalse(list.isShowing());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // A code award reads as a gift: its result shows the code.
    String code = TestApp.backend().store().where("awardClaims", x -> x.get("userId").getAsString().equals("1")
        && x.get("awardId").getAsString().equals("602")).get(0).get("code").getAsString();
    Dialog result = ShadowDialog.getLatestDialog();
    assertTrue(GameInfoTest.texts(result.getWindow().getDecorView()).contains(code));
    // Back does not close it; its close icon does.
    View close = result.findViewById(R.id.iv_close);
    assertTrue(close.getGlobalVisibleRect(new Rect()));
    close.performClick();
    assertFalse(result.isShowing());
  }
}
