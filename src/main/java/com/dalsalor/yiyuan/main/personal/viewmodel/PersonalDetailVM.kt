/*
 * Backs a personal profile screen: it fetches member details, follows or unfollows a member, and
 * saves a new signature. Every request follows the same pattern. Any pending request under its
 * endpoint key in subscriptionMap is disposed, the new disposable is stored, and the key is
 * cleared in both callbacks. Results are posted to LiveData fields that are created on first use.
 * Failures go to the optional ErrorMsgView, so nothing is shown when it is null.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ErrorMsgView
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalDetailVM : BaseVM<PersonalDetailResult>() {

    val personalDetailResult by lazy {
        MutableLiveData<PersonalDetailResult>()
    }

    val updateSignatureResult by lazy {
        MutableLiveData<String>()
    }

    /**
     * Receives the focusStatus that was sent, not a value read from the response, and only when
     * the server returns code 0.
     */
    val followMemberResult by lazy {
        MutableLiveData<Int>()
    }

    fun followMember(openid: String, focusStatus: Int, onError: ErrorMsgView<String>?) {
        val pageData: HashMap<String, Any> = HashMap()
        pageData["openid"] = openid
        pageData["focusStatus"] = focusStatus
        val key = "membersinfo/focusmembers"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        // This response is not passed through transformDataModel, so the success callback checks
        // the code field by hand.
        val disposable = BTApp.getInstances().httpServer.focusMembers(setPostParams(pageData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[key] = null
                    // Code 0 counts as success. Any other code shows the server's message instead
                    // of posting a result.
                    when (it.code) {
                        0 -> {
                            followMemberResult.postValue(focusStatus)
                        }
                        else -> {
                            onError?.showErrorMsg(it.message)
                        }
                    }
                }, { e ->
                    subscriptionMap[key] = null
                    onError?.showErrorMsg(e.message)
                })
        subscriptionMap[key] = disposable
    }

    fun getPersonalDetail(type: Int, openId: String, accId: Int, onError: ErrorMsgView<String>?) {
        val pageData: HashMap<String, Any> = HashMap()
        pageData["type"] = type
        pageData["openid"] = openId
        pageData["accid"] = accId

        val key = "membersinfo/details"
        RxUtils.disposeIfNeeded(subscriptionMap[key])

        // transformDataModel turns the response into the PersonalDetailResult that the success
        // callback posts. The query is built with BasePresenter.buildGetParams rather than
        // setGetParams.
        val disposable = BTApp.getInstances().httpServer.getMembersDetails(BasePresenter.buildGetParams(pageData))
                .compose(RxUtils.transformDataModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap[key] = null
                    personalDetailResult.postValue(it)
                }, { e ->
                    subscriptionMap[key] = null
                    // The fixed prefix is joined to the throwable's string form, not just its
                    // message.
                    onError?.showErrorMsg("发生错误" + e)
                })
        subscriptionMap[key] = disposable
    }


    //修改签名
    fun updateSignature(content: String, onError: ErrorMsgView<String>?) {
        val pageData: HashMap<String, Any> = HashMap()
        pageData["membersDesc"] = content
        val key = "membersinfo/updatemembersdesc"
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val disposable = BTApp.getInstances()
                .httpServer
                .updateMembersDesc(setPostParams(pageData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    when (it.code) {
                        0 -> {
                            // Posts the submitted text, so observers can show the new signature
                            // without fetching the details again.
                            updateSignatureResult.postValue(content)
                        }
                        else -> {
                            onError?.showErrorMsg(it.message)
                            // trackModifySignaturePopupSaveClick(false) runs on both failure
                            // paths, a rejected code and a thrown error. This method never calls
                            // it with true.
                            GGSMD.trackModifySignaturePopupSaveClick(false)

                        }
                    }
                }, { e ->
                    subscriptionMap[key] = null
                    onError?.showErrorMsg(e.message)
                    GGSMD.trackModifySignaturePopupSaveClick(false)
                })
        subscriptionMap[key] = disposable
    }
}
