/*
 * Creates a new MutableLiveData wrapping a BaseDataModel of GameDrainageBean each time it is
 * invoked; its value is null until assigned.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.other.GameDrainageBean

private object DrainageModelFactory : () -> MutableLiveData<BaseDataModel<GameDrainageBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<GameDrainageBean>> = MutableLiveData()
}
