/*
 * Builds a new MutableLiveData for a BaseDataModel of Get648Bean on every invocation, starting
 * without a value.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.Get648Bean

private object Get648GiftLiveDataFactory : () -> MutableLiveData<BaseDataModel<Get648Bean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<Get648Bean>> = MutableLiveData()
}
