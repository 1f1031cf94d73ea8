/*
 * Holds the chat screen's activity-bar and red-envelope state and exposes each result as read-only
 * LiveData for the screen to observe. initActivityData zips the shortcut-bar request with the
 * red-envelope request and may move one red envelope into the activity list. The later actions
 * (reserve, remind, download, receive, sign-up) change or re-post the cached redPackets list, or
 * post one-off events. Every request's subscription is stored in subscriptionMap under a fixed
 * key, so a new request of the same kind disposes the one still in flight. tid must be set before
 * any request that sends it, or an empty string is sent.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import network.error.CallbackObserver
import app.common.AppConstants
import app.common.SafeToastUtils

class ChatActivityViewModel : BaseViewModel() {
    /**
     * Receives the combined activity list. When a red envelope was merged in by
     * combineActivityAndRedPackets, it is the first entry.
     */
    private val mutableActivityList = MutableLiveData<List<ExpandableActivityBean>>()
    val activityList: LiveData<List<ExpandableActivityBean>> = mutableActivityList

    /**
     * The Boolean is true only when initActivityData posts the list. refreshRedPacket and
     * loadRedPackets always post false.
     */
    private val mutableRedPacketList = MutableLiveData<Pair<List<RedEnvelopeBean>, Boolean>>()
    val redPacketList: LiveData<Pair<List<RedEnvelopeBean>, Boolean>> = mutableRedPacketList

    private val mutableReceivedRedPacket = MutableLiveData<RedEnvelopeBean>()
    val receivedRedPacket: LiveData<RedEnvelopeBean> = mutableReceivedRedPacket

    private val mutableDownload = MutableLiveData<DownloadEntity>()
    val download: LiveData<DownloadEntity> = mutableDownload

    private val mutableRemind = MutableLiveData<RedEnvelopeBean>()
    val remind: LiveData<RedEnvelopeBean> = mutableRemind

    private val mutableActivityId = MutableLiveData<String>()
    val activityId: LiveData<String> = mutableActivityId

    private val mutableGameDetail = MutableLiveData<GetImGameDetailBean>()
    val gameDetail: LiveData<GetImGameDetailBean> = mutableGameDetail

    private val mutableReservedGame = MutableLiveData<GetImGameDetailBean>()
    val reservedGame: LiveData<GetImGameDetailBean> = mutableReservedGame

    /**
     * Local cache of the last red-envelope list. setRedPackets replaces it, the reserve and remind
     * handlers patch it by id, and loadRedPackets() with no argument re-posts it.
     */
    private val redPackets = ArrayList<RedEnvelopeBean>()

    /**
     * Passed to Observable.zip, so it runs only once both requests have emitted. If either request
     * errors, the zipped stream goes to onError and neither result is applied.
     */
    private val activityResultZipper =
        BiFunction<BaseDataModel<List<NimQuickBean>>, TopRedEnvelopeTipsBean, Pair<BaseDataModel<List<ExpandableActivityBean>>, TopRedEnvelopeTipsBean?>> { activities, redPackets ->
            combineActivityAndRedPackets(activities, redPackets)
        }

    /**
     * Loads the shortcut bar and the red-envelope list together for the current tid. Calling it
     * again disposes the previous combined request before the new one is kept.
     */
    fun initActivityData() {
        val params = HashMap<String, Any>()
        params[PARAMS_TID] = tid.orEmpty()
        Observable.zip(
            BTApp.getInstances().httpServer.fetchShortcutBarList(setGetParams(params)),
            BTApp.getInstances().httpServer.fetchImHbList(setGetParams(params)),
            activityResultZipper,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<Pair<BaseDataModel<List<ExpandableActivityBean>>, TopRedEnvelopeTipsBean?>>(null).apply {
                onSubscribe {
                    // Disposing the earlier subscription first means a slow earlier response
                    // cannot overwrite a newer one.
                    subscriptionMap[REQUEST_KEY_FETCH_SHORTCUT_BAR_LIST]?.dispose()
                    subscriptionMap[REQUEST_KEY_FETCH_SHORTCUT_BAR_LIST] = it
                }
                onNext { result ->
                    val (activityResult, redPacketModel) = result
                    // When a red envelope was merged into the list, it becomes the cache as a
                    // single-item list. If the branch below also runs, the cache is then replaced
                    // by the full server list.
                    if (activityResult.isSuccess) {
                        mutableActivityList.postValue(activityResult.data)
                        activityResult.data.find { it is RedEnvelopeBean }?.let {
                            setRedPackets(listOf(it as RedEnvelopeBean))
                        }
                    } else {
                        SafeToastUtils.showAppToastSafe(activityResult.message)
                    }

                    // A null model means the red envelope was already placed in the activity list,
                    // so nothing more is posted. A failure toast appears only when the activity
                    // request succeeded, so a failed activity request does not produce two toasts.
                    if (redPacketModel == null || redPacketModel.code != 0) {
                        if (redPacketModel != null && activityResult.isSuccess) {
                            SafeToastUtils.showAppToastSafe(redPacketModel.message)
                        }
                    } else {
                        // Reached when the red-envelope request succeeded but nothing was merged,
                        // for example when an entry has status 2 or the activity request failed.
                        setRedPackets(redPacketModel.dataList)
                        mutableRedPacketList.postValue(redPacketModel.dataList to true)
                    }
                }
                onError {
                    SafeToastUtils.showAppToastSafe(it.msg)
                }
            })
    }

    /**
     * Runs on the zip thread, before observeOn switches to the main thread. It returns the
     * activity model with its code and message copied, plus either null (red envelope merged) or
     * the untouched red-envelope result.
     */
    private fun combineActivityAndRedPackets(
        activityResult: BaseDataModel<*>,
        redPacketResult: TopRedEnvelopeTipsBean,
    ): Pair<BaseDataModel<List<ExpandableActivityBean>>, TopRedEnvelopeTipsBean?> {
        // Takes the first entry with status 1. When no entry matches, remind is null and nothing
        // is merged.
        val remind = redPacketResult.dataList.find { it.status == 1 }
        val hasReceived = redPacketResult.dataList.any { it.status == 2 }
        // Example: statuses [0, 1] with code 0 give remind = the second entry and hasReceived =
        // false, so it is merged. Statuses [2, 1] set hasReceived, so nothing is merged.
        val redPacket = if (redPacketResult.code == 0 && !hasReceived) remind else null
        val data = ArrayList<ExpandableActivityBean>()
        @Suppress("UNCHECKED_CAST")
        (activityResult.data as List<ExpandableActivityBean>?)?.let { data.addAll(it) }
        // A failed activity request never receives the red envelope, so the caller still gets the
        // raw red-envelope result.
        val shouldAddRedPacket = redPacket != null && activityResult.isSuccess
        if (shouldAddRedPacket) {
            // Inserted at index 0, ahead of the server's activities.
            data.add(0, redPacket as ExpandableActivityBean)
        }
        val combinedBaseDataModel = BaseDataModel<List<ExpandableActivityBean>>()
        combinedBaseDataModel.code = activityResult.code
        combinedBaseDataModel.message = activityResult.message
        combinedBaseDataModel.data = data
        // Returning null here is what tells initActivityData's onNext to skip its own red-envelope
        // handling.
        return if (shouldAddRedPacket) Pair(combinedBaseDataModel, null)
        else Pair(combinedBaseDataModel, redPacketResult)
    }

    /**
     * 刷新红包数据
     */
    fun refreshRedPacket() {
        val params = HashMap<String, Any>()
        params[PARAMS_TID] = tid.orEmpty()
        // Reloads only the red-envelope list for tid. On success it replaces the cache and posts
        // the list with flag false.
        BTApp.getInstances().httpServer.fetchImHbList(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<TopRedEnvelopeTipsBean>(null).apply {
                onSubscribe {
                    subscriptionMap[REQUEST_KEY_FETCH_IM_HB_LIST]?.dispose()
                    subscriptionMap[REQUEST_KEY_FETCH_IM_HB_LIST] = it
                }
                onNext {
                    if (it.code == 0) {
                        setRedPackets(it.dataList)
                        mutableRedPacketList.postValue(it.dataList to false)
                    } else {
                        SafeToastUtils.showAppToastSafe(it.message)
                    }
                }
                onError {
                    SafeToastUtils.showAppToastSafe(it.msg)
                }
            })
    }

    /**
     * With a list, it stores that list in the cache and posts it. With no argument, it re-posts
     * the cache. Either way the flag is false. Because postValue dispatches later on the main
     * thread, observers see only the latest of several quick posts.
     */
    fun loadRedPackets(redPackets: List<RedEnvelopeBean>? = null) {
        val data = if (redPackets != null) {
            setRedPackets(redPackets)
            redPackets
        } else {
            this.redPackets
        }
        mutableRedPacketList.postValue(data to false)
    }

    /**
     * 处理红包按钮的点击事件
     *
     * @param data 红包数据
     * @param state 按钮状态
     * @param trackData [TrackData]实例，动态上报用
     */
    fun handleRedPacketAction(data: RedEnvelopeBean, state: ChatActivityViewRedPacketHolder.ActionButtonState, trackData: TrackData) {
        // States not named here do nothing.
        when (state) {
            ChatActivityViewRedPacketHolder.ActionButtonState.RESERVE -> {
                // Without game info, the click is still reported with game id 0 and an empty name,
                // but no reservation request is sent.
                val gameId = data.imGoodGameVo?.gameId ?: 0
                val gameName = data.imGoodGameVo?.gameName.orEmpty()
                NimManager.getInstance().apply {
                    GGSMD.gameReserveClick(
                        gameId,
                        gameName,
                        roomId,
                        "1",
                        "10",
                        roomName,
                        data.imGoodGameVo?.gameOs.orEmpty(),
                        trackData
                    )
                }
                data.imGoodGameVo?.let {
                    reserveGame(it.gameId, data)
                }
            }

            ChatActivityViewRedPacketHolder.ActionButtonState.DOWNLOAD -> {
                // Reuses the download task already registered for this game id, if there is one.
                // Otherwise it builds a new entity from the red envelope. Either way the chat
                // event info is applied before the entity is posted.
                val downloadEntity = DownloadTaskManager.getExistingInstance().getTaskByGameId(data.imGoodGameVo?.gameId ?: 0) ?: DownloadEntityFactory.instance.fromRedEnvelope(data)
                DownloadEntityFactory.instance.setChatEventInfo(downloadEntity, 31)
                // Re-posts the cached list so the holders bind again.
                loadRedPackets()
                mutableDownload.postValue(downloadEntity)
                GGSMD.reportStartDownloadClick(downloadEntity, AppConstants.appType)
            }

            ChatActivityViewRedPacketHolder.ActionButtonState.RECEIVE -> {
                // No request is sent here. Observers receive a copy with status 1, and the
                // original bean is left unchanged.
                mutableReceivedRedPacket.postValue(data.copy(status = 1))
                NimManager.getInstance().apply {
                    GGSMD.redEnvelopeReceiveClick(
                        roomId,
                        roomName,
                        data.type,
                        data.id,
                        data.pollingId
                    )
                }
            }

            ChatActivityViewRedPacketHolder.ActionButtonState.REMIND -> {
                // Only posts the bean and reports the click. The remind request itself is sent by
                // setRedPacketRemind.
                mutableRemind.postValue(data)
                NimManager.getInstance().apply {
                    GGSMD.reportRedEnvelopeRemindClick(
                        roomId,
                        roomName,
                        data.type,
                        data.id,
                        data.pollingId
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Also called after a remind succeeds. It reports with currentSessionId, whereas the other
     * trackers pass roomId.
     */
    fun trackRedPacketShow(data: RedEnvelopeBean) {
        NimManager.getInstance().apply {
            GGSMD.redEnvelopePopupClickReport(
                currentSessionId,
                roomName,
                data.id,
                data.pollingId,
                true
            )
        }
    }

    /**
     * Called with the sign-up result after a game-detail sign-up. Any missing game id is reported
     * as "0".
     */
    fun trackGameDetail(data: GetImGameDetailBean, result: Boolean) {
        NimManager.getInstance().apply {
            GGSMD.reportShortcutBarDownloadPopupClick(
                roomId,
                roomName,
                data.activityName.orEmpty(),
                true,
                (data.gameId ?: 0).toString(),
                result
            )
        }
    }

    /**
     * support and signResult are passed through as given. Callers pass false for support when
     * sign-up could not go ahead.
     */
    fun trackSignUp(data: NimQuickBean, support: Boolean = true, signResult: Boolean? = null) {
        NimManager.getInstance().apply {
            GGSMD.reportShortcutBarSignupClick(
                currentSessionId,
                roomName,
                data.activityTitle,
                support,
                signResult
            )
        }
    }

    /**
     * Shares REQUEST_KEY_GAME_RESERVE with the other overload, so starting either one disposes a
     * pending call from the other.
     */
    fun reserveGame(gameId: Int, data: RedEnvelopeBean) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        BTApp.getInstances().httpServer.gameReserve(BasePresenter.setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<ReserveRusult>(null).apply {
                onSubscribe {
                    subscriptionMap[REQUEST_KEY_GAME_RESERVE]?.dispose()
                    subscriptionMap[REQUEST_KEY_GAME_RESERVE] = it
                }
                onNext {
                    if (it.code == 0) {
                        // A data value of 1 means the reservation was made. Any other value with
                        // code 0 shows the cancel toast and leaves the cache untouched.
                        when (it.data) {
                            1 -> {
                                // The game info is round-tripped through JSON into a new
                                // GameInfoResult.DataBean, so setting reserve = 1 does not touch
                                // the object held by the old bean. If parsing returns null, the
                                // copied bean has no game info.
                                SafeToastUtils.showAppToastSafe("预约成功")
                                //更新红包列表
                                val newRedPacket = data.copy(
                                    imGoodGameVo = data.imGoodGameVo?.let { gameVo ->
                                        GsonUtils.fromJsonString(
                                            GsonUtils.toJson2(
                                                gameVo
                                            ),
                                            GameInfoResult.DataBean::class.java
                                        )?.apply {
                                            reserve =
                                                1
                                        }
                                    }
                                )
                                // Entries are matched by id, so only the reserved envelope
                                // changes. The result replaces the cache through loadRedPackets.
                                val newRedPackets = redPackets.map { r ->
                                    if (r.id == newRedPacket.id) newRedPacket else r
                                }
                                loadRedPackets(redPackets = newRedPackets)
                            }
                            else -> {
                                SafeToastUtils.showAppToastSafe("取消预约成功")
                            }
                        }
                    } else {
                        SafeToastUtils.showAppToastSafe(it.message)
                    }
                }
                onError { SafeToastUtils.showAppToastSafe(it.msg) }
            })
    }

    /**
     * Used from the game-detail flow. Sign-up follows only when code is 0 and data is 1. Any other
     * response shows the server message and stops there.
     */
    fun reserveGame(data: GetImGameDetailBean) {
        val map = HashMap<String, Any>()
        map["gameId"] = data.gameId ?: 0
        BTApp.getInstances().httpServer.gameReserve(BasePresenter.setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<ReserveRusult>(null).apply {
                onSubscribe {
                    subscriptionMap[REQUEST_KEY_GAME_RESERVE]?.dispose()
                    subscriptionMap[REQUEST_KEY_GAME_RESERVE] = it
                }
                onNext {
                    if (it.code == 0 && it.data == 1) {
                        SafeToastUtils.showAppToastSafe("预约成功")
                        // Relies on activityId having been copied onto the detail by
                        // checkActivitySignUp. Without it, an empty id is sent to activitySignUp.
                        activitySignUp(data)
                    } else {
                        SafeToastUtils.showAppToastSafe(it.message)
                    }
                }
                onError { SafeToastUtils.showAppToastSafe(it.msg) }
            })
    }

    /**
     * Sends hbId, pollingId and tid as POST parameters. On success it reports the event, marks the
     * envelope with remindStatus 1 in a new list, and re-posts that list.
     */
    fun setRedPacketRemind(data: RedEnvelopeBean) {
        val map = HashMap<String, Any>()
        map[PARAMS_HB_ID] = data.id
        map[PARAMS_POLLING_ID] = data.pollingId
        map[PARAMS_TID] = tid.orEmpty()
        BTApp.getInstances().httpServer.setHbRemind(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<BaseDataModel<String>>(null).apply {
                onSubscribe {
                    // Uses a literal key rather than a companion constant, but disposes the same
                    // way as the other requests.
                    subscriptionMap["yunXinImApp/setHbRemind"]?.dispose()
                    subscriptionMap["yunXinImApp/setHbRemind"] = it
                }
                onNext {
                    if (it.isFail) {
                        SafeToastUtils.showAppToastSafe(it.message)
                    } else {
                        SafeToastUtils.showAppToastSafe("设置成功,届时我们将短信通知提示您")
                        trackRedPacketShow(data)
                        val newRedPacket = data.copy(remindStatus = 1)
                        val newRedPackets = redPackets.map { r ->
                            if (r.id == newRedPacket.id) newRedPacket else r
                        }
                        loadRedPackets(redPackets = newRedPackets)
                    }
                }
                onError { SafeToastUtils.showAppToastSafe(it.msg) }
            })
    }

    /**
     * Read by each request when it is built. null is sent as an empty string.
     */
    var tid: String? = null


    /**
     * Clears and refills in place, so the cache stays the same ArrayList instance.
     */
    private fun setRedPackets(list: List<RedEnvelopeBean>) {
        redPackets.clear()
        redPackets.addAll(list)
    }

    fun activitySignUp(data: NimQuickBean) {
        activitySignUp(data.id) {
            trackSignUp(data, true, it)
        }
    }

    fun activitySignUp(gameData: GetImGameDetailBean) {
        activitySignUp(gameData.activityId.orEmpty()) {
            trackGameDetail(gameData, it)
        }
    }

    /**
     * Both overloads above funnel into this method and share REQUEST_KEY_JOIN_BAR_ACTIVITY.
     * onResult gets true or false from onNext, or false from onError.
     */
    fun activitySignUp(activityId: String, onResult: (Boolean) -> Unit) {
        val map = HashMap<String, Any>()
        map["shortcutBarId"] = activityId.toInt()
        map[PARAMS_TID] = tid.orEmpty()
        BTApp.getInstances().httpServer.activitySignUp(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver<BaseDataModel<Any?>>(null).apply {
                onSubscribe {
                    subscriptionMap[REQUEST_KEY_JOIN_BAR_ACTIVITY]?.dispose()
                    subscriptionMap[REQUEST_KEY_JOIN_BAR_ACTIVITY] = it
                }
                onNext {
                    // onResult runs before the toast. The server message is shown whether or not
                    // sign-up succeeded.
                    onResult(it.isSuccess)
                    SafeToastUtils.showAppToastSafe(it.message)
                    // The activity id is posted only on success.
                    if (it.isFail) return@onNext
                    mutableActivityId.postValue(activityId)
                }
                onError {
                    onResult(false)
                    SafeToastUtils.showAppToastSafe(it.msg)
                }
            })
    }

    /**
     * joinCondition 1 or 2 requires game details before sign-up. Any other value signs up at once.
     */
    fun checkActivitySignUp(activity: NimQuickBean) {
        // activity.condition is sent as the game id, and businessType is fixed at 1.
        if (activity.joinCondition == 1 || activity.joinCondition == 2) {
            val map = HashMap<String, Any>()
            map[PARAMS_BUSINESS_TYPE] = 1
            map[PARAMS_GAME_ID] = activity.condition
            BTApp.getInstances().httpServer.imGetGameDetail(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackObserver<BaseDataModel<GetImGameDetailBean>>(null).apply {
                    onSubscribe {
                        subscriptionMap[REQUEST_KEY_GAME_DETAIL]?.dispose()
                        subscriptionMap[REQUEST_KEY_GAME_DETAIL] = it
                    }
                    onNext {
                        val gameDetail = it.data
                        if (it.isFail || gameDetail == null) {
                            SafeToastUtils.showAppToastSafe(it.message)
                            trackSignUp(activity, false)
                        } else {
                            // Condition 1 needs a download task for the game. Condition 2 (the
                            // else branch) needs reserve == 1 on the game detail.
                            if (activity.joinCondition == 1) {
                                // Non-null when the download manager already has a task for this
                                // game id, and null when the detail has no game id.
                                val isDownloaded = gameDetail.gameId?.let { gameId ->
                                    DownloadTaskManager.getInstance(BTApp.getContext()).getTaskByGameId(gameId)
                                }
                                if (isDownloaded != null) {
                                    activitySignUp(activity)
                                } else {
                                    // The activity id and title are copied onto the detail so the
                                    // later reserveGame or activitySignUp call and trackGameDetail
                                    // can use them.
                                    gameDetail.activityId = activity.id
                                    gameDetail.activityName = activity.activityTitle
                                    mutableGameDetail.postValue(gameDetail)
                                    trackSignUp(activity, false)
                                }
                            } else {
                                val isReserved = gameDetail.reserve == 1
                                if (!isReserved) {
                                    gameDetail.activityId = activity.id
                                    gameDetail.activityName = activity.activityTitle
                                    mutableReservedGame.postValue(gameDetail)
                                    trackSignUp(activity, false)
                                } else {
                                    activitySignUp(activity)
                                }
                            }
                        }

                    }
                    onError {
                        SafeToastUtils.showAppToastSafe(it.msg)
                        trackSignUp(activity, false)
                    }
                })
        } else {
            // Covers every joinCondition other than 1 or 2.
            activitySignUp(activity)
        }
    }

    /**
     * The request keys double as subscriptionMap keys, and the PARAMS_ names are the request
     * parameter names.
     */
    companion object {
        private const val REQUEST_KEY_FETCH_SHORTCUT_BAR_LIST = "yunXinImApp/getShortcutBarList"
        private const val REQUEST_KEY_FETCH_IM_HB_LIST = "yunXinImApp/getImHbList"
        private const val REQUEST_KEY_GAME_DETAIL = "yunXinImApp/imGetGameDetail"
        private const val REQUEST_KEY_JOIN_BAR_ACTIVITY = "yunXinImApp/joinBarActivity"
        private const val PARAMS_TID = "tid"
        private const val PARAMS_BUSINESS_TYPE = "businessType"
        private const val PARAMS_HB_ID = "hbId"
        private const val PARAMS_POLLING_ID = "pollingId"
        private const val PARAMS_GAME_ID = "gameId"
        private const val REQUEST_KEY_GAME_RESERVE = "game/reserve"
    }

}
