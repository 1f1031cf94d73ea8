package com.syvonix.lib.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.game.sdk.utils.OpenMiniGameUtils;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinStoreConfig;
import com.syvonix.lib.applet.main.FinAppHomeActivity;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import remotedebug.DebugHostServer;

/** The host starts an applet from the store; it is fetched, unpacked and its service runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppletStartTest {

  @Before
  public void setUp() throws Exception {
    startStoreAndClient();
  }

  /** Starts the backend stand-in (TestApp) and sets the engine up the way the host does, against the stand-in's store. */
  static void startStoreAndClient() throws Exception {
    TestApp.backend();
    FinStoreConfig store = new FinStoreConfig();
    store.setSdkKey("sdk-key");
    store.setSdkSecret("sdk-secret");
    store.setApiServer("https://mop.example");
    store.setStoreName("store");
    FinAppConfig config = new FinAppConfig();
    config.setFinStoreConfigs(Collections.singletonList(store));
    Application app = RuntimeEnvironment.getApplication();
    FinAppClient.init(app, config);
  }

  @Test
  public void appletOpensItsFirstPageAndRunsItsService() throws Exception {
    FinAppHomeActivity activity = start("sample").get();
    await(() -> activity.getCurrentPage() != null
        && activity.finAppletContainer.getAppletRuntime().isServiceReady(), activity);
    assertEquals("pages/index/index", activity.getCurrentPage().getPagePath());
    await(() -> texts(activity.getWindow().getDecorView()).contains("Sample home"), activity);
    // The applet's service code got its launch options from the framework's service script.
    assertEquals("pages/index/index", evaluate(activity, "getApp().launchPath || ''"));

    OpenMiniGameUtils.Companion.getINSTANCE().closeMiniGame("sample");
    assertTrue(activity.isFinishing());
  }

  /** A page the applet navigates to is drawn above the page it came from. */
  @Test
  public void navigatedPageShowsAboveTheFirstPage() throws Exception {
    FinAppHomeActivity activity = start("sample").get();
    await(() -> activity.getCurrentPage() != null
        && activity.finAppletContainer.getAppletRuntime().isServiceReady(), activity);
    View first = activity.getCurrentPage();
    activity.finAppletContainer.getAppletRuntime().evaluateJavascript("demos.navigate()", null);
    await(() -> activity.getCurrentPage() != first, activity);
    ViewGroup parent = (ViewGroup) first.getParent();
    assertTrue(parent.indexOfChild(activity.getCurrentPage()) > parent.indexOfChild(first));
  }

  /** A service script that throws still answers the caller waiting on its value. */
  @Test
  public void throwingScriptStillAnswersItsCallback() throws Exception {
    FinAppHomeActivity activity = start("sample").get();
    await(() -> activity.getCurrentPage() != null
        && activity.finAppletContainer.getAppletRuntime().isServiceReady(), activity);
    AtomicBoolean answered = new AtomicBoolean();
    activity.finAppletContainer.getAppletRuntime().evaluateJavascript("getApp().noSuchPage.path", value -> answered.set(true));
    await(answered::get, activity);
  }

  @Test
  public void unknownAppletShowsTheEnginesError() throws Exception {
    FinAppHomeActivity activity = start("no-such-applet").get();
    await(() -> texts(activity.getWindow().getDecorView()).toString().contains("小程序不存在：no-such-applet"), activity);
  }

  /** The code a debugging host shows, scanned: the remote-debug applet joins the host's channel; the IDE leaving is shown. */
  @Test
  public void remoteDebugAppletConnectsToItsHost() throws Exception {
    DebugHostServer ide = DebugHostServer.start(InetAddress.getLoopbackAddress(), 0);
    String code = ide.code("sample");
    FinAppHomeActivity activity = scan(code);
    String join = "{\"type\":1,\"data\":{\"channelId\":\"" + Uri.parse(code).getQueryParameter("channelId") + "\"}}";
    await(() -> ide.frames().contains(join), activity);
    ide.closePeer();
    await(() -> dialogSays(R.string.fin_applet_remote_debug_disconnected), activity);
    // Its service page is in the pack, so it got past loading the service.
    assertFalse(texts(activity.getWindow().getDecorView()).toString()
        .contains(activity.getString(R.string.fin_applet_service_file_not_found)));
    ide.stop();
  }

  /** With the host gone the applet says it could not connect. */
  @Test
  public void remoteDebugAppletWithoutItsHostSaysSo() throws Exception {
    DebugHostServer ide = DebugHostServer.start(InetAddress.getLoopbackAddress(), 0);
    ide.stop();
    FinAppHomeActivity activity = scan(ide.code("sample"));
    await(() -> dialogSays(R.string.fin_applet_remote_debug_connect_failure), activity);
    ShadowDialog.getLatestDialog().dismiss(); // closed, as a user does, before the next session
  }

  /** With the host's debug mode on, a remote-debug applet's service page is told to debug as its page loads. */
  @Test
  @Config(shadows = ScriptsWebView.class)
  public void remoteDebugServiceHearsTheHostsDebugMode() throws Exception {
    FinAppClient.getFinAppConfig().setDebugMode(true);
    DebugHostServer ide = DebugHostServer.start(InetAddress.getLoopbackAddress(), 0);
    FinAppHomeActivity activity = scan(ide.code("sample"));
    await(() -> activity.finAppletContainer.getHomeDelegate().isFinished(), activity);
    WebView service = webView(activity.finAppletContainer.getAppletRuntime());
    shadowOf(service).getWebChromeClient().onProgressChanged(service, 100);
    assertTrue(ScriptsWebView.scripts.toString(), ScriptsWebView.scripts.contains("window.__enableDebug = true;"));
    ide.stop();
  }

  /** An applet asking a scope at launch shows the engine's scope dialog; 拒绝 closes it and the applet hears the refusal. */
  @Test
  public void scopeAskedAtLaunchShowsTheScopeDialog() throws Exception {
    FinAppHomeActivity activity = start("profile").get();
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("获取你的昵称、头像"), activity);
    Dialog dialog = ShadowDialog.getLatestDialog();
    View root = dialog.getWindow().getDecorView();
    StartApp.tap(StartApp.find(root, "说明", new int[] {1}), false); // the notice page slides in, and 返回 slides it out
    StartApp.settle();
    assertTrue(texts(root).toString(), texts(root).toString().contains("将获取你的昵称、头像。如有问题可投诉")); // the scope once
    StartApp.tap(StartApp.find(root, "返回", new int[] {1}), false);
    StartApp.settle();
    StartApp.find(root, "拒绝", new int[] {1}).performClick();
    assertFalse(dialog.isShowing());
    await(() -> evaluate(activity, "JSON.stringify(results.authorize || '')").contains("authorize:fail"), activity);
  }

  /** Opens the applet a scanned code names, as the scan screen does. */
  static FinAppHomeActivity scan(String code) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    OpenMiniGameUtils.Companion.getINSTANCE().openWithCodeString(host, code);
    return Robolectric.buildActivity(FinAppHomeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
  }

  static boolean dialogSays(int text) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing()
        && texts(dialog.getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(text));
  }

  /** Starts the applet the way the app's mini-game launcher does and follows the screen it opens. */
  static ActivityController<FinAppHomeActivity> start(String appId) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    OpenMiniGameUtils.Companion.getINSTANCE().openMiniGameWithAppId(host, appId, 0, "", "");
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    return Robolectric.buildActivity(FinAppHomeActivity.class, intent).setup();
  }

  /** Evaluates [js] in the applet's service and returns its value as text once there is one. */
  static String evaluate(FinAppHomeActivity activity, String js) throws Exception {
    AtomicReference<String> result = new AtomicReference<>("");
    await(() -> {
      activity.finAppletContainer.getAppletRuntime().evaluateJavascript(js, result::set);
      return result.get() != null && !result.get().isEmpty();
    }, activity);
    return result.get();
  }

  static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        WebView found = webView(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A WebView that keeps every script it is given, as Robolectric's keeps only the last. */
  @Implements(WebView.class)
  public static class ScriptsWebView extends ShadowWebView {
    static final List<String> scripts = new CopyOnWriteArrayList<>();

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
      scripts.add(script);
      super.evaluateJavascript(script, callback);
    }
  }

  static List<String> texts(View view) {
    List<String> out = new CopyOnWriteArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  interface Check {
    boolean ok() throws Exception;
  }

  static void await(Check check, Activity screen) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (!check.ok()) {
      assertTrue("timed out on " + texts(screen.getWindow().getDecorView()), System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }
}
