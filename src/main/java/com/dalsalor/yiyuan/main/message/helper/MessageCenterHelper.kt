/*
 * Routes a tapped message-center entry to the screen that matches its action type code, and loads
 * and saves the user's message notification settings through the app's HTTP service. The two
 * network calls subscribe on their own and post either the server model or a failure model into
 * the two LiveData fields, so callers observe those fields instead of getting a return value.
 * Navigation builds one TrackData per message and hands it to the screens that take one. A shared
 * instance is created lazily through the companion object.
 */
package com.dalsalor.yiyuan.main.message.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.message.CommandItemBean
import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.AppUtils2
import support.ToastUtils2
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class MessageCenterHelper {

    /**
     * Receives the outcome of updateMessageConfig; on a network error it gets a failure model
     * carrying only the error message, so observers have to inspect the model rather than assume
     * success.
     */
    val updateResultLiveData = MutableLiveData<BaseDataModel<Int>>()

    /**
     * Receives the outcome of getMessageConfig, either the server's list model or a failure model
     * built from the error message.
     */
    val messageConfigLiveData = MutableLiveData<BaseDataListModel<MessageConfigBean>>()

    /**
     * 消息中心消息列表点击的埋点封装方法
     */
    fun buildTrackData(msgData: MessageDetailBean.Data): TrackData {
        // The tracking record takes its tab id from msgListType, its name from the title and its
        // id from mid turned into a string.
        return TrackData.FACTORY.create()
            .setTabId(msgData.msgListType)
            .setName(msgData.title)
            .setId(msgData.mid.toString())
    }

    /**
     * 查询消息配置列表
     */
    @SuppressLint("CheckResult")
    fun getMessageConfig() {
        // The map is left empty, so the request carries no message-specific query fields.
        val map = HashMap<String, Any>()
        // postValue is used because the subscribe callbacks are not tied to the main thread, and
        // the returned subscription is not kept, so the request cannot be cancelled from here.
        BTApp.getInstances().httpServer
            .getMessageConfigs(BasePresenter.buildGetParams(map))
            .subscribe({
                messageConfigLiveData.postValue(it)
            }, {
                messageConfigLiveData.postValue(BaseDataListModel.onFail(it.message))
            })
    }

    /**
     * Opens the chat from whatever activity is on top rather than a passed context, tagged with
     * MESSAGE_CENTER as its source; an empty tid from action type 14 is passed through unchanged.
     */
    fun jumpToNimEnter(tid: String) {
        NimEnterHelper.jumpChat(
            AppUtils2.getTopActivity(), JumpEnterBean.ofTid(
                tid,
                -1,
                0,
                NimEnterSourceType.MESSAGE_CENTER
            )
        )
    }

    /**
     * Picks the destination from action.type, with args supplying ids and urls; the TrackData is
     * built up front so every branch that accepts one shares the same record.
     */
    fun dispatchMessageAction(context: Activity, messageDetailBean: MessageDetailBean) {
        val data = buildTrackData(messageDetailBean.data)
        // every action except the detail page, gift, voucher and user info pages needs args
        if (messageDetailBean.data.action.type !in listOf(0, 13, 15, 16) && messageDetailBean.data.action.args == null) {
            return
        }
        // Example: type 3 with args set goes to jumpToGame, while type 3 with null args has
        // already returned at the guard above.
        when (messageDetailBean.data.action.type) {
            0 -> {
                MessageDetailActivity.start(context, messageDetailBean.data.id, 1)
            }
            1 -> messageDetailBean.data.action.args?.let {
                val murl = it.url
                // Urls with the community post detail prefix open in the native community screen;
                // any other url opens in the web view.
                if (murl.contains("https://share.community.example/game/community/post/detail/")) {
                    CommunityDetailActivity.openByUrl(context, murl, data)
                } else {
                    WebActivity.jump(context, it.url, data)
                }
            }
            2 -> {
                messageDetailBean.data.action.args?.let {
                    jumpToTopic(context, it, data)
                }
            }
            3 -> {
                messageDetailBean.data.action.args?.let {
                    jumpToGame(context, it, data)
                }
            }
            // Types 8 and 9 both land in jumpToCircleArticle, which checks the type again and
            // opens the article by its id.
            8 -> jumpToCircleArticle(context, messageDetailBean.data.action, data) //圈子文章

            9 -> jumpToCircleArticle(context, messageDetailBean.data.action, data) //圈子评论
            12 -> {
                // The url field is shown as toast text; the guard above has already returned when
                // args is null, so the non-null assertion holds here.
                ToastUtils2.show(context, messageDetailBean.data.action.args!!.url)
            }

            11 -> messageDetailBean.data.action.args?.let {
                ApplyWelfareDetailActivity.jump(context, it.applyResultId)
            }
            13 -> MyGiftListActivity.jump(context) //礼包
            14 -> {
                // A missing tid becomes an empty string instead of stopping the jump.
                val tid = messageDetailBean.data.action.args?.tid ?: ""
                jumpToNimEnter(tid)
            }
            15 -> MyVoucherActivity.jump(context) //代金券
            16 -> UserInfoActivity.jump(context)
            // This type opens nothing, but it still returns early at the guard when args is
            // missing.
            100000 -> {
                // nothing to open for this type
            }
            else -> {
                //评论回复逻辑
                val args = messageDetailBean.data.action.args
                if (args != null) {
                    // This branch takes types 4, 5, 6, 7, 10 and any unlisted code. objType 1
                    // means a topic: type 6 opens the topic page by objId, other types open the
                    // reply page by commentId. objType 2 means a game: type 5 opens the game
                    // comment screen titled from gameName, other types open the reply page. Any
                    // other objType does nothing, e.g. type 5 with objType "2" opens
                    // GameCommentActivity.
                    args.objType.let {
                        if (it.toInt() == 1) {
                            if (messageDetailBean.data.action.type == 6) {
                                GameTopicActivity.jump(context, args.objId, data)
                            } else {
                                MessageReplayActivity.startWithOpenId(
                                    context, args.commentId, args.objId, ""
                                )
                            }
                        } else if (it.toInt() == 2) {
                            if (messageDetailBean.data.action.type == 5) {
                                GameCommentActivity.jump(
                                    context,
                                    "评价《${args.gameName}》",
                                    args.objId.toInt(),
                                    args.gameName,
                                    args.commentId,
                                    0
                                )
                            } else {
                                MessageReplayActivity.start(
                                    context,
                                    args.commentId,
                                    args.gameName,
                                    1,
                                    args.objId,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    //话题
    fun jumpToTopic(context: Context, data: MessageDetailBean.Data.Action.ActionBean, data2: TrackData) {
        // link_id is converted to a string and used as the topic id.
        GameTopicActivity.jump(context, data.link_id.toString(), data2)
    }

    //游戏
    fun jumpToGame(context: Activity, data: MessageDetailBean.Data.Action.ActionBean, data2: TrackData) {
        // gametab 0 to 4 picks game info, welfare, gifts, open servers or vouchers; any other
        // value opens nothing.
        when (data.gametab) {
            0 -> {
                GameInfoActivity.jump(context, data.gameid, data2)
            }
            1 -> {
                WelfareListActivity.jump(context, data.gameid, data.gameName)
            }
            2 -> {
                GiftMainActivity.jump(context, data.gameid, data.gameName)
            }
            3 -> {
                OpenServerActivity.jump(context, data.gameid, data.gameName)
            }
            4 -> {
                VoucherListActivity.jump(context, data.gameid)
            }
        }
    }

    /**
     * 圈子文章或评论
     */
    fun jumpToCircleArticle(context: Context, action: MessageDetailBean.Data.Action, data2: TrackData) {
        //跳转到文章详情
        when (action.type) {
            // Both article and comment messages open the article by articleId; null args or any
            // other type does nothing.
            8 -> action.args?.let {
                CommunityDetailActivity.openByArticleId(context, it.articleId, data2)
            }
            9 -> action.args?.let {
                CommunityDetailActivity.openByArticleId(context, it.articleId, data2)
            }
        }
    }


    @SuppressLint("CheckResult")
    fun updateMessageConfig(open: Boolean, code: String, commandItem: List<CommandItemBean>) {
        // The body holds the setting code, open as 1 or 0, and the command items list, e.g.
        // open=true sends "open"=1.
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        map["open"] = if (open)
            1
        else
            0
        map["commandItems"] = commandItem
        BTApp.getInstances().httpServer.updateMessageConfigs(BasePresenter.buildPostBody(map))
            .subscribe({
                updateResultLiveData.postValue(it)
            }, {
                updateResultLiveData.postValue(BaseDataModel.onFail(it.message))
            })
    }

    companion object {
        /**
         * SYNCHRONIZED means the first access builds the helper and concurrent first accesses all
         * get that same object.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageCenterHelper() }
        val instance: MessageCenterHelper
            get() = instanceHolder.value
    }
}
