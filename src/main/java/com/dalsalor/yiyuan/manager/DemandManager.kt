/*
 * Fetches the choice configuration with code "switchConfig" when the singleton is created and
 * again on each later requestDemand call. Each result, or a failure model, is posted to
 * demandLiveData. The requesting flag drops calls made while a request is still in flight, and it
 * is reset on a server error, on success and on network failure alike.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean
import crash.CrashReporter

class DemandManager private constructor() {
  val demandLiveData: MutableLiveData<BaseDataModel<List<ChoiceConfigBean>>> = MutableLiveData()
  private var requesting: Boolean = false
  private var hasDemand: Boolean = false

  init {
    requestDemand()
  }

  @SuppressLint("CheckResult")
  fun requestDemand() {
    // A skipped caller gets no post of its own and only sees the result of the request already
    // running.
    if (requesting) {
      return
    }
    requesting = true
    val params = HashMap<String, Any>()
    params["code"] = "switchConfig"
    BTApp.getInstances().httpServer.getChoiceConfig(BasePresenter.buildGetParams(params))
      .subscribe({
        if (it.code != 0) {
          demandLiveData.postValue(BaseDataModel.onFail(it.message))
          requesting = false
          return@subscribe
        }
        demandLiveData.postValue(it)
        // a config entry of type 1 with status 1 marks the demand as enabled
        hasDemand = it.data.firstOrNull {
          it.type == 1 && it.status == 1
        } != null
        requesting = false
      }, {
        requesting = false
        demandLiveData.postValue(BaseDataModel.onFail(it.message))
        CrashReporter.report(it)
      })
  }

  companion object {
    /**
     * Creating the instance runs init, so the first read of instance also starts a fetch.
     */
    val instance: DemandManager by lazy {
      DemandManager()
    }

    fun getSharedInstance(): DemandManager = instance
  }
}
