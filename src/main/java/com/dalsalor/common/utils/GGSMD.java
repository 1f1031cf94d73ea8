package com.dalsalor.common.utils;
import static com.dalsalor.common.utils.EventTracker.buildImInfo;
import static com.dalsalor.common.utils.EventTracker.buildGameInfoJson;
import static com.dalsalor.common.utils.EventTracker.putImInfo;
import static com.dalsalor.common.utils.EventTracker.buildGameJson;
import static com.dalsalor.common.utils.EventTracker.addSourceType;
import static com.dalsalor.common.utils.EventTracker.buildGameRecord;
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
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.bean.chart.VotePostBean;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.utils.StringUtils2;
import java.text.DecimalFormat;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.NetworkUtils;
import android.content.Context;
import com.dalsalor.yiyuan.main.download.report.ReportException;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.bugly.crashreport.CrashReport;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import com.dalsalor.yiyuan.bean.splash.ADData;
import java.util.Locale;
import androidx.annotation.Nullable;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import java.util.List;
import android.app.Activity;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import androidx.fragment.app.Fragment;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.utils.SafeNumberParser;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.manager.DiscountGameManager;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;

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
            json.put("game_package_size", formatMegabytes(packageSize));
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
        trackEventWithData("cloudidle_swap_hangup_click", buildGameJson(first, second),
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
        trackEventWithData("im_messgae_link_cancelDownload_click_count", buildNimShareJson(shareInfo),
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
        trackEventWithData("personal_information_card_click_count", buildTitleLabelJson(userTag),
                "个人资料卡片浮层-用户标签-点击量");
    }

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

    /**
     * Adds sourceType "app" and returns the same object it was given, so calls can be chained. A
     * JSONException is printed and not rethrown.
     */
    public static JSONObject putSourceType(JSONObject obj) {
        try {
            obj.put("sourceType", "app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    //游戏群聊-消息详情-链接-点击量
    public static void trackImShareLinkClick(String im_ID,
                                             String im_name,
                                             String yunxin_message_ID,
                                             String sender_ACCID,
                                             String sender_nickname,
                                             String sender_id,
                                             String shareContentType,
                                             String shareContent,
                                             int shareWay,
                                             Integer red_envelope_state,
                                             Integer messgae_label
    ) {
        // In the track methods, a failure while filling the object is swallowed and the event is
        // still sent with whatever fields were set before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            putSourceType(jsonObject);
            jsonObject.put("im_ID", im_ID);
            jsonObject.put("im_name", im_name);
            jsonObject.put("yunxin_message_ID", yunxin_message_ID);
            jsonObject.put("sender_ACCID", sender_ACCID);
            jsonObject.put("sender_nickname", sender_nickname);
            jsonObject.put("sender_id", sender_id);
            jsonObject.put("share_content_type", shareContentType);
            jsonObject.put("share_content", shareContent);
            // im_user_status is 2 when a user is logged in and 1 when not. The other events that
            // send this key use the same mapping.
            jsonObject.put("im_user_status", UserManager.Companion.getInstance().isLoggedIn() ? 2 : 1);
            jsonObject.put("share_way", shareWay);
            jsonObject.put("red_envelope_state", red_envelope_state);
            jsonObject.put("messgae_label", messgae_label);
        } catch (Exception ignored) {

        }
        trackEventWithData("im_messgae_link_click_count", jsonObject, "游戏群聊-消息详情-链接-点击量");
    }


    public static void trackBookingGamePauseClick(GameInfoResult.DataBean dataBean) {
        // All fields come from buildGameInfoJson applied to the detail bean.
        trackEventWithData("index_bookingGame_gamePause_click", buildGameInfoJson(dataBean), "首页-预约榜-游戏下载-暂停下载-点击数");
    }

    public static void trackCardTypeClick(String tab_name) {
        // Sent with an empty property object.
        JSONObject jsonObject = new JSONObject();
        trackEventWithData("card_bought_cardtype_click_count", jsonObject, "省钱卡-已开通-卡类型-点击数");
    }

    public static void trackCardListClick(int card_type, String card_name, int card_ID, int game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("card_type", card_type);
            jsonObject.put("card_name", card_name);
            jsonObject.put("card_ID", card_ID);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            jsonObject.put("cardlist_source_type", 1);
        } catch (Exception e) {
        }
        // The card list click is sent through reportHomeCardListExposure, not trackEventWithData.
        // cardlist_source_type is always 1 here.
        reportHomeCardListExposure(jsonObject);
    }

    //个人资料卡片浮层-取消关注-点击量
    public static void trackPersonalUnfollowClick() {
        JSONObject jsonObject = new JSONObject();
        try {
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_information_unfollow_click", jsonObject, "个人资料卡片浮层-取消关注-点击量");
    }

    public static void trackRecycleWindowClick(String game_ID, String game_name, int recycle_window_type, String recovery_income_two, int recovery_result_two) {
        // Starts from buildGameJson so game_ID and game_name are filled the same way as in the
        // other game events, then adds the popup fields.
        JSONObject jsonObject = buildGameJson(game_ID, game_name);
        try {
            jsonObject.put("recycle_window_type", recycle_window_type);
            jsonObject.put("recovery_income_two", recovery_income_two);
            jsonObject.put("recovery_result_two", recovery_result_two);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("recycle_window_click_count", jsonObject, "回收确认弹窗-点击数");
    }

    //小游戏SDK悬浮球-浏览量
    public static void trackSmallGameSdkViewAmount(int game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_sdk_view_amount", jsonObject, "小游戏-SDK悬浮球-浏览量");
    }

    //648代金券-去使用-点击数
    public static void trackVoucher648UsedClick(int game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            // current_page_name is fixed, because this event is only raised from the game detail
            // page.
            jsonObject.put("current_page_name", "游戏详情页");
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("voucher_648_used_click", jsonObject, "648代金券-去使用-点击数");
    }


    //百科-内容详情-返回-点击量
    public static void trackBaikeContentCancelClick(String contentcard_id, String contentcard_name, int game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentcard_id", contentcard_id);
            jsonObject.put("contentcard_name", contentcard_name);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            // sourceType is written directly with the same value putSourceType would add.
            jsonObject.put("sourceType", "app");
        } catch (Exception e) {
        }
        trackEventWithData("baike_contentPage_cancel_click_count", jsonObject, "百科-内容详情-返回-点击量");
    }

    //云挂机-教程入口-点击量
    public static void trackCloudIdleTextbookCount() {
        JSONObject jsonObject = new JSONObject();
        // Sent with an empty property object.
        trackEventWithData("cloudidle_textbook_count", jsonObject, "云挂机-教程入口-点击量");
    }

    //社区-发帖-编辑投票页-曝光量
    public static void trackCommunityEditVoteView(String community_ID, String game_ID, String circle_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID", community_ID);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("circle_id", circle_id);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_view", jsonObject, "社区-发帖-编辑投票页-曝光量");
    }


    //社区-帖子详情页-取消收藏-点击量
    public static void trackCommunityCancelCollectClick(long community_ID, String community_name, String community_card_ID, String circle_id, int community_pageview_state) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The shared community fields come first, and the page-view state and sourceType are
            // added after them.
            fillCommunityParams(jsonObject, community_ID, community_name, community_card_ID, circle_id);
            jsonObject.put("community_pageview_state", community_pageview_state);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_cancel_collect_click", jsonObject, "社区-帖子详情页-取消收藏-点击量");
    }

    //游戏详情页-看评价页-排序-点击数
    public static void trackDetailsCommentSortClick(String game_ID, String game_name, String comment_sort) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_name", game_name);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("comment_sort", comment_sort);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_commentsort_button_click_count", jsonObject, "游戏详情页-看评价页-排序-点击数");
    }

    //游戏详情页-写评价页-发表-点击数
    public static void trackWriteCommentPublishClick(String game_ID, String game_name, String pic_count, String evaluate_id, int publish_status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_name", game_name);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("pic_count", pic_count);
            jsonObject.put("evaluate_id", evaluate_id);
            jsonObject.put("publish_status", publish_status);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_writecomment_release_click_count", jsonObject, "游戏详情页-写评价页-发表-点击数");
    }

    //云试玩-SDK-完成下载-点击量
    public static void trackGameTrialCompleteDownloadClick(Integer game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_sdk_completedownload_click", jsonObject, "云试玩-SDK-完成下载-点击量");
    }

    //首页-活动浮栏-关闭-点击数
    public static void trackHomeFloatRailCloseClick(int activity_id, String activity_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("activity_name", activity_name);
        } catch (Exception e) {
        }
        trackEventWithData("home_float_rail_close_click", jsonObject, "首页-活动浮栏-关闭-点击数");
    }

    //游戏群聊-左下角攻略-点击量
    public static void trackImBaikeIconClick(String im_ID, String imName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", im_ID);
            jsonObject.put("im_name", imName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_baike_icon_click_count", jsonObject, "游戏群聊-左下角攻略-点击量");
    }

    //游戏群聊-消息详情-链接-曝光量
    public static void trackImMessageLinkExposure(String im_ID,
                                                  String im_name,
                                                  String yunxin_message_ID,
                                                  String sender_ACCID,
                                                  String sender_nickname,
                                                  String message_content,
                                                  String sender_id,
                                                  String shareContentType,
                                                  String shareContent,
                                                  int shareWay,
                                                  Integer messgae_label) {
        JSONObject jsonObject = new JSONObject();
        try {
            putSourceType(jsonObject);
            jsonObject.put("im_ID", im_ID);
            jsonObject.put("im_name", im_name);
            jsonObject.put("yunxin_message_ID", yunxin_message_ID);
            jsonObject.put("sender_ACCID", sender_ACCID);
            jsonObject.put("sender_nickname", sender_nickname);
            jsonObject.put("message_content", message_content);
            jsonObject.put("sender_id", sender_id);
            jsonObject.put("share_content_type", shareContentType);
            jsonObject.put("share_content", shareContent);
            jsonObject.put("im_user_status", UserManager.Companion.getInstance().isLoggedIn() ? 2 : 1);
            // A shareWay of 0 is reported as 1, so the exposure event never carries 0. The click
            // event reports shareWay exactly as passed.
            jsonObject.put("share_way", shareWay == 0 ? 1 : shareWay);
            jsonObject.put("messgae_label", messgae_label);
        } catch (Exception ignored) {

        }
        trackEventWithData("im_messgae_link_count", jsonObject, "游戏群聊-消息详情-链接-曝光量");
    }

    //首页-资讯BANNER-点击量
    public static void trackIndexInfoBannerClick(RecomTopResult.BannerListBean bannerListBean) {
        // Banner fields come from buildBannerParams. No sourceType is added here.
        trackEventWithData("index_infoBanner_click", buildBannerJson(bannerListBean), "首页-资讯BANNER-点击量");
    }

    //游戏详情页-充值返利入口-点击数
    public static void trackDetailsRebateButtonClick(String game_name, int game_ID, int game_welfare_amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_welfare_amount", game_welfare_amount);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_rebate_button_click_count", jsonObject, "游戏详情页-充值返利入口-点击数");
    }

    public static void trackNewDetailsCloseScreen(DownloadEntity gameInfoDownload, boolean backstage, boolean game_exists_type) {
        // The game id is turned into a string before buildGameJson, so game_ID goes out as text
        // here, not as a number.
        JSONObject jsonObject = buildGameJson("" + gameInfoDownload.getGameId(), gameInfoDownload.getGameName());
        try {
            addBackstageFlags(jsonObject, backstage, game_exists_type);
            // Package size and progress both come from getTotal(); progress divides by it, so a
            // total of 0 skips the division and reports the string "0".
            jsonObject.put("game_package_size", formatMegabytes(gameInfoDownload.getTotal()));
            long total = gameInfoDownload.getTotal();
            String progress = "0";
            if (total != 0) {
                // Progress is offset over total as a fraction, e.g. offset 512 and total 2048 give
                // 0.25.
                long percent = gameInfoDownload.getOffset() * 100 / total;
                float progressPercent = gameInfoDownload.getOffset() * 1f / total;
                DecimalFormat percentFormat = new DecimalFormat("0.00%");
                // The "0.00%" pattern multiplies by 100 and keeps two decimals, so 0.25 becomes
                // "25.00%" and 1/3 becomes "33.33%".
                progress = percentFormat.format(progressPercent);
            }
            jsonObject.put("load_progress", progress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("new_detailspage_close_screen_count", jsonObject, "新游戏下载安装-息屏");
    }

    //个人中心-消息中心-点击数
    public static void trackPersonalMessageClick() {
        JSONObject jsonObject = new JSONObject();
        try {
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_message_click_count", jsonObject, "个人中心-消息中心-点击数");
    }

    /**
     * Does nothing when initModel is null. Any failure partway keeps the fields already added, and
     * the exception is printed, not thrown.
     */
    public static void addAdvParams(JSONObject json, InitModel initModel) {
        if (initModel != null) {
            try {
                // Each adv_ field is written only when non-empty, so receivers see a missing key,
                // never an empty string.
                if (StringUtils2.isNotEmpty(initModel.getAdv_proPurpose())) {
                    json.put("adv_proPurpose", initModel.getAdv_proPurpose());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_return_oldDevice())) {
                    json.put("adv_return_oldDevice", initModel.getAdv_return_oldDevice());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_form_type())) {
                    json.put("adv_form_type", initModel.getAdv_form_type());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_payment_type())) {
                    json.put("adv_payment_type", initModel.getAdv_payment_type());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_return_amount())) {
                    json.put("adv_return_amount", initModel.getAdv_return_amount());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_return_payDdl())) {
                    json.put("adv_return_payDdl", initModel.getAdv_return_payDdl());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_return_dailyConversion())) {
                    json.put("adv_return_dailyConversion", initModel.getAdv_return_dailyConversion());
                }
                if (StringUtils2.isNotEmpty(initModel.getAdv_conversion_target())) {
                    json.put("adv_conversion_target", initModel.getAdv_conversion_target());
                }
                // Inventory entries are joined with a comma after each one, so ["a","b"] gives
                // "a,b," with a trailing comma. A null or empty list leaves the key out.
                if (initModel.getInventorys() != null && initModel.getInventorys().size() > 0) {
                    String adv_placeLocation = "";
                    for (int i = 0; i < initModel.getInventorys().size(); i++) {
                        adv_placeLocation = adv_placeLocation + initModel.getInventorys().get(i) + ",";
                    }
                    json.put("adv_placeLocation", adv_placeLocation);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //小游戏-SDK悬浮球-隐藏弹窗-浏览量
    public static void trackSmallGameSdkBallHideView(int game_ID, String game_name) {
        // buildGameJson takes the id as a string, so game_ID is sent as text here while
        // trackSmallGameSdkViewAmount sends it as a number.
        JSONObject jsonObject = buildGameJson(game_ID + "", game_name);
        trackEventWithData("smallgame_sdkball_hide_view", jsonObject, "小游戏-SDK悬浮球-隐藏弹窗-浏览量");
    }

    //代金券详情页浏览量
    public static void trackVoucherDetailsPageView(int game_ID, String game_name, int coupon_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coupon_ID", coupon_id);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("voucher_details_pageview_count", jsonObject, "代金券详情页浏览量");
    }

    /**
     * Builds the update-popup fields and returns them to the caller. Unlike the track methods, it
     * sends nothing itself.
     */
    public static JSONObject buildUpdateVersionInfo(CheckVerData result) {
        // Only must == 2 is labelled optional. Every other value, including unexpected ones, is
        // labelled as a forced update.
        String cancelable = result.getMust() == 2 ? "可选" : "强更";
        JSONObject object = new JSONObject();
        try {
            object.put("verson_renew_type", cancelable);
            object.put("update_version_number", result.getVersionName());
            //update_popup_type:wifi下自动下载 为1  非wifi 2
            int updatePopupType = result.isWifiStatus() ? 1 : 2;
            object.put("update_popup_type", updatePopupType);
        } catch (Exception e) {
        }
        return object;
    }

    //百科-内容详情-取消收藏
    public static void trackBaikeContentCancelCollect(String contentcard_id, String contentcard_name,
                                                      int game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentcard_id", contentcard_id);
            jsonObject.put("contentcard_name", contentcard_name);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            // This event uses addSourceType instead of putSourceType.
            addSourceType(jsonObject);
        } catch (Exception e) {
        }
        trackEventWithData("baike_contentPage_cancel_collect_click_count", jsonObject, "百科-内容详情-取消收藏-点击量");
    }


    //评论-调起键盘-表情面板-emoji-点击量
    public static void trackCommentEmojiClick(int attribution_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("attribution_type", attribution_type);
            putSourceType(jsonObject);
        } catch (Exception e) {
        }
        trackEventWithData("comment_Openkeyboard_alEmoji_click", jsonObject, "评论-调起键盘-表情面板-emoji-点击量");
    }

    //社区-发帖-同步到聊天频道-点击量
    public static void trackCommunityPublishImClick(String community_ID, String game_ID, String circle_id, String publish_topic_type, int vote_status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID", community_ID);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("circle_id", circle_id);
            jsonObject.put("publish_topic_type", publish_topic_type);
            jsonObject.put("vote_status", vote_status);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_publishIm_click", jsonObject, "社区-发帖-同步到聊天频道-点击量");
    }

    //社区-帖子详情页-取消关注-点击量
    public static void trackCommunityCancelFollowClick(String game_ID, String community_ID, String circle_id, String community_card_ID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("community_ID", community_ID);
            jsonObject.put("circle_id", circle_id);
            jsonObject.put("community_card_ID", community_card_ID);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_cancel_follow_click", jsonObject, "社区-帖子详情页-取消关注-点击量");
    }

    //游戏详情页-评价列表-用户信息-点击量
    public static void trackCommentUserInfoClick(int comment_ID, int game_ID, String game_name, String user_openID, String user_nickname, boolean authenticate_status, boolean frame_dress_status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment_ID", comment_ID);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            jsonObject.put("user_openID", user_openID);
            jsonObject.put("user_nickname", user_nickname);
            // Booleans are sent as 1 for true and 2 for false, never as JSON true or false.
            jsonObject.put("authenticate_status", authenticate_status ? 1 : 2);
            jsonObject.put("frame_dress_status", frame_dress_status ? 1 : 2);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_commentsort_comment_user_click_count", jsonObject, "游戏详情页-评价列表-用户信息-点击量");
    }

    //游戏详情页-写评价页-快速点评-点击量
    public static void trackWriteCommentReviewCount(int game_ID, String game_name, int commentwords_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_name", game_name);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("commentwords_type", commentwords_type);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_writecomment_review_count", jsonObject, "游戏详情页-写评价页-快速点评-点击量");
    }

    //云试玩-SDK-下载-点击量
    public static void trackGameTrialDownloadClick(Integer game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("gametrial_sdk_download_click", jsonObject, "云试玩-SDK-下载-点击量");

    }

    //首页-浮栏-曝光量
    public static void trackHomeFloatRailExposure(int activity_id, String activity_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("activity_name", activity_name);
        } catch (Exception e) {
        }
        trackEventWithData("home_float_rail_exposure_count", jsonObject, "首页-浮栏-曝光量");
    }

    //游戏群聊-左下角攻略-曝光量
    public static void trackImBaikeIconView(String im_ID, String imName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", im_ID);
            jsonObject.put("im_name", imName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_baike_icon_view", jsonObject, "游戏群聊-左下角攻略-曝光量");
    }

    //游戏群聊-消息详情-游戏链接-下载量
    public static void trackImGameLinkDownloadClick(NimGameShareInfo info) {
        // Properties come from buildShareInfoJson for the shared game.
        trackEventWithData("im_messgae_link_download_click_count", buildNimShareJson(info), "游戏群聊-消息详情-游戏链接-下载量");
    }

    //重点活动-通知气泡-浏览量
    public static void trackKeyActivityBubbleView(String key_activity_name, int activity_type, int bubble_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key_activity_name", key_activity_name);
            jsonObject.put("activity_type", activity_type);
            jsonObject.put("bubble_type", bubble_type);
        } catch (Exception e) {
        }
        trackEventWithData("key_activity_bubble_view", jsonObject, "重点活动-通知气泡-浏览量");
    }

    //游戏详情页-关注按钮-点击数
    public static void trackDetailsFollowButtonClick(String game_name, int game_ID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_follow_button_click_count", jsonObject, "游戏详情页-关注按钮-点击数");
    }

    //新游戏详情页-下载按钮-点击数
    public static void trackNewDetailsDownloadButtonClick(JSONObject jsonObject) {
        // The caller builds the whole property object, and it is sent unchanged.
        trackEventWithData("new_detailspage_download_button_click_count", jsonObject, "新游戏详情页-下载按钮-点击数");
    }


    //个人中心-我的游戏-点击数
    public static void trackPersonalMyGameClick(String myGame_type, String myGame_place, String game_ID, String game_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("myGame_type", myGame_type);
            jsonObject.put("myGame_place", myGame_place);
            jsonObject.put("game_ID", game_ID);
            jsonObject.put("game_name", game_name);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_mygame_click_count", jsonObject, "个人中心-我的游戏-点击数");
    }

    //预约游戏详情页-预约按钮-点击量
    public static void trackReservationButtonClick(int reservation_button, String reservation_event_id, String reservation_event_type, String reservation_sub_type, String reservation_event_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Reservation_Button starts with a capital letter, unlike the other keys in this
            // event.
            jsonObject.put("Reservation_Button", reservation_button);
            jsonObject.put("reservation_event_id", reservation_event_id);
            jsonObject.put("reservation_event_type", reservation_event_type);
            jsonObject.put("reservation_sub_type", reservation_sub_type);
            jsonObject.put("reservation_event_name", reservation_event_name);
            // Uses the same logged-in mapping as the chat events: 2 logged in, 1 not.
            jsonObject.put("im_user_status", UserManager.Companion.getInstance().isLoggedIn() ? 2 : 1);
        } catch (Exception e) {
        }
        trackEventWithData("Reservation_Reservationbutton_click_count", jsonObject, "预约游戏详情页-预约按钮-点击量");
    }

    //小游戏-隐藏弹窗-我知道-点击量
    public static void trackSmallGameSdkBallKnowClick(int game_ID, String game_name) {
        JSONObject jsonObject = buildGameJson(game_ID + "", game_name);
        trackEventWithData("smallgame_sdkball_know_click", jsonObject, "小游戏-隐藏弹窗-我知道-点击量");
    }

    //福利中心-点击量
    public static void trackWelfareCenterClick() {
        // Sent with no properties, so there is no sourceType and no game fields.
        trackEvent("Welfare_click_count", "福利中心-点击量");
    }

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
         trackEventWithData("im_messgae_link_install_click_count", buildNimShareJson(shareInfo), "游戏群聊-消息详情-游戏链接-安装量");
    }

    public static void reportImMessageLinkOpen(NimGameShareInfo shareInfo) {
         trackEventWithData("im_messgae_link_open_click_count", buildNimShareJson(shareInfo), "游戏群聊-消息详情-游戏链接-下载后打开量");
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

    /**
     * 预约游戏取消-点击数
     * @param gameName 游戏名称
     */
    public static void reportReserveCancelClick(String gameName,boolean isCancel) {
        // If a put fails, the catch ignores it and the event is still sent with whatever keys were
        // added before the failure.
        JSONObject data = new JSONObject();
        try {
            data.put("game_name", gameName);
            // Cancelreservation_type is 1 when isCancel is true and 2 otherwise. No third value is
            // produced.
            data.put("Cancelreservation_type", isCancel ? 1:2);
        } catch (Exception ignore) {
        }
        trackEventWithData("personal_mygame_reserveame_cancel_click_count", data, "个人中心-我的游戏-预约游戏-取消预约弹窗-点击数");
    }

    /**
     * SDK唤醒APP
     * @param gameName 游戏名称
     * @param gameId 游戏ID
     * @param pageskipType 页面跳转类型
     * @param pageId 页面ID
     * @param pageLink 页面链接
     */
    public static void reportSdkWakeup(String gameName, String gameId, String pageskipType, String pageId, String pageLink) {
        // Key order matters only for partial failure: keys after a throwing put are missing from
        // the sent data.
        JSONObject data = new JSONObject();
        try {
            data.put("game_name", gameName);
            data.put("game_ID", gameId);
            data.put("pageskip_type", pageskipType);
            data.put("page_ID", pageId);
            data.put("page_link", pageLink);
        } catch (Exception ignore) {
        }
        trackEventWithData("sdk_wakeup_count", data, "SDK唤醒APP");
    }

    /**
     * 小游戏-直接玩-按钮-点击量
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     * @param loadSourceCurrent 下载来源
     * @param downloadLinkResult 游戏下载路径
     */
    public static void reportSmallGameStartClick(int gameId, String gameName,String loadSourceCurrent,String downloadLinkResult) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            // game_pack_type is always the constant 3 for this event, whatever game is passed in.
            data.put("game_pack_type", 3);
            // im_user_status is 2 when the user currently holds a token and 1 otherwise. It is
            // read at call time, not passed in.
            data.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
            data.put("download_link_result",downloadLinkResult);
            data.put("load_source_current",loadSourceCurrent);
            // The network type is looked up from the application context at the moment of the
            // click.
            data.put("network_env", NetworkUtils.getNetworkType(BTApp.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_startGame_click_count", data, "小游戏-直接玩-按钮-点击量");
    }

    /**
     * 圈子-圈子-点击量
     * @param circleType 圈子类型
     * @param circleId 圈子ID
     * @param circleName 圈子名称
     * @param circleCardContentType 关注圈子文案类型
     * @param circleCardContent 圈子卡片文案
     */
    public static void reportCircleClick(String circleType, String circleId,String circleName,
                                         int circleCardContentType,String circleCardContent,int promptType) {
        JSONObject data = new JSONObject();
        try {
            data.put("circle_type", circleType);
            data.put("circle_id", circleId);
            data.put("circle_card_content_type", circleCardContentType);
            data.put("circle_card_content", circleCardContent);
            data.put("circle_name", circleName);
            // prompt_type is left out of the payload when promptType is 0, so 0 reads as "no
            // prompt" rather than as a real value.
            if(promptType !=0){
                data.put("prompt_type", promptType);
            }
            // The source type is added last, so any earlier put failure also drops it from the
            // payload.
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_circle_click", data, "APP底部栏社区-圈子页-圈子-点击量");
    }

    /**
     * 百科-内容详情-曝光量
     * @param contentCardId 内容卡片ID
     * @param contentCardName 内容卡片名称
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportBaikeContentView(String contentCardId, String contentCardName, int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("contentcard_id", contentCardId);
            data.put("contentcard_name", contentCardName);
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
        } catch (Exception ignore) {
        }
        trackEventWithData("baike_contentPage_view", data, "百科-内容详情-曝光量");
    }

    /**
     * 评论-引导词-点击量
     * @param gameId 游戏ID
     */
    public static void reportCommentGuideClick(int gameId, String gameName, String commentGuideName) {
        // The int game ID is turned into its decimal string before it is handed to buildGameJson.
        // For example, 123 becomes "123".
        JSONObject data = buildGameJson(gameId + "", gameName);
        try {
            data.put("comment_guide_name", commentGuideName);
        } catch (JSONException e) {
            // This method rethrows put failures as an unchecked exception to the caller instead of
            // swallowing them. A caller that invokes it on a UI path will crash on such a failure.
            throw new RuntimeException(e);
        }
        trackEventWithData("comment_add_guide_click_count", data, "评论-引导词-点击量");
    }

    /**
     * 点击添加投票
     * @param postContentId 帖子内容ID
     * @param gameId 游戏ID
     * @param circleId 圈子ID
     * @param topicType 发帖类型
     */
    public static void reportPostVoteClick(String postContentId,String gameId,String circleId,String topicType) {
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", postContentId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            data.put("publish_topic_type", topicType);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_vote_click",data,"社区-发帖-添加图片-添加成功-数据量");
    }

    /**
     * 帖子详情页-帖子操作权限-跨圈移动弹窗-点击量
     * @param gameId 游戏ID
     * @param circleId 圈子ID
     * @param communityId 帖子内容ID
     * @param operateResult 操作结果
     * @param moveCircleId 移动圈子ID
     * @param moveTypeName 移动圈子类别名称
     */
    public static void reportPostMoveCircleClick(String gameId,String circleId,String communityId,int operateResult,String moveCircleId,String moveTypeName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            data.put("community_ID", communityId);
            data.put("operate_result", operateResult);
            data.put("move_circle_id", moveCircleId);
            data.put("move_type_name", moveTypeName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_difCircle_move_click",data,"社区-帖子详情页-帖子操作权限-跨圈移动弹窗-点击量");
    }

    /**
     * 点击关闭企微
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportCowechatCloseClick(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_cowechat_close_click",data,"游戏详情页-添加企微-关闭-点击量");
    }

    /**
     * 648整合-领取成功弹窗-关闭点击
     * @param gameId
     * @param gameName
     */
    public static void reportDouble648CloseClick(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            // current_page_name is hardcoded to 游戏详情页, so this event can only be attributed to the
            // detail page.
            data.put("current_page_name", "游戏详情页");
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("double_648_receive_success_popup_close_click",data,"648整合-领取成功弹窗-关闭点击数");
    }

    /**
     * 首页-H5游戏浮栏-关闭-点击数
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportH5FloatCloseClick(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            // The event is sent inside the try here, so if a put throws, nothing is reported for
            // this click. Most other methods in this class still send the partly filled data.
            trackEventWithData("home_h5_float_close_click",data,"首页-H5游戏浮栏-关闭-点击数");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 游戏群聊-复制-点击数
     */
    public static void reportImCopyClick() {
        JSONObject data = new JSONObject();
        trackEvent("im_copy_click_count","游戏群聊-复制-点击数");
    }


    /**
     * 游戏群聊-消息链接-投票选项-点击量
     *
     * @param votePost 投票帖子
     */
    public static void reportImVoteOptionsClick(VotePostBean votePost) {
        // The payload is entirely whatever packVotePost builds from votePost.
        trackEventWithData("im_messgae_link_voteOptions_click_count",packVotePost(votePost),"游戏群聊-消息详情-投票选项-点击量");
    }

    /**
     * 一键登录-其他账号-点击数
     */
    public static void reportLoginOtherAccountClick() {
        trackEvent("login_otheraccount_button_click_count", "一键登录页-其他账号-点击数");
    }

    /**
     * 游戏详情页-下载按钮-点击数
     * @param gameName
     */
    public static void  reportDownloadButtonClick(String gameName,int gameId,GrowingData growingData,boolean isFresh){
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            // newcomers_tips is 1 for a fresh user and 2 otherwise, following the same 1/2
            // convention as the other flags here.
            data.put("newcomers_tips",isFresh ? 1:2);
            // The five download_* fields are present only when growingData is non-null. Downstream
            // data must tolerate their absence.
            if(null != growingData){
                data.put("download_event_id",growingData.getDownloadEventId());
                data.put("download_event_type",growingData.getDownloadEventType());
                data.put("download_event_name",growingData.getDownloadEventName());
                data.put("download_sub_type",growingData.getDownloadSubType());
                data.put("download_link_result",growingData.getDownloadLinkResult());
            }
            // The same 2/1 token rule as in the small game report. It is evaluated after the
            // growing fields, so a failed put above leaves it out.
            data.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
        } catch (Exception ignore) {
        }
        trackEventWithData("detailspage_download_button_click_count", data, "游戏详情页-下载按钮-点击数");
    }

    /**
     * 游戏下载安装-开始安装-点击量
     */
    public static void reportStartInstallClick(JSONObject data) {
        // The caller builds the payload. It is forwarded unchanged under this event name.
        trackEventWithData("new_detailspage_startinstall_button_click_count",data,"新游戏下载安装-开始安装");
    }

    /**
     * 个人中心-我的游戏-预约游戏-点击量
     * @param mygameName 预约游戏名称
     */
    public static void reportReserveGameClick(int mygameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("mygame_name", mygameName);
        } catch (Exception e) {
        }
        trackEventWithData("personal_mygame_reserveame_click_count", data, "个人中心-我的游戏-预约游戏-点击量");
    }
    /**
     * 搜索-搜索页-热搜词点击数
     * @param hotSearchKeyword 热搜词
     * @param isSearch 是否搜索到
     */
    public static void reportHotSearchKeywordClick(String hotSearchKeyword, Boolean isSearch) {
        JSONObject data = new JSONObject();
        try {
            data.put("hot_search_keyword", hotSearchKeyword);
            // isSearch is a boxed Boolean. A null value throws NullPointerException when it is
            // unboxed, and the catch below swallows it, so the event is still sent with
            // current_search_page_name missing.
            data.put("current_search_page_name", isSearch ? "搜索页" : "搜索无结果页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("search_hot_keyword_click_count", data, "搜索-搜索页-热搜词点击数");
    }

    /**
     * 小游戏-未开启提示-取消-点击量
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportUnopenCancelClick(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_unopen_cancel_click",data,"小游戏-未开启提示-取消-点击量");
    }

    /**
     * 圈子-圈子-曝光量
     * @param circleType 圈子类型
     * @param circleId 圈子ID
     * @param circleName 圈子名称
     * @param circleCardContentType 关注圈子文案类型
     * @param circleCardContent 圈子卡片文案
     */
    public static void reportCircleView(String circleType, String circleId,String circleName,
                                         int circleCardContentType,String circleCardContent,int promptType) {
        JSONObject data = new JSONObject();
        try {
            data.put("circle_type", circleType);
            data.put("circle_id", circleId);
            data.put("circle_card_content_type", circleCardContentType);
            data.put("circle_card_content", circleCardContent);
            data.put("circle_name", circleName);
            // As in reportCircleClick, 0 means the prompt_type key is omitted from the exposure
            // event.
            if(promptType !=0){
                data.put("prompt_type", promptType);
            }
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_circle_view", data, "APP底部栏社区-圈子页-圈子-曝光量");
    }

    /**
     * 百科推送弹窗-点击量
     * @param contentCardId 内容卡片ID
     * @param contentCardName 内容卡片名称
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportBaikeTcClick(String contentCardId, String contentCardName, int gameId,String gameName) {
        // The record is assembled by buildGameRecord from the four arguments, rather than inline
        // as in reportBaikeContentView.
        trackEventWithData("baike_tc_click_count", buildGameRecord(contentCardId, contentCardName, gameId, gameName), "百科推送弹窗-点击量");
    }
    /**
     * 评论&回复-添加图片-点击量
     * @param attributionType 归属类型
     * @param attributionContentId 归属内容ID
     */
    public static void reportCommentAddPicturesClick(int attributionType,String attributionContentId) {
        JSONObject data = new JSONObject();
        try {
            data.put("attribution_type", attributionType);
            // The attribution ID is sent as given. Put failures are dropped silently and the event
            // still fires.
            data.put("attribution_content_id", attributionContentId);
        } catch (Exception e) {
        }
        trackEventWithData("comment_add_pictures_click_count", data, "评论&回复-添加图片-点击量");
    }

    /**
     * 社区-刷新-点击量
     * @param postContentId 社区ID
     * @param gameId 游戏ID
     * @param circleId 圈子ID
     * @param refreshType 刷新类型
     * @param communityPageName 社区页面名称
     */
    public static void reportCommunityRefreshClick(String postContentId,String gameId,String circleId,int refreshType,String communityPageName) {
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", postContentId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            data.put("refresh_type", refreshType);
            data.put("CommunityPage_name", communityPageName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Refresh_click_count",data,"社区-刷新-点击量");
    }

    /**
     * 帖子详情页-帖子操作权限-编辑加精帖弹窗-点击量
     * @param gameId 游戏ID
     * @param communityId 社区ID
     * @param circleId 圈子ID
     * @param postContentId 帖子内容ID
     * @param provinceEssenceState 取消或加精状态
     */
    public static void reportPostEssenceClick(String gameId,String communityId,String circleId,String postContentId,Integer provinceEssenceState) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            data.put("community_card_ID", postContentId);
            // provinceEssenceState is a boxed Integer that is put as an object under
            // operate_result.
            data.put("operate_result", provinceEssenceState);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_edit_essence_click",data,"社区-帖子详情页-帖子操作权限-编辑加精帖弹窗-点击量");
    }

    /**
     * 游戏详情页-添加企微-曝光量
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportCowechatView(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_cowechat_view",data,"游戏详情页-添加企微-曝光量");
    }

    /**
     * 648整合-领取成功弹窗-下载按钮点击
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportDouble648DownloadClick(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            // The page name is fixed to 游戏详情页, matching the other 648 popup events.
            data.put("current_page_name", "游戏详情页");
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("double_648_receive_success_popup_gameload_click",data,"648整合-领取成功弹窗-下载按钮点击数");
    }

    public static String getNimTokenB() {
        // This returns the current room ID reported by NimManager at call time.
        return NimManager.Companion.getInstance().getCurrentRoomId();
    }

    public static String getNimTokenC() {
        // This returns the current room name reported by NimManager at call time.
        return NimManager.Companion.getInstance().getCurrentRoomName();
    }

    /**
     * 首页-H5游戏浮栏-曝光量
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportH5FloatExposure(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            // As with the float close click, tracking sits inside the try, so a failed put means
            // the exposure is not reported at all.
            trackEventWithData("home_h5_float_exposure",data,"首页-H5游戏-浮栏-曝光量");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 游戏群聊-删除消息-点击数
     */
    public static void reportImDeleteClick() {
        trackEvent("im_delete_click_count","游戏群聊-删除消息-点击数");
    }

    /**
     * 游戏群聊-投票-查看全部-点击量
     *
     * @param votePost 投票帖子
     */
    public static void reportImVoteAllOptionsClick(VotePostBean votePost) {
        // The payload comes from packVotePost, as with the other vote events.
        trackEventWithData("im_messgae_link_vote_allOptionsclick_count",packVotePost(votePost),"游戏群聊-消息详情-投票-查看全部-点击量");
    }

    /**
     * 手机验证码登录页-获取验证码协议状态-点击数
     * @param isChecked 是否选中
     */
    public static void reportLegalTermsClick(boolean isChecked) {
        JSONObject data = new JSONObject();
        try {
            // The status is sent as the literal text 已选 or 未选, not as a boolean or number.
            data.put("legal_terms_status", isChecked ? "已选" : "未选");
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("login_verificationcode_legal_button_click_count",data,"手机验证码登录页-获取验证码协议状态-点击数");
    }

    /**
     * 游戏详情页-下载入口-点击数
     * @param gameName 游戏名称
     */
    public static void reportDownloadListClick(String gameName,int gameId) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
        } catch (Exception ignore) {
        }
        trackEventWithData("detailspage_download_list_button_click_count", data, "游戏详情页-下载入口-点击数");
    }

    /**
     * 新游戏下载安装-继续下载
     *
     */
    public static void reportContinueDownloadClick(JSONObject data) {
        // The payload comes from the caller and is forwarded without any added fields.
        trackEventWithData("new_gameload_goonload_button_click_count",data,"新游戏下载安装-继续下载");
    }

    /**
     * 个人中心-我的游戏-预约游戏-下载按钮-点击量
     * @param gameName 预约游戏名称
     * @param gameId 游戏ID
     * @param isDownload 是否下载
     */
    public static void reportReserveDownloadClick(String gameName, int gameId,int isDownload) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_name", gameName);
            data.put("game_ID", gameId);
            // mygame_download carries the caller's int unchanged. No mapping is applied here.
            data.put("mygame_download", isDownload);
        } catch (Exception e) {
        }
        trackEventWithData("personal_mygame_reserveame_download_click_count", data, "个人中心-我的游戏-预约游戏-下载按钮-点击量");
    }

    /**
     * 搜索-搜索列表-下载按钮点击数
     * @param cardType 搜索结果页卡片类型
     */
    public static void reportSearchDownloadClick(String cardType) {
        JSONObject data = new JSONObject();
        try {
            data.put("search_resultsPage_cardType",cardType);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("search_resultlist_download_count",data,"搜索-搜索列表-下载按钮点击数");
    }

    /**
     * 小游戏-未开启提示-弹窗-浏览量
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportUnopenPopupView(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_unopen_popup_view",data,"小游戏-未开启提示-弹窗-浏览量");
    }

    public static void reportCircleMoreClick() {
        // The only payload content is what putSourceType adds. If it throws, an empty object is
        // sent.
        JSONObject data = new JSONObject();
        try {
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_more_click",data,"APP底部栏社区-圈子页-关注圈子-查看更多-点击量");
    }
    /**
     * 首页-卡片列表区-曝光量
     */
    public static void reportHomeCardListExposure(JSONObject data) {
        // The exposure payload is caller-built. This method adds only the event name and
        // description.
        trackEventWithData("home_cardlist_Exposure_count",data,"首页-卡片列表区-曝光量");
    }

    /**
     * 评论&回复-删除图片-点击量
     * @param attributionType 归属类型
     * @param attributionContentId 归属内容ID
     */
    public static void reportCommentDeletePicturesClick(int attributionType,String attributionContentId) {
        JSONObject data = new JSONObject();
        try {
            data.put("attribution_type", attributionType);
            // This mirrors the add-pictures event, using the same two keys so the add and delete
            // counts can be paired.
            data.put("attribution_content_id", attributionContentId);
        } catch (Exception e) {
        }
        trackEventWithData("comment_delete_pictures_click_count", data, "评论&回复-删除图片-点击量");
    }


    /**
     * 社区-回复-点击量
     * @param postContentId 帖子内容id
     * @param gameId 游戏id
     * @param circleId 圈子id
     * @param postContentType 帖子卡片id
     * @param communityPageName 社区页面名称
     */
    public static void reportCommunityReplyClick(String postContentId,String gameId,String circleId,
                                                 String postContentType,String communityPageName) {
        JSONObject data = new JSONObject();
        try {
            data.put("community_ID", postContentId);
            data.put("game_ID", gameId);
            data.put("circle_id", circleId);
            data.put("community_card_ID", postContentType);
            data.put("CommunityPage_name", communityPageName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Reply_click_count",data,"社区-回复-点击量");
    }

    /**
     * 帖子详情页-关注-点击量
     * @param gameId 游戏ID
     * @param communityId 社区ID
     * @param circleId 圈子ID
     * @param postContentId 帖子ID
     */
    public static void reportPostFollowClick(String gameId,String communityId,String circleId,String postContentId) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("community_ID", communityId);
            data.put("circle_id", circleId);
            data.put("community_card_ID", postContentId);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_follow_click",data,"社区-帖子详情页-关注-点击量");
    }

    /**
     * 点击企微球
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportCowechatBallClick(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_cowechatball_click",data,"游戏详情页-企微悬浮球-点击量");
    }

    /**
     * 648整合-领取成功弹窗-浏览量
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportDouble648PopupView(int gameId,String gameName) {
        JSONObject data = new JSONObject();
        try {
            // The same fixed page name as the other 648 popup events keeps their rows comparable.
            data.put("current_page_name", "游戏详情页");
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            putSourceType(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("double_648_receive_success_popup_view",data,"648整合-领取成功弹窗-浏览量");
    }

    /**
     * 下载记录的关联ID：优先取活动ID，否则取游戏ID
     */
    public static int getDownloadRefId(DownloadEntity downloadEntity){
        // A null entity yields 0. Otherwise a nonzero event ID wins over the game ID. For example,
        // eventId 0 and gameId 123 give 123, while eventId 45 and gameId 123 give 45.
        int refId = 0;
        if(downloadEntity == null) {
            return refId;
        }
        // Zero is the only value treated as "no event ID". Negative IDs are returned as they are.
        refId = downloadEntity.getEventId();
        if(refId != 0){
            return refId;
        }
        // This falls back to the game ID even when it is also 0, so callers can still get 0 for a
        // non-null entity.
        refId = downloadEntity.getGameId();
        return refId;
    }

    /**
     * 首页-H5游戏-浮栏挂件-点击数
     * @param gameId 游戏ID
     * @param gameName 游戏名称
     */
    public static void reportH5PendantClick(int gameId, String gameName) {
        JSONObject data = new JSONObject();
        try {
            data.put("game_ID", gameId);
            data.put("game_name", gameName);
            // Tracking is inside the try, so a failed put skips the pendant click event entirely.
            trackEventWithData("home_h5_float_pendant_click",data,"首页-H5游戏-浮栏挂件-点击数");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 游戏群聊-底部栏删除icon-点击量
     * @param imAccountId IM账号ID
     * @param imNickname IM昵称
     */
    public static void reportImDeleteIconClick(String imAccountId,String imNickname) {
        JSONObject data = new JSONObject();
        try {
            // The IM fields are added before the source type. If putImInfo throws, the source type
            // is skipped too, yet the event is still sent.
            putImInfo(data, imAccountId, imNickname);
            putSourceType(data);
        } catch (Exception e) {
        }
        trackEventWithData("im_delete_icon_click_count",data,"游戏群聊-底部栏删除icon-点击量");
    }

    /**
     * 游戏群聊-消息详情-投票-查看详情-点击量
     *
     * @param votePost 投票帖子
     */
    public static void reportImVoteDetailsClick(VotePostBean votePost) {
        // This is the same vote payload builder as the options and view-all clicks, so all three
        // events share one field set.
        trackEventWithData("im_messgae_link_vote_details_count",packVotePost(votePost),"游戏群聊-消息详情-投票-查看详情-点击量");
    }

    /**
     * 手机验证码登录页-一键登录-点击数
     * @param timeoutCount 登录超时次数
     * @param loginJupmType 跳转登录类型
     */
    public static void reportQuickLoginClick(String timeoutCount,String loginJupmType) {
        JSONObject data = new JSONObject();
        try {
            // timeoutCount is passed through as a string, so any counting or formatting happens at
            // the call site.
            data.put("timeout_count", timeoutCount);
            data.put("login_jupm_type", loginJupmType);
        } catch (Exception e) {
        }
        trackEventWithData("login_verificationcode_quick__button_click_count",data,"手机验证码登录页-一键登录-点击数");
    }

    /**
     * Empty catch: if a put fails, the event is still sent with whatever fields were added before
     * it.
     */
    public static void reportRebateApplyClick(String gameName ,int gameId,int welfareId,int rebateListType,int rebateButtonType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
            jsonObject.put("game_welfare_ID",welfareId);
            jsonObject.put("rebate_list_type",rebateListType);
            jsonObject.put("rebate_button_type",rebateButtonType);
        }catch (Exception e){

        }
        trackEventWithData("detailspage_rebatepage_apply_button_count", jsonObject, "游戏详情页-福利页-申请福利-点击数");
    }



    /**
     * Each constant pairs an event code with its description as passed to trackEventWithData.
     */
    public enum ClipboardEnum {
        VALIDITY_POP("command_valid_popup_exposure", "有效标识码弹窗曝光"),
        VALIDITY_CLICK("command_valid_popup_click", "有效标识码弹窗点击"),
        INVALID_POP("command_invalid_popup_exposure", "过期标识码弹窗曝光"),
        INVALID_CLICK("command_invalid_popup_click", "过期标识码弹窗点击");

        public String code;
        public String desc;

        ClipboardEnum(String code, String desc){
            this.code = code;
            this.desc = desc;
        }
    }

    /**
     * The caller's json is sent as-is; unlike the start-download event, no network environment is
     * added here.
     */
    public static void reportPauseDownloadClick(JSONObject json) {
        trackEventWithData("new_gameload_pauseload_button_click_count", json, "新游戏下载安装-暂停下载");
    }

    public static void reportReserveGamePageView() {
        trackEvent("personal_mygame_reserveame_pageview_count", "个人中心-我的游戏-预约游戏-浏览量");
    }

    public static void reportLogoutClick() {
        trackEvent("security_logout_click_count", "账号与安全-注销账号-点击数");
    }

    public static void reportSmallGameSetupClick(int gameId,String gameName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_unopen_setup_click",jsonObject,"小游戏-未开启提示-前往设置-点击量");
    }

    /**
     * Boxed Integers are put as given; a null argument leaves that key out, since JSONObject.put
     * with null removes the name.
     */
    public static void reportCircleSignIn(Integer communityId,Integer communityType,Integer signType,Integer normalSignResult,Integer redDot ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID",communityId);
            jsonObject.put("community_type",communityType);
            jsonObject.put("sign_type",signType);
            jsonObject.put("normal_sign_result",normalSignResult);
            jsonObject.put("red_dot",redDot);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_signin_click", jsonObject, "APP底部栏社区-圈子页-签到-点击量");
    }

    public static void reportBookingRemindClick(String gameId ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
        }catch (Exception e){

        }
        trackEventWithData("bookingGame_remind_click", jsonObject, "预约游戏上线提醒-点击数");
    }

    public static void reportCommentCount(Integer comment_number) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment_number_count",comment_number);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("comment_number_count", jsonObject, "评论区-评论-浏览条数");
    }

    public static void reportCommunityAdminManageClick(String seconed_page,String game_ID,String circle_id,
                                                String community_card_ID,int admin_manage_privilege) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID",seconed_page);
            // game_ID is left out entirely when it is null, empty or "0", so the event never
            // carries a placeholder game. Note that community_ID is taken from the seconed_page
            // argument.
            if (game_ID != null && !"0".equals(game_ID) && !game_ID.isEmpty()) {
                jsonObject.put("game_ID",game_ID);
            }
            jsonObject.put("circle_id",circle_id);
            jsonObject.put("community_card_ID",community_card_ID);
            jsonObject.put("admin_manage_privilege",admin_manage_privilege);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_admin_manage_count", jsonObject, "社区-帖子详情-分享-管理员特权-点击量");
    }

    public static void reportPostLockReplyClick(String gameId,String circleId,String communityId,int operateResult,String submitReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("circle_id",circleId);
            jsonObject.put("community_ID",communityId);
            jsonObject.put("operate_result",operateResult);
            jsonObject.put("submit_reason",submitReason);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_lockReply_click", jsonObject, "社区-帖子详情页-帖子操作权限-锁定回复弹窗-点击量");
    }

    public static void reportCowechatBallExposure(int gameId,String gameName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("detailspage_cowechatball_view", jsonObject, "游戏详情页-企微悬浮球-曝光量");
    }

    public static void reportDownloadTipsPopClick(String currentPageName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_page_name",currentPageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("download_and_Installation_tips_click_pop_count",jsonObject,"下载安装提示-弹窗点击量");
    }

    /**
     * Returns "" for a null entity. Otherwise the event name wins when it is non-empty, else the
     * game name, which may itself be null.
     */
    public static String getDownloadDisplayName(DownloadEntity downloadEntity) {
        if (downloadEntity == null) {
            return "";
        }
        String eventName = downloadEntity.getEventName();
        if (StringUtils2.isNotEmpty(eventName)) {
            return eventName;
        }
        return downloadEntity.getGameName();
    }

    /**
     * Unlike the other reporters, the track call sits inside the try, so a failed put skips the
     * event instead of sending a partial one.
     */
    public static void reportH5FloatPendantExposure(int gameId,String gameName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
            trackEventWithData("home_h5_float_pendant_exposure", jsonObject, "首页-H5游戏-浮栏挂件-曝光量");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The payload is built by buildImInfo and, unlike reportMyEmoticonsClick, does not call
     * putSourceType here.
     */
    public static void reportEmojiPromptClick(String im_ID,String im_name) {
        trackEventWithData("im_emojiPrompt_click", GGSMD.buildImInfo(im_ID,im_name), "游戏群聊-表情回复提示-点击量");
    }

    public static void reportMyEmoticonsClick(String im_ID,String im_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            GGSMD.putImInfo(jsonObject,im_ID,im_name);
            GGSMD.putSourceType(jsonObject);
        } catch (Exception e) {

        }
        trackEventWithData("im_myEmoticons_click_count", jsonObject, "游戏群聊-我的表情包-点击量");
    }

    public static void reportPreviousReviewClick(int index,String topicType,String topicId,
                                                        String topicName,String topicColumnType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topic_type",topicType);
            jsonObject.put("topic_ID",topicId);
            jsonObject.put("topic_name",topicName);
            jsonObject.put("topic_column_type",topicColumnType);
        } catch (Exception e) {

        }
        // An index of 0 means the entry on the topic page; any other index, including negatives,
        // reports the specific-topic click from the review page.
        if (index == 0) {
            trackEventWithData("topicpage_previous_review_click", jsonObject, "专题页-往期回顾-点击");
        }else {
            trackEventWithData("previous_review_specific_topic_click", jsonObject, "往期回顾页-具体专题页点击");
        }
    }

    public static void reportRebateDetailsApplyClick(String gameName,int gameId,int gameWelfareId,int rebateButtonType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
            jsonObject.put("game_welfare_ID",gameWelfareId);
            jsonObject.put("rebate_button_type",rebateButtonType);
        } catch (Exception e) {

        }
        trackEventWithData("detailspage_rebatedetails_apply_button_click_count", jsonObject, "福利详情页-申请按钮-点击数");
    }

    /**
     * Mutates the caller's json by adding network environment fields before tracking, so the same
     * object carries those fields afterwards.
     */
    public static void reportStartDownloadClick(JSONObject json) {
        addNetworkEnv(json);
        trackEventWithData("new_gameload_startload_button_click_count", json, "新游戏下载安装-开始下载数");
    }

    public static void reportSmallGameCountClick(int gameId,String gameName ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_mygame_smallgame_count",jsonObject,"个人中心-我的游戏-小游戏-点击数");
    }

    public static void reportPermissionSettingClick() {
        trackEvent("security_permissionSetting_click_count", "账号与安全-系统权限设置-点击数");
    }


    /**
     * Builds the visitor attribute set and hands it to GrowingIO through setVisitor rather than
     * firing a track event. If any put throws, the catch posts the message and the partial JSON to
     * Bugly, and the partial object is still sent as visitor data.
     */
    public static void reportVisitor(Context context, String guestId, String simei, boolean pullUp) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("data_test","开始上报");
            jsonObject.put("guest_ID", guestId);//游客ID
            // spring_channel and spread_channel both carry getSpreadChannel();
            // install_bag_family_code is the only field that carries getRealChannel().
            jsonObject.put("spring_channel", ChannelManager.getInstance().getSpreadChannel());
            jsonObject.put("spread_channel", ChannelManager.getInstance().getSpreadChannel());
            // login_state is 1 when logged in and 2 otherwise, never 0. device_type below follows
            // the same 1/2 pattern, where 1 means isEmulator returned true.
            jsonObject.put("login_state", AccountUtils.isLoggedIn() ? 1 : 2);
            jsonObject.put("install_bag_family_code", ChannelManager.getInstance().getRealChannel());
            jsonObject.put("device_imei", simei);
            jsonObject.put("device_oaid", GlobalDataManager.getInstance().getOaid());
            jsonObject.put("operation_time", getCurrentTimeString());
            int is_real_device = AccountUtils.isEmulator(context) ? 1 : 2;
            jsonObject.put("guest_IP", getLocalIpAddress());
            jsonObject.put("device_type", is_real_device);
            InitModel initModel = InitDataManager.instance.getInitModel();
            // -1 marks "no init model"; guestid_type is written only when an InitModel exists, so
            // the key is absent rather than -1 on the server side.
            int guestidType=-1;
            if(initModel!=null){
                String game_id="no";
                // delivery_game_id holds the game id only when the delivery method is 2; every
                // other method, and a missing init model, reports the literal "no".
                if(initModel.getDeleveryMethod()==2)game_id=initModel.getGameId()+"";
                jsonObject.put("delivery_game_id", game_id);
                guestidType=initModel.getGuestidType();
            }else {
                jsonObject.put("delivery_game_id", "no");
            }
            // ad_platform is filled from getSpreadType() and spread_type from getAdPlatform(). The
            // pairing is crossed, so keep it as it stands if downstream reports depend on it. With
            // no init model these fall back to "" and 0, so they have different types.
            jsonObject.put("ad_platform", initModel == null ? "" : initModel.getSpreadType());
            jsonObject.put("delivery_method", initModel == null ?
                    "" : initModel.getDeleveryMethod());
            jsonObject.put("spread_type", initModel == null ? 0 : initModel.getAdPlatform());
            jsonObject.put("package_name", BTApp.getContext().getPackageName());
            jsonObject.put("pullUp_type", pullUp ? 1 : 0);
            jsonObject.put("Android_ID", GlobalDataManager.getInstance().getAndroidId());
            if (guestidType != -1) {
                jsonObject.put("guestid_type", guestidType);
            }
            // Runs last so the ad parameters are added after the base fields; it receives
            // initModel even when that is null.
            addAdvParams(jsonObject,initModel);

        } catch (Exception e) {
            // The JSON text is appended so the crash report shows which fields had been filled
            // before the failure.
            CrashReport.postCatchedException(new ReportException(e.getMessage() + "\t访问变量\t" + jsonObject.toString()));
        }
        // Called outside the try so the visitor is set even after an exception.
        AbstractGrowingIO.getInstance().setVisitor(jsonObject);

    }

    public static void reportCopyExchangeCodeClick(Integer communityId,Integer communityType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID",communityId);
            jsonObject.put("community_type",communityType);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_signin_copy_click", jsonObject, "APP底部栏社区-圈子页-签到弹窗-复制兑换码-点击量");
    }

    public static void reportBookingRemindExposure(String gameId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
        }catch (Exception e){

        }
        trackEventWithData("bookingGame_remind_view", jsonObject, "预约游戏上线提醒-曝光量");
    }

    public static void reportCommentStayTime(Integer comment_stay_time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment_stay_time",comment_stay_time);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("comment_stay_time", jsonObject, "评论区停留时长");
    }

    /**
     * All ids are written even when empty, unlike fillCommunityParams, which skips blank ones.
     */
    public static void reportAllOptionsClick(String community_ID,String game_ID,String circle_id,String community_card_ID,String CommunityPage_name ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID",community_ID);
            jsonObject.put("game_ID",game_ID);
            jsonObject.put("circle_id",circle_id);
            jsonObject.put("community_card_ID",community_card_ID);
            jsonObject.put("CommunityPage_name",CommunityPage_name);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_allOptions_click_count", jsonObject, "社区-社区主页-展开全部选项-点击量");
    }

    public static void reportPostMoreClick(String game_ID,String circle_id,String community_ID,int community_user_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",game_ID);
            jsonObject.put("circle_id",circle_id);
            jsonObject.put("community_ID",community_ID);
            jsonObject.put("community_user_type",community_user_type);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_more_click", jsonObject, "社区-帖子详情页-右上角更多-点击量");
    }

    public static void reportDeleteReplyClick(String game_ID,String game_name,int evaluateId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_name",game_name);
            jsonObject.put("game_ID",game_ID);
            jsonObject.put("evaluate_id",evaluateId);
        } catch (Exception e) {

        }
        trackEventWithData("detailspage_deletereply_button_click_count", jsonObject, "游戏详情页-删评价回复-点击数");
    }



    public static void reportDownloadTipsCloseClick(String currentPageName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_page_name",currentPageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("download_and_Installation_tips_pop_close_count",jsonObject,"下载安装提示-弹窗关闭按钮点击量");
    }


    /**
     * 功能描述：获取IP地址
     *
     * @return IP地址
     */
    public static String getLocalIpAddress() {
        // Returns the first non-loopback address of the first interface that has one. That address
        // may be IPv6, and the order follows the enumeration. Returns null when there is none or
        // when listing interfaces fails.
        try {
            // getNetworkInterfaces() can return null on a device with no interfaces, which would
            // throw here, and that is not a SocketException.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enIpAddress = networkInterface.getInetAddresses();
                     enIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }


    public static void reportEmojiClickCount(String im_ID,String im_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID",im_ID);
            jsonObject.put("im_name",im_name);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("im_emoji_click_count", jsonObject, "游戏群聊-表情-点击数");
    }

    public static void reportNetworkPicClick(String im_ID,String im_name,boolean hasRedDot) {
        JSONObject jsonObject = new JSONObject();
        try {
            // red_dot is 1 or 0 here, while save_card_is_show in reportCardTypeClick uses 1 or 2
            // for true or false.
            jsonObject.put("red_dot",hasRedDot?1:0);
            GGSMD.putImInfo(jsonObject,im_ID,im_name);
            GGSMD.putSourceType(jsonObject);
        }catch (Exception e){

        }
        trackEventWithData("im_networkpic_click_count", jsonObject, "游戏群聊-网络热图-点击量");
    }

    public static void reportGiftPageView(String gameName,int gameId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
        } catch (Exception e) {

        }
        trackEventWithData("detailspage_giftpage_pageview_count", jsonObject, "游戏详情页-礼包页浏览量");
    }

    public static void reportRebateDetailsPageView(String gameName,int gameId, int gameWelfareId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID",gameId);
            jsonObject.put("game_name",gameName);
            jsonObject.put("game_welfare_ID",gameWelfareId);
        } catch (Exception e) {

        }
        trackEventWithData("detailspage_rebatedetails_pageview_count", jsonObject, "福利详情页浏览量");
    }

    public static void reportCardTypeClick(String cardType,boolean hasCard) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newcard_type",cardType);
            // 1 means a card is shown and 2 means none; 0 is never sent.
            jsonObject.put("save_card_is_show",hasCard?1:2);
        }catch (Exception e){

        }
        trackEventWithData("newcard_Cardtype_click_count", jsonObject, "新省钱卡-卡类型-点击量");
    }

    public static void reportMyImClick(Integer newmessage_type,Integer newmessage_count,Integer prompt_type,String myIm_type,
                                              String myIm_place,String circle_id,String circle_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newmessage_type",newmessage_type);
            jsonObject.put("newmessage_count",newmessage_count);
            jsonObject.put("prompt_type",prompt_type);
            jsonObject.put("myIm_type",myIm_type);
            jsonObject.put("myIm_place",myIm_place);
            jsonObject.put("circle_id",circle_id);
            jsonObject.put("circle_name",circle_name);
        }catch (Exception e){

        }
        trackEventWithData("personal_myim_click_count", jsonObject, "个人中心-我的群聊-点击数");
    }

    /**
     * The enum supplies both the event code and its description, so adding a clipboard event only
     * needs a new constant.
     */
    public static void reportClipboardCommand(ClipboardEnum clipboardEnum, String command_id ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command_id",command_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData(clipboardEnum.code, jsonObject, clipboardEnum.desc);
    }

    public static String getCurrentTimeString()
    {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. It
        // uses the device time zone and a 24-hour clock, e.g. "2024/03/05 14:07:09"-style text.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        String time = dateFormat.format(new Date(currentTime));
        return time;
    }

    public static void reportMoreRewardClick(Integer communityId,Integer communityType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID",communityId);
            jsonObject.put("community_type",communityType);
            putSourceType(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_signin_morereward_click", jsonObject, "APP底部栏社区-圈子页-签到弹窗-更多活动奖励-点击量");
    }

    public static void reportGameListExposure(int gameId,String gameName,String labelID,String labelName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", gameId);
            jsonObject.put("game_name", gameName);
            jsonObject.put("classify_label_ID", labelID);
            jsonObject.put("classify_label_name", labelName);
        } catch (Exception e) {

        }
        trackEventWithData("Category_Gamelist_Exposure_count", jsonObject, "分类-游戏列表区-曝光量");
    }

    /**
     * Fills the caller's json in place. game_ID is always written, even 0, while the three string
     * ids are written only when non-empty, so blank ids are absent rather than "". Errors are only
     * printed.
     */
    public static void fillCommunityParams(JSONObject json, long gameId, String communityId, String communityCardId, String circleId) {
        try {
            json.put("game_ID", gameId);
            if (!TextUtils.isEmpty(communityId))
                json.put("community_ID",communityId);
            if(!TextUtils.isEmpty(communityCardId))
                json.put("community_card_ID",communityCardId);
            if(!TextUtils.isEmpty(circleId))
                json.put("circle_id",circleId);
            putSourceType(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 社区-公告-点击量
     *
     * @param communityId
     * @param gameId
     * @param circleId
     * @param title_type
     * @param Communitypage_name
     */
    public static void community_announcement_click_count(String communityId, String gameId, String circleId, String title_type, String Communitypage_name) {
        // Every put and the source-type step share one try block. The first exception skips all
        // the later fields, yet the event below is still sent with whatever was already added.
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", communityId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("Announcementtitle_type", title_type);
            object.put("CommunityPage_name", Communitypage_name);
            // Source type is added last, so a failure in an earlier put also drops it.
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tracking call sits outside the try block, so a click is counted even when building
        // the payload failed.
        trackEventWithData("community_announcement_click_count", object, "社区-公告-点击量");
    }

    /**
     * 社区-帖子详情页-更多-操作权限弹窗-点击量
     *
     * @param game_ID                  游戏id
     * @param circle_id                圈子id
     * @param community_ID             社区主页id
     * @param community_user_type      社区身份
     * @param post_operate_Permissions 当前用户针对当前帖子的操作权限
     */
    public static void community_postDetails_more_operatePop_click(String game_ID, String circle_id, String community_ID, int community_user_type, String post_operate_Permissions) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_ID", community_ID);
            // community_user_type is sent as a number, while the ids in this method are sent as
            // strings, exactly as the caller passed them.
            object.put("community_user_type", community_user_type);
            object.put("post_operate_Permissions", post_operate_Permissions);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        trackEventWithData("community_postDetails_more_operatePop_click", object, "社区-帖子详情页-更多-操作权限弹窗-点击量");
    }

    /**
     * 游戏详情页-详情-游戏评价-用户信息-点击量
     *
     * @param comment_id
     * @param game_id
     * @param game_name
     * @param user_openID
     * @param user_nickname
     * @param authenticate_status
     * @param frame_dress_status
     */
    public static void track_Detailspage_detailspage_detail_comment_user_click_count(int comment_id, int game_id, String game_name, String user_openID, String user_nickname, boolean authenticate_status, boolean frame_dress_status) {
        JSONObject object = new JSONObject();
        try {
            // These ids are ints here, while other events in this class send game_ID as a String.
            // The JSON type of a key therefore depends on which method recorded the event.
            object.put("comment_ID", comment_id);
            object.put("game_ID", game_id);
            object.put("game_name", game_name);
            object.put("user_openID", user_openID);
            object.put("user_nickname", user_nickname);
            // Flags go out as 1 for true and 2 for false, never 0, and the other 1/2 fields in
            // this class follow the same coding.
            object.put("authenticate_status", authenticate_status ? 1 : 2);
            object.put("frame_dress_status", frame_dress_status ? 1 : 2);
        } catch (Exception e) {

        }
        trackEventWithData("detailspage_detail_comment_user_click_count", object, "游戏详情页-详情-游戏评价-用户信息-点击量");
    }

    /**
     * 下载安装提示-弹窗曝光量
     *
     * @param current_page_name
     */
    public static void download_and_Installation_tips_pop_view(String current_page_name) {
        JSONObject object = new JSONObject();
        try {
            // Only JSONException is caught, so any other runtime error while building the payload
            // propagates to the caller and no event is sent.
            object.put("current_page_name", current_page_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("download_and_Installation_tips_pop_view", object, "下载安装提示-弹窗曝光量");
    }

    public static String formatMegabytes(Long size) {
        // Megabytes use binary units and two decimals, so 1572864 bytes gives 1572864 / 1024 /
        // 1024 = 1.5 and the text "1.50m". A null size throws on unboxing before any formatting
        // happens.
        float m = size / 1024.0F / 1024.0F;
        // The default locale decides the decimal mark, so some devices print "1,50m" instead of
        // "1.50m". Anything that parses this text has to allow for both.
        return String.format(Locale.getDefault(), "%.2fm", m);
    }


    /**
     * 首页-小游戏悬浮球-点击数
     *
     * @param game_ID 游戏id
     */
    public static void track_home_home_minigam_flo_ball_click(int game_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
        } catch (Exception e) {

        }
        trackEventWithData("home_minigam_flo_ball_click", object, "首页-小游戏悬浮球-点击数");
    }

    /**
     * 游戏群聊-底部栏emoji-点击量
     *
     * @param im_ID
     * @param im_name
     */
    public static void im_emoji_icon_click_count(String im_ID, String im_name) {
        JSONObject object = new JSONObject();
        try {
            // Chat fields and source type share one try block, so a failure in the chat fields
            // also skips the source type.
            putImInfo(object, im_ID, im_name);
            putSourceType(object);
        } catch (Exception e) {

        }
        trackEventWithData("im_emoji_icon_click_count", object, "游戏群聊-底部栏emoji-点击量");
    }

    /**
     * 游戏群聊-一分钟了解游戏-点击量
     *
     * @param im_ID
     * @param im_name
     * @param topic_ID
     */
    public static void im_one_min_game_click_count(String im_ID, String im_name, String topic_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            object.put("topic_ID", topic_ID);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_one_min_game_click_count", object, "游戏群聊-一分钟了解游戏-点击量");
    }

    /**
     * 游戏详情页-礼包页-进入礼包详情-点击数
     *
     * @param game_name       游戏名称
     * @param game_ID         游戏id
     * @param game_gift_ID    礼包id
     */
    public static void detailspage_giftpage_more_button_click_count(String game_name, int game_ID, int game_gift_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_gift_ID", game_gift_ID);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_giftpage_more_button_click_count", object, "游戏详情页-礼包页-进入礼包详情-点击数");
    }

    /**
     * 游戏详情页-福利页浏览量
     *
     * @param game_name
     * @param game_ID
     */
    public static void detailspage_rebatepage_pageview_count(String game_name, int game_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_rebatepage_pageview_count", object, "游戏详情页-福利页浏览量");
    }

    /**
     * 新省钱卡-支付按钮-点击量
     *
     * @param newcard_type 新省钱卡类别
     * @param pay_type     支付方式
     */
    public static void newcard_Pay_button_click_count(int pay_type, String newcard_type) {
        // Callers pass pay_type first and newcard_type second, which is the reverse of the order
        // listed in the doc comment above.
        JSONObject object = new JSONObject();
        try {
            object.put("newcard_type", newcard_type);
            object.put("pay_type", pay_type);
        } catch (Exception e) {
        }
        trackEventWithData("newcard_Pay_button_click_count", object, "新省钱卡-支付按钮-点击量");
    }

    /**
     * 个人中心-浏览量
     *
     * @param function_red_dot
     */
    public static void personal_pageview_count(String function_red_dot) {
        JSONObject object = new JSONObject();
        try {
            object.put("function_red_dot", function_red_dot);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_pageview_count", object, "个人中心-浏览量");
    }

    /**
     * 游戏详情页-评价页-评价成功数
     *
     * @param game_name
     * @param game_ID
     * @param evaluation_score
     */
    public static void detailspage_comment_success_count(String game_name, int game_ID, int evaluation_score) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", game_name);
            object.put("game_ID", game_ID);
            object.put("evaluation_score", evaluation_score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_comment_success_count", object, "游戏详情页-评价页-评价成功数");
    }


    /**
     * 闪屏页-引导跳转-交互类型-点击数
     *
     * @param adData 广告数据
     */
    public static void track_startpage_jum_interaction_type_click(ADData adData) {
        // The whole payload comes from the ad data, so this event carries exactly the fields that
        // buildAdJson produces.
        trackEventWithData("startpage_jump_interaction_type_click", buildAdJson(adData), "闪屏页-引导跳转-交互类型-点击数");
    }

    /**
     * APP底部栏社区-圈子页-签到弹窗-曝光量
     *
     * @param community_ID
     * @param community_type
     * @param sign_type
     */
    public static void track_circlePage_signin_view(Integer community_ID, Integer community_type, Integer sign_type) {
        JSONObject object = new JSONObject();
        try {
            // These Integer arguments may be null. With org.json, putting a null value leaves the
            // key out of the payload instead of sending a JSON null.
            object.put("community_ID", community_ID);
            object.put("community_type", community_type);
            object.put("sign_type", sign_type);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_circlePage_signin_view", object, "APP底部栏社区-圈子页-签到弹窗-曝光量");
    }

    /**
     * 分类-开测-游戏卡片-曝光量
     *
     * @param game_ID       游戏id
     * @param game_name     游戏名字
     */
    public static void category_Kaice_GamecardsExposure_count(int game_ID, String game_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
        } catch (Exception e) {

        }
        trackEventWithData("Category_Kaice_GamecardsExposure_count", object, "分类-开测-游戏卡片-曝光量");
    }

    /**
     * 社区-板块-点击量
     *
     * @param community_ID        社区主页id
     * @param game_ID             游戏id
     * @param circle_id           圈子id
     * @param plateId             板块id
     * @param communityTypeName   社区主页名称
     * @param communityPage_name  社区主页
     */
    public static void community_Plate_click_count(String community_ID, String game_ID, String circle_id, String plateId, String communityTypeName, String communityPage_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("Plate_ID", plateId);
            object.put("community_type_name", communityTypeName);
            object.put("CommunityPage_name", communityPage_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Plate_click_count", object, "社区-板块-点击量");
    }

    /**
     * 社区-社区主页-取消投票-确认弹窗-点击量
     *
     * @param community_ID
     * @param game_ID
     * @param circle_id
     * @param community_card_ID
     * @param cancel_vote
     * @param communitypage_name
     */
    public static void community_cancelVote_Popups_click_count(String community_ID, String game_ID, String circle_id, String community_card_ID, int cancel_vote, String communitypage_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_card_ID", community_card_ID);
            object.put("cancel_vote", cancel_vote);
            object.put("CommunityPage_name", communitypage_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_cancelVote_Popups_click_count", object, "社区-社区主页-取消投票-确认弹窗-点击量");
    }

    /**
     * 社区-社区主页-取消投票-点击量
     *
     * @param community_ID       社区主页id
     * @param game_ID            游戏id
     * @param circle_id          圈子id
     * @param community_card_ID  社区卡片id
     * @param vote_type          投票结果
     * @param communitypage_name 社区主页名字
     */
    public static void community_cancelVote_click_count(String community_ID, String game_ID, String circle_id, String community_card_ID, int vote_type, String communitypage_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_card_ID", community_card_ID);
            object.put("vote_type", vote_type);
            object.put("CommunityPage_name", communitypage_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_cancelVote_click_count", object, "社区-社区主页-取消投票-点击量");
    }

    /**
     * 社区-帖子详情页-下拉刷新-使用量
     */
    public static void community_postDetails_refresh_click() {
        JSONObject object = new JSONObject();
        try {
            // The payload holds only the source type. If that step fails, the event is sent with
            // an empty object.
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_refresh_click", object, "社区-帖子详情页-下拉刷新-使用量");
    }

    /**
     * 游戏详情页-正在下载弹幕-浏览量
     *
     * @param game_ID
     * @param game_name
     */
    public static void track_Detailspage_downloading_barrage_view(String game_ID, String game_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_downloading_barrage_view", object, "游戏详情页-正在下载弹幕-浏览量");
    }

    /**
     * 下载悬浮窗-授权弹窗-开启按钮点击数
     *
     * @param game_ID   游戏id
     * @param game_name 游戏名称
     */
    public static void track_Download_sus_dow_accredit_pup_on_tton_click(String game_ID, String game_name) {
        // The payload is built by the shared game helper, so this event has the same fields as the
        // other buildGameJson events.
        trackEventWithData("download_sus_dow_accredit_pup_on_tton_click", buildGameJson(game_ID, game_name), "下载悬浮窗-授权弹窗-开启按钮点击数");
    }

    /**
     * 648-领取成功弹窗-按钮点击数
     *
     * @param game_ID
     * @param game_name
     * @param isDownload
     */
    public static void track_Gift_648_suc_received_confirm_popup_button_click(int game_ID, String game_name, boolean isDownload) {
        // The shared builder supplies the base game fields, and this method adds only the download
        // status on top of them.
        JSONObject object = createGameDetailEvent(game_ID, game_name);
        try {
            // A failed put leaves the base game payload intact, and that payload is still sent.
            object.put("game_download_status", isDownload ? "未下载" : "已下载");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("gift_648_suc_received_confirm_popup_button_click", object, "648-领取成功弹窗-按钮点击数");
    }

    /**
     * 首页-新内容卡片-游戏-曝光量
     *
     * @param card_id
     * @param card_name
     * @param game_name
     * @param game_ID
     */
    public static void track_home_newcontent_card_exposure_count(int card_id, String card_name, String game_name, int game_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("card_ID", card_id);
            object.put("card_name", card_name);
        } catch (Exception e) {

        }
        trackEventWithData("home_newcontent_card_exposure_count", object, "首页-新内容卡片-游戏-曝光量");
    }

    /**
     * 游戏群聊-emoji快捷回复-展开-点击量
     *
     * @param im_ID
     * @param im_name
     */
    public static void im_emoji_reply_allEmoji_click(String im_ID, String im_name) {
        trackEventWithData("im_emoji_reply_allEmoji_click", buildImInfo(im_ID, im_name), "游戏群聊-emoji快捷回复-展开-点击量");
    }

    /**
     * 游戏群聊-一分钟了解游戏-曝光量
     *
     * @param im_ID
     * @param im_name
     * @param topic_ID
     */
    public static void im_one_min_game_view(String im_ID, String im_name, String topic_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            object.put("topic_ID", topic_ID);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_one_min_game_view", object, "游戏群聊-一分钟了解游戏-曝光量");
    }

    /**
     * 绑定账号页-不绑定-点击数
     */
    public static void trackLinkAccountUnbindClick() {
        // This event is sent with no extra properties.
        trackEvent("linkaccount_nottie_click_count", "绑定账号页-不绑定-点击数");
    }

    /**
     * 绑定账号页-浏览量
     */
    public static void trackLinkAccountPageView() {
        trackEvent("linkaccount_pageview_count", "绑定账号页-浏览量");
    }

    /**
     * 新省钱卡-支付按钮-达到持卡上线-点击量
     */
    public static void trackNewCardPayHoldingClick() {
        trackEvent("newcard_Pay_button_holding_click_count", "新省钱卡-支付按钮-达到持卡上线-点击量");
    }

    /**
     * 个人中心-个人主页-点击量
     */
    public static void trackPersonalProfileClick() {
        trackEvent("personal_profile_click", "个人中心-个人主页-点击量");
    }

    /**
     * 社区帖子-预约游戏
     *
     * @param game_ID
     * @param game_name
     * @param community_ID
     * @param community_card_ID
     */
    public static void track_Community_post_Reserve_button_click_count(int game_ID, String game_name, long community_ID, long community_card_ID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            // Community ids here are longs, while the community events send community_ID as a
            // String.
            object.put("community_ID", community_ID);
            object.put("community_card_ID", community_card_ID);
        } catch (Exception e) {

        }
        trackEventWithData("community_post_reserve_button_click_count", object, "社区帖子-预约游戏");
    }

    /**
     * 闪屏页-跳过-点击数
     *
     * @param adData 广告数据
     */
    public static void track_startpage_skip_click_count(ADData adData) {
        // Same ad payload as the jump click, so skip and jump events can be compared field by
        // field.
        trackEventWithData("startpage_skip_click_count", buildAdJson(adData), "闪屏页-跳过-点击数");
    }

    /**
     * APP底部栏-社区-圈子页-签到弹窗-补签-点击量
     *
     * @param community_ID   社区主页ID
     * @param community_type 社区主页样式
     */
    public static void track_circlePage_signinpop_view(Integer community_ID, Integer community_type) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("community_type", community_type);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event name reads "signinpop_view" while the description says 补签-点击量. Both strings
        // are sent exactly as written.
        trackEventWithData("appBottomBar_circlePage_signinpop_view", object, "APP底部栏社区-圈子页-签到弹窗-补签-点击量");
    }

    /**
     * 分类-开服-游戏卡片-曝光量
     *
     * @param game_ID   游戏id
     * @param game_name 游戏名字
     */
    public static void category_Kaifu_GamecardsExposure_count(int game_ID, String game_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
        } catch (Exception e) {

        }
        trackEventWithData("Category_Kaifu_GamecardsExposure_count", object, "分类-开服-游戏卡片-曝光量");
    }

    /**
     * 社区-板块-曝光量
     *
     * @param community_ID        社区主页id
     * @param game_ID             游戏id
     * @param circle_id           圈子id
     * @param plateId             板块id
     * @param communityTypeName   社区主页名称
     * @param communityPage_name  社区主页
     */
    public static void track_community_Plate_view(String community_ID, String game_ID, String circle_id, String plateId, String communityTypeName, String communityPage_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("Plate_ID", plateId);
            object.put("community_type_name", communityTypeName);
            object.put("CommunityPage_name", communityPage_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Plate_view", object, "社区-板块-曝光量");
    }

    /**
     * 社区-帖子详情页-帖子操作权限-开启回复弹窗-点击量
     *
     * @param game_ID
     * @param circle_id
     * @param community_ID
     * @param operate_result 操作结果
     * @param submit_reason  关闭回复原因
     */
    public static void community_postDetails_openReply_click(String game_ID, String circle_id, String community_ID, int operate_result, String submit_reason) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_ID", community_ID);
            object.put("operate_result", operate_result);
            object.put("submit_reason", submit_reason);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_openReply_click", object, "社区-帖子详情页-帖子操作权限-开启回复弹窗-点击量");
    }

    /**
     * 游戏详情页-正在下载弹幕关闭-点击数
     *
     * @param game_ID
     * @param game_name
     */
    public static void track_Detailspage_downloading_barrage_close_click(String game_ID, String game_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_downloading_barrage_close_click", object, "游戏详情页-正在下载弹幕关闭-点击数");
    }

    /**
     * 下载悬浮窗-授权弹窗-关闭按钮点击数
     *
     * @param game_ID   游戏id
     * @param game_name 游戏名称
     */
    public static void track_download_float_auth_close_click(String game_ID, String game_name) {
        // The event key "off_tton" is the counterpart of the "on_tton" key used for the open
        // button.
        trackEventWithData("download_sus_dow_accredit_pup_off_tton_click", buildGameJson(game_ID, game_name), "下载悬浮窗-授权弹窗-关闭按钮点击数");
    }

    /**
     * 648-领取成功弹窗-关闭点击数
     *
     * @param game_ID
     * @param game_name
     * @param isDownload
     */
    public static void track_Gift_648_suc_received_confirm_popup_close_click(int game_ID, String game_name, boolean isDownload) {
        JSONObject object = createGameDetailEvent(game_ID, game_name);
        try {
            // Same status mapping as the button-click event above, so both popup events report the
            // flag the same way.
            object.put("game_download_status", isDownload ? "未下载" : "已下载");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("gift_648_suc_received_confirm_popup_close_click", object, "648-领取成功弹窗-关闭点击数");
    }

    /**
     * 首页-新游-tab点击数
     *
     * @param newgame_tab_name
     */
    public static void track_home_newgame_click(String newgame_tab_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("newgame_tab_name", newgame_tab_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("home_newgame_click", object, "首页-新游-tab点击数");
    }

    /**
     * 游戏群聊-emoji快捷回复-点击量
     *
     * @param im_ID
     * @param im_name
     * @param emoji_id
     * @param message_id
     */
    public static void im_emoji_reply_click(String im_ID, String im_name, int emoji_id, String message_id) {
        // emoji_id and message_id are added on top of the shared chat fields. If either put fails,
        // the chat fields are still sent.
        JSONObject object = buildImInfo(im_ID, im_name);
        try {
            object.put("emoji_id", emoji_id);
            object.put("message_id", message_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("im_emoji_reply_click", object, "游戏群聊-emoji快捷回复-点击量");
    }

    /**
     * 游戏群聊-浏览量
     *
     * @param im_ID
     * @param im_name
     * @param speak_status
     * @param visitor_type
     * @param community_procession_mode
     */
    public static void im_pageview_count(String im_ID, String im_name, int speak_status, Boolean visitor_type, String community_procession_mode) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            // speak_status is passed through unchanged as the caller's int.
            object.put("speak_status", speak_status);
            // visitor_type is a boxed Boolean, so a null value throws here. The catch then
            // swallows it, and the event is still sent with only im_ID, im_name and speak_status,
            // without im_user_status or the source type.
            object.put("visitor_type", visitor_type ? 1 : 2);
            object.put("community_procession_mode", community_procession_mode);
            // im_user_status is 2 when the user holds a token and 1 when not. The same 2/1 coding
            // is used on the details page, so the two must stay in step.
            object.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_pageview_count", object, "游戏群聊-浏览量");
    }

    /**
     * 游戏详情页-礼包页-领取礼包-点击数
     */
    public static void detailspage_giftpage_receive_button_click_count(String game_name, int game_ID, int game_gift_ID, boolean game_gift_receive_result) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_gift_ID", game_gift_ID);
            // The receive result uses the same coding: 1 for success, 2 otherwise.
            object.put("game_gift_receive_result", game_gift_receive_result ? 1 : 2);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_giftpage_receive_button_click_count", object, "游戏详情页-礼包页-领取礼包-点击数");
    }

    /**
     * 游戏详情页浏览量
     * @param gameQueryResult 游戏详情数据
     * @param game_ID         游戏id
     * @param growingData     下载事件数据
     */
    public static void detailspage_pageview_count(GameInfoResult gameQueryResult, int game_ID, GrowingData growingData) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            // A null gameQueryResult or a null getData() throws here, and the catch hides it. The
            // event then goes out with game_ID alone, without game_name, game_system, game_score,
            // the jump source or im_user_status.
            object.put("game_name", gameQueryResult.getData().getGameName());
            object.put("game_system", gameQueryResult.getData().getGameOs());
            object.put("game_score", gameQueryResult.getData().getGameScore());
            // detailspage_jump_source is 0 only when growingData is present and marks a video card
            // source. A null growingData, or any other source, reports 1.
            object.put("detailspage_jump_source", growingData != null && growingData.isVideoCardSource() ? 0 : 1);
            // The download_* fields are sent only when growingData is given, so their absence in a
            // payload means no download context was passed.
            if (growingData != null) {
                object.put("download_event_id", growingData.getDownloadEventId());
                object.put("download_event_type", growingData.getDownloadEventType());
                object.put("download_event_name", growingData.getDownloadEventName());
                object.put("download_sub_type", growingData.getDownloadSubType());
                object.put("download_link_result", growingData.getDownloadLinkResult());
            }
            // This line runs only when every earlier put succeeded, so a failure higher up drops
            // the login status as well.
            object.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
        } catch (Exception e) {

        }
        trackEventWithData("detailspage_pageview_count", object, "游戏详情页浏览量");
    }

    /**
     * 新省钱卡-广告点击-点击量
     *
     * @param advertisement_id
     */
    public static void track_newcard_advertisement_click_count(int advertisement_id) {
        JSONObject object = new JSONObject();
        try {
            // A single int field, so a failure here can only come from the JSON library.
            object.put("advertisement_id", advertisement_id);
        } catch (Exception e) {

        }
        trackEventWithData("newcard_advertisement_click_count", object, "新省钱卡-广告点击-点击量");
    }

    /**
     * 个人中心-小号回收页-兑换按钮-点击数
     *
     * @param game_ID
     * @param game_name
     */
    public static void track_Personal_recovery_exchange_click_count(String game_ID, String game_name) {
        trackEventWithData("personal_recovery_exchange_click_count", buildGameJson(game_ID, game_name), "个人中心-小号回收页-兑换按钮-点击数");
    }

    /**
     * APP-代金券列表-代金券预告按钮-点击量
     *
     * @param game_ID
     */
    public static void track_App_voucher_preview_button_click_count(int game_ID) {
        JSONObject object = new JSONObject();
        try {
            // Only JSONException is caught here.
            object.put("game_ID", game_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("app_voucher_preview_button_click_count", object, "APP-代金券列表-代金券预告按钮-点击量");
    }

    /**
     * 预约成功-自动下载功能弹窗-点击量
     *
     * @param game_id   游戏id
     * @param game_name 游戏名称
     */
    public static void track_suc_reservation_auto_download_popup_click(String game_id, String game_name) {
        // The game id arrives as a String and is passed on as given.
        trackEventWithData("suc_reservation_auto_download_popup_click", buildGameJson(game_id, game_name), "预约成功-自动下载功能弹窗-点击量");
    }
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
        trackEventWithData("appBottomBar_communityPage_community_click", buildJson(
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

    public static void trackH5GameFloatingBallClick(int gameId, String gameName) {
        // The int gameId is turned into a string before being passed on, so game_ID is sent as
        // text for this event. Several other events in this class send it as a number.
        trackEventWithData("h5game_floatingBall_click_count", buildGameJson("" + gameId, gameName),
                "H5\u6e38\u620f-\u5168\u5c40\u60ac\u6d6e\u7403-\u70b9\u51fb\u91cf");
    }

    public static void trackHomeNewServerCateClick(String cateName) {
        JSONObject object = new JSONObject();
        // When a put or putCommonParams throws, the fields added before the failure stay in the
        // object. The event is still sent, so it may carry only part of its parameters.
        try {
            object.put("newserver_cate_name", cateName);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("home_nreserver_cate_click", object, "\u9996\u9875-\u5f00\u670d\u8868-\u5206\u7c7b\u70b9\u51fb\u6570");
    }

    public static void trackImGameCardClick(String imId, String imName, int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            // im_user_status is 2 for a logged-in user and 1 otherwise. It is read when the event
            // is built, so it reflects the login state at the moment of the click, not when the
            // card was shown.
            object.put("im_user_status", UserManager.Companion.get().isLoggedIn() ? 2 : 1);
        } catch (Exception e) {}
        trackEventWithData("im_gamecard_click_count", object, "\u7fa4\u804a\u6e38\u620f-\u6e38\u620f\u5361\u7247-\u70b9\u51fb\u91cf");
    }

    public static void trackImReportClick(int reportType) {
        JSONObject object = new JSONObject();
        try {
            object.put("report_type", reportType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_report_click_count", object, "\u6e38\u620f\u7fa4\u804a-\u6d88\u606f\u4e3e\u62a5-\u70b9\u51fb\u6570");
    }

    public static void trackClassifyOpenServerDateClick(int date) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_openserver_date", date);
        } catch (Exception e) {}
        trackEventWithData("classify_openserver_list_datebutton_click_count", object,
                "\u627e\u6e38\u620f\u9875-\u5f00\u670d\u5217\u8868-\u65e5\u671ftab-\u70b9\u51fb\u6570");
    }

    /**
     * If list is null, the first put throws inside the try. The exception is swallowed and the
     * event is still sent with an empty object.
     */
    public static void trackLeaderboardLabelPageView(RankTagBean.DataList list) {
        JSONObject object = new JSONObject();
        try {
            object.put("leaderboard_ID", list.getId());
            object.put("leaderboard_name", list.getName());
        } catch (Exception e) {}
        trackEventWithData("leaderboard_label_pageview_count", object, "\u6392\u884c\u699c-\u6807\u7b7e\u6d4f\u89c8\u91cf");
    }

    public static void trackNewCardPopupCloseClick(String luckDrawId) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_luckdraw_ID", luckDrawId);
        } catch (Exception e) {}
        trackEventWithData("newcard_popup_close_pick_click", object,
                "\u7701\u94b1\u5361\u62bd\u5956-\u62bd\u5956\u5f39\u7a97-\u5173\u95ed-\u70b9\u51fb\u91cf");
    }

    public static void trackPersonalSetPushDownloadClick(boolean enabled) {
        JSONObject object = new JSONObject();
        try {
            // game_download_type is 1 when enabled and 2 when disabled; 0 is never sent.
            object.put("game_download_type", enabled ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_set_push_download_click_count", object,
                "\u4e2a\u4eba\u4e2d\u5fc3-\u8bbe\u7f6e-\u670d\u52a1\u901a\u77e5-\u81ea\u52a8\u4e0b\u8f7d-\u70b9\u51fb\u6570");
    }

    /**
     * Only JSONException is caught, which is enough because the sole put takes an int.
     */
    public static void trackAppVoucherPageView(int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("app_voucher_pageview", object, "APP-\u4ee3\u91d1\u5238\u5217\u8868-\u6d4f\u89c8\u91cf");
    }

    /**
     * gameId is a String here, so game_ID has a string type for this event while
     * trackAppVoucherPageView sends an int.
     */
    public static void trackSwitchAccountWindowShow(String gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
        } catch (Exception e) {}
        trackEventWithData("switch_account_window_show", object, "\u5207\u6362\u8d26\u53f7\u5f39\u7a97-\u6d4f\u89c8\u91cf");
    }

    public static void trackFollowChangeClick(String currentPage) {
        JSONObject object = new JSONObject();
        try {
            object.put("search_page_current", currentPage);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_follow_change_click", object,
                "APP\u5e95\u90e8\u680f\u793e\u533a-\u5173\u6ce8\u9875-\u6362\u4e00\u6362-\u70b9\u51fb\u91cf");
    }

    public static void trackClassifyChoicePageView(int choiceType) {
        JSONObject object = new JSONObject();
        try {
            object.put("choice_type", choiceType);
        } catch (Exception e) {}
        trackEventWithData("classify_choice_pageview_count", object,
                "\u627e\u6e38\u620f\u9875-\u7cbe\u9009\u6e38\u620f-\u6d4f\u89c8\u91cf");
    }

    public static void trackCommunityPostUploadImageClick(String communityId, String gameId, String circleId,
            String topicType) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", communityId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("publish_topic_type", topicType);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Details_upimage_click_count", object,
                "\u793e\u533a-\u53d1\u5e16-\u53d1\u5e16\u8be6\u60c5-\u4e0a\u4f20\u56fe\u7247-\u70b9\u51fb\u91cf");
    }

    public static void trackCommentDetailsCloseClick(long cardId, String gameId, String circleId, String communityId,
            String commentId) {
        JSONObject object = new JSONObject();
        try {
            // Card fields are added first, then comment_ID, then the common params. Any of them
            // can overwrite an earlier key of the same name, so the last put wins.
            putCommunityCardParams(object, cardId, gameId, circleId, communityId);
            object.put("comment_ID", commentId);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_commentDetails_close_click_count", object,
                "\u793e\u533a-\u5e16\u5b50\u8be6\u60c5-\u8bc4\u8bba\u8be6\u60c5\u6d6e\u5c42-\u5173\u95ed-\u70b9\u51fb\u91cf");
    }

    /**
     * operateResult is forwarded unchanged; no set of allowed values is enforced here.
     */
    public static void trackPostSameCircleMoveClick(String gameId, String circleId, String communityId,
            int operateResult, String moveTypeName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("community_ID", communityId);
            object.put("operate_result", operateResult);
            object.put("move_type_name", moveTypeName);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_sameCircle_move_click", object,
                "\u793e\u533a-\u5e16\u5b50\u8be6\u60c5\u9875-\u5e16\u5b50\u64cd\u4f5c\u6743\u9650-\u540c\u5708\u79fb\u52a8\u5f39\u7a97-\u70b9\u51fb\u91cf");
    }

    public static void trackDetailGroupEntranceClick(int gameId, String gameName, boolean downloaded) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            // is_download is 1 for downloaded and 2 otherwise, the same 1/2 convention used for
            // game_download_type.
            object.put("is_download", downloaded ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_groupentrance_click_count", object,
                "\u6e38\u620f\u8be6\u60c5-\u8fdb\u7fa4\u5165\u53e3-\u70b9\u51fb\u6570");
    }

    public static void trackEmoticonsAddClick(int dataStatus) {
        JSONObject object = new JSONObject();
        try {
            object.put("data_status", dataStatus);
            // getImId and getImName are called inside the try, so a failure there is swallowed
            // too. The event then goes out with only the keys set before it.
            putImInfo(object, NimManager.Companion.getInstance().getImId(), NimManager.Companion.getInstance().getImName());
            putSourceType(object);
        } catch (Exception e) {}
        trackEventWithData("Emoticons_add_click_count", object,
                "\u6dfb\u52a0\u7684\u8868\u60c5\u5305-\u6dfb\u52a0\u81ea\u5b9a\u4e49\u8868\u60c5-\u70b9\u51fb\u91cf");
    }

    /**
     * Sends an empty object instead of using trackEvent, so the event is recorded with no
     * properties.
     */
    public static void trackH5GameFloatingBallView() {
        trackEventWithData("h5game_floatingBall_count", new JSONObject(),
                "H5\u6e38\u620f-\u5168\u5c40\u60ac\u6d6e\u7403-\u6d4f\u89c8\u91cf");
    }

    public static void trackHomeSecondFloorView() {
        JSONObject object = new JSONObject();
        try {
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("home_second_floor_view", object, "\u9996\u9875-\u4e8c\u697c\u6d4f\u89c8\u91cf");
    }

    public static void trackImGameCardCloseClick(String imId, String imName, int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("im_user_status", UserManager.Companion.get().isLoggedIn() ? 2 : 1);
        } catch (Exception e) {}
        trackEventWithData("im_gamecard_close_click_count", object,
                "\u6e38\u620f\u7fa4\u804a-\u6e38\u620f\u5361\u7247-\u5173\u95ed-\u70b9\u51fb\u91cf");
    }

    public static void trackImSaveImageClick(String imId, String imName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
        } catch (Exception e) {}
        trackEventWithData("im_save_image_click_count", object, "\u6e38\u620f\u7fa4\u804a-\u4fdd\u5b58\u56fe\u7247-\u70b9\u51fb\u6570");
    }

    public static void trackClassifyOpenTestDateClick(int date) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_opentest_date", date);
        } catch (Exception e) {}
        trackEventWithData("classify_opentest_list_datebutton_click_count", object,
                "\u627e\u6e38\u620f\u9875-\u5f00\u6d4b\u5217\u8868-\u65e5\u671ftab-\u70b9\u51fb\u6570");
    }

    /**
     * search_result uses 2 when there are results and 1 when there are none, so the boolean maps
     * to the reverse of a 1/0 flag. hot_search_terms_result is 1 only when the argument is exactly
     * 1; every other value, including 0 and negatives, is sent as 2. pre_search_keyword passes its
     * int through unchanged.
     */
    public static void trackSearchResultList(boolean hasResult, String keyword, int preKeyword, int hotSearchResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("search_keyword", keyword);
            object.put("search_result", hasResult ? 2 : 1);
            object.put("pre_search_keyword", preKeyword);
            object.put("hot_search_terms_result", hotSearchResult == 1 ? 1 : 2);
        } catch (Exception e) {}
        trackEventWithData("search_resultlist_count", object, "\u641c\u7d22-\u641c\u7d22\u5217\u8868-\u641c\u7d22\u6b21\u6570");
    }

    public static void trackNewCardPopupLuckDrawClick(String luckDrawId) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_luckdraw_ID", luckDrawId);
        } catch (Exception e) {}
        trackEventWithData("newcard_popup_luckdraw_pick_click", object,
                "\u7701\u94b1\u5361\u62bd\u5956-\u62bd\u5956\u5f39\u7a97-\u7acb\u5373\u62bd\u5956-\u70b9\u51fb\u91cf");
    }

    /**
     * A null tab, firstTab or redDot drops its key rather than sending null.
     */
    public static void trackPersonalTabClick(String tab, String firstTab, String redDot) {
        JSONObject object = new JSONObject();
        try {
            object.put("personal_tab", tab);
            object.put("personal_first_tab", firstTab);
            object.put("function_red_dot", redDot);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_tab_click_count", object,
                "\u4e2a\u4eba\u4e2d\u5fc3-\u670d\u52a1\u7aef\u8fd4\u56detab-\u70b9\u51fb\u6570");
    }

    /**
     * This sets page-level variables on the given activity instead of firing an event. If building
     * the object or the call throws, it is skipped silently and nothing is recorded.
     */
    public static void trackPageName(Activity activity, String pageName) {
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", pageName);
            AbstractGrowingIO.getInstance().setPageVariable(activity, object);
        } catch (Exception e) {}
    }

    public static void trackTopicMessageButtonClick(String topicId, String topicName) {
        JSONObject object = new JSONObject();
        try {
            object.put("topic_ID", topicId);
            object.put("topic_name", topicName);
        } catch (Exception e) {}
        trackEventWithData("topicpage_Messagebutton_click_count", object,
                "\u4e13\u9898\u9875-\u7559\u8a00\u53d1\u5e03\u6309\u94ae-\u70b9\u51fb\u91cf");
    }

    /**
     * The Integer parameters may be null. With org.json, putting a null value removes the key
     * instead of storing JSON null, so a null argument leaves that field out of the event
     * entirely.
     */
    public static void trackOnlineMessageView(String imId, String imName, Integer pushType, Integer envelopeType,
            Integer envelopeState, Integer envelopeId, Integer subEnvelopeId) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            object.put("push_type", pushType);
            object.put("red_envelope_type", envelopeType);
            object.put("red_envelope_state", envelopeState);
            object.put("red_envelope_id", envelopeId);
            // The key is spelled rsub_ed_envelope_id, and it is sent exactly as written. Renaming
            // it would move the data to a different property.
            object.put("rsub_ed_envelope_id", subEnvelopeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("Onlinemessage_view", object, "\u7cfb\u7edf\u6d88\u606f\u6a2a\u5e45\u63a8\u9001-\u66dd\u5149\u91cf");
    }

    /**
     * A null pageState leaves page_state out of the payload, because putting a null value drops
     * the key.
     */
    public static void trackFollowSortClick(String sortName, Integer pageState) {
        JSONObject object = new JSONObject();
        try {
            object.put("FollowPage_sort_name", sortName);
            object.put("page_state", pageState);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_follow_sort_click", object,
                "APP\u5e95\u90e8\u680f\u793e\u533a-\u5173\u6ce8\u9875-\u5206\u7c7b-\u70b9\u51fb\u91cf");
    }

    public static void trackCloudIdleAbortCancelClick(String gameId, String gameName, String status, String plantName) {
        // buildGameParams runs outside the try, so anything it throws reaches the caller and no
        // event is sent. Only the two puts below are guarded.
        JSONObject object = buildGameJson(gameId, gameName);
        // Only JSONException is caught here. A runtime exception from the puts would escape and
        // skip the event.
        try {
            object.put("cloudidle_status", status);
            object.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_abort_cancel_click", object,
                "\u4e91\u6302\u673a-\u9000\u51fa\u6302\u673a-\u53d6\u6d88\u786e\u8ba4-\u70b9\u51fb\u91cf");
    }

    /**
     * A null addVote leaves add_vote out of the payload.
     */
    public static void trackCommunityPostVoteIconClick(String communityId, String gameId, String circleId,
            String topicType, Integer addVote) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", communityId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("publish_topic_type", topicType);
            object.put("add_vote", addVote);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Details_voteIcon_click_count", object,
                "\u793e\u533a-\u53d1\u5e16-\u53d1\u5e16\u8be6\u60c5-\u6295\u7968icon-\u70b9\u51fb\u91cf");
    }

    public static void trackCommentDetailsPageView(long cardId, String gameId, String circleId, String communityId,
            String commentId) {
        JSONObject object = new JSONObject();
        try {
            putCommunityCardParams(object, cardId, gameId, circleId, communityId);
            object.put("comment_ID", commentId);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_commentDetails_pageview_count", object,
                "\u793e\u533a-\u5e16\u5b50\u8be6\u60c5-\u8bc4\u8bba\u8be6\u60c5\u6d6e\u5c42-\u6d4f\u89c8\u91cf");
    }

    /**
     * stayTime is passed as a string, so the caller decides its unit and format. The value is not
     * converted here.
     */
    public static void trackPostDetailsStayTime(String gameId, String circleId, String communityId, String cardId,
            int pageViewState, String topicType, String stayTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("community_ID", communityId);
            object.put("community_card_ID", cardId);
            // pageViewState is forwarded as-is; no range is checked.
            object.put("community_pageview_state", pageViewState);
            object.put("publish_topic_type", topicType);
            object.put("comment_stay_time", stayTime);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_postDetails_stay_time", object,
                "\u793e\u533a-\u5e16\u5b50\u8be6\u60c5\u9875-\u505c\u7559\u65f6\u957f");
    }

    /**
     * No exception handling here, so entity must be non-null. Its getTotal() is read directly and
     * any failure propagates to the caller.
     */
    public static void trackInstallSuccess(DownloadEntity entity) {
        JSONObject object = buildDownloadEventParams(entity);
        putDownloadInfo(object, entity);
        putGamePackageSize(object, entity.getTotal());
        trackEventWithData("detailspage_installsuc_button_click_count", object,
                "\u6e38\u620f\u4e0b\u8f7d\u5b89\u88c5-\u5b89\u88c5\u6210\u529f");
    }

    public static void trackEmoticonsAddToMineClick(int picType, String picMark, boolean added) {
        JSONObject object = new JSONObject();
        try {
            object.put("pic_type", picType);
            object.put("pic_mark", picMark);
            // add_status is 1 or 0 here, while most other flags in this class use 1 and 2. Keep
            // whichever encoding each event already has, because the values are compared per event
            // key.
            object.put("add_status", added ? 1 : 0);
            putImInfo(object, NimManager.Companion.getInstance().getImId(), NimManager.Companion.getInstance().getImName());
            putSourceType(object);
        } catch (Exception e) {}
        trackEventWithData("Emoticons_add_myEmoticons_click_count", object,
                "\u6e38\u620f\u7fa4\u804a-\u6dfb\u52a0\u5230\u6211\u7684\u8868\u60c5\u5305-\u70b9\u51fb\u91cf");
    }

    public static void trackH5GameFloatingBallGameClick(int gameId, String gameName) {
        trackEventWithData("h5game_floatingBall_gameclick", buildGameJson("" + gameId, gameName),
                "H5\u6e38\u620f-\u5168\u5c40\u60ac\u6d6e\u7403-\u5f39\u7a97\u6e38\u620f-\u70b9\u51fb\u91cf");
    }

    public static void trackHomeVideoFullscreenClick(String gameName, int gameId, String cardName, int cardType,
            boolean playing) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("card_name", cardName);
            object.put("home_card_type", cardType);
            // is_play is stored as a JSON boolean, unlike the other flags in this class, which
            // become 1/2 or 1/0 numbers.
            object.put("is_play", playing);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("home_video_fullscreen_button_click", object,
                "\u9996\u9875-\u6e38\u620f\u89c6\u9891\u5168\u5c4f\u6309\u94ae-\u70b9\u51fb\u6570");
    }

    public static void trackImGameCardView(String imId, String imName, int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("im_user_status", UserManager.Companion.get().isLoggedIn() ? 2 : 1);
        } catch (Exception e) {}
        trackEventWithData("im_gamecard_count", object, "\u7fa4\u804a\u6e38\u620f-\u6e38\u620f\u5361\u7247-\u66dd\u5149\u91cf");
    }

    public static void trackImSendClick(String imId, String imName, boolean emoji, String emojiId, int quoteType) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", imId);
            object.put("im_name", imName);
            // emoji is 1 or 0, and emoji_id is sent as given. A null emojiId drops the key from
            // the payload.
            object.put("emoji", emoji ? 1 : 0);
            object.put("emoji_id", emojiId);
            object.put("quote_type", quoteType);
            // quote_message is derived from quote_type rather than passed in: 0 stays 0 and any
            // other value becomes 1, so quoteType 3 gives quote_type 3 and quote_message 1. Both
            // keys are sent, so a change to one meaning must keep the other in step.
            object.put("quote_message", quoteType == 0 ? 0 : 1);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_send_click_count", object, "\u6e38\u620f\u7fa4\u804a-\u53d1\u9001-\u70b9\u51fb\u6570");
    }

    public static void trackClassifyHomePageView(String topTabName, int classifyTab, String jumpSource) {
        JSONObject object = new JSONObject();
        try {
            object.put("findgame_top_tab_name", topTabName);
            // classify_tab_name receives an int despite its key name. Changing it to a string
            // would change the property's type for this event.
            object.put("classify_tab_name", classifyTab);
            object.put("category_page_jump_source", jumpSource);
        } catch (Exception e) {}
        trackEventWithData("classify_homepage_pageview_count", object, "\u627e\u6e38\u620f\u9875\u6d4f\u89c8\u91cf");
    }

    /**
     * No properties are attached; only the event key and its label are sent.
     */
    public static void trackVideoSoundClick() {
        trackEvent("video_sound_click_count", "\u89c6\u9891\u63a7\u4ef6\u2014\u2014\u58f0\u97f3\u7ec4\u4ef6\u70b9\u51fb\u6570");
    }

    public static void trackNewCardPopupView(String luckDrawId) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_luckdraw_ID", luckDrawId);
        } catch (Exception e) {}
        trackEventWithData("newcard_popup_pageview_count", object,
                "\u7701\u94b1\u5361\u62bd\u5956-\u62bd\u5956\u5f39\u7a97-\u6d4f\u89c8\u91cf");
    }

    public static void trackPersonalVipButtonClick() {
        trackEvent("personal_vip_button_click_count",
                "\u4e2a\u4eba\u4e2d\u5fc3-\u4f1a\u5458\u4f53\u7cfb\u5165\u53e3-\u70b9\u51fb\u91cf");
    }

    /**
     * Like trackPageName, this attaches variables to the activity page instead of sending an
     * event. A failure leaves the page without these variables and produces no event.
     */
    public static void trackGamePageName(Activity activity, String pageName, int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("page_name", pageName);
            object.put("page_game_ID", gameId);
            object.put("page_game_name", gameName);
            AbstractGrowingIO.getInstance().setPageVariable(activity, object);
        } catch (Exception e) {}
    }

    public static void trackTopicColumnClick(int topicId, int columnId, String topicName, String columnName) {
        // buildTopicParams is called outside the try, so its failures propagate and no event is
        // sent. Only the column_name put is guarded.
        JSONObject object = buildTopicParams(topicId, columnId, topicName);
        try {
            object.put("column_name", columnName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_column_click_count", object, "\u4e13\u9898\u9875-\u5206\u680f\u76eetab-\u70b9\u51fb\u91cf");
    }

    public static void trackReservationAuthorizeView(String gameName, int calendarType) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("getcalendar_type", calendarType);
        } catch (Exception e) {}
        trackEventWithData("Reservation_authorize_pageview_count", object,
                "\u9884\u7ea6\u6e38\u620f-\u83b7\u53d6\u65e5\u5386\u6388\u6743-\u6d4f\u89c8\u91cf");
    }

    /**
     * A null contentType or content omits that key; the remaining fields are still sent.
     */
    public static void trackFollowSortRecCancelFollowClick(String sortName, Integer contentType, String content) {
        JSONObject object = new JSONObject();
        try {
            object.put("FollowPage_sort_name", sortName);
            object.put("recommend_content_type", contentType);
            object.put("recommend_content", content);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_follow_sort_rec_cancel_follow_click", object,
                "APP\u5e95\u90e8\u680f\u793e\u533a-\u5173\u6ce8\u9875-\u5206\u7c7b-\u63a8\u8350\u6a21\u5757-\u53d6\u6d88\u5173\u6ce8-\u70b9\u51fb\u91cf");
    }

    public static void trackCloudIdleAbortClick(String gameId, String gameName, String status, String plantName) {
        JSONObject object = buildGameJson(gameId, gameName);
        try {
            object.put("cloudidle_status", status);
            object.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_abort_click", object, "\u4e91\u6302\u673a-\u9000\u51fa\u6302\u673a-\u70b9\u51fb\u91cf");
    }

    public static void trackCommunityPostPicDeleteClick(String communityId, String gameId, String circleId,
            String topicType) {
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", communityId);
            object.put("game_ID", gameId);
            object.put("circle_id", circleId);
            object.put("publish_topic_type", topicType);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Pic_delete_click", object,
                "\u793e\u533a-\u53d1\u5e16-\u56fe\u7247-\u5220\u9664-\u70b9\u51fb\u91cf");
    }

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
     * Shares buildTopicParams with reportColumnPutawayClick, so both events carry the same
     * property set.
     */
    public static void reportColumnExpandClick(int topicId, int columnId, String columnName) {
        trackEventWithData(EVENT_GOUUDANG_COLUMN_EXPAND_CLICK,
                buildTopicParams(topicId, columnId, columnName),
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
                createTopicEvent(gameId, gameName, gameType),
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
                buildTopicParams(topicId, columnId, columnName),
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
                buildInteractiveMessageParams(type, id, replyContent),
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
    // 消息中心-互动消息列表页-回复-发布（点击量）
    // emoji	Int	是否使用表情包（1为使用，0为未使用）
    // send_im	Int   是否同时发便聊（1为发，0为不发）
    public static void reportInteractiveReplySubmitClick(int messageType,
                                                         String messageName,
                                                         String messageContent,
                                                         String commentId, int picCount,
                                                         boolean isUseImage, String imageIds, boolean isSendMessage) {
        // Starts from the shared interactive message fields and adds the reply-specific ones on
        // top.
        JSONObject jsonObject = buildInteractiveMessageParams(messageType, messageName, messageContent);
        try {
            jsonObject.put("comment_ID", commentId);
            jsonObject.put("pic_count", picCount);
            // Booleans are sent as 1 or 0 to match the Int columns described above.
            jsonObject.put("emoji", isUseImage ? 1 : 0);
            jsonObject.put("emoji_id", imageIds);
            jsonObject.put("send_im", isSendMessage ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This still runs after a put failure, so the event is sent with whichever keys were
        // already present.
        trackEventWithData("message_interactive_reply_submit_click_count", jsonObject, "消息中心-互动消息列表页-回复-发布-点击量");
    }

    public static void reportCommunityCardReadCount(String gameId, String circleId, String plateId, String infoId, Integer isVote, Integer status, String userTypeName) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            // circleId is sent as community_ID and plateId as circle_id. These key names follow
            // the tracking schema, not the parameter names, so do not swap them.
            params.put("community_ID", circleId);
            params.put("circle_id", plateId);
            params.put("community_card_ID", infoId);
            // A null Integer for isVote or status removes or omits the key rather than sending
            // JSON null, which is how org.json put(String, Object) handles null values.
            params.put("Include_vote_status", isVote);
            params.put("community_pageview_state", status);
            params.put("publish_topic_type", userTypeName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_pageview_read_count", params, "社区-帖子详情页-有效浏览量");
    }

    // 社区-发帖-@TA-选择要提醒的人-清除搜索词 - 点击量
    // community_Post_choose_userList_delete_click
    public static void reportPostUserListDeleteClick(String circleId, String gameId, String plateId) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("game_ID", gameId);
            params.put("circle_id", plateId);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_userList_delete_click", params, "社区-发帖-@TA-选择要提醒的人-清除搜索词-点击量");
    }

    // 社区-发帖-@TA-选择要提醒的人-完成 - 点击量
    // community_Post_choose_userList_finish_click
    public static void reportPostUserListFinishClick(String circleId, String gameId, String plateId, int inputNum) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("game_ID", gameId);
            params.put("circle_id", plateId);
            params.put("selected_num", inputNum);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_userList_finish_click", params, "社区-发帖-@TA-选择要提醒的人-完成-点击量");
    }

    // 社区-发帖-@TA - 点击量
    // community_Post_remind_click
    public static void reportPostRemindClick(String circleId, String gameId, String plateId, String userTypeName) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("game_ID", gameId);
            params.put("circle_id", plateId);
            params.put("publish_topic_type", userTypeName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_remind_click", params, "社区-发帖-@TA-点击量");
    }

    public static void reportCommunityCardPageview(String gameId, String circleId, String plateId, String infoId, Integer isVote, Integer status, String userTypeName, String currentTabName) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("community_ID", circleId);
            params.put("circle_id", plateId);
            params.put("community_card_ID", infoId);
            params.put("Include_vote_status", isVote);
            params.put("community_pageview_state", status);
            params.put("publish_topic_type", userTypeName);
            params.put("CommunityPage_name", currentTabName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_pageview_count", params, "社区-帖子详情页-浏览量");
    }

    public static void reportCommunityScanClick(String circleId, String gameId, String plateId, String infoId, String currentTabName) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("game_ID", gameId);
            params.put("circle_id", plateId);
            params.put("community_card_ID", infoId);
            params.put("CommunityPage_name", currentTabName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_scan_click_count", params, "社区-浏览量图标-点击量");
    }

    // h5game_startGame_click_count
    // H5游戏-直接玩-按钮-点击量
    public static void reportH5StartGameClick(int gameId, String gameName, String loadSource, String downloadLinkResult) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            // game_pack_type is always 2 for this event, because only the H5 start button reports
            // it.
            params.put("game_pack_type", 2);
            // im_user_status is 2 when the current user holds a token and 1 otherwise, so 0 never
            // appears here.
            int isLogin = UserManager.Companion.getInstance().hasToken() ? 2 : 1;
            params.put("im_user_status", isLogin);
            params.put("download_link_result", downloadLinkResult);
            params.put("load_source_current", loadSource);
            params.put("network_env", NetworkUtils.getNetworkType(BTApp.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("h5game_startGame_click_count", params, "H5游戏-直接玩-按钮-点击量");
    }

    // h5game_startGame_count
    // H5游戏-启动页-浏览量
    public static void reportH5StartGameView(int gameId, String gameName, int productState) {
        // The int id is turned into a String before buildGameJson, so game_ID is sent as a string
        // here, while reportH5StartGameClick sends it as an int. productState is accepted but
        // never added to the payload.
        JSONObject params = buildGameJson("" + gameId, gameName);
        try {
            params.put("network_env", NetworkUtils.getNetworkType(BTApp.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("h5game_startGame_count", params, "H5游戏-启动页-浏览量");
    }

    /**
     * This changes the given object in place and returns the same instance, so callers can chain
     * it. backstage and close_screen become 1 or 0.
     */
    public static JSONObject addBackstageFlags(JSONObject params, boolean backstage, boolean closeScreen) {
        try {
            params.put("backstage", backstage ? 1 : 0);
            params.put("close_screen", closeScreen ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static void reportTopicColumnExposure(int columnId, int columnType, String topicName, String columnName) {
        JSONObject params = buildTopicParams(columnId, columnType, topicName);
        try {
            params.put("column_name", columnName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_column_view", params, "专题页-分栏目tab页面-曝光量");
    }

    // topicpage_comment_user_click
    // 专题页-留言区-用户信息-点击量
    public static void reportTopicCommentUserClick(int shareId, int commentId, String topicName, String userOpenId, String userNickname) {
        // The empty catch here drops put failures without logging, unlike the community reporters.
        JSONObject params = new JSONObject();
        try {
            params.put("share_id", shareId);
            params.put("comment_ID", commentId);
            params.put("topic_name", topicName);
            params.put("user_openID", userOpenId);
            params.put("user_nickname", userNickname);
        } catch (Exception e) {
        }
        trackEventWithData("topicpage_comment_user_click", params, "专题页-留言区-用户信息-点击量");
    }

    // topicpage_commentdetail_user_click
    // 专题页-留言详情-用户信息-点击量
    public static void reportTopicCommentDetailUserClick(int shareId, int commentId, String userOpenId, String userNickname) {
        JSONObject params = new JSONObject();
        try {
            params.put("share_id", shareId);
            params.put("comment_ID", commentId);
            params.put("user_openID", userOpenId);
            params.put("user_nickname", userNickname);
        } catch (Exception e) {
        }
        trackEventWithData("topicpage_commentdetail_user_click", params, "专题页-留言详情-用户信息-点击量");
    }

    // community_searchList_topic_click
    // 社区-搜索结果页-话题-点击量
    public static void reportSearchTopicClick(String circleId, String plateId, String gameId, String topicName) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("circle_id", plateId);
            params.put("game_ID", gameId);
            // topicName is sent under community_card_ID, so this schema field holds the topic name
            // here.
            params.put("community_card_ID", topicName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_searchList_topic_click", params, "社区-搜索结果页-话题-点击量");
    }

    // community_searchList_topic_collect_click
    // 社区-搜索结果页-话题-收藏-点击量
    public static void reportSearchTopicCollectClick(String circleId, String plateId, String gameId, String topicName) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("circle_id", plateId);
            params.put("game_ID", gameId);
            params.put("community_card_ID", topicName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_searchList_topic_collect_click", params, "社区-搜索结果页-话题-收藏-点击量");
    }

    // community_card_rank_click_count
    // 社区-看帖排序-点击量
    public static void reportCommunityRankClick(String circleId, String gameId, String plateId, String rank, String currentTabName) {
        JSONObject params = new JSONObject();
        try {
            params.put("community_ID", circleId);
            params.put("game_ID", gameId);
            params.put("circle_id", plateId);
            // The sort value rank is reported under the Plate_ID key.
            params.put("Plate_ID", rank);
            params.put("CommunityPage_name", currentTabName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_rank_click_count", params, "社区-看帖排序-点击量");
    }

    // appBottomBar_page_view
    // APP底部栏社区-一级页面-曝光量
    public static void reportAppBottomBarPageView(String firstPageName, String redDot, TopCommunityBean bean) {
        JSONObject params = new JSONObject();
        try {
            params.put("firstPage_name", firstPageName);
            params.put("red_dot", redDot);
            // Without a bean, only the page name, red dot and source type are sent. The three
            // community ids are left out rather than sent as null.
            if (bean != null) {
                params.put("community_ID", bean.getCommunityId());
                params.put("circle_id", bean.getCircleId());
                params.put("game_ID", bean.getGameId());
            }
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_page_view", params, "APP底部栏社区-一级页面-曝光量");
    }

    // appBottomBar_message_icon_click
    // APP底部栏社区-消息icon-点击量
    public static void reportMessageIconClick(Boolean red_dot, String firstPageName) {
        // red_dot is a boxed Boolean, and unboxing a null throws a NullPointerException here
        // before any event is sent.
        trackEventWithData("appBottomBar_message_icon_click", buildJson(
                new Pair<>("red_dot", red_dot ? 1 : 0),
                new Pair<>("firstPage_name", firstPageName)
        ), "APP底部栏社区-消息icon-点击量");
    }

    // appBottomBar_follow_sort_recommend_view
    // APP底部栏社区-关注页-分类-推荐模块-曝光量
    public static void reportFollowSortRecommendExposure(String followPageSortName, Integer recommendContentType, String recommendContent) {
        JSONObject params = new JSONObject();
        try {
            params.put("FollowPage_sort_name", followPageSortName);
            params.put("recommend_content_type", recommendContentType);
            params.put("recommend_content", recommendContent);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_follow_sort_recommend_view", params, "APP底部栏社区-关注页-分类-推荐模块-曝光量");
    }


    // 云挂机埋点
    // cloudidle_ball_mindefine_click
    // 云挂机-悬浮球-最小化确认-点击量
    public static void reportCloudIdleMinDefineClick(String stayTime) {
        JSONObject params = new JSONObject();
        try {
            params.put("cloudprovider_staytime", stayTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_ball_mindefine_click", params, "云挂机-悬浮球-最小化确认-点击量");
    }

    // cloudidle_ball_mincancel_click
    // 云挂机-悬浮球-最小化取消-点击量
    public static void reportCloudIdleBallMinCancelClick() {
        // This event carries no properties, so an empty object is passed rather than null.
        trackEventWithData("cloudidle_ball_mincancel_click", new JSONObject(), "云挂机-悬浮球-最小化取消-点击量");
    }

    // cloudidle_ball_minimal_click
    // 云挂机-悬浮球-最小化-点击量
    public static void reportCloudIdleMinimalClick(String stayTime) {
        JSONObject params = new JSONObject();
        try {
            params.put("cloudprovider_staytime", stayTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_ball_minimal_click", params, "云挂机-悬浮球-最小化-点击量");
    }


    // newtask_ball_pageview
    // 新人任务-悬浮球-浏览量
    public static void reportNewTaskBallPageview(String message, String state) {
        JSONObject params = new JSONObject();
        try {
            params.put("ball_source_name", message);
            params.put("activity_name", state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("newtask_ball_pageview", params, "新人任务-悬浮球-浏览量");
    }

    // newtask_conditions_view
    // 新人任务-不满足条件弹窗-浏览量
    public static void reportNewTaskConditionsView(String result) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", result);
        } catch (Exception e) {

        }
        trackEventWithData("newtask_conditions_view", params, "新人任务-不满足条件弹窗-浏览量");
    }


    /**
     * The key mapping follows the shared community pattern: circleId goes to community_ID and
     * plateId goes to circle_id. Keep this swap the same as in the report methods.
     */
    public static JSONObject buildCommunityCardParams(String gameId, String circleId, String plateId, String infoId) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_ID", gameId);
            params.put("circle_id", plateId);
            params.put("community_ID", circleId);
            params.put("community_card_ID", infoId);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    // Banner 埋点参数；按跳转类型补充页面或游戏信息
    public static JSONObject buildBannerJson(RecomTopResult.BannerListBean bean) {
        // The bean must not be null. A null bean throws on getId, that throw is swallowed, and an
        // empty object comes back.
        JSONObject params = new JSONObject();
        try {
            params.put("banner_ID", bean.getId());
            params.put("banner_name", bean.getTitle());
            params.put("pageskip_type", bean.getLinkType());
            // pageskip_type has already been written above, so the branch below only adds extra
            // fields and never replaces it.
            int linkType = bean.getLinkType();
            // Link types 1 and 3 treat jumpurl as a page and write it to both page_ID and
            // page_link. Type 2 treats the same jumpurl as a game id. Any other type adds neither
            // group of fields.
            if (linkType == 1 || linkType == 3) {
                params.put("page_ID", bean.getJumpurl());
                params.put("page_link", bean.getJumpurl());
            } else if (linkType == 2) {
                params.put("game_ID", bean.getJumpurl());
                params.put("game_name", bean.getGamename());
            }
            // banner_type is put after the link branch, so an exception inside the branch leaves
            // it out. The empty catch then returns the partial object without any log.
            params.put("banner_type", bean.getType());
        } catch (Exception e) {
        }
        return params;
    }


    // profile_comment_commentDetails_click
    // 个人主页-游戏评价-进入评价详情-点击量
    // comment_ID	int	评论id
    // game_ID	int   游戏id
    // game_name	String   游戏名字
    public static void reportProfileCommentDetailsClick(int commentId, int gameId, String gameName, String currentTabName) {
        JSONObject params = new JSONObject();
        try {
            params.put("comment_ID", commentId);
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            params.put("user_page_type", currentTabName);
        } catch (Exception e) {
        }
        trackEventWithData("profile_comment_commentDetails_click", params, "个人主页-游戏评价-进入评价详情-点击量");
    }


    // profile_comCurrency_click
    // 个人主页-TA的社区币-点击量
    public static void reportProfileComCurrencyClick(String str, String currentTabName) {
        JSONObject params = new JSONObject();
        try {
            params.put("comCurrency_count", str);
            params.put("user_page_type", currentTabName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_comCurrency_click", params, "个人主页-TA的社区币-点击量");
    }


    // share_button_click_count
    // 分享-分享弹窗-点击数
    public static void reportShareButtonClick(int id, String channelValue) {
        JSONObject params = new JSONObject();
        try {
            params.put("share_content_type", id);
            params.put("share_content", channelValue);
        } catch (Exception e) {

        }
        trackEventWithData("share_button_click_count", params, "分享-分享弹窗-点击数");
    }

    // share_im_confirm_cancel_click_count
    // 分享到群聊-确认发送弹窗-取消-点击量
    public static void reportShareImCancelClick(int id, String channelValue) {
        JSONObject params = new JSONObject();
        try {
            params.put("share_content_type", id);
            params.put("share_content", channelValue);
        } catch (Exception e) {

        }
        trackEventWithData("share_im_confirm_cancel_click_count", params, "分享到群聊-确认发送弹窗-取消-点击量");
    }


    // detailspage_more_popup_view_count
    // 游戏详情页-更多入口弹窗-浏览量
    public static void reportDetailsMorePopupView(String gameId, String gameName) {
        // gameId stays a String here and is passed straight to buildGameJson.
        trackEventWithData("detailspage_more_popup_view_count", buildGameJson(gameId, gameName), "游戏详情页-更多入口弹窗-浏览量");
    }


    // Emoticons_top_click_count
    // 添加的表情包-置顶-点击量
    public static void reportEmoticonTopClick(int picCount) {
        JSONObject params = new JSONObject();
        try {
            params.put("pic_count", picCount);
            // The IM info comes from getNimTokenB and getNimTokenC and is added before the source
            // type. The empty catch drops any failure silently.
            putImInfo(params, getNimTokenB(), getNimTokenC());
            putSourceType(params);
        } catch (Exception e) {
        }
        trackEventWithData("Emoticons_top_click_count", params, "添加的表情包-置顶-点击量");
    }

    // Emoticons_manage_click_count
    // 添加的表情包-管理-点击量
    public static void reportEmoticonManageClick() {
        JSONObject params = new JSONObject();
        try {
            putImInfo(params, getNimTokenB(), getNimTokenC());
            putSourceType(params);
        } catch (Exception e) {
        }
        trackEventWithData("Emoticons_manage_click_count", params, "添加的表情包-管理-点击量");
    }

    // detailspage_gift_button_click_count
    // 游戏详情页-礼包入口-点击数
    // game_gift_amount	Int	游戏礼包数量
    public static void reportDetailsGiftButtonClick(String gameName, int gameId, int giftAmount) {
        JSONObject params = new JSONObject();
        try {
            params.put("game_gift_amount", giftAmount);
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_gift_button_click_count", params, "游戏详情页-礼包入口-点击数");
    }

    // detailspage_loadsuc_button_click_count
    // 游戏下载安装-下载成功
    public static void reportDownloadSuccess(DownloadEntity downloadEntity) {
        // The order matters: the base download fields come first, then the network, the load
        // duration and the package size from getTotal(). downloadEntity must be non-null, or
        // getTotal throws a NullPointerException.
        JSONObject params = buildDownloadEventParams(downloadEntity);

        addNetworkEnv(params);

        addGameLoadDuration(params, downloadEntity);

        putGamePackageSize(params, downloadEntity.getTotal());

        trackEventWithData("detailspage_loadsuc_button_click_count", params, "游戏下载安装-下载成功");
    }

    //	classify_gamelist_click_count
    // 找游戏页-点击进入游戏详情页-点击数
    // classify_tab_name  Int 页面tab
    // classify_label_name  String 标签名称
    // classify_label_ID  String 所点击的标签ID
    public static void reportClassifyGameListClick(String gameName, int gameId, int tabId, String labelId, String labelName) {
        JSONObject params = new JSONObject();
        try {
            // classify_tab_name takes a numeric tab id, not a name, as the field comment above
            // says it is an Int.
            params.put("classify_tab_name", tabId);
            params.put("game_ID", gameId);
            params.put("game_name", gameName);
            // The label name and label id are each added only when they are non-empty, so a null
            // or "" label never creates its key.
            if (!TextUtils.isEmpty(labelName)) {
                params.put("classify_label_name", labelName);
            }

            if (!TextUtils.isEmpty(labelId)) {
                params.put("classify_label_ID", labelId);
            }
        } catch (Exception e) {
        }
        trackEventWithData("classify_gamelist_click_count", params, "找游戏页-点击进入游戏详情页-点击数");
    }

    //im_shortcutbar_download_popups_game_count
    // 游戏群聊-快捷栏-预约/下载弹窗-查看游戏-点击量
    // im_ID	String	群ID
    // im_name	String	群名称
    // shortcutbar_name	String	快捷栏名称
    // game_ID	String	游戏ID
    public static void reportImShortcutDownloadGameClick(String groupId, String groupName, String shortcutName, String gameId) {
        JSONObject params = new JSONObject();
        try {
            params.put("im_ID", groupId);
            params.put("im_name", groupName);
            params.put("shortcutbar_name", shortcutName);
            params.put("game_ID", gameId);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_shortcutbar_download_popups_game_count", params, "游戏群聊-快捷栏-预约/下载弹窗-查看游戏-点击量");
    }

    // 游戏群聊点击埋点
    // im_shortcutbar_download_popups_view
    // 游戏群聊-快捷栏-预约/下载弹窗-曝光量
    // im_ID	String	群ID
    // im_name	String	群名称
    // shortcutbar_name	String	快捷栏名称
    public static void reportImShortcutDownloadPopupView(String groupId, String groupName, String shortcutName) {
        JSONObject params = new JSONObject();
        try {
            params.put("im_ID", groupId);
            params.put("im_name", groupName);
            params.put("shortcutbar_name", shortcutName);
            putSourceType(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_shortcutbar_download_popups_view", params, "游戏群聊-快捷栏-预约/下载弹窗-曝光量");
    }

    // im_group_member_user_click_count
    // 游戏群聊-群成员列表-用户信息-点击量
    public static void reportImGroupMemberUserClick(String groupId, String groupName) {
        JSONObject params = new JSONObject();
        try {
            params.put("im_ID", groupId);
            params.put("im_name", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_group_member_user_click_count", params, "游戏群聊-群成员列表-用户信息-点击量");
    }

    // im_group_member_details_uesr_click_count
    // 游戏群聊-群成员列表-用户信息-点击量
    public static void reportImGroupMemberDetailsUserClick(String groupName, String groupId, String userOpenId, String userNickname, String groupUserNickname) {
        JSONObject params = new JSONObject();
        try {
            params.put("im_name", groupName);
            params.put("im_ID", groupId);
            params.put("user_openID", userOpenId);
            params.put("user_nickname", userNickname);
            params.put("group_user_nickname", groupUserNickname);
        } catch (Exception e) {
        }
        // The event key keeps the spelling "uesr" as the receiving side expects it.
        trackEventWithData("im_group_member_details_uesr_click_count", params, "游戏群聊-群成员列表-用户信息-点击量");
    }

    // home_voucher_not_pageview_count
    // 首页弹窗-未展开-浏览量
    public static void reportHomePopupNotExpandedView(PopBean bean) {
        // Both home popup events share the payload from buildPopupJson, so a change there affects
        // both.
        trackEventWithData("home_voucher_not_pageview_count", buildPopupProps(bean), "首页弹窗-未展开-浏览量");
    }

    // home_voucher_close_button_click_count
    // 首页弹窗-关闭按钮-点击数
    public static void reportHomePopupCloseClick(PopBean bean) {
        trackEventWithData("home_voucher_close_button_click_count", buildPopupProps(bean), "首页弹窗-关闭按钮-点击数");
    }


    // message_like_click_pageview_count
    // 消息中心页-点赞/回复-具体内容点击-浏览量
    // function_type	String	功能类型
    // content_type	String	具体内容类型
    public static void reportMessageLikeClick(String functionType, String contentType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("function_type", functionType);
            jsonObject.put("content_type", contentType);
        } catch (Exception e) {

        }
        trackEventWithData("message_like_click_pageview_count", jsonObject, "消息中心页-点赞/回复-具体内容点击-浏览量");

    }

    //分享到群聊-发送失败弹窗-浏览量
    public static void reportShareImSendFailPopupView(String imId, String imName, int shareContentType, String shareContent) {
        // Every report method below follows one pattern: it builds the object, swallows any put
        // failure, and always calls trackEventWithData. A failed put therefore still sends the
        // event, with whatever keys were set before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("share_content_type", shareContentType);
            jsonObject.put("share_content", shareContent);
        } catch (Exception e) {

        }
        trackEventWithData("share_im_fail_pageview_count", jsonObject, "分享到群聊-发送失败弹窗-浏览量");
    }

    //专题页-游戏视频完播-播放量
    public static void reportTopicVideoPlayAll(int topicType, int topicId, String topicName, int topicVideoId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topic_type", topicType);
            jsonObject.put("topic_ID", topicId);
            jsonObject.put("topic_name", topicName);
            jsonObject.put("topic_video_id", topicVideoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_playvideo_all_count", jsonObject, "专题页-游戏视频完播-播放量");
    }

    /**
     * This mutates the caller's jsonObject in place. A null downloadEntity leaves it untouched.
     * Only JSONException is caught, so a runtime failure from DownloadManager reaches the caller.
     */
    public static void addGameLoadDuration(JSONObject jsonObject, DownloadEntity downloadEntity) {
        if (downloadEntity != null) {
            try {
                String url = downloadEntity.getUrl();
                DownloadManager instance = DownloadManager.getInstance(BTApp.getContext());
                jsonObject.put("game_load_duration", instance.getTimes(url));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //APP底部栏社区-头像-点击量
    public static void reportBottomBarAvatarClick(String first_page,
                                                  String communityId,
                                                  String game_id,
                                                  String circle_id,
                                                  String community_card_id
    ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstPage_name", first_page);
            jsonObject.put("community_ID", communityId);
            jsonObject.put("circle_id", circle_id);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("community_card_ID", community_card_id);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_avatar_click", jsonObject, "APP底部栏社区-头像-点击量");
    }

    //云挂机-悬浮球-浏览量
    public static void reportCloudIdleBallView() {
        // This event carries no parameters, not even the source type that many sibling events add.
        JSONObject param = new JSONObject();
        trackEventWithData("cloudidle_ball_view", param, "云挂机-悬浮球-浏览量");
    }

    //社区-发帖-@TA-选择要提醒的人-勾选-点击量
    public static void reportPostMentionUserSelectClick(String communityId, String game_id, String circle_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID", communityId);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("circle_id", circle_id);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_choose_userList_selected_click", jsonObject, "社区-发帖-@TA-选择要提醒的人-勾选-点击量");
    }

    //社区-帖子详情-回复-发布-点击量
    public static void reportCardReplyReleaseClick(long communityId,
                                                   String circleId,
                                                   String circle_name,
                                                   String community_card_id,
                                                   int community_pageview_state,
                                                   String comment_id,
                                                   int attribution_type,
                                                   int click_position,
                                                   int pic_count,
                                                   boolean emoji,
                                                   String emoji_id,
                                                   boolean member_follow,
                                                   boolean publish_status

    ) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The shared community keys are written first. A failure inside fillCommunityParams
            // skips every reply-specific key below, but the event is still sent.
            fillCommunityParams(jsonObject,
                    communityId,
                    circleId,
                    circle_name,
                    community_card_id);
            jsonObject.put("comment_ID", comment_id);
            jsonObject.put("community_pageview_state", community_pageview_state);
            jsonObject.put("reply_type", attribution_type);
            jsonObject.put("community_cardDetails_clickPosition", click_position);
            jsonObject.put("pic_count", pic_count);
            // Booleans are flattened to 1 and 0 so the event carries numbers.
            jsonObject.put("emoji", emoji ? 1 : 0);
            jsonObject.put("emoji_id", emoji_id);
            // The member_follow argument is reported under the key send_im.
            jsonObject.put("send_im", member_follow ? 1 : 0);
            jsonObject.put("publish_status", publish_status ? 1 : 0);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_reply_release_click_count", jsonObject, "社区-帖子详情-回复-发布-点击量");
    }

    //社区-搜索结果页-话题-取消收藏-点击量
    public static void reportSearchTopicUncollectClick(String communityId, String circle_id, String game_id, String communityCardId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID", communityId);
            jsonObject.put("circle_id", circle_id);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("community_card_ID", communityCardId);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_searchList_topic_noNollect_click", jsonObject, "社区-搜索结果页-话题-取消收藏-点击量");
    }

    //游戏详情页-开服入口-点击数
    public static void reportPersonalTabClick(int game_id, String game_name, boolean tick_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The values are 1 for true and 2 for false, not 0 and 1 like the other boolean flags
            // in this class.
            jsonObject.put("detailspage_tick_type", tick_type ? 1 : 2);
            jsonObject.put("game_ID", game_id);
            jsonObject.put("game_name", game_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("personal_tab_click_count", jsonObject, "游戏详情页-开服入口-点击数");
    }

    //找游戏页-分类-标签展开按钮点击
    public static void reportFindGameLabelExpandClick() {
        // The only parameter is the source type. If adding it fails, the event is sent with an
        // empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("findgame_classify_label_openbutton_click", jsonObject, "找游戏页-分类-标签展开按钮点击");
    }

    //首页-单游戏详情-投放指定H5-成功打开量
    public static void reportHomeDeliveryH5OpenSuccess(int game_id, String promote_H5_page_name, String page_name, int promote_H5_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_id);
            jsonObject.put("promote_H5_page_name", promote_H5_page_name);
            jsonObject.put("page_name", page_name);
            jsonObject.put("promote_H5_type", promote_H5_type);
        } catch (Exception e) {

        }
        trackEventWithData("home_Details_Details_DeliveryH5_success_count", jsonObject, "首页-单游戏详情-投放指定H5-成功打开量");
    }

    /**
     * This passes straight through to GrowingIO. It excludes the given fragment from automatic
     * tracking for that activity.
     */
    public static void ignoreFragmentTracking(Activity activity, Fragment fragment) {
        AbstractGrowingIO.getInstance().ignoreFragment(activity, fragment);
    }

    //游戏群聊-我在本群的昵称-选择游戏角色名称-点击量
    public static void reportGroupNicknameSelectClick(String imId, String imName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);
        } catch (Exception e) {
        }
        trackEventWithData("im_group_myNickname_select_click_count", jsonObject, "游戏群聊-我在本群的昵称-选择游戏角色名称-点击量");
    }

    //游戏群聊-快捷栏-收起icon-点击量
    public static void reportShortcutBarCollapseClick(String imId, String imName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_shortcutbar_putaway_count", jsonObject, "游戏群聊-快捷栏-收起icon-点击量");
    }

    //一键登录页-一键登录-点击数
    public static void reportOneKeyLoginClick(int loginreg_result, boolean signin_jupm_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginreg_result", loginreg_result);
            // The flag is sent as a Chinese yes/no string rather than a number.
            jsonObject.put("signin_jupm_type", signin_jupm_type ? "是" : "否");
            addPullUpEvent(jsonObject);
        } catch (Exception e) {
        }
        trackEventWithData("login_authentication_button_click_count", jsonObject, "一键登录页-一键登录-点击数");
    }
    
    //消息中心-新粉丝-取消关注-点击量
    public static void reportNewFansUnfollowClick(String userOpenID, String nickname) {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("user_openID", userOpenID);
            jsonObject.put("user_nickname", nickname);
        }catch(Exception e){
        }
        trackEventWithData("message_newFans_unfollow_click", jsonObject, "消息中心-新粉丝-取消关注-点击量");
    }
    
    //新人任务-发放弹窗-浏览量
    public static void reportNewTaskSendWindowView(long goldCoin) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("money", goldCoin);
        } catch (Exception e) {
        }
        trackEventWithData("newtask_sendwindow_view", jsonObject, "新人任务-发放弹窗-浏览量");
    }

    //个人主页-帖子列表-@用户昵称-点击量
    public static void reportProfilePostUserNameClick(String community_id, String community_name, String comment_id, String community_card_id) {
        // The whole payload comes from the shared community-card builder, so this event gets
        // exactly the keys that builder produces.
        JSONObject jsonObject = buildCommunityCardParams(community_id, community_name, comment_id, community_card_id);
        trackEventWithData("profile_community_userName_click", jsonObject, "个人主页-帖子列表-@用户昵称-点击量");
    }

    //分享到群聊-发送成功弹窗-浏览量
    public static void reportShareImSendSuccessView(String imName, String imId, int shareContentType, String shareContent) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);
            jsonObject.put("share_content_type", shareContentType);
            jsonObject.put("share_content", shareContent);
        } catch (Exception e) {

        }
        trackEventWithData("share_im_success_pageview_count", jsonObject, "分享到群聊-发送成功弹窗-浏览量");
    }

    //专题页-游戏视频播放时长达一半-播放量
    public static void reportTopicVideoHalfPlayed(int topicType, int topicId, String topicName, int topicVideoId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topic_type", topicType);
            jsonObject.put("topic_ID", topicId);
            jsonObject.put("topic_name", topicName);
            jsonObject.put("topic_video_id", topicVideoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("topicpage_playvideo_half_count", jsonObject, "专题页-游戏视频播放时长达一半-播放量");
    }

    /**
     * This extends the object from buildGameJson and returns it. If a put fails, the game keys are
     * still returned, with only some of the activity keys.
     */
    public static JSONObject buildActivityParams(String gameId, String gameName, String activityTab, String activityName, String id) {
        JSONObject gameJson = buildGameJson(gameId, gameName);
        try {
            gameJson.put("detailspage_activity_type", activityTab);
            gameJson.put("detailspage_activity_name", activityName);
            gameJson.put("detailspage_activity_id", id);
        } catch (Exception e) {

        }
        return gameJson;
    }

    //APP底部栏社区-推荐页-banner-点击量
    public static void reportBottomBarBannerClick(String name, String jgType, String jgRest) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("banner_name", name);
            jsonObject.put("banner_jump_type", jgType);
            jsonObject.put("banner_jump_result", jgRest);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_banner_click", jsonObject, "APP底部栏社区-推荐页-banner-点击量");
    }

    //云挂机-开始挂机-点击量
    public static void reportCloudIdleStartHangupClick(String gameId, String gameName, String userStatus) {
        // The game id and name come from buildGameJson. Only the idle status is added here.
        JSONObject jsonObject = buildGameJson(gameId, gameName);
        try {
            jsonObject.put("cloudidle_status", userStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_began_hangup_click", jsonObject, "云挂机-开始挂机-点击量");
    }

    //社区-发帖-切换提示弹窗-取消-点击量
    public static void reportPostChangeTypeTipsCancelView() {
        JSONObject param = new JSONObject();
        try {
            putSourceType(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_changeType_tips_cancel_view", param, "社区-发帖-切换提示弹窗-取消-点击量");
    }

    //社区-帖子详情页-头像-点击量
    public static void reportCardUserClick(
            String community_id, String community_name, String comment_id, String community_card_id, Integer attribution_type, Integer
            click_position, String user_openID, String nickname, Integer authenticate_status, Integer operation_type, String circle_id
    ) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The Integer arguments are passed as objects. org.json removes a key when it is given
            // null, so null arguments simply drop that key from the event.
            jsonObject.put("community_ID", community_id);
            jsonObject.put("community_name", community_name);
            jsonObject.put("comment_ID", comment_id);
            jsonObject.put("community_card_ID", community_card_id);
            jsonObject.put("reply_type", attribution_type);
            jsonObject.put("community_cardDetails_clickPosition", click_position);
            jsonObject.put("user_openID", user_openID);
            jsonObject.put("user_nickname", nickname);
            jsonObject.put("authenticate_status", authenticate_status);
            jsonObject.put("frame_dress_status", operation_type);
            jsonObject.put("circle_id", circle_id);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_card_uesr_click_count", jsonObject, "社区-帖子详情页-头像-点击量");
    }

    //社区-搜索结果页-话题-评论-点击量
    public static void reportSearchTopicReplyClick(String community_id, String circle_id, String openId, String post_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("community_ID", community_id);
            jsonObject.put("circle_id", circle_id);
            jsonObject.put("game_ID", openId);
            jsonObject.put("community_card_ID", post_id);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_searchList_topic_reply_click", jsonObject, "社区-搜索结果页-话题-评论-点击量");
    }

    //游戏详情页-游戏视频10s-播放量
    public static void reportDetailVideo10sPlayed(Integer game_id, String game_name, String play_form) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This event uses page_game_ID, where most game events use game_ID.
            jsonObject.put("page_game_ID", game_id);
            jsonObject.put("game_name", game_name);
            jsonObject.put("video_type", play_form);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_playvideo_10s_count", jsonObject, "游戏详情页-游戏视频10s-播放量");
    }

    //找游戏页-分类-标签滑动点击
    public static void reportFindGameLabelSlideClick() {
        JSONObject jsonObject = new JSONObject();
        try {
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("findgame_classify_label_slide_click", jsonObject, "找游戏页-分类-标签滑动点击");
    }

    //首页-单游戏详情-浏览量
    public static void reportHomeDetailBrowse(int game_id, String game_name, boolean home_show_648, int game_pack_type, int popup_type) {
        // popup_type and game_pack_type are passed through as given. Only the 648 flag is
        // remapped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_ID", game_id);
            jsonObject.put("game_name", game_name);
            // The mapping is inverted: true is sent as 0 and false as 1.
            jsonObject.put("home_show_648", home_show_648 ? 0 : 1);
            jsonObject.put("game_pack_type", game_pack_type);
            jsonObject.put("popup_type", popup_type);
        } catch (Exception e) {

        }
        trackEventWithData("home_Details_Outstock_count", jsonObject, "首页-单游戏详情-浏览量");
    }

    //游戏群聊-查看表情包大图-添加到我的表情包-点击量
    public static void reportEmoticonAddToMine(int emoticon_id, boolean add_myEmoticons_click) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("add_status", add_myEmoticons_click ? 1 : 0);
            jsonObject.put("emoticon_id", emoticon_id);
            // IM info is added before the source type. If putImInfo throws, the source type is
            // skipped too, because both are in one try block.
            putImInfo(jsonObject, getNimTokenB(), getNimTokenC());
            putSourceType(jsonObject);
        } catch (Exception ignored) {

        }
        trackEventWithData("im_Emo_largerImage_add_myEmoticons_click_count", jsonObject, "游戏群聊-查看表情包大图-添加到我的表情包-点击量");
    }

    //游戏群聊-群设置-消息免打扰-点击量
    public static void reportGroupDndClick(String imId, String imName, boolean needDnd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);
            // The mapping is inverted: turning do-not-disturb on sends 0, and turning it off sends
            // 1.
            jsonObject.put("switch_result", needDnd ? 0 : 1);
        } catch (Exception e) {

        }
        trackEventWithData("im_group_setting_dnd_click_count", jsonObject, "游戏群聊-群设置-消息免打扰-点击量");
    }

    //游戏群聊-快捷栏-报名按钮-点击量
    public static void reportShortcutBarSignupClick(String imId, String imName, String shortcutbar_name, boolean needSignup, Boolean signup) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);
            jsonObject.put("shortcutbar_name", shortcutbar_name);
            jsonObject.put("signup", needSignup ? 1 : 0);
            // A null signup leaves signup_result out entirely rather than sending a default. Only
            // a non-null value distinguishes 0 from 1.
            if (signup != null) {
                jsonObject.put("signup_result", !signup ? 0 : 1);
            }
            // The source type comes after the optional signup_result, so it is present whether or
            // not signup was null.
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("im_shortcutbar_signup_click_count", jsonObject, "游戏群聊-快捷栏-报名按钮-点击量");
    }

    //首页-金刚区ICON-点击数
    public static void reportHomeIconClick(int icon_id, int icon_place, String name, int page_type, String mPageId, String mPageLink, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("icon_ID", icon_id);
            jsonObject.put("icon_place", icon_place);
            jsonObject.put("icon_name", name);
            jsonObject.put("pageskip_type", page_type);
            boolean keepingPageId;
            // Only types 1, 3, 17 and 23 add page keys. Any other page_type is sent with just the
            // four keys above.
            switch (page_type) {
                case 1:
                    // For type 1, the link itself is used as page_ID, and the mPageId argument is
                    // ignored.
                    jsonObject.put("page_ID", mPageLink);
                    jsonObject.put("page_link", mPageLink);
                    break;
                case 3:
                    jsonObject.put("page_ID", mPageId);
                    jsonObject.put("page_link", mPageLink);
                    break;
                case 17:
                    Pair<String, Integer> urlData = NimEnterHelper.INSTANCE.splitJumpUrl(mPageLink);
                    keepingPageId = 1 == urlData.getSecond();
                    // Case 17 overwrites the pageskip_type of 17 written above: 14 when the split
                    // link's second value equals 1, otherwise 13. If splitJumpUrl throws, or
                    // getSecond() is null and unboxing fails, the catch below swallows it. The
                    // event is still sent with pageskip_type 17 and no page_ID.
                    jsonObject.put("pageskip_type", keepingPageId ? 14 : 13);
                    // When keepingPageId is true, the page_ID comes from the caller's id argument,
                    // not from the link. Otherwise it is the first half of the split link.
                    jsonObject.put("page_ID", keepingPageId ? id : urlData.getFirst());
                    break;
                case 23:
                    if (StringUtils2.isEmpty(mPageLink)) {
                        // An empty link falls back to 15, the same value a non-1 type gets, and no
                        // page_ID is written.
                        jsonObject.put("pageskip_type", 15);
                    } else {
                        // link is "type&pageId"; the id part is optional
                        String[] split = mPageLink.split("&");
                        keepingPageId = split.length == 2;
                        // Only split[0] is parsed, so a link with no '&' still works. For example,
                        // "1&abc" gives pageskip_type 16 with page_ID "abc", and "2" gives 15 with
                        // no page_ID. A link like "1&a&b" splits into 3 parts, so it gets 16 but
                        // no page_ID.
                        jsonObject.put("pageskip_type", SafeNumberParser.toInt(split[0]) == 1 ? 16 : 15);
                        if (keepingPageId) {
                            jsonObject.put("page_ID", split[1]);
                        }
                    }
                    break;
            }
        } catch (Exception e) {

        }
        trackEventWithData("home_icon_click_count", jsonObject, "首页-金刚区ICON-点击数");
    }

    //消息中心-浏览量
    public static void reportMessagePageView(int messagePageviewSource) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message_pageview_source", messagePageviewSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("message_pageview_count", jsonObject, "消息中心-浏览量");
    }

    //系统消息横幅推送-点击数
    public static void reportOnlineMessageBannerClick(String im_ID,
                                                      String im_name,
                                                      Integer push_type,
                                                      Integer red_envelope_type,
                                                      Integer red_envelope_state,
                                                      Integer red_envelope_id,
                                                      Integer red_ed_envelope_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", im_ID);
            jsonObject.put("im_name", im_name);
            // A null Integer here drops its key instead of sending a placeholder.
            jsonObject.put("push_type", push_type);
            jsonObject.put("red_envelope_type", red_envelope_type);
            jsonObject.put("red_envelope_state", red_envelope_state);
            jsonObject.put("red_envelope_id", red_envelope_id);
            jsonObject.put("rsub_ed_envelope_id", red_ed_envelope_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("Onlinemessage", jsonObject, "系统消息横幅推送-点击数");
    }

    //个人主页-TA的粉丝-点击量
    public static void reportProfileFansClick(String fans_count) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_count", fans_count);
        } catch (Exception e) {

        }
        trackEventWithData("profile_fans_click", jsonObject, "个人主页-TA的粉丝-点击量");
    }

    //分享到群聊-发送成功弹窗-返回-点击量
    public static void reportShareImSendSuccessReturnClick(String imName, String imId, int shareContentType, String shareContent) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("im_ID", imId);
            jsonObject.put("im_name", imName);
            jsonObject.put("share_content_type", shareContentType);
            jsonObject.put("share_content", shareContent);
        } catch (Exception e) {

        }
        trackEventWithData("share_im_success_return_click_count", jsonObject, "分享到群聊-发送成功弹窗-返回-点击量");
    }

    //专题页-留言及回复-发布按钮-点击量
    public static void reportTopicReplyButtonClick(int game_ID, String attribution_content_id, int reply_type, int pic_count, boolean emoji, String emoji_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comment_ID", game_ID);
            jsonObject.put("attribution_content_id", attribution_content_id);
            jsonObject.put("reply_type", reply_type);
            jsonObject.put("pic_count", pic_count);
            jsonObject.put("emoji", emoji ? 1 : 0);
            jsonObject.put("emoji_id", emoji_id);
        } catch (Exception e) {

        }
        trackEventWithData("topicpage_reply_click_count", jsonObject, "专题页-留言及回复-发布按钮-点击量");
    }

    /**
     * If entity is null or any getter throws, the exception is swallowed. The object is returned
     * with whatever keys were already written. A null entity fails at getSubType(), before any
     * put, so the result is an empty object.
     */
    public static JSONObject buildDownloadEventParams(DownloadEntity entity) {
        JSONObject jsonObject = new JSONObject();
        try {
            int subType = entity.getSubType();
            jsonObject.put("game_ID", entity.getGameId());
            jsonObject.put("game_name", entity.getGameName());
            jsonObject.put("game_pack_type", entity.getPackageType());
            jsonObject.put("download_event_id", getDownloadRefId(entity));
            jsonObject.put("download_event_type", entity.getPagerName());
            jsonObject.put("download_sub_type", subType);
            jsonObject.put("download_event_name", getDownloadDisplayName(entity));
            // A logged-in user (one with a token) reports 2, and everyone else reports 1.
            jsonObject.put("im_user_status", UserManager.Companion.getInstance().hasToken() ? 2 : 1);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    //APP底部栏社区-推荐页-banner-左右滑动-使用量
    public static void reportBottomBarBannerSlideUse(String name, String jgType, String jgRest) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("banner_name", name);
            jsonObject.put("banner_jump_type", jgType);
            jsonObject.put("banner_jump_result", jgRest);
            putSourceType(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_banner_slide_click", jsonObject, "APP底部栏社区-推荐页-banner-左右滑动-使用量");
    }

    //云挂机-购买设备-点击量
    public static void reportCloudIdleBuyDeviceClick(String gameId, String gameName, String closeidelStatus) {
        // This builds the same payload as the start-hangup event under a different event name.
        JSONObject jsonObject = buildGameJson(gameId, gameName);
        try {
            jsonObject.put("cloudidle_status", closeidelStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_buyplant_click", jsonObject, "云挂机-购买设备-点击量");
    }

    /**
     * The flag is handed unchanged to buildPlantExpiryJson, so whatever that helper does with it
     * decides the payload of this cancel event.
     */
    public static void reportCloudIdleExpiryCancelClick(boolean flag) {
        trackEventWithData("cloudidle_expiry_cancel_click", buildPlantExpiryParams(flag), "云挂机-到期提醒-取消-点击量");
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

    /**
     * 用户变量上报
     */
    public static void uploadUserProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            String agent2 = AccountUtils.getAgent();
            // Both null and empty agents are reported as "no_channel", so the key is never blank.
            if (TextUtils.isEmpty(agent2)) agent2 = "no_channel";
            jsonObject.put("login_bag_famliy_code", agent2);

            /**
             * 用户卡片类型 周卡 月卡
             */
            UserData userData = AccountUtils.getUserData();
            // When there is no user data or no card status, card_type is left out entirely rather
            // than set to "未开通". "未开通" only covers a present status whose type is neither 1 nor 2.
            if (userData != null && userData.getInvestCardUserStatus() != null) {
                int lastCardType = userData.getInvestCardUserStatus().getLastCardType();
                if (lastCardType == 1) {
                    jsonObject.put("card_type", "周卡");
                } else if (lastCardType == 2) {
                    jsonObject.put("card_type", "月卡");
                } else {
                    jsonObject.put("card_type", "未开通");
                }
            }

            // The recent and final keys get the same level and score values. Without user data,
            // none of these five keys are sent.
            if (userData != null) {
                jsonObject.put("user_vipLevel_recent", userData.getLevel());
                jsonObject.put("user_vipLevel_final", userData.getLevel());
                jsonObject.put("user_vipValue_recent", userData.getScore());
                jsonObject.put("user_vipValue_final", userData.getScore());
                jsonObject.put("user_type", userData.getGioUserType());
            }

            InitModel initModel = InitDataManager.INSTANCE.getInitModel();
            String deleveryGameId = "no";
            // delivery_game_id keeps the "no" marker unless an init model exists with delivery
            // method 2. The id is turned into a string, so a game id of 123 is sent as "123".
            if (initModel != null && initModel.getDeleveryMethod() == 2) {
                deleveryGameId = initModel.getGameId() + "";
            }
            // Without an init model these keys fall back to "" or 0, so the keys are still present
            // and their value types differ from the populated case.
            jsonObject.put("delivery_method", initModel == null ? "" : initModel.getDeleveryMethod());
            jsonObject.put("delivery_game_id", deleveryGameId);
            jsonObject.put("ad_platform", initModel == null ? "" : initModel.getSpreadType());
            jsonObject.put("spread_type", initModel == null ? 0 : initModel.getAdPlatform());
            jsonObject.put("package_name", BTApp.getContext().getPackageName());
            jsonObject.put("spread_channel_logging", ChannelManager.getInstance().getSpreadChannel());
            /**
             * 设备的Android_ID
             */
            jsonObject.put("Android_ID", GlobalDataManager.getInstance().getAndroidId());

            /**
             * 是否首次登录 1 是 2 否
             */
            LoginData loginData = UserManager.Companion.getInstance().getLoginData();
            // A missing login record counts as "not first login" (2). Only an explicit flag of 1
            // reports 1.
            jsonObject.put("first_login", loginData != null && loginData.getFirstLoginApp() == 1 ? 1 : 2);

            /**
             * 单机游戏的游戏ID
             */
            jsonObject.put("single_game_launch_gameid", initModel != null ? initModel.getSpreadGameId() : "");
            // addAdvParams runs last, so it sees every key set above and can add to or overwrite
            // them. If it throws, everything before it has already been put.
            addAdvParams(jsonObject, initModel);
        } catch (Exception e) {
            // The message joins the exception text with the JSON built so far, so the report shows
            // which keys were filled before the step that threw.
            CrashReport.postCatchedException(new ReportException("" + e.getMessage() + "\t用户变量\t" + jsonObject.toString()));
        }
        // This runs outside the try, so the profile is still sent when a step above throws. It
        // then carries only the keys put before the failure, and the failure is reported to Bugly
        // along with that partial JSON.
        AbstractGrowingIO.getInstance().setPeopleVariable(jsonObject);
    }

    /**
     * 游戏下载安装-开始安装
     *
     * @param entity 下载任务
     */
    public static void gameInstallStartClick(DownloadEntity entity) {
        // The payload is built entirely by buildDownloadEventParams from the download entity.
        trackEventWithData("detailspage_startinstall_button_click_count", buildDownloadEventParams(entity), "游戏下载安装-开始安装");
    }

    /**
     * 首页:自定义高度活动卡片点击埋点
     *
     * @param cardId     卡片id
     * @param cardName   卡片名称
     * @param pageId     H5页面ID
     * @param pageLink   H5页面链接
     * @param pageskip   页面跳转类型
     * @param gameIdOrAppPageId 游戏ID
     */
    public static void customHighCardClick(int cardId, String cardName, String pageId, String pageLink, int pageskip, String gameIdOrAppPageId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("pageskip_type", pageskip);
            // Types 1 and 3 carry the H5 page id and link. Type 2 carries only the game id. Any
            // other type sends just pageskip_type and the card fields, and the last argument is
            // ignored except for type 2.
            switch (pageskip) {
                case 1:
                    obj.put("page_ID", pageId);
                    obj.put("page_link", pageLink);
                    break;
                case 2:
                    obj.put("game_ID", gameIdOrAppPageId);
                    break;
                case 3:
                    obj.put("page_ID", pageId);
                    obj.put("page_link", pageLink);
                    break;
                default:
                    break;
            }
            obj.put("card_ID", cardId);
            obj.put("card_name", cardName);
        } catch (Exception e) {
        }
        // The catch above is empty, so the event is still tracked with whatever keys were put
        // before a JSONException.
        trackEventWithData("home_cardlist_customhigh_card_click_count", obj, "首页-卡片列表区-自定义高度活动卡片-点击数");
    }

    /**
     * 首页:代金券卡片，点击领取埋点
     *
     * @param gameId   游戏ID
     * @param gameName 游戏名称
     * @param couponId 代金券id
     */
    public static void couponCardReceiveClick(int gameId, String gameName, int couponId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_name", gameName);
            obj.put("game_ID", gameId);
            obj.put("coupon_ID", couponId);
        } catch (Exception e) {
        }
        trackEventWithData("home_cardlist_coupon_card_recieve_click_count", obj, "首页-卡片列表区-代金券卡片-领取代金券-点击数");
    }

    /**
     * 个人主页-浏览量
     */
    public static void profilePageView(String imName, String imId, String smName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_vipLevel", imName);
            obj.put("community_level", imId);
            obj.put("user_page_type", smName);
        } catch (Exception e) {
        }
        trackEventWithData("profile_pageview", obj, "个人主页-浏览量");
    }

    public static void profileRecentlyPlayClick(int imName, String imId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("recentlyPlay_game_count", imName);
            obj.put("user_page_type", imId);
        } catch (Exception e) {
        }
        trackEventWithData("profile_recentlyPlay_click", obj, "个人主页-最近在玩-点击量");
    }

    /**
     * 小游戏：桌面图标 点击量埋点
     */
    public static void smallGameIconClick(int IMID, String smParm) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID", IMID);
            obj.put("game_name", smParm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_desktop_icon_click", obj, "小游戏-桌面图标-点击量");
    }

    /**
     * 小游戏：添加桌面-失败弹窗 浏览量埋点
     */
    public static void smallGameAddDesktopFailView(int IMID, String smName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID", IMID);
            obj.put("game_name", smName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_desktop_failpopup_view", obj, "小游戏-添加桌面-失败弹窗-浏览量");
    }

    /**
     * 闪屏页-状态数 埋点
     * 闪屏页名称
     * 闪屏页ID
     * 跳转类型
     * 接口状态
     */
    public static void splashStatusCount(String spmName, int spmID, int pageSkipType, int httpSw) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("startpage_name", spmName);
            obj.put("startpage_ID", spmID);
            obj.put("pageskip_type", pageSkipType);
            obj.put("Interface_status", httpSw);
        } catch (Exception e) {
        }
        trackEventWithData("startpage_pagestatus_count", obj, "闪屏页-状态");
    }

    /**
     * 个人中心-我的头像框
     * 个人中心-账号信息-我的头像框浮层
     * 我的头像框-浏览量
     * @param lpcCounts 头像框数量
     */
    public static void personalAvatarFrameView(int lpcCounts) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("frame_count", lpcCounts);
        } catch (Exception e) {
        }
        trackEventWithData("personal_account_myframe_pageview_count", obj, "个人中心-账号信息-我的头像框浮层-浏览量");
    }

    /**
     * 个人中心-我的头像框
     * 个人中心-账号信息-我的头像框浮层
     * 我的头像框-取消装扮-点击量
     * @param headImId 头像框ID
     * @param headImName 头像框名称
     */
    public static void avatarFrameTakeOffClick(int headImId, String headImName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("frame_ID", headImId);
            obj.put("frame_name", headImName);
        } catch (Exception e) {
        }
        trackEventWithData("personal_account_myframe_takeoff_click_count", obj, "个人中心-账号信息-我的头像框浮层-取消装扮-点击量");
    }

    /**
     * 一键登录页-耗时统计
     * 耗时
     */
    public static void loginSpendTimeCount(long spendTime) {
        JSONObject obj = new JSONObject();
        try {
            // The raw millisecond value is sent alongside the bucket label, so both can be
            // analysed.
            obj.put("spendtime_count", spendTime);
            String spd = "";
            // The buckets are half-open intervals in milliseconds with the upper edge excluded.
            // For example, 999 gives "1s内", 1000 and 1499 give "1-1.5", 7999 gives "7.5-8", and
            // 8000 or more gives "8s以上". A negative time falls into "1s内". The branches cover
            // every long, so spd never stays "".
            if (spendTime < 1000) {
                spd = "1s内";
            } else if (spendTime >= 1000 && spendTime < 1500) {
                spd = "1-1.5";
            } else if (spendTime >= 1500 && spendTime < 2000) {
                spd = "1.5-2";
            } else if (spendTime >= 2000 && spendTime < 2500) {
                spd = "2-2.5";
            } else if (spendTime >= 2500 && spendTime < 3000) {
                spd = "2.5-3";
            } else if (spendTime >= 3000 && spendTime < 3500) {
                spd = "3-3.5";
            } else if (spendTime >= 3500 && spendTime < 4000) {
                spd = "3.5-4";
            } else if (spendTime >= 4000 && spendTime < 4500) {
                spd = "4-4.5";
            } else if (spendTime >= 4500 && spendTime < 5000) {
                spd = "4.5-5";
            } else if (spendTime >= 5000 && spendTime < 5500) {
                spd = "5-5.5";
            } else if (spendTime >= 5500 && spendTime < 6000) {
                spd = "5.5-6";
            } else if (spendTime >= 6000 && spendTime < 6500) {
                spd = "6-6.5";
            } else if (spendTime >= 6500 && spendTime < 7000) {
                spd = "6.5-7";
            } else if (spendTime >= 7000 && spendTime < 7500) {
                spd = "7-7.5";
            } else if (spendTime >= 7500 && spendTime < 8000) {
                spd = "7.5-8";
            } else if (spendTime >= 8000) {
                spd = "8s以上";
            }
            obj.put("timeinterval_count", spd);
        } catch (Exception e) {
        }
        trackEventWithData("login_authentication_spendtime_count", obj, "一键登录页-耗时统计");
    }

    /**
     * 我的表情包弹窗-曝光量
     */
    public static void myEmoticonsExposure(String smName, String smId, boolean isRadmon) {
        JSONObject obj = new JSONObject();
        try {
            // The boolean is sent as 1/0 rather than true/false.
            obj.put("data_status", isRadmon ? 1 : 0);
            // The group info and source type are added after data_status. A failure in either
            // helper leaves the remaining keys unset, but the event is still sent.
            putImInfo(obj, smName, smId);
            putSourceType(obj);
        } catch (Exception e) {
        }
        trackEventWithData("myEmoticons_view", obj, "我的表情包弹窗-曝光量");
    }

    /**
     * 我的表情包弹窗-长按表情包-置顶-点击量
     */
    public static void myEmoticonsPressTopClick(String smName, String smId, int emId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("emoticon_id", emId);
            putImInfo(obj, smName, smId);
            putSourceType(obj);
        } catch (Exception e) {
        }
        trackEventWithData("myEmoticons_pressEmo_top_click_count", obj, "我的表情包弹窗-长按表情包-置顶-点击量");
    }

    /**
     * 游戏页面：详情页-分tab曝光量
     *
     * @param gameName 详情页游戏名称
     * @param gameId   详情页游戏ID
     * @param tabType  分tab名称
     */

    public static void gameTabExposure(String gameName, int gameId, int tabType) {
        JSONObject obj = new JSONObject();
        try {
            // game_tab_name receives the integer tab type, not a name.
            obj.put("game_tab_name", tabType);
            obj.put("game_ID", gameId);
            obj.put("game_name", gameName);
            // login_state is the string "1" for logged in and "2" otherwise, not a number.
            obj.put("login_state", AccountUtils.isLoggedIn() ? "1" : "2");
        } catch (Exception e) {
        }
        trackEventWithData("detailspage_tab_button_exposure_count", obj, "游戏详情页-分tab-曝光量");
    }

    /**
     * 猜你喜欢-换一换-点击量
     */
    public static void maybeLikeExchangeClick() {
        // This event is sent with an empty object, so it carries no parameters.
        trackEventWithData("user_maylike_exchange_click", new JSONObject(), "猜你喜欢-换一换-点击量");
    }

    /**
     * 群聊详情-群成员列表-浏览量
     */
    public static void groupDetailPageView(String imId, String imName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("im_name", imName);
            obj.put("im_ID", imId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("imdetails_pageview_count", obj, "群聊详情-群成员列表-浏览量");
    }

    /**
     * 云挂机设备到期参数
     *
     * @param isTrial 是否试用到期
     */
    public static JSONObject buildPlantExpiryParams(boolean isTrial) {
        // Each call returns a new object, so callers may add keys without affecting other events.
        JSONObject obj = new JSONObject();
        try {
            // Only two labels exist: trial expiry when isTrial is true, device expiry otherwise.
            obj.put("plantexpiry_type", isTrial ? "试用到期" : "设备到期");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * APP底部栏社区-话题卡片-回复-点击量
     */
    public static void appBottomBarTopicCardReplyClick(String firstPageName, String communityId, String gameId, String circleId, String cardId, String topicCardName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("firstPage_name", firstPageName);
            obj.put("community_ID", communityId);
            obj.put("circle_id", circleId);
            obj.put("game_ID", gameId);
            obj.put("community_card_ID", cardId);
            // topic_card_name is omitted, not sent empty, when the name is null or "".
            if (!TextUtils.isEmpty(topicCardName)) {
                obj.put("topic_card_name", topicCardName);
            }
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_topicCard_reply_click", obj, "APP底部栏社区-话题卡片-回复-点击量");
    }

    /**
     * 云挂机-主页-浏览量
     */
    public static void cloudIdleHomeView(String status, String plantName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("cloudidle_status", status);
            obj.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_home_view", obj, "云挂机-主页-浏览量");
    }

    /**
     * 社区-发帖-编辑投票页-删除选项-点击量
     */
    public static void communityPostEditVoteDeleteClick(String communityId, String gameId, String circleId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("community_ID", communityId);
            obj.put("game_ID", gameId);
            obj.put("circle_id", circleId);
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_delete_click_count", obj, "社区-发帖-编辑投票页-删除选项-点击量");
    }

    /**
     * 社区-图片-保存-点击量
     */
    public static void communityImageDownloadClick(String communityId, String gameId, String circleId, String cardId, int imageLocation) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("community_ID", communityId);
            obj.put("game_ID", gameId);
            obj.put("circle_id", circleId);
            obj.put("community_card_ID", cardId);
            obj.put("image_location", imageLocation);
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_image_download_click_count", obj, "社区-图片-保存-点击量");
    }

    /**
     * 社区-社区主页-投票按钮-点击量
     */
    public static void communityVoteButtonClick(String communityId, String gameId, String circleId, String cardId, int voteType, String voteResult, String communityPageName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("community_ID", communityId);
            obj.put("game_ID", gameId);
            obj.put("circle_id", circleId);
            obj.put("community_card_ID", cardId);
            obj.put("vote_type", voteType);
            obj.put("vote_options_result", voteResult);
            obj.put("CommunityPage_name", communityPageName);
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_voteButton_click_count", obj, "社区-社区主页-投票按钮-点击量");
    }

    /**
     * 游戏预约-点击预约
     */
    public static void gameReserveClick(int gameId, String gameName, String eventId, String eventType, String subType, String eventName, String gameSystem, TrackData trackData) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID", gameId);
            obj.put("game_name", gameName);
            obj.put("reservation_event_id", eventId);
            obj.put("reservation_event_type", eventType);
            obj.put("reservation_sub_type", subType);
            obj.put("reservation_event_name", eventName);
            // im_user_status is 2 when logged in to IM and 1 otherwise.
            obj.put("im_user_status", NimManager.Companion.getInstance().isLoggedIn() ? 2 : 1);
            obj.put("game_system", gameSystem);
            // Without trackData, the three reservation source keys are absent rather than empty.
            if (trackData != null) {
                obj.put("reservation_source_1", trackData.getFirstSource());
                obj.put("reservation_source_1_name", trackData.getTabTitle());
                obj.put("reservation_source_1_id", trackData.getTabId());
            }
        } catch (Exception e) {
        }
        trackEventWithData("game_reserve_button_click_count", obj, "游戏预约-点击预约");
    }

    /**
     * 游戏群聊-红包-点击领取-点击量
     */
    public static void groupChatRedEnvelopeReceiveClick(String groupId, String groupName, int envelopeType, int envelopeId, String subEnvelopeId) {
        JSONObject obj = new JSONObject();
        try {
            addImInfo(groupId, groupName, obj);
            obj.put("red_envelope_type", envelopeType);
            obj.put("red_envelope_id", envelopeId);
            obj.put("rsub_ed_envelope_id", subEnvelopeId);
        } catch (Exception e) {
        }
        trackEventWithData("im_RedEnvelope_receive_click_count", obj, "游戏群聊-红包-点击领取-点击量");
    }

    /**
     * 游戏群聊-消息-更多-点击量
     */
    public static void groupChatMessageMoreClick(String groupId, String groupName) {
        trackEventWithData("im_message_more_click", buildImInfo(groupName, groupId), "游戏群聊-消息-更多-点击量");
    }

    /**
     * 群聊列表-群聊详情入口-点击数
     */
    public static void groupListDetailEntranceClick(String imName, String imId, int newMessageType, int newMessageCount, String promptType) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("im_name", imName);
            obj.put("im_ID", imId);
            obj.put("newmessage_type", newMessageType);
            obj.put("newmessage_count", newMessageCount);
            obj.put("prompt_type", promptType);
        } catch (Exception e) {
        }
        trackEventWithData("imlist_imdetails_click_count", obj, "群聊列表-群聊详情入口-点击数");
    }

    /**
     * 互动消息参数
     */
    public static JSONObject buildInteractiveMessageParams(int messageId, String messageType, String messageContent) {
        // Only a JSONException is caught here. The object is returned even if a put fails, and
        // then holds the keys put before the failure.
        JSONObject obj = new JSONObject();
        try {
            obj.put("message_id", messageId);
            obj.put("interactive_message_type", messageType);
            obj.put("interactive_message_content", messageContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * APP底部栏社区-话题卡片-浏览量-点击量
     */
    public static void appBottomBarTopicCardScanClick(String firstPageName, String communityId, String gameId, String circleId, String cardId, String topicCardName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("firstPage_name", firstPageName);
            obj.put("community_ID", communityId);
            obj.put("circle_id", circleId);
            obj.put("game_ID", gameId);
            obj.put("community_card_ID", cardId);
            // As in the reply event, topic_card_name is only added when non-empty.
            if (!TextUtils.isEmpty(topicCardName)) {
                obj.put("topic_card_name", topicCardName);
            }
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_topicCard_scan_click", obj, "APP底部栏社区-话题卡片-浏览量-点击量");
    }

    /**
     * 云挂机-设备到期-弹窗-浏览量
     */
    public static void cloudIdlePlantExpiryView(boolean isTrial) {
        trackEventWithData("cloudidle_plantexpiry_view", buildPlantExpiryParams(isTrial), "云挂机-设备到期-弹窗-浏览量");
    }

    /**
     * 社区-发帖-编辑投票页-单选/多选弹窗-取消-点击量
     */
    public static void communityPostEditVoteOptTypeCancelClick(String communityId, String gameId, String circleId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("community_ID", communityId);
            obj.put("game_ID", gameId);
            obj.put("circle_id", circleId);
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_optType_cancel_click_count", obj, "社区-发帖-编辑投票页-单选/多选弹窗-取消-点击量");
    }

    /**
     * 社区帖子详情页-进群-点击量
     */
    public static void communityJoinGroupClick(String gameId, String communityId, String circleId, String cardId, String imId, String imName, Integer pageviewState) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("game_ID", gameId);
            obj.put("community_card_ID", cardId);
            obj.put("im_ID", imId);
            obj.put("im_name", imName);
            // pageviewState is a boxed Integer and is passed to put as it is.
            obj.put("community_pageview_state", pageviewState);
            obj.put("circle_id", circleId);
            obj.put("community_ID", communityId);
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_join_im_click_count", obj, "社区帖子详情页-进群-点击量");
    }

    /**
     * 社区-社区主页-投票选项-点击量
     */
    public static void communityVoteOptionClick(String communityId, String gameId, String circleId, String cardId, String voteOptions, int voteStatus, String communityPageName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("community_ID", communityId);
            obj.put("game_ID", gameId);
            obj.put("circle_id", circleId);
            obj.put("community_card_ID", cardId);
            obj.put("vote_options", voteOptions);
            obj.put("vote_status", voteStatus);
            obj.put("CommunityPage_name", communityPageName);
            putSourceType(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_voteOptions_click_count", obj, "社区-社区主页-投票选项-点击量");
    }

    /**
     * 游戏下载安装-疑似下载失败
     */
    public static void gameDownloadPossiblyFail(String first, String second, String tips) {
        // The base download params come from buildGameDownloadParams, built outside the try. Only
        // the tips key is added here, and a failure adding it still sends the base params.
        JSONObject obj = buildGameJson(first, second);
        try {
            obj.put("possibly_downfail_tips", tips);
        } catch (Exception e) {
        }
        trackEventWithData("gamedownload_possibly_downfail_count", obj, "游戏下载安装-疑似下载失败");
    }

    /**
     * 游戏群聊-红包-公屏领取消息记录-点击量
     */
    public static void groupChatRedEnvelopeMessageClick(String groupId, String groupName, String envelopeId, String subEnvelopeId) {
        JSONObject obj = new JSONObject();
        try {
            addImInfo(groupId, groupName, obj);
            obj.put("red_envelope_id", envelopeId);
            obj.put("rsub_ed_envelope_id", subEnvelopeId);
        } catch (Exception e) {
        }
        trackEventWithData("im_RedEnvelope_receive_message_click_count", obj, "游戏群聊-红包-公屏领取消息记录-点击量");
    }

    /**
     * 游戏群聊-公屏消息-头衔提示-点击量
     */
    public static void groupChatTitlePromptClick() {
        NimManager.Companion companion = NimManager.Companion;
        // The group id and name are read from NimManager's current team at the moment of the
        // click. putGroupChatInfo's return value is used as the payload here.
        trackEventWithData("im_message_titileprompt_click_count",
                addImInfo(companion.getInstance().getCurrentTid(), companion.getInstance().getRoomName(), new JSONObject()),
                "游戏群聊-公屏消息-头衔提示-点击量");
    }

    /**
     * 群聊列表-浏览数
     */
    public static void groupListPageView(int joinGroupType, int groupCount) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("joingroup_type", joinGroupType);
            obj.put("group_count", groupCount);
        } catch (Exception e) {
        }
        trackEventWithData("imlist_pageview_count", obj, "群聊列表-浏览数");
    }

    /**
     * 专题页-浏览量
     */
    public static void topicPageView(int topicType, int topicId, String topicName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("topic_type", topicType);
            obj.put("topic_ID", topicId);
            obj.put("topic_name", topicName);
        } catch (Exception e) {
        }
        trackEventWithData("topicpage_pageview_count", obj, "专题页-浏览量");
    }

    /**
     * Exceptions while filling the params are swallowed silently, so the event still goes out with
     * whatever keys were written before the failure.
     */
    public static void trackMyGameFollowedBaikeClick(int gameId, String gameName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
        } catch (Exception e) {}
        trackEventWithData("mygame_Followed_baike_click_count", eventParams,
                "\u6211\u7684\u6e38\u620f-\u5df2\u5173\u6ce8tab-\u6e38\u620f\u767e\u79d1-\u70b9\u51fb\u6570");
    }

    public static void trackPlayingGameSwitchClick(boolean isOn) {
        JSONObject eventParams = new JSONObject();
        try {
            // The mapping is inverted: switching on reports 0 and switching off reports 1. Reports
            // already collected depend on this encoding, so don't flip it to match the name.
            eventParams.put("switch_result", isOn ? 0 : 1);
        } catch (Exception e) {}
        trackEventWithData("personal_account_playingGame_switch_click", eventParams,
                "\u4e2a\u4eba\u4e2d\u5fc3-\u8d26\u53f7\u4fe1\u606f-\u5728\u73a9\u7684\u6e38\u620f\u5f00\u5173-\u70b9\u51fb\u6570");
    }

    /**
     * Starts from the game ID and name given by buildGameJson, then adds the page type and the
     * common params. If any put fails, the keys after it are missing but the event is still sent.
     */
    public static void trackProfileRecentlyPlayGameClick(String gameId, String gameName, String userPageType) {
        JSONObject eventParams = buildGameJson(gameId, gameName);
        try {
            eventParams.put("user_page_type", userPageType);
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_recentlyPlay_game_click", eventParams,
                "\u4e2a\u4eba\u4e3b\u9875-\u4e3b\u9875-\u5728\u73a9\u6e38\u620f-\u66f4\u591a-\u70b9\u51fb\u91cf");
    }

    public static void trackSmallGameDesktopResult(int gameId, String gameName, String desktopResult) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
            eventParams.put("desktop_results", desktopResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_desktop_results_click", eventParams,
                "\u5c0f\u6e38\u620f-\u6dfb\u52a0\u684c\u9762-\u6dfb\u52a0\u7ed3\u679c");
    }

    public static void trackVersionPopupCloseClick(CheckVerData verData) {
        trackEventWithData("version_popup_close_button_click_count", buildUpdateVersionInfo(verData),
                "\u7248\u672c\u66f4\u65b0\u5f39\u7a97-\u53d6\u6d88-\u6309\u94ae-\u70b9\u51fb\u6570");
    }

    /**
     * Mutates the caller's object in place and returns nothing. A JSONException is only printed,
     * so the object may come back without network_env.
     */
    public static void putNetworkEnv(JSONObject eventParams) {
        try {
            eventParams.put("network_env", NetworkUtils.getNetworkType(BTApp.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Game ID and circle ID are put in the reverse order of the parameter list; the keys are
     * named, so the order has no effect on the payload.
     */
    public static void trackRecommendTopicCardView(String firstPageName, String communityId, String gameId, String circleId,
                                                   String cardId, int voteStatus, String topicCardName, String publishTopicType) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("firstPage_name", firstPageName);
            eventParams.put("community_ID", communityId);
            eventParams.put("circle_id", circleId);
            eventParams.put("game_ID", gameId);
            eventParams.put("community_card_ID", cardId);
            eventParams.put("Include_vote_status", voteStatus);
            // topic_card_name is left out when the name is null or empty, so its absence marks a
            // card with no name. The other string fields are put without this check.
            if (!TextUtils.isEmpty(topicCardName)) {
                eventParams.put("topic_card_name", topicCardName);
            }
            eventParams.put("publish_topic_type", publishTopicType);
            // appendCommonParams runs last, so any keys it shares with the earlier puts take its
            // values.
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_topicCard_view", eventParams,
                "APP\u5e95\u90e8\u680f\u793e\u533a-\u8bdd\u9898\u5361\u7247-\u66dd\u5149\u91cf");
    }

    /**
     * Adds the cloud idle status and plant name on top of buildGameJson's game fields.
     * trackCloudIdleRenewalClick sends the same two fields without any game fields.
     */
    public static void trackCloudIdleRefreshClick(String gameId, String gameName, String cloudIdleStatus, String plantName) {
        JSONObject eventParams = buildGameJson(gameId, gameName);
        try {
            eventParams.put("cloudidle_status", cloudIdleStatus);
            eventParams.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_refresh_click", eventParams, "\u4e91\u6302\u673a-\u5237\u65b0-\u70b9\u51fb\u91cf");
    }

    public static void trackEditVoteOptTypeSaveClick(String communityId, String gameId, String circleId) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("community_ID", communityId);
            eventParams.put("game_ID", gameId);
            eventParams.put("circle_id", circleId);
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_optType_save_click_count", eventParams,
                "\u793e\u533a-\u53d1\u5e16-\u7f16\u8f91\u6295\u7968\u9875-\u5355\u9009/\u591a\u9009\u5f39\u7a97-\u5b8c\u6210-\u70b9\u51fb\u91cf");
    }

    public static void trackCommunityKeywordClick(String communityId, String gameId, String circleId, String plateId,
                                                  String cardId, String communityPageName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("community_ID", communityId);
            eventParams.put("game_ID", gameId);
            eventParams.put("circle_id", circleId);
            eventParams.put("Plate_ID", plateId);
            eventParams.put("community_card_ID", cardId);
            eventParams.put("CommunityPage_name", communityPageName);
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_keyword_click_count", eventParams,
                "\u793e\u533a-\u70ed\u95e8\u8ba8\u8bba\u5e16\u5b50-\u70b9\u51fb\u6570");
    }

    public static void trackContinueGameClick(String gameName, String gameId) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_name", gameName);
            eventParams.put("game_ID", gameId);
        } catch (Exception e) {}
        trackEventWithData("continuegame_button_click_count", eventParams, "\u8fd4\u56de\u6e38\u620f\u6309\u94ae-\u70b9\u51fb\u6570");
    }

    public static void trackDetailsTabMoreClick(String gameId, String gameName) {
        trackEventWithData("detailspage_tab_more_button_click_count", buildGameJson(gameId, gameName),
                "\u6e38\u620f\u8be6\u60c5\u9875-\u5206tab\u66f4\u591a\u5165\u53e3-\u70b9\u51fb\u6570");
    }

    public static void trackGameLoadError(int gameId, String gameName, String loadError) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
            eventParams.put("sdk_load_error", loadError);
        } catch (Exception e) {}
        trackEventWithData("gameload_error_count", eventParams, "\u6e38\u620f\u4e0b\u8f7d\u5b89\u88c5-\u62a5\u9519");
    }

    public static void trackHomeNewGameCardClick(String cardId, String cardName, int gameId, String gameName, int pageSkipType) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("card_ID", cardId);
            eventParams.put("card_name", cardName);
            eventParams.put("game_name", gameName);
            eventParams.put("game_ID", gameId);
            eventParams.put("pageskip_type", pageSkipType);
        } catch (Exception e) {}
        trackEventWithData("home_cardlist_newgame_card_click_count", eventParams,
                "\u9996\u9875-\u5361\u7247\u5217\u8868\u533a-\u65b0\u6e38\u5361\u7247-\u70b9\u51fb\u6570");
    }

    /**
     * The IM fields are written first by appendImInfo. The key "rsub_ed_envelope_id" is the exact
     * key sent, and trackRedEnvelopeRemindPopupClick uses the same spelling.
     */
    public static void trackRedEnvelopeRemindClick(String imId, String imName, int envelopeType, int envelopeId, String subEnvelopeId) {
        JSONObject eventParams = new JSONObject();
        try {
            addImInfo(imId, imName, eventParams);
            eventParams.put("red_envelope_type", envelopeType);
            eventParams.put("red_envelope_id", envelopeId);
            eventParams.put("rsub_ed_envelope_id", subEnvelopeId);
        } catch (Exception e) {}
        trackEventWithData("im_RedEnvelope_remind_click_count", eventParams,
                "\u6e38\u620f\u7fa4\u804a-\u7ea2\u5305-\u5f00\u62a2\u63d0\u9192-\u70b9\u51fb\u91cf");
    }

    /**
     * Reads the current IM ID and name from the NimManager singleton when the method is called,
     * not from caller arguments. appendImInfo's return value is used directly as the event params.
     */
    public static void trackImTitlePromptView() {
        NimManager.Companion companion = NimManager.Companion;
        trackEventWithData("im_message_titileprompt_view",
                addImInfo(companion.getInstance().getImId(), companion.getInstance().getImName(), new JSONObject()),
                "\u6e38\u620f\u7fa4\u804a-\u516c\u5c4f\u6d88\u606f-\u5934\u8854\u63d0\u793a-\u66dd\u5149\u91cf");
    }

    public static void trackBookingCloseClick(GameInfoResult.DataBean dataBean) {
        trackEventWithData("index_bookingGame_bookingClose_click", buildGameInfoJson(dataBean),
                "\u9996\u9875-\u9884\u7ea6\u699c-\u9884\u7ea6\u6210\u529f\u5f39\u7a97-\u5173\u95ed\u6309\u94ae");
    }

    public static void trackSearchHotGameClick(int gameId, String gameName, int hotGame, String categoryName, String clickSource) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
            eventParams.put("search_hotgame", hotGame);
            eventParams.put("hot_search_category_name", categoryName);
            eventParams.put("click_source", clickSource);
        } catch (Exception e) {}
        trackEventWithData("search_hotgame_click_count", eventParams,
                "\u641c\u7d22-\u641c\u7d22\u9875-\u70ed\u95e8\u641c\u7d22-\u70b9\u51fb\u6570");
    }

    public static void trackMyGamePlayingClick(String gameName, int gameId, String functionImport) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
            eventParams.put("game_function_import", functionImport);
        } catch (Exception e) {}
        trackEventWithData("mygame_playing_click_count", eventParams,
                "\u6211\u7684\u6e38\u620f-\u6b63\u5728\u73a9(\u672c\u673a)-\u529f\u80fd-\u70b9\u51fb\u6570");
    }

    public static void trackAccountSexClick(int fillInStatus) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("fill_in_status", fillInStatus);
        } catch (Exception e) {}
        trackEventWithData("personal_account_sex_click_count", eventParams,
                "\u4e2a\u4eba\u4e2d\u5fc3-\u8d26\u53f7\u4fe1\u606f-\u6027\u522b-\u70b9\u51fb\u91cf");
    }

    public static void trackProfileReplyEnterCardClick(String cardId, String userPageType) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("community_card_ID", cardId);
            eventParams.put("user_page_type", userPageType);
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("profile_reply_enterCard_click", eventParams,
                "\u4e2a\u4eba\u4e3b\u9875-\u56de\u590d-\u8fdb\u5165\u5e16\u5b50-\u70b9\u51fb\u91cf");
    }

    public static void trackFloatingBallClick(int gameId, String gameName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_floatingBall_click_count", eventParams,
                "\u5c0f\u6e38\u620f-\u5168\u5c40\u60ac\u6d6e\u7403-\u70b9\u51fb\u91cf");
    }

    public static void trackVersionPopupView(CheckVerData verData) {
        trackEventWithData("version_popup_pageview_count", buildUpdateVersionInfo(verData), "\u7248\u672c\u66f4\u65b0\u5f39\u7a97-\u6d4f\u89c8\u91cf");
    }

    /**
     * Only builds the params and returns them; it sends nothing. Callers need a non-null
     * shareInfo, because the first getter call is outside any null check and a
     * NullPointerException would be swallowed by the catch, giving back an empty object.
     */
    public static JSONObject buildNimShareJson(NimGameShareInfo shareInfo) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("im_ID", shareInfo.getIm_ID());
            eventParams.put("im_name", shareInfo.getImName());
            eventParams.put("yunxin_message_ID", shareInfo.getYunxinMessageID());
            eventParams.put("sender_ACCID", shareInfo.getSenderACCID());
            eventParams.put("sender_nickname", shareInfo.getSenderNickname());
            eventParams.put("share_content", shareInfo.getShareContent());
            eventParams.put("share_content_type", shareInfo.getShareContentType());
        } catch (Exception e) {}
        return eventParams;
    }

    /**
     * Begins with the community, game, circle and card fields from buildCommunityUserJson and
     * overwrites only firstPage_name.
     */
    public static void trackRecommendUserNameClick(int tabIndex, String communityId, String gameId, String circleId, String cardId) {
        JSONObject eventParams = buildCommunityUserJson(communityId, gameId, circleId, cardId);
        try {
            // Tab index 0 reports the first label; every other index, including negative ones,
            // reports the second.
            eventParams.put("firstPage_name", tabIndex == 0 ? "\u5173\u6ce8" : "\u63a8\u8350");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_recommend_userName_click", eventParams,
                "APP\u5e95\u90e8\u680f\u793e\u533a-@\u7528\u6237\u6635\u79f0-\u70b9\u51fb\u91cf");
    }

    public static void trackCloudIdleRenewalClick(String cloudIdleStatus, String plantName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("cloudidle_status", cloudIdleStatus);
            eventParams.put("plant_name", plantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData("cloudidle_renewal_click", eventParams, "\u4e91\u6302\u673a-\u7eed\u8d39-\u70b9\u51fb\u91cf");
    }

    public static void trackEditVoteOptionTypeClick(String communityId, String gameId, String circleId) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("community_ID", communityId);
            eventParams.put("game_ID", gameId);
            eventParams.put("circle_id", circleId);
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_editVote_optionType_click_count", eventParams,
                "\u793e\u533a-\u53d1\u5e16-\u7f16\u8f91\u6295\u7968\u9875-\u5355\u9009/\u591a\u9009-\u70b9\u51fb\u91cf");
    }

    public static void trackCommunityLikeClick(String communityId, String gameId, String circleId, String cardId, String communityPageName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("community_ID", communityId);
            eventParams.put("game_ID", gameId);
            eventParams.put("circle_id", circleId);
            eventParams.put("community_card_ID", cardId);
            eventParams.put("CommunityPage_name", communityPageName);
            putSourceType(eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_like_click_count", eventParams, "\u793e\u533a-\u70b9\u8d5e-\u70b9\u51fb\u91cf");
    }

    public static void trackDetailsIntroClick(String gameId, String gameName, String content) {
        trackEventWithData("detailspage_Introd_update_content_click", buildGameDetailJson(gameId, gameName, content),
                "\u6e38\u620f\u8be6\u60c5\u9875-\u7b80\u4ecb-\u70b9\u51fb\u6570");
    }

    /**
     * Uses the key page_game_ID instead of game_ID. A null gameId is passed straight to
     * JSONObject.put, which removes the key instead of storing null.
     */
    public static void trackDetailsVideoFullScreenClick(Integer gameId, String gameName, String videoType) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("page_game_ID", gameId);
            eventParams.put("game_name", gameName);
            eventParams.put("video_type", videoType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("detailspage_video_full_screen_click", eventParams,
                "\u6e38\u620f\u8be6\u60c5\u9875-\u6e38\u620f\u89c6\u9891\u5168\u5c4f-\u70b9\u51fb\u6570");
    }

    public static void trackGameLoadContinueClick(DownloadEntity downloadEntity) {
        trackEventWithData("gameload_goonload_button_click_count", buildDownloadEventParams(downloadEntity),
                "\u6e38\u620f\u4e0b\u8f7d\u5b89\u88c5-\u7ee7\u7eed\u4e0b\u8f7d");
    }

    /**
     * cardId is an int here, while other card events take it as a String. The card ID and name are
     * added after the jump-type-specific fields in every case.
     */
    public static void trackHomeSlideCardClick(int cardId, String cardName, String pageId, String pageLink, int pageSkipType, String gameId) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("pageskip_type", pageSkipType);
            // the reported fields depend on the jump type of the card
            if (pageSkipType != 1) {
                if (pageSkipType != 2) {
                    if (pageSkipType == 3) {
                        eventParams.put("page_ID", pageId);
                        eventParams.put("page_link", pageLink);
                    }
                } else {
                    eventParams.put("game_ID", gameId);
                }
            } else {
                eventParams.put("page_ID", pageId);
                eventParams.put("page_link", pageLink);
            }
            eventParams.put("card_ID", cardId);
            eventParams.put("card_name", cardName);
        } catch (Exception e) {}
        trackEventWithData("home_cardlist_slide_card_click_count", eventParams,
                "\u9996\u9875-\u5361\u7247\u5217\u8868\u533a-\u6d3b\u52a8\u7c7b\u5361\u7247\uff08\u6ed1\u52a8\uff09-\u70b9\u51fb\u6570");
    }

    public static void trackRedEnvelopeRemindPopupClick(String imId, String imName, int envelopeId, String subEnvelopeId, boolean confirmed) {
        JSONObject eventParams = new JSONObject();
        try {
            addImInfo(imId, imName, eventParams);
            eventParams.put("red_envelope_id", envelopeId);
            eventParams.put("rsub_ed_envelope_id", subEnvelopeId);
            // The result is encoded 1 for confirmed and 0 for declined, the opposite of the on/off
            // encoding in trackPlayingGameSwitchClick.
            eventParams.put("remind_result", confirmed ? 1 : 0);
        } catch (Exception e) {}
        trackEventWithData("im_RedEnvelope_remind_popup_click_count", eventParams,
                "\u6e38\u620f\u7fa4\u804a-\u7ea2\u5305-\u5f00\u62a2\u63d0\u9192\u786e\u8ba4\u5f39\u7a97-\u70b9\u51fb\u91cf");
    }

    public static void trackEmoticonClick(int emoticonId) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("emoticon_id", emoticonId);
            // Unlike appendImInfo, putImInfo takes the object first and the ID and name after it.
            // Both values are read from the current IM session when the call is made.
            putImInfo(eventParams, NimManager.Companion.getInstance().getImId(), NimManager.Companion.getInstance().getImName());
            putSourceType(eventParams);
        } catch (Exception e) {}
        trackEventWithData("im_messgae_Emoticons_click_count", eventParams,
                "\u6e38\u620f\u7fa4\u804a-\u516c\u5c4f\u6d88\u606f-\u8868\u60c5\u5305-\u70b9\u51fb\u91cf");
    }

    public static void trackBookingSureClick(GameInfoResult.DataBean dataBean) {
        trackEventWithData("index_bookingGame_bookingSure_click", buildGameInfoJson(dataBean),
                "\u9996\u9875-\u9884\u7ea6\u699c-\u9884\u7ea6\u6210\u529f\u5f39\u7a97-\u786e\u5b9a\u6309\u94ae");
    }

    public static void trackOpenServerClick(int gameId, String gameName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
        } catch (Exception e) {}
        trackEventWithData("detailspage_openserver_button_click_count", eventParams,
                "\u6e38\u620f\u8be6\u60c5\u9875-\u5f00\u670d\u5165\u53e3-\u70b9\u51fb\u6570");
    }

    public static void trackMyGamePlayingView(String gameName, int gameId, String functionImport) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
            eventParams.put("game_function_import", functionImport);
        } catch (Exception e) {}
        trackEventWithData("mygame_playing_view", eventParams,
                "\u6211\u7684\u6e38\u620f-\u6b63\u5728\u73a9(\u672c\u673a)-\u529f\u80fd-\u66dd\u5149");
    }

    /**
     * Sends an empty JSONObject instead of null, so the event carries no properties of its own.
     */
    public static void trackCloudIdleEntryClick() {
        trackEventWithData("personal_cloudidle_count", new JSONObject(),
                "\u4e2a\u4eba\u4e2d\u5fc3-\u4e91\u6302\u673a\u5165\u53e3-\u70b9\u51fb\u91cf");
    }

    public static void trackProfileTabClick(String tabName, String userPageType) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("profile_tab_name", tabName);
            eventParams.put("user_page_type", userPageType);
        } catch (Exception e) {}
        trackEventWithData("profile_tab_click", eventParams, "\u4e2a\u4eba\u4e3b\u9875-tab\u680f-\u70b9\u51fb\u91cf");
    }

    public static void trackFloatingBallGameClick(int gameId, String gameName) {
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put("game_ID", gameId);
            eventParams.put("game_name", gameName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("smallgame_floatingBall_gameclick", eventParams,
                "\u5c0f\u6e38\u620f-\u5168\u5c40\u60ac\u6d6e\u7403-\u5f39\u7a97\u6e38\u620f-\u70b9\u51fb\u91cf");
    }

    public static void trackVersionPopupUpdateClick(CheckVerData verData) {
        trackEventWithData("version_popup_pupdate_button_click_count", buildUpdateVersionInfo(verData),
                "\u7248\u672c\u66f4\u65b0\u5f39\u7a97-\u7acb\u5373\u66f4\u65b0-\u6309\u94ae-\u70b9\u51fb\u6570");
    }

    /**
     * Each constant pairs an event ID in id with its readable description in desc for the game
     * detail toolbox events. The fields are public and not final, so any caller can change them
     * for the rest of the process.
     */
    public enum ToolsBoxEnum {
        tools_box("detailspage_tab_box_click", "游戏详情页-顶部tab-工具箱-点击量"),

        tools_box_pageviews("detailspage_tab_box_view", "游戏详情页-工具箱-页面-浏览量"),

        tools_box_click("detailspage_toolboxes_click", "游戏详情页-工具箱-工具-点击量"),

        box_phone_click("detailspage_box_phone_click", "游戏详情页-工具箱-云挂机-点击量"),

        box_opening_click("detailspage_box_opening_click", "游戏详情页-工具箱-开局号-点击量"),

        box_modify_click("detailspage_box_modify_click", "游戏详情页-工具箱-修改器-点击量");

        public String id;
        public String desc;

        ToolsBoxEnum(String id, String desc) {
            this.id = id;
            this.desc = desc;
        }
    }

    /**
     * Sends an event that carries no properties.
     */
    public static void trackEvent(String eventKey, String label) {
        trackEventWithData(eventKey, new JSONObject(), label);
    }

    /**
     * Every event of this class and of EventTracker ends here: the event key and its properties go
     * to GrowingIO. The label is the readable name of the event on the analytics side only.
     */
    public static void trackEventWithData(String eventKey, JSONObject data, String label) {
        AbstractGrowingIO.getInstance().record("track:" + eventKey + " " + (data == null ? "{}" : data.toString()));
    }

    /** 追加网络环境字段 */
    static void addNetworkEnv(JSONObject json) {
        try {
            json.put("network_env", NetworkUtils.getNetworkType(BTApp.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void putCommunityCardParams(JSONObject json, long cardId, String gameId, String circleId,
                                       String communityId) throws JSONException {
        json.put("community_card_ID", cardId);
        json.put("game_ID", gameId);
        json.put("circle_id", circleId);
        json.put("community_ID", communityId);
    }

    static JSONObject buildCommunityUserJson(String communityId, String gameId, String circleId, String cardId) {
        JSONObject json = new JSONObject();
        try {
            json.put("community_ID", communityId);
            json.put("game_ID", gameId);
            json.put("circle_id", circleId);
            json.put("community_card_ID", cardId);
            putSourceType(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /** 下载包名和地址 */
    static void putDownloadInfo(JSONObject json, DownloadEntity entity) {
        try {
            json.put("game_package_name", entity.getPackageName());
            json.put("download_url", entity.getUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static JSONObject buildTopicParams(int topicId, int columnId, String topicName) {
        JSONObject json = new JSONObject();
        try {
            json.put("topic_ID", topicId);
            json.put("column_ID", columnId);
            json.put("topic_name", topicName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    static JSONObject buildGameDetailJson(String gameId, String gameName, String content) {
        JSONObject json = buildGameJson(gameId, gameName);
        try {
            json.put("update_content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /** 首页弹窗字段 */
    static JSONObject buildPopupProps(PopBean popBean) {
        JSONObject json = new JSONObject();
        try {
            PopBean.DataListBean data = popBean.getData();
            json.put("popup_ID", data.getId());
            json.put("popup_type", data.getPopType());
            json.put("popup_jump_type", data.getJumpType());
            json.put("popup_title", data.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    // ---- Called by the app, written from their call sites ----

    /** 预约游戏卡片-曝光量 */
    public static void gameReserveCardExposure(int cardType, String cardName, int position, Object gameId, Object gameName) {
        trackEventWithData("game_reserve_card_exposure", putSourceType(buildJson(
                new Pair<String, Object>("card_type", cardType),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("position", position),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "预约游戏卡片-曝光量");
    }

    /** 首页-banner-点击量 */
    public static void homeBannerClick(RecomTopResult.BannerListBean banner) {
        trackEventWithData("home_banner_click", putSourceType(buildBannerJson(banner)), "首页-banner-点击量");
    }

    /** 代金券详情页-游戏-曝光量 */
    public static void voucherDetailsGameView(Object gameId, Object gameName, Object voucherRecordId) {
        trackEventWithData("voucher_details_game_view", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("voucher_record_ID", voucherRecordId))), "代金券详情页-游戏-曝光量");
    }

    /** 评论弹窗-表情-点击量 */
    public static void commentPopupEmojiClick(Object sourceType) {
        trackEventWithData("comment_popup_emoji_click", putSourceType(buildJson(
                new Pair<String, Object>("source_type", sourceType))), "评论弹窗-表情-点击量");
    }

    /** 评论弹窗-表情面板-展开-点击量 */
    public static void commentPopupEmojiOpenClick(Object sourceType) {
        trackEventWithData("comment_popup_emoji_open_click", putSourceType(buildJson(
                new Pair<String, Object>("source_type", sourceType))), "评论弹窗-表情面板-展开-点击量");
    }

    /** 评论弹窗-常用表情-点击量 */
    public static void commentPopupCommonEmojiClick(Object sourceType) {
        trackEventWithData("comment_popup_common_emoji_click", putSourceType(buildJson(
                new Pair<String, Object>("source_type", sourceType))), "评论弹窗-常用表情-点击量");
    }

    /** 评论弹窗-键盘-点击量 */
    public static void commentPopupKeyboardClick(Object sourceType) {
        trackEventWithData("comment_popup_keyboard_click", putSourceType(buildJson(
                new Pair<String, Object>("source_type", sourceType))), "评论弹窗-键盘-点击量");
    }

    /** 评论弹窗-添加图片-点击量 */
    public static void commentPopupImageAddClick(Object sourceType, Object dialogId) {
        trackEventWithData("comment_popup_image_add_click", putSourceType(buildJson(
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("dialog_ID", dialogId))), "评论弹窗-添加图片-点击量");
    }

    /** 评论弹窗-删除图片-点击量 */
    public static void commentPopupImageDeleteClick(Object sourceType, Object dialogId) {
        trackEventWithData("comment_popup_image_delete_click", putSourceType(buildJson(
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("dialog_ID", dialogId))), "评论弹窗-删除图片-点击量");
    }

    /** 省钱卡弹窗-价格-点击量 */
    public static void newCardPopupPriceClick(Object cardName, boolean selected) {
        trackEventWithData("newcard_popup_price_click", putSourceType(buildJson(
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("selected", selected))), "省钱卡弹窗-价格-点击量");
    }

    /** 省钱卡-购买上限-曝光量 */
    public static void newCardPayLimitView() {
        trackEventWithData("newcard_pay_limit_view", putSourceType(new JSONObject()), "省钱卡-购买上限-曝光量");
    }

    /** 社区-帖子详情-游戏-举报-点击量 */
    public static void communityPostGameReportClick(Object gameId, Object gameName, Object circleId, Object communityId) {
        trackEventWithData("community_post_game_report_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId))), "社区-帖子详情-游戏-举报-点击量");
    }

    /** 首页-新游引导-点击量 */
    public static void homeNewGameGuideClick() {
        trackEventWithData("home_newgame_guide_click", putSourceType(new JSONObject()), "首页-新游引导-点击量");
    }

    /** 首页-游戏视频-全屏-点击量 */
    public static void homeGameVideoFullscreenClick(Object gameName, Object gameId, Object cardName, Object cardType, Object playerReady) {
        trackEventWithData("home_game_video_fullscreen_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("card_type", cardType),
                new Pair<String, Object>("player_ready", playerReady))), "首页-游戏视频-全屏-点击量");
    }

    /** 分类页-tab-浏览量 */
    public static void classifyTabView(Object pageName, Object pageId, Object pageSource) {
        trackEventWithData("classify_tab_view", putSourceType(buildJson(
                new Pair<String, Object>("page_name", pageName),
                new Pair<String, Object>("page_ID", pageId),
                new Pair<String, Object>("page_source", pageSource))), "分类页-tab-浏览量");
    }

    /** Access source */
    public static void accessSource(Object gameId, Object communityId, Object circleId, Object articleId, Object referrerId) {
        trackEventWithData("access_source", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("referrer_ID", referrerId))), "Access source");
    }

    /** Author info */
    public static void authorInfo(Object communityId, Object communityName, Object articleId, Object articleId2, Object type, Object position, Object openid, Object nickName, Object authType, Object frameImg, Object circleId) {
        trackEventWithData("author_info", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("community_name", communityName),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("article_id2", articleId2),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("position", position),
                new Pair<String, Object>("openid", openid),
                new Pair<String, Object>("nick_name", nickName),
                new Pair<String, Object>("auth_type", authType),
                new Pair<String, Object>("frame_img", frameImg),
                new Pair<String, Object>("circle_id", circleId))), "Author info");
    }

    /** 首页-游戏视频-播放-点击量 */
    public static void homeGameVideoPlayClick(Object gameName, Object gameId, Object cardName, Object cardType, boolean play) {
        trackEventWithData("home_game_video_play_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("card_type", cardType),
                new Pair<String, Object>("play", play))), "首页-游戏视频-播放-点击量");
    }

    /** Banner exposure */
    public static void bannerExposure(Object reportTitle, Object gameId, Object gameName) {
        trackEventWithData("banner_exposure", putSourceType(buildJson(
                new Pair<String, Object>("report_title", reportTitle),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Banner exposure");
    }

    /** Banner image click */
    public static void bannerImageClick(Object gameId, Object gameName) {
        trackEventWithData("banner_image_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Banner image click");
    }

    /** Banner indicator click */
    public static void bannerIndicatorClick(Object gameId, Object gameName, Object reportTitle) {
        trackEventWithData("banner_indicator_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_title", reportTitle))), "Banner indicator click");
    }

    /** Banner video cancel */
    public static void bannerVideoCancel(Object gameId, Object gameName, Object reportTitle) {
        trackEventWithData("banner_video_cancel", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_title", reportTitle))), "Banner video cancel");
    }

    /** Banner video half play */
    public static void bannerVideoHalfPlay(Object gameId, Object gameName, Object reportTitle) {
        trackEventWithData("banner_video_half_play", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_title", reportTitle))), "Banner video half play");
    }

    /** Banner video long play */
    public static void bannerVideoLongPlay(Object gameId, Object gameName, Object reportTitle) {
        trackEventWithData("banner_video_long_play", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_title", reportTitle))), "Banner video long play");
    }

    /** Banner video reset */
    public static void bannerVideoReset(Object gameId, Object gameName, Object reportTitle) {
        trackEventWithData("banner_video_reset", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_title", reportTitle))), "Banner video reset");
    }

    /** 消息-互动消息-投票-点击量 */
    public static void messageInteractiveVoteClick(String objectType) {
        trackEventWithData("message_interactive_vote_click", putSourceType(buildJson(
                new Pair<String, Object>("object_type", objectType))), "消息-互动消息-投票-点击量");
    }

    /** Browse end */
    public static void browseEnd(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType) {
        trackEventWithData("browse_end", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType))), "Browse end");
    }

    /** Browse start */
    public static void browseStart(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType) {
        trackEventWithData("browse_start", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType))), "Browse start");
    }

    public static JSONObject buildImInfo(String imName, String imID) {
        return EventTracker.buildImInfo(imName, imID);
    }

    /** 首页-游戏视频-声音-点击量 */
    public static void homeGameVideoSoundClick(Object gameName, Object gameId, Object cardName, Object cardType, Object playerReady) {
        trackEventWithData("home_game_video_sound_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("card_type", cardType),
                new Pair<String, Object>("player_ready", playerReady))), "首页-游戏视频-声音-点击量");
    }

    /** Cancel praise click */
    public static void cancelPraiseClick(Object gameId, Object communityId, Object articleId, Object circleId, Object sourceType, Object commentId, Object type, Object rank) {
        trackEventWithData("cancel_praise_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("rank", rank))), "Cancel praise click");
    }

    /** Chat room enter */
    public static void chatRoomEnter(Object gameId, Object communityId, Object circleId, Object articleId, Object roomId, Object roomName, Object sourceType) {
        trackEventWithData("chat_room_enter", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("source_type", sourceType))), "Chat room enter");
    }

    /** Circle entry click */
    public static void circleEntryClick(Object gameId, Object communityId, Object articleId, Object circleId) {
        trackEventWithData("circle_entry_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId))), "Circle entry click");
    }

    /** Cloud hook buy device click */
    public static void cloudHookBuyDeviceClick(Object gameId, Object gameName2, String value3) {
        trackEventWithData("cloud_hook_buy_device_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name2", gameName2),
                new Pair<String, Object>("value3", value3))), "Cloud hook buy device click");
    }

    /** Cloud hook change game click */
    public static void cloudHookChangeGameClick() {
        trackEventWithData("cloud_hook_change_game_click", putSourceType(new JSONObject()), "Cloud hook change game click");
    }

    /** Cloud hook device page click */
    public static void cloudHookDevicePageClick(Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_device_page_click", putSourceType(buildJson(
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook device page click");
    }

    /** Cloud hook exit dialog cancel */
    public static void cloudHookExitDialogCancel(Object gameId, Object gameName, Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_exit_dialog_cancel", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook exit dialog cancel");
    }

    /** Cloud hook exit dialog confirm */
    public static void cloudHookExitDialogConfirm(Object gameId, Object gameName, Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_exit_dialog_confirm", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook exit dialog confirm");
    }

    /** Cloud hook exit dialog show */
    public static void cloudHookExitDialogShow(Object gameId, Object gameName, Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_exit_dialog_show", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook exit dialog show");
    }

    /** Cloud hook exit game click */
    public static void cloudHookExitGameClick(Object gameId, Object gameName, Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_exit_game_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook exit game click");
    }

    /** Cloud hook free trial click */
    public static void cloudHookFreeTrialClick(Object gameId, Object gameName2, String value3) {
        trackEventWithData("cloud_hook_free_trial_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name2", gameName2),
                new Pair<String, Object>("value3", value3))), "Cloud hook free trial click");
    }

    /** Cloud hook free trial dialog cancel */
    public static void cloudHookFreeTrialDialogCancel() {
        trackEventWithData("cloud_hook_free_trial_dialog_cancel", putSourceType(new JSONObject()), "Cloud hook free trial dialog cancel");
    }

    /** Cloud hook free trial dialog confirm */
    public static void cloudHookFreeTrialDialogConfirm() {
        trackEventWithData("cloud_hook_free_trial_dialog_confirm", putSourceType(new JSONObject()), "Cloud hook free trial dialog confirm");
    }

    /** Cloud hook free trial dialog show */
    public static void cloudHookFreeTrialDialogShow() {
        trackEventWithData("cloud_hook_free_trial_dialog_show", putSourceType(new JSONObject()), "Cloud hook free trial dialog show");
    }

    /** Cloud hook game selected */
    public static void cloudHookGameSelected(Object gameId, Object gameName) {
        trackEventWithData("cloud_hook_game_selected", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Cloud hook game selected");
    }

    /** Cloud hook modify name click */
    public static void cloudHookModifyNameClick(Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_modify_name_click", putSourceType(buildJson(
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook modify name click");
    }

    /** Cloud hook modify name dialog show */
    public static void cloudHookModifyNameDialogShow(Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_modify_name_dialog_show", putSourceType(buildJson(
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook modify name dialog show");
    }

    /** Cloud hook start click */
    public static void cloudHookStartClick(Object gameId, Object gameName2, Object reportStatusStr) {
        trackEventWithData("cloud_hook_start_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name2", gameName2),
                new Pair<String, Object>("report_status_str", reportStatusStr))), "Cloud hook start click");
    }

    /** Cloud hook stop click */
    public static void cloudHookStopClick(Object gameId, Object gameName, Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_hook_stop_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud hook stop click");
    }

    /** Cloud on hook buy click */
    public static void cloudOnHookBuyClick(Object isFree) {
        trackEventWithData("cloud_on_hook_buy_click", putSourceType(buildJson(
                new Pair<String, Object>("is_free", isFree))), "Cloud on hook buy click");
    }

    /** Cloud on hook cancel click */
    public static void cloudOnHookCancelClick(Object isFree) {
        trackEventWithData("cloud_on_hook_cancel_click", putSourceType(buildJson(
                new Pair<String, Object>("is_free", isFree))), "Cloud on hook cancel click");
    }

    /** Cloud on hook device show */
    public static void cloudOnHookDeviceShow(Object reportStatusStr, Object deviceName) {
        trackEventWithData("cloud_on_hook_device_show", putSourceType(buildJson(
                new Pair<String, Object>("report_status_str", reportStatusStr),
                new Pair<String, Object>("device_name", deviceName))), "Cloud on hook device show");
    }

    /** Cloud on hook expire dialog show */
    public static void cloudOnHookExpireDialogShow(Object isFree) {
        trackEventWithData("cloud_on_hook_expire_dialog_show", putSourceType(buildJson(
                new Pair<String, Object>("is_free", isFree))), "Cloud on hook expire dialog show");
    }

    /** Cloud on hook rule click */
    public static void cloudOnHookRuleClick() {
        trackEventWithData("cloud_on_hook_rule_click", putSourceType(new JSONObject()), "Cloud on hook rule click");
    }

    /** Cloud on hook service click */
    public static void cloudOnHookServiceClick() {
        trackEventWithData("cloud_on_hook_service_click", putSourceType(new JSONObject()), "Cloud on hook service click");
    }

    /** Collect click when collected */
    public static void collectClickWhenCollected(Object gameId, Object communityId, Object articleId, Object circleId, Object sourceType) {
        trackEventWithData("collect_click_when_collected", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("source_type", sourceType))), "Collect click when collected");
    }

    /** Collect click when uncollected */
    public static void collectClickWhenUncollected(Object gameId, Object communityId, Object articleId, Object circleId, Object sourceType) {
        trackEventWithData("collect_click_when_uncollected", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("source_type", sourceType))), "Collect click when uncollected");
    }

    /** Comment click */
    public static void commentClick(Object gameId, Object communityId, Object articleId, Object circleId, Object sourceType, Object commentId, Object type, Object rank) {
        trackEventWithData("comment_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("rank", rank))), "Comment click");
    }

    /** Comment exposure count */
    public static void commentExposureCount(Object count) {
        trackEventWithData("comment_exposure_count", putSourceType(buildJson(
                new Pair<String, Object>("count", count))), "Comment exposure count");
    }

    /** Comment like click */
    public static void commentLikeClick(Object gameId, Object communityId, Object circleId, Object articleId, Object commentId, Object type) {
        trackEventWithData("comment_like_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type", type))), "Comment like click");
    }

    /** Comment manage click */
    public static void commentManageClick(Object gameId, Object circleId, Object communityId, Object articleId, Object position, Object itemType) {
        trackEventWithData("comment_manage_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("position", position),
                new Pair<String, Object>("item_type", itemType))), "Comment manage click");
    }

    /** Comment manage entry */
    public static void commentManageEntry(Object gameId, Object communityId, Object circleId, Object articleId, Object position) {
        trackEventWithData("comment_manage_entry", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("position", position))), "Comment manage entry");
    }

    /** Comment page stay time */
    public static void commentPageStayTime(Object playTime) {
        trackEventWithData("comment_page_stay_time", putSourceType(buildJson(
                new Pair<String, Object>("play_time", playTime))), "Comment page stay time");
    }

    /** Comment rule click */
    public static void commentRuleClick(Object gameId, Object value2) {
        trackEventWithData("comment_rule_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("value2", value2))), "Comment rule click");
    }

    /** Comment sort click */
    public static void commentSortClick(Object gameId, Object value2, Object desc) {
        trackEventWithData("comment_sort_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("value2", value2),
                new Pair<String, Object>("desc", desc))), "Comment sort click");
    }

    /** Comment submit */
    public static void commentSubmit(Object gameId, Object communityId, Object articleId, Object circleId, Object sourceType, Object commentId, Object type, Object rank, Object count, Object content, Object content2, Object isSubItem, Object isReplyToComment) {
        trackEventWithData("comment_submit", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("rank", rank),
                new Pair<String, Object>("count", count),
                new Pair<String, Object>("content", content),
                new Pair<String, Object>("content2", content2),
                new Pair<String, Object>("is_sub_item", isSubItem),
                new Pair<String, Object>("is_reply_to_comment", isReplyToComment))), "Comment submit");
    }

    /** Community sign click */
    public static void communitySignClick(Object communityId, Object communityType, int value3, Object value4, Object signRedPoint) {
        trackEventWithData("community_sign_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("community_type", communityType),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("value4", value4),
                new Pair<String, Object>("sign_red_point", signRedPoint))), "Community sign click");
    }

    /** Community stat time */
    public static void communityStatTime(Object gameId, Object circleId, Object communityId, Object articleId, Object stateO, Object publishType, Object finalTargetTime) {
        trackEventWithData("community_stat_time", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("state_o", stateO),
                new Pair<String, Object>("publish_type", publishType),
                new Pair<String, Object>("final_target_time", finalTargetTime))), "Community stat time");
    }

    /** Community vote options click */
    public static void communityVoteOptionsClick(Object communityId, Object gameId, Object circleId, Object articleId, Object optionDesc, Object selected, Object sourceParam) {
        trackEventWithData("community_vote_options_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("option_desc", optionDesc),
                new Pair<String, Object>("selected", selected),
                new Pair<String, Object>("source_param", sourceParam))), "Community vote options click");
    }

    /** 消息-互动消息-内容-点击量 */
    public static void messageInteractiveContentClick(Object messageId, Object messageType, Object contentId) {
        trackEventWithData("message_interactive_content_click", putSourceType(buildJson(
                new Pair<String, Object>("message_ID", messageId),
                new Pair<String, Object>("message_type", messageType),
                new Pair<String, Object>("content_ID", contentId))), "消息-互动消息-内容-点击量");
    }

    /** 社区-帖子详情-分享-点击量 */
    public static void communityPostShareClick(int shareType, Object communityId) {
        trackEventWithData("community_post_share_click", putSourceType(buildJson(
                new Pair<String, Object>("share_type", shareType),
                new Pair<String, Object>("community_ID", communityId))), "社区-帖子详情-分享-点击量");
    }

    /** Entry mode */
    public static void entryMode(Object gameId, Object circleId, Object communityId, Object isNativeMode) {
        trackEventWithData("entry_mode", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("is_native_mode", isNativeMode))), "Entry mode");
    }

    /** 消息-互动消息-回复-点击量 */
    public static void messageInteractiveReplyClick(String replyType, String objectType) {
        trackEventWithData("message_interactive_reply_click", putSourceType(buildJson(
                new Pair<String, Object>("reply_type", replyType),
                new Pair<String, Object>("object_type", objectType))), "消息-互动消息-回复-点击量");
    }

    /** Follow */
    public static void follow(Object gameId, Object communityId, Object circleId, Object articleId) {
        trackEventWithData("follow", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId))), "Follow");
    }

    /** Follow click */
    public static void followClick(Object gameId, Object communityId, Object circleId, Object articleId, Object isFollowed) {
        trackEventWithData("follow_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("is_followed", isFollowed))), "Follow click");
    }

    /** Forum community click */
    public static void forumCommunityClick(Object communityId, Object gameId, Object circleId, Object isTopList, Object inPlaying) {
        trackEventWithData("forum_community_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("is_top_list", isTopList),
                new Pair<String, Object>("in_playing", inPlaying))), "Forum community click");
    }

    /** Game download possibly fail report */
    public static void gameDownloadPossiblyFailReport(Object gameId, Object gameName, Object message) {
        trackEventWithData("game_download_possibly_fail_report", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("message", message))), "Game download possibly fail report");
    }

    /** Game introduction click */
    public static void gameIntroductionClick(Object gameId, Object gameName, Object gameProfile) {
        trackEventWithData("game_introduction_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_profile", gameProfile))), "Game introduction click");
    }

    /** Game topic click */
    public static void gameTopicClick(Object gameId, Object gameName, Object subjectType, Object subjectId, Object title, Object position) {
        trackEventWithData("game_topic_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("subject_type", subjectType),
                new Pair<String, Object>("subject_ID", subjectId),
                new Pair<String, Object>("title", title),
                new Pair<String, Object>("position", position))), "Game topic click");
    }

    /** 专题页-游戏-下载-点击量 */
    public static void topicGameDownloadClick(Object gameId, Object gameName, Object topicId, Object topicName) {
        trackEventWithData("topic_game_download_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("topic_ID", topicId),
                new Pair<String, Object>("topic_name", topicName))), "专题页-游戏-下载-点击量");
    }

    /** H5 float game click */
    public static void h5FloatGameClick(Object gameId, Object gameName) {
        trackEventWithData("h5_float_game_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "H5 float game click");
    }

    /** H5 game list click */
    public static void h5GameListClick(Object gameId, Object gameName) {
        trackEventWithData("h5_game_list_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "H5 game list click");
    }

    /** H5 game list close */
    public static void h5GameListClose(Object gameId, Object gameName) {
        trackEventWithData("h5_game_list_close", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "H5 game list close");
    }

    /** 个人主页-发布-帖子-点击量 */
    public static void personalPublishArticleClick(Object communityId, Object communityName, Object commentId, Object circleId, Object circleName, Object self) {
        trackEventWithData("personal_publish_article_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("community_name", communityName),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("circle_name", circleName),
                new Pair<String, Object>("self", self))), "个人主页-发布-帖子-点击量");
    }

    /** Im details page view */
    public static void imDetailsPageView(Object imId, Object imName) {
        trackEventWithData("im_details_page_view", putSourceType(buildJson(
                new Pair<String, Object>("im_ID", imId),
                new Pair<String, Object>("im_name", imName))), "Im details page view");
    }

    /** Im message more click */
    public static void imMessageMoreClick(Object roomName, Object roomId) {
        trackEventWithData("im_message_more_click", putSourceType(buildJson(
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("room_ID", roomId))), "Im message more click");
    }

    /** Im title prompt click */
    public static void imTitlePromptClick() {
        trackEventWithData("im_title_prompt_click", putSourceType(new JSONObject()), "Im title prompt click");
    }

    /** 消息中心-消息-点击量 */
    public static void messageCenterMessageClick(Object messageType, Object messageId, Object messageSubType, Object content, Object mid, Object title) {
        trackEventWithData("message_center_message_click", putSourceType(buildJson(
                new Pair<String, Object>("message_type", messageType),
                new Pair<String, Object>("message_ID", messageId),
                new Pair<String, Object>("message_sub_type", messageSubType),
                new Pair<String, Object>("content", content),
                new Pair<String, Object>("mid", mid),
                new Pair<String, Object>("title", title))), "消息中心-消息-点击量");
    }

    /** Mini game float game click */
    public static void miniGameFloatGameClick(Object gameId, Object gameName) {
        trackEventWithData("mini_game_float_game_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Mini game float game click");
    }

    /** Mini game list click */
    public static void miniGameListClick(Object gameId, Object gameName) {
        trackEventWithData("mini_game_list_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Mini game list click");
    }

    /** Mini game list close */
    public static void miniGameListClose(Object gameId, Object gameName) {
        trackEventWithData("mini_game_list_close", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Mini game list close");
    }

    /** 游戏群聊-问题弹窗-曝光量 */
    public static void imQuestionPopupView(Object imId, Object imName, Object questionCount) {
        trackEventWithData("im_question_popup_view", putSourceType(buildJson(
                new Pair<String, Object>("im_ID", imId),
                new Pair<String, Object>("im_name", imName),
                new Pair<String, Object>("question_count", questionCount))), "游戏群聊-问题弹窗-曝光量");
    }

    /** 个人主页-群聊-点击量 */
    public static void personalGroupClick(Object imId, Object imName, Object self) {
        trackEventWithData("personal_group_click", putSourceType(buildJson(
                new Pair<String, Object>("im_ID", imId),
                new Pair<String, Object>("im_name", imName),
                new Pair<String, Object>("self", self))), "个人主页-群聊-点击量");
    }

    /** Online welfare scroll */
    public static void onlineWelfareScroll(Object gameId, Object gameName) {
        trackEventWithData("online_welfare_scroll", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Online welfare scroll");
    }

    /** Open service click */
    public static void openServiceClick(Object gameId, Object gameName) {
        trackEventWithData("open_service_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Open service click");
    }

    /** Post click */
    public static void postClick(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType) {
        trackEventWithData("post_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType))), "Post click");
    }

    /** Post deleted */
    public static void postDeleted(Object gameId, Object communityId, Object circleId, Object articleId) {
        trackEventWithData("post_deleted", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId))), "Post deleted");
    }

    /** Post duration */
    public static void postDuration(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType, Object publishTopicType, Object time) {
        trackEventWithData("post_duration", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("publish_topic_type", publishTopicType),
                new Pair<String, Object>("time", time))), "Post duration");
    }

    /** Post exposure */
    public static void postExposure(Object gameId, Object communityId, Object circleId, Object articleId, Object isVote, Object sourceType, Object publishTopicType) {
        trackEventWithData("post_exposure", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("is_vote", isVote),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Post exposure");
    }

    /** Post page view */
    public static void postPageView(Object gameId, Object communityId, Object circleId, Object articleId, Object isVote, Object sourceType, Object publishTopicType, Object pageName) {
        trackEventWithData("post_page_view", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("is_vote", isVote),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("publish_topic_type", publishTopicType),
                new Pair<String, Object>("page_name", pageName))), "Post page view");
    }

    /** Post share */
    public static void postShare(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType) {
        trackEventWithData("post_share", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType))), "Post share");
    }

    /** Praise click */
    public static void praiseClick(Object gameId, Object communityId, Object articleId, Object circleId, Object sourceType, Object commentId, Object type, Object rank) {
        trackEventWithData("praise_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("source_type", sourceType),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("rank", rank))), "Praise click");
    }

    public static JSONObject putImInfo(JSONObject body, String imId, String imName) throws JSONException {
        return EventTracker.putImInfo(body, imId, imName);
    }

    /** 实名认证-提交-点击量 */
    public static void personalIdentitySubmitClick() {
        trackEventWithData("personal_identity_submit_click", putSourceType(new JSONObject()), "实名认证-提交-点击量");
    }

    /** 首页-banner-换一换-曝光量 */
    public static void homeBannerExchangeView(RecomTopResult.BannerListBean banner) {
        trackEventWithData("home_banner_exchange_view", putSourceType(buildBannerJson(banner)), "首页-banner-换一换-曝光量");
    }

    /** 游戏群聊-图文消息-图片-点击量 */
    public static void imRichTextImageClick(Object imId, Object imName, int clickType, Object url, Object fromType) {
        trackEventWithData("im_richtext_image_click", putSourceType(buildJson(
                new Pair<String, Object>("im_ID", imId),
                new Pair<String, Object>("im_name", imName),
                new Pair<String, Object>("click_type", clickType),
                new Pair<String, Object>("url", url),
                new Pair<String, Object>("from_type", fromType))), "游戏群聊-图文消息-图片-点击量");
    }

    /** 首页-banner-曝光量 */
    public static void homeBannerExposure(RecomTopResult.BannerListBean banner) {
        trackEventWithData("home_banner_exposure", putSourceType(buildBannerJson(banner)), "首页-banner-曝光量");
    }

    /** Recommend game card exposure */
    public static void recommendGameCardExposure(Object roomId, Object roomName, Object gameId, Object gameName) {
        trackEventWithData("recommend_game_card_exposure", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Recommend game card exposure");
    }

    /** Red envelope message click */
    public static void redEnvelopeMessageClick(Object tid, Object roomName, Object hbId, Object pollingId) {
        trackEventWithData("red_envelope_message_click", putSourceType(buildJson(
                new Pair<String, Object>("tid", tid),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("hb_ID", hbId),
                new Pair<String, Object>("polling_ID", pollingId))), "Red envelope message click");
    }

    /** Red envelope popup click report */
    public static void redEnvelopePopupClickReport(Object currentSessionId, Object roomName, Object id, Object pollingId, boolean value5) {
        trackEventWithData("red_envelope_popup_click_report", putSourceType(buildJson(
                new Pair<String, Object>("current_session_ID", currentSessionId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("polling_ID", pollingId),
                new Pair<String, Object>("value5", value5))), "Red envelope popup click report");
    }

    /** Red envelope receive click */
    public static void redEnvelopeReceiveClick(Object roomId, Object roomName, Object type, Object id, Object pollingId) {
        trackEventWithData("red_envelope_receive_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("polling_ID", pollingId))), "Red envelope receive click");
    }

    /** Relate change batch click */
    public static void relateChangeBatchClick(Object gameId, Object gameName) {
        trackEventWithData("relate_change_batch_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Relate change batch click");
    }

    /** Reply detail click */
    public static void replyDetailClick(Object gameId, Object communityId, Object articleId, Object circleId, String articleId2) {
        trackEventWithData("reply_detail_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_id2", articleId2))), "Reply detail click");
    }

    /** Reply favorite click */
    public static void replyFavoriteClick(Object gameId, Object communityId, Object articleId, Object circleId, String articleId2) {
        trackEventWithData("reply_favorite_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_id2", articleId2))), "Reply favorite click");
    }

    /** Reply share click */
    public static void replyShareClick(Object gameId, Object communityId, Object articleId, Object circleId, String articleId2) {
        trackEventWithData("reply_share_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_id2", articleId2))), "Reply share click");
    }

    public static void reportCancelVoteClick(String confirm_name, String plate_name, String community_id, String game_id, String circle_id, String topic_id, int cancel_vote) {
        EventTracker.reportCancelVoteClick(confirm_name, plate_name, community_id, game_id, circle_id, topic_id, cancel_vote);
    }

    public static void reportCardRankSelectClick(String community_id, String game_id, String circle_id, String topic_id, String send_rec_type_selected, String send_rec_type) {
        EventTracker.reportCardRankSelectClick(community_id, game_id, circle_id, topic_id, send_rec_type_selected, send_rec_type);
    }

    /** Channel swipe */
    public static void reportChannelSwipe(Object circleId, Object circleName, Object channelType, Object channelTypeId, Object redDot) {
        trackEventWithData("channel_swipe", putSourceType(buildJson(
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("circle_name", circleName),
                new Pair<String, Object>("channel_type", channelType),
                new Pair<String, Object>("channel_type_ID", channelTypeId),
                new Pair<String, Object>("red_dot", redDot))), "Channel swipe");
    }

    /** Channel switch */
    public static void reportChannelSwitch(Object circleId, Object circleName, Object channelType, Object channelTypeId, Object redDot) {
        trackEventWithData("channel_switch", putSourceType(buildJson(
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("circle_name", circleName),
                new Pair<String, Object>("channel_type", channelType),
                new Pair<String, Object>("channel_type_ID", channelTypeId),
                new Pair<String, Object>("red_dot", redDot))), "Channel switch");
    }

    public static void reportChatBubbleTakeoffClick(int chatBubbleId, String chatBubbleName) {
        EventTracker.reportChatBubbleTakeoffClick(chatBubbleId, chatBubbleName);
    }

    /** Circle enter */
    public static void reportCircleEnter(Object circleId, Object circleName, boolean value3, Object enterType) {
        trackEventWithData("circle_enter", putSourceType(buildJson(
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("circle_name", circleName),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("enter_type", enterType))), "Circle enter");
    }

    public static void reportCircleStayTime(String circleId, String circleName, String stayTime) {
        EventTracker.reportCircleStayTime(circleId, circleName, stayTime);
    }

    public static void reportClearMessageClick(String imId, String imName, String clearmessageReceiveResult) {
        EventTracker.reportClearMessageClick(imId, imName, clearmessageReceiveResult);
    }

    /** Click game card */
    public static void reportClickGameCard(Object chartRoomId, Object chartRoomName, Object gameId, Object gameName) {
        trackEventWithData("click_game_card", putSourceType(buildJson(
                new Pair<String, Object>("chart_room_ID", chartRoomId),
                new Pair<String, Object>("chart_room_name", chartRoomName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Click game card");
    }

    /** Click topic */
    public static void reportClickTopic(Object chartRoomId, Object chartRoomName, Object jumpUrl) {
        trackEventWithData("click_topic", putSourceType(buildJson(
                new Pair<String, Object>("chart_room_ID", chartRoomId),
                new Pair<String, Object>("chart_room_name", chartRoomName),
                new Pair<String, Object>("jump_url", jumpUrl))), "Click topic");
    }

    /** Click wiki */
    public static void reportClickWiki(Object chartRoomId, Object chartRoomName) {
        trackEventWithData("click_wiki", putSourceType(buildJson(
                new Pair<String, Object>("chart_room_ID", chartRoomId),
                new Pair<String, Object>("chart_room_name", chartRoomName))), "Click wiki");
    }

    /** Close game card */
    public static void reportCloseGameCard(Object chartRoomId, Object chartRoomName, Object gameId, Object gameName) {
        trackEventWithData("close_game_card", putSourceType(buildJson(
                new Pair<String, Object>("chart_room_ID", chartRoomId),
                new Pair<String, Object>("chart_room_name", chartRoomName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Close game card");
    }

    public static void reportCloudBallCollapseClick() {
        EventTracker.reportCloudBallCollapseClick();
    }

    public static void reportCloudBallMinimizedView() {
        EventTracker.reportCloudBallMinimizedView();
    }

    /** Cloud game click */
    public static void reportCloudGameClick(Object gameId, Object gameName) {
        trackEventWithData("cloud_game_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Cloud game click");
    }

    /** Collect emoji */
    public static void reportCollectEmoji(Object imageType, Object data, Object flag) {
        trackEventWithData("collect_emoji", putSourceType(buildJson(
                new Pair<String, Object>("image_type", imageType),
                new Pair<String, Object>("data", data),
                new Pair<String, Object>("flag", flag))), "Collect emoji");
    }

    public static void reportCommunityGuideView() {
        EventTracker.reportCommunityGuideView();
    }

    /** Community home card click */
    public static void reportCommunityHomeCardClick(Object communityId, Object gameId, Object circleId, Object articleId, Object communityVote, Object topicCardName, Object publishType, Object moduleId, Object sourceParam) {
        trackEventWithData("community_home_card_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("community_vote", communityVote),
                new Pair<String, Object>("topic_card_name", topicCardName),
                new Pair<String, Object>("publish_type", publishType),
                new Pair<String, Object>("module_ID", moduleId),
                new Pair<String, Object>("source_param", sourceParam))), "Community home card click");
    }

    public static void reportCommunityIconClick(Boolean redDot, String firstPageName) {
        EventTracker.reportCommunityIconClick(redDot, firstPageName);
    }

    public static void reportCommunityIconClick(String communityId, String gameId, String circleId, Integer commynuiy_icon_type, String commynuiy_icon, String community_CommunityPage_name) {
        EventTracker.reportCommunityIconClick(communityId, gameId, circleId, commynuiy_icon_type, commynuiy_icon, community_CommunityPage_name);
    }

    public static void reportCommunityImClick(int community_id, int game_id, String circle_id, int im_id, Integer prompt_type) {
        EventTracker.reportCommunityImClick(community_id, game_id, circle_id, im_id, prompt_type);
    }

    public static void reportCommunityImageClick(String communityId, String gameId, String circleId, String communityCardId, int imageLocation) {
        EventTracker.reportCommunityImageClick(communityId, gameId, circleId, communityCardId, imageLocation);
    }

    /** Community keyword click */
    public static void reportCommunityKeywordClick(Object communityId, Object gameId, Object circleId, Object moduleId, Object commentId, Object sourceParam) {
        trackEventWithData("community_keyword_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("module_ID", moduleId),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("source_param", sourceParam))), "Community keyword click");
    }

    /** Community like click */
    public static void reportCommunityLikeClick(Object communityId, Object gameId, Object circleId, Object articleId, Object sourceParam) {
        trackEventWithData("community_like_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_param", sourceParam))), "Community like click");
    }

    public static void reportCommunityPostClick(String communityId, String gameId, String circleId, String communityCommunityPageName) {
        EventTracker.reportCommunityPostClick(communityId, gameId, circleId, communityCommunityPageName);
    }

    public static void reportCommunityUserNameClick(String communityId, String gameId, String circleId, String communityCardId) {
        EventTracker.reportCommunityUserNameClick(communityId, gameId, circleId, communityCardId);
    }

    /** Community vote expose */
    public static void reportCommunityVoteExpose(Object communityId, Object gameId, Object circleId, Object articleId, Object voteResultType, Object sourceParam) {
        trackEventWithData("community_vote_expose", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("vote_result_type", voteResultType),
                new Pair<String, Object>("source_param", sourceParam))), "Community vote expose");
    }

    /** Desktop add result */
    public static void reportDesktopAddResult(Object gameId, Object gameName, Object deskTopResults) {
        trackEventWithData("desktop_add_result", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("desk_top_results", deskTopResults))), "Desktop add result");
    }

    /** Detail tab more click */
    public static void reportDetailTabMoreClick(String gameId, Object gameName) {
        trackEventWithData("detail_tab_more_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Detail tab more click");
    }

    public static void reportDownloadFloatBallView() {
        EventTracker.reportDownloadFloatBallView();
    }

    public static void reportDownloadInstallGuideButtonClick(String game_id, String game_name) {
        EventTracker.reportDownloadInstallGuideButtonClick(game_id, game_name);
    }

    public static void reportDownloadInstallGuideView(String game_id, String game_name) {
        EventTracker.reportDownloadInstallGuideView(game_id, game_name);
    }

    /** Download manager click */
    public static void reportDownloadManagerClick(Object gameName, Object gameId) {
        trackEventWithData("download_manager_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId))), "Download manager click");
    }

    /** Download tips close */
    public static void reportDownloadTipsClose(Object gameId, Object gameName) {
        trackEventWithData("download_tips_close", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Download tips close");
    }

    /** Emoji insert */
    public static void reportEmojiInsert(Object myAccountId, Object myAccountName) {
        trackEventWithData("emoji_insert", putSourceType(buildJson(
                new Pair<String, Object>("my_account_ID", myAccountId),
                new Pair<String, Object>("my_account_name", myAccountName))), "Emoji insert");
    }

    /** Emoticon click */
    public static void reportEmoticonClick(Object emojiId) {
        trackEventWithData("emoticon_click", putSourceType(buildJson(
                new Pair<String, Object>("emoji_ID", emojiId))), "Emoticon click");
    }

    public static void reportEmoticonExposure(int localDbDataCount) {
        EventTracker.reportEmoticonExposure(localDbDataCount);
    }

    public static void reportEmoticonManageIconClick(String imId, String imName) {
        EventTracker.reportEmoticonManageIconClick(imId, imName);
    }

    public static void reportEvent(String eventKey, String label) {
        trackEvent(eventKey, label);
    }

    /** The event key is also its label here; the properties are the game's. */
    public static void reportEvent(String eventKey, Object gameId, Object gameName) {
        trackEventWithData(eventKey, putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), eventKey);
    }

    public static void reportExchangeWindowClick(String gameId, String gameName, int gamex, String game, int buymoney) {
        EventTracker.reportExchangeWindowClick(gameId, gameName, gamex, game, buymoney);
    }

    /** Follow click */
    public static void reportFollowClick(Object gameName, Object gameId) {
        trackEventWithData("follow_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId))), "Follow click");
    }

    /** Followed baike click */
    public static void reportFollowedBaikeClick(Object gameId, Object gameName) {
        trackEventWithData("followed_baike_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Followed baike click");
    }

    public static void reportFrameDressClick(int frameId, String frameName) {
        EventTracker.reportFrameDressClick(frameId, frameName);
    }

    public static void reportGameCharacterNameClick(String id, String name, boolean isEmpty) {
        EventTracker.reportGameCharacterNameClick(id, name, isEmpty);
    }

    public static void reportGameCharacterNamePageview(String groupID, String groupTitle, boolean isEmpty) {
        EventTracker.reportGameCharacterNamePageview(groupID, groupTitle, isEmpty);
    }

    /** Game detail gift click */
    public static void reportGameDetailGiftClick(Object gameName, Object gameId, Object giftCount) {
        trackEventWithData("game_detail_gift_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("gift_count", giftCount))), "Game detail gift click");
    }

    public static void reportGameGroupListClick(int gameId, String gameName, String gameGroupName) {
        EventTracker.reportGameGroupListClick(gameId, gameName, gameGroupName);
    }

    public static void reportGameGroupListView(String gameGroupName) {
        EventTracker.reportGameGroupListView(gameGroupName);
    }

    /** Game load error */
    public static void reportGameLoadError(Object gameId, Object gameName, Object url) {
        trackEventWithData("game_load_error", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("url", url))), "Game load error");
    }

    public static void reportGameReserveClick(int gameId, String gameName, String eventType, String eventName, String subType, Boolean isSuccess, TrackData trackData) {
        EventTracker.reportGameReserveClick(gameId, gameName, eventType, eventName, subType, isSuccess, trackData);
    }

    public static void reportGameTrialQueueContinueClick(Integer id, String game_name) {
        EventTracker.reportGameTrialQueueContinueClick(id, game_name);
    }

    public static void reportGameTrialQueueView2(Integer gameID, String gameName) {
        EventTracker.reportGameTrialQueueView2(gameID, gameName);
    }

    public static void reportGiftDetailsPageView(String game_name, int game_id, int giftId) {
        EventTracker.reportGiftDetailsPageView(game_name, game_id, giftId);
    }

    public static void reportGiftRecordsButtonClick(String game_name, int game_id, int giftId) {
        EventTracker.reportGiftRecordsButtonClick(game_name, game_id, giftId);
    }

    public static void reportHomeCardListClick(int cardListType, int cardId, String cardTitle, String pageId, String pageLink, int pageSkipType, String game_id, String game_name, int parentType) {
        EventTracker.reportHomeCardListClick(cardListType, cardId, cardTitle, pageId, pageLink, pageSkipType, game_id, game_name, parentType);
    }

    public static void reportHomeCouponCardClick(int cardId, String cardName, int gameId, String gameName, int pageSkipType) {
        EventTracker.reportHomeCouponCardClick(cardId, cardName, gameId, gameName, pageSkipType);
    }

    public static void reportHomeFloatClick(int gameId, String gameName, int popId, int type) {
        EventTracker.reportHomeFloatClick(gameId, gameName, popId, type);
    }

    public static void reportHomeNewTaskClick(long money) {
        EventTracker.reportHomeNewTaskClick(money);
    }

    public static void reportHomeNewTaskView(int newTaskType, int countDown, long money) {
        EventTracker.reportHomeNewTaskView(newTaskType, countDown, money);
    }

    public static void reportHomeStartGameClick(int gameId, String gameName, int drawBox, int showBox) {
        EventTracker.reportHomeStartGameClick(gameId, gameName, drawBox, showBox);
    }

    public static void reportHomeTopMenuPageview(RecomTopResult.TemplateListBean bean) {
        EventTracker.reportHomeTopMenuPageview(bean);
    }

    public static void reportImDropoutClick(String imId, String imName, String clearmessageReceiveResult) {
        EventTracker.reportImDropoutClick(imId, imName, clearmessageReceiveResult);
    }

    public static void reportImEmojiClick(String imName, String imId, String emojiId, String messageId) {
        EventTracker.reportImEmojiClick(imName, imId, emojiId, messageId);
    }

    public static void reportImEmojiIconClick(String imName, String imId) {
        EventTracker.reportImEmojiIconClick(imName, imId);
    }

    public static void reportImGameTcExpose(String imId, String imName, int id, String game_name) {
        EventTracker.reportImGameTcExpose(imId, imName, id, game_name);
    }

    /** Im game tcc click */
    public static void reportImGameTccClick(Object roomId, Object roomName, Object gameId, Object gameName) {
        trackEventWithData("im_game_tcc_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Im game tcc click");
    }

    /** Im group member details click */
    public static void reportImGroupMemberDetailsClick(Object imName, Object imId, Object value3, Object name, Object nickName) {
        trackEventWithData("im_group_member_details_click", putSourceType(buildJson(
                new Pair<String, Object>("im_name", imName),
                new Pair<String, Object>("im_ID", imId),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("name", name),
                new Pair<String, Object>("nick_name", nickName))), "Im group member details click");
    }

    public static void reportImReplyClick(String gameName, String game_id, String yunxin_message_id, String sender_accid, String nickname, int reply_message_type, String community_card_id, int reply_gravity, int community_id) {
        EventTracker.reportImReplyClick(gameName, game_id, yunxin_message_id, sender_accid, nickname, reply_message_type, community_card_id, reply_gravity, community_id);
    }

    /** Im revoke click */
    public static void reportImRevokeClick() {
        trackEventWithData("im_revoke_click", putSourceType(new JSONObject()), "Im revoke click");
    }

    /** Label collapsed click */
    public static void reportLabelCollapsedClick(Object type, Object id, Object title) {
        trackEventWithData("label_collapsed_click", putSourceType(buildJson(
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("title", title))), "Label collapsed click");
    }

    /** Label expanded click */
    public static void reportLabelExpandedClick(Object type, Object id, Object title) {
        trackEventWithData("label_expanded_click", putSourceType(buildJson(
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("title", title))), "Label expanded click");
    }

    /** Label switch */
    public static void reportLabelSwitch(Object type, Object id, Object title, Object value4) {
        trackEventWithData("label_switch", putSourceType(buildJson(
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("title", title),
                new Pair<String, Object>("value4", value4))), "Label switch");
    }

    public static void reportLeaderboardGameClick(int leaderboardId, String leaderboardName, int game_id, String game_name) {
        EventTracker.reportLeaderboardGameClick(leaderboardId, leaderboardName, game_id, game_name);
    }

    public static void reportLinkAccountBindClick() {
        EventTracker.reportLinkAccountBindClick();
    }

    public static void reportLoginSignInClick(int loginResult, boolean isSignIn) {
        EventTracker.reportLoginSignInClick(loginResult, isSignIn);
    }

    public static void reportLoginTimeoutCount(String timeoutCount, String loginJupmType) {
        EventTracker.reportLoginTimeoutCount(timeoutCount, loginJupmType);
    }

    public static void reportMentionUserDeselectClick(String community_id, String game_id, String circleID) {
        EventTracker.reportMentionUserDeselectClick(community_id, game_id, circleID);
    }

    /** Message title prompt exposure */
    public static void reportMessageTitlePromptExposure() {
        trackEventWithData("message_title_prompt_exposure", putSourceType(new JSONObject()), "Message title prompt exposure");
    }

    /** More menu click */
    public static void reportMoreMenuClick(Object gameId, Object gameName) {
        trackEventWithData("more_menu_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "More menu click");
    }

    public static void reportMyGameItemClick(String gameName, int gameId, int mygameType) {
        EventTracker.reportMyGameItemClick(gameName, gameId, mygameType);
    }

    public static void reportNewCardMakeupClick(int clickResult) {
        EventTracker.reportNewCardMakeupClick(clickResult);
    }

    public static void reportNewFansFollowClick(String openID, String nickName) {
        EventTracker.reportNewFansFollowClick(openID, nickName);
    }

    public static void reportNewFansUserClick(String openID, String Nickname) {
        EventTracker.reportNewFansUserClick(openID, Nickname);
    }

    /** New game card click */
    public static void reportNewGameCardClick(Object position, Object cardName, Object gameId, Object gameName, int value5) {
        trackEventWithData("new_game_card_click", putSourceType(buildJson(
                new Pair<String, Object>("position", position),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value5", value5))), "New game card click");
    }

    public static void reportNewTaskReceiveClick(int receive_click_type, long money) {
        EventTracker.reportNewTaskReceiveClick(receive_click_type, money);
    }

    public static void reportNewTaskReceiveView(long money) {
        EventTracker.reportNewTaskReceiveView(money);
    }

    public static void reportNicknameCompleteClick(String openGameIMBean, String openGameIMBean2) {
        EventTracker.reportNicknameCompleteClick(openGameIMBean, openGameIMBean2);
    }

    /** One minute exposure */
    public static void reportOneMinuteExposure(Object jumpUrl) {
        trackEventWithData("one_minute_exposure", putSourceType(buildJson(
                new Pair<String, Object>("jump_url", jumpUrl))), "One minute exposure");
    }

    public static void reportOnlineBenefitsSlideClick(String s, String s1) {
        EventTracker.reportOnlineBenefitsSlideClick(s, s1);
    }

    /** Personal cloud idle entry */
    public static void reportPersonalCloudIdleEntry() {
        trackEventWithData("personal_cloud_idle_entry", putSourceType(new JSONObject()), "Personal cloud idle entry");
    }

    public static void reportPersonalComplaintClick() {
        EventTracker.reportPersonalComplaintClick();
    }

    public static void reportPersonalRecoveryPageView() {
        EventTracker.reportPersonalRecoveryPageView();
    }

    public static void reportPersonalSecurityClick() {
        EventTracker.reportPersonalSecurityClick();
    }

    /** Playing game click */
    public static void reportPlayingGameClick(Object gameName, Object gameId, Object gameName2) {
        trackEventWithData("playing_game_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name2", gameName2))), "Playing game click");
    }

    /** Playing game switch click */
    public static void reportPlayingGameSwitchClick(Object isChecked) {
        trackEventWithData("playing_game_switch_click", putSourceType(buildJson(
                new Pair<String, Object>("is_checked", isChecked))), "Playing game switch click");
    }

    public static void reportPostDetailsPageView(String postId, String gameId, String circleId, String type) {
        EventTracker.reportPostDetailsPageView(postId, gameId, circleId, type);
    }

    public static void reportPostReleaseClick(String postId, String gameId, String circleId, String circleName, Integer post_result, Integer post_type, Integer send_im, Integer pic_count, Long plate_id, Integer include_vote_status) {
        EventTracker.reportPostReleaseClick(postId, gameId, circleId, circleName, post_result, post_type, send_im, pic_count, plate_id, include_vote_status);
    }

    public static void reportPressEmoticonClick(String imId, String imName, int emoticonId) {
        EventTracker.reportPressEmoticonClick(imId, imName, emoticonId);
    }

    public static void reportProfileCommunityEnterClick(String community_id, String community_name, String id, String circle_id, String circle_name, String user_page_type) {
        EventTracker.reportProfileCommunityEnterClick(community_id, community_name, id, circle_id, circle_name, user_page_type);
    }

    public static void reportProfileMoreClick() {
        EventTracker.reportProfileMoreClick();
    }

    public static void reportProfileMoreFloatReportClick() {
        EventTracker.reportProfileMoreFloatReportClick();
    }

    /** Profile tab click */
    public static void reportProfileTabClick(Object titleList, Object selfString) {
        trackEventWithData("profile_tab_click", putSourceType(buildJson(
                new Pair<String, Object>("title_list", titleList),
                new Pair<String, Object>("self_string", selfString))), "Profile tab click");
    }

    /** Question helper click */
    public static void reportQuestionHelperClick(Object tid, Object myAccountName) {
        trackEventWithData("question_helper_click", putSourceType(buildJson(
                new Pair<String, Object>("tid", tid),
                new Pair<String, Object>("my_account_name", myAccountName))), "Question helper click");
    }

    /** Question message click */
    public static void reportQuestionMessageClick(Object myAccountId, Object myAccountName, Object uuid) {
        trackEventWithData("question_message_click", putSourceType(buildJson(
                new Pair<String, Object>("my_account_ID", myAccountId),
                new Pair<String, Object>("my_account_name", myAccountName),
                new Pair<String, Object>("uuid", uuid))), "Question message click");
    }

    /** Question mode one click */
    public static void reportQuestionModeOneClick(Object myAccountId, Object myAccountName) {
        trackEventWithData("question_mode_one_click", putSourceType(buildJson(
                new Pair<String, Object>("my_account_ID", myAccountId),
                new Pair<String, Object>("my_account_name", myAccountName))), "Question mode one click");
    }

    public static void reportRechargePayClick(int rechargePriceType, int payType) {
        EventTracker.reportRechargePayClick(rechargePriceType, payType);
    }

    /** Recommend all options click */
    public static void reportRecommendAllOptionsClick(Object gameName, Object gameId, Object switchType) {
        trackEventWithData("recommend_all_options_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("switch_type", switchType))), "Recommend all options click");
    }

    public static void reportRecommendAllOptionsClick(String community_id, String plate_name, String firstPage_name, String game_ID, String circle_id, String community_card_ID) {
        EventTracker.reportRecommendAllOptionsClick(community_id, plate_name, firstPage_name, game_ID, circle_id, community_card_ID);
    }

    public static void reportRecommendCardListClick(RecommendResultBean recommendResultBean, int cardType, String cardName, int cardId) {
        EventTracker.reportRecommendCardListClick(recommendResultBean, cardType, cardName, cardId);
    }

    /** Recommend topic card click */
    public static void reportRecommendTopicCardClick(Object tabName, Object communityId, Object gameId, Object circleId, Object articleId, Object releaseTag) {
        trackEventWithData("recommend_topic_card_click", putSourceType(buildJson(
                new Pair<String, Object>("tab_name", tabName),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("release_tag", releaseTag))), "Recommend topic card click");
    }

    public static void reportRecommendTopicCardClick(String communityFirstLevel, String communityId, String gameId, String circleId, String communityCardId, int includeVoteStatus, String topicCardName, String topicType) {
        EventTracker.reportRecommendTopicCardClick(communityFirstLevel, communityId, gameId, circleId, communityCardId, includeVoteStatus, topicCardName, topicType);
    }

    public static void reportRecommendTopicCardLikeClick(String communityFirstLevel, String communityId, String gameId, String circleId, String communityCardId, String topicCardName) {
        EventTracker.reportRecommendTopicCardLikeClick(communityFirstLevel, communityId, gameId, circleId, communityCardId, topicCardName);
    }

    /** Recommend user name click */
    public static void reportRecommendUserNameClick(Object enterType, Object gameId, Object communityId, Object circleId, Object articleId) {
        trackEventWithData("recommend_user_name_click", putSourceType(buildJson(
                new Pair<String, Object>("enter_type", enterType),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId))), "Recommend user name click");
    }

    public static void reportRedEnvelopeGrabClick(RedEnvelopeBean bean, Boolean isGrabRedEnvelope) {
        EventTracker.reportRedEnvelopeGrabClick(bean, isGrabRedEnvelope);
    }

    /** Red envelope popup click */
    public static void reportRedEnvelopePopupClick(Object currentSessionId, Object roomName, Object id, Object pollingId, boolean value5) {
        trackEventWithData("red_envelope_popup_click", putSourceType(buildJson(
                new Pair<String, Object>("current_session_ID", currentSessionId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("polling_ID", pollingId),
                new Pair<String, Object>("value5", value5))), "Red envelope popup click");
    }

    public static void reportRedEnvelopePopupView(RedEnvelopeBean bean) {
        EventTracker.reportRedEnvelopePopupView(bean);
    }

    /** Red envelope remind click */
    public static void reportRedEnvelopeRemindClick(Object roomId, Object roomName, Object type, Object id, Object pollingId) {
        trackEventWithData("red_envelope_remind_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("polling_ID", pollingId))), "Red envelope remind click");
    }

    public static void reportRegisterButtonClick(int loginResult, boolean isSignIn) {
        EventTracker.reportRegisterButtonClick(loginResult, isSignIn);
    }

    /** Reply button click */
    public static void reportReplyButtonClick(int value1, Object topicId, int value3, Object count, Object content, Object content2) {
        trackEventWithData("reply_button_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("topic_ID", topicId),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("count", count),
                new Pair<String, Object>("content", content),
                new Pair<String, Object>("content2", content2))), "Reply button click");
    }

    /** Reply cancel */
    public static void reportReplyCancel(Object reportRoomId, Object reportRoomName, Object cite, Object messageTypeReport, Object replayState) {
        trackEventWithData("reply_cancel", putSourceType(buildJson(
                new Pair<String, Object>("report_room_ID", reportRoomId),
                new Pair<String, Object>("report_room_name", reportRoomName),
                new Pair<String, Object>("cite", cite),
                new Pair<String, Object>("message_type_report", messageTypeReport),
                new Pair<String, Object>("replay_state", replayState))), "Reply cancel");
    }

    /** Reply enter card click */
    public static void reportReplyEnterCardClick(Object articleId, Object selfIdentity) {
        trackEventWithData("reply_enter_card_click", putSourceType(buildJson(
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("self_identity", selfIdentity))), "Reply enter card click");
    }

    public static void reportReservationDownloadPopupCancel(String gameID, String gameName) {
        EventTracker.reportReservationDownloadPopupCancel(gameID, gameName);
    }

    public static void reportReservationDownloadPopupView(String gameID, String gameName) {
        EventTracker.reportReservationDownloadPopupView(gameID, gameName);
    }

    public static void reportReservationPredownloadClick(int gameID, String gameName, boolean isReservationDetail) {
        EventTracker.reportReservationPredownloadClick(gameID, gameName, isReservationDetail);
    }

    public static void reportScreenshotsClick(Integer gameId, String gameName) {
        EventTracker.reportScreenshotsClick(gameId, gameName);
    }

    public static void reportSearchTopicLikeClick(String community_id, String circle_id, String game_id, String topic_id) {
        EventTracker.reportSearchTopicLikeClick(community_id, circle_id, game_id, topic_id);
    }

    public static void reportSearchTopicUnlikeClick(String openGameIMBean2, String openGameIMBean, String s, String s1) {
        EventTracker.reportSearchTopicUnlikeClick(openGameIMBean2, openGameIMBean, s, s1);
    }

    /** Send message */
    public static void reportSendMessage(Object myAccountId, Object myAccountName, Object text, Object text2, Object replayState) {
        trackEventWithData("send_message", putSourceType(buildJson(
                new Pair<String, Object>("my_account_ID", myAccountId),
                new Pair<String, Object>("my_account_name", myAccountName),
                new Pair<String, Object>("text", text),
                new Pair<String, Object>("text2", text2),
                new Pair<String, Object>("replay_state", replayState))), "Send message");
    }

    public static void reportSendWindowClick(int send_click_type) {
        EventTracker.reportSendWindowClick(send_click_type);
    }

    /** Sex field click */
    public static void reportSexFieldClick(Object isSetSex) {
        trackEventWithData("sex_field_click", putSourceType(buildJson(
                new Pair<String, Object>("is_set_sex", isSetSex))), "Sex field click");
    }

    /** Share */
    public static void reportShare(int value1, Object topicId) {
        trackEventWithData("share", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("topic_ID", topicId))), "Share");
    }

    /** Share click */
    public static void reportShareClick(int value1, Object gameId) {
        trackEventWithData("share_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("game_ID", gameId))), "Share click");
    }

    public static void reportShareConfirmView(String openGameIMBean, String openGameIMBean2, int gameId, String nickName) {
        EventTracker.reportShareConfirmView(openGameIMBean, openGameIMBean2, gameId, nickName);
    }

    /** Share menu show */
    public static void reportShareMenuShow(Object gameId, Object gameName) {
        trackEventWithData("share_menu_show", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Share menu show");
    }

    public static void reportShareSendClick(String openGameIMBean, String openGameIMBean2, int ifAppOpen, String openGamePagerName) {
        EventTracker.reportShareSendClick(openGameIMBean, openGameIMBean2, ifAppOpen, openGamePagerName);
    }

    public static void reportShortcutBarExpandAll(String openGameIMBean, String openGameIMBean2) {
        EventTracker.reportShortcutBarExpandAll(openGameIMBean, openGameIMBean2);
    }

    public static void reportShortcutBarExpandIconClick(String id, String name) {
        EventTracker.reportShortcutBarExpandIconClick(id, name);
    }

    public static void reportShortcutBarPutawayAll(String openGameIMBean, String openGameIMBean2) {
        EventTracker.reportShortcutBarPutawayAll(openGameIMBean, openGameIMBean2);
    }

    /** Slide card click */
    public static void reportSlideCardClick(Object cardId, Object subTitle, Object jumpurl, Object jumpurl2, Object linkType, Object jumpurl22) {
        trackEventWithData("slide_card_click", putSourceType(buildJson(
                new Pair<String, Object>("card_ID", cardId),
                new Pair<String, Object>("sub_title", subTitle),
                new Pair<String, Object>("jumpurl", jumpurl),
                new Pair<String, Object>("jumpurl2", jumpurl2),
                new Pair<String, Object>("link_type", linkType),
                new Pair<String, Object>("jumpurl22", jumpurl22))), "Slide card click");
    }

    public static void reportSmallGameDesktopClick(int gameId, String gameName, String desktopResults) {
        EventTracker.reportSmallGameDesktopClick(gameId, gameName, desktopResults);
    }

    public static void reportSmallGameDesktopFailCancelClick(int gameId, String gameName) {
        EventTracker.reportSmallGameDesktopFailCancelClick(gameId, gameName);
    }

    /** Spread download */
    public static void reportSpreadDownload(Object gameId, Object gameName, boolean value3) {
        trackEventWithData("spread_download", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value3", value3))), "Spread download");
    }

    /** Start h 5 game */
    public static void reportStartH5Game(Object gameId, Object gameName, String value3, Object h5Url) {
        trackEventWithData("start_h_5_game", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("h5_url", h5Url))), "Start h 5 game");
    }

    /** Start mini game */
    public static void reportStartMiniGame(Object gameId, Object gameName, String value3, Object appId) {
        trackEventWithData("start_mini_game", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("app_ID", appId))), "Start mini game");
    }

    /** Strategy exposure */
    public static void reportStrategyExposure() {
        trackEventWithData("strategy_exposure", putSourceType(new JSONObject()), "Strategy exposure");
    }

    /** Subscribe game */
    public static void reportSubscribeGame(Object myAccountId, Object myAccountName, Object value3) {
        trackEventWithData("subscribe_game", putSourceType(buildJson(
                new Pair<String, Object>("my_account_ID", myAccountId),
                new Pair<String, Object>("my_account_name", myAccountName),
                new Pair<String, Object>("value3", value3))), "Subscribe game");
    }

    public static void reportSwitchAccountWindowClick(String gameID, boolean newAccountButtonClick) {
        EventTracker.reportSwitchAccountWindowClick(gameID, newAccountButtonClick);
    }

    /** Tab click */
    public static void reportTabClick(Object gameName, Object gameId, Object position) {
        trackEventWithData("tab_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("position", position))), "Tab click");
    }

    /** To comment */
    public static void reportToComment(Object gameId, Object gameName) {
        trackEventWithData("to_comment", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "To comment");
    }

    public static void reportTopicGameDownloadClick(int gameId, String gameName, int topicId, String topicName) {
        EventTracker.reportTopicGameDownloadClick(gameId, gameName, topicId, topicName);
    }

    /** Topic share */
    public static void reportTopicShare(Object type, Object id, Object title) {
        trackEventWithData("topic_share", putSourceType(buildJson(
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("title", title))), "Topic share");
    }

    public static void reportTopicVideoPlay10s(int video, int videoId, String videoName, int game) {
        EventTracker.reportTopicVideoPlay10s(video, videoId, videoName, game);
    }

    /** Try play show */
    public static void reportTryPlayShow(Object gameId, Object gameName) {
        trackEventWithData("try_play_show", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Try play show");
    }

    public static void reportUserLabelClick(Triple<Integer, Integer, String> labelData) {
        EventTracker.reportUserLabelClick(labelData);
    }

    /** Video full screen click */
    public static void reportVideoFullScreenClick(Object gameId, Object gameName, String value3) {
        trackEventWithData("video_full_screen_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value3", value3))), "Video full screen click");
    }

    /** Vote card exposure */
    public static void reportVoteCardExposure(Object voteType, Object topicCardName, Object communityId, Object gameId, Object circleId, Object articleId, Object voteResultType) {
        trackEventWithData("vote_card_exposure", putSourceType(buildJson(
                new Pair<String, Object>("vote_type", voteType),
                new Pair<String, Object>("topic_card_name", topicCardName),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("vote_result_type", voteResultType))), "Vote card exposure");
    }

    public static void reportVoucherEntryClick(String gameName, int voucherNum, int voucher) {
        EventTracker.reportVoucherEntryClick(gameName, voucherNum, voucher);
    }

    public static void reportVoucherPopupView(PopBean popBean) {
        EventTracker.reportVoucherPopupView(popBean);
    }

    /** Reward click */
    public static void rewardClick(Object gameId, Object communityId, Object circleId, Object type, Object articleId, Object commentId, Object rank, Object sourceType) {
        trackEventWithData("reward_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("rank", rank),
                new Pair<String, Object>("source_type", sourceType))), "Reward click");
    }

    /** Reward dialog show */
    public static void rewardDialogShow(Object gameId, Object communityId, Object circleId, Object type, Object articleId, Object commentId, Object coinValue) {
        trackEventWithData("reward_dialog_show", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("coin_value", coinValue))), "Reward dialog show");
    }

    /** Reward result */
    public static void rewardResult(Object gameId, Object communityId, Object circleId, Object articleId, Object commentId, Object type, Object coinValue, Object isSuccess, Object message) {
        trackEventWithData("reward_result", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("coin_value", coinValue),
                new Pair<String, Object>("is_success", isSuccess),
                new Pair<String, Object>("message", message))), "Reward result");
    }

    /** 首页-banner-换一换-点击量 */
    public static void homeBannerExchangeClick(RecomTopResult.BannerListBean banner) {
        trackEventWithData("home_banner_exchange_click", putSourceType(buildBannerJson(banner)), "首页-banner-换一换-点击量");
    }

    /** Share click */
    public static void shareClick(int value1, Object url) {
        trackEventWithData("share_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("url", url))), "Share click");
    }

    /** Share end */
    public static void shareEnd(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType) {
        trackEventWithData("share_end", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType))), "Share end");
    }

    /** Share start */
    public static void shareStart(Object gameId, Object communityId, Object circleId, Object articleId, Object sourceType) {
        trackEventWithData("share_start", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("source_type", sourceType))), "Share start");
    }

    /** Topic card reply click */
    public static void topicCardReplyClick(Object typeName, Object communityId, Object gameId, Object circleId, Object articleId, Object topicCardName) {
        trackEventWithData("topic_card_reply_click", putSourceType(buildJson(
                new Pair<String, Object>("type_name", typeName),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("topic_card_name", topicCardName))), "Topic card reply click");
    }

    /** Topic card reply click no like */
    public static void topicCardReplyClickNoLike(Object typeName, Object communityId, Object gameId, Object circleId, Object articleId, Object topicCardName) {
        trackEventWithData("topic_card_reply_click_no_like", putSourceType(buildJson(
                new Pair<String, Object>("type_name", typeName),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("topic_card_name", topicCardName))), "Topic card reply click no like");
    }

    /** Topic card scan click */
    public static void topicCardScanClick(Object typeName, Object communityId, Object gameId, Object circleId, Object articleId, Object topicCardName) {
        trackEventWithData("topic_card_scan_click", putSourceType(buildJson(
                new Pair<String, Object>("type_name", typeName),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("topic_card_name", topicCardName))), "Topic card scan click");
    }

    /**  */
    public static void track(String eventName, String trackname) {
        trackEvent(eventName, trackname);
    }

    /** Add emoji click */
    public static void trackAddEmojiClick(Object currentSessionId, Object roomName, Object listLoaded) {
        trackEventWithData("add_emoji_click", putSourceType(buildJson(
                new Pair<String, Object>("current_session_ID", currentSessionId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("list_loaded", listLoaded))), "Add emoji click");
    }

    /** Add emoticon click */
    public static void trackAddEmoticonClick(Object value1) {
        trackEventWithData("add_emoticon_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Add emoticon click");
    }

    /** Back to top */
    public static void trackBackToTop(Object type) {
        trackEventWithData("back_to_top", putSourceType(buildJson(
                new Pair<String, Object>("type", type))), "Back to top");
    }

    public static void trackBannerView(String banner_name, String banner_jump_type,String banner_jump_result) {
        EventTracker.trackBannerView(banner_name, banner_jump_type, banner_jump_result);
    }

    public static void trackBirthdayClick(int fill_in_status) {
        EventTracker.trackBirthdayClick(fill_in_status);
    }

    /** Calendar authorize view */
    public static void trackCalendarAuthorizeView() {
        trackEventWithData("calendar_authorize_view", putSourceType(new JSONObject()), "Calendar authorize view");
    }

    /** Calendar authorize view */
    public static void trackCalendarAuthorizeView(Object gameName, int value2) {
        trackEventWithData("calendar_authorize_view", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value2", value2))), "Calendar authorize view");
    }

    /** Category click */
    public static void trackCategoryClick(Object communityId, Object objId, Object circleId, Object publishTopicType, Object moduleName) {
        trackEventWithData("category_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType),
                new Pair<String, Object>("module_name", moduleName))), "Category click");
    }

    /** Category open service exposure */
    public static void trackCategoryOpenServiceExposure(Object gameId, Object gameName) {
        trackEventWithData("category_open_service_exposure", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Category open service exposure");
    }

    /** Category test game card exposure */
    public static void trackCategoryTestGameCardExposure(Object gameId, Object gameName) {
        trackEventWithData("category_test_game_card_exposure", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Category test game card exposure");
    }

    /** Chat bubble dress click */
    public static void trackChatBubbleDressClick(Object bubbleId, Object bubbleName) {
        trackEventWithData("chat_bubble_dress_click", putSourceType(buildJson(
                new Pair<String, Object>("bubble_ID", bubbleId),
                new Pair<String, Object>("bubble_name", bubbleName))), "Chat bubble dress click");
    }

    /** Chat bubble pageview */
    public static void trackChatBubblePageview(Object count) {
        trackEventWithData("chat_bubble_pageview", putSourceType(buildJson(
                new Pair<String, Object>("count", count))), "Chat bubble pageview");
    }

    public static void trackCheckVersionClick(boolean isLatest) {
        EventTracker.trackCheckVersionClick(isLatest);
    }

    /** Choice games view */
    public static void trackChoiceGamesView(Object pendingTypeIndex) {
        trackEventWithData("choice_games_view", putSourceType(buildJson(
                new Pair<String, Object>("pending_type_index", pendingTypeIndex))), "Choice games view");
    }

    /** Choose forum click */
    public static void trackChooseForumClick(Object gameId, Object communityId, Object circleId) {
        trackEventWithData("choose_forum_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId))), "Choose forum click");
    }

    /** Circle sign in supplement click */
    public static void trackCircleSignInSupplementClick(Object communityId, Object communityType) {
        trackEventWithData("circle_sign_in_supplement_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("community_type", communityType))), "Circle sign in supplement click");
    }

    /** Circle sign in view */
    public static void trackCircleSignInView(Object communityId, Object communityType, int value3) {
        trackEventWithData("circle_sign_in_view", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("community_type", communityType),
                new Pair<String, Object>("value3", value3))), "Circle sign in view");
    }

    public static void trackCloseDetailClick(int game_ID, String game_name, int game_pack_type, int popup_type) {
        EventTracker.trackCloseDetailClick(game_ID, game_name, game_pack_type, popup_type);
    }

    /** Collect click */
    public static void trackCollectClick(Object typeId, Object commentId) {
        trackEventWithData("collect_click", putSourceType(buildJson(
                new Pair<String, Object>("type_ID", typeId),
                new Pair<String, Object>("comment_ID", commentId))), "Collect click");
    }

    /** Collection emoji show */
    public static void trackCollectionEmojiShow(Object roomId, Object roomName, Object listLoaded) {
        trackEventWithData("collection_emoji_show", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("list_loaded", listLoaded))), "Collection emoji show");
    }

    /** Comment edit click */
    public static void trackCommentEditClick(Object gameId, Object gameName, Object commentId) {
        trackEventWithData("comment_edit_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("comment_ID", commentId))), "Comment edit click");
    }

    /** Comment edit icon click */
    public static void trackCommentEditIconClick(Object gameId, Object gameName, Object commentId) {
        trackEventWithData("comment_edit_icon_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("comment_ID", commentId))), "Comment edit icon click");
    }

    /** Community announcement click */
    public static void trackCommunityAnnouncementClick(Object commentId, Object gameId, Object circleId, Object title, Object pageName) {
        trackEventWithData("community_announcement_click", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("title", title),
                new Pair<String, Object>("page_name", pageName))), "Community announcement click");
    }

    /** Community cancel vote popup click */
    public static void trackCommunityCancelVotePopupClick(Object communityId, Object gameId, Object circleId, Object articleId, Object isResult, Object sourceParam) {
        trackEventWithData("community_cancel_vote_popup_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("is_result", isResult),
                new Pair<String, Object>("source_param", sourceParam))), "Community cancel vote popup click");
    }

    public static void trackCommunityCardView(String community_ID, String game_ID, String circle_id, String community_card_ID,int Include_vote_status,String topic_card_name,String publish_topic_type,String Plate_ID,String CommunityPage_name) {
        EventTracker.trackCommunityCardView(community_ID, game_ID, circle_id, community_card_ID, Include_vote_status, topic_card_name, publish_topic_type, Plate_ID, CommunityPage_name);
    }

    /** Community navigation click */
    public static void trackCommunityNavigationClick(Object indexStr) {
        trackEventWithData("community_navigation_click", putSourceType(buildJson(
                new Pair<String, Object>("index_str", indexStr))), "Community navigation click");
    }

    /** Community plate click */
    public static void trackCommunityPlateClick(Object commentId, Object gameId, Object circleId, Object moduleId, Object moduleName, Object pageName) {
        trackEventWithData("community_plate_click", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("module_ID", moduleId),
                new Pair<String, Object>("module_name", moduleName),
                new Pair<String, Object>("page_name", pageName))), "Community plate click");
    }

    /** Community plate view */
    public static void trackCommunityPlateView(Object commentId, Object gameId, Object circleId, Object moduleId, Object moduleName, Object pageName) {
        trackEventWithData("community_plate_view", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("module_ID", moduleId),
                new Pair<String, Object>("module_name", moduleName),
                new Pair<String, Object>("page_name", pageName))), "Community plate view");
    }

    /** Community stay time */
    public static void trackCommunityStayTime(Object commentId, Object gameId, Object circleId, Object time) {
        trackEventWithData("community_stay_time", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("time", time))), "Community stay time");
    }

    /** Coupon click */
    public static void trackCouponClick(Object gameId, Object gameName) {
        trackEventWithData("coupon_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Coupon click");
    }

    /** Delete vote click */
    public static void trackDeleteVoteClick(Object communityId, Object objId, Object circleId) {
        trackEventWithData("delete_vote_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId))), "Delete vote click");
    }

    /** Desktop add fail click */
    public static void trackDesktopAddFailClick(Object gameId, Object gameName) {
        trackEventWithData("desktop_add_fail_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Desktop add fail click");
    }

    /** Desktop add fail view */
    public static void trackDesktopAddFailView(Object gameId, Object gameName) {
        trackEventWithData("desktop_add_fail_view", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Desktop add fail view");
    }

    public static void trackDiscoverCardSlideClick(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        EventTracker.trackDiscoverCardSlideClick(discover_topic_type, discover_cardtitle_name, discover_topic_id);
    }

    public static void trackDiscoverCardTypeClick(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        EventTracker.trackDiscoverCardTypeClick(discover_topic_type, discover_cardtitle_name, discover_topic_id);
    }

    public static void trackDiscoverCardView(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        EventTracker.trackDiscoverCardView(discover_topic_type, discover_cardtitle_name, discover_topic_id);
    }

    /** Download button click */
    public static void trackDownloadButtonClick(Object gameId, Object gameName) {
        trackEventWithData("download_button_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Download button click");
    }

    /** Download float auth close click */
    public static void trackDownloadFloatAuthCloseClick(Object gameId, Object gameName) {
        trackEventWithData("download_float_auth_close_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Download float auth close click");
    }

    /** Download float auth on click */
    public static void trackDownloadFloatAuthOnClick(Object gameId, Object gameName) {
        trackEventWithData("download_float_auth_on_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Download float auth on click");
    }

    /** Emoji add success */
    public static void trackEmojiAddSuccess(int value1) {
        trackEventWithData("emoji_add_success", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Emoji add success");
    }

    /** Emoji delete click */
    public static void trackEmojiDeleteClick(Object roomId, Object roomName, Object position) {
        trackEventWithData("emoji_delete_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("position", position))), "Emoji delete click");
    }

    /** Emoji top click */
    public static void trackEmojiTopClick(Object roomId, Object roomName, Object position) {
        trackEventWithData("emoji_top_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("position", position))), "Emoji top click");
    }

    public static void trackEmoticonLargeView(int emoticon_id) {
        EventTracker.trackEmoticonLargeView(emoticon_id);
    }

    public static void trackEmoticonMoreClick(int emoticon_id) {
        EventTracker.trackEmoticonMoreClick(emoticon_id);
    }

    public static void trackEmoticonReportClick(int emoticon_id) {
        EventTracker.trackEmoticonReportClick(emoticon_id);
    }

    /** Find game home view */
    public static void trackFindGameHomeView(String value1, int value2, Object mSourceTypeName) {
        trackEventWithData("find_game_home_view", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("value2", value2),
                new Pair<String, Object>("m_source_type_name", mSourceTypeName))), "Find game home view");
    }

    /** Floating ball view */
    public static void trackFloatingBallView() {
        trackEventWithData("floating_ball_view", putSourceType(new JSONObject()), "Floating ball view");
    }

    public static void trackFollowClick(String user_vipLevel, String community_level,String user_page_type) {
        EventTracker.trackFollowClick(user_vipLevel, community_level, user_page_type);
    }

    public static void trackFollowListClick(String follow_user_count) {
        EventTracker.trackFollowListClick(follow_user_count);
    }

    /** Game comment user click */
    public static void trackGameCommentUserClick(Object commentId, Object gameId, Object gameName, Object openid, Object nickname, Object authType, Object showFrameImg) {
        trackEventWithData("game_comment_user_click", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("openid", openid),
                new Pair<String, Object>("nickname", nickname),
                new Pair<String, Object>("auth_type", authType),
                new Pair<String, Object>("show_frame_img", showFrameImg))), "Game comment user click");
    }

    /** Game comment user click2 */
    public static void trackGameCommentUserClick2(Object commentId, Object value2, Object gameName, Object openid, Object nickname, Object authType, Object showFrameImg) {
        trackEventWithData("game_comment_user_click2", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("value2", value2),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("openid", openid),
                new Pair<String, Object>("nickname", nickname),
                new Pair<String, Object>("auth_type", authType),
                new Pair<String, Object>("show_frame_img", showFrameImg))), "Game comment user click2");
    }

    /** Game gift more button click */
    public static void trackGameGiftMoreButtonClick(Object gameName, Object gameId, Object id) {
        trackEventWithData("game_gift_more_button_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("ID", id))), "Game gift more button click");
    }

    /** Game gift receive click */
    public static void trackGameGiftReceiveClick(Object gameName, Object gameId, Object giftId, Object code) {
        trackEventWithData("game_gift_receive_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("gift_ID", giftId),
                new Pair<String, Object>("code", code))), "Game gift receive click");
    }

    /** Game reply send */
    public static void trackGameReplySend(Object typeId, Object gameName, int value3, Object messageId, Object reportImgSize, Object commentId, Object isSuccess, Object sendContent, Object sendContent2) {
        trackEventWithData("game_reply_send", putSourceType(buildJson(
                new Pair<String, Object>("type_ID", typeId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("message_ID", messageId),
                new Pair<String, Object>("report_img_size", reportImgSize),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("is_success", isSuccess),
                new Pair<String, Object>("send_content", sendContent),
                new Pair<String, Object>("send_content2", sendContent2))), "Game reply send");
    }

    /** Group entrance click */
    public static void trackGroupEntranceClick(Object gameId, Object gameName, Object statusDefault) {
        trackEventWithData("group_entrance_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("status_default", statusDefault))), "Group entrance click");
    }

    public static void trackGroupMemberClick(String im_ID, String im_name) {
        EventTracker.trackGroupMemberClick(im_ID, im_name);
    }

    public static void trackGroupPageViewCount(String im_ID, String im_name) {
        EventTracker.trackGroupPageViewCount(im_ID, im_name);
    }

    /** Home mini game ball click */
    public static void trackHomeMiniGameBallClick(Object gameId) {
        trackEventWithData("home_mini_game_ball_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId))), "Home mini game ball click");
    }

    /** Home new content card exposure */
    public static void trackHomeNewContentCardExposure(Object cardId, Object cardName, Object gameName, Object gameId) {
        trackEventWithData("home_new_content_card_exposure", putSourceType(buildJson(
                new Pair<String, Object>("card_ID", cardId),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId))), "Home new content card exposure");
    }

    /** Home server category click */
    public static void trackHomeServerCategoryClick(Object tagName) {
        trackEventWithData("home_server_category_click", putSourceType(buildJson(
                new Pair<String, Object>("tag_name", tagName))), "Home server category click");
    }

    /** Im emoji icon click */
    public static void trackImEmojiIconClick(Object statAccountId, Object statSessionKey) {
        trackEventWithData("im_emoji_icon_click", putSourceType(buildJson(
                new Pair<String, Object>("stat_account_ID", statAccountId),
                new Pair<String, Object>("stat_session_key", statSessionKey))), "Im emoji icon click");
    }

    /** Im emoji reply click */
    public static void trackImEmojiReplyClick(Object roomName, Object roomId, Object emojiCommonId, Object messageId) {
        trackEventWithData("im_emoji_reply_click", putSourceType(buildJson(
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("emoji_common_ID", emojiCommonId),
                new Pair<String, Object>("message_ID", messageId))), "Im emoji reply click");
    }

    /** Im emoji reply expand click */
    public static void trackImEmojiReplyExpandClick(Object roomName, Object roomId) {
        trackEventWithData("im_emoji_reply_expand_click", putSourceType(buildJson(
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("room_ID", roomId))), "Im emoji reply expand click");
    }

    /** Im one min game view */
    public static void trackImOneMinGameView(Object roomId, Object roomName, Object jumpUrl) {
        trackEventWithData("im_one_min_game_view", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("jump_url", jumpUrl))), "Im one min game view");
    }

    /** Im page view */
    public static void trackImPageView(Object roomId, Object roomName, Object mute, Object isForeground, Object fragment) {
        trackEventWithData("im_page_view", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("mute", mute),
                new Pair<String, Object>("is_foreground", isForeground),
                new Pair<String, Object>("fragment", fragment))), "Im page view");
    }

    /** Image send success */
    public static void trackImageSendSuccess(Object account, Object currentSessionId, Object url) {
        trackEventWithData("image_send_success", putSourceType(buildJson(
                new Pair<String, Object>("account", account),
                new Pair<String, Object>("current_session_ID", currentSessionId),
                new Pair<String, Object>("url", url))), "Image send success");
    }

    public static void trackKeyGameClick(int game_ID, String game_name, int pageskip_type, String page_ID, String page_link) {
        EventTracker.trackKeyGameClick(game_ID, game_name, pageskip_type, page_ID, page_link);
    }

    /** Long press avatar click */
    public static void trackLongPressAvatarClick(Object loginAccountToken, Object loginAccountId, Object fromAccount, Object account) {
        trackEventWithData("long_press_avatar_click", putSourceType(buildJson(
                new Pair<String, Object>("login_account_token", loginAccountToken),
                new Pair<String, Object>("login_account_ID", loginAccountId),
                new Pair<String, Object>("from_account", fromAccount),
                new Pair<String, Object>("account", account))), "Long press avatar click");
    }

    /** Luck draw close click */
    public static void trackLuckDrawCloseClick(Object activityId) {
        trackEventWithData("luck_draw_close_click", putSourceType(buildJson(
                new Pair<String, Object>("activity_ID", activityId))), "Luck draw close click");
    }

    /** Luck draw now click */
    public static void trackLuckDrawNowClick(Object activityId) {
        trackEventWithData("luck_draw_now_click", putSourceType(buildJson(
                new Pair<String, Object>("activity_ID", activityId))), "Luck draw now click");
    }

    /** Luck draw popup view */
    public static void trackLuckDrawPopupView(Object activityId) {
        trackEventWithData("luck_draw_popup_view", putSourceType(buildJson(
                new Pair<String, Object>("activity_ID", activityId))), "Luck draw popup view");
    }

    /** Message banner activity */
    public static void trackMessageBannerActivity(Object roomId, Object roomName, Object activityTitle) {
        trackEventWithData("message_banner_activity", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("activity_title", activityTitle))), "Message banner activity");
    }

    /** Message center click */
    public static void trackMessageCenterClick() {
        trackEventWithData("message_center_click", putSourceType(new JSONObject()), "Message center click");
    }

    public static void trackMessageSetupClick() {
        EventTracker.trackMessageSetupClick();
    }

    /** Modify signature click */
    public static void trackModifySignatureClick() {
        trackEventWithData("modify_signature_click", putSourceType(new JSONObject()), "Modify signature click");
    }

    /** Modify signature popup save click */
    public static void trackModifySignaturePopupSaveClick(boolean value1) {
        trackEventWithData("modify_signature_popup_save_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Modify signature popup save click");
    }

    /** Network emoji click */
    public static void trackNetworkEmojiClick(Object roomId, Object roomName) {
        trackEventWithData("network_emoji_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName))), "Network emoji click");
    }

    public static void trackPauseDownloadClick(int game_ID, String game_name, int game_pack_type, int popup_type) {
        EventTracker.trackPauseDownloadClick(game_ID, game_name, game_pack_type, popup_type);
    }

    /** Pay type click */
    public static void trackPayTypeClick(int value1) {
        trackEventWithData("pay_type_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Pay type click");
    }

    /** Personal recovery exchange click */
    public static void trackPersonalRecoveryExchangeClick(Object gameid, Object gamename) {
        trackEventWithData("personal_recovery_exchange_click", putSourceType(buildJson(
                new Pair<String, Object>("gameid", gameid),
                new Pair<String, Object>("gamename", gamename))), "Personal recovery exchange click");
    }

    /** Post choose search click */
    public static void trackPostChooseSearchClick(Object communityId, Object communityName) {
        trackEventWithData("post_choose_search_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("community_name", communityName))), "Post choose search click");
    }

    /** Post image upload click */
    public static void trackPostImageUploadClick(Object communityId, Object objId, Object circleId, Object publishTopicType) {
        trackEventWithData("post_image_upload_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Post image upload click");
    }

    /** Post open reply click */
    public static void trackPostOpenReplyClick(Object gameId, Object circleId, Object communityId, Object options, Object reason) {
        trackEventWithData("post_open_reply_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("options", options),
                new Pair<String, Object>("reason", reason))), "Post open reply click");
    }

    /** Post operate popup click */
    public static void trackPostOperatePopupClick(Object gameId, Object circleId, Object communityId, Object managerType, Object type) {
        trackEventWithData("post_operate_popup_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("manager_type", managerType),
                new Pair<String, Object>("type", type))), "Post operate popup click");
    }

    /** Post pic delete click */
    public static void trackPostPicDeleteClick(Object communityId, Object objId, Object circleId, Object publishTopicType) {
        trackEventWithData("post_pic_delete_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Post pic delete click");
    }

    /** Post type switch */
    public static void trackPostTypeSwitch(Object communityId, Object objId, Object circleId, Object publishTopicType) {
        trackEventWithData("post_type_switch", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Post type switch");
    }

    public static void trackPublicityMaterialsView(String publicity_materials_type, Integer page_game_Id, String game_name) {
        EventTracker.trackPublicityMaterialsView(publicity_materials_type, page_game_Id, game_name);
    }

    /** Publish click */
    public static void trackPublishClick(Object objId, Object communityId, Object circleId, Object publishTopicType) {
        trackEventWithData("publish_click", putSourceType(buildJson(
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Publish click");
    }

    /** Pull refresh */
    public static void trackPullRefresh(String value1) {
        trackEventWithData("pull_refresh", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Pull refresh");
    }

    /** Pull refresh click */
    public static void trackPullRefreshClick(String value1) {
        trackEventWithData("pull_refresh_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1))), "Pull refresh click");
    }

    /** Read comment more click */
    public static void trackReadCommentMoreClick(Object gameId, Object gameName, String value3) {
        trackEventWithData("read_comment_more_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("value3", value3))), "Read comment more click");
    }

    /** Rebate page view */
    public static void trackRebatePageView(Object gameName, Object gameId) {
        trackEventWithData("rebate_page_view", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId))), "Rebate page view");
    }

    /** Rebate tab click */
    public static void trackRebateTabClick() {
        trackEventWithData("rebate_tab_click", putSourceType(new JSONObject()), "Rebate tab click");
    }

    /** Recent open server date click */
    public static void trackRecentOpenServerDateClick(Object position) {
        trackEventWithData("recent_open_server_date_click", putSourceType(buildJson(
                new Pair<String, Object>("position", position))), "Recent open server date click");
    }

    /** Recommend stay time */
    public static void trackRecommendStayTime(Object tabTitles, Object duration, TopCommunityBean item) {
        trackEventWithData("recommend_stay_time", putSourceType(buildJson(
                new Pair<String, Object>("tab_titles", tabTitles),
                new Pair<String, Object>("duration", duration),
                new Pair<String, Object>("community_ID", item == null ? null : item.getCommunityId()),
                new Pair<String, Object>("circle_id", item == null ? null : item.getCircleId()),
                new Pair<String, Object>("game_ID", item == null ? null : item.getGameId()))), "Recommend stay time");
    }

    /** Recommend unfollow click */
    public static void trackRecommendUnfollowClick(Object typeLabel, int value2, Object communityId) {
        trackEventWithData("recommend_unfollow_click", putSourceType(buildJson(
                new Pair<String, Object>("type_label", typeLabel),
                new Pair<String, Object>("value2", value2),
                new Pair<String, Object>("community_ID", communityId))), "Recommend unfollow click");
    }

    /** Red envelope click */
    public static void trackRedEnvelopeClick(Object currentSessionId, Object roomName, Object type, Object status, Object id, Object pollingId) {
        trackEventWithData("red_envelope_click", putSourceType(buildJson(
                new Pair<String, Object>("current_session_ID", currentSessionId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("status", status),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("polling_ID", pollingId))), "Red envelope click");
    }

    /** Red envelope detail view */
    public static void trackRedEnvelopeDetailView(Object tid, Object roomName, Object hbId, Object pollingId, Object receiveStatus) {
        trackEventWithData("red_envelope_detail_view", putSourceType(buildJson(
                new Pair<String, Object>("tid", tid),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("hb_ID", hbId),
                new Pair<String, Object>("polling_ID", pollingId),
                new Pair<String, Object>("receive_status", receiveStatus))), "Red envelope detail view");
    }

    /** Red envelope popup close click */
    public static void trackRedEnvelopePopupCloseClick(RedEnvelopeBean redPacket) {
        trackEventWithData("red_envelope_popup_close_click", putSourceType(buildRedEnvelopeJson(redPacket)),
                "Red envelope popup close click");
    }

    /** Remind pageview */
    public static void trackRemindPageview(int value1, Object roomId, Object roomName) {
        trackEventWithData("remind_pageview", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName))), "Remind pageview");
    }

    /** Reply delete click */
    public static void trackReplyDeleteClick(Object typeId, Object gameName, Object commentId) {
        trackEventWithData("reply_delete_click", putSourceType(buildJson(
                new Pair<String, Object>("type_ID", typeId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("comment_ID", commentId))), "Reply delete click");
    }

    /** Reply input click */
    public static void trackReplyInputClick(Object typeId, Object gameName) {
        trackEventWithData("reply_input_click", putSourceType(buildJson(
                new Pair<String, Object>("type_ID", typeId),
                new Pair<String, Object>("game_name", gameName))), "Reply input click");
    }

    /** Reservation auto download popup click */
    public static void trackReservationAutoDownloadPopupClick(Object gameId, Object gameName) {
        trackEventWithData("reservation_auto_download_popup_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Reservation auto download popup click");
    }

    /** Same circle move click */
    public static void trackSameCircleMoveClick(Object gameId, Object circleId, Object communityId, Object options, Object reason) {
        trackEventWithData("same_circle_move_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("options", options),
                new Pair<String, Object>("reason", reason))), "Same circle move click");
    }

    public static void trackSearchClearKeyword(String community_ID, String circle_id, String game_ID, String search_keyword) {
        EventTracker.trackSearchClearKeyword(community_ID, circle_id, game_ID, search_keyword);
    }

    public static void trackSearchClick(String community_ID, String circle_id, String game_ID, String search_keyword, String search_Result_Num,String search_result) {
        EventTracker.trackSearchClick(community_ID, circle_id, game_ID, search_keyword, search_Result_Num, search_result);
    }

    public static void trackSearchKeywordInputCount(String community_ID, String circle_id, String game_ID, String search_keyword, String search_Result_Num,String search_result) {
        EventTracker.trackSearchKeywordInputCount(community_ID, circle_id, game_ID, search_keyword, search_Result_Num, search_result);
    }

    /** Search result count */
    public static void trackSearchResultCount(Object empty, Object first, Object second, Object isHot) {
        trackEventWithData("search_result_count", putSourceType(buildJson(
                new Pair<String, Object>("empty", empty),
                new Pair<String, Object>("first", first),
                new Pair<String, Object>("second", second),
                new Pair<String, Object>("is_hot", isHot))), "Search result count");
    }

    /** Second floor view */
    public static void trackSecondFloorView() {
        trackEventWithData("second_floor_view", putSourceType(new JSONObject()), "Second floor view");
    }

    public static void trackSecondOpenDetailView(int game_ID, String game_name, int game_pack_type, int popup_type) {
        EventTracker.trackSecondOpenDetailView(game_ID, game_name, game_pack_type, popup_type);
    }

    /** Select community click */
    public static void trackSelectCommunityClick(Object publishTopicType) {
        trackEventWithData("select_community_click", putSourceType(buildJson(
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Select community click");
    }

    public static void trackShareCopySuccess(int share_type, String share_content, int share_content_type) {
        EventTracker.trackShareCopySuccess(share_type, share_content, share_content_type);
    }

    public static void trackShareToImSuccessStay(String im_name, String im_ID, int share_content_type, String share_content) {
        EventTracker.trackShareToImSuccessStay(im_name, im_ID, share_content_type, share_content);
    }

    public static void trackShortcutBarSlide(String im_ID, String im_name,int slide_type) {
        EventTracker.trackShortcutBarSlide(im_ID, im_name, slide_type);
    }

    public static void trackSingleGameCardClick(int card_id, String card_name, String page_ID,String page_link,int pageskip_type, String game_ID, String game_name) {
        EventTracker.trackSingleGameCardClick(card_id, card_name, page_ID, page_link, pageskip_type, game_ID, game_name);
    }

    /** Start download click */
    public static void trackStartDownloadClick(Object gameId, Object gameName, Object packageType, int value4) {
        trackEventWithData("start_download_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("package_type", packageType),
                new Pair<String, Object>("value4", value4))), "Start download click");
    }

    /** Switch dialog cancel */
    public static void trackSwitchDialogCancel() {
        trackEventWithData("switch_dialog_cancel", putSourceType(new JSONObject()), "Switch dialog cancel");
    }

    /** Switch dialog confirm */
    public static void trackSwitchDialogConfirm() {
        trackEventWithData("switch_dialog_confirm", putSourceType(new JSONObject()), "Switch dialog confirm");
    }

    /** Switch dialog show */
    public static void trackSwitchDialogShow() {
        trackEventWithData("switch_dialog_show", putSourceType(new JSONObject()), "Switch dialog show");
    }

    /** Sync toggle */
    public static void trackSyncToggle(Object communityId, Object objId, Object circleId, Object publishTopicType, Object value) {
        trackEventWithData("sync_toggle", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType),
                new Pair<String, Object>("value", value))), "Sync toggle");
    }

    /** System message banner view */
    public static void trackSystemMessageBannerView(Object tid, Object name, int value3, Object redPackType, Object reward_state, Object id, Object pollingId) {
        trackEventWithData("system_message_banner_view", putSourceType(buildJson(
                new Pair<String, Object>("tid", tid),
                new Pair<String, Object>("name", name),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("red_pack_type", redPackType),
                new Pair<String, Object>("reward_state", reward_state),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("polling_ID", pollingId))), "System message banner view");
    }

    /** Topic card exposure */
    public static void trackTopicCardExposure(Object title, Object keyId, Object jumpurl, Object title2) {
        trackEventWithData("topic_card_exposure", putSourceType(buildJson(
                new Pair<String, Object>("title", title),
                new Pair<String, Object>("key_ID", keyId),
                new Pair<String, Object>("jumpurl", jumpurl),
                new Pair<String, Object>("title2", title2))), "Topic card exposure");
    }

    /** Topic game click */
    public static void trackTopicGameClick(Object gameId, Object gameName, Object id, Object label) {
        trackEventWithData("topic_game_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("ID", id),
                new Pair<String, Object>("label", label))), "Topic game click");
    }

    /** Topic reply send */
    public static void trackTopicReplySend(Object commentId, Object typeId, int value3, Object reportImg, Object content, Object content2) {
        trackEventWithData("topic_reply_send", putSourceType(buildJson(
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("type_ID", typeId),
                new Pair<String, Object>("value3", value3),
                new Pair<String, Object>("report_img", reportImg),
                new Pair<String, Object>("content", content),
                new Pair<String, Object>("content2", content2))), "Topic reply send");
    }

    /** Topic reply user click */
    public static void trackTopicReplyUserClick(Object value1, Object commentId, Object openid, Object nickname) {
        trackEventWithData("topic_reply_user_click", putSourceType(buildJson(
                new Pair<String, Object>("value1", value1),
                new Pair<String, Object>("comment_ID", commentId),
                new Pair<String, Object>("openid", openid),
                new Pair<String, Object>("nickname", nickname))), "Topic reply user click");
    }

    public static void trackTopicShareClick(int topic_type, int topic_ID, String topic_name) {
        EventTracker.trackTopicShareClick(topic_type, topic_ID, topic_name);
    }

    public static void trackTopicTextClick(String pageskip_type, String page_ID, String page_link) {
        EventTracker.trackTopicTextClick(pageskip_type, page_ID, page_link);
    }

    public static void trackUnansweredSwitchClick(String im_ID, String im_name, boolean show) {
        EventTracker.trackUnansweredSwitchClick(im_ID, im_name, show);
    }

    /** Unanswered view click */
    public static void trackUnansweredViewClick(Object roomId, Object roomName, Object count) {
        trackEventWithData("unanswered_view_click", putSourceType(buildJson(
                new Pair<String, Object>("room_ID", roomId),
                new Pair<String, Object>("room_name", roomName),
                new Pair<String, Object>("count", count))), "Unanswered view click");
    }

    /** Uncollect click */
    public static void trackUncollectClick(Object typeId, Object commentId) {
        trackEventWithData("uncollect_click", putSourceType(buildJson(
                new Pair<String, Object>("type_ID", typeId),
                new Pair<String, Object>("comment_ID", commentId))), "Uncollect click");
    }

    /** Video fullscreen click */
    public static void trackVideoFullscreenClick(Object gameName, Object gameId, Object title, Object type, Object isFullscreen) {
        trackEventWithData("video_fullscreen_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("title", title),
                new Pair<String, Object>("type", type),
                new Pair<String, Object>("is_fullscreen", isFullscreen))), "Video fullscreen click");
    }

    public static void trackVideoHalfHourPlay(Integer page_game_ID, String game_name,String video_type) {
        EventTracker.trackVideoHalfHourPlay(page_game_ID, game_name, video_type);
    }

    /** Vip button click */
    public static void trackVipButtonClick() {
        trackEventWithData("vip_button_click", putSourceType(new JSONObject()), "Vip button click");
    }

    /** Vip entry click */
    public static void trackVipEntryClick() {
        trackEventWithData("vip_entry_click", putSourceType(new JSONObject()), "Vip entry click");
    }

    /** Vote icon click */
    public static void trackVoteIconClick(Object communityId, Object objId, Object circleId, Object publishTopicType, Object isVoted) {
        trackEventWithData("vote_icon_click", putSourceType(buildJson(
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("obj_ID", objId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType),
                new Pair<String, Object>("is_voted", isVoted))), "Vote icon click");
    }

    /** Voucher entry click */
    public static void trackVoucherEntryClick() {
        trackEventWithData("voucher_entry_click", putSourceType(new JSONObject()), "Voucher entry click");
    }

    /** Voucher list view */
    public static void trackVoucherListView(Object gameID) {
        trackEventWithData("voucher_list_view", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameID))), "Voucher list view");
    }

    /** With params */
    public static void trackWithParams(String eventName, JSONObject params, String trackname) {
        trackEventWithData(eventName, params, trackname);
    }

    /** 首页-新游速递-卡片-点击量 */
    public static void homeNewGameExpressCardClick(Object cardId, Object cardName, int clickType) {
        trackEventWithData("home_newgame_express_card_click", putSourceType(buildJson(
                new Pair<String, Object>("card_ID", cardId),
                new Pair<String, Object>("card_name", cardName),
                new Pair<String, Object>("click_type", clickType))), "首页-新游速递-卡片-点击量");
    }

    /** Unfollow */
    public static void unfollow(Object gameId, Object communityId, Object circleId, Object articleId) {
        trackEventWithData("unfollow", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId))), "Unfollow");
    }

    /** Vote commit click */
    public static void voteCommitClick(Object gameId, Object communityId, Object circleId, Object articleId, Object multipleChoice, Object value6) {
        trackEventWithData("vote_commit_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("multiple_choice", multipleChoice),
                new Pair<String, Object>("value6", value6))), "Vote commit click");
    }

    /** Vote option click */
    public static void voteOptionClick(Object gameId, Object communityId, Object circleId, Object articleId, Object optionDesc, Object selected) {
        trackEventWithData("vote_option_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("option_desc", optionDesc),
                new Pair<String, Object>("selected", selected))), "Vote option click");
    }

    /** Vote result */
    public static void voteResult(Object gameId, Object communityId, Object circleId, Object articleId, Object publishTopicType) {
        trackEventWithData("vote_result", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("publish_topic_type", publishTopicType))), "Vote result");
    }

    /** Vote show */
    public static void voteShow(Object gameId, Object communityId, Object circleId, Object articleId, Object isMultipleChoice) {
        trackEventWithData("vote_show", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("article_ID", articleId),
                new Pair<String, Object>("is_multiple_choice", isMultipleChoice))), "Vote show");
    }

    /** Welfare expand click */
    public static void welfareExpandClick(Object gameId, Object gameName) {
        trackEventWithData("welfare_expand_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Welfare expand click");
    }

    /** Write comment click */
    public static void writeCommentClick(Object gameId, Object gameName) {
        trackEventWithData("write_comment_click", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Write comment click");
    }

    /** Write comment enter */
    public static void writeCommentEnter(Object gameId, Object gameName) {
        trackEventWithData("write_comment_enter", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName))), "Write comment enter");
    }

    /** 我的群聊-浏览量 */
    public static void imMyGroupView(Object listStatus, Object groupCount) {
        trackEventWithData("im_my_group_view", putSourceType(buildJson(
                new Pair<String, Object>("list_status", listStatus),
                new Pair<String, Object>("group_count", groupCount))), "我的群聊-浏览量");
    }

    /** 游戏下载安装-安装失败 */
    public static void gameLoadInstallError(Object gameId, Object gameName, Object errorMessage) {
        trackEventWithData("gameload_install_error", putSourceType(buildJson(
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("error_message", errorMessage))), "游戏下载安装-安装失败");
    }

    /** The game page carries its group chat (IM id and name) as page variables of the fragment. */
    public static void addImInfo(Activity activity, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        NimManager nim = NimManager.Companion.getInstance();
        AbstractGrowingIO.getInstance().setPageVariable(fragment,
                addImInfo(nim.getImId(), nim.getImName(), new JSONObject()));
    }

    public static void reportRedEnvelopeDetailsClick(RedEnvelopeBean bean) {
        EventTracker.reportRedEnvelopeDetailsClick(bean);
    }

    /** 游戏详情页-下载按钮-点击量, with the game's group chat */
    public static void reportDownloadButtonClick(String gameName, Object gameId, String imId, String pageName,
                                                 Object subType, String imName) {
        trackEventWithData("detailspage_download_button_click", putSourceType(buildJson(
                new Pair<String, Object>("game_name", gameName),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("im_ID", imId),
                new Pair<String, Object>("page_name", pageName),
                new Pair<String, Object>("download_sub_type", subType),
                new Pair<String, Object>("im_name", imName))), "游戏详情页-下载按钮-点击量");
    }

    /** APP底部栏社区-话题卡片-曝光量 */
    public static void reportTopicCardExposure(String firstPageName, String communityId, String gameId, String circleId,
                                               String communityCardId, int includeVote, String cornerTag, Object publishType) {
        trackEventWithData("appBottomBar_recommend_topicCard_view", putSourceType(buildJson(
                new Pair<String, Object>("firstPage_name", firstPageName),
                new Pair<String, Object>("community_ID", communityId),
                new Pair<String, Object>("game_ID", gameId),
                new Pair<String, Object>("circle_id", circleId),
                new Pair<String, Object>("community_card_ID", communityCardId),
                new Pair<String, Object>("vote_status", includeVote),
                new Pair<String, Object>("corner_tag", cornerTag),
                new Pair<String, Object>("publish_topic_type", publishType))), "APP底部栏社区-话题卡片-曝光量");
    }

    /** 游戏群聊-收藏表情-发送, status 1 sent / 0 failed */
    public static void trackEmoticonClick(String imId, String imName, int sendStatus, Object emoticonId) {
        trackEventWithData("im_collect_emoticon_send", putSourceType(addImInfo(imId, imName, buildJson(
                new Pair<String, Object>("send_status", sendStatus),
                new Pair<String, Object>("emoticon_id", emoticonId)))), "游戏群聊-收藏表情-发送");
    }
}
