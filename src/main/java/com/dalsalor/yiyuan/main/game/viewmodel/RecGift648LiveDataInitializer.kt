/*
 * Factory function object returning a new, empty MutableLiveData for a BaseDataModel of
 * Gift648Code on each call.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648Code

object RecGift648LiveDataInitializer : () -> MutableLiveData<BaseDataModel<Gift648Code>> {
    override fun invoke(): MutableLiveData<BaseDataModel<Gift648Code>> = MutableLiveData()
}
