package com.dalsalor.yiyuan.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment;
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser;
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment;
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBinding;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBinding;
import com.dalsalor.yiyuan.databinding.NimItemEmojiBinding;
import com.dalsalor.yiyuan.dialog.LoadingDialog;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.dialog.nim.ShareToGroupDialog;
import com.dalsalor.yiyuan.main.chat.activity.EmojiImgManagerActivity;
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity;
import com.dalsalor.yiyuan.main.chat.activity.GroupNickSettingActivity;
import com.dalsalor.yiyuan.main.chat.activity.NetworkEmojiActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupImageListActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity;
import com.dalsalor.yiyuan.main.chat.activity.RedEnvelopeDetailsActivity;
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;
import com.netease.nimlib.ImConnection;
import com.netease.nimlib.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a member of a game's group chat reaches from the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatFeaturesTest {

  /** A member recalls his own message from its menu; the other member is told and it is gone on re-entry. */
  @Test
  public void ownMessageIsRecalledForEveryone() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    List<RevokeMsgNotification> recalled = new CopyOnWriteArrayList<>();
    Observer<RevokeMsgNotification> observer = recalled::add;
    member("2").getService(MsgServiceObserve.class).observeRevokeMessage(observer, true);
    NimChartInputBarBinding input = GroupChatTest.chatRoom(chat).getMBinding().nimChartInputBar;
    input.etContent.setText("发错群了");
    TestApp.settle();
    tap(withText(input.getRoot(), "发送"));
    tap(withText(menuOf(chat, "发错群了"), "撤回"));

    assertEquals(1, recalled.size());
    assertEquals("发错群了", recalled.get(0).getMessage().getContent());
    assertNull(withText(GroupChatTest.chatRoom(chat).getMBinding().messageList, "发错群了"));
    chat.finish();
    chat = openRoom("9001");
    assertNull(withText(GroupChatTest.chatRoom(chat).getMBinding().messageList, "发错群了"));
  }

  /** The chat's link without a login asks for one once, and the chat is there after logging in. */
  @Test
  public void loggedOutLinkAsksForLoginOnceThenOpensTheChat() throws Exception {
    TestApp.backend();
    AccountUtils.logout(RuntimeEnvironment.getApplication());
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // what earlier tests started
    }
    GamersCircleActivity chat = openRoom("9001");
    int logins = 0;
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && PhoneAuthActivity.class.getName().equals(next.getComponent().getClassName())) {
        logins++;
      }
    }
    assertEquals(1, logins);

    PostReadAndReplyTest.login("yyplayer", "123456");
    TestApp.settle();
    assertEquals(0, chat.getMBinding().vp.getCurrentItem());
  }

  /** A game without a group chat says so when its chat is asked for. */
  @Test
  public void gameWithoutGroupSaysSo() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/gameGroupChat?gameId=103"));
    GamersCircleActivity chat = Robolectric.buildActivity(GamersCircleActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    assertEquals(List.of("该游戏没有群聊"), PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()));
    assertTrue(chat.isFinishing());
  }

  /** The circle tab of the chat shows the circle's notices, topic icons and posts. */
  @Test
  public void circleTabShowsNoticesIconsAndPosts() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    chat.getMBinding().includeTitle.tabLayout.getTabAt(1).select();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(chat.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("新版本开服公告") && shown.contains("圈子规则必读"));
    assertEquals(2, ((RecyclerView) chat.findViewById(R.id.rv_top_list)).getChildCount());
    assertTrue(shown.toString(), shown.contains("今日签到"));
    // The sign-in word in the circle's card takes a finger's touch and signs in.
    touch(withText(chat.findViewById(R.id.cardView), "签到"));
    assertEquals(1, TestApp.backend().store().where("signs", x -> x.get("userId").getAsString().equals("1")).size());
  }

  /** The room's recommended game shows as a card above the input bar; a member's name opens his page. */
  @Test
  public void recommendedGameCardShowsAndANameOpensTheMembersPage() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    View card = GroupChatTest.chatRoom(chat).getMBinding().layoutGameRecommendCard.getRoot();
    assertTrue(card.isShown());
    assertTrue(PostReadAndReplyTest.texts(card).toString(), PostReadAndReplyTest.texts(card).contains("剑侠情缘"));
    tap(withText(GroupChatTest.chatRoom(chat).getMBinding().messageList, "游戏达人"));
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("2", intent.getStringExtra(PersonalCenterActivity.OPEN_ID)); // gamefan's openid, found by his NIM account
  }

  /**
   * The chat's emoji button opens the emoji panel; from it a member adds a network sticker to his collection
   * and sends it from the collection page to the group.
   */
  @Test
  public void networkStickerJoinsTheCollectionAndIsSent() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    List<IMMessage> received = new CopyOnWriteArrayList<>();
    Observer<List<IMMessage>> inbox = received::addAll;
    member("2").getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);
    View panel = chat.findViewById(R.id.panel_chart_emoji);
    assertFalse(panel.isShown());
    touch(GroupChatTest.chatRoom(chat).getMBinding().nimChartInputBar.emojiButton);
    assertTrue(panel.isShown());
    tap(withText(panel, "网络表情"));
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    ActivityController<NetworkEmojiActivity> controller = Robolectric.buildActivity(NetworkEmojiActivity.class, intent).setup();
    Activity stickers = controller.get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(stickers.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("热门") && shown.contains("搞笑"));

    stickers.findViewById(R.id.tv_network_emoji_add).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("emojiCollects",
        x -> x.get("userId").getAsString().equals("1") && x.get("emojiId").getAsInt() == 101).size());
    assertTrue(PostReadAndReplyTest.texts(stickers.getWindow().getDecorView())
        .contains(chat.getString(R.string.string_added_emoji_text)));

    // Tapping it again is refused by the app with its own message; nothing more is stored.
    stickers.findViewById(R.id.tv_network_emoji_add).performClick();
    TestApp.settle();
    assertEquals(List.of(chat.getString(R.string.toast_string_added_emoji_text)),
        PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()));
    assertEquals(1, TestApp.backend().store().table("emojiCollects").size());

    // Back in the chat, the collection page holds the sticker; a tap sends it to the group.
    controller.pause().stop().destroy();
    TestApp.settle();
    tap(withText(panel, "收藏"));
    ArrayList<View> sticker = new ArrayList<>();
    panel.findViewsWithText(sticker, "点赞", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    assertEquals(1, sticker.size());
    tap(sticker.get(0));
    assertTrue(received.toString(), received.stream().anyMatch(m -> "9001".equals(m.getSessionId())
        && m.getAttachment() instanceof EmojiImgAttachment
        && ((EmojiImgAttachment) m.getAttachment()).getData().getEmojiId() == 101));
  }

  /** A member grabs the room's red envelope (gamefan took the other share) and sees who got what. */
  @Test
  public void redEnvelopeIsGrabbedAndListed() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    chat.findViewById(R.id.iv_active_red_packet).performClick();
    TestApp.settle();
    // An envelope open now shows neither a start time nor a count to reach.
    List<String> envelope = PostReadAndReplyTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(envelope.toString(), envelope.contains("开服积分红包") && !envelope.contains("0/0") && !envelope.contains("开抢"));
    ShadowDialog.getLatestDialog().findViewById(R.id.iv_open).performClick();
    TestApp.settle();
    assertEquals(1, TestApp.backend().store().where("hbReceipts",
        x -> x.get("hbId").getAsInt() == 1 && x.get("userId").getAsString().equals("1")).size());

    ShadowDialog.getLatestDialog().findViewById(R.id.tv_req_des).performClick();
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    Activity details = Robolectric.buildActivity(RedEnvelopeDetailsActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(details.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("一元玩家") && shown.contains("开服积分红包"));
    assertTrue(shown.toString(), shown.contains("来自剑侠情缘官方的红包") && shown.contains("来自剑侠情缘官方群")); // sender, room
    assertTrue(shown.toString(), shown.contains("已领取2/2个，共100/100")); // the envelope's own sums, gamefan's share too
    // Each taker is a row in the list: gamefan's earlier share and the caller's, with name and amount.
    assertTrue(shown.toString(), shown.contains("游戏达人") && shown.indexOf("50") != shown.lastIndexOf("50"));
    // The red header shows the caller's own share.
    TextView mine = details.findViewById(R.id.content_layout).findViewById(R.id.tv_value);
    assertTrue(mine.isShown() && mine.getText().toString().equals("50"));
  }

  /** A coin envelope's record is stored again as a coin envelope's. */
  @Test
  public void coinEnvelopeRecordKeepsItsType() throws Exception {
    int coin = CustomAttachParser.Companion.getRED_ENVELOPE_COIN_MSG();
    String stored = new CustomAttachParser().parse(CustomAttachParser.Companion.packData(coin, new org.json.JSONObject())).toJson(false);
    assertEquals(coin, new org.json.JSONObject(stored).getInt("custom_type"));
  }

  /** The sticker manager asks for a choice, then deletes the chosen sticker from the collection. */
  @Test
  public void stickerManagerDeletesTheChosenSticker() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    JsonObject emoji = TestApp.backend().store().find("emojis", "id", "101"), row = new JsonObject();
    row.addProperty("userId", "1");
    row.add("emojiId", emoji.get("id"));
    row.add("url", emoji.get("url"));
    TestApp.backend().store().insert("emojiCollects", "collectId", row);
    View screen = Robolectric.buildActivity(EmojiImgManagerActivity.class).setup().get().getWindow().getDecorView();
    TestApp.settle();
    touch(withText(screen, "管理"));
    touch(withText(screen, "删除(0)"));
    assertEquals(List.of(chat.getString(R.string.string_no_emoji_select_desc)),
        PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()));
    touch(((ViewGroup) screen.findViewById(R.id.rv_img)).getChildAt(1)); // after the add tile
    touch(withText(screen, "删除(1)"));
    touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
    assertFalse(TestApp.backend().store().table("emojiCollects").contains(row));
  }

  /** The group's settings show its name and members; leaving takes the member out of the team. */
  @Test
  public void groupSettingsShowTheGroupAndLeaveIt() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    chat.getMBinding().includeTitle.groupInfoLayout.performClick();
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    Activity settings = Robolectric.buildActivity(NimGroupSettingActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(settings.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("剑侠情缘圈") && shown.contains("共2人"));

    settings.findViewById(R.id.tv_quit_group).performClick();
    TestApp.settle();
    touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    assertNull(ImServer.get().member("9001", false, "yy1"));
    assertTrue(settings.isFinishing());
  }

  /** Clearing the group's history from its settings empties the open chat at once. */
  @Test
  public void clearedHistoryEmptiesTheOpenChat() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    NimChartInputBarBinding input = GroupChatTest.chatRoom(chat).getMBinding().nimChartInputBar;
    input.etContent.setText("清空之前");
    TestApp.settle();
    tap(withText(input.getRoot(), "发送"));
    RecyclerView messages = GroupChatTest.chatRoom(chat).getMBinding().messageList;
    assertNotNull(withText(messages, "清空之前"));
    chat.getMBinding().includeTitle.groupInfoLayout.performClick();
    Activity settings = Robolectric.buildActivity(NimGroupSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    TestApp.settle();
    tap(withText(settings.getWindow().getDecorView(), "清空聊天记录"));
    touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    assertNull(withText(messages, "清空之前"));
    assertEquals(List.of(chat.getString(R.string.string_clean_history)),
        PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()));
  }

  /** From the group's settings a member takes one of his game roles as his nickname in the group. */
  @Test
  public void groupNicknameIsTakenFromAGameRole() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    chat.getMBinding().includeTitle.groupInfoLayout.performClick();
    Activity settings = Robolectric.buildActivity(NimGroupSettingActivity.class,
        shadowOf(chat).getNextStartedActivity()).setup().get();
    TestApp.settle();
    settings.findViewById(R.id.ll_group_name).performClick();
    Intent intent = shadowOf(settings).getNextStartedActivity();
    assertNotNull(intent);
    Activity nickSetting = Robolectric.buildActivity(GroupNickSettingActivity.class, intent).setup().get();
    TestApp.settle();
    ActGroupNickSettingBinding nick = DataBindingUtil.getBinding(
        ((ViewGroup) nickSetting.findViewById(android.R.id.content)).getChildAt(0));
    nick.actionText.performClick();
    TestApp.settle();
    assertEquals(3, nick.recyclerView.getAdapter().getItemCount()); // his three roles in the game
    nick.recyclerView.getChildAt(0).performClick();
    nick.commitButton.performClick();
    TestApp.settle();
    assertEquals("逍遥子-一区 烟雨江南", ImServer.get().member("9001", false, "yy1").getTeamNick());
    assertTrue(nickSetting.isFinishing());
  }

  /** The notice entry of the chat's activity bar lists the group's notices. */
  @Test
  public void groupNoticesOpenFromTheActivityBar() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    View title = withText(chat.getWindow().getDecorView(), "群公告");
    assertNotNull(PostReadAndReplyTest.texts(chat.getWindow().getDecorView()).toString(), title);
    touch(title);
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    Activity notices = Robolectric.buildActivity(NimNoticeActivity.class, intent).setup().get();
    TestApp.settle();
    List<String> shown = PostReadAndReplyTest.texts(notices.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.contains("周六晚八点帮战，全员集合") && shown.contains("文明聊天，禁止广告"));
  }

  /** The member list opens with the online members first, with their status; its filter shows all, then the online ones again. */
  @Test
  public void memberFilterSwitchesTheList() throws Exception {
    member("2"); // gamefan, the owner, is online
    GamersCircleActivity chat = enterRoom("9001");
    chat.getMBinding().includeTitle.groupInfoLayout.performClick();
    Activity settings = Robolectric.buildActivity(NimGroupSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    TestApp.settle();
    settings.findViewById(R.id.cl_group_member).performClick();
    Activity members = Robolectric.buildActivity(NimGroupMemberActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    TestApp.settle();
    RecyclerView list = members.findViewById(R.id.rv);
    List<String> online = List.of("圈主、管理员 （1)人", "游戏达人", "在线", "圈主", "在线成员 (1)人", "一元玩家", "在线");
    assertEquals(online, PostReadAndReplyTest.texts(list));
    touch(members.findViewById(R.id.iv_select));
    touch(withText(shadowOf(members.getApplication()).getLatestPopupWindow().getContentView(), "全部成员"));
    assertEquals(List.of("圈主、管理员 （1)人", "游戏达人", "圈主", "Y (1)人", "一元玩家"), PostReadAndReplyTest.texts(list));
    touch(members.findViewById(R.id.iv_select));
    touch(withText(shadowOf(members.getApplication()).getLatestPopupWindow().getContentView(), "在线成员"));
    assertEquals(online, PostReadAndReplyTest.texts(list));
  }

  /** Members whose names start with no letter are listed last, under #, in the order of their names. */
  @Test
  public void membersWithoutALetterAreListedByName() throws Exception {
    ImServer.get().registerUser("digit1", "t1", "1号", null, null);
    ImServer.get().registerUser("digit2", "t2", "2号", null, null);
    GamersCircleActivity chat = enterRoom("9003");
    ImServer.get().createTeam("9003", false, null, null, List.of("digit1", "digit2"));
    chat.getMBinding().includeTitle.groupInfoLayout.performClick();
    Activity settings = Robolectric.buildActivity(NimGroupSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    TestApp.settle();
    settings.findViewById(R.id.cl_group_member).performClick();
    Activity members = Robolectric.buildActivity(NimGroupMemberActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    TestApp.settle();
    touch(members.findViewById(R.id.iv_select));
    touch(withText(shadowOf(members.getApplication()).getLatestPopupWindow().getContentView(), "全部成员"));
    List<String> shown = PostReadAndReplyTest.texts(members.findViewById(R.id.rv));
    assertEquals(shown.toString(), List.of("1号", "2号"), shown.subList(shown.size() - 2, shown.size()));
  }

  /** A member asks to be reminded of an envelope not open yet; the backend keeps it and the card says so. */
  @Test
  public void upcomingEnvelopeReminderIsStored() throws Exception {
    GamersCircleActivity chat = enterRoom("9003");
    touch(withText(chat.getWindow().getDecorView(), "开抢提醒"));
    touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    assertEquals(1, TestApp.backend().store().where("hbReminds",
        x -> x.get("hbId").getAsInt() == 2 && x.get("userId").getAsString().equals("1")).size());
    assertNull(withText(chat.getWindow().getDecorView(), "开抢提醒"));
  }

  /** A member answers another's message with a quick emoji from its menu; the reply is kept and listed under it. */
  @Test
  public void emojiReplyIsSentAndListed() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    member("2").getService(MsgService.class).sendMessage(
        MessageBuilder.createTextMessage("9001", SessionTypeEnum.Team, "今晚开黑吗"), false);
    TestApp.settle();
    View menu = menuOf(chat, "今晚开黑吗");
    touch(menu.findViewById(R.id.iv_reply_common_emoji));
    List<JsonObject> replies = TestApp.backend().store().where("emojiReplies", x -> x.get("userId").getAsString().equals("1"));
    assertEquals(1, replies.size());
    RecyclerView messages = GroupChatTest.chatRoom(chat).getMBinding().messageList;
    assertNotNull(PostReadAndReplyTest.texts(messages).toString(), withText(messages, "[微笑]"));
  }

  /**
   * A member types @, picks another from the list and types after the mention; backspace right after the
   * mention takes the mention away and keeps what he typed after it.
   */
  @Test
  public void backspaceAfterAMentionKeepsTheTextTypedAfterIt() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    NimChartInputBarBinding input = GroupChatTest.chatRoom(chat).getMBinding().nimChartInputBar;
    input.etContent.requestFocus();
    InputConnection keyboard = input.etContent.onCreateInputConnection(new EditorInfo());
    keyboard.commitText("@", 1);
    TestApp.settle();
    Intent picking = shadowOf(chat).getNextStartedActivity();
    assertEquals(NimGroupMemberActivity.class.getName(), picking.getComponent().getClassName());
    Activity members = Robolectric.buildActivity(NimGroupMemberActivity.class, picking).setup().get();
    TestApp.settle();
    tap(withText(members.findViewById(R.id.rv), "游戏达人"));
    assertTrue(members.isFinishing());
    shadowOf(chat).receiveResult(picking, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
    TestApp.settle();
    assertEquals("@游戏达人 ", input.etContent.getText().toString());
    keyboard.commitText("你好", 1);
    TestApp.settle();
    assertEquals("@游戏达人 你好", input.etContent.getText().toString());

    input.etContent.setSelection("@游戏达人 ".length());
    input.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    input.etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    TestApp.settle();
    assertEquals("你好", input.etContent.getText().toString());
  }

  /** A member opens an image sent to the group and from it all of the group's images. */
  @Test
  public void groupImagesListEveryImageSent() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    ImConnection member = member("2");
    for (String name : new String[] {"a.png", "b.png"}) {
      File png = File.createTempFile("img", name);
      Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
      member.getService(MsgService.class).sendMessage(
          MessageBuilder.createImageMessage("9001", SessionTypeEnum.Team, png, name), false);
    }
    TestApp.settle();
    RecyclerView messages = GroupChatTest.chatRoom(chat).getMBinding().messageList;
    messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
    TestApp.settle();
    View image = chat.findViewById(R.id.image);
    assertNotNull(PostReadAndReplyTest.texts(chat.getWindow().getDecorView()).toString(), image);
    image.performClick();
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    Activity bigImage = Robolectric.buildActivity(NimViewBigImageActivity.class, intent).setup().get();
    bigImage.findViewById(R.id.ll_title_right1).performClick();
    intent = shadowOf(bigImage).getNextStartedActivity();
    assertNotNull(intent);
    NimGroupImageListActivity images = Robolectric.buildActivity(NimGroupImageListActivity.class, intent).setup().get();
    TestApp.settle();
    RecyclerView grid = images.findViewById(R.id.rv);
    // a date header, the image the group held when the member came in (stubs/backend/data/rooms.json) and the two sent
    assertEquals(4, grid.getAdapter().getItemCount());
    grid.findViewHolderForAdapterPosition(1).itemView.performClick();
    intent = shadowOf(images).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(NimGroupBigImageActivity.class.getName(), intent.getComponent().getClassName());
  }

  /** A member long-presses another's message, reports it, and the backend holds the report. */
  @Test
  public void memberReportsAMessage() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    member("2").getService(MsgService.class).sendMessage(
        MessageBuilder.createTextMessage("9001", SessionTypeEnum.Team, "加群领福利，私聊我"), false);
    TestApp.settle();
    View menu = menuOf(chat, "加群领福利，私聊我");
    assertFalse("a plain member may not mute", withText(menu, "禁言").isShown());
    tap(withText(menu, "举报"));
    Dialog report = ShadowDialog.getLatestDialog();
    report.findViewById(R.id.submit_button).performClick();
    TestApp.settle();
    List<JsonObject> reports = TestApp.backend().store().where("reports", x -> x.get("userId").getAsString().equals("1"));
    assertEquals(1, reports.size());
    assertEquals("yy2", reports.get(0).get("accid").getAsString());
    assertEquals("加群领福利，私聊我", reports.get(0).get("content").getAsString());
  }

  /** A menu opened again (its quick emojis loaded by then) still takes a finger's touch on its items. */
  @Test
  public void menuOpenedAgainTakesATouchOnAnItem() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    member("2").getService(MsgService.class).sendMessage(
        MessageBuilder.createTextMessage("9001", SessionTypeEnum.Team, "加群领福利，私聊我"), false);
    TestApp.settle();
    touch(withText(menuOf(chat, "加群领福利，私聊我"), "复制"));
    touch(withText(menuOf(chat, "加群领福利，私聊我"), "举报"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "垃圾营销"));
  }

  /** The circle's admin mutes a member for ten minutes from his message's menu, then lifts it; the team follows. */
  @Test
  public void adminMutesAMemberFromHisMessage() throws Exception {
    // yyplayer comes into the room and speaks.
    NimChartInputBarBinding input = GroupChatTest.chatRoom(enterRoom("9001")).getMBinding().nimChartInputBar;
    input.etContent.setText("出金币，私聊");
    TestApp.settle();
    tap(withText(input.getRoot(), "发送"));

    // The admin, gamefan, has verified his real name, as the chat's menu asks.
    TestApp.backend().store().find("users", "username", "gamefan").addProperty("authentication", 1);
    GamersCircleActivity chat = enterRoom("9001", "gamefan", "abcdef");
    tap(withText(menuOf(chat, "出金币，私聊"), "禁言"));
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // Without a time and a reason the app asks for them and nothing is sent.
    tap(withText(dialog, "确定"));
    assertFalse(ImServer.get().member("9001", false, "yy1").isMute());

    tap(dialog.findViewById(R.id.tv_mute_time));
    tap(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "10分钟"));
    ((TextView) dialog.findViewById(R.id.et_reason)).setText("刷屏广告");
    tap(withText(dialog, "确定"));
    assertTrue(ImServer.get().member("9001", false, "yy1").isMute());
    JsonObject mute = TestApp.backend().store().find("roomMutes", "accid", "yy1");
    assertEquals("刷屏广告", mute.get("muteDesc").getAsString());
    assertEquals(java.time.Instant.now().getEpochSecond() + 600.0, mute.get("endTime").getAsDouble(), 30); // the stand-in stamps the wall clock

    // The same menu now offers to lift it.
    tap(withText(menuOf(chat, "出金币，私聊"), "解除禁言"));
    touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    assertFalse(ImServer.get().member("9001", false, "yy1").isMute());
  }

  /** Long-presses the message showing text in the chat and answers the menu that opens. */
  private static View menuOf(GamersCircleActivity chat, String text) {
    RecyclerView messages = GroupChatTest.chatRoom(chat).getMBinding().messageList;
    for (int i = 0; i < 3 && withText(messages, text) == null; i++) {
      messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
      TestApp.settle();
    }
    View said = withText(messages, text);
    assertNotNull(PostReadAndReplyTest.texts(chat.getWindow().getDecorView()).toString(), said);
    for (View v = said; !v.performLongClick(); ) {
      v = (View) v.getParent();
    }
    TestApp.settle();
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
  }

  /** A question left unanswered in the room shows above the chat when a member comes back; it lists it. */
  @Test
  public void unansweredQuestionShowsOnEntry() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    IMMessage question = MessageBuilder.createTextMessage("9001", SessionTypeEnum.Team, "提问 新手去哪升级快？");
    Map<String, Object> extension = new HashMap<>();
    extension.put("question_message", 1);
    extension.put("answer_num", 0);
    question.setRemoteExtension(extension);
    member("2").getService(MsgService.class).sendMessage(question, false);
    TestApp.settle();
    chat.finish();

    chat = openRoom("9001");
    ViewGroup bar = GroupChatTest.chatRoom(chat).getTitleBinding().questionContainer;
    assertEquals(1, bar.getChildCount());
    tap(bar.getChildAt(0));
    RecyclerView open = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
    assertEquals(1, open.getAdapter().getItemCount());
  }

  /** A member shares a post to his group from the post's share menu; the group gets its card. */
  @Test
  public void postIsSharedToMyGroup() throws Exception {
    enterRoom("9001");
    List<IMMessage> received = new CopyOnWriteArrayList<>();
    Observer<List<IMMessage>> inbox = received::addAll;
    member("2").getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CommunityDetailActivity.Companion.jump(host, "1", null, null, -1);
    CommunityDetailActivity post = Robolectric.buildActivity(CommunityDetailActivity.class,
        shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    post.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommunityDetailFragment)
        .map(f -> ((CommunityDetailFragment) f).binding.shareImage).findFirst().get().performClick();
    TestApp.settle();
    for (View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "剑侠情缘官方群"); !v.performClick(); ) {
      v = (View) v.getParent();
    }
    TestApp.settle();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
    TestApp.settle();
    assertTrue(received.toString(), received.stream().anyMatch(m -> "9001".equals(m.getSessionId())
        && m.getAttachment() instanceof CommunityAttachment
        && "剑侠情缘新手攻略".equals(((CommunityAttachment) m.getAttachment()).getTitle())));
  }

  /** A share that came without its groups closes the share-to-group box instead of holding the screen. */
  @Test
  public void shareWithoutGroupsClosesTheGroupBox() {
    ShareToGroupDialog box = new ShareToGroupDialog(Robolectric.buildActivity(Activity.class).setup().get(), new ShareBean());
    box.show();
    TestApp.settle();
    assertTrue(!box.isShowing());
  }

  /** The chat's title offers the game's other groups; picking one opens that group's chat instead. */
  @Test
  public void anotherGroupOfTheGameIsPickedFromTheTitle() throws Exception {
    GamersCircleActivity chat = enterRoom("9001");
    chat.getMBinding().includeTitle.rlMoreGroup.performClick();
    TestApp.settle();
    for (View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "剑侠情缘新手群"); !v.performClick(); ) {
      v = (View) v.getParent();
    }
    Intent intent = shadowOf(chat).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals("9003", intent.<JumpEnterBean>getParcelableExtra(GamersCircleActivity.JUMP_INFO).getRoomId());
    assertTrue(chat.isFinishing());
  }

  static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps a label: the click area it lies inside (itself or the nearest parent that takes clicks) is clicked. */
  static void tap(View label) {
    assertNotNull(label);
    View area = label;
    while (!area.hasOnClickListeners()) area = (View) area.getParent();
    area.performClick();
    TestApp.settle();
  }

  /** Touches the screen at the middle of a view, as a finger does: whatever view lies there takes the touch. */
  public static void touch(View shown) {
    assertNotNull(shown);
    int[] at = new int[2];
    shown.getLocationInWindow(at);
    float x = at[0] + shown.getWidth() / 2f;
    float y = at[1] + shown.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    TestApp.settle();
  }

  /** Logs user id in to the IM stand-in with his own NIM account, as his phone would. */
  static ImConnection member(String id) throws Exception {
    JsonObject user = TestApp.backend().store().find("users", "id", id);
    ImConnection member = new ImConnection();
    member.getService(AuthService.class).login(
        new LoginInfo(user.get("accid").getAsString(), user.get("imToken").getAsString()));
    return member;
  }

  /** Logs in as yyplayer and opens the group chat of the room tid by its link. */
  static GamersCircleActivity enterRoom(String tid) throws Exception {
    return enterRoom(tid, "yyplayer", "123456");
  }

  static GamersCircleActivity enterRoom(String tid, String username, String password) throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login(username, password);
    return openRoom(tid);
  }

  /** Opens the group chat of the room tid by its link. */
  static GamersCircleActivity openRoom(String tid) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.handleDeepLink(host, Uri.parse("yiyuan://norteria/gameGroupChat?tid=" + tid));
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    GamersCircleActivity chat = Robolectric.buildActivity(GamersCircleActivity.class, intent).setup().get();
    TestApp.settle();
    return chat;
  }

  /** A picture picked from the gallery is uploaded and sent; the other member gets it and the sender sees it in the room. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void pictureMessageReachesTheRoom() throws Exception {
    List<IMMessage> received = new CopyOnWriteArrayList<>();
    Observer<List<IMMessage>> inbox = received::addAll;
    member("2").getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameGroupChat?tid=9001,图片,允许,ALLOW,图片,id:btnCheck#1,id:ps_tv_complete");
    IMMessage picture = received.stream().filter(m -> "yy1".equals(m.getFromAccount())
        && m.getAttachment() instanceof ImageAttachment).findFirst().orElse(null);
    assertNotNull(received.toString(), picture);
    String url = ((ImageAttachment) picture.getAttachment()).getUrl();
    assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

    RecyclerView messages = GroupChatTest.chatRoom((GamersCircleActivity) ActivityStackUtils.getTopActivity())
        .getMBinding().messageList;
    ImageView shown = null;
    for (int i = 0; i < messages.getChildCount(); i++) {
      View own = messages.getChildAt(i).findViewById(R.id.fl_content_right);
      if (own != null && own.findViewById(R.id.image) != null) shown = own.findViewById(R.id.image);
    }
    assertNotNull(PostReadAndReplyTest.texts(messages).toString(), shown);
    // the 480x360 picture itself, fitted to the row's 140dp
    int width = Math.round(140 * shown.getResources().getDisplayMetrics().density);
    assertEquals(width, shown.getWidth());
    assertTrue(shown.getHeight() > 0 && shown.getHeight() < width);
  }

  /** A picture picked from the album in the collected tab is uploaded, collected and shown in the list. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void stickerCollectedFromTheAlbum() throws Exception {
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameGroupChat?tid=9001,表情,收藏,添加表情,允许,ALLOW,添加表情,id:btnCheck#1,id:ps_tv_complete");
    List<JsonObject> mine = TestApp.backend().store().where("emojiCollects", x -> x.get("userId").getAsString().equals("1"));
    assertEquals(1, mine.size());
    assertEquals(200, ((HttpURLConnection) new URL(mine.get(0).get("url").getAsString()).openConnection()).getResponseCode());
    List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
    RecyclerView list = windows.get(windows.size() - 1).findViewById(R.id.rv_collection_emoji);
    assertTrue(list.isShown());
    assertEquals(2, list.getAdapter().getItemCount()); // the add cell and the sticker
  }

  /** 添加表情 on a picture in the chat adds it to the member's stickers; the loading closes with 添加成功. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void chatPictureIsAddedToTheStickers() throws Exception {
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,"
        + "yiyuan://norteria/gameGroupChat?tid=9001,图片,允许,ALLOW,图片,id:btnCheck#1,id:ps_tv_complete");
    int before = TestApp.backend().store().where("emojiCollects", x -> x.get("userId").getAsString().equals("1")).size();
    GamersCircleActivity chat = (GamersCircleActivity) ActivityStackUtils.getTopActivity();
    RecyclerView messages = GroupChatTest.chatRoom(chat).getMBinding().messageList;
    View picture = null;
    for (int i = 0; i < messages.getChildCount(); i++) {
      View own = messages.getChildAt(i).findViewById(R.id.fl_content_right);
      if (own != null && own.findViewById(R.id.image) != null) picture = own.findViewById(R.id.image);
    }
    assertNotNull(picture);
    for (View v = picture; !v.performLongClick(); ) {
      v = (View) v.getParent();
    }
    TestApp.settle();
    tap(withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "添加表情"));

    assertEquals(before + 1, TestApp.backend().store().where("emojiCollects", x -> x.get("userId").getAsString().equals("1")).size());
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(String.valueOf(loading), loading instanceof LoadingDialog);
    assertFalse(loading.isShowing());
    assertEquals(List.of("添加成功"), PostReadAndReplyTest.texts(ShadowToast.getLatestToast().getView()));
    View panel = chat.findViewById(R.id.panel_chart_emoji);
    touch(GroupChatTest.chatRoom(chat).getMBinding().nimChartInputBar.emojiButton);
    tap(withText(panel, "收藏"));
    RecyclerView list = panel.findViewById(R.id.rv_collection_emoji);
    assertEquals(before + 2, list.getAdapter().getItemCount()); // the add cell and the stickers
  }

  /** An emoji cell takes its picture path through the binding's text variable. */
  @Test
  public void emojiCellTakesItsTextVariable() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NimItemEmojiBinding binding = NimItemEmojiBinding.inflate(LayoutInflater.from(host), null, false);
    assertTrue(binding.setVariable(BR.text, "emoji/default/smile"));
    assertEquals("emoji/default/smile", binding.getText());
  }
}
