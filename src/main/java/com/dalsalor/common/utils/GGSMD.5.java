package com.dalsalor.common.utils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.chart.VotePostBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点统一管理类
 */
public class GGSMD {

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


}
