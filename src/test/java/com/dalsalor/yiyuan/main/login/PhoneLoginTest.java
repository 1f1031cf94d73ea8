package com.dalsalor.yiyuan.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 9: a user logs in with their phone number and the SMS code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

  @Test
  public void smsCodeLogsTheUserIn() throws Exception {
    TestApp.backend();
    PhoneLoginActivity screen = open(PhoneLoginActivity.class, host -> PhoneLoginActivity.jump(host, false));
    requestCode(screen, "13800000001");
    assertEquals("验证码已发送", toast());

    screen.binding.phoneCode.etCode.setText(sms("13800000001"));
    TestApp.settle();
    assertEquals("登录成功", toast());
    assertTrue(screen.isFinishing());
    assertEquals("yyplayer", AccountUtils.getUserName());
  }

  @Test
  public void wrongCodeIsRejected() throws Exception {
    TestApp.backend();
    PhoneLoginActivity screen = open(PhoneLoginActivity.class, host -> PhoneLoginActivity.jump(host, false));
    requestCode(screen, "13800000002");
    String code = sms("13800000002");
    screen.binding.phoneCode.etCode.setText(code.startsWith("0") ? "1111" : "0000");
    TestApp.settle();
    assertEquals("验证码错误", toast());
    assertFalse(screen.isFinishing());
  }

  private static void requestCode(PhoneLoginActivity screen, String mobile) {
    screen.binding.phone.setText(mobile);
    screen.binding.protocol.rlAgree.performClick();
    screen.binding.getSms.performClick();
    TestApp.settle();
  }

  /** Opens the screen [jump] starts from a plain host activity. */
  static <T extends Activity> T open(Class<T> type, Consumer<Activity> jump) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    jump.accept(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The last SMS code the backend sent to [mobile], as the user reads it off the phone. */
  static String sms(String mobile) throws Exception {
    try (InputStream in = new URL(TestApp.backend().url() + "/_backend/sms?mobile=" + mobile).openStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
          .getAsJsonObject().get("data").getAsString();
    }
  }

  /** The text of the last toast shown. */
  static String toast() {
    assertNotNull(ShadowToast.getLatestToast());
    return text(ShadowToast.getLatestToast().getView());
  }

  private static String text(View view) {
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    if (!(view instanceof ViewGroup)) return "";
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
    return out.toString();
  }
}
