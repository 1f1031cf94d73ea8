/*
 * Runs the limited-time lucky draw for an activity and publishes the draw result through
 * activitiesLuckyDrawLiveData. The request is subscribed on IoScheduler.io() and observed on the
 * main thread. A draw still running under the same key is disposed first, so only the latest draw
 * reports.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLuckyDrawBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import io.reactivex.android.schedulers.AndroidSchedulers
import scheduler.IoScheduler

class LotteryCardViewModel : BaseVM<MoneyCardMemberInfoBean>() {
    /**
     * Holds only successful draw results; errors go to the handler instead.
     */
    val activitiesLuckyDrawLiveData:MutableLiveData<MoneyCardLuckyDrawBean> by lazy { MutableLiveData() }

    /**
     * 限时抽奖
     */
    fun startLimitActivitiesLuckyDraw(activityId: String,mOnError: ErrorMessageHandler<String>?){
        val key = "investCardLimit/drawLottery"
        val map = HashMap<String, Any?>()
        map["activityId"] = activityId
        // 如果之前请求没有结束，则结束掉
        val subscription = subscriptionMap[key]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
        // The new subscription is stored under the key so the next call can cancel it.
        subscriptionMap[key] = BTApp.getInstances()
            .getHttpServer()
            .drawLottery(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({ bean ->
                subscriptionMap[key] = null
                if (null != bean) {
                    // Code 0 marks success; any other code shows the server's message, and a null
                    // bean shows a fixed error text.
                    if (bean.code == 0) {
                        activitiesLuckyDrawLiveData.postValue(bean.data)
                    } else {
                        mOnError?.showErrorMsg(bean.message)
                    }
                } else {
                    mOnError?.showErrorMsg("error")
                }
            }, { e ->
                mOnError?.showErrorMsg("error1")
            })


    }


}
