/*
 * Tests SMS-code login and the agreement links, and holds the helpers the other login tests share.
 * mineTab and loginPage reach the phone login page from a logged-out app as a user would. next and
 * open build whichever activity a screen started, sms reads a sent code from the backend over
 * HTTP, and toast reads the latest toast's text. Steps that start network work are followed by
 * TestApp.settle() before results are read.
 */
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
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mixiyou.xunwang7.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A user logs in with their phone number and the SMS code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

  @Test
  public void newPhoneLogsInFromTheMineTab() throws Exception {
    MainActivity main = mineTab();
    PhoneLoginActivity screen = loginPage(main);
    requestCode(screen, "13900000009");
    assertEquals("验证码已发送", toast());

    // Typing the code submits the login without a button click. Settling lets the request finish
    // before the toast is read.
    screen.binding.phoneCode.etCode.setText(sms("13900000009"));
    TestApp.settle();
    assertEquals("登录成功", toast());
    assertTrue(screen.isFinishing());
    // A new user is made for the number, and the Mine tab shows him.
    JsonObject user = TestApp.backend().store().find("users", "mobile", "13900000009");
    assertEquals(user.get("username").getAsString(), AccountUtils.getUserName());
    assertEquals(user.get("nickname").getAsString(), ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
  }

  @Test
  public void wrongCodeIsRejected() throws Exception {
    TestApp.backend();
    PhoneLoginActivity screen = open(PhoneLoginActivity.class, host -> PhoneLoginActivity.jump(host, false));
    requestCode(screen, "13800000002");
    String code = sms("13800000002");
    // Types a code sure to be wrong: for a real code 0123 it types 1111, and for 4821 it types
    // 0000.
    screen.binding.phoneCode.etCode.setText(code.startsWith("0") ? "1111" : "0000");
    TestApp.settle();
    assertEquals("验证码错误", toast());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void agreementLinksOpenTheirPages() throws Exception {
    TestApp.backend();
    PhoneLoginActivity screen = open(PhoneLoginActivity.class, host -> PhoneLoginActivity.jump(host, false));
    screen.binding.protocol.tvServiceProtocol.performClick();
    // getNextStartedActivity takes each started intent off the queue, so the second check sees the
    // privacy page and not the service page again.
    assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").endsWith("protocol/user"));
    screen.binding.protocol.tvPrivacyProtocol.performClick();
    assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").endsWith("protocol/privacy"));
  }

  private static void requestCode(PhoneLoginActivity screen, String mobile) {
    screen.binding.phone.setText(mobile);
    // The row is clicked unconditionally here, not through AccountLoginTest.agree, which clicks
    // only while the box is unticked.
    screen.binding.protocol.rlAgree.performClick();
    screen.binding.getSms.performClick();
    TestApp.settle();
  }

  /** The app from its launcher, logged out, on the Mine tab. */
  static MainActivity mineTab() throws Exception {
    TestApp.backend();
    AccountUtils.logout(RuntimeEnvironment.getApplication());
    return MineTabTest.mineTab();
  }

  /** The user taps 登录/注册 on the Mine tab: the one-tap page finds no SIM and hands over to phone login. */
  static PhoneLoginActivity loginPage(MainActivity main) {
    // The one-tap page opens first and must already be finishing. The next screen it starts must
    // be the phone login page.
    MineTabTest.tapRow(main.getWindow().getDecorView(), "登录/注册");
    PhoneAuthActivity oneTap = next(main, PhoneAuthActivity.class);
    assertTrue(oneTap.isFinishing());
    return next(oneTap, PhoneLoginActivity.class);
  }

  /** The screen [from] started, as the system shows it. */
  static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // Fails with the expected and actual class names if the started screen has another type.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T screen = Robolectric.buildActivity(type, intent).setup().get();
    TestApp.settle();
    return screen;
  }

  /** Opens the screen [jump] starts from a plain host activity. */
  static <T extends Activity> T open(Class<T> type, Consumer<Activity> jump) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    jump.accept(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    // The screen is built from the intent the jump started, so the extras the jump set reach it.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The last SMS code the backend sent to [mobile], as the user reads it off the phone. */
  static String sms(String mobile) throws Exception {
    // The endpoint answers JSON whose data field holds the code sent to that mobile.
    // Try-with-resources closes the stream.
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

  /**
   * Joins TextView texts depth-first, so a toast view may be a single TextView or a layout. Any
   * other view adds an empty string.
   */
  private static String text(View view) {
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    if (!(view instanceof ViewGroup)) return "";
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
    return out.toString();
  }
}
