package com.dalsalor.yiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import cloudphone.CloudPhoneServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * What the job tests share: the backend and cloud-phone stand-ins on loopback, started once per test JVM and named
 * by the system properties the app reads, and a settle step that runs the main looper while background work
 * (network, disk) answers in real time. The Application is the manifest's (BTApp).
 */
public final class TestApp {

  private static BackendServer backend;

  private TestApp() {
  }

  /** The running backend stand-in (its store holds what the app wrote). */
  public static synchronized BackendServer backend() throws IOException {
    if (backend == null) {
      backend = BackendServer.start(0, Paths.get("stubs/backend/data"));
      CloudPhoneServer cloud = CloudPhoneServer.start(0);
      System.setProperty("cloudphone.domain", cloud.domain());
    }
    System.setProperty("yiyuan.server", backend.url());
    return backend;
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
