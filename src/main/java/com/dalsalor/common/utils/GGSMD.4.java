package com.dalsalor.common.utils;

import com.dalsalor.yiyuan.bean.chart.VotePostBean;
import com.dalsalor.yiyuan.bean.ggsm.NimGameShareInfo;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AccountUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件跟踪工具 - 统一跟踪用户操作事件
 */
public class GGSMD {

    /**
     * activity_id is a primitive int, so it is always present, and 0 is sent as-is.
     */
    public static void reportHomeFloatRailExposure(int operatingPositionId, String operatingPositionName) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("activity_id", operatingPositionId);
            paramiter.put("activity_name", operatingPositionName);
        } catch (Exception e) {
        }
        trackEventWithData("home_float_rail_ornament_exposure_count", paramiter, "首页-活动浮栏挂件-曝光量");
    }

    /**
     * This click builds the same payload as the exposure event above. Only the event key and label
     * differ.
     */
    public static void reportHomeFloatRailClick2(int operatingPositionId, String operatingPositionName) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("activity_id", operatingPositionId);
            paramiter.put("activity_name", operatingPositionName);
        } catch (Exception e) {
        }
        trackEventWithData("home_float_rail_ornament_click", paramiter, "首页-活动浮栏挂件-点击数");
    }

    /**
     * A null announcement_id is an Integer passed to put(String, Object). org.json treats a null
     * value as removal, so bulletin_id is left out of the event.
     */
    public static void reportImBulletinView(String gameId, String gameName, Integer announcement_id) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("im_ID", gameId);
            paramiter.put("im_name", gameName);
            // A null Integer removes the key, so the popup event goes out without bulletin_id.
            paramiter.put("bulletin_id", announcement_id);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_bulletin_popups_view", paramiter, "游戏群聊-公告弹窗-曝光量");
    }

    public static void reportImBulletinClose(String gameId, String gameName, Integer announcement_id) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("im_ID", gameId);
            paramiter.put("im_name", gameName);
            paramiter.put("bulletin_id", announcement_id);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_bulletin_popups_close_click_count", paramiter, "游戏群聊-公告弹窗-关闭-点击量");
    }

    public static void reportImBulletinCheck(String gameId, String gameName, Integer announcement_id) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("im_ID", gameId);
            paramiter.put("im_name", gameName);
            paramiter.put("bulletin_id", announcement_id);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_bulletin_popups_check_click_count", paramiter, "游戏群聊-公告弹窗-查看详情-点击量");
    }

    public static void reportImMessageLinkInstall(NimGameShareInfo shareInfo) {
         trackEventWithData("im_messgae_link_install_click_count", buildShareInfoJson(shareInfo), "游戏群聊-消息详情-游戏链接-安装量");
    }

    public static void reportImMessageLinkOpen(NimGameShareInfo shareInfo) {
         trackEventWithData("im_messgae_link_open_click_count", buildShareInfoJson(shareInfo), "游戏群聊-消息详情-游戏链接-下载后打开量");
    }

    public static void reportImMessageVoteClick(VotePostBean votePostBean) {
         trackEventWithData("im_messgae_link_voteButton_click_count", packVotePost(votePostBean), "游戏群聊-消息详情-投票按钮-点击量");
    }

    /**
     * Returns the vote payload. Any exception stops filling at that point and returns the partial
     * object. A null votePostBean makes the first getter throw, so an empty object comes back and
     * no exception reaches the caller.
     */
    public static JSONObject packVotePost(VotePostBean votePostBean) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("im_ID", votePostBean.getIm_ID());
            paramiter.put("im_name", votePostBean.getIm_name());
            paramiter.put("yunxin_message_ID", votePostBean.getYunxin_message_ID());
            paramiter.put("sender_ACCID", votePostBean.getSender_ACCID());
            paramiter.put("sender_nickname", votePostBean.getSender_nickname());
            paramiter.put("message_content", votePostBean.getMessage_content());
            paramiter.put("sender_id", votePostBean.getSender_id());
            // Status is 2 when UserManager holds a token and 1 otherwise. This is an int, unlike
            // the string login_state sent by reportDetailsTabClick.
            paramiter.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
            paramiter.put("Operator_id", votePostBean.getOperator_id());
            paramiter.put("community_card_ID", votePostBean.getCommunity_card_ID());
            // vote_options_result is left out when the result is null, so the receiver sees no key
            // rather than an empty value.
            String voteResult = votePostBean.getVoteResult();
            if (voteResult != null) {
                paramiter.put("vote_options_result", voteResult);
            }
            // A value of 0 means "not set" here. cancel_vote is only sent for non-zero values, so
            // an explicit 0 can never be reported.
            int voteCancel = votePostBean.getVoteCancel();
            if (voteCancel != 0) {
                paramiter.put("cancel_vote", voteCancel);
            }
            // The same zero rule applies: vote_status is absent whenever voteSelect is 0.
            int voteSelect = votePostBean.getVoteSelect();
            if (voteSelect != 0) {
                 paramiter.put("vote_status", voteSelect);
            }
        } catch (Exception e) {
        }
        return paramiter;
    }

    public static void reportBaikeEffectiveReading(String contentcardId,
        String contentcardName,
        int game_id,
        String game_name) {
        // The payload holds the content card, the game and the source type. A failure partway
        // still sends the keys already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentcard_id", contentcardId);
            jsonObject.put("contentcard_name", contentcardName);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("game_name", game_name);
            addSourceType(jsonObject);
        } catch (Exception e) {
        }
        trackEventWithData("baike_contentPage_effectiveReading_view", jsonObject, "百科-内容详情-有效阅读量");
    }

    public static void reportBaikeCollect(String contentcardId,
        String contentcardName,
        int game_id,
        String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentcard_id", contentcardId);
            jsonObject.put("contentcard_name", contentcardName);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("game_name", game_name);
            addSourceType(jsonObject);
        } catch (Exception e) {
        }
        trackEventWithData("baike_contentPage_collect_click_count", jsonObject, "百科-内容详情-收藏-点击量");
    }

    public static void reportBaikeMoreClick(String contentcardId,
        String contentcardName,
        int game_id,
        String game_name) {
        // This event sends no source type, unlike the effective-reading and collect events.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentcard_id", contentcardId);
            jsonObject.put("contentcard_name", contentcardName);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("game_name", game_name);
        } catch (Exception e) {
        }
        trackEventWithData("baike_contentPage_more_click_count", jsonObject, "百科-内容详情-更多-点击量");
    }

    public static void reportDiscoverCardListView(String topic_type, String cardtitle_name,
        String topic_id, String game_id, String game_name) {
        // The ids are strings and are passed through unchanged, including null, which removes the
        // key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("discover_topic_type", topic_type);
            jsonObject.put("discover_cardtitle_name", cardtitle_name);
            jsonObject.put("discover_topic_id", topic_id);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("game_name", game_name);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("discover_cardlist_view", jsonObject, "发现页-卡片列表页-浏览量");
    }

    /**
     * This event carries no payload fields, only the event key and label.
     */
    public static void reportListSharePopupView() {
        trackEvent("listShare_pageview_count", "列表分享-弹窗-浏览量");
    }

    public static void reportLoginRegisterLegalClick(boolean isChecked) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The label is "已选" for checked and "未选" for unchecked. The value is a Chinese string,
            // not a boolean.
            jsonObject.put("legal_terms_status", isChecked ?  "已选" : "未选");
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("login_account_register__legal_button_click_count", jsonObject, "账号注册页-注册按钮协议状态-点击数");
    }

    public static void reportAuthLegalClick(boolean isChecked) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This uses the same checked/unchecked string encoding as the register page, so both
            // events can be compared.
            jsonObject.put("legal_terms_status", isChecked ?  "已选" : "未选");
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("login_authentication_legal_button_click_count", jsonObject, "一键登录页-一键登录协议状态-点击数");
    }

    public static void reportDetailsTabClick(String game_name, int game_ID, int game_tab_name) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_tab_name", game_tab_name);
            paramiter.put("game_ID", game_ID);
            paramiter.put("game_name", game_name);
            String loginState;
            // login_state is the string "1" when logged in and "2" otherwise, as judged by
            // AccountUtils rather than UserManager's token.
            if (AccountUtils.isLoggedIn()) {
                loginState = "1";
            } else {
                loginState = "2";
            }
            paramiter.put("login_state", loginState);
        } catch (Exception e) {
        }

        trackEventWithData("detailspage_tab_button_click_count", paramiter, "游戏详情页-分tab-点击数");
    }

    public static void reportReservationClick(String game_name,
        int game_ID,
        String reservation_event_id, String reservation_event_type,
        String reservation_sub_type, String reservation_event_name) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_name", game_name);
            paramiter.put("game_ID", game_ID);
            paramiter.put("reservation_event_id", reservation_event_id);
            paramiter.put("reservation_event_type", reservation_event_type);
            paramiter.put("reservation_sub_type", reservation_sub_type);
            paramiter.put("reservation_event_name", reservation_event_name);
            // This is 2 when UserManager has a token and 1 otherwise, the same encoding
            // packVotePost uses.
            paramiter.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
        } catch (Exception e) {
        }

        trackEventWithData("Reservation_click_count", paramiter, "预约游戏详情页-浏览量");
    }

    public static void reportSmallGameBallHide(int game_ID, String game_name) {
        // "" + game_ID turns the int into a string, so game_ID goes out as a string here but as a
        // number from methods that put the int directly.
        JSONObject paramiter = buildGameJson("" + game_ID, game_name);
        trackEventWithData("smallgame_sdkball_unintuitive_click", paramiter,
            "小游戏-隐藏弹窗-不提示-点击量");
    }

    public static void reportGametrialSdkExit(Integer game_ID, String game_name) {
        JSONObject paramiter = new JSONObject();
        try {
            // game_ID is a boxed Integer, so a null value drops the key instead of sending 0.
            paramiter.put("game_ID", game_ID);
            paramiter.put("game_name", game_name);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_sdk_exit_click", paramiter, "云试玩-SDK-退出-点击量");
    }

    public static void reportGametrialSdkPauseDownload(Integer game_ID, String game_name) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_ID", game_ID);
            paramiter.put("game_name", game_name);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_sdk_pausedownload_click", paramiter, "云试玩-SDK-暂停下载-点击量");
    }

    public static void reportGametrialSdkService(Integer game_ID, String game_name) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_ID", game_ID);
            paramiter.put("game_name", game_name);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_sdk_service_click", paramiter, "云试玩-SDK-客服-点击量");
    }

    /**
     * Unlike the other methods, the tracking call sits inside the try. Any exception thrown while
     * tracking is printed and swallowed here instead of reaching the caller.
     */
    public static void reportHomeH5FloatClick(int h5gameId, String h5gameName) {
        try {
            JSONObject paramiter = new JSONObject();
            paramiter.put("game_ID", h5gameId);
            paramiter.put("game_name", h5gameName);
            trackEventWithData("home_h5_float_click", paramiter, "首页-H5游戏-浮栏-点击数");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void reportMyGameH5Click(int game_id, String game_name) {
        // The id is stringified in the same way before building the game payload.
        JSONObject paramiter = buildGameJson("" + game_id, game_name);
        trackEventWithData("personal_mygame_h5game_click_count", paramiter, "个人中心-我的游戏-H5游戏-点击数");
    }

    public static void reportMyGameReserveCardClick(String game_name, int game_ID) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_name", game_name);
            paramiter.put("game_ID", game_ID);
        } catch (Exception e) {
        }
        trackEventWithData("personal_mygame_reserveame_Gamecard_click_count", paramiter, "个人中心-我的游戏-预约游戏-游戏卡片-点击量");
    }

    public static void reportStartPageGuestIdResult(boolean b) {
        JSONObject paramiter = new JSONObject();
        try {
            // The result is sent as "成功" or "失败" text, not as a boolean.
            paramiter.put("getGuestid_result", b ? "成功" : "失败");
        } catch (Exception e) {
        }
        trackEventWithData("satrt_page_getGuestid_result", paramiter, "启动页-客户端请求服务端guestid结果");
    }

    /**
     * attribution_type is a primitive int and is always sent. Source type is added after it.
     */
    public static void reportCommentKeyboardEmojiShortcut(int attribution_type) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("attribution_type", attribution_type);
            putSourceType(paramiter);
        } catch (Exception e) {
        }
        trackEventWithData("comment_Openkeyboard_emoji_click", paramiter, "评论-调起键盘-快捷emoji-点击量");
    }

    public static void reportCommentKeyboardEmojiIcon(int attribution_type) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("attribution_type", attribution_type);
            putSourceType(paramiter);
        } catch (Exception e) {
        }
        trackEventWithData("comment_Openkeyboard_emojiIcon_click", paramiter, "评论-调起键盘-输入框旁表情图标-点击量");
    }

    public static void reportCommentKeyboardKeyClick(int attribution_type) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("attribution_type", attribution_type);
            putSourceType(paramiter);
        } catch (Exception e) {
        }
        trackEventWithData("comment_Openkeyboard_keyboard_click", paramiter, "评论-调起键盘-输入框旁键盘图标-点击量");
    }

    public static void reportSmallGameSmallSizeClick(int game_ID,
            String game_name, String mTrumpetName) {
        // The base payload comes from buildGameJson. Only trumpet_name is added on top of it, and
        // a failure there still sends the base fields.
        JSONObject paramiter = buildGameJson("" + game_ID, game_name);
        try {
            paramiter.put("trumpet_name", mTrumpetName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_smallsize_click_count", paramiter, "小游戏-选择小号-按钮-点击量");
    }

    /**
     * Shortcut for a download click with no GrowingData. It passes null growing data and false
     * through trackWithGrowingData.
     */
    public static void trackSimpleEvent(String game_name, int game_id) {
        trackWithGrowingData(game_name, game_id, null);
    }

    /**
     * Always passes false as the last argument to reportDownloadButtonClick.
     */
    public static void trackWithGrowingData(String gameName, int game_id,
        GrowingData growingData) {
        reportDownloadButtonClick(gameName, game_id, growingData, false);
    }

    /**
     * The caller's object is sent as is. Its keys are decided entirely by the caller.
     */
    public static void reportNewDetailsInstallSuccess(JSONObject jsonObject){
        trackEventWithData("new_detailspage_installsuc_button_click_count", jsonObject, "新游戏下载安装-安装成功");
    }

    /**
     * addNetworkEnv runs first so the network fields are in the payload when it is tracked. It
     * works on the caller's own object, so the caller's JSONObject keeps those fields afterwards.
     */
    public static void reportNewDetailsDownloadSuccess(JSONObject jsonObject) {
        addNetworkEnv(jsonObject);
        trackEventWithData("new_detailspage_loadsuc_button_click_count", jsonObject, "新游戏下载安装-下载成功");
    }

    /**
     * The caller's object is sent as is, with no source type or network fields added here.
     */
    public static void reportNewDetailsPageView(JSONObject jsonObject) {
        trackEventWithData("new_detailspage_pageview_count", jsonObject, "新游戏详情页浏览量");
    }

    /**
     * game_ID is a string here, while most other detail-page events send it as an int.
     */
    public static void reportDetailsWriteReply(String game_ID, String mGameName) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_name", mGameName);
            paramiter.put("game_ID", game_ID);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_writereply_button_click_count", paramiter, "游戏详情页-写评价回复-点击数");
    }

    public static void reportDouble648Receive(int game_ID, String game_name) {
        JSONObject paramiter = new JSONObject();
        try {
            // The page name is fixed, so this event is always attributed to the game details page
            // whatever screen calls it.
            paramiter.put("current_page_name", "游戏详情页");
            paramiter.put("game_ID", game_ID);
            paramiter.put("game_name", game_name);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("double_648_receive_click", paramiter, "648整合-领取点击数");
    }

    public static void reportDetailsCowechatBallClose(int game_ID, String game_name) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_ID", game_ID);
            paramiter.put("game_name", game_name);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_cowechat_ballclose_click", paramiter, "游戏详情页-企微悬浮球-关闭-点击量");
    }

    public static void reportDetailsCommunityPostClick(String game_ID,
        String game_name, String detailspage_activity_type,
        String community_card_ID, String detailspage_activity_id) {
        // Only JSONException is caught here. Any other runtime exception from the puts reaches the
        // caller, and nothing is tracked.
        JSONObject paramiter = buildGameJson(game_ID, game_name);
        try {
            paramiter.put("detailspage_activity_type", detailspage_activity_type);
            paramiter.put("community_card_ID", community_card_ID);
            paramiter.put("detailspage_activity_id", detailspage_activity_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_community_ctivities_posts_click", paramiter, "游戏详情页-社区活动-帖子点击数");
    }

    public static void reportDetailsCommunityActivities(String game_name, String game_ID,
        String detailspage_activity_type, String detailspage_activity_id, String community_card_ID) {
        // The whole payload comes from buildActivityParams. The argument order is game_name,
        // game_ID, type, activity id, card id, which differs from this method's own parameter
        // order for the last two.
        JSONObject paramiter = buildActivityParams(game_name, game_ID, detailspage_activity_type, detailspage_activity_id, community_card_ID);
        trackEventWithData("detailspage_community_ctivities_click", paramiter, "游戏详情页-社区活动-点击数");
    }

    public static void reportCommunityPostDetailsCollect(long CommunityId, String game_name,
        String game_ID, String mCommunityName, int isOfficial) {
        JSONObject paramiter = new JSONObject();
        try {
            // The community fields come from fillCommunityParams before the state and source type
            // are added. If that helper throws, the later keys are skipped.
            fillCommunityParams(paramiter, CommunityId, game_name, game_ID, mCommunityName);
            // isOfficial is sent under community_pageview_state as the raw int.
            paramiter.put("community_pageview_state", isOfficial);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_collect_click", paramiter, "社区-帖子详情页-收藏-点击量");
    }

    public static void reportCommunityPostDeleteClick(String game_ID,
        String circleId, String communityId, int operateResult) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_ID", game_ID);
            paramiter.put("circle_id", circleId);
            paramiter.put("community_ID", communityId);
            paramiter.put("operate_result", operateResult);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_delete_click", paramiter, "社区-帖子详情页-帖子操作权限-删除弹窗-点击量");
    }

    public static void reportCommunityPostDeleteEssence(String game_ID,
        String communityId, String circleId, String mPostId) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("game_ID", game_ID);
            paramiter.put("community_ID", communityId);
            paramiter.put("circle_id", circleId);
            paramiter.put("community_card_ID", mPostId);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_delete_essence_click", paramiter, "社区-帖子详情页-帖子操作权限-删除加精帖弹窗-点击量");
    }

    public static void reportCommunityPostSwitchType(String game_name,String game_ID,
        String mCommunityName, String distype) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("community_ID", game_name);
            paramiter.put("game_ID", game_ID);
            paramiter.put("circle_id", mCommunityName);
            paramiter.put("publish_topic_type", distype);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_switchType_click", paramiter, "社区-发帖-切换发图文/动态-使用量");
    }

    public static void reportCommunityPostSaveView(String game_name,String game_ID,
        String mCommunityName, String distype) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("community_ID", game_name);
            paramiter.put("game_ID", game_ID);
            paramiter.put("circle_id", mCommunityName);
            paramiter.put("publish_topic_type", distype);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_save_pop_view", paramiter, "社区-发帖-添加图片-添加成功-数据量");
    }

    public static void reportCommunityPostSavePopup(String game_name,String game_ID,
        String mCommunityName, String distype, int saveState) {
        JSONObject paramiter = new JSONObject();
        try {
            paramiter.put("community_ID", game_name);
            paramiter.put("game_ID", game_ID);
            paramiter.put("circle_id", mCommunityName);
            paramiter.put("publish_topic_type", distype);
            paramiter.put("save_result", saveState);
            putSourceType(paramiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_save_pop_click", paramiter, "社区-发帖-保留弹窗-点击数");
    }

    public static void reportAppBottomBarActivityView(Integer community_ID, int community_type,
        String community_activity_id, String community_page_name, String activity_module_status){
        JSONObject jsonObject = new JSONObject();
        try {
            // community_ID is a boxed Integer, so null leaves the key out, while community_type is
            // a primitive and is always present.
            jsonObject.put("community_ID", community_ID);
            jsonObject.put("community_type", community_type);
            jsonObject.put("Communityactivity_ID", community_activity_id);
            jsonObject.put("CommunityPage_name", community_page_name);
            jsonObject.put("activity_module_status", activity_module_status);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_activity_module_view", jsonObject, "APP底部栏社区-活动组件曝光量");
    }

    public static void reportAppBottomBarActivityClick(Integer community_ID, int community_type,
        String community_activity_id, String community_page_name, String activity_module_status){
        JSONObject jsonObject = new JSONObject();
        try {
            // The keys and the fields added here match the exposure event, so views and clicks can
            // be joined on them.
            jsonObject.put("community_ID", community_ID);
            jsonObject.put("community_type", community_type);
            jsonObject.put("Communityactivity_ID", community_activity_id);
            jsonObject.put("CommunityPage_name", community_page_name);
            jsonObject.put("activity_module_status", activity_module_status);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_activity_module_click", jsonObject, "APP底部栏社区-活动组件点击量");
    }

}
