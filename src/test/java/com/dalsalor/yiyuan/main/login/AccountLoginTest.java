/*
 * Drives the account-and-password login and registration screens through their bindings, then
 * checks the toast, whether the screen is finishing, the stored user name and backend records. The
 * login helper opens AccountLoginActivity from a plain host activity. The registration and
 * forgotten-password paths instead go from the Mine tab through phone login. Shared steps come
 * from PhoneLoginTest (open, next, toast, loginPage) and MineTabTest.
 */
package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.open;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.login.activity.AccountLoginActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.login.activity.AccountRegisteActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A user logs in with username and password, and a new user registers one. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

  @Test
  public void usernameAndPasswordLogIn() throws Exception {
    AccountLoginActivity screen = login("gamefan", "abcdef");
    assertEquals("登录成功", toast());
    assertTrue(screen.isFinishing());
    assertEquals("gamefan", AccountUtils.getUserName());
  }

  @Test
  public void wrongPasswordIsRejected() throws Exception {
    AccountLoginActivity screen = login("gamefan", "wrong-pwd");
    assertEquals("用户名或密码错误", toast());
    // A rejected login must leave the screen open so the user can try again.
    assertFalse(screen.isFinishing());
  }

  @Test
  public void newUserRegistersFromTheMineTab() throws Exception {
    MainActivity main = PhoneLoginTest.mineTab();
    PhoneLoginActivity phone = PhoneLoginTest.loginPage(main);
    phone.binding.accountLogin.performClick(); // 账号密码登录
    AccountLoginActivity login = PhoneLoginTest.next(phone, AccountLoginActivity.class);
    login.binding.registerText.performClick(); // 注册
    AccountRegisteActivity screen = PhoneLoginTest.next(login, AccountRegisteActivity.class);
    screen.binding.accountInput.setText("newplayer1");
    screen.binding.passwordInput.setText("secret1");
    agree(screen.binding.protocolBinding.ivAgree, screen.binding.protocolBinding.rlAgree);
    screen.binding.registerButton.performClick();
    TestApp.settle();
    assertEquals("注册成功", toast());
    assertNotNull(TestApp.backend().store().find("users", "username", "newplayer1"));
    assertEquals("newplayer1", AccountUtils.getUserName());
    // The nickname on the Mine tab must equal the one the backend stored for the new user, which
    // shows the main activity's tab was updated after registration.
    assertEquals(TestApp.backend().store().find("users", "username", "newplayer1").get("nickname").getAsString(),
        ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
    // The register click is recorded for analytics with its way and label.
    assertTrue(AbstractGrowingIO.getInstance().getEvents().contains(
        "track:APP_login_account_click_count {\"app_login_account_way\":\"账号注册\",\"app_login_account\":\"注册\"}"));
  }

  /** 遇到问题 → 申诉找回 opens the customer-service page for a user who cannot log in. */
  @Test
  public void appealOpensCustomerService() throws Exception {
    TestApp.backend();
    AccountUtils.logout(RuntimeEnvironment.getApplication());
    AccountLoginActivity screen = open(AccountLoginActivity.class, host -> AccountLoginActivity.jump(host, false));
    screen.binding.needHelpText.performClick();
    // The help dialog is the latest one shown. Its 申诉找回 row is found by its text and clicked, and
    // the url extra of the started activity must begin with the customer-service address.
    MineTabTest.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申诉找回").performClick();
    assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").startsWith("https://kefu.app.example/qiyu/target?"));
  }

  /**
   * Opens the login page from a plain host, fills in name and password, ticks the agreement,
   * clicks login and settles. Callers then read the toast and whether the screen is finishing.
   */
  private static AccountLoginActivity login(String name, String password) throws Exception {
    TestApp.backend();
    AccountLoginActivity screen = open(AccountLoginActivity.class, host -> AccountLoginActivity.jump(host, false));
    screen.binding.accountInput.setText(name);
    screen.binding.passwordInput.setText(password);
    // On this page the agreement row sits in protocolView with its own binding, unlike the
    // register screen's protocolBinding.
    agree(screen.binding.protocolView.getBinding().ivAgree, screen.binding.protocolView.getBinding().rlAgree);
    screen.binding.loginButton.performClick();
    TestApp.settle();
    return screen;
  }

  /** Ticks the agreement box unless the stored consent already did. */
  static void agree(View box, View row) {
    // The row is clicked only while the box is unselected, because clicking an already ticked box
    // could clear it. The assert then proves the box is ticked either way.
    if (!box.isSelected()) row.performClick();
    assertTrue(box.isSelected());
  }
}
