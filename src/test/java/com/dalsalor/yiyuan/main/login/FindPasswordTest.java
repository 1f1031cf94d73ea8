package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.open;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.sms;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdAuthActivity;
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdInputActivity;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a user who forgot the password passes the image captcha and sets a new one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

  @Test
  public void captchaAndSmsCodeSetANewPassword() throws Exception {
    TestApp.backend();
    GoGetPwdInputActivity input = open(GoGetPwdInputActivity.class, GoGetPwdInputActivity::jump);
    input.binding.account.setText("forgetful");
    input.binding.yzm.setText(captcha(input.commitKey));
    input.binding.next.performClick();
    TestApp.settle();
    Intent next = shadowOf(input).getNextStartedActivity();
    assertNotNull(next);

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

  /** The code on the captcha image of [commitKey], as the user reads it. */
  private static String captcha(String commitKey) throws Exception {
    try (InputStream in = new URL(TestApp.backend().url() + "/appapi/captcha/image?commitKey=" + commitKey).openStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
          .getAsJsonObject().get("data").getAsString();
    }
  }
}
