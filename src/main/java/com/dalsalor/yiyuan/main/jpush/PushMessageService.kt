/*
 * Receives JPush callbacks and turns a tapped notification into navigation. onNotifyMessageOpened
 * hands the notification's JSON extras to handleClickJump, which parses them into PushInfo,
 * requests MainActivity and then opens the screen matching actionType. For private chat (type 26)
 * the IM SDK is initialised first, MainActivity waits for its success callback, and the chat opens
 * at once or after IM login. The other receiver callbacks only log or delegate to the base class.
 */
package com.dalsalor.yiyuan.main.jpush

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.dalsalor.yiyuan.bean.jpush.PushInfo
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.GsonUtils

class PushMessageService: JPushMessageReceiver() {

    companion object {

        const val TAG = "PushMessageReceiver"

        fun handleClickJump(context: Context, extras: String?) {
            AppLogUtil.logError(TAG, "ClickJump: " + extras)
            // A parse that yields null skips all navigation.
            val pushInfo = GsonUtils.fromJson(extras, PushInfo::class.java)

            pushInfo?.run {
                val type = actionType
                if (type == 26) {//私聊
                    // The listener is registered before initNimSdk is called, so it is in place
                    // when init reports success.
                    NimManager.getInstance().setSdkInitListener(PushJumpInitCallback(context))
                    NimManager.getInstance().initNimSdk()
                }else{
                    //不是Im类型全跳转主页
                    startMainActivity(context)
                }
                // Tracking data carries the push messageId and is passed only to the web, topic
                // and game-info targets.
                val data = buildTrackData(this)

                // Types not listed here end up on MainActivity alone.
                when(type){
                    1 -> WebActivity.jumpPush(context, url, data)

                    4 -> GameTopicActivity.startWithOptions(
                        context,
                        id.toString(),
                        data,
                        true
                    )

                    //领福利
                    24 ->ApplyWelfareDetailActivity.jumpNewTask(context, applyResultId)

                    //私聊
                    26 ->{
                        if (NimManager.getInstance().isLoggedIn) {
                            NimEnterHelper.jumpChat(
                                context, JumpEnterBean.ofTid(tid, 0, 2, NimEnterSourceType.OTHER)
                            )                        }else{
                            //登录后再进入聊天
                            NimManager.getInstance().setLoginCallback(PushJumpLoginCallback(context, this))
                        }
                    }
                    // The game-info screen receives the action type itself, so it can tell 10 to
                    // 16 apart.
                    10,11,12,13,14,15,16 -> GameInfoActivity.jump_push(
                            context, classifygameid, type, null, data
                        )

                    //站内信
                    27 ->{
                        // Without an account login this notification opens nothing beyond
                        // MainActivity.
                        if (AccountUtils.isLoggedIn()) {
                            MessageDetailActivity.openDetail(context, this.messageId, 2)
                        }
                    }
                }


            }
        }

        private fun buildTrackData(pushInfo: PushInfo): TrackData {
            return TrackData.FACTORY.newTrack().createLaunchTrack().setId(pushInfo.messageId.toString())
        }

        fun startMainActivity(context: Context?) {
            Intent(context, MainActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
                // receiver's; a null context skips the start.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.run {
                context?.startActivity(this)
            }
        }

        private class PushJumpInitCallback(private val context: Context) :
            NimManager.SdkInitListener {
            override fun initSuccess() {
                startMainActivity(context)
            }
        }

        private class PushJumpLoginCallback(private val context: Context, private val pushInfo: PushInfo) :
            NimManager.LoginCallback {
            override fun onSuccess() {
                NimEnterHelper.jumpChat(
                    context, JumpEnterBean.ofTid(pushInfo.tid, 0, 2, NimEnterSourceType.OTHER)
                )
            }
        }

    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        AppLogUtil.logError("TAG","P1:${jPushMessage?.errorCode}\t${jPushMessage?.alias}")
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        handleClickJump(context, message.notificationExtras)
    }
}
