/*
 * Logs the current user out. logout disposes any earlier logout request stored under
 * "user/loginout", then sends the shared params map and empty post params. Its reply, or a failure
 * model built from the error message, is posted to logoutResult.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.RxUtils
import crash.CrashReporter
import java.util.HashMap

class SettingViewModel : BaseVM<UserData>() {

    val logoutResult = MutableLiveData<BaseDataModel<Any?>>()

    fun logout() {
        val params = HashMap<String, Any>()

        val userClassSubscription = subscriptionMap.get("user/loginout")
        RxUtils.getInstance().disposeIfNeeded(userClassSubscription)

        val request = BTApp.getInstances().getHttpServer().logout(BaseViewModel.getParamsMap(), setPostParams(params))
        // No schedulers are set here, so callbacks run on whatever thread the request uses;
        // postValue can be called from any thread.
        val subscribe = request.subscribe({
            logoutResult.postValue(it)
        }) {
            logoutResult.postValue(BaseDataModel.onFail(it.message))
            CrashReporter.logException(it)
        }

        subscriptionMap.put("user/loginout", subscribe)
    }
}
