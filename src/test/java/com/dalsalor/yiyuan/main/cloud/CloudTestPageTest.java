/*
 * A Robolectric test walks from About's hidden debug dialog to the cloud SDK test page and starts
 * a game there. It checks the result on both sides: one active session row in the backend store,
 * and the cloud player activity started. Each screen is built from the intent the previous one
 * recorded. button finds a Button by its exact text, since the test page's launch button is looked
 * up that way.
 */
package com.dalsalor.yiyuan.main.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.user.activity.AboutActivity;
import com.mixiyou.xunwang7.R;
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From About's debug dialog (seven taps on the version icon) to the cloud SDK test page, a tester types a game id, picks a performance level and the game starts on their cloud phone. */
@RunWith(RobolectricTestRunner.class)
public class CloudTestPageTest {

  @Test
  public void gameStartsOnCloudPhoneFromTestPage() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    AboutActivity.Companion.start(host);
    Activity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    for (int i = 0; i < 7; i++) about.findViewById(R.id.right_icon).performClick();
    // getLatestDialog is the debug dialog the seventh tap opened.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_game_pager).performClick();
    TestApp.settle();
    Intent test = shadowOf(about).getNextStartedActivity();
    assertEquals(CloudTestActivity.class.getName(), test.getComponent().getClassName());
    CloudTestActivity page = Robolectric.buildActivity(CloudTestActivity.class, test).setup().get();
    TestApp.settle();
    ((EditText) page.findViewById(R.id.et_input_text)).setText("102");
    button(page.getWindow().getDecorView(), "打开云游戏").performClick();
    // The performance levels are the list of the latest AlertDialog; position 1 picks the second
    // level, with getView supplying the row view and 1 as its id.
    ListView levels = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    levels.performItemClick(levels.getAdapter().getView(1, null, levels), 1, 1);
    TestApp.settle();

    // Exactly one active row for device 9001 and game 102; a second session for the same pair
    // would fail this.
    assertEquals(1, TestApp.backend().store().where("cloudSessions", x -> x.get("userDeviceId").getAsString()
        .equals("9001") && x.get("gameId").getAsString().equals("102") && x.get("active").getAsBoolean()).size());
    // The player intent is recorded on the test page, which started it.
    Intent player = shadowOf(page).getNextStartedActivity();
    assertNotNull("the cloud player opens", player);
    assertEquals(CloudPlayerActivity.class.getName(), player.getComponent().getClassName());
  }

  /**
   * Depth-first, parent before children; returns the first Button whose text equals the given
   * string exactly, or null when none in the tree matches.
   */
  static View button(View view, String text) {
    if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = button(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
