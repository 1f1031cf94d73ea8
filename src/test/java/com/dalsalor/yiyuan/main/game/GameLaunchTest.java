package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 28: an installed game's page offers "打开", which starts the game. */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {

  @Test
  public void installedGameOpens() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ComponentName game = new ComponentName("com.example.jxqy", "com.example.jxqy.MainActivity");
    ShadowPackageManager pm = shadowOf(host.getPackageManager());
    pm.addActivityIfNotPresent(game);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    pm.addIntentFilterForActivity(game, launcher);

    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
    TestApp.settle();
    assertTrue(GameInfoTest.texts(page.findViewById(R.id.download)).contains("打开"));

    page.findViewById(R.id.download).performClick();
    TestApp.settle();
    Intent started = shadowOf(page.getApplication()).getNextStartedActivity();
    assertNotNull(started);
    assertEquals("com.example.jxqy", started.getComponent().getPackageName());
  }
}
