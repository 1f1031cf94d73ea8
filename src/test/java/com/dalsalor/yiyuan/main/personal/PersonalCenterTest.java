/*
 * Covers another user's personal page from start to end, and one view holder on its own. The first
 * test reaches the page through JumpKit.jumpByLinkType with link type 13 and id 2 and builds the
 * started activity. It then switches to the posts tab and the reviews tab by clicking each tab
 * label's parent, reading texts and store rows after each step. The second test binds a
 * collected-wiki row twice, with no activity flow, to check the item decorations on its tag list.
 */
package com.dalsalor.yiyuan.main.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.bean.personal.PersonalWikiCollectBean;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBinding;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiCollectLayoutBinding;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalWikiCollectViewHolder;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user opens another user's personal page (linkType 13), sees his name and the games he plays, on the posts tab his posts and on
 * the reviews tab his game review; he follows him from the page's 关注.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

  @Test
  public void personalPageShowsTheUserAndHisPosts() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 13, "2", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
    TestApp.settle();
    View root = page.getWindow().getDecorView();
    assertTrue(PostReadAndReplyTest.texts(root).toString(), PostReadAndReplyTest.texts(root).contains("游戏达人"));
    assertTrue(PostReadAndReplyTest.texts(root).toString(), PostReadAndReplyTest.texts(root).contains("三国群英")); // the game he plays
    // getChildAt(0) is the first laid-out row of the played-games list; getBinding returns null if
    // that view carries no binding, which would fail on the next line.
    ItemPersonalFilesPlayBinding played = DataBindingUtil.getBinding(((RecyclerView) page.findViewById(R.id.rl_play)).getChildAt(0));
    assertEquals("三国群英", played.nameView.getText().toString()); // its row names the game in the bold name line
    assertTrue(played.nameView.isShown());

    ((View) CommunityTabTest.view(root, "帖子").getParent()).performClick();
    TestApp.settle();
    List<String> shown = CommunityTabTest.listTexts(page.findViewById(R.id.rv_publish_community));
    assertTrue(shown.toString(), shown.contains("剑侠情缘新手攻略"));
    assertTrue(shown.toString(), shown.contains("三国群英阵容推荐"));

    ((View) CommunityTabTest.view(root, "评价").getParent()).performClick();
    TestApp.settle();
    View review = CommunityTabTest.view(root, "画面不错，剧情也好");
    assertNotNull(review);
    // The review text is checked in its row: the row must name both the reviewer and the reviewed
    // game.
    List<String> row = PostReadAndReplyTest.texts((View) review.getParent());
    assertTrue(row.toString(), row.contains("游戏达人") && row.contains("剑侠情缘"));

    // 关注 is looked up only under report_button's parent, so the follow control there is the one
    // used even if 关注 appears elsewhere on the page.
    View focus = CommunityTabTest.view((View) page.findViewById(R.id.report_button).getParent(), "关注");
    ((View) focus.getParent()).performClick();
    TestApp.settle();
    // Exactly one focusMembers row from user 1 to user 2 must exist after a single click, and the
    // label must then read 已关注.
    assertEquals(1, TestApp.backend().store().where("focusMembers",
        x -> x.get("userId").getAsString().equals("1") && x.get("targetId").getAsString().equals("2")).size());
    assertTrue(PostReadAndReplyTest.texts(root).toString(), PostReadAndReplyTest.texts(root).contains("已关注"));
  }

  /** A collected-wiki row scrolled off and bound again to a wiki with tags keeps one margin between its tags. */
  @Test
  public void reboundWikiRowKeepsOneTagMargin() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    PersonalWikiCollectViewHolder row = new PersonalWikiCollectViewHolder(
        ItemPersonalWikiCollectLayoutBinding.inflate(LayoutInflater.from(host), new FrameLayout(host), false));
    PersonalWikiCollectBean wiki = new PersonalWikiCollectBean();
    wiki.getTagName().add("新手入门");
    // The same wiki is bound twice, as a recycled row would be; if each bind added its own
    // decoration the count would be 2, so the assertion of 1 catches stacked margins.
    row.bindWiki(wiki, false);
    row.bindWiki(wiki, true);
    assertEquals(1, row.getBinding().tagList.getItemDecorationCount());
  }
}
