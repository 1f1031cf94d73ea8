package com.dalsalor.common.utils;

import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

// Builds and sends tracking events for screens such as the my-game tab, community, chat and the home page.
public class EventTracker {

    /**
     * 我的游戏-浏览量
     *
     * @param type 我的游戏 tab
     */
    public static void reportMyGameTabView(int type) {
        // Failures while building the body are ignored, so the event is still sent with whatever
        // keys were added before the failure.
        JSONObject body = new JSONObject();
        try {
            body.put("mygame_tab", type);
        } catch (Exception ignored) {
        }
        // The mygame_tab value is sent as the int tab type given by the caller.
        trackEventWithData("mygame_pageview_count", body, "我的游戏-浏览量");
    }

    /**
     * Builds a new object holding the IM id, the IM name and a fixed sourceType of "app". Note
     * that the name comes before the id in the parameter list, the reverse of putImInfo.
     */
    public static JSONObject buildImInfo(String imName, String imID) {
        JSONObject data = new JSONObject();
        try {
            data.put("im_ID", imID);
            data.put("im_name", imName);
            // sourceType is written directly as "app" here instead of through putSourceType.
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
            // topic_card_name is added only for a non-empty name, so an empty string and null both
            // leave the key out rather than sending a blank value.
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
        // These events send an empty JSON object, so they carry no extra keys.
        trackEventWithData("cloudidle_free_define_count", new JSONObject(), "云挂机-试用弹窗-确认-点击量");
    }

    /**
     * 社区 - 发帖-选择论坛列表页-搜索-点击量
     */
    public static void reportCommunityPostChooseSearchClick() {
        JSONObject data = new JSONObject();
        try {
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
            data.put("game_ID", gameId);
            data.put("community_card_ID", communityCardId);
            // A null state leaves out community_pageview_state, because JSONObject.put with a null
            // value removes the key.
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
            body.put("Publication_type", publicationType);
            body.put("publication_id", publicationId);
            body.put("pic_count", picCount);
            body.put("evaluate_id", evaluateId);
            body.put("publish_status", publishStatus);
            // The boolean is sent as 1 or 0 instead of true or false.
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
            // cardlist_source_type is fixed at 0 for this click path before the recommend game
            // info is merged in.
            body.put("cardlist_source_type", 0);
        } catch (Exception ignored) {}
        // The recommend game info is filled after the card keys, so any key it shares with them
        // takes the value it writes.
        fillRecommendGameInfo(recommendResultBean, body);
        // This is sent through the home card-list exposure path, not through trackEventWithData,
        // so the event name comes from that method.
        reportHomeCardListExposure(body);
    }

    /**
     * 游戏群聊-红包弹窗-查看领取明细-点击量
     *
     * @param bean 红包
     */
    public static void reportRedEnvelopeDetailsClick(RedEnvelopeBean bean) {
        JSONObject json = buildRedEnvelopeJson(bean);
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
            // The IM keys and source type share one try block, so if putImInfo throws, sourceType
            // is left out but the event is still sent.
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
            data.put("im_ID", imId);
            data.put("im_name", imName);
            // This method and reportImDropoutClick both use the clearmessage_receive_result key
            // for their result value.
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
            // pay_type is sent as a string, for example 3 becomes "3", while recharge_count stays
            // a number.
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
            body.put("emoticon_id", emoticonId);
            // The emoticon id goes in first, then the IM keys and source type are added to the
            // same object.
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
            body.put("chatBubble_ID", chatBubbleId);
            body.put("chatBubble_name", chatBubbleName);
        } catch (Exception ignored) {}
        trackEventWithData("personal_account_myChatBubble_takeoff_click_count", body, "个人中心-账号信息-我的聊天气泡浮层-取消装扮-点击量");
    }

