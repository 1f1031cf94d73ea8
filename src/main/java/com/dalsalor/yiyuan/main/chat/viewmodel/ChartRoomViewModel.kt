/*
 * Backs the chat room screen: it holds the observable fields and LiveData that the room's layouts
 * and screen read, and it sends the room's HTTP requests through the app's Rx HTTP server. Most
 * requests are stored in subscriptionMap under their endpoint path, so a repeat call disposes the
 * earlier one before starting. Results are handled in one of three ways: written to a field,
 * posted to a LiveData, or passed back through a suspended coroutine by the suspend wrappers. The
 * recommend-game card runs a self-rescheduling poll on mainHandler. It uses two token objects for
 * the two kinds of callbacks, plus a CountDownTimer that hides the card, and onCleared stops both.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.collection.arrayMapOf
import androidx.core.os.HandlerCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.bean.chart.ChartSubscribeGameBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.bean.chart.OpenIdBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.manager.NimConfigManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.TimeUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.common.AppConstants
import com.dalsalor.yiyuan.utils.extension.ToastHelper as ToastUtils2
import kotlin.coroutines.resume
import kotlin.math.max

/**
 * Screen state for one chat room; the ObservableFields are read by data binding, and the LiveData
 * values are observed by the screen.
 */
class ChartRoomViewModel : BaseVM<ApiResponse>() {

    val bottomNavigatorLiveData: MutableLiveData<ImGroupBottomNavigatorBean> = MutableLiveData()

    /**
     * Starts with an empty ReplayBean rather than null, so bindings that read its members have an
     * object from the start.
     */
    var replayInfo = ObservableField<ReplayBean>(ReplayBean())
    var noticeVisible = ObservableField<Boolean>(false)
    var recommendVisible = ObservableField<Boolean>(false)

    var redPointVisible = ObservableField<Boolean>(false)

    /**
     * Default unread label; nothing in this class changes it later.
     */
    private var unreadText = ObservableField<String>("1条消息")

    private var inputText = ObservableField<String>("")

    var muteVisible = ObservableField(false)

    private var speakVisible = ObservableField(false)

    /**
     * A plain Boolean rather than an ObservableField, so bindings are not told when it changes;
     * callers read it through isAutoScroll.
     */
    private var autoScroll = true

    private var emojiPanelVisible = ObservableField(false)


    private val subscribeVisible = ObservableField(false)

    val questionVisible = ObservableField(true)

    val roomTid = ObservableField<String>("")

    /**
     * Turns true as soon as card data arrives. It turns false when the card countdown finishes or
     * resetRoomState runs.
     */
    private val recommendCardLiveData = MutableLiveData<Boolean>(false)

    /**
     * Turns true only when the delayed countdown start runs, which can be well after
     * recommendCardLiveData turned true; it is cleared at the same points as that LiveData.
     */
    private val recommendCardShown = ObservableField(false)

    /**
     * The same card object is written both here, for binding, and into recommendGameCardLiveData,
     * for observers.
     */
    private val recommendGameCard = ObservableField<GetImGameCardBean.Data>()
    private val recommendGameCardLiveData = MutableLiveData<GetImGameCardBean.Data>()
    /**
     * Created on first access through getGameSubscribeLiveData; reserveGame posts to it only when
     * the reservation succeeds.
     */
    private val reserveGameResult: Lazy<MutableLiveData<ChartSubscribeGameBean>> = lazy {
        MutableLiveData()
    }
    private var onlineUsersLiveData = MutableLiveData<BaseDataModel<NimOnlineUserListBean>>()
    val topRedEnvelopeLiveData = MutableLiveData<TopRedEnvelopeTipsBean>()
    val openIdLiveData = MutableLiveData<BaseDataModel<String>>()

    /**
     * The timer of the most recent card. Each new card replaces it, and resetRoomState and
     * onCleared cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    var subscribeGameVisible = ObservableField(false)

    /**
     * Set true by getMyRedPoint for point type 39 and set false by clearRedPoint when the server
     * answers code 0.
     */
    private var redPointFlag = ObservableField(false)
    private var emojiPagerLiveData = MutableLiveData<ControlEmojiPagerBean>()
    
    /**
     * Emoji-collect results; data always holds the collected emojiId as a string, whether the
     * request succeeded or failed.
     */
    private var emojiResultLiveData = MutableLiveData<BaseDataModel<String>>()
    /**
     * Image-to-emoji results; data always holds the originUrl passed to imageChangeToEmoji.
     */
    private var imageEmojiLiveData = MutableLiveData<BaseDataModel<String>>()

