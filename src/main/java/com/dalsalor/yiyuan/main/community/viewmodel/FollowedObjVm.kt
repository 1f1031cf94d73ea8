/*
 * Holds the followed communities and followed users as two lists exposed through read-only
 * LiveData. Each load method launches a coroutine in the view-model scope, fetches the first page
 * from the HTTP service, drops null entries and publishes the list. A failure only prints a stack
 * trace, so the previous value stays.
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
import com.dalsalor.yiyuan.bean.FocusCommunityBean
import com.dalsalor.yiyuan.bean.FocusUsersBean

import kotlinx.coroutines.launch

class FollowedObjVm(application: Application) : AndroidViewModel(application) {
    private val focusUsers = MutableLiveData<List<FocusUsersBean>>()

    private val focusCommunities = MutableLiveData<List<FocusCommunityBean>>()

    val focusCommunitiesLiveData: LiveData<List<FocusCommunityBean>>
        get() = focusCommunities

    fun loadFocusCommunities() {
        viewModelScope.launch(FocusCommunitiesErrorHandler()) {
            // Always asks for page 1 of size 10, so at most the first ten are requested.
            val request1 = arrayMapOf<String, Any?>("pageNo" to 1, "pageSize" to 10)

            val focusCommunities1 =
                BTApp.getInstances().httpServerKt.getFocusCommunities(BasePresenter.buildGetParams(request1))
                    .dataPage.getResult()

            // Replaces the whole list instead of appending; setting value needs the main thread,
            // which viewModelScope uses by default.
            focusCommunities.value = focusCommunities1.filterNotNull()
        }
    }

    val focusUsersLiveData: LiveData<List<FocusUsersBean>>
        get() = focusUsers

    fun loadFocusUsers() {
        viewModelScope.launch(FocusUsersErrorHandler()) {
            val request2 = arrayMapOf<String, Any?>("pageNo" to 1, "pageSize" to 10)
            val focusUsers1 = BTApp.getInstances().httpServerKt.getFocusUsers(
                BasePresenter.buildGetParams(request2)
            ).dataPage.getResult()

            // Null entries are dropped, so a result of three items with one null publishes two
            // users.
            focusUsers.value = focusUsers1.filterNotNull()

        }
    }
}
