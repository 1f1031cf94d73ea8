package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.chat.GroupChatFeaturesTest;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.home.HomeFeedTest;
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.search.SearchGameTest;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.main.splash.SplashActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.yalantis.ucrop.UCropActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.mixiyou.xunwang7.R;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import wendu.dsbridge.DWebView;

/**
 * A logged-in user taps the Mine tab and sees his card, his shortcuts, the game he plays and his unread count.
 * From his card he opens his profile, changes his nickname (a taken one is refused), wears an avatar frame
 * and a chat bubble he owns (one he has not got is refused).
 * His feedback shortcut opens the feedback page, whose customer-service button opens Qiyu with that page as source;
 * the home feed's guess-you-like card takes his feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

  @Test
  public void mineTabShowsCardShortcutsGamesAndUnread() throws Exception {
    MainActivity main = openMineTab();
    List<String> shown = PostReadAndReplyTest.texts(main.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of(
        TestApp.backend().store().find("users", "id", "1").get("nickname").getAsString(), "常用功能", "我的礼包", "申请福利", "剑侠情缘")));
    // He is in no group chat, so circles he is not in are recommended on his circle row, beside its prompt.
    View circles = main.findViewById(R.id.rv_my_circle);
    assertTrue(PostReadAndReplyTest.texts(circles).toString(), PostReadAndReplyTest.texts(circles).containsAll(List.of("未加入圈子", "剑侠情缘圈")));
    TextView unread = main.findViewById(R.id.tv_msg_count);
    assertEquals("5", unread.getText().toString());

    main.findViewById(R.id.btn_msg).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
    // The game he plays opens its page from its card.
    tapRow(main.findViewById(R.id.rv_my_game), "剑侠情缘");
    assertEquals(GameInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  /** A finger on 我的游戏's 更多 opens his games (the home float ad stays on the home tab); 我的圈子's 更多 the circles. */
  @Test
  public void bothMoreOpenTheirPages() throws Exception {
    AccountUtils.logout(RuntimeEnvironment.getApplication()); // he starts the app logged out (an earlier test logged in)
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,更多,BACK,id:tv_more_info");
    assertTrue(AbstractGrowingIO.getInstance().getEvents().contains("track:mygame_pageview_count {\"mygame_tab\":0}"));
    assertEquals("https://share.example/game/community?type=0", ActivityStackUtils.getTopActivity().getIntent().getStringExtra("url"));
  }

  /** His nickname opens his own personal page (his user id is his openid). */
  @Test
  public void nicknameOpensHisPersonalPage() throws Exception {
    MainActivity main = openMineTab();
    main.findViewById(R.id.vg_nick_name).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
    Activity page = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(page.getWindow().getDecorView()).contains("一元玩家"));

    // The signature he sets there (its edit icon) is on his page when it opens again.
    TextView mood = (TextView) view(page.getWindow().getDecorView(), page.getString(R.string.default_signature) + " icon");
    ((android.text.Spanned) mood.getText()).getSpans(0, mood.length(), android.text.style.ClickableSpan.class)[0].onClick(mood);
    View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    find(edit, EditText.class).setText("爱玩武侠");
    view(edit, page.getString(R.string.confirm)).performClick();
    TestApp.settle();
    Activity again = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(again.getWindow().getDecorView()).contains("爱玩武侠 icon"));
  }

  @Test
  public void profileTakesNewNicknameAndFrame() throws Exception {
    MainActivity main = openMineTab();
    main.findViewById(R.id.vg_card_region).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
    Activity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    TestApp.settle();
    View screen = profile.getWindow().getDecorView();
    assertTrue(PostReadAndReplyTest.texts(screen).contains("一元玩家"));

    tapRow(screen, "昵称");
    Dialog nick = ShadowDialog.getLatestDialog();
    EditText input = find(nick.getWindow().getDecorView(), EditText.class);
    input.setText("游戏达人");
    view(nick.getWindow().getDecorView(), profile.getString(R.string.confirm)).performClick();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(nick.getWindow().getDecorView()).contains("该昵称已被使用"));
    input.setText("剑侠老玩家");
    view(nick.getWindow().getDecorView(), profile.getString(R.string.confirm)).performClick();
    TestApp.settle();
    JsonObject me = TestApp.backend().store().find("users", "id", "1");
    assertEquals("剑侠老玩家", me.get("nickname").getAsString());
    assertTrue(PostReadAndReplyTest.texts(screen).contains("剑侠老玩家"));

    tapRow(screen, "头像框");
    TestApp.settle();
    View frames = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(PostReadAndReplyTest.texts(frames).containsAll(List.of("新手头像框", "周年庆头像框")));
    View row = view(frames, "周年庆头像框");
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    GroupChatFeaturesTest.touch(row.findViewById(R.id.frame_image));
    TestApp.settle();
    assertEquals(2, me.get("frameId").getAsInt());

    // A bubble he has not got is refused; one he owns is worn.
    tapRow(screen, "聊天气泡");
    TestApp.settle();
    View bubbles = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    bubbleRow(bubbles, "樱花气泡").findViewById(R.id.second_text).performClick();
    TestApp.settle();
    assertTrue(!me.has("bubbleFrameId"));
    bubbleRow(bubbles, "星空气泡").findViewById(R.id.second_text).performClick();
    TestApp.settle();
    assertEquals("星空气泡", me.get("bubbleFrameName").getAsString());
    Dialog sheet = ShadowDialog.getLatestDialog();
    GroupChatFeaturesTest.touch(sheet.findViewById(R.id.iv_close));
    assertTrue(!sheet.isShowing());

    // Gender and birthday are picked on their wheels, kept and shown.
    tapRow(screen, "性别");
    ((com.contrarywind.view.WheelView) screen.findViewById(R.id.options1)).setCurrentItem(1); // turned to 女
    view(screen, "完成").performClick();
    TestApp.settle();
    assertEquals(2, me.get("sex").getAsInt());
    tapRow(screen, "生日");
    tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
    view(screen, "完成").performClick();
    TestApp.settle();
    assertEquals("2000-01-01", me.get("birthday").getAsString());
    assertTrue(PostReadAndReplyTest.texts(screen).toString(), PostReadAndReplyTest.texts(screen).containsAll(List.of("女", "2000-01-01")));
  }

  private static View bubbleRow(View dialog, String name) {
    View row = view(dialog, name);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    return row;
  }

  /**
   * His avatar from the album: storage allowed, a picture picked, cropped, compressed, uploaded and shown on
   * the Mine tab he goes back to at once.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void avatarFromAlbumIsUploaded() throws Exception {
    AccountUtils.logout(RuntimeEnvironment.getApplication()); // he starts the app logged out (an earlier test logged in)
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,我的,"
        + "id:vg_card_region,头像,从相册选择,允许,ALLOW,从相册选择,id:btnCheck#1,id:ps_tv_complete,BACK");
    assertTrue(TestApp.backend().store().find("users", "id", "1").get("headImg").getAsString().contains("/files/"));
    avatarShown(null);
  }

  /** The album's camera tile asks for the camera in the app's dialog, then the picture he takes is cropped and uploaded. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void avatarFromAlbumCameraTileIsUploaded() throws Exception {
    AccountUtils.logout(RuntimeEnvironment.getApplication()); // he starts the app logged out (an earlier test logged in)
    String before = TestApp.backend().store().find("users", "id", "1").get("headImg").getAsString();
    StartApp.user("同意,id:iv_close,我的,登录/注册,账号密码登录,请输入账号=yyplayer,请输入密码=123456,登录,我的,"
        + "id:vg_card_region,头像,从相册选择,允许,ALLOW,从相册选择,拍摄,允许,ALLOW,id:ps_tv_complete,BACK");
    String after = TestApp.backend().store().find("users", "id", "1").get("headImg").getAsString();
    assertTrue(after, after.contains("/files/") && !after.equals(before));
  }

  /** His avatar from the camera (allowed storage, camera and microphone), cropped, compressed and uploaded. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void avatarFromCameraIsUploaded() throws Exception {
    Activity profile = avatarMenu();
    View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    view(menu, "拍照").performClick();
    TestApp.settle();
    view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许").performClick();
    for (int i = 0; i < 3; i++) {
      TestApp.answer(profile, true);
      TestApp.settle();
    }
    view(menu, "拍照").performClick();
    TestApp.settle();
    Intent capture = shadowOf(profile).getNextStartedActivity();
    shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, TestApp.capture(capture));
    TestApp.settle();
    crop(profile);
    assertTrue(TestApp.backend().store().find("users", "id", "1").get("headImg").getAsString().contains("/files/"));
    avatarShown(profile);
  }

  /** A refused permission ends in the app's own settings dialog, which he can leave; the album's names the album. */
  @Test
  public void refusedPermissionEndsInSettingsDialog() throws Exception {
    Activity profile = avatarMenu();
    View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    view(menu, "拍照").performClick();
    TestApp.settle();
    view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "允许").performClick();
    TestApp.answer(profile, false);
    TestApp.settle();
    Dialog settings = ShadowDialog.getLatestDialog();
    assertTrue(PostReadAndReplyTest.texts(settings.getWindow().getDecorView()).contains("去设置"));
    view(settings.getWindow().getDecorView(), "取消").performClick();
    assertTrue(!settings.isShowing());
    view(menu, "从相册选择").performClick();
    TestApp.settle();
    assertTrue(PostReadAndReplyTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
        .containsAll(List.of("相册权限", "需要相册权限才能选择图片，请在设置中开启")));
    PreferenceUtils.putBoolean("permission_storage_denied_key", false); // the app's store outlives a test in this JVM
  }

  /** His profile from his card, with the avatar menu open (the phone holds a gallery and a camera). */
  private static Activity avatarMenu() throws Exception {
    TestApp.host(null);
    MainActivity main = openMineTab();
    main.findViewById(R.id.vg_card_region).performClick();
    Activity profile = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    TestApp.settle();
    tapRow(profile.getWindow().getDecorView(), "头像");
    TestApp.settle();
    return profile;
  }

  /** The uploaded avatar is the picture his profile (null: left already) and, back on it, the Mine tab load (Glide's request on each image). */
  private static void avatarShown(Activity profile) throws Exception {
    String url = TestApp.backend().store().find("users", "id", "1").get("headImg").getAsString();
    if (profile != null) {
      assertEquals(url, glideModel(find(profile.getWindow().getDecorView(), RoundImageView.class)));
      profile.onBackPressed();
    }
    View mine = null;
    for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (w.findViewById(R.id.iv_user_icon) != null) mine = w.findViewById(R.id.iv_user_icon).findViewById(R.id.iv_avatar);
    }
    assertEquals(url, glideModel(mine));
  }

  private static Object glideModel(View image) {
    return ReflectionHelpers.getField(image.getTag(R.id.glide_custom_view_target_tag), "model");
  }

  /** The crop screen the picker started crops the picture and hands it back to the screen that asked. */
  private static void crop(Activity asking) {
    Intent crop = shadowOf(asking).getNextStartedActivity();
    Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
    shadowOf(asking).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    TestApp.settle();
  }

  @Test
  public void feedbackPageOpensCustomerServiceWithItsSource() throws Exception {
    MainActivity main = openMineTab();
    RecyclerView modules = main.findViewById(R.id.rv_module);
    modules.scrollToPosition(1);
    TestApp.settle();
    tapRow(main.getWindow().getDecorView(), "建议反馈");
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
    Activity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    TestApp.settle();

    // The page's button calls the app through its JS bridge, as dsbridge.js does.
    Object bridge = shadowOf(find(page.getWindow().getDecorView(), DWebView.class)).getJavascriptInterface("_dsbridge");
    Method call = bridge.getClass().getMethod("call", String.class, String.class);
    call.setAccessible(true);
    call.invoke(bridge, "1Yuan.redirectPage", "{\"data\":{\"name\":\"jumpqiyu\",\"params\":\"建议反馈\"}}");
    TestApp.settle();
    List<Unicorn.Session> sessions = Unicorn.getSessions();
    Unicorn.Session opened = sessions.get(sessions.size() - 1);
    assertEquals("1", opened.userId);
    assertTrue(opened.userData, opened.userData.contains("\"value\":\"建议反馈\",\"label\":\"页面来源\""));
    assertEquals(AccountUtils.getToken(), Unicorn.getUserInfo().authToken); // the user's own token
  }

  /** The home feed's guess-you-like card takes his feedback; an empty one is not sent. */
  @Test
  public void guessYouLikeFeedbackIsSent() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    MainActivity main = HomeFeedTest.openMain();
    RecyclerView feed = feed(main.getWindow().getDecorView());
    feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
    TestApp.settle();
    tapRow(main.getWindow().getDecorView(), "不感兴趣");
    TestApp.settle();
    View dialog = null;
    for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (w.findViewById(R.id.et_feed_back) != null) dialog = w;
    }

    tapRow(dialog, "提交");
    TestApp.settle();
    assertTrue(TestApp.backend().store().table("likeTagSuggests").isEmpty());

    ((EditText) dialog.findViewById(R.id.et_feed_back)).setText("想玩更多武侠游戏");
    tapRow(dialog, "提交");
    TestApp.settle();
    assertEquals("想玩更多武侠游戏", TestApp.backend().store().find("likeTagSuggests", "userId", "1").get("content").getAsString());
    assertTrue(view(dialog, "感谢反馈，我们会推荐更合你口味的游戏") != null);
  }

  private static RecyclerView feed(View view) {
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RecommendListAdapter) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  public static void tapRow(View screen, String label) {
    View row = view(screen, label);
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A logged-in user opens the app from its launcher: consent (once per run), the main screen, the Mine tab. */
  static MainActivity openMineTab() throws Exception {
    TestApp.backend();
    PostReadAndReplyTest.login("yyplayer", "123456");
    return mineTab();
  }

  /** The app opened from its launcher as it is: consent (once per run), the main screen, the Mine tab. */
  public static MainActivity mineTab() throws Exception {
    Robolectric.buildActivity(SplashActivity.class).setup();
    TestApp.settle();
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      View agree = view(root, "同意");
      if (agree != null) agree.performClick();
    }
    TestApp.settle();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    TestApp.settle();
    view(main.getWindow().getDecorView(), "我的").performClick();
    TestApp.settle();
    return main;
  }

  public static View view(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = view(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
