/*
 * Tests the one-tap login page with and without a local number set on PhoneNumberAuthHelper. The
 * @After hook clears that number, so a test that sets it leaves none for the next test.
 */
package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.open;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-tap login with the SIM's number, and the fall-back to SMS login when there is no SIM. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

  @After
  public void noSim() {
    PhoneNumberAuthHelper.setLocalNumber(null);
  }

  @Test
  public void carrierNumberLogsIn() throws Exception {
    TestApp.backend();
    // With a local number set, the page logs in with no input. 13800000002 belongs to gamefan, as
    // the user name check shows.
    PhoneNumberAuthHelper.setLocalNumber("13800000002");
    PhoneAuthActivity screen = open(PhoneAuthActivity.class, PhoneAuthActivity::jump);
    TestApp.settle();
    assertEquals("登录成功", toast());
    assertTrue(screen.isFinishing());
    assertEquals("gamefan", AccountUtils.getUserName());
  }

  @Test
  public void withoutSimFallsBackToSmsLogin() throws Exception {
    TestApp.backend();
    PhoneAuthActivity screen = open(PhoneAuthActivity.class, PhoneAuthActivity::jump);
    PhoneLoginActivity login = PhoneLoginTest.next(screen, PhoneLoginActivity.class);
    assertTrue(screen.isFinishing());
    // The one-tap page's 10 s fallback is not left running: no second login page, the first stays.
    Thread.sleep(10_500);
    TestApp.settle();
    assertNull(shadowOf(login).getNextStartedActivity());
    assertFalse(login.isFinishing());
  }
}
