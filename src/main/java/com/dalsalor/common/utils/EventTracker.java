/*
 * Builds analytics payloads for many app screens and sends each as a named event with a JSON body
 * and a Chinese label. Every method is static and the class declares no fields, so no state is
 * shared and no call order is needed. A typical method fills a new JSONObject inside a try, prints
 * or swallows any exception, and then sends whatever was written, so a failure gives a partial
 * body rather than a lost event. Unqualified calls to trackEventWithData and trackEvent resolve to
 * this class's own wrappers near the end, which forward to GGSMD. The final block mostly forwards
 * calls straight to GGSMD.
 */
package com.dalsalor.common.utils;
import static com.dalsalor.common.utils.GGSMD.putSourceType;
import static com.dalsalor.common.utils.GGSMD.fillCommunityParams;
import static com.dalsalor.common.utils.GGSMD.buildJson;
import static com.dalsalor.common.utils.GGSMD.addImInfo;
import static com.dalsalor.common.utils.GGSMD.getNimTokenB;
import static com.dalsalor.common.utils.GGSMD.getNimTokenC;
import static com.dalsalor.common.utils.GGSMD.addPullUpEvent;
import static com.dalsalor.common.utils.GGSMD.buildInteractiveMessageParams;
import static com.dalsalor.common.utils.GGSMD.fillRecommendGameInfo;
import static com.dalsalor.common.utils.GGSMD.reportHomeCardListExposure;
import static com.dalsalor.common.utils.GGSMD.buildRedEnvelopeJson;
import static com.dalsalor.common.utils.GGSMD.buildTitleLabelJson;
import static com.dalsalor.common.utils.GGSMD.buildCommunityCardParams;
import static com.dalsalor.common.utils.GGSMD.trackEventWithData;
import static com.dalsalor.common.utils.GGSMD.trackEvent;
import static com.dalsalor.common.utils.GGSMD.buildPopupProps;
import com.dalsalor.common.utils.GGSMD.ToolsBoxEnum;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.manager.UserManager;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;
import android.text.TextUtils;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.bean.chart.VotePostBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import kotlin.Triple;

/**
 * 类描述：事件埋点统一工具类
 */
@SuppressWarnings("unused")
public class EventTracker {

