package com.dalsalor.yiyuan.main.user.activity;

import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.login;
import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.databinding.ActivityAccountSafeBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySettingBindingImpl;
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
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

/** Jobs 70-72 from the settings screen: real-name check in account security, deleting the account, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

  @Before
  public void setUp() throws Exception {
    TestApp.backend();
  }

  @Test
  public void accountSecurityVerifiesTheRealName() throws Exception {
    login("gamefan", "abcdef");
    AccountSafeActivity safe = accountSafe();
    ((ActivityAccountSafeBindingImpl) binding(safe)).passwordRow.performClick(); // the real-name row
    VerifyIDActivity verify = next(safe, VerifyIDActivity.class);
    verify.binding.name.setText("李四");
    verify.binding.code.setText("11010519900307123X");
    verify.binding.ok.performClick();
    TestApp.settle();
    assertEquals(List.of("认证成功"), texts(ShadowToast.getLatestToast().getView()));
    JsonObject user = TestApp.backend().store().find("users", "username", "gamefan");
    assertEquals(1, user.get("authentication").getAsInt());
    assertEquals("李四", user.get("realName").getAsString());
  }

  @Test
  public void accountIsDeletedWithTheSmsCode() throws Exception {
    LogoutMainActivity delete = deleteAccount("forgetful", "oldpass", "13800000003");
    assertTrue(texts(delete.getWindow().getDecorView()).contains(delete.getString(R.string.string_logout_success)));
    assertNull(TestApp.backend().store().find("users", "username", "forgetful"));
    assertFalse(AccountUtils.isLoggedIn());
  }

  @Test
  public void accountWithPlatformCoinsIsKept() throws Exception {
    LogoutMainActivity delete = deleteAccount("gamefan", "abcdef", "13800000002");
    assertTrue(texts(delete.getWindow().getDecorView()).contains("账号内还有未使用的平台币，请使用完后再申请注销"));
    assertTrue(AccountUtils.isLoggedIn());
  }

  /** Settings, account security, delete account: request, agree, SMS code, confirm. */
  private static LogoutMainActivity deleteAccount(String username, String password, String mobile) throws Exception {
    login(username, password);
    AccountSafeActivity safe = accountSafe();
    ((ActivityAccountSafeBindingImpl) binding(safe)).logoutText.performClick();
    LogoutMainActivity delete = next(safe, LogoutMainActivity.class);
    delete.findViewById(R.id.apply_button).performClick();
    TestApp.settle();
    delete.findViewById(R.id.agree_check).performClick();
    delete.findViewById(R.id.next_button).performClick();
    TestApp.settle();
    delete.findViewById(R.id.send_sms_button).performClick();
    TestApp.settle();
    ((EditText) delete.findViewById(R.id.input_edit)).setText(TestApp.backend().store().smsCode(mobile));
    delete.findViewById(R.id.commit_button).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
    TestApp.settle();
    return delete;
  }

  @Test
  public void logOutEndsTheSession() throws Exception {
    login("gamefan", "abcdef");
    SettingActivity settings = settings();
    ((ActivitySettingBindingImpl) binding(settings)).textLogout.performClick();
    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    TestApp.settle();
    assertEquals(List.of("登出成功"), texts(ShadowToast.getLatestToast().getView()));
    assertFalse(AccountUtils.isLoggedIn());
    assertTrue(settings.isFinishing());
  }

  private static SettingActivity settings() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    SettingActivity.Companion.start(host);
    return next(host, SettingActivity.class);
  }

  private static AccountSafeActivity accountSafe() {
    SettingActivity settings = settings();
    ((ActivitySettingBindingImpl) binding(settings)).layoutSecond.performClick(); // 账号与安全
    return next(settings, AccountSafeActivity.class);
  }

  private static <T extends Activity> T next(Activity from, Class<T> type) {
    T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    TestApp.settle();
    return screen;
  }

  private static Object binding(Activity screen) {
    return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
  }

  private static void tap(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
    }
  }
}