    private val roomTypeLiveData = MutableLiveData<ChartRoomTypeBean>()

    private val enterChartRoom: Lazy<MutableLiveData<EnterChartBean>> = lazy {
        MutableLiveData()
    }
    private val noticeLiveData: Lazy<MutableLiveData<NinGroupDetailBean>> = lazy {
        MutableLiveData()
    }

    /**
     * Every callback posted here runs on the main thread, which lets the card callbacks set
     * LiveData.value directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Token for the scheduled next card request. Because the value is lazy, each call returns the
     * same object, so removeCallbacksAndMessages with it matches exactly the callbacks posted with
     * it.
     */
    private val tokenNextReq = lazy { Any() }
    /**
     * Token for the delayed countdown start; resetRoomState removes only callbacks carrying this
     * token, so the polling chain keeps going.
     */
    private val tokenCountDown = lazy { Any() }

    private val tag = "ChartRoomViewModel"

    fun getRecommendGameCardField() = recommendGameCard

    // The names the data-binding layouts read (act_nim_chart_room*, nim_chart_input_bar,
    // nim_chart_title, layout_game_recommend_msg) for the fields of this model.
    fun getRecommendGameCard() = recommendGameCard

    /** The unread count shown over the message list, and whether it shows. */
    fun getTitleText() = unreadText

    /**
     * Paired with getTitleText. It reads redPointVisible, which no method in this class changes.
     */
    fun getTitleVisible() = redPointVisible

    /** The input bar's dot: the emoji red point (type 39) or the subscribe-game one (type 35). */
    fun getDotVisible() = redPointFlag

    /**
     * Backed by subscribeGameVisible, which getMyRedPoint sets for point type 35; this is a
     * separate field from redPointFlag.
     */
    fun getExtraDotVisible() = subscribeGameVisible

    /** Input is disabled while the user is muted. */
    fun getInputDisabled() = muteVisible

    /** The send button shows once the input has text. */
    fun getShowSend() = recommendVisible

    fun getReplay() = replayInfo

    /** The reply bar shows only while the input panel is open. */
    fun getReplyEnabled() = noticeVisible

    /**
     * A null value counts as false; only a stored true enables speaking.
     */
    fun isSpeakEnabled(): Boolean = questionVisible.get() == true

    /**
     * The same lazily created LiveData that getGroupDetailLiveData returns, exposed here as
     * read-only; the first call to either one creates it.
     */
    fun getGroupDetail(): LiveData<NinGroupDetailBean> = noticeLiveData.value

    fun getRecommendCardShown() = recommendCardShown

    fun getRecommendGameCardLiveData() = recommendGameCardLiveData

    fun getRecommendCardLiveData() = recommendCardLiveData




    fun getGameSubscribeLiveData(): MutableLiveData<ChartSubscribeGameBean> = reserveGameResult.value


    fun getEmojiPanelVisible() = emojiPanelVisible



    /**
     * Returns the emoji-collect results (emojiResultLiveData); image-to-emoji results come from
     * getImageEmojiResultLiveData instead.
     */
    fun getImageEmojiLiveData() = emojiResultLiveData




    fun getSpeakVisible() = speakVisible

    fun getEmojiPagerLiveData() = emojiPagerLiveData

    /**
     * Always the same object, because the lazy value is created once.
     */
    fun getTokenNextReqValue() = tokenNextReq.value

    fun getTokenCountDownValue() = tokenCountDown.value

    fun getInputText() = inputText

    fun getSubscribeVisible() = subscribeVisible

    fun isAutoScroll() = autoScroll

    fun getRedPointFlag() = redPointFlag



    fun getImageEmojiResultLiveData() = imageEmojiLiveData

    fun getRoomTypeLiveData() = roomTypeLiveData

    /** The game bar above the message list; closed by its close button. */
    val showGameBar = ObservableField(false)

    fun setGameBarVisible(visible: Boolean) = showGameBar.set(visible)

    /** Loads the red point of one type: 35 marks the subscribe-game entry, 39 the emoji panel. */
    fun loadConfig(pointType: Int) = getMyRedPoint(pointType)

    /** The room type comes from the room detail by tid. */
    fun loadRoomType(tid: String?) = getDisCountBean(tid)

    /** Closing the recommend-game card stops its countdown and hides it. */
    fun closeGameCard() = resetRoomState()

    /** Reloads the room state that does not depend on the tid after a room reload. */
    fun refreshData() = getEmojiStateValue()

