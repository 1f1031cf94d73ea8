package com.dalsalor.yiyuan.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.HomeFeedTest;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 37: the home feed offers a new user's red packet once he logs in; while it is on offer, the game page hands it
 * out (a user with a bound phone gets it at once).
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftTest {

  @Test
  public void gamePageDrawsNewUserGift() throws Exception {
    // The app opens logged out: no offer yet.
    MainActivity main = HomeFeedTest.openMain();
    assertFalse(GameInfoTest.texts(main.getWindow().getDecorView()).contains("下载游戏领新人红包"));
    PostReadAndReplyTest.login("jxqy_hero", "hero01");
    TestApp.settle();
    assertTrue(GameInfoTest.texts(main.getWindow().getDecorView()).contains("下载游戏领新人红包"));

    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    TestApp.settle();
    List<JsonObject> draws = TestApp.backend().store().where("newUserDraws", x -> x.get("userId").getAsString().equals("4"));
    assertEquals(1, draws.size());
    assertTrue(NewUserGiftManager.getInstance().getGiftData().getValue().isGet());
  }
}
