/*
 * The first test publishes a zipped patch on a CloudPhoneServer, opens game 101's page while
 * logged in, and taps the cloud game button with SDK_INT set to 33. It then waits for
 * patchApiInfo.dat to appear, and afterwards checks the log of a fix check made at the restored
 * level. The other tests call CrashHandler.isHotFixError and
 * SdkPatchUpgradeHelper.checkSdkHotFixUpdate directly. SDK_INT is a static field changed by
 * reflection, so each change is undone in a finally block, or every later test would run at level
 * 33.
 */
package com.sq.libhotfix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;

import app.common.JumpKit;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.PostReadAndReplyTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.google.gson.JsonObject;
import com.mixiyou.xunwang7.R;
import com.sq.sdk.cloudgame.SdkPatchUpgradeHelper;

import cloudphone.CloudPhoneServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starting a cloud game asks the patch server for a newer SDK fix; on an Android 13 phone the offered patch
 * is downloaded, checked and unpacked for the next start. Android 14 and later decline hot fixes.
 */
@RunWith(RobolectricTestRunner.class)
public class HotFixUpdateTest {

  @Test
  public void cloudGameStartDownloadsOfferedPatch() throws Exception {
    TestApp.backend();
    CloudPhoneServer cloud = CloudPhoneServer.start(0);
    // The SDK finds the cloud server through this system property, which points it at the server's
    // domain.
    System.setProperty("cloudphone.domain", cloud.domain());
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    // try-with-resources closes the zip stream, which writes the archive's central directory;
    // toByteArray would return an unreadable zip without it.
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      out.putNextEntry(new ZipEntry("libUnionCloud_patch_dex.jar"));
      out.write("fix 3.6.1".getBytes(StandardCharsets.UTF_8));
    }
    JsonObject fix = new JsonObject();
    fix.addProperty("sdkId", 7);
    fix.addProperty("channel", "anjiuapp");
    fix.addProperty("sdkVersion", "3.6.0");
    fix.addProperty("sdkVersionCode", 360);
    fix.addProperty("newSdkFixVersion", "3.6.1");
    fix.addProperty("newSdkFixVersionCode", 1);
    // The metadata and the zip bytes are published together, so the patch the server offers
    // carries newSdkFixVersion 3.6.1.
    cloud.publishFix(fix, "sdk-3.6.1.zip", zip.toByteArray());
    PostReadAndReplyTest.login("yyplayer", "123456");
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    GameInfoActivity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();

    int hostSdk = Build.VERSION.SDK_INT;
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
    // The info file's path is fixed before the click, so the loop below can poll for it.
    File info = new File(HotFixManager.getSdkPatchDir(page), "patchApiInfo.dat");
    try {
      page.findViewById(R.id.btn_cloud_game).performClick();
      // This runs at most five settle rounds and stops as soon as the file exists.
      for (int i = 0; i < 5 && !info.exists(); i++) TestApp.settle();
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", hostSdk);
    }
    assertTrue("the patch is unpacked", HotFixManager.getInstance().hasJarFile());
    assertTrue(new String(Files.readAllBytes(info.toPath()), StandardCharsets.UTF_8).contains("\"newSdkFixVersion\":\"3.6.1\""));

    // The check runs at the host's restored level, and the log line asserted next is what this
    // call writes there.
    SdkPatchUpgradeHelper.checkSdkHotFixUpdate(page, null, "1", "token");
    assertTrue(ShadowLog.getLogsForTag("cp-sqHotfix").stream().anyMatch(l -> l.msg.contains("Android 14 and above")));
  }

  /** A linkage error in a class outside the SDK's packages is no hot-fix crash, so the patch is kept. */
  @Test
  public void otherLibraryLinkageErrorIsNoHotFixCrash() {
    CrashHandler handler = new CrashHandler();
    handler.sdkPackageList = new String[] {"com.sq.sdk"};
    // The missing method's class, com/other/B, lies outside com.sq.sdk, so the error is not
    // counted as a hot-fix crash.
    assertFalse(handler.isHotFixError(new NoSuchMethodError("No virtual method f()V in class Lcom/other/B; or its super classes"), 0));
  }

  /** The fix check logs its request without the user's access token. */
  @Test
  public void fixCheckLogsNoAccessToken() {
    int hostSdk = Build.VERSION.SDK_INT;
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
    try {
      SdkPatchUpgradeHelper.checkSdkHotFixUpdate(RuntimeEnvironment.getApplication(), null, "1", "user-token-1");
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", hostSdk);
    }
    assertTrue(ShadowLog.getLogsForTag("cp-sqHotfix").stream().anyMatch(l -> l.msg.contains("checkSdkHotFixUpdate bundle")));
    // The check's request is logged, as asserted above, yet no log line of any tag contains the
    // token that was passed in.
    assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("user-token-1")));
  }
}
