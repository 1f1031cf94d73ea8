/*
 * Backs a "my groups" screen. It loads a topic bean for the signed-in user's subject into the base
 * class through setData, and it builds the list of the user's own teams. Each team is marked with
 * its mute state, emoji-reply notice, red-envelope tip and recent contact. getGroupList runs the
 * red-envelope request in parallel with team loading and the emoji-reply request, publishes to
 * groupData, and then applyRecentContacts sorts and republishes that same list. Rx requests are
 * tracked by key in subscriptionMap, so a repeated call disposes the earlier pending one first.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.manager.ChatRoomExitRecorder
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.RxUtils
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MyGroupViewModel : BaseVM<GameTopicBean>() {

    @JvmField
    val isEmpty: ObservableField<Boolean> = ObservableField(false)
    /**
     * Holds the running getGroupList coroutine so that the next call can cancel it before starting
     * again.
     */
    var groupJob: Job? = null

    val groupData: MutableLiveData<ArrayList<GroupItemBean>> by lazy { MutableLiveData<ArrayList<GroupItemBean>>() }

    fun getTrackData(): TrackData {
        val simpleName = MyGroupViewModel::class.java.simpleName
        return TrackData.create(simpleName, simpleName)
    }

    fun loadEmptyTopicData() {
        val userInfo = UserManager.getInstance().userData ?: return
        val params = HashMap<String, Any>()
        val key = "subjectfront/newgetappsubjectrelbyid"
        params["subjectid"] = userInfo.subjectId
        //取消之前未完成的请求
        RxUtils.disposeIfNeeded(subscriptionMap[key])

        // Work is subscribed on the io scheduler and delivered on the main thread, so setData runs
        // on the main thread.
        val observable = BTApp.getInstances().getHttpServer().getAppSubjectRelById(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val subscription = observable.subscribe({

            // Clears the entry on success so that a later call finds nothing left to dispose.
            subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
            setData(it)
        }, {
            // On failure a bean with code -1 is still passed to setData, so observers always
            // receive a result.
            val gameTopicBean = GameTopicBean()
            gameTopicBean.code = -1
            setData(gameTopicBean)
        })

        subscriptionMap[key] = subscription
    }

    fun getIsEmptyValue() = isEmpty

    fun openTopic(view: View){
        val trackData = getTrackData()
        UserManager.getInstance().userData?.let {
            GameTopicActivity.start(view.context, it.subjectId, trackData)
        }
    }

    /**
     * When refreshGroupList is false, the current groupData list (or an empty one) is reused
     * instead of reloading teams, but emoji replies, tips and recent contacts are still refreshed.
     */
    fun getGroupList(refreshGroupList: Boolean = true) {
        groupJob?.cancel()

        // An uncaught exception in the coroutine is only logged, so groupData and isEmpty keep
        // their previous values.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            Log.d(javaClass.simpleName, "getGroupList被取消")
        }
        groupJob = viewModelScope.launch(exceptionHandler) {
            // Started before the team list is built so the red-envelope request overlaps team
            // loading and the emoji-reply request.
            val redEnvelopeTipsDeferred = async {
                getRedEnvelopeTips()
            }

            val groupItemBeanList = if (refreshGroupList) {
                ArrayList<GroupItemBean>().apply {
                    val myTeams = MyGroupListManager.getInstance().loadMyTeams()
                    for (key in myTeams.keys) {
                        val team = myTeams[key]
                        // Only teams whose isMyTeam is true are listed; a null entry is skipped.
                        if (team?.isMyTeam == true) {
                            val myAccount = NimManager.getInstance().account
                            // Mute is false when no account is signed in.
                            val isMute =  myAccount != null && DisturbHelper.getInstance().isDisturbed(myAccount, team.id)
                            add(GroupItemBean("", team, isMute))
                        }
                    }
                }
            } else {
                // Reusing this list means the steps below change objects already held by
                // groupData.
                groupData.value ?: ArrayList()
            }

            val emoReply = getEmoReply(groupItemBeanList)
            groupItemBeanList.forEach { group ->
                emoReply.find { it.tid == group.team.id }?.let {
                    group.emoReply = it
                }
            }
            val result = redEnvelopeTipsDeferred.await()
            groupItemBeanList.forEach { group ->
                group.showTips = result.contains(group.team.id)
            }
            isEmpty.set(groupItemBeanList.size <= 0)
            // Must be set before getRecentData, because applyRecentContacts reads groupData.value.
            groupData.value = groupItemBeanList
            getRecentData()
        }
    }

    private suspend fun getRecentData() {
        GroupSessionManager.getInstance().let {
            val map = it.getOrFetchRecentContacts()
            applyRecentContacts(map)
        }
    }

    /**
     * 获取未抢群红包的群信息
     */
    private suspend fun getRedEnvelopeTips() = suspendCancellableCoroutine<List<String>> {
        // Cancellation disposes whatever request is stored under this key at that moment.
        it.invokeOnCancellation {
             RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getHbRedPoint"])
        }
        val key = "yunXinImApp/getHbRedPoint"
        //前序检查:取消上次离开后没有完成的请求
        RxUtils.disposeIfNeeded(subscriptionMap[key])
        val observable = BTApp.getInstances().getHttpServer().getHbRedPoint(BasePresenter.buildGetParams(LinkedHashMap()))

        val disposable = observable
            .map { it.data ?: listOf() }
            .subscribe({ redTipsList ->
                it.resume(redTipsList)
            }, { error ->
                error.printStackTrace()
                // Errors resume with an empty list, so await does not throw for a failed request
                // and no group shows a tip.
                it.resume(emptyList())
            })

        subscriptionMap[key] = disposable
    }

    private suspend fun getEmoReply(groupItemBeanList: List<GroupItemBean>) = suspendCancellableCoroutine<List<EmoReplyNoticeInfo>> {

        // Exit times are keyed by team id.
        val exitTimeInSeconds = ChatRoomExitRecorder.getExitTimesInSeconds()
        // Only teams in the given list are sent. For example, exits {a:100, z:50} with groups [a]
        // send [{tid:a, exitTime:100}].
        val map = exitTimeInSeconds
            .filter { (tid, _) -> tid in groupItemBeanList.map { group -> group.team.id } }
            .map { (tid, exitTime) -> mapOf("tid" to tid, "exitTime" to exitTime) }

        val body = BasePresenter.buildPostBody(mutableMapOf<String, Any>("exitList" to map))

        val disposable = BTApp.getInstances().getHttpServer().getEmoReplyNotice(body)
            .map {
                it.data ?: listOf()
            }
            .subscribe({ emoReplyNoticeInfos ->
                it.resume(emoReplyNoticeInfos)
            }, { error ->
                error.printStackTrace()
                it.resume(emptyList())
            })

        // Disposes this request directly, since it is not stored in subscriptionMap.
        it.invokeOnCancellation {
            disposable.dispose()
        }
    }

    /**
     * 设置最近会话
     */
    private fun applyRecentContacts(map: ConcurrentHashMap<String, RecentContact>) {
        // Relies on getGroupList having published groupData first; the same list instance is
        // updated in place.
        val list = groupData.value as ArrayList<GroupItemBean>
        for ((_, recentContact) in map) {
            for (teamListRespBean in list) {
                // Matches each recent contact to a group by team id; a group with no match keeps
                // its earlier recentContact.
                if (teamListRespBean.team.id ==recentContact.contactId) {
                    teamListRespBean.recentContact = recentContact
                }
            }
        }
        ReceiverUtil.getInstance().sortGroupItems(list)
        // Reassigning the sorted list notifies observers a second time after the first publish in
        // getGroupList.
        groupData.value = list
    }

}
