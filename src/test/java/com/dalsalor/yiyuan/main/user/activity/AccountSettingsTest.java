/*
 * Covers the settings flows reached from the Mine tab's 设置. Each test logs in a seeded user and
 * reaches its screen by tapping labels. It builds each next activity from the intent the previous
 * one started, then works the screen through its binding fields or view ids. Results are checked
 * in toasts, in screen text and in rows of the backend store. accountSafe builds on settings, and
 * both build on tapRow and next. SMS codes are read from the store by phone number, so each number
 * used must be the one the app sent the code to.
 */
package com.dalsalor.yiyuan.main.user.activity;

import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.login;
import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.texts;
import static com.dalsalor.yiyuan.main.user.MineTabTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the Mine tab's 设置: in account security the real-name check, changing the bound phone and the
 * password (each after an SMS check of the bound phone), deleting the account; the service-notice switches; logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

  @Before
  public void setUp() throws Exception {
    // Runs before every test, so the backend exists before any login or store lookup.
    TestApp.backend();
  }

  @Test
  public void accountSecurityVerifiesTheRealName() throws Exception {
    login("gamefan", "abcdef");
    AccountSafeActivity safe = accountSafe();
    tapRow(screen(safe), "实名认证");
    VerifyIDActivity verify = next(safe, VerifyIDActivity.class);
    verify.binding.name.setText("李四");
    verify.binding.code.setText("11010519900307123X");
    verify.binding.ok.performClick();
    TestApp.settle();
    // The latest toast's view must hold exactly one text, 认证成功.
    assertEquals(List.of("认证成功"), texts(ShadowToast.getLatestToast().getView()));
    JsonObject user = TestApp.backend().store().find("users", "username", "gamefan");
    assertEquals(1, user.get("authentication").getAsInt());
    assertEquals("李四", user.get("realName").getAsString());
    // One text view on the security screen holds the name and the ID number joined by a comma.
    assertTrue(texts(screen(safe)).contains("李四,11010519900307123X"));
  }

  @Test
  public void boundPhoneIsChangedAfterTheOldOneIsChecked() throws Exception {
    login("jxqy_hero", "hero01");
    AccountSafeActivity safe = accountSafe();
    tapRow(screen(safe), "手机号");
    AuthCurrentPhoneActivity check = next(safe, AuthCurrentPhoneActivity.class);
    check.binding.sendButton.performClick(); // 获取验证码
    TestApp.settle();
    String code = TestApp.backend().store().smsCode("13800000005");
    assertNotNull(texts(ShadowToast.getLatestToast().getView()).toString(), code);
    // Picks a code that is surely wrong: if the real code is "0000" it types "1111", otherwise
    // "0000".
    check.binding.codeInput.setText(code.equals("0000") ? "1111" : "0000");
    check.binding.okButton.performClick(); // 下一步
    TestApp.settle();
    // The wrong code is refused with a toast and no new screen. The real code is then typed on the
    // same check screen.
    assertEquals(List.of("验证码错误"), texts(ShadowToast.getLatestToast().getView()));
    check.binding.codeInput.setText(code);
    check.binding.okButton.performClick();
    TestApp.settle();

    // The bind page is started by the check screen, so next reads the intent from check, not from
    // safe.
    bindPhone(next(check, BindPhoneActivity.class), "13900000005");
    assertEquals("13900000005", TestApp.backend().store().find("users", "username", "jxqy_hero").get("mobile").getAsString());
    // The security screen masks the number and keeps its first three and last four digits:
    // 13900000005 shows as 139****0005.
    assertTrue(texts(screen(safe)).contains("139****0005"));
  }

  /** A user with no phone (as one registered by name) binds one from 手机号: the new phone's SMS code is enough. */
  @Test
  public void phoneIsBoundForAUserWithNone() throws Exception {
    // With mobile removed before login, tapping 手机号 must start BindPhoneActivity directly; next
    // asserts that class.
    TestApp.backend().store().find("users", "username", "gamefan").remove("mobile");
    login("gamefan", "abcdef");
    AccountSafeActivity safe = accountSafe();
    tapRow(screen(safe), "手机号");
    bindPhone(next(safe, BindPhoneActivity.class), "13900000022");
    assertEquals("13900000022", TestApp.backend().store().find("users", "username", "gamefan").get("mobile").getAsString());
  }

  /** On the bind page: the new phone, its SMS code, 确定; the app says 修改成功. */
  private static void bindPhone(BindPhoneActivity bind, String phone) throws Exception {
    bind.binding.phone.setText(phone);
    bind.binding.send.performClick();
    TestApp.settle();
    // The code is looked up for the number just typed, so the send click and its settle must come
    // first.
    bind.binding.code.setText(TestApp.backend().store().smsCode(phone));
    bind.binding.ok.performClick();
    TestApp.settle();
    assertEquals(List.of("修改成功"), texts(ShadowToast.getLatestToast().getView()));
  }

  @Test
  public void passwordIsChangedAfterThePhoneIsChecked() throws Exception {
    login("yyplayer", "123456");
    AccountSafeActivity safe = accountSafe();
    tapRow(screen(safe), "登录密码");
    AuthCurrentPhoneActivity check = next(safe, AuthCurrentPhoneActivity.class);
    check.binding.sendButton.performClick();
    TestApp.settle();
    check.binding.codeInput.setText(TestApp.backend().store().smsCode("13800000001"));
    check.binding.okButton.performClick();
    TestApp.settle();

    SetNewPWDActivity password = next(check, SetNewPWDActivity.class);
    password.binding.etNewPwd1.setText("newpass9");
    password.binding.etNewPwd2.setText("newpass9");
    password.binding.btnOk.performClick();
    TestApp.settle();
    assertEquals(List.of("修改成功"), texts(ShadowToast.getLatestToast().getView()));
    // The stored user's password field is compared directly with the new value typed twice.
    assertEquals("newpass9", TestApp.backend().store().find("users", "username", "yyplayer").get("password").getAsString());
  }

  @Test
  public void accountIsDeletedWithTheSmsCode() throws Exception {
    // Success is checked three ways: the page shows the success string, the user row is gone from
    // the store, and the app is logged out.
    LogoutMainActivity delete = deleteAccount("forgetful", "oldpass", "13800000003");
    assertTrue(texts(delete.getWindow().getDecorView()).contains(delete.getString(R.string.string_logout_success)));
    assertNull(TestApp.backend().store().find("users", "username", "forgetful"));
    assertFalse(AccountUtils.isLoggedIn());
  }

  @Test
  public void accountWithPlatformCoinsIsKept() throws Exception {
    // For gamefan, deletion stops with the platform-coin message and the session stays logged in.
    LogoutMainActivity delete = deleteAccount("gamefan", "abcdef", "13800000002");
    assertTrue(texts(delete.getWindow().getDecorView()).contains("账号内还有未使用的平台币，请使用完后再申请注销"));
    assertTrue(AccountUtils.isLoggedIn());
  }

  /** Settings, account security, delete account: request, agree, SMS code, confirm. */
  private static LogoutMainActivity deleteAccount(String username, String password, String mobile) throws Exception {
    login(username, password);
    AccountSafeActivity safe = accountSafe();
    tapRow(screen(safe), "注销账号");
    LogoutMainActivity delete = next(safe, LogoutMainActivity.class);
    delete.findViewById(R.id.apply_button).performClick();
    TestApp.settle();
    // The agree box is ticked before next_button, the order the page is walked through.
    delete.findViewById(R.id.agree_check).performClick();
    delete.findViewById(R.id.next_button).performClick();
    TestApp.settle();
    delete.findViewById(R.id.send_sms_button).performClick();
    TestApp.settle();
    ((EditText) delete.findViewById(R.id.input_edit)).setText(TestApp.backend().store().smsCode(mobile));
    delete.findViewById(R.id.commit_button).performClick();
    // There is no settle between the commit click and this lookup, so the confirm dialog must
    // already be showing right after the click.
    ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
    TestApp.settle();
    return delete;
  }

  @Test
  public void logOutEndsTheSession() throws Exception {
    login("gamefan", "abcdef");
    MainActivity main = MineTabTest.mineTab();
    SettingActivity settings = settings(main);
    assertTrue(texts(screen(settings)).containsAll(List.of("账号与安全", "服务通知", "投诉举报", "关于", "退出登录")));
    tapRow(screen(settings), "退出登录");
    // The local tap clicks every TextView reading 确定 under the dialog, without the isShown check
    // that MineTabTest.view makes.
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    TestApp.settle();
    assertEquals(List.of("登出成功"), texts(ShadowToast.getLatestToast().getView()));
    assertFalse(AccountUtils.isLoggedIn());
    assertTrue(settings.isFinishing());
    // Back on the Mine tab, the nickname falls back to the 登录/注册 label once logged out.
    assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
  }

  @Test
  public void serviceNoticeSwitchesAreStored() throws Exception {
    login("gamefan", "abcdef");
    SettingActivity settings = settings(MineTabTest.mineTab());
    tapRow(screen(settings), "服务通知");
    SettingNotifyServerActivity notify = next(settings, SettingNotifyServerActivity.class);
    assertTrue(texts(screen(notify)).containsAll(List.of("推送通知", "微信服务通知", "预约游戏自动下载", "个性化推荐")));
    notify.findViewById(R.id.sw_personalized_recommendations).performClick();
    notify.findViewById(R.id.swb).performClick();
    // Both preferences are read with a default of true, so a false can only come from a value the
    // switches stored.
    assertFalse(PreferenceUtils.getBoolean2("sp_personalized_recommendations", true));
    assertFalse(PreferenceUtils.getBoolean2("reserve_auto_download", true));
  }

  /** The Mine tab's 设置. */
  private static SettingActivity settings(MainActivity main) {
    // tapRow climbs from the 设置 text to the first ancestor with a click listener and clicks that.
    tapRow(screen(main), "设置");
    return next(main, SettingActivity.class);
  }

  private static AccountSafeActivity accountSafe() throws Exception {
    SettingActivity settings = settings(MineTabTest.mineTab());
    tapRow(screen(settings), "账号与安全");
    return next(settings, AccountSafeActivity.class);
  }

  private static View screen(Activity activity) {
    return activity.getWindow().getDecorView();
  }

  private static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // The class is asserted first. If nothing was started, the intent is null and getComponent
    // throws before any build.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T screen = Robolectric.buildActivity(type, intent).setup().get();
    TestApp.settle();
    return screen;
  }

  private static void tap(View view, String text) {
    // The walk continues after a match, so every TextView with this text in the tree is clicked.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
    }
  }
}
