/*
 * Holds the share flow's helpers behind one lazily created shared instance. It reports analytics,
 * opens share dialogs on an activity, copies links, launches a chat app and sends IM messages
 * after mute checks. In the main path, loadManagerAndShare fetches manager codes and ends in
 * showCommonShareDialog through ManagerCallback, or through CommunityStatusCallback when auth code
 * 1 is present. Picking a channel calls share, which either copies the url or fetches share text
 * in a coroutine, copies it and shows ShareToAppDialog. Outcomes are posted as true or false under
 * the EventBus tag "h5_weixin_share_result", and the instance keeps the open dialogs and the last
 * request disposable until dismissDialogs clears them.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.callback.OnCommunityManagerCallback
import app.callback.OnCommunityStatusCallback
import app.common.SafeToastUtils
import app.common.ToastUtils2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.dialog.NewGameShareMergeDialog
import com.dalsalor.yiyuan.dialog.ShareToAppDialog
import com.dalsalor.yiyuan.dialog.nim.ShareToGroupDialog
import com.dalsalor.yiyuan.dialog.share.CommonShareDialog
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.mixiyou.xunwang7.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import schedulers.MainSchedulers
import functions.ResultConsumer
import org.simple.eventbus.EventBus

/**
 * 分享相关工具类
 */
class ShareUtil {
    companion object {
        /**
         * SYNCHRONIZED mode builds a single instance even when several threads touch it first at
         * the same moment; instance, getInstance and getInstances all return this same object.
         */
        private val lazyInstance: Lazy<ShareUtil> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareUtil()
        }

        /**
         * Without this name, the property getter would compile to getInstance() on the JVM and
         * clash with the explicit getInstance() below; Java callers see instance() instead.
         */
        @get:JvmName("instance")
        val instance: ShareUtil get() = lazyInstance.value

        fun getInstance(): ShareUtil {
            return lazyInstance.value
        }

        fun getInstances(): ShareUtil = getInstance()

        /** The share type code sent with a share, from the page's fromType (same mapping as toShareType). */
        fun toSourceCode(fromType: Int): Int = toShareType(fromType)

