/*
 * Runs package downloads keyed by URL: enqueue puts a DownloadTask on a waiting queue, startNext
 * wraps it in a FileDownloadTask on a fixed two-thread pool, and each task reports back through a
 * nested DownloadCallback. The URL-keyed maps and sets (requests, runningTasks, queuedUrls,
 * lengthModels) and the activeCount counter are shared by the public methods and the callbacks, so
 * every finish, failure and cancel path has to clear them. On finish, a size check against the
 * largest reported total can re-enqueue a download up to three times. After that, installApk
 * checks the archive, fills in the package name, broadcasts completion and hands the file to the
 * install helper. If the package is already installed, it opens the system uninstall prompt
 * instead. Results go out as broadcasts limited to this app's own package and as reports to
 * several reporting classes, and getInstance lazily creates the single instance.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.download.LengthModel;
import com.dalsalor.yiyuan.main.helper.InstallHelper;
import com.dalsalor.yiyuan.manager.DownloadEntityHelper;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.ExceptionUtils;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;

import app.common.AppConstants;
import app.common.ToastUtils2;
import download.DownloadErrorEvent;
import listener.DownloadListener2;
import report.ReportParams;
import reporter.ReportManager;
import stats.DownloadStats;
import app.download.tracking.DownloadStatTracker;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {
    private String logTag = "YPDownLoadManager";

    /**
     * URL to the FileDownloadTask now executing for it. startNext replaces it, and cancelAll
     * clears it. It is the only concurrent collection here; the others are plain maps and sets.
     */
    private Map<String, FileDownloadTask> runningTasks=new ConcurrentHashMap<>();
    /**
     * URL to the DownloadTask last started for it. The callbacks look this entry up and only log
     * events for URLs that have none.
     */
    private Map<String, DownloadTask> requests = new HashMap<>();
    /**
     * URLs accepted by enqueue and not yet finished, failed or cancelled. enqueue uses this set to
     * drop duplicate requests.
     */
    private Set<String> queuedUrls = new HashSet<>();
    /**
     * Per URL, the largest total size reported by onProgress, plus the re-download count that
     * onFinish reads.
     */
    private Map<String, LengthModel> lengthModels=new HashMap<>();

    /** The download directory BTApp set up (read when this class first loads, after BTApp.onCreate). */
    public static String downloadPath = AppConstants.baseDownloadParentDir;
    /**
     * startNext increments this and the finish, failure and cancel paths decrement it. Capacity
     * checks use the executor's active thread count instead.
     */
    private int activeCount = 0;

    /**
     * Used as both the core and maximum pool size, so at most two downloads run at once and
     * further submissions wait in the executor's own queue.
     */
    private static int maxTasks = 2;
    private Context appContext;

    /**
     * Requests accepted by enqueue but not yet started. Each startNext call drains at most one.
     */
    private Queue<DownloadTask> waitingQueue = new LinkedBlockingQueue<>();

    /**
     * Runs the delayed retry runnables from onIoError on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Used by logDownloadFailure to drive the install-failed path. Each started task gets its own
     * DownloadCallback instance from startNext.
     */
    private DownloadCallback callback = new DownloadCallback();

    // 本地化时长保存
    private Map<String, Integer> downloadTimes = new HashMap<>();

    public Map<String, FileDownloadTask> getRunningTasks() {
        return runningTasks;
    }

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static DownloadManager instance;

    private ThreadPoolExecutor executor;

    /**
     * onProgress, markDownloaded and recordFile reassign this to the DownloadTaskManager instance
     * before using it, so a value passed to setRecorder lasts only until one of them runs.
     */
    private DownloadListener2 recorder;

    //记录游戏下载开始时间
    private Map<String, Long> startTimes = new HashMap<>();
    /**
     * Returns the accumulated download seconds that addDownTime and saveDownTime keep in memory,
     * or 0 for an unknown URL.
     */
    public int getTimes(String url)
    {
        if (downloadTimes.containsKey(url))
            return downloadTimes.get(url);
        return 0;
    }
    /**
     * Returns what updateDuration stored: a start timestamp after a true call, or an elapsed
     * millisecond count after a false call. Returns 0 when nothing is stored.
     */
    public Long getStartTime(String url)
    {
        if (startTimes.containsKey(url))
            return startTimes.get(url);
        return 0L;
    }

    // 记录apk已出口本地及已安装过写到内存中去
    private Set<String> apkReadyUrls = new HashSet<>();
    /**
     * The background listener fills apkReadyUrls and the foreground listener fills installedUrls.
     * isPendingInstall and isInstalled read them, and clearInstallState empties them per URL.
     */
    private Set<String> installedUrls = new HashSet<>();
    /**
     * With core and maximum size both maxTasks, a bounded queue of 1024 and AbortPolicy, a
     * submission beyond 2 running plus 1024 queued throws RejectedExecutionException.
     */
    private DownloadManager(Context c) {
        // core thread count, core thread count, keep live time, time unit, task queue
        // 自定义线程池的核心线程数:最大线程数:线程存活的时间:时间单位:传递线程的等待队列--BlockingQueue
        executor = new ThreadPoolExecutor(maxTasks, maxTasks, 0L, TimeUnit.MILLISECONDS, new
                LinkedBlockingQueue<>(1024),new ThreadPoolExecutor.AbortPolicy());
        // Keeps the application context so that the long-lived singleton does not hold on to
        // whatever context the first caller passed.
        appContext = c.getApplicationContext();
        registerCallbacks();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * mapped to false. An empty name returns false without any lookup.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (!StringUtils2.isEmpty(packageName)) {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                LogUtils.getInstance().logDebug("isApkInstalled:", "true");
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.logDebug("isApkInstalled:", "没有安装 " + packageName);
                return false;
            }
        }
        return false;
    }

    /**
     * 显示提示
     */
    private void showToast(final String message) {
        ToastUtils2.showToast(appContext, message);
    }

    /**
     * 注册回调
     */
    private void registerCallbacks() {
        // On each switch to background or foreground, every request URL that
        // StringUtils2.isPendingUrl accepts is added to apkReadyUrls or installedUrls
        // respectively. Its entity is then passed to GGSMD.trackNewDetailsCloseScreen, with false
        // or true as the last argument.
        AppUtils2.setActivityListener(new AppUtils2.ActivityStateListener() {
            @Override
            public void onBackground() {
                // 切换到后台
                Set<String> keys = requests.keySet();
                Iterator i = keys.iterator();
                while (i.hasNext()) {
                    String url = (String) i.next();
                    if (StringUtils2.isPendingUrl(url)) {
                        apkReadyUrls.add(url);
                        DownloadEntity entity = DownloadEntityHelper.getDownloadEntityByUrl(url);
                        if (entity != null) {
                            GGSMD.trackNewDetailsCloseScreen(entity, true, false);
                        }
                    }
                }
            }

            @Override
            public void onForeground() {
                // 切换到前台
                Set<String> keys = requests.keySet();
                Iterator i = keys.iterator();
                while (i.hasNext()) {
                    String url = (String) i.next();
                    if (StringUtils2.isPendingUrl(url)) {
                        installedUrls.add(url);
                        DownloadEntity entity = DownloadEntityHelper.getDownloadEntityByUrl(url);
                        if (entity != null) {
                            GGSMD.trackNewDetailsCloseScreen(entity, true, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * There is no synchronization, so the context passed on the first call is the one whose
     * application context is kept.
     */
    public static DownloadManager getInstance(Context c) {
        if ((null == instance)) {
            instance = new DownloadManager(c);
        }
        return instance;
    }

    /**
     * Returns null for an empty URL or for a URL that has no recorded length yet.
     */
    public LengthModel getLengthModel(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return lengthModels.get(url);
    }

    /**
     * 是否安装
     */
    public boolean isInstalled(String url) {
        if (installedUrls.contains(url)) {
            return true;
        }
        return false;
    }

    /**
     * Looks up the entity by file path and reports success and install first. It then rejects a
     * broken archive, fills a missing package name, marks the entity downloaded, and finally
     * uninstalls an existing package or enqueues the file for install.
     */
    public void installApk(String path, boolean newMd5, long length) {
        int gameId = 0;
        String gameName = "";
        // Any exception is reported with the game id and name read so far. Before the entity is
        // found, these are still 0 and an empty string.
        try {
            LogUtils.logDebug(logTag, " install==path " + path);
            File appFile = new File(path);
            long size = appFile.length();
            // 增加下载完成埋点
            DownloadEntity entity = findDownloadEntity(path);

            // When no entity is found by path, the method returns without any report or broadcast.
            if (entity == null) {
                return;
            }

            gameId = entity.getGameId();
            gameName = entity.getGameName();
            GGSMD.reportDownloadSuccess(entity);

            ReportParams params = new ReportParams(entity.getUrl(), ReportParams.TYPE_INSTALL);
            ReportManager.getInstance(appContext).report(entity, params);
            DownloadStatTracker.getTracker().reportDownloadInstall(entity);
            LogUtils.logDebug(logTag, " install==url " + entity.getUrl());

            // The archive is checked only when the file is no larger than the expected length and
            // newMd5 is false. Example with length 5,000,000: a 5,000,000-byte file that fails to
            // parse gives overZero true and the checksum message, while a 4,000,000-byte file
            // gives the incomplete-file message.
            if (size <= length) {
                if (!newMd5) {
                    if (getArchiveInfo(entity.getPath()) == null) {
                        boolean overZero = size >= length;
                        logDownloadFailure(entity, newMd5, appFile, "文件有误，请重新下载-4", "文件有误，请重新下载-4," + (overZero ? "文件有误(md5校验不通过)" : "文件下载不全"), length);
                        GGSMD.reportGameLoadError(gameId, gameName, overZero ? "文件有误(md5校验不通过)" : "文件下载不全");
                        return;
                    }
                }
            }
            // When the entity has no package name, it is read from the archive and saved. If the
            // archive cannot be parsed either, the install fails with code -5.
            if (StringUtils2.isEmpty(entity.getPackageName())) {
                PackageInfo packageInfo = getArchiveInfo(entity.getPath());
                if (packageInfo == null) {
                    GGSMD.reportGameLoadError(gameId, gameName, "读取不到包信息且后台包名字段为空");
                    logDownloadFailure(entity, newMd5, appFile, "文件有误,请重新下载-5",
                            "文件有误，请重新下载-5,读取不到包信息且后台包名字段为空", length);
                    return;
                }
                // 保存到用户下载表中
                entity.setPackageName(packageInfo.packageName);
                DownloadTaskManager.getInstance(appContext).saveTask(entity);
            }
            // Broadcasts completion before the install decision, so it happens in both the
            // uninstall branch and the install branch.
            markDownloaded(entity, appFile);

            // If a package with this name is already installed, only the uninstall prompt opens
            // and the file is not enqueued for install.
            if (isPackageInstalled(appContext, entity.getPackageName())) {
                uninstallApp(appContext, entity.getPackageName());
            } else if (appFile.exists() && FileUtils2.getFileSize(appFile) > 10 * 1024) {
                // 增加安装开始点击统计
                GGSMD.gameInstallStartClick(entity);
                DownloadStatTracker.getTracker().reportDownloadStart(entity);
                InstallHelper.getInstance().enqueueInstall(appFile);
                // A true state stores the current time as the start time for this URL.
                updateDuration(entity, true);
            } else {
                // The file is missing or at most 10240 bytes.
                GGSMD.reportGameLoadError(gameId, gameName, "文件不存在或发起安装的文件实际大小小于10KB");
                logDownloadFailure(entity, newMd5, appFile, "文件有误，请重新下载-6", "文件有误，请重新下载-6，" + "文件不存在或发起安装的文件实际大小小于10KB", length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            GGSMD.reportGameLoadError(gameId, gameName, e.getMessage());
        }
    }


    public boolean isQueued(String url) {
        return queuedUrls.contains(url);
    }

    /**
     * Counts executor threads rather than activeCount. With maxTasks at 2, this is true once both
     * pool threads are busy.
     */
    public boolean isAtCapacity() {
        return getActiveCount() >= maxTasks;
    }

    /**
     * A non-static inner class, so every instance reads and writes the outer manager's maps, sets
     * and counter.
     */
    public class DownloadCallback {


        /**
         * Keeps only the largest total seen: with 100 stored, a total of 80 leaves 100 and a total
         * of 120 replaces it. The recorder gets the progress even when no request is tracked, but
         * the broadcast is skipped in that case.
         */
        public void onProgress(final String url, final long progress, final long total) {
            LogUtils.logError(logTag, url + " offset " + progress);
            LengthModel lengthModel = lengthModels.get(url);
            if (lengthModel != null) {
                if (lengthModel.getLength() < total) {
                    lengthModel.setLength(total);
                }
            } else {
                LengthModel lengthModel1 = new LengthModel();
                lengthModel1.setUrl(url);
                lengthModel1.setLength(total);
                lengthModels.put(url, lengthModel1);
            }
            DownloadTask request = requests.get(url);

            recorder = DownloadTaskManager.getInstance(appContext);
            if (recorder != null) {
                recorder.onDownloadProgress(url, 1, progress, total);
            }
            if (request == null) {
                LogUtils.logError(logTag, "异常的下载任务");
                return;
            }
            // Progress broadcast of type 1 with actionType 2. setPackage restricts delivery to
            // this app's own receivers.
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(appContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 1);
            bundle.putString("url", url);
            bundle.putInt("platformid", request.getProgress());
            bundle.putInt("pfgameid", request.getState());
            bundle.putString("key", request.getFilePath());
            bundle.putLong("offset", progress);
            bundle.putLong("total", total);
            bundle.putInt("actionType", 2);
            intent.putExtras(bundle);
            appContext.sendBroadcast(intent);
        }

        /**
         * Clears all URL state first, so the retry's enqueue is not dropped as a duplicate by
         * queuedUrls. While advanceRetry returns true, the retry runs after getRetryDelay seconds
         * (5 becomes 5000 ms). Once retries are exhausted, the stack trace is reported as a
         * download error.
         */
        public void onIoError(String url, Exception e) {
            LogUtils.logError(logTag, "onIOException " + url);
            DownloadTask request = requests.get(url);
            if (request != null) {

                requests.remove(url);
                runningTasks.remove(url);
                queuedUrls.remove(url);
                lengthModels.remove(url);

                if (request.advanceRetry()) {

                    LogUtils.logError(logTag, request.getFileName() + "重试次数:" +
                            request.getRetryCount() + " delay " + request.getRetryDelay());
                    // 对此进行重试, 先清楚记录
                    mainHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Counter, re-enqueue and startNext all run later on the main thread,
                            // not inside this error callback.
                            activeCount--;
                            enqueue(request);
                            startNext();
                        }
                    }, request.getRetryDelay() * 1000L);
                } else {
                    // The failed slot is released at once, because no retry will reuse it.
                    activeCount--;
                    LogUtils.logError(logTag, request.getUrl() + "重试3次失败");

                    // 进行数据上报
                    ReportParams params = new ReportParams
                            (url,
                                    ReportParams.TYPE_DOWNLOAD_ERROR);
                    params.setMessage(ExceptionUtils.getStackTrace(e));
                    DownloadEntity entity =
                            DownloadTaskManager.getInstance(appContext).getTaskByUrl(url);
                    if (entity != null) {
                        ReportManager.getInstance(appContext).report
                                (entity, params);
                    }
                }
            } else {
                LogUtils.logError("onIOException", "request ==null");
            }

        }

        /**
         * Clears the URL's state, reports the reason, then sets status 5, saves it and reports the
         * end. The broadcast is type 5 with actionType 1 and zero offset and total. Without a
         * stored entity, it returns after the cleanup, with no status change or broadcast.
         */
        public void onInstallFailed(String url, String reason) {
            LogUtils.logDebug(logTag, "onInstallFail==> " + url);
            DownloadTask request = requests.get(url);
            if (request != null) {
                activeCount--;
                requests.remove(url);
                runningTasks.remove(url);
                queuedUrls.remove(url);
                lengthModels.remove(url);
                // 进行数据上报
                ReportParams params = new ReportParams
                        (url,
                                ReportParams.TYPE_INSTALL_FAILED);
                params.setMessage(reason);
                DownloadEntity entity =
                        DownloadTaskManager.getInstance(appContext).getTaskByUrl(url);
                if (entity != null) {
                    ReportManager.getInstance(appContext).report
                            (entity, params);
                }
                if (entity == null) return;
                entity.setStatus(5);
                DownloadTaskManager.getInstance(appContext).saveTask(entity);
                recordStatus(entity, url);


                Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
                intent.setPackage(appContext.getPackageName());
                Bundle bundle = new Bundle();
                bundle.putInt("Str_DownLoad_Types", 5);
                bundle.putString("url", url);
                bundle.putInt("platformid", request.getProgress());
                bundle.putInt("pfgameid", request.getState());
                bundle.putString("key", request.getFilePath());
                bundle.putLong("offset", 0L);
                bundle.putLong("total", 0L);
                bundle.putInt("actionType", 1);
                intent.putExtras(bundle);
                appContext.sendBroadcast(intent);
            } else {
                LogUtils.logError("onIOException", "request ==null");
            }
        }

        /**
         * Does not check requests. logDownloadFailure runs onInstallFailed first, which saves
         * status 5. This method then saves status 7 over it, and onCanceled removes the request
         * and starts the next download.
         */
        public void onStorageFull(String url, long size) {
            LogUtils.logDebug(logTag, "onStorageNotEnough " + url);
            ReportParams params = new ReportParams
                    (url,
                            ReportParams.TYPE_STORAGE_FULL);
            params.setMessage("手机内存不足,游戏下载失败");
            DownloadEntity entity =
                    DownloadTaskManager.getInstance(appContext).getTaskByUrl(url);
            if (entity == null) return;
            // Adds the download directory and the size argument to the failure text and the error
            // report.
            String downApk = String.format(",下载路径：%s, 剩余内存大小:%s", downloadPath, size);
            logDownloadFailure(entity, false, null, "手机存储空间不足，下载失败", "文件有误," +
                    "无法下载-8," + "存储空间不足" + downApk, 0);
            TaskUtils.INSTANCE.post2(() ->
                    showToast("手机内存不足,游戏下载失败"));
            entity.setStatus(7);
            DownloadTaskManager.getInstance(appContext).saveTask(entity);
            recordStatus(entity, url);
            onCanceled(url);
            GGSMD.reportGameLoadError(entity.getGameId(), entity.getGameName(), "手机存储空间不足，下载失败" + ";" + downApk);
        }

        /**
         * Clears every map except lengthModels. The onInstallFailed call made inside
         * logDownloadFailure then finds no request and only logs, so the status and broadcast come
         * from the code here.
         */
        public void onTargetInvalid(String url) {
            LogUtils.logDebug(logTag, "onTargetWrong " + url);
            DownloadTask request = requests.get(url);
            if (request != null) {
                activeCount--;
                requests.remove(url);
                runningTasks.remove(url);
                queuedUrls.remove(url);
                ReportParams params = new ReportParams
                        (url,
                                ReportParams.TYPE_DOWNLOAD_ERROR);
                params.setMessage("文件有误，无法下载, 请稍后再试");
                DownloadEntity entity =
                        DownloadTaskManager.getInstance(appContext).getTaskByUrl(url);
                if (entity == null) return;

                entity.setStatus(5);
                DownloadTaskManager.getInstance(appContext).saveTask(entity);
                logDownloadFailure(entity, false, null, "文件有误-无法下载,请稍后再试",
                        "文件有误," + "无法下载-7," + "资源链接为空", 0);
                GGSMD.reportGameLoadError(entity.getGameId(), entity.getGameName(), "文件有误,资源链接为空(资源少于1kb)");
                recordStatus(entity, url);
                Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
                intent.setPackage(appContext.getPackageName());
                Bundle bundle = new Bundle();
                bundle.putInt("Str_DownLoad_Types", 5);
                bundle.putString("url",
                        url);
                bundle.putInt("platformid", request.getProgress());
                bundle.putInt("pfgameid",
                        request.getState());
                bundle.putString("key", request.getFilePath());
                bundle.putLong
                        ("offset",
                                0L);
                bundle.putLong("total",
                        0L);
                bundle.putInt("actionType", 1);
                intent.putExtras(bundle);
                appContext.sendBroadcast(intent);
            } else {
                LogUtils.logError("onIOException", "request ==null");
            }
        }

        /**
         * Removes only the request and its queue marker, leaving runningTasks and activeCount as
         * they are. It then starts the next waiting download and broadcasts type 7 with Game_Id 0.
         */
        public void onCanceled(String url) {
            LogUtils.logError(logTag, "canceled:" + url);
            DownloadTask request = requests.get(url);
            if (request != null) {
                requests.remove(url);
                queuedUrls.remove(url);
            }
            startNext();

            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            intent.setPackage(appContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 7);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            intent.putExtras(bundle);
            appContext.sendBroadcast(intent);
        }

        /**
         * The end report and the new-user event depend only on finding an entity by file path. The
         * install or retry decision needs a tracked request; without one, the file is only passed
         * to recordFile. Every path ends by starting the next download.
         */
        public void onFinish(String url, File file, boolean newMd5, long length) {
            LogUtils.logError(logTag, "finish");
            DownloadEntity entity = DownloadTaskManager.getInstance(appContext).getTaskByPath(file.getAbsolutePath());
            if (entity != null) {
                ReportParams params = new ReportParams(url, ReportParams.TYPE_DOWNLOAD_END);
                ReportManager.getInstance(appContext).report(entity, params);
                // A finished download completes the new-user task (reported while it waits for one).
                com.dalsalor.yiyuan.manager.NewUserGiftManager.getInstance().postDownGameEvent(entity.getGameId());
                DownloadStats.getInstance(appContext).update(entity);
            }
            DownloadTask request = requests.get(url);
            LogUtils.logError("request", request);
            if (request != null) {
                activeCount--;
                requests.remove(url);
                runningTasks.remove(url);
                queuedUrls.remove(url);
                // lengthModels is not cleared here, so tryTimes survives a re-enqueue.
                LengthModel lengthModel = lengthModels.get(url);
                if (lengthModel == null) {
                    // 安装apk
                    installApk(file.getAbsolutePath(), newMd5, length);
                } else {
                    LogUtils.logError("LengthModel", lengthModel.getLength());
                    LogUtils.logError("file", file.length());
                    // apk 大小不对时重新下载
                    long l = lengthModel.getLength();
                    // Example: recorded length 10,000,000 and file 9,500,000. tryTimes goes from 0
                    // to 1 and the download is enqueued again. Once tryTimes reaches 3, the short
                    // file goes to installApk anyway.
                    if (l > file.length()) {
                        if (lengthModel.getTryTimes() < 3) {
                            lengthModel.setTryTimes(lengthModel.getTryTimes() + 1);
                            enqueue(request);
                        } else {
                            // 安装apk
                            installApk(file.getAbsolutePath(), newMd5, length);
                        }
                    } else {
                        // 安装apk
                        installApk(file.getAbsolutePath(), newMd5, length);
                    }
                }
            } else {
                LogUtils.logError(logTag, "finish request ==null");
                // 下载完成,也要进行回调
                recordFile(url, file);
            }
            startNext();
        }

        public void onTimeUpdate(final String url, final int downSecond) {
            // Both time callbacks run on TaskUtils' single-thread submitter, so additions to
            // downloadTimes happen one at a time.
            TaskUtils.INSTANCE.submitToSingle(()->addDownTime(url, downSecond));
        }

        public void onTimeSave(final String url) {
            TaskUtils.INSTANCE.submitToSingle(() ->saveDownTime(url));
        }

        /**
         * Adds the new seconds to the in-memory total (30 stored plus 5 gives 35), then writes it
         * to the entity and saves it. Nothing happens without an entity.
         */
        private void addDownTime(final String url, final int downSecond) {
            DownloadEntity downloadEntity = DownloadEntityHelper.getDownloadEntityByUrl(url);
            if (downloadEntity != null){
                int times = downSecond;
                if (downloadTimes.containsKey(url)) {
                    times += downloadTimes.get(url);
                }
                downloadEntity.setDownTotalTime(times);
                downloadTimes.put(url, times);
                DownloadTaskManager.getExistingInstance().saveTask(downloadEntity);
            }
        }

        /**
         * Loads the persisted total into memory, so later addDownTime calls continue from it.
         */
        private void saveDownTime(String url) {
            DownloadEntity downloadEntity = DownloadEntityHelper.getDownloadEntityByUrl(url);
            if (downloadEntity != null){
                downloadTimes.put(url, downloadEntity.getDownTotalTime());
            }
        }
        public static void showToast(String message) {
            ToastUtils2.showToast(BTApp.getInstances(), message);
        }
    }


    /**
     * A true state stores the current time. A false state replaces it with the elapsed time: with
     * a start of 1,000,000 and now 1,060,000, it stores 60,000.
     */
    public void updateDuration(DownloadEntity downloadEntity, boolean state)
    {
        if (downloadEntity != null) {
            final String url = downloadEntity.getUrl();
            if (state)
                startTimes.put(url, System.currentTimeMillis());
            else if (startTimes.containsKey(url) && startTimes.get(url) != null) {
                long time = System.currentTimeMillis()-startTimes.get(url);
                startTimes.put(url, time);
            }
        }
    }
    //获取下载任务
    private DownloadEntity findDownloadEntity(String path) {
        // Tries the in-memory task manager by path first. On a miss, it logs the task list as JSON
        // and falls back to the database's user task with the same path.
        DownloadEntity downloadTask = DownloadTaskManager.getInstance(appContext).getTaskByPath(path);
        if (downloadTask == null) {
            LogUtils.logError(logTag,"downloadTask为空了 "+GsonUtils.Companion.toJson(DownloadTaskManager.getInstance(appContext).getTasks()));
            downloadTask = DownloadDataBase.getInstance(appContext).getDownloadTaskDao().getUserTaskByPath(path);
        }
        return downloadTask;
    }

    /**
     * Sets showInstalled and status 2 on the entity object without saving it, then broadcasts type
     * 2.
     */
    private void markDownloaded(DownloadEntity downloadEntity, File appFile) {
        //移动到recorder
        recorder = DownloadTaskManager.getInstance(appContext);
        if (recorder != null)
            recorder.onDownloadComplete(downloadEntity.getUrl(), appFile);

        downloadEntity.setShowInstalled(true);
        downloadEntity.setStatus(2);
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(appContext.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("Str_DownLoad_Types", 2);
        bundle.putString("url", downloadEntity.getUrl());
        bundle.putInt("Game_Id", 0);
        intent.putExtras(bundle);
        appContext.sendBroadcast(intent);
    }

    /**
     * 卸载app
     */
    public void uninstallApp(Context context, String packageName) {
        // ACTION_DELETE with a package URI opens the system uninstall prompt.
        // FLAG_ACTIVITY_NEW_TASK is set because the context passed in may not be an Activity.
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Intent.ACTION_DELETE, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * try next download
     */
    private void startNext() {
        // Takes at most one request per call and does not check capacity, so tasks beyond the two
        // pool threads wait in the executor queue. A task still registered for the same URL is
        // cancelled before its entry is replaced.
        if (!waitingQueue.isEmpty()) {
            DownloadTask first = waitingQueue.poll();
            FileDownloadTask task = new FileDownloadTask(first.getUrl(), new DownloadCallback(), first.getExtra());


            activeCount++;
            FileDownloadTask downloadTask = runningTasks.get(first.getUrl());
            if (downloadTask != null) {
                if (!downloadTask.isCancelled()) {
                    downloadTask.cancel(true);
                }
            }
            runningTasks.put(first.getUrl(), task);

            DownloadTask request = requests.get(first.getUrl());


            requests.put(first.getUrl(), first);
            LogUtils.logError(logTag, first.getUrl() + "-" + first);
            LogUtils.logError(logTag, first.getFileName());
            // open download thread
            // 正式下载
            //进行异步封装以后在此处调用线程池的方法
            task.executeOnExecutor(executor, first.getFileName());
            LogUtils.logDebug(logTag, "" + first.getUrl());
        }
        LogUtils.logDebug(logTag, "size=" + requests.keySet().size());
    }

    /**
     * Reports the download end and updates the stats, only when an entity is given.
     */
    private void recordStatus(DownloadEntity entity, String url) {
        if (entity != null) {
            ReportParams params = new ReportParams(url, ReportParams.TYPE_DOWNLOAD_END);
            ReportManager.getInstance(appContext).report(entity, params);
            DownloadStats.getInstance(appContext).update(entity);
        }
    }

    /**
     * Type 6 broadcast with actionType 5 and zero offset and total, built from the request's
     * current fields.
     */
    public void sendTaskBroadcast(DownloadTask request) {
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(appContext.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("Str_DownLoad_Types", 6);
        bundle.putString("url", request.getUrl());
        bundle.putInt("platformid", request.getProgress());
        bundle.putInt("pfgameid", request.getState());
        bundle.putString("key", request.getFilePath());
        bundle.putLong("offset", 0L);
        bundle.putLong("total", 0L);
        bundle.putInt("actionType", 5);
        intent.putExtras(bundle);
        appContext.sendBroadcast(intent);
    }

    /**
     * Passes a finished file to DownloadTaskManager when no request is tracked for the URL.
     */
    private void recordFile(String url, File file) {
        recorder = DownloadTaskManager.getInstance(appContext);
        if (recorder != null)
            recorder.onDownloadComplete(url, file);
    }

    public void setRecorder(DownloadListener2 recorder) {
        this.recorder = recorder;
    }

    // download queue
    public String enqueue(DownloadTask request) {
        // Returns null for an empty URL or one not starting with "http". An "https" URL passes
        // this check.
        if (StringUtils2.isEmpty(request.getUrl()) || !request.getUrl().startsWith("http")) {
            LogUtils.logError("xxx", "下载地址异常");
            return null;
        }
        LogUtils.logError(logTag, "enqueue:" + request.getUrl());
        LogUtils.logError(logTag, "runtask: " + executor.getActiveCount());
        // The duplicate check, the queue add and startNext run together under this lock. A URL
        // already queued returns unchanged without a second entry.
        synchronized (this) {
            if (queuedUrls.contains(request.getUrl())) {
                return request.getUrl();
            }
            queuedUrls.add(request.getUrl());
            waitingQueue.add(request);
            startNext();
            LogUtils.logError(logTag, "enqueue:" + waitingQueue.size());
            return request.getUrl();
        }
    }

    /**
     * activeCount is decremented even when the URL is unknown. A running task is cancelled and
     * removed from runningTasks here; a waiting task is removed from the queue here.
     */
    public void cancel(String url) {
        // LinkedBlockingQueue's iterator is weakly consistent, so removing matches during the loop
        // does not throw. Neither branch calls startNext.
        LogUtils.logError(logTag, "call cancel:" + url);
        FileDownloadTask task = runningTasks.get(url);
        activeCount--;
        requests.remove(url);
        if (task != null) {
            task.cancel(true);
            runningTasks.remove(url, task);
            queuedUrls.remove(url);
        } else {
            for (DownloadTask request : waitingQueue) {
                LogUtils.logError(logTag, "call cancel =>" + request.getUrl());
                if (request.getUrl().equals(url)) {
                    waitingQueue.remove(request);
                    queuedUrls.remove(request.getUrl());
                    LogUtils.logError(logTag, "remove =>" + request.getUrl());
                }
            }
        }
    }

    public void cancelAll() {
        // Marks every request paused and cancels each running task, then clears the tracking maps
        // and sets. The waiting queue is cleared only when at least one running task exists, and
        // activeCount and lengthModels are left as they are.
        for (String url : requests.keySet()) {
            DownloadTask downloadTask = requests.get(url);
            if (downloadTask != null) {
                downloadTask.setPaused(true);
            }
        }

        for (String url : runningTasks.keySet()) {
            FileDownloadTask task = runningTasks.get(url);
            if (task != null) {
                task.cancel(true);
                waitingQueue.clear();
            }
        }
        runningTasks.clear();
        requests.clear();
        queuedUrls.clear();
    }

    private PackageInfo getArchiveInfo(String filePath) {
        // getPackageArchiveInfo returns null for a file it cannot parse as a package, and callers
        // treat null as a broken download.
        return appContext.getPackageManager().getPackageArchiveInfo(filePath,
                PackageManager.GET_ACTIVITIES);
    }



    /**
     * Removes the URL from both in-memory install sets.
     */
    public void clearInstallState(String apkUrl) {
        if (apkReadyUrls.contains(apkUrl)) {
            apkReadyUrls.remove(apkUrl);
        }
        if (installedUrls.contains(apkUrl)) {
            installedUrls.remove(apkUrl);
        }
    }

    /**
     * 是否已经下载到本地
     */
    public boolean isPendingInstall(String url) {
        // True only for URLs that the background listener added.
        if (apkReadyUrls.contains(url)) {
            return true;
        }
        return false;
    }


    /**
     * Number of pool threads running right now, which is separate from the activeCount field.
     */
    public int getActiveCount() {
        return executor.getActiveCount();
    }

    private void logDownloadFailure(DownloadEntity entity, boolean newMd5, File file, String
            toastMsg, String errorMsg, long length) {
        // Both flags are false for a null file. The 10240-byte threshold matches the one in
        // installApk.
        boolean exist = (file != null && file.exists());
        boolean valid = (file != null && FileUtils2.getFileSize(file) > 10 * 1024);
        long downSize = 0;
        if (file != null) {
            downSize = file.length();
        }
        // If the request is still tracked, this clears it, sets status 5 and broadcasts. The toast
        // and error event follow in any case.
        callback.onInstallFailed(entity.getUrl(), toastMsg);
        TaskUtils.INSTANCE.post2(() -> showToast(toastMsg));
        DownloadErrorEvent.report(entity.getGameId(), entity.getGameName(), errorMsg + "md5校验结果：" + newMd5 + "，文件是否存在：" + exist + "，是否为正常文件：" + valid + "，机型内容：" + AppUtils.getDeviceInfo() + "，文件总大小：" + downSize + "，文件实际大小：" + length, entity.getUrl());
    }
}
