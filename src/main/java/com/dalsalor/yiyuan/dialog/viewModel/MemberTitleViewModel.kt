/*
 * Sends a follow or unfollow request for a member through the app's HTTP server and reports
 * success to the caller on the main thread. One such request at a time is tracked under the
 * "membersinfo/focusmembers" key of the shared subscriptionMap.
 */
package com.dalsalor.yiyuan.dialog.viewModel

import app.callback.OnIndexCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils
import java.util.HashMap
import io.reactivex.android.schedulers.AndroidSchedulers

class MemberTitleViewModel : BaseViewModel() {


    /**
     * 关注、取关用户
     */
    fun followMember(openid: String, focusStatus: Int, listener: OnIndexCallback) {
        val params: MutableMap<String, Any> = HashMap()
        params["openid"] = openid
        params["focusStatus"] = focusStatus

        // Any earlier follow request under this key goes to disposeIfNeeded first, so a quick
        // second tap leaves only the newest request tracked.
        RxUtils.disposeIfNeeded(subscriptionMap["membersinfo/focusmembers"])
        val subscription = BTApp.getInstances().httpServer.focusMembers(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            subscriptionMap["membersinfo/focusmembers"] = null
            if (it.code == 0) {
                listener.onIndex(focusStatus)
            }
        }, {
            subscriptionMap["membersinfo/focusmembers"] = null
        })
        subscriptionMap["membersinfo/focusmembers"] = subscription
    }

}
