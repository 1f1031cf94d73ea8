package com.dalsalor.common.utils;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.manager.UserManager;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：事件埋点统一工具类
 */
@SuppressWarnings("unused")
public class EventTracker {

    /**
     * 首页-顶部菜单-浏览数
     */
    public static void reportHomeTopMenuPageview(RecomTopResult.TemplateListBean bean) {
        // Every builder in this class follows one pattern. Fields are put inside a try so a JSON
        // error never stops the report, and the event is always sent, possibly with a partial
        // object.
        JSONObject obj = new JSONObject();
        try {
            obj.put("topmemu_ID",bean.getId());
            obj.put("topmemu_type", bean.getLinkType());
            obj.put("topmemu_name", bean.getName());
        }catch (Exception ignored){}
        // bean is dereferenced inside the try, so a null bean is swallowed there. The event still
        // goes out with an empty object.
        trackEventWithData("home_topmemu_pageview_count", obj, "首页-顶部菜单-浏览数");
    }

    /** 省钱卡抽奖-悬浮球-点击量 */
    public static void reportNewCardLuckDrawBallClick(String pickID) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("card_luckdraw_ID",pickID);
        }catch (Exception ignored){}
        trackEventWithData("newcard_icon_pay_pick_click", obj, "省钱卡抽奖-悬浮球-点击量");
    }

    /** 个人中心-小号回收页-浏览量 */
    public static void reportPersonalRecoveryPageView() {
        // This page view has no parameters, but it still sends an empty JSON object instead of
        // using trackEvent.
        trackEventWithData("personal_recovery_view", new JSONObject(), "个人中心-小号回收页-浏览量");
    }

    /** 预下载按钮-点击量 */
    public static void reportReservationPredownloadClick(int gameID, String gameName, boolean isReservationDetail) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID", gameID);
            obj.put("game_name", gameName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same payload goes to one of two event ids. The flag separates the reservation detail
        // page from the reservation-success popup.
        if(isReservationDetail){
            trackEventWithData("reservation_predownload_button_click_count",obj, "预约游戏详情页-预下载按钮-点击量");
        }else{
            trackEventWithData("suc_reservation_popup_predownload_button_click",obj, "预约成功-弹窗-预下载按钮-点击量");
        }
    }

    /** 预约成功-下载功能弹窗-取消点击量 */
    public static void reportReservationDownloadPopupCancel(String gameID, String gameName){
        // The shared game JSON helper builds the payload, so this event carries the same game keys
        // as the other download popup events.
        trackEventWithData("suc_reservation_download_popup_cancel_click",buildGameJson(gameID, gameName),
                "预约成功-下载功能弹窗-取消点击量");
    }


    /** APP底部栏社区-新手引导-曝光量 */
    public static void reportCommunityGuideView() {
        JSONObject object = new JSONObject();
        try {
            // putSourceType is the only field here. If it fails, the event still goes out with an
            // empty object.
            putSourceType(object);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_community_guide_view", object,
                "APP底部栏社区-新手引导-曝光量");
    }

    /** 圈子-访问量 */
    public static void reportCircleVisitCount(String plateId, String plateName, Boolean is_login, String from) {
        JSONObject object = new JSONObject();
        try {
            object.put("circle_id", plateId);
            object.put("circle_name", plateName);
            // is_login is a boxed Boolean, so unboxing it throws if it is null. The catch below
            // then drops the source type, while the keys already put are kept.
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
        JSONObject object = new JSONObject();
        try {
            // The shared community fields are filled first, and the source type is added last.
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
        JSONObject object = new JSONObject();
        try {
            // The argument order passed here differs from the other callers of
            // fillCommunityParams. Which value lands in which key is decided by the helper's
            // parameter order.
            fillCommunityParams(object, gameId, postId, communityId, circleId);
            object.put("reply_type", reply_type);
            object.put("comment_ID", commentID);
            object.put("reward_amount", reward_amount);
            // The reward state is sent as 1 for success and 0 for failure. The failure reason is
            // put whatever the state.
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
        // There is no payload, so only the event id and the description are reported.
        trackEvent("download_sus_dow_ball_view", "下载悬浮窗-悬浮球-曝光量");
    }

    /** 群聊-游戏百科-点击量 */
    public static void reportGroupBaikeClick(String grpId, String grpName, int game_id, String game_name) {
        // The group and game fields come from one helper, so the keys match the other group
        // events.
        trackEventWithData("group_baike_click_count", buildGameRecord(grpId, grpName, game_id, game_name),
                "群聊-游戏百科-点击量");
    }

    /** 首页-新人任务-点击量 */
    public static void reportHomeNewTaskClick(long money) {
        JSONObject obj = new JSONObject();
        try {
            // money is a long and is sent as a JSON number.
            obj.put("money",money);
        }catch (Exception ignored){}
        trackEventWithData("home_newtask_click", obj, "首页-新人任务-点击量");
    }

    /** 游戏群聊-好游橱窗-游戏-曝光量 */
    public static void reportImGameTcExpose(String imId, String imName, int id, String game_name) {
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
        trackEventWithData("im_gameTc_game_count", object, "游戏群聊-好游橱窗-游戏-曝光量");
    }

    /** 游戏群聊-回复-点击数 */
    public static void reportImReplyClick(String gameName, String game_id, String yunxin_message_id,
                                          String sender_accid, String nickname,
                                          int reply_message_type,
                                          String community_card_id, int reply_gravity,
                                          int community_id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("im_name",gameName);
            obj.put("im_ID",game_id);
            obj.put("yunxin_message_ID",yunxin_message_id);
            obj.put("sender_ACCID",sender_accid);
            obj.put("sender_nickname",nickname);
            // The key spellings "reply_messgae_type" and "topmemu" are part of the reported event
            // schema. Changing them would split the data under a new key.
            obj.put("reply_messgae_type",reply_message_type);
            obj.put("community_card_ID",community_card_id);
            obj.put("reply_location",reply_gravity);
            // The game_ID key is filled from the community_id argument, not from game_id. game_id
            // goes to im_ID.
            obj.put("game_ID",community_id);
            // sourceType is written directly as "app" here instead of through putSourceType.
            obj.put("sourceType", "app");
        }catch (Exception ignored){}
        trackEventWithData("im_reply_count", obj, "游戏群聊-回复-点击数");
    }

    /** 礼包详情页浏览量 */
    public static void reportGiftDetailsPageView(String game_name, int game_id, int giftId) {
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
        trackEvent("linkaccount_tie_click_count", "绑定账号页-绑定-点击数");
    }

    /** 新省钱卡-平台币补领-点击量 */
    public static void reportNewCardMakeupClick(int clickResult) {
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
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", game_name);
            object.put("game_ID", game_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event id and description come from the enum constant, so one method serves every
        // toolbox event that takes these two fields.
        trackEventWithData(envet.id,object, envet.desc);
    }

    /** 预约成功-下载功能弹窗-浏览量 */
    public static void reportReservationDownloadPopupView(String gameID, String gameName){
        trackEventWithData("suc_reservation_download_popup_view",buildGameJson(gameID, gameName),
                "预约成功-下载功能弹窗-浏览量");
    }

    /** APP底部栏-社区icon-点击量 */
    public static void reportCommunityIconClick(Boolean redDot, String firstPageName) {
        trackEventWithData("appBottomBar_community_icon_click",
                createJsonFromPairs(
                        new Pair<>("red_dot", redDot.booleanValue() ? 1 : 0),
                        new Pair<>("firstPage_name", firstPageName)
                ),
                "APP底部栏-社区icon-点击量");
    }

    /** 圈子-停留时长 */
    public static void reportCircleStayTime(String circleId, String circleName, String stayTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("circle_id", circleId);
            object.put("circle_name", circleName);
            // sourceType is put as "app" first. putSourceType below runs after it, so it may
            // overwrite the key. The order decides which value is sent.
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
        trackEventWithData("download_sus_dow_install_guided_pup_button_click", buildGameJson(game_id, game_name),
                "下载悬浮窗-安装引导弹窗-安装按钮点击数");
    }

    /** 群聊-百科内容分享卡片-点击量 */
    public static void reportGroupContentCardClick(String grpId, String grpName, String contentCardId,
                                                   String contentCardName) {
        JSONObject obj = new JSONObject();
        try {
            // The group id and name are put through the shared helper before the content-card
            // fields.
            putGroupParams(grpId, grpName, obj);
            obj.put("contentcard_id", contentCardId);
            obj.put("contentcard_name", contentCardName);
        }catch (Exception ignored){}
        trackEventWithData("group_contentcard_click_count", obj, "群聊-百科内容分享卡片-点击量");
    }

    /** 首页-新人任务-浏览量 */
    public static void reportHomeNewTaskView(int newTaskType, int countDown, long money) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("newtask_type",newTaskType);
            // count_down is sent as given. No unit or range is checked here.
            obj.put("count_down",countDown);
            obj.put("money",money);
        }catch (Exception ignored){}
        trackEventWithData("home_newtask_view", obj, "首页-新人任务-浏览量");
    }

    /** 游戏群聊-好游橱窗-游戏-点击量 */
    public static void reportImGameTcClick(String imId, String imName, int id, String game_name) {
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
        // The base object with the IM id and name comes from buildImJson. Only the
        // message-specific keys are added here.
        JSONObject obj = buildImJson(imId, imName);
        try {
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
        JSONObject obj = new JSONObject();
        try {
            // The card state is encoded as 1 when the user has a card and 2 when not. It is not
            // 0/1.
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
        // The click event is fixed to the tools_box_click constant, and the toolbox type travels
        // in the payload.
        ToolsBoxEnum toolsBoxClick = ToolsBoxEnum.tools_box_click;
        trackEventWithData(toolsBoxClick.id, object, toolsBoxClick.desc);
    }

    /** 切换账号弹窗-点击数 */
    public static void reportSwitchAccountWindowClick(String gameID, boolean newAccountButtonClick) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID",gameID);
            // The click result is 1 for the new-account button and 2 otherwise.
            object.put("click_result",newAccountButtonClick ? 1 : 2);
        }catch (Exception e){}
        trackEventWithData("switch_account_window_click", object, "切换账号弹窗-点击数");
    }

    /** APP底部栏社区-论坛页-群聊-点击量 */
    public static void reportCommunityImClick(int community_id, int game_id, String circle_id, int im_id, Integer prompt_type) {
        // Values are paired with their keys in one call. prompt_type is boxed, so a null is passed
        // to the helper as it is.
        trackEventWithData("appBottomBar_community_im_click",
                createJsonFromPairs(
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
        // If putting a field throws, the catch below ignores it. The event is still chosen by
        // parentType.
        JSONObject obj = new JSONObject();
        try {
            obj.put("home_card_type", cardListType);
            obj.put("pageskip_type",pageSkipType);
            // Which extra keys are sent depends on pageSkipType: 2 sends the game's id and name,
            // while 1 and 3 send page_ID and page_link. Any other value adds neither pair, so only
            // the type, card_ID and card_name go out.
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
            // The card fields are put after the switch, so every skip type that reaches this point
            // carries card_ID and card_name.
            obj.put("card_ID",cardId);
            obj.put("card_name",cardTitle);
        }catch (Exception ignored){}

        // parentType picks the event. 1 reports the find-games preferred card area and 2 the home
        // card list. Any other value builds the JSON but reports nothing.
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
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", postId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            // publish_topic_type is filled from the circleName argument.
            object.put("publish_topic_type", circleName);
            // The boxed Integer and Long values are put as they are, so a null reaches
            // JSONObject.put unchanged.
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
        JSONObject object = new JSONObject();
        try {
            // The shared community fields come first, then comment_ID. The source type is added
            // last, as in the other community events.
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
        JSONObject object = new JSONObject();
        try {
            // gameID is a boxed Integer and is put without a null check.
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
        // This builds the same payload as the trial view event but reports the queue popup id.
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
        // The payload is built by the shared game helper, the same as the install guide button
        // click.
        trackEventWithData("download_sus_dow_install_guided_pup_view", buildGameJson(game_id, game_name),
                "下载悬浮窗-安装引导弹窗-浏览量");
    }
}
