/*
 * Each test starts a CloudPhoneServer and begins a session through start, which inits
 * CloudPluginSdk and starts it. It then polls with await until the recorded callbacks or the
 * server's event log show the expected result. The callback is a dynamic proxy that records each
 * call into a CopyOnWriteArrayList, so calls made on SDK threads can be read safely on the test
 * thread. The SDK and the server are stopped in finally blocks, so each test shuts both down even
 * when an assertion fails.
 */
package com.sq.sdk.cloudgame.pro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;

import com.sq.sdk.cloudgame.BusinessInfo;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.StartConfig;
import com.zallevan.client.api.CloudAppClient;

import cloudphone.CloudPhoneServer;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A cloud session through the SDK connects to the cloud phone and a key press reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudSessionTest {

  @Test
  public void sessionConnectsAndKeyPressReachesCloudPhone() throws Exception {
    CloudPhoneServer server = CloudPhoneServer.start(0);
    try {
      List<String> calls = start(server, "client-token", "phone-1");
      await(() -> calls.contains("onConnectedSuccess"));
      // The joined string is searched because failure entries carry their arguments, so no entry
      // equals "onFailure" exactly.
      assertFalse(calls.toString(), calls.toString().contains("onFailure"));

      CloudPluginSdk.getInstance().sendKeyEvent(KeyEvent.KEYCODE_BACK);
      // KEYCODE_BACK is 4, so the event log must hold "event":"key","data":{"keyCode":4.
      await(() -> events(server).contains("\"event\":\"key\",\"data\":{\"keyCode\":" + KeyEvent.KEYCODE_BACK));
    } finally {
      CloudPluginSdk.getInstance().stop();
      server.stop();
    }
  }

  @Test
  public void emptyUserPhoneIdIsReportedAsFailure() throws Exception {
    CloudPhoneServer server = CloudPhoneServer.start(0);
    try {
      // An empty userPhoneId is expected to end in onFailure before any stream is opened.
      List<String> calls = start(server, "client-token", "");
      await(() -> calls.toString().contains("onFailure"));
      assertFalse(calls.contains("onConnectedSuccess"));
      assertFalse("no stream was opened", events(server).contains("openStreaming"));
    } finally {
      CloudPluginSdk.getInstance().stop();
      server.stop();
    }
  }

  @Test
  public void missingClientTokenIsReportedAsFailure() throws Exception {
    CloudPhoneServer server = CloudPhoneServer.start(0);
    try {
      // An empty client token is expected to fail the same way, with no stream opened.
      List<String> calls = start(server, "", "phone-1");
      await(() -> calls.toString().contains("onFailure"));
      assertFalse(calls.contains("onConnectedSuccess"));
      assertFalse("no stream was opened", events(server).contains("openStreaming"));
    } finally {
      CloudPluginSdk.getInstance().stop();
      server.stop();
    }
  }

  /** Inits the SDK against the stand-in and starts a session; returns the callback calls. */
  static List<String> start(CloudPhoneServer server, String clientToken, String userPhoneId) {
    Application app = RuntimeEnvironment.getApplication();
    List<String> calls = new CopyOnWriteArrayList<>();
    CloudAppClient.Callback callback = (CloudAppClient.Callback) Proxy.newProxyInstance(
        CloudAppClient.Callback.class.getClassLoader(), new Class<?>[] {CloudAppClient.Callback.class},
        (proxy, method, args) -> {
          // A failure is recorded as "onFailure " followed by its first two arguments; every other
          // call is recorded by its method name alone.
          calls.add(method.getName().equals("onFailure") ? "onFailure " + args[0] + " " + args[1] : method.getName());
          return null;
        });
    BusinessInfo info = new BusinessInfo();
    // The server's domain is set both here and on the StartConfig, so both the init and the
    // session reach the same server.
    info.domainName = server.domain();
    SdkConfig sdkConfig = new SdkConfig.Builder(SdkConfig.CloudEnv.LOCAL)
        .setCustomizeActivity(true).setBusinessInfo(info).create();
    // A true result only means the call was accepted; an empty phone id or token still fails
    // later, through onFailure.
    assertTrue(CloudPluginSdk.getInstance().init(app, sdkConfig, callback));
    StartConfig startConfig = new StartConfig.Builder(clientToken, "secret", "com.example.game")
        .setUserId("u1").setUserPhoneId(userPhoneId).setDomainName(server.domain()).create();
    assertTrue(CloudPluginSdk.getInstance().start(app, startConfig, null));
    return calls;
  }

  static String events(CloudPhoneServer server) throws Exception {
    // The server exposes its event log as text over HTTP at /_cloudphone/events.
    try (InputStream in = new URL("http://" + server.domain() + "/_cloudphone/events").openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * Check lets the polled lambdas throw checked exceptions, such as the IOException that events
   * can raise.
   */
  interface Check {
    boolean ok() throws Exception;
  }

  static void await(Check check) throws Exception {
    // The deadline is 20 seconds from the first check.
    long end = System.currentTimeMillis() + 20000;
    while (!check.ok()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      // Idling runs the callbacks posted to the main looper, and the 50 ms sleep gives the SDK and
      // server threads time between checks, so there are about 400 rounds before the deadline.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }
}
