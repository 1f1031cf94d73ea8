/*
 * These tests drive the review thread screen (MessageReplayActivity) under Robolectric against the
 * in-process backend from TestApp, and check what reached the backend store's tables
 * (commentLikes, comments, collects). The first two tests build each screen by hand from the
 * intent the previous one recorded, calling TestApp.settle after each step so pending work
 * finishes before anything is read. The last two instead pass a comma-separated script of taps and
 * typed text to StartApp.user, with L putting a login in front. Views are found by their text
 * through CommunityTabTest.view, and GameInfoTest.tap clicks the nearest clickable view around
 * that text.
 */
package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Tapping a review on the game page's review tab opens its thread, which shows the review; the user likes it
 * and replies to it (an empty reply is refused, a picture alone is taken);
 * its author collects it, edits it in place and deletes it from the manage menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {

  @Test
  public void threadTakesLikeAndReply() throws Exception {
    // Called first with its result unused, so whatever it sets up is in place before the login and
    // the first screen.
    TestApp.backend();
    // The like and reply checks below expect userId 1 in the store, so this account must be the
    // backend's user 1.
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Link type 2 with id 101 only records a started intent on the plain host, so the next line
    // builds GameInfoActivity from that intent.
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    GameInfoTest.tap(CommunityTabTest.view(game.getWindow().getDecorView(), "评价"));
    TestApp.settle();
    // Tapping the review's text must start the thread, and its intent must carry message_id 2, the
    // same comment that later likes and replies point to.
    GameInfoTest.tap(CommunityTabTest.view(game.getWindow().getDecorView(), "画面不错，剧情也好"));
    Intent intent = shadowOf(game).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(2, intent.getIntExtra("message_id", 0));
    Activity thread = Robolectric.buildActivity(MessageReplayActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = GameInfoTest.texts(thread.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("画面不错，剧情也好"));

    // The page's own like button (the rows have one each too).
    ViewGroup page = (ViewGroup) thread.findViewById(R.id.recyclerView).getParent();
    // Only direct children of the list's parent are checked, so the like buttons inside rows,
    // which are deeper, are never clicked.
    for (int i = 0; i < page.getChildCount(); i++) {
      if (page.getChildAt(i).getId() == R.id.iv_agree) page.getChildAt(i).performClick();
    }
    TestApp.settle();
    // Exactly one like row for comment 2 by user 1; if the click stored two, the size would be 2
    // and the test would fail.
    assertEquals(1, TestApp.backend().store().where("commentLikes",
        x -> x.get("commentId").getAsString().equals("2") && x.get("userId").getAsString().equals("1")).size());

    // The hint row opens the reply dialog, which ShadowDialog then returns as the latest dialog.
    thread.findViewById(R.id.tv_hint).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Submitting with no text must be refused with the 请输入内容 toast before any text is typed.
    dialog.findViewById(R.id.submit_button).performClick();
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("请输入内容"));
    ((EditText) dialog.findViewById(R.id.et_comment)).setText("同感，剧情很好");
    dialog.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    // The reply is matched by its parent comment, its exact text and its author, so other replies
    // to comment 2 don't count.
    assertEquals(1, TestApp.backend().store().where("comments", x -> x.has("parentId")
        && x.get("parentId").getAsString().equals("2") && x.get("content").getAsString().equals("同感，剧情很好")
        && x.get("userId").getAsString().equals("1")).size());
    RecyclerView list = thread.findViewById(R.id.recyclerView);
    // RecyclerView binds only the rows it has laid out, so the list is scrolled to position 1 and
    // settled before its texts are read.
    list.scrollToPosition(1);
    TestApp.settle();
    assertTrue(GameInfoTest.texts(list).toString(), GameInfoTest.texts(list).toString().contains("同感，剧情很好"));
  }

  @Test
  public void authorCollectsThenDeletesReview() throws Exception {
    TestApp.backend();
    // The review below is stored with userId 2, and the collect check also expects 2, so this
    // account is that review's author; that is what lets the manage menu offer delete.
    PostReadAndReplyTest.login("gamefan", "abcdef");
    // What the user wrote earlier, as the backend keeps it.
    JsonObject review = new JsonObject();
    review.addProperty("userId", "2");
    review.addProperty("gameId", "102");
    review.addProperty("content", "武将很多，耐玩");
    review.addProperty("createTime", "2026-12-10 12:00:00");
    // insert returns the stored object with its new commentId, which both opens the thread and is
    // matched as the collect's businessId.
    int id = TestApp.backend().store().insert("comments", "commentId", review).get("commentId").getAsInt();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Opens the thread for the new review of game 102; the intent is recorded on the host and
    // built on the next line.
    MessageReplayActivity.Companion.start(host, id, "三国群英", 1, "102", true, 0);
    Activity thread = Robolectric.buildActivity(MessageReplayActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    TestApp.settle();

    thread.findViewById(R.id.item_iv_collect).performClick();
    TestApp.settle();
    // One collect row for user 2 whose businessId equals the review's id, written as a string.
    assertEquals(1, TestApp.backend().store().where("collects", x -> x.get("userId").getAsString().equals("2")
        && x.get("businessId").getAsString().equals(String.valueOf(id))).size());

    // The edit icon opens the manage menu as a dialog, whose window is searched for the delete
    // label.
    thread.findViewById(R.id.iv_comment_edit).performClick();
    TestApp.settle();
    View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    StartApp.tap(CommunityTabTest.view(menu, thread.getString(R.string.string_delete)), false); // a finger on 删除
    TestApp.settle();
    // After deleting, the inserted review must be gone from the comments table, and the thread
    // must be finishing.
    assertFalse(TestApp.backend().store().table("comments").contains(review));
    assertTrue(thread.isFinishing());
  }

  /**
   * A script prefix: each comma-separated step taps a label, an id:-prefixed step taps a view by
   * its id, and label=text types into the field with that hint; it ends with a comma so more steps
   * can be appended.
   */
  private static final String L = "同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,";

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void replyTakesAPictureAlone() throws Exception {
    // After logging in, the script opens game 101 by its link, goes to the review tab, opens the
    // review, taps its reply prompt, picks a picture after granting both permission prompts, and
    // submits without typing anything.
    StartApp.user(L + "yiyuan://norteria/gameinfo?gameId=101,评价,画面不错，剧情也好,回复@游戏达人,图片,允许,ALLOW,图片,"
        + "id:btnCheck#1,id:ps_tv_complete,id:submit_button");
    // Exactly one reply to comment 2 must have empty content, which shows that a picture alone was
    // accepted.
    List<JsonObject> stored = TestApp.backend().store().where("comments", x -> x.has("parentId")
        && x.get("parentId").getAsString().equals("2") && x.get("content").getAsString().isEmpty());
    assertEquals(1, stored.size());
    String picture = stored.get(0).get("picList").getAsString();
    // The stored picList must be a URL that answers HTTP 200, so the picture really reached the
    // backend.
    assertEquals(200, ((HttpURLConnection) new URL(picture).openConnection()).getResponseCode());
    // The thread shows the picture just under the reply (its author and time; no text).
    RecyclerView list = ActivityStackUtils.getTopActivity().findViewById(R.id.recyclerView);
    // The first row with a visible picture card is checked; rows without a card, or with a hidden
    // one, are skipped.
    for (int i = 0; i < list.getChildCount(); i++) {
      View card = list.getChildAt(i).findViewById(R.id.single_iv_card_view);
      if (card == null || !card.isShown()) continue;
      View reply = list.getChildAt(i).findViewById(R.id.item_layout);
      // The card's top within the row (its parent's top plus its own) minus the reply block's
      // bottom; at density 2 the gap must be under 48 px, at density 1 under 24.
      int gap = ((View) card.getParent()).getTop() + card.getTop() - reply.getBottom();
      assertTrue("gap " + gap, gap < 24 * list.getResources().getDisplayMetrics().density);
      return;
    }
    // Reached only when no row showed a picture card.
    throw new AssertionError("no reply shows a picture");
  }

  @Test
  public void editSavesReviewInPlace() throws Exception {
    // The script writes a review of game 102, opens it by its text, picks 编辑 from 管理, replaces the
    // text and publishes again.
    StartApp.user(L + "yiyuan://norteria/gameinfo?gameId=102,评价,写评价,id:et_content=骑兵很强,发布,骑兵很强,管理,编辑,"
        + "id:et_content=骑兵很强，耐玩,发布");
    // Only one comment of game 102 may contain the first text, so the edit changed the stored
    // review and did not add a second one.
    List<JsonObject> written = TestApp.backend().store().where("comments", x -> x.has("gameId")
        && x.get("gameId").getAsString().equals("102") && x.get("content").getAsString().contains("骑兵很强"));
    assertEquals(1, written.size());
    assertTrue(written.get(0).get("content").getAsString().contains("骑兵很强，耐玩"));
    // The thread closes onto the review tab, which shows the new text.
    assertTrue(GameInfoTest.texts(GameReviewTest.reviewTab()).contains("骑兵很强，耐玩"));
  }
}
