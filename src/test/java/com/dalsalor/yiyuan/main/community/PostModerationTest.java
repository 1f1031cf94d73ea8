package com.dalsalor.yiyuan.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Moderation: a circle's admin opens another user's post, and from its share sheet moves it to another
 * module of the circle (同圈移动), then to a module of another circle found by name (跨圈移动); on a post's page he
 * mutes and hides another user's reply from its ⋯ menu; he locks a post against replies.
 */
@RunWith(RobolectricTestRunner.class)
public class PostModerationTest {

  @Test
  public void adminMovesPostWithinAndAcrossCircles() throws Exception {
    Activity post = openAsAdmin("2");
    JsonObject row = TestApp.backend().store().find("posts", "articleId", "2");

    post.findViewById(R.id.btn_back2).performClick(); // 分享
    TestApp.settle();
    tap("同圈移动");
    tap("攻略");
    tap("确定");
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("移动成功"));
    assertEquals("2", row.get("moduleId").getAsString());

    post.findViewById(R.id.btn_back2).performClick();
    TestApp.settle();
    tap("跨圈移动");
    EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_circle_name);
    name.setText("三国");
    TestApp.settle();
    tap("三国群英圈");
    tap("综合");
    tap("确定");
    assertEquals("2", row.get("communityId").getAsString());
    assertEquals("2", row.get("circleId").getAsString());
    assertEquals("3", row.get("moduleId").getAsString());
  }

  /** The admin locks a post of his circle with a reason: the menu then offers 开启回复 and a reply is refused. */
  @Test
  public void lockedPostRefusesReplies() throws Exception {
    Activity post = openAsAdmin("1");

    post.findViewById(R.id.btn_back2).performClick(); // 分享
    TestApp.settle();
    showLockItem();
    tap("锁定回复");
    tap("内容违规");
    tap("确认锁定");
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("锁定成功"));
    assertEquals(1, TestApp.backend().store().find("posts", "articleId", "1").get("lockStatus").getAsInt());

    post.findViewById(R.id.btn_back2).performClick();
    TestApp.settle();
    showLockItem();
    assertNotNull(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开启回复"));
    ShadowDialog.getLatestDialog().dismiss();

    post.findViewById(R.id.ll_reply_msg_root).performClick();
    TestApp.settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_comment)).setText("还能回复吗");
    dialog.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()).contains("该帖子已锁定回复，不可再回复"));
    assertEquals(0, TestApp.backend().store().where("comments",
        x -> x.has("content") && x.get("content").getAsString().equals("还能回复吗")).size());
  }

  /** The admin mutes the author of another user's reply from the reply's ⋯ menu (the menu then offers 解除禁言), then hides it. */
  @Test
  public void adminMutesAndHidesAReply() throws Exception {
    Activity post = openAsAdmin("1");
    RecyclerView list = post.findViewById(R.id.rv_community);
    more(list).performClick();
    TestApp.settle();
    tap("禁言");
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_mute_time).performClick();
    TestApp.settle();
    View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    View day = CommunityTabTest.view(times, "1天");
    while (!day.isClickable()) day = (View) day.getParent();
    day.performClick();
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("灌水");
    tap("确定");
    JsonObject mute = TestApp.backend().store().find("communityMutes", "userId", "1");
    assertNotNull("yyplayer, the reply's author, is muted", mute);

    more(list).performClick();
    TestApp.settle();
    assertNotNull(CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除禁言"));
    tap("隐藏");
    assertEquals(0, TestApp.backend().store().find("comments", "commentId", "4").get("status").getAsInt());
  }

  /** gamefan, an admin of circle 1, logged in, opens the post by the app's own jump to its page. */
  private static Activity openAsAdmin(String articleId) throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, articleId, null, null, -1);
    Activity post = Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    return post;
  }

  /** The share sheet's manage row scrolled to 锁定回复 / 开启回复 (third from the end), as a finger's swipe leaves it. */
  private static void showLockItem() {
    RecyclerView row = ShadowDialog.getLatestDialog().findViewById(R.id.rv_community_manage);
    row.scrollToPosition(row.getAdapter().getItemCount() - 3);
    row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(row.getHeight(), View.MeasureSpec.EXACTLY));
    row.layout(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
  }

  /** The ⋯ button of yyplayer's reply. */
  private static View more(RecyclerView list) {
    return list.findContainingItemView(CommunityTabTest.view(list, "很实用，谢谢分享")).findViewById(R.id.iv_more);
  }

  /** Taps the row or button showing text in the dialog in front. */
  private static void tap(String text) {
    View view = CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    assertNotNull(text, view);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
    TestApp.settle();
  }
}
