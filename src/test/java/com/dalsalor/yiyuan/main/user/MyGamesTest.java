/*
 * Runs the My Games screen end to end against the test backend. It logs in as gamefan, seeds a
 * reservation row, marks a package as installed through a system property, follows a game from its
 * page's menu, then opens MyGamesActivity and expects four game names on it. Last, it taps the
 * download button in the reserve fragment and expects both the user's reservation rows and 星际远征 to
 * be gone. Each step that changes what the page shows runs before the page is built.
 */
package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity;
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * "My games" shows the games installed on the phone ("playing"), the games the user played (has a game account
 * of), reserved and the game followed from its page's menu; taking back a reservation removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGamesTest {

  @Test
  public void reservedAndFollowedGamesShow() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    // The seeded row carries userId "2", the same id the check at the end filters the reservations
    // table on.
    link("reservations", "103");
    // System properties last for the whole JVM, so this value stays set for any later test in the
    // same run.
    System.setProperty("installed", "com.example.jxqy"); // the start command's -Dinstalled
    TestApp.host(null);
    // A bare Activity is only a starting point for intents, which are read back through its
    // shadow.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The intent this call starts is handed to GameInfoActivity; if nothing is started,
    // getNextStartedActivity returns null and the build below fails.
    JumpKit.jumpByLinkType(host, 2, "104", 0, null, null);
    Activity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    GameInfoTest.tap(game.findViewById(R.id.btnMenu));
    TestApp.settle();
    // 关注 is tapped in the dialog the menu button opened, so the followed game should then be
    // listed on My Games.
    GameInfoTest.tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关注"));
    TestApp.settle();
    MyGamesActivity.Companion.start(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    MyGamesActivity page = Robolectric.buildActivity(MyGamesActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("星际远征"));
    assertTrue(shown.toString(), shown.contains("剑魂传说"));
    assertTrue(shown.toString(), shown.contains("三国群英"));
    assertTrue(shown.toString(), shown.contains("剑侠情缘"));

    // Of all the fragments held, only MyReserveGamesFragment gets its download_button clicked;
    // here that click takes the reservation back.
    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      if (f instanceof MyReserveGamesFragment) f.getView().findViewById(R.id.download_button).performClick();
    }
    TestApp.settle();
    // Every row in the reservations table is checked, so any row left for userId "2" fails the
    // test.
    assertTrue(TestApp.backend().store().table("reservations").stream()
        .noneMatch(row -> row.get("userId").getAsString().equals("2")));
    assertFalse(GameInfoTest.texts(page.getWindow().getDecorView()).contains("星际远征"));
  }

  /** What the user did earlier (reserved a game), as the backend keeps it. */
  private static void link(String table, String gameId) throws Exception {
    JsonObject row = new JsonObject();
    row.addProperty("userId", "2");
    row.addProperty("gameId", gameId);
    row.addProperty("time", System.currentTimeMillis());
    // The row goes straight into the store's table, so the backend already holds it when the app
    // first asks.
    TestApp.backend().store().table(table).add(row);
  }
}