    /**
     * The same field that getTitleText returns.
     */
    fun getUnreadText() = unreadText

    fun getGroupDetailLiveData(): MutableLiveData<NinGroupDetailBean> = noticeLiveData.value

    fun getOnlineUsersLiveData(): MutableLiveData<BaseDataModel<NimOnlineUserListBean>> = onlineUsersLiveData

    fun getEnterChartLiveData(): MutableLiveData<EnterChartBean> = enterChartRoom.value

    /**
     * Takes effect the next time isAutoScroll is read; no observer is told of the change.
     */
    fun setAutoScroll(scroll: Boolean) {
        autoScroll = scroll
    }

    /**
     * 获取推荐游戏卡片
     */

    fun getRecommendGameCard(tid: String) {

        // Cancels the running card countdown and then calls its onFinish by hand. cancel alone
        // would not hide the card, and onFinish sets recommendCardLiveData and recommendCardShown
        // to false before new data arrives.
        countDownTimer?.apply {
            cancel()
            onFinish()
        }

        // A null token removes every pending callback on mainHandler, both the scheduled next
        // request and any delayed countdown start, so only one polling chain is ever active.
        mainHandler.removeCallbacksAndMessages(null)

        // Used to estimate server time when the response arrives: the server's nowTime plus the
        // local time elapsed since the request started.
        val requestStartTime = System.currentTimeMillis()

        RxUtils.instance.disposeIfNeeded(subscriptionMap["yunXinImApp/imGameCard"])

        // The request runs on the io scheduler and is delivered on the main thread. Filtered-out
        // responses (not successful, no data, or no dataList) and errors reach no code that
        // schedules another request, so the poll ends there until this method is called again.
        subscriptionMap["yunXinImApp/imGameCard"] = BTApp.getInstances().getHttpServer()
            .getImGameCard(BasePresenter.buildGetParams(arrayMapOf<String, Any>("tid" to tid)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter {
                it.isSuccess && it.data != null
            }
            .map {
                it.data
            }
            .filter {
                it.dataList != null
            }
            .subscribe({

                // Given in seconds (it is multiplied by 1000 below). If it is null, the method
                // returns without showing a card and without scheduling the next request.
                val nextHoldUpTime = it.nextHoldUpTime ?: return@subscribe

                val holdUp = nextHoldUpTime.toLong() * 1000

                val serverCurrTime = it.nowTime ?: return@subscribe

                // Estimated current server time in milliseconds. For example, nowTime 1_000_000
                // with 300 ms elapsed since the request gives 1_000_300.
                val currTime = serverCurrTime.toLong() + (System.currentTimeMillis() - requestStartTime)

                // Delay until the next request: the time left until holdUp, plus a 2 s margin,
                // never less than 2 s. For example, holdUp 1_010_000 with currTime 1_000_300 gives
                // 9_700 + 2_000 = 11_700 ms; if holdUp has already passed, the delay is 2_000.
                val duration = max(holdUp - currTime, 0L) + 2 * 1000

                Log.d(tag, "getRecommendGameCard: 当前时刻->${TimeUtils.formatTime(currTime)} 下次请求接口时刻->${TimeUtils.formatTime(holdUp)} 下次请求接口定时->$duration")

                // 取第一个未安装游戏的卡片
                val data = it.dataList.firstOrNull { recommendCardBean ->
                    recommendCardBean.packageName?.let { packageName -> !AppUtils.isAppInstalled(BTApp.getContext(), packageName) }
                        ?: false
                }

                // The card is the first entry whose packageName is not installed on the device;
                // entries with a null packageName are skipped. If no entry qualifies, no card is
                // shown, but the next request is still scheduled below.
                data?.let { dataBean ->

                    NimManager.instance.apply {
                        // The exposure is reported as soon as a card is chosen, before its
                        // countdown starts, with the current room id and name from NimManager. A
                        // missing gameId is reported as -1.
                        GGSMD.recommendGameCardExposure(
                            //房间id
                            getRoomId(),
                            //房间名称
                            getRoomName(),
                            //游戏id
                            dataBean.gameId?.toInt() ?: -1,
                            //游戏名称
                            dataBean.gameName
                        )
                    }

                    // Signals that a card exists; whether it is being shown is tracked separately
                    // by recommendCardShown, which waits for the delayed start.
                    recommendCardLiveData.value = true

                    recommendGameCard.set(dataBean)

                    getRecommendGameCardLiveData().value = dataBean

                    // countNum is in seconds and becomes the countdown length in ms. If countNum
                    // or endTime is null, the return also skips the next-request scheduling below,
                    // so polling stops.
                    val showCountDownTime = dataBean.countNum?.toLong()?.times(1000) ?: return@subscribe
                    val displayStatusEndTime = dataBean.endTime?.toLong()?.times(1000) ?: return@subscribe
                    // 距离展示状态结束耗时
                    val timerDuration = displayStatusEndTime - showCountDownTime - currTime
                    // timerDuration delays the countdown start so that the countdown ends exactly
                    // at endTime: endTime − countdown − now. For example, endTime 1_060_300, a
                    // 30_000 ms countdown and now 1_000_300 give a 30_000 ms wait followed by a 30
                    // s countdown. A negative value makes Handler run the callback as soon as
                    // possible.
                    Log.d(tag, "getRecommendGameCard: 卡片展示结束时刻->${TimeUtils.formatTime(displayStatusEndTime)} 卡片倒计时->$showCountDownTime 展示倒计时定时->$timerDuration")

                    // Ticks once a second, but onTick does nothing; only onFinish has an effect.
                    val countDownTimerTemp = object : CountDownTimer(showCountDownTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        // 倒计时结束后隐藏推荐卡片
                        override fun onFinish() {
                            recommendCardLiveData.value = false
                            recommendCardShown.set(false)
                        }
                    }
                    // Kept so that the next call, resetRoomState or onCleared can cancel it.
                    countDownTimer = countDownTimerTemp

                    // Posted with the countdown token so resetRoomState can drop only this pending
                    // start. The card counts as shown from the moment the countdown begins.
                    HandlerCompat.postDelayed(mainHandler, {
                        recommendCardShown.set(true)
                        countDownTimerTemp.start()
                    }, getTokenCountDownValue(), timerDuration)
                }
                // Posted with the next-request token. When it re-enters this method, the method
                // first clears all pending callbacks, so the chains never stack.
                HandlerCompat.postDelayed(mainHandler, {
                    getRecommendGameCard(tid)
                }, getTokenNextReqValue(), duration)

            }, {})
    }

    /**
     * No schedulers are set here, so results may arrive on a background thread; postValue is used
     * because it works from any thread.
     */
    fun addEmojiToSelfEmoji(emojiId: Int) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["emojiId"] = emojiId

        RxUtils.instance.disposeIfNeeded(subscriptionMap["yunXinImApp/emojiCollect"])

        subscriptionMap["yunXinImApp/emojiCollect"] = BTApp.getInstances().getHttpServer().addEmojiToSelfEmoji(BasePresenter.buildPostBody(hashMap))
            .subscribe({
                // The key is cleared once the request completes, so a later disposeIfNeeded call
                // finds no finished subscription.
                subscriptionMap["yunXinImApp/emojiCollect"] = null
                // Replaces the response's data with the emojiId, so the observer can tell which
                // emoji the result belongs to.
                it.data  = emojiId.toString()
                emojiResultLiveData.postValue(it)
            }, {
                subscriptionMap["yunXinImApp/emojiCollect"] = null
                emojiResultLiveData.postValue(BaseDataModel.onFail<String>(it.message).apply { data = emojiId.toString() })
            })
    }

    fun getBottomNavigator(tid: String, gameId: Int?) {
        // Runs in viewModelScope, so it is cancelled when the model is cleared. The empty handler
        // discards any exception the suspend call throws.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            getBottomNavigatorSuspend(tid, gameId)
        }
    }

