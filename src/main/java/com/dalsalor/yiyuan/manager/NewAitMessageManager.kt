/*
 * Watches received messages, once registerSessionListener has run, for @-mentions of the logged-in
 * account. A group or super-group message that comes from someone else and is not in the group on
 * screen is passed to AitManager. A mention is posted as the latest mention, and the unread flag
 * is set. setCurrentTid records the group on screen and clears the flag when it is the group of
 * the latest mention. groupTeams holds the account's groups; it is replaced by loadAllGroupTeam
 * and patched one group at a time.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.nim.message.SessionServiceFactory
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.nim.group.ImTeam
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Watches incoming group messages for @-mentions of the logged-in account in groups other than the
 * one on screen, and keeps the account's groups for the mention banner.
 */
object NewAitMessageManager {

    /** 我的群（按群id） */
    var groupTeams: MutableMap<String, ImTeam>? = null
        /**
         * Only this object replaces the map; callers still get a mutable map.
         */
        private set

    private val aitMessageLiveData = MutableLiveData<IMMessage>()

    private val hasAitLiveData = MutableLiveData<Boolean>()

    private var currentTid: String? = null

    /**
     * Makes repeated calls register the observer only once.
     */
    private var registered = false

    /**
     * Main dispatcher; SupervisorJob keeps one failing fetch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val receiveObserver = Observer<List<IMMessage>> { messages ->
        val me = NimManager.getInstance().getAccount() ?: return@Observer
        for (message in messages) {
            val team = message.sessionType == SessionTypeEnum.Team || message.sessionType == SessionTypeEnum.SUPER_TEAM
            // Skips single chats, the group on screen and the account's own messages.
            if (!team || message.sessionId == currentTid || message.fromAccount == me) continue
            if (AitManager.isMentioned(message, me)) {
                // postValue hands over only the latest value, so of several mentions posted close
                // together observers may see just the last.
                aitMessageLiveData.postValue(message)
                hasAitLiveData.postValue(true)
            }
        }
    }

    /** 最新一条@我的消息 */
    fun getAitMessageLiveData(): LiveData<IMMessage> = aitMessageLiveData

    /** 是否有未看的@消息 */
    fun getHasAitLiveData(): LiveData<Boolean> = hasAitLiveData

    suspend fun loadAllGroupTeam() {
        // Replaces the whole map with a copy of the freshly loaded groups.
        groupTeams = HashMap(MyGroupListManager.getInstance().loadMyTeams())
    }

    fun registerSessionListener() {
        if (registered) return
        registered = true
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
    }

    /**
     * Fetches the message's group again (e.g. its name was not known yet).
     */
    fun reloadGroupTeamForMessage(message: IMMessage) {
        val tid = message.sessionId ?: return
        scope.launch {
            // When there is no service for the session type or no group is returned, the map stays
            // as it was.
            val team = SessionServiceFactory.createMessageService(message.sessionType.value)?.fetchTeam(tid)
                ?: return@launch
            // Creates the map when loadAllGroupTeam has not run yet.
            val teams = groupTeams ?: HashMap<String, ImTeam>().also { groupTeams = it }
            teams[tid] = team
        }
    }

    /**
     * The group on screen (null when none); its mentions are read there, not announced.
     */
    fun setCurrentTid(tid: String?) {
        currentTid = tid
        // Clears the flag only when the group opened is that of the latest mention; a mention in
        // another group stays flagged.
        if (tid != null && tid == aitMessageLiveData.value?.sessionId) hasAitLiveData.postValue(false)
    }
}
