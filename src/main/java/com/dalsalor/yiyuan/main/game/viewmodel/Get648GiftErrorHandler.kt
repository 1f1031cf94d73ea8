/*
 * Wraps the error message in a failure BaseDataModel and posts it to get648GiftLiveData, so
 * observers see the failure.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

class Get648GiftErrorHandler(private val vm: GameInfoVM)
    : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        vm.get648GiftLiveData.postValue(BaseDataModel.onFail(error.message))
    }
}
