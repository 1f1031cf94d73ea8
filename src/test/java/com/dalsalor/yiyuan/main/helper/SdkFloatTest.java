package com.dalsalor.yiyuan.main.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A game's SDK opens the app (started, or running); a float takes the user back to that installed game. */
@RunWith(RobolectricTestRunner.class)
public class SdkFloatTest {

  @Test
  public void theSdkFloatReturnsToTheGame() throws Exception {
    Uri link = Uri.parse("yiyuan://norteria/messageCenter?sdkfrom=game&sdkgameid=101");
    TestApp.host(link); // the game that sent the link (101, com.example.jxqy) is installed
    Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
    TestApp.settle();

    View back = null;
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root instanceof TextView && "返回游戏".contentEquals(((TextView) root).getText())) {
        back = root;
      }
    }
    assertNotNull("the float shows", back);
    long now = SystemClock.uptimeMillis();
    back.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    back.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));

    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.example.jxqy", started.getComponent() != null
        ? started.getComponent().getPackageName() : started.getPackage());
  }

  /** The link's page is in front when the float shows (it opens 100 ms after the link): the float is on it. */
  @Test
  public void theFloatShowsOnTheLinksPage() throws Exception {
    Uri link = Uri.parse("yiyuan://norteria/gameinfo?gameId=102&sdkfrom=sdk&sdkgameid=101");
    TestApp.host(link);
    Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    Activity page = Robolectric.buildActivity(GameInfoActivity.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    TestApp.settle();
    assertEquals(page.getWindow().getAttributes().token, ((WindowManager.LayoutParams) back().getLayoutParams()).token);
    Robolectric.buildActivity(Activity.class).setup(); // a screen opened next takes the float along, in front of it
    TestApp.settle();
    List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
    assertSame(back(), windows.get(windows.size() - 1));
  }

  /** The game opens the app a second time while its float shows: one float, gone after its tap. */
  @Test
  public void aSecondLinkLeavesOneFloat() throws Exception {
    Uri link = Uri.parse("yiyuan://norteria/messageCenter?sdkfrom=game&sdkgameid=101");
    TestApp.host(link);
    Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup()
        .newIntent(new Intent(Intent.ACTION_VIEW, link));
    TestApp.settle();
    long now = SystemClock.uptimeMillis();
    back().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    back().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    shadowOf(Looper.getMainLooper()).idle(); // a removed window goes on the next loop
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      assertFalse(root instanceof TextView && "返回游戏".contentEquals(((TextView) root).getText()));
    }
  }

  /** The game's SDK opens a game page in the running app (its login stale): the float is on that page and takes him back. */
  @Test
  public void theFloatShowsOnThePageALinkOpensInTheRunningApp() throws Exception {
    TestApp.install("com.example.sgqy"); // the game that sends the link (102)
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameinfo?gameId=102&sdkfrom=game&sdkgameid=102&sdktoken=BADTOKEN&sdkuserid=2");
    Activity page = ActivityStackUtils.getTopActivity();
    assertTrue(page instanceof GameInfoActivity);
    assertEquals(page.getWindow().getAttributes().token, ((WindowManager.LayoutParams) back().getLayoutParams()).token);
    StartApp.tap(back(), false);
    assertEquals("com.example.sgqy", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
        .getPackageName());
  }

  private static View back() {
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root instanceof TextView && "返回游戏".contentEquals(((TextView) root).getText())) {
        return root;
      }
    }
    throw new AssertionError("the float shows");
  }
}
