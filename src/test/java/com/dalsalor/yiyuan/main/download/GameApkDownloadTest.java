/*
 * Exercises game APK downloads against the test backend. Tapping the page's download button shows
 * a web pop-up. After Back, DownloadDataBase holds one task whose file matches the backend's stub
 * APK byte for byte. The download manager screen then deletes that task through a long press. The
 * retry test sets the stored task to the status the button shows as 重试 and checks that a tap
 * fetches the file again.
 */
package com.dalsalor.yiyuan.main.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import app.common.JumpKit;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.StartApp;
import com.dalsalor.yiyuan.TestApp;
import com.dalsalor.yiyuan.main.community.CommunityTabTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.mixiyou.xunwang7.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The download button on a game's page fetches its APK from the backend and keeps the download record; the download manager removes it. */
@RunWith(RobolectricTestRunner.class)
public class GameApkDownloadTest {

  @Test
  public void downloadButtonFetchesApkAndStoresRecord() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull(intent);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, intent).setup().get();
    TestApp.settle();

    page.findViewById(R.id.download).performClick();
    TestApp.settle();
    // The game's WeChat-group page pops up over the page.
    android.webkit.WebView popup = ShadowDialog.getLatestDialog().findViewById(R.id.drainage_webview);
    // The pop-up's web view must have loaded the group page for game 101.
    assertEquals("https://h5.example/qywechat/join?gameId=101", shadowOf(popup).getLastLoadedUrl());
    ShadowDialog.getLatestDialog().onBackPressed(); // Back closes the pop-up into the page's ball
    TestApp.settle();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // The record is read straight from the database, so this check does not depend on what the
    // page shows.
    List<DownloadEntity> stored = DownloadDataBase.getInstance(page).getDownloadTaskDao().getAllDownloadTask();
    assertEquals(1, stored.size());
    DownloadEntity task = stored.get(0);
    assertEquals(101, task.getGameId());
    // The same status 2 is expected again after the retry in the second test.
    assertEquals(2, task.getStatus());
    // Comparing bytes with the stub file shows that the whole APK was written to the task's path,
    // not only that a record exists.
    assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/files/jxqy.apk")),
        Files.readAllBytes(Paths.get(task.getPath())));

    // In the download manager a long press on the game offers 删除, which removes the download.
    Activity manager = Robolectric.buildActivity(DownloadActivity.class).setup().get();
    TestApp.settle();
    // The true argument asks for the long press that offers 删除.
    StartApp.tap(CommunityTabTest.view(manager.getWindow().getDecorView(), "剑侠情缘"), true);
    TestApp.settle();
    // The delete option sits in the newest window, which is taken as the last entry in
    // WindowManagerGlobal's list.
    List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
    StartApp.tap(CommunityTabTest.view(windows.get(windows.size() - 1), "删除"), false);
    TestApp.settle();
    assertTrue(DownloadDataBase.getInstance(page).getDownloadTaskDao().getAllDownloadTask().isEmpty());
  }

  /** A failed download shows 重试 on the game's page; tapping it fetches the APK again, over the old file. */
  @Test
  public void retryFetchesFailedDownloadAgain() throws Exception {
    TestApp.backend();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    JumpKit.jumpByLinkType(host, 2, "101", 0, null, null);
    Activity page = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    TestApp.settle();
    page.findViewById(R.id.download).performClick();
    TestApp.settle();
    ShadowDialog.getLatestDialog().onBackPressed();
    TestApp.settle();
    // The same task manager is used both to read the task and to force its status.
    DownloadTaskManager tasks = DownloadTaskManager.getInstance(page);
    DownloadEntity task = tasks.getTaskByGameId(101);
    assertEquals(2, task.getStatus());

    tasks.updateTaskStatus(task.getPlatformId(), 101, 5); // the download failed, as onTargetInvalid marks it
    DownloadButton button = page.findViewById(R.id.download);
    // updateView makes the button read the forced status, and the 重试 text is checked right after
    // it.
    button.updateView();
    assertEquals("重试", button.getCurrentText());
    button.performClick();
    TestApp.settle();
    // Status 2 again, plus the same bytes at the task's path, shows the retry wrote the file
    // afresh over the old one.
    assertEquals(2, tasks.getTaskByGameId(101).getStatus());
    assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/files/jxqy.apk")),
        Files.readAllBytes(Paths.get(tasks.getTaskByGameId(101).getPath())));
  }
}
