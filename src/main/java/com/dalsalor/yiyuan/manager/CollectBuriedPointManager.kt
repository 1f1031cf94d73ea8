package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.utils.GsonUtils
import crash.CrashReporter

object CollectBuriedPointManager {

    @SuppressLint("CheckResult")
    fun collectBuriedPoint(obj: Any?, newData: String? = "") {

        // also returns obj itself, not the JSON text, so a non-null obj is sent as the object;
        // newData is used only when obj is null.
        val dataList: Any = obj?.also {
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
