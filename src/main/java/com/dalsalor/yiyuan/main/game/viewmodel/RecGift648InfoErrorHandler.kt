/*
 * Error callback posting BaseDataModel.onFail with the throwable's message to GameInfoVM's
 * recGift648 through postValue.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

internal class RecGift648InfoErrorHandler(private val vm: GameInfoVM) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        vm.recGift648.postValue(BaseDataModel.onFail(e.message))
    }

}
