package com.dalsalor.yiyuan.main.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.game.activity.GameInfoTagRankActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: a tag's ranking lists that tag's games, the best scored first. */
@RunWith(RobolectricTestRunner.class)
public class TagRankTest {

  @Test
  public void tagRankingListsItsGamesByScore() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    GameInfoTagRankActivity.Companion.start(host, "角色扮演榜", "1");
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    GameInfoTagRankActivity screen = Robolectric.buildActivity(GameInfoTagRankActivity.class, intent).setup().get();
    TestApp.settle();

    // Rows are taller than the screen: the best scored game comes first, the next one after a scroll.
    List<String> shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("角色扮演榜"));
    assertTrue(shown.toString(), shown.contains("剑侠情缘"));
    assertFalse(shown.toString(), shown.contains("剑魂传说"));
    RecyclerView list = screen.findViewById(R.id.rv_game_tag_list);
    list.scrollToPosition(1);
    TestApp.settle();
    shown = SearchGameTest.texts(screen.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("剑魂传说"));
    assertFalse(shown.toString(), shown.contains("三国群英"));
  }
}
