/*
 * Checks reserving an unreleased game from two places: the new-games page's 预约 tab and the game's
 * own page. Each test logs in as gamefan and checks the exact label of the reserve button before
 * tapping it. It then counts the matching rows for user 2 in the backend store's reservations
 * collection. The tab test also expects an autoDownloads row and a success dialog naming the
 * masked phone, which its 我知道了 button closes.
 */
package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The new-games page's reserve tab lists the games not out yet; reserving one is stored for the user. */
@RunWith(RobolectricTestRunner.class)
public class GameReserveTest {

  @Test
  public void reservingAnUpcomingGame() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    MainActivity main = NewGamesTest.openNewGames();
    NewGamesTest.tap(main, "预约");
    // 星际远征 with 0人已预约 shows the game has no reservations yet.
    NewGamesTest.assertShown(main, "星际远征", "0人已预约");
    View button = main.findViewById(R.id.download_button);
    // texts returns a list, so its toString is compared; the cl_download part must read only 预约.
    assertEquals("[预约]", SearchGameTest.texts(button.findViewById(R.id.cl_download)).toString());
    button.performClick();
    TestApp.settle();
    // The query takes game id 103 as 星际远征's; exactly one reservation row must exist after one tap.
    assertEquals(1, TestApp.backend().store().where("reservations",
        r -> r.get("userId").getAsString().equals("2") && r.get("gameId").getAsString().equals("103")).size());
    // The same tap also stores one automatic-download row for this user and game.
    assertEquals(1, TestApp.backend().store().where("autoDownloads",
        r -> r.get("userId").getAsString().equals("2") && r.get("gameId").getAsString().equals("103")).size());
    // The success dialog names the phone the opening notice goes to.
    assertNotNull(ShadowDialog.getLatestDialog());
    // The phone appears masked, with its middle digits replaced by asterisks.
    assertTrue(SearchGameTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("138****0002"));
    // 我知道了 closes it.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
    // The latest dialog is still the success dialog, and after the tap it is no longer showing.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  /** An upcoming game's own page offers its reservation (not "delisted"); the tap stores it. */
  @Test
  public void reservingFromTheGamePage() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 2 starts the page of game 105, which is not out yet.
    JumpKit.jumpByLinkType(host, 2, "105", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
    TestApp.settle();
    View button = page.findViewById(R.id.download);
    List<String> label = SearchGameTest.texts(button.findViewById(R.id.cl_download)); // the download half of the button
    // An upcoming game's button reads 预约首发 in place of a download label.
    assertEquals("[预约首发]", label.toString());
    button.performClick();
    TestApp.settle();
    // Only the reservation is counted here, for game 105.
    assertEquals(1, TestApp.backend().store().where("reservations",
        r -> r.get("userId").getAsString().equals("2") && r.get("gameId").getAsString().equals("105")).size());
  }
}
