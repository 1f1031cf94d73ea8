/*
 * Fetches a user's profile record and medal list from the HTTP service by openid and posts each
 * result to its own LiveData for observers. Each load tracks its in-flight request in
 * subscriptionMap under its own key, and passes any earlier request under that key to
 * disposeIfNeeded before starting. The entry is cleared when the request succeeds or fails.
 * Profile failures post nothing, while a finished medal request posts either the response or an
 * empty TypeMedalListBean.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.TypeMedalListBean
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 个人资料
 */
class PersonalFilesVM : BaseVM<PersonalFilesResult>() {

    // 个人资料
    val personalFilesData: MutableLiveData<PersonalFilesResult> by lazy {  MutableLiveData<PersonalFilesResult>() }

    // 用户勋章
    val personalMedalData: MutableLiveData<TypeMedalListBean> by lazy { MutableLiveData<TypeMedalListBean>() }

    companion object {
        /**
         * These constants are only used as subscriptionMap keys here; neither is passed to the
         * request calls.
         */
        private const val PERSONAL_FILES_KEY = "membersinfo/getmembersinforecordlist"

        private const val PERSONAL_PUBLISH_MEDAL_KEY = "medal/getUserMedalMain"
    }

    /**
     * 用户个人资料
     *
     * @param openId 用户openId，用于获取指定用户资料
     */
    fun loadPersonalFiles(openId: String) {
        val map = mutableMapOf<String, Any>()
        map["openid"] = openId
        // Passing the older profile request to disposeIfNeeded before issuing a new one leaves
        // only the newest request tracked under this key.
        RxUtils.instance.disposeIfNeeded(subscriptionMap[PERSONAL_FILES_KEY])
        val subscription = BTApp.getInstances().httpServer.getMembersInfoRecordList(setGetParams(map))
                .compose(RxUtils.instance.transformDataModel())
                .subscribe({
                    subscriptionMap[PERSONAL_FILES_KEY] = null
                    personalFilesData.postValue(it)
                }, {
                    subscriptionMap[PERSONAL_FILES_KEY] = null
                })
        // Keeping the handle under the key is what lets the next call hand this request to
        // disposeIfNeeded.
        subscriptionMap[PERSONAL_FILES_KEY] = subscription
    }

    /**
     * 用户勋章
     */
    fun loadPersonalMedals(openId: String) {
        val map = mutableMapOf<String, Any>()
        map["openid"] = openId
        RxUtils.instance.disposeIfNeeded(subscriptionMap[PERSONAL_PUBLISH_MEDAL_KEY])
        val subscription = BTApp.getInstances().httpServer.getUserMedalMain(setGetParams(map))
                .subscribe({
                    subscriptionMap[PERSONAL_PUBLISH_MEDAL_KEY] = null
                    // A null body becomes an empty TypeMedalListBean, so observers are not sent
                    // null.
                    if (it != null) {
                        personalMedalData.postValue(it)
                    } else {
                        personalMedalData.postValue(TypeMedalListBean())
                    }
                }, {
                    subscriptionMap[PERSONAL_PUBLISH_MEDAL_KEY] = null
                    personalMedalData.postValue(TypeMedalListBean())
                })
        subscriptionMap[PERSONAL_PUBLISH_MEDAL_KEY] = subscription
    }

}
