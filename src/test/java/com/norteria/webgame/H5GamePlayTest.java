/*
 * These Robolectric tests drive the H5 game screens through the app's JS bridge and the test
 * backend, then check what the screens load, show and answer. Four of the five tests open each
 * screen the same way: a plain host Activity starts it, and Robolectric builds the Intent that was
 * actually started, so the launch goes through the app's own jump code. Bridge calls go through
 * WebPageBridgeTest.call on a WebView, TestApp.settle runs the work they post, and dialogs and
 * floating windows are read back through ShadowDialog and WindowManagerGlobal. The last test
 * scripts the whole path, from the first screen through login to the game page, with
 * StartApp.user.
 */
package com.norteria.webgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.GameInfoTest;
import com.dalsalor.yiyuan.main.web.SmallGameWebActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.dalsalor.yiyuan.main.web.WebPageBridgeTest;
import com.mixiyou.xunwang7.R;

import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

/** A page's "play" (jumpToH5Game) opens the H5 game screen, which loads the game and sees the user; back in the app the float ball shows, its list naming the game's 小号. */
@RunWith(RobolectricTestRunner.class)
public class H5GamePlayTest {

  /**
   * The login happens before any screen opens, so both the later getUser answer and the float's 小号
   * row are expected to name yyplayer.
   */
  @Test
  public void pageStartsGameWhichLoadsAndKnowsTheUser() throws Exception {
    // Only the call's effect matters here, since its return value is dropped; the backend is
    // obtained before the login reaches it.
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 3 with a URL starts the web page screen; the next line builds that exact Intent as
    // a WebActivity.
    JumpKit.jumpByLinkType(host, 3, "https://h5.example/popup/newcomer.html", 0, null, null);
    WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

    // The gameId appears both in the URL's query and in the bridge parameters, and both are 106.
    String gameUrl = "https://h5.example/game/play.html?gameId=106";
    WebPageBridgeTest.call(page.findViewById(R.id.webView), "1Yuan.jumpToH5Game", new JSONObject()
        .put("url", gameUrl).put("gameId", 106).put("gameName", "消消乐").put("screenOrientation", 0));
    TestApp.settle();
    // getNextStartedActivity hands the Intent over only once, and a null here means jumpToH5Game
    // started nothing.
    Intent started = shadowOf(page).getNextStartedActivity();
    assertNotNull("the game screen starts", started);
    // The class is read from the started Intent instead of being named in the test, so the test
    // follows whichever game activity class the app chooses.
    Activity game = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
        .asSubclass(Activity.class), started).setup().get();
    TestApp.settle();
    WebView gameView = game.findViewById(R.id.webView);
    // The game URL must reach the WebView exactly as the page passed it, with no token or other
    // parameter added.
    assertEquals(gameUrl, shadowOf(gameView).getLastLoadedUrl());

    // getUser answers synchronously with a JSON string, and the user object is under its "data"
    // key.
    JSONObject user = new JSONObject(WebPageBridgeTest.call(gameView, "1Yuan.getUser", null));
    assertTrue(user.toString(), user.getJSONObject("data").toString().contains("yyplayer"));

