/*
 * Drives the post detail screen under Robolectric the way a user would. Each test first touches
 * TestApp.backend(), signs in through the real login screen with login, and builds
 * CommunityDetailActivity from the intent its jump method starts. It then taps views and checks
 * two things: the rows in the backend store and the texts the screen shows. The static helpers
 * login, row and texts are also called by RewardTest and VoteTest, so changing them changes those
 * tests too. Most taps are followed by a settle call before anything is checked.
 */
package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.login.activity.AccountLoginActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user opens a post, sees its title and text, likes and collects it (the bar counts
 * them; collecting does not follow the author) and replies to it; he opens his earlier reply's page, likes that reply
 * (stored for the reply), then deletes it from its "more" sheet. The reply list's sort switches newest/oldest first; a
 * reply to a reply, sent from the reply's page, closes its box and shows there and in the post page's row in the count.
 */
@RunWith(RobolectricTestRunner.class)
public class PostReadAndReplyTest {

  /**
   * Follows post "1" from reading to replying. Likes and collects are checked as store rows keyed
   * by that post id and by the signed-in user's id "1". A reply is then sent through the reply
   * dialog. Finally the seeded reply is opened, liked and deleted from its row.
   */
  @Test
  public void postShowsAndTakesLikeAndReply() throws Exception {
    TestApp.backend();
    // The store checks below expect this account to own user id "1".
    login("yyplayer", "123456");
    // A bare Activity serves only as the context for jump; the intent that jump starts is captured
    // rather than launched.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    // Robolectric does not start the next activity by itself, so the intent is read back from the
    // host's shadow and built by hand.
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, intent).setup().get();
    TestApp.settle();

    // texts walks the whole decor view, so the title and body are found wherever the layout puts
    // them. The body is matched inside the joined list string so that it still passes if it sits
    // inside a longer text.
    List<String> shown = texts(post.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("剑侠情缘新手攻略"));
    assertTrue(shown.toString(), shown.toString().contains("开局先做主线，等级到30再去副本。"));

