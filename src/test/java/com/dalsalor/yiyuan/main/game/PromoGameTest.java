package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.splash.SplashActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the seeded data: the home pop-up comes once per login, and the next home open offers promo game 102. */
@RunWith(RobolectricTestRunner.class)
public class PromoGameTest {

  @Test
  public void laterOpenOffersTheSeededPromoGame() throws Exception {
    TestApp.backend();
    Robolectric.buildActivity(SplashActivity.class).setup();
    TestApp.settle();
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (CommunityTabTest.view(root, "同意") != null) CommunityTabTest.view(root, "同意").performClick();
    }
    TestApp.settle();
    Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    PostReadAndReplyTest.login("yyplayer", "123456");
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, home).setup();
    TestApp.settle();
    assertTrue(NewFishDialog.getInstance().isShowing());
    // The user leaves the app before opening it again: a home screen left alive would also hear the next one's
    // single_game_dialog event, and whichever promo answer came back first would put the dialog on its screen.
    first.pause().stop().destroy();

    MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
    DownloadTaskManager tasks = DownloadTaskManager.getInstance(main);
    int waits = 0;
    do { // the dialog's download runs on its own threads in real time: wait until the APK is downloaded
      TestApp.settle();
    } while ((tasks.getTaskByGameId(102) == null || tasks.getTaskByGameId(102).getStatus() != 2) && ++waits < 10);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof LaunchGameDialog);
    // The dialog starts the game's download; the APK is then handed to the installer.
    List<String> shown = GameInfoTest.texts(dialog.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("三国群英", "安装")));
    assertEquals(2, tasks.getTaskByGameId(102).getStatus());
    // The card holding its name and icon opens the game's page.
    GameInfoTest.tap(CommunityTabTest.view(dialog.getWindow().getDecorView(), "三国群英"));
    Intent next;
    do {
      next = shadowOf(main).getNextStartedActivity();
    } while (next != null && !GameInfoActivity.class.getName().equals(next.getComponent().getClassName()));
    assertEquals(102, next.getIntExtra("gameId", 0));
  }
}
