/*
 * Loads the network emoji tab titles and the emoji list of one tab from the HTTP server, and lets
 * the user collect an emoji into their own set, publishing results through LiveData and an event.
 * All three requests follow one pattern: each owns a fixed key in subscriptionMap, and a new call
 * disposes any request still running under that key. The slot is cleared to null when the response
 * or error arrives. List failures reach observers only through the optional ErrorMessageHandler,
 * never through the LiveData.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.utils.LogUtils

class NetworkEmojiVM : BaseVM<ApiResponse2>() {


    /**
     * Tag used by LogUtils.logError when any of the three requests fails with a thrown error.
     */
    private val logTag = "----NetworkEmojiVM-----"

    //分类标题列表
    val tabListLiveData: MutableLiveData<List<NetworkEmojiTabBean>> = MutableLiveData()

    //emoji列表
    val emojiListLiveData: MutableLiveData<List<NetworkEmojiBean>> = MutableLiveData()

    //添加自定义emoji返回
    val collectResultEvent = SingleLiveEvent<BaseDataModel<String>>()

    /**
     * 添加emoji到自定义emoji列表
     */
    fun addEmojiToSelfEmoji(
        emojiId: Int,
        onError: ErrorMessageHandler<String>? = null
    ) {
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["emojiId"] = emojiId

        // Only one collect request is kept running: an unfinished earlier one is disposed, so its
        // result never reaches collectResultEvent.
        val oldSubscribe = subscriptionMap["yunXinImApp/emojiCollect"]
        if (oldSubscribe != null && !oldSubscribe.isDisposed) {
            oldSubscribe.dispose()
        }

        val subscription = BTApp.getInstances().httpServer
            .getAddEmojiResponse(BasePresenter.buildPostBody(paramsMap))
            .subscribe({
                subscriptionMap["yunXinImApp/emojiCollect"] = null
                // The whole response is posted whether or not the server accepted the collect, so
                // the observer has to check the model itself.
                collectResultEvent.postValue(it)
            }, {
                subscriptionMap["yunXinImApp/emojiCollect"] = null
                // A thrown error goes only to the handler and the log, so collectResultEvent
                // receives nothing in that case.
                onError?.showErrorMsg("发生错误$it")
                LogUtils.logError(logTag, "错误 = ${it.message}")
            })
        subscriptionMap["yunXinImApp/emojiCollect"] = subscription

    }


    /**
     *   获取emoji列表
     */
    fun getNetworkEmojiList(
        tabId: Int,
        onError: ErrorMessageHandler<String>? = null
    ) {
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["tabId"] = tabId

        // If tab 1 and then tab 2 are requested quickly, the tab 1 request is disposed, so
        // emojiListLiveData ends with tab 2's list rather than whichever answer came back last.
        val oldSubscribe = subscriptionMap["yunXinImApp/emojiTabJoinImageList"]
        if (oldSubscribe != null && !oldSubscribe.isDisposed) {
            oldSubscribe.dispose()
        }

        val subscription = BTApp.getInstances().httpServer
            .getEmojiListResponse(BasePresenter.buildGetParams(paramsMap))
            .subscribe({
                subscriptionMap["yunXinImApp/emojiTabJoinImageList"] = null
                if (it.isSuccess) {
                    // postValue is used because the callback is not assumed to run on the main
                    // thread.
                    emojiListLiveData.postValue(it.dataList)
                } else {
                    // On a non-success response the previously posted list stays in place, and
                    // only the server message is shown.
                    onError?.showErrorMsg(it.message)
                }

            }, {
                subscriptionMap["yunXinImApp/emojiTabJoinImageList"] = null
                onError?.showErrorMsg("发生错误$it")
                LogUtils.logError(logTag, "错误 = ${it.message}")
            })
        subscriptionMap["yunXinImApp/emojiTabJoinImageList"] = subscription

    }


    /**
     *   获取emoji标题列表
     */
    fun getTabList(
        onError: ErrorMessageHandler<String>?
    ) {
        // The tab list takes no parameters, so an empty map is sent.
        val paramsMap: HashMap<String, Any> = HashMap()

        val oldSubscribe = subscriptionMap["yunXinImApp/emojiTabList"]
        if (oldSubscribe != null && !oldSubscribe.isDisposed) {
            oldSubscribe.dispose()
        }

        val subscription = BTApp.getInstances().httpServer
            .getEmojiTabListResponse(BasePresenter.buildGetParams(paramsMap))
            .subscribe({
                subscriptionMap["yunXinImApp/emojiTabList"] = null
                if (it.isSuccess) {
                    tabListLiveData.postValue(it.dataList)
                } else {
                    onError?.showErrorMsg(it.message)
                }


            }, {
                subscriptionMap["yunXinImApp/emojiTabList"] = null
                onError?.showErrorMsg("发生错误$it")
                LogUtils.logError(logTag, "错误 = ${it.message}")
            })
        // Stored after subscribe returns, so the next call can find this request and dispose it.
        subscriptionMap["yunXinImApp/emojiTabList"] = subscription

    }

}
