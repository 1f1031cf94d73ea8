/*
 * Loads the system emoji list and publishes it through the emojiList LiveData. Both outcomes
 * arrive as a BaseDataListModel, with an exception turned into onFail carrying its message.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.utils.RxUtils

class SysEmojiViewModel : BaseViewModel() {
    val emojiList = MutableLiveData<BaseDataListModel<SysEmojiBean>>()
    fun getSysEmojiData(){
        val params = HashMap<String, Any>()
        val key = "yunXinImApp/emojicommon/getlist"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val subs = BTApp.getInstances().httpServer.getSysEmojiList(setGetParams(params))
            .subscribe({
                subscriptionMap[key] = null
                // postValue is used because no observeOn is applied, so this callback may run off
                // the main thread.
                emojiList.postValue(it)

            }, { throwable ->
                emojiList.postValue(BaseDataListModel.onFail(throwable.message))
            })
        this.subscriptionMap[key] = subs
    }
}
