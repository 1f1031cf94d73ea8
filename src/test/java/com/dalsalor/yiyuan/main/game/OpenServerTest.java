/*
 * Checks server reminders from three entry points: the server-opening page started by
 * OpenServerActivity's jump, the 开服表 pop-up on game 101's page, and the playing-games card in
 * MyGamesActivity. Each test logs in through PostReadAndReplyTest.login, builds the activity from
 * the intent its host or page started, and settles. It then reads the visible texts or queries the
 * serverReminders collection in the backend store. A reminder is matched by serverId 2 and userId
 * 1, the id the yyplayer login is expected to carry.
 */
package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity;
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A game's server-opening page lists its servers; tapping one sets a reminder at the backend, again clears it. */
@RunWith(RobolectricTestRunner.class)
public class OpenServerTest {

  @Test
  public void tappingAServerSetsItsReminder() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Game 101, passed with the name 剑侠情缘, must list only its own servers: both 双线 servers appear
    // and 群英1服 must not.
    OpenServerActivity.Companion.jump(host, 101, "剑侠情缘");
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    OpenServerActivity screen = Robolectric.buildActivity(OpenServerActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("双线1服"));
    assertTrue(shown.toString(), shown.contains("双线2服"));
    assertTrue(shown.toString(), !shown.contains("群英1服"));

    RecyclerView list = screen.findViewById(R.id.list);
    // Child 1 is the second row laid out in the list; the store query below confirms that it maps
    // to server 2.
    list.getChildAt(1).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("serverReminders",
        r -> r.get("serverId").getAsInt() == 2 && r.get("userId").getAsString().equals("1")).size());

    // Tapping it again takes the reminder back.
    list.getChildAt(1).performClick();
    TestApp.settle();
    // This query drops the userId filter, so no user at all may keep a reminder on server 2 after
    // the second tap.
    assertEquals(0, TestApp.backend().store().where("serverReminders",
        r -> r.get("serverId").getAsInt() == 2).size());
    // The toast's texts are joined by List.toString, so the check needs exactly one text, 已取消提醒.
    assertEquals("[已取消提醒]", SearchGameTest.texts(ShadowToast.getLatestToast().getView()).toString());
  }

  /** The game page's 开服表 pop-up shows a later server with its day inside the window; tapping its row sets its reminder. */
  @Test
  public void popupRowSetsItsReminder() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // The row is found by its whole text, opening time joined with server name; tapping it opens
    // the dialog read next.
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "12月15日 10:00 双线2服"));
    TestApp.settle();
    View day = CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "12月15日");
    // getGlobalVisibleRect returns false when no part of the view is visible, so a row pushed
    // below the window fails here.
    assertTrue(day.getGlobalVisibleRect(new Rect())); // in the window, not below it
    GameInfoTest.tap(day);
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("serverReminders",
        r -> r.get("serverId").getAsInt() == 2 && r.get("userId").getAsString().equals("1")).size());
    // yyplayer's phone is bound, WeChat isn't: the bind tip offers only WeChat.
    List<String> tip = SearchGameTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    // After the reminder is set, the latest dialog is the bind tip; it must offer 绑定微信 and must
    // not show 绑定手机.
    assertTrue(tip.toString(), tip.contains("绑定微信") && !tip.contains("绑定手机"));
  }

  /** Mine's playing-games card shows the game's newest server opening; its arrow opens that game's server list. */
  @Test
  public void playingCardOpensTheServerList() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    System.setProperty("installed", "com.example.jxqy"); // the start command's -Dinstalled
    TestApp.host(null);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    MyGamesActivity.Companion.start(host);
    MyGamesActivity page = Robolectric.buildActivity(MyGamesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    List<String> shown = SearchGameTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("12月15日 10:00 双线2服"));
    // The arrow's click must start OpenServerActivity with gameId 101 as an int extra; if the
    // extra were missing, the default 0 would be read back and fail the check.
    page.findViewById(R.id.jump_to_server_pager).performClick();
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(OpenServerActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(101, next.getIntExtra("gameId", 0));
  }
}
