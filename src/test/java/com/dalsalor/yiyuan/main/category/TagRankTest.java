/*
 * Opens the tag ranking screen and the tag game list against the test backend, then checks which
 * games show, in what order, and which game page a row opens. Each screen is built from the intent
 * captured off the previous activity and settled before its texts are read. The tap helper finds a
 * label by text and climbs to its first clickable ancestor.
 */
package com.dalsalor.yiyuan.main.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoTagActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoTagRankActivity;
import com.dalsalor.yiyuan.main.home.NewGamesTest;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tag's ranking lists that tag's games, the best scored first. */
@RunWith(RobolectricTestRunner.class)
public class TagRankTest {

  @Test
  public void tagRankingListsItsGamesByScore() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Tag id 1 and the title 角色扮演榜 go into the intent, and the title is checked below as shown
    // text.
    GameInfoTagRankActivity.Companion.start(host, "角色扮演榜", "1");
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    GameInfoTagRankActivity screen = Robolectric.buildActivity(GameInfoTagRankActivity.class, intent).setup().get();
    TestApp.settle();

    // The best scored game comes first; a game of another tag is not listed.
    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("角色扮演榜"));
    // Order is read by indexOf in the depth-first text list, so 剑侠情缘 must be present and come
    // first. A missing 剑魂传说 gives -1 and also fails the check.
    assertTrue(shown.toString(), shown.indexOf("剑侠情缘") >= 0 && shown.indexOf("剑侠情缘") < shown.indexOf("剑魂传说"));
    assertFalse(shown.toString(), shown.contains("三国群英"));

    // A row opens its game.
    tap(screen, "剑魂传说");
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(GameInfoActivity.class.getName(), next.getComponent().getClassName());
    // 剑魂传说 is game 104; a missing extra would read as the default 0.
    assertEquals(104, next.getIntExtra("gameId", 0));
  }

  /** A ranked row's tag texts read the game's first tag, then its second. */
  @Test
  public void rankRowShowsItsTagsInOrder() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    GameInfoTagRankActivity.Companion.start(host, "角色扮演榜", "1");
    Activity screen = Robolectric.buildActivity(GameInfoTagRankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // find returns the text view, and the loop below climbs to item_layout, so the tag views read
    // belong to this row and not another.
    View row = NewGamesTest.find(screen.getWindow().getDecorView(), "剑侠情缘");
    while (row.getId() != R.id.item_layout) row = (View) row.getParent();
    // tv_tag1 must hold the first tag and tv_tag2 the second, in the game's own order.
    assertEquals("角色扮演", ((TextView) row.findViewById(R.id.tv_tag1)).getText().toString());
    assertEquals("冒险", ((TextView) row.findViewById(R.id.tv_tag2)).getText().toString());
  }

  /** A game page's tag opens that tag's games; a row opens its game. */
  @Test
  public void gameTagListsItsGames() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // Tapping 冒险 on game 101's page must start GameInfoTagActivity for that tag.
    tap(game, "冒险");
    Intent intent = shadowOf(game).getNextStartedActivity();
    assertEquals(GameInfoTagActivity.class.getName(), intent.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(GameInfoTagActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    // The list must hold the tag name and both 冒险 games, while 三国群英 of another tag must be absent.
    assertTrue(shown.toString(), shown.containsAll(List.of("冒险", "剑侠情缘", "星际远征")));
    assertFalse(shown.toString(), shown.contains("三国群英"));

    tap(screen, "星际远征");
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(GameInfoActivity.class.getName(), next.getComponent().getClassName());
    // 星际远征 is game 103.
    assertEquals(103, next.getIntExtra("gameId", 0));
  }

  /** Taps the shown view with this text as a finger does: its clickable parent takes the tap. */
  private static void tap(Activity page, String text) {
    View view = NewGamesTest.find(page.getWindow().getDecorView(), text);
    // If the text is absent, the message lists every text on the page.
    assertNotNull(text + " in " + SearchGameTest.texts(page.getWindow().getDecorView()), view);
    while (!view.isClickable()) view = (View) view.getParent();
    // The loop above stops at the first view with isClickable set, which may be the label itself,
    // and that view is clicked.
    view.performClick();
    TestApp.settle();
  }
}
