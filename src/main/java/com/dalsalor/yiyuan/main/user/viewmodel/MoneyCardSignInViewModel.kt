/*
 * Three sign-in actions (exchange, supplementary sign-in and award collection) each send a POST
 * built from an empty parameter map through the app's http server. A non-null response is posted
 * to the matching LiveData. A null response or a stream error goes instead to the optional onError
 * handler as a message string. Each action keeps its Disposable in subscriptionMap under its own
 * string key. Any earlier subscription under that key is disposed before the new request is
 * subscribed, the new Disposable is stored afterwards, and the success callback puts null back
 * under that key.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MoneyCardSignInViewModel : BaseVM<ApiResponse2>() {

    /**
     * Each field is created on first access and set with postValue, so observers see only the
     * latest response for that action.
     */
    val signInExchange: MutableLiveData<ApiResponse2> by lazy { MutableLiveData<ApiResponse2>() }
    val signInSupplement: MutableLiveData<ApiResponse2> by lazy { MutableLiveData<ApiResponse2>() }
    val signInReceive: MutableLiveData<ApiResponse2> by lazy { MutableLiveData<ApiResponse2>() }

    /**
     * 兑换
     */
    fun exchangeSignIn(onError: ErrorMessageHandler<String>?) {
        val map = HashMap<String, Any>()

        val apiSubscription = subscriptionMap["investcard/exchangesignin"]
        // Any subscription still held under this key is passed to RxUtils.disposeIfNeeded before
        // the request is repeated.
        RxUtils.disposeIfNeeded(apiSubscription)

        val dataList = BTApp.getInstances().httpServer.exchangeSignIn(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                        { subscriptionMap.put("investcard/exchangesignin",null)
                    // A null response skips the LiveData and falls through the elvis branch to the
                    // error handler.
                    it?.run {
                        signInExchange.postValue(it)
                    }?:run {
                        onError?.run {
                            onError.showErrorMsg("error")
                        }
                    }
                },
                        { subscriptionMap.put("investcard/exchangesignin",null)
                    // Stream errors reach the handler as "error:" followed by the throwable's
                    // string form.
                    onError?.run {
                        onError.showErrorMsg("error:$it")
                    }
                }
            )

        subscriptionMap["investcard/exchangesignin"] = dataList
    }

    /**
     * 领取奖励
     */
    fun receiveAward(onError: ErrorMessageHandler<String>?) {
        val map = HashMap<String,Any>()

       val subscriptionContextbyid =  subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        // The earlier award request is disposed directly, but only when it is present and not
        // already disposed.
        if (subscriptionContextbyid!=null&&!subscriptionContextbyid.isDisposed){
            subscriptionContextbyid.dispose()
        }

       val contextbyid = BTApp.getInstances().httpServer.receiveAward(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { subscriptionMap.put("subjectfront/newgetappsubjectrelbyid",null)
                it?.run {
                    signInReceive.postValue(it)
                }?:run {
                    onError?.run {
                        onError.showErrorMsg("error")
                    }
                }
            }
                ,{
                // This error message does not include the throwable.
                onError?.run {
                    onError.showErrorMsg("error1")
                }
            })
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = contextbyid
    }

    /**
     * 补签
     */
    fun supplementSignIn(onError: ErrorMessageHandler<String>?) {
        val map = HashMap<String, Any>()

        val apiSubscription = subscriptionMap["investcard/supplementsignin"]
        // Supplementary sign-in follows the same dispose, subscribe and store order as exchange,
        // but under its own key and LiveData.
        RxUtils.disposeIfNeeded(apiSubscription)

        val dataList = BTApp.getInstances().httpServer.supplementSignIn(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
               { subscriptionMap.put("investcard/supplementsignin",null)
                   it?.run {
                       signInSupplement.postValue(it)
                   }?:run {
                       onError?.run {
                           onError.showErrorMsg("error")
                       }
                   }
                },
                { subscriptionMap.put("investcard/supplementsignin",null)
                    onError?.run {
                        onError.showErrorMsg("error:$it")
                    }
                }
            )

        subscriptionMap["investcard/supplementsignin"] = dataList
    }
}
