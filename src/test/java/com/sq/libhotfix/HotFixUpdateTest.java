package com.sq.libhotfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.bean.LastFixBean;
import com.sq.libhotfix.download.DownloadTask;

import cloudphone.CloudPhoneServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 84: a hot-fix patch offered by the patch server is downloaded, checked and unpacked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotFixUpdateTest {

  @Test
  public void offeredPatchIsDownloadedCheckedAndUnpacked() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HotFixManager.PatchState state = update(app, false);
    assertNull(state.error);
    File unpacked = new File(HotFixManager.getSdkPatchDir(app), "patch.txt");
    assertEquals("fix 2", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void patchWithWrongChecksumIsNotUnpacked() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HotFixManager.PatchState state = update(app, true);
    assertNotNull(state.error);
    assertFalse(new File(HotFixManager.getSdkPatchDir(app), "patch.txt").exists());
  }

  private static HotFixManager.PatchState update(Application app, boolean badChecksum) throws Exception {
    CloudPhoneServer server = CloudPhoneServer.start(0);
    try {
      ByteArrayOutputStream zip = new ByteArrayOutputStream();
      try (ZipOutputStream out = new ZipOutputStream(zip)) {
        out.putNextEntry(new ZipEntry("patch.txt"));
        out.write("fix 2".getBytes(StandardCharsets.UTF_8));
      }
      JsonObject fix = new JsonObject();
      fix.addProperty("sdkVersion", "1.0");
      fix.addProperty("newSdkFixVersion", "1.0.2");
      fix.addProperty("newSdkFixVersionCode", 2);
      server.publishFix(fix, "patch.zip", zip.toByteArray());
      fix.addProperty("packageUrl", "http://" + server.domain() + "/patches/patch.zip");
      fix.addProperty("packageMd5", badChecksum ? "00000000000000000000000000000000"
          : md5(zip.toByteArray()));
      LastFixBean bean = new Gson().fromJson(fix, LastFixBean.class);

      HotFixApi.onCreate(app, null);
      CountDownLatch done = new CountDownLatch(1);
      HotFixManager.PatchState[] end = new HotFixManager.PatchState[1];
      HotFixApi.startUpdate(new GetPatchParam(bean, 0, 0), new Ending(end, done));
      assertTrue(done.await(20, TimeUnit.SECONDS));
      return end[0];
    } finally {
      server.stop();
    }
  }

  private static String md5(byte[] data) throws Exception {
    StringBuilder hex = new StringBuilder();
    for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
      hex.append(String.format("%02x", b & 0xff));
    }
    return hex.toString();
  }

  /** Records the state the update ends with. */
  private static final class Ending implements HotFixManager.Callback {
    private final HotFixManager.PatchState[] end;
    private final CountDownLatch done;

    Ending(HotFixManager.PatchState[] end, CountDownLatch done) {
      this.end = end;
      this.done = done;
    }

    @Override public void onTaskStart(HotFixManager.PatchState state) {}
    @Override public void onDownloadStart(HotFixManager.PatchState state, DownloadTask task) {}
    @Override public void onDownloadProgress(HotFixManager.PatchState state, DownloadTask task, int progress) {}
    @Override public void onDownloadError(HotFixManager.PatchState state, DownloadTask task, Throwable e) {}
    @Override public void onDownloadFinish(HotFixManager.PatchState state, DownloadTask task, boolean ok) {}
    @Override public void onUnzipStart(HotFixManager.PatchState state, String filePath, String targetDir) {}
    @Override public void onUnzipFinish(HotFixManager.PatchState state, String filePath, String targetDir, Throwable e) {}

    @Override
    public void onTaskEnd(HotFixManager.PatchState state) {
      end[0] = state;
      done.countDown();
    }
  }
}
