package com.dalsalor.yiyuan.main.cloudGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** On a game's page the user tries the game in the cloud: a seat is given, the player opens, heartbeats run. */
@RunWith(RobolectricTestRunner.class)
public class CloudTryPlayTest {

  private static ActivityController<GameInfoActivity> open;

  /** Heartbeats every second (the setting says 60) so the test sees them; the user is logged in. */
  @Before
  public void setUp() throws Exception {
    TestApp.backend().store().setting("byCode").getAsJsonObject().addProperty("ClentSuQiTryPlayHeartBeatTime", 1);
    if (!AccountUtils.isAccountReady()) PostReadAndReplyTest.login("yyplayer", "123456");
  }

  /** A page left open would take the next page's cloud click too (both hear the app's event). */
  @After
  public void closePage() {
    open.pause().stop().destroy();
  }

  @Test
  public void tryPlayTakesSeatOpensPlayerAndBeats() throws Exception {
    GameInfoActivity page = openGame("101");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "云试玩"));
    TestApp.settle();
    List<JsonObject> seats = TestApp.backend().store().where("cloudSessions", x -> x.get("userId").getAsString()
        .equals("1") && x.get("gameId").getAsString().equals("101") && x.get("active").getAsBoolean());
    assertEquals(1, seats.size());
    Intent player = shadowOf(page).getNextStartedActivity();
    assertNotNull("the cloud player opens", player);
    assertEquals(CloudPlayerActivity.class.getName(), player.getComponent().getClassName());
    CloudPlayerActivity screen = Robolectric.buildActivity(CloudPlayerActivity.class, player).setup().get();
    TestApp.settle();
    assertTrue("heartbeats reach the backend " + seats, seats.get(0).has("beats"));
    List<String> shown = GameInfoTest.texts(screen.getWindow().getDecorView());
    assertFalse("the player's debug panel stays hidden " + shown, shown.stream().anyMatch(t -> t.contains("(ws)")));
    assertTrue("the app's float menu opens on the first frame " + shown, shown.contains("退出"));
    String link = CloudPlayerActivity.buildShareUrl(screen); // a shared link never holds the session's secret key
    assertFalse(link, link.contains(CloudSdk.getInstance().getStartConfig().getuKey()));
  }

  /** The player closed on purpose: the page below resumes before the player ends, which still reads as no leave. */
  @Test
  public void closedPlayerIsNotALeave() throws Exception {
    GameInfoActivity page = openGame("101");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "云试玩"));
    TestApp.settle();
    ActivityController<CloudPlayerActivity> player =
        Robolectric.buildActivity(CloudPlayerActivity.class, shadowOf(page).getNextStartedActivity()).setup();
    open.pause();
    int[] left = {0};
    Object ear = new Object() {
      @Subscriber(tag = "cloud_game_player_on_destroy") void left(Integer id) { left[0]++; }
    };
    EventBus.getDefault().register(ear);
    EventBus.getDefault().post(0, "exit_cloud_game");
    shadowOf(Looper.getMainLooper()).idle();
    player.pause();
    open.resume();
    player.stop().destroy();
    TestApp.settle();
    EventBus.getDefault().unregister(ear);
    assertEquals(0, left[0]);
  }

  /** The one seat of game 102 is taken: the user chooses to wait and the queue page shows their place. */
  @Test
  public void fullGameQueuesTheUser() throws Exception {
    GameInfoActivity page = openGame("102");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "云试玩"));
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续排队"));
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(CloudQueueActivity.class.getName(), intent.getComponent().getClassName());
    CloudQueueActivity queue = Robolectric.buildActivity(CloudQueueActivity.class, intent).setup().get();
    assertTrue(GameInfoTest.texts(queue.getWindow().getDecorView()).contains(queue.getString(R.string.queue_num_format, 1)));
    TestApp.settle();
    assertEquals("the user keeps their place", 1, queued());
  }

  /** Closing the queue tip (back key) instead of waiting takes the user out of the queue. */
  @Test
  public void closedQueueTipLeavesQueue() throws Exception {
    GameInfoActivity page = openGame("102");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "云试玩"));
    TestApp.settle();
    assertEquals(1, queued());
    ShadowDialog.getLatestDialog().onBackPressed();
    TestApp.settle();
    assertEquals(0, queued());
  }

  /** Back on the queue page leaves the queue (the app sends it with the dialog) and 退出排队 closes the page. */
  @Test
  public void exitQueueLeavesIt() throws Exception {
    GameInfoActivity page = openGame("102");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "云试玩"));
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续排队"));
    CloudQueueActivity queue = Robolectric.buildActivity(CloudQueueActivity.class,
        shadowOf(page).getNextStartedActivity()).setup().get();
    queue.onBackPressed();
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出排队"));
    TestApp.settle();
    assertEquals(0, queued());
    assertTrue(queue.isFinishing());
  }

  /** Each page starts with no seat answer: 102's queue tip, closed, does not come back on 101's page. */
  @Test
  public void nextPageShowsNoOldQueueTip() throws Exception {
    GameInfoActivity page = openGame("102");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "云试玩"));
    TestApp.settle();
    Dialog tip = ShadowDialog.getLatestDialog();
    tip.onBackPressed();
    closePage();
    openGame("101");
    assertSame("no queue tip on 101's page", tip, ShadowDialog.getLatestDialog());
  }

  static int queued() throws Exception {
    return TestApp.backend().store().where("cloudQueue", x -> x.get("userId").getAsString().equals("1")).size();
  }

  static GameInfoActivity openGame(String gameId) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, gameId, 0, null, null);
    open = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    GameInfoActivity page = open.get();
    TestApp.settle();
    return page;
  }
}
