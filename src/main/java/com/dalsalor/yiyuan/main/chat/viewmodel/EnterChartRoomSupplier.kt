/*
 * Each call of the supplier creates a fresh, empty MutableLiveData for room-entry data, so callers
 * never share one.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.bean.chart.EnterChartBean

internal typealias EnterChartRoomSupplier = Function0<MutableLiveData<EnterChartBean>>

internal fun createEnterChartRoomSupplier(): EnterChartRoomSupplier = {
    MutableLiveData()
}
