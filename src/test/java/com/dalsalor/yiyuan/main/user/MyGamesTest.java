package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 29: "my games" shows the games the user played (has a game account of), reserved and follows. */
@RunWith(RobolectricTestRunner.class)
public class MyGamesTest {

  @Test
  public void reservedAndFollowedGamesShow() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    link("reservations", "103");
    link("follows", "104");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    MyGamesActivity.Companion.start(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(MyGamesActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("星际远征"));
    assertTrue(shown.toString(), shown.contains("剑魂传说"));
    assertTrue(shown.toString(), shown.contains("三国群英"));
  }

  /** What the user did earlier (reserved / followed a game), as the backend keeps it. */
  private static void link(String table, String gameId) throws Exception {
    JsonObject row = new JsonObject();
    row.addProperty("userId", "2");
    row.addProperty("gameId", gameId);
    row.addProperty("time", System.currentTimeMillis());
    TestApp.backend().store().table(table).add(row);
  }
}
