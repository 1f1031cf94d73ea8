package com.dalsalor.common.utils;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.download.report.ReportException;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds analytics payloads and forwards them to trackEventWithData, plus the user-profile
 * variables sent to GrowingIO. Each event method creates its own JSONObject, so payloads are never
 * shared between calls.
 */
public class GGSMD {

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

            InitModel initModel = InitDataManager.Companion.getInitModel();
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
            obj.put("im_user_status", UserManager.Companion.getInstance().isImLoggedIn() ? 2 : 1);
            obj.put("game_system", gameSystem);
            // Without trackData, the three reservation source keys are absent rather than empty.
            if (trackData != null) {
                obj.put("reservation_source_1", trackData.getSource1());
                obj.put("reservation_source_1_name", trackData.getSource1Name());
                obj.put("reservation_source_1_id", trackData.getSource1Id());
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
            putGroupChatInfo(groupId, groupName, obj);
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
        trackEventWithData("im_message_more_click", buildGroupChatParams(groupId, groupName), "游戏群聊-消息-更多-点击量");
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
        JSONObject obj = buildGameDownloadParams(first, second);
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
            putGroupChatInfo(groupId, groupName, obj);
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
                putGroupChatInfo(companion.getInstance().getCurrentTeamId(), companion.getInstance().getCurrentTeamName(), new JSONObject()),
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

}
