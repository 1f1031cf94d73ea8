/*
 * Drives three screens under Robolectric: the image viewer built from the intent that
 * ImageReaderActivity.launch starts, a game page reached through a link-type-2 jump, and the main
 * screen, whose video button leads to MediaPlayerActivity. Most tests build a plain host activity,
 * take the next started intent from its shadow, build the target activity from that intent and
 * call TestApp.settle before reading views. The two player tests start the app through
 * StartApp.user and take the top activity from ActivityStackUtils. They check layout by comparing
 * window rectangles made by rect, and compare the player's error before and after tapping 重试.
 */
package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.PlaybackException;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.activity.MediaPlayerActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.mixiyou.xunwang7.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screenshot viewer opens on the tapped picture and counts the pages as the user swipes; the main screen's
 * video button opens the video player; a game page's screenshot opens the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageReaderTest {

  @Test
  public void viewerOpensOnTappedPictureAndSwipes() throws Exception {
    // The image URLs point at the test backend's /files/ path, so the viewer's loads go to that
    // backend; the names a, b and c only need to differ.
    String base = TestApp.backend().url() + "/files/";
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Index 1 is the second of three URLs, so the counter must read 2/3 once the screen settles.
    // launch only starts an intent on the host, which is why the intent is fetched from the host's
    // shadow next.
    ImageReaderActivity.launch(host, 1, Arrays.asList(base + "a.png", base + "b.png", base + "c.png"));
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    // Robolectric does not bring up started activities by itself, so the viewer is built by hand
    // from the captured intent.
    ImageReaderActivity screen = Robolectric.buildActivity(ImageReaderActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("2/3"));

    ((ViewPager) screen.findViewById(R.id.very_image_viewpager)).setCurrentItem(2);
    // Moving the pager to index 2 stands for the swipe; settling lets the counter change before
    // the texts are read again.
    TestApp.settle();
    shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("3/3"));
  }

  @Test
  public void theGamePagesScreenshotOpensTheViewer() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 2 with id 101 opens game 101's page; the intent lands on the host and
    // GameInfoActivity is built from it.
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // Only the class named by the next started intent is checked, not its extras.
    GameInfoTest.tap(page.findViewById(R.id.iv_banner));
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(ImageReaderActivity.class.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void theMainScreensVideoButtonOpensThePlayer() throws Exception {
    TestApp.backend();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    View button = main.findViewById(R.id.btn_media_player);
    assertEquals("播放视频", ((TextView) button).getText().toString());
    button.performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    // The click may start other activities first, so intents are drained until one names
    // MediaPlayerActivity; a null intent ends the loop and fails the assertion below.
    while (intent != null && !MediaPlayerActivity.class.getName().equals(intent.getComponent().getClassName())) {
      intent = shadowOf(main).getNextStartedActivity();
    }
    assertNotNull("the player opens", intent);
  }

  /** The player's controller fills its picture and the controls shown lie over it, inside its box. */
  @Test
  public void thePlayersControlsLieOverItsPicture() throws Exception {
    // The test relies on this script ending with the player as the top activity, which the next
    // line checks.
    StartApp.user("同意,id:iv_close,播放视频");
    Activity player = ActivityStackUtils.getTopActivity();
    assertTrue(String.valueOf(player), player instanceof MediaPlayerActivity);
    Rect box = rect(player.findViewById(R.id.playView));
    assertTrue(box.toString(), box.width() > 0 && box.height() > 0);
    // Both views are measured in window coordinates by rect, and the controller's box must equal
    // the PlayerView's exactly.
    assertEquals(box, rect(player.findViewById(R.id.view_controller)));
    for (int id : new int[] {R.id.btn_play, R.id.btn_play_pause, R.id.btn_mute, R.id.btn_fullscreen}) {
      View control = player.findViewById(id);
      // Controls that are not VISIBLE pass at once; a visible one passes only if its rectangle
      // lies wholly within the player's box.
      assertTrue(rect(control) + " in " + box, control.getVisibility() != View.VISIBLE || box.contains(rect(control)));
    }
  }

  /** The error view's 重试 lies clear of the title bar inline, takes the finger's tap and starts a new load. */
  @Test
  public void thePlayersRetryStartsANewLoad() throws Exception {
    StartApp.user("同意,id:iv_close,播放视频");
    Activity player = ActivityStackUtils.getTopActivity();
    Rect retry = rect(player.findViewById(R.id.btn_retry));
    // Rect.intersects is true when the rectangles share any area, so the retry button fails if it
    // overlaps the title bar at all.
    assertTrue(retry + " under the title bar", !Rect.intersects(retry, rect(player.findViewById(R.id.titleView))));
    PlayerView video = player.findViewById(R.id.playView);
    // The first load must already have failed, so this error object is the one a new load has to
    // replace.
    PlaybackException failed = video.getPlayer().getPlayerError();
    assertNotNull("the video failed", failed);
    StartApp.tap(StartApp.find(player.getWindow().getDecorView(), "重试", new int[] {1}), false);
    StartApp.settle();
    // assertNotSame compares by identity, so the check passes only when the player holds a
    // different error object, or none, after the tap.
    assertNotSame("a new load ran", failed, video.getPlayer().getPlayerError());
  }

  /**
   * Builds the view's rectangle in window coordinates: getLocationInWindow fills at with the left
   * and top, and width and height give the right and bottom. For example, a 100x50 view at (10,
   * 20) yields Rect(10, 20, 110, 70).
   */
  private static Rect rect(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }
}
