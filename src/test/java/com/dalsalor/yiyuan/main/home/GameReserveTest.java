package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: the new-games page's reserve tab lists the games not out yet; reserving one is stored for the user. */
@RunWith(RobolectricTestRunner.class)
public class GameReserveTest {

  @Test
  public void reservingAnUpcomingGame() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    MainActivity main = NewGamesTest.openNewGames();
    NewGamesTest.tap(main, "预约");
    NewGamesTest.assertShown(main, "星际远征", "0人已预约");
    main.findViewById(R.id.download_button).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("reservations",
        r -> r.get("userId").getAsString().equals("2") && r.get("gameId").getAsString().equals("103")).size());
    assertEquals(1, TestApp.backend().store().where("autoDownloads",
        r -> r.get("userId").getAsString().equals("2") && r.get("gameId").getAsString().equals("103")).size());
    // The success dialog names the phone the opening notice goes to.
    assertNotNull(ShadowDialog.getLatestDialog());
    assertTrue(SearchGameTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("138****0002"));
  }
}
