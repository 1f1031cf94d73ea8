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
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home feed offers a new user's red packet once he logs in; a game page offers it on its download button
 * and draws nothing, a finished download of the game completes the task, and the page then draws it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftTest {

  @Test
  public void downloadCompletesNewUserTask() throws Exception {
    // The app opens logged out: no offer yet.
    MainActivity main = HomeFeedTest.openMain();
    assertFalse(GameInfoTest.texts(main.getWindow().getDecorView()).contains("下载游戏领新人红包"));
    PostReadAndReplyTest.login("jxqy_hero", "hero01");
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(main.getWindow().getDecorView());
    assertTrue(shown.contains("下载游戏领新人红包"));
    assertTrue(shown.toString(), shown.contains("未完成"));

    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    assertTrue(draws().isEmpty());
    assertTrue(GameInfoTest.texts(page.getWindow().getDecorView()).contains("下载并额外领5元红包"));

    page.findViewById(R.id.download).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("newUserDownloads", x -> x.get("userId").getAsString().equals("4")).size());
    // The page then draws the packet and says where it went.
    assertEquals(1, draws().size());
    assertTrue(NewUserGiftManager.getInstance().getGiftData().getValue().isGet());
    assertTrue(GameInfoTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去福利中心"));
  }

  private static List<JsonObject> draws() throws Exception {
    return TestApp.backend().store().where("newUserDraws", x -> x.get("userId").getAsString().equals("4"));
  }
}
