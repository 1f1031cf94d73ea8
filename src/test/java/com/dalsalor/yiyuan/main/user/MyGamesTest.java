package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity;
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 29: "my games" shows the games installed on the phone ("playing"), the games the user played (has a game account
 * of), reserved and follows; taking back a reservation removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGamesTest {

  @Test
  public void reservedAndFollowedGamesShow() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    link("reservations", "103");
    link("follows", "104");
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.example.jxqy";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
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

    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      if (f instanceof MyReserveGamesFragment) f.getView().findViewById(R.id.download_button).performClick();
    }
    TestApp.settle();
    assertTrue(TestApp.backend().store().table("reservations").isEmpty());
    assertFalse(GameInfoTest.texts(page.getWindow().getDecorView()).contains("星际远征"));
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
