package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.utils.GsonUtils
import crash.CrashReporter

object CollectBuriedPointManager {

    @SuppressLint("CheckResult")
    fun collectBuriedPoint(obj: Any?, newData: String? = "") {

        // A non-null obj is sent as its JSON text; newData is used only when obj is null.
        val dataList: Any = obj?.let {
            GsonUtils.toJson(it)
        } ?: (newData ?: "")

        val params = hashMapOf<String, Any>(
            "dataList" to dataList
        )

        BTApp.getInstances().httpServer
                .collectBuriedPoint(BasePresenter.buildPostBody(params))
                .subscribe({
                    //do nothing
                }, {
                    // Failures are reported but never retried, so that batch of points is lost.
                    CrashReporter.report(it)
                })
    }
}
