/*
 * Maps each subject id posted to subjectId to a paged stream of topic history, loaded by GET with
 * that id as the "subjectId" parameter. flatMapLatest drops the previous stream when a new id
 * arrives, and cachedIn keeps loaded pages for the lifetime of viewModelScope.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class GameTopicHistoryVM : BaseVM<Any>() {
    val subjectId = MutableLiveData<String>()

    //需要缓存在VM
    private val _getTopicHistory = subjectId.asFlow().flatMapLatest {
        PagingRequester().addParam("subjectId", it).doGet {
            BTApp.getInstances().httpServerKt.getSubjectReviewPage(it)
        }
    }.cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<TopicHistoryBean>>

    val pagingResult: LiveData<PagingData<TopicHistoryBean>> = _getTopicHistory

    fun setSubjectId(id: String) {
        viewModelScope.launch {
            // postValue hands the id to the main thread later, so loading for it starts after this
            // call returns.
            subjectId.postValue(id)
        }
    }
}
