package com.dalsalor.common.utils;

import androidx.annotation.Nullable;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.manager.UserManager;
import java.util.List;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点事件统一入口
 */
public class GGSMD {
    // 登录方式定义
    public enum LoginMehodEnum {
        VERIFY(1, "手机验证码"),
        ACCOUNT(2, "账号登录"),
        SDK_AUTO(3, "SDK快捷登录(自动)"),
        SDK(4, "SDK快捷登录(手动)"),
        PHONE(5, "本机手机号一键登录"),
        REGISTER(6, "账号注册"),
        AUTO_LOGIN(7, "自动登录（已登录状态启动）");

        public int code;

        public String desc;

        LoginMehodEnum(int code, String desc){
            this.code = code;
            this.desc = desc;
        }
    }

    /** APP底部栏切换页面使用量 */
    public static void trackBottomBarSwitch(String switchTo, String redDot) {
        JSONObject params = new JSONObject();
        try {
            params.put("switch_to", switchTo);
            params.put("red_dot", redDot);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        // The event is sent even if building params failed part way. It then holds whatever keys
        // were added before the exception.
        trackEventWithData("appBottomBar_click_switch_click", params, "APP底部栏社区-点击切换页面-使用量");
    }

    /** 填充推荐游戏信息 */
    public static void fillRecommendGameInfo(RecommendResultBean bean, JSONObject data) {
        try {
            // Type 20 reads the single game and type 21 the card list. Any other type leaves data
            // unchanged. A null bean throws inside the try, is caught and printed, and data is
            // left as it was.
            if (bean.getType() == 20) {
                RecommendResultBean.SingleGameVoBean game = bean.getSingleGameVo();
                if (game != null) {
                    data.put("game_ID", game.getGameId());
                    data.put("game_name", game.getGameName());
                }
            } else if (bean.getType() == 21) {
                List<RecommendResultBean.CardGameListBean> gameList = bean.getCardGameList();
                // Only the first card's game is reported. An empty or null list adds no game keys.
                if (gameList != null && gameList.size() > 0) {
                    data.put("game_ID", gameList.get(0).getGameId());
                    data.put("game_name", gameList.get(0).getGameName());
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /** 帖子板块点击量 */
    public static void trackPostPlateClick(String communityId, String gameId, String circleId,
                                    String publishTopicType, String communityTypeName) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", communityId);
            params.put("game_ID", gameId);
            params.put("circle_id", circleId);
            params.put("publish_topic_type", publishTopicType);
            params.put("community_type_name", communityTypeName);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_Post_Details_Plate_click_count", params, "社区-发帖-发帖详情-选择板块-点击量");
    }

    /** 弹窗取消投票点击量 */
    public static void trackPopupCancelVoteClick(String gameId, String communityId, String circleId,
                                                 String communityCardId, Integer cancelVote) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("community_card_ID", communityCardId);
            // On Android, JSONObject.put with a null value removes the key instead of storing
            // null. So a null cancelVote, or a null String id, just leaves that field out of the
            // event.
            params.put("cancel_vote", cancelVote);
            params.put("community_ID", communityId);
            params.put("circle_id", circleId);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_card_cancelVote_Popups_click_count", params, "社区-帖子详情页-取消投票-确认弹窗-点击量");
    }

    /** 回复删除弹窗点击量 */
    public static void trackReplyDeleteDialogClick(long gameId, String circleId, String communityId,
                                            int operateResult) {
        JSONObject params = new JSONObject();
        try {
            // No post id applies to a reply deletion, so null is passed for it.
            fillCommunityParams(params, gameId, communityId, null, circleId);
            params.put("operate_result", operateResult);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_postDetails_reply_deletePop_click", params, "社区-帖子详情页-回复-操作权限-删除弹窗-点击量");
    }

    /** 评价回复按钮点击数 */
    public static void trackEvaluateReplyButtonClick(String gameId, String gameName) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("detailspage_evaluate_reply_Button_click_count", params, "游戏详情页-评价回复-按钮-点击数");
    }

    /** 授权弹窗浏览量 */
    public static void trackAccreditPopupView(String gameId, String gameName) {
        trackEventWithData("download_sus_dow_accredit_pup_view",
                buildGameJson(gameId, gameName),
                "下载悬浮窗-授权弹窗-浏览量");
    }

    /** 648领取成功弹窗浏览量 */
    public static void trackGiftReceiveSuccessView(int gameId, String gameName, boolean isNotDownloaded) {
        JSONObject params = createGameDetailEvent(gameId, gameName);
        try {
            // true is reported as "未下载" and false as "已下载". The flag means "not downloaded", so
            // passing the opposite sense flips the reported status.
            params.put("game_download_status", isNotDownloaded ? "未下载" : "已下载");
        } catch (JSONException e) { e.printStackTrace(); }
        trackEventWithData("gift_648_suc_received_confirm_popup_view", params, "648-领取成功弹窗-浏览量");
    }

    /** 首页-新游引导点击数 */
    public static void trackNewGameGuideClick() {
        // The event is sent with an empty data object, not through trackEvent. Any code that
        // branches on which helper was used sees a data payload here.
        trackEventWithData("home_newgame_guide_cilck", new JSONObject(), "首页-新游引导-点击数");
    }

    /** emoji快捷回复-收起 点击量 */
    public static void trackEmojiFoldClick(String imId, String imName) {
        trackEventWithData("im_emoji_reply_foldEmoji_click", buildImInfo(imId, imName),
                "游戏群聊-emoji快捷回复-收起-点击量");
    }

    /** 问答团点击量 */
    public static void trackQuestionGroupClick(String gameId, String gameName) {
        JSONObject params = new JSONObject();
        try {
            putImInfo(params, gameId, gameName);
            putSourceType(params);
        } catch (Exception ignored) {}
        trackEventWithData("im_question_click_count", params, "游戏群聊-问答团-点击数");
    }

    /** 礼包领取按钮点击数 */
    public static void trackGiftReceiveClick(String gameName, int gameId, int giftId, boolean isSuccess) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            params.put("game_gift_ID", giftId);
            // The result is sent as a code: 1 means success and 2 means failure.
            params.put("game_gift_receive_result", isSuccess ? 1 : 2);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_giftdetails_receive_button_click_count", params, "礼包详情页-领取礼包-点击数");
    }

    /** 搜索列表-进入详情页点击数 */
    public static void trackSearchResultClick(String gameName, int gameId) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
        } catch (Exception ignored) {}
        trackEventWithData("search_resultlist_click_count", params, "搜索-搜索列表-进入详情页点击数");
    }

