package com.dalsalor.yiyuan.main.classify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.HomeFeedTest;
import com.dalsalor.yiyuan.main.home.NewGamesTest;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category screen lists the tags and, for the chosen tag, that tag's games. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTagGamesTest {

  /** A tag chosen elsewhere (search's hot tag 策略) after the games tab's categories were shown. */
  @Test
  public void chosenTagShowsItsGames() throws Exception {
    MainActivity main = HomeFeedTest.openMain();
    NewGamesTest.tap(main, "游戏");
    ClassifyActivity.Companion.startWithTagId(main, 2, "搜索");
    Intent intent;
    do {
      intent = shadowOf(main).getNextStartedActivity();
      assertNotNull(intent);
    } while (!ClassifyActivity.class.getName().equals(intent.getComponent().getClassName()));
    ClassifyActivity screen = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
    TestApp.settle();

    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("角色扮演"));
    assertTrue(shown.toString(), shown.contains("冒险"));
    assertTrue(shown.toString(), shown.contains("三国群英"));
    assertFalse(shown.toString(), shown.contains("剑侠情缘"));
  }

  /** 最新 lists the tag's games newest first (剑魂传说 went up after 剑侠情缘). */
  @Test
  public void newestOrdersByDate() throws Exception {
    MainActivity main = HomeFeedTest.openMain();
    NewGamesTest.tap(main, "游戏");
    NewGamesTest.tap(main, "分类");
    NewGamesTest.tap(main, "最新");
    List<String> shown = SearchGameTest.texts(main.getWindow().getDecorView());
    List<String> list = shown.subList(shown.indexOf("最新"), shown.size());
    assertTrue(list.toString(), list.contains("剑魂传说") && list.indexOf("剑魂传说") < list.indexOf("剑侠情缘"));
  }

  /** The home tab's floating 新人福利 ad stays on the home tab, so a finger reaches the discover card's 查看全部. */
  @Test
  public void goToAllWithNoFloatAdOver() throws Exception {
    MainActivity main = HomeFeedTest.openMain();
    NewGamesTest.tap(main, "游戏");
    assertFalse(main.findViewById(R.id.card_float_view).isShown());
    RecyclerView cards = main.findViewById(R.id.rv_type_game);
    cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
    TestApp.settle();
    while (shadowOf(main).getNextStartedActivity() != null) { }
    View all = NewGamesTest.find(cards, "查看全部");
    StartApp.tap(all, false);
    TestApp.settle();
    assertTrue(ClassifyActivity.class.getName().equals(shadowOf(main).getNextStartedActivity().getComponent().getClassName()));
  }
}
