/*
 * Loads the community coin total and a list of reward types through the app's Rx HTTP service and
 * exposes them to a dialog as observable streams. Each fetch first disposes any unfinished request
 * stored under its own key in subscriptionMap, then subscribes again, stores the new Disposable,
 * and sets the slot to null once a result or error arrives. Coin responses go through
 * updateCoinTotal, which emits a loading status and a total on coroutine flows. Reward types are
 * posted to LiveData.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityCoinBean
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.custom.LoadingView
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CommunityRewardDialogViewModel : BaseVM<Any>() {

    private val mutableRewardTypes = MutableLiveData<List<RewardTypeBean>>()
    val rewardTypes: LiveData<List<RewardTypeBean>> = mutableRewardTypes


    /**
     * With no replay, a status emitted while nothing is collecting is dropped, so observers must
     * be collecting before a fetch.
     */
    private val mutableLoadingStatus = MutableSharedFlow<LoadingView.StatusType>()
    val loadingStatus: SharedFlow<LoadingView.StatusType> = mutableLoadingStatus

    /**
     * StateFlow starts at 0, gives new collectors the latest total at once, and does not re-emit a
     * total equal to the current one.
     */
    private val mutableCoinTotal = MutableStateFlow<Long>(0L)
    val coinTotal: SharedFlow<Long> = mutableCoinTotal


    /**
     * A null or failed response yields ERROR and a total of 0. A successful response with no body
     * or total yields HIDE and 0.
     */
    fun updateCoinTotal(data: BaseDataModel<CommunityCoinBean>?) {
        // Emitting is suspending, so it runs in viewModelScope, whatever thread the Rx callback
        // arrives on.
        viewModelScope.launch {
            if (data == null || data.isFail) {
                mutableLoadingStatus.emit(LoadingView.StatusType.ERROR)
                mutableCoinTotal.emit(0L)
            } else {
                mutableLoadingStatus.emit(LoadingView.StatusType.HIDE)
                mutableCoinTotal.emit(data.data?.communityCoinTotal ?: 0L)
            }
        }
    }

    fun fetchCoinTotal() {
        val params = HashMap<String, Any>()
        subscriptionMap["communitycoin/getcointotal"]?.run {
            if (!isDisposed) dispose()
        }
        val observable = BTApp.getInstances().httpServer
            .getCoinTotal(BasePresenter.buildGetParams(params))
        val disposable: Disposable = observable.subscribe(
            {
                subscriptionMap["communitycoin/getcointotal"] = null
                updateCoinTotal(it)
            },
            {
                subscriptionMap["communitycoin/getcointotal"] = null
                updateCoinTotal(null)
            })
        subscriptionMap["communitycoin/getcointotal"] = disposable
    }

    fun fetchRewardTypes() {
        val params = HashMap<String, Any>().apply {
            put("code", "9d72540baa3cdbf918a416795db45d78")
        }

        subscriptionMap["setting/getByCode"]?.run {
            if (!isDisposed) dispose()
        }
        val observable = BTApp.getInstances().httpServer
            .fetchRewardTypeList(BasePresenter.buildGetParams(params))
        val disposable: Disposable = observable.subscribe(
            {
                subscriptionMap["setting/getByCode"] = null
                // postValue allows the callback to run off the main thread, and a null payload
                // becomes an empty list, so observers never receive null.
                mutableRewardTypes.postValue(it.data ?: emptyList())
            },
            {
                subscriptionMap["setting/getByCode"] = null

                // A failed request looks the same to observers as a successful one that returns no
                // reward types.
                mutableRewardTypes.postValue(emptyList())
            })
        subscriptionMap["setting/getByCode"] = disposable
    }
}
