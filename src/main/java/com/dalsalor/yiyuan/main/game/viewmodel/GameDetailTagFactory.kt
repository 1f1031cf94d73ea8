/*
 * Supplies, on every call, a new MutableLiveData for a BaseDataListModel of GameInfoTagBean; no
 * value is present initially.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean

//游戏详情打标
private object GameDetailTagFactory : () -> MutableLiveData<BaseDataListModel<GameInfoTagBean>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<GameInfoTagBean>> = MutableLiveData()
}
