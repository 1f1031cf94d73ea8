/*
 * Exercises three callbacks that come from outside the app. The WeChat test builds a real SDK
 * request, lets MMessageActV2 send it from a bare activity, adds the token extra to the recorded
 * intent and hands it to WXEntryActivity. That activity must then start SplashActivity with a web
 * deep link and finish. The pay test logs in, goes through the mine tab to recharge, and checks
 * the pay screen's extras and the unpaid order. Both Douyin tests reach the login request through
 * askDouyin and feed its recorded intent back to TikTokResultActivity, with or without an auth
 * code, then read the latest toast.
 */
package com.dalsalor.yiyuan.main.tiktok;

import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.login;
import static com.dalsalor.yiyuan.main.community.PostReadAndReplyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.splash.SplashActivity;
import com.dalsalor.yiyuan.main.user.MineTabTest;
import com.dalsalor.yiyuan.main.user.activity.AboutActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.pay.PayWeChatActivity;
import com.mixiyou.xunwang7.R;
import com.norteria.yiyuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat opens the app on a page of its mini-program's link; WeChat pay opens WeChat's pay page (the order
 * stays unpaid); Douyin's authorization binds the user's account.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInCallbackTest {

  @Test
  public void weChatLinkOpensTheAppOnItsPage() {
    ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
    // The weixinJumpToH5 URL in this JSON is the page the app is expected to open; the channel key
    // is sent too but not checked.
    req.message = new WXMediaMessage(new WXAppExtendObject(
        "{\"weixinJumpToH5\":\"https://h5.example/activity/spring\",\"wxChannelKey\":\"wx-channel-7\"}", (String) null));
    // WeChat's message to the app, sent through the SDK's channel with WeChat's token.
    Activity weChat = Robolectric.buildActivity(Activity.class).setup().get();
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = weChat.getPackageName();
    args.targetClassName = WXEntryActivity.class.getName();
    args.content = "weixin://sendreq";
    args.bundle = new Bundle();
    req.toBundle(args.bundle);
    MMessageActV2.send(weChat, args);
    // The send is only recorded, so the token extra is added to the recorded intent before
    // WXEntryActivity is built from it.
    Intent message = shadowOf(weChat).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, message).setup().get();
    Intent next = shadowOf(entry).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    // The H5 address follows path= verbatim, not encoded, in the expected deep link.
    assertEquals("yiyuan://norteria/web?path=https://h5.example/activity/spring", next.getDataString());
    assertTrue(entry.isFinishing());
  }

  @Test
  public void weChatPayOpensItsPayPage() throws Exception {
    System.setProperty("installed", "com.tencent.mm"); // a phone with WeChat, as the start's -Dinstalled gives
    TestApp.host(null);
    login("yyplayer", "123456");
    MainActivity main = MineTabTest.mineTab();
    MineTabTest.tapRow(main.getWindow().getDecorView(), "充值");
    Activity recharge = Robolectric.buildActivity(YYRechargeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    // The steps follow a user: choose the channel, type 100 as the amount, then confirm with the
    // ok button.
    recharge.findViewById(R.id.wx).performClick(); // 微信支付
    ((EditText) recharge.findViewById(R.id.price)).setText("100");
    recharge.findViewById(R.id.ok).performClick();
    TestApp.settle();
    Intent pay = shadowOf(recharge).getNextStartedActivity();
    assertEquals(PayWeChatActivity.class.getName(), pay.getComponent().getClassName());
    assertTrue(pay.getStringExtra("url").startsWith("https://"));
    assertEquals("https://appapi.example", pay.getStringExtra("host"));
    // payChannel 2 selects the order this payment made among user 1's orders; get(0) throws if
    // there is none, and status 0 means it stays unpaid.
    assertEquals(0, TestApp.backend().store().where("orders", x -> x.get("userId").getAsString().equals("1")
        && x.get("payChannel").getAsInt() == 2).get(0).get("status").getAsInt());
  }

  @Test
  public void douyinAuthorizationBindsTheAccount() throws Exception {
    // Douyin approves and answers the app's result page with the authorization code.
    Intent answer = askDouyin().putExtra("_bytedance_params_error_code", 0).putExtra("_bytedance_params_authcode", "dy-auth-42");
    Robolectric.buildActivity(TikTokResultActivity.class, answer).setup();
    TestApp.settle();
    // The whole text list of the latest toast must equal the single entry 授权成功.
    assertEquals(List.of("授权成功"), texts(ShadowToast.getLatestToast().getView()));
    // The binding is looked up by userId 2, the id gamefan has in the store after askDouyin logs
    // in.
    assertEquals("dy-auth-42",
        TestApp.backend().store().find("tikTokBindings", "userId", "2").get("authCode").getAsString());
  }

  @Test
  public void cancelledDouyinAuthorizationIsReported() throws Exception {
    // The request intent is passed back unchanged, with no error code or auth code, and the result
    // page must report a failure.
    Robolectric.buildActivity(TikTokResultActivity.class, askDouyin()).setup(); // the user cancelled in Douyin
    TestApp.settle();
    assertEquals(List.of("抖音授权失败，请重试"), texts(ShadowToast.getLatestToast().getView()));
  }

  /** About, seven taps on the version icon, then Douyin login in the dialog: the answer Douyin sends back. */
  private static Intent askDouyin() throws Exception {
    TestApp.backend();
    login("gamefan", "abcdef");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    AboutActivity.Companion.start(host);
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    // Seven clicks on right_icon bring up a dialog; its go_to_dou_yin starts the request recorded
    // on the about activity, and that intent is returned for a test to answer.
    for (int i = 0; i < 7; i++) about.findViewById(R.id.right_icon).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.go_to_dou_yin).performClick();
    return shadowOf(about).getNextStartedActivity();
  }
}
