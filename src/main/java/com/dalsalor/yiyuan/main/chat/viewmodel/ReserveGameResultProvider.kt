/*
 * Creates a new MutableLiveData for subscribe-game results on each call, with no initial value
 * set.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.chart.ChartSubscribeGameBean

internal object ReserveGameResultProvider : () -> MutableLiveData<ChartSubscribeGameBean> {
    override fun invoke(): MutableLiveData<ChartSubscribeGameBean> {
        return MutableLiveData<ChartSubscribeGameBean>()
    }
}
