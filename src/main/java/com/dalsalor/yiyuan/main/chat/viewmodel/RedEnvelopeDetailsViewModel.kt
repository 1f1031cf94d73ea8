/*
 * Fetches one page of the record for a red envelope identified by tid, hbId and pollingId. The
 * payload reaches observers through BaseVM's setData, and null is set on failure.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean
import com.dalsalor.yiyuan.utils.RxUtils

class RedEnvelopeDetailsViewModel : BaseVM<RedEnvelopeDetailsBean?>() {

    /**
     * 拉取获得红包详情数据
     * @param tid tid
     * @param hbId hbId
     * @param pollingId pollingId
     * @param pageNo 页码
     * @param pageSize 页容量
     */
    fun loadRecordDetails(
        tid: String,
        hbId: String,
        pollingId: String,
        pageNo: Int,
        pageSize: Int = 20
    ) {
        val params: HashMap<String, Any> = hashMapOf(
            "pageNo" to pageNo, "pageSize" to pageSize, "tid" to tid, "hbId" to hbId, "pollingId" to pollingId
        )

        // A new page request cancels a pending one under the same key, so with rapid paging only
        // the latest result arrives.
        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getImHbRecord"])

        // Without transformDataModel, the response's data is passed on whatever its status. On an
        // error, observers see null.
        val subscribe = BTApp.getInstances().httpServer.getImHbRecord(BasePresenter.setGetParams(params))
            .subscribe({ info ->
                setData(info?.data)
            }) { _ -> setData(null) }

        subscriptionMap["yunXinImApp/getImHbRecord"] = subscribe
    }
}
