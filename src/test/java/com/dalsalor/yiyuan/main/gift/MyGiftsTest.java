/*
 * Checks the 领取记录 screen using a claim that is planted straight into the backend store rather than
 * made through the UI. The test reaches the list by a user's route: a link jump to game 102, its
 * 礼包 tap, then 领取记录, with each started intent built into an activity. Copying is checked on the
 * clipboard, on the stored claim and on the button label. Recycling is checked on the stored
 * claim, on the list, and on the recycle-bin page opened from the title bar.
 */
package com.dalsalor.yiyuan.main.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListRecycleActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "My gifts" (领取记录 of a game's gifts) lists the codes the user claimed; copying one puts it on the
 * clipboard and marks it copied; the row's swipe menu moves it to the recycle bin, whose page then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGiftsTest {

  @Test
  public void claimedCodesShowAndCopy() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    // What the user claimed earlier, as the backend keeps it.
    JsonObject claim = new JsonObject();
    // User id "2" is the id the gift tests query for gamefan, the user logged in above.
    claim.addProperty("userId", "2");
    claim.addProperty("giftId", 503);
    // gameId 102 is the game opened below; gift 503 is expected to show in the list as 主公礼包.
    claim.addProperty("gameId", 102);
    claim.addProperty("code", "SGZG7F3A");
    claim.addProperty("time", System.currentTimeMillis());
    // The later has("copied") and has("recycled") checks read this same object, so they rely on
    // the store keeping it and not a copy.
    TestApp.backend().store().insert("claims", "giftRecordId", claim);

    // The game's page, its gifts, then the gifts' "领取记录".
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "102", 0, null, null);
    Activity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(game.getWindow().getDecorView(), "礼包"));
    Activity gifts = Robolectric.buildActivity(GiftMainActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // 领取记录 is a text on the gift page, and its tap must start the my-gifts list.
    GameInfoTest.tap(CommunityTabTest.view(gifts.getWindow().getDecorView(), "领取记录"));
    Intent intent = shadowOf(gifts).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(MyGiftListActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(page.findViewById(R.id.list));
    // The check runs on the joined string, so the name and the code may sit inside longer texts.
    assertTrue(shown.toString(), shown.toString().contains("主公礼包"));
    assertTrue(shown.toString(), shown.toString().contains("SGZG7F3A"));

    TextView action = page.findViewById(R.id.tv_action);
    // With one claim in the list, tv_action is that row's copy button.
    action.performClick();
    TestApp.settle();
    ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("SGZG7F3A", clip.getPrimaryClip().getItemAt(0).getText().toString());
    assertTrue(claim.has("copied"));
    // The view is looked up again after the click; its label must have switched to 再次复制.
    assertEquals("再次复制", ((TextView) page.findViewById(R.id.tv_action)).getText().toString());

    // The row's swipe menu item "放入回收站".
    ((View) CommunityTabTest.view(page.findViewById(R.id.list), "放入回收站").getParent()).performClick();
    TestApp.settle();
    assertTrue(claim.has("recycled"));
    // A recycled row leaves this list, so its code must no longer be shown.
    assertFalse(GameInfoTest.texts(page.findViewById(R.id.list)).toString().contains("SGZG7F3A"));
    // ll_title_right1 in the title bar opens the recycle bin, whose intent is built into the bin
    // page next.
    page.findViewById(R.id.ll_title_right1).performClick();
    Activity bin = Robolectric.buildActivity(MyGiftListRecycleActivity.class, shadowOf(page).getNextStartedActivity())
        .setup().get();
    TestApp.settle();
    assertTrue(GameInfoTest.texts(bin.findViewById(R.id.list)).toString().contains("SGZG7F3A"));
  }
}
