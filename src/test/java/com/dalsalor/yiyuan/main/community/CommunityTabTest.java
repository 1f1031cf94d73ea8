package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.mixiyou.xunwang7.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the main screen the user taps the community tab and scrolls its recommended feed of posts.
 * On the tab's forum page a logged-in user signs in to the first circle and is shown the day's award under
 * this month's title; 更多活动奖励 opens that circle's sign page; a link to a circle opens it to sign in at once.
 * A finger's tap on the rotating banner (as the start command taps it) opens its post.
 * The forum's edit icon opens the pinned-circles editor; a recommended circle tapped is pinned and 完成 saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

  @Test
  public void communityTabShowsRecommendedPosts() throws Exception {
    TestApp.backend();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "社区").performClick();
    TestApp.settle();
    View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
    assertTrue(PostReadAndReplyTest.texts(tab).contains("推荐"));
    View card = view(tab, "三国群英阵容推荐"); // the newest post's card shows its text under the title
    while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
    assertEquals("蜀国五虎阵容依然强势。", ((TextView) card.findViewById(R.id.tv_article_content)).getText().toString());
    List<String> shown = listTexts(tab.findViewById(R.id.rv));
    assertTrue(shown.toString(), shown.contains("剑侠情缘新手攻略"));
    assertTrue(shown.toString(), shown.contains("三国群英阵容推荐"));
  }

  /** A logged-in user's tap on a card's like icon likes that post in the feed. */
  @Test
  public void cardLikeIconLikesThePost() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "社区").performClick();
    TestApp.settle();
    View card = view(main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView(), "三国群英阵容推荐");
    while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
    int before = TestApp.backend().store().where("likes", x -> x.get("articleId").getAsString().equals("3")).size();
    card.findViewById(R.id.ll_like).performClick();
    TestApp.settle();
    assertEquals(before + 1, TestApp.backend().store().where("likes", x -> x.get("articleId").getAsString().equals("3")).size());
  }

  @Test
  public void bannerTapOpensItsPost() throws Exception {
    TestApp.backend();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "社区").performClick();
    StartApp.settle(); // meanwhile the banners move on every 3 s
    StartApp.settle();
    StartApp.tap(StartApp.find(main.getWindow().getDecorView(), "id:iv_banner", new int[] {1}), false);
    StartApp.settle();
    assertEquals(CommunityDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertTrue(AbstractGrowingIO.getInstance().getEvents().stream().anyMatch(e -> e.contains("recommend_banner_click")));
  }

  @Test
  public void forumSignInShowsTheAward() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "社区").performClick();
    TestApp.settle();
    View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
    ((View) view(tab, "论坛").getParent()).performClick();
    TestApp.settle();
    tab.findViewById(R.id.fl_sign).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("signs",
        x -> x.get("userId").getAsString().equals("2") && x.get("communityId").getAsString().equals("1")).size());
    List<String> shown = new ArrayList<>();
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) shown.addAll(PostReadAndReplyTest.texts(root));
    assertTrue(shown.toString(), shown.contains("社区币x1"));
    assertTrue(shown.toString(), shown.contains((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月累计签到"));
    TextView days = null; // this month's sign days count today's
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root.findViewById(R.id.tv_sign_title_content) != null) days = root.findViewById(R.id.tv_sign_title_content);
    }
    assertEquals("1", days.getText().toString());

    View more = null; // 更多活动奖励 opens the sign page of the circle signed in
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root.findViewById(R.id.layout_more_sign_award) != null) more = root.findViewById(R.id.layout_more_sign_award);
    }
    more.performClick();
    String url = shadowOf(main).getNextStartedActivity().getExtras().toString();
    assertTrue(url, url.contains("community/sign?communityId=1"));
  }

  /** A link to a circle, opened in the running app, lands on that circle at its first open; he signs in there. */
  @Test
  public void aLinkOpensTheCircleToSignIn() throws Exception {
    AccountUtils.logout(RuntimeEnvironment.getApplication()); // he starts the app logged out (an earlier test logged in)
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/mainCommunity?appoint=1&communityId=2,签到");
    assertEquals(1, TestApp.backend().store().where("signs",
        x -> x.get("userId").getAsString().equals("1") && x.get("communityId").getAsString().equals("2")).size());
  }

  @Test
  public void pinnedCirclesAreEditedFromTheForum() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "社区").performClick();
    TestApp.settle();
    View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
    ((View) view(tab, "论坛").getParent()).performClick();
    TestApp.settle();
    StartApp.tap(tab.findViewById(R.id.iv_community_manager), false);
    StartApp.settle();
    View editor = null;
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) if (root.findViewById(R.id.fl_commit) != null) editor = root;
    StartApp.tap(view(editor, "三国群英圈"), false);
    StartApp.settle();
    assertTrue(PostReadAndReplyTest.texts(editor).contains("置顶论坛(1/3)"));
    StartApp.tap(editor.findViewById(R.id.fl_commit), false);
    StartApp.settle();
    assertTrue(!editor.isAttachedToWindow());
    List<JsonObject> pinned = TestApp.backend().store().where("focusCommunities", x -> x.get("userId").getAsString().equals("1"));
    assertEquals(1, pinned.size());
    assertEquals("2", pinned.get(0).get("communityId").getAsString());
  }

  /** The shown text view reading text, as a person finds it on the screen. */
  public static View view(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = view(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts of every row of a list, scrolling it down as a person does. */
  public static List<String> listTexts(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      out.addAll(PostReadAndReplyTest.texts(list));
    }
    return out;
  }
}