    post.findViewById(R.id.ll_like_root).performClick();
    TestApp.settle();
    // The like is counted in the store rather than only on screen. Exactly one likes row must
    // exist for this post and user, so a second row would fail the count.
    assertEquals(1, TestApp.backend().store().where("likes",
        x -> x.get("articleId").getAsString().equals("1") && x.get("userId").getAsString().equals("1")).size());
    assertEquals("1", ((TextView) post.findViewById(R.id.tv_like_num)).getText().toString());
    post.findViewById(R.id.ll_collect).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("collects",
        x -> x.get("businessId").getAsString().equals("1") && x.get("userId").getAsString().equals("1")).size());
    // Collecting must not add a focusMembers row for the user, and an empty result is what shows
    // the author was not followed.
    assertEquals(0, TestApp.backend().store().where("focusMembers", x -> x.get("userId").getAsString().equals("1")).size());
    assertEquals("1", ((TextView) post.findViewById(R.id.tv_collect_count)).getText().toString());

    post.findViewById(R.id.ll_reply_msg_root).performClick();
    TestApp.settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    InputMethodManager keyboard = post.getSystemService(InputMethodManager.class);
    ArrayList<View> emoji = new ArrayList<>();
    // The emoji toggle is found by its content description; the
    // FIND_VIEWS_WITH_CONTENT_DESCRIPTION flag makes findViewsWithText match that description
    // instead of the shown text.
    dialog.getWindow().getDecorView().findViewsWithText(emoji, "表情", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    emoji.get(0).performClick(); // the emoji panel takes the keyboard's place
    TestApp.settle();
    assertTrue(!shadowOf(keyboard).isSoftInputVisible());
    emoji.get(0).performClick(); // its keyboard icon brings the keyboard back
    TestApp.settle();
    assertTrue(shadowOf(keyboard).isSoftInputVisible());
    ((EditText) dialog.findViewById(R.id.et_comment)).setText("写得真好");
    dialog.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    // The has check keeps comments that lack an articleId from failing the filter, because get
    // returns null for a missing key and getAsString would then be called on null.
    List<JsonObject> replies = TestApp.backend().store().where("comments",
        x -> x.has("articleId") && x.get("articleId").getAsString().equals("1")
            && x.get("content").getAsString().equals("写得真好"));
    assertEquals(1, replies.size());
    assertEquals("1", replies.get(0).get("userId").getAsString());
    assertTrue(!dialog.isShowing()); // the reply box closes and the post counts the reply at once
    assertTrue(!shadowOf(keyboard).isSoftInputVisible()); // and takes its keyboard
    // The count reads 2 after one new reply because the post already carried the earlier reply
    // that is found below.
    assertEquals("2", ((TextView) post.findViewById(R.id.tv_reply_msg_num)).getText().toString());

    RecyclerView list = post.findViewById(R.id.rv_community);
    // row scrolls the list until the reply is bound, because RecyclerView only creates views for
    // positions it lays out.
    View earlier = row(list, "很实用，谢谢分享");
    earlier.performClick();
    TestApp.settle();
    // Tapping a reply opens its page as a dialog, so its texts are read from the latest dialog's
    // window rather than from the activity.
    List<String> page = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(page.toString(), page.contains("一元玩家") && page.contains("很实用，谢谢分享"));
    // The reply page is closed so that the next tap lands on the row in the post page.
    ShadowDialog.getLatestDialog().dismiss();
    TestApp.settle();

    // This targets the like inside the reply's row, not the post's like bar, so the check below
    // reads commentLikes under the reply's commentId "4".
    StartApp.tap(earlier.findViewById(R.id.tv_like), false); // the reply's own like
    StartApp.settle();
    assertEquals(1, TestApp.backend().store().where("commentLikes",
        x -> x.get("commentId").getAsString().equals("4") && x.get("userId").getAsString().equals("1")).size());
    // The row is looked up again because the list may have rebound after the like, leaving the old
    // view detached or showing another item.
    earlier = row(list, "很实用，谢谢分享");
    assertEquals("1", ((TextView) earlier.findViewById(R.id.tv_like)).getText().toString());
    earlier.findViewById(R.id.iv_more).performClick();
    TestApp.settle();
    // CommunityTabTest.view finds a view by its text. 删除 is tapped twice: once in the more sheet,
    // and once more in the window that shows next.
    CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
    TestApp.settle();
    CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
    TestApp.settle();
    // find returns null when no comment row has commentId "4" any longer.
    assertEquals(null, TestApp.backend().store().find("comments", "commentId", "4"));
  }

  /**
   * Posts two replies to post "2" and checks that the list order flips with the sort toggle. It
   * then replies to the first reply from that reply's page and checks that both the page and the
   * post list show the new reply.
   */
  @Test
  public void repliesSwitchSortAndTakeAReplyToAReply() throws Exception {
    TestApp.backend();
    login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "2", null, null, -1);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // Sent in this order, 写得清楚 is the newer reply, and both order checks below depend on that.
    for (String text : new String[] {"先占一楼", "写得清楚"}) {
      post.findViewById(R.id.ll_reply_msg_root).performClick();
      TestApp.settle();
      Dialog box = ShadowDialog.getLatestDialog();
      ((EditText) box.findViewById(R.id.et_comment)).setText(text);
      box.findViewById(R.id.submit_button).performClick();
      TestApp.settle();
    }
    RecyclerView list = post.findViewById(R.id.rv_community);
    List<String> order = texts(list); // newest first, then oldest first
    // indexOf gives -1 for a missing text, so the first clause stops a missing newer reply from
    // passing as "before".
    assertTrue(order.toString(), order.indexOf("写得清楚") >= 0 && order.indexOf("写得清楚") < order.indexOf("先占一楼"));
    StartApp.tap(post.findViewById(R.id.view_sort), false);
    StartApp.settle();
    order = texts(list);
    // One tap on view_sort switches to oldest first, so the earlier reply now comes first.
    assertTrue(order.toString(), order.indexOf("写得清楚") > order.indexOf("先占一楼"));

    StartApp.tap(row(list, "先占一楼"), false);
    StartApp.settle();
    // The page's decor view is kept here because the reply box opened from it becomes the latest
    // dialog next.
    View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    StartApp.tap(page.findViewById(R.id.ll_reply_msg_root), false);
    StartApp.settle();
    Dialog reply = ShadowDialog.getLatestDialog();
    ((EditText) reply.findViewById(R.id.et_comment)).setText("同感同感");
    reply.findViewById(R.id.submit_button).performClick();
    StartApp.settle();
    assertTrue(!reply.isShowing()); // the box closes and the reply's page counts and shows the reply
    // texts(page) is taken after the send, so both the reply count and the new reply must be on
    // the reply's page.
    assertTrue(texts(page).toString(), texts(page).contains("1条回复") && texts(page).contains("同感同感"));
    // the post page behind counts it in the reply's row at once
    assertEquals("1", ((TextView) row(list, "先占一楼").findViewById(R.id.tv_replay)).getText().toString());
  }

  /** A reply's "more" sheet still open when the post page is made again (the phone turned) does not crash it. */
  @Test
  public void moreSheetOutlivesTheRecreatedPost() throws Exception {
    TestApp.backend();
    login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    ActivityController<CommunityDetailActivity> post =
        Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    // The controller is kept instead of the activity so that recreate can be called on it below.
    TestApp.settle();
    post.get().findViewById(R.id.ll_reply_msg_root).performClick();
    TestApp.settle();
    Dialog box = ShadowDialog.getLatestDialog();
    ((EditText) box.findViewById(R.id.et_comment)).setText("转一下再看");
    box.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    // The more sheet is opened and deliberately left open, so that recreate runs while it is still
    // showing.
    row(post.get().findViewById(R.id.rv_community), "转一下再看").findViewById(R.id.iv_more).performClick();
    TestApp.settle();
    // recreate destroys the activity and builds a new instance inside the same controller, so
    // post.get() below returns the new page.
    post.recreate();
    TestApp.settle();
    // Only the new instance's title is checked; reaching this line without an exception is the
    // main point of the test.
    assertTrue(texts(post.get().getWindow().getDecorView()).contains("剑侠情缘新手攻略"));
  }

  /** Logs in through the app's account-login screen (as a person types and taps). */
  public static void login(String username, String password) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    AccountLoginActivity.jump(host, false);
    Intent intent = shadowOf(host).getNextStartedActivity();
    // The login screen is built from the intent jump started, just as the post page is built in
    // the tests.
    Activity login = Robolectric.buildActivity(AccountLoginActivity.class, intent).setup().get();
    ((EditText) login.findViewById(R.id.account)).setText(username);
    ((EditText) login.findViewById(R.id.pwd)).setText(password);
    if (!login.findViewById(R.id.iv_agree).isSelected()) login.findViewById(R.id.rl_agree).performClick(); // ticked once consent was given
    login.findViewById(R.id.login).performClick();
    TestApp.settle();
    // isAccountReady is the only proof that login worked, so a wrong password or unticked consent
    // fails here rather than in later steps.
    assertTrue("logged in", AccountUtils.isAccountReady());
  }

  /** The row of a list showing text, scrolling the list down to it as a person does. */
  static View row(RecyclerView list, String text) {
    // Each position is scrolled in turn, and the main looper is idled 100 ms so the row gets
    // bound. getItemCount is read again on every pass.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      View found = CommunityTabTest.view(list, text);
      // findContainingItemView climbs from the matched text up to the list's direct child, which
      // is the row whose other views callers look up.
      if (found != null) return list.findContainingItemView(found);
    }
    // The helper throws instead of returning null, so a missing row fails with its text in the
    // message.
    throw new AssertionError("no row shows " + text);
  }

  /**
   * Collects the non-empty texts of a view and its descendants in depth-first order; the sort test
   * uses the resulting order as the row order.
   */
  public static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    // Only the view's own visibility is checked. A view that is not VISIBLE is skipped together
    // with all its children, even those that are themselves visible.
    if (view.getVisibility() != View.VISIBLE) return out;
    // EditText and Button extend TextView, so typed input and button labels are collected too.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
    }
    return out;
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void replyTakesAPicture() throws Exception {
    // The steps pick a first picture, remove it again, then pick a second one before sending, so
    // the stored reply must point at the second picture.
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/web?url=https://share.app.example/game/community/post/detail/1,id:ll_reply_msg_root,"
        + "图片,允许,ALLOW,图片,id:btnCheck#1,id:ps_tv_complete,id:iv_delete," // the first picked picture taken out again
        + "图片,id:btnCheck#2,id:ps_tv_complete,说点什么吧=有图有真相,发送");
    JsonObject reply = TestApp.backend().store().find("comments", "content", "有图有真相");
    assertEquals("1", reply.get("articleId").getAsString());
    String picture = reply.get("picList").getAsString();
    // A name ending in _IMG_2.jpg shows the removed first picture was not the one sent.
    assertTrue(picture, picture.endsWith("_IMG_2.jpg"));
    // The picture URL is opened for real; a 200 response shows the uploaded file is served, not
    // just named in the row.
    assertEquals(200, ((HttpURLConnection) new URL(picture).openConnection()).getResponseCode());
  }
}
