/*
 * Tests votes from both sides. voteIsCreatedWithANewPost fills in a new post, opens the vote
 * editor from it, passes the editor's result back by hand and commits, then checks the stored post
 * and its vote. voteIsCastOnAPost opens post "3", picks an option, and checks both the stored vote
 * record and the shown state. The click helper reaches the done buttons of pickers that live in
 * their own windows. Both tests reuse PostReadAndReplyTest's login and texts.
 */
package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity;
import com.dalsalor.yiyuan.main.community.activity.VoteActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user adds a vote to a new post in a circle, and casts a vote on another post. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {

  @Test
  public void voteIsCreatedWithANewPost() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    EditPostActivity.Companion.start(host, false, "101", "1", "1", null, null, null);
    EditPostActivity edit = Robolectric.buildActivity(EditPostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    ((EditText) edit.findViewById(R.id.et_title)).setText("周末活动投票");
    ((EditText) edit.findViewById(R.id.et_content)).setText("大家想周末一起做什么？");
    edit.findViewById(R.id.btn_vote).performClick();
    // The vote editor is started as a new activity, so its intent is read from the edit page's
    // shadow and built by hand.
    Intent voteIntent = shadowOf(edit).getNextStartedActivity();
    assertNotNull(voteIntent);
    VoteActivity vote = Robolectric.buildActivity(VoteActivity.class, voteIntent).setup().get();

    // Saving with no title must be refused, and the toast's texts are read from its view.
    vote.findViewById(R.id.btn_save).performClick();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("请输入标题"));
    ((EditText) vote.findViewById(R.id.et_title)).setText("周末做什么");
    // 5/30 counts the five characters of 周末做什么 against the limit of 30.
    assertEquals("5/30", ((TextView) vote.findViewById(R.id.tv_word_limit)).getText().toString());
    // Options are taken by child index, so the first two option rows must already be laid out
    // without scrolling.
    RecyclerView options = vote.findViewById(R.id.rv_vote);
    ((EditText) options.getChildAt(0).findViewById(R.id.et_option)).setText("打副本");
    ((EditText) options.getChildAt(1).findViewById(R.id.et_option)).setText("刷活动");
    vote.findViewById(R.id.vg_choice_mode).performClick();
    TestApp.settle();
    // The choice-mode picker opens in its own window, so click scans every window for done. The
    // picker's preset choice is accepted unchanged.
    click(R.id.done);
    vote.findViewById(R.id.vg_deadline).performClick();
    TestApp.settle();
    click(R.id.done_button);
    vote.findViewById(R.id.btn_save).performClick();
    assertTrue(vote.isFinishing());
    // Robolectric does not pass results between activities, so the vote's result intent is
    // delivered to the edit page by hand against the same request intent.
    shadowOf(edit).receiveResult(voteIntent, Activity.RESULT_OK, shadowOf(vote).getResultIntent());
    TestApp.settle();

    edit.findViewById(R.id.btn_commit).performClick();
    TestApp.settle();
    List<JsonObject> posts = TestApp.backend().store().where("posts", x -> x.get("title").getAsString().equals("周末活动投票"));
    assertEquals(1, posts.size());
    // The vote is found by the new post's articleId, which ties it to the post just committed.
    JsonObject kept = TestApp.backend().store().find("votes", "articleId", posts.get(0).get("articleId").getAsString());
    assertNotNull(kept);
    assertEquals("周末做什么", kept.get("voteTitle").getAsString());
    assertEquals("打副本", kept.getAsJsonArray("voteOptions").get(0).getAsJsonObject().get("optionDesc").getAsString());
  }

  @Test
  public void voteIsCastOnAPost() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "3", null, null, -1);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    View root = post.getWindow().getDecorView();
    assertTrue(PostReadAndReplyTest.texts(root).contains("你最常用哪个国家的阵容？"));

    RecyclerView options = post.findViewById(R.id.rv_options);
    // Position 1 is scrolled in and the looper idled so that the 魏国 row is bound before it is
    // searched.
    options.scrollToPosition(1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    options.findContainingItemView(CommunityTabTest.view(options, "魏国")).performClick();
    // Tapping an option only selects it; tv_commit is the tap that sends the vote.
    post.findViewById(R.id.tv_commit).performClick();
    TestApp.settle();
    // The record must carry voteOptionId "102" for the picked option, and only one such record may
    // exist for the user.
    assertEquals(1, TestApp.backend().store().where("voteRecords", x -> x.get("userId").getAsString().equals("1")
        && x.get("voteOptionId").getAsString().equals("102")).size());
    List<String> shown = PostReadAndReplyTest.texts(post.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("已投票"));
  }

  /** Taps the view with this id on whichever window shows it (dialogs, sheets). */
  private static void click(int id) {
    // WindowManagerGlobal lists every attached window root, including dialogs and pickers. The
    // first root whose matching view is shown is used, so a hidden copy elsewhere is passed over.
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      View view = root.findViewById(id);
      if (view != null && view.isShown()) {
        view.performClick();
        return;
      }
    }
    // Failing here means no window showed the view, for example because the picker had not opened.
    throw new AssertionError("nothing to tap with id " + id);
  }
}
