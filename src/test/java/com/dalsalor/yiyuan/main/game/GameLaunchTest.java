/*
 * These tests cover the game page's 打开 button for an installed game and the promoted single game
 * shown on the app's first open, run under Robolectric against TestApp's backend. The first test
 * installs the game's package before the page is built, then expects the download button to start
 * an activity in that package. The second test changes the store's init and appPopup settings
 * before SplashActivity starts, accepts the consent prompt, builds MainActivity from its recorded
 * intent, and expects a LaunchGameActDialog. A simulated call from the dialog's web page then
 * opens LaunchGameActActivity at the URL that call supplies.
 */
package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.dialog.LaunchGameActDialog;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.single.activity.LaunchGameActActivity;
import com.dalsalor.yiyuan.main.splash.SplashActivity;
import com.dalsalor.yiyuan.main.web.WebPageBridgeTest;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An installed game's page offers "打开", which starts the game; on the app's first open the operator's
 * promoted single game shows in the launch dialog, whose page leads to the game's promo page.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {

  @Test
  public void installedGameOpens() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Installing before the page is built means the page already finds the package when it sets
    // up, so it shows 打开 instead of a download.
    TestApp.install("com.example.jxqy"); // game 101

    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
    TestApp.settle();
    assertTrue(GameInfoTest.texts(page.findViewById(R.id.download)).contains("打开"));

    page.findViewById(R.id.download).performClick();
    TestApp.settle();
    // The game is started through the application, so the intent is read from the application's
    // shadow and not the page's.
    Intent started = shadowOf(page.getApplication()).getNextStartedActivity();
    assertNotNull(started);
    assertEquals("com.example.jxqy", started.getComponent().getPackageName());
  }

  @Test
  public void firstOpenShowsPromotedGame() throws Exception {
    // The settings are changed before SplashActivity is built, so the first open reads the changed
    // values.
    JsonObject init = TestApp.backend().store().setting("init").getAsJsonObject();
    init.addProperty("jumpType", 5);
    init.addProperty("gameId", 101);
    init.addProperty("spreadJumpH5Url", "https://h5.example/spread/act");
    TestApp.backend().store().setting("appPopup").getAsJsonObject().addProperty("showPopupOrFloatBall", 2);
    Robolectric.buildActivity(SplashActivity.class).setup();
    TestApp.settle();
    // The consent prompt may sit in a dialog's window rather than the activity's, so every window
    // root is searched for 同意.
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (CommunityTabTest.view(root, "同意") != null) CommunityTabTest.view(root, "同意").performClick();
    }
    TestApp.settle();
    // The splash starts MainActivity through the application, so its intent is taken from the
    // application's shadow.
    Activity main = Robolectric.buildActivity(MainActivity.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    TestApp.settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof LaunchGameActDialog);
    assertTrue(GameInfoTest.texts(dialog.getWindow().getDecorView()).contains("剑侠情缘"));

    // The promo page in the dialog hands over its activity page, as its script does.
    WebPageBridgeTest.call(dialog.findViewById(R.id.webView),
        "1Yuan.setSingleGameActUrl", new JSONObject().put("actUrl", "https://h5.example/spread/act/1"));
    TestApp.settle();
    // The bridge call makes the main screen start LaunchGameActActivity; its intent is read from
    // the main activity's shadow.
    Activity act = Robolectric.buildActivity(LaunchGameActActivity.class, shadowOf(main).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    assertTrue(GameInfoTest.texts(act.getWindow().getDecorView()).contains("剑侠情缘"));
    // The web view must have loaded the actUrl passed through the bridge, not the spreadJumpH5Url
    // from the settings.
    assertEquals("https://h5.example/spread/act/1",
        shadowOf((WebView) act.findViewById(R.id.webView)).getLastLoadedUrl());
  }
}
