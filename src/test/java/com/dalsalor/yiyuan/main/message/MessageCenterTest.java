/*
 * Drives the message center through Robolectric. openCenter logs in, resolves the center's deep
 * link from a bare host activity and builds the activity that link started. next walks from screen
 * to screen by clicking the row that holds a text and building whatever activity the click
 * started. Each test then reads the texts in a window and checks the backend store for what the
 * screens saved, such as a message's readStatus or a user's notification choices. shown, row and
 * webView search a view tree depth-first and return the first match, so when a text appears twice
 * the earlier view in child order wins.
 */
package com.dalsalor.yiyuan.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.chat.GroupChatFeaturesTest;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageInteractiveActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageOfficialActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageSettingActivity;
import com.dalsalor.yiyuan.main.message.fragment.NewFanActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user opens the message center by its link, sees its categories, reads an official
 * message and the interactive ones; from there opens the notification settings and turns one on.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

  @Test
  public void categoriesListAndOfficialMessageOpens() throws Exception {
    MessageCenterActivity center = openCenter();
    List<String> shown = PostReadAndReplyTest.texts(center.getWindow().getDecorView());
    // Category names and message titles are checked together on the center's own screen;
    // containsAll ignores their order, and the list itself is the failure message, so a miss shows
    // what was on screen.
    assertTrue(shown.toString(), shown.containsAll(List.of("官方消息", "系统维护公告", "互动消息", "收到点赞")));

    // next clicks the row reading 官方消息 and fails unless the intent it started names exactly
    // MessageOfficialActivity.
    Activity official = next(center, MessageOfficialActivity.class, "官方消息");
    shown = PostReadAndReplyTest.texts(official.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("系统维护公告", "欢迎")));

    Activity detail = next(official, MessageDetailActivity.class, "系统维护公告");
    assertTrue(PostReadAndReplyTest.texts(detail.getWindow().getDecorView()).contains("系统维护公告"));
    WebView body = webView(detail.getWindow().getDecorView());
    // The body is loaded as data with a base URL rather than from a URL, so the shadow's last
    // loadDataWithBaseURL call is where the message text can be found.
    assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("期间无法登录"));
    // Opening the detail is expected to set readStatus of message 3 to 1 in the store.
    assertEquals(1, TestApp.backend().store().find("messages", "id", "3").get("readStatus").getAsInt());

    // 全部已读 (its icon) asks first, then marks every message read.
    ImageView clear = center.findViewById(R.id.iv_clear);
    // A null drawable would mean the icon shows nothing, so this is checked before the icon is
    // touched.
    assertNotNull(clear.getDrawable());
    // touch is sent twice; the dialog confirmed afterwards is whichever one ShadowDialog recorded
    // last.
    GroupChatFeaturesTest.touch(clear);
    GroupChatFeaturesTest.touch(clear);
    // getLatestDialog returns the most recently shown dialog, so 确定 is looked up in that dialog's
    // window and not in the center's.
    CommunityTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    TestApp.settle();
    // Message 2 was not opened in this test, so its readStatus reaching 1 is credited to the
    // clear-all confirmation.
    assertEquals(1, TestApp.backend().store().find("messages", "id", "2").get("readStatus").getAsInt());
  }

  @Test
  public void clearAsksAtTheFirstTap() throws Exception {
    MessageCenterActivity center = openCenter();
    // Unlike the first test, a single touch must already bring up the confirmation dialog.
    GroupChatFeaturesTest.touch(center.findViewById(R.id.iv_clear));
    Dialog asked = ShadowDialog.getLatestDialog();
    assertNotNull(asked);
    assertTrue(PostReadAndReplyTest.texts(asked.getWindow().getDecorView()).contains("是否清空所有红点，并标为已读？"));
  }

  @Test
  public void interactiveMessagesList() throws Exception {
    MessageCenterActivity center = openCenter();
    Activity interactive = next(center, MessageInteractiveActivity.class, "互动消息");
    List<String> shown = PostReadAndReplyTest.texts(interactive.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("收到点赞", "赞了你的帖子")));
    // getGlobalVisibleRect returns false when no part of the view lies in the visible window area,
    // so a row that is laid out but pushed off the screen fails here.
    assertTrue(shown(interactive.getWindow().getDecorView(), "收到点赞").getGlobalVisibleRect(new Rect())); // on the page, not below it

    // The new fans entry on the page's title bar opens the fans list.
    next(interactive, NewFanActivity.class, "新增粉丝");
    // Its back icon shows and leaves the page.
    ImageView back = interactive.findViewById(R.id.iv_back);
    // The back icon must have a drawable, and touching it must finish the interactive activity
    // even though a fans screen was started from it just before.
    assertNotNull(back.getDrawable());
    GroupChatFeaturesTest.touch(back);
    assertTrue(interactive.isFinishing());
  }

  @Test
  public void aNotificationSettingIsSaved() throws Exception {
    MessageCenterActivity center = openCenter();
    // Robolectric records started activities instead of launching them, so the intent from the
    // setting click is taken and built into MessageSettingActivity by hand.
    center.findViewById(R.id.tv_setting).performClick();
    Intent intent = shadowOf(center).getNextStartedActivity();
    Activity settings = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(settings.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("互动消息", "点赞", "评论回复")));

    // Likes off, replies still on: the whole interactive setting is saved for the user.
    CompoundButton likes = row(settings.getWindow().getDecorView(), "点赞").findViewById(R.id.sb);
    // row climbs to the RecyclerView's child first, so the switch found is the one in the 点赞 row
    // and not in another row; the click turns likes off.
    likes.performClick();
    TestApp.settle();
    // Exactly one record for user 1 and code interactive is required, so a second saved record for
    // the same pair fails the test.
    List<JsonObject> saved = TestApp.backend().store().where("messageCommandChoices",
        x -> x.get("userId").getAsString().equals("1") && x.get("code").getAsString().equals("interactive"));
    assertEquals(1, saved.size());
    // With likes now off and replies still on, item 0 reads 0 and item 1 reads 1, giving the
    // string [0, 1].
    assertEquals("[0, 1]", List.of(item(saved.get(0), 0), item(saved.get(0), 1)).toString());
  }

  private static int item(JsonObject setting, int i) {
    // A missing index or field makes get or getAsInt throw, which fails the test instead of
    // returning a default.
    return setting.getAsJsonArray("commandItems").get(i).getAsJsonObject().get("itemOpen").getAsInt();
  }

  private static MessageCenterActivity openCenter() throws Exception {
    // The backend is touched first, then the login, then the deep link, so the center opens for a
    // logged-in user.
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // handleDeepLink only starts an activity on the host; the recorded intent is then built into
    // MessageCenterActivity and set up through its lifecycle.
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/messageCenter"));
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
    TestApp.settle();
    return center;
  }

  /** Clicks the list row showing text and opens the screen it starts. */
  private static Activity next(Activity from, Class<? extends Activity> type, String text) {
    View view = shown(from.getWindow().getDecorView(), text);
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    view.performClick();
    TestApp.settle();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing opened by " + text, intent);
    // Comparing class names makes sure the click started exactly the expected screen before it is
    // built.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    Activity opened = Robolectric.buildActivity(type, intent).setup().get();
    TestApp.settle();
    return opened;
  }

  /** The list row (child of its RecyclerView) holding a text. */
  private static View row(View view, String text) {
    view = shown(view, text);
    while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
    return view;
  }

  private static WebView webView(View view) {
    // Depth-first with children in order; the first WebView found is returned, or null when the
    // tree holds none.
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View shown(View view, String text) {
    // Only an exact whole text matches (contentEquals), not a substring, and visibility is not
    // checked, so a hidden view holding the text can be returned.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shown(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
