package com.dalsalor.yiyuan.main.splash;

import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.widget.LottieAnimationCheckView;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.mixiyou.xunwang7.R;

import backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app starts from its launcher, asks for consent, then opens the main screen with its tabs;
 * a deep link given to the launcher opens its screen; a logged-in user's app beats to the backend and its main screen
 * shows the user's notices; the update dialog downloads the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Before
  public void setUp() throws Exception {
    TestApp.backend();
  }

  /** The launcher is given a deep link; after consent the main screen opens with the link's page on top. */
  @Test
  public void consentOpensTheMainScreenWithItsTabs() throws Exception {
    assertTrue(RuntimeEnvironment.getApplication() instanceof BTApp);
    // The user has copied an activity code, and the backend turns the clipboard check on.
    TestApp.backend().store().setting("init").getAsJsonObject().addProperty("clipboardStatus", true);
    ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText("code", "YY2026"));
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yiyuan://norteria/gameinfo?gameId=101"));
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    TestApp.settle();
    tap("同意");
    TestApp.settle();

    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // Shown on the screen, the main window gets the focus (as the phone gives it), and the app reads the clipboard.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().windowFocusChanged(true).get();
    TestApp.settle();
    List<String> texts = texts();
    for (String tab : new String[] {"首页", "游戏", "社区", "福利", "我的"}) {
      assertTrue(tab + " in " + texts, texts.contains(tab));
    }
    // The backend's latest version is newer than the app's: the update dialog offers it.
    assertTrue(texts.toString(), texts.contains("立即更新"));
    assertTrue("the copied code's activity is offered: " + texts, texts.contains("立即前往"));
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (opened != null && !GameInfoActivity.class.getName().equals(opened.getComponent().getClassName())) {
      opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertNotNull("the link opens the game page", opened);

    // A tab click shows that tab's page and hides the home page.
    tap("社区");
    main.getSupportFragmentManager().executePendingTransactions();
    Fragment community = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
    assertNotNull(community);
    assertTrue(community.isVisible());
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());
  }

  /** The main screen shows the backend's home pop-up page to a guest. */
  @Test
  public void theMainScreenShowsTheHomePopup() {
    Robolectric.buildActivity(MainActivity.class).setup();
    TestApp.settle();
    NewFishDialog pop = NewFishDialog.getInstance();
    assertNotNull(pop);
    assertTrue(pop.isShowing());
    WebView page = find(pop.getWindow().getDecorView(), WebView.class);
    assertEquals("https://h5.example/popup/newcomer", shadowOf(page).getLastLoadedUrl());
  }

  /** A finger on the home float ad opens its game (101); its close, at the ad's corner, takes the ad away. */
  @Test
  public void theHomeFloatAdOpensAndItsCloseClosesIt() throws Exception {
    StartApp.user("同意,id:iv_close,id:image_marquee_view,BACK,关闭");
    Activity main = ActivityStackUtils.getTopActivity();
    assertTrue(String.valueOf(main), main instanceof MainActivity);
    assertFalse(main.findViewById(R.id.card_float_view).isShown());
    assertTrue(AbstractGrowingIO.getInstance().getEvents().stream().anyMatch(
        e -> e.startsWith("track:new_detailspage_pageview_count") && e.contains("浮窗广告") && e.contains("新人福利")));
  }

  /** A logged-in user's heartbeat reaches the backend; the main screen shows the user's notices and dots. */
  @Test
  public void aLoggedInUsersAppBeatsAndItsMainScreenShowsTheirNotices() throws Exception {
    Store store = TestApp.backend().store();
    login("yyplayer", "123456");
    JsonObject reserved = new JsonObject(); // reserved before game 101 came out
    reserved.addProperty("userId", "1");
    reserved.addProperty("gameId", "101");
    store.table("reservations").add(reserved);
    JsonObject auto = new JsonObject(); // game 102 reserved with auto-download on before it came out
    auto.addProperty("userId", "1");
    auto.addProperty("gameId", 102);
    auto.addProperty("flag", 1);
    store.table("autoDownloads").add(auto);

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(waitFor("你预约的《剑侠情缘》已上线，快来体验吧"));
    TestApp.settle();
    assertTrue(store.where("events", e -> e.get("endpoint").getAsString().equals("user/appheartbeat")
        && e.has("processState") && e.has("reportedBy") && e.get("reportedBy").getAsString().equals("1")).size() > 0);
    // Off Wi-Fi the app asks before downloading the reserved game that is out now.
    assertTrue(texts().toString(), texts().contains("您预约的《三国群英》已上线，当前非WiFi网络，是否下载？"));
    String icon = ((LottieAnimationCheckView) main.findViewById(R.id.iv_activities)).getAnimationUrl();
    assertTrue(icon, icon != null && icon.endsWith("/files/welfare-icon.png"));

    // The community tab's dot shows until the user opens the tab.
    assertTrue(main.findViewById(R.id.v_community_point).isShown());
    tap("社区");
    TestApp.settle();
    assertFalse(main.findViewById(R.id.v_community_point).isShown());
    assertTrue(store.where("redPoints", p -> p.get("pointType").getAsInt() == 54).isEmpty());
  }

  /** Tapping 立即更新 downloads the new version, and the button then offers to install it. */
  @Test
  public void updateNowDownloadsTheNewVersion() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup();
    TestApp.settle();
    touch(label("立即更新"));
    TestApp.settle();
    assertTrue(texts().toString(), texts().contains("安装"));
  }

  @Test
  public void decliningConsentClosesTheApp() {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    TestApp.settle();
    tap("不同意");
    assertTrue(splash.isFinishing());
  }

  /** Back while the splash counts its ad down leaves the app: no main screen opens afterwards. */
  @Test
  public void backDuringTheAdLeavesTheApp() throws Exception {
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    for (int i = 0; i < 100 && splash.get().countDownTimer == null; i++) {
      if (texts().contains("同意")) tap("同意");
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(50);
    }
    assertNotNull("the ad counts down", splash.get().countDownTimer);
    splash.get().onBackPressed();
    splash.pause().stop().destroy();
    TestApp.settle();
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      assertFalse(MainActivity.class.getName().equals(next.getComponent().getClassName()));
    }
  }

  /** Runs the app until a window shows the text (a notice that goes away again after a while). */
  private static boolean waitFor(String text) throws InterruptedException {
    for (int i = 0; i < 40 && !texts().contains(text); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
      Thread.sleep(100);
    }
    return texts().contains(text);
  }

  /** A finger on the middle of the view: the touch goes to whatever takes it there, as on a phone. */
  private static void touch(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    View root = view.getRootView();
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  private static View label(String text) {
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      View view = find(root, text);
      if (view != null) {
        return view;
      }
    }
    throw new AssertionError("no \"" + text + "\" on the screen: " + texts());
  }

  private static void tap(String text) {
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      View view = find(root, text);
      if (view != null) {
        view.performClick();
        return;
      }
    }
    throw new AssertionError("no \"" + text + "\" on the screen: " + texts());
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      collect(root, texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
