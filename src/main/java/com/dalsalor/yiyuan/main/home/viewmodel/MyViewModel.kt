/*
 * Backs a "my" home screen: it loads the user's circles, games, modules, options, H5 games and
 * several red-point flags from the HTTP server and hands them to the UI through LiveData and
 * ObservableField. Rx requests are kept in subscriptionMap or h5GameDisposable, and coroutine
 * loads are kept in the three Job fields, so each reload first cancels or disposes the previous
 * request of the same kind. fetchMyCircles joins the circle list with recent chat contacts. For
 * each joined circle it uses getValidMessage, formatMessagePrefix and formatMessageContent (which
 * falls back to getContent) to build the preview message, prefix, unread bubble and sender shown
 * for it.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.RefreshCallback as OnRedPointListener
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.ModuleBean
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedEnvelopeMsgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.TopicAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiIndividualAttachment
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.ChatRoomExitRecorder
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.RxUtils
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.nim.message.SessionServiceFactory
import kotlin.coroutines.resume

class MyViewModel: BaseVM<UserData>(){
    /**
     * Each load method cancels its own job before launching again, so only the newest circle, game
     * or module request can post a result.
     */
    var circleListJob: Job? = null
    var myGameJob: Job? = null
    var moduleJob: Job? = null

    /**
     * 红点
     */
    val redPointData = MutableLiveData<BaseDataModel<MessageRedPointBean>>()

    /**
     * Starts false and is set only by loadRedEnvelopeTips; redPoint exposes this same field under
     * a second name.
     */
    val redEnvelopeTips = ObservableField(false)

    /** Binding name of the red-envelope badge flag. */
    val redPoint: ObservableField<Boolean> get() = redEnvelopeTips

    val myOptionsData = MutableLiveData<BaseDataModel<List<MyOptionsBean>>>()

    private var h5GameDisposable: Disposable? = null
    var h5GameList = MutableLiveData<List<H5GameBean>>()

    private val tag = MyViewModel::class.java.name

    /**
     * Writes pageSize into the shared params field, which other callers of params will also see,
     * then replaces any earlier H5 request.
     */
    fun loadH5GameList() {
        params["pageSize"] = 20
        RxUtils.disposeIfNeeded(h5GameDisposable)
        h5GameDisposable = BTApp.getInstances().httpServer.getPlayingH5GameList(BasePresenter.buildGetParams(params))
            .compose(RxUtils.transformPageModel())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                h5GameList.postValue(it.getResult())
            }, {
                // On failure the list is posted as empty rather than left unchanged, so observers
                // always receive a value after a load.
                h5GameList.postValue(arrayListOf())
                AppLogUtil.logError(
                    "MyViewModel",
                    "error = ${it.message}"
                )
            })
    }

    fun fetchMessageRedPoint() {
        // Without a token no request is made and redPointData keeps its last value.
        if (!UserManager.getInstance().hasToken()) {
            return
        }
        val params = hashMapOf<String, Any>(
            "msgSource" to 0
        )
        // The map key identifies this request; any earlier request under the same key is disposed
        // first.
        RxUtils.disposeIfNeeded(subscriptionMap["messageType/getRedPoint"])
        subscriptionMap["messageType/getRedPoint"] =
            BTApp.getInstances().httpServer.getRedPoint(setGetParams(params))
                .subscribe(
                    {
                        // Clears the finished entry from the map. Errors are swallowed, so a
                        // failed request leaves the entry and the LiveData as they were.
                        subscriptionMap["messageType/getRedPoint"] = null
                        redPointData.postValue(it)
                    }, {
                    }
                )
    }

    @SuppressLint("CheckResult")
    fun loadMyOptions() {
        val params = HashMap<String, Any>()
        // The options are requested by this fixed code; a failure is posted as a failed
        // BaseDataModel carrying the error message, not as null.
        params["code"] = "641c6d16b3b843dcacd24c3467edb9bd"

        BTApp.getInstances().httpServer.getMyOptionsByCode(BasePresenter.buildGetParams(params)).subscribe({
            myOptionsData.postValue(it)
        }, {
            myOptionsData.postValue(BaseDataModel.onFail(it.message))
        })
    }

    /**
     * Chooses the preview text for a community post. State 10 uses desc as is. Any other state
     * prefers a non-empty title, else renders desc from HTML and replaces emoji tags. A null
     * result from any branch becomes an empty string. For example, state 3 with title "" and desc
     * "<b>hi</b>" yields the rendered "hi".
     */
    fun getCommunityDesc(attachment: CommunityAttachment): CharSequence {
        return when (attachment.state) {
            10 -> attachment.desc
            else -> {
                attachment.title?.takeIf { it.isNotEmpty() }
                    ?: run {
                        val content = EmojiReplaceUtil.replaceEmojiTagsInString(
                            SpannableString(Html.fromHtml(attachment.desc))
                        )
                        content
                    }
            }
        } ?: ""
    }

    /**
     * Builds a one-line summary for custom attachment messages. Each known attachment type returns
     * a tagged label, and any other attachment falls back to the raw message content.
     */
    private suspend fun getContent(message: IMMessage): String? {
        val context = BTApp.getContext()
        when (val attachment = message.attachment) {
            is LinkAttachment -> {
                val title = context.getString(R.string.nim_link_des)
                    .let {
                        attachment.title?.let { linkTitle -> it + linkTitle } ?: it
                    }
                return title
            }
            is WikiAttachment -> {
                return "[攻略]${attachment.title}"
            }
            is RedPacketAttachment -> {
                // When the current account sent the packet, the sender is shown as "我"; otherwise
                // the sender nickname is used, or empty if it is null.
                val isOwn = message.fromAccount == NimManager.getInstance().account
                val sender = if (isOwn) "我" else message.fromNick ?: ""
                // The "预告" suffix is added for every state type except 1, including when data is
                // null.
                val title = "[红包]${sender}发了一个红包" + ((if (attachment.data?.redPackStateType == 1) "" else "预告"))
                return title
            }
            is RedEnvelopeMsgAttachment -> {
                val targetAccount = attachment.receiverAccount
                val currentAccount = ReceiverUtil.getInstance().currentAccount

                // The branches are checked in order: the current account as receiver wins first,
                // then as sender, else both names are shown. Receiving your own packet hits the
                // first branch and produces the self-claim text.
                val title = when {
                    targetAccount == currentAccount -> {
                        if (attachment.receiverAccount == attachment.senderAccount) "你领取了自己发的红包" else "你领取了" + attachment.senderName + "的红包"
                    }
                    attachment.senderAccount == currentAccount -> {
                        attachment.receiverName + "领取了你的红包"
                    }
                    else -> {
                        attachment.receiverName + "领取了" + attachment.senderName + "的红包"
                    }
                }

                return "[红包]${title}"
            }
            is WikiIndividualAttachment -> {
                return "[攻略]${attachment.wikiData?.title}"
            }
            is CommunityAttachment -> {
                val desc = getCommunityDesc(attachment)
                return "[帖子]$desc"
            }
            is GameInfoAttachment -> {
                val title = context.getString(R.string.nim_link_des)
                // This suspends while looking up game info by link; a null link or a missing game
                // name leaves only the link prefix text.
                val result = attachment.link?.let {
                    NimManager.getInstance().getNimGameInfo(it)
                }
                return title + (result?.data?.gameName ?: "")
            }
            is TopicAttachment -> {
                return "[专题]${attachment.title}"
            }
        }
        return message.content
    }

    /**
     * Maps a message to preview text by type. Tip content passes through, notifications go through
     * ReceiverUtil, text gets emoji tags replaced, images become a fixed placeholder, and all
     * other types go to getContent.
     */
    suspend fun formatMessageContent(message: IMMessage) : CharSequence? {
        val content = when (message.msgType) {
            MsgTypeEnum.tip -> message.content
            MsgTypeEnum.notification -> {
                val content = ReceiverUtil.getInstance().getNotificationContent(message)
                content
            }
            MsgTypeEnum.text -> {
                val content = message.content
                val content2: CharSequence =
                    EmojiReplaceUtil.replaceEmojiTagsInString(SpannableString(content))
                content2
            }
            MsgTypeEnum.image -> "[图片]"
            else -> getContent(message)
        }

        return content
    }


    suspend fun formatMessagePrefix(contact: RecentContact): MyInterestCircleBean.MessagePreFix {
        // Only RED_PACKAGE gets a Spot with red drawables, colour and label. Every other prompt
        // type still returns a prefix, but its spot is null.
        val promptType: ChatGroupPromptType = NimManager.getInstance().getUnReadType(contact, 10)
        val specs: MyInterestCircleBean.MessagePreFix.Spot? = when(promptType) {
            ChatGroupPromptType.RED_PACKAGE -> {
                MyInterestCircleBean.MessagePreFix.Spot(R.drawable.bg_circle_spot_red, R.drawable.ic_my_group_hb, Color.parseColor("#FF424F"), "红包")
            }
            else -> {
                null
            }
        }

        return MyInterestCircleBean.MessagePreFix(promptType, specs)
    }

    fun fetchAppRedPoint(listener: OnRedPointListener) {
        val params = HashMap<String, Any>()
        // Asks only for point type 49; the result is delivered to the listener on the main thread,
        // and errors are ignored, so the listener is not called on failure.
        params["pointTypes"] = listOf(49)
        subscriptionMap["redPoint/appRedPointShow"]?.takeIf {
            !it.isDisposed
        }?.dispose()
        subscriptionMap["redPoint/appRedPointShow"] =
            BTApp.getInstances().httpServer.appRedPointShow(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        listener.onRedPointResult(it)
                    }, {
                    })
    }

    fun clearRedPoint(listener: OnRedPointListener){
        val params = HashMap<String, Any>()
        // Uses the same type 49 as fetchAppRedPoint, and reports the server's answer through the
        // same listener callback.
        params["infoType"] = 49
        subscriptionMap["redPoint/updateAppRedPoint"]?.takeIf {
            !it.isDisposed
        }?.dispose()
        subscriptionMap["redPoint/updateAppRedPoint"] =
            BTApp.getInstances().httpServer.updateAppRedPointList(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        listener.onRedPointResult(it)
                    }, {
                    })
    }

    fun loadRedEnvelopeTips() {
        // A user who is not logged in causes no request, and the flag keeps its last value.
        if (!UserManager.getInstance().isLoggedIn) {
            return
        }

        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/getHbRedPoint"])
        subscriptionMap["yunXinImApp/getHbRedPoint"] =
            BTApp.getInstances().httpServer.getHbRedPoint(BasePresenter.buildGetParams(mutableMapOf<String, Any>()))
                .filter {
                    // Unsuccessful responses are filtered out, so they leave the flag untouched
                    // instead of clearing it.
                    it.isSuccess
                }.map {
                    it.data ?: emptyList()
                }.subscribe(
                    {
                        // The badge shows only if at least one returned task id is not muted for
                        // the current account. For example, ids [5, 8] with 5 muted still sets
                        // true.
                        val unDisturbTaskIds = it.filter { taskId ->
                            !DisturbHelper.getLazy().isCurrentAccountDisturbed(taskId)
                        }
                        redEnvelopeTips.set(unDisturbTaskIds.isNotEmpty())
                    }, {
                    }
                )
    }

    fun notifyAit(myInterestCircleBean: MyInterestCircleBean) {
        // Only an AIT bubble marks the contact's mentions as seen; any other type, or a null
        // bubble, does nothing.
        when (myInterestCircleBean.bubble?.chatGroupPromptType) {
            ChatGroupPromptType.AIT-> {
                AitManager.markAsLooked(myInterestCircleBean.recentContact)
            }
            else -> {

            }
        }
    }

    /**
     * Suspends until the server answers, sending each tid with its recorded exit time in seconds,
     * or 0 when none is recorded. It resolves true only if the returned data contains one of the
     * queried tids; null data or a request error both resolve false.
     */
    suspend fun checkReplayMsgRemote(tidList: List<String>): Boolean = suspendCancellableCoroutine { continuationParam ->
        val params = HashMap<String, Any>()
        val exitList = tidList.map {
            mapOf(
                "tid" to it,
                "exitTime" to (ChatRoomExitRecorder.getExitTimesInSeconds()[it] ?: 0L)
            )
        }
        params["exitList"] = exitList
        BTApp.getInstances().httpServer.Y2(
            BasePresenter.buildPostBody(params)
        ).subscribe(
            { result->
                // 返回的群聊中是否包含查询的群聊
                continuationParam.resume(result.data?.any { it in tidList } == true)
            }, {
                continuationParam.resume(false)
            }
        )
    }

    /**
     * The exception handler swallows failures, so a failed load leaves myCircleList unchanged.
     * showLoading and isRefresh are not read here.
     */
    fun loadMyCircleList(showLoading: Boolean = true, isRefresh: Boolean = true) {
        circleListJob?.cancel()
        // 请求失败时不做处理
        circleListJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            fetchMyCircles()
        }
    }

    suspend fun fetchMyCircles() {
        val body = BasePresenter.buildPostBody(
            mutableMapOf<String, Any>(
                "pageNo" to 1,
                "pageSize" to 20,
            )
        )
        // Asks for only the first page of 20 circles; nothing is posted when the result is not
        // successful.
        val result = BTApp.getInstances().httpServerKt.myCircles(body)
        if (result.isSuccess) {
            val list = (result.data ?: mutableListOf()).toMutableList()
            // 多个分类对应一个群聊
            val tidMap = list.filter { it.circleTid != null }.groupBy { it.circleTid!! }

            withContext(Dispatchers.IO) {
                // A contact whose id matches no circle tid is skipped. Each matching contact's
                // preview is computed once and copied onto every bean sharing that tid.
                val recentContacts = NimManager.getInstance().recentContacts ?: arrayListOf()
                recentContacts.forEach { recentContact ->
                    val beans = tidMap[recentContact.contactId] ?: return@forEach
                    val lastMessage = getValidMessage(recentContact)
                    val prefix = formatMessagePrefix(recentContact)
                    val content = lastMessage?.let { formatMessageContent(it) } ?: ""
                    val fromUser = lastMessage?.let { ReceiverUtil.getInstance().getUserInfoSuspend(it.fromAccount) }
                    // A zero or negative unread count becomes null, so no number is shown on the
                    // bubble.
                    val unread = recentContact.unreadCount.takeIf { it > 0 }?.toString()
                    beans.forEach {
                        it.messagePreFix = prefix
                        it.bubble = MyInterestCircleBean.Bubble(prefix.chatGroupPromptType, unread)
                        it.message = content
                        it.fromUserInfo = fromUser
                        it.recentContact = recentContact
                    }
                }
            }
            // 排序
            list.sortByDescending { it.recentContact?.time ?: 0 }
            // Recommendations are fetched only when the user has no circles. The empty list is
            // still posted afterwards.
            if (list.isEmpty()) {
                getRecommendCircleListSuspend()
            }
            myCircleList.postValue(list)
        }
    }

    fun loadMyGame(showLoading: Boolean = true, isRefresh: Boolean = true){
        myGameJob?.cancel()
        // 请求失败时不做处理
        myGameJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The game list is posted only when the call succeeds and a token is still present, so
            // a logout during the request does not publish games.
            val baseDataModel = BTApp.getInstances().httpServerKt.myGame()
            if (baseDataModel.isSuccess && UserManager.getInstance().hasToken()) {
                myGameList.postValue(baseDataModel.data)
            }
        }
    }


    /**
     * Shared request parameters; loadH5GameList writes pageSize into it and reuses it on every
     * call.
     */
    var params: HashMap<String, Any> = HashMap()
    val myCircleList = MutableLiveData<List<MyInterestCircleBean>>()
    val recommendCircleList = MutableLiveData<List<MyInterestCircleBean>>()
    val myGameList = MutableLiveData<List<GameInfoResult.DataBean>>()
    val recommendGameList = MutableLiveData<List<GameInfoResult.DataBean>>()
    val moduleList = MutableLiveData<List<ModuleBean>>()

    /**
     * The read-only views below expose the mutable lists above without letting observers write to
     * them.
     */
    val myCircleListData: LiveData<List<MyInterestCircleBean>>
        get() = myCircleList

    val recommendCircleListData: LiveData<List<MyInterestCircleBean>>
        get() = recommendCircleList

    val myGameListData: LiveData<List<GameInfoResult.DataBean>>
        get() = myGameList

    val recommendGameListData: LiveData<List<GameInfoResult.DataBean>>
        get() = recommendGameList

    val moduleListData: LiveData<List<ModuleBean>>
        get() = moduleList

    private suspend fun getRecommendCircleListSuspend() {
        // Requests three recommended circles from page 1. A code other than 0 returns early and
        // leaves recommendCircleList as it was.
        val params = mutableMapOf<String, Any>("pageSize" to 3, "pageNo" to 1)
        val body = BasePresenter.buildPostBody(
            params
        )
        val baseData = BTApp.getInstances().httpServerKt.recommendCircles(body)
        if (baseData.code != 0) {
            return
        }
        withContext(Dispatchers.Main) {
            recommendCircleList.postValue(
                if (baseData.hasDataPageInit()) baseData.dataPage.getResult()?.filterNotNull() else null
            )
        }
    }

    fun loadModuleList() {
        moduleJob?.cancel()
        // 请求失败时不做处理
        moduleJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val params = HashMap<String, Any>()
            val buildGetParams = BasePresenter.buildGetParams(params)
            // Only a successful response with non-null data replaces moduleList; null entries are
            // dropped first. Setting value directly relies on viewModelScope running this on the
            // main thread.
            BTApp.getInstances().httpServerKt.getUserCenterModules(buildGetParams).takeIf {
                it.isSuccess
            }?.data?.let {
                moduleList.value = it.filterNotNull()
            }
        }
    }

    override fun onCleared() {
        // Only the H5 request is disposed here before the base class clean-up runs.
        RxUtils.disposeIfNeeded(h5GameDisposable)
        super.onCleared()
    }

    private suspend fun getValidMessage(recentContact: RecentContact) : IMMessage? {
        // Returns null when the contact's recent message id cannot be resolved to a message.
        val latestMessage = NimManager.getInstance().findMessageByUuid(recentContact.sessionType.value, recentContact.recentMessageId) ?: return null

        // If the latest message passes isHiddenNotice, it is used directly and no history is
        // fetched.
        if (ReceiverUtil.getInstance().isHiddenNotice(latestMessage)) {
            Log.d(tag, "getValidMessage: 最新消息有效")
            return latestMessage
        }

        // Fetches up to nine older messages of any type, anchored at the latest one. Failure, an
        // exception or a missing service all resolve to an empty list, so this step never throws.
        val history = suspendCancellableCoroutine<List<IMMessage>> { continuation ->
            // 查询较早的历史消息
            val future = SessionServiceFactory.createMessageService(latestMessage.sessionType.value)
                ?.pullMessageHistoryExType(latestMessage, 0L, 9, QueryDirectionEnum.QUERY_OLD, MsgTypeEnum.values())
            if (future != null) {
                future.setCallback(object : RequestCallback<MutableList<IMMessage>> {
                    override fun onSuccess(param: MutableList<IMMessage>?) {
                        continuation.resume(param ?: emptyList())
                    }

                    override fun onFailed(code: Int) {
                        continuation.resume(emptyList())
                    }

                    override fun onException(exception: Throwable?) {
                        continuation.resume(emptyList())
                    }
                })
                // When the coroutine is cancelled the callback is removed, so a late reply does
                // not try to resume the continuation.
                continuation.invokeOnCancellation {
                    future.setCallback(null)
                }
            } else {
                continuation.resume(emptyList())
            }
        }

        Log.d(tag, "getValidMessage: 获取最近的历史消息:$history")
        // Picks the newest earlier message that passes isHiddenNotice, or null if none of the
        // fetched messages do.
        val result = history.find {
            ReceiverUtil.getInstance().isHiddenNotice(it)
        }
        return result
    }
}
