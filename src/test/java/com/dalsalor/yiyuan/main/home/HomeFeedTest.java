package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding;
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBinding;
import com.dalsalor.yiyuan.databinding.NewCardCollectListBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.HomeFullAdvertisingActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameViewHolder;
import com.dalsalor.yiyuan.main.home.fragment.RankFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.dalsalor.yiyuan.main.splash.SplashActivity;
import com.google.gson.Gson;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab shows its top tabs and each tab's cards with their games; a game opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

  @Test
  public void homeTabShowsRecommendCards() throws Exception {
    MainActivity main = openMain();
    List<String> shown = SearchGameTest.texts(main.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("推荐"));
    assertTrue(shown.toString(), shown.contains("新游推荐"));
    assertTrue(shown.toString(), shown.contains("剑侠情缘"));

    // Tapping a card's first game (its row, around the name) opens that game's page.
    NewGamesTest.tap(main, "剑侠情缘");
    Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(game);
    assertEquals(GameInfoActivity.class.getName(), game.getComponent().getClassName());
    assertEquals(101, game.getIntExtra("gameId", 0));

    // The second top tab holds its own cards.
    NewGamesTest.tap(main, "新游");
    NewGamesTest.assertShown(main, "近期上新", "三国群英");

    // The topic tab shows its topic.
    NewGamesTest.tap(main, "攻略专题");
    NewGamesTest.assertShown(main, "从入门到进阶的攻略合集");
  }

  /** The home's 排行 icon (link type 7) turns the home page to its ranking tab. */
  @Test
  public void rankIconOpensTheRanking() throws Exception {
    MainActivity main = openMain();
    NewGamesTest.tap(main, "排行");
    RecommendMainFragment home = (RecommendMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
    ViewPager pages = home.requireView().findViewById(R.id.vp);
    assertTrue(String.valueOf(pages.getCurrentItem()), home.getFragmentAt(pages.getCurrentItem()) instanceof RankFragment);
  }

  /** A page of cards loaded at the end goes in before the footer, as rows the list is told were inserted. */
  @Test
  public void aLoadedPageIsInsertedBeforeTheFooter() throws Exception {
    MainActivity main = openMain();
    RecommendMainFragment home = (RecommendMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
    RecommendFragment feed = (RecommendFragment) home.getFragmentAt(((ViewPager) home.requireView().findViewById(R.id.vp)).getCurrentItem());
    int rows = feed.adapter.getItemCount();
    List<String> told = new ArrayList<>();
    feed.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int start, int count) {
        told.add(start + "+" + count);
      }
    });
    feed.onLoadMoreResult(new Gson().fromJson(
        "{\"code\":0,\"dataPage\":{\"result\":[{\"keyId\":5,\"type\":9,\"title\":\"更多好游\",\"cardGameList\":[]}]}}",
        RecommendListResult.class));
    assertEquals(List.of((rows - 1) + "+1"), told);
  }

  /** The full-screen pop-up's close transition, for a view whose bounds did not change, still gives an animation. */
  @Test
  public void thePopupClosesWhenItsBoundsDidNotChange() throws Exception {
    TestApp.backend();
    PopBean pop = new PopBean();
    pop.setData(new PopBean.DataListBean());
    pop.getData().setPopType(4);
    pop.getData().setPopUrl("https://img.example/pop.png");
    Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeFullAdvertisingActivity.class).putExtra("pop_bean", pop);
    HomeFullAdvertisingActivity ad = Robolectric.buildActivity(HomeFullAdvertisingActivity.class, open).setup().get();
    ViewGroup root = (ViewGroup) ad.getWindow().getDecorView();
    assertNotNull(ad.getWindow().getSharedElementReturnTransition().createAnimator(root, null, null));
  }

  /** The main screen as the app opens it: the splash (consent when asked), then the main screen it starts. */
  public static MainActivity openMain() throws Exception {
    TestApp.backend();
    Robolectric.buildActivity(SplashActivity.class).setup();
    TestApp.settle();
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      View agree = NewGamesTest.find(root, "同意");
      if (agree != null) agree.performClick();
    }
    TestApp.settle();
    Intent next;
    do {
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertNotNull(next);
    } while (!MainActivity.class.getName().equals(next.getComponent().getClassName()));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    TestApp.settle();
    return main;
  }

  /** The banner shows its game's name; a finger's tap on it opens that game. */
  @Test
  public void bannerOpensItsGame() throws Exception {
    MainActivity main = openMain();
    View banner = main.findViewById(R.id.rl_banner_father);
    assertTrue(SearchGameTest.texts(banner).toString(), SearchGameTest.texts(banner).contains("剑侠情缘"));
    com.dalsalor.yiyuan.StartApp.tap(banner, false);
    TestApp.settle();
    Intent game;
    do {
      game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertNotNull(game);
    } while (!GameInfoActivity.class.getName().equals(game.getComponent().getClassName()));
    assertEquals("101", String.valueOf(game.getExtras().get("gameId")));
  }

  /** A single-game card draws its cover into the card's iv_bg image. */
  @Test
  public void singleGameCardHoldsItsCover() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ItemRecommendSingleGameBinding binding = ItemRecommendSingleGameBinding.inflate(LayoutInflater.from(host), null, false);
    assertSame(binding.getRoot().findViewById(R.id.iv_bg), new SingleGameViewHolder(binding).getCoverImage());
  }

  /** A slide card's impression view is its view_centre. */
  @Test
  public void slideCardHoldsItsCentreView() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ItemSlideCardContentBinding binding = ItemSlideCardContentBinding.inflate(LayoutInflater.from(host));
    assertSame(binding.getRoot().findViewById(R.id.view_centre), binding.viewCentre);
  }

  /** A swipe card's second tag is its tv_tag2 text. */
  @Test
  public void swipeCardHoldsItsSecondTag() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NewCardCollectListBinding binding = NewCardCollectListBinding.inflate(LayoutInflater.from(host), null, false);
    assertSame(binding.getRoot().findViewById(R.id.tv_tag2), binding.tvTag2);
  }
}
