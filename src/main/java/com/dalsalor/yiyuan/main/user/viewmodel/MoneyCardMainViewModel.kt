package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MoneyCardMainViewModel : BaseVM<MoneyCardMemberInfoBean>() {

    val userData by lazy { MutableLiveData<MoneyCardMemberInfoBean>() }

    val payData by lazy { MutableLiveData<RechargeWrapData>() }

    val payStatus by lazy { MutableLiveData<ApiResponse2?>() }

    val limitActivitiesLiveData by lazy { MutableLiveData<MoneyCardLimitActivitiesBean>() }

    //获取页面基础数据信息
    fun getMoneyCardMemberInfo(onError: ErrorMessageHandler<String>?) {
        val params = HashMap<String, Any?>()
        // Disposing the request still stored under this endpoint key means only the latest call
        // can post to userData, so a repeated call replaces the earlier one.
        RxUtils.dispose(subscriptionMap["investcard/getmemberinfonew"])
        // The key is set back to null in both callbacks, so the map holds only requests still in
        // flight.
        subscriptionMap["investcard/getmemberinfonew"] = BTApp.getInstances().httpServer.getMemberInfoNew(setGetParams(params))
            .compose(RxUtils.transformDataModel())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                subscriptionMap["investcard/getmemberinfonew"] = null
                userData.postValue(bean)
            }, { e ->
                subscriptionMap["investcard/getmemberinfonew"] = null
                // The throwable's toString is appended to the text, so the exception class and its
                // message reach the handler.
                onError?.showErrorMsg("发生错误$e")
            })
    }

    /**
     * Same pattern as getMoneyCardMemberInfo, but it reads the response code itself instead of
     * going through RxUtils.transformDataModel.
     */
    fun getLimitActivities(mOnError: ErrorMessageHandler<String>?){
        val params = HashMap<String,Any?>()
        // The earlier request under this key is disposed inline, and only when it has not already
        // been disposed.
        val disposable = subscriptionMap["investCardLimit/getActivityDetail"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and the callbacks run
        // on the main thread.
        subscriptionMap["investCardLimit/getActivityDetail"] =
            BTApp.getInstances().httpServer.getLimitActivityDetail(setGetParams(params))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ result ->
                    subscriptionMap["investCardLimit/getActivityDetail"] = null
                    // There are three outcomes. Code 0 posts data, any other code passes the
                    // server message to the handler, and a null result shows "error".
                    result?.run {
                        if (code == 0) {
                            limitActivitiesLiveData.postValue(data)
                        } else {
                            mOnError?.showErrorMsg(message)
                        }
                    } ?: mOnError?.showErrorMsg("error")
                }, {
                    // A thrown error shows "error1", which keeps it apart from the "error" shown
                    // for a null result.
                    mOnError?.showErrorMsg("error1")
                })
    }

    /**
     * activityId is only sent when withActivity is true, so otherwise any string may be passed and
     * it is ignored.
     */
    fun pay(cardId: Int, type: Int, activityId:String,withActivity: Boolean,
             onError: ErrorMessageHandler<String>?) {
        val params = HashMap<String, Any?>()
        params["cardId"] = cardId
        params["type"] = type
        if (withActivity){
            params["activityId"] = activityId
            // activityType is always 0 whenever an activity is attached.
            params["activityType"] = 0
        }
        // wap is sent as 1 on every purchase.
        params["wap"] = 1
        RxUtils.dispose(subscriptionMap["investcard/investCardBuy"])
        subscriptionMap["investcard/investCardBuy"] = BTApp.getInstances().httpServer.investCardBuy(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBean ->
                subscriptionMap["investcard/investCardBuy"] = null
                if (responseBean != null) {
                    if (responseBean.code == 0) {
                        // type is stored with the response so payData observers know which payment
                        // type was requested, e.g. type 2 gives RechargeWrapData(responseBean, 2).
                        payData.postValue(RechargeWrapData(responseBean, type))
                    } else {
                        // code 1010 is reported before the error message is shown
                        if (responseBean.code == 1010){
                            GGSMD.newCardPayLimitView()
                        }
                        onError?.showErrorMsg(responseBean.message)
                    }
                } else {
                    // A null response and a thrown error both show the same "error" text here.
                    onError?.showErrorMsg("error")
                }
            }, { e ->
                subscriptionMap["investcard/investCardBuy"] = null
                onError?.showErrorMsg("error")
            })
    }

    /**
     * Asks for the status of orderId and posts the whole response to payStatus when its code is 0,
     * otherwise it passes the message to mOnError.
     */
    fun investcardorderstatus(orderId: String,
                                 mOnError: ErrorMessageHandler<String>?) {
        // The map's value type is non-null here, unlike the other methods, since orderId is a
        // non-null String.
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        val disposable = subscriptionMap["investcard/investCardOrderStatus"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        subscriptionMap["investcard/investCardOrderStatus"] = BTApp.getInstances().httpServer.investCardOrderStatus(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ result ->
                subscriptionMap["investcard/investCardOrderStatus"] = null
                result?.run {
                    if (code == 0) {
                        // payStatus takes a nullable type, but this method only posts the non-null
                        // response with code 0.
                        payStatus.postValue(this)
                    } else {
                        mOnError?.showErrorMsg(this.message)
                    }
                } ?: mOnError?.showErrorMsg("error")
            }, { e ->
                mOnError?.showErrorMsg("error1")
            })
    }
}
