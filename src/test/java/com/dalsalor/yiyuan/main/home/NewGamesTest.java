package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The games tab's new-games page (recent updates, open tests, server openings). */
@RunWith(RobolectricTestRunner.class)
public class NewGamesTest {

  /** Recent updates, open tests and today's server openings, each on its tab. */
  @Test
  public void newGamesPageShowsUpdatesTestsAndServers() throws Exception {
    // 双线1服 opens today: the stand-in reads a server's day against its clock.
    TestApp.backend().store().find("openServers", "id", "1").addProperty("day", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("M月d日")));
    MainActivity main = openNewGames();
    assertShown(main, "12月12日", "三国群英", "剑侠情缘");
    tap(main, "开测");
    assertShown(main, "12月20日", "星际远征", "12月22日");
    tap(main, "开服");
    assertShown(main, "今天", "剑侠情缘", "10:00", "双线1服");
  }

  /** A new-games link (linkType 5, e.g. a home icon) opens the games tab on its new-games page. */
  @Test
  public void newGamesLinkOpensThePage() throws Exception {
    MainActivity main = HomeFeedTest.openMain();
    JumpKit.jumpByLinkType(main, 5, "", 0, null, null);
    TestApp.settle();
    ViewPager pages = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView().findViewById(R.id.viewpager);
    assertEquals("新游", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
  }

  static MainActivity openNewGames() throws Exception {
    MainActivity main = HomeFeedTest.openMain();
    tap(main, "游戏");
    tap(main, "新游");
    return main;
  }

  public static void assertShown(MainActivity main, String... texts) {
    List<String> shown = SearchGameTest.texts(main.getWindow().getDecorView());
    for (String t : texts) assertTrue(t + " in " + shown, shown.contains(t));
  }

  /** Taps the first shown view with this text (its clickable parent, as a finger would). */
  public static void tap(MainActivity main, String text) {
    View view = find(main.getWindow().getDecorView(), text);
    assertFalse("no " + text + " in " + SearchGameTest.texts(main.getWindow().getDecorView()), view == null);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
    TestApp.settle();
  }

  public static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The 开服 date button offers 今天/明天/昨天; 明天 lists tomorrow's openings. */
  @Test
  public void dateChoiceSwitchesTheDay() throws Exception {
    MainActivity main = openNewGames();
    tap(main, "开服");
    tap(main, "今天"); // the date button, showing the day chosen
    View popup = null;
    for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
      if (find(root, "昨天") != null) popup = root;
    }
    assertFalse("no date choice", popup == null);
    View tomorrow = find(popup, "明天");
    while (!tomorrow.isClickable()) tomorrow = (View) tomorrow.getParent();
    tomorrow.performClick();
    TestApp.settle();
    assertShown(main, "明天", "消消乐", "11:00");
  }
}
