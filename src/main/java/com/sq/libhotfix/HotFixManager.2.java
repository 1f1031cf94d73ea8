package com.sq.libhotfix;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import util.HotFixUtil;

import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.bean.LastFixBean;
import com.sq.libhotfix.download.DownloadExecutor;
import com.sq.libhotfix.download.DownloadListener;
import com.sq.libhotfix.download.DownloadManager;
import com.sq.libhotfix.download.DownloadTask;
import com.sq.libhotfix.download.util.FileUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HotFixManager {

    public static class PatchState {
        public LastFixBean bean;
        public DownloadTask downloadTask;
        public String filePath, targetDir;
        public Throwable error;
    }

    public static HotFixManager instance;
    public Executor executor = Executors.newCachedThreadPool();

    public static synchronized HotFixManager getInstance() {
        if (instance == null) {
            instance = new HotFixManager();
        }
        return instance;
    }

    public interface Callback {
        void onTaskStart(PatchState state);

        void onDownloadStart(PatchState state, DownloadTask task);

        void onDownloadProgress(PatchState state, DownloadTask task, int progress);

        void onDownloadError(PatchState state, DownloadTask task, Throwable e);

        void onDownloadFinish(PatchState state, DownloadTask task, boolean isSuccessful);

        void onUnzipStart(PatchState state, String filePath, String targetDir);

        void onUnzipFinish(PatchState state, String filePath, String targetDir, Throwable e);

        void onTaskEnd(PatchState state);
    }

    public static class CallbackWrapper implements Callback {
        public Callback delegate;

        public CallbackWrapper(Callback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onTaskStart(PatchState state) {
            Log.d("cp-sqHotfix", "onTaskStart");
            if (delegate != null) {
                delegate.onTaskStart(state);
            }
        }

        @Override
        public void onTaskEnd(PatchState state) {
            HotFixUtil.logInfo("cp-sqHotfix", "onTaskEnd end");
            if (delegate != null) {
                delegate.onTaskEnd(state);
            }
        }

        @Override
        public void onDownloadStart(PatchState state, DownloadTask task) {
            HotFixUtil.logInfo("cp-sqHotfix", "onDownloadStart", task.md5);
            if (delegate != null) {
                delegate.onDownloadStart(state, task);
            }
        }

        @Override
        public void onDownloadProgress(PatchState state, DownloadTask task, int progress) {

            if (delegate != null) {
                delegate.onDownloadProgress(state, task, progress);
            }
        }

        @Override
        public void onDownloadError(PatchState state, DownloadTask task, Throwable e) {
            HotFixUtil.logInfo("cp-sqHotfix", "onDownloadError", task.md5, e.getMessage(),
                    "isFastDownload:", task.fastDownload);
            if (delegate != null) {
                delegate.onDownloadError(state, task, e);
            }
        }

        @Override
        public void onDownloadFinish(PatchState state, DownloadTask task, boolean isSuccessful) {
            HotFixUtil.logInfo("cp-sqHotfix", "onDownloadFinish", task.md5, isSuccessful, "isFastDownload:", task.fastDownload);
            if (delegate != null) {
                delegate.onDownloadFinish(state, task, isSuccessful);
            }
        }

        @Override
        public void onUnzipStart(PatchState state, String filePath, String targetDir) {
            HotFixUtil.logInfo("cp-sqHotfix", "onUnZipStart", filePath, targetDir);
            if (delegate != null) {
                delegate.onUnzipStart(state, filePath, targetDir);
            }
        }

        @Override
        public void onUnzipFinish(PatchState state, String filePath, String targetDir, Throwable e) {
            if (e == null) {
                HotFixUtil.logInfo("cp-sqHotfix", "onUnzipFinish, sdk patch pkg unzip files：",
                        !TextUtils.isEmpty(targetDir) ? new File(targetDir).list() : null);
            } else {
                HotFixUtil.logInfo("cp-sqHotfix", "onUnzipFinish", filePath, targetDir, e);
            }
            if (delegate != null) {
                delegate.onUnzipFinish(state, filePath, targetDir, e);
            }
        }
    }

    private void runTask(LastFixBean bean, Context context, final GetPatchParam param, final Callback callback) {
        Throwable error = null;
        final PatchState state = new PatchState();
        try {
            state.bean = bean;
            final DownloadTask task = buildDownloadTask(context, param, state, callback);
            if (callback != null) {
                callback.onTaskStart(state);
            }
            DownloadManager.getInstance().enqueue(task);
        } catch (Exception e) {
            error = e;
            e.printStackTrace();
        }

        if (error != null) {
            state.error = error;
            notifyEnd(state, callback);
        }

    }

    private void unzipPatch(final Callback callback, PatchState state, String filePath, String targetDir) {
        Exception error = null;
        try {
            if (callback != null) {
                callback.onUnzipStart(state, filePath, targetDir);
            }

            try {
                File tmpDir = getTmpDir();

                FileUtils.deleteDir(tmpDir);
                FileUtils.copyDir(getSdkPatchDir(HotFixUtil.appContext), tmpDir, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            HotFixApi.clearUpdate();
            HotFixUtil.recordPatch(filePath, targetDir);
        } catch (Exception e) {
            HotFixUtil.logError("cp-sqHotfix", "executeUnZipPatchPkgTask: ", e);
            error = e;
        }

        if (error != null) {
            restorePatchDir();
        } else {
            try {
                File tmpDir = getTmpDir();
                FileUtils.deleteBackupDir(tmpDir);
                HotFixUtil.logInfo("cp-sqHotfix", "cleanBackupPatchDir success: " + tmpDir.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (error != null) {
            state.error = error;
        }
        finishTask(state, callback);
    }

    public final void startPatch(Context context, final GetPatchParam param, final Callback callback) {
        try {
            //仅初始化任务管理器
            DownloadManager.getInstance();

            if (context != null && HotFixUtil.appContext == null) {
                if (context instanceof Application) {
                    HotFixUtil.appContext = context;
                } else {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        HotFixUtil.appContext = context;
                    } else {
                        HotFixUtil.appContext = applicationContext;
                    }
                }
            }
            final LastFixBean b = param.getLastFixBean();
            if (b == null) {
                HotFixUtil.logError("cp-sqHotfix", "taskBean is null");
                return;
            }

            executor.execute(() -> runTask(b, context, param, callback));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final DownloadTask buildDownloadTask(Context context, GetPatchParam param, final PatchState state, final Callback callback) {
        LastFixBean taskBean = state.bean;
        String url = taskBean.getPackageUrl();
        String md5 = taskBean.getPackageMd5();
        String taskName;
        String tmpName = URLUtil.guessFileName(url, "", "");
        if (TextUtils.isEmpty(tmpName)) {
            taskName = taskBean.getPackageMd5();
        } else {
            taskName = tmpName;
        }
        File cacheDir = context.getExternalCacheDir();
        File patchDirFile = new File(cacheDir, "patch_download");
        if (!patchDirFile.exists()) {
            patchDirFile.mkdirs();
        }
        if (!patchDirFile.exists()) {
            cacheDir = context.getCacheDir();
            patchDirFile = new File(cacheDir, "patch_download");
            if (!patchDirFile.exists()) {
                patchDirFile.mkdirs();
            }
        }

        String fileName = new File(patchDirFile, taskName).getAbsolutePath();
        int retryCount = param.getDownloadRetryCount();
        long retryInterval = param.getDownloadRetryInterval();
        if (retryInterval <= 0) retryInterval = 0;
        String expectedMD5 = taskBean.getPackageMd5();

        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStart(DownloadTask task) {
                if (callback != null) {
                    callback.onDownloadStart(state, task);
                }
            }

            @Override
            public void onProgress(DownloadTask task, int percent) {
                if (callback != null) {
                    callback.onDownloadProgress(state, task, percent);
                }
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                if (callback != null) {
                    callback.onDownloadError(state, task, e);
                }
            }

            @Override
            public void onCancel(DownloadTask task) {
                HotFixUtil.logInfo("cp-sqHotfix", "onCancel: " + task.md5);
            }

            @Override
            public void onSuccess(DownloadTask task) {
                HotFixUtil.logInfo("cp-sqHotfix", "onSuccess: " + task.md5);
            }

            @Override
            public void onFinish(DownloadTask task, boolean isSuccess) {
                if (callback != null) {
                    callback.onDownloadFinish(state, task, isSuccess);
                }
                if (isSuccess) {
                    //下载成功，后续解压并更新
                    startUnzip(state, callback);
                } else {
                    state.error = task.error;
                    notifyEnd(state, callback);
                }
            }
        };

        String path;

        if (TextUtils.isEmpty(fileName)) {
            String fileName2 = URLUtil.guessFileName(url, "", "");
            File fileDir = HotFixUtil.appContext.getExternalCacheDir();
            if (!fileDir.exists()) {
                try {
                    fileDir.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!fileDir.exists()) {
                    fileDir = HotFixUtil.appContext.getCacheDir();
                }
            }
            File downloadDir = new File(fileDir.getAbsoluteFile() + "/download");
            path = new File(downloadDir, fileName2).getAbsolutePath();
        } else {
            path = fileName;
        }

        DownloadTask task = new DownloadTask(md5, url,
                path, listener);
        task.retryCount = retryCount;
        task.resume = false;
        task.proxy = null;
        task.connectTimeout = 30000;
        task.readTimeout = 30000;
        task.referer = null;
        task.checkSpace = false;
        task.expectedMd5 = expectedMD5;
        task.ignoreMd5 = false;
        DownloadTask.setFastDownload(task, true);
        task.retryInterval = retryInterval;
        state.downloadTask = task;
        return task;
    }

    public final void startUnzip(final PatchState state, final Callback callback) {
        LastFixBean taskBean = state.bean;
        String filePath = state.downloadTask.path;
        String targetDir = getSdkPatchDir(HotFixUtil.appContext).getAbsolutePath();
        state.filePath = filePath;
        state.targetDir = targetDir;
        executor.execute(() -> unzipPatch(callback, state, filePath, targetDir));
    }

    public final void finishTask(PatchState state, Callback callback) {
        DownloadExecutor.execute(() -> {
            if (callback != null) {
                callback.onUnzipFinish(state, state.filePath, state.targetDir, state.error);
                callback.onTaskEnd(state);
            }
        });
    }

    public final void notifyEnd(PatchState state, Callback callback) {
        DownloadExecutor.execute(() -> {
            if (callback != null) {
                callback.onTaskEnd(state);
            }
        });
    }

    public final void restorePatchDir() {
        try {
            File tmpDir = getTmpDir();
            FileUtils.copyDir(tmpDir, getSdkPatchDir(HotFixUtil.appContext), (srcDir, destDir) -> {
                HotFixUtil.logInfo("cp-sqHotfix", "restorePatchDir onReplace: " + srcDir.getAbsolutePath() +
                        " -> " + destDir.getAbsolutePath());
                return true;
            });
            HotFixUtil.logInfo("cp-sqHotfix", "restorePatchDir success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Backup copy of the patch directory, restored when applying a new patch fails
    public final File getTmpDir() {
        File workDir = getSdkPatchDir(HotFixUtil.appContext);
        return new File(workDir.getAbsolutePath() + "_tmp");
    }

    public static File getSdkPatchDir(Context context) {
        return new File(context.getFilesDir(), "/sdkPatch/");
    }

}
