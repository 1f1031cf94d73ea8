/*
 * Tests the cloud on-hook page and the cloud player against the backend store and a cloud phone
 * service reached at the host in the cloudphone.domain system property. openPage logs in and
 * builds CloudOnHookActivity from a linkType 22 jump. startOnPhone marks device 9001's sessions
 * inactive, opens the page, taps 开始挂机 and returns the player intent. The player tests build
 * CloudPlayerActivity from that intent and poll the service's event log, which events fetches and
 * count, awaitEvent and screenshots read. Because that log keeps earlier sessions, the
 * openStreaming and screenshot checks first record a count and then wait for it to grow. Two tests
 * undo their edits to seeded users or devices in finally blocks.
 */
package com.dalsalor.yiyuan.main.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.dialog.CloudGameBackAppDialog;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The on-hook page (linkType 22) shows the user's cloud phone; starting a game on it opens the player. */
@RunWith(RobolectricTestRunner.class)
public class CloudOnHookTest {

  @Test
  public void startGameOnOwnCloudPhone() throws Exception {
    Intent player = startOnPhone();
    // Exactly one active session must exist for device 9001 and game 101, so the tap both created
    // it and left no duplicate.
    assertEquals(1, TestApp.backend().store().where("cloudSessions", x -> x.get("userDeviceId").getAsString()
        .equals("9001") && x.get("gameId").getAsString().equals("101") && x.get("active").getAsBoolean()).size());
    assertEquals(CloudPlayerActivity.class.getName(), player.getComponent().getClassName());
  }

  /** The player screen connects to the cloud phone and the back key of its navigation bar reaches it. */
  @Test
  public void playerSendsKeysToCloudPhone() throws Exception {
    Intent intent = startOnPhone();
    // Counts the openStreaming events already logged, so the wait below needs a new one from this
    // player rather than one from an earlier test.
    int opened = count("\"event\":\"openStreaming\"");
    CloudPlayerActivity player = Robolectric.buildActivity(CloudPlayerActivity.class, intent).setup().get();
    awaitEvent("\"event\":\"openStreaming\"", opened);
    player.findViewById(R.id.sq_cloudplay_ctrl_sys_nav_bar_back).performClick();
    // Waits for the service to log an event carrying KEYCODE_BACK once the navigation bar's back
    // button is clicked.
    awaitEvent("\"keyCode\":" + KeyEvent.KEYCODE_BACK, 0);
  }

  /** The app's float menu takes the player back to the app after asking; the phone keeps the game. */
  @Test
  public void floatMenuReturnsToApp() throws Exception {
    Intent intent = startOnPhone();
    int opened = count("\"event\":\"openStreaming\"");
    CloudPlayerActivity player = Robolectric.buildActivity(CloudPlayerActivity.class, intent).setup().get();
    awaitEvent("\"event\":\"openStreaming\"", opened);
    // The hold-streaming button is looked up inside rl_custom_float_view, so the button in the
    // app's float menu is the one clicked.
    player.findViewById(R.id.rl_custom_float_view).findViewById(R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming)
        .performClick();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(String.valueOf(ask), ask instanceof CloudGameBackAppDialog);
    // tv_back confirms leaving: the player must be finishing while device 9001's session stays
    // active.
    ask.findViewById(R.id.tv_back).performClick();
    assertTrue(player.isFinishing());
    assertEquals(1, TestApp.backend().store().where("cloudSessions", x -> x.get("userDeviceId").getAsString()
        .equals("9001") && x.get("active").getAsBoolean()).size());
  }

