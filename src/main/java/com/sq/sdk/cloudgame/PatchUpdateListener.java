/*
 * Callback for one patch task that acts on four of its events. A download error and the download's
 * completion are recorded in the trace bundle. A successful unzip writes the patch bean as JSON
 * into the target directory. The task's end adds a result text and passes the bundle and user id
 * to SdkPatchUpgradeHelper.traceHotFixLog. The start, download-start, progress and unzip-start
 * callbacks do nothing.
 */
package com.sq.sdk.cloudgame;

import android.os.Bundle;

import com.google.gson.Gson;
import com.sq.libhotfix.HotFixManager;
import com.sq.libhotfix.HotFixUtil;
import com.sq.libhotfix.download.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Follows one patch download and install, records the applied fix in patchApiInfo.dat (read back by
 * CloudSdkSuper for the install report) and traces the outcome.
 */
public class PatchUpdateListener implements HotFixManager.Callback {
    /**
     * Shared by the callbacks below. Each adds its own key, so at the end the bundle holds the
     * whole run's outcome.
     */
    private final Bundle traceBundle;
    private final String userId;

    public PatchUpdateListener(Bundle traceBundle, String userId) {
        this.traceBundle = traceBundle;
        this.userId = userId;
    }

    @Override
    public void onTaskStart(HotFixManager.PatchState state) {
    }

    @Override
    public void onDownloadStart(HotFixManager.PatchState state, DownloadTask task) {
    }

    @Override
    public void onDownloadProgress(HotFixManager.PatchState state, DownloadTask task, int progress) {
    }

    @Override
    public void onDownloadError(HotFixManager.PatchState state, DownloadTask task, Throwable e) {
        // String.valueOf stores the text null when the exception has no message.
        traceBundle.putString("downloadError", String.valueOf(e.getMessage()));
    }

    @Override
    public void onDownloadFinish(HotFixManager.PatchState state, DownloadTask task, boolean isSuccessful) {
        traceBundle.putBoolean("downloadSuccess", isSuccessful);
    }

    @Override
    public void onUnzipStart(HotFixManager.PatchState state, String filePath, String targetDir) {
    }

    @Override
    public void onUnzipFinish(HotFixManager.PatchState state, String filePath, String targetDir, Throwable e) {
        // Written only after an unzip without error, with a target directory and a patch bean; the
        // file sits beside the unpacked patch.
        if (e == null && targetDir != null && state.bean != null) {
            // try-with-resources closes the stream even if the write throws. A failure is only
            // logged, so the task carries on to its end.
            try (FileOutputStream out = new FileOutputStream(new File(targetDir, "patchApiInfo.dat"))) {
                out.write(new Gson().toJson(state.bean).getBytes("UTF-8"));
            } catch (Exception ex) {
                HotFixUtil.logError("cp-sqHotfix", "save patchApiInfo " + ex.getMessage());
            }
        }
    }

    @Override
    public void onTaskEnd(HotFixManager.PatchState state) {
        // A null state.error means the install succeeded, and the result text says the patch
        // applies on the next start.
        String result = state.error == null ? "patch installed, applied on next start" : "patch failed: " + state.error.getMessage();
        traceBundle.putString("result", result);
        // The traced bundle also carries downloadError and downloadSuccess if the earlier
        // callbacks set them.
        SdkPatchUpgradeHelper.traceHotFixLog(traceBundle, result, userId);
    }
}
