package com.dalsalor.common.utils;
import android.text.TextUtils;
import com.dalsalor.yiyuan.bean.main.PopBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each send one analytics event. The first argument to trackEventWithData is
 * the event key. The last is a readable label for that event. Renaming a key or a property splits
 * the event's history.
 */
public class EventTracker {

    /**
     * No helper is added here, so this event carries only the six listed properties and no
     * sourceType.
     */
    public static void reportDetailsNewsClick(int gameId, String gameName, int topicType, String topicId, String topicName, int newsPlace) {
        JSONObject currentNumProps = new JSONObject();
        // Every key is a literal, so put cannot fail on the key. Passing a null String removes
        // that key instead of storing null, so the event is sent without it. The catch is left
        // empty, and the event is still tracked with whatever properties were set before a
        // failure.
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

    public static void reportEmoticonExposure(int localDbDataCount) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("data_status", localDbDataCount);
            // The local emoticon count is stored under "data_status". The two token values are
            // appended next. putSourceType runs last, so if an earlier step throws, sourceType is
            // left out of this event.
            appendFields(currentNumProps, getNimTokenB(), getNimTokenC());
            putSourceType(currentNumProps);
        } catch (Exception exception) {

        }

        trackEventWithData("Emoticons_view", currentNumProps, "添加的表情包-曝光量");
    }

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
        // The props come from buildPopupProps(popBean), which is not defined in this class. How it
        // handles a null popBean therefore decides what this event carries.
        trackEventWithData("home_voucher_pageview_count", buildPopupProps(popBean), "首页弹窗-浏览量");
    }

    /**
     * The first argument becomes im_ID and the second becomes im_name.
     */
    public static void reportNicknameCompleteClick(String openGameIMBean, String openGameIMBean2) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", openGameIMBean);
            currentNumProps.put("im_name", openGameIMBean2);
        } catch (Exception exception) {

        }

        trackEventWithData("im_group_myNickname_complete_click_count", currentNumProps, "游戏群聊-我在本群的昵称-完成-点击量");
    }

    public static void reportShortcutBarExpandAll(String openGameIMBean, String openGameIMBean2) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", openGameIMBean);
            currentNumProps.put("im_name", openGameIMBean2);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("im_shortcutbar_expand_all_count", currentNumProps, "游戏群聊-快捷栏-展开全部-点击量");
    }

    /**
     * The argument order does not match the key order. The third argument, voucher, goes to
     * game_voucher_amount, and the second, voucherNum, goes to game_ID. Callers must pass the game
     * id in the middle position.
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

    public static void reportNewFansFollowClick(String openID, String nickName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("user_openID", openID);
            currentNumProps.put("user_nickname", nickName);
        } catch (Exception exception) {

        }

        trackEventWithData("message_newFans_follow_click", currentNumProps, "消息中心-新粉丝-关注-点击量");
    }

    public static void reportNewTaskReceiveClick(int receive_click_type, long money) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("money", money);
            currentNumProps.put("receive_click_type", receive_click_type);
        } catch (Exception exception) {

        }

        trackEventWithData("newtask_receivewindow_click", currentNumProps, "新人任务-领取弹窗-点击量");
    }

    public static void reportProfileCommentClick(int commentId, int gameId, String gameName, String userOpenID) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("comment_ID", commentId);
            currentNumProps.put("game_ID", gameId);
            currentNumProps.put("game_name", gameName);
            // The userOpenID argument is stored under "user_page_type", not under an id key.
            currentNumProps.put("user_page_type", userOpenID);
        } catch (Exception exception) {

        }

        trackEventWithData("profile_comment_gameDetails_click", currentNumProps, "个人主页-游戏评价-进入游戏详情-点击量");
    }

    /**
     * gameId is sent as share_content_type and nickName as share_content. The keys follow the
     * position of the arguments, not their names.
     */
    public static void reportShareConfirmView(String openGameIMBean, String openGameIMBean2, int gameId, String nickName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", openGameIMBean); // 群聊id
            currentNumProps.put("im_name", openGameIMBean2); // 群名
            currentNumProps.put("share_content_type", gameId); // 分享内容类型
            currentNumProps.put("share_content", nickName); // 分享内容
        } catch (Exception exception) {

        }

        trackEventWithData("share_im_confirm_pageview_count", currentNumProps, "分享到群聊-确认发送弹窗-浏览量");
    }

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
     * added first, then sourceType, then game_ID (taken from ifAppOpen) and game_name. If an
     * earlier put throws, the later keys are missing from the returned object. The object is still
     * returned and is never null.
     */
    public static JSONObject buildGameRecord(String openGameIMBean, String openGameIMBean2, int ifAppOpen, String openGamePagerName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            addImInfo2(openGameIMBean, openGameIMBean2, currentNumProps);
            putSourceType(currentNumProps);
            currentNumProps.put("game_ID", ifAppOpen);
            currentNumProps.put("game_name", openGamePagerName);
        } catch (Exception exception) {

        }
        return currentNumProps;
    }

    /**
     * topic_id goes to community_card_ID and confirm_name goes to firstPage_name. cancel_vote is
     * sent as given.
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
            // topic_card_name is only added when plate_name is non-null and non-empty. When it is
            // absent, the key is missing from the event rather than holding an empty value.
            if (!TextUtils.isEmpty(plate_name)) {
                currentNumProps.put("topic_card_name", plate_name);
            }
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("appBottomBar_rec_cancelVote_Popups_click_count", currentNumProps, "APP底部栏社区-话题卡片-取消投票-确认弹窗-点击量");
    }

    public static void reportCloudBallMinimizedView() {
        // This event has no properties, and it carries no sourceType because putSourceType is not
        // called.
        trackEventWithData("cloudidle_ball_minimal_view", new JSONObject(), "云挂机-悬浮球-最小化弹窗-浏览量");
    }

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

    public static void reportCardRankSelectClick(String community_id, String game_id, String circle_id, String topic_id, String send_rec_type_selected, String send_rec_type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", community_id);
            currentNumProps.put("game_ID", game_id);
            currentNumProps.put("circle_id", circle_id);
            // topic_id is stored as Plate_ID. send_rec_type_selected becomes the rank type and
            // send_rec_type becomes the page name.
            currentNumProps.put("Plate_ID", topic_id);
            currentNumProps.put("community_card_rank_type", send_rec_type_selected);
            currentNumProps.put("CommunityPage_name", send_rec_type);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_card_rank_select_click_count", currentNumProps, "社区-看帖排序-选择排序方式-点击量");
    }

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
        // gameId is turned into a String before buildGameJson; for example, 42 becomes "42". Only
        // buildGameJson's fields are sent.
        trackEventWithData("detailspage_online_benefits_all_button_click", buildGameJson("" + gameId, gameName), "游戏详情页-上线福利-展开点击数");
    }

    /**
     * The base object comes from buildGameJson. If one of the three extra puts fails, the event is
     * still sent with the game fields and any extras added before the failure.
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
     * popId is sent as game_pack_type and type as popup_type. These use the same keys as the home
     * start-game event.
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

    public static void reportWelfareBubbleExposure(String name) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("bubble_copy", name);
        } catch (Exception exception) {

        }

        trackEventWithData("home_welfare_centre_bubbles_exposure_count", currentNumProps, "首页-福利中心气泡-曝光量");
    }

    public static void reportGameCharacterNameClick(String id, String name, boolean isEmpty) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", id);
            currentNumProps.put("im_name", name);
            // true is sent as 1 and false as 2. This differs from the 0/1 coding used by
            // reportGameCharacterNamePageview.
            currentNumProps.put("search_result", isEmpty ? 1 : 2);
        } catch (Exception exception) {

        }

        trackEventWithData("im_group_myNickname_gameCharacter_click_count", currentNumProps, "游戏群聊-我在本群的昵称-使用游戏角色名称-点击量");
    }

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

    public static void reportLoginSignInClick(int loginResult, boolean isSignIn) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("loginreg_result", loginResult); //登录注册结果
            // The boolean is sent as the strings "是" or "否", not as true or false. addPullUpEvent
            // then adds its own fields last.
            currentNumProps.put("signin_jupm_type", isSignIn ? "是" : "否"); //是否需要登录后跳转
            addPullUpEvent(currentNumProps);
        } catch (Exception exception) {

        }

        trackEventWithData("login_account_signin_signinbutton_click_count", currentNumProps, "账号登录页-登录按钮-点击数");
    }

    public static void reportNewFansView(int follow_num) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("newFans_count", follow_num);
        } catch (Exception exception) {

        }

        trackEventWithData("message_newFans_pageview", currentNumProps, "消息中心-新粉丝-浏览量");
    }

    public static void reportNewTaskReceiveView(long money) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("money", money);
        } catch (Exception exception) {

        }

        trackEventWithData("newtask_receivewindow_view", currentNumProps, "新人任务-领取弹窗-浏览量");
    }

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
     * The arguments are swapped relative to the other IM events. The second argument becomes im_ID
     * and the first becomes im_name.
     */
    public static void reportShareSendClick(String openGameIMBean, String openGameIMBean2, int ifAppOpen, String openGamePagerName) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", openGameIMBean2);
            currentNumProps.put("im_name", openGameIMBean);
            currentNumProps.put("share_content_type", ifAppOpen); // 分享内容类型
            currentNumProps.put("share_content", openGamePagerName); // 分享内容
        } catch (Exception exception) {

        }

        trackEventWithData("share_im_confirm_send_click_count", currentNumProps, "分享到群聊-确认发送弹窗-发送-点击量");
    }

    /**
     * video goes to topic_type, videoId to topic_ID, videoName to topic_name, and game to
     * topic_video_id.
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
     * This changes the given object in place and returns that same instance. It overwrites any
     * existing "sourceType" with "app". Unlike putSourceType, it passes JSONException to the
     * caller.
     */
    public static JSONObject addSourceType(JSONObject object) throws JSONException {
        object.put("sourceType", "app");
        return object;
    }

    /**
     * community_id is stored under firstPage_name and firstPage_name under community_ID. The
     * parameter names do not match the keys they fill.
     */
    public static void reportRecommendAllOptionsClick(String community_id, String plate_name, String firstPage_name, String game_ID, String circle_id, String community_card_ID) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("firstPage_name", community_id);
            currentNumProps.put("community_ID", firstPage_name);
            currentNumProps.put("game_ID", game_ID);
            currentNumProps.put("circle_id", circle_id);
            currentNumProps.put("community_card_ID", community_card_ID);
            // As in the cancel-vote event, topic_card_name is left out when plate_name is null or
            // empty.
            if (!TextUtils.isEmpty(plate_name)) {
                currentNumProps.put("topic_card_name", plate_name);
            }
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("appBottomBar_recommend_allOptions_click_count", currentNumProps, "APP底部栏社区-话题卡片-展开全部选项-点击量");
    }

    public static void reportCloudBallCollapseClick() {
        trackEventWithData("cloudidle_ball_receive_click", new JSONObject(), "云挂机-悬浮球-收起-点击量");
    }

    /**
     * The parameters are stored by position, not by name. name goes to game_ID, url goes to
     * circle_id, and version goes to search_result_num.
     */
    public static void reportMentionUserSearchClick(String id, String name, String url, int version) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", id);
            currentNumProps.put("game_ID", name);
            currentNumProps.put("circle_id", url);
            currentNumProps.put("search_result_num", version);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_Post_choose_userList_search_click", currentNumProps, "社区-发帖-@TA-选择要提醒的人-搜索按钮-点击量");
    }

    /**
     * fillCommunityParams writes the card and community fields first. The named puts that follow
     * overwrite any of those keys they share. userOpenID is sent as community_pageview_state, s as
     * comment_ID, version as reply_type, and vh as the click position.
     */
    public static void reportCardReplyClick(long cardId, String communityId, String communityName, String circleId, int userOpenID, String s, int version, int vh) {
        JSONObject currentNumProps = new JSONObject();
        try {
            fillCommunityParams(currentNumProps, cardId, communityId, communityName, circleId);
            currentNumProps.put("comment_ID", s);
            currentNumProps.put("community_pageview_state", userOpenID);
            currentNumProps.put("reply_type", version);
            currentNumProps.put("community_cardDetails_clickPosition", vh);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_card_reply_click_count", currentNumProps, "社区-帖子详情-回复-点击量");
    }

    /**
     * Arguments are stored by position: community_ID, circle_id, game_ID, community_card_ID. This
     * order differs from reportSearchTopicLikeClick's parameter order, where game_id comes before
     * circle_id.
     */
    public static void reportSearchTopicUnlikeClick(String openGameIMBean2, String openGameIMBean, String s, String s1) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("community_ID", openGameIMBean2);
            currentNumProps.put("circle_id", openGameIMBean);
            currentNumProps.put("game_ID", s);
            currentNumProps.put("community_card_ID", s1);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("community_searchList_topic_nLlike_click", currentNumProps, "社区-搜索结果页-话题-取消点赞-点击量");
    }

    public static void reportOnlineBenefitsSlideClick(String s, String s1) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("game_ID", s);
            currentNumProps.put("game_name", s1);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("detailspage_online_benefits_slide_click", currentNumProps, "游戏详情页-上线福利-滑动点击数");
    }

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

    public static void reportGameCharacterNamePageview(String groupID, String groupTitle, boolean isEmpty) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", groupID);
            currentNumProps.put("im_name", groupTitle);
            // An empty character name is sent as 0 and a non-empty one as 1.
            currentNumProps.put("game_character_name_status", isEmpty ? 0 : 1);
        } catch (Exception exception) {

        }

        trackEventWithData("im_group_myNickname_pageview_count", currentNumProps, "游戏群聊-我在本群的昵称-浏览量");
    }

    public static void reportShortcutBarPutawayAll(String openGameIMBean, String openGameIMBean2) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("im_ID", openGameIMBean);
            currentNumProps.put("im_name", openGameIMBean2);
            putSourceType(currentNumProps);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        trackEventWithData("im_shortcutbar_putaway_all_count", currentNumProps, "游戏群聊-快捷栏-收起全部-点击量");
    }

    public static void reportRegisterButtonClick(int loginResult, boolean isSignIn) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("loginreg_result", loginResult); //登录注册结果
            currentNumProps.put("signin_jupm_type", isSignIn ? "是" : "否"); //是否需要登录后跳转
            // addPullUpEvent runs after the two result fields. If it throws, those two fields are
            // still sent.
            addPullUpEvent(currentNumProps);
        } catch (Exception exception) {

        }

        trackEventWithData("login_account_register_registerbutton_click_count", currentNumProps, "账号注册页-注册按钮-点击数");
    }

    public static void reportNewFansUserClick(String openID, String Nickname) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("user_openID", openID);
            currentNumProps.put("user_nickname", Nickname);
        } catch (Exception exception) {

        }

        trackEventWithData("message_newFans_uesr_click", currentNumProps, "消息中心-新粉丝-用户信息-点击量");
    }

    public static void reportSendWindowClick(int send_click_type) {
        JSONObject currentNumProps = new JSONObject();
        try {
            currentNumProps.put("send_click_type", send_click_type);
        } catch (Exception exception) {

        }

        trackEventWithData("newtask_sendwindow_click", currentNumProps, "新人任务-发放弹窗-点击量");
    }

    /**
     * This uses the same property set as reportProfileCardEnterClick. Only the event key differs,
     * so the two events can only be told apart by that key.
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
}
