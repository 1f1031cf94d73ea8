/*
 * Walks the forgotten-password path from the Mine tab: account login, the help dialog's 忘记密码
 * entry, the captcha input page, then the page that sets the new password with an SMS code. The
 * captcha answer and the SMS code are both read back from the backend. The last check reads the
 * password stored for the user.
 */
package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.sms;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.login.activity.AccountLoginActivity;
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdAuthActivity;
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdInputActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.mixiyou.xunwang7.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user who forgot the password (遇到问题, 忘记密码) passes the image captcha and sets a new one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

  @Test
  public void captchaAndSmsCodeSetANewPassword() throws Exception {
    PhoneLoginActivity phone = PhoneLoginTest.loginPage(PhoneLoginTest.mineTab());
    phone.binding.accountLogin.performClick(); // 账号密码登录
    AccountLoginActivity login = PhoneLoginTest.next(phone, AccountLoginActivity.class);
    login.binding.needHelpText.performClick(); // 遇到问题
    ShadowDialog.getLatestDialog().findViewById(R.id.no_pwd).performClick(); // 忘记密码
    GoGetPwdInputActivity input = PhoneLoginTest.next(login, GoGetPwdInputActivity.class);
    assertNotNull(input.binding.authImg.getDrawable()); // the captcha image is shown
    input.binding.account.setText("forgetful");
    // A misread captcha is refused, and a new one is shown.
    String first = input.commitKey;
    input.binding.yzm.setText("zzzz");
    input.binding.next.performClick();
    TestApp.settle();
    assertEquals("图形验证码错误", toast());
    assertNotEquals(first, input.commitKey);
    // The right answer must be looked up by the current commitKey, since the refused one was
    // replaced.
    input.binding.yzm.setText(captcha(input.commitKey));
    input.binding.next.performClick();
    TestApp.settle();
    Intent next = shadowOf(input).getNextStartedActivity();
    assertNotNull(next);

    // The auth page is built from the intent the input page started. Setting it up sends the SMS,
    // hence the 验证码已发送 toast after settling.
    GoGetPwdAuthActivity auth = Robolectric.buildActivity(GoGetPwdAuthActivity.class, next).setup().get();
    TestApp.settle();
    assertEquals("验证码已发送", toast());
    auth.binding.code.setText(sms("13800000003"));
    auth.binding.newPwd.setText("newpass1");
    auth.binding.ok.performClick();
    TestApp.settle();
    assertEquals("密码修改成功", toast());
    assertTrue(auth.isFinishing());
    assertEquals("newpass1",
        TestApp.backend().store().find("users", "username", "forgetful").get("password").getAsString());
  }

  /** The code drawn on the captcha image of [commitKey], as the user reads it. */
  private static String captcha(String commitKey) throws Exception {
    // Finds the captchas record whose commitKey matches and returns its code field.
    return TestApp.backend().store().find("captchas", "commitKey", commitKey).get("code").getAsString();
  }
}
