package com.dalsalor.common.utils;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.ggsm.NimGameShareInfo;
import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.manager.UserManager;

import kotlin.Pair;
import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static analytics reporters. Each method builds a JSONObject of event properties and hands it to
 * trackEventWithData together with an event key and a readable label. A failure while filling the
 * properties is caught inside the method, so the event is still sent with whatever fields were
 * written before the failure.
 */
public class GGSMD {

    /**
     * 追加 IM 信息字段
     */
    public static JSONObject addImInfo(String imId, String imName, JSONObject json) {
        // The JSONObject passed in is changed in place and then returned. Callers may ignore the
        // return value, and reportRedEnvelopeView does exactly that.
        try {
            json.put("im_ID", imId);
            json.put("im_name", imName);
        } catch (JSONException e) {
            // If a put fails, the exception is only printed and the same object is returned.
            // Fields put before the failure stay in it.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 【appBottomBar_recommend】APP底部栏社区-话题卡片-投票按钮-点击量
     */
    public static void reportVoteButtonClick(String firstPageName, String topicCardName,
                                             String communityId, String gameId, String circleId, String communityCardId,
                                             int voteType, String voteOptionsResult) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("firstPage_name", firstPageName);
            builder.put("community_ID", communityId);
            builder.put("game_ID", gameId);
            builder.put("circle_id", circleId);
            builder.put("community_card_ID", communityCardId);
            builder.put("vote_type", voteType);
            // 可选字段：topic_card_name 为空则不加入
            if (!TextUtils.isEmpty(topicCardName)) {
                builder.put("topic_card_name", topicCardName);
            }
            builder.put("vote_options_result", voteOptionsResult);
            // The source type is added last, after all event-specific fields. A failure in any
            // earlier put skips it.
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try block, so a partial payload is still reported when one of the
        // puts above fails.
        trackEventWithData("appBottomBar_recommend_voteButton_click_count", builder,
                "APP底部栏社区-话题卡片-投票按钮-点击量");
    }

    /**
     * 【cloudidle_service】云挂机-客服入口-点击量
     */
    public static void reportCloudIdleServiceClick() {
        // This event carries no properties, but an empty object is passed so it goes through the
        // same data-carrying path as the other events.
        JSONObject json = new JSONObject();
        trackEventWithData("cloudidle_service_count", json,
                "云挂机-客服入口-点击量");
    }

    /**
     * 【community_Post_editVote_optionType】社区-发帖-编辑投票页-单选/多选弹窗-曝光量
     */
    public static void reportPostEditVoteOptionType(String communityId, String gameId, String circleId) {
        JSONObject builder = new JSONObject();
        try {
            // The three edit-vote events (option type, save and time) send the same community,
            // game and circle fields plus the source type.
            builder.put("community_ID", communityId);
            builder.put("game_ID", gameId);
            builder.put("circle_id", circleId);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_optionType_view", builder,
                "社区-发帖-编辑投票页-单选/多选弹窗-曝光量");
    }

    /**
     * 【community_manage_reply_more】社区-帖子详情-回复-更多图标-点击量
     */
    public static void reportReplyMoreClick(long gameId, String communityId, String replyTime,
                                            long publicationId, int userType) {
        JSONObject builder = new JSONObject();
        try {
            // null is passed for the third community parameter because this event has no value for
            // it. The reply time goes in the last slot.
            fillCommunityParams(builder, gameId, communityId, null, replyTime);
            builder.put("publication_id", publicationId);
            builder.put("community_user_type", userType);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_manage_reply_more_count", builder,
                "社区-帖子详情-回复-更多图标-点击量");
    }

    /**
     * 【detailspage_billboard】游戏详情页-榜单-点击数
     */
    public static void reportLeaderboardClick(String leaderboardName, String gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("leaderboard_name", leaderboardName);
            builder.put("game_ID", gameId);
            builder.put("game_name", gameName);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_billboard_click", builder, "游戏详情页-榜单-点击数");
    }

    /**
     * 【detailspage_video_sound】游戏详情页-游戏视频声音-点击数
     */
    public static void reportVideoSoundClick(Integer pageGameId, String gameName, String videoType) {
        JSONObject builder = new JSONObject();
        try {
            // pageGameId is a boxed Integer. With org.json, putting a null value removes the key,
            // so a null id leaves page_game_ID out of the payload instead of sending null.
            builder.put("page_game_ID", pageGameId);
            builder.put("game_name", gameName);
            builder.put("video_type", videoType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_video_sound_click", builder, "游戏详情页-游戏视频声音-点击数");
    }

    /**
     * 【gameload_pauseload_button】游戏下载安装-暂停下载
     */
    public static void reportPauseDownloadClick(DownloadEntity download) {
        // The payload comes entirely from the download entity. No source or network fields are
        // added for a pause.
        trackEventWithData("gameload_pauseload_button_click_count", buildDownloadEventParams(download),
                "游戏下载安装-暂停下载");
    }

    /**
     * 【home_cardlist_topicpage】首页-内容卡片-专题-曝光量
     */
    public static void reportTopicCardExposure(String cardName, int cardId, String topicId, String topicName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("card_name", cardName);
            builder.put("card_ID", cardId);
            builder.put("topic_ID", topicId);
            builder.put("topic_name", topicName);
        } catch (Exception e) {
        }
        trackEventWithData("home_cardlist_topicpage_Exposure_count", builder, "首页-内容卡片-专题-曝光量");
    }

    /**
     * 【im_RedEnvelope】游戏群聊-红包-曝光量
     */
    public static void reportRedEnvelopeView(String imId, String imName, int redEnvelopeType, int redEnvelopeState, int redEnvelopeId, String rsubEdEnvelopeId) {
        JSONObject builder = new JSONObject();
        try {
            // The return value is not needed here, because addImInfo writes im_ID and im_name
            // straight into builder.
            addImInfo(imId, imName, builder);
            builder.put("red_envelope_type", redEnvelopeType);
            builder.put("red_envelope_state", redEnvelopeState);
            builder.put("red_envelope_id", redEnvelopeId);
            builder.put("rsub_ed_envelope_id", rsubEdEnvelopeId);
        } catch (Exception e) {
        }
        trackEventWithData("im_RedEnvelope_view", builder, "游戏群聊-红包-曝光量");
    }

    /**
     * 【im_messgae_change_post】游戏群聊-消息_快速转帖-点击量
     */
    public static void reportMessageChangePost(String chatName, String chatId, String messageId) {
        // buildImInfo supplies the chat id and name. message_id is then added to the same object.
        JSONObject json = buildImInfo(chatId, chatName);
        try {
            json.put("message_id", messageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("im_messgae_change_post_count", json, "游戏群聊-消息_快速转帖-点击量");
    }

    /**
     * 【index_bookingGame_booking】首页-预约榜-预约-点击数
     */
    public static void reportBookingClick(GameInfoResult.DataBean gameInfo) {
        // The payload comes entirely from the game info bean. The three booking-list events share
        // this builder and differ only in key and label.
        trackEventWithData("index_bookingGame_booking_click", buildGameInfoJson(gameInfo),
                "首页-预约榜-预约-点击数");
    }

    /**
     * 【moneyrecharge_recharge_count】平台币充值-充值数量-点击数
     */
    public static void reportRechargeCountClick(int rechargeCount) {
        JSONObject builder = new JSONObject();
        try {
            // This is the only property of the recharge event. The count is sent as the raw int.
            builder.put("recharge_count", rechargeCount);
        } catch (Exception e) {
        }
        trackEventWithData("moneyrecharge_recharge_count_button_click_count", builder,
                "平台币充值-充值数量-点击数");
    }

    /**
     * 【mygame_tool_cloudidle】我的游戏-工具-挂机-点击量
     */
    public static void reportMyGameCloudIdleClick() {
        JSONObject builder = new JSONObject();
        // The empty payload is intentional: the event is counted without any properties.
        trackEventWithData("mygame_tool_cloudidle_count", builder, "我的游戏-工具-挂机-点击量");
    }

    /**
     * 【personal_count】个人中心-点击量
     */
    public static void reportPersonalCountClick() {
        JSONObject builder = new JSONObject();
        // This uses the same empty-object pattern as the other property-less events.
        trackEventWithData("personal_count", builder, "个人中心-点击量");
    }

    /**
     * 【profile_tab_view】个人主页-tab栏-浏览量
     */
    public static void reportProfileTabView(String profileTab, String userPageType) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("profile_tab_name", profileTab);
            builder.put("user_page_type", userPageType);
        } catch (Exception e) {
        }
        trackEventWithData("profile_tab_view", builder, "个人主页-tab栏-浏览量");
    }

    /**
     * 【smallgame_gift_click】小游戏-礼包-按钮-点击量
     */
    public static void reportSmallGameGiftClick(int gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_ID", gameId);
            builder.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_gift_click_count", builder, "小游戏-礼包-按钮-点击量");
    }

    /**
     * 【version_update_popup_complete_download】版本更新弹窗-完成下载
     */
    public static void reportVersionUpdateDownloadComplete(CheckVerData checkVerData) {
        // The complete-download and install-click events share the same version info payload from
        // buildUpdateVersionInfo.
        trackEventWithData("version_update_popup_complete_download", buildUpdateVersionInfo(checkVerData),
                "版本更新弹窗-完成下载");
    }

    /**
     * 追加游戏包大小字段
     */
    public static void putGamePackageSize(JSONObject json, Long packageSize) {
        try {
            // formatSize turns the raw size into the reported string. Any JSONException is printed
            // and the json is left without game_package_size.
            json.put("game_package_size", formatSize(packageSize));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 【appBottomBar_recommend】APP底部栏社区-话题卡片-投票选项-点击量
     */
    public static void reportVoteOptionsClick(String firstPageName, String topicCardName,
                                              String communityId, String gameId, String circleId, String communityCardId,
                                              String voteOptionsName, int voteStatus) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("firstPage_name", firstPageName);
            builder.put("community_ID", communityId);
            builder.put("game_ID", gameId);
            builder.put("circle_id", circleId);
            builder.put("community_card_ID", communityCardId);
            // The option name goes under vote_options here. The vote button event uses
            // vote_options_result instead.
            builder.put("vote_options", voteOptionsName);
            builder.put("vote_status", voteStatus);
            // 可选字段：topic_card_name 为空则不加入
            if (!TextUtils.isEmpty(topicCardName)) {
                builder.put("topic_card_name", topicCardName);
            }
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_voteOptions_click_count", builder,
                "APP底部栏社区-话题卡片-投票选项-点击量");
    }

    /**
     * 【cloudidle_swap_close】云挂机-更换游戏页-关闭-点击量
     */
    public static void reportCloudIdleSwapCloseClick() {
        JSONObject builder = new JSONObject();
        // There are no properties and no source type. Only the event key and label are sent.
        trackEventWithData("cloudidle_swap_close_click", builder, "云挂机-更换游戏页-关闭-点击量");
    }

    /**
     * 【community_Post_editVote_save】社区-发帖-编辑投票页-保存-点击量
     */
    public static void reportPostEditVoteSaveClick(String communityId, String gameId, String circleId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("community_ID", communityId);
            builder.put("game_ID", gameId);
            builder.put("circle_id", circleId);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_save_click_count", builder,
                "社区-发帖-编辑投票页-保存-点击量");
    }

    /**
     * 【community_messgae】社区-消息icon-点击量
     */
    public static void reportCommunityMessageClick(String communityId, String gameId, String circleId,
                                                   Integer messageTipsType, String subscriptName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("community_ID", communityId);
            builder.put("game_ID", gameId);
            builder.put("circle_id", circleId);
            // messageTipsType is boxed. When it is null, message_tips_type is missing from the
            // payload rather than sent as an empty value.
            builder.put("message_tips_type", messageTipsType);
            builder.put("subscript_name", subscriptName);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_messgae_count", builder, "社区-消息icon-点击量");
    }

    /**
     * 【detailspage_comment_pageview】游戏详情页-看评价页-浏览量
     */
    public static void reportCommentPageView(String gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_name", gameName);
            builder.put("game_ID", gameId);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_comment_pageview_count", builder, "游戏详情页-看评价页-浏览量");
    }

    /**
     * 【detailspage_writecomment_button】游戏详情页-写评价-点击数
     */
    public static void reportWriteCommentClick(String gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_name", gameName);
            builder.put("game_ID", gameId);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_writecomment_button_click_count", builder, "游戏详情页-写评价-点击数");
    }

    /**
     * 【gameload_startload_button】游戏下载安装-开始下载
     */
    public static void reportStartDownloadClick(DownloadEntity download, String downloadSource) {
        // The download parameters are built first and then extended with the start source. Only
        // this event carries gameload_start_source.
        JSONObject startDownloadObj = buildDownloadEventParams(download);
        try {
            startDownloadObj.put("gameload_start_source", downloadSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Network environment fields are added after the source. A JSONException on the source put
        // is caught above, so they are still added.
        addNetworkEnv(startDownloadObj);
        // The start-download event carries the download params, the start source and the network
        // env. The pause event carries the download params only.
        trackEventWithData("gameload_startload_button_click_count", startDownloadObj, "游戏下载安装-开始下载");
    }

    /**
     * 【home_category_page_guide_card_label】首页-分类页引导卡片-标签点击数
     */
    public static void reportGuideCardLabelClick(int homeCardType, int cardId, String cardName, String classifyLabelID, String classifyLabelName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("home_card_type", homeCardType);
            builder.put("card_ID", cardId);
            builder.put("card_name", cardName);
            builder.put("classify_label_ID", classifyLabelID);
            builder.put("classify_label_name", classifyLabelName);
        } catch (Exception e) {
        }
        trackEventWithData("home_category_page_guide_card_label_click", builder,
                "首页-分类页引导卡片-标签点击数");
    }

    /**
     * 【im_activityTc】游戏群聊-热门活动弹窗-曝光量
     */
    public static void reportImActivityTcExposure(String toChatId, String toChatName, int type) {
        JSONObject builder = new JSONObject();
        try {
            // im_ID and im_name are written directly here rather than through addImInfo, but under
            // the same keys.
            builder.put("im_ID", toChatId);
            builder.put("im_name", toChatName);
            builder.put("exposure_method", type);
            // 添加游戏群聊用户状态 1=游客 2=已登录
            builder.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
        } catch (Exception e) {
        }
        trackEventWithData("im_activityTc_count", builder, "游戏群聊-热门活动弹窗-曝光量");
    }

    /**
     * 【im_messgae_change_post_popups】游戏群聊-消息-转帖-确认弹窗-点击量
     */
    public static void reportMessageChangePostPopups(String chatName, String chatId, String messageId, int intoCommunity, boolean confirm) {
        // This uses the same base as reportMessageChangePost, with the popup result fields added
        // on top.
        JSONObject json = buildImInfo(chatId, chatName);
        try {
            json.put("message_id", messageId);
            // click_result is 1 when the user confirmed and 2 otherwise, not 0. For example,
            // confirm = false is sent as 2.
            json.put("click_result", confirm ? 1 : 2);
            json.put("into_community", intoCommunity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("im_messgae_change_post_popups_count", json, "游戏群聊-消息-转帖-确认弹窗-点击量");
    }

    /**
     * 【index_bookingGame_gameContiDown】首页-预约榜-游戏下载-继续下载-点击数
     */
    public static void reportBookingContinueDownloadClick(GameInfoResult.DataBean gameInfo) {
        trackEventWithData("index_bookingGame_gameContiDown_click", buildGameInfoJson(gameInfo),
                "首页-预约榜-游戏下载-继续下载-点击数");
    }

    /**
     * 【search_hotclassify_click】搜索-搜索页-热门游戏分类-点击数
     */
    public static void reportHotClassifyClick(int classifyId, String classifyName, int position, Boolean isHasFilter) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("classify_ID", classifyId);
            builder.put("classify_name", classifyName);
            // This key carries the click position, not a classify id.
            builder.put("search_hotclassify", position);
            // isHasFilter is a Boolean that gets unboxed here. If it is null, the
            // NullPointerException is caught by the catch below. The event is then sent with the
            // classify fields but without current_search_page_name.
            builder.put("current_search_page_name", isHasFilter ? "搜索页" : "搜索无结果页");
        } catch (Exception e) {
        }
        trackEventWithData("search_hotclassify_click_count", builder, "搜索-搜索页-热门游戏分类-点击数");
    }

    /**
     * 【networkpic_add_click】网络热图页面-添加-点击量
     */
    public static void reportNetworkPicAddClick(String imId, String imName, int networkPicTypeId, int networkPicId, boolean isAdd) {
        JSONObject builder = new JSONObject();
        try {
            // 网络热图类别ID
            builder.put("networkpicType_id", networkPicTypeId);
            // 是否添加 1=是，0=否
            builder.put("add_status", isAdd ? 1 : 0);
            // 网络热图ID
            builder.put("emoticon_id", networkPicId);
            // IM fields are added after the picture fields. A failure in putImInfo skips
            // putSourceType, and the exception is swallowed silently.
            putImInfo(builder, imId, imName);
            putSourceType(builder);

        } catch (Exception e) {
        }
        trackEventWithData("networkpic_add_click_count", builder, "网络热图页面-添加-点击量");
    }

    /**
     * 【personal_coupon_click】个人中心-代金券入口-点击量
     */
    public static void reportPersonalCouponClick() {
        JSONObject builder = new JSONObject();
        try {
            // The source type is the only property of this event.
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_coupon_click_count", builder, "个人中心-代金券入口-点击量");
    }

    /**
     * 【profile_unfollow_click】个人主页-取消关注-点击量
     */
    public static void reportProfileUnfollowClick() {
        // This uses trackEvent rather than trackEventWithData, so no property object is built at
        // all.
        trackEvent("profile_unfollow_click", "个人主页-取消关注-点击量");
    }

    /**
     * 【smallgame_rebate_click】小游戏-返利-按钮-点击量
     */
    public static void reportSmallGameRebateClick(int gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_ID", gameId);
            builder.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_rebate_click_count", builder, "小游戏-返利-按钮-点击量");
    }

    /**
     * 【version_update_popup_install_button】版本更新弹窗-安装按钮-点击数
     */
    public static void reportVersionUpdateInstallClick(CheckVerData checkVerData) {
        trackEventWithData("version_update_popup_install_button_click_count", buildUpdateVersionInfo(checkVerData),
                "版本更新弹窗-安装按钮-点击数");
    }

    /**
     * 由键值对构建 JSON，参数为空时返回空对象
     */
    public static JSONObject buildJson(Pair<String, Object>... pairs) {
        JSONObject builder = new JSONObject();
        // A null or empty varargs array returns an empty object. Each pair's key and value are
        // copied as given.
        if (pairs != null && pairs.length != 0) {
            try {
                for (Pair<String, Object> pair : pairs) {
                    // The first pair whose put throws ends the loop. Pairs already written stay,
                    // and the remaining pairs are dropped. With org.json, a null key or a
                    // non-finite double throws here.
                    builder.put(pair.getFirst(), pair.getSecond());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An object is always returned, never null, even when a put failed.
        return builder;
    }

    /**
     * 【appBottomBar_slide_switch】APP底部栏社区-滑动切换页面-使用量
     */
    public static void reportSlideSwitchClick(String switchTo, String redDot) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("switch_to", switchTo);
            builder.put("red_dot", redDot);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_slide_switch_click", builder,
                "APP底部栏社区-滑动切换页面-使用量");
    }

    /**
     * 【cloudidle_swap_hangup】云挂机-更换游戏页-云挂机-点击量
     */
    public static void reportCloudIdleSwapHangupClick(String first, String second) {
        // The two strings are handed to buildGameParams unchanged, and their order matters to it.
        trackEventWithData("cloudidle_swap_hangup_click", buildGameParams(first, second),
                "云挂机-更换游戏页-云挂机-点击量");
    }

    /**
     * 【community_Post_editVote_time】社区-发帖-编辑投票页-截止时间弹窗-点击量
     */
    public static void reportPostEditVoteTimeClick(String communityId, String gameId, String circleId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("community_ID", communityId);
            builder.put("game_ID", gameId);
            builder.put("circle_id", circleId);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_time__click_count", builder,
                "社区-发帖-编辑投票页-截止时间弹窗-点击量");
    }

    /**
     * 【community_more_topic】社区-帖子详情页-更多话题-点击量
     */
    public static void reportMoreTopicClick(String gameId, String communityId, String circleId,
                                            String communityCardId, Integer pageviewState) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_ID", gameId);
            builder.put("community_card_ID", communityCardId);
            // pageviewState is boxed, so a null value drops community_pageview_state from the
            // payload.
            builder.put("community_pageview_state", pageviewState);
            builder.put("circle_id", circleId);
            builder.put("community_ID", communityId);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_more_topic_click_count", builder,
                "社区-帖子详情页-更多话题-点击量");
    }

    /**
     * 【detailspage_commentdetail_more】游戏详情页-评价详情页-右上角更多-点击量
     */
    public static void reportCommentDetailMoreClick(String gameId, String gameName, int evaluateId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_name", gameName);
            builder.put("game_ID", gameId);
            builder.put("evaluate_id", evaluateId);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_commentdetail_more_click_count", builder,
                "游戏详情页-评价详情页-右上角更多-点击量");
    }

