/*
 * Clears the upload entry in the view model's subscriptionMap, then passes the first dataList
 * string to onSuccess, or the server message to onFail if the call failed or returned nothing.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import upload.UploadListener

class UploadImageSuccessHandler(private val model: UpLoadImageViewModel, private val listener: UploadListener?) :
    (BaseDataListModel<String>) -> Unit {
    override fun invoke(baseModel: BaseDataListModel<String>) {
        model.uploadSubscriptionMap()["upload/uploadImgForBusiness"] = null

        if (baseModel.isSuccess && baseModel.dataList.isNotEmpty()) {
            listener!!.onSuccess(baseModel.dataList[0], null)
        } else {
            listener!!.onFail(null, baseModel.message)
        }
    }

}
