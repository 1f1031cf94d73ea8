/*
 * Holds the LiveData that card screens observe and nests the success callbacks that fill it. Every
 * nested callback first sets its key in the inherited subscriptionMap to null, then handles the
 * payload. The wrapped-response callbacks route on code: 0 posts the data, while any other code
 * shows the server message and a null response shows "error" through the optional ErrorMsgView.
 * Failures before a response arrives go to the separate error callbacks, which show fixed texts.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.bean.card.UserCardBean
import com.dalsalor.yiyuan.bean.recharge.RechargeData
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData

class MoneyCardViewModel : BaseVM<List<MoneyCardBean>>() {

    /**
     * Filled only by InvestCardListSuccess, which posts the whole list unchanged.
     */
    val cardList = MutableLiveData<List<MoneyCardBean>>()

    /**
     * Posted by PaySuccess, pairing the response with the type that callback was built with.
     */
    val rechargeData = MutableLiveData<RechargeWrapData>()

    /**
     * Posted only when a UserCardSuccess response has code 0.
     */
    val userCardData = MutableLiveData<UserCardBean>()

    /**
     * Receives the whole response, not just its data, on code 0.
     */
    val orderStatusData = MutableLiveData<ApiResponse2>()

    val receiveAwardData = MutableLiveData<ApiResponse2>()

    // Callbacks that write to the protected subscriptionMap are nested here so they can reach it.

    internal class InvestCardListSuccess(private val viewModel: MoneyCardViewModel) : (List<MoneyCardBean>) -> Unit {
        // postValue is allowed from any thread; LiveData delivers the value to observers on the
        // main thread.
        override fun invoke(list: List<MoneyCardBean>) {
            viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
            viewModel.cardList.postValue(list)
        }
    }

    internal class MoneyCardListSuccess(private val viewModel: MoneyCardViewModel) : (BasePageModel<MoneyCardBean>) -> Unit {
        /**
         * Passes only the current page's result list to the inherited setData rather than to any
         * field declared here.
         */
        override fun invoke(p1: BasePageModel<MoneyCardBean>) {
            viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
            viewModel.setData(p1.dataPage.getResult())
        }
    }

    internal class UserCardSuccess(private val viewModel: MoneyCardViewModel, private val onError: ErrorMsgView<String>?) : (BaseDataModel<UserCardBean>?) -> Unit {
        /**
         * A null response shows "error"; a response with code 1 and message m shows m and posts
         * nothing.
         */
        override fun invoke(p1: BaseDataModel<UserCardBean>?) {
            viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
            if (p1 != null) {
                when (p1.code) {
                    0 -> viewModel.userCardData.postValue(p1.data)
                    else -> onError?.showErrorMsg(p1.message)
                }
            } else {
                onError?.showErrorMsg("error")
            }
        }
    }

    internal class InvestOrderStatusSuccess(private val viewModel: MoneyCardViewModel, private val onError: ErrorMsgView<String>?) : (ApiResponse2?) -> Unit {
        override fun invoke(p1: ApiResponse2?) {
            // The only callback here that clears the investCardOrderStatus key; all the others
            // clear the same subjectfront key.
            viewModel.subscriptionMap["investcard/investCardOrderStatus"] = null
            if (p1 != null) {
                when (p1.code) {
                    0 -> viewModel.orderStatusData.postValue(p1)
                    else -> onError?.showErrorMsg(p1.message)
                }
            } else {
                onError?.showErrorMsg("error")
            }
        }
    }

    internal class PaySuccess(private val viewModel: MoneyCardViewModel, private val type: Int, private val onError: ErrorMsgView<String>?) : (RechargeData?) -> Unit {
        /**
         * type is fixed when the callback is constructed, so one instance serves one kind of
         * payment.
         */
        override fun invoke(p1: RechargeData?) {
            viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
            if (p1 != null) {
                when (p1.code) {
                    // Example: code 0 with type 2 posts RechargeWrapData(p1, 2); observers of
                    // rechargeData get both.
                    0 -> viewModel.rechargeData.postValue(RechargeWrapData(p1, type))
                    else -> onError?.showErrorMsg(p1.message)
                }
            } else {
                onError?.showErrorMsg("error")
            }
        }
    }

    internal class ReceiveAwardSuccess(private val viewModel: MoneyCardViewModel, private val onError: ErrorMsgView<String>?) : (ApiResponse2?) -> Unit {
        /**
         * Same code routing as the other callbacks; on code 0 the full response reaches
         * receiveAwardData.
         */
        override fun invoke(p1: ApiResponse2?) {
            viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
            if (p1 != null) {
                when (p1.code) {
                    0 -> viewModel.receiveAwardData.postValue(p1)
                    else -> onError?.showErrorMsg(p1.message)
                }
            } else {
                onError?.showErrorMsg("error")
            }
        }
    }

}
