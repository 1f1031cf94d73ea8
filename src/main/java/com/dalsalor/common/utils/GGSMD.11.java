package com.dalsalor.common.utils;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.NetworkUtils;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build a JSONObject of properties and pass it with an event key and a
 * readable label to trackEventWithData. A failed put is caught so the event is still sent with
 * whatever fields were set before the failure.
 */
public class GGSMD {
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
        JSONObject jsonObject = buildInteractiveMessageJson(messageType, messageName, messageContent);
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
        JSONObject params = createTopicEvent(columnId, columnType, topicName);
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
        trackEventWithData("appBottomBar_message_icon_click", createJsonFromPairs(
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

        putPackageSize(params, downloadEntity.getTotal());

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
        trackEventWithData("home_voucher_not_pageview_count", buildPopupJson(bean), "首页弹窗-未展开-浏览量");
    }

    // home_voucher_close_button_click_count
    // 首页弹窗-关闭按钮-点击数
    public static void reportHomePopupCloseClick(PopBean bean) {
        trackEventWithData("home_voucher_close_button_click_count", buildPopupJson(bean), "首页弹窗-关闭按钮-点击数");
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


}
