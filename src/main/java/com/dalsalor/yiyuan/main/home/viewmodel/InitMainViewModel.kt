/*
 * The view model backs the main screen's badges and popups: it requests red points, the welfare
 * icon, the bubble, auto-download data, the reserve popup, cloud-play status and clipboard popup
 * data, and publishes each result to a LiveData or flow that the UI observes. Two request styles
 * coexist. RxJava calls are stored in subscriptionMap under a path-like key, so a repeat call can
 * dispose the earlier one. Coroutine calls run in viewModelScope through httpServerKt. The
 * user-center badge state is shared by getUserCenterRedPoint, clearUserCenterRedPoint and the
 * group-session unread observer, which is registered in init and removed in onCleared.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.annotation.SuppressLint
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.bean.init.MainBubbleBean
import com.dalsalor.yiyuan.bean.init.WelfareIconBean
import com.dalsalor.yiyuan.bean.main.PopReserveBean
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.other.ClipboardBean
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable
import crash.CrashReporter
import schedulers.MainSchedulers
import scheduler.IoScheduler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InitMainViewModel : BaseVM<ApiResponse2>() {

    /**
     * Holds the running user-center query; each new getUserCenterRedPoint call cancels it, so only
     * the latest query writes userCenterRedPointState.
     */
    private var userCenterJob: Job? = null
    /**
     * Holds the running server clear; a repeated clearUserCenterRedPoint call cancels the earlier
     * request before starting a new one.
     */
    private var clearUserCenterJob: Job? = null

    /**
     * The type codes as the code sets them: 0 means no badge, 1 a numeric server badge, 2 unread
     * group sessions and 3 a server text badge; message carries the server's showText only for
     * types 1 and 3.
     */
    data class UserCenterRedPoint(
        val type: Int,
        val message: String?,
    ) {
        companion object
    }

    /**
     * Set true by getMyRedPoint(11) and false by clearRedPoint(11).
     */
    val communityRedPoint = MutableLiveData<Boolean>()

    /**
     * Holds the first positive type-12 point; clearRedPoint(12) resets it to null.
     */
    val pointLiveData = MutableLiveData<RedPointBean.PointBean>()

    /**
     * 福利引导点击icon数据
     */
    val welfareIconData = MutableLiveData<WelfareIconBean>()

    val mainBubble = MutableLiveData<MainBubbleBean>()

    val autoDownloadData = MutableLiveData<BaseDataModel<DownloadDefaultBean>>()

    val popReserveData = MutableLiveData<BaseDataListModel<PopReserveBean>>()

    val cloudPerPlay = MutableLiveData<CloudPerPlayBean>()

    /**
     * Written with value rather than postValue, so every writer runs on the main thread:
     * viewModelScope coroutines and the LiveData observer callback.
     */
    val userCenterRedPointState = MutableLiveData<UserCenterRedPoint?>()

    /**
     * Together with tabVisible, decides the value updateNavigationVisible emits.
     */
    private var mainVisible = false

    private var tabVisible = false
    /**
     * 剪切板监听数据
     */
    val clipboardData = MutableLiveData<ClipboardBean?>()

    /**
     * Kept in a field so that onCleared can remove the same observer instance.
     */
    private val groupSessionObserver = Observer<Int> {
        onGroupSessionCountChanged(it)
    }

    /**
     * Created with no replay, so a collector only sees values emitted after it subscribes.
     */
    private val navigationVisibleFlow = MutableSharedFlow<Boolean>()

    val navigationVisibleState: SharedFlow<Boolean> = navigationVisibleFlow

    /**
     * Null means no community navigation badge; otherwise it holds the server's pointMsg.
     */
    private val redPointMessageFlow = MutableStateFlow<String?>(null)

    val redPointMessage: StateFlow<String?> = redPointMessageFlow

    init {
        // observeForever has no lifecycle, so the manager's LiveData keeps this view model
        // reachable until onCleared removes the observer.
        GroupSessionManager.getInstance().unreadCountLiveData.observeForever(groupSessionObserver)
    }

    /**
     * Reports a red point as read, then resets the matching LiveData only when the server returns
     * code 0; types other than 11 and 12 just send the request.
     */
    fun clearRedPoint(type: Int) {
        val map = HashMap<String, Any>()
        map["infoType"] = type

        // Disposes a still-running earlier clear, so only the latest response can touch the
        // LiveData.
        var subscription: Disposable? = subscriptionMap["redPoint/updateAppRedPoint"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }

        subscription = BTApp.getInstances().httpServer
            .updateAppRedPoint(setPostParams(map))
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                if (it.code == 0) {
                    if (type == 11) {
                        communityRedPoint.postValue(false)
                    } else if (type == 12) {
                        pointLiveData.postValue(null)
                    }
                }

            }, {
                CrashReporter.report(it)
            })

        // Stored so that the next call, or the base class, can dispose it.
        subscriptionMap["redPoint/updateAppRedPoint"] = subscription
    }

    /**
     * forceClear resets the badge locally. Server badges (types 1 and 3) are cleared only after
     * the server confirms a read of infoType 15, so a failed response leaves them showing. Any
     * other type, such as 2, is cleared locally.
     */
    fun clearUserCenterRedPoint(forceClear: Boolean) {
        if (forceClear) {
            userCenterRedPointState.value = UserCenterRedPoint(0, null)
            return
        }
        val type = userCenterRedPointState.value?.type
        if (type == 3 || type == 1) {
            clearUserCenterJob?.cancel()
            clearUserCenterJob = viewModelScope.launch(CoroutineErrorLogger()) {
                val postParams = BasePresenter.buildPostBody(arrayMapOf<String, Any>(
                    "infoType" to 15
                ))
                val response = BTApp.getInstances().httpServerKt.readUserCenterRedPoint(postParams)
                if (response.isSuccess) {
                    userCenterRedPointState.value = UserCenterRedPoint(0, null)
                }
            }
        } else {
            userCenterRedPointState.value = UserCenterRedPoint(0, null)
        }
    }

    /**
     * On error it posts BaseDataModel.onFail(), so observers receive a value on both paths.
     */
    fun getAutoDownloadAppointGame() {
        val map = HashMap<String, Any>()

        var subscription: Disposable? = subscriptionMap["autoDownloadGame/getDownloadData"]
        RxUtils.getInstance().disposeIfNeeded(subscription)

        subscription = BTApp.getInstances().httpServer
            .getDownloadDefault(setGetParams(map))
            .subscribe({
                subscriptionMap["autoDownloadGame/getDownloadData"] = subscription
                autoDownloadData.postValue(it)
            }, {
                autoDownloadData.postValue(BaseDataModel.onFail())
                subscriptionMap["autoDownloadGame/getDownloadData"] = subscription
            })

        subscriptionMap["autoDownloadGame/getDownloadData"] = subscription
    }


    /**
     * 公共气泡接口
     */
    fun getBubble() {

        // A non-zero code or an error posts MainBubbleBean(""), so the observer always gets a
        // bubble object, never a missing update.
        val map = HashMap<String, Any>()

        var subscription: Disposable? = subscriptionMap["welfare/getWfcBubble"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }

        subscription = BTApp.getInstances().httpServer
            .getWfcBubble(setGetParams(map))
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                // On success the map entry is emptied.
                subscriptionMap["welfare/getWfcBubble"] = null
                if (it.code == 0) {
                    mainBubble.postValue(it.data)
                } else {
                    mainBubble.postValue(MainBubbleBean(""))
                }
            }, {
                mainBubble.postValue(MainBubbleBean(""))
            })

        subscriptionMap["welfare/getWfcBubble"] = subscription
    }

    /**
     * Any thrown exception, failed response or null data collapses to posting null, so observers
     * treat each of these as "no popup".
     */
    fun getClipboard(clipArray: String) {
        viewModelScope.launch {
            val httpServerKt = BTApp.getInstances().httpServerKt
            val response = kotlin.runCatching {
                val params = BasePresenter.buildGetParams(mapOf("code" to clipArray))
                httpServerKt.getClipboardPopUpWindows(params)
            }.getOrNull()
            if (response == null || response.isFail || response.data == null) {
                //获取剪切板数据为null 返回默认为null
                clipboardData.postValue(null)
            } else {
                clipboardData.postValue(response.data)
            }
        }
    }

    /**
     * 获取各种红点
     */
    fun getMyRedPoint(type: Int) {

        // Asks for a single point type. For 11, only a positive count posts true and false is
        // never posted here. For 12, the first positive entry is posted; for example, dataList
        // [{12,0},{12,3}] posts the second entry.
        val map = HashMap<String, Any>()
        map["pointTypes"] = type

        var subscription: Disposable? = subscriptionMap["redPoint/appRedPointShow"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }

        subscription = BTApp.getInstances().httpServer
            .appRedPointShow(setPostParams(map))
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(IoScheduler.io())
            .subscribe({ baseBean ->
                if (baseBean.code == 0) {
                    when (type) {
                        11 -> {
                            val hasCommunity = baseBean.dataList.any {
                                it.pointType == type && it.pointNum > 0
                            }
                            if (hasCommunity) {
                                communityRedPoint.postValue(true)
                            }
                        }

                        12 -> {
                            baseBean.dataList.firstOrNull {
                                it.pointType == type && it.pointNum > 0
                            }?.let { pointLiveData.postValue(it) }
                        }
                    }
                }
            }, {
                CrashReporter.report(it)
            })
        subscriptionMap["redPoint/appRedPointShow"] = subscription
    }

    /**
     * On error it posts BaseDataListModel.onFail with the throwable's message, so observers can
     * tell failure from empty data.
     */
    fun getPopupGameReserve() {
        val map = HashMap<String, Any>()

        var subscription: Disposable? = subscriptionMap["game/userreservepopup/get"]
        RxUtils.getInstance().disposeIfNeeded(subscription)

        subscription = BTApp.getInstances().httpServer
            .getUserReservePop(setGetParams(map))
            .subscribe({
                subscriptionMap["game/userreservepopup/get"] = subscription
                popReserveData.postValue(it)
            }, {
                popReserveData.postValue(BaseDataListModel.onFail(it.message))
            })

        subscriptionMap["game/userreservepopup/get"] = subscription
    }

    fun getUserCenterRedPoint() {
        userCenterJob?.cancel()
        // Queries type 15. A non-success response counts as "no server point", and the result then
        // falls through to the unread-session check.
        userCenterJob = viewModelScope.launch(CoroutineErrorPrinter()) {
            val pointTypes = intArrayOf(
                15,
            )
            val response = BasePresenter.buildPostBody(arrayMapOf<String, Any>(
                "pointTypes" to pointTypes
            )).let { requestBody ->
                BTApp.getInstances().httpServerKt.getUserCenterRedPoints(requestBody)
            }.let {
                if (it.isSuccess) {
                    it
                } else {
                    null
                }
            }

            val pointBean = response?.dataList?.firstOrNull()
            // Snapshot of the unread count at response time; later changes arrive through
            // onGroupSessionCountChanged.
            val unreadSessionCount = GroupSessionManager.getInstance().unreadCountLiveData.value ?: 0
            val hasNumRedPoint = (pointBean?.pointNum ?: 0) > 0
            val hasTextRedPoint = pointBean != null && pointBean.isShowTextBoolean
            val hasRedPoint =  pointBean != null && (hasNumRedPoint || hasTextRedPoint)
            // Priority runs server badge, then unread sessions, then none. Within the server
            // badge, text beats number: pointNum 5 with isShowTextBoolean true gives type 3.
            if (hasRedPoint) {
                userCenterRedPointState.value = UserCenterRedPoint(
                    type = when {
                        hasTextRedPoint -> 3
                        hasNumRedPoint -> 1
                        else -> 0
                    },
                    message = pointBean.showText,
                )
            } else if (unreadSessionCount > 0) {
                userCenterRedPointState.value = UserCenterRedPoint(
                    type = 2,
                    message = null,
                )
            } else {
                userCenterRedPointState.value = UserCenterRedPoint(
                    type = 0,
                    message = null,
                )
            }
        }
    }

    /**
     * 福利引导图标获取
     */
    fun getWelfareIcon() {

        val map = HashMap<String, Any>()

        var subscription: Disposable? = subscriptionMap["welfare/geticon"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }

        subscription = BTApp.getInstances().httpServer
            .getWelfaIcon(setPostParams(map))
            .observeOn(MainSchedulers.mainThread())
            .compose(RxUtils.getInstance().transformDataModel<WelfareIconBean>())
            .subscribeOn(IoScheduler.io())
            .subscribe({
                subscriptionMap["welfare/geticon"] = null
                welfareIconData.postValue(it)
            }, {
                // On error it posts an empty WelfareIconBean, so observers always receive a value.
                welfareIconData.postValue(WelfareIconBean("", "", 0))
            })

        subscriptionMap["welfare/geticon"] = subscription
    }

    /**
     * Clears the local message first so the UI updates at once, then reports to the server.
     * runCatching discards any failure, so the local state stays cleared even if the request
     * fails.
     */
    fun notifyRedPointRemove(redPoint: RedPoint) {
        viewModelScope.launch {
            clearNavigationRedPoint(redPoint)
            kotlin.runCatching {
                val map = HashMap<String, Any>()
                map["infoType"] = redPoint.type
                val postParams = setPostParams(map)
                BTApp.getInstances().httpServerKt.updateAppRedPoint(postParams)
            }
        }
    }

    fun queryNavigationRedPoint() {
        // Only logged-in users are queried; otherwise the current message is left unchanged.
        if (AccountUtils.isLoggedIn()) {
            queryRedPoints(RedPoint.NAVIGATION_COMMUNITY)
        }
    }

    /**
     * Sends all the requested types but only looks for a positive NAVIGATION_COMMUNITY entry. For
     * example, [{community,0},{community,2,"new"}] emits "new", while a failure or an empty list
     * emits null.
     */
    fun queryRedPoints(vararg redPoints: RedPoint) {
        viewModelScope.launch {
            val response = kotlin.runCatching {
                val pointTypes = HashMap<String, Any>()
                pointTypes["pointTypes"] = redPoints.map { x -> x.type }
                val postParams = setPostParams(pointTypes)
                BTApp.getInstances().httpServerKt.getAppRedPoints(postParams)
            }.getOrNull()
            // The response's data is cast to a nullable list of PointBean, so a null data field
            // yields a null list.
            val list = response?.data as List<RedPointBean.PointBean>?
            if (response == null || response.isFail || list == null) {
                redPointMessageFlow.emit(null)
            } else {
                val redPoint = list.firstOrNull {x ->
                    x.pointType == RedPoint.NAVIGATION_COMMUNITY.type && x.pointNum > 0
                }
                redPointMessageFlow.emit(redPoint?.pointMsg)
            }
        }
    }
    /**
     * Emits false only when both the tab and the main page are visible; tab=true with main=false
     * emits true.
     */
    fun updateNavigationVisible() {
        viewModelScope.launch {
            navigationVisibleFlow.emit(!(tabVisible && mainVisible))
        }
    }
    fun setTabVisible(visible: Boolean) {
        tabVisible = visible
        updateNavigationVisible()
    }

    fun setMainVisible(visible: Boolean) {
        mainVisible = visible
        updateNavigationVisible()
    }
    /**
     * Unregisters the forever observer added in init.
     */
    override fun onCleared() {
        super.onCleared()
        GroupSessionManager.getInstance().unreadCountLiveData.removeObserver(groupSessionObserver)
    }

    @SuppressLint("CheckResult")
    fun checkCloudOnHookShow() {
        // Posts only when the response succeeds with data; otherwise cloudPerPlay keeps its
        // previous value.
        BTApp.getInstances().httpServer.isUseHookSuccess(
            BasePresenter.buildGetParams(hashMapOf())
        ).subscribe({
            if (it.isSuccess && it.data != null)
                cloudPerPlay.postValue(it.data)
        }, {
            it.printStackTrace()
        })
    }

    private suspend fun clearNavigationRedPoint(redPoint: RedPoint) {
        // Only the community navigation point has local state to reset; other types change nothing
        // here.
        if (redPoint == RedPoint.NAVIGATION_COMMUNITY) {
            redPointMessageFlow.emit(null)
        }
    }

    fun clearNavigationRedPoints() {
        viewModelScope.launch() {
            clearNavigationRedPoint(RedPoint.NAVIGATION_COMMUNITY)
        }
    }

    private fun onGroupSessionCountChanged(value: Int) {
        val type = userCenterRedPointState.value?.type
        // A type-3 text badge set by the server is never overwritten; any other state becomes 2
        // when unread > 0. A count of 0 does not clear the badge.
        if (type != 3 && value > 0) {//服务端更新后type === 3的时候，不用被其他覆盖定
            userCenterRedPointState.value = UserCenterRedPoint(2, null)
        }
    }

    /**
     * Installed in the launch context of clearUserCenterRedPoint, it receives uncaught exceptions
     * from that coroutine and only prints them.
     */
    private class CoroutineErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Does the same for getUserCenterRedPoint's coroutine, so a failed network call there is
     * printed and does not reach the default handler.
     */
    private class CoroutineErrorPrinter : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
