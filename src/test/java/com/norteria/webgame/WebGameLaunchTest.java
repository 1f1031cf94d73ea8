package com.norteria.webgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.norteria.webgame.activity.LandWebGameActivity1;
import com.norteria.webgame.activity.WebGameActivity1;
import com.norteria.webgame.domin.ServiceListener;
import com.norteria.webgame.util.JumpUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Opening an H5 game starts its screen, which loads the game URL and links to the host's service; the games
 * left run on, and the float's list brings them back.
 */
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

  /**
   * Two games played one after the other, each left by Back, run on in tasks of their own: the float's list
   * holds both, and its row brings the first game's own screen back in front.
   */
  @Test
  @Config(application = BTApp.class)
  public void theFloatsListBringsARunningGameBack() throws Exception {
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameinfo?gameId=106,直接玩,BACK,yiyuan://norteria/web?url=https://h5.example/notice/spring,"
        + "JS:_dsbridge.call(1Yuan.jumpToH5Game|{\"data\":{\"url\":\"https://h5.example/game/two.html\"}}),BACK,返回,消消乐");
    assertEquals(2, WebGameEntranceFloatHelper.getInstance().getGameCount());
    Activity game = ActivityStackUtils.getTopActivity();
    assertEquals(WebGameActivity.class, game.getClass());
    assertTrue(game.isResumed());
    List<Activity> live = ActivityStackUtils.getActivityList(); // in the order they were created
    Activity second = live.stream().filter(a -> a instanceof WebGameActivity1).findFirst().orElseThrow();
    assertTrue("the first game's own screen, not a new one", live.indexOf(game) < live.indexOf(second));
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