    /**
     * 【detailspage_writecomment_change】游戏详情页-写评价页-换一换-点击量
     */
    public static void reportWriteCommentChangeClick(int gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_name", gameName);
            // game_ID is an int for this event but a String in the related comment events, so the
            // JSON value type differs between them.
            builder.put("game_ID", gameId);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_writecomment_change_count", builder,
                "游戏详情页-写评价页-换一换-点击量");
    }

    /**
     * 【gametrial_queue_download】云试玩-排队页-下载游戏-点击量
     */
    public static void reportTrialQueueDownloadClick(Integer gameId, String gameName) {
        JSONObject builder = new JSONObject();
        try {
            // gameId is boxed, so a null id drops game_ID from this payload.
            builder.put("game_ID", gameId);
            builder.put("game_name", gameName);
            putSourceType(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_queue_download_click", builder,
                "云试玩-排队页-下载游戏-点击量");
    }

    /**
     * 【home_category_page_guide_card_more】首页-分类页引导卡片-更多点击数
     */
    public static void reportGuideCardMoreClick(int homeCardType, int cardId, String cardName) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("home_card_type", homeCardType);
            builder.put("card_ID", cardId);
            builder.put("card_name", cardName);
        } catch (Exception e) {
        }
        trackEventWithData("home_category_page_guide_card_more_click", builder,
                "首页-分类页引导卡片-更多点击数");
    }

    /**
     * 【im_activity】游戏群聊-热门活动-点击量
     */
    public static void reportImActivityClick(String toChatId, String toChatName, String topicId) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("im_ID", toChatId);
            builder.put("im_name", toChatName);
            builder.put("topic_ID", topicId);
            // 添加游戏群聊用户状态 1=游客 2=已登录
            builder.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
        } catch (Exception e) {
        }
        trackEventWithData("im_activity_click_count", builder, "游戏群聊-热门活动-点击量");
    }

    /**
     * 【im_messgae_link_cancelDownload】游戏群聊-消息详情-游戏链接-取消下载量
     */
    public static void reportMessageLinkCancelDownloadClick(NimGameShareInfo shareInfo) {
        // The payload is derived entirely from the share info through buildGameShareParams.
        trackEventWithData("im_messgae_link_cancelDownload_click_count", buildGameShareParams(shareInfo),
                "游戏群聊-消息详情-游戏链接-取消下载量");
    }

    /**
     * 【index_bookingGame_gameDetail】首页-预约榜-预约游戏-游戏详情页-点击数
     */
    public static void reportBookingGameDetailClick(GameInfoResult.DataBean gameInfo) {
        trackEventWithData("index_bookingGame_gameDetail_click", buildGameInfoJson(gameInfo),
                "首页-预约榜-预约游戏-游戏详情页-点击数");
    }

    /**
     * 【detailspage_relategame_button】游戏详情页-相关游戏-点击数
     */
    public static void reportRelateGameClick(int gameId, String gameName, int place) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("game_ID", gameId);
            builder.put("game_name", gameName);
            builder.put("detailspage_relategame_place", place);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_relategame_button_click_count", builder,
                "游戏详情页-相关游戏-点击数");
    }

    /**
     * 【networkpic_largerImage_click】网络热图页面-长按查看大图-点击量
     */
    public static void reportNetworkPicLargerImageClick(String imId, String imName, int networkPicTypeId, int networkPicId) {
        JSONObject builder = new JSONObject();
        try {
            // 网络热图类别ID
            builder.put("networkpicType_id", networkPicTypeId);
            // 网络热图ID
            builder.put("emoticon_id", networkPicId);
            // The order matches reportNetworkPicAddClick: picture ids first, then IM info, then
            // the source type.
            putImInfo(builder, imId, imName);
            putSourceType(builder);
        } catch (Exception e) {
        }
        trackEventWithData("networkpic_largerImage_click_count", builder,
                "网络热图页面-长按查看大图-点击量");
    }

    /**
     * 【personal_information_card】个人资料卡片浮层-用户标签-点击量
     */
    public static void reportUserTagClick(Triple<Integer, Integer, String> userTag) {
        // The triple is converted into event fields by buildUserTagParams. No other properties are
        // added.
        trackEventWithData("personal_information_card_click_count", buildUserTagParams(userTag),
                "个人资料卡片浮层-用户标签-点击量");
    }
}
