/*
 * Creates a new, empty MutableLiveData for group detail data each time it is invoked.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean

internal object NoticeLiveDataProvider : () -> MutableLiveData<NinGroupDetailBean> {
    override fun invoke(): MutableLiveData<NinGroupDetailBean> {
        return MutableLiveData<NinGroupDetailBean>()
    }
}
