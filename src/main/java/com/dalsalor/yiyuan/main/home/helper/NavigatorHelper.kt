/*
 * Process-wide holder, reached through getInstance, that relays a RecomTopResult and a guide-tip
 * signal to observers through LiveData, and keeps a persisted guide-tip flag under one preference
 * key.
 */
package com.dalsalor.yiyuan.main.home.helper

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.utils.PreferenceUtils

class NavigatorHelper {

    val resultLiveData = MutableLiveData<RecomTopResult>()
    val guideTipLiveData = MutableLiveData<Unit>()

    fun postResult(result: RecomTopResult) {
        // postValue hands the value to the main thread, and only the latest of several quick posts
        // is delivered.
        resultLiveData.postValue(result)
    }

    fun postGuideTip() {
        guideTipLiveData.postValue(Unit)
    }

    fun isGuideTipShown(): Boolean {
        return PreferenceUtils.getBoolean2("community_guide_tip", false)
    }

    fun shouldShowGuideTip(): Boolean {
        // This writes true under the key that isGuideTipShown reads, and returns whatever
        // putBoolean returns.
        return PreferenceUtils.putBoolean("community_guide_tip", true)
    }

    companion object {

        private val sharedInstance by lazy { NavigatorHelper() }

        @JvmStatic
        fun getInstance(): NavigatorHelper = sharedInstance
    }
}
