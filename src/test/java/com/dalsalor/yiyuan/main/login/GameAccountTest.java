/*
 * Covers game accounts in two ways. First, an SDK login request returns a token, and a later
 * wake-up link switches the app to that token's user. Second, a phone number shared by several
 * game accounts leads to BindGameAccountActivity, reached through the accountsOf helper. There the
 * tests pick an account, decline binding, or make the server unreachable before declining, and
 * check toasts, the stored user name and backend records.
 */
package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.login;
import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.texts;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.sms;
import static com.dalsalor.yiyuan.main.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.login.activity.BindGameAccountActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.login.activity.SdkLoginActivity;
import com.dalsalor.yiyuan.main.login.fragment.BindGameAccountFinishFragment;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A game gets its user's login from the app, and wakes the app to switch to that account.
 * A phone number that several game accounts share logs in to the one the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAccountTest {

  @Test
  public void gameGetsTheLoginAndSwitchesTheAppToItsAccount() throws Exception {
    TestApp.backend();
    login("yyplayer", "123456");
    // The game's SDK starts the app's login page for game 1 and gets back a game login token.
    Intent ask = new Intent().setClassName(RuntimeEnvironment.getApplication(), SdkLoginActivity.class.getName())
        .putExtra("gameid", 1);
    SdkLoginActivity sdk = Robolectric.buildActivity(SdkLoginActivity.class, ask).setup().get();
    TestApp.settle();
    // The answer comes back as the activity result. getIntExtra defaults to 1, so a missing code
    // fails the check, and the token in data must map to userId 1 in the backend's sdkTokens
    // records.
    Intent result = shadowOf(sdk).getResultIntent();
    assertEquals(0, result.getIntExtra("code", 1));
    String token = result.getStringExtra("data");
    assertEquals("1", TestApp.backend().store().find("sdkTokens", "token", token).get("userId").getAsString());

    // Another account is in the app now; the game wakes the app with its own user, who confirms the switch.
    login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // jump starts the activity through the host, so the test takes that started intent and builds
    // MainActivity from it. The query carries the game id, user id and token from the first half.
    MainActivity.Companion.jump(host, Uri.parse("yiyuan://norteria/welfareCenter?sdkfrom=sdk&sdkgameid=1&sdkuserid=1&sdktoken=" + token));
    Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    TestApp.settle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The switch dialog must show 一元玩家 before the user taps tv_switch.
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("一元玩家"));
    dialog.findViewById(R.id.tv_switch).performClick();
    TestApp.settle();
    assertEquals("已切换", toast());
    assertEquals("yyplayer", AccountUtils.getUserName());
  }

  @Test
  public void phoneOnTwoGameAccountsLogsInToThePickedOne() throws Exception {
    BindGameAccountActivity pick = accountsOf("13800000005", PhoneLoginTest.mineTab());
    List<String> shown = texts(pick.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.containsAll(List.of("jxqy_hero", "sgqy_lord")));
    ((RecyclerView) pick.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
    TestApp.settle();
    assertEquals("登录成功", toast());
    assertTrue(pick.getSupportFragmentManager().getFragments().get(0) instanceof BindGameAccountFinishFragment);
    assertEquals("sgqy_lord", AccountUtils.getUserName());
  }

  @Test
  public void notBindingMakesANewAccountForThePhone() throws Exception {
    MainActivity main = PhoneLoginTest.mineTab();
    BindGameAccountActivity pick = accountsOf("13800000006", main);
    pick.findViewById(R.id.btn_no_bind).performClick(); // 不绑定
    TestApp.settle();
    assertEquals("登录成功", toast());
    assertTrue(pick.isFinishing());
    JsonObject user = TestApp.backend().store().find("users", "username", AccountUtils.getUserName());
    assertEquals("13800000006", user.get("mobile").getAsString());
    assertEquals(1, user.get("appAccount").getAsInt());
    assertEquals(user.get("nickname").getAsString(), ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
  }

  @Test
  public void aBindThatCannotReachTheServerSaysSo() throws Exception {
    // Two users are cloned from jxqy_hero without id and appAccount, renamed and given
    // 13800000009, so that phone has two accounts and reaches the pick page.
    for (String name : new String[] {"fy_archer", "fy_mage"}) { // a phone on two game accounts, none picked yet
      JsonObject user = TestApp.backend().store().find("users", "username", "jxqy_hero").deepCopy();
      user.remove("id");
      user.remove("appAccount");
      user.addProperty("username", name);
      user.addProperty("mobile", "13800000009");
      TestApp.backend().store().insert("users", "id", user);
    }
    BindGameAccountActivity pick = accountsOf("13800000009", PhoneLoginTest.mineTab());
    // The property points the server address where nothing answers. The finally block calls
    // TestApp.backend() again whether or not the click or settle throws, and only then is the
    // toast checked.
    System.setProperty("yiyuan.server", "http://127.0.0.1:1"); // the network is down: nothing answers
    try {
      pick.findViewById(R.id.btn_no_bind).performClick();
      TestApp.settle();
    } finally {
      TestApp.backend();
    }
    assertEquals("链接超时，请检测网络是否可用", toast());
  }

  /** From the Mine tab, phone login with [mobile]'s SMS code: the phone is on several game accounts, to pick from. */
  private static BindGameAccountActivity accountsOf(String mobile, MainActivity main) throws Exception {
    PhoneLoginActivity phone = PhoneLoginTest.loginPage(main);
    phone.binding.phone.setText(mobile);
    AccountLoginTest.agree(phone.binding.protocol.ivAgree, phone.binding.protocol.rlAgree);
    phone.binding.getSms.performClick();
    TestApp.settle();
    phone.binding.phoneCode.etCode.setText(sms(mobile));
    TestApp.settle();
    return PhoneLoginTest.next(phone, BindGameAccountActivity.class);
  }
}
