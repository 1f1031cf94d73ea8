package com.dalsalor.common.utils;

import android.app.Activity;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.manager.UserManager;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义行为事件追踪
 */
public class GGSMD {

    public static void trackH5GameFloatingBallClick(int gameId, String gameName) {
        // The int gameId is turned into a string before being passed on, so game_ID is sent as
        // text for this event. Several other events in this class send it as a number.
        trackEventWithData("h5game_floatingBall_click_count", buildGameParams("" + gameId, gameName),
                "H5\u6e38\u620f-\u5168\u5c40\u60ac\u6d6e\u7403-\u70b9\u51fb\u91cf");
    }

    public static void trackHomeNewServerCateClick(String cateName) {
        JSONObject object = new JSONObject();
        // When a put or putCommonParams throws, the fields added before the failure stay in the
        // object. The event is still sent, so it may carry only part of its parameters.
        try {
            object.put("newserver_cate_name", cateName);
            putCommonParams(object);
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
            putCommonParams(object);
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
            putCommonParams(object);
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
            putCommonParams(object);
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
            putCommonParams(object);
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
            putImInfo(object, getImId(), getImName());
            putCommonParams(object);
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
            putCommonParams(object);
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
            putCommonParams(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_follow_sort_click", object,
                "APP\u5e95\u90e8\u680f\u793e\u533a-\u5173\u6ce8\u9875-\u5206\u7c7b-\u70b9\u51fb\u91cf");
    }

    public static void trackCloudIdleAbortCancelClick(String gameId, String gameName, String status, String plantName) {
        // buildGameParams runs outside the try, so anything it throws reaches the caller and no
        // event is sent. Only the two puts below are guarded.
        JSONObject object = buildGameParams(gameId, gameName);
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
            putCommonParams(object);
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
            putCommonParams(object);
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
            putCommonParams(object);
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
        JSONObject object = buildDownloadParams(entity);
        putDownloadInfo(object, entity);
        putTotalSize(object, entity.getTotal());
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
            putImInfo(object, getImId(), getImName());
            putCommonParams(object);
        } catch (Exception e) {}
        trackEventWithData("Emoticons_add_myEmoticons_click_count", object,
                "\u6e38\u620f\u7fa4\u804a-\u6dfb\u52a0\u5230\u6211\u7684\u8868\u60c5\u5305-\u70b9\u51fb\u91cf");
    }

    public static void trackH5GameFloatingBallGameClick(int gameId, String gameName) {
        trackEventWithData("h5game_floatingBall_gameclick", buildGameParams("" + gameId, gameName),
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
            putCommonParams(object);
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
            putCommonParams(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("appBottomBar_follow_sort_rec_cancel_follow_click", object,
                "APP\u5e95\u90e8\u680f\u793e\u533a-\u5173\u6ce8\u9875-\u5206\u7c7b-\u63a8\u8350\u6a21\u5757-\u53d6\u6d88\u5173\u6ce8-\u70b9\u51fb\u91cf");
    }

    public static void trackCloudIdleAbortClick(String gameId, String gameName, String status, String plantName) {
        JSONObject object = buildGameParams(gameId, gameName);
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
            putCommonParams(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData("community_Post_Pic_delete_click", object,
                "\u793e\u533a-\u53d1\u5e16-\u56fe\u7247-\u5220\u9664-\u70b9\u51fb\u91cf");
    }
}
