/*
 * Drives the app through Robolectric screens in one test: user 1 follows user 2 from post 3's
 * page, the community tab's followed feed and the post editor's @ list reflect it, then user 2
 * follows back from the new-fans list and user 1's personal page reads 互相关注. Started activities
 * are not launched by Robolectric, so each step takes the recorded intent with
 * getNextStartedActivity and builds that screen itself. The backend store checked after each tap
 * is the state shared across screens, and the active login decides whose view each screen shows,
 * so the second login must come before the message center opens. The open helper does the tap,
 * intent check and build for the two message screens.
 */
package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity;
import com.dalsalor.yiyuan.main.community.activity.MyFollowingActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageInteractiveActivity;
import com.dalsalor.yiyuan.main.message.fragment.NewFanActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.mixiyou.xunwang7.R;

import java.util.List;

import app.common.JumpKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user follows a post's author, then finds the author's posts on the community tab's followed feed and the
 * author in the @ list of a new post; the author finds him among his new fans (not his other messages) and follows back.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

  @Test
  public void followedAuthorsPostsShowInTheFollowedFeed() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The jump only records an intent on host; the next line builds the post page from it.
    CommunityDetailActivity.Companion.jump(host, "3", null, null, -1);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    CommunityTabTest.view(post.getWindow().getDecorView(), "关注").performClick();
    TestApp.settle();
    // The follow is checked in the backend rows: follower id 1 (yyplayer) to author id 2.
    assertEquals(1, TestApp.backend().store().where("focusMembers",
        x -> x.get("userId").getAsString().equals("1") && x.get("targetId").getAsString().equals("2")).size());

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestApp.settle();
    CommunityTabTest.view(main.getWindow().getDecorView(), "社区").performClick();
    TestApp.settle();
    View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
    ((View) CommunityTabTest.view(tab, "关注").getParent()).performClick();
    TestApp.settle();
    // The "f0" tags follow the ViewPager2 fragment adapter scheme "f" plus the item id, so this is
    // the first page, and inside it the first page again is the feed list.
    Fragment followed = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getChildFragmentManager().findFragmentByTag("f0");
    Fragment feed = followed.getChildFragmentManager().findFragmentByTag("f0");
    List<String> shown = CommunityTabTest.listTexts(feed.getView().findViewById(R.id.rv));
    assertTrue(shown.toString(), shown.contains("三国群英阵容推荐"));
    assertTrue(shown.toString(), shown.contains("剑侠情缘新手攻略"));
    // The followed feed must leave out at least this post title.
    assertFalse(shown.toString(), shown.contains("今日签到"));

    Activity host2 = Robolectric.buildActivity(Activity.class).setup().get();
    EditPostActivity.Companion.start(host2, false, "101", "1", "1", null, null, null);
    EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class, shadowOf(host2).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // The @ button starts the following list, built next from the editor's recorded intent.
    edit.findViewById(R.id.btn_at).performClick();
    Activity at = Robolectric.buildActivity(MyFollowingActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
    TestApp.settle();
    List<String> members = CommunityTabTest.listTexts(at.findViewById(R.id.rv));
    assertTrue(members.toString(), members.contains("游戏达人"));

    // gamefan is user 2, the followed author; from here every screen is his.
    PostReadAndReplyTest.login("gamefan", "abcdef");
    // He has no other interactive messages: his message center lists the new fan under 互动消息 → 新增粉丝.
    Activity host4 = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host4, Uri.parse("yiyuan://norteria/messageCenter"));
    Activity center = Robolectric.buildActivity(MessageCenterActivity.class, shadowOf(host4).getNextStartedActivity()).setup().get();
    TestApp.settle();
    Activity fans = open(open(center, MessageInteractiveActivity.class, "互动消息"), NewFanActivity.class, "新增粉丝");
    List<String> rows = CommunityTabTest.listTexts(fans.findViewById(R.id.recyclerView));
    assertTrue(rows.toString(), rows.contains("一元玩家") && rows.contains("回关"));
    // Only the fan rows are expected: no welcome row from other message kinds.
    assertFalse(rows.toString(), rows.contains("欢迎"));
    RecyclerView list = fans.findViewById(R.id.recyclerView);
    // listTexts left the list scrolled to its last row, and view() only matches shown views, so
    // the first row is brought back before its 回关 is searched for.
    list.scrollToPosition(0);
    TestApp.settle();
    CommunityTabTest.view(list, "回关").performClick();
    TestApp.settle();
    // Following back adds the reverse row, id 2 to id 1.
    assertEquals(1, TestApp.backend().store().where("focusMembers",
        x -> x.get("userId").getAsString().equals("2") && x.get("targetId").getAsString().equals("1")).size());
    // Each follows the other now: the follower's page reads 互相关注.
    Activity host3 = Robolectric.buildActivity(Activity.class).setup().get();
    // This link jump records an intent that the assertion treats as user 1's personal page.
    JumpKit.jumpByLinkType(host3, 13, "1", 0, null, null);
    Activity page = Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(host3).getNextStartedActivity()).setup().get();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).contains("互相关注"));
  }

  /** Taps the row showing text and opens the screen it starts. */
  private static Activity open(Activity from, Class<? extends Activity> type, String text) {
    View view = CommunityTabTest.view(from.getWindow().getDecorView(), text);
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    view.performClick();
    TestApp.settle();
    // Taking the next started intent consumes it, so each call sees only the intent its own tap
    // started.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    Activity opened = Robolectric.buildActivity(type, intent).setup().get();
    TestApp.settle();
    return opened;
  }
}
