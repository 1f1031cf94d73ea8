package com.dalsalor.common.utils;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.manager.DiscountGameManager;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Report methods that build tracking events for chat, community, profile, cloud idle,
 * game detail and other screens.
 */
public class GGSMD {

    /**
     * The flag is handed unchanged to buildPlantExpiryJson, so whatever that helper does with it
     * decides the payload of this cancel event.
     */
    public static void reportCloudIdleExpiryCancelClick(boolean flag) {
        trackEventWithData("cloudidle_expiry_cancel_click", buildPlantExpiryJson(flag), "云挂机-到期提醒-取消-点击量");
    }

    public static void reportCommunityPostListView() {
        JSONObject json = new JSONObject();
        try {
            // A failure here is logged and the event is still sent, possibly with no fields at
            // all.
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_com_list_view", json, "社区-发帖-选择论坛列表页-浏览量");
    }

    public static void reportSearchKeywordClear(String keyword) {
        JSONObject json = new JSONObject();
        try {
            json.put("search_keyword", keyword);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_com_deleteSearch_click", json, "社区-发帖-选择论坛列表页-清除搜索词-点击量");
    }

    /**
     * Boxed counts can be null, and JSONObject.put with a null value removes the key instead of
     * adding it, so the event simply leaves that field out.
     */
    public static void reportSearchKeywordInputCount(String keyword, Integer searchResult, Integer searchResultNum) {
        JSONObject json = new JSONObject();
        try {
            json.put("search_keyword", keyword);
            // Order matters: putSourceType comes last, so it is skipped if any of the earlier puts
            // throws.
            json.put("search_result", searchResult);
            json.put("search_result_num", searchResultNum);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_com_input_keywords_count", json, "社区-发帖-选择论坛列表页-输入搜索词-使用量");
    }

    public static void reportCloudIdleChangePlantClick(String cloudidleStatus, String plantName) {
        JSONObject json = new JSONObject();
        try {
            json.put("cloudidle_status", cloudidleStatus);
            json.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_changeplant_click", json, "云挂机-改设备名-点击量");
    }

    public static void reportCloudIdleRenamePopView(String cloudidleStatus, String plantName) {
        JSONObject json = new JSONObject();
        try {
            json.put("cloudidle_status", cloudidleStatus);
            json.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_change_pop_pageview", json, "云挂机-改设备名-弹窗-浏览量");
    }

    /**
     * Exceptions are swallowed without logging, so a failed put quietly sends a partial payload,
     * and putSourceType runs only if every earlier put worked.
     */
    public static void reportUnansweredPositionClick(String imId, String imName, int unansweredQuantities, String yunxinMessageId, String senderAccid, String senderNickname) {
        JSONObject json = new JSONObject();
        try {
            json.put("im_ID", imId);
            json.put("im_name", imName);
            json.put("yunxin_message_ID", yunxinMessageId);
            json.put("sender_nickname", senderNickname);
            json.put("sender_ACCID", senderAccid);
            json.put("unanswered_quantities", unansweredQuantities);
            putSourceType(json);
        } catch (Exception e) {
        }
        // The event goes out even if building the payload failed, so analytics still count the
        // click.
        trackEventWithData("im_unanswered_details_position_count", json, "游戏群聊-待解答问题列表-定位到消息-点击数");
    }

    public static void reportUnansweredCloseClick(String imId, String imName, int unansweredQuantities) {
        JSONObject json = new JSONObject();
        try {
            json.put("im_ID", imId);
            json.put("im_name", imName);
            json.put("unanswered_quantities", unansweredQuantities);
            putSourceType(json);
        } catch (Exception e) {
        }
        trackEventWithData("im_unanswered_shutdown_click_count", json, "游戏群聊-待解答问题-关闭-点击数");
    }

    public static void reportUnansweredQuestionsView(String imId, String imName, int unansweredQuantities) {
        JSONObject json = new JSONObject();
        try {
            json.put("im_ID", imId);
            json.put("im_name", imName);
            json.put("unanswered_quantities", unansweredQuantities);
            putSourceType(json);
        } catch (Exception e) {
        }
        trackEventWithData("im_unanswered_details_pageview_count", json, "游戏群聊-待解答问题列表-浏览量");
    }

    public static void reportRecommendIconView(String iconName, int recommendJumpType, String recommendJumpResult) {
        JSONObject json = new JSONObject();
        try {
            json.put("icon_name", iconName);
            json.put("recommend_jump_type", recommendJumpType);
            json.put("recommend_jump_result", recommendJumpResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No source type is attached here, unlike the click and refresh events around it.
        trackEventWithData("appBottomBar_recommend_icon_view", json, "APP底部栏社区-推荐页-金刚区-曝光量");
    }

    public static void reportRecommendIconClick(String iconName, int recommendJumpType, String recommendJumpResult) {
        JSONObject json = new JSONObject();
        try {
            json.put("icon_name", iconName);
            json.put("recommend_jump_type", recommendJumpType);
            json.put("recommend_jump_result", recommendJumpResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_icon_click", json, "APP底部栏社区-推荐页-金刚区-点击量");
    }

    public static void reportRecommendPullRefreshClick(String firstPageName) {
        JSONObject json = new JSONObject();
        try {
            json.put("firstPage_name", firstPageName);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_refresh_click", json, "APP底部栏社区-下拉刷新-点击量");
    }

    public static void reportCircleAdminClick(String communityId, String gameId, String circleId, String communityPageName) {
        JSONObject json = new JSONObject();
        try {
            json.put("community_ID", communityId);
            json.put("game_ID", gameId);
            json.put("circle_id", circleId);
            json.put("CommunityPage_name", communityPageName);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_circle_admin_count", json, "社区-圈子管理员-点击量");
    }

    public static void reportCircleClick(String circleId, String circleName, String userPageType) {
        JSONObject json = new JSONObject();
        try {
            json.put("circle_id", circleId);
            json.put("circle_name", circleName);
            json.put("user_page_type", userPageType);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_home_community_circle_click", json, "个人主页-主页-我的圈子-具体圈子-点击量");
    }

    public static void reportCircleRuleClick(String bulletinId, String communityId, String gameId, String circleId) {
        JSONObject json = new JSONObject();
        try {
            json.put("bulletin_id", bulletinId);
            json.put("community_ID", communityId);
            json.put("game_ID", gameId);
            json.put("circle_id", circleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This event also leaves out source type, even though the other circle events include it.
        trackEventWithData("community_circle_rule_count", json, "游戏群聊-群设置-圈规-点击量");
    }

    public static void reportCommunitySearchClick(String communityId, String circleId, String gameId, String communityPageName) {
        JSONObject json = new JSONObject();
        try {
            json.put("community_ID", communityId);
            json.put("circle_id", circleId);
            json.put("game_ID", gameId);
            json.put("CommunityPage_name", communityPageName);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_search_click", json, "社区-搜索入口-点击量");
    }

    public static void reportCommunitySearchView(String communityId, String circleId, String gameId) {
        JSONObject json = new JSONObject();
        try {
            json.put("community_ID", communityId);
            json.put("circle_id", circleId);
            json.put("game_ID", gameId);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_searchPage_view", json, "社区-搜索页面-曝光量");
    }

    public static void reportChatBubbleClick(boolean dressStatus) {
        JSONObject json = new JSONObject();
        try {
            // Booleans are sent as 1 for true and 2 for false, not 0 and 1; the same mapping is
            // used for the other status fields in this class.
            json.put("chatBubble_dress_status", dressStatus ? 1 : 2);
        } catch (Exception e) {
        }
        trackEventWithData("personal_account_chatBubble_click_count", json, "个人中心-账号信息-聊天气泡-点击量");
    }

    public static void reportAvatarFrameClick(int frameDressStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put("frame_dress_status", frameDressStatus);
        } catch (Exception e) {
        }
        trackEventWithData("personal_account_frame_click_count", json, "个人中心-账号信息-头像框-点击量");
    }

    public static void reportMessageTypeClick(int messageType) {
        JSONObject json = new JSONObject();
        try {
            json.put("message_type", messageType);
        } catch (Exception e) {
        }
        trackEventWithData("message_type_page_click_count", json, "消息中心-消息类型-点击量");
    }

    public static void reportIdentityVerifyView(int identifyStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put("identify_status", identifyStatus);
        } catch (Exception e) {
        }
        trackEventWithData("personal_account_identity_pageview_count", json, "个人中心-账号信息-实名认证-浏览量");
    }

    public static void reportNewGameTabView(String newgameTabName) {
        JSONObject json = new JSONObject();
        try {
            json.put("newgame_tab_name", newgameTabName);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("findgame_newgame_tab_view", json, "找游戏页-新游tab-浏览量");
    }

    public static void reportReadAllCommentsClick(String gameId, String gameName) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_name", gameName);
            json.put("game_ID", gameId);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_readcomment_all_button_click_count", json, "游戏详情页-读评价-查看全部-点击数");
    }

    public static void reportGameCommentButtonClick(String gameId, String gameName, String gameTabName) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_name", gameName);
            json.put("game_ID", gameId);
            json.put("game_tab_name", gameTabName);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_readcomment_button_click_count", json, "游戏详情页-评价区域-点击数");
    }

    public static void reportMiniGameWelfarePopupView(int gameId) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_ID", gameId);
        } catch (Exception e) {
        }
        trackEventWithData("minigam_welfare_popup_views", json, "小游戏-福利弹窗-浏览量");
    }

    public static void reportMiniGameWelfareDownloadClick(int gameId) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_ID", gameId);
        } catch (Exception e) {
        }
        trackEventWithData("minigam_welfare_popup_dowm_butt_click", json, "小游戏-福利弹窗-下载按钮点击数");
    }

    public static void reportKeyActivityClick(String keyActivityName, String gameId) {
        JSONObject json = new JSONObject();
        try {
            json.put("key_activity_name", keyActivityName);
            json.put("game_ID", gameId);
            // The value is chosen from the manager's current dismissal state when the click
            // happens, not from anything the caller passes in.
            json.put("0.1_folding_type", DiscountGameManager.instance.isEntranceDismissed() ? "0.1折纯净包" : "非0.1折纯净包");
        } catch (Exception e) {
        }
        trackEventWithData("key_activity_click_count", json, "重点活动-点击数");
    }

    public static void reportGetVerificationCodeClick(int loginregResult, boolean signinJupmType) {
        JSONObject json = new JSONObject();
        try {
            json.put("loginreg_result", loginregResult);
            // This field is sent as the strings "是" and "否", not as a JSON boolean or a 1/2 code.
            json.put("signin_jupm_type", signinJupmType ? "是" : "否");
            // Appends the extra login context before sending; if it throws, the two result fields
            // above are still in the payload.
            addPullUpEvent(json);
        } catch (Exception e) {
        }
        trackEventWithData("login_verificationcode_getcode_button_click_count", json, "手机验证码登录页-获取验证码-点击数");
    }

    public static void reportGameDetailJumpClick(int gameId, String gameName, int gamePackType) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_ID", gameId);
            json.put("game_name", gameName);
            json.put("game_pack_type", gamePackType);
        } catch (Exception e) {
        }
        trackEventWithData("home_Details_gamedetailspage_click_count", json, "首页-单游戏详情-跳转游戏详情页-点击数");
    }

    /**
     * This event has no payload at all; only the name and title are sent.
     */
    public static void reportLoad648Click() {
        trackEvent("home_Details_load_648_click_count", "首页-单游戏详情-下载后-648跳转-点击数");
    }

    public static void reportRecoveryRedeemClick(String gameName, String gameId, String trumpetName, String trumpetId, String redeemResult, String trumpetRecharge, String recoveryIncome) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_name", gameName);
            json.put("game_ID", gameId);
            json.put("trumpet_name", trumpetName);
            json.put("trumpet_ID", trumpetId);
            json.put("redeem_result", redeemResult);
            json.put("trumpet_recharge", trumpetRecharge);
            json.put("recovery_income", recoveryIncome);
        } catch (Exception e) {
        }
        trackEventWithData("recoveryrecord_redeembutton_click_count", json, "回收记录页-赎回按钮-点击数");
    }

    public static void reportEmoticonUploadSuccess(int addEntrance) {
        JSONObject json = new JSONObject();
        try {
            json.put("add_entrance", addEntrance);
            // The IM fields come from the two getters at the moment of the call; if putImInfo
            // throws, source type is never added.
            putImInfo(json, getNimTokenB(), getNimTokenC());
            putSourceType(json);
        } catch (Exception e) {
        }
        trackEventWithData("im_Emoticons_add_success_click_count", json, "游戏群聊-表情包-自定义上传-成功量");
    }

    public static void reportGroupUserClick(String imName, String imId, String userOpenId, String userNickname, String groupUserNickname, boolean isAuthenticate, boolean isDressFrame, boolean isDressChatBubble) {
        JSONObject json = new JSONObject();
        try {
            json.put("im_name", imName);
            json.put("im_ID", imId);
            json.put("user_openID", userOpenId);
            json.put("user_nickname", userNickname);
            json.put("group_user_nickname", groupUserNickname);
            // The three statuses use that same 1/2 encoding, so true becomes 1 and false becomes
            // 2.
            json.put("authenticate_status", isAuthenticate ? 1 : 2);
            json.put("frame_dress_status", isDressFrame ? 1 : 2);
            json.put("chatBubble_dress_status", isDressChatBubble ? 1 : 2);
        } catch (Exception e) {
        }
        trackEventWithData("im_group_uesr_click_count", json, "游戏群聊-用户信息-点击量");
    }

    public static void reportRedEnvelopeDetailsClick(String imId, String imName, String redEnvelopeId, String rsubEdEnvelopeId, String redEnvelopeAwardType) {
        JSONObject json = new JSONObject();
        try {
            // The group id and name are added through the shared helper before the envelope
            // fields, so an exception there drops all three envelope keys.
            addImInfo(imId, imName, json);
            json.put("red_envelope_id", redEnvelopeId);
            json.put("rsub_ed_envelope_id", rsubEdEnvelopeId);
            json.put("red_envelope_award_type", redEnvelopeAwardType);
        } catch (Exception e) {
        }
        trackEventWithData("im_RedEnvelope_check_details_click_count", json, "游戏群聊-红包-查看领取明细-点击量");
    }

    public static void reportShareTypeClick(int shareType, String shareContent, int shareContentType) {
        JSONObject json = new JSONObject();
        try {
            json.put("share_type", shareType);
            json.put("share_content", shareContent);
            json.put("share_content_type", shareContentType);
        } catch (Exception e) {
        }
        trackEventWithData("share_type_click_count", json, "分享-分享浮层-选择分享方式-点击数");
    }

    public static void reportImageUploadClick(String imId, String imName) {
        JSONObject json = new JSONObject();
        try {
            json.put("im_ID", imId);
            json.put("im_name", imName);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_image_click_count", json, "游戏群聊-上传图片-点击数");
    }

    public static void reportTopicVideoSoundClick(int topicType, int topicId, String topicName, int topicVideoId, boolean isPlaying) {
        JSONObject json = new JSONObject();
        try {
            json.put("topic_type", topicType);
            json.put("topic_ID", topicId);
            json.put("topic_name", topicName);
            json.put("topic_video_id", topicVideoId);
            // is_play is sent as a real JSON boolean, while most other status fields in this class
            // use 1/2 codes.
            json.put("is_play", isPlaying);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_video_sound_button_click", json, "专题页-游戏视频声音按钮-点击数");
    }

    public static void reportTopicVideoFullscreenClick(int topicType, int topicId, String topicName, int topicVideoId, boolean isPlaying) {
        JSONObject json = new JSONObject();
        try {
            json.put("topic_type", topicType);
            json.put("topic_ID", topicId);
            json.put("topic_name", topicName);
            json.put("topic_video_id", topicVideoId);
            json.put("is_play", isPlaying);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_video_fullscreen_button_click", json, "专题页-游戏视频全屏按钮-点击数");
    }

    public static void reportTopicVideoPlayClick(int topicType, int topicId, String topicName, int topicVideoId, boolean isPlaying) {
        JSONObject json = new JSONObject();
        try {
            json.put("topic_type", topicType);
            json.put("topic_ID", topicId);
            json.put("topic_name", topicName);
            json.put("topic_video_id", topicVideoId);
            json.put("is_play", isPlaying);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_video_play_button_click", json, "专题页-游戏视频播放按钮-点击数");
    }

    /**
     * Every skip type is reported in pageskip_type, but page_ID and page_link are filled only for
     * types 1 and 3, and both keys carry the same pageId string.
     */
    public static void reportHomeCardClick(int cardId, String cardName, int versionType, String pageId, int pageSkipType) {
        JSONObject json = new JSONObject();
        try {
            // This goes in first, so a failing put further down still leaves the skip type in the
            // event.
            json.put("pageskip_type", pageSkipType);
            // only skip types 1 and 3 carry a page
            if (pageSkipType == 1) {
                json.put("page_ID", pageId);
                json.put("page_link", pageId);
            } else if (pageSkipType == 3) {
                json.put("page_ID", pageId);
                json.put("page_link", pageId);
            }
            // Card fields come after the page fields, so an exception while adding the page fields
            // drops card_ID and card_name from the event.
            json.put("card_ID", cardId);
            json.put("card_name", cardName);
        } catch (Exception e) {
        }
        trackEventWithData("home_cardlist_activity_card_click_count", json, "首页-卡片列表区-活动类卡片-点击数");
    }

    public static void reportProfileGameMoreClick(String gameCount, String userPageType) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_count", gameCount);
            json.put("user_page_type", userPageType);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_home_game_more_click", json, "个人主页-主页-在玩游戏-更多-点击量");
    }

    public static void reportProfileCommunityMoreClick(String communityCount, String userPageType) {
        JSONObject json = new JSONObject();
        try {
            json.put("community_count", communityCount);
            json.put("user_page_type", userPageType);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_home_community_more_click", json, "个人主页-主页-我的圈子-更多-点击量");
    }

    public static void reportFloatingBallGameClose(int gameId, String gameName) {
        JSONObject json = new JSONObject();
        try {
            json.put("game_ID", gameId);
            json.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_Ball_gameclose_click", json, "小游戏-全局悬浮球-游戏关闭-点击量");
    }

    // the event name doubles as its title
    public static void reportGameEvent(String eventName, int gameId, String gameName) {
        // Since eventName is also passed as the title, every caller's event name shows up as its
        // own label.
        trackEventWithData(eventName, buildGameJson("" + gameId, gameName), eventName);
    }

    /**
     * Returns the topic payload rather than sending it, so the caller can add keys and choose the
     * event.
     */
    public static JSONObject buildTopicJson(int topicType, int topicId, String topicName) {
        JSONObject json = new JSONObject();
        try {
            json.put("topic_type", topicType);
            json.put("topic_ID", topicId);
            json.put("topic_name", topicName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Starts from the shared game fields and then adds identity status and a fixed page name for
     * the game detail screen.
     */
    public static JSONObject createGameDetailEvent(int gameId, String gameName) {
        JSONObject json = buildGameJson(gameId + "", gameName);
        try {
            // A null user counts the same as one who is not verified, so identify_status is 2 in
            // both cases and 1 only when isAuth() returns true.
            UserData userData = UserManager.Companion.getInstance().getUserData();
            json.put("identify_status", userData != null && userData.isAuth() ? 1 : 2);
            // The page name is always the game detail screen, no matter which screen the caller is
            // on.
            json.put("current_page_name", "游戏详情页");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Adds the_title on top of the shared game fields; if that put fails, the game fields are
     * still returned without a title.
     */
    public static JSONObject createTopicEvent(String gameId, String gameName, String title) {
        JSONObject json = buildGameJson(gameId, gameName);
        try {
            json.put("the_title", title);
        } catch (Exception e) {
        }
        return json;
    }

}