    game.onBackPressed(); // back to the app: the float ball of the running games shows
    TestApp.settle();
    // The float is found among all window root views by its rv_game list; orElseThrow fails the
    // test if Back added no float.
    View ball = WindowManagerGlobal.getInstance().getWindowViews().stream().filter(v -> v.findViewById(R.id.rv_game) != null)
        .findFirst().orElseThrow();
    ball.findViewById(R.id.back_button).performClick(); // its list names the game's 小号 (yyplayer's account in game 106)
    TestApp.settle();
    // The latest dialog is the list that the back_button tap opened.
    List<String> list = PostReadAndReplyTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(list.toString(), list.containsAll(List.of("消消乐", "消消乐小号")));
  }

  /** The game's "open the shortcut permission" tip still open when its screen is made again (a restored process) does not crash it. */
  @Test
  public void shortcutTipOutlivesTheRecreatedGame() throws Exception {
    // The icon is served from the backend's files path, so this call also starts the backend.
    String icon = TestApp.backend().url() + "/files/game-106.png";
    // With pinning reported as unsupported, shortPinCut does not pin, and the assertion below
    // expects the 温馨提示 dialog instead.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    WebGameActivity.Companion.jump(host, "https://h5.example/game/play.html?gameId=106", "t1", 106, "消消乐", icon, 0, WebGameActivity.class);
    // The controller is kept rather than just its activity, because recreate must be called on it
    // while the tip is still showing.
    ActivityController<WebGameActivity> game = Robolectric.buildActivity(WebGameActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    WebPageBridgeTest.call(game.get().findViewById(R.id.webView), "1Yuan.shortPinCut", new JSONObject().put("giftStatus", 0));
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("温馨提示"));
    // recreate destroys the activity and builds a new one from the saved state, and the dialog is
    // still attached when this happens.
    game.recreate();
    TestApp.settle();
    assertNotNull(game.get().findViewById(R.id.webView));
  }

  /** Once the game's shortcut is pinned, the page that asks hasShortCut is told that it exists. */
  @Test
  public void pinnedGameIsToldItHasItsShortcut() throws Exception {
    String icon = TestApp.backend().url() + "/files/game-106.png";
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    WebGameActivity.Companion.jump(host, "https://h5.example/game/play.html?gameId=106", "t1", 106, "消消乐", icon, 0, WebGameActivity.class);
    WebView web = Robolectric.buildActivity(WebGameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get().findViewById(R.id.webView);
    // The page's dsbridge init is sent first, as a loaded page would send it, before the calls
    // whose answer the test reads.
    WebPageBridgeTest.call(web, "_dsb.dsinit", new JSONObject());
    WebPageBridgeTest.call(web, "1Yuan.shortPinCut", new JSONObject().put("giftStatus", 0));
    TestApp.settle();
    // callHandler names the JS handler that receives the answer, and the answer comes back as
    // evaluated JavaScript.
    WebPageBridgeTest.call(web, "1Yuan.hasShortCut", new JSONObject().put("callHandler", "1Yuan.hasShortCutStatus"));
    TestApp.settle();
    String answer = shadowOf(web).getLastEvaluatedJavascript();
    // The quotes are escaped because the JSON answer is embedded as a string inside the JavaScript
    // call.
    assertTrue(answer, answer.contains("1Yuan.hasShortCutStatus") && answer.contains("\\\"status\\\":true"));
  }

  /** A guest's small game tips to log in; the award the page claims at level 3 fails, and 我知道了 ends it. */
  @Test
  public void smallGameErrorTipForAGuestClosesTheGame() throws Exception {
    TestApp.backend();
    // Logging out before the screen opens makes the small game start as a guest.
    AccountUtils.logout(RuntimeEnvironment.getApplication()); // a guest
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    SmallGameWebActivity.Companion.jump(host, "https://h5.example/game/play.html?gameId=106");
    Activity game = Robolectric.buildActivity(SmallGameWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    Dialog tip = ShadowDialog.getLatestDialog();
    assertNotNull("the tip shows its close icon", StartApp.find(tip.getWindow().getDecorView(), "关闭", new int[] {1}));
    // The page's WebView requests the level-3 arrive endpoint; as a guest, the answer is the 请先登录
    // error dialog.
    StartApp.fetch(game.findViewById(R.id.webView), "https://api.example/appapi/minigamespread/arrive?level=3");
    TestApp.settle();
    Dialog error = ShadowDialog.getLatestDialog();
    assertTrue(GameInfoTest.texts(error.getWindow().getDecorView()).contains("请先登录"));
    StartApp.tap(StartApp.find(error.getWindow().getDecorView(), "我知道了", new int[] {1}), false);
    TestApp.settle();
    assertFalse(error.isShowing());
    assertTrue(game.isFinishing());
  }

  /**
   * The game's page starts it (直接玩); its add-to-desktop pins a shortcut drawn from the game's icon; its Back
   * leaves it running behind the page, which shows the float of the running games at once.
   */
  @Test
  public void gameAddsItsShortcut() throws Exception {
    // The script is read in order: it agrees, closes iv_close, logs in with account and password,
    // opens game 106's page, taps 直接玩, sends shortPinCut through the bridge, then presses Back.
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameinfo?gameId=106,直接玩,JS:_dsbridge.call(1Yuan.shortPinCut|{\"data\":{\"giftStatus\":0}}),BACK");
    // get(0) takes the first pinned shortcut and throws if shortPinCut pinned none.
    ShortcutInfo shortcut = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
    assertEquals("消消乐", shortcut.getShortLabel().toString());
    assertNotNull("drawn from the game's icon", shortcut.getIcon());
    Activity page = ActivityStackUtils.getTopActivity();
    assertTrue(page instanceof GameInfoActivity);
    // Matching window tokens shows that the float is attached to the game page's own window, not
    // to some other screen.
    assertTrue(WindowManagerGlobal.getInstance().getWindowViews().stream().anyMatch(v -> v.findViewById(R.id.rv_game) != null
        && ((WindowManager.LayoutParams) v.getLayoutParams()).token == page.getWindow().getAttributes().token));
  }
}