    /**
     * 清理展示红点
     */
    fun clearRedPoint(infoType: Int) {


        val params: MutableMap<String, Any?> = java.util.HashMap()
        params["infoType"] = infoType

        val subscription = subscriptionMap["redPoint/updateAppRedPoint"]
        // Disposes the previous red-point update if it is still running; this is the same check
        // that disposeIfNeeded makes elsewhere.
        if (null != subscription && !subscription.isDisposed) subscription.dispose()
        val subscribe = BTApp.getInstances().getHttpServer().updateAppRedPoint(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { BaseDataModel ->
                    if (BaseDataModel.code == 0) {
                        // Only code 0 clears the flag; other codes and errors leave the dot
                        // showing. subscribeGameVisible is never changed here.
                        redPointFlag.set(false)
                    }
                }
            ) { }
        // Stored after subscribe returns. Results are delivered through observeOn(main), so on a
        // main-thread call they arrive only after this assignment.
        subscriptionMap["redPoint/updateAppRedPoint"] = subscribe

    }

    /**
     * 停止推荐卡片展示倒计时
     */
    fun resetRoomState() {
        // Removes only the pending countdown start. The next-request callback stays queued, so the
        // card can come back on the next poll.
        mainHandler.removeCallbacksAndMessages(getTokenCountDownValue())
        // cancel does not call onFinish, which is why the two hiding writes follow here.
        countDownTimer?.cancel()
        recommendCardLiveData.value = false
        recommendCardShown.set(false)
    }

