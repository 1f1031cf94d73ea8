/*
 * Runs two version checks against the server, each keyed in subscriptionMap. Each check disposes
 * its own earlier request before starting. checkUserVersion sends the spread channel and posts the
 * reply to checkResult. checkVersion sends a fixed package name and hands the result to setData,
 * reporting errors through the optional handler. On any failure checkVersion calls setData(null),
 * so observers always get a value.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.CheckVerBean
import com.dalsalor.yiyuan.bean.main.CheckVerData
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.utils.RxUtils
import crash.CrashReporter
import schedulers.MainSchedulers
import scheduler.IoScheduler
import java.util.HashMap

class UpdateViewModel : BaseVM<CheckVerBean?>() {

    val checkResult: MutableLiveData<BaseDataModel<CheckVerData>> = MutableLiveData()

    /**
     *  检查是否需要更新
     */
    fun checkUserVersion() {
        val postParams = HashMap<String, Any>()

        postParams["channel"] = ChannelManager.getInstance().spreadChannel

        val userClassSubscription = subscriptionMap.get("version/userCheck")
        RxUtils.getInstance().disposeIfNeeded(userClassSubscription)

        val subscribe = BTApp.getInstances().httpServer.userCheck(setPostParams(postParams))
                .subscribe({
                    subscriptionMap.put("version/userCheck", null)
                    // A null reply posts nothing, so checkResult observers see no update.
                    it?.let { checkResult.postValue(it) }
                }, {
                    // On error, a failure model carrying the error message is posted instead.
                    checkResult.postValue(BaseDataModel.onFail(it.message))
                })
        subscriptionMap.put("version/userCheck", subscribe)
    }

    /**
     *  app版本更新
     */
    fun checkVersion(errorHandler: ErrorMessageHandler<String>?) {
        val postParams = HashMap<String, Any>()
        postParams["packageName"] = "com.mixiyou.xunwang7"
        val userClassSubscription = subscriptionMap.get("version/check")
        RxUtils.getInstance().disposeIfNeeded(userClassSubscription)
        val subscribe = BTApp.getInstances().httpServer.checkVersion(setPostParams(postParams))
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                subscriptionMap.put("version/check", null)
                if (it != null) {
                    // Only code 0 counts as success. Any other code shows the server message and
                    // clears the data.
                    if (it.code == 0) {
                        setData(it)
                    } else {
                        errorHandler?.showErrorMsg(it.message)
                        setData(null)
                    }
                } else {
                    // A null reply shows an empty message and clears the data.
                    errorHandler?.showErrorMsg("")
                    setData(null)
                }
            }, {
                errorHandler?.showErrorMsg(it.toString())
                setData(null)
                CrashReporter.logException(it)
            })
        subscriptionMap.put("version/check", subscribe)
    }
}
