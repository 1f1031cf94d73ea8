/*
 * Creates a distinct MutableLiveData carrying a BaseDataModel of GameInfoDownTipsBean for each
 * call, with a null value until one is set.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean

private object GameInfoDownLoadTipsFactory :
    () -> MutableLiveData<BaseDataModel<GameInfoDownTipsBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<GameInfoDownTipsBean>> =
        MutableLiveData()
}
