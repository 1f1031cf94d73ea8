/*
 * Creates a separate MutableLiveData holding a BaseDataListModel of GiftWelfareBean per
 * invocation; its value remains null until assigned.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean

//游戏详情礼包
private object GiftWelfareLiveDataFactory :
    () -> MutableLiveData<BaseDataListModel<GiftWelfareBean>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<GiftWelfareBean>> =
        MutableLiveData()
}
