package com.syvonix.lib.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.utils.OpenMiniGameUtils;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinStoreConfig;
import com.syvonix.lib.applet.ipc.AppletServerService;
import com.syvonix.lib.applet.main.FinAppHomeActivity;

import backend.BackendServer;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Issue 21: the host starts an applet from the store; it is fetched, unpacked and its service runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppletStartTest {

  private BackendServer server;

  @Before
  public void setUp() throws Exception {
    server = startStoreAndClient();
  }

  @After
  public void tearDown() {
    System.clearProperty("yiyuan.server");
    server.stop();
  }

  /** Starts the backend stand-in and sets the engine up the way the host does, against the stand-in's store. */
  static BackendServer startStoreAndClient() throws Exception {
    BackendServer server = BackendServer.start(0, Paths.get("stubs/backend/data"));
    System.setProperty("yiyuan.server", server.url());
    FinStoreConfig store = new FinStoreConfig();
    store.setSdkKey("sdk-key");
    store.setSdkSecret("sdk-secret");
    store.setApiServer("https://mop.example");
    store.setStoreName("store");
    FinAppConfig config = new FinAppConfig();
    config.setFinStoreConfigs(Collections.singletonList(store));
    Application app = RuntimeEnvironment.getApplication();
    FinAppClient.init(app, config);
    // The system hands the applet screens the host's applet server (the manifest's APP_AIDL_SERVER service).
    AppletServerService host = Robolectric.setupService(AppletServerService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, AppletServerService.class), host.onBind(null));
    return server;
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

  @Test
  public void unknownAppletShowsTheEnginesError() throws Exception {
    FinAppHomeActivity activity = start("no-such-applet").get();
    await(() -> texts(activity.getWindow().getDecorView()).toString().contains("applet not found: no-such-applet"), activity);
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
      activity.finAppletContainer.getAppletRuntime().evaluateJavascript2(js, result::set);
      return result.get() != null && !result.get().isEmpty();
    }, activity);
    return result.get();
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
