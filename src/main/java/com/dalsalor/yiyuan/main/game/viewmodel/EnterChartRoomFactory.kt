/*
 * Returns a fresh MutableLiveData for EnterChartBean on every call, with no value assigned yet.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.chart.EnterChartBean

private object EnterChartRoomFactory : () -> MutableLiveData<EnterChartBean> {
    override fun invoke(): MutableLiveData<EnterChartBean> = MutableLiveData()
}