    /**
     * 首页-顶部菜单-浏览数
     */
    public static void reportHomeTopMenuPageview(RecomTopResult.TemplateListBean bean) {
        // The three getters run inside the try, so a null bean throws a NullPointerException that
        // the empty catch swallows, and the event still goes out with an empty body. A getter that
        // returns a null object drops its key, because JSONObject.put removes the mapping for a
        // null value instead of storing null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("topmemu_ID",bean.getId());
            obj.put("topmemu_type", bean.getLinkType());
            obj.put("topmemu_name", bean.getName());
        }catch (Exception ignored){}
        trackEventWithData("home_topmemu_pageview_count", obj, "首页-顶部菜单-浏览数");
    }

    /** 省钱卡抽奖-悬浮球-点击量 */
    public static void reportNewCardLuckDrawBallClick(String pickID) {
        // pickID is the only key. A null pickID leaves the body empty because put drops null
        // values, but the event is still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("card_luckdraw_ID",pickID);
        }catch (Exception ignored){}
        trackEventWithData("newcard_icon_pay_pick_click", obj, "省钱卡抽奖-悬浮球-点击量");
    }

    /** 个人中心-小号回收页-浏览量 */
    public static void reportPersonalRecoveryPageView() {
        // An empty JSONObject is sent here instead of calling trackEvent, so this page view goes
        // through the data-carrying path with a body that has no keys.
        trackEventWithData("personal_recovery_view", new JSONObject(), "个人中心-小号回收页-浏览量");
    }

    /** 预下载按钮-点击量 */
    public static void reportReservationPredownloadClick(int gameID, String gameName, boolean isReservationDetail) {

        // Only JSONException is caught, which is the only checked exception put declares. The same
        // two-key body is shared by both branches below.
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID", gameID);
            obj.put("game_name", gameName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag picks the event key only. For example, isReservationDetail false with gameID 7
        // sends suc_reservation_popup_predownload_button_click with game_ID 7 and the game name,
        // while true sends the reservation-detail key with the same body.
        if(isReservationDetail){
            trackEventWithData("reservation_predownload_button_click_count",obj, "预约游戏详情页-预下载按钮-点击量");
        }else{
            trackEventWithData("suc_reservation_popup_predownload_button_click",obj, "预约成功-弹窗-预下载按钮-点击量");
        }
    }

    /** 预约成功-下载功能弹窗-取消点击量 */
    public static void reportReservationDownloadPopupCancel(String gameID, String gameName){
        // The body comes from buildGameJson, so game_ID is sent as the given String. The matching
        // view event, reportReservationDownloadPopupView, builds the same body under another key.
        trackEventWithData("suc_reservation_download_popup_cancel_click",buildGameJson(gameID, gameName),
                "预约成功-下载功能弹窗-取消点击量");
    }


    /** APP底部栏社区-新手引导-曝光量 */
    public static void reportCommunityGuideView() {
        // putSourceType is the only thing that fills this body. If it throws, the stack trace is
        // printed and the event is sent with an empty object.
        JSONObject object = new JSONObject();
        try {
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_community_guide_view", object,
                "APP底部栏社区-新手引导-曝光量");
    }

    /** 圈子-访问量 */
    public static void reportCircleVisitCount(String plateId, String plateName, Boolean is_login, String from) {
        // Keys are written in a fixed order, with putSourceType last, so a failure part-way keeps
        // the keys already written and drops the rest.
        JSONObject object = new JSONObject();
        try {
            object.put("circle_id", plateId);
            object.put("circle_name", plateName);
            // is_login is a boxed Boolean unboxed by the ternary: true gives 1, false gives 2. A
            // null value throws a NullPointerException inside the try, so visitor_type,
            // community_procession_mode and the putSourceType step are skipped, while circle_id
            // and circle_name stay.
            object.put("visitor_type", is_login ? 1 : 2);
            object.put("community_procession_mode", from);

            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("circle_count", object,
                "圈子-访问量");
    }


    /** 社区-发帖-发帖详情-删除论坛-点击量 */
    public static void reportPostDetailsDeleteClick(String gameId, String postId, String circleId, String type) {
        // postId is stored under community_ID and type under publish_topic_type. Any null String
        // argument simply leaves its key out, because put drops null values.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("community_ID", postId);
            object.put("circle_id", circleId);
            object.put("publish_topic_type", type);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Details_delete_community_click", object,
                "社区-发帖-发帖详情-删除论坛-点击量");
    }

    /** 社区-帖子详情-排序-点击量 */
    public static void reportCommunityCardClickSort(long id, String gameId, String circleId, String communityType) {
        // fillCommunityParams is given the long id, then gameId, circleId and communityType, in
        // that order. putSourceType runs on the same object after it returns.
        JSONObject object = new JSONObject();
        try {
            fillCommunityParams(object, id, gameId, circleId,communityType);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_card_card_click_count", object,
                "社区-帖子详情-排序-点击量");
    }

    /** 社区-帖子详情页-打赏弹窗-打赏按钮-点击量 */
    public static void reportPostRewardButtonClick(Long gameId, String postId, String circleId, String communityId,
                                                   String commentID, Integer reply_type, int reward_amount,
                                                   boolean reward_state, String reward_failure_reason) {
        // Here fillCommunityParams is given gameId, postId, communityId and circleId. reward_state
        // is stored as 1 for true and 0 for false. The boxed reply_type goes through put(String,
        // Object), so a null value drops the key instead of throwing.
        JSONObject object = new JSONObject();
        try {
            fillCommunityParams(object, gameId, postId, communityId, circleId);
            object.put("reply_type", reply_type);
            object.put("comment_ID", commentID);
            object.put("reward_amount", reward_amount);
            object.put("reward_state", reward_state ? 1 : 0);
            object.put("reward_failure_reason", reward_failure_reason);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_reward_button_click", object,
                "社区-帖子详情页-打赏弹窗-打赏按钮-点击量");
    }

    /** 游戏详情页-云试玩-排队弹窗-继续排队-点击量 */
    public static void reportGameTrialQueueContinueClick(Integer id, String game_name) {
        // The boxed id is passed as an Object, so a null id leaves game_ID out rather than failing
        // on unboxing.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", id);
            object.put("game_name", game_name);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("detailspage_gametrial_queue_click", object,
                "游戏详情页-云试玩-排队弹窗-继续排队-点击量");
    }

    /** 下载悬浮窗-悬浮球-曝光量 */
    public static void reportDownloadFloatBallView() {
        // No body is built. trackEvent sends only the key and the label, through the local wrapper
        // to GGSMD.
        trackEvent("download_sus_dow_ball_view", "下载悬浮窗-悬浮球-曝光量");
    }

    /** 群聊-游戏百科-点击量 */
    public static void reportGroupBaikeClick(String grpId, String grpName, int game_id, String game_name) {
        // The whole body comes from buildGameRecord, with the group id and name in its IM slots
        // and game_id kept as an int.
        trackEventWithData("group_baike_click_count", buildGameRecord(grpId, grpName, game_id, game_name),
                "群聊-游戏百科-点击量");
    }

    /** 首页-新人任务-点击量 */
    public static void reportHomeNewTaskClick(long money) {
        // money is a long and goes through put(String, long). The catch is empty, so a failure
        // leaves no trace in the log.
        JSONObject obj = new JSONObject();
        try {
            obj.put("money",money);
        }catch (Exception ignored){}
        trackEventWithData("home_newtask_click", obj, "首页-新人任务-点击量");
    }

    /** 游戏群聊-好游橱窗-游戏-曝光量 */
    public static void reportImGameTcExpose(String imId, String imName, int id, String game_name) {
        // The id and name are stored as im_ID and im_name here, not through addImInfo or
        // putImInfo, so those helpers' argument orders do not apply.
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            object.put("game_ID", id);
            object.put("game_name", game_name);
            //当前用户登录状态
            boolean logged = UserManager.Companion.getInstance().hasToken();
            // im_user_status is 2 when a token is present and 1 when it is not.
            // reportImGameTcClick uses the same mapping, so change both together.
            object.put("im_user_status", logged ? 2 : 1);
        }catch (Exception ignored){}
        trackEventWithData("im_gameTc_game_count", object, "游戏群聊-好游橱窗-游戏-曝光量");
    }

    /** 游戏群聊-回复-点击数 */
    public static void reportImReplyClick(String gameName, String game_id, String yunxin_message_id,
                                          String sender_accid, String nickname,
                                          int reply_message_type,
                                          String community_card_id, int reply_gravity,
                                          int community_id) {
        // sourceType is written directly as the literal app, not through putSourceType. Every
        // other key takes one argument: community_id goes under game_ID, reply_gravity under
        // reply_location and gameName under im_name.
        JSONObject obj = new JSONObject();
        try {
            obj.put("im_name",gameName);
            obj.put("im_ID",game_id);
            obj.put("yunxin_message_ID",yunxin_message_id);
            obj.put("sender_ACCID",sender_accid);
            obj.put("sender_nickname",nickname);
            obj.put("reply_messgae_type",reply_message_type);
            obj.put("community_card_ID",community_card_id);
            obj.put("reply_location",reply_gravity);
            obj.put("game_ID",community_id);
            obj.put("sourceType", "app");
        }catch (Exception ignored){}
        trackEventWithData("im_reply_count", obj, "游戏群聊-回复-点击数");
    }

    /** 礼包详情页浏览量 */
    public static void reportGiftDetailsPageView(String game_name, int game_id, int giftId) {
        // Three keys are written in the order game_ID, game_name, game_gift_ID. The catch body is
        // empty, so a failure is silent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID",game_id);
            obj.put("game_name",game_name);
            obj.put("game_gift_ID",giftId);
        }catch (Exception e){}
        trackEventWithData("detailspage_giftdetails_pageview_count", obj, "礼包详情页浏览量");
    }

    /** 绑定账号页-绑定-点击数 */
    public static void reportLinkAccountBindClick() {
        // A bodyless event: only the key and the label are passed to the trackEvent wrapper.
        trackEvent("linkaccount_tie_click_count", "绑定账号页-绑定-点击数");
    }

    /** 新省钱卡-平台币补领-点击量 */
    public static void reportNewCardMakeupClick(int clickResult) {
        // clickResult is sent unchanged as newcard_click_result. Its range is not checked here.
        JSONObject obj = new JSONObject();
        try {
            obj.put("newcard_click_result",clickResult);

        }catch (Exception ignored){}
        trackEventWithData("newcard_makeup_click_count", obj,  "新省钱卡-平台币补领-点击量");
    }

    /** 个人中心-投诉举报-点击数 */
    public static void reportPersonalComplaintClick() {
        trackEvent("personal_report_click_count", "个人中心-投诉举报-点击数");
    }

    /** 工具箱事件 */
    public static void reportToolsBoxEvent(ToolsBoxEnum envet,
                                    String game_name,
                                    int game_id) {
        // The body carries only game_name and game_ID. Which event it becomes is decided by the
        // enum argument.
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", game_name);
            object.put("game_ID", game_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The key and label are read from the enum constant's id and desc fields outside the try.
        // A null envet throws a NullPointerException out of the method, and nothing is sent.
        trackEventWithData(envet.id,object, envet.desc);
    }

    /** 预约成功-下载功能弹窗-浏览量 */
    public static void reportReservationDownloadPopupView(String gameID, String gameName){
        // Same buildGameJson body as the cancel event above, so both carry game_ID and game_name
        // as Strings.
        trackEventWithData("suc_reservation_download_popup_view",buildGameJson(gameID, gameName),
                "预约成功-下载功能弹窗-浏览量");
    }

    /** APP底部栏-社区icon-点击量 */
    public static void reportCommunityIconClick(Boolean redDot, String firstPageName) {
        // redDot is unboxed with booleanValue outside any try, so callers must pass a non-null
        // value, or the call throws before buildJson runs. true becomes 1 and false 0. A
        // six-argument reportCommunityIconClick further down takes community ids instead, and the
        // compiler picks between them by argument list.
        trackEventWithData("appBottomBar_community_icon_click",
                buildJson(
                        new Pair<>("red_dot", redDot.booleanValue() ? 1 : 0),
                        new Pair<>("firstPage_name", firstPageName)
                ),
                "APP底部栏-社区icon-点击量");
    }

    /** 圈子-停留时长 */
    public static void reportCircleStayTime(String circleId, String circleName, String stayTime) {
        // stayTime is a String and is sent as given under comment_stay_time. No unit conversion
        // happens here.
        JSONObject object = new JSONObject();
        try {
            object.put("circle_id", circleId);
            object.put("circle_name", circleName);
            // The literal app is put under sourceType before putSourceType runs on the same
            // object. Whatever putSourceType writes is applied after this put.
            object.put("sourceType", "app");
            object.put("comment_stay_time", stayTime);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("circle_stay_time", object,
                "圈子-停留时长");
    }

    /** 社区-发帖-发帖详情-浏览量 */
    public static void reportPostDetailsPageView(String postId, String gameId, String circleId, String type) {
        // Writes the same four keys as reportPostDetailsDeleteClick, but the parameter order here
        // is postId, gameId, circleId, type. All four are Strings, so the compiler cannot catch a
        // caller that swaps two of them.
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", postId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("publish_topic_type", type);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Details_pageview_count", object,
                "社区-发帖-发帖详情-浏览量");
    }

    /** 社区-主页帖子卡片-点击量 */
    public static void reportCommunityCardClick(String communityId, String gameId, String circleId, String cardId,
                                                int include_vote_status, String topicCardName, String type,
                                                String plateId, String communityPageName) {
        // Keys are written with the exact casing shown, such as Include_vote_status, Plate_ID and
        // CommunityPage_name. JSON keys are case sensitive, so changing the case produces a
        // different key.
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", communityId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("community_card_ID", cardId);
            object.put("Include_vote_status", include_vote_status);
            object.put("topic_card_name", topicCardName);
            object.put("publish_topic_type", type);
            object.put("Plate_ID", plateId);
            object.put("CommunityPage_name", communityPageName);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_card_click_count", object,
                "社区-主页帖子卡片-点击量");
    }

    /** 社区-帖子详情页-打赏入口-点击量 */
    public static void reportPostRewardEntryClick(String gameId, String communityId, String circleId,
                                                  Integer reply_type, String cardId, String commentID,
                                                  Integer clickPosition, Integer pageviewState) {
        // reply_type, clickPosition and pageviewState are boxed and go through put(String,
        // Object). Any of them may be null and is then left out of the body.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("community_ID", communityId);
            object.put("circle_id", circleId);
            object.put("reply_type", reply_type);
            object.put("community_card_ID", cardId);
            object.put("comment_ID", commentID);
            object.put("community_cardDetails_clickPosition", clickPosition);
            object.put("community_pageview_state", pageviewState);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_reward_click", object,
                "社区-帖子详情页-打赏入口-点击量");
    }

    /** 下载悬浮窗-安装引导弹窗-安装按钮点击数 */
    public static void reportDownloadInstallGuideButtonClick(String game_id, String game_name) {
        // The body comes from buildGameJson. game_id arrives as a String and is sent as one.
        trackEventWithData("download_sus_dow_install_guided_pup_button_click", buildGameJson(game_id, game_name),
                "下载悬浮窗-安装引导弹窗-安装按钮点击数");
    }

    /** 群聊-百科内容分享卡片-点击量 */
    public static void reportGroupContentCardClick(String grpId, String grpName, String contentCardId,
                                                   String contentCardName) {
        // addImInfo takes the id and the name first and the target object last, the reverse of
        // putImInfo in this class. The content card keys are added after it returns.
        JSONObject obj = new JSONObject();
        try {
            addImInfo(grpId, grpName, obj);
            obj.put("contentcard_id", contentCardId);
            obj.put("contentcard_name", contentCardName);
        }catch (Exception ignored){}
        trackEventWithData("group_contentcard_click_count", obj, "群聊-百科内容分享卡片-点击量");
    }

    /** 首页-新人任务-浏览量 */
    public static void reportHomeNewTaskView(int newTaskType, int countDown, long money) {
        // newTaskType and countDown are ints and money is a long. All three are written without
        // range checks.
        JSONObject obj = new JSONObject();
        try {
            obj.put("newtask_type",newTaskType);
            obj.put("count_down",countDown);
            obj.put("money",money);
        }catch (Exception ignored){}
        trackEventWithData("home_newtask_view", obj, "首页-新人任务-浏览量");
    }

    /** 游戏群聊-好游橱窗-游戏-点击量 */
    public static void reportImGameTcClick(String imId, String imName, int id, String game_name) {
        // Same body as reportImGameTcExpose, including the login-state flag, but sent under the
        // click key.
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            object.put("game_ID", id);
            object.put("game_name", game_name);
            //当前用户登录状态
            boolean logged = UserManager.Companion.getInstance().hasToken();
            object.put("im_user_status", logged ? 2 : 1);
        }catch (Exception ignored){}
        trackEventWithData("im_gameTcc_game_click_count", object, "游戏群聊-好游橱窗-游戏-点击量");
    }

    /** 游戏群聊-回复-引用消息-关闭-点击量 */
    public static void reportImReplyMessageClose(String imName, String imId, String messageId,
                                                 int reply_message_type, int quoteType) {
        // The base object with the IM id and name comes from buildImInfo. Only the
        // message-specific keys are added here.
        JSONObject obj = buildImInfo(imName, imId);
        try {
            // buildImInfo already wrote sourceType, so this method needs no putSourceType step.
            // Only the three message keys are added.
            obj.put("message_id", messageId);
            obj.put("reply_messgae_type", reply_message_type);
            obj.put("quote_type", quoteType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("im_reply_messgae_close_count", obj, "游戏群聊-回复-引用消息-关闭-点击量");
    }

    /** 礼包详情页-领取记录按钮-点击数 */
    public static void reportGiftRecordsButtonClick(String game_name, int game_id, int giftId) {
        // Same three-key body as reportGiftDetailsPageView. Only the event key and label differ.
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID",game_id);
            obj.put("game_name",game_name);
            obj.put("game_gift_ID",giftId);
        }catch (Exception e){}
        trackEventWithData("detailspage_giftdetails_records_button_click_count", obj, "礼包详情页-领取记录按钮-点击数");
    }

    /** 排行榜-点击进入游戏详情页-点击数 */
    public static void reportLeaderboardGameClick(int leaderboardId, String leaderboardName, int game_id, String game_name) {
        // The leaderboard keys sit between game_ID and game_name. The order of puts has no effect
        // on the keys that are sent, because each put stands alone.
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID",game_id);
            obj.put("leaderboard_ID",leaderboardId);
            obj.put("leaderboard_name",leaderboardName);
            obj.put("game_name",game_name);
        }catch (Exception e){}
        trackEventWithData("leaderboard_gamelist_click_count", obj, "排行榜-点击进入游戏详情页-点击数");
    }

    /** 新省钱卡-浏览量 */
    public static void reportNewCardPageView(boolean hasCard) {
        // hasCard true gives newcard_state_type 1 and false gives 2, not 0.
        JSONObject obj = new JSONObject();
        try {
            obj.put("newcard_state_type",hasCard ? 1 : 2);
        }catch (Exception ignored){}
        trackEventWithData("newcard_pageview_count", obj, "新省钱卡-浏览量");
    }

    /** 个人中心-账号与安全-点击数 */
    public static void reportPersonalSecurityClick() {
        trackEvent("personal_security_click_count", "个人中心-账号与安全-点击数");
    }

    /** 工具箱-点击 */
    public static void reportToolsBoxClick(String game_name, int game_id, String toolboxesType) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", game_name);
            object.put("game_ID", game_id);
            object.put("toolboxes_type", toolboxesType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The key and label come from the tools_box_click enum constant rather than literals.
        // Changing that constant's id or desc changes this event and any reportToolsBoxEvent call
        // that passes the same constant.
        ToolsBoxEnum toolsBoxClick = ToolsBoxEnum.tools_box_click;
        trackEventWithData(toolsBoxClick.id, object, toolsBoxClick.desc);
    }

    /** 切换账号弹窗-点击数 */
    public static void reportSwitchAccountWindowClick(String gameID, boolean newAccountButtonClick) {
        // click_result is 1 when newAccountButtonClick is true and 2 otherwise. gameID is sent as
        // the String passed.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID",gameID);
            object.put("click_result",newAccountButtonClick ? 1 : 2);
        }catch (Exception e){}
        trackEventWithData("switch_account_window_click", object, "切换账号弹窗-点击数");
    }

    /** APP底部栏社区-论坛页-群聊-点击量 */
    public static void reportCommunityImClick(int community_id, int game_id, String circle_id, int im_id, Integer prompt_type) {
        // buildJson receives five pairs and its result is sent directly. There is no try because
        // nothing here throws a checked exception. prompt_type is boxed and may be null.
        trackEventWithData("appBottomBar_community_im_click",
                buildJson(
                        new Pair<>("community_ID", community_id),
                        new Pair<>("game_ID", game_id),
                        new Pair<>("circle_id", circle_id),
                        new Pair<>("im_ID", im_id),
                        new Pair<>("prompt_type", prompt_type)
                ),
                "APP底部栏社区-论坛页-群聊-点击量");
    }
    /** 首页-卡片列表区/找游戏页-优选-卡片区-游戏-点击数 */
    public static void reportHomeCardListClick(
            int cardListType,
            int cardId,
            String cardTitle,
            String pageId,
            String pageLink,
            int pageSkipType,
            String game_id,
            String game_name,
            int parentType
    ) {
        // home_card_type and pageskip_type are written before the switch, so they are present
        // whatever skip type is passed.
        JSONObject obj = new JSONObject();
        try {
            obj.put("home_card_type", cardListType);
            obj.put("pageskip_type",pageSkipType);
            // Only skip types 1, 2 and 3 add target keys; any other value adds none, but card_ID
            // and card_name are still written after the switch. Type 1 puts pageLink under both
            // page_ID and page_link, type 3 uses pageId for page_ID, and type 2 adds the game
            // fields. Example: pageSkipType 2 and game_id "12" give home_card_type, pageskip_type,
            // game_ID 12, game_name, card_ID and card_name.
            switch (pageSkipType){
                case 1:
                    obj.put("page_ID", pageLink);
                    obj.put("page_link", pageLink);
                    break;
                case 2:
                    obj.put("game_ID", game_id);
                    obj.put("game_name", game_name);
                    break;
                case 3:
                    obj.put("page_ID", pageId);
                    obj.put("page_link", pageLink);
                    break;
            }
            obj.put("card_ID",cardId);
            obj.put("card_name",cardTitle);
        }catch (Exception ignored){}

        // parentType picks the event: 1 sends the find-game preferred-card key, 2 sends the home
        // card-list key, and any other value sends nothing, so the built object is discarded.
        if(parentType == 1){
            trackEventWithData("classify_prefer_cardlist_game_click_count", obj, "找游戏页-优选-卡片区-游戏-点击数");
        }else if(parentType == 2){
            trackEventWithData("home_cardlist_click_count", obj,  "首页-卡片列表区-点击数");
        }
    }
    /** 社区-发帖-发帖详情-发布按钮-点击量 */
    public static void reportPostReleaseClick(String postId, String gameId, String circleId, String circleName,
                                              Integer post_result,
                                              Integer post_type, Integer send_im,
                                              Integer pic_count, Long plate_id, Integer include_vote_status) {
        // circleName is stored under publish_topic_type. post_result through include_vote_status
        // are boxed and passed as Objects, so any null among them is left out.
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", postId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("publish_topic_type", circleName);
            object.put("Post_result", post_result);
            object.put("Post_type", post_type);
            object.put("send_im", send_im);
            object.put("pic_count", pic_count);
            object.put("Plate_ID", plate_id);
            object.put("Include_vote_status", include_vote_status);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Details_release_click_count", object,
                "社区-发帖-发帖详情-发布按钮-点击量");
    }

    /** 社区-帖子详情-评论详情-点击量 */
    public static void reportCommentDetailsClick(long id, String gameId, String circleId, String communityType, String commentId) {
        // Same fillCommunityParams argument order as reportCommunityCardClickSort. comment_ID is
        // added before putSourceType.
        JSONObject object = new JSONObject();
        try {
            fillCommunityParams(object, id, gameId, circleId,communityType);
            object.put("comment_ID", commentId);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_card_commentDetails_click_count", object,
                "社区-帖子详情-评论详情-点击量");
    }

    /** 社区-帖子详情页-打赏弹窗-如何获得源币-点击量 */
    public static void reportRewardIllustrateClick(Long gameId, String communityId, String circleId,
                                                   String cardId, String commentID, Integer reply_type) {
        // gameId is a boxed Long, so game_ID holds a number when present and is dropped when null.
        // reply_type is also boxed and may be null.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("community_ID", communityId);
            object.put("circle_id", circleId);
            object.put("reply_type", reply_type);
            object.put("community_card_ID", cardId);
            object.put("comment_ID", commentID);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_reward_illustrate_click", object,
                "社区-帖子详情页-打赏弹窗-如何获得源币-点击量");
    }

    /** 游戏详情页-云试玩-曝光量 */
    public static void reportGameTrialView(Integer gameID, String gameName) {
        // The Integer gameID goes through put(String, Object), so a null id omits game_ID rather
        // than throwing.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameID);
            object.put("game_name", gameName);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("detailspage_gametrial_view", object, "游戏详情页-云试玩-曝光量");
    }

    /** 游戏详情页-云试玩-排队弹窗-曝光量 */
    public static void reportGameTrialQueueView2(Integer gameID, String gameName) {
        // Same body as reportGameTrialView. Only the queue-popup event key differs.
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameID);
            object.put("game_name", gameName);
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("detailspage_gametrial_queue_view", object, "游戏详情页-云试玩-排队弹窗-曝光量");
    }

    /** 下载悬浮窗-安装引导弹窗-浏览量 */
    public static void reportDownloadInstallGuideView(String game_id, String game_name) {
        // The body comes from buildGameJson, matching the install-button event above, so both
        // carry the same two String keys.
        trackEventWithData("download_sus_dow_install_guided_pup_view", buildGameJson(game_id, game_name),
                "下载悬浮窗-安装引导弹窗-浏览量");
    }

    /**
     * Builds six keys from the game and the related news topic. The catch block is empty, so a
     * failure leaves a partial body with no log line. topicType and newsPlace are ints passed
     * through as given.
     */
    public static void reportDetailsNewsClick(int gameId, String gameName, int topicType, String topicId, String topicName, int newsPlace) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            currentNumProps.put("topic_type", topicType);
            currentNumProps.put("topic_ID", topicId);
            currentNumProps.put("topic_name", topicName);
            currentNumProps.put("news_place", newsPlace);
        } catch (Exception exception) {

        }

        trackEventWithData("detailspage_news_button_click_count", currentNumProps, "游戏详情页-相关资讯-点击数");
    }

    /**
     * localDbDataCount is sent as a number. Because the catch is empty, an exception from
     * getNimTokenB, getNimTokenC or putImInfo is swallowed without a log line, and the event is
     * still sent.
     */
    public static void reportEmoticonExposure(int localDbDataCount) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("data_status", localDbDataCount);
            // The local emoticon count is stored under "data_status". The room id and name are
            // appended next. putSourceType runs last, so if an earlier step throws, sourceType is
            // left out of this event.
            putImInfo(currentNumProps, getNimTokenB(), getNimTokenC());
            putSourceType(currentNumProps);
        } catch (Exception exception) {

        }

        trackEventWithData("Emoticons_view", currentNumProps, "添加的表情包-曝光量");
    }

    /**
     * drawBox is stored under game_pack_type and showBox under popup_type. The pause, close and
     * second-open detail events below use the same four keys.
     */
    public static void reportHomeStartGameClick(int gameId, String gameName, int drawBox, int showBox) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            currentNumProps.put("game_pack_type", drawBox);
            currentNumProps.put("popup_type", showBox);
        } catch (Exception exception) {

        }

        trackEventWithData("home_Details_Startgame_count", currentNumProps, "首页-单游戏详情-开始游戏-点击数");
    }

    public static void reportVoucherPopupView(PopBean popBean) {
        // The body comes entirely from buildPopupProps for the given popup bean. Nothing is added
        // here.
        trackEventWithData("home_voucher_pageview_count", buildPopupProps(popBean), "首页弹窗-浏览量");
    }

    /**
     * Only the group id and name are sent, with no sourceType step, unlike
     * reportShortcutBarExpandAll just below.
     */
    public static void reportNicknameCompleteClick(String imId, String imName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", imId);
            currentNumProps.put("im_name", imName);
        } catch (Exception exception) {

        }

        trackEventWithData("im_group_myNickname_complete_click_count", currentNumProps, "游戏群聊-我在本群的昵称-完成-点击量");
    }

    /**
     * putSourceType follows the two IM keys. A failure prints its trace, and the event is still
     * sent.
     */
    public static void reportShortcutBarExpandAll(String imId, String imName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", imId);
            currentNumProps.put("im_name", imName);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("im_shortcutbar_expand_all_count", currentNumProps, "游戏群聊-快捷栏-展开全部-点击量");
    }

    /**
     * voucher is stored under game_voucher_amount and voucherNum under game_ID. gameName goes
     * last.
     */
    public static void reportVoucherEntryClick(String gameName, int voucherNum, int voucher) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_voucher_amount", voucher);
            currentNumProps.put("game_ID", voucherNum);
            currentNumProps.put("game_name", gameName);
        } catch (Exception exception) {

        }

        trackEventWithData("detailspage_voucher_button_click_count", currentNumProps, "游戏详情页-优惠券入口-点击数");
    }

    /**
     * openID and nickName go under user_openID and user_nickname. reportNewFansUserClick builds
     * the same body for a different event.
     */
    public static void reportNewFansFollowClick(String openID, String nickName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("user_openID", openID);
            currentNumProps.put("user_nickname", nickName);
        } catch (Exception exception) {

        }

        trackEventWithData("message_newFans_follow_click", currentNumProps, "消息中心-新粉丝-关注-点击量");
    }

    /**
     * money is written before receive_click_type. Both come straight from the caller with no
     * checks.
     */
    public static void reportNewTaskReceiveClick(int receive_click_type, long money) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("money", money);
            currentNumProps.put("receive_click_type", receive_click_type);
        } catch (Exception exception) {

        }

        trackEventWithData("newtask_receivewindow_click", currentNumProps, "新人任务-领取弹窗-点击量");
    }

    /**
     * userOpenID is stored under user_page_type. commentId and gameId are ints.
     */
    public static void reportProfileCommentClick(int commentId, int gameId, String gameName, String userOpenID) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("comment_ID", commentId);
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            currentNumProps.put("user_page_type", userOpenID);
        } catch (Exception exception) {

        }

        trackEventWithData("profile_comment_gameDetails_click", currentNumProps, "个人主页-游戏评价-进入游戏详情-点击量");
    }

    /**
     * The third argument is sent as share_content_type and the fourth as share_content.
     */
    public static void reportShareConfirmView(String imId, String imName, int shareContentType, String shareContent) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", imId); // 群聊id
            currentNumProps.put("im_name", imName); // 群名
            currentNumProps.put("share_content_type", shareContentType); // 分享内容类型
            currentNumProps.put("share_content", shareContent); // 分享内容
        } catch (Exception exception) {

        }

        trackEventWithData("share_im_confirm_pageview_count", currentNumProps, "分享到群聊-确认发送弹窗-浏览量");
    }

    /**
     * Unlike most game events in this class, the catch here prints the stack trace rather than
     * dropping it silently.
     */
    public static void reportTopicGameDownloadClick(int gameId, String gameName, int topicId, String topicName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            currentNumProps.put("topic_ID", topicId);
            currentNumProps.put("topic_name", topicName);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("topicpage_game_download_click_count", currentNumProps, "专题页-具体游戏-下载按钮-点击数");
    }

    /**
     * This only builds the payload and returns it; nothing is tracked here. The IM fields are
     * added first, then sourceType, then game_ID and game_name. If an
     * earlier put throws, the later keys are missing from the returned object. The object is still
     * returned and is never null.
     */
    public static JSONObject buildGameRecord(String imId, String imName, int gameId, String gameName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            addImInfo(imId, imName, currentNumProps);
            putSourceType(currentNumProps);
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
        } catch (Exception exception) {

        }
        return currentNumProps;
    }

    /**
     * confirm_name is stored under firstPage_name. cancel_vote is an int passed through unchanged.
     */
    public static void reportCancelVoteClick(String confirm_name, String plate_name, String community_id, String game_id, String circle_id, String topic_id, int cancel_vote) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("firstPage_name", confirm_name);
            currentNumProps.put("community_ID", community_id);
            currentNumProps.put("game_ID", game_id);
            currentNumProps.put("circle_id", circle_id);
            currentNumProps.put("community_card_ID", topic_id);
            currentNumProps.put("cancel_vote", cancel_vote);
            // topic_card_name is added only for a non-empty plate_name. TextUtils.isEmpty treats
            // null and a zero-length string alike, so either leaves the key out.
            if (!TextUtils.isEmpty(plate_name)) {
                currentNumProps.put("topic_card_name", plate_name);
            }
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("appBottomBar_rec_cancelVote_Popups_click_count", currentNumProps, "APP底部栏社区-话题卡片-取消投票-确认弹窗-点击量");
    }

    /**
     * Sends an empty JSONObject, so only the key and the label identify this event.
     */
    public static void reportCloudBallMinimizedView() {
        trackEventWithData("cloudidle_ball_minimal_view", new JSONObject(), "云挂机-悬浮球-最小化弹窗-浏览量");
    }

    /**
     * circleID goes under circle_id. putSourceType is the last step, so it is skipped if an
     * earlier put throws.
     */
    public static void reportMentionUserDeselectClick(String community_id, String game_id, String circleID) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", community_id);
            currentNumProps.put("game_ID", game_id);
            currentNumProps.put("circle_id", circleID);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_Post_choose_userList_noSelected_click", currentNumProps, "社区-发帖-@TA-选择要提醒的人-取消勾选-点击量");
    }

    /**
     * topic_id is stored under Plate_ID, send_rec_type_selected under community_card_rank_type and
     * send_rec_type under CommunityPage_name.
     */
    public static void reportCardRankSelectClick(String community_id, String game_id, String circle_id, String topic_id, String send_rec_type_selected, String send_rec_type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", community_id);
            currentNumProps.put("game_ID", game_id);
            currentNumProps.put("circle_id", circle_id);
            currentNumProps.put("Plate_ID", topic_id);
            currentNumProps.put("community_card_rank_type", send_rec_type_selected);
            currentNumProps.put("CommunityPage_name", send_rec_type);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_card_rank_select_click_count", currentNumProps, "社区-看帖排序-选择排序方式-点击量");
    }

    /**
     * Same four keys, in the same order, as reportSearchTopicUnlikeClick. Only the event key
     * differs.
     */
    public static void reportSearchTopicLikeClick(String community_id, String circle_id, String game_id, String topic_id) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", community_id);
            currentNumProps.put("circle_id", circle_id);
            currentNumProps.put("game_ID", game_id);
            currentNumProps.put("community_card_ID", topic_id);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_searchList_topic_like_click", currentNumProps, "社区-搜索结果页-话题-点赞-点击量");
    }

    public static void reportOnlineBenefitsExpandClick(int gameId, String gameName) {
        // The int gameId is turned into a String by concatenation with an empty string, so 42
        // becomes "42" and game_ID is sent as text, to fit buildGameJson's String parameter.
        trackEventWithData("detailspage_online_benefits_all_button_click", buildGameJson("" + gameId, gameName), "游戏详情页-上线福利-展开点击数");
    }

    /**
     * Starts from buildGameJson and adds three exchange keys: gamex goes under
     * exchange_window_type, game under exchange_transfer_point_two, and buymoney under
     * exchange_result_two. Only JSONException is caught.
     */
    public static void reportExchangeWindowClick(String gameId, String gameName, int gamex, String game, int buymoney) {
        JSONObject currentNumProps = buildGameJson(gameId, gameName);
        try {
            currentNumProps.put("exchange_window_type", gamex);
            currentNumProps.put("exchange_transfer_point_two", game);
            currentNumProps.put("exchange_result_two", buymoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("exchange_window_click_count", currentNumProps, "兑换确认弹窗-点击数");
    }

    /**
     * popId is stored under game_pack_type and type under popup_type, the same keys
     * reportHomeStartGameClick uses.
     */
    public static void reportHomeFloatClick(int gameId, String gameName, int popId, int type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            currentNumProps.put("game_pack_type", popId);
            currentNumProps.put("popup_type", type);
        } catch (Exception exception) {

        }

        trackEventWithData("home_Float_count", currentNumProps, "首页-浮球-点击数");
    }

    /**
     * name is sent as bubble_copy and is the only key. A null name gives an empty body.
     */
    public static void reportWelfareBubbleExposure(String name) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("bubble_copy", name);
        } catch (Exception exception) {

        }

        trackEventWithData("home_welfare_centre_bubbles_exposure_count", currentNumProps, "首页-福利中心气泡-曝光量");
    }

    /**
     * isEmpty true sends search_result 1 and false sends 2.
     */
    public static void reportGameCharacterNameClick(String id, String name, boolean isEmpty) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", id);
            currentNumProps.put("im_name", name);
            currentNumProps.put("search_result", isEmpty ? 1 : 2);
        } catch (Exception exception) {

        }

        trackEventWithData("im_group_myNickname_gameCharacter_click_count", currentNumProps, "游戏群聊-我在本群的昵称-使用游戏角色名称-点击量");
    }

    /**
     * Same IM-plus-sourceType body as reportShortcutBarExpandAll. Only the event key differs.
     */
    public static void reportShortcutBarExpandIconClick(String id, String name) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", id);
            currentNumProps.put("im_name", name);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("im_shortcutbar_expand_count", currentNumProps, "游戏群聊-快捷栏-展开icon-点击量");
    }

    /**
     * signin_jupm_type holds a Chinese yes or no string rather than a boolean. addPullUpEvent is
     * then given the same object, and since the catch is empty, a failure there is silent.
     */
    public static void reportLoginSignInClick(int loginResult, boolean isSignIn) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("loginreg_result", loginResult); //登录注册结果
            currentNumProps.put("signin_jupm_type", isSignIn ? "是" : "否"); //是否需要登录后跳转
            addPullUpEvent(currentNumProps);
        } catch (Exception exception) {

        }

        trackEventWithData("login_account_signin_signinbutton_click_count", currentNumProps, "账号登录页-登录按钮-点击数");
    }

    /**
     * follow_num is the only key, stored as newFans_count.
     */
    public static void reportNewFansView(int follow_num) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("newFans_count", follow_num);
        } catch (Exception exception) {

        }

        trackEventWithData("message_newFans_pageview", currentNumProps, "消息中心-新粉丝-浏览量");
    }

    /**
     * money is a long and is the only key in this body.
     */
    public static void reportNewTaskReceiveView(long money) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("money", money);
        } catch (Exception exception) {

        }

        trackEventWithData("newtask_receivewindow_view", currentNumProps, "新人任务-领取弹窗-浏览量");
    }

    /**
     * userOpenID is stored under user_page_type. reportProfileCommunityEnterClick builds the same
     * six-key shape for another event.
     */
    public static void reportProfileCardEnterClick(String communityId, String communityName, String cardId, String circleId, String circleName, String userOpenID) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", communityId);
            currentNumProps.put("community_name", communityName);
            currentNumProps.put("community_card_ID", cardId);
            currentNumProps.put("circle_id", circleId);
            currentNumProps.put("circle_name", circleName);
            currentNumProps.put("user_page_type", userOpenID);
        } catch (Exception exception) {

        }

        trackEventWithData("profile_community_enterCard_click", currentNumProps, "个人主页-社区帖子-进入帖子-点击量");
    }

    /**
     * The parameter order is imName then imId, the reverse of reportShareConfirmView, though the
     * keys written are the same. Both are Strings, so a swapped call still compiles.
     */
    public static void reportShareSendClick(String imName, String imId, int shareContentType, String shareContent) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", imId);
            currentNumProps.put("im_name", imName);
            currentNumProps.put("share_content_type", shareContentType); // 分享内容类型
            currentNumProps.put("share_content", shareContent); // 分享内容
        } catch (Exception exception) {

        }

        trackEventWithData("share_im_confirm_send_click_count", currentNumProps, "分享到群聊-确认发送弹窗-发送-点击量");
    }

    /**
     * video goes under topic_type, videoId under topic_ID, videoName under topic_name and game
     * under topic_video_id.
     */
    public static void reportTopicVideoPlay10s(int video, int videoId, String videoName, int game) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("topic_type", video);
            currentNumProps.put("topic_ID", videoId);
            currentNumProps.put("topic_name", videoName);
            currentNumProps.put("topic_video_id", game);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        trackEventWithData("topicpage_playvideo_10s_count", currentNumProps, "专题页-游戏视频10s-播放量");
    }

    /**
     * Puts the literal app under sourceType and returns the same object for chaining. It declares
     * JSONException, so callers must handle it. A null object throws a NullPointerException.
     */
    public static JSONObject addSourceType(JSONObject object) throws JSONException {
        object.put("sourceType", "app");
        return object;
    }

    /**
     * topic_card_name is added only for a non-empty plate_name, and putSourceType runs after it.
     */
    public static void reportRecommendAllOptionsClick(String community_id, String plate_name, String firstPage_name, String game_ID, String circle_id, String community_card_ID) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("firstPage_name", community_id);
            currentNumProps.put("community_ID", firstPage_name);
            currentNumProps.put("game_ID", game_ID);
            currentNumProps.put("circle_id", circle_id);
            currentNumProps.put("community_card_ID", community_card_ID);
            if (!TextUtils.isEmpty(plate_name)) {
                currentNumProps.put("topic_card_name", plate_name);
            }
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("appBottomBar_recommend_allOptions_click_count", currentNumProps, "APP底部栏社区-话题卡片-展开全部选项-点击量");
    }

    /**
     * Empty body. The key and the label alone identify the event.
     */
    public static void reportCloudBallCollapseClick() {
        trackEventWithData("cloudidle_ball_receive_click", new JSONObject(), "云挂机-悬浮球-收起-点击量");
    }

    /**
     * searchResultNum is an int and is written unconditionally. The community search events
     * further down drop a count of "0" instead.
     */
    public static void reportMentionUserSearchClick(String communityId, String gameId, String circleId, int searchResultNum) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", communityId);
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("circle_id", circleId);
            currentNumProps.put("search_result_num", searchResultNum);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_Post_choose_userList_search_click", currentNumProps, "社区-发帖-@TA-选择要提醒的人-搜索按钮-点击量");
    }

    /**
     * fillCommunityParams writes the card and community fields first. The named puts that follow
     * overwrite any of those keys they share.
     */
    public static void reportCardReplyClick(long cardId, String communityId, String communityName, String circleId, int pageviewState, String commentId, int replyType, int clickPosition) {
        JSONObject currentNumProps = new JSONObject();
        try {
            fillCommunityParams(currentNumProps, cardId, communityId, communityName, circleId);
            currentNumProps.put("comment_ID", commentId);
            currentNumProps.put("community_pageview_state", pageviewState);
            currentNumProps.put("reply_type", replyType);
            currentNumProps.put("community_cardDetails_clickPosition", clickPosition);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_card_reply_click_count", currentNumProps, "社区-帖子详情-回复-点击量");
    }

    /**
     * Same body shape as reportSearchTopicLikeClick. The keys come from distinct parameters in the
     * same order.
     */
    public static void reportSearchTopicUnlikeClick(String communityId, String circleId, String gameId, String cardId) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", communityId);
            currentNumProps.put("circle_id", circleId);
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("community_card_ID", cardId);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_searchList_topic_nLlike_click", currentNumProps, "社区-搜索结果页-话题-取消点赞-点击量");
    }

    /**
     * gameId is a String here, while reportOnlineBenefitsExpandClick converts an int. Only this
     * slide variant adds putSourceType.
     */
    public static void reportOnlineBenefitsSlideClick(String gameId, String gameName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("detailspage_online_benefits_slide_click", currentNumProps, "游戏详情页-上线福利-滑动点击数");
    }

    /**
     * source is the only argument key. putSourceType follows it.
     */
    public static void reportClassifyLabelClick(String source) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("label_click_source", source);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("findgame_classify_label_click", currentNumProps, "找游戏页-分类-标签点击");
    }

    /**
     * game_ID is an int here. The empty catch means the event is sent even if a put fails.
     */
    public static void reportDeliveryH5Open(int game_ID, String page_name, int type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", game_ID);
            currentNumProps.put("promote_H5_page_name", page_name);
            currentNumProps.put("promote_H5_type", type);
        } catch (Exception exception) {

        }

        trackEventWithData("home_Details_DeliveryH5_open_count", currentNumProps, "首页-单游戏-投放指定H5-请求打开量");
    }

    /**
     * search_keyword comes first, then the game fields, then putSourceType.
     */
    public static void reportHotSearchGameCardClick(String search_keyword, int game_id, String game_name) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("search_keyword", search_keyword);
            currentNumProps.put("game_ID", game_id);
            currentNumProps.put("game_name", game_name);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        trackEventWithData("hotSearch_game_recommend_card_click", currentNumProps, "热搜游戏推荐卡片-点击数");
    }

    /**
     * isEmpty true sets game_character_name_status to 0 and false sets it to 1, unlike the 1 or 2
     * coding of search_result in reportGameCharacterNameClick.
     */
    public static void reportGameCharacterNamePageview(String groupID, String groupTitle, boolean isEmpty) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", groupID);
            currentNumProps.put("im_name", groupTitle);
            currentNumProps.put("game_character_name_status", isEmpty ? 0 : 1);
        } catch (Exception exception) {

        }

        trackEventWithData("im_group_myNickname_pageview_count", currentNumProps, "游戏群聊-我在本群的昵称-浏览量");
    }

    /**
     * Same body as the expand-all event. Only the putaway key differs.
     */
    public static void reportShortcutBarPutawayAll(String imId, String imName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", imId);
            currentNumProps.put("im_name", imName);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("im_shortcutbar_putaway_all_count", currentNumProps, "游戏群聊-快捷栏-收起全部-点击量");
    }

    /**
     * Same body as reportLoginSignInClick, including the addPullUpEvent step, sent under the
     * register key.
     */
    public static void reportRegisterButtonClick(int loginResult, boolean isSignIn) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("loginreg_result", loginResult); //登录注册结果
            currentNumProps.put("signin_jupm_type", isSignIn ? "是" : "否"); //是否需要登录后跳转
            addPullUpEvent(currentNumProps);
        } catch (Exception exception) {

        }

        trackEventWithData("login_account_register_registerbutton_click_count", currentNumProps, "账号注册页-注册按钮-点击数");
    }

    /**
     * Same body as reportNewFansFollowClick. Only the event key differs.
     */
    public static void reportNewFansUserClick(String openID, String Nickname) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("user_openID", openID);
            currentNumProps.put("user_nickname", Nickname);
        } catch (Exception exception) {

        }

        trackEventWithData("message_newFans_uesr_click", currentNumProps, "消息中心-新粉丝-用户信息-点击量");
    }

    /**
     * send_click_type is the only key, with no range check.
     */
    public static void reportSendWindowClick(int send_click_type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("send_click_type", send_click_type);
        } catch (Exception exception) {

        }

        trackEventWithData("newtask_sendwindow_click", currentNumProps, "新人任务-发放弹窗-点击量");
    }

    /**
     * Same six keys as reportProfileCardEnterClick. id becomes community_card_ID.
     */
    public static void reportProfileCommunityEnterClick(String community_id, String community_name, String id, String circle_id, String circle_name, String user_page_type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", community_id);
            currentNumProps.put("community_name", community_name);
            currentNumProps.put("community_card_ID", id);
            currentNumProps.put("circle_id", circle_id);
            currentNumProps.put("circle_name", circle_name);
            currentNumProps.put("user_page_type", user_page_type);
        } catch (Exception exception) {

        }

        trackEventWithData("profile_community_enterCommunity_click", currentNumProps, "个人主页-社区帖子-进入社区-点击量");
    }

    // ============================ 社区-发帖-切换类型弹窗-确定-点击量 ======================================

    public static void trackPostChangeTipsConfirm() {
        // The key and the label are held in locals and sent after the try. The body holds only
        // what putSourceType writes.
        String eventName = "community_Post_changeType_tips_sure_view";
        String eventDesc = "社区-发帖-切换提示弹窗-确定-点击量";
        JSONObject object = new JSONObject();
        try {
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // === 社区-主页帖子卡片-曝光量
    public static void trackCommunityCardView(String community_ID, String game_ID,
                                              String circle_id, String community_card_ID,int Include_vote_status,String topic_card_name,String publish_topic_type,String Plate_ID,String CommunityPage_name) {
        // Key casing is kept exactly as in reportCommunityCardClick, such as Include_vote_status
        // and Plate_ID. Because JSON keys are case sensitive, the card click and exposure events
        // stay comparable only if both keep the same spelling.
        String eventName = "community_card_view";
        String eventDesc = "社区-主页帖子卡片-曝光量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_card_ID", community_card_ID);
            object.put("Include_vote_status", Include_vote_status);
            object.put("topic_card_name", topic_card_name);
            object.put("publish_topic_type", publish_topic_type);
            object.put("Plate_ID", Plate_ID);
            object.put("CommunityPage_name", CommunityPage_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }



    //社区-搜索页面-清除搜索词-点击量
    public static void trackSearchClearKeyword(String community_ID, String circle_id,
                                               String game_ID, String search_keyword) {
        // The four keys are followed by putSourceType. Null Strings drop their keys.
        String eventName = "community_searchPage_deleteSearch_click";
        String eventDesc = "社区-搜索页面-清除搜索词-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            object.put("game_ID", game_ID);
            object.put("search_keyword", search_keyword);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =========================== 游戏详情页-视频播放时长达一半-播放量 ======================================

    public static void trackVideoHalfHourPlay(Integer page_game_ID, String game_name,String video_type) {
        // page_game_ID, not game_ID, carries the id here. The boxed Integer may be null and is
        // then left out.
        String eventName = "detailspage_playvideo_half_of_an_hour_count";
        String eventDesc = "游戏详情页-视频播放时长达一半-播放量";
        JSONObject object = new JSONObject();
        try {
            object.put("page_game_ID", page_game_ID);
            object.put("game_name", game_name);
            object.put("video_type", video_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 找游戏页-发现页卡片类型-点击 ======================================

    public static void trackDiscoverCardTypeClick(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        // The topic type, card title and topic id are each written once, then putSourceType.
        String eventName = "findgame_discover_cardtype_click";
        String eventDesc = "找游戏页-发现页卡片类型-点击";
        JSONObject object = new JSONObject();
        try {
            object.put("discover_topic_type", discover_topic_type);//话题类型
            object.put("discover_cardtitle_name", discover_cardtitle_name);//卡片标题名称
            object.put("discover_topic_id", discover_topic_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =================================== 首页-单游戏详情-暂停下载-点击数 ======================================
    public static void trackPauseDownloadClick(int game_ID, String game_name, int game_pack_type, int popup_type) {
        // The catch is empty, so a failed put is silent, and the event is sent with the keys
        // written so far.
        String eventName = "home_Details_Pausedownload_count";
        String eventDesc = "首页-单游戏详情-暂停下载-点击数";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_pack_type", game_pack_type);
            object.put("popup_type", popup_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =========================== 游戏群聊-查看表情包大图-右上角更多-点击量 ======================================

    public static void trackEmoticonMoreClick(int emoticon_id) {
        String eventName = "im_Emo_largerImage_more_click_count";
        String eventDesc = "游戏群聊-查看表情包大图-右上角更多-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("emoticon_id", emoticon_id);
            // putImInfo stores getNimTokenB's value under im_ID and getNimTokenC's under im_name,
            // after emoticon_id and before putSourceType. If either getter throws, the rest of the
            // try is skipped without a log line.
            putImInfo(object, getNimTokenB(), getNimTokenC());
            putSourceType(object);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 游戏群聊-群设置-群聊成员-点击量 ======================================

    public static void trackGroupMemberClick(String im_ID, String im_name) {
        // Only the two IM keys are sent, with no sourceType step.
        String eventName = "im_group_setting_member_click_count";
        String eventDesc = "游戏群聊-群设置-群聊成员-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================= 游戏群聊-快捷栏-左右滑动-使用量 ======================================

    public static void trackShortcutBarSlide(String im_ID, String im_name,int slide_type) {
        // slide_type is an int written between the IM keys and putSourceType.
        String eventName = "im_shortcutbar_slide_count";
        String eventDesc = "游戏群聊-快捷栏-左右滑动-使用量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            object.put("slide_type", slide_type);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================== 首页-重点游戏区-点击数 ======================================

    public static void trackKeyGameClick(int game_ID, String game_name, int pageskip_type, String page_ID, String page_link) {
        String eventName = "home_keygame_click_count";
        String eventDesc = "首页-重点游戏区-点击数";
        JSONObject object = new JSONObject();
        try {
            object.put("pageskip_type", pageskip_type);
            // Same skip-type switch as reportHomeCardListClick, but here game_ID and game_name are
            // written only for type 2. With an unknown pageskip_type, the body holds pageskip_type
            // alone.
            switch (pageskip_type) {
                case 1:
                    object.put("page_ID", page_link);
                    object.put("page_link", page_link);
                    break;
                case 2:
                    object.put("game_ID", game_ID);
                    object.put("game_name", game_name);
                    break;
                case 3:
                    object.put("page_ID", page_ID);
                    object.put("page_link", page_link);
                    break;
            }
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =============================== 消息中心-设置-点击量 ======================================

    public static void trackMessageSetupClick() {
        String eventName = "message_setup_click_count";
        String eventDesc = "消息中心-设置-点击量";
        // No body. The event goes through the local trackEvent wrapper.
        trackEvent(eventName, eventDesc);
    }


    // ============================= 个人中心关于一元-检测版本更新-点击数 ======================================

    public static void trackCheckVersionClick(boolean isLatest) {
        String eventName = "personal_about_checkVersion_click_count";
        String eventDesc = "个人中心关于一元-检测版本更新-点击数";
        JSONObject object = new JSONObject();
        try {
            // version_status holds one of two fixed Chinese strings, chosen by isLatest, rather
            // than a boolean.
            object.put("version_status", isLatest ? "最新版本" : "非最新");
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================= 个人主页-TA的关注-点击量 ======================================

    public static void trackFollowListClick(String follow_user_count) {
        String eventName = "profile_followList_click";
        String eventDesc = "个人主页-TA的关注-点击量";
        JSONObject object = new JSONObject();
        try {
            // follow_user_count is a String and is sent exactly as passed.
            object.put("follow_user_count", follow_user_count);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }


    // ============================ 分享到群聊-发送成功弹窗-前往群聊-点击量 ======================================
    public static void trackShareToImSuccessStay(String im_name, String im_ID, int share_content_type, String share_content) {
        // The parameters come as name then id, and each goes under its own key.
        String eventName = "share_im_success_stay_click_count";
        String eventDesc = "分享到群聊-发送成功弹窗-前往群聊-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            object.put("share_content_type", share_content_type);
            object.put("share_content", share_content);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ====================== 专题页-分享-点击量 ======================================

    public static void trackTopicShareClick(int topic_type, int topic_ID, String topic_name) {
        // topic_type and topic_ID are ints. topic_name is a String.
        String eventName = "topicpage_share_click_count";
        String eventDesc = "专题页-分享-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("topic_type", topic_type);
            object.put("topic_ID", topic_ID);
            object.put("topic_name", topic_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    public static JSONObject buildGameInfoJson(GameInfoResult.DataBean gameInfo) {
        JSONObject object = new JSONObject();
        // A null gameInfo returns the empty object before any getter is called, so callers get a
        // non-null JSONObject. Otherwise game_ID and game_name come from the bean.
        if (gameInfo == null) {
            return object;
        }
        try {
            object.put("game_ID", gameInfo.getGameId());
            object.put("game_name", gameInfo.getGameName());
        } catch (Exception e) {
        }
        return object;
    }


    //==================APP底部栏社区-推荐页-banner-曝光量=======================
    public static void trackBannerView(String banner_name, String banner_jump_type,String banner_jump_result) {
        // The three banner values are Strings sent as given, followed by putSourceType.
        String eventName = "appBottomBar_recommend_banner_view";
        String eventDesc = "APP底部栏社区-推荐页-banner-曝光量";
        JSONObject object = new JSONObject();
        try {
            object.put("banner_name", banner_name);
            object.put("banner_jump_type", banner_jump_type);
            object.put("banner_jump_result", banner_jump_result);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //======云挂机  改设备名 取消点击量====
    public static void trackCloudIdleCancelRename(String cloudidle_status, String plant_name)   {
        // Only JSONException is caught. Both values are Strings sent as given.
        String eventName = "cloudidle_change_cancel_click";
        String eventDesc = "云挂机-改设备名-取消-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("cloudidle_status", cloudidle_status);
            object.put("plant_name", plant_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 社区-发帖-切换类型弹窗-曝光量 ======================================

          public static void trackPostTypeTipsView() {
              // Like trackPostChangeTipsConfirm, the body holds only what putSourceType writes.
              String eventName = "community_Post_changeType_tips_view";
              String eventDesc = "社区-发帖-切换提示弹窗-曝光量";
              JSONObject object = new JSONObject();
              try {
                  putSourceType(object);
              } catch (Exception e) {
                  e.printStackTrace();
              }
              trackEventWithData(eventName, object, eventDesc);
          }
    //帖子详情页-投票按钮-点击量
    public static void trackVoteButtonClick(String game_ID, String community_ID, String circle_id,
                                            String community_card_ID, Integer vote_type,String vote_options_result) {
        // community_card_ID is written before the vote keys and community_ID after them. A null
        // vote_type is left out because put drops null values.
        String eventName = "community_card_voteButton_click_count";
        String eventDesc = "社区-帖子详情页-投票按钮-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            //社区帖子id
            object.put("community_card_ID", community_card_ID);
            object.put("vote_type", vote_type);
            object.put("vote_options_result", vote_options_result);
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);

            putSourceType(object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //社区-搜索页面-输入搜索词-使用量
    public static void trackSearchKeywordInputCount(String community_ID, String circle_id,
                                                    String game_ID, String search_keyword,
                                                    String search_Result_Num,String search_result) {
        String eventName = "community_searchPage_input_keywords_count";
        String eventDesc = "社区-搜索页面-输入搜索词-使用量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            object.put("game_ID", game_ID);
            object.put("search_keyword", search_keyword);
            object.put("search_result", search_result);
            // search_result_num is added only when the count String is not exactly "0". Example:
            // "12" adds it, "0" does not, "00" does. equals is called on the argument, so a null
            // count throws inside the try; the trace is printed, putSourceType is skipped, and the
            // event still goes out with the earlier keys.
            if (!search_Result_Num.equals("0")) {
                object.put("search_result_num", search_Result_Num);
            }
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //游戏详情页-宣传物料-tab点击
    public static void trackPublicityTabClick(Integer page_game_ID, String game_name,String video_type) {
        // Uses page_game_ID like trackVideoHalfHourPlay. video_type is a String.
        String eventName = "detailspage_publicity_materials_tab_click";
        String eventDesc = "游戏详情页-宣传物料-tab点击";
        JSONObject object = new JSONObject();
        try {
            object.put("page_game_ID", page_game_ID);
            object.put("game_name", game_name);
            object.put("video_type", video_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //找游戏页-发现页卡片类型-滑动点击
    public static void trackDiscoverCardSlideClick(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        // Same body as trackDiscoverCardTypeClick. Only the slide event key differs.
        String eventName = "findgame_discover_cardtype_slide_click";
        String eventDesc = "找游戏页-发现页卡片类型-滑动点击";
        JSONObject object = new JSONObject();
        try {
            object.put("discover_topic_type", discover_topic_type);//话题类型
            object.put("discover_cardtitle_name", discover_cardtitle_name);//卡片标题名称
            object.put("discover_topic_id", discover_topic_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }
    //首页-二次打开单游戏详情-浏览量
    public static void trackSecondOpenDetailView(int game_ID, String game_name, int game_pack_type, int popup_type) {
        // Same four-key body as trackCloseDetailClick and trackPauseDownloadClick, under the
        // second-open key.
        String eventName = "home_Details_SecondtimeOutstock_count";
        String eventDesc = "首页-二次打开单游戏详情-浏览量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_pack_type", game_pack_type);
            object.put("popup_type", popup_type);
        } catch (Exception e) {

        }
        trackEventWithData(eventName, object, eventDesc);
    }
    //========游戏群聊-查看表情包大图-举报-点击量=========
    public static void trackEmoticonReportClick(int emoticon_id) {
        String eventName = "im_Emo_largerImage_report_click_count";
        String eventDesc = "游戏群聊-查看表情包大图-举报-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("emoticon_id", emoticon_id);
            // Room fields come from the same getters and helper as in trackEmoticonMoreClick, in
            // the same order.
            putImInfo(object, getNimTokenB(), getNimTokenC());
            putSourceType(object);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 游戏群聊-群设置页面浏览量 ======================================

    public static void trackGroupPageViewCount(String im_ID, String im_name) {
        // Only the two IM keys. A failure is swallowed silently.
        String eventName = "im_group_setting_pageview_count";
        String eventDesc = "游戏群聊-群设置-浏览量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ================================= 游戏群聊-快捷栏-曝光量 ======================================

    public static void trackShortcutBarView(String im_ID, String im_name, String shortcutbar_name) {
        String eventName = "im_shortcutbar_view";
        String eventDesc = "游戏群聊-快捷栏-曝光量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            // shortcutbar_name is added between the IM keys and putSourceType.
            object.put("shortcutbar_name", shortcutbar_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //================================== 首页-卡片列表-单游戏卡片-点击数 ======================================

    public static void trackSingleGameCardClick(int card_id, String card_name,
                                                String page_ID,String page_link,int pageskip_type,
                                                String game_ID, String game_name) {
        String eventName = "home_cardlist_singlegame_click_count";
        String eventDesc = "首页-卡片列表区-单游戏卡片-点击数";
        JSONObject object = new JSONObject();
        try {

            // pageskip_type is written first, then the switch picks the target keys, and card_ID
            // and card_name follow unless an earlier put throws.
            object.put("pageskip_type", pageskip_type);
            switch (pageskip_type){
                case 1:
                    object.put("page_ID", page_link);
                    object.put("page_link", page_link);
                    break;
                case 2:
                    object.put("game_ID", game_ID);
                    object.put("game_name", game_name);
                    break;
                case 3:
                    object.put("page_ID", page_ID);
                    object.put("page_link", page_link);
                    break;
            }
            object.put("card_ID", card_id);
            object.put("card_name", card_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ======================= 消息中心-消息类型-具体内容-点击量 ======================================

    public static void trackMessageTypeContentClick(int message_type,
                                                    int interactive_type, String interactive_ID, String interactive_name,
                                                    String im_ID,String message_name) {
        String eventName = "message_type_content_pageview_click_count";
        String eventDesc = "消息中心-消息类型-具体内容-点击量";
        // The body starts from buildInteractiveMessageParams, given the interactive type, id and
        // name. message_type, im_ID and message_name are then added to the object it returned.
        JSONObject object = buildInteractiveMessageParams(interactive_type,interactive_ID,interactive_name);
        try {
            object.put("message_type", message_type);
            object.put("im_ID", im_ID);
            object.put("message_name", message_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //===========================个人中心-账号信息-生日-点击量===============

    public static void trackBirthdayClick(int fill_in_status) {
        String eventName = "personal_account_birthday_click_count";
        String eventDesc = "个人中心-账号信息-生日-点击量";
        JSONObject object = new JSONObject();
        try {
            // fill_in_status is the only key, with no range check.
            object.put("fill_in_status", fill_in_status);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //个人主页-关注-点击量
    public static void trackFollowClick(String user_vipLevel, String community_level,String user_page_type) {
        String eventName = "profile_follow_click";
        String eventDesc = "个人主页-关注-点击量";
        JSONObject object = new JSONObject();
        try {
            // All three values are Strings, the two levels included.
            object.put("user_vipLevel", user_vipLevel);
            object.put("community_level", community_level);
            object.put("user_page_type", user_page_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 分享-分享链接复制成功-点击数 ======================================
    public static void trackShareCopySuccess(int share_type, String share_content, int share_content_type) {
        String eventName = "share_shareCopy_click_count";
        String eventDesc = "分享-分享链接复制成功-点击数";
        JSONObject object = new JSONObject();
        try {
            // share_type and share_content_type are ints. share_content is a String.
            object.put("share_type", share_type);
            object.put("share_content", share_content);
            object.put("share_content_type", share_content_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //====================专题页-图片/文字-点击数====================
    public static void trackTopicTextClick(String pageskip_type, String page_ID, String page_link) {
        String eventName = "topicpage_text_click_count";
        String eventDesc = "专题页-图片/文字-点击数";
        JSONObject object = new JSONObject();
        try {
            // pageskip_type is a String here, unlike the int used by the card and key-game events.
            object.put("pageskip_type", pageskip_type);
            object.put("page_ID", page_ID);
            object.put("page_link", page_link);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    /**
     * Both values are Strings, so game_ID is sent as text. A null argument leaves its key out, and
     * the object is returned even if a put fails.
     */
    public static JSONObject buildGameJson(String game_ID, String game_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
        } catch (Exception e) {
        }
        return object;
    }

    //================APP底部栏社区-话题卡片-取消投票-点击量=========================
    public static void trackCancelVoteClick(String firstPage_name, String topic_card_name,
                                            String community_ID, String game_ID,
                                            String circle_id, String community_card_ID, int vote_type) {
        String eventName = "appBottomBar_recommend_cancelVote_click_count";
        String eventDesc = "APP底部栏社区-话题卡片-取消投票-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("firstPage_name", firstPage_name);
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_card_ID", community_card_ID);
            object.put("vote_type", vote_type);
            // topic_card_name is written only for a non-empty value. vote_type is an int and is
            // always written before it.
            if(!TextUtils.isEmpty(topic_card_name)){
                object.put("topic_card_name", topic_card_name);
            }
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //======云挂机  改设备名 确认点击量====
    public static void trackCloudIdleConfirmRename(String cloudidle_status, String plant_name) {
        // Same body as trackCloudIdleCancelRename. Only the confirm key differs.
        String eventName = "cloudidle_change_define_click";
        String eventDesc = "云挂机-改设备名-确认-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("cloudidle_status", cloudidle_status);
            object.put("plant_name", plant_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //社区-发帖-选择论坛列表页-论坛-点击量
    public static void trackPostChooseCommunityClick(String game_ID, String community_ID, String circle_id) {
        String eventName = "community_Post_choose_com_click";
        String eventDesc = "社区-发帖-选择论坛列表页-论坛-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            // putSourceType follows the three ids.
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //========投票选项-点击量
    public static void trackVoteOptionsClick(String game_ID, String community_ID,
                                             String circle_id, String community_card_ID,
                                             String vote_Options, Integer vote_Status) {
        String eventName = "community_card_voteOptions_click_count";
        String eventDesc = "社区-帖子详情页-投票选项-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            //社区帖子id
            object.put("community_card_ID", community_card_ID);
            // vote_options is a String and vote_status a boxed Integer, which is left out when
            // null.
            object.put("vote_options", vote_Options);
            object.put("vote_status", vote_Status);
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);

            putSourceType(object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //=====社区-搜索页面-搜索-点击量
    public static void trackSearchClick(String community_ID, String circle_id,
                                        String game_ID, String search_keyword, String search_Result_Num,String search_result) {
        String eventName = "community_searchPage_search_click";
        String eventDesc = "社区-搜索页面-搜索-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            object.put("game_ID", game_ID);
            object.put("search_keyword", search_keyword);
            object.put("search_result", search_result);
            // Same count rule as trackSearchKeywordInputCount: the key is skipped for exactly "0",
            // and a null count stops the try before putSourceType.
            if (!search_Result_Num.equals("0")) {
                object.put("search_result_num", search_Result_Num);
            }
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //=====游戏详情页-宣传物料-浏览量
    public static void trackPublicityMaterialsView(String publicity_materials_type, Integer page_game_Id, String game_name) {
        String eventName = "detailspage_publicity_materials_view";
        String eventDesc = "游戏详情页-宣传物料-浏览量";
        JSONObject object = new JSONObject();
        try {
            // publicity_materials_type is written before the page id. The boxed page_game_Id may
            // be null.
            object.put("publicity_materials_type", publicity_materials_type);
            object.put("page_game_ID", page_game_Id);
            object.put("game_name", game_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //找游戏页-发现页卡片类型-曝光量
    public static void trackDiscoverCardView(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        String eventName = "findgame_discover_cardtype_view";
        String eventDesc = "找游戏页-发现页卡片类型-曝光";
        JSONObject object = new JSONObject();
        try {
            // Same keys as the click and slide variants above, under the exposure key.
            object.put("discover_topic_type", discover_topic_type);//话题类型
            object.put("discover_cardtitle_name", discover_cardtitle_name);//卡片标题名称
            object.put("discover_topic_id", discover_topic_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //====首页-单游戏详情-关闭-点击数
    public static void trackCloseDetailClick(int game_ID, String game_name, int game_pack_type, int popup_type) {
        String eventName = "home_Details_close_click_count";
        String eventDesc = "首页-单游戏详情-关闭-点击数";
        JSONObject object = new JSONObject();
        try {
            // Same four keys as trackPauseDownloadClick. A failure is silent.
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_pack_type", game_pack_type);
            object.put("popup_type", popup_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ===========================游戏群聊-查看表情包大图-曝光量==========
    public static void trackEmoticonLargeView(int emoticon_id) {
        String eventName = "im_Emo_largerImage_view";
        String eventDesc = "游戏群聊-查看表情包大图-曝光量";
        JSONObject object = new JSONObject();
        try {
            object.put("emoticon_id", emoticon_id);
            // Room fields come from getNimTokenB and getNimTokenC, the same as the other
            // large-emoticon events.
            putImInfo(object, getNimTokenB(), getNimTokenC());
            putSourceType(object);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 游戏群聊-群设置页面-显示待解答消息切换按钮-点击量 ======================================

    public static void trackUnansweredSwitchClick(String im_ID,
                                                  String im_name,
                                                  boolean show) {
        String eventName = "im_group_setting_unanswered_click_count";
        String eventDesc = "游戏群聊-群设置-显示待解答消息-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            // switch_result is 0 when show is true and 1 when show is false.
            object.put("switch_result", show ? 0 : 1);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    /**
     * 我的游戏-浏览量
     *
     * @param type 我的游戏 tab
     */
    public static void reportMyGameTabView(int type) {
        JSONObject body = new JSONObject();
        try {
            // type is sent as mygame_tab, the key reportMyGameItemClick also uses.
            body.put("mygame_tab", type);
        } catch (Exception ignored) {
        }
        trackEventWithData("mygame_pageview_count", body, "我的游戏-浏览量");
    }

    /**
     * The parameter order is name then id. The result has sourceType set to app, so callers such
     * as reportImEmojiIconClick need no putSourceType step. Only JSONException is caught.
     */
    public static JSONObject buildImInfo(String imName, String imID) {
        JSONObject data = new JSONObject();
        try {
            data.put("im_ID", imID);
            data.put("im_name", imName);
            data.put("sourceType", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * APP底部栏社区-话题卡片-点击量
     *
     * @param communityFirstLevel 社区的一级页面
     * @param communityId         社区ID
     * @param gameId              游戏ID
     * @param circleId            圈子ID
     * @param communityCardId     社区卡片ID
     * @param includeVoteStatus   是否包含投票
     * @param topicCardName       话题卡片名称
     * @param topicType           话题卡片类型
     */
    public static void reportRecommendTopicCardClick(String communityFirstLevel, String communityId, String gameId, String circleId, String communityCardId, int includeVoteStatus, String topicCardName, String topicType) {
        JSONObject data = new JSONObject();
        try {
            data.put("firstPage_name", communityFirstLevel);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            data.put("game_ID", gameId);
            data.put("community_card_ID", communityCardId);
            data.put("Include_vote_status", includeVoteStatus);
            // topic_card_name is optional and is skipped for null or empty values.
            // publish_topic_type is always written after it.
            if (!TextUtils.isEmpty(topicCardName)) {
                data.put("topic_card_name", topicCardName);
            }
            data.put("publish_topic_type", topicType);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_topicCard_click", data, "APP底部栏社区-话题卡片-点击量");
    }

    /**
     * 云挂机 - 试用弹窗-确认-点击量
     */
    public static void reportCloudIdleFreeDefineClick() {
        // Empty body. The event is identified by its key and label alone.
        trackEventWithData("cloudidle_free_define_count", new JSONObject(), "云挂机-试用弹窗-确认-点击量");
    }

    /**
     * 社区 - 发帖-选择论坛列表页-搜索-点击量
     */
    public static void reportCommunityPostChooseSearchClick() {
        JSONObject data = new JSONObject();
        try {
            // putSourceType is the only content. A failure prints its trace and sends an empty
            // body.
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_com_search_click", data, "社区-发帖-选择论坛列表页-搜索-点击量");
    }

    /**
     * 社区 - 帖子详情页-游戏卡片-点击量
     *
     * @param gameId               游戏ID
     * @param communityId          社区ID
     * @param circleId             圈子ID
     * @param communityCardId      社区卡片ID
     * @param communityPageviewState 社区页面状态
     */
    public static void reportCommunityGameCardClick(String gameId, String communityId, String circleId, String communityCardId, Integer communityPageviewState) {
        JSONObject data = new JSONObject();
        try {
            // community_pageview_state is boxed and may be null. The remaining ids are Strings.
            data.put("game_ID", gameId);
            data.put("community_card_ID", communityCardId);
            data.put("community_pageview_state", communityPageviewState);
            data.put("circle_id", circleId);
            data.put("community_ID", communityId);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_game_click_count", data, "社区-帖子详情页-游戏卡片-点击量");
    }

    /**
     * 社区 - 帖子详情页-打赏记录-排行榜页面-曝光量
     *
     * @param gameId               游戏ID
     * @param communityId          社区ID
     * @param circleId             圈子ID
     * @param communityCardId      社区卡片ID
     * @param communityPageviewState 社区页面状态
     */
    public static void reportCommunityTippingPageView(String gameId, String communityId, String circleId, String communityCardId, Integer communityPageviewState) {
        JSONObject data = new JSONObject();
        try {
            // Same five keys as reportCommunityTippingView, under the ranking-page key.
            data.put("game_ID", gameId);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            data.put("community_card_ID", communityCardId);
            data.put("community_pageview_state", communityPageviewState);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_tipping_page_view", data, "社区-帖子详情页-打赏记录-排行榜页面-曝光量");
    }

    /**
     * 游戏详情页-评价回复-发表-点击数
     *
     * @param gameId           游戏ID
     * @param gameName         游戏名称
     * @param publicationType  发布类型
     * @param publicationId    发布ID
     * @param picCount         图片数量
     * @param evaluateId       评价ID
     * @param publishStatus    发布状态
     * @param isEmoji          是否表情
     * @param emojiId          表情ID
     */
    public static void reportReplyReleaseButtonClick(String gameId, String gameName, int publicationType, int publicationId, int picCount, String evaluateId, int publishStatus, boolean isEmoji, String emojiId) {
        JSONObject body = new JSONObject();
        try {
            body.put("game_name", gameName);
            body.put("game_ID", gameId);
            // publicationType goes under Publication_type, with a capital P.
            body.put("Publication_type", publicationType);
            body.put("publication_id", publicationId);
            body.put("pic_count", picCount);
            body.put("evaluate_id", evaluateId);
            body.put("publish_status", publishStatus);
            // isEmoji is stored as 1 for true and 0 for false.
            body.put("emoji", isEmoji ? 1 : 0);
            body.put("emoji_id", emojiId);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_reply_release_button_click_count", body, "游戏详情页-评价回复-发表-点击数");
    }

    /**
     * 游戏组页-点击数
     *
     * @param gameId        游戏ID
     * @param gameName      游戏名称
     * @param gameGroupName 游戏组名称
     */
    public static void reportGameGroupListClick(int gameId, String gameName, String gameGroupName) {
        JSONObject body = new JSONObject();
        try {
            // game_group_name is the only key beyond the game pair.
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
            body.put("game_group_name", gameGroupName);
        } catch (Exception ignored) {}
        trackEventWithData("game_groupList_page_click", body, "游戏组页-点击数");
    }

    /**
     * 首页-卡片列表区-点击数
     *
     * @param cardType 卡片类型
     * @param cardName 卡片名称
     * @param cardId   卡片ID
     */
    public static void reportRecommendCardListClick(RecommendResultBean recommendResultBean, int cardType, String cardName, int cardId) {
        JSONObject body = new JSONObject();
        try {
            body.put("card_type", cardType);
            body.put("card_name", cardName);
            body.put("card_ID", cardId);
            // cardlist_source_type is fixed at 0 in this method.
            body.put("cardlist_source_type", 0);
        } catch (Exception ignored) {}
        // fillRecommendGameInfo runs outside the try, so any exception it throws leaves this
        // method. The body is then passed to reportHomeCardListExposure rather than
        // trackEventWithData, so the key and label are chosen there.
        fillRecommendGameInfo(recommendResultBean, body);
        reportHomeCardListExposure(body);
    }

    /**
     * 游戏群聊-红包弹窗-查看领取明细-点击量
     *
     * @param bean 红包
     */
    public static void reportRedEnvelopeDetailsClick(RedEnvelopeBean bean) {
        JSONObject json = buildRedEnvelopeJson(bean);
        // The body is whatever buildRedEnvelopeJson returns, sent unchanged.
        trackEventWithData("im_RedEnvelope_popups_details_click_count", json, "游戏群聊-红包弹窗-查看领取明细-点击量");
    }

    /**
     * 游戏群聊-底部栏管理表情icon-点击量
     *
     * @param imId   im id
     * @param imName im名称
     */
    public static void reportEmoticonManageIconClick(String imId, String imName) {
        JSONObject data = new JSONObject();
        try {
            // putImInfo takes the id before the name, the reverse of buildImInfo's order.
            putImInfo(data, imId, imName);
            putSourceType(data);
        } catch (Exception ignored) {}
        trackEventWithData("im_manageEmoticons_icon_click_count", data, "游戏群聊-底部栏管理表情icon-点击量");
    }

    /**
     * 群聊详情-清空聊天记录-点击数
     *
     * @param imId                  im id
     * @param imName                im name
     * @param clearmessageReceiveResult 清空聊天结果
     */
    public static void reportClearMessageClick(String imId, String imName, String clearmessageReceiveResult) {
        JSONObject data = new JSONObject();
        try {
            // clearmessage_receive_result is a String. reportImDropoutClick reuses this key.
            data.put("im_ID", imId);
            data.put("im_name", imName);
            data.put("clearmessage_receive_result", clearmessageReceiveResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("imdetails_clearmessage_click_count", data, "群聊详情-清空聊天记录-点击数");
    }

    /**
     * 平台币充值-支付-点击数
     *
     * @param rechargePriceType 充值的价格档位
     * @param payType           支付方式
     */
    public static void reportRechargePayClick(int rechargePriceType, int payType) {
        JSONObject body = new JSONObject();
        try {
            body.put("recharge_count", rechargePriceType);
            // payType is concatenated with an empty string, so pay_type is sent as text: 3 becomes
            // "3". recharge_count stays an int.
            body.put("pay_type", payType + "");
        } catch (Exception ignored) {}
        trackEventWithData("moneyrecharge_pay_button_click_count", body, "平台币充值-支付-点击数");
    }

    /**
     * 我的表情包弹窗-长按表情包-点击量
     *
     * @param imId       im id
     * @param imName     im名称
     * @param emoticonId 表情包id
     */
    public static void reportPressEmoticonClick(String imId, String imName, int emoticonId) {
        JSONObject body = new JSONObject();
        try {
            // emoticon_id is written first, then the room fields, then putSourceType. The delete
            // variant below builds the same body.
            body.put("emoticon_id", emoticonId);
            putImInfo(body, imId, imName);
            putSourceType(body);
        } catch (Exception ignored) {}
        trackEventWithData("myEmoticons_pressEmo_click_count", body, "我的表情包弹窗-长按表情包-点击量");
    }

    /**
     * 个人中心-账号信息-我的聊天气泡浮层-取消装扮-点击量
     *
     * @param chatBubbleId   气泡id
     * @param chatBubbleName 气泡name
     */
    public static void reportChatBubbleTakeoffClick(int chatBubbleId, String chatBubbleName) {
        JSONObject body = new JSONObject();
        try {
            // chatBubble_ID is an int and chatBubble_name a String.
            body.put("chatBubble_ID", chatBubbleId);
            body.put("chatBubble_name", chatBubbleName);
        } catch (Exception ignored) {}
        trackEventWithData("personal_account_myChatBubble_takeoff_click_count", body, "个人中心-账号信息-我的聊天气泡浮层-取消装扮-点击量");
    }

    /**
     * 点击 个人主页-更多 操作
     */
    public static void reportProfileMoreClick() {
        // Bodyless. The key and the label go to the trackEvent wrapper.
        trackEvent("profile_more_click", "个人主页-更多-点击量");
    }

    /**
     * 小游戏-添加桌面-按钮-点击量
     *
     * @param gameId         游戏ID
     * @param gameName       游戏名称
     * @param desktopResults 操作结果
     */
    public static void reportSmallGameDesktopClick(int gameId, String gameName, String desktopResults) {
        JSONObject body = new JSONObject();
        try {
            // desktop_results is a String sent as given.
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
            body.put("desktop_results", desktopResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_desktop_click_count", body, "小游戏-添加桌面-按钮-点击量");
    }

    /**
     * 我的游戏 具体游戏区按钮 点击量
     *
     * @param gameName   游戏名称
     * @param gameId     游戏ID
     * @param mygameType tab 类型
     */
    public static void reportMyGameItemClick(String gameName, int gameId, int mygameType) {
        JSONObject body = new JSONObject();
        try {
            // mygame_tab matches the key reportMyGameTabView writes.
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
            body.put("mygame_tab", mygameType);
        } catch (Exception ignored) {
        }
        trackEventWithData("mygame_gamelist_click_count", body, "我的游戏-具体游戏-点击数");
    }

    /**
     * Writes im_ID then im_name onto the caller's object and returns that same object for
     * chaining. It throws JSONException instead of catching it, and each caller in this class
     * wraps it in a try. Unlike buildImInfo, it adds no sourceType.
     */
    public static JSONObject putImInfo(JSONObject body, String imId, String imName) throws JSONException {
        body.put("im_ID", imId);
        body.put("im_name", imName);
        return body;
    }

    /**
     * APP底部栏社区-话题卡片-点赞-点击量
     *
     * @param communityFirstLevel 社区的一级页面
     * @param communityId         社区ID
     * @param gameId              游戏ID
     * @param circleId            圈子ID
     * @param communityCardId     社区卡片ID
     * @param topicCardName       话题卡片名称，非必传
     */
    public static void reportRecommendTopicCardLikeClick(String communityFirstLevel, String communityId, String gameId, String circleId, String communityCardId, String topicCardName) {
        JSONObject data = new JSONObject();
        try {
            data.put("firstPage_name", communityFirstLevel);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            data.put("game_ID", gameId);
            data.put("community_card_ID", communityCardId);
            // topic_card_name is optional and skipped when null or empty.
            if (!TextUtils.isEmpty(topicCardName)) {
                data.put("topic_card_name", topicCardName);
            }
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_topicCard_like_click", data, "APP底部栏社区-话题卡片-点赞-点击量");
    }

    /**
     * 云挂机 - 免费试用-弹窗-浏览量
     */
    public static void reportCloudIdleFreePopView() {
        // Empty body.
        trackEventWithData("cloudidle_free_pop_pageview", new JSONObject(), "云挂机-免费试用-弹窗-浏览量");
    }

    /**
     * 社区 - 发帖-点击量
     *
     * @param communityId                社区ID
     * @param gameId                     游戏ID
     * @param circleId                   圈子ID
     * @param communityCommunityPageName 社区页面名称
     */
    public static void reportCommunityPostClick(String communityId, String gameId, String circleId, String communityCommunityPageName) {
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", communityId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            // CommunityPage_name keeps its mixed case.
            data.put("CommunityPage_name", communityCommunityPageName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_click_count", data, "社区-发帖-点击量");
    }

    /**
     * 社区 - 金刚区-点击量
     *
     * @param communityId                社区ID
     * @param gameId                     游戏ID
     * @param circleId                   圈子ID
     * @param commynuiy_icon_type        金刚区类型
     * @param commynuiy_icon             金刚区名称
     * @param community_CommunityPage_name 社区页面名称
     */
    public static void reportCommunityIconClick(String communityId, String gameId, String circleId, Integer commynuiy_icon_type, String commynuiy_icon, String community_CommunityPage_name) {
        // This six-argument overload shares its name with the two-argument
        // reportCommunityIconClick above. The boxed icon type may be null and is then left out.
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", communityId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            data.put("community_icon_type", commynuiy_icon_type);
            data.put("community_icon", commynuiy_icon);
            data.put("CommunityPage_name", community_CommunityPage_name);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_icon_count", data, "社区-金刚区-点击量");
    }

    /**
     * 社区 - 帖子详情页-打赏记录-曝光量
     *
     * @param gameId               游戏ID
     * @param communityId          社区ID
     * @param circleId             圈子ID
     * @param communityCardId      社区卡片ID
     * @param communityPageviewState 社区页面状态
     */
    public static void reportCommunityTippingView(String gameId, String communityId, String circleId, String communityCardId, Integer communityPageviewState) {
        JSONObject body = new JSONObject();
        try {
            // Same five keys as reportCommunityTippingPageView. Only the exposure key differs.
            body.put("game_ID", gameId);
            body.put("community_ID", communityId);
            body.put("circle_id", circleId);
            body.put("community_card_ID", communityCardId);
            body.put("community_pageview_state", communityPageviewState);
            putSourceType(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_tipping_view", body, "社区-帖子详情页-打赏记录-曝光量");
    }

    /**
     * 游戏详情页-游戏截图-点击数
     *
     * @param gameId   当前游戏ID
     * @param gameName 当前游戏名
     */
    public static void reportScreenshotsClick(Integer gameId, String gameName) {
        JSONObject body = new JSONObject();
        try {
            // The id goes under page_game_ID, as in the other details-page media events.
            body.put("page_game_ID", gameId);
            body.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_screenshots_click", body, "游戏详情页—游戏截图-点击数");
    }

    /**
     * 游戏组页-浏览量
     *
     * @param gameGroupName 游戏组名称
     */
    public static void reportGameGroupListView(String gameGroupName) {
        JSONObject body = new JSONObject();
        try {
            // game_group_name is the only key.
            body.put("game_group_name", gameGroupName);
        } catch (Exception ignored) {}
        trackEventWithData("game_groupList_page_view", body, "游戏组页-浏览量");
    }

    /**
     * 首页-卡片列表区-内容卡片-点击数
     *
     * @param cardId       卡片ID
     * @param cardName     卡片名称
     * @param pageSkipType 跳转页类型
     */
    public static void reportHomeContentCardClick(String cardId, String cardName, int pageSkipType) {
        JSONObject body = new JSONObject();
        try {
            // cardId is a String here, unlike the int card id of the coupon card event.
            body.put("card_ID", cardId);
            body.put("card_name", cardName);
            body.put("pageskip_type", pageSkipType);
        } catch (Exception ignored) {}
        trackEventWithData("home_cardlist_content_card_click_count", body, "首页-卡片列表区-内容卡片-点击数");
    }

    /**
     * 游戏群聊-红包弹窗-抢-点击量
     *
     * @param bean        红包数据
     * @param isGrabRedEnvelope 是否抢中红包
     */
    public static void reportRedEnvelopeGrabClick(RedEnvelopeBean bean, Boolean isGrabRedEnvelope) {
        JSONObject json = buildRedEnvelopeJson(bean);
        try {
            // The ternary unboxes isGrabRedEnvelope, and only JSONException is caught, so a null
            // flag throws a NullPointerException out of the method and nothing is sent. true gives
            // 1 and false gives 0.
            json.put("get_red_envelope", isGrabRedEnvelope ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("im_RedEnvelope_popups_grab_click_count", json, "游戏群聊-红包弹窗-抢-点击量");
    }

    /**
     * 游戏群聊-消息-表情图标-点击量
     *
     * @param imName 群名称
     * @param imId   群id
     */
    public static void reportImEmojiIconClick(String imName, String imId) {
        // The body comes from buildImInfo with the name first and the id second, so it already
        // holds sourceType.
        trackEventWithData("im_message_emojiIcon_click", buildImInfo(imName, imId), "游戏群聊-消息-表情图标-点击量");
    }

    /**
     * 群聊详情-退出群聊-点击数
     *
     * @param imId                  im id
     * @param imName                im name
     * @param clearmessageReceiveResult 退出群聊结果
     */
    public static void reportImDropoutClick(String imId, String imName, String clearmessageReceiveResult) {
        JSONObject data = new JSONObject();
        try {
            data.put("im_ID", imId);
            data.put("im_name", imName);
            // The dropout result is stored under clearmessage_receive_result, the same key
            // reportClearMessageClick uses.
            data.put("clearmessage_receive_result", clearmessageReceiveResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("imdetails_dropout_click_count", data, "群聊详情-退出群聊-点击数");
    }

    /**
     * 一键登录-超时跳转
     *
     * @param timeoutCount 登录超时次数
     * @param loginJupmType 登录跳转类型
     */
    public static void reportLoginTimeoutCount(String timeoutCount, String loginJupmType) {
        JSONObject data = new JSONObject();
        try {
            // Both values are Strings, including the timeout count.
            data.put("timeout_count", timeoutCount);
            data.put("login_jupm_type", loginJupmType);
        } catch (Exception ignored) {}
        trackEventWithData("login_authentication_timeout_count", data, "一键登录-超时跳转");
    }

    /**
     * 我的表情包弹窗-长按表情包-删除-点击量
     *
     * @param imId       im id
     * @param imName     im名称
     * @param emoticonId 表情ID
     */
    public static void reportPressEmoticonDeleteClick(String imId, String imName, int emoticonId) {
        JSONObject body = new JSONObject();
        try {
            // Same body as reportPressEmoticonClick, under the delete key.
            body.put("emoticon_id", emoticonId);
            putImInfo(body, imId, imName);
            putSourceType(body);
        } catch (Exception ignored) {}
        trackEventWithData("myEmoticons_pressEmo_delete_click_count", body, "我的表情包弹窗-长按表情包-删除-点击量");
    }

    /**
     * 个人中心-账号信息-我的头像框浮层-装扮-点击量
     *
     * @param frameId   头像框id
     * @param frameName 头像框name
     */
    public static void reportFrameDressClick(int frameId, String frameName) {
        JSONObject body = new JSONObject();
        try {
            // frame_ID is an int and frame_name a String.
            body.put("frame_ID", frameId);
            body.put("frame_name", frameName);
        } catch (Exception ignored) {}
        trackEventWithData("personal_account_myframe_dress_click_count", body, "个人中心-账号信息-我的头像框浮层-装扮-点击量");
    }

    /**
     * 点击 个人主页-更多浮层-举报 操作
     */
    public static void reportProfileMoreFloatReportClick() {
        // Bodyless event.
        trackEvent("profile_morefloat_report_click", "个人主页-更多浮层-举报-点击量");
    }

    /**
     * 小游戏-桌面-失败弹窗取消-点击量
     *
     * @param gameId   游戏ID
     * @param gameName 游戏名称
     */
    public static void reportSmallGameDesktopFailCancelClick(int gameId, String gameName) {
        JSONObject body = new JSONObject();
        try {
            // Only the game pair is sent. A failure prints its trace.
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_desktop_failcancel_click", body, "小游戏-桌面-失败弹窗取消-点击量");
    }

    public static void reportUserLabelClick(Triple<Integer, Integer, String> labelData) {
        // The Triple of two integers and a String goes to buildTitleLabelJson unchanged.
        trackEventWithData("userLabel_click_view", buildTitleLabelJson(labelData), "用户标签-点击量");
    }

    public static void putInstallDuration(JSONObject data, DownloadEntity downloadEntity) {
        // When downloadEntity is null, data is left untouched.
        if (downloadEntity != null) {
            try {
                // The value returned by getStartTime for the entity's URL is divided by 1000 with
                // integer division, so 125400 becomes 125 before it is stored. Only JSONException
                // is caught.
                long time = DownloadManager.getInstance(BTApp.getContext()).getStartTime(downloadEntity.getUrl());
                long downloadSeconds = time / 1000L;
                data.put("game_install_duration", downloadSeconds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * APP底部栏社区-话题卡片-取消点赞-点击量
     *
     * @param communityFirstLevel 社区的一级页面
     * @param communityId         社区ID
     * @param gameId              游戏ID
     * @param circleId            圈子ID
     * @param communityCardId     社区卡片ID
     * @param topicCardName       话题卡片名称，非必传
     */
    public static void reportRecommendTopicCardNoLikeClick(String communityFirstLevel, String communityId, String gameId, String circleId, String communityCardId, String topicCardName) {
        JSONObject data = new JSONObject();
        try {
            data.put("firstPage_name", communityFirstLevel);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            data.put("game_ID", gameId);
            data.put("community_card_ID", communityCardId);
            // topic_card_name is optional, the same as in the like event.
            if (!TextUtils.isEmpty(topicCardName)) {
                data.put("topic_card_name", topicCardName);
            }
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_topicCard_noLike_click", data, "APP底部栏社区-话题卡片-取消点赞-点击量");
    }

    /**
     * 云挂机 - 免费试用-点击量
     *
     * @param gameId           当前游戏ID
     * @param gameName         当前游戏名
     * @param cloudidleStatus 显示按钮类型
     */
    public static void reportCloudIdleFreeUseClick(String gameId, String gameName, String cloudidleStatus) {
        // Starts from buildGameJson, so game_ID stays a String.
        JSONObject body = buildGameJson(gameId, gameName);
        try {
            body.put("cloudidle_status", cloudidleStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_freeuse_count", body, "云挂机-免费试用-点击量");
    }

    /**
     * 社区 - 发帖-编辑投票页-增加选项-点击量
     *
     * @param communityId         社区ID
     * @param gameId              游戏ID
     * @param circleId            圈子ID
     */
    public static void reportCommunityEditVoteAddClick(String communityId, String gameId, String circleId) {
        JSONObject data = new JSONObject();
        try {
            // The three ids are followed by putSourceType.
            data.put("community_ID", communityId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_add_click_count", data, "社区-发帖-编辑投票页-增加选项-点击量");
    }

    /**
     * 社区 - 图片-点击量
     *
     * @param communityId         社区ID
     * @param gameId              游戏ID
     * @param circleId            圈子ID
     * @param communityCardId     社区卡片ID
     * @param imageLocation       图片位置
     */
    public static void reportCommunityImageClick(String communityId, String gameId, String circleId,
                                                 String communityCardId, int imageLocation) {
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", communityId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            data.put("community_card_ID", communityCardId);
            // image_location is an int.
            data.put("image_location", imageLocation);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_image_click_count", data, "社区-图片-点击量");
    }

    /**
     * 社区-社区主页-@用户昵称-点击量
     *
     * @param communityId         社区ID
     * @param gameId              游戏ID
     * @param circleId            圈子ID
     * @param communityCardId     社区卡片ID
     */
    public static void reportCommunityUserNameClick(String communityId, String gameId, String circleId, String communityCardId) {
        // buildCommunityCardParams is given gameId first, while this method takes communityId
        // first.
        trackEventWithData("community_userName_click", buildCommunityCardParams(gameId, communityId, circleId, communityCardId), "社区-社区主页-@用户昵称-点击量");
    }

    /**
     * 游戏详情页-分享弹窗-点击数
     *
     * @param gameId   当前游戏ID
     * @param gameName 当前游戏名
     */
    public static void reportDetailsShareButtonClick(int gameId, String gameName) {
        JSONObject body = new JSONObject();
        try {
            // The game pair only, with an int id.
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_share_button_click_count", body, "游戏详情页-分享弹窗-点击数");
    }

    /**
     * 游戏预约-点击预约
     *
     * @param gameId        游戏ID
     * @param gameName      游戏名称
     * @param eventType     事件类型
     * @param eventName     事件名称
     * @param subType       二级类型
     * @param isSuccess     事件是否成功
     * @param trackData     渠道数据
     */
    public static void reportGameReserveClick(int gameId, String gameName, String eventType, String eventName, String subType, Boolean isSuccess, TrackData trackData) {
        JSONObject body = new JSONObject();
        try {
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
            body.put("reservation_event_type", eventType);
            body.put("reservation_event_name", eventName);
            body.put("reservation_sub_type", subType);
            // isSuccess is boxed and passed as an Object, so a null value leaves
            // whether_appointment_success out.
            body.put("whether_appointment_success", isSuccess);
            // The three reservation source keys are added only when trackData is non-null.
            if (trackData != null) {
                body.put("reservation_source_1", trackData.getFirstSource());
                body.put("reservation_source_1_name", trackData.getTabTitle());
                body.put("reservation_source_1_id", trackData.getTabId());
            }
        } catch (Exception ignored) {}
        trackEventWithData("game_reserve_button_click_count", body, "游戏预约-点击预约");
    }

    /**
     * 首页-卡片列表区-代金券卡片-点击数
     *
     * @param cardId       卡片ID
     * @param cardName     卡片名称
     * @param gameId       关联游戏ID
     * @param gameName     关联游戏名称
     * @param pageSkipType 跳转页类型
     */
    public static void reportHomeCouponCardClick(int cardId, String cardName, int gameId, String gameName, int pageSkipType) {
        JSONObject body = new JSONObject();
        try {
            // card_ID and game_ID are ints here.
            body.put("card_ID", cardId);
            body.put("card_name", cardName);
            body.put("game_name", gameName);
            body.put("game_ID", gameId);
            body.put("pageskip_type", pageSkipType);
        } catch (Exception ignored) {}
        trackEventWithData("home_cardlist_coupon_card_click_count", body, "首页-卡片列表区-代金券卡片-点击数");
    }

    /**
     * 游戏群聊-红包弹窗-曝光量
     *
     * @param bean 当前红包数据
     */
    public static void reportRedEnvelopePopupView(RedEnvelopeBean bean) {
        JSONObject json = buildRedEnvelopeJson(bean);
        try {
            // The bean getters run inside a block that catches only JSONException, so bean must be
            // non-null here. show_game is 1 when getImGoodGameVo returns an object and 0 when it
            // returns null.
            json.put("red_envelope_popup_source", bean.getOpenFormSource());
            json.put("show_game", bean.getImGoodGameVo() == null ? 0 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("im_RedEnvelope_popups_view", json, "游戏群聊-红包弹窗-曝光量");
    }

    /**
     * 游戏群聊-消息-表情-点击量
     *
     * @param imName    群名称
     * @param imId      im id
     * @param emojiId   表情id
     * @param messageId 消息id
     */
    public static void reportImEmojiClick(String imName, String imId, String emojiId, String messageId) {
        JSONObject json = buildImInfo(imName, imId);
        try {
            json.put("emoji_id", emojiId);
            json.put("message_id", messageId);
            // The send sits inside the try, so if either put throws, nothing is tracked, unlike
            // most methods here, which send after the catch.
            trackEventWithData("im_message_emoji_click", json, "游戏群聊-消息-表情-点击量");
        } catch (Exception ignored) {}
    }

    // ---- Called by the app, written from their call sites ----

    public static JSONObject addBackstageFlags(JSONObject params, boolean backstage, boolean closeScreen) {
        // Returns whatever GGSMD.addBackstageFlags returns for the given object and flags.
        return GGSMD.addBackstageFlags(params, backstage, closeScreen);
    }

    public static void addGameLoadDuration(JSONObject jsonObject, DownloadEntity downloadEntity) {
        // Forwards the object and the entity unchanged.
        GGSMD.addGameLoadDuration(jsonObject, downloadEntity);
    }

    /** Community vote delete click */
    public static void communityVoteDeleteClick(Object communityId, Object objId, Object circleId) {
        // putSourceType is applied to buildJson's result, and its return value is what gets sent.
        // There is no try, so an unchecked exception from either helper reaches the caller.
        trackEventWithData("community_vote_delete_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId))), "Community vote delete click");
    }

    /** Join group area click */
    public static void joinGroupAreaClick(Object it1, Object selfString) {
        // The keys are the literal it1 and self_string, built the same way as
        // communityVoteDeleteClick.
        trackEventWithData("join_group_area_click", putSourceType(buildJson(
                new Pair<String, Object>("it1", it1),
                new Pair<String, Object>("self_string", selfString))), "Join group area click");
    }

    public static void maybeLikeExchangeClick() {
        // Forwards with no arguments.
        GGSMD.maybeLikeExchangeClick();
    }

    /** Medal area click */
    public static void medalAreaClick(String count, Object selfString) {
        // count is a String, while selfString is an Object whose JSON form is decided by
        // buildJson.
        trackEventWithData("medal_area_click", putSourceType(buildJson(
                new Pair<String, Object>("count", count),
                new Pair<String, Object>("self_string", selfString))), "Medal area click");
    }

    public static void onEvent(String eventKey, String label) {
        // Calls GGSMD.trackEvent directly rather than through the local trackEvent wrapper, and
        // both pass the same arguments.
        GGSMD.trackEvent(eventKey, label);
    }

    /** Play game item click */
    public static void playGameItemClick(Object gameId, Object gameName, Object selfString) {
        // The three pairs are written in the order game_ID, game_name, self_string.
        trackEventWithData("play_game_item_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("self_string", selfString))), "Play game item click");
    }

    /** Play games area click */
    public static void playGamesAreaClick(Object playGamesTotal, Object selfString) {
        // play_games_total is passed as an Object.
        trackEventWithData("play_games_area_click", putSourceType(buildJson(
                new Pair<String, Object>("play_games_total", playGamesTotal),
                new Pair<String, Object>("self_string", selfString))), "Play games area click");
    }

    /** Play games page jump */
    public static void playGamesPageJump(Object playGamesTotal, Object selfString) {
        // Same keys as playGamesAreaClick. Only the event key differs.
        trackEventWithData("play_games_page_jump", putSourceType(buildJson(
                new Pair<String, Object>("play_games_total", playGamesTotal),
                new Pair<String, Object>("self_string", selfString))), "Play games page jump");
    }

    /** Put package size */
    public static void putPackageSize(JSONObject jsonObject, long total) {
        // The target has a different name: this forwards to GGSMD.putGamePackageSize.
        GGSMD.putGamePackageSize(jsonObject, total);
    }

    public static void reportAppBottomBarActivityClick(Integer community_ID, int community_type, String community_activity_id, String community_page_name, String activity_module_status) {
        // Forwards all five arguments in the same order.
        GGSMD.reportAppBottomBarActivityClick(community_ID, community_type, community_activity_id, community_page_name, activity_module_status);
    }

    public static void reportAppBottomBarActivityView(Integer community_ID, int community_type, String community_activity_id, String community_page_name, String activity_module_status) {
        // Same arguments as the click variant above.
        GGSMD.reportAppBottomBarActivityView(community_ID, community_type, community_activity_id, community_page_name, activity_module_status);
    }

    public static void reportBaikeTcClick(String contentCardId, String contentCardName, int gameId,String gameName) {
        // Forwards the content card and the game pair unchanged.
        GGSMD.reportBaikeTcClick(contentCardId, contentCardName, gameId, gameName);
    }

    public static void reportCommunityVoteTimeCancel(String communityId, String gameId, String circleId) {
        GGSMD.reportCommunityVoteTimeCancel(communityId, gameId, circleId);
    }

    public static void reportCommunityVoteTimeSaveClick(String communityId, String gameId, String circleId) {
        GGSMD.reportCommunityVoteTimeSaveClick(communityId, gameId, circleId);
    }

    public static void reportCommunityVoteTimeView(String communityId, String gameId, String circleId) {
        GGSMD.reportCommunityVoteTimeView(communityId, gameId, circleId);
    }

    /**
     * Forwards the prepared body unchanged.
     */
    public static void reportContinueDownloadClick(JSONObject data) {
        GGSMD.reportContinueDownloadClick(data);
    }

    public static void reportCowechatCloseClick(int gameId,String gameName) {
        GGSMD.reportCowechatCloseClick(gameId, gameName);
    }

    public static void reportCowechatView(int gameId,String gameName) {
        GGSMD.reportCowechatView(gameId, gameName);
    }

    public static void reportDouble648CloseClick(int gameId,String gameName) {
        GGSMD.reportDouble648CloseClick(gameId, gameName);
    }

    public static void reportDouble648DownloadClick(int gameId,String gameName) {
        GGSMD.reportDouble648DownloadClick(gameId, gameName);
    }

    public static void reportDouble648PopupView(int gameId,String gameName) {
        GGSMD.reportDouble648PopupView(gameId, gameName);
    }

    public static void reportGroupChatRecommendCloseClick(String imId, String imName) {
        GGSMD.reportGroupChatRecommendCloseClick(imId, imName);
    }

    public static void reportH5FloatExposure(int gameId,String gameName) {
        GGSMD.reportH5FloatExposure(gameId, gameName);
    }

    public static void reportH5FloatPendantExposure(int gameId,String gameName) {
        GGSMD.reportH5FloatPendantExposure(gameId, gameName);
    }

    public static void reportH5PendantClick(int gameId, String gameName) {
        GGSMD.reportH5PendantClick(gameId, gameName);
    }

    public static void reportH5StartGameClick(int gameId, String gameName, String loadSource, String downloadLinkResult) {
        GGSMD.reportH5StartGameClick(gameId, gameName, loadSource, downloadLinkResult);
    }

    public static void reportHomeFloatRailExposure(int operatingPositionId, String operatingPositionName) {
        GGSMD.reportHomeFloatRailExposure(operatingPositionId, operatingPositionName);
    }

    public static void reportHomeH5FloatClick(int h5gameId, String h5gameName) {
        GGSMD.reportHomeH5FloatClick(h5gameId, h5gameName);
    }

    public static void reportImActivityTcExposure(String toChatId, String toChatName, int type) {
        GGSMD.reportImActivityTcExposure(toChatId, toChatName, type);
    }

    public static void reportImBulletinCheck(String gameId, String gameName, Integer announcement_id) {
        GGSMD.reportImBulletinCheck(gameId, gameName, announcement_id);
    }

    public static void reportImBulletinClose(String gameId, String gameName, Integer announcement_id) {
        GGSMD.reportImBulletinClose(gameId, gameName, announcement_id);
    }

    public static void reportImBulletinView(String gameId, String gameName, Integer announcement_id) {
        GGSMD.reportImBulletinView(gameId, gameName, announcement_id);
    }

    public static void reportImVoteOptionsClick(VotePostBean votePost) {
        GGSMD.reportImVoteOptionsClick(votePost);
    }

    public static void reportListSharePopupView() {
        GGSMD.reportListSharePopupView();
    }

    public static void reportMyGameH5Click(int game_id, String game_name) {
        GGSMD.reportMyGameH5Click(game_id, game_name);
    }

    public static void reportNewDetailsDownloadSuccess(JSONObject jsonObject) {
        GGSMD.reportNewDetailsDownloadSuccess(jsonObject);
    }

    public static void reportNewDetailsInstallSuccess(JSONObject jsonObject) {
        GGSMD.reportNewDetailsInstallSuccess(jsonObject);
    }

    public static void reportNewDetailsPageView(JSONObject jsonObject) {
        GGSMD.reportNewDetailsPageView(jsonObject);
    }

    /**
     * One of two overloads. This one forwards a DownloadEntity, and the compiler picks by argument
     * type.
     */
    public static void reportPauseDownloadClick(DownloadEntity download) {
        GGSMD.reportPauseDownloadClick(download);
    }

    /**
     * The JSONObject overload, for callers that already built a body.
     */
    public static void reportPauseDownloadClick(JSONObject json) {
        GGSMD.reportPauseDownloadClick(json);
    }

    /** Playing game view */
    public static void reportPlayingGameView(Object gameName, Object gameId, Object functionName) {
        // The pairs go in the order game_name, game_ID, function_name.
        trackEventWithData("playing_game_view", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("function_name", functionName))), "Playing game view");
    }

    public static void reportPostEditVoteOptionType(String communityId, String gameId, String circleId) {
        GGSMD.reportPostEditVoteOptionType(communityId, gameId, circleId);
    }

    public static void reportPostEditVoteSaveClick(String communityId, String gameId, String circleId) {
        GGSMD.reportPostEditVoteSaveClick(communityId, gameId, circleId);
    }

    public static void reportPostEditVoteTimeClick(String communityId, String gameId, String circleId) {
        GGSMD.reportPostEditVoteTimeClick(communityId, gameId, circleId);
    }

    /**
     * Forwards the seven Strings in the same order.
     */
    public static void reportRecoveryRedeemClick(String gameName, String gameId, String trumpetName, String trumpetId, String redeemResult, String trumpetRecharge, String recoveryIncome) {
        GGSMD.reportRecoveryRedeemClick(gameName, gameId, trumpetName, trumpetId, redeemResult, trumpetRecharge, recoveryIncome);
    }

    public static void reportSdkWakeup(String gameName, String gameId, String pageskipType, String pageId, String pageLink) {
        GGSMD.reportSdkWakeup(gameName, gameId, pageskipType, pageId, pageLink);
    }

    public static void reportSmallGameCountClick(int gameId,String gameName) {
        GGSMD.reportSmallGameCountClick(gameId, gameName);
    }

    public static void reportSmallGameStartClick(int gameId, String gameName,String loadSourceCurrent,String downloadLinkResult) {
        GGSMD.reportSmallGameStartClick(gameId, gameName, loadSourceCurrent, downloadLinkResult);
    }

    public static void reportStartDownloadClick(JSONObject json) {
        GGSMD.reportStartDownloadClick(json);
    }

    /**
     * This overload also forwards downloadSource alongside the entity.
     */
    public static void reportStartDownloadClick(DownloadEntity download, String downloadSource) {
        GGSMD.reportStartDownloadClick(download, downloadSource);
    }

    public static void reportStartInstallClick(JSONObject data) {
        GGSMD.reportStartInstallClick(data);
    }

    /** Vote choice mode cancel */
    public static void reportVoteChoiceModeCancel(Object communityId, Object objId, Object circleId) {
        // Same three keys as communityVoteDeleteClick.
        trackEventWithData("vote_choice_mode_cancel", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId))), "Vote choice mode cancel");
    }

    /** Vote edit save click */
    public static void reportVoteEditSaveClick(Object communityId, Object objId, Object circleId) {
        // Same three keys again, under the save key.
        trackEventWithData("vote_edit_save_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId))), "Vote edit save click");
    }

    /** Vote option click */
    public static void reportVoteOptionClick(Object communityId, Object objId, Object circleId) {
        // Same body shape, under the option-click key.
        trackEventWithData("vote_option_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId))), "Vote option click");
    }

    public static void reportVoucherConfirmPopupCloseClick(int gameId, String gameName) {
        GGSMD.reportVoucherConfirmPopupCloseClick(gameId, gameName);
    }

    public static void reportVoucherConfirmPopupView(int gameId, String gameName) {
        GGSMD.reportVoucherConfirmPopupView(gameId, gameName);
    }

    public static void reportVoucherReceivedConfirm(int gameId, String gameName) {
        GGSMD.reportVoucherReceivedConfirm(gameId, gameName);
    }

    /** App voucher preview click */
    public static void trackAppVoucherPreviewClick(Object mGameID) {
        // The key is m_game_ID, taken as written.
        trackEventWithData("app_voucher_preview_click", putSourceType(buildJson(
                new Pair<String, Object>("m_game_ID", mGameID))), "App voucher preview click");
    }

    /** Auto download setting click */
    public static void trackAutoDownloadSettingClick(Object isChecked) {
        // isChecked is passed as an Object.
        trackEventWithData("auto_download_setting_click", putSourceType(buildJson(
                new Pair<String, Object>("is_checked", isChecked))), "Auto download setting click");
    }

    public static void trackCommunityEditVoteView(String community_ID, String game_ID, String circle_id) {
        GGSMD.trackCommunityEditVoteView(community_ID, game_ID, circle_id);
    }

    /**
     * Every unqualified trackEvent call in this class lands here, because a method declared in the
     * class shadows the same-named static import. It forwards unchanged to GGSMD.trackEvent.
     */
    public static void trackEvent(String eventKey, String label) {
        GGSMD.trackEvent(eventKey, label);
    }

    /**
     * The single exit for every body built above: unqualified calls resolve here rather than to
     * the static import, so changing this one line affects every event that has a body.
     */
    public static void trackEventWithData(String eventKey, JSONObject data, String label) {
        GGSMD.trackEventWithData(eventKey, data, label);
    }

    /** Game tc exposure */
    public static void trackGameTcExposure(Object roomId, Object roomName, Object levelX) {
        // The keys are room_ID, room_name and level_x.
        trackEventWithData("game_tc_exposure", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("level_x", levelX))), "Game tc exposure");
    }

    /** Gift648 received button click */
    public static void trackGift648ReceivedButtonClick(Object gameId, Object gameName, Object download) {
        // download is passed as an Object.
        trackEventWithData("gift648_received_button_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("download", download))), "Gift648 received button click");
    }

    /** Gift648 received close click */
    public static void trackGift648ReceivedCloseClick(Object gameId, Object gameName, Object download) {
        // Same keys as the button variant above.
        trackEventWithData("gift648_received_close_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("download", download))), "Gift648 received close click");
    }

    public static void trackGiftReceiveSuccessView(int gameId, String gameName, boolean isNotDownloaded) {
        GGSMD.trackGiftReceiveSuccessView(gameId, gameName, isNotDownloaded);
    }

    public static void trackHomeFloatRailExposure(int activity_id, String activity_name) {
        GGSMD.trackHomeFloatRailExposure(activity_id, activity_name);
    }

    /** Modify signature popup save click */
    public static void trackModifySignaturePopupSaveClick(boolean value1) {
        // The primitive boolean is boxed into the pair.
        trackEventWithData("modify_signature_popup_save_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Modify signature popup save click");
    }

    /** Money card click */
    public static void trackMoneyCardClick(Object cardName, boolean value2) {
        // card_name and value2 are the only pairs.
        trackEventWithData("money_card_click", putSourceType(buildJson(
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("value2", value2))), "Money card click");
    }

    public static void trackNewDetailsDownloadButtonClick(JSONObject jsonObject) {
        // Forwards the prepared body unchanged.
        GGSMD.trackNewDetailsDownloadButtonClick(jsonObject);
    }
}
