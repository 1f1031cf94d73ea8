/*
 * Factory function object that returns a new, empty MutableLiveData for a BaseDataListModel of
 * OneClick648Bean on each call.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.game.OneClick648Bean

object OneClick648LiveDataInitializer : () -> MutableLiveData<BaseDataListModel<OneClick648Bean>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<OneClick648Bean>> = MutableLiveData()
}
