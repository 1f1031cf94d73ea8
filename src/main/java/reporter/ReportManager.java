/*
 * Builds a request body from a download entity and a ReportParams and posts it on the IO
 * scheduler. A non-zero result code or an error goes to retry, which logs and then either stops or
 * enqueues a one-time RepeatReportWork. That work carries the url, status, package time, reason
 * and attempt number, delayed 30 seconds per attempt. The singleton keeps only the application
 * context, which WorkManager needs to enqueue.
 */
package reporter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.download.report.RepeatReportWork;
import com.dalsalor.yiyuan.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import report.ReportParams;

/**
 * Sends download status reports (gamedownload/savegamedownrecord). A report that fails is sent
 * again later by {@link RepeatReportWork}, at most three times in all.
 */
public class ReportManager {

    /**
     * Attempt 3 is the last: retry returns without scheduling once times is 3 or more.
     */
    private static final int MAX_TIMES = 3;

    @SuppressLint("StaticFieldLeak")
    private static volatile ReportManager instance;

    private final Context context;

    private ReportManager(Context context) {
        // The application context lets the static instance outlive any screen it was first
        // requested from.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field: only the first caller's context is used, and
     * later arguments are ignored.
     */
    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) instance = new ReportManager(context);
            }
        }
        return instance;
    }

    public void report(DownloadEntity entity, ReportParams params) {
        report(entity, params, 1);
    }

    /** times: the attempt this is (1 for the first). */
    @SuppressLint("CheckResult")
    public void report(DownloadEntity entity, ReportParams params, int times) {
        // A null entity or params sends nothing and schedules no retry.
        if (entity == null || params == null) return;
        Map<String, Object> body = new HashMap<>();
        body.put("gameId", entity.getGameId());
        body.put("gameName", entity.getGameName());
        body.put("packageName", entity.getPackageName());
        body.put("downloadUrl", entity.getUrl());
        body.put("type", params.getType());
        body.put("status", params.getStatus());
        body.put("flag", params.getFlag());
        body.put("isFirstRequest", params.getIsFirstRequest());
        // The key is spelled "apppackageTime" here and in retry's work data, so both paths use the
        // same name.
        body.put("apppackageTime", params.getAppPackageTime());
        // Optional fields are left out when null rather than sent empty.
        if (params.getMessage() != null) body.put("message", params.getMessage());
        if (params.getFailReason() != null) body.put("failReason", params.getFailReason());
        BTApp.getInstances().getHttpServer()
                .saveGameDownRecord(BasePresenter.buildPostBody(body))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // A response that arrives but carries a non-zero code counts as a failure,
                    // with the server's message as the reason.
                    if (result.getCode() != 0) retry(entity, params, times, result.getMessage());
                }, e -> retry(entity, params, times, e.getMessage()));
    }

    private void retry(DownloadEntity entity, ReportParams params, int times, String reason) {
        LogUtils.logError("ReportManager", "download report failed (" + times + "): " + reason);
        // For example, times 1 schedules a run after 30 s, times 2 after 60 s, and times 3
        // schedules nothing.
        if (times >= MAX_TIMES) return;
        // The entity url is passed as "key", and isFirstRequest is 0 so the repeated send is not
        // marked as a first request.
        Data data = new Data.Builder()
                .putString("key", entity.getUrl())
                .putInt("status", params.getStatus())
                .putLong("apppackageTime", params.getAppPackageTime())
                .putInt("isFirstRequest", 0)
                .putString("failReason", reason)
                .putInt("times", times)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RepeatReportWork.class)
                .setInputData(data)
                .setInitialDelay(times * 30L, TimeUnit.SECONDS)
                .build();
        // WorkManager keeps enqueued requests, so the retry can run even after this process has
        // ended.
        WorkManager.getInstance(context).enqueue(request);
    }
}
