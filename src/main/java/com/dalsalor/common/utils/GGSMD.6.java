package com.dalsalor.common.utils;
import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.main.download.report.ReportException;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件埋点工具
 */
public class GGSMD {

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
}
