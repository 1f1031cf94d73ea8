package com.dalsalor.yiyuan.main.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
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

/** Job 34: a logged-in user opens a gift (linkType 19), claims it and is shown the code; a second claim is refused. */
@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {

  @Test
  public void claimShowsTheCode() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 19, "501", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(GiftMainActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("新手礼包"));

    page.findViewById(R.id.get).performClick();
    TestApp.settle();
    List<JsonObject> claims = TestApp.backend().store().where("claims",
        x -> x.get("userId").getAsString().equals("2") && x.get("giftId").getAsString().equals("501"));
    assertEquals(1, claims.size());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    String code = claims.get(0).get("code").getAsString();
    assertTrue(GameInfoTest.texts(dialog.getWindow().getDecorView()).contains("礼包码  " + code));

    // A second claim of the same gift is refused and says so; no second code is handed out.
    dialog.dismiss();
    page.findViewById(R.id.get).performClick();
    TestApp.settle();
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("您已领取过该礼包"));
    assertEquals(1, TestApp.backend().store().where("claims", x -> x.get("userId").getAsString().equals("2")).size());
  }
}
