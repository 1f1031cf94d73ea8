/*
 * Returns a new MutableLiveData for a BaseDataModel of Gift648InfoBean on every call, unset until
 * a value is assigned.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648InfoBean

private object Gift648InfoFactory : () -> MutableLiveData<BaseDataModel<Gift648InfoBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<Gift648InfoBean>> = MutableLiveData()
}
