/*
 * Shows the newest observed @-mention message as a floating banner. The singleton subscribes once
 * to NewAitMessageManager's mention LiveData. The observer keeps the newest message by time in
 * pendingMessage and posts rxRunnable to the main looper. The runnable shows that message once,
 * through GlobalNotificationManager, as a view that opens the chat when tapped. Banners carry lock
 * as payload, so the interceptor registered in the constructor can match them while SplashActivity
 * or GamersCircleActivity is current. Nothing is observed until init or ensureObserver runs.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.RoomBean
import com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean
import com.dalsalor.yiyuan.databinding.ASdkAtTipsPullBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.splash.SplashActivity
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FloatNimTipsFloatManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance exists across threads, and both
         * accessors return that same object.
         */
        private val lazyInstance: FloatNimTipsFloatManager by lazy {
            FloatNimTipsFloatManager()
        }

        fun getInstance(): FloatNimTipsFloatManager = lazyInstance
        fun requireInstance(): FloatNimTipsFloatManager = lazyInstance
    }

    /**
     * Stays null until ensureObserver first runs; once set, later calls skip registration, so only
     * one observer is added.
     */
    private var messageObserver: Observer<IMMessage>? = null

    /**
     * Serves only as an identity marker, passed as payload, so the interceptor can tell banners
     * made here from others.
     */
    private val lock = Object()

    // 将最新的@消息显示为悬浮通知
    private val rxRunnable = Runnable {
        // pendingMessage is kept for the time comparison; a message already shown is not posted
        // again.
        synchronized(this@FloatNimTipsFloatManager) {
            // The block yields null when nothing is cached or the cached object is the one already
            // shown (!==), so nothing is posted; e.g. two messages that both lose the time check
            // queue two posts, the first shows the cache and the second finds it already shown.
            pendingMessage?.takeIf { it !== shownMessage }?.also { shownMessage = it }
        }?.let { message ->
            val team = NewAitMessageManager.groupTeams?.get(message.sessionId)
            // Only an empty name triggers a reload; a null team or null name does not, and this
            // banner still uses the team object fetched above.
            if (team?.name?.isEmpty() == true) {
                NewAitMessageManager.reloadGroupTeamForMessage(message)
            }
            val notification = GlobalNotificationManager.Notification(
                duration = 3000,
                payload = lock
            ) { parent, notification, scope ->
                GlobalScope.launch {
                    team?.let {
                        GGSMD.trackSystemMessageBannerView(
                            it.id,
                            it.name,
                            1,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
                ASdkAtTipsPullBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // The mention span may be null; it is replaced by an empty SpannableString
                    // before emoji replacement, which is why atContext can be asserted non-null.
                    var spannale: SpannableString? = AitManager.buildMentionSpannable(
                        message.content,
                        message
                    )
                    spannale =
                        EmojiReplaceUtil.replaceEmojiTagsInCopy(root.context, spannale ?: SpannableString(""))
                    team?.let {
                        // The elvis covers the whole if: circleName parsed from extServer wins,
                        // then the team name, then an empty string when both are null.
                        val name = if (!it.extServer.isNullOrEmpty()) {
                            val roomBean = GsonUtils.fromJson<RoomBean>(
                                it.extServer,
                                RoomBean::class.java
                            )
                            (roomBean?.circleName ?: it.name)
                        } else {
                            it.name
                        } ?: ""
                        val icon = it.icon ?: ""
                        val notifyData = NimTipsBean(
                            tid = it.id,
                            icon = icon,
                            groupName = name,
                            atContext = spannale!!
                        )
                        // bean is set only when the team is known; without it the click below
                        // skips reporting.
                        bean = notifyData
                    }

                    // The jump uses message.sessionId, so it works even when no team was found.
                    root.setOnClickListener { view ->
                        NimEnterHelper.jumpChat(
                            view.context,
                            JumpEnterBean.ofTid(
                                message.sessionId,
                                0,
                                1,
                                NimEnterSourceType.FLOAT_NIM_MESSAGE
                            )
                        )
                        bean?.let {
                            GGSMD.reportOnlineMessageBannerClick(
                                it.tid,
                                it.groupName,
                                1,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                        notification.dismiss()
                    }
                }.root
            }
            GlobalNotificationManager.postNotification(notification)
        }
    }
    /**
     * Bound to the main looper, so the runnable inflates views and posts banners on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    fun ensureObserver() {
        // A message cached before this call and not yet shown is shown right away, without waiting
        // for a new one to be observed.
        if (pendingMessage != null) {
            // A zero delay just queues the runnable behind pending main-thread work.
            mainHandler.postDelayed(rxRunnable, 0)
        }
        if (messageObserver == null) {
            messageObserver = Observer { message ->
                synchronized(this@FloatNimTipsFloatManager){
                    val cacheMessage = pendingMessage
                    if (cacheMessage != null){
                        // The newer message wins; on equal or older time the cached one is kept.
                        if (cacheMessage.time < message.time){
                            pendingMessage = message
                        }
                    }else{
                        pendingMessage = message
                    }
                    // A post is queued for every observed message, even when the cache was kept;
                    // the runnable then shows whatever is cached at that moment, unless already shown.
                    mainHandler.post(rxRunnable)
                }
            }
            messageObserver?.let {
                NewAitMessageManager.getAitMessageLiveData().observeForever(it)
            }
        }
    }
    /**
     * Written under the instance monitor in the observer and runnable, but read without it in
     * ensureObserver.
     */
    private var pendingMessage : IMMessage? = null
    private var shownMessage : IMMessage? = null
    init {
        // The constructor is private and runs once, so this interceptor is added only once.
        GlobalNotificationManager.addInterceptor { notification ->
            notification.payload == lock && isTipsActivity(ActivityStackUtils.getCurrentActivity())
        }
    }

    fun isTipsActivity(activity : Activity?) : Boolean {
        // A null current activity gives false.
        return activity is SplashActivity || activity is GamersCircleActivity

    }
    fun init(){
        ensureObserver()
    }
}
