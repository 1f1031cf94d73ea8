package com.dalsalor.common.utils;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.manager.UserManager;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 埋点统计
 */
public class GGSMD {

    // 社区-帖子详情-超链接-点击量
    private static final String EVENT_GOUUDANG_COMMUNITY_POST_DETAILS_CARD_HYPERLINK_CLICK_COUNT =
            "community_card_hyperlink_click_count";

    /**
     * Every event carries two names, a stable English key and a Chinese display name, and both go
     * to trackEventWithData together. Renaming the key splits the event's history, so change only
     * the display name when a label needs rewording.
     */
    private static final String EVENT_GROUNDGLASS_COMMUNITY_POST_DETAILS_CARD_HYPERLINK_CLICK_COUNT =
            "社区-帖子详情-超链接-点击量";

    /**
     * Reports a click on a hyperlink inside a community post. A null argument drops its key,
     * because org.json's put with a null value removes the mapping instead of storing null.
     */
    public static void reportCardHyperlinkClick(String gameId, String communityId, String circleId, String cardId,
                                                String cardHyperlinkContent) {
        JSONObject jsonObject = new JSONObject();

        // All puts share one try, so a failure part-way still sends the event with whatever fields
        // were already added. putSourceType runs last and is the step most likely to be lost.
        try {
            jsonObject.put("game_ID", gameId);
            jsonObject.put("community_ID", communityId);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("community_card_ID", cardId);
            jsonObject.put("hyperlink_content", cardHyperlinkContent);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call sits outside the try, so the event is sent even when building the properties
        // failed.
        trackEventWithData(EVENT_GOUUDANG_COMMUNITY_POST_DETAILS_CARD_HYPERLINK_CLICK_COUNT,
                jsonObject, EVENT_GROUNDGLASS_COMMUNITY_POST_DETAILS_CARD_HYPERLINK_CLICK_COUNT);
    }

    // 社区-帖子详情页-停留时长
    private static final String EVENT_GOUUDANG_COMMUNITY_POST_DETAILS_STAY_TIME =
            "community_postDetails_stay_time";

    private static final String EVENT_GROUNDGLASS_COMMUNITY_POST_DETAILS_STAY_TIME =
            "社区-帖子详情页-停留时长";

    /**
     * pageState and stayTime are boxed Integers. A null leaves community_pageview_state or
     * comment_stay_time out of the payload rather than sending zero.
     */
    public static void reportPostDetailsStayTime(String gameId, String communityId, String circleId, String cardId,
                                  Integer pageState, String postType, Integer stayTime) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_ID", gameId);
            jsonObject.put("community_ID", communityId);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("community_card_ID", cardId);
            jsonObject.put("community_pageview_state", pageState);
            jsonObject.put("publish_topic_type", postType);
            // The stay time is sent exactly as given. No unit conversion or range check is made
            // here.
            jsonObject.put("comment_stay_time", stayTime);

            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_COMMUNITY_POST_DETAILS_STAY_TIME,
                jsonObject, EVENT_GROUNDGLASS_COMMUNITY_POST_DETAILS_STAY_TIME);
    }

    // 游戏详情页-简介-更多点击数
    private static final String EVENT_GOUUDANG_GAME_DETAIL_INTRODUCE_MORE_CLICK =
            "detailspage_introduce_more_button_click";

    private static final String EVENT_GROUNDGLASS_GAME_DETAIL_INTRODUCE_MORE_CLICK =
            "游戏详情页-简介-更多点击数";

    /**
     * gameId is an int here, but buildGameJson takes strings. The value is turned into text first,
     * so 1024 becomes "1024".
     */
    public static void reportIntroduceMoreClick(int gameId, String gameName) {
        trackEventWithData(EVENT_GOUUDANG_GAME_DETAIL_INTRODUCE_MORE_CLICK, buildGameJson(gameId+"", gameName),
                EVENT_GROUNDGLASS_GAME_DETAIL_INTRODUCE_MORE_CLICK);
    }

    // 添加的表情包-删除-确认弹窗-点击量
    private static final String EVENT_GOUUDANG_EMOTICONS_DELETE_CHECKPOPUP_CLICK =
            "Emoticons_delete_checkpopup_click_count";

    private static final String EVENT_GROUNDGLASS_EMOTICONS_DELETE_CHECKPOPUP_CLICK =
            "添加的表情包-删除-确认弹窗-点击量";

    /**
     * Reports the answer to the delete-confirm popup for an added emoticon.
     */
    public static void reportEmoticonDeleteConfirmClick(String id, boolean hasDeleteSuccess) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("emoticon_id", id);
            // click_result uses 1 for a successful delete and 2 for anything else. It never sends
            // 0.
            jsonObject.put("click_result", hasDeleteSuccess ? 1 : 2);
            // putImInfo runs before putSourceType. If it throws, the source type is skipped and
            // the exception is swallowed without a trace.
            putImInfo(jsonObject, getNimTokenB(), getNimTokenC());
            putSourceType(jsonObject);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_EMOTICONS_DELETE_CHECKPOPUP_CLICK,
                jsonObject, EVENT_GROUNDGLASS_EMOTICONS_DELETE_CHECKPOPUP_CLICK);
    }

    // H5游戏-全局悬浮球-游戏关闭-点击量
    private static final String EVENT_GOUUDANG_H5_GAME_FLOATING_BALL_GAME_CLOSE_CLICK =
            "h5game_floatingBall_gameclose_click";

    private static final String EVENT_GROUNDGLASS_H5_GAME_FLOATING_BALL_GAME_CLOSE_CLICK =
            "H5游戏-全局悬浮球-游戏关闭-点击量";

    /**
     * Uses the same int-to-text conversion as the other H5 close reports, so game_ID is sent as a
     * string, for example "88".
     */
    public static void reportFloatingBallCloseClick(int gameId, String gameName) {
        trackEventWithData(EVENT_GOUUDANG_H5_GAME_FLOATING_BALL_GAME_CLOSE_CLICK, buildGameJson(gameId+"", gameName),
                EVENT_GROUNDGLASS_H5_GAME_FLOATING_BALL_GAME_CLOSE_CLICK);
    }

    // 首页-游戏视频播放按钮-点击数
    private static final String EVENT_GOUUDANG_GAME_VIDEO_PLAY_BUTTON_CLICK =
            "home_video_play_button_click";

    private static final String EVENT_GOUUDANG_GAME_VIDEO_PLAY_BUTTON_CLICK_COPY =
            "首页-游戏视频播放按钮-点击数";

    /**
     * Unlike the reports built through buildGameJson, game_ID is put as an int here, so this event
     * carries a numeric id.
     */
    public static void reportVideoPlayClick(String gameName, int gameId, String cardName, int cardType, boolean isPlay) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_name", gameName);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("card_name", cardName);
            jsonObject.put("home_card_type", cardType);
            // is_play is stored as a JSON boolean, not as 1 or 0.
            jsonObject.put("is_play", isPlay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No source type is added to this event.
        trackEventWithData(EVENT_GOUUDANG_GAME_VIDEO_PLAY_BUTTON_CLICK, jsonObject,
                EVENT_GOUUDANG_GAME_VIDEO_PLAY_BUTTON_CLICK_COPY);
    }

    // 游戏群聊-推荐游戏弹窗-关闭-点击量
    private static final String EVENT_GOUUDANG_IM_GTC_RECOMMEND_CLOSE_CLICK =
            "im_gametc_close_click_count";

    private static final String EVENT_GROUNDGLASS_IM_GTC_RECOMMEND_CLOSE_CLICK =
            "游戏群聊-推荐游戏弹窗-关闭-点击量";

    /**
     * This report adds no source type, only the IM ids and the login state.
     */
    public static void reportGroupChatRecommendCloseClick(String imId, String imName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);

            // UserManager is read at the moment of the click, so the status reflects login state
            // then, not when the popup opened.
            UserManager mUserManager = UserManager.Companion.getInstance();
            // im_user_status is 2 when a token is present and 1 when it is not.
            jsonObject.put("im_user_status", mUserManager.hasToken() ? 2 : 1);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_IM_GTC_RECOMMEND_CLOSE_CLICK,
                jsonObject, EVENT_GROUNDGLASS_IM_GTC_RECOMMEND_CLOSE_CLICK);
    }

    // 游戏群聊-快捷栏-已报名按钮-点击量
    private static final String EVENT_GOUUDANG_SHORTCUT_BAR_CANCEL_SIGNUP_CLICK =
            "im_shortcutbar_cancel_signup_click_count";

    private static final String EVENT_GROUNDGLASS_SHORTCUT_BAR_CANCEL_SIGNUP_CLICK =
            "游戏群聊-快捷栏-已报名按钮-点击量";

    /**
     * Covers the "signed up" button on the shortcut bar. It sends the same fields as
     * reportShortcutBarClick under a different event.
     */
    public static void reportShortcutBarCancelSignupClick(String groupId, String groupName,
                                                          String shortcutBarName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("im_ID", groupId);
            jsonObject.put("im_name", groupName);
            jsonObject.put("shortcutbar_name", shortcutBarName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_SHORTCUT_BAR_CANCEL_SIGNUP_CLICK,
                jsonObject, EVENT_GROUNDGLASS_SHORTCUT_BAR_CANCEL_SIGNUP_CLICK);
    }

    // 首页-卡片列表区-多游戏卡片-点击数
    private static final String EVENT_GOUUDANG_MULTI_GAME_CARD_CLICK =
            "home_cardlist_multigames_card_click_count";

    private static final String EVENT_GROUNDGLASS_MULTI_GAME_CARD_CLICK =
            "首页-卡片列表区-多游戏卡片-点击数";

    /**
     * cardPosition is recorded as card_gameplace. All five fields are ints or strings, so none are
     * converted.
     */
    public static void reportMultiGameCardClick(int cardId, String cardTitle, int cardPosition,
                                                int gameId, String gameName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("card_ID", cardId);
            jsonObject.put("card_name", cardTitle);
            jsonObject.put("card_gameplace", cardPosition);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("game_name", gameName);
        } catch (Exception ignored) {
            // nothing
        }

        // All exceptions are ignored above, so this call always runs, even with an empty payload.
        trackEventWithData(EVENT_GOUUDANG_MULTI_GAME_CARD_CLICK,
                jsonObject, EVENT_GROUNDGLASS_MULTI_GAME_CARD_CLICK);
    }

    // 消息中心-收到的赞-具体内容-点击量
    private static final String EVENT_GOUUDANG_MESSAGE_LIKES_RECEIVED_PAGE_CLICK =
            "message_Likesreceived_page_click_count";

    private static final String EVENT_GROUNDGLASS_MESSAGE_LIKES_RECEIVED_PAGE_CLICK =
            "消息中心-收到的赞-具体内容-点击量";

    public static void reportLikesReceivedDetailClick(String contentType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content_type", contentType);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_MESSAGE_LIKES_RECEIVED_PAGE_CLICK,
                jsonObject, EVENT_GROUNDGLASS_MESSAGE_LIKES_RECEIVED_PAGE_CLICK);
    }

    // 省钱卡抽奖-抽奖弹窗-立即购买-点击量
    private static final String EVENT_GOUUDANG_LUCK_DRAW_BUY_NOW_CLICK =
            "newcard_popup_pay_pick_click";

    private static final String EVENT_GROUNDGLASS_LUCK_DRAW_BUY_NOW_CLICK =
            "省钱卡抽奖-抽奖弹窗-立即购买-点击量";

    /**
     * Only the luck-draw id is sent. A null id yields an event with no properties.
     */
    public static void reportLuckDrawBuyNowClick(String luckDrawId) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("card_luckdraw_ID", luckDrawId);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_LUCK_DRAW_BUY_NOW_CLICK,
                jsonObject, EVENT_GROUNDGLASS_LUCK_DRAW_BUY_NOW_CLICK);
    }

    /**
     * Sends a caller-named event with no properties of its own. addPullUpEvent receives a fresh
     * object, so only what it adds is reported.
     */
    public static void reportEventWithoutProps(String eventName, String groundGlassName) {
        trackEventWithData(eventName, addPullUpEvent(new JSONObject()), groundGlassName);
    }

    // activity页面上传变量设置
    public static void setActivityPageVariables(Activity activity, String pageName, String groupId, String groupName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("page_name", pageName);
            jsonObject.put("page_group_ID", groupId);
            jsonObject.put("page_group_name", groupName);
            // The variables are bound to this Activity instance. They are built in full before
            // this single call.
            AbstractGrowingIO.getInstance().setPageVariable(activity, jsonObject);
        } catch (Exception e) {
            // nothing
        }
    }

    // 专题页-栏目-展开图标-点击量
    private static final String EVENT_GOUUDANG_COLUMN_EXPAND_CLICK =
            "topicpage_column_expand_count";

    private static final String EVENT_GROUNDGLASS_COLUMN_EXPAND_CLICK =
            "专题页-栏目-展开图标-点击量";

    /**
     * Shares createTopicEvent with reportColumnPutawayClick, so both events carry the same
     * property set.
     */
    public static void reportColumnExpandClick(int topicId, int columnId, String columnName) {
        trackEventWithData(EVENT_GOUUDANG_COLUMN_EXPAND_CLICK,
                createTopicEvent(topicId, columnId, columnName),
                EVENT_GROUNDGLASS_COLUMN_EXPAND_CLICK);
    }

    // 预约游戏-预约提醒弹窗-浏览量
    private static final String EVENT_GOUUDANG_RESERVATION_POPUP_VIEW =
            "Reservation_popup_pageview_count";

    private static final String EVENT_GROUNDGLASS_RESERVATION_POPUP_VIEW =
            "预约游戏-预约提醒弹窗-浏览量";

    /**
     * Only game_name is sent. This popup report has no game id.
     */
    public static void reportReservationPopupView(String gameName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_name", gameName);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_RESERVATION_POPUP_VIEW,
                jsonObject, EVENT_GROUNDGLASS_RESERVATION_POPUP_VIEW);
    }

    // APP底部栏社区-关注页-分类-推荐模块-点击量
    private static final String EVENT_GOUUDANG_FOLLOW_SORT_RECOMMEND_CLICK =
            "appBottomBar_follow_sort_recommend_click";

    private static final String EVENT_GROUNDGLASS_FOLLOW_SORT_RECOMMEND_CLICK =
            "APP底部栏社区-关注页-分类-推荐模块-点击量";

    /**
     * type is a boxed Integer. A null omits recommend_content_type.
     */
    public static void reportFollowSortRecommendClick(String communityTitle, Integer type, String communityName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FollowPage_sort_name", communityTitle);
            jsonObject.put("recommend_content_type", type);
            jsonObject.put("recommend_content", communityName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_FOLLOW_SORT_RECOMMEND_CLICK, jsonObject,
                EVENT_GROUNDGLASS_FOLLOW_SORT_RECOMMEND_CLICK);
    }

    // 云挂机-退出挂机-弹窗确认-点击量
    private static final String EVENT_GOUUDANG_CLOUDIDLE_ABORT_DEFINE_CLICK =
            "cloudidle_abort_define_click";

    private static final String EVENT_GROUNDGLASS_CLOUDIDLE_ABORT_DEFINE_CLICK =
            "云挂机-退出挂机-弹窗确认-点击量";

    /**
     * The payload starts from buildGameJson's result, and the cloud-idle fields are added to that
     * same object.
     */
    public static void reportCloudIdleAbortConfirmClick(String gameId, String gameName,
                                                        String cloudIdleStatus, String plantName) {
        JSONObject jsonObject = buildGameJson(gameId, gameName);

        // Only JSONException is caught here, unlike the other reports, so any other runtime
        // exception from these puts propagates to the caller.
        try {
            jsonObject.put("cloudidle_status", cloudIdleStatus);
            jsonObject.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_CLOUDIDLE_ABORT_DEFINE_CLICK,
                jsonObject, EVENT_GROUNDGLASS_CLOUDIDLE_ABORT_DEFINE_CLICK);
    }

    // 社区-发帖-添加图片-点击量
    private static final String EVENT_GOUUDANG_POST_ADD_PIC_CLICK =
            "community_Post_addPic_click";

    private static final String EVENT_GROUNDGLASS_POST_ADD_PIC_CLICK =
            "社区-发帖-添加图片-点击量";

    /**
     * Sends the same fields as reportPostAddPicSuccess. Only the event name tells a tap apart from
     * a successful add.
     */
    public static void reportPostAddPicClick(String communityId, String gameId, String circleId, String postType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("community_ID", communityId);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("publish_topic_type", postType);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_POST_ADD_PIC_CLICK,
                jsonObject, EVENT_GROUNDGLASS_POST_ADD_PIC_CLICK);
    }

    // 社区-帖子详情-图片-点击量
    private static final String EVENT_GOUUDANG_CARD_IMAGE_CLICK =
            "community_card_image_click_count";

    private static final String EVENT_GROUNDGLASS_CARD_IMAGE_CLICK =
            "社区-帖子详情-图片-点击量";

    public static void reportCardImageClick(String gameId, String communityId, String circleId,
                                            String communityCardId, String postType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_ID", gameId);
            jsonObject.put("community_ID", communityId);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("community_card_ID", communityCardId);
            jsonObject.put("publish_topic_type", postType);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_CARD_IMAGE_CLICK,
                jsonObject, EVENT_GROUNDGLASS_CARD_IMAGE_CLICK);
    }

    // 社区-帖子详情页-@用户昵称-点击量
    private static final String EVENT_GOUUDANG_POST_DETAILS_USER_NAME_CLICK =
            "community_postDetails_userName_click";

    private static final String EVENT_GROUNDGLASS_POST_DETAILS_USER_NAME_CLICK =
            "社区-帖子详情页-@用户昵称-点击量";

    /**
     * The four arguments go straight to buildCommunityCardParams, and this method adds nothing of
     * its own.
     */
    public static void reportPostDetailsUserNameClick(String gameId, String id,
                                                      String name, String userId) {
        trackEventWithData(EVENT_GOUUDANG_POST_DETAILS_USER_NAME_CLICK,
                buildCommunityCardParams(gameId, id, name, userId),
                EVENT_GROUNDGLASS_POST_DETAILS_USER_NAME_CLICK);
    }

    // 游戏简介弹窗-浏览量
    private static final String EVENT_GOUUDANG_DETAILSPAGE_INTRODUCTION_POPUP_VIEW =
            "detailspage_introduction_popup_view";

    private static final String EVENT_GROUNDGLASS_DETAILSPAGE_INTRODUCTION_POPUP_VIEW =
            "游戏简介弹窗-浏览量";

    /**
     * gameType is passed to createTitledEvent together with the id and name.
     */
    public static void reportIntroductionPopupView(String gameId, String gameName, String gameType) {
        trackEventWithData(EVENT_GOUUDANG_DETAILSPAGE_INTRODUCTION_POPUP_VIEW,
                createTitledEvent(gameId, gameName, gameType),
                EVENT_GROUNDGLASS_DETAILSPAGE_INTRODUCTION_POPUP_VIEW);
    }

    // 添加的表情包-删除-点击量
    private static final String EVENT_GOUUDANG_EMOTICONS_DELETE_CLICK =
            "Emoticons_delete_click_count";

    private static final String EVENT_GROUNDGLASS_EMOTICONS_DELETE_CLICK =
            "添加的表情包-删除-点击量";

    /**
     * size is sent as pic_count, the number of emoticons in the delete action. Zero is sent as is.
     */
    public static void reportEmoticonDeleteClick(int size) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pic_count", size);
            // Same IM and source-type enrichment as the confirm report, so the two events can be
            // joined on those fields.
            putImInfo(jsonObject, getNimTokenB(), getNimTokenC());
            putSourceType(jsonObject);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_EMOTICONS_DELETE_CLICK,
                jsonObject, EVENT_GROUNDGLASS_EMOTICONS_DELETE_CLICK);
    }

    // H5游戏-游戏右上角-关闭按钮-点击量
    private static final String EVENT_GOUUDANG_H5_GAME_RIGHT_CORNER_CLOSE_CLICK =
            "h5game_rightCorner_close_count";

    private static final String EVENT_GROUNDGLASS_H5_GAME_RIGHT_CORNER_CLOSE_CLICK =
            "H5游戏-游戏右上角-关闭按钮-点击量";

    /**
     * game_ID is sent as text, for example 7 becomes "7".
     */
    public static void reportRightCornerCloseClick(int gameId, String gameName) {
        trackEventWithData(EVENT_GOUUDANG_H5_GAME_RIGHT_CORNER_CLOSE_CLICK, buildGameJson(gameId+"", gameName),
                EVENT_GROUNDGLASS_H5_GAME_RIGHT_CORNER_CLOSE_CLICK);
    }

    // 首页-游戏视频声音按钮-点击数
    private static final String EVENT_GOUUDANG_GAME_VIDEO_SOUND_BUTTON_CLICK =
            "home_video_sound_button_click";

    private static final String EVENT_GOUUDANG_GAME_VIDEO_SOUND_BUTTON_CLICK_COPY =
            "首页-游戏视频声音按钮-点击数";

    /**
     * Uses the same keys as reportVideoPlayClick, including is_play, so the two events differ only
     * by name.
     */
    public static void reportVideoSoundClick(String gameName, int gameId, String cardName, int cardType, boolean isPlay) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_name", gameName);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("card_name", cardName);
            jsonObject.put("home_card_type", cardType);
            jsonObject.put("is_play", isPlay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_GAME_VIDEO_SOUND_BUTTON_CLICK, jsonObject,
                EVENT_GOUUDANG_GAME_VIDEO_SOUND_BUTTON_CLICK_COPY);
    }

    // 游戏群聊-公告列表-浏览量
    private static final String EVENT_GOUUDANG_IM_GROUP_BULLETIN_DETAILS_PAGEVIEW =
            "im_group_bulletin_details_pageview_count";

    private static final String EVENT_GROUNDGLASS_IM_GROUP_BULLETIN_DETAILS_PAGEVIEW =
            "游戏群聊-公告列表-浏览量";

    public static void reportGroupBulletinPageView(String groupId, String groupName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("im_ID", groupId);
            jsonObject.put("im_name", groupName);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_IM_GROUP_BULLETIN_DETAILS_PAGEVIEW,
                jsonObject, EVENT_GROUNDGLASS_IM_GROUP_BULLETIN_DETAILS_PAGEVIEW);
    }

    // 游戏群聊-快捷栏-点击数
    private static final String EVENT_GOUUDANG_SHORTCUT_BAR_CLICK =
            "im_shortcutbar_click_count";

    private static final String EVENT_GROUNDGLASS_SHORTCUT_BAR_CLICK =
            "游戏群聊-快捷栏-点击数";

    /**
     * Source type is added here but not in the group page-view reports.
     */
    public static void reportShortcutBarClick(String groupId, String groupName, String shortcutBarName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("im_ID", groupId);
            jsonObject.put("im_name", groupName);
            jsonObject.put("shortcutbar_name", shortcutBarName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_SHORTCUT_BAR_CLICK,
                jsonObject, EVENT_GROUNDGLASS_SHORTCUT_BAR_CLICK);
    }

    // 找游戏页-标签浏览量
    private static final String EVENT_GOUUDANG_CLASSIFY_LABEL_PAGEVIEW =
            "classify_label_pageview_count";

    private static final String EVENT_GROUNDGLASS_CLASSIFY_LABEL_PAGEVIEW =
            "找游戏页-标签浏览量";

    /**
     * classifyId is put as an int. pageName is stored as the jump source, not as a page name.
     */
    public static void reportClassifyLabelPageView(String classifyName, int classifyId, String pageName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("classify_label_name", classifyName);
            jsonObject.put("classify_label_ID", classifyId);
            jsonObject.put("category_page_jump_source", pageName);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_CLASSIFY_LABEL_PAGEVIEW,
                jsonObject, EVENT_GROUNDGLASS_CLASSIFY_LABEL_PAGEVIEW);
    }

    // 消息中心-清空消息-点击量
    private static final String EVENT_GOUUDANG_MESSAGE_CLEANUP_CLICK =
            "message_cleanup_click_count";

    private static final String EVENT_GROUNDGLASS_MESSAGE_CLEANUP_CLICK =
            "消息中心-清空消息-点击量";

    /**
     * This event carries no properties, so trackEvent is used instead of trackEventWithData.
     */
    public static void reportMessageCleanupClick() {
        trackEvent(EVENT_GOUUDANG_MESSAGE_CLEANUP_CLICK, EVENT_GROUNDGLASS_MESSAGE_CLEANUP_CLICK);
    }

    // 省钱卡抽奖-抽奖弹窗-切换支付方式-点击量
    private static final String EVENT_GOUUDANG_PAYMENT_SWITCH_CLICK =
            "newcard_popup_payment_pick_click";

    private static final String EVENT_GROUNDGLASS_PAYMENT_SWITCH_CLICK =
            "省钱卡抽奖-抽奖弹窗-切换支付方式-点击量";

    /**
     * methodType is sent as an int under pay_type. No mapping of its values is made here.
     */
    public static void reportPaymentMethodSwitchClick(int methodType, String id) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pay_type", methodType);
            jsonObject.put("card_luckdraw_ID", id);
        } catch (Exception ignored) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_PAYMENT_SWITCH_CLICK, jsonObject,
                EVENT_GROUNDGLASS_PAYMENT_SWITCH_CLICK);
    }

    // 个人主页-收藏-进入帖子-点击量
    private static final String EVENT_GOUUDANG_COLLECT_ENTER_CARD_CLICK =
            "profile_collect_enterCard_click";

    private static final String EVENT_GROUNDGLASS_COLLECT_ENTER_CARD_CLICK =
            "个人主页-收藏-进入帖子-点击量";

    /**
     * originUser is recorded under user_page_type.
     */
    public static void reportCollectEnterCardClick(String collectType, String cardId, String communityId,
                                                   String communityName, String originUser) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("collect_type", collectType);
            jsonObject.put("community_card_ID", cardId);
            jsonObject.put("community_ID", communityId);
            jsonObject.put("community_name", communityName);
            jsonObject.put("user_page_type", originUser);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_COLLECT_ENTER_CARD_CLICK,
                jsonObject, EVENT_GROUNDGLASS_COLLECT_ENTER_CARD_CLICK);
    }

    // fragment页面变量设置
    public static void setFragmentPageVariables(Fragment fragment, String pageName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("page_name", pageName);
            AbstractGrowingIO.getInstance().setPageVariable(fragment, jsonObject);
        } catch (Exception e) {
            // nothing
        }
    }

    // 专题页-栏目-收起图标-点击量
    private static final String EVENT_GOUUDANG_COLUMN_PUTAWAY_CLICK =
            "topicpage_column_putaway_count";

    private static final String EVENT_GROUNDGLASS_COLUMN_PUTAWAY_CLICK =
            "专题页-栏目-收起图标-点击量";

    public static void reportColumnPutawayClick(int topicId, int columnId, String columnName) {
        trackEventWithData(EVENT_GOUUDANG_COLUMN_PUTAWAY_CLICK,
                createTopicEvent(topicId, columnId, columnName),
                EVENT_GROUNDGLASS_COLUMN_PUTAWAY_CLICK);
    }

    /**
     * Always returns a non-null object. A null ad yields an empty JSONObject, so callers can add
     * fields without a null check.
     */
    public static JSONObject buildAdJson(ADData ad) {
        JSONObject jsonObject = new JSONObject();

        if (null != ad) {
            // If one getter or put throws, the fields already added stay and the rest are silently
            // dropped.
            try {
                jsonObject.put("startpage_name", ad.getTitle());
                jsonObject.put("startpage_ID", ad.getId());
                jsonObject.put("pageskip_type", ad.getLinkType());
                jsonObject.put("startpage_interaction_type", ad.getInteractionType());
            } catch (Exception e) {
                // nothing
            }
        }

        return jsonObject;
    }

    // APP底部栏社区-关注页-分类-推荐模块-关注-点击量
    private static final String EVENT_GOUUDANG_FOLLOW_SORT_RECOMMEND_FOLLOW_CLICK =
            "appBottomBar_follow_sort_recommend_follow_click";

    private static final String EVENT_GROUNDGLASS_FOLLOW_SORT_RECOMMEND_FOLLOW_CLICK =
            "APP底部栏社区-关注页-分类-推荐模块-关注-点击量";

    /**
     * Same payload as reportFollowSortRecommendClick. Only the event name marks the follow action.
     */
    public static void reportFollowSortRecommendFollowClick(String communityTitle, Integer type, String communityName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FollowPage_sort_name", communityTitle);
            jsonObject.put("recommend_content_type", type);
            jsonObject.put("recommend_content", communityName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_FOLLOW_SORT_RECOMMEND_FOLLOW_CLICK, jsonObject,
                EVENT_GROUNDGLASS_FOLLOW_SORT_RECOMMEND_FOLLOW_CLICK);
    }

    // 云挂机-退出挂机-弹窗-浏览量
    private static final String EVENT_GOUUDANG_CLOUDIDLE_ABORT_POP_PAGEVIEW =
            "cloudidle_abort_pop_pageview";

    private static final String EVENT_GROUNDGLASS_CLOUDIDLE_ABORT_POP_PAGEVIEW =
            "云挂机-退出挂机-弹窗-浏览量";

    public static void reportCloudIdleAbortPopView(String gameId, String gameName,
                                                   String cloudIdleStatus, String plantName) {
        // Like the confirm report, only JSONException is caught, so other runtime exceptions reach
        // the caller.
        JSONObject jsonObject = buildGameJson(gameId, gameName);

        try {
            jsonObject.put("cloudidle_status", cloudIdleStatus);
            jsonObject.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_CLOUDIDLE_ABORT_POP_PAGEVIEW,
                jsonObject, EVENT_GROUNDGLASS_CLOUDIDLE_ABORT_POP_PAGEVIEW);
    }

    // 社区-发帖-添加图片-添加成功-数据量
    private static final String EVENT_GOUUDANG_POST_ADD_PIC_SUCCESS_CLICK =
            "community_Post_addPic_success_click";

    private static final String EVENT_GROUNDGLASS_POST_ADD_PIC_SUCCESS_CLICK =
            "社区-发帖-添加图片-添加成功-数据量";

    public static void reportPostAddPicSuccess(String communityId, String gameId, String circleId, String postType) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("community_ID", communityId);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("publish_topic_type", postType);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_POST_ADD_PIC_SUCCESS_CLICK,
                jsonObject, EVENT_GROUNDGLASS_POST_ADD_PIC_SUCCESS_CLICK);
    }

    // 社区-帖子详情-点赞-点击量
    private static final String EVENT_GOUUDANG_CARD_LIKE_CLICK =
            "community_card_like_click_count";

    private static final String EVENT_GROUNDGLASS_CARD_LIKE_CLICK =
            "社区-帖子详情-点赞-点击量";

    /**
     * targetId is a long and is handed to fillCommunityParams with the community ids.
     */
    public static void reportCardLikeClick(long targetId, String gameId, String communityId,
                                           String circleId, int viewState, String commentId, int commentType,
                                           int orderType) {
        JSONObject jsonObject = new JSONObject();

        try {
            // fillCommunityParams runs first, so if it throws, none of the comment fields below
            // are added.
            fillCommunityParams(jsonObject, targetId, gameId, communityId, circleId);
            jsonObject.put("comment_ID", commentId);
            jsonObject.put("community_pageview_state", viewState);
            // commentType goes out as reply_type, and orderType as
            // community_cardDetails_clickPosition.
            jsonObject.put("reply_type", commentType);
            jsonObject.put("community_cardDetails_clickPosition", orderType);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_CARD_LIKE_CLICK,
                jsonObject, EVENT_GROUNDGLASS_CARD_LIKE_CLICK);
    }

    // 社区-帖子列表-用户头像-点击量
    private static final String EVENT_GOUUDANG_POST_LIST_USER_AVATAR_CLICK =
            "community_postList_uesr_click_count";

    private static final String EVENT_GROUNDGLASS_POST_LIST_USER_AVATAR_CLICK =
            "社区-帖子列表-用户头像-点击量";

    /**
     * Ten arguments map one-to-one to keys. cardId is put after the decoration status, but key
     * order in the payload has no effect.
     */
    public static void reportPostListUserAvatarClick(String communityId, String communityName,
                                                     String circleId, String plateId, String cardId,
                                                     String userId, String userName,
                                                     int authStatus, int decorateStatus,
                                                     String pageName) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("community_ID", communityId);
            jsonObject.put("community_name", communityName);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("Plate_ID", plateId);
            // userId is reported under user_openID.
            jsonObject.put("user_openID", userId);
            jsonObject.put("user_nickname", userName);
            jsonObject.put("authenticate_status", authStatus);
            jsonObject.put("frame_dress_status", decorateStatus);
            jsonObject.put("community_card_ID", cardId);
            jsonObject.put("CommunityPage_name", pageName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_POST_LIST_USER_AVATAR_CLICK,
                jsonObject, EVENT_GROUNDGLASS_POST_LIST_USER_AVATAR_CLICK);
    }

    // 游戏详情页-标签-点击数
    private static final String EVENT_GOUUDANG_GAME_DETAIL_LABEL_CLICK =
            "detailspage_label_click";

    private static final String EVENT_GROUNDGLASS_GAME_DETAIL_LABEL_CLICK =
            "游戏详情页-标签-点击数";

    /**
     * gameId is a string here and is stored as given.
     */
    public static void reportGameDetailLabelClick(String labelName, String gameId, String gameName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_label_name", labelName);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("game_name", gameName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_GAME_DETAIL_LABEL_CLICK,
                jsonObject, EVENT_GROUNDGLASS_GAME_DETAIL_LABEL_CLICK);
    }

    // 添加的表情包-完成-点击量
    private static final String EVENT_GOUUDANG_EMOTICONS_FINISH_CLICK =
            "Emoticons_finish_click_count";

    private static final String EVENT_GOUUDANG_EMOTICONS_FINISH_CLICK_COPY =
            "添加的表情包-完成-点击量";

    /**
     * The payload is only the IM info and source type, with no event-specific fields.
     */
    public static void reportEmoticonFinishClick() {
        JSONObject jsonObject = new JSONObject();

        try {
            putImInfo(jsonObject, getNimTokenB(), getNimTokenC());
            putSourceType(jsonObject);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_EMOTICONS_FINISH_CLICK,
                jsonObject, EVENT_GOUUDANG_EMOTICONS_FINISH_CLICK_COPY);
    }

    // H5游戏-游戏右上角-收起按钮-点击量
    private static final String EVENT_GOUUDANG_H5_GAME_RIGHT_CORNER_COLLAPSE_CLICK =
            "h5game_rightCorner_reduce_count";

    private static final String EVENT_GROUNDGLASS_H5_GAME_RIGHT_CORNER_COLLAPSE_CLICK =
            "H5游戏-游戏右上角-收起按钮-点击量";

    /**
     * game_ID is sent as text, for example 3 becomes "3".
     */
    public static void reportRightCornerCollapseClick(int gameId, String gameName) {
        trackEventWithData(EVENT_GOUUDANG_H5_GAME_RIGHT_CORNER_COLLAPSE_CLICK, buildGameJson(gameId+"", gameName),
                EVENT_GROUNDGLASS_H5_GAME_RIGHT_CORNER_COLLAPSE_CLICK);
    }

    // 首页弹窗-点击数
    private static final String EVENT_GOUUDANG_HOME_POP_CLICK =
            "home_voucher_click_count";

    private static final String EVENT_GROUNDGLASS_HOME_POP_CLICK =
            "首页弹窗-点击数";

    /**
     * The properties come entirely from buildPopupProps for the given PopBean.
     */
    public static void reportHomePopupClick(PopBean popBean) {
        trackEventWithData(EVENT_GOUUDANG_HOME_POP_CLICK, buildPopupProps(popBean),
                EVENT_GROUNDGLASS_HOME_POP_CLICK);
    }

    // 游戏群聊-群成员列表-浏览量
    private static final String EVENT_GOUUDANG_IM_GROUP_MEMBER_DETAILS_PAGEVIEW =
            "im_group_member_details_pageview_count";

    private static final String EVENT_GROUNDGLASS_IM_GROUP_MEMBER_DETAILS_PAGEVIEW =
            "游戏群聊-群成员列表-浏览量";

    /**
     * Sends the same two fields as reportGroupBulletinPageView, under a different event.
     */
    public static void reportGroupMemberListPageView(String groupId, String groupName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("im_ID", groupId);
            jsonObject.put("im_name", groupName);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_IM_GROUP_MEMBER_DETAILS_PAGEVIEW,
                jsonObject, EVENT_GROUNDGLASS_IM_GROUP_MEMBER_DETAILS_PAGEVIEW);
    }

    // 游戏群聊-快捷栏-预约/下载弹窗-点击量
    private static final String EVENT_GOUUDANG_IM_SHORTCUT_BAR_DOWNLOAD_POPUPS_CLICK =
            "im_shortcutbar_download_popups_click_count";

    private static final String EVENT_GROUNDGLASS_IM_SHORTCUT_BAR_DOWNLOAD_POPUPS_CLICK =
            "游戏群聊-快捷栏-预约/下载弹窗-点击量";

    /**
     * @param isSignupSuccess 为null时不上传报名结果
     */
    public static void reportShortcutBarDownloadPopupClick(String groupId, String groupName,
                                                           String shortcutBarName, boolean isSignupDownload, String gameNames,
                                                           Boolean isSignupSuccess) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("im_ID", groupId);
            jsonObject.put("im_name", groupName);
            jsonObject.put("shortcutbar_name", shortcutBarName);

            // game_ID carries the gameNames string passed in.
            jsonObject.put("game_ID", gameNames);
            // A primitive boolean always yields 1 or 0, so this field is always present.
            jsonObject.put("signup_download_result", isSignupDownload ? 1 : 0);
            // The Boolean is unboxed only after the null check. When it is null, signup_result is
            // left out, as the javadoc states.
            if (null != isSignupSuccess) {
                jsonObject.put("signup_result", isSignupSuccess ? 1 : 0);
            }
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_IM_SHORTCUT_BAR_DOWNLOAD_POPUPS_CLICK,
                jsonObject, EVENT_GROUNDGLASS_IM_SHORTCUT_BAR_DOWNLOAD_POPUPS_CLICK);
    }

    /**
     * Passes empty strings for the two trailing arguments, so they are sent as "" rather than
     * being omitted the way null would be.
     */
    public static void reportWithEmptyExtras(String classifyName, int classifyId, int sort) {
        reportClassifyGameListClick(classifyName, classifyId, sort, "", "");
    }

    // 消息中心-互动消息列表页-回复-点击量
    private static final String EVENT_GOUUDANG_MESSAGE_INTERACTIVE_REPLY_CLICK =
            "message_interactive_reply_click_count";

    private static final String EVENT_GROUNDGLASS_MESSAGE_INTERACTIVE_REPLY_CLICK =
            "消息中心-互动消息列表页-回复-点击量";

    /**
     * The payload is built by buildInteractiveMessageJson from the type, id and reply text.
     */
    public static void reportInteractiveReplyClick(int type, String id, String replyContent) {
        trackEventWithData(EVENT_GOUUDANG_MESSAGE_INTERACTIVE_REPLY_CLICK,
                buildInteractiveMessageJson(type, id, replyContent),
                EVENT_GROUNDGLASS_MESSAGE_INTERACTIVE_REPLY_CLICK);
    }

    // 新人任务-悬浮球-点击数
    private static final String EVENT_GOUUDANG_NEWTASK_BALL_CLICK =
            "newtask_ball_click";

    private static final String EVENT_GROUNDGLASS_NEWTASK_BALL_CLICK =
            "新人任务-悬浮球-点击数";

    /**
     * No source type is added to this event.
     */
    public static void reportNewTaskBallClick(String ballName, String activityName) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("ball_source_name", ballName);
            jsonObject.put("activity_name", activityName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_NEWTASK_BALL_CLICK,
                jsonObject, EVENT_GROUNDGLASS_NEWTASK_BALL_CLICK);
    }

    // 个人主页-收藏-进入圈子-点击量
    private static final String EVENT_GOUUDANG_COLLECT_ENTER_COMMUNITY_CLICK =
            "profile_collect_enterCommunity_click";

    private static final String EVENT_GROUNDGLASS_COLLECT_ENTER_COMMUNITY_CLICK =
            "个人主页-收藏-进入圈子-点击量";

    /**
     * Sends the collect-card fields plus circle and game ids. originUser again goes to
     * user_page_type.
     */
    public static void reportCollectEnterCommunityClick(String collectType, String cardId,
                                                        String communityId, String communityName,
                                                        String circleId, String circleName,
                                                        String gameId, String gameName,
                                                        String originUser) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("collect_type", collectType);
            jsonObject.put("community_ID", communityId);
            jsonObject.put("community_name", communityName);
            jsonObject.put("community_card_ID", cardId);
            jsonObject.put("circle_id", circleId);
            jsonObject.put("circle_name", circleName);
            jsonObject.put("game_ID", gameId);
            jsonObject.put("game_name", gameName);
            jsonObject.put("user_page_type", originUser);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData(EVENT_GOUUDANG_COLLECT_ENTER_COMMUNITY_CLICK,
                jsonObject, EVENT_GROUNDGLASS_COLLECT_ENTER_COMMUNITY_CLICK);
    }

    // 分享浮层-浏览量
    private static final String EVENT_GOUUDANG_SHARE_ACTIONSHEET_PAGEVIEW =
            "share_actionsheet_pageview_count";

    private static final String EVENT_GOUUDANG_SHARE_ACTIONSHEET_PAGEVIEW_COPY =
            "分享浮层-浏览量";

    /**
     * contentType is an int and shareContent a string. A null shareContent omits share_content.
     */
    public static void reportShareSheetPageView(int contentType, String shareContent) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("share_content_type", contentType);
            jsonObject.put("share_content", shareContent);
        } catch (Exception e) {
            // nothing
        }

        trackEventWithData(EVENT_GOUUDANG_SHARE_ACTIONSHEET_PAGEVIEW,
                jsonObject, EVENT_GOUUDANG_SHARE_ACTIONSHEET_PAGEVIEW_COPY);
    }
}
