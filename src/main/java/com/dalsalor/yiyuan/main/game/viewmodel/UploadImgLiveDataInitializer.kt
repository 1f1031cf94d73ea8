/*
 * Factory function object returning a new, empty MutableLiveData for a BaseDataListModel of String
 * on each call.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel

object UploadImgLiveDataInitializer : () -> MutableLiveData<BaseDataListModel<String>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<String>> = MutableLiveData()
}
