/*
 * Follows the overlay-permission flow on a game's page. The first download starts
 * DownloadWindowPermissionActivity for a result; its button opens the system overlay setting. Once
 * Robolectric's settings report the permission as granted, the prompt finishes with RESULT_OK. A
 * second game's download, after that page is paused, must then have added a
 * GameDownloadingFloatView to the application's window manager. openGame builds each game page
 * from the intent that JumpKit starts.
 */
package com.dalsalor.yiyuan.main.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.download.activity.DownloadWindowPermissionActivity;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.view.GameDownloadingFloatView;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The first download without overlay permission asks for it; once granted in the system settings, the next
 * download opens the download float ball, which stays over other apps once the user leaves the app (while the app
 * is in front, a finished download closes it).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadWindowTest {

  @Test
  public void permissionPromptThenFloatBall() throws Exception {
    TestApp.backend();
    GameInfoActivity page = openGame("101").get();
    page.findViewById(R.id.download).performClick();
    // The prompt is started for a result, so it is read from the for-result queue, not the plain
    // started-activity one.
    Intent ask = shadowOf(page).getNextStartedActivityForResult().intent;
    assertEquals(DownloadWindowPermissionActivity.class.getName(), ask.getComponent().getClassName());

    Activity prompt = Robolectric.buildActivity(DownloadWindowPermissionActivity.class, ask).setup().get();
    GameInfoTest.tap(CommunityTabTest.view(prompt.getWindow().getDecorView(), "去开启"));
    Intent settings = shadowOf(prompt).getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
    // The permission is granted before the result is delivered. The settings screen answers
    // RESULT_CANCELED, yet the prompt must finish with RESULT_OK, so it decides by the permission
    // and not by that code.
    ShadowSettings.setCanDrawOverlays(true);
    shadowOf(prompt).receiveResult(settings, Activity.RESULT_CANCELED, null);
    assertTrue(prompt.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());

    ActivityController<GameInfoActivity> other = openGame("102");
    other.get().findViewById(R.id.download).performClick();
    // Pausing the page stands for the user leaving the app, and the float ball is only checked
    // after it.
    other.pause();
    TestApp.settle();
    // The ball is looked for in the application's window manager rather than the activity's.
    WindowManager windows = (WindowManager) other.get().getApplication().getSystemService(Context.WINDOW_SERVICE);
    ShadowWindowManagerImpl shown = Shadow.extract(windows);
    assertTrue(shown.getViews().stream().anyMatch(v -> v instanceof GameDownloadingFloatView));
  }

  private static ActivityController<GameInfoActivity> openGame(String id) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // jumpByLinkType with type 2 and the game id is how these tests reach a game page; the started
    // intent is built into a GameInfoActivity below.
    JumpKit.jumpByLinkType(host, 2, id, 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    // The controller is returned instead of the activity so that the caller can pause it.
    ActivityController<GameInfoActivity> page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup();
    TestApp.settle();
    return page;
  }
}
