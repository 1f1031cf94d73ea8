/*
 * Backs a community chat screen. Four one-shot Rx requests (top config, top icons, circle admin
 * limits, comment order) post either the server model or an onFail model into LiveData, and one Rx
 * request reports stat time. The sign-in flow runs in coroutines and hands results to the UI
 * through SharedFlows. signConfigState is the one value shared between the two paths:
 * getCommunityConfigInfo seeds it from the server, and a successful communitySign then patches it
 * locally. A sign-in needs the sign info request to finish first, because its signId feeds the
 * sign request.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.classifyGame.SingleLiveEvent
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import app.common.SafeToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The subscribe calls below drop their returned Disposable, except in reportCommunityStatTime, so
 * this silences the lint warning for those ignored results.
 */
@SuppressLint("CheckResult")
class ChatCommunityViewModel : BaseVM<Unit>() {

    /**
     * Each response LiveData receives the server model as-is on success, and a model built by
     * onFail from the throwable's message on error, so observers handle a single type.
     */
    var topConfigLiveData: MutableLiveData<BaseDataModel<CommunityTopConfigBean>> = SingleLiveEvent()
    var topIconList: MutableLiveData<BaseDataListModel<TopIconBean>> = SingleLiveEvent()
    var circleAdminLiveData: MutableLiveData<BaseDataListModel<CircleAdminBean>> = SingleLiveEvent()
    val commentOrderLiveData: MutableLiveData<BaseDataListModel<OrderList>> = SingleLiveEvent()
    val badgeCountLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Both start at true, but only bottomNavigatorVisible is written in this class, through
     * setBottomNavigatorVisible.
     */
    val showBottomNavigator: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(true) }
    val bottomNavigatorVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)//底部可见

    /**
     * Holds a default bean until a successful config response arrives. After that,
     * updateSignConfig changes only the sign status and the red point.
     */
    private val signConfigState = MutableStateFlow(CommunitySignConfigBean())
    val signConfigFlow: StateFlow<CommunitySignConfigBean> = signConfigState

    /**
     * These flows have no replay and no buffer, so a value emitted while nothing is collecting is
     * dropped, and emit suspends until every active collector has taken it.
     */
    private val _signInfoEvent = MutableSharedFlow<Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>>()
    val signInfoFlow: SharedFlow<Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>> = _signInfoEvent

    private val _signFailedEvent = MutableSharedFlow<CommunitySignFailedBean>()
    val signFailedFlow: SharedFlow<CommunitySignFailedBean> = _signFailedEvent

    private val _signErrorEvent = MutableSharedFlow<String>()
    val signErrorFlow: SharedFlow<String> = _signErrorEvent

    private val _signEvent: MutableSharedFlow<Any> = MutableSharedFlow()
    val signEventFlow: SharedFlow<Any> = _signEvent

    /**
     * 获取圈子配置信息
     */
    fun getCommunityConfigInfo(communityId: Int, circleId: String) {
        val params = HashMap<String, Any>().apply {
            put("type", 1)
            put("communityId", communityId)
            put("circleId", circleId)
        }
        val observable = BTApp.getInstances().httpServer.getCommunityConfigInfo(setGetParams(params))
        observable.run {
            // The whole response is posted even when it is not a success. The sign state is
            // replaced only when the response succeeds and data is present, and it falls back to a
            // default bean when comSignUserData is null.
            subscribe({
                topConfigLiveData.postValue(it)
                // 给签到组件设置数据
                if (it.isSuccess && it.data != null) {
                    signConfigState.value = it.data.comSignUserData ?: CommunitySignConfigBean()
                }
            }, {
                topConfigLiveData.postValue(BaseDataModel.onFail(it.message))
            })
        }
    }

    /**
     * Shows its own toast on every failure and returns null, so the caller only has to stop. It
     * returns data only when the request succeeded and the body is non-null.
     */
    private suspend fun getCommunitySignInfo(communityId: Int): CommunitySignInfoBean? {
        val params = HashMap<String, Any>().apply {
            put("communityId", communityId)
        }
        // Any throw from the request other than cancellation becomes null, so a network error and
        // a null body both end in the same generic toast.
        val response = try {
            BTApp.getInstances().httpServerKt.getCommunitySignInfo(setGetParams(params))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cleared ViewModel ends the coroutine instead of
            // showing the error toast.
            throw e
        } catch (e: Throwable) {
            null
        }
        // 服务地址返回null,可能是代码报错
        if (response == null) {
            SafeToastUtils.showAppToastSafe("系统错误")
            return null
        }
        if (response.isFail || response.data == null) {
            SafeToastUtils.showAppToastSafe(response.message)
            return null
        }
        return response.data
    }

    fun getTopIconList(communityId: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("type", 1)
            put("communityId", communityId)
        }
        val observable = BTApp.getInstances().httpServer.getTopIconList(setGetParams(params))
        observable.run {
            subscribe({
                topIconList.postValue(it)
            }, {
                topIconList.postValue(BaseDataListModel.onFail(it.message))
            })
        }
    }

    /**
     * "page" is always sent as 0, and communityId is sent only when non-empty.
     */
    fun reportCommunityStatTime(communityId: String, time: String, gameId: String) {
        val params = hashMapOf<String, Any>()
        params["page"] = 0
        if (StringUtils2.isNotEmpty(communityId)) {
            params["communityId"] = communityId
        }
        params["time"] = time
        params["gameId"] = gameId
        // Any report still pending under this key is disposed before a new one starts, so at most
        // one report is in flight. Both callbacks clear the slot when they finish.
        val subscription = subscriptionMap["community/appstat/time"]
        RxUtils.instance.disposeIfNeeded(subscription)
        val observable = BTApp.getInstances().httpServer.reportCommunityStatTime(setGetParams(params))
        val subscribe = observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                subscriptionMap["community/appstat/time"] = null
                AppLogUtil.logFormat("ChatCommunityViewModel", " 上报结果：${it?.code},message:${it?.message}")
            }, {
                subscriptionMap["community/appstat/time"] = null
                ApiResponse2().message = it.message
            })
        subscriptionMap["community/appstat/time"] = subscribe
    }

    fun setBottomNavigatorVisible(visible: Boolean) {
        // Returning early on an equal value keeps observers from being notified again. Because
        // this uses setValue, it must be called on the main thread.
        if (bottomNavigatorVisible.value == visible)
            return
        bottomNavigatorVisible.value = visible
    }

    private fun updateSignConfig(status: CommunitySignStatus) {
        // The red point is cleared together with the new status, so the rest of the config stays as
        // the last server copy and only these two fields change locally.
        signConfigState.value = signConfigState.value.copy(todaySignStatus = status.status, signRedPoint = 0)
    }

    /**
     * Runs in viewModelScope in two steps, sign info first and then the sign request, and the
     * signId comes from the first step. When the first step returns null, its toast has already
     * been shown and nothing else runs.
     */
    fun communitySign(communityId: Int) {
        viewModelScope.launch {
            val signInfo = getCommunitySignInfo(communityId)
            if (signInfo == null) return@launch
            val params = HashMap<String, Any>()
            params["signId"] = signInfo.signId
            params["type"] = 0
            val response = try {
                BTApp.getInstances().httpServerKt.signCommunity(setPostParams(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            if (response == null) {
                SafeToastUtils.showAppToastSafe("系统错误")
                return@launch
            }
            if (response.isFail) {
                // Code 50000 emits a failure bean carrying the game fields from signInfo, 50001
                // emits only the message, and any other failing code shows the message as a toast.
                // No sign status is changed on any of these paths.
                when (response.code) {
                    50000 -> {
                        _signFailedEvent.emit(
                            CommunitySignFailedBean(
                                signInfo.gameId,
                                signInfo.packageName,
                                signInfo.gameDeceive,
                                response.message,
                                response.code
                            )
                        )
                    }

                    50001 -> {
                        _signErrorEvent.emit(response.message)
                    }

                    else -> {
                        SafeToastUtils.showAppToastSafe(response.message)
                    }
                }
                return@launch
            }
            // 先展示奖励
            _signInfoEvent.emit(signInfo to response.data.orEmpty().filterNotNull())
            // 再更新标签状态
            val status = if (signInfo.leakDayNum > 0 && signInfo.lessSupNum > 0) {
                CommunitySignStatus.RE_SIGN
            } else {
                CommunitySignStatus.SIGNED
            }
            updateSignConfig(status)
        }
    }

    /**
     * Same pattern as getTopIconList: the result or failure is posted to circleAdminLiveData,
     * keyed by tid.
     */
    fun getCircleAdminRoleLimit(tid: String) {
        val params = hashMapOf<String, Any>().apply {
            put("tid", tid)
        }
        val observable = BTApp.getInstances().httpServer.getCircleAdminRoleLimit(setGetParams(params))
        observable.run {
            subscribe({
                circleAdminLiveData.postValue(it)
            }, {
                circleAdminLiveData.postValue(BaseDataListModel.onFail(it.message))
            })
        }
    }

    /**
     * Sends no parameters of its own; whatever setGetParams builds from the empty map is the whole
     * request.
     */
    fun getCommunityCommentOrder() {
        val params = hashMapOf<String, Any>()
        val observable = BTApp.getInstances().httpServer.getCommunityCommentOrder(setGetParams(params))
        observable.run {
            subscribe({
                commentOrderLiveData.postValue(it)
            }, {
                commentOrderLiveData.postValue(BaseDataListModel.onFail(it.message))
            })
        }
    }
}