    /**
     * Suspends until the popup request finishes. A network error resumes with a failure model
     * instead of throwing.
     */
    suspend fun getWikiPopup(roomId: String, status: Int, gameId: Int): BaseDataModel<WikiData> = suspendCancellableCoroutine { continuation ->
        val params: MutableMap<String, Any?> = HashMap()
        params["roomId"] = roomId
        params["status"] = status
        params["gameId"] = gameId

        val subscriptionKey = "gameWiki/getGameWikiPopUp"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptionKey])
        subscriptionMap[subscriptionKey] = BTApp.getInstances().getHttpServer().getWikiPopup(setGetParams(params))
            .subscribe({
                continuation.resume(it)
            }, {
                continuation.resume(BaseDataModel.onFail(""))
            })
    }

    /**
     * 进入房间
     */
    fun enterRoom(tid: String, enterType: Int) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["enterType"] = enterType
        hashMap["tid"] = tid
        val subscription = subscriptionMap["yunXinImApp/enterRoom"]
        RxUtils.instance.disposeIfNeeded(subscription)
        val subscribe = BTApp.getInstances().getHttpServer().enterChart(
            setPostParams(hashMap)
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ data ->
                subscriptionMap["yunXinImApp/enterRoom"] = null
                // The flag is cleared only on success; an error leaves it unchanged and posts
                // nothing.
                AppConstants.enterRoomFlag = false
                // Setting value directly is allowed because observeOn delivers this callback on
                // the main thread.
                getEnterChartLiveData().value = data
            }, {
                subscriptionMap["yunXinImApp/enterRoom"] = null
            })
        // Stored after subscribe; because delivery goes through the main thread, the null-clearing
        // in the callbacks above runs after this assignment.
        subscriptionMap["yunXinImApp/enterRoom"] = subscribe
    }

    fun getDisCountBean(tid: String?) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        // A null tid is sent as an empty string rather than being left out.
        hashMap["tid"] = tid ?: ""
        val subscription = subscriptionMap["yunXinImApp/getRoomDetailByTid"]
        RxUtils.instance.disposeIfNeeded(subscription)
        subscriptionMap["yunXinImApp/getRoomDetailByTid"] = BTApp.getInstances().getHttpServer()
            .getRoomDetailByTid(setGetParams(hashMap))
            .subscribe({
                // Can post null when the response has no data. An error posts a fresh
                // ChartRoomTypeBean, so observers always get a value.
                roomTypeLiveData.postValue(it?.data)
            }, { _ ->
                roomTypeLiveData.postValue(ChartRoomTypeBean())
            })
    }

    /**
     * Sends the uploaded ossUrl to the server, but every result carries originUrl in data so the
     * screen can match it to the local image.
     */
    fun imageChangeToEmoji(ossUrl: String, originUrl: String) {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["picUrl"] = ossUrl
        val subscription = subscriptionMap["yunXinImApp/emojiAdd"]
        RxUtils.instance.disposeIfNeeded(subscription)
        subscriptionMap["yunXinImApp/emojiAdd"] = BTApp.getInstances().getHttpServer()
            .emojiAdd(BasePresenter.buildPostBody(hashMap))
            .subscribe({
                           subscriptionMap["yunXinImApp/emojiAdd"] = null
                           imageEmojiLiveData.postValue(
                               if(it.isSuccess) BaseDataModel.onSuccess(originUrl).apply {
                                       // On success, the server's message is replaced with a fixed
                                       // success text.
                                       message = "添加成功"
                               } else BaseDataModel.onFail<String>(it.message).apply { data = originUrl }
                           )
                       }, {
                           subscriptionMap["yunXinImApp/emojiAdd"] = null
                           // On a network error, the exception message follows a fixed failure
                           // prefix, and data still holds originUrl.
                           imageEmojiLiveData.postValue(BaseDataModel.onFail<String>("添加失败${it.message}").apply { data = originUrl })
                       })
    }

    /**
     * Not stored in subscriptionMap, so nothing in this class disposes it; the lint warning about
     * the ignored Disposable is suppressed.
     */
    @SuppressLint("CheckResult")
    fun getEmojiStateValue() {
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["code"] = "switchConfig"
        BTApp.getInstances().getHttpServer().themeColorSetting(BasePresenter.buildGetParams(hashMap))
            .subscribe({
                // Starts from the bean's defaults, and the switches below can only turn pages off.
                // For example, an entry with type 6 and status 0 hides network emoji, type 7 with
                // status 0 hides collected emoji, and any other status keeps the default.
                val emojiState = ControlEmojiPagerBean()
                if (it.code == 0) {
                    it.data.forEach { bean ->
                        if (bean.type == 6 && bean.status == 0) {//开关控制,0关闭
                            emojiState.showNetworkEmoji = false
                        }

                        if (bean.type == 7 && bean.status == 0) {//开关控制,0关闭
                            emojiState.showCollectEmoji = false
                        }
                    }
                }
                // A non-zero code still posts the default state; an error posts nothing.
                emojiPagerLiveData.postValue(emojiState)
            }, {

            })
    }

    /**
     * 上报消息次数
     */
    suspend fun nimMessageAddUp(tid: String) = suspendCancellableCoroutine<ApiResponse> { continuation ->
        val params: MutableMap<String, Any?> = HashMap()
        // Suspends until the count is reported. An error resumes with a new ApiResponse instead of
        // throwing.
        params["tid"] = tid

        val subscriptionKey = "yunXinImApp/roomMessageCount"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptionKey])
        subscriptionMap[subscriptionKey] = BTApp.getInstances().getHttpServer().roomMessageCount(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ data ->
                continuation.resume(data)
            }, {
                continuation.resume(ApiResponse())
            })
    }

    /**
     * 问题消息-答案数量
     */
    suspend fun nimQuestionAnswerCount(uuids: ArrayList<String>) = suspendCancellableCoroutine<BaseDataListModel<AnswerCountBean>> { continuation ->
        val params: MutableMap<String, Any> = HashMap()
        // The message uuids go out as a single list; an error resumes with an empty
        // BaseDataListModel.
        params["messageIds"] = uuids

        val subscriptionKey = "yunXinImApp/getQuestionAnswerCount"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptionKey])
        subscriptionMap[subscriptionKey] = BTApp.getInstances().getHttpServer()
            .getQuestionAnswerCount(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ data ->
                continuation.resume(data)
            }, {
                continuation.resume(BaseDataListModel())
            })
    }

    /**
     * 举报用户和消息
     */
    suspend fun nimReportSomeone(tid: String, accId: String, type: Int, content: String?, msgId: Long) = suspendCancellableCoroutine<ApiResponse> { continuation ->
        val params = mapOf(
            "accid" to accId,
            "type" to type,
            "tid" to tid,
            "content" to content,
            "msgid" to msgId
        )

        // content may be null and is passed into the params as is.
        val subscriptionKey = "yunXinImApp/reportUser"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptionKey])
        subscriptionMap[subscriptionKey] = BTApp.getInstances().getHttpServer().reportUser(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ data ->
                           continuation.resume(data)
                       }, {
                           continuation.resume(ApiResponse())
                       })
    }

    /**
     * 获取群聊详情
     */
    fun getGroupDetail(tid: String) {
        // Once transformDataModel runs, the subscriber receives the NinGroupDetailBean itself.
        // Errors are ignored, so observers keep the previous value.
        val subscription = subscriptionMap["yunXinImApp/getRoomDetail"]
        val instances = RxUtils.instance
        instances.disposeIfNeeded(subscription)
        val hashMap: MutableMap<String, Any?> = HashMap()
        hashMap["tid"] = tid
        val subscribe = BTApp.getInstances().getHttpServer().getRoomDetail(setGetParams(hashMap))
            .compose(instances.transformDataModel())
            .subscribe({ ninGroupDetailBean ->
                subscriptionMap["yunXinImApp/getRoomDetail"] = null
                getGroupDetailLiveData().postValue(ninGroupDetailBean)
            }) {
            }
        subscriptionMap["yunXinImApp/getRoomDetail"] = subscribe
    }

    /**
     * 撤回消息
     */
    suspend fun nimRevokeMessage(message: IMMessage, type: Int, accId: String, managerId: String) = suspendCancellableCoroutine<ApiResponse> { continuation ->
        val params = mapOf(
            "deleteMsgid" to message.serverId,
            "timetag" to message.time,
            "accid" to accId,
            "tid" to message.sessionId,
            "recallType" to type,
            "managerId" to managerId
        )

        // deleteMsgid, timetag and tid are taken from the IMMessage (serverId, time, sessionId);
        // the caller supplies only the recall type and the two account ids.
        val subscriptionKey = "yunXinImApp/messageRecall"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptionKey])
        subscriptionMap[subscriptionKey] = BTApp.getInstances().getHttpServer().messageRecall(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ data ->
                           continuation.resume(data)
                       }, {
                           // Recall failures resume with code -1 (a system error) instead of throwing.
                           continuation.resume(ApiResponse().apply { code = -1 })
                       })
    }
    /**
     * 预约游戏
     */
    fun reserveGame(gameId: Int, type: Int) {
        val params: MutableMap<String, Any?> = java.util.HashMap()
        // Only gameId is sent; type is never sent to the server and is only echoed back inside
        // ChartSubscribeGameBean.
        params["gameId"] = gameId
        val subscription = subscriptionMap["game/reserve"]
        if (null != subscription && !subscription.isDisposed) subscription.dispose()
        val subscribe = BTApp.getInstances().getHttpServer().reserve(BasePresenter.buildGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { reserveRusult ->
                    val result = reserveRusult.component1()
                    val desc = reserveRusult.component3()
                    subscriptionMap["game/reserve"] = null
                    // The response's first component is the result code, and its third is the
                    // description passed on. Only 0 posts a result; other codes post nothing.
                    if (0 == result) {
                        getGameSubscribeLiveData().postValue(ChartSubscribeGameBean(type, desc))
                    }
                }
            ) {
                subscriptionMap["game/reserve"] = null
                it.printStackTrace()
            }
        subscriptionMap["game/reserve"] = subscribe
    }

    /**
     * 禁言
     */
    suspend fun setMuteStatus(tid: String, accId: String, mute: Int, time: Long, businessSource: Int, muteDesc: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        val params: MutableMap<String, Any?> = HashMap()
        params["tid"] = tid
        params["accid"] = accId
        params["mute"] = mute
        // A duration is sent only when muting (mute == 1); any other mute value leaves time out.
        if (mute == 1) {
            params["time"] = time
        }
        params["businessSource"] = businessSource
        params["muteDesc"] = muteDesc

        RxUtils.instance.disposeIfNeeded(subscriptionMap["yunXinImApp/userMuteManagement"])
        subscriptionMap["yunXinImApp/userMuteManagement"] = BTApp.getInstances().getHttpServer().userMuteManagement(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ mode ->
                           subscriptionMap["setting/getByCode"] = null
                           if (mode.code == 0) {
                               continuation.resume(true)
                           } else {
                               // A toast is shown for failures only when muting; any call resumes
                               // false on both a bad code and a network error.
                               if (mute == 1) {
                                   ToastUtils2.showToast(mode.message)
                               }
                               continuation.resume(false)
                           }
                       }, {
                           subscriptionMap["setting/getByCode"] = null
                           continuation.resume(false)
                       })
    }

    suspend fun getMuteInfo(tid: String) = suspendCancellableCoroutine<BaseDataModel<NimTeamMemberBean>?> { continuation ->

        val params: MutableMap<String, Any?> = HashMap()
        params["tid"] = tid

        val subscriptKey = "yunXinImApp/getImUserRoomInfo"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptKey])
        subscriptionMap[subscriptKey] = BTApp.getInstances().getHttpServer().getImUserRoomInfo(setGetParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                           subscriptionMap[subscriptKey] = null
                           // Resumes with the model only on code 0; any other code or an error
                           // resumes with null, so callers must check for null.
                           if (it.code == 0) {
                               continuation.resume(it)
                           } else {
                               continuation.resume(null)

                           }
                       }, {
                           subscriptionMap[subscriptKey] = null
                           continuation.resume(null)
                       })
    }

    suspend fun uploadGlideCachePath(filePath: String, fileSuffix: String) = suspendCancellableCoroutine<BaseDataListModel<String>> { continuation ->
        val subscriptKey = "upload/uploadImgForBusiness"
        RxUtils.instance.disposeIfNeeded(subscriptionMap[subscriptKey])
        // Uploads a single file, wrapped in a one-item list, with the given suffix; an error
        // resumes with an empty BaseDataListModel.
        subscriptionMap[subscriptKey] = BTApp.getInstances().getHttpServer().uploadIMUrlList(
            BasePresenter.buildFilesBodyWithSuffix(mutableListOf(filePath), 3, fileSuffix)
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                           subscriptionMap[subscriptKey] = null
                           continuation.resume(it)
                       }, {
                           continuation.resume(BaseDataListModel())
                       })
    }

    @SuppressLint("CheckResult")
    fun getMuteTime() {
        val customTime = NimConfigManager.instance.muteTimeList
        // Skips the request once NimConfigManager already holds mute times, so the list is loaded
        // once and then reused.
        if (customTime.size > 0 ) { return }
        val params: MutableMap<String, Any?> = HashMap()
        params["code"] = "cf60d1e019cf480a9c24de483cebba1b"
        BTApp.getInstances().getHttpServer().getMuteTimeData(setGetParams(params))
            .compose(RxUtils.instance.transformDataModel())
            .subscribe({
                // createMuteTimeApplier returns a function, and that function is applied to the
                // unwrapped data.
                createMuteTimeApplier()(it)
            }, {
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling does not run onFinish, so the card fields are left as they were.
        countDownTimer?.cancel()
        // A null token removes every pending callback, which ends the card polling and stops any
        // delayed countdown start from running afterwards.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 获取小红点
     */
    fun getMyRedPoint(pointTypes: Int) {

        val params: MutableMap<String, Any?> = java.util.HashMap()
        params["pointTypes"] = pointTypes

        val subscription = subscriptionMap["redPoint/appRedPointShow"]
        if (null != subscription && !subscription.isDisposed) subscription.dispose()
        val subscribe = BTApp.getInstances().getHttpServer().appRedPointShow(setPostParams(params))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                { BaseDataModel ->
                    if (BaseDataModel.code == 0) {
                        for (item in BaseDataModel.dataList) {
                            // Type 35 is searched across the whole list first. If one is found,
                            // the method returns and type 39 is never checked. For example,
                            // entries [39 with 2, 35 with 1] set only subscribeGameVisible.
                            if (item.pointType == 35 && item.pointNum > 0) {
                                subscribeGameVisible.set(true)
                                return@subscribe
                            }
                        }
                        for (item in BaseDataModel.dataList) {
                            if (item.pointType == 39 && item.pointNum > 0) {
                                // This method only ever sets dots to true; clearing them is left
                                // to clearRedPoint.
                                redPointFlag.set(true)
                                break
                            }
                        }
                    }
                }
            ) { throwable: Throwable? -> }
        subscriptionMap["redPoint/appRedPointShow"] = subscribe
    }

    /**
     * 获取在线人数
     */
    fun getOnlineUser(tid: String) {
        val hashMap = HashMap<String, Any?>()
        hashMap["tid"] = tid
        // Always asks with type 0.
        hashMap["type"] = 0
        val subscription = subscriptionMap["yunXinImApp/getImRoomOnlineUsers"]
        RxUtils.instance.disposeIfNeeded(subscription)
        subscriptionMap["yunXinImApp/getImRoomOnlineUsers"] = BTApp.getInstances().getHttpServer().getImRoomOnlineUsers(setGetParams(hashMap))
            .subscribe({
                subscriptionMap["yunXinImApp/getImRoomOnlineUsers"] = null
                // A non-success response is replaced by a failure model that keeps only the
                // message, so observers can simply check isSuccess.
                if (it.isSuccess) {
                    onlineUsersLiveData.postValue(it)
                } else {
                    onlineUsersLiveData.postValue(BaseDataModel.onFail(it.message))
                }
            }, {
                subscriptionMap["yunXinImApp/getImRoomOnlineUsers"] = null
                onlineUsersLiveData.postValue(BaseDataModel.onFail(it.message))
            })
    }

    /**
     * Resumes with the server's model, or with a failure model carrying the error message; it
     * never throws on a network error.
     */
    suspend fun getOpenIdByAcid(accId: String) = suspendCancellableCoroutine<BaseDataModel<OpenIdBean>> { continuation ->
        val hashMap = HashMap<String, Any?>()
        hashMap["accid"] = accId
        hashMap["type"] = 0
        val subscription = subscriptionMap["membersinfo/getuserresume"]
        RxUtils.instance.disposeIfNeeded(subscription)
        subscriptionMap["membersinfo/getuserresume"] = BTApp.getInstances().getHttpServer().getUserResume(setGetParams(hashMap))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap["membersinfo/getuserresume"] = null
                continuation.resume(it)
            }, {
                subscriptionMap["membersinfo/getuserresume"] = null
                continuation.resume(BaseDataModel.onFail(it.message))
            })
    }

    private suspend fun getBottomNavigatorSuspend(tid: String, gameId: Int?) {
    }
}
