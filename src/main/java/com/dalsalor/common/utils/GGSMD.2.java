package com.dalsalor.common.utils;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.bean.chart.VotePostBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用数据上报工具类
 * 用于构建和上报各类埋点数据JSON
 */
public class GGSMD {

    public static void reportProfileDecorationClick() {
        JSONObject jsonData = new JSONObject();
        try {
            // Any exception while filling the payload is printed. The event is still tracked
            // afterwards with whatever fields were written before the failure.
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_window_click", jsonData, "个人主页-个性装扮-点击量");
    }

    public static void reportSmallGameCloseClick(int smallgameId, String smallgameName) {
        JSONObject jsonData = new JSONObject();
        try {
            // The game ID is put as an int here, while several community and comment events put
            // game_ID as a String. The receiving end sees both types under the same key.
            jsonData.put("game_ID", smallgameId);
            jsonData.put("game_name", smallgameName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_rightCorner_close_count", jsonData, "小游戏-游戏右上角-关闭按钮-点击量");
    }

    public static void reportVoucherReceivedConfirm(int gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            // The page name is fixed to the game details page for all three 648 voucher popup
            // events, whatever screen actually shows the popup.
            jsonData.put("current_page_name", "游戏详情页");
            jsonData.put("game_ID", gameId);
            jsonData.put("game_name", gameName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("voucher_648_suc_received_confirm_popup_click", jsonData, "648代金券-领取成功弹窗-点击数");
    }

    /**
     * Builds the title label payload from a triple of source, raw label type and label name. Any
     * JSON error is printed and whatever fields were already written are kept.
     */
    public static JSONObject buildTitleLabelJson(Triple<Integer, Integer, String> triple) {
        JSONObject jsonObject = new JSONObject();
        // A null triple gives back an empty JSON object rather than null, so callers can merge or
        // send the result without a null check.
        if (triple == null) {
            return jsonObject;
        }
        try {
            jsonObject.put("title_label_source", triple.getFirst());
            // Map the second element onto the reported title_label_type: 4 becomes 6, 5 stays 5,
            // and every other value is shifted up by one, so 0 becomes 1 and 3 becomes 4. Nothing
            // reported ever becomes 5 through the shift, because an input of 4 is sent to 6
            // instead. Change the special cases before touching the general rule, or 4 and 5 would
            // collide with shifted values.
            if (triple.getSecond() == 4) {
                jsonObject.put("title_label_type", 6);
            } else if (triple.getSecond() == 5) {
                jsonObject.put("title_label_type", 5);
            } else {
                jsonObject.put("title_label_type", triple.getSecond() + 1);
            }
            jsonObject.put("title_label_name", triple.getThird());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static void reportBottomBarBackToTop(int selectedIndex) {
        JSONObject jsonData = new JSONObject();
        try {
            // Index 0 is reported as the follow tab. Every other index, including negative ones,
            // is reported as the recommend tab.
            jsonData.put("firstPage_name", selectedIndex == 0 ? "关注" : "推荐");
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_top_click", jsonData, "APP底部栏社区-回到顶部-点击量");
    }

    public static void reportCloudIdleSwapSearchClick() {
        // No payload fields at all. An empty object is passed rather than null.
        trackEventWithData("cloudidle_swap_search_click", new JSONObject(), "云挂机-更换游戏页-搜索-点击量");
    }

    public static void reportCommunityVoteTimeCancel(String communityId, String gameId, String circleId) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("community_ID", communityId);
            jsonData.put("game_ID", gameId);
            jsonData.put("circle_id", circleId);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_time_cancel_click_count", jsonData, "社区-发帖-编辑投票页-截止时间弹窗-取消-点击量");
    }

    public static void reportCommunityUnlikeClick(String communityId, String gameId, String circleId, String CommunityCardId, String CommunityName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("community_ID", communityId);
            jsonData.put("game_ID", gameId);
            jsonData.put("circle_id", circleId);
            jsonData.put("community_card_ID", CommunityCardId);
            jsonData.put("CommunityPage_name", CommunityName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_nolike_click_count", jsonData, "社区-取消点赞-点击量");
    }

    public static void reportCommentDetailMoreEditClick(String gameId, String gameName, int id) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_name", gameName);
            jsonData.put("game_ID", gameId);
            jsonData.put("evaluate_id", id);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_commentdetail_more_edit_click_count", jsonData, "游戏详情页-评价详情页-右上角更多-编辑-点击量");
    }

    public static void reportWriteCommentDetailPicture(int gameId, String gameName, int imageType) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_name", gameName);
            jsonData.put("game_ID", gameId);
            jsonData.put("image_type", imageType);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_writecomment_details_picture_count", jsonData, "游戏详情页-写评价页-查看图片-点击量");
    }

    /**
     * gameId is a boxed Integer. JSONObject.put with a null value removes the key, so a null id
     * leaves game_ID out of the payload instead of failing.
     */
    public static void reportGameTrialQueueExit(Integer gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_ID", gameId);
            jsonData.put("game_name", gameName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_queue_exit_click", jsonData, "云试玩-排队页-退出-点击量");
    }

    public static void reportChartsCardExposure(String rankingName, String cardName, String cardId) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("card_ranking_name", rankingName);
            jsonData.put("card_name", cardName);
            jsonData.put("card_ID", cardId);
        } catch (Exception ignored) {}
        trackEventWithData("home_chartscard_list_exposure_count", jsonData, "排行榜卡片-排行榜列表-曝光量");
    }

    public static void reportImActivityExposure(String imId, String imName, String topicId) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("im_ID", imId);
            jsonData.put("im_name", imName);
            jsonData.put("topic_ID", topicId);
            // im_user_status is 2 for a logged-in user and 1 otherwise.
            jsonData.put("im_user_status", UserManager.Companion.getInstance().isLogin() ? 2 : 1);
        } catch (Exception ignored) {}
        trackEventWithData("im_activity_count", jsonData, "游戏群聊-热门活动-曝光量");
    }

    public static void reportImCancelVotePopupClick(VotePostBean post) {
        // The vote post payload comes from packVotePost, so this click carries the same fields as
        // the cancel vote click below.
        trackEventWithData("im_messgae_link_cancelVote_Popups_click_count", packVotePost(post), "游戏群聊-消息详情-取消投票-确认弹窗-点击量");
    }

    public static void reportBookingGameDownloadClick(GameInfoResult.DataBean bean) {
        trackEventWithData("index_bookingGame_gameDownload_click", buildGameInfoJson(bean), "首页-预约榜-游戏下载-点击数");
    }

    public static void reportSdkMiddlePageStatus(boolean isLogin) {
        JSONObject jsonData = new JSONObject();
        try {
            // The status is sent as the Chinese yes or no string, not as a boolean or a number.
            jsonData.put("middle_login_status", isLogin ? "是" : "否");
        } catch (Exception ignored) {}
        trackEventWithData("sdk_middle_status", jsonData, "SDK调起中间页状态");
    }

    public static void reportNetworkPicTabClick(String imId, String imName, int tabId) {
        JSONObject jsonData = new JSONObject();
        try {
            // Same payload layout as reportNetworkPicView. Only the event name differs, so click
            // and view counts can be compared by tab id.
            jsonData.put("networkpicType_id", tabId);
            putImInfo(jsonData, imId, imName);
            putSourceType(jsonData);
        } catch (Exception ignored) {}
        trackEventWithData("networkpic_tab_click_count", jsonData, "网络热图页面-分类tab-点击量");
    }

    public static void reportPersonalCardExposure(int titleLabelSource, MemberTitleBean memberTitleBean) {
        JSONObject jsonData = new JSONObject();
        // Both label values are read before the try block. A null memberTitleBean or a null post
        // identity therefore throws out of this method and nothing is reported, unlike the JSON
        // errors caught below.
        String labelType = memberTitleBean.getPostIdentity().getFirst();
        String labelName = memberTitleBean.getPostIdentity().getSecond();
        try {
            jsonData.put("title_label_source", titleLabelSource);
            // The label type here is the string taken straight from the post identity, with none
            // of the remapping done in buildTitleLabelJson.
            jsonData.put("title_label_type", labelType);
            jsonData.put("title_label_name", labelName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_information_card_view", jsonData, "个人资料卡片浮层-曝光量");
    }

    public static void reportRecoveryTransferRecommendClick(int gameId, String gameName) {
        // The int id is turned into a string before buildGameJson, so this event's game id matches
        // the string form used by the other callers of that helper.
        trackEventWithData("recovery_transfer_recommend_click_count", buildGameJson("" + gameId, gameName), "小号回收-转游推荐-点击量");
    }

    public static void reportSmallGameMinimizeClick(int smallgameId, String smallgameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_ID", smallgameId);
            jsonData.put("game_name", smallgameName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_rightCorner_min_count", jsonData, "小游戏-游戏右上角-最小化按钮-点击量");
    }

    public static void reportVoucherConfirmPopupCloseClick(int gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("current_page_name", "游戏详情页");
            jsonData.put("game_ID", gameId);
            jsonData.put("game_name", gameName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("voucher_648_suc_received_confirm_popup_close_click", jsonData, "648代金券-领取成功弹窗-关闭点击数");
    }

    /**
     * Builds the red envelope payload. The im_ID and im_name fields come from the current
     * NimManager instance, not from the bean, so they describe whichever chat NimManager holds at
     * call time.
     */
    public static JSONObject buildRedEnvelopeJson(RedEnvelopeBean redEnvelopeBean) {
        JSONObject jsonData = new JSONObject();
        NimManager nimManager = NimManager.Companion.getInstance();
        try {
            jsonData.put("im_ID", nimManager.getImId());
            jsonData.put("im_name", nimManager.getImName());
            // A null redEnvelopeBean throws NullPointerException here. It is not a JSONException,
            // so it escapes this catch.
            jsonData.put("red_envelope_type", redEnvelopeBean.getType());
            jsonData.put("red_envelope_state", redEnvelopeBean.getStatus());
            jsonData.put("red_envelope_id", redEnvelopeBean.getId());
            // The key spelling rsub_ed_envelope_id is what gets reported. Any rename changes the
            // field received downstream.
            jsonData.put("rsub_ed_envelope_id", redEnvelopeBean.getPollingId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    public static void reportDeeplinkOpenPage(String userId, String gameId, String fromScene, String pageTitle, String jumpFlag, String realPage) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("deplink_userid", userId);
            jsonData.put("deplink_gameid", gameId);
            jsonData.put("deeplink_from_scene", fromScene);
            jsonData.put("deeplink_page_title", pageTitle);
            jsonData.put("deeplink_jumpFlag", jumpFlag);
            jsonData.put("deeplink_realPage", realPage);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("app_deeplink_openpage_count", jsonData, "APP-跳转协议-打开页面");
    }

    public static void reportCloudIdleSwapGameClick() {
        trackEventWithData("cloudidle_swapgame_click", new JSONObject(), "云挂机-更换游戏-点击量");
    }

    public static void reportCommunityVoteTimeSaveClick(String communityId, String gameId, String circleId) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("community_ID", communityId);
            jsonData.put("game_ID", gameId);
            jsonData.put("circle_id", circleId);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_time_save_click_count", jsonData, "社区-发帖-编辑投票页-截止时间弹窗-完成-点击量");
    }

    public static void reportCommunityPageView(String communityId, String gameId, String circleId, Boolean isVisitor, String communityProcessionMode) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("community_ID", communityId);
            jsonData.put("game_ID", gameId);
            jsonData.put("circle_id", circleId);
            // Unboxing a null isVisitor throws inside the try. The exception is caught, so the
            // event is still sent, but without visitor_type, community_procession_mode or the
            // source type.
            jsonData.put("visitor_type", isVisitor ? 1 : 2);
            jsonData.put("community_procession_mode", communityProcessionMode);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_pageview_count", jsonData, "社区-浏览量");
    }

    public static void reportCommentDetailPageView(String gameId, String gameName, int id) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_name", gameName);
            jsonData.put("game_ID", gameId);
            jsonData.put("evaluate_id", id);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_commentdetail_pageview_count", jsonData, "游戏详情页-评价详情页-浏览量");
    }

    public static void reportWriteCommentPageView(String gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_name", gameName);
            jsonData.put("game_ID", gameId);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_writecomment_pageview_count", jsonData, "游戏详情页-写评价页-浏览量");
    }

    public static void reportGameTrialQueueServiceClick(Integer gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_ID", gameId);
            jsonData.put("game_name", gameName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_queue_service_click", jsonData, "云试玩-排队页-客服-点击量");
    }

    public static void reportHomeDownloadCentreClick(String interfaceResource) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("load_source", interfaceResource);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("home_download_centre_button_click_count", jsonData, "首页-下载中心入口-点击数");
    }

    public static void reportImAnswerClick(String imId, String imName, String messageId, String senderAccId, String senderNick) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("im_ID", imId);
            jsonData.put("im_name", imName);
            jsonData.put("yunxin_message_ID", messageId);
            jsonData.put("sender_ACCID", senderAccId);
            jsonData.put("sender_nickname", senderNick);
            putSourceType(jsonData);
        } catch (Exception ignored) {}
        trackEventWithData("im_answer_click_count", jsonData, "游戏群聊-解答-点击数");
    }

    public static void reportImCancelVoteClick(VotePostBean post) {
        trackEventWithData("im_messgae_link_cancelVote_click_count", packVotePost(post), "游戏群聊-消息详情-取消投票-点击量");
    }

    public static void reportBookingGameInstallClick(GameInfoResult.DataBean bean) {
        trackEventWithData("index_bookingGame_gameInstore_click", buildGameInfoJson(bean), "首页-预约榜-游戏下载-安装-点击数");
    }

    public static void reportOpenPageAuthorizeStatus(boolean isAuthorized) {
        JSONObject jsonData = new JSONObject();
        try {
            // As in the SDK middle page event, the authorisation state goes out as a yes or no
            // string.
            jsonData.put("authorize_type", isAuthorized ? "是" : "否");
        } catch (Exception ignored) {}
        trackEventWithData("openpage_pageview_count", jsonData, "开屏页-授权状态");
    }

    public static void reportNetworkPicView(String imId, String imName, int tabId) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("networkpicType_id", tabId);
            putImInfo(jsonData, imId, imName);
            putSourceType(jsonData);
        } catch (Exception ignored) {}
        trackEventWithData("networkpic_view", jsonData, "网络热图页面-曝光量");
    }

    public static void reportPersonalFollowClick() {
        JSONObject jsonData = new JSONObject();
        try {
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_information_follow_click", jsonData, "个人资料卡片浮层-关注用户-点击量");
    }

    public static void reportRecoveryTransferRecommendView(int gameId, String gameName) {
        trackEventWithData("recovery_transfer_recommend_pageview_count", buildGameJson("" + gameId, gameName), "小号回收-转游推荐-浏览量");
    }

    public static void reportSmallGameHoverBallClick(int smallgameId, String smallgameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_ID", smallgameId);
            jsonData.put("game_name", smallgameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_sdk_hoverball_click", jsonData, "小游戏-SDK悬浮球-点击量");
    }

    public static void reportVoucherConfirmPopupView(int gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("current_page_name", "游戏详情页");
            jsonData.put("game_ID", gameId);
            jsonData.put("game_name", gameName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("voucher_648_suc_received_confirm_popup_view", jsonData, "648代金券-领取成功弹窗-浏览量");
    }

    /**
     * Writes pullUp_event into the given object and returns that same object, so the call can be
     * chained. It is 1 when the app was started by the SDK and 0 otherwise.
     */
    public static JSONObject addPullUpEvent(JSONObject jsonData) {
        try {
            jsonData.put("pullUp_event", BTApp.getInstances().isStartBySdk() ? 1 : 0);
        } catch (Exception ignored) {}
        return jsonData;
    }

    public static void reportApplyNewGameClick(String searchPageCurrent) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("search_page_current", searchPageCurrent);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("apply_newgame_button_click", jsonData, "申请新游按钮-点击");
    }

    public static void reportCloudIdleSwapGameView() {
        trackEventWithData("cloudidle_swapgame_view", new JSONObject(), "云挂机-更换游戏-页面-浏览量");
    }

    public static void reportCommunityVoteTimeView(String communityId, String gameId, String circleId) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("community_ID", communityId);
            jsonData.put("game_ID", gameId);
            jsonData.put("circle_id", circleId);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_time_view", jsonData, "社区-发帖-编辑投票页-截止时间弹窗-曝光量");
    }

    public static void reportCommunityPersonalMedalClick(int isDecorated, int hasPending) {
        JSONObject jsonData = new JSONObject();
        try {
            // Both flags are passed through as the caller's ints, with no mapping, to dress_up and
            // red_dot.
            jsonData.put("dress_up", isDecorated);
            jsonData.put("red_dot", hasPending);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_personal_medal_click", jsonData, "社区-个人中心-勋章-点击量");
    }

    public static void reportCommentRuleButtonClick(String gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_name", gameName);
            jsonData.put("game_ID", gameId);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_commentrule_button_click_count", jsonData, "游戏详情页-看评价页-评分规则-点击数");
    }

    public static void reportWriteCommentPictureClick(int gameId, String gameName, int evaluateId, int imageType) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_name", gameName);
            jsonData.put("game_ID", gameId);
            jsonData.put("evaluate_id", evaluateId);
            jsonData.put("image_type", imageType);
        } catch (Exception ignored) {}
        trackEventWithData("detailspage_writecomment_picture_click_count", jsonData, "游戏详情页-写评价-查看图片-点击量");
    }

    public static void reportGameTrialQueueView(Integer gameId, String gameName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("game_ID", gameId);
            jsonData.put("game_name", gameName);
            putSourceType(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_queue_view", jsonData, "云试玩-排队页-曝光量");
    }

    public static void reportHomeFloatRailClick(int activityId, String activityName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("activity_id", activityId);
            jsonData.put("activity_name", activityName);
        } catch (Exception ignored) {}
        trackEventWithData("home_float_rail_click_count", jsonData, "首页-浮栏-点击数");
    }

    public static void reportImAskClick(String imId, String imName) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("im_ID", imId);
            jsonData.put("im_name", imName);
            putSourceType(jsonData);
        } catch (Exception ignored) {}
        trackEventWithData("im_ask_click_count", jsonData, "游戏群聊-提问-点击数");
    }

}