    /** 新省钱卡-补领卡兑换 点击量 */
    public static void trackNewCardExchangeClick(int newcardClickResult) {
        JSONObject params = new JSONObject();
        try {
            params.put("newcard_click_result", newcardClickResult);
        } catch (Exception ignored) {}
        trackEventWithData("newcard_exchange_click_count", params, "新省钱卡-补领卡兑换-点击量");
    }

    /** 个人中心-小号回收页-回收-点击数 */
    public static void trackRecycleClick(String gameId, String gameName) {
        trackEventWithData("personal_recovery_recycle_click_count",
                buildGameJson(gameId, gameName),
                "个人中心-小号回收页-回收-点击数");
    }

    /** APP-登录-注册/登录账号 点击量 */
    public static void trackLoginAccountClick(LoginMehodEnum loginMethod, @Nullable String account) {
        // Only JSONException is caught here, so a null loginMethod throws a NullPointerException
        // out of this method before any event is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("app_login_account_way", loginMethod.desc);
            // A null or empty account leaves the key out, so the event then carries only the login
            // way.
            if (account != null && !account.isEmpty()) {
                params.put("app_login_account", account);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("APP_login_account_click_count", params, "APP-登录-注册/登录账号");
    }

    /** 预约成功-自动下载功能弹窗-浏览量 */
    public static void trackAutoDownloadPopupView(String gameId, String gameName) {
        trackEventWithData("suc_reservation_auto_download_popup_view",
                buildGameJson(gameId, gameName),
                "预约成功-自动下载功能弹窗-浏览量");
    }

    /** APP底部栏社区点击量 */
    public static void trackCommunityTabClick(int communityId, int gameId, String circleId, Boolean topCommunity, Boolean playingGame) {
        // The topCommunity and playingGame Booleans are unboxed outside any try, so a null for
        // either throws a NullPointerException to the caller and no event is sent. true is sent as
        // 1 and false as 0.
        trackEventWithData("appBottomBar_communityPage_community_click", createJsonFromPairs(
                        new Pair<>("community_ID", communityId),
                new Pair<>("game_ID", gameId),
                new Pair<>("circle_id", circleId),
                        new Pair<>("top_community", topCommunity?1:0),
                        new Pair<>("playing_game", playingGame?1:0)
                ),
                "APP底部栏社区-论坛页-论坛-点击量");
    }

    /** 圈子-点击切换聊天/话题tab-使用量 */
    public static void trackChannelTypeTabClick(String circleId, String circleName, Integer channelType, String channelTypeId, Integer redDot) {
        JSONObject data = new JSONObject();
        try {
            data.put("circle_id", circleId);
            data.put("circle_name", circleName);
            // A null channelType or redDot leaves its key out rather than sending a null, because
            // put with null removes the mapping.
            data.put("channel_type", channelType);
            data.put("channel_type_id", channelTypeId);
            data.put("red_dot", redDot);
            putSourceType(data);
        } catch (Exception e){e.printStackTrace();}
        trackEventWithData("circle_change_channel_click_count", data, "圈子-点击切换聊天/话题tab-使用量");
    }

    /** 发帖选择论坛点击量 */
    public static void trackChooseCommunityClick(String publishTopicType) {
        JSONObject data = new JSONObject();
        try {
            data.put("publish_topic_type", publishTopicType);
            putSourceType(data);
        } catch (Exception e) {e.printStackTrace();}
        trackEventWithData("community_Post_Details_choose_community_click", data, "社区-发帖-发帖详情-选择论坛-点击量");
    }

    /** 取消投票按钮点击量 */
    public static void trackCancelVoteButtonClick(String gameId, String communityId, String circleId, String communityCardId, Integer voteType) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("community_card_ID", communityCardId);
            data.put("vote_type", voteType);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            putSourceType(data);
        } catch (Exception e) {e.printStackTrace();}
        trackEventWithData("community_card_cancelVote_click_count", data, "社区-帖子详情页-取消投票-点击量");
    }

    /** 回复更多操作-点击量 */
    public static void trackReplyMoreOperateClick(long gameId, String circleId, String communityId,
                                                  long publicationId, int userType, int operatePermission) {
        JSONObject params = new JSONObject();
        try {
            fillCommunityParams(params, gameId, communityId, null, circleId);
            // These keys repeat values passed to fillCommunityParams just above. JSONObject.put
            // replaces an existing key, so the values written here are what get sent.
            params.put("game_ID", gameId);
            params.put("circle_id", circleId);
            params.put("community_ID", communityId);
            params.put("publication_id", publicationId);
            params.put("community_user_type", userType);
            params.put("reply_operate_Permissions", operatePermission);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_postDetails_reply_more_operate_click", params, "社区-帖子详情-回复-更多-操作权限-点击量");
    }

    /** 独家活动-点击量 */
    public static void trackExclusiveEventClick(String gameId, String gameName, String eventId, String eventName, String eventType) {
        trackEventWithData("detailspage_exclusive_event_click",
                buildActivityParams(gameId, gameName, eventId, eventName, eventType),
                "游戏详情页-独家活动-点击数");
    }

    /** 下载悬浮窗-悬浮球-点击数 （无参数） */
    public static void trackFloatBallClick() {
        // There are no parameters, so this uses the data-less trackEvent overload.
        trackEvent("download_sus_dow_ball_click", "下载悬浮窗-悬浮球-点击数");
    }

    /** 礼包页-放入回收站-点击量 */
    public static void trackRecycleBinClick() {
        // putSourceType returns the object it filled, so its result can be passed straight to
        // trackEventWithData. No try is needed around this call.
        JSONObject data = putSourceType(new JSONObject());
        trackEventWithData("giftpackage_my_gift_recyclebin_click", data, "礼包页-放入回收站-点击量");
    }

    /** 首页-新游引导-曝光量 */
    public static void trackNewGameGuideExposure() {
        trackEventWithData("home_newgame_guide_view", new JSONObject(), "首页-新游引导-曝光量");
    }

    /** 设置禁言时长弹窗-点击量 */
    public static void trackForbiddenTimeClick(String gameId, String gameName, Long time) {
        JSONObject params = new JSONObject();
        try {
            // The gameId and gameName arguments are reported under the im_ID and im_name keys.
            // Callers pass the group chat's identity through them.
            params.put("im_ID", gameId);
            params.put("im_name", gameName);
            // A null time removes forbidden_time from the event instead of sending null.
            params.put("forbidden_time", time);
        } catch (Exception ignored) {}
        trackEventWithData("im_forbiddenTime_popup_click_count", params, "游戏群聊-设置禁言时长弹窗-点击量");
    }

    /** 消息提醒-点击数 */
    public static void trackRemindClick(int remindType, String gameId, String gameName) {
        JSONObject params = new JSONObject();
        try {
            params.put("remind_type", remindType);
            // gameId is sent as im_ID, the same key that trackRemindPageView fills from imId.
            params.put("im_ID", gameId);
            params.put("im_name", gameName);
            // The source type here is the literal "app" under the key "sourceType", written
            // directly rather than through putSourceType.
            params.put("sourceType","app");
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_remind_click_count", params, "游戏群聊-消息提醒-点击数");
    }

    /** 礼包领取弹框复制按钮-点击数 */
    public static void trackGiftCopyButtonClick(String gameName, int gameId, int giftId) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            params.put("game_gift_ID", giftId);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_giftpage_copy_button_click_count", params, "游戏详情页-礼包页-礼包领取弹框复制按钮-点击数");
    }

    /** 首页-顶部菜单-点击数 */
    public static void trackTopMenuClick(RecomTopResult.TemplateListBean bean) {
        JSONObject params = new JSONObject();
        try {
            // The topmemu_ key spelling is the field name that gets reported; renaming it here
            // changes the event's schema. A null bean is caught silently and the event is sent
            // with no fields.
            params.put("topmemu_ID", bean.getId());
            params.put("topmemu_type", bean.getLinkType());
            params.put("topmemu_name", bean.getName());
        } catch (Exception ignored) {}
        trackEventWithData("home_topmemu_click_count", params, "首页-顶部菜单-点击数");
    }

    /** 省钱卡抽奖曝光 */
    public static void trackLuckdrawExposure(String cardLuckdrawId) {
        JSONObject params = new JSONObject();
        try {
            // The luckdraw id is sent under the newcard pageview event name, not a
            // luckdraw-specific one. Keep the name as it is so the reported counts stay
            // continuous.
            params.put("card_luckdraw_ID", cardLuckdrawId);
        } catch (Exception ignored) {}
        trackEventWithData("newcard_icon_pay_pageview_count", params, "省钱卡抽奖-悬浮球-浏览量");
    }

    /** 个人中心-小号回收页-转游中心按钮-点击数 */
    public static void trackRecycleTransferClick() {
        trackEventWithData("personal_recovery_transfer_click", new JSONObject(), "个人中心-小号回收页-转游中心按钮-点击数");
    }

    /** 下拉刷新-使用量 */
    public static void trackPullToRefresh(String refreshLocation) {
        JSONObject params = new JSONObject();
        try {
            params.put("refresh_location", refreshLocation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("pull_to_refresh_click", params, "下拉刷新-使用量");
    }

    /** 预约成功-下载功能弹窗-下载按钮点击量 */
    public static void trackDownloadPopupButtonClick(String gameId, String gameName) {
        trackEventWithData("suc_reservation_download_popup_button_click",
                buildGameJson(gameId, gameName),
                "预约成功-下载功能弹窗-下载按钮点击量");
    }

    /** APP底部栏社区-新手引导-知道了-点击量 */
    public static void trackCommunityGuideClick() {
        JSONObject params = new JSONObject();
        try {
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("appBottomBar_community_guide_click", params, "APP底部栏社区-新手引导-知道了-点击量");
    }

    /** 圈子-滑动切换聊天/话题tab-使用量 */
    public static void trackChannelTypeTabSlide(String circleId, String circleName, Integer channelType, String channelTypeId, Integer redDot) {
        JSONObject data = new JSONObject();
        try {
            data.put("circle_id", circleId);
            data.put("circle_name", circleName);
            data.put("channel_type", channelType);
            data.put("channel_type_id", channelTypeId);
            data.put("red_dot", redDot);
            putSourceType(data);
        } catch (Exception e){e.printStackTrace();}
        trackEventWithData("circle_change_channel_slide_count", data, "圈子-滑动切换聊天/话题tab-使用量");
    }

    /** 发帖详情-删除已添加投票-点击量 */
    public static void trackPostDeleteVoteClick(String communityId, String gameId, String circleId) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", communityId);
            params.put("game_ID", gameId);
            params.put("circle_id", circleId);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_Post_Details_deleteVote_click_count", params, "社区-发帖-发帖详情-删除已添加投票-点击量");
    }

    /** 帖子详情页-取消点赞-点击量 */
    public static void trackCancelLikeClick(long gameId, String communityId, String communityCardId, String circleId,
                                            int pageviewState, String commentId, int replyType, int clickPosition) {
        JSONObject params = new JSONObject();
        try {
            // The shared community ids are filled first. The post-specific fields follow under
            // their own keys.
            fillCommunityParams(params, gameId, communityId, communityCardId, circleId);
            params.put("comment_ID", commentId);
            params.put("community_pageview_state", pageviewState);
            params.put("reply_type", replyType);
            params.put("community_cardDetails_clickPosition", clickPosition);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_card_cancel_like_click_count", params, "社区-帖子详情页-取消点赞-点击量");
    }

    /** 打赏弹窗-选择打赏金额-点击量 */
    public static void trackRewardAmountClick(String gameId, String communityId, String circleId, Integer replyType,
                                              String communityCardId, String commentId, int rewardAmount) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("community_ID", communityId);
            params.put("circle_id", circleId);
            params.put("reply_type", replyType);
            params.put("community_card_ID", communityCardId);
            params.put("comment_ID", commentId);
            // rewardAmount is a primitive int, so it is always present, even when it is 0.
            params.put("reward_amount", rewardAmount);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("community_postDetails_reward_amount_click", params, "社区-帖子详情页-打赏弹窗-选择打赏金额-点击量");
    }

    /** 游戏详情页-云试玩-点击量 */
    public static void trackCloudTrialClick(Integer gameId, String gameName) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            putSourceType(params);
        } catch (Exception e) { e.printStackTrace(); }
        trackEventWithData("detailspage_gametrial_click", params, "游戏详情页-云试玩-点击量");
    }

    /** 下载悬浮窗-悬浮球-拖动点击数 （无参数） */
    public static void trackFloatBallDragClick() {
        trackEvent("download_sus_dow_ball_drag_click", "下载悬浮窗-悬浮球-拖动点击数");
    }

    /** 礼包页-我的回收站-点击量 */
    public static void trackMyRecycleBinClick() {
        trackEventWithData("giftpackage_my_recyclebin_click", putSourceType(new JSONObject()), "礼包页-我的回收站-点击量");
    }

    /** 开服表名称点击数 */
    public static void trackServerTimeClick(Integer name) {
        JSONObject params = new JSONObject();
        try {
            // The time entry is reported as an Integer under a key named for a name. A null
            // removes the key.
            params.put("newserver_time_name", name);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("home_newserver_time_click", params, "首页-开服表-时间点击数");
    }

    /** 游戏群聊-好游橱窗弹窗-曝光量 */
    public static void trackGameShowcaseExposure(String imId, String imName, int exposureMethod) {
        JSONObject params = new JSONObject();
        try {
            params.put("im_ID", imId);
            params.put("im_name", imName);
            params.put("exposure_method", exposureMethod);
            // The user status is read when the event is built: 2 means logged in and 1 means
            // logged out.
            params.put("im_user_status", UserManager.Companion.getInstance().isLogin() ? 2 : 1);
        } catch (Exception ignored) {}
        trackEventWithData("im_gameTc_count", params, "游戏群聊-好游橱窗弹窗-曝光量");
    }

    /** 消息提醒-浏览量 */
    public static void trackRemindPageView(int remindType, String imId, String imName) {
        JSONObject params = new JSONObject();
        try {
            params.put("remind_type", remindType);
            params.put("im_ID", imId);
            params.put("im_name", imName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_remind_pageview_count", params, "游戏群聊-消息提醒-浏览量");
    }

    /** 礼包详情复制按钮点击 */
    public static void trackGiftDetailCopyClick(String gameName, int gameId, int giftId) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            params.put("game_gift_ID", giftId);
        } catch (Exception ignored) {}
        // This event shares its description text with the detail-page copy event but has its own
        // event name. Only the first argument identifies the event.
        trackEventWithData("detailspage_giftdetails_copy_button_click_count", params, "礼包详情页-礼包领取弹框复制按钮-点击数");
    }

}
