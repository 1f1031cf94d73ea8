/*
 * When the top red-envelope request fails, this handler nulls that request's entry in the
 * subscription map. It then posts a placeholder tips bean built from 1, an empty list and a fixed
 * error text.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean

internal class RedEnvelopeTopErrorHandler(private val viewModel: ChartRoomViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.subscriptionMapOf().put("yunXinImApp/getImHbList", null)
        // postValue, unlike setting value, may be called from any thread.
        viewModel.topRedEnvelopeLiveData.postValue(TopRedEnvelopeTipsBean(1, arrayListOf<RedEnvelopeBean>(), "异常"))
    }
}
