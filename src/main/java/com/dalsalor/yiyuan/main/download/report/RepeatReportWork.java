/*
 * Runs under WorkManager to send a download report for one task. It reads the task key and report
 * fields from the input Data and looks the task up through DownloadTaskManager. It then passes the
 * entity, with a ReportParams built from those fields, to ReportManager.
 */
package com.dalsalor.yiyuan.main.download.report;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.utils.LogUtils;

import reporter.ReportManager;

import report.ReportParams;

public class RepeatReportWork extends Worker {

    public String tag = getClass().getSimpleName();
    public Context context;


    public RepeatReportWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        Data data = getInputData();
        String key = data.getString("key");

        LogUtils.logDebug(tag, "开始上报 " + key);

        DownloadEntity entity = DownloadTaskManager.getInstance(context).getTaskByKey(key);

        // A key with no matching task sends nothing.
        if(entity!=null){
            //上报状态
            int status = data.getInt("status", -1);
            //上报时apppackageTime
            long apppackageTime = data.getLong("apppackageTime", 1);
            //本次是否是第一次上报
            int isFirstRequest = data.getInt("isFirstRequest", 0);
            //上报失败原因
            String failReason = data.getString("failReason");
            //当前上报次数
            int times = data.getInt("times", 1);

            ReportParams params = new ReportParams();
            params.setFailReason(failReason);
            params.setStatus(status);
            params.setIsFirstRequest(isFirstRequest);
            params.setAppPackageTime(apppackageTime);

            // The attempt count passed on is one more than the input's times, so a missing times
            // value gives 2.
            ReportManager.getInstance(context).report(entity, params, times + 1);

        }
        // Success is returned whether or not a report was sent, so WorkManager does not retry this
        // run.
        return ListenableWorker.Result.success();
    }
}
