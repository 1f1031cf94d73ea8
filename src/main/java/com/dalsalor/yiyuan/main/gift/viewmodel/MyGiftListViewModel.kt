/*
 * Loads a paged gift list, recycles (deletes) a gift record, and marks a record as copied, each
 * through one HTTP call whose Rx subscription is stored in subscriptionMap under a fixed key.
 * Before a request starts, any subscription still held under the same key is disposed, so repeated
 * calls keep only the latest one. The entry is set back to null when the call finishes. Results
 * reach observers through setData for the list, operationStatus for delete outcomes and copy
 * failures, and copiedGiftId for a finished copy update.
 */
package com.dalsalor.yiyuan.main.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.ToastUtils2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.utils.RxUtils
import logging.DebugLog
import schedulers.MainSchedulers

class MyGiftListViewModel : BaseVM<PageData<MyGiftBean>?>() {

    /**
     * On a successful delete the value is the list position that was passed in, so the observer
     * knows which row to drop. Failures from both deleteGift and updateCopyStatus also arrive
     * here, carrying the error message.
     */
    val operationStatus = MutableLiveData<BaseDataModel<Int>>()

    /**
     * 删除礼包
     * @param   position 删除item的位置
     */
    fun deleteGift(giftRecordId: Int, position: Int) {
        val params = hashMapOf<String, Any>("giftRecordId" to giftRecordId)

        //先清除之前的消息
        RxUtils.disposeIfNeeded(subscriptionMap["gift/putrecycle"])

        val observable = BTApp.instances.httpServer.postRecycleGift(setPostParams(params))
        subscriptionMap["gift/putrecycle"] = observable.subscribe({ baseDataModel: BaseDataModel<Any?> ->
                subscriptionMap["gift/putrecycle"] = null
                // Only isSuccess is checked and the response data is ignored. postValue is used
                // because this subscription sets no observeOn.
                if (baseDataModel.isSuccess) operationStatus.postValue(BaseDataModel.onSuccess(position)) else
                    operationStatus.postValue(BaseDataModel.onFail(baseDataModel.message))
        }, { e ->
            subscriptionMap["gift/putrecycle"] = null
            operationStatus.postValue(BaseDataModel.onFail(e.message))
        })
    }

    /**
     * 请求礼包数据
     */
    fun getGiftData(pageNo: Int, recycleStatus: Int) {
        val params = HashMap<String, Any?>()
        params["recycleStatus"] = recycleStatus
        params["pageNo"] = pageNo
        // The page size is fixed at 30, while pageNo and recycleStatus are passed through
        // unchanged.
        params["pageSize"] = 30

        RxUtils.disposeIfNeeded(subscriptionMap["gift/list"])

        val observable = BTApp.instances.httpServer.getGiftList(setGetParams(params))
            .compose(RxUtils.transformPageModel<MyGiftBean>())
            .observeOn(MainSchedulers.mainThread())
        subscriptionMap["gift/list"] = observable.subscribe({
            subscriptionMap["gift/list"] = null
            setData(it)
        }, {
            // A failed list load only shows the error as a toast, when a message exists, and
            // leaves the list data untouched.
            it.message?.let { it1 -> ToastUtils2.showToastAsync(it1) }
        })
    }

    val copiedGiftId = MutableLiveData<Int>()

    /**
     * 更新礼包复制状态
     */
    fun updateCopyStatus(giftId: Int) {
        val params = hashMapOf<String, Any>("giftRecordId" to giftId)
        //先清除之前的消息
        RxUtils.disposeIfNeeded(subscriptionMap["gift/updateGiftRecordCopyStatus"])

        val observable = BTApp.instances.httpServer.updateGiftCopyStatus(setPostParams(params))
        subscriptionMap["gift/updateGiftRecordCopyStatus"] = observable.subscribe({ baseDataModel: BaseDataModel<Any?> ->
                subscriptionMap["gift/updateGiftRecordCopyStatus"] = null
                DebugLog.log("updateCopyStatus: ${baseDataModel.message}")
                // The copied id is posted whenever a response arrives, without checking
                // baseDataModel.isSuccess. Only a thrown error goes to operationStatus.
                copiedGiftId.postValue(giftId)
        }, { e ->
            subscriptionMap["gift/updateGiftRecordCopyStatus"] = null
            operationStatus.postValue(BaseDataModel.onFail(e.message))
        })
    }
}
