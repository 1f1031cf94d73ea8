/*
 * Wraps a list result with a response code where zero means success. Callers gate work on that
 * code through isSuccess or dealWithSuccess, and the companion factories build ready-made success
 * or failure instances.
 */
package com.dalsalor.yiyuan.bean.base

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.mixiyou.xunwang7.R

open class BaseDataListModel<T>: ApiResponse2() {
    var dataList: List<T> = emptyList()

    /**
     * Any nonzero code counts as failure, including the -1 set by onFail.
     */
    fun isFail(): Boolean =code != 0
    fun dealWithSuccess(
        showError: Boolean = true,
        success: () -> Unit
    ) {
        // The callback runs only for code 0; otherwise a toast appears only when showError is true
        // and the message passes the emptiness check.
        if (isSuccess) {
            success.invoke()
        } else if (StringUtils2.isNotEmpty(message) && showError) {
            ToastHelper.show(message)
        }
    }
    val isSuccess: Boolean get() = code == 0
    companion object {
        fun <T> onSuccess(data: List<T>): BaseDataListModel<T> {
            val baseModel = BaseDataListModel<T>()
            baseModel.dataList =data
            // Setting code 0 makes isSuccess true for the returned instance.
            baseModel.code =0
            return baseModel
        }

        fun <T> onFail(message: String,code: Int): BaseDataListModel<T> {
            val baseModel = BaseDataListModel<T>()
            baseModel.code = code
            baseModel.message = message
            return baseModel
        }

        fun <T> onFail(message: String?): BaseDataListModel<T> {
            val apiDataList = BaseDataListModel<T>()
            // Code -1 marks this as a failure without a server-supplied code.
            apiDataList.code = -1
            apiDataList.message = message
            return apiDataList
        }
        fun <T> onFail(): BaseDataListModel<T> {
            // Delegates to the one-argument overload with the localized system error text, so the
            // code is also -1.
            return onFail(BTApp.context.getString(R.string.system_error))
        }
    }




}
