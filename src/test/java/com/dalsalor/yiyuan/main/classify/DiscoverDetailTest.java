package com.dalsalor.yiyuan.main.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.category.fragment.DiscoverFragment;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.HomeFeedTest;
import com.dalsalor.yiyuan.main.home.NewGamesTest;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;

import com.mixiyou.xunwang7.R;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A themed game list opens with its title and the games of that list. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDetailTest {

  @Test
  public void themedListShowsItsGames() throws Exception {
    // The games tab's discover page shows each list as a card with its games' names (the first card on screen).
    MainActivity main = HomeFeedTest.openMain();
    NewGamesTest.tap(main, "游戏");
    Fragment discover = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getChildFragmentManager()
        .getFragments().stream().filter(f -> f instanceof DiscoverFragment).findFirst().get();
    List<String> cards = SearchGameTest.texts(discover.requireView());
    assertTrue(cards.toString(), cards.containsAll(List.of("武侠江湖", "剑魂传说", "剑侠情缘")));

    // The first card's 更多 opens its list.
    NewGamesTest.find(discover.requireView(), "更多").performClick();
    Intent intent;
    do {
      intent = shadowOf(main).getNextStartedActivity();
      assertNotNull(intent);
    } while (!DiscoverDetailActivity.class.getName().equals(intent.getComponent().getClassName()));
    DiscoverDetailActivity screen = Robolectric.buildActivity(DiscoverDetailActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("武侠江湖"));
    assertTrue(shown.toString(), shown.contains("剑魂传说"));
    assertFalse(shown.toString(), shown.contains("三国群英"));
  }

  @Test
  public void unknownListTellsTheUser() throws Exception {
    DiscoverDetailActivity screen = open("不存在", "999");
    assertNotNull(ShadowToast.getLatestToast());
    assertEquals("[专题不存在]", SearchGameTest.texts(ShadowToast.getLatestToast().getView()).toString());
    assertFalse(SearchGameTest.texts(screen.getWindow().getDecorView()).contains("剑魂传说"));
  }

  /** Opens the list the way the discover tab does and waits for its games. */
  private static DiscoverDetailActivity open(String title, String cartId) throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    DiscoverDetailActivity.Companion.start(host, title, 1, cartId);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    DiscoverDetailActivity screen = Robolectric.buildActivity(DiscoverDetailActivity.class, intent).setup().get();
    TestApp.settle();
    return screen;
  }

  /**
   * Each card the stand-in holds shows with its games (today's servers with their opening times, guess-you-like,
   * a topic, the categories, the 648 voucher and gift cards); 查看全部 opens the categories, a 648 card's 更多 its page.
   */
  @Test
  public void everyCardShowsAndOpens() throws Exception {
    MainActivity main = HomeFeedTest.openMain();
    NewGamesTest.tap(main, "游戏");
    Fragment discover = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getChildFragmentManager()
        .getFragments().stream().filter(f -> f instanceof DiscoverFragment).findFirst().get();
    RecyclerView list = discover.requireView().findViewById(R.id.rv_type_game);
    java.util.Set<String> seen = new java.util.HashSet<>();
    for (int i = 0; i < 8; i++) {
      seen.addAll(SearchGameTest.texts(list));
      list.scrollBy(0, 300);
      TestApp.settle();
    }
    assertTrue(seen.toString(), seen.containsAll(List.of("今日开服", "09:00", "今日9点", "猜你喜欢", "消消乐", "新游专题", "星际远征", "全部分类", "策略",
        "648代金券", "648礼包")));
    NewGamesTest.find(list, "查看全部").performClick();
    Intent intent;
    do {
      intent = shadowOf(main).getNextStartedActivity();
      assertNotNull(intent);
    } while (!ClassifyActivity.class.getName().equals(intent.getComponent().getClassName()));
    list.scrollToPosition(list.getAdapter().getItemCount() - 2); // the 648礼包 card, above the categories
    TestApp.settle();
    while (shadowOf(main).getNextStartedActivity() != null) { }
    ((View) NewGamesTest.find(list, "648礼包").getParent()).findViewById(R.id.tv_goto_tips).performClick();
    assertEquals("https://h5.example/648/gift", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
  }

  /**
   * Games with no APK (星际远征) or no package (the H5 game 消消乐) opening a server today show their
   * rows in 今日开服, and a row opens its page.
   */
  @Test
  public void todaysOpeningOfAGameWithoutApkShowsAndOpensItsPage() throws Exception {
    StartApp.user("同意,id:iv_close,游戏,SWIPE,消消乐");
    MainActivity main = (MainActivity) ActivityStackUtils.getActivities().stream()
        .filter(a -> a instanceof MainActivity).reduce((a, b) -> b).get();
    Fragment discover = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getChildFragmentManager()
        .getFragments().stream().filter(f -> f instanceof DiscoverFragment).findFirst().get();
    List<String> cards = SearchGameTest.texts(discover.requireView().findViewById(R.id.rv_type_game));
    List<String> today = cards.subList(cards.indexOf("今日开服"), cards.indexOf("猜你喜欢"));
    assertTrue(today.toString(), today.containsAll(List.of("剑魂传说", "星际远征", "12:00", "消消乐", "15:00")));
    Activity game = ActivityStackUtils.getTopActivity();
    assertEquals(GameInfoActivity.class, game.getClass());
    assertEquals(106, game.getIntent().getIntExtra("gameId", 0));
  }
}
