package com.dalsalor.common.utils;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.ggsm.NimGameShareInfo;
import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends analytics events; each track method builds a JSONObject of event properties and
 * passes it to trackEventWithData with an event key and a readable description. JSON failures
 * never stop an event from being sent.
 */
public class GGSMD {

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
            appendCommonParams(eventParams);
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
            appendCommonParams(eventParams);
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
            appendCommonParams(eventParams);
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
            appendCommonParams(eventParams);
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
            appendImInfo(imId, imName, eventParams);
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
                appendImInfo(companion.getInstance().getCurrentImId(), companion.getInstance().getCurrentImName(), new JSONObject()),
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
            appendCommonParams(eventParams);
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
            appendCommonParams(eventParams);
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
            appendCommonParams(eventParams);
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
        trackEventWithData("gameload_goonload_button_click_count", buildDownloadJson(downloadEntity),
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
            appendImInfo(imId, imName, eventParams);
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
            putImInfo(eventParams, getCurrentImId(), getCurrentImName());
            appendCommonParams(eventParams);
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
     * The code field holds the event key for the clipboard code popup's exposure and click events,
     * for both the valid and the expired case.
     */
    public enum ClipboardEnum {
        VALIDITY_POP("command_valid_popup_exposure", "有效标识码弹窗曝光"),

        VALIDITY_CLICK("command_valid_popup_click", "有效标识码弹窗点击"),

        INVALID_POP("command_invalid_popup_exposure", "过期标识码弹窗曝光"),

        INVALID_CLICK("command_invalid_popup_click", "过期标识码弹窗点击");

        public String code;
        public String desc;

        ClipboardEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    /**
     * The numeric code is the value reported for the login method. The codes run 1 to 7, and new
     * constants must not reuse one.
     */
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

        LoginMehodEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

}
