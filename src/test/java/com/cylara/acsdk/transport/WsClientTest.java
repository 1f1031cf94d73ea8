/*
 * Checks that WsClient can connect again after a failed connection. Both connect calls target a
 * loopback port with no listener. Each failure reaches the overridden onError, which counts down
 * both latches.
 */
package com.cylara.acsdk.transport;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WsClientTest {

  /** After a connection fails, connecting again opens a new socket (and fails again, with no server there). */
  @Test
  public void connectAfterAFailureTriesAgain() throws Exception {
    int port;
    // Binding port 0 and closing the socket at once gives a free port that nothing listens on, so
    // every connect fails.
    try (ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }
    CountDownLatch first = new CountDownLatch(1);
    // Needs two errors. The first failure brings it to one, so it reaches zero only if the second
    // connect reports its own failure.
    CountDownLatch second = new CountDownLatch(2);
    WsClient client = new WsClient() {
      @Override
      public void onError(Exception e) {
        first.countDown();
        second.countDown();
      }
    };
    client.connect("ws://127.0.0.1:" + port, null);
    assertTrue(first.await(10, TimeUnit.SECONDS));
    client.connect("ws://127.0.0.1:" + port, null);
    assertTrue(second.await(10, TimeUnit.SECONDS));
  }
}
