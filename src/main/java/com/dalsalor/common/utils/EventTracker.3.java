package com.dalsalor.common.utils;
import android.text.TextUtils;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;

import org.json.JSONException;
import org.json.JSONObject;

// Event-tracking helpers for community, game, chat and profile pages.
public class EventTracker {

    // ============================ 社区-发帖-切换类型弹窗-确定-点击量 ======================================

    public static void trackPostChangeTipsConfirm() {
        String eventName = "community_Post_changeType_tips_sure_view";
        String eventDesc = "社区-发帖-切换提示弹窗-确定-点击量";
        JSONObject object = new JSONObject();
        try {
            // This event has no fields of its own; the payload is only the source type, or an
            // empty object if that fails.
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is always sent, even when building the payload failed partway; fields put
        // before the failure stay in.
        trackEventWithData(eventName, object, eventDesc);
    }

    // === 社区-主页帖子卡片-曝光量
    public static void trackCommunityCardView(String community_ID, String game_ID,
                                              String circle_id, String community_card_ID,int Include_vote_status,String topic_card_name,String publish_topic_type,String Plate_ID,String CommunityPage_name) {
        // The event name is the key used downstream, and eventDesc is only a readable label.
        // Renaming eventName splits the metric.
        String eventName = "community_card_view";
        String eventDesc = "社区-主页帖子卡片-曝光量";
        JSONObject object = new JSONObject();
        try {
            // With org.json, putting a null value removes the key. Any null String argument is
            // therefore omitted from the payload rather than sent as null.
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_card_ID", community_card_ID);
            // Include_vote_status is a primitive int, so it is always present, unlike the String
            // fields.
            object.put("Include_vote_status", Include_vote_status);
            object.put("topic_card_name", topic_card_name);
            object.put("publish_topic_type", publish_topic_type);
            object.put("Plate_ID", Plate_ID);
            object.put("CommunityPage_name", CommunityPage_name);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }



    //社区-搜索页面-清除搜索词-点击量
    public static void trackSearchClearKeyword(String community_ID, String circle_id,
                                               String game_ID, String search_keyword) {
        String eventName = "community_searchPage_deleteSearch_click";
        String eventDesc = "社区-搜索页面-清除搜索词-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            object.put("game_ID", game_ID);
            object.put("search_keyword", search_keyword);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =========================== 游戏详情页-视频播放时长达一半-播放量 ======================================

    public static void trackVideoHalfHourPlay(Integer page_game_ID, String game_name,String video_type) {
        // This is the event name used for the half-duration playback count.
        String eventName = "detailspage_playvideo_half_of_an_hour_count";
        String eventDesc = "游戏详情页-视频播放时长达一半-播放量";
        JSONObject object = new JSONObject();
        try {
            // page_game_ID is a boxed Integer; when it is null the key is dropped instead of being
            // sent as 0.
            object.put("page_game_ID", page_game_ID);
            object.put("game_name", game_name);
            object.put("video_type", video_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 找游戏页-发现页卡片类型-点击 ======================================

    public static void trackDiscoverCardTypeClick(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        String eventName = "findgame_discover_cardtype_click";
        String eventDesc = "找游戏页-发现页卡片类型-点击";
        JSONObject object = new JSONObject();
        try {
            // The three discover events send the same keys, so click, slide click and exposure can
            // be compared per topic.
            object.put("discover_topic_type", discover_topic_type);//话题类型
            object.put("discover_cardtitle_name", discover_cardtitle_name);//卡片标题名称
            object.put("discover_topic_id", discover_topic_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =================================== 首页-单游戏详情-暂停下载-点击数 ======================================
    public static void trackPauseDownloadClick(int game_ID, String game_name, int game_pack_type, int popup_type) {
        // popup_type and game_pack_type are ints, so they are always sent, even as 0.
        String eventName = "home_Details_Pausedownload_count";
        String eventDesc = "首页-单游戏详情-暂停下载-点击数";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_pack_type", game_pack_type);
            object.put("popup_type", popup_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =========================== 游戏群聊-查看表情包大图-右上角更多-点击量 ======================================

    public static void trackEmoticonMoreClick(int emoticon_id) {
        String eventName = "im_Emo_largerImage_more_click_count";
        String eventDesc = "游戏群聊-查看表情包大图-右上角更多-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("emoticon_id", emoticon_id);
            // The IM context is taken from getNimTokenB and getNimTokenC before the source type is
            // added. If putImInfo throws, the source type is skipped, because the catch is empty
            // and the event is still sent.
            putImInfo(object, getNimTokenB(), getNimTokenC());
            putSourceType(object);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 游戏群聊-群设置-群聊成员-点击量 ======================================

    public static void trackGroupMemberClick(String im_ID, String im_name) {
        // The group settings events send only im_ID and im_name, with no source type.
        String eventName = "im_group_setting_member_click_count";
        String eventDesc = "游戏群聊-群设置-群聊成员-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================= 游戏群聊-快捷栏-左右滑动-使用量 ======================================

    public static void trackShortcutBarSlide(String im_ID, String im_name,int slide_type) {
        String eventName = "im_shortcutbar_slide_count";
        String eventDesc = "游戏群聊-快捷栏-左右滑动-使用量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            object.put("slide_type", slide_type);
            // The source type is added last, after the slide direction.
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================== 首页-重点游戏区-点击数 ======================================

    public static void trackKeyGameClick(int game_ID, String game_name, int pageskip_type, String page_ID, String page_link) {
        String eventName = "home_keygame_click_count";
        String eventDesc = "首页-重点游戏区-点击数";
        JSONObject object = new JSONObject();
        try {
            object.put("pageskip_type", pageskip_type);
            // The branch taken depends only on pageskip_type, and only that branch's fields are
            // sent. Any value other than 1, 2 or 3 sends pageskip_type alone, with no page or game
            // fields.
            switch (pageskip_type) {
                case 1:
                    // For type 1 both page_ID and page_link carry the page_link argument, so the
                    // page_ID argument has no effect in this branch.
                    object.put("page_ID", page_link);
                    object.put("page_link", page_link);
                    break;
                case 2:
                    // Only type 2 reports the game; the page arguments are ignored here.
                    object.put("game_ID", game_ID);
                    object.put("game_name", game_name);
                    break;
                case 3:
                    object.put("page_ID", page_ID);
                    object.put("page_link", page_link);
                    break;
            }
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // =============================== 消息中心-设置-点击量 ======================================

    public static void trackMessageSetupClick() {
        String eventName = "message_setup_click_count";
        String eventDesc = "消息中心-设置-点击量";
        // This click carries no properties, so it uses trackEvent and builds no JSON object.
        trackEvent(eventName, eventDesc);
    }


    // ============================= 个人中心关于一元-检测版本更新-点击数 ======================================

    public static void trackCheckVersionClick(boolean isLatest) {
        String eventName = "personal_about_checkVersion_click_count";
        String eventDesc = "个人中心关于一元-检测版本更新-点击数";
        JSONObject object = new JSONObject();
        try {
            // The status is sent as a Chinese label rather than a boolean, so dashboards filter on
            // these exact strings.
            object.put("version_status", isLatest ? "最新版本" : "非最新");
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================= 个人主页-TA的关注-点击量 ======================================

    public static void trackFollowListClick(String follow_user_count) {
        String eventName = "profile_followList_click";
        String eventDesc = "个人主页-TA的关注-点击量";
        JSONObject object = new JSONObject();
        try {
            // The follow count is sent as the caller's string, unparsed.
            object.put("follow_user_count", follow_user_count);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }


    // ============================ 分享到群聊-发送成功弹窗-前往群聊-点击量 ======================================
    public static void trackShareToImSuccessStay(String im_name, String im_ID, int share_content_type, String share_content) {
        String eventName = "share_im_success_stay_click_count";
        String eventDesc = "分享到群聊-发送成功弹窗-前往群聊-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            // share_content_type is an int and always present; the other share fields drop out
            // when null.
            object.put("share_content_type", share_content_type);
            object.put("share_content", share_content);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ====================== 专题页-分享-点击量 ======================================

    public static void trackTopicShareClick(int topic_type, int topic_ID, String topic_name) {
        String eventName = "topicpage_share_click_count";
        String eventDesc = "专题页-分享-点击量";
        JSONObject object = new JSONObject();
        try {
            // The topic fields are two ints and a name; only topic_name can go missing, when it is
            // null.
            object.put("topic_type", topic_type);
            object.put("topic_ID", topic_ID);
            object.put("topic_name", topic_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    public static JSONObject buildGameInfoJson(GameInfoResult.DataBean gameInfo) {
        JSONObject object = new JSONObject();
        // A null gameInfo yields an empty object rather than null, so callers can add more fields
        // without a null check.
        if (gameInfo == null) {
            return object;
        }
        try {
            // This is the only place in this class that reads game fields from
            // GameInfoResult.DataBean.
            object.put("game_ID", gameInfo.getGameId());
            object.put("game_name", gameInfo.getGameName());
        } catch (Exception e) {
        }
        return object;
    }


    //==================APP底部栏社区-推荐页-banner-曝光量=======================
    public static void trackBannerView(String banner_name, String banner_jump_type,String banner_jump_result) {
        String eventName = "appBottomBar_recommend_banner_view";
        String eventDesc = "APP底部栏社区-推荐页-banner-曝光量";
        JSONObject object = new JSONObject();
        try {
            // The banner jump fields are strings passed through unchanged.
            object.put("banner_name", banner_name);
            object.put("banner_jump_type", banner_jump_type);
            object.put("banner_jump_result", banner_jump_result);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //======云挂机  改设备名 取消点击量====
    public static void trackCloudIdleCancelRename(String cloudidle_status, String plant_name)   {
        String eventName = "cloudidle_change_cancel_click";
        String eventDesc = "云挂机-改设备名-取消-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("cloudidle_status", cloudidle_status);
            object.put("plant_name", plant_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 社区-发帖-切换类型弹窗-曝光量 ======================================

          public static void trackPostTypeTipsView() {
              String eventName = "community_Post_changeType_tips_view";
              String eventDesc = "社区-发帖-切换提示弹窗-曝光量";
              JSONObject object = new JSONObject();
              try {
                  // This is the exposure counterpart of trackPostChangeTipsConfirm; its payload is
                  // likewise only the source type.
                  putSourceType(object);
              } catch (Exception e) {
                  e.printStackTrace();
              }
              trackEventWithData(eventName, object, eventDesc);
          }
    //帖子详情页-投票按钮-点击量
    public static void trackVoteButtonClick(String game_ID, String community_ID, String circle_id,
                                            String community_card_ID, Integer vote_type,String vote_options_result) {
        String eventName = "community_card_voteButton_click_count";
        String eventDesc = "社区-帖子详情页-投票按钮-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            //社区帖子id
            object.put("community_card_ID", community_card_ID);
            // A null vote_type omits the key, because the parameter is an Integer.
            object.put("vote_type", vote_type);
            object.put("vote_options_result", vote_options_result);
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);

            putSourceType(object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //社区-搜索页面-输入搜索词-使用量
    public static void trackSearchKeywordInputCount(String community_ID, String circle_id,
                                                    String game_ID, String search_keyword,
                                                    String search_Result_Num,String search_result) {
        String eventName = "community_searchPage_input_keywords_count";
        String eventDesc = "社区-搜索页面-输入搜索词-使用量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            object.put("game_ID", game_ID);
            object.put("search_keyword", search_keyword);
            object.put("search_result", search_result);
            // A result count of "0" is left out of the payload rather than sent as zero. This is a
            // string comparison, so "00" or " 0" would still be sent. A null count throws here;
            // the catch absorbs it, putSourceType is then skipped, and the event goes out without
            // search_result_num or the source type.
            if (!search_Result_Num.equals("0")) {
                object.put("search_result_num", search_Result_Num);
            }
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //游戏详情页-宣传物料-tab点击
    public static void trackPublicityTabClick(Integer page_game_ID, String game_name,String video_type) {
        String eventName = "detailspage_publicity_materials_tab_click";
        String eventDesc = "游戏详情页-宣传物料-tab点击";
        JSONObject object = new JSONObject();
        try {
            // This has the same payload as trackVideoHalfHourPlay; only the event differs.
            object.put("page_game_ID", page_game_ID);
            object.put("game_name", game_name);
            object.put("video_type", video_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //找游戏页-发现页卡片类型-滑动点击
    public static void trackDiscoverCardSlideClick(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        // This uses the same payload as trackDiscoverCardTypeClick; only the event name and
        // description differ.
        String eventName = "findgame_discover_cardtype_slide_click";
        String eventDesc = "找游戏页-发现页卡片类型-滑动点击";
        JSONObject object = new JSONObject();
        try {
            object.put("discover_topic_type", discover_topic_type);//话题类型
            object.put("discover_cardtitle_name", discover_cardtitle_name);//卡片标题名称
            object.put("discover_topic_id", discover_topic_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }
    //首页-二次打开单游戏详情-浏览量
    public static void trackSecondOpenDetailView(int game_ID, String game_name, int game_pack_type, int popup_type) {
        // The payload has the same four fields as the other single-game detail events (pause,
        // close), so they line up by game_ID.
        String eventName = "home_Details_SecondtimeOutstock_count";
        String eventDesc = "首页-二次打开单游戏详情-浏览量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_pack_type", game_pack_type);
            object.put("popup_type", popup_type);
        } catch (Exception e) {

        }
        trackEventWithData(eventName, object, eventDesc);
    }
    //========游戏群聊-查看表情包大图-举报-点击量=========
    public static void trackEmoticonReportClick(int emoticon_id) {
        String eventName = "im_Emo_largerImage_report_click_count";
        String eventDesc = "游戏群聊-查看表情包大图-举报-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("emoticon_id", emoticon_id);
            // The same IM context and source type are added as in the other emoticon events, so
            // all three can be joined on the same fields.
            putImInfo(object, getNimTokenB(), getNimTokenC());
            putSourceType(object);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 游戏群聊-群设置页面浏览量 ======================================

    public static void trackGroupPageViewCount(String im_ID, String im_name) {
        // This page-view event has the same payload as trackGroupMemberClick.
        String eventName = "im_group_setting_pageview_count";
        String eventDesc = "游戏群聊-群设置-浏览量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ================================= 游戏群聊-快捷栏-曝光量 ======================================

    public static void trackShortcutBarView(String im_ID, String im_name, String shortcutbar_name) {
        String eventName = "im_shortcutbar_view";
        String eventDesc = "游戏群聊-快捷栏-曝光量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            object.put("shortcutbar_name", shortcutbar_name);
            // The shortcut bar name is sent with the source type; a failure in putSourceType still
            // sends the first three fields.
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //================================== 首页-卡片列表-单游戏卡片-点击数 ======================================

    public static void trackSingleGameCardClick(int card_id, String card_name,
                                                String page_ID,String page_link,int pageskip_type,
                                                String game_ID, String game_name) {
        String eventName = "home_cardlist_singlegame_click_count";
        String eventDesc = "首页-卡片列表区-单游戏卡片-点击数";
        JSONObject object = new JSONObject();
        try {

            object.put("pageskip_type", pageskip_type);
            // This follows the same pageskip_type rule as trackKeyGameClick: 1 and 3 send page
            // fields, 2 sends game fields, and any other value sends neither. The card fields
            // below are added in every case.
            switch (pageskip_type){
                case 1:
                    // For type 1 the page_link argument is written into both page_ID and
                    // page_link.
                    object.put("page_ID", page_link);
                    object.put("page_link", page_link);
                    break;
                case 2:
                    object.put("game_ID", game_ID);
                    object.put("game_name", game_name);
                    break;
                case 3:
                    object.put("page_ID", page_ID);
                    object.put("page_link", page_link);
                    break;
            }
            // The card fields are added after the switch, so every pageskip_type reports them.
            object.put("card_ID", card_id);
            object.put("card_name", card_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ======================= 消息中心-消息类型-具体内容-点击量 ======================================

    public static void trackMessageTypeContentClick(int message_type,
                                                    int interactive_type, String interactive_ID, String interactive_name,
                                                    String im_ID,String message_name) {
        String eventName = "message_type_content_pageview_click_count";
        String eventDesc = "消息中心-消息类型-具体内容-点击量";
        // The base object comes from buildInteractiveMessageJson, and the fields below are added
        // on top of it. If any key has the same name as one it already set, the value here
        // overwrites it.
        JSONObject object = buildInteractiveMessageJson(interactive_type,interactive_ID,interactive_name);
        try {
            object.put("message_type", message_type);
            object.put("im_ID", im_ID);
            object.put("message_name", message_name);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //===========================个人中心-账号信息-生日-点击量===============

    public static void trackBirthdayClick(int fill_in_status) {
        String eventName = "personal_account_birthday_click_count";
        String eventDesc = "个人中心-账号信息-生日-点击量";
        JSONObject object = new JSONObject();
        try {
            // fill_in_status is a primitive int and is always sent.
            object.put("fill_in_status", fill_in_status);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //个人主页-关注-点击量
    public static void trackFollowClick(String user_vipLevel, String community_level,String user_page_type) {
        String eventName = "profile_follow_click";
        String eventDesc = "个人主页-关注-点击量";
        JSONObject object = new JSONObject();
        try {
            // The levels are sent as strings exactly as passed; null values drop their keys.
            object.put("user_vipLevel", user_vipLevel);
            object.put("community_level", community_level);
            object.put("user_page_type", user_page_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 分享-分享链接复制成功-点击数 ======================================
    public static void trackShareCopySuccess(int share_type, String share_content, int share_content_type) {
        String eventName = "share_shareCopy_click_count";
        String eventDesc = "分享-分享链接复制成功-点击数";
        JSONObject object = new JSONObject();
        try {
            // share_type and share_content_type are ints and are always present.
            object.put("share_type", share_type);
            object.put("share_content", share_content);
            object.put("share_content_type", share_content_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //====================专题页-图片/文字-点击数====================
    public static void trackTopicTextClick(String pageskip_type, String page_ID, String page_link) {
        String eventName = "topicpage_text_click_count";
        String eventDesc = "专题页-图片/文字-点击数";
        JSONObject object = new JSONObject();
        try {
            // pageskip_type is a String here, unlike the int used by the home-page events. It is
            // sent as given and drives no branching.
            object.put("pageskip_type", pageskip_type);
            object.put("page_ID", page_ID);
            object.put("page_link", page_link);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    /**
     * This is a plain game_ID/game_name pair; the ID is a String here, while several track methods
     * send it as an int.
     */
    public static JSONObject buildGameJson(String game_ID, String game_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
        } catch (Exception e) {
        }
        return object;
    }

    //================APP底部栏社区-话题卡片-取消投票-点击量=========================
    public static void trackCancelVoteClick(String firstPage_name, String topic_card_name,
                                            String community_ID, String game_ID,
                                            String circle_id, String community_card_ID, int vote_type) {
        String eventName = "appBottomBar_recommend_cancelVote_click_count";
        String eventDesc = "APP底部栏社区-话题卡片-取消投票-点击量";
        JSONObject object = new JSONObject();
        try {
            // firstPage_name is sent only by this vote event.
            object.put("firstPage_name", firstPage_name);
            object.put("community_ID", community_ID);
            object.put("game_ID", game_ID);
            object.put("circle_id", circle_id);
            object.put("community_card_ID", community_card_ID);
            object.put("vote_type", vote_type);
            // The topic name is added only when it is non-empty, so a null or "" value omits the
            // key instead of sending a blank one.
            if(!TextUtils.isEmpty(topic_card_name)){
                object.put("topic_card_name", topic_card_name);
            }
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //======云挂机  改设备名 确认点击量====
    public static void trackCloudIdleConfirmRename(String cloudidle_status, String plant_name) {
        String eventName = "cloudidle_change_define_click";
        String eventDesc = "云挂机-改设备名-确认-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("cloudidle_status", cloudidle_status);
            object.put("plant_name", plant_name);
        } catch (JSONException e) {
            // This has the same catch scope and null handling as trackCloudIdleCancelRename; the
            // two events differ only in name.
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //社区-发帖-选择论坛列表页-论坛-点击量
    public static void trackPostChooseCommunityClick(String game_ID, String community_ID, String circle_id) {
        // The fields are the game, community and circle IDs plus the source type.
        String eventName = "community_Post_choose_com_click";
        String eventDesc = "社区-发帖-选择论坛列表页-论坛-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //========投票选项-点击量
    public static void trackVoteOptionsClick(String game_ID, String community_ID,
                                             String circle_id, String community_card_ID,
                                             String vote_Options, Integer vote_Status) {
        String eventName = "community_card_voteOptions_click_count";
        String eventDesc = "社区-帖子详情页-投票选项-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            //社区帖子id
            object.put("community_card_ID", community_card_ID);
            object.put("vote_options", vote_Options);
            // vote_Status is a boxed Integer, so null omits vote_status from the event.
            object.put("vote_status", vote_Status);
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);

            putSourceType(object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //=====社区-搜索页面-搜索-点击量
    public static void trackSearchClick(String community_ID, String circle_id,
                                        String game_ID, String search_keyword, String search_Result_Num,String search_result) {
        String eventName = "community_searchPage_search_click";
        String eventDesc = "社区-搜索页面-搜索-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("community_ID", community_ID);
            object.put("circle_id", circle_id);
            object.put("game_ID", game_ID);
            object.put("search_keyword", search_keyword);
            object.put("search_result", search_result);
            // A count of "0" is omitted in the same way as in trackSearchKeywordInputCount. A null
            // count makes equals throw, so the event is sent without the count and without the
            // source type.
            if (!search_Result_Num.equals("0")) {
                object.put("search_result_num", search_Result_Num);
            }
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //=====游戏详情页-宣传物料-浏览量
    public static void trackPublicityMaterialsView(String publicity_materials_type, Integer page_game_Id, String game_name) {
        String eventName = "detailspage_publicity_materials_view";
        String eventDesc = "游戏详情页-宣传物料-浏览量";
        JSONObject object = new JSONObject();
        try {
            // Unlike the other detail-page events, the materials type comes first and there is no
            // video_type.
            object.put("publicity_materials_type", publicity_materials_type);
            object.put("page_game_ID", page_game_Id);
            object.put("game_name", game_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //找游戏页-发现页卡片类型-曝光量
    public static void trackDiscoverCardView(String discover_topic_type, String discover_cardtitle_name,String discover_topic_id) {
        // The exposure event carries the same keys as the two discover click events.
        String eventName = "findgame_discover_cardtype_view";
        String eventDesc = "找游戏页-发现页卡片类型-曝光";
        JSONObject object = new JSONObject();
        try {
            object.put("discover_topic_type", discover_topic_type);//话题类型
            object.put("discover_cardtitle_name", discover_cardtitle_name);//卡片标题名称
            object.put("discover_topic_id", discover_topic_id);
            putSourceType(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    //====首页-单游戏详情-关闭-点击数
    public static void trackCloseDetailClick(int game_ID, String game_name, int game_pack_type, int popup_type) {
        // This shares its key set with trackPauseDownloadClick and trackSecondOpenDetailView.
        String eventName = "home_Details_close_click_count";
        String eventDesc = "首页-单游戏详情-关闭-点击数";
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", game_ID);
            object.put("game_name", game_name);
            object.put("game_pack_type", game_pack_type);
            object.put("popup_type", popup_type);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ===========================游戏群聊-查看表情包大图-曝光量==========
    public static void trackEmoticonLargeView(int emoticon_id) {
        String eventName = "im_Emo_largerImage_view";
        String eventDesc = "游戏群聊-查看表情包大图-曝光量";
        JSONObject object = new JSONObject();
        try {
            object.put("emoticon_id", emoticon_id);
            // The IM context is added before the source type; a failure in either still lets the
            // event go out with emoticon_id alone.
            putImInfo(object, getNimTokenB(), getNimTokenC());
            putSourceType(object);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }

    // ============================ 游戏群聊-群设置页面-显示待解答消息切换按钮-点击量 ======================================

    public static void trackUnansweredSwitchClick(String im_ID,
                                                  String im_name,
                                                  boolean show) {
        String eventName = "im_group_setting_unanswered_click_count";
        String eventDesc = "游戏群聊-群设置-显示待解答消息-点击量";
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", im_ID);
            object.put("im_name", im_name);
            // The flag is reported as an inverted number: show == true sends 0 and show == false
            // sends 1.
            object.put("switch_result", show ? 0 : 1);
        } catch (Exception e) {
        }
        trackEventWithData(eventName, object, eventDesc);
    }


}
