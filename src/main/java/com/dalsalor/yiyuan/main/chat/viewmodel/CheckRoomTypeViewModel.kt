/*
 * Holds the room-type result in roomTypeData, which GetDisCountBeanOnSuccess and
 * GetDisCountBeanOnFailure post into.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean

class CheckRoomTypeViewModel : BaseVM<ChartRoomTypeBean>() {

    val roomTypeData: MutableLiveData<ChartRoomTypeBean> = MutableLiveData()

}
