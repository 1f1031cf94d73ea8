/*
 * Drives the gift flow end to end. Each test logs in, opens game 101 through a link-type jump,
 * follows the game page's 礼包 tap into the gift list, and claims a gift from its row. Results are
 * checked on screen (the dialog, the row label, the toast) and in the backend store's claims
 * collection, filtered by user and gift id. The row helper limits a lookup to one list row, so the
 * 领取 that gets tapped belongs to the intended gift.
 */
package com.dalsalor.yiyuan.main.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-in user opens a game's gifts from its page, claims one in the list and is shown the code; a second
 * claim, from the gift's detail, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {

  @Test
  public void claimShowsTheCode() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 2 with id "101" starts the game page; the bare host only captures that started
    // intent, which the next line builds into a real GameInfoActivity.
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(game.getWindow().getDecorView(), "礼包"));
    // The 礼包 tap must start the gift list; a null intent here means the tap started nothing.
    Intent intent = shadowOf(game).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(GiftMainActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(page.getWindow().getDecorView());
    // The whole shown list is the failure message, so a miss prints every text on the page.
    assertTrue(shown.toString(), shown.containsAll(List.of("新手礼包", "VIP礼包")));

    // The search is limited to 新手礼包's row, so the 领取 found is that gift's and not the first 领取 on
    // the page.
    GameInfoTest.tap(CommunityTabTest.view(row(page, "新手礼包"), "领取"));
    TestApp.settle();
    // The queries here take user id "2" as gamefan's and gift id "501" as 新手礼包's; exactly one
    // claim must exist after the tap.
    List<JsonObject> claims = TestApp.backend().store().where("claims",
        x -> x.get("userId").getAsString().equals("2") && x.get("giftId").getAsString().equals("501"));
    assertEquals(1, claims.size());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    String code = claims.get(0).get("code").getAsString();
    // The dialog must show the very code the backend stored, after 礼包码 and two spaces, and the
    // text must match exactly.
    assertTrue(GameInfoTest.texts(dialog.getWindow().getDecorView()).contains("礼包码  " + code));

    // A second claim of the same gift is refused and says so; no second code is handed out.
    dialog.dismiss();
    assertTrue(GameInfoTest.texts(row(page, "新手礼包")).contains("已领"));
    // This taps the gift's name, not its button, and opens the detail inside the same page, which
    // is why the detail's views are found on page below.
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "新手礼包"));
    TestApp.settle();
    // The detail names the gift where its name belongs, and gives its end date in the hint.
    assertEquals("新手礼包", ((TextView) page.findViewById(R.id.tv_gift_name)).getText().toString());
    assertEquals("2030-12-31", ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());
    page.findViewById(R.id.get).performClick();
    TestApp.settle();
    // The refusal comes as a toast, not as a dialog.
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("您已领取过该礼包"));
    // All of user 2's claims are counted, not only gift 501's, so this proves the refused tap
    // stored nothing at all.
    assertEquals(1, TestApp.backend().store().where("claims", x -> x.get("userId").getAsString().equals("2")).size());
  }

  /** Back from a gift's detail, the list claims again, and does not show the earlier claim twice. */
  @Test
  public void backFromADetailTheListStillClaims() throws Exception {
    TestApp.backend();
    // In the query below, yyplayer's claims carry user id "1".
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(game.getWindow().getDecorView(), "礼包"));
    Activity page = Robolectric.buildActivity(GiftMainActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(row(page, "新手礼包"), "领取"));
    TestApp.settle();
    Dialog first = ShadowDialog.getLatestDialog();
    first.dismiss();

    // A gift's detail, then back to the list.
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "新手礼包"));
    TestApp.settle();
    // The same page must show its list again after back, because the next lookup finds VIP礼包's row
    // in it.
    page.onBackPressed();
    TestApp.settle();
    // It is the same dialog object as before, so going back did not pop the earlier claim's code
    // up again.
    assertSame(first, ShadowDialog.getLatestDialog());
    GameInfoTest.tap(CommunityTabTest.view(row(page, "VIP礼包"), "领取"));
    TestApp.settle();
    String code = TestApp.backend().store().where("claims",
        x -> x.get("userId").getAsString().equals("1") && x.get("giftId").getAsString().equals("502")).get(0).get("code").getAsString();
    assertTrue(GameInfoTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("礼包码  " + code));
  }

  /**
   * Walks up from the view holding the gift's name until its parent is the RecyclerView, and
   * returns that list row; with no RecyclerView above, the loop runs past the top of the hierarchy
   * and fails.
   */
  private static View row(Activity page, String gift) {
    View row = CommunityTabTest.view(page.getWindow().getDecorView(), gift);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    return row;
  }
}
