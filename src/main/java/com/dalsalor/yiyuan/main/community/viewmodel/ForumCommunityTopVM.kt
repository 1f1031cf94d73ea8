package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The forum tab's top row: the circles to show (one group of them at a time) and the unread prompt
 * of the selected circle's group chat.
 */
class ForumCommunityTopVM : ViewModel() {

    private val _communityList = MutableLiveData<Pair<BaseDataModel<ForumCommunityBean>, Boolean>>()

    /** The list answer, and whether another group may still be asked for when it lacks the wanted circle. */
    val communityListLiveData: LiveData<Pair<BaseDataModel<ForumCommunityBean>, Boolean>> = _communityList

    private val _unReadPrompt = MutableLiveData<Pair<ChatGroupPromptType, String>>()

    /** The prompt type and its text: an unread count, or a label such as "[有人@我]". */
    val unReadPromptLiveData: LiveData<Pair<ChatGroupPromptType, String>> = _unReadPrompt

    private var listRequest: Disposable? = null

    /**
     * Loads the circles, pointing the server at communityId when one is wanted (0: none).
     */
    fun loadCommunityList(communityId: Int = 0, canRetry: Boolean = false) {
        listRequest?.dispose()
        val params = HashMap<String, Any?>()
        if (communityId > 0) params["communityId"] = communityId
        listRequest = BTApp.getInstances().httpServer
            .getForumCommunityList(BasePresenter.buildGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _communityList.value = it to canRetry
            }, {
                _communityList.value = BaseDataModel.onFail<ForumCommunityBean>("网络异常") to false
            })
    }

    /**
     * Saves the pinned circles in the given order; a failed request comes back as a failed model.
     */
    suspend fun editTopCommunityList(communityIds: List<Int>): BaseDataModel<Unit> = withContext(Dispatchers.IO) {
        val params = HashMap<String, Any?>()
        params["communityIds"] = communityIds.joinToString(",")
        runCatching {
            BTApp.getInstances().httpServer.editTopCommunity(BasePresenter.buildPostBody(params)).blockingFirst()
        }.getOrElse { BaseDataModel.onFail<Unit>("网络异常") }
    }

    /**
     * Reads the group's recent contact and posts its unread prompt; no unread message clears it.
     */
    fun loadUnReadMsg(tid: String) {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    val contact = result?.firstOrNull { it.contactId == tid }
                    if (contact == null || contact.unreadCount <= 0) {
                        _unReadPrompt.value = ChatGroupPromptType.MSG to ""
                        return
                    }
                    viewModelScope.launch {
                        val type = NimManager.getInstance().getUnReadType(contact, 10)
                        _unReadPrompt.value = type to promptText(type, contact.unreadCount)
                    }
                }
            })
    }

    private fun promptText(type: ChatGroupPromptType, count: Int): String = when (type) {
        ChatGroupPromptType.AIT, ChatGroupPromptType.AT -> "[有人@我]"
        ChatGroupPromptType.RED_PACKAGE -> "[红包]"
        ChatGroupPromptType.WIKI -> "[攻略]"
        ChatGroupPromptType.ACTIVITY -> "[活动]"
        ChatGroupPromptType.REPLY -> "[有人回复我]"
        else -> count.toString()
    }

    override fun onCleared() {
        listRequest?.dispose()
    }
}
