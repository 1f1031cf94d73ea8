package com.norteria.webgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalsalor.yiyuan.TestApp;
import com.norteria.webgame.activity.LandWebGameActivity1;
import com.norteria.webgame.domin.ServiceListener;
import com.norteria.webgame.util.JumpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 77: opening an H5 game starts its screen, which loads the game URL and links to the host's service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebGameLaunchTest {

  @Test
  public void jumpOpensGameUrlInWebView() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    String url = "http://127.0.0.1:8080/h5/game.html?token=t1";

    JumpUtils.getInstance().jumpToWebGameActivity(host, url, 1, "t1", 42, "Game", "", LandWebGameActivity1.class,
        new Host());
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(LandWebGameActivity1.class.getName(), started.getComponent().getClassName());

    LandWebGameActivity1 game = Robolectric.buildActivity(LandWebGameActivity1.class, started).setup().get();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(url, shadowOf(game.getBinding().webView).getLastLoadedUrl());
    assertNotNull("the game registers with the host service", JumpUtils.getInstance().getCallBack());
  }

  /** The host's answers (the app's side of WebProcessService). */
  private static final class Host implements ServiceListener {
    @Override public boolean login() { return true; }
    @Override public void logout() {}
    @Override public boolean auth() { return true; }
    @Override public boolean jumpAppPager(String h5JumpParams) { return false; }
    @Override public void finishAct(String entranceName) {}
    @Override public void backToApp() {}
    @Override public void killProcess() {}
    @Override public String getDevice() { return "{}"; }
    @Override public String getUser() { return "{\"uid\":\"u1\"}"; }
  }
}
