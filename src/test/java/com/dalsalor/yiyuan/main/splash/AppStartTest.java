package com.dalsalor.yiyuan.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 1, 2, 3, 5, 6, 7: the app starts from its launcher, asks for consent, then opens the main screen with its tabs;
 * a deep link given to the launcher opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Before
  public void setUp() throws Exception {
    TestApp.backend();
  }

  /** The launcher is given a deep link; after consent the main screen opens with the link's page on top. */
  @Test
  public void consentOpensTheMainScreenWithItsTabs() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof BTApp);
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yiyuan://norteria/gameinfo?gameId=101"));
    Robolectric.buildActivity(SplashActivity.class, link).setup();
    TestApp.settle();
    tap("Agree");
    TestApp.settle();

    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    TestApp.settle();
    List<String> texts = texts();
    for (String tab : new String[] {"首页", "游戏", "社区", "福利", "我的"}) {
      assertTrue(tab + " in " + texts, texts.contains(tab));
    }
    // The backend's latest version is newer than the app's: the update dialog offers it.
    assertTrue(texts.toString(), texts.contains("立即更新"));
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

  /** Job 7: the main screen shows the backend's home pop-up page to a guest. */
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

  @Test
  public void decliningConsentClosesTheApp() {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    TestApp.settle();
    tap("Cancel");
    assertTrue(splash.isFinishing());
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
