/*
 * These tests check the review tab (a CommentFragment in GameInfoActivity's pager) and the review
 * editor GameCommentActivity, under Robolectric against TestApp's backend. Some build the screens
 * by hand and settle after each step; others seed the store with reviews and replies first and
 * then run a script through StartApp.user. The helpers reply, reviewTab and row are
 * package-visible so other tests can share them; CommentThreadTest uses reviewTab. What a test
 * wrote is checked by querying the store's comments table.
 */
package com.dalsalor.yiyuan.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The game page's review tab lists the reviews; the user writes one (an empty one is refused), with pictures
 * from the gallery; a review's row shows its first two replies with their pictures, and 共N条回复> (opening the
 * thread) when it has more.
 */
@RunWith(RobolectricTestRunner.class)
public class GameReviewTest {

  @Test
  public void reviewsShowAndUserWritesOne() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // Switching to pager page 1 without animation, then settling, creates the review fragment so
    // the fragment manager can return it.
    page.getMBinding().vp.setCurrentItem(1, false);
    TestApp.settle();
    CommentFragment reviews = null;
    // Every fragment is scanned, and the last CommentFragment found is kept.
    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      if (f instanceof CommentFragment) reviews = (CommentFragment) f;
    }
    assertNotNull(reviews);
    List<String> shown = GameInfoTest.texts(reviews.requireView());
    assertTrue(shown.toString(), shown.contains("画面不错，剧情也好"));

    // The binding is taken from the fragment's root view so the sort label and the sort menu can
    // be reached directly.
    GameinfoCommentBinding binding = DataBindingUtil.findBinding(reviews.requireView());
    // The sort menu lists the backend's orders; choosing one reloads the list in that order.
    assertEquals("最新评价", binding.sortTypeText.getText().toString());
    GameInfoTest.tap(binding.sortTypeText);
    TestApp.settle();
    // The option is searched only inside the sort menu's layout, so the same text elsewhere on the
    // page can't be tapped by mistake.
    GameInfoTest.tap(CommunityTabTest.view(binding.selectTypeLayout, "最热评价"));
    TestApp.settle();
    assertEquals("最热评价", binding.sortTypeText.getText().toString());
    // The write icon starts GameCommentActivity; its intent is checked and then built, since
    // Robolectric doesn't launch it.
    binding.iconView.performClick();
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(GameCommentActivity.class.getName(), intent.getComponent().getClassName());
    Activity editor = Robolectric.buildActivity(GameCommentActivity.class, intent).setup().get();
    // Committing with no text must show the 请输入评价内容 toast.
    editor.findViewById(R.id.tv_commit).performClick();
    assertTrue(GameInfoTest.texts(ShadowToast.getLatestToast().getView()).contains("请输入评价内容"));

    ((EditText) editor.findViewById(R.id.et_content)).setText("打击感很棒，推荐");
    editor.findViewById(R.id.tv_commit).performClick();
    TestApp.settle();
    // The review must be stored under game 101 with userId 2, the account that logged in above.
    assertEquals(1, TestApp.backend().store().where("comments", x -> x.has("gameId")
        && x.get("gameId").getAsString().equals("101") && x.get("content").getAsString().contains("打击感很棒，推荐")
        && x.get("userId").getAsString().equals("2")).size());
    assertTrue(editor.isFinishing());
    // The same fragment view, never rebuilt, must now list the new review.
    assertTrue(GameInfoTest.texts(reviews.requireView()).contains("打击感很棒，推荐"));
  }

  /**
   * The same login prefix as CommentThreadTest's, using the other account.
   */
  private static final String G = "同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=gamefan,请输入密码=abcdef,登录,";

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void reviewTakesTwoPictures() throws Exception {
    // The script picks two gallery pictures, types the text and publishes.
    StartApp.user(G + "yiyuan://norteria/gameinfo?gameId=102,评价,写评价,图片,允许,ALLOW,图片,id:btnCheck#1,id:btnCheck#2,"
        + "id:ps_tv_complete,id:et_content=两张截图,发布");
    // Takes the first matching comment; the test fails with an exception if none was stored.
    JsonObject review = TestApp.backend().store().where("comments", x -> x.get("content").getAsString().contains("两张截图")).get(0);
    // picList holds the picture URLs joined by commas, so two pictures split into two entries,
    // each of which must answer HTTP 200.
    String[] pictures = review.get("picList").getAsString().split(",");
    assertEquals(2, pictures.length);
    for (String url : pictures) {
      assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
    // The review tab shows the review with both.
    RecyclerView grid = row(reviewTab(), "两张截图")
        .findViewById(R.id.comment_pictures).findViewById(R.id.rv_article_pic);
    // The row's picture grid must be visible and hold exactly two items.
    assertTrue(grid.isShown());
    assertEquals(2, grid.getAdapter().getItemCount());
  }

  @Test
  public void rowShowsItsFirstTwoReplies() throws Exception {
    TestApp.backend();
    // User 1 replies to review 2, and a picture URL on the backend's files path is added to the
    // object that insert returned.
    reply("1", "2", "同感，剧情很好", null).addProperty("picList", TestApp.backend().url() + "/files/game-101.png");
    // User 2's reply names 一元玩家, so the row shows it as author回复@name:content; a reply that names
    // no one shows as name:content.
    reply("2", "2", "谢谢支持", "一元玩家");
    // The script opens the game's review tab without logging in.
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gameinfo?gameId=101,评价");
    View row = row(reviewTab(), "画面不错，剧情也好");
    List<String> shown = GameInfoTest.texts(row);
    assertTrue(shown.toString(), shown.containsAll(List.of("一元玩家:同感，剧情很好", "游戏达人回复@一元玩家:谢谢支持")));
    // Both replies are already shown, so the 共2条回复> link must not appear.
    assertFalse(shown.toString(), shown.contains("共2条回复>")); // all the replies there are
    // The first reply's picture, under someone else's review.
    assertTrue(row.findViewById(R.id.ll_create_time_root).findViewById(R.id.single_iv_card_view).isShown());
  }

  @Test
  public void rowCountsMoreRepliesAndOpensThread() throws Exception {
    // Uses game 103 so that the other tests' replies to review 2 can't change the reply count
    // here.
    JsonObject review = new JsonObject(); // a review of its own (the other tests reply to review 2)
    review.addProperty("userId", "2");
    review.addProperty("gameId", "103");
    review.addProperty("content", "关卡设计巧妙");
    review.addProperty("createTime", "2026-12-10 12:00:00");
    int id = TestApp.backend().store().insert("comments", "commentId", review).get("commentId").getAsInt();
    // Three replies are one more than a row shows, so the row must offer 共3条回复>.
    for (String text : new String[] {"同感", "谢谢支持", "我也觉得"}) reply("1", String.valueOf(id), text, null);
    StartApp.user("同意,id:iv_close,yiyuan://norteria/gameinfo?gameId=103,评价,共3条回复>");
    Activity thread = ActivityStackUtils.getTopActivity();
    assertTrue(thread instanceof MessageReplayActivity);
    // The thread that opened must be the one for this review's id.
    assertEquals(id, thread.getIntent().getIntExtra("message_id", 0));
  }

  /** A reply the user (userId) wrote earlier to the comment parentId, answering another reply's author when named. */
  static JsonObject reply(String userId, String parentId, String content, String replyNickname) throws Exception {
    // Builds a reply row in the comments table; replyNickname is added only when it is not null.
    JsonObject reply = new JsonObject();
    reply.addProperty("userId", userId);
    reply.addProperty("parentId", parentId);
    reply.addProperty("content", content);
    if (replyNickname != null) reply.addProperty("replyNickname", replyNickname);
    reply.addProperty("createTime", "2026-12-10 12:00:00");
    // insert stores the object under a new commentId and returns the stored object.
    return TestApp.backend().store().insert("comments", "commentId", reply);
  }

  /** The review tab of the game page in front. */
  static View reviewTab() {
    // The screen in front must be a GameInfoActivity or the cast fails; null is returned when none
    // of its fragments is a CommentFragment.
    for (Fragment f : ((GameInfoActivity) ActivityStackUtils.getTopActivity()).getSupportFragmentManager().getFragments()) {
      if (f instanceof CommentFragment) return f.requireView();
    }
    return null;
  }

  /** The list row showing the text. */
  static View row(View root, String text) {
    // The assertion's message is the text, so a missing row reports which text was not found.
    View row = CommunityTabTest.view(root, text);
    assertNotNull(text, row);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    return row;
  }
}
