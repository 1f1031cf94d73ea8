/*
 * Fetches the package names of all the user's games and posts them to gamePackageListData. On
 * failure the error goes to CrashReporter and the LiveData is left unchanged.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.init.GamePackageName
import crash.CrashReporter
import scheduler.IoScheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class MyGamesViewModel : BaseVM<ApiResponse2>() {
    val gamePackageListData: MutableLiveData<BaseDataListModel<GamePackageName>> = MutableLiveData()

    fun loadUserAllPackages() {
        val map = HashMap<String, Any>()

        val key = "game/getGameUserAllPackageName"
        // A previous request under this key that is still live is disposed, so only the newest
        // request can post its result.
        if (subscriptionMap[key] != null && !subscriptionMap[key]!!.isDisposed) {
            subscriptionMap[key]!!.dispose()
        }

        // The network work runs on IoScheduler.io(), and the callbacks arrive on the main thread.
        val subscription = BTApp.getInstances().httpServer.getGameUserAllPackageName(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe({ packageBean ->
                    subscriptionMap[key]=null
                    gamePackageListData.postValue(packageBean)
                }, { error ->
                    CrashReporter.report(error)
                })

        subscriptionMap[key] = subscription
    }

}
