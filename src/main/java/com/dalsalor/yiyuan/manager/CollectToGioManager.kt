/*
 * Sends one event key as a JSON body to the server's Gio upload endpoint, ignoring the response
 * and passing any error to the crash reporter.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import crash.CrashReporter

object CollectToGioManager {

  @SuppressLint("CheckResult")
  fun uploadWithLogin(eventKey: String) {
    val params = mapOf("eventKey" to eventKey)
    BTApp.getInstances().httpServer.uploadGioEvent(BasePresenter.toJsonBody(params))
      .subscribe({
      }, {
        CrashReporter.report(it)
      })
  }
}