    /**
     * 点击 个人主页-更多 操作
     */
    public static void reportProfileMoreClick() {
        // This event is sent with trackEvent and carries no JSON data at all.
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
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
            body.put("mygame_tab", mygameType);
        } catch (Exception ignored) {
        }
        trackEventWithData("mygame_gamelist_click_count", body, "我的游戏-具体游戏-点击数");
    }

    /**
     * This writes im_ID and im_name into the given object and returns that same object, so calls
     * can be chained. It throws JSONException instead of catching it, so callers must handle it.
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
            // Same rule as the click event: a null or empty card name means no topic_card_name
            // key.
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
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", communityId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            // A null icon type leaves out community_icon_type, for the same reason.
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
            // The game id goes under page_game_ID here, not game_ID as in the other game events.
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
            // Unboxing the Boolean throws a NullPointerException when isGrabRedEnvelope is null.
            // Only JSONException is caught, so a null value ends the call before any event is
            // sent.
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
            // The exit result is stored under the same clearmessage_receive_result key that the
            // clear-messages event uses.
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
            body.put("frame_ID", frameId);
            body.put("frame_name", frameName);
        } catch (Exception ignored) {}
        trackEventWithData("personal_account_myframe_dress_click_count", body, "个人中心-账号信息-我的头像框浮层-装扮-点击量");
    }

    /**
     * 点击 个人主页-更多浮层-举报 操作
     */
    public static void reportProfileMoreFloatReportClick() {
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
            body.put("game_ID", gameId);
            body.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_desktop_failcancel_click", body, "小游戏-桌面-失败弹窗取消-点击量");
    }

    public static void reportUserLabelClick(Triple<Integer, Integer, String> labelData) {
        // The label triple is turned into JSON by buildTitleLabelJson before sending.
        trackEventWithData("userLabel_click_view", buildTitleLabelJson(labelData), "用户标签-点击量");
    }

    /**
     * Adds the install duration only when a download entity is given; a null entity leaves the
     * data unchanged and adds no key.
     */
    public static void putInstallDuration(JSONObject data, DownloadEntity downloadEntity) {
        if (downloadEntity != null) {
            try {
                // This reads the download manager through the application context and the entity's
                // URL, so it depends on the app having been set up first.
                long time = DownloadManager.getInstance(BTApp.getContext()).getStartTime(downloadEntity.getUrl());
                // The start time from the download manager is divided by 1000 as if it were
                // milliseconds, so 95000 gives 95. Integer division drops the remainder, so 95999
                // also gives 95.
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
            // Same rule as the like event: a null or empty card name means no topic_card_name key.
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
        // The base game keys come from buildGameJson, and cloudidle_status is added on top of
        // them.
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
        // The community card params are built as game, community, circle and card, which differs
        // from this method's own parameter order.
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
            // The Boolean is stored as-is, so the JSON value is true or false, not 1 or 0 as in
            // the other flag fields. A null isSuccess leaves the key out, because JSONObject.put
            // with a null value removes the key.
            body.put("whether_appointment_success", isSuccess);
            // The three reservation_source_1 keys are present only when trackData is given; with
            // no trackData the event has none of them.
            if (trackData != null) {
                body.put("reservation_source_1", trackData.getSource());
                body.put("reservation_source_1_name", trackData.getSourceName());
                body.put("reservation_source_1_id", trackData.getSourceId());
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
            // This reads from the bean directly, so a null bean fails here even if
            // buildRedEnvelopeJson accepted it. Only JSONException is caught, so that failure goes
            // to the caller.
            json.put("red_envelope_popup_source", bean.getOpenFormSource());
            // show_game is 1 when the bean carries a good-game value and 0 when it is null.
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
        // The base object from buildImInfo already holds im_ID, im_name and sourceType = "app".
        // The emoji and message keys are added on top of it.
        JSONObject json = buildImInfo(imName, imId);
        try {
            json.put("emoji_id", emojiId);
            json.put("message_id", messageId);
            // The event is sent from inside the try block. If adding either key throws, nothing is
            // reported at all, unlike the other methods here, which send whatever data they built.
            trackEventWithData("im_message_emoji_click", json, "游戏群聊-消息-表情-点击量");
        } catch (Exception ignored) {}
    }

}
