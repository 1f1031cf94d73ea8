package com.dalsalor.common.utils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.ggsm.NimGameShareInfo;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.StringUtils2;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build event properties as a JSONObject and hand them to trackEventWithData
 * with an event key and a readable label. The key and property names must stay spelled exactly as
 * they are, because events are matched on these strings.
 */
public class GGSMD {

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
        trackEventWithData("index_infoBanner_click", buildBannerParams(bannerListBean), "首页-资讯BANNER-点击量");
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
        trackEventWithData("im_messgae_link_download_click_count", buildShareInfoJson(info), "游戏群聊-消息详情-游戏链接-下载量");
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

}
