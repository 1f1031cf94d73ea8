package com.dalsalor.yiyuan.main.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 82: a game's SDK opens the app; a float takes the user back to that installed game. */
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
}
