/*
 * Robolectric tests that drive the game group chat screen against the test backend. Each test logs
 * in the same user and resolves a group-chat deep link on a plain host activity. It then builds
 * the recorded chat activity from that intent and calls TestApp.settle between steps before
 * reading the view tree's texts. The first test also logs a second, independent NIM connection in
 * as user 2, so a message can travel from that member to the screen and from the screen back to
 * him. chatRoom finds the room fragment so the input bar can be driven directly.
 */
package com.dalsalor.yiyuan.main.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity;
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment;
import com.dalsalor.yiyuan.main.community.dialog.CommunityDetailDialog;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBinding;
import com.google.gson.JsonObject;
import com.netease.nimlib.ImConnection;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A user enters a game's group chat by its link, sees another member's message, and his own text reaches that member. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

  @Test
  public void memberSeesRoomMessagesAndHisTextReachesOthers() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Under Robolectric the deep link does not open a screen; it only records the started intent
    // on the host, which getNextStartedActivity returns, or null if nothing was started.
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/gameGroupChat?tid=9001"));
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    // The other member of the room (user 2) is online with his NIM account.
    JsonObject other = TestApp.backend().store().find("users", "id", "2");
    // A separate connection from the app's own, logged in with the IM account id and token stored
    // on user 2's record.
    ImConnection member = new ImConnection();
    member.getService(AuthService.class).login(
        new LoginInfo(other.get("accid").getAsString(), other.get("imToken").getAsString()));
    // Built only after the member's login, so he already counts as online when the screen reads
    // the room's active members for its title.
    GamersCircleActivity chat = Robolectric.buildActivity(GamersCircleActivity.class, intent).setup().get();
    TestApp.settle();
    // The title counts the room's members online in IM when the user came in: the other member, and himself.
    List<String> title = PostReadAndReplyTest.texts(chat.getWindow().getDecorView());
    assertTrue(title.toString(), title.contains("2人活跃"));
    // A copy-on-write list lets the observer's addAll and the final stream run without a
    // concurrent-modification failure, even if messages are delivered on another thread.
    List<IMMessage> received = new CopyOnWriteArrayList<>();
    Observer<List<IMMessage>> inbox = received::addAll;
    // Registered before the screen sends anything, so the user's reply cannot arrive unobserved.
    member.getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);
    // Sent to team session 9001, the same tid as the deep link, so it lands in the open room;
    // false marks a first send, not a resend.
    member.getService(MsgService.class).sendMessage(
        MessageBuilder.createTextMessage("9001", SessionTypeEnum.Team, "大家好，今晚一起打副本"), false);
    TestApp.settle();
    View newMessages = StartApp.find(chat.getWindow().getDecorView(), "1条消息", new int[] {1});
    if (newMessages != null) { // the room's game card keeps the list off its end: the user taps the new-message tip
      StartApp.tap(newMessages, false);
      TestApp.settle();
    }
    // Read after the optional tap, so the message only has to be on screen once the list has
    // reached its end.
    List<String> shown = PostReadAndReplyTest.texts(chat.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("大家好，今晚一起打副本"));

    // The input bar comes from the room fragment's view binding; chatRoom fails the test with a
    // message if no room fragment is attached.
    NimChartInputBarBinding input = chatRoom(chat).getMBinding().nimChartInputBar;
    input.etContent.setText("好的，算我一个");
    TestApp.settle();
    GroupChatFeaturesTest.tap(GroupChatFeaturesTest.withText(input.getRoot(), "发送"));
    // Both content and session id must match, so an echo to another session does not pass;
    // received may hold other messages, hence anyMatch.
    assertTrue(received.toString(), received.stream().anyMatch(m -> "好的，算我一个".equals(m.getContent())
        && "9001".equals(m.getSessionId())));
  }

  /** A group entered again shows the game's wiki card its first visit put in the history, not an unsupported message. */
  @Test
  public void groupEnteredAgainShowsTheWikiCard() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> shown = null;
    // Two visits: the first puts the wiki card into the group's history, the second must render it
    // from there; shown keeps only the second visit's texts.
    for (int visit = 0; visit < 2; visit++) {
      JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/gameGroupChat?tid=9003"));
      ActivityController<GamersCircleActivity> chat =
          Robolectric.buildActivity(GamersCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup();
      TestApp.settle();
      shown = PostReadAndReplyTest.texts(chat.get().getWindow().getDecorView());
      // Destroying the screen ends the first visit, so the second visit starts a fresh activity
      // from its own recorded intent.
      chat.pause().stop().destroy();
    }
    assertTrue(shown.toString(), shown.contains("剑侠情缘百科") && shown.contains("新手入门"));
    assertFalse(shown.toString(), shown.contains("[暂不支持的消息类型]"));
  }

  /** A member's shared post card (link type 3) opens the post in the detail sheet, which 关闭 closes. */
  @Test
  public void sharedPostCardOpensTheDetailSheet() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/gameGroupChat?tid=9001"));
    GamersCircleActivity chat = Robolectric.buildActivity(GamersCircleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    // Tapping the post card's title opens the shared post.
    StartApp.tap(StartApp.find(chat.getWindow().getDecorView(), "剑侠情缘新手攻略", new int[] {1}), false);
    TestApp.settle();
    // The sheet is looked up among the activity's fragments; orElse(null) turns a missing sheet
    // into a failed assertion rather than an exception.
    Fragment sheet = chat.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof CommunityDetailDialog).findFirst().orElse(null);
    assertNotNull(sheet);
    // A dialog fragment draws in its dialog's own window, so the post's texts are read there and
    // not from the activity's decor view.
    View shown = ((CommunityDetailDialog) sheet).getDialog().getWindow().getDecorView();
    assertTrue(PostReadAndReplyTest.texts(shown).toString(), PostReadAndReplyTest.texts(shown).contains("很实用，谢谢分享"));
    StartApp.tap(StartApp.find(shown, "关闭", new int[] {1}), false);
    TestApp.settle();
    // After 关闭 the sheet must be dismissed and removed from the fragment manager, not just hidden.
    assertFalse(sheet.isAdded());
  }

  /**
   * Searches only the activity's own fragment manager, not child managers, and returns the first
   * ChatRoomFragment found.
   */
  static ChatRoomFragment chatRoom(GamersCircleActivity chat) {
    for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
      if (f instanceof ChatRoomFragment) return (ChatRoomFragment) f;
    }
    throw new AssertionError("no chat room on the screen");
  }
}
