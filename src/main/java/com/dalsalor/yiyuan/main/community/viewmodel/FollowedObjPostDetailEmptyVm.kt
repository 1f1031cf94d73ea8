/*
 * Loads a list of recommended communities and users and toggles the follow status of single
 * entries in it. The loaded list goes into LiveData. A follow call sends the flipped status, and
 * only on success does it change the item in place. It then posts that item's index in the current
 * list, so observers can refresh one row. A position is posted only when the item is found in the
 * loaded list, so loadRecommendList should have produced the list first.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.RecommendCommunityBean
import com.dalsalor.yiyuan.bean.RecommendListBean
import com.dalsalor.yiyuan.bean.RecommendUserBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.SafeToastUtils

class FollowedObjPostDetailEmptyVm(application: Application) : AndroidViewModel(application) {

    /**
     * Kept so that a new load can cancel the request still running.
     */
    private var recommendListJob: Job? = null
    private var followCommunityJob: Job? = null
    private var followUserJob: Job? = null

    private val recommendList = MutableLiveData<RecommendListBean>()
    /**
     * Index in communityList of the last item whose follow status changed.
     */
    private val communityPosition = MutableLiveData<Int>()
    private val userPosition = MutableLiveData<Int>()

    fun followCommunity(item: RecommendCommunityBean) {
        // A previous call is not cancelled, so every sent toggle has its result applied to its
        // item.
        followCommunityJob = viewModelScope.launch(CommunityFollowErrorHandler()) {
            // If the id or status is null, the coroutine ends without sending a request.
            val communityId = item.communityId ?: return@launch
            val focusStatus = (item.focusStatus ?: return@launch)
            // Example: 0 becomes 1, and 1 or any other value becomes 0.
            val targetStatus = if (focusStatus == 0) 1 else 0

            val params = arrayMapOf<String, Any?>().also {
                it["type"] = 1
                it["communityId"] = communityId
                it["status"] = targetStatus
                it["gameId"] = item.gameId
            }
            val model =
                BTApp.getInstances().httpServerKt.focusCommunity(BasePresenter.buildPostBody(params))
            if (model.isFail) return@launch
            // The item is changed only after the server reports success, so the list shows the
            // status the server accepted.
            item.focusStatus = targetStatus
            // indexOf compares with equals. If the list was reloaded and no longer holds this
            // item, the result is -1 and no position is posted.
            recommendList.value?.communityList?.indexOf(item)?.takeIf { it != -1 }?.let {
                communityPosition.value = it
            }
        }
    }

    fun followUser(item: RecommendUserBean) {
        followUserJob = viewModelScope.launch(UserFollowErrorHandler()) {
            val openId = item.openid ?: return@launch
            val focusStatus = (item.focusStatus ?: return@launch)
            val targetStatus = if (focusStatus == 0) 1 else 0

            val params = arrayMapOf<String, Any>().also {
                it["openid"] = openId
                it["focusStatus"] = targetStatus
            }
            val model =
                BTApp.getInstances().httpServerKt.focusMembers(BasePresenter.buildPostBody(params))
            // The server message is toasted whether the request succeeds or fails.
            SafeToastUtils.showAppToastSafe(model.message)
            if (model.isFail) return@launch
            item.focusStatus = targetStatus
            recommendList.value?.userList?.indexOf(item)?.takeIf { it != -1 }?.let {
                userPosition.value = it
            }
        }
    }

    /**
     * Exposes a read-only view so that only this class sets the list.
     */
    fun getRecommendList() = recommendList as LiveData<RecommendListBean>

    fun loadRecommendList(sourcePage: Int) {
        // Cancelling first stops an older, slower response from overwriting a newer page's list.
        recommendListJob?.cancel()
        recommendListJob = viewModelScope.launch(RecommendListErrorHandler()) {
            val params = arrayMapOf<String, Any>().apply {
                put("sourcePage", sourcePage)
            }
            val model = BTApp.getInstances().httpServerKt.getRecommendCommunities(
                BasePresenter.buildGetParams(
                    params
                )
            )
            // On failure the list already loaded is kept.
            if (model.isFail) return@launch
            recommendList.value = model.data
        }
    }

    fun getCommunityPosition(): LiveData<Int> {
        return communityPosition
    }

    fun getUserPosition(): LiveData<Int> {
        return userPosition
    }
}
