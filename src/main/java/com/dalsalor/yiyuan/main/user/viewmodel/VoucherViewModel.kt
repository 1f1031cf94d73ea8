/*
 * Runs the voucher screen's network requests and hands their results to observers. Each public
 * method builds a parameter map, sends one request, and posts the response or a failure model into
 * its own LiveData or StateFlow. Rx requests are kept in the shared subscriptionMap under a fixed
 * key. A new call disposes the earlier one under that key, so only the latest request of each kind
 * delivers a result. Coroutine requests run in viewModelScope and catch their own exceptions with
 * runCatching, so a failed request posts nothing (or false for the red point) instead of crashing.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import crash.CrashReporter.report as reportErrorMessage

class VoucherViewModel : BaseVM<ApiResponse2>() {

    /**
     * 代金券列表
     */
    val voucherListResult = MutableLiveData<BaseDataModel<List<VoucherBase>>>()

    /**
     * 领取代金券
     */
    val voucherOperateResult = MutableLiveData<BaseDataModel<Any?>>()

    /**
     * 代金券详情
     */
    val voucherDetailResult = MutableLiveData<BaseDataModel<Voucher>>()

    /**
     * 设置默认小号
     */
    val defaultAccountResult = MutableLiveData<BaseDataModel<Any?>>()

    /**
     * 游戏详情
     */
    val gameInfoResult = MutableLiveData<GameInfoResult>()

    /**
     * 游戏论坛的红点
     */
    val forumRedPointFlow = MutableStateFlow(false)

    /**
     * 即将上线代金券列表
     */
    val foreShowVouchersResult = MutableLiveData<BaseDataModel<List<VoucherBase>>>()


    //消除掉对应的红点
    fun notifyRedPointRemove(gameId: Int) {
        // The runCatching result is discarded, so a failed request is dropped silently and the
        // caller never learns whether the red point was cleared.
        viewModelScope.launch {
            runCatching {
                val map = HashMap<String, Any>()
                map["infoType"] = RedPoint.VOUCHER_PREVIEW.type
                map["gameid"] = gameId //游戏的gameId
                BTApp.instances.httpServerKt.updateAppRedPoint(setPostParams(map))
            }
        }
    }

    //获得上面代金券的红点
    fun queryForumRedPoint(gameId: Int) {
        viewModelScope.launch {
            val resultModel = runCatching {
                val map = HashMap<String, Any>()

                map["pointTypes"] = listOf(RedPoint.VOUCHER_PREVIEW.type)
                map["gameid"] = gameId
                BTApp.instances.httpServerKt.getAppRedPoints(setPostParams(map))
            }.getOrNull()

            val redPointList = resultModel?.data
            // The flag is true only when the request did not throw, the model is not marked
            // failed, the data is non-null, and some entry is a VOUCHER_PREVIEW point with
            // pointNum above zero. For example, a single VOUCHER_PREVIEW entry with pointNum 0
            // gives false. An exception makes resultModel null, which also gives false.
            val show = (resultModel != null && !resultModel.isFail && redPointList != null)
                    && redPointList.any { it != null && it.pointType == RedPoint.VOUCHER_PREVIEW.type && it.pointNum > 0 }

            // StateFlow compares values for equality, so emitting the same value as the current
            // one does not notify collectors again.
            forumRedPointFlow.emit(show)
        }
    }


    fun setDefaultSmallAccount(bean: SmallAccountBean, gameId: Int) {
        val params = HashMap<String, Any>()
        params["gameUserName"] = bean.account
        params["gameId"] = gameId

        // The previous default-account request is cancelled first, so a late response from it
        // cannot overwrite defaultAccountResult.
        RxUtils.dispose(subscriptionMap["user/setGameUsers/default"])

        val subscription = BTApp.instances.httpServer.setGameUsersDefault(setGetParams(params))
            .subscribe({ baseDataModel ->
                baseDataModel.data = bean
                // The success model's data was replaced with the chosen bean just above, so
                // observers receive the account that was set rather than the server payload.
                defaultAccountResult.postValue(baseDataModel)
            }, {
                defaultAccountResult.postValue(BaseDataModel.onFail(it.message))
                reportErrorMessage(it)
            })

        subscriptionMap["user/setGameUsers/default"] = subscription
    }

    /**
     * 获取即将上线代金券列表
     */
    fun getForeShowVouchers(gameId: Int, gameUserId: String) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["guId"] = gameUserId

        // This runs on the IO dispatcher, so results must go through postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val resp = runCatching {
                BTApp.instances.httpServerKt.getForeshowVouchers(params)
            }.getOrNull()

            // A null response means the request threw; nothing is posted and observers keep their
            // previous value.
            if (resp != null) {
                // The list has no null entries; the nullable element type is only how the API is
                // declared.
                @Suppress("UNCHECKED_CAST")
                foreShowVouchersResult.postValue(resp as BaseDataModel<List<VoucherBase>>)
            }
        }
    }


    fun getGameDetail(gameId: Int, errorConsumer: ErrorMessageHandler<String>?) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        // This null-and-isDisposed check does the same job as the RxUtils.dispose calls in the
        // other methods: it cancels any game-detail request still in flight.
        var disposable: Disposable? = subscriptionMap["game/getGameDetail"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // both callbacks on the main thread.
        disposable = BTApp.instances.httpServer.getGameDetail(BasePresenter.buildGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ baseDataModel ->
                subscriptionMap["game/getGameDetail"] = null
                // A null model returns without posting anything, after the map entry has already
                // been cleared.
                baseDataModel ?: return@subscribe

                // A non-zero code is still posted so observers can react. The error message is
                // shown through errorConsumer before the post.
                if (baseDataModel.code == 0) {
                    gameInfoResult.postValue(baseDataModel)
                } else {
                    errorConsumer?.showErrorMsg(baseDataModel.message)
                    gameInfoResult.postValue(baseDataModel)
                }
            }, {
                subscriptionMap["game/getGameDetail"] = null
                // On error, a placeholder result with code -1 and an empty DataBean is posted, so
                // observers can read data without a null check.
                val localResult = GameInfoResult().apply {
                    errorConsumer?.showErrorMsg("发生错误$it")
                    this.code = -1
                    data = GameInfoResult.DataBean()
                }
                gameInfoResult.postValue(localResult)
                reportErrorMessage(it)
            })

        subscriptionMap["game/getGameDetail"] = disposable
    }


    /**
     * 获取代金券列表
     */
    fun getListData(gameId: Int, gameUserId:String) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        // guId is sent only when gameUserId is non-empty; otherwise the list is requested by
        // gameId alone.
        if (!TextUtils.isEmpty(gameUserId)) {
            params["guId"] = gameUserId
        }

        RxUtils.dispose(subscriptionMap["voucher/qvoucherlist"])

        val subscription = BTApp.instances.httpServer.getVoucherList(setGetParams(params))
            .subscribe({
                subscriptionMap["voucher/qvoucherlist"] = null
                voucherListResult.postValue(it)
            }, {
                voucherListResult.postValue(BaseDataModel.onFail(it.message))
                reportErrorMessage(it)
            })

        subscriptionMap["voucher/qvoucherlist"] = subscription
    }


    fun getVoucher(voucherId: Int, gameUserId: String) {
        val params = HashMap<String, Any>()
        params["voucherId"] = voucherId
        params["gameUserId"] = gameUserId

        RxUtils.dispose(subscriptionMap["voucher/getvoucher/new"])

        // Claiming a voucher sends its parameters through setPostParams_encode, the only request
        // in this class that uses it.
        val subscription = BTApp.instances.httpServer.receiveVoucher(setPostParams_encode(params))
            .subscribe({
                subscriptionMap["voucher/getvoucher/new"] = null
                voucherOperateResult.postValue(it)
            }, {
                voucherOperateResult.postValue(BaseDataModel.onFail(it.message))
                reportErrorMessage(it)
            })

        subscriptionMap["voucher/getvoucher/new"] = subscription
    }

    fun getVoucherDetail(voucherId: Int, id: Int, byId: Boolean, gameUserId:String) {
        val params = HashMap<String, Any>()
        // byId selects the endpoint. When true, both id and voucherId are sent to
        // getMyVoucherDetailById. When false, id is sent under the key voucherId and the voucherId
        // argument is ignored: id=7 and voucherId=3 send voucherId=7, plus guId if it is
        // non-empty.
        val observable = if (byId) {
            params["id"] = id
            params["voucherId"] = voucherId
            BTApp.instances.httpServer.getMyVoucherDetailById(setGetParams(params))
        } else {
            params["voucherId"] = id
            if (!TextUtils.isEmpty(gameUserId)) {
                params["guId"] = gameUserId
            }
            BTApp.instances.httpServer.getMyVoucherDetailByGuId(setGetParams(params))
        }

        // The observable is built first, but the previous detail request is disposed before the
        // new one subscribes, so at most one stays live.
        RxUtils.dispose(subscriptionMap["voucher/getmyvoucherdetail"])

        // The map stores the Disposable returned by subscribe, and the success handler resets this
        // entry to null once the request completes.
        subscriptionMap["voucher/getmyvoucherdetail"] = observable.subscribe({
            subscriptionMap["voucher/getmyvoucherdetail"] = null
            voucherDetailResult.postValue(it)
        }, {
            voucherDetailResult.postValue(BaseDataModel.onFail(it.message))
            reportErrorMessage(it)
        })
    }

}
