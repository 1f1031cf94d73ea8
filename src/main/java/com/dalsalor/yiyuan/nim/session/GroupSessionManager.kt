/*
 * Keeps one cache of team and super-team recent contacts, keyed by contact id, and publishes it as
 * LiveData. start registers the SDK observers once, then reloads the cache from
 * queryRecentContacts. Both the observer and that query go through onContacts, which merges team
 * sessions into the map, totals their unread counts and posts each contact it received. Member
 * updates from both kinds of team are turned into TeamMemberInfo and posted as one list. The other
 * methods are thin queries on the ImMessageService picked by session type.
 */
package com.dalsalor.yiyuan.nim.session

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.nim.message.ImMessageService
import app.nim.message.SessionServiceFactory
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.superteam.SuperTeamServiceObserver
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Group sessions of the logged-in IM account: recent contacts, the total unread count of team
 * sessions and team member changes, as LiveData.
 */
class GroupSessionManager private constructor() {

    companion object {
        /**
         * lazy locks its first initialization by default, so threads calling getInstance at the
         * same moment still share one instance.
         */
        private val instanceLazy = lazy { GroupSessionManager() }

        @JvmStatic
        fun getInstance(): GroupSessionManager = instanceLazy.value
    }

    /** 群会话未读总数 */
    val unreadCountLiveData = MutableLiveData<Int>()

    /** 群成员变化 */
    val membersLiveData = MutableLiveData<List<TeamMemberInfo>>()

    /**
     * Gets one value per team contact. Values posted from a background thread can replace each
     * other before the main thread reads them, so an observer may not see every contact.
     */
    private val recentContactLiveData = MutableLiveData<RecentContact>()

    /**
     * A LinkedHashMap keeps the order in which ids were first added. Updating an id that is
     * already there replaces its value without moving it. Every read and write holds
     * synchronized(contacts).
     */
    private val contacts = LinkedHashMap<String, RecentContact>()

    /**
     * Guards only the observer registration; the contact query in start runs on every call.
     */
    private var started = false

    /**
     * Each list is merged into the cache, not swapped in, so contacts missing from a list keep
     * their cached entry.
     */
    private val recentContactObserver = Observer<List<RecentContact>> { list -> onContacts(list) }

    /**
     * Each event sets membersLiveData to only that event's members; members from earlier events
     * are not merged in.
     */
    private val memberObserver = Observer<List<TeamMember>> { list ->
        set(membersLiveData, list.map { TeamMemberInfo.fromTeamMember(it) })
    }

    /**
     * Writes the same LiveData as the ordinary-team observer, so the latest event from either kind
     * of team is what observers see.
     */
    private val superMemberObserver = Observer<List<SuperTeamMember>> { list ->
        set(membersLiveData, list.map { TeamMemberInfo.fromSuperTeamMember(it) })
    }

    fun getRecentContactLiveData(): LiveData<RecentContact> = recentContactLiveData

    /**
     * Registers the observers once per process and loads the current recent contacts.
     */
    fun start() {
        if (!started) {
            started = true
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
            NIMClient.getService(TeamServiceObserver::class.java).observeMemberUpdate(memberObserver, true)
            NIMClient.getService(SuperTeamServiceObserver::class.java).observeMemberUpdate(superMemberObserver, true)
        }
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // Clearing first makes the cache match the query result. A failed query (null
                    // result) leaves it empty and posts an unread total of 0.
                    synchronized(contacts) { contacts.clear() }
                    onContacts(result ?: emptyList())
                }
            })
    }

    /** 最近会话（群会话） */
    fun getRecentContacts(): List<RecentContact> = synchronized(contacts) { ArrayList(contacts.values) }

    /** Team recent contacts by contact id; queried from the IM service while none are known. */
    suspend fun getOrFetchRecentContacts(): ConcurrentHashMap<String, RecentContact> {
        // Queries only when the cache is empty; a cache that has entries is returned as it is.
        if (synchronized(contacts) { contacts.isEmpty() }) {
            val list = suspendCancellableCoroutine<List<RecentContact>> { cont ->
                NIMClient.getService(MsgService::class.java).queryRecentContacts()
                    .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                        override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                            // A failure resumes with an empty list, so the cache stays empty and
                            // the next call queries again.
                            cont.resume(result ?: emptyList())
                        }
                    })
            }
            onContacts(list)
        }
        // Returns a copy, so callers can change it without touching the cache.
        return synchronized(contacts) { ConcurrentHashMap(contacts) }
    }

    private fun onContacts(list: List<RecentContact>) {
        // The total covers every cached contact, not just this list. Example: with A=3 and B=2
        // cached, a list holding only A with 0 unread gives A=0, B=2, and a total of 2.
        val unread = synchronized(contacts) {
            list.filter { isTeamSession(it.sessionType) }.forEach { contacts[it.contactId] = it }
            contacts.values.sumOf { it.unreadCount }
        }
        // Posted after the lock is released; contacts that are not team sessions are neither
        // cached nor posted.
        list.filter { isTeamSession(it.sessionType) }.forEach { set(recentContactLiveData, it) }
        set(unreadCountLiveData, unread)
    }

    private fun <T> set(liveData: MutableLiveData<T>, value: T) {
        // On the main thread the value is set at once. On other threads postValue hands it to the
        // main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    /**
     * A null session type gives false.
     */
    fun isTeamSession(sessionType: SessionTypeEnum?): Boolean =
        sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM

    /**
     * Returns null when no service is given; queryTeamMember does the same.
     */
    fun getTeamMember(imMsg: ImMessageService?, tid: String, account: String?): TeamMemberInfo? =
        imMsg?.queryTeamMemberBlock(tid, account)

    fun queryTeamMember(imMsg: ImMessageService?, tid: String, account: String?): TeamMemberInfo? =
        imMsg?.queryTeamMemberBlock(tid, account)

    /** Whether the logged-in user is (still) a member of the team; ShareUtil checks it before a share ("是否在群中"). */
    fun isTeamMuted(sessionType: Int, tid: String): Boolean =
        SessionServiceFactory.createMessageService(sessionType)?.queryTeamBlock(tid)?.isMyTeam == true

    /** 群消息是否提醒 */
    fun isTeamNotify(sessionType: Int, tid: String): Boolean =
        SessionServiceFactory.createMessageService(sessionType)?.queryTeamBlock(tid)
            ?.getMessageNotifyType != TeamMessageNotifyTypeEnum.Mute

    fun updateMyTeamNick(sessionType: Int, tid: String, nick: String, callback: RequestCallback<Void>) {
        // When no service exists for the session type, nothing is sent and the callback is never
        // called.
        SessionServiceFactory.createMessageService(sessionType)?.updateMyTeamNick(tid, nick)?.setCallback(callback)
    }
}
