/*
 * When the top red-envelope request succeeds, this handler nulls its subscription-map entry, as
 * the error handler does, and posts the received bean unchanged.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean

internal class RedEnvelopeTopSuccessHandler(private val viewModel: ChartRoomViewModel)
    : Function1<TopRedEnvelopeTipsBean, Unit> {
    override fun invoke(data: TopRedEnvelopeTipsBean) {
        viewModel.subscriptionMapOf().put("yunXinImApp/getImHbList", null)
        viewModel.topRedEnvelopeLiveData.postValue(data)
    }
}
