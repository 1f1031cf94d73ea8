/*
 * Runs the chat emoji-collection requests: loading the list, adding by URL, uploading image files,
 * pinning and deleting. Each method builds its parameters and first passes any earlier
 * subscription stored under its endpoint key in subscriptionMap to disposeIfNeeded. It then
 * subscribes to the matching HTTP call and stores the new subscription under that key. Success and
 * failure both end up in the one LiveData field kept for each operation, so the UI observes those
 * fields rather than any return value.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.RxUtils

class CollectionEmojiVM : BaseVM<ApiResponse2>() {

    val TAG = "----CollectionEmojiVM----"

    //----------------常用表情模块----------------------
    /**
     * 常用表情列表
     */
    val collectEmojiList = MutableLiveData<BaseDataListModel<CollectEmojiBean>>()

    /**
     * 添加表情结果
     */
    val addEmojiResult = MutableLiveData<BaseDataModel<CollectEmojiBean>>()

    /**
     * 上传图片列表
     */
    val uploadImgResult: MutableLiveData<BaseDataListModel<String>> by lazy { MutableLiveData() }

    /**
     * 置顶表情
     */
    val topEmojiResult = MutableLiveData<BaseDataModel<String>>()

    /**
     * 删除表情
     */
    val deleteEmojiResult = MutableLiveData<BaseDataModel<String>>()

    //-----------------常用表情模块END----------------------


    /**
     * 获取常用表情列表
     */
    fun loadCollectionEmojis() {
        // The list request has no parameters, but the empty map still goes through buildGetParams.
        val paramMap = hashMapOf<String, Any>()
        with(RxUtils.instance) {
            // Clearing an earlier subscription under the same key first means the map tracks at
            // most one request per endpoint. The assignment below then overwrites that entry.
            disposeIfNeeded(subscriptionMap["yunXinImApp/emojiCollectList"])
        }
        subscriptionMap["yunXinImApp/emojiCollectList"] =
            BTApp.getInstances().getHttpServer().fetchEmojiCollectList(BasePresenter.buildGetParams(paramMap))
                .subscribe({ result ->
                    subscriptionMap["yunXinImApp/emojiCollectList"] = null
                    // Resetting the key to null marks the request as finished. postValue is used
                    // because it may be called from any thread, and none is fixed for this call.
                    collectEmojiList.postValue(result)
                }, { e ->
                    subscriptionMap["yunXinImApp/emojiCollectList"] = null
                    // A failure becomes a failed list model carrying the exception text, so
                    // observers handle both outcomes through collectEmojiList alone.
                    collectEmojiList.postValue(BaseDataListModel.onFail("发生错误${e.message}"))
                    AppLogUtil.logError(TAG, "错误 = ${e.message}")
                })
    }

    /**
     * 使用新的网络图片url添加表情
     */
    fun addEmojiFromUrl(picUrl: String) {
        // The URL is sent in a POST body under the picUrl key.
        val paramMap = hashMapOf<String, Any>(
            "picUrl" to picUrl
        )
        with(RxUtils.instance) {
            disposeIfNeeded(subscriptionMap["yunXinImApp/emojiAdd"])
        }
        subscriptionMap["yunXinImApp/emojiAdd"] =
            BTApp.getInstances().getHttpServer().addEmoji(BasePresenter.buildPostBody(paramMap))
                .subscribe({ result ->
                    subscriptionMap["yunXinImApp/emojiAdd"] = null
                    addEmojiResult.postValue(result)
                }, { e ->
                    subscriptionMap["yunXinImApp/emojiAdd"] = null
                    addEmojiResult.postValue(BaseDataModel.onFail("发生错误${e.message}"))
                    AppLogUtil.logError(TAG, "错误 = ${e.message}")
                })
    }

    /**
     * 上传图片
     */
    fun uploadImages(urls: List<String>) {
        with(RxUtils.instance) {
            disposeIfNeeded(subscriptionMap["upload/uploadImgForBusiness"])
        }
        // Unlike the other calls, this one sets its own schedulers: the upload runs on the io
        // scheduler, and its callbacks arrive on the Android main thread.
        subscriptionMap["upload/uploadImgForBusiness"] = BTApp.getInstances().getHttpServer()
            .uploadImages(BasePresenter.buildFilesBody(urls, 3))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                subscriptionMap["upload/uploadImgForBusiness"] = null
                uploadImgResult.postValue(it)
            }, {
                // This failure model carries only the raw exception message, without the prefix
                // the other methods add, and nothing is logged.
                uploadImgResult.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    /**
     * 置顶表情
     */
    fun moveEmojisToTop(collectIds: ArrayList<Int>) {
        // Pinning and deleting both send the id list under the same collectIds key; only the
        // endpoint differs.
        val paramMap = hashMapOf<String, Any>(
            "collectIds" to collectIds
        )
        with(RxUtils.instance) {
            disposeIfNeeded(subscriptionMap["yunXinImApp/emojiTop"])
        }
        subscriptionMap["yunXinImApp/emojiTop"] =
            BTApp.getInstances().getHttpServer().moveEmojiToTop(BasePresenter.buildPostBody(paramMap))
                .subscribe({ result ->
                    subscriptionMap["yunXinImApp/emojiTop"] = null
                    topEmojiResult.postValue(result)
                }, { e ->
                    subscriptionMap["yunXinImApp/emojiTop"] = null
                    // As with every other request here, the error reaches observers as a failed
                    // model, and is also written to the error log under TAG.
                    topEmojiResult.postValue(BaseDataModel.onFail("发生错误${e.message}"))
                    AppLogUtil.logError(TAG, "错误 = ${e.message}")
                })
    }

    /**
     * 删除表情
     */
    fun deleteEmojis(idList: ArrayList<Int>) {
        val paramMap = hashMapOf<String, Any>(
            "collectIds" to idList
        )
        with(RxUtils.instance) {
            disposeIfNeeded(subscriptionMap["yunXinImApp/emojiDel"])
        }
        subscriptionMap["yunXinImApp/emojiDel"] =
            BTApp.getInstances().getHttpServer().deleteEmoji(BasePresenter.buildPostBody(paramMap))
                .subscribe({ result ->
                    subscriptionMap["yunXinImApp/emojiDel"] = null
                    deleteEmojiResult.postValue(result)
                }, { e ->
                    subscriptionMap["yunXinImApp/emojiDel"] = null
                    deleteEmojiResult.postValue(BaseDataModel.onFail("发生错误${e.message}"))
                    AppLogUtil.logError(TAG, "错误 = ${e.message}")
                })
    }

}
