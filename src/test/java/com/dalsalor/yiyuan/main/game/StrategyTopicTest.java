package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicHistoryActivity;
import com.dalsalor.yiyuan.main.game.activity.NewGameTopicActivity;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A topic link (linkType 1) opens the strategy topic with its games; the user likes and comments on it
 * (an empty comment is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyTopicTest {

  @Test
  public void topicShowsAndTakesLikeAndComment() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 1 with id 301 leads to the strategy topic; settling first means the started intent
    // is read after any work the jump left on the main looper.
    JumpKit.jumpByLinkType(host, 1, "301", 0, null, null);
    TestApp.settle();
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity topic = Robolectric.buildActivity(GameTopicActivity.class, intent).setup().get();
    List<String> shown = new java.util.ArrayList<>();
    // Polls up to ten settles and stops as soon as 剑侠情缘 appears; the asserts below then run on
    // whatever the last read held.
    for (int i = 0; i < 10 && !shown.contains("剑侠情缘"); i++) { // the topic's game card comes as late as a slow machine needs
      TestApp.settle();
      shown = GameInfoTest.texts(topic.getWindow().getDecorView());
    }
    assertTrue(shown.toString(), shown.contains("剑侠情缘新手攻略专题"));
    assertTrue(shown.toString(), shown.contains("剑侠情缘"));

    bottom(topic, R.id.iv_agree).performClick();
    TestApp.settle();
    // Exactly one like must be stored for subject 301 and user 1, the id behind the yyplayer
    // login.
    assertEquals(1, TestApp.backend().store().where("topicLikes",
        x -> x.get("subjectId").getAsString().equals("301") && x.get("userId").getAsString().equals("1")).size());

    bottom(topic, R.id.tv_hint).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Submitting with the field empty must not post; the 请输入内容 toast is the refusal, and it is
    // checked before any settle.
    dialog.findViewById(R.id.submit_button).performClick();
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("请输入内容"));
    ((EditText) dialog.findViewById(R.id.et_comment)).setText("攻略很详细");
    dialog.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    // The has guard comes before get, since entries in the same collection may lack topicId, and
    // getAsString on a missing field would throw.
    assertEquals(1, TestApp.backend().store().where("comments", x -> x.has("topicId")
        && x.get("topicId").getAsString().equals("301") && x.get("content").getAsString().equals("攻略很详细")).size());
    // The comment shows in the list, in a row well inside the 470dp window.
    View row = com.dalsalor.yiyuan.main.community.CommunityTabTest.view(topic.getWindow().getDecorView(), "攻略很详细");
    while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
    // The loop climbs from the text view to the RecyclerView's direct child, the whole row, which
    // must stay under 200dp. density converts the limit, so at 2.0 it is 400 px.
    assertTrue(row.getHeight() + "px", row.getHeight() < 200 * topic.getResources().getDisplayMetrics().density);
  }

  /** A comment's row shows its first two replies and the count of all, each on its own line. */
  @Test
  public void commentRowShowsItsFirstTwoReplies() throws Exception {
    JsonObject comment = new JsonObject();
    comment.addProperty("userId", "1");
    comment.addProperty("topicId", "301");
    comment.addProperty("content", "阵容讲得清楚");
    comment.addProperty("createTime", "2026-12-10 12:00:00");
    // The comment is stored before the topic opens, so the first load already holds it; insert
    // returns the stored object with its generated commentId.
    String id = TestApp.backend().store().insert("comments", "commentId", comment).get("commentId").getAsString();
    // Two replies go under the new comment id: one by user 2, and one by user 1 addressed to 游戏达人,
    // which give the prefixes the row must show.
    GameReviewTest.reply("2", id, "确实详细", null);
    GameReviewTest.reply("1", id, "谢谢", "游戏达人");
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gametopic?id=301");
    List<String> shown = GameInfoTest.texts(GameReviewTest.row(ActivityStackUtils.getTopActivity().getWindow().getDecorView(), "阵容讲得清楚"));
    // Each reply must appear as its own text, and the count line 共2条回复> must match the two replies
    // seeded above.
    assertTrue(shown.toString(), shown.containsAll(List.of("游戏达人:确实详细", "一元玩家回复@游戏达人:谢谢", "共2条回复>")));
  }

  /** A reply's creation time in milliseconds, as its comment's, is read whole. */
  @Test
  public void replyTimeInMillisecondsIsRead() {
    // Both createTime values are JSON numbers too large for an int, so the field must be read as a
    // long for the value to come back unchanged.
    TopicCommentBean page = new Gson().fromJson("{\"dataPage\": {\"result\": [{\"createTime\": 1765368000000,"
        + " \"replyList\": [{\"createTime\": 1765368000000}]}]}}", TopicCommentBean.class);
    assertEquals(1765368000000L, page.getDataPage().getResult().get(0).getReplyList().get(0).getCreateTime());
  }

  /** With one comment per page, scrolling to the end loads and shows the second comment. */
  @Test
  public void topicCommentsPageOnScroll() throws Exception {
    for (String c : new String[] {"第一条评论", "第二条评论"}) {
      JsonObject comment = new JsonObject();
      comment.addProperty("userId", "1");
      comment.addProperty("topicId", "301");
      comment.addProperty("content", c);
      comment.addProperty("createTime", "2026-12-10 12:00:00");
      TestApp.backend().store().insert("comments", "commentId", comment);
    }
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gametopic?id=301");
    Activity topic = ActivityStackUtils.getTopActivity();
    androidx.recyclerview.widget.RecyclerView list = topic.findViewById(R.id.rv_content);
    // Five scrolls of 5000 px, each followed by a settle, give the list time to reach its end and
    // fetch the next page, which holds one comment.
    for (int i = 0; i < 5; i++) { list.scrollBy(0, 5000); TestApp.settle(); }
    List<String> shown = GameInfoTest.texts(topic.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("第一条评论") && shown.contains("第二条评论"));
  }

  /** Tapping the message icon scrolls the list from the topic's game down to the comment section. */
  @Test
  public void messageIconScrollsToComments() throws Exception {
    JsonObject comment = new JsonObject();
    comment.addProperty("userId", "1");
    comment.addProperty("topicId", "301");
    comment.addProperty("content", "新手必看");
    comment.addProperty("createTime", "2026-12-10 12:00:00");
    TestApp.backend().store().insert("comments", "commentId", comment);
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gametopic?id=301");
    Activity topic = ActivityStackUtils.getTopActivity();
    bottom(topic, R.id.iv_message).performClick();
    TestApp.settle();
    androidx.recyclerview.widget.RecyclerView list = topic.findViewById(R.id.rv_content);
    // canScrollVertically(-1) is true only while the list can still scroll up, that is, once it
    // has moved away from its top.
    assertTrue("the list left its top for the comments", list.canScrollVertically(-1));
  }

  /** The label row's expand arrow shows whatever the topic's share status (that flag is the share icon's). */
  @Test
  public void labelRowShowsItsArrow() throws Exception {
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gametopic?id=301");
    // Only the visibility of iv_open is checked, whatever share status the seeded topic 301
    // carries.
    assertEquals(View.VISIBLE, ActivityStackUtils.getTopActivity().findViewById(R.id.iv_open).getVisibility());
  }

  /** The page's own bottom-bar view (list rows have views of the same id). */
  private static View bottom(Activity page, int id) {
    // Searches the children of cl_bottom's parent, cl_bottom's siblings and itself, for the id,
    // and falls back to the first view in the whole page with that id when none matches.
    ViewGroup bar = (ViewGroup) page.findViewById(R.id.cl_bottom).getParent();
    for (int i = 0; i < bar.getChildCount(); i++) {
      if (bar.getChildAt(i).getId() == id) return bar.getChildAt(i);
    }
    return page.findViewById(id);
  }

  /** A new-game topic (type 6) lists its games and takes a like; a topic's 往期 lists its column's earlier topics. */
  @Test
  public void newGameTopicAndPastIssues() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 1, "303", 0, null, null);
    TestApp.settle();
    Intent intent = shadowOf(host).getNextStartedActivity();
    // Topic 303 is a type-6 topic, so the jump must pick NewGameTopicActivity rather than
    // GameTopicActivity.
    assertEquals(NewGameTopicActivity.class.getName(), intent.getComponent().getClassName());
    Activity topic = Robolectric.buildActivity(NewGameTopicActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(topic.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("本月新游抢先看", "星际远征", "龙城霸业")));
    topic.findViewById(R.id.iv_agree).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("topicLikes",
        x -> x.get("subjectId").getAsString().equals("303") && x.get("userId").getAsString().equals("1")).size());
    // After this single like, the count shown must read 1.
    assertEquals("1", ((android.widget.TextView) topic.findViewById(R.id.tv_agree_num)).getText().toString());

    // The history page is started from the plain host with id 301 and built from that intent; it
    // must list 三国策略玩法精选.
    GameTopicHistoryActivity.Companion.start(host, "301");
    Activity past = Robolectric.buildActivity(GameTopicHistoryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    assertTrue(GameInfoTest.texts(past.getWindow().getDecorView()).contains("三国策略玩法精选"));
  }
}
