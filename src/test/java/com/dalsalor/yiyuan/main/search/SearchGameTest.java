/*
 * Checks the game search screen three ways: a typed word filters game names, a word with no match
 * leads through the hot-games list to the apply page, and an empty box searches the rolling hot
 * word. Two of the tests start SearchActivity through its Companion.start on a bare host and build
 * it from the recorded intent. The no-result test instead replays a whole tap script through
 * StartApp.user. texts collects the visible, non-empty TextView texts in tree order and is public.
 */
package com.dalsalor.yiyuan.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On the search screen a typed word lists the games whose names hold it. */
@RunWith(RobolectricTestRunner.class)
public class SearchGameTest {

  @Test
  public void typedWordShowsMatchingGames() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    SearchActivity.Companion.start(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    TestApp.settle();

    ((EditText) search.findViewById(R.id.search)).setText("剑");
    TestApp.settle();

    List<String> shown = texts(search.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("剑侠情缘"));
    assertTrue(shown.toString(), shown.contains("剑魂传说"));
    // 三国群英 lacks 剑, so its absence shows the list is filtered rather than listing every game.
    assertFalse(shown.toString(), shown.contains("三国群英"));
  }

  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    // A view that is not VISIBLE is skipped along with all its children, so texts inside hidden or
    // gone containers are never listed; empty texts are left out as well.
    if (view.getVisibility() != View.VISIBLE) return out;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
    }
    return out;
  }

  /** A word no game has lists the hot games, then 申请上架 below them opens the apply page with the word. */
  @Test
  public void noResultOffersTheApplyPage() throws Exception {
    // Steps are separated by commas: consent, login with the given account, then the search icon,
    // the word 魔兽 typed into the search box, 搜索, two swipes and a tap on the 申请上架 span.
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,首页,id:iv_search,id:search=魔兽,搜索,SWIPE,SWIPE,SPAN:申请上架customImage");
    // The top activity's url extra must carry the searched word, percent-encoded, in gamenameKey.
    assertEquals("https://share.example/apply/for/new/game?gamenameKey=%E9%AD%94%E5%85%BD",
        ActivityStackUtils.getTopActivity().getIntent().getStringExtra("url"));
  }

  /** The empty box rolls a hot word; 搜索 searches it. */
  @Test
  public void searchButtonSearchesTheHotWord() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    SearchActivity.Companion.start(host);
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // getMessages gives the hot words the box rolls through; it must not be empty, or the
    // empty-box search would have nothing to take.
    List<?> words = ((com.sunfusheng.marqueeview.MarqueeView<?>) search.findViewById(R.id.mv)).getMessages();
    assertFalse(words.isEmpty());
    search.findViewById(R.id.tv_search).performClick();
    TestApp.settle();
    String typed = ((EditText) search.findViewById(R.id.search)).getText().toString();
    // Which word gets typed depends on where the marquee stood, so the test requires only that it
    // is one of the rolled words and that it shows on the screen afterwards.
    assertTrue(typed + " in " + words, words.contains(typed));
    assertTrue(texts(search.getWindow().getDecorView()).contains(typed));
  }
}
