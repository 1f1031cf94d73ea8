/*
 * Checks that handling the welfareCenter deep link leaves the fragment tagged main_tab_2 visible
 * as a WelfareCenterFragment, and that its WebView last loaded a URL under the backend's address.
 * The main activity is built and settled before the link is handled.
 */
package com.dalsalor.yiyuan.main.home.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.mixiyou.xunwang7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The /welfareCenter link selects the welfare tab, which opens the welfare-center H5 page. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCenterTest {

  @Test
  public void welfareLinkOpensTheCenterPage() throws Exception {
    TestApp.backend();
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    TestApp.settle();
    JumpKit.handleDeepLink(main, Uri.parse("yiyuan://norteria/welfareCenter"));
    // Idling the main looper runs work posted by the link handling, and executePendingTransactions
    // then commits any fragment change it queued. Without both, findFragmentByTag could still see
    // the old tab.
    shadowOf(Looper.getMainLooper()).idle();
    main.getSupportFragmentManager().executePendingTransactions();
    Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
    assertTrue(String.valueOf(tab), tab instanceof WelfareCenterFragment && tab.isVisible());
    WebView web = tab.getView().findViewById(R.id.webView);
    String url = shadowOf(web).getLastLoadedUrl();
    assertTrue(url, url.startsWith(TestApp.backend().url() + "/share.app-host.example/welfare/center"));
  }
}
