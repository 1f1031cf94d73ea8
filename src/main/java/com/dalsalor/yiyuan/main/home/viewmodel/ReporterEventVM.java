/*
 * Sends one analytics event to the reportevent endpoint, with eventStatus fixed and every other
 * field taken from the caller. A new report disposes the one still pending under the same key, so
 * rapid calls leave only the last one in flight. The reply is ignored, and errors are handed to
 * CrashReporter.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.vm.BaseVM;

import crash.CrashReporter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class ReporterEventVM extends BaseVM<ApiResponse2> {
    public void reportEvent(int eventId, String happenPage, String pageId, String happenTime, String continuedTimes) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("eventId", eventId);
        mapParams.put("happenPage", happenPage);
        mapParams.put("pageId", pageId);
        mapParams.put("happenTime", happenTime);
        mapParams.put("continuedTimes", continuedTimes);
        // Callers cannot set the status; every report sends 1.
        mapParams.put("eventStatus", 1);

        //首先判断是否有同类订阅在执行，有的话主动取消
        Disposable subscription = subscriptionMap.get("activity/reportevent");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        //异常处理
        Disposable disposable = BTApp.getInstances().getHttpServer().reportEvent(setGetParams(mapParams))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onReportEventDone, CrashReporter::report);

        //将这个订阅添加到容器内
        subscriptionMap.put("activity/reportevent", disposable);
    }

    private void onReportEventDone(ApiResponse2 apiResponse2) throws Exception {
        // Only clears the pending entry, so the next report has nothing to cancel; the response
        // body is not read.
        subscriptionMap.put("activity/reportevent", null);
    }
}
