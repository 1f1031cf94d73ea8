/*
 * Keeps the current game's small accounts in a process-wide LiveData, loads them from the server,
 * and tracks the default account through its flag. Loads use postValue, so reads through
 * smallAccounts or getDefaultAccount can see the previous list until the posted value is applied.
 */
package com.dalsalor.yiyuan.main.user.helper

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.utils.RxUtils
import crash.CrashReporter
import io.reactivex.disposables.Disposable
import java.util.HashMap

object SmallAccountHelper {

    private val smallAccountList = MutableLiveData<List<SmallAccountBean>>()

    val smallAccounts: List <SmallAccountBean>?
        get() = smallAccountList.value

    @get:JvmName("getSmallAccountLiveData")
    val smallAccountList_: MutableLiveData<List<SmallAccountBean>>
        get() = smallAccountList

    private var disposable: Disposable? = null

    fun clearSmallAccounts(){
        // After this is applied, smallAccounts is null and getDefaultAccount returns null.
        smallAccountList.postValue(null)
    }

    fun getDefaultAccount(): SmallAccountBean? {
        val list = smallAccounts
        if (list != null) {
            for (bean in list) {
                // Returns the first bean whose flag is 1; any later beans flagged 1 are ignored.
                if (bean.defaultFlag == 1) {
                    return bean
                }
            }
        }
        return null
    }

    fun setDefaultAccount(smallAccountBean: SmallAccountBean) {
        val list = smallAccounts
        if (list != null) {
            for (bean in list) {
                // Flags are changed in place and no new value is posted, so observers are not
                // notified; if no account matches, every flag ends at 0.
                if (bean.account == smallAccountBean.account) {
                    bean.defaultFlag = 1
                } else {
                    bean.defaultFlag = 0
                }
            }
        }
    }

    fun getGameSmallAccount(gameId:Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        // Disposing the earlier request stops a slower old response from overwriting a newer list.
        RxUtils.disposeIfNeeded(disposable)
        val observable = BTApp.getInstances().httpServer.getSmallAccountList(BasePresenter.toRequestParams(params))
        disposable = observable.subscribe({ baseModel ->
            disposable = null
            if (baseModel.isSuccess) {
                // A response that is not a success leaves the current list unchanged.
                smallAccountList.postValue(baseModel.dataList)
            }
        }, { throwable ->
            disposable = null
            CrashReporter.report(throwable)
        })
    }

}
