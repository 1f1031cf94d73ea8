/*
 * The test builds a bare AppCompatActivity as the game host, attaches JsApi to a DWebView in it,
 * and asks h5GamePay for a payment; because WeChat is not installed, it expects no started
 * activity and the 未安装微信！ toast instead.
 */
package com.norteria.webgame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import wendu.dsbridge.DWebView;

/** Error path: a WeChat pay asked by the H5 game without WeChat installed opens no pay page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5PayWithoutWeChatTest {

  @Test
  public void weChatPayWithoutWeChatOpensNoPayPage() {
    AppCompatActivity game = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    JsApi jsApi = JsApi.Companion.addJavascriptObject(new DWebView(game), game, null);

    jsApi.h5GamePay("{\"payType\":2,\"url\":\"http://127.0.0.1:8080/pay?order=1\"}");
    // Idling the main looper runs the posted work, including the toast, before the assertions read
    // its result.
    shadowOf(Looper.getMainLooper()).idle();

    assertNull("no pay page opens", shadowOf(game).getNextStartedActivity());
    assertEquals("未安装微信！", ShadowToast.getTextOfLatestToast());
  }
}