        //fromType 与 ShareBean.fromType 的关系转换
        fun toShareType(fromType: Int): Int {
            // Worked mapping: fromType 1 gives 0, 2 gives 3, 3 gives 1 and 4 gives 4, while any
            // other value, including 0 or negatives, gives 2.
            return when (fromType) {
                1 -> 0
                2 -> 3
                3 -> 1
                4 -> 4
                else -> 2
            }
        }
    }

    /**
     * The dialog fields keep the last dialog each method opened so a later call or dismissDialogs
     * can close it; since the instance is shared, they are shared by every caller.
     */
    var commonDialog: CommonShareDialog? = null
    var appDialog: ShareToAppDialog? = null
    var groupDialog: ShareToGroupDialog? = null
    /**
     * Written by both requestShareContent and sendTidRequest, so it holds whichever request
     * started last.
     */
    var requestDisposable: Disposable? = null

    /**
     * 打开分享到群弹窗
     */
    fun shareToGroup(activity: AppCompatActivity?, shareBean: ShareBean) {
        // A null activity makes the whole call do nothing.
        activity?.run {
            if (isDestroyed || isFinishing) {
                return@run
            }
            // lifecycleScope ties the work to the activity, and the previous group dialog is
            // dismissed before the new one is stored, so only the newest stays open and tracked.
            lifecycleScope.launch {
                groupDialog?.dismiss()
                groupDialog = ShareToGroupDialog(this@run, shareBean).apply { show() }
            }

        }
    }

    /**
     * 打开分享弹窗
     */
    fun showCommonShareDialog(
        activity: AppCompatActivity,
        bean: ShareBean,
        managerBean: CommunityManagerBean,
        listener: CommonShareDialog.ShareActionListener?
    ) {

        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // True only when a non-blank user id equals communityUserid, so a blank id never counts as
        // the author.
        val isCurrentUser = (!AppUtils2.isBlank(AccountUtils.getUserId()))
                && AccountUtils.getUserId() == bean.communityUserid

        //埋点统计
        GGSMD.reportPostMoreClick(
            bean.gameId,
            bean.circleId,
            bean.communityId,
            AppUtils2.resolveStatus(isCurrentUser, managerBean.managerType)
        )

        // The analytics event above is still reported on a repeat tap; this return only keeps a
        // second dialog from stacking on an open one.
        if (commonDialog?.isShowing == true) {
            return
        }

        commonDialog = CommonShareDialog(activity, bean, managerBean, listener).apply {
            show()
        }
    }

    /**
     * 打开分享-游戏相关信息弹窗
     */
    fun showNewGameShareMergeDialog(
        context: AppCompatActivity, config: ShareBean,
        listener: NewGameShareMergeDialog.ShareClickListener?,
        viewClickListener: ((View) -> Boolean)?
    ) {
        if (context.isDestroyed || context.isFinishing) {
            return
        }

        // This dialog is not kept in a field, so dismissDialogs cannot close it.
        NewGameShareMergeDialog(context, config, listener, viewClickListener).apply {
            show()
        }
    }

    /**
     * 获取管理员权限信息后打开分享弹窗
     */
    fun loadManagerAndShare(
        context: AppCompatActivity,
        config: ShareBean,
        listener: CommonShareDialog.ShareActionListener? = null
    ) {

        //分享按钮点击时埋点
        GGSMD.reportShareButtonClick(
            toShareType(config.fromType), getShareTarget(
                config
            )
        )

        // Each call makes its own ViewModel, and the callback keeps the activity and listener
        // until the manager request answers.
        val model = ManagerViewModel()
        val callback = ManagerCallback(
            model = model,
            bean = config,
            util = this,
            activity = context,
            listener = listener
        )

        model.getManagerCodes(config.communityId, "", callback)
    }

    //是否支持的从哪里来触发的分享
    fun isSupportedFromType(from: Int): Boolean {
        // Only 1, 2 and 3 pass, so 4 is rejected here even though toShareType maps it.
        return from == 1 || from == 3 || from == 2
    }

    fun share(context: Context, config: ShareBean) {

        //分享类型点击时埋点
        GGSMD.reportShareTypeClick(
            config.clickType,
            getShareTarget(config),
            toShareType(config.fromType)
        )

        val model = ManagerViewModel()
        // Order matters: AppCompatActivity is itself an android.view.ContextThemeWrapper, so it
        // must match first. The wrapper branches require an AppCompatActivity as base context, or
        // the cast throws.
        val activity = when (context) {
            is AppCompatActivity -> {
                context
            }
            is ContextThemeWrapper -> {
                context.baseContext as AppCompatActivity
            }
            is androidx.appcompat.view.ContextThemeWrapper -> {
                context.baseContext as AppCompatActivity
            }
            else -> {
                null
            }
        }
        // clickType 2 copies the url with a toast; every other type fetches content, and a null
        // activity there only posts false.
        if (config.clickType == 2) {
            copyToClipboard(context, config.url)
        } else {
            getShareAppContent(activity, config.clickType, config)
        }

        // The share statistic is sent right away, before and regardless of the asynchronous result
        // above.
        model.communityStatShare(config.id, config.gameId, config.clickType, config.communityId)
    }

    /**
     * 分享到App应用（Qq，微信)
     *
     * context 启动的实例
     */
    fun shareToApp(context: Context, shareType: Int) {
        // shareType 4 or 5 picks the QQ package; every other value, including 0 and 1, picks the
        // other one.
        val shareToPackage = if (isQqShare(shareType)) { // QQ大类
            "com.tencent.mobileqq"
        } else {
            "com.tencent.mm"
        }

        //获取到包名打开应用
        val intent = context.packageManager.getLaunchIntentForPackage(shareToPackage)?.apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(shareToPackage)
            // NEW_TASK is needed because the context may not be an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent?.let {

            // A launch intent can still fail to resolve, so this second check leads to the same
            // uninstalled tip.
            val componentName = intent.resolveActivity(context.packageManager)
            if (componentName != null) {
                // true is posted before the app starts, not after any confirmation from it.
                EventBus.getDefault().post(true, "h5_weixin_share_result")
                context.startActivity(it)
            } else {
                showUninstallTip(context, shareType)
            }
        }

        // A null launch intent means the package is not installed.
        if (null == intent) {
            showUninstallTip(context, shareType)
        }
    }

    fun showUninstallTip(context: Context, shareType: Int) {
        // false is posted before the toast, so listeners learn of the failure either way.
        EventBus.getDefault().post(false, "h5_weixin_share_result")
        if (isQqShare(shareType)) {
            ToastUtils2.showToast(context, context.getString(R.string.string_uninstall_qq))
        } else {
            ToastUtils2.showToast(context, context.getString(R.string.string_uninstall_wx))
        }
    }

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(context: Context, url: String, showToast: Boolean = true) {
        // Any exception from the clipboard service is caught. With showToast false nothing is
        // posted on success or failure, which lets showShareAppDialog copy silently.
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", url)
            clipboard.setPrimaryClip(clip)

            if (showToast) {
                SafeToastUtils.showToastSafe(context, "已复制")
                EventBus.getDefault().post(true, "h5_weixin_share_result")
            }

        } catch (e: Exception) {
            e.printStackTrace()

            if (showToast) {
                EventBus.getDefault().post(false, "h5_weixin_share_result")
            }
        }
    }

    fun getGroupMuteTip(tid: String, sessionType: Int): String {
        // With no logged-in account the method falls through and returns an empty string.
        NimManager.getInstance().account?.let {
            val teamMember = ReceiverUtil.getInstance().getTeamMember(tid, it, sessionType)
            if (null != teamMember) {
                // Example: a normal member in a muted team gets the tip, while a Manager or Owner
                // in the same team gets an empty string.
                if (ReceiverUtil.getInstance().isTeamMuted(tid, sessionType)
                    && teamMember.memberType != TeamMemberType.Manager
                    && teamMember.memberType != TeamMemberType.Owner
                ) {
                    return BTApp.getContext().getString(R.string.string_group_away_mute)
                }
            }
        }
        return ""
    }


    fun getShareTarget(config: ShareBean): String {
        // fromType 4 uses the url as the analytics target and every other fromType uses the id.
        return if (config.fromType == 4) config.url else config.id
    }


    /**
     * 根据shareBean 获取具体的分享渠道->文本值，并打开分享弹窗
     *
     * @param shareType 分享渠道
     * @param bean ShareBean对象
     */
    fun getShareAppContent(activity: AppCompatActivity?, shareType: Int, bean: ShareBean) {
        if (activity == null) {
            // false is posted so listeners of the share result are not left waiting.
            EventBus.getDefault().post(false, "h5_weixin_share_result")
            return
        }

        activity.lifecycleScope.launch {
            // Checked inside the coroutine because the launched block may run after the activity
            // has begun finishing.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return@launch
            }

            // Suspends until the request settles; null means it failed and requestShareContent has
            // already shown the error toast.
            val url = requestShareContent(bean)
            if (url == null) {
                return@launch
            }

            // First match wins: types 0 and 1 get the chat-app text, 4 and 5 get the QQ text, and
            // any other type gets the generic button text.
            val shareWayText = when {
                isWeChatShare(shareType) -> activity.getString(R.string.string_share_to_wx)
                isQqShare(shareType) -> activity.getString(R.string.string_share_to_qq)
                else -> activity.getString(R.string.string_click_to_share)
            }

            showShareAppDialog(activity, bean, url, shareWayText)
        }
    }

    /**
     * 请求分享内容，失败时返回null
     */
    suspend fun requestShareContent(config: ShareBean): String? {
        // Bridges the Rx callbacks to a coroutine: success resumes with the data and error resumes
        // with null.
        return suspendCancellableCoroutine { cont ->
            val params = hashMapOf<String, Any?>().apply {
                this["id"] = config.id
                this["type"] = toShareType(config.fromType)
            }

            // observeOn keeps the resume and the error toast on the main thread.
            val disposable = BTApp.getInstances().httpServer
                .getShareContent(BasePresenter.buildGetParams(params))
                .observeOn(MainSchedulers.mainThread())
                .compose(RxUtils.transformDataModel())
                .subscribe(
                    FunctionConsumer {
                        cont.resume(value = it)
                    },
                    FunctionConsumer {
                        ToastUtils2.showToast(BTApp.getContext(), it.message)
                        cont.resume(value = null)
                    })
            this.requestDisposable = disposable
            // If the calling scope is cancelled, for example when the activity is destroyed, the
            // network subscription is disposed too.
            cont.invokeOnCancellation { disposable.dispose() }
        }
    }

    /**
     * 根据id请求分享群信息
     *
     * id 设置id
     * shareGroupInfoVM 接收结果，失败时为null
     */
    @SuppressLint("CheckResult")
    fun getShareGroupInfo(
        id: String,
        type: Int,
        shareGroupInfoVM: MutableLiveData<ShareInfoResult>
    ) {
        // 参数
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        // type is passed as given, unlike requestShareContent, which maps fromType through
        // toShareType.
        params["type"] = type

        BTApp.getInstances().getHttpServer().getShareInfo(BasePresenter.buildGetParams(params))
			.apply {
				subscribe(
				    { model ->
				        if (model.isSuccess()) {
				            // When sharing is not allowed, the server message is copied into
				            // shareErrorTip and the data is still posted, so the observer can show
				            // the reason.
				            if (!model.getData().canShare()) {
				                model.getData().shareErrorTip = model.getMessage()
				            }

				            // postValue is used because the result may arrive off the main thread;
				            // both a failed result and an error post null.
				            shareGroupInfoVM.postValue(model.getData())
				        } else {
				            shareGroupInfoVM.postValue(null)
				        }
				    },
				    { e ->
				        shareGroupInfoVM.postValue(null)
				    })
			}
    }

    fun isQqShare(shareType: Int): Boolean {
        return shareType == 4 || shareType == 5
    }

    fun isWeChatShare(shareType: Int): Boolean {
        return shareType == 0 || shareType == 1
    }

    fun sendTidRequest(tid: String) {
        val params = hashMapOf<String, Any?>()
        params["tid"] = tid
        // Errors are only printed, and the stored disposable replaces any earlier one.
        requestDisposable = BTApp.getInstances().httpServer
            .sendTid(BasePresenter.buildPostBody(params))
            .subscribe({ }, { e -> e.printStackTrace() })
    }

    fun dismissDialogs() {
        // The dialogs are dismissed and their fields cleared so later calls start fresh.
        requestDisposable = null
        appDialog?.dismiss()
        appDialog = null
        commonDialog?.dismiss()
        commonDialog = null
        groupDialog?.dismiss()
        groupDialog = null
    }

    fun postGameShareFollowed(context: AppCompatActivity, followed: Boolean) {
        // The activity and flag travel together as a Pair under the tag
        // "update_game_share_followed".
        EventBus.getDefault().post(Pair(context, followed), "update_game_share_followed")
    }

    /**
     * 发送IM聊天消息
     *
     * @param context 上下文
     * @param tid 会话id
     * @param imMessage IM消息体
     * @param callback 发送回调接口
     *
     * return 不能发送时的提示信息，否则为空字符串
     */
    fun sendImMessage(
        context: Context,
        tid: String,
        imMessage: IMMessage,
        callback: RequestCallback<Void>
    ): String {

        // Three checks run in order, and the first that fails returns its message without sending.
        // Only when all pass is the message sent and an empty string returned.
        val account = NimManager.getInstance().account

        //是否被禁言
        if (account != null && ReceiverUtil.getInstance()
                .isMutedMember(imMessage.sessionType.value, tid, account)
        ) {
            return BTApp.getContext().getString(R.string.string_away_mute)
        }
        //是否在群中
        if (GroupSessionManager.getInstance()
                .isTeamMuted(imMessage.sessionType.value, tid).not()
        ) {
            return BTApp.getContext().getString(R.string.string_not_in_group)
        }

        // The group mute check runs last; an empty tip lets the send go ahead.
        val muteTip = getGroupMuteTip(tid, imMessage.sessionType.value)
        if (!muteTip.isNullOrEmpty()) {
            return muteTip
        }

        //发送消息
        NimManager.getInstance().sendMessage(context, imMessage, callback)
        return ""
    }


    /**
     * 显示复制链接成功，打开App弹窗分享
     */
    fun showShareAppDialog(
        context: Context,
        bean: ShareBean,
        content: String,
        buttonDesc: String
    ) {

        //分享复制success时，埋点
        GGSMD.trackShareCopySuccess(
            bean.clickType,
            getShareTarget(bean),
            toShareType(bean.fromType)
        )

        // The copy runs with showToast false, so no toast appears and nothing is posted on the
        // result tag.
        copyToClipboard(context, content, false)

        // Kept in appDialog so dismissDialogs can close it.
        appDialog = ShareToAppDialog(context, content, buttonDesc, bean.clickType).apply { show() }
    }

    /**
     * Adapts a Kotlin lambda to ResultConsumer so it can be passed straight to subscribe.
     */
    class FunctionConsumer<T> constructor(private val function: (T) -> Unit) :
        ResultConsumer<T> {

        override fun accept(t: T) {
            function.invoke(t)
        }
    }

    class ManagerCallback constructor(
        private val model: ManagerViewModel,
        private val bean: ShareBean,
        private val util: ShareUtil,
        private val activity: AppCompatActivity,
        private val listener: CommonShareDialog.ShareActionListener?
    ) :
        OnCommunityManagerCallback {

        override fun onOK(dataBean: CommunityManagerBean) {
            // Auth code 1 triggers an extra community status request before the dialog opens; any
            // other code list opens it at once.
            if (dataBean.authCodes.isNotEmpty() && dataBean.authCodes.contains(1)) {
                model.getCommunityStatus(
                    bean.id,
                    CommunityStatusCallback(bean, util, activity, dataBean, listener)
                )
            } else {
                util.showCommonShareDialog(activity, bean, dataBean, listener)
            }
        }

        override fun onFail(massage: String) {
            // On failure the dialog still opens, with a default CommunityManagerBean in place of
            // the fetched permissions.
            util.showCommonShareDialog(activity, bean, CommunityManagerBean(), listener)
        }

        class CommunityStatusCallback constructor(
            private val bean: ShareBean,
            private val util: ShareUtil,
            private val activity: AppCompatActivity,
            private val dataBean: CommunityManagerBean,
            private val listener: CommonShareDialog.ShareActionListener?
        ) :
            OnCommunityStatusCallback {
            override fun onStatusLoaded(statusBean: CommunityStatusBean) {
                // Marks the ShareBean as banned when either allMute or mute is true, changing the
                // caller's bean before the dialog reads it.
                bean.communityBannedStatus = statusBean.allMute || statusBean.mute
                util.showCommonShareDialog(activity, bean, dataBean, listener)
            }
        }
    }
}
