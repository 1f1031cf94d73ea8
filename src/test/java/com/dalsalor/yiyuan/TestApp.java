package com.dalsalor.yiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import backend.BackendServer;
import cloudphone.CloudPhoneServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * What the job tests share: the backend and cloud-phone stand-ins on loopback, started once per test JVM and named
 * by the system properties the app reads, and a settle step that runs the main looper while background work
 * (network, disk) answers in real time. The Application is the manifest's (BTApp). As on a phone, bindService to a
 * service the manifest declares creates it and answers its binder (Robolectric's real bound services).
 */
public final class TestApp {

  private static BackendServer backend;

  private TestApp() {
  }

  /** The running backend stand-in (its store holds what the app wrote). */
  public static synchronized BackendServer backend() throws IOException {
    if (backend == null) {
      backend = BackendServer.start(0, Paths.get("stubs/backend/data"));
      CloudPhoneServer cloud = CloudPhoneServer.start(0, Paths.get("stubs/cloudphone/data")); // offers its patch
      System.setProperty("cloudphone.domain", cloud.domain());
    }
    System.setProperty("yiyuan.server", backend.url());
    System.setProperty("robolectric.bindRealServices", "true");
    return backend;
  }

  /**
   * The phone's part of a start: the backend (and the app's own services binding, above), storage with free space, and
   * the game that sent the link (its sdkgameid, as the backend's games name its package) or -Dinstalled=PACKAGE
   * installed with a launcher.
   */
  public static void host(Uri link) throws IOException {
    BackendServer server = backend();
    ShadowStatFs.registerStats("/", 1 << 19, 1 << 18, 1 << 18); // a 2 GB storage, 1 GB of it free
    JsonObject game = link == null ? null : server.store().find("games", "gameId", link.getQueryParameter("sdkgameid"));
    String pkg = game != null ? (game.has("packageName") ? game.get("packageName").getAsString() : "") : System.getProperty("installed", "");
    if (!pkg.isEmpty()) {
      install(pkg);
    }
  }

  /** Installs a package with a launcher activity, as an app the phone holds. */
  public static void install(String pkg) {
    ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
  }

  public static void settle() {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
