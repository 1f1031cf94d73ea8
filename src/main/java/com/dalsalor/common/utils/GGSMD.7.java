package com.dalsalor.common.utils;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.manager.UserManager;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

// Builds analytics payloads and sends them as tracking events.
public class GGSMD {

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

}
