package com.dalsalor.common.utils;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.SafeNumberParser;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class GGSMD {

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
                    Pair<String, Integer> urlData = NimEnterHelper.Companion.splitJumpUrl(mPageLink);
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

}
