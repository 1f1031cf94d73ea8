/*
 * Holds a process-wide red-dot flag for new community posts. `startObserving` asks the server for
 * the flag when the logged-in user changes and posts the answer to `newTipEvent`. `hasNewTip`
 * reads the last posted value.
 */
package com.dalsalor.yiyuan.main.community.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils

/**
 * 新帖红点控制类
 */
object CommunityNewTipHelper {
    val newTipEvent = SingleLiveEvent<Boolean>()
    /**
     * Stops the user observer from being registered twice. It is cleared on the owner's ON_DESTROY
     * so a later owner can register again.
     */
    private var observing = false
    var currentUserId = ""

    fun startObserving(owner: LifecycleOwner) {
        try {
            if (!observing) {
                // 切换账号时重新拉取红点状态
                UserManager.getInstance().userDataLiveData()
                    .observe(owner) { userData ->
                        if (userData != null && userData.id != currentUserId) {
                            // The id is saved before fetching, so later emissions for the same
                            // user do not fetch again.
                            currentUserId = userData.id
                            fetchMyFocusCommentMassage()
                        }
                    }
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        observing = false
                    }
                })
                observing = true
            }

            // This runs on every call, even when already observing, so each call refreshes a
            // logged-in user's flag.
            if (AccountUtils.isLoggedIn()) {
                currentUserId = AccountUtils.getUserId()
                fetchMyFocusCommentMassage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fetchMyFocusCommentMassage() {
        val paramsMap = HashMap<String, Any>()
        BTApp.getInstances().httpServer
            .getMyFocusCommentMassage(BasePresenter.buildGetParams(paramsMap))
            .subscribe({ data ->
                newTipEvent.postValue(data.data?.showRedPoint == 1)
            }, {
                // Any request error hides the red dot.
                newTipEvent.postValue(false)
            })
    }

    /**
     * This is null until the first post, which counts as no tip.
     */
    fun hasNewTip() = newTipEvent.value ?: false
}
