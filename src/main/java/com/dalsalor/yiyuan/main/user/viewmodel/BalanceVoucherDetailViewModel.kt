/*
 * Loads a voucher's usage detail list on the IO dispatcher and stores it with setData; any failure
 * shows a toast instead.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.SafeToastUtils

class BalanceVoucherDetailViewModel : BaseVM<List<FaceVoucherUseDetailBean>>() {
    fun getBalanceDetailList(voucherId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, Any?>().apply {
                this["voucherId"] = voucherId
            }
            // runCatching turns a thrown request error into null, which then takes the toast
            // branch below.
            val faceVoucherUseDetailBeans = BTApp.getInstances().getHttpServerKt().runCatching {
                getFaceVoucherUseDetails(
                    BasePresenter.setGetParams(
                        map
                    )
                )
            }.getOrNull()
            val data = faceVoucherUseDetailBeans?.data
            // True only for a non-null response not marked failed; a null response gives null
            // here, not false.
            if (faceVoucherUseDetailBeans?.isFail == false) {
                // Null entries are dropped and a null list becomes empty.
                setData(data?.filterNotNull().orEmpty())
            } else {
                SafeToastUtils.showAppToastSafe(
                    faceVoucherUseDetailBeans?.message ?: "发生错误"
                )
            }
        }
    }
}
