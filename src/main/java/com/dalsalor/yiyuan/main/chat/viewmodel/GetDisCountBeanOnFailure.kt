/*
 * Handles a failed room-type request by discarding the throwable and posting a default-constructed
 * ChartRoomTypeBean, so observers never receive null.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean

/**
 * 请求失败时发布默认的房间类型数据
 */
internal class GetDisCountBeanOnFailure(val viewModel: CheckRoomTypeViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.roomTypeData.postValue(ChartRoomTypeBean())
    }

}