  /** An expired phone starts nothing: its button leads to buying a phone. */
  @Test
  public void expiredPhoneLeadsToPurchase() throws Exception {
    // forgetful's phone has expired, so the page shows it as 已过期 and offers 购买设备.
    CloudOnHookActivity page = openPage("forgetful", "oldpass");
    List<String> shown = GameInfoTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("旧手机") && shown.contains("已过期"));
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "购买设备"));
    TestApp.settle();
    assertEquals(WebActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    // No on-hook session may exist for user 3, the id behind forgetful, so the purchase path
    // started nothing; the has guard skips sessions without a kind.
    assertTrue(TestApp.backend().store().where("cloudSessions", x -> x.get("userId").getAsString().equals("3")
        && x.has("kind") && x.get("kind").getAsString().equals("onHook")).isEmpty());
  }

  /** Right after 认证成功 a user without phones takes the free trial phone (the main screen fetches the user again). */
  @Test
  public void freeTrialRightAfterRealName() throws Exception {
    CloudOnHookActivity page = openPage("gamefan", "abcdef");
    // mineTab runs before verification, so a main screen exists to fetch the user again once 认证成功
    // arrives.
    MineTabTest.mineTab();
    Activity verify = Robolectric.buildActivity(VerifyIDActivity.class,
        new Intent(page, VerifyIDActivity.class).putExtra("type", 1)).setup().get();
    ((EditText) verify.findViewById(R.id.name)).setText("张三");
    ((EditText) verify.findViewById(R.id.code)).setText("110101199001011234");
    GameInfoTest.tap(verify.findViewById(R.id.ok));
    TestApp.settle();
    // For a user without phones, ll_device_renew reads 免费试用; 确定 in the dialog it opens confirms
    // the trial.
    GameInfoTest.tap(page.findViewById(R.id.ll_device_renew)); // 免费试用
    GameInfoTest.tap(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    TestApp.settle();
    assertEquals(CloudPlayerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    // User 2, the id behind gamefan, must end with exactly one device.
    assertEquals(1, TestApp.backend().store().where("cloudDevices", x -> x.get("userId").getAsString().equals("2")).size());
  }

  /** 更多游戏 lists the on-hook games as rows of a list, the third one still inside the window. */
  @Test
  public void moreGamesListFitsTheWindow() throws Exception {
    // Deactivates device 9001's sessions before the page opens, the same idle start that
    // startOnPhone uses.
    TestApp.backend().store().where("cloudSessions", x -> x.get("userDeviceId").getAsString().equals("9001"))
        .forEach(x -> x.addProperty("active", false));
    CloudOnHookActivity page = openPage("yyplayer", "123456");
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "更多游戏"));
    TestApp.settle();
    android.view.View row = CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "星际远征");
    int[] at = new int[2];
    row.getLocationOnScreen(at);
    // getLocationOnScreen gives the row's top, and its bottom (top plus height) must not pass the
    // decor view's height. For example, a row at 1800 with height 120 fails in a 1900 px window.
    assertTrue(at[1] + " of " + page.getWindow().getDecorView().getHeight(),
        at[1] + row.getHeight() <= page.getWindow().getDecorView().getHeight());
  }

  /** 客服 opens customer service with the user's nickname and data whole, though the nickname holds an "&". */
  @Test
  public void serviceKeepsNicknameWithAmpersand() throws Exception {
    // The nickname is written straight into the stored user; the finally block puts back 一元玩家, so
    // later tests see the seeded name.
    TestApp.backend().store().find("users", "username", "yyplayer").addProperty("nickname", "猫&狗");
    try {
      CloudOnHookActivity page = openPage("yyplayer", "123456");
      GameInfoTest.tap(page.findViewById(R.id.service));
      TestApp.settle();
      Uri url = Uri.parse(shadowOf(page).getNextStartedActivity().getStringExtra("url"));
      // getQueryParameter decodes the value, so it comes back whole only if the & was encoded in
      // the url; a raw & would cut it to 猫.
      assertEquals("猫&狗", url.getQueryParameter("name"));
      JSONArray data = new JSONArray(url.getQueryParameter("data"));
      // The last entry of the data array must carry the entry label 云挂机-右上角-我的客服.
      assertEquals("云挂机-右上角-我的客服", data.getJSONObject(data.length() - 1).getString("value"));
    } finally {
      TestApp.backend().store().find("users", "username", "yyplayer").addProperty("nickname", "一元玩家");
    }
  }

  /** Games started on two phones in turn: a page opened anew asks for the screenshots of the first phone too. */
  @Test
  public void bothStartedPhonesAreRestoredOnReopen() throws Exception {
    JsonObject second = new JsonObject();
    second.addProperty("userId", "1");
    second.addProperty("deviceName", "第二台");
    second.addProperty("endTime", 4102444800L);
    second.addProperty("free", 0);
    // Adds a second phone for user 1; insert assigns its deviceId, and the finally block removes
    // it again.
    TestApp.backend().store().insert("cloudDevices", "deviceId", second);
    try {
      TestApp.backend().store().where("cloudSessions", x -> x.get("userDeviceId").getAsString().equals("9001"))
          .forEach(x -> x.addProperty("active", false));
      PostReadAndReplyTest.login("yyplayer", "123456");
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      JumpKit.jumpByLinkType(host, 22, "", 0, null, null);
      ActivityController<CloudOnHookActivity> first = Robolectric.buildActivity(CloudOnHookActivity.class,
          shadowOf(host).getNextStartedActivity()).setup();
      TestApp.settle();
      ViewPager2 pager = first.get().findViewById(R.id.view_pager);
      // Starts a game on each of the two phones in turn: the pager shows page at, and the card
      // comes from the ViewPager2's inner RecyclerView at the same adapter position.
      for (int at = 0; at < 2; at++) {
        pager.setCurrentItem(at, false);
        TestApp.settle();
        View card = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(at).itemView;
        GameInfoTest.tap(CommunityTabTest.view(card, "开始挂机"));
        TestApp.settle();
        assertNotNull("the cloud player opens", shadowOf(first.get()).getNextStartedActivity());
      }
      // Screenshot requests for 9001 are counted before the first page is destroyed, so only
      // requests from the reopened page can raise the count.
      int before = screenshots("9001");
      first.pause().stop().destroy();
      openPage("yyplayer", "123456");
      // Polls up to 50 times, 100 ms apart, about five seconds in all, idling the main looper each
      // time so the reopened page's requests run.
      for (int i = 0; i < 50 && screenshots("9001") <= before; i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(events(), screenshots("9001") > before);
    } finally {
      TestApp.backend().store().remove("cloudDevices", second);
    }
  }

  /** How many screenshot refreshes the cloud phone stand-in was asked for on the phone userPhoneId. */
  static int screenshots(String userPhoneId) throws Exception {
    // The response is a JSON object whose data array holds the logged events; an event counts when
    // its name ends with /frequency/screenshot and its own data object names the given
    // userPhoneId.
    JSONArray list = new JSONObject(events()).getJSONArray("data");
    int n = 0;
    for (int i = 0; i < list.length(); i++) {
      JSONObject e = list.getJSONObject(i);
      if (e.getString("event").endsWith("/frequency/screenshot")
          && userPhoneId.equals(e.getJSONObject("data").optString("userPhoneId"))) n++;
    }
    return n;
  }

  /** Opens the on-hook page with the user's phone idle, checks it shows the phone and its games, and starts a game on the phone. */
  static Intent startOnPhone() throws Exception {
    TestApp.backend().store().where("cloudSessions", x -> x.get("userDeviceId").getAsString().equals("9001"))
        .forEach(x -> x.addProperty("active", false));
    CloudOnHookActivity page = openPage("yyplayer", "123456");
    List<String> shown = GameInfoTest.texts(page.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("我的云手机") && shown.contains("剑侠情缘"));

    // Taps the first 开始挂机 found in the window, which starts the game shown on the idle phone.
    GameInfoTest.tap(CommunityTabTest.view(page.getWindow().getDecorView(), "开始挂机"));
    TestApp.settle();
    Intent player = shadowOf(page).getNextStartedActivity();
    assertNotNull("the cloud player opens", player);
    return player;
  }

  /** Logs the user in and opens the on-hook page by its link (linkType 22). */
  static CloudOnHookActivity openPage(String user, String password) throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login(user, password);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 22, "", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    CloudOnHookActivity page = Robolectric.buildActivity(CloudOnHookActivity.class, intent).setup().get();
    TestApp.settle();
    return page;
  }

  /** Waits until the cloud phone stand-in has logged [part] more than [before] times (its log keeps earlier tests' sessions). */
  static void awaitEvent(String part, int before) throws Exception {
    // Polls up to 100 times, idling the main looper before each 100 ms sleep so pending player
    // work can send its events; on failure the assert reports the whole log.
    for (int i = 0; i < 100 && count(part) <= before; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    assertTrue(events(), count(part) > before);
  }

  static int count(String part) throws Exception {
    // Counts the occurrences of part as literal text: Pattern.quote removes regex meaning, and
    // limit -1 keeps trailing empty pieces, so the count is the number of pieces minus one. For
    // example, "a,b," split on "," gives three pieces, which is two matches.
    return events().split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  private static String events() throws Exception {
    // Reads the event log over HTTP from the host named in cloudphone.domain and decodes it as
    // UTF-8; try-with-resources closes the stream.
    try (InputStream in = new URL("http://" + System.getProperty("cloudphone.domain") + "/_cloudphone/events").openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
