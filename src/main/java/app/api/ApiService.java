package app.api;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.GetImGameCardBean;
import com.dalsalor.yiyuan.bean.TypeMedalListBean;
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean;
import com.dalsalor.yiyuan.bean.advert.AdvertListBean;
import com.dalsalor.yiyuan.bean.base.BaseDataListModel;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.BasePageDataListModel;
import com.dalsalor.yiyuan.bean.base.BasePageModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean;
import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;
import com.dalsalor.yiyuan.bean.chart.MsgReplayBean;
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean;
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean;
import com.dalsalor.yiyuan.bean.chart.NimQuickBean;
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean;
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.bean.chart.OpenIdBean;
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo;
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean;
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean;
import com.dalsalor.yiyuan.bean.chart.ReportAitAllBean;
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean;
import com.dalsalor.yiyuan.bean.chart.SwapTid;
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean;
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean;
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean;
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean;
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean;
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean;
import com.dalsalor.yiyuan.bean.chart.msg.BusResultBean;
import com.dalsalor.yiyuan.bean.chart.nick.GiftUserAccountsBean;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyModel;
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean;
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean;
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean;
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult;
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean;
import com.dalsalor.yiyuan.bean.cloud.CloudStartBean;
import com.dalsalor.yiyuan.bean.cloud.CloudTypeBean;
import com.dalsalor.yiyuan.bean.cloud.DeviceBean;
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean;
import com.dalsalor.yiyuan.bean.community.ArticlePageInfoBean;
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean;
import com.dalsalor.yiyuan.bean.community.BannerInfoBean;
import com.dalsalor.yiyuan.bean.community.CommentMassage;
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo;
import com.dalsalor.yiyuan.bean.community.CommunityCoinBean;
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean;
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean;
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean;
import com.dalsalor.yiyuan.bean.community.CommunitySyncConfig;
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean;
import com.dalsalor.yiyuan.bean.community.HotSearchBean;
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo;
import com.dalsalor.yiyuan.bean.community.OrderList;
import com.dalsalor.yiyuan.bean.community.RewardTypeBean;
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean;
import com.dalsalor.yiyuan.bean.config.HookTipBean;
import com.dalsalor.yiyuan.bean.details.CommentIdBean;
import com.dalsalor.yiyuan.bean.details.DownloadNotifyData;
import com.dalsalor.yiyuan.bean.details.FollowGameResult;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.dalsalor.yiyuan.bean.details.GameToolBoxData;
import com.dalsalor.yiyuan.bean.details.GameToolBoxPointListData;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.ReserveRusult;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.bean.details.TryPlayStatus;
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean;
import com.dalsalor.yiyuan.bean.game.CommentGiftBean;
import com.dalsalor.yiyuan.bean.game.FreeTimeBean;
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean;
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;
import com.dalsalor.yiyuan.bean.game.Get648ShowBean;
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean;
import com.dalsalor.yiyuan.bean.game.HomeReserveGame;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean;
import com.dalsalor.yiyuan.bean.game.OneClick648Bean;
import com.dalsalor.yiyuan.bean.game.PlayGameRechargeBean;
import com.dalsalor.yiyuan.bean.game.PlayingH5GameResult;
import com.dalsalor.yiyuan.bean.game.QuickCommentData;
import com.dalsalor.yiyuan.bean.gift.GetGiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean;
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig;
import com.dalsalor.yiyuan.bean.init.GamePackageName;
import com.dalsalor.yiyuan.bean.init.MainBubbleBean;
import com.dalsalor.yiyuan.bean.init.MyOptionsBean;
import com.dalsalor.yiyuan.bean.init.WelfareIconBean;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean;
import com.dalsalor.yiyuan.bean.main.CheckVerBean;
import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.bean.main.H5GameBean;
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.PopReserveBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.bean.main.RedPointBean;
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.dalsalor.yiyuan.bean.message.MessageCenterBean;
import com.dalsalor.yiyuan.bean.message.MessageConfigBean;
import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLuckyDrawBean;
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean;
import com.dalsalor.yiyuan.bean.other.GDTokenBean;
import com.dalsalor.yiyuan.bean.other.GameDrainageBean;
import com.dalsalor.yiyuan.bean.other.NewGameTabsBean;
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean;
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult;
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean;
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.recharge.RechargeData;
import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.search.HotKeyBean;
import com.dalsalor.yiyuan.bean.search.NewSearchBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean;
import com.dalsalor.yiyuan.bean.search.TopicSearchBean;
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean;
import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean;
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean;
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayHeartBeatData;
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.dalsalor.yiyuan.bean.userinfo.OpenOnLineTimeResult;
import com.dalsalor.yiyuan.bean.userinfo.OpenPlayGamesResult;
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;
import com.dalsalor.yiyuan.bean.voucher.UserVoucherBean;
import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.bean.web.GiftCodeBean;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.bean.wiki.InterceptModel;
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult;
import com.dalsalor.yiyuan.bean.wiki.WikiData;
import com.dalsalor.yiyuan.bean.wiki.WikiSearchBean;
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean;
import com.dalsalor.yiyuan.bean.xiaohao.XHBean;
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import http.HttpObservable;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 修改表情使用
     */
    @POST("yunXinImApp/emojiCommonInUseCover")
    HttpObservable<BaseDataModel> submitEmojiCommonInUseCover(@Body() RequestBody params);

    @GET("comment/getAppUserCommentGiftStatus")
    HttpObservable<BaseDataModel<CommentGiftBean>> fetchCommentGiftStatus(@QueryMap Map<String, Object> map);

    /**
     * setting/getByCode is declared several times with different payload types. The code passed in
     * the map picks which setting comes back, so the code and the declared type here must belong
     * together.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<List<RewardTypeBean>>> fetchRewardTypeList(@QueryMap Map<String, Object> map);


    @GET("community/geticonlist")
    HttpObservable<BaseDataListModel<TopIconBean>> fetchTopIconList(@QueryMap Map<String, Object> map);

    @POST("gift/updateGiftRecordCopyStatus")
    HttpObservable<BaseDataModel> updateGiftRecordCopyStatus(@Body() RequestBody requestBody);

    /**
     * @return: 举报ta
     */
    @POST("yunXinImApp/reportUser")
    HttpObservable<ApiResponse2> reportImUser(@Body() RequestBody reportInfo);


    /**
     * 获取我的预约
     */
    @GET("gamesort/myreserve")
    HttpObservable<BasePageModel<MyReserveGamesResult>> fetchMyReserveGames(@QueryMap Map<String, Object> params);

    @GET("communitycoin/getcointotal")
    HttpObservable<BaseDataModel<CommunityCoinBean>> fetchCommunityCoinTotal(@QueryMap Map<String, Object> map);

    /**
     * 我关注的游戏接口
     */
    @GET("gamesort/getfollowgamelist")
    HttpObservable<BasePageModel<MyFollowGamesResult>> fetchFollowedGameList(@QueryMap Map<String, Object> params);

    @GET("category/startservice/gamepage")
    HttpObservable<BaseDataModel<PageData<CategoryGameBean>>> fetchServiceGamepage(@QueryMap Map<String, Object> map);

    /**
     * Parsed straight into UserTypeBean, not wrapped in BaseDataModel, so any status fields must
     * live on that bean.
     */
    @GET("members/getusertype")
    HttpObservable<UserTypeBean> fetchPersonType(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/getCommunityRoomInfo")
    HttpObservable<BaseDataModel<CommunitySyncConfig>> fetchCommunityRoomInfo(@Body() RequestBody body);

    @POST("gamedownload/error/msg")
    HttpObservable<ApiResponse2> reportDownloadError(@Body() RequestBody body);

    @GET("memberTitleLevel/getMemberTitleDetail")
    HttpObservable<BaseDataModel<MemberTitleBean>> fetchMemberTitleData(@QueryMap Map<String, Object> params);

    @POST("yunXinImApp/imCommentReply")
    HttpObservable<BaseDataModel<String>> imCommentReply(@Body() RequestBody imCommentRepay);


    /**
     * 广点通的token
     */
    @POST("user/tokenencode")
    HttpObservable<GDTokenBean> getGDToken(@Body() RequestBody body);

    @POST("user/accountlogoff")
    HttpObservable<BaseDataModel<LogoutResultBean>> accountDeactivation(@Body() RequestBody enterRoomInfo);

    /***
     * 播放中h5游戏
     * **/
    @GET("gamesort/playingh5gameslist")
    HttpObservable<BasePageModel<H5GameBean>> fetchPlayingH5GameList(@QueryMap Map<String, Object> params);

    /**
     * An absolute URL bypasses the base URL, so this call goes to a separate host with whatever
     * client interceptors are installed. The same applies to every other call on that host.
     */
    @GET("https://api.rebate.example/api/activity/applyDetail")
    HttpObservable<BaseDataModel<JoinRebateInfoResult>> fetchRebateDetail(@QueryMap Map<String, Object> params);


    /**
     * 提交图形验证码信息
     */
    @POST("captcha/verify")
    HttpObservable<VerifyIMGCodeBean> commitVerifyIMGCodeV2(@QueryMap Map<String, Object> map, @Body RequestBody json);

    /**
     * 我的头像框
     */
    @GET("user/getframe")
    HttpObservable<BaseDataListModel<UserFrameBean>> fetchUserFrameList(@QueryMap Map<String, Object> params);


    @POST("user/setframe")
    HttpObservable<BaseDataModel> setUserFrame(@Body() RequestBody json);


    @GET("yunXinImApp/getImRoomOnlineUsers")
    HttpObservable<BaseDataModel<NimOnlineUserListBean>> getImRoomOnlineUsers(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/userMuteManagement")
    HttpObservable<ApiResponse2> userMuteManagement(@Body() RequestBody enterRoomInfo);


    @POST("suQiOnHook/edituserdevice")
    HttpObservable<BaseDataModel<String>> editUserDevice(@Body() RequestBody params);

    /**
     * 消息页消息指令列表API
     */
    @GET("messageType/getMessageCommand")
    HttpObservable<BaseDataListModel<MessageConfigBean>> getMessageCommand(@QueryMap Map<String, Object> params);


    @POST("recharge/appttb")
    HttpObservable<RechargeData> postAppTTB(@Body() RequestBody body);


    @POST("membersinfo/focusmembers")
    HttpObservable<ApiResponse2> postMembersInfoFocusMembers(@Body() RequestBody enterInfo);

    @POST("user/appheartbeat")
    HttpObservable<ApiResponse2> appHeartbeat(@Body() RequestBody body);

    @GET("recharge/ttborderstatus")
    HttpObservable<ApiResponse2> fetchRechargeOrderStatus(@QueryMap Map<String, Object> params);

    @GET("appShare/checkShareStatus")
    HttpObservable<BaseDataModel> checkShareStatus(@QueryMap Map<String, Object> map);

    /**
     * 话题加锁
     */
    @POST("community/lockCommunityComment")
    HttpObservable<BaseDataModel<String>> lockCommunityComment(@Body() RequestBody body);

    /**
     * 赎回码
     */
    @POST("gameuser/redeem")
    HttpObservable<ApiResponse2> gamedownredeem(@Body() RequestBody body);

    /**
     * Same endpoint as the other getByCode calls, but the payload is read as a single Boolean. A
     * code whose setting is a list or object fails to parse here.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<Boolean>> fetchDuckMasterConfig(@QueryMap Map<String, Object> params);

    /**
     * getByCode read as a list of ChoiceConfigBean; the code passed must name a list-shaped
     * setting.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<List<ChoiceConfigBean>>> fetchChoiceConfig(@QueryMap Map<String, Object> params);

    @POST("membersinfo/updateUserPlayGameShow")
    HttpObservable<BaseDataModel<OpenPlayGamesResult>> updateUserPlayGameShow(@Body() RequestBody body);


    @POST("yunXinImApp/msgReply")
    HttpObservable<BaseDataModel<List<MsgReplayBean>>> fetchMsgReply(@Body() RequestBody enterRoomInfo);

    @POST("yunXinImApp/getQuestionAnswerCount")
    HttpObservable<BaseDataListModel<AnswerCountBean>> getQuestionAnswerCount(@Body() RequestBody body);

    /**
     * No parameters at all. This POST sends an empty body and relies on headers added elsewhere in
     * the client.
     */
    @POST("user/updateopenonlinetime")
    HttpObservable<BaseDataModel<OpenOnLineTimeResult>> updateopenonlinetime();

    @POST("yunXinImApp/emoReplyNotice")
    HttpObservable<BaseDataModel<List<EmoReplyNoticeInfo>>> emoReplyNotice(@Body() RequestBody enterRoomInfo);

    @GET("community/getCommunityQuantityDetail")
    HttpObservable<BaseDataModel<ArticleQuantityBean>> fetchCommunityTag(@QueryMap Map<String, Object> map);

    /**
     * 游戏wiki收藏查看
     */
    @GET("gameWiki/checkCollect")
    HttpObservable<WikiSearchBean> checkCollect(@QueryMap Map<String, Object> map);

    /**
     * Same path as getCommunityConfigList but parsed as CommunityTopConfigBean. Which shape comes
     * back depends on the query, so keep the query and the method paired.
     */
    @GET("community/getconfiglist")
    HttpObservable<BaseDataModel<CommunityTopConfigBean>> getconfiglistData(@QueryMap Map<String, Object> map);

    /**
     *  搜索社区名称
     */
    @GET("community/searchCircleName")
    HttpObservable<BaseDataListModel<SearchCircleNameBean>> searchCircleName(@QueryMap Map<String, Object> map);


    /**
     * 新版获取验证码
     */
    @POST("sms/app/getcode")
    HttpObservable<ApiResponse2> sendCodeV2(@QueryMap Map<String, Object> map, @Body RequestBody body);



    /**
     * 游戏预约接口
     */

    @POST("gamedetail/reserveGameOpenServer")
    HttpObservable<BaseDataModel> reserveGameOpenServer(@Body() RequestBody body);


    @GET("newGameReserve/getLabelList")
    HttpObservable<BaseDataListModel<ReserveGameTagBean>> getLabelList(@QueryMap Map<String, Object> map);

    /**
     * 预约游戏
     */
    @GET("newGameReserve/getGameList")
    HttpObservable<BasePageModel<HomeReserveGame>> getGameList(@QueryMap Map<String, Object> map);


    /**
     * 消息中心 消息类型接口
     */
    @GET("messageType/getMessageTypeList")
    HttpObservable<BaseDataListModel<MessageCenterBean>> getMessageTypeList(@QueryMap Map<String, Object> map);


    /**
     * 指定类型消息列表
     */
    @GET("messageType/getSpecificMessageTypeList")
    HttpObservable<BaseDataModel<PageData<NewMessageDetailBean>>> getSpecificMessageTypeList(@QueryMap Map<String, Object> map);


    @POST("yunXinImApp/communityMuteUser")
    HttpObservable<BaseDataModel<Object>> muteData(@Body() RequestBody body);


    /**
     * 删除根据类型的消息
     */
    @POST("messageType/deleteMessagesType")
    HttpObservable<BaseDataModel<MessageCenterBean>> deleteMessagesType(@Body() RequestBody body);

    /**
     * 更新消息指令
     */
    @POST("messageType/updateMessageCommand")
    HttpObservable<BaseDataModel<Integer>> updateMessageCommand(@Body() RequestBody body);

    @GET("membersinfo/details")
    HttpObservable<BaseDataModel<PersonalDetailResult>> getPersonalData(@QueryMap Map<String, Object> map);


    @POST("redPoint/appRedPointShow")
    HttpObservable<RedPointBean> appRedPointShow(@Body() RequestBody body);


    /**
     *  获取系统表情历史列表
     *
     */
    @GET("yunXinImApp/emojicommon/getlist")
    HttpObservable<BaseDataListModel<SysEmojiBean>> fetchListData(@QueryMap Map<String, Object> map);

    /**
     *  获取用户表情收藏列表
     *
     */
    @GET("yunXinImApp/emojiCollectList")
    HttpObservable<BaseDataListModel<CollectEmojiBean>> fetchEmojiCollectList(@QueryMap Map<String, Object> map);

    /**
     *  获取用户在使用的网络表情
     *
     */
    @GET("yunXinImApp/emojiCommonInUseList")
    HttpObservable<BaseDataListModel<OnLineEmojiDetailBean>> fetchInUseList(@QueryMap Map<String, Object> map);

    /**
     *  表情包item
     *
     */
    @POST("yunXinImApp/emojicommon/replylist")
    HttpObservable<BaseDataListModel<ReplyEmojiListBean>> replyListData(@Body() RequestBody body);


    @GET("message/listv3")
    HttpObservable<MessageBean> getMessageListV3(@QueryMap Map<String, Object> map);


    /**
     * 获取更多网络表（配置数据）
     *
     */
    @GET("yunXinImApp/emojiTabList")
    HttpObservable<BaseDataListModel<NetworkEmojiTabBean>> fetchOnlineConfigData(@QueryMap Map<String, Object> map);
    /**
     * 获取更多网络表（合集）
     *
     */
    @GET("yunXinImApp/emojiTabJoinImageList")
    HttpObservable<BaseDataListModel<NetworkEmojiBean>> fetchEmojiTabImageList(@QueryMap Map<String, Object> map);



    @POST("yunXinImApp/emojiAdd")
    HttpObservable<BaseDataModel<CollectEmojiBean>> fetchEmojiAdd(@Body() RequestBody body);

    @POST("yunXinImApp/emojiCollect")
    HttpObservable<BaseDataModel<String>> fetchEmojiCollect(@Body() RequestBody body);

    @POST("yunXinImApp/emojiCommonReply")
    HttpObservable<BaseDataModel> fetchEmojiReply(@Body() RequestBody body);
    /**
     * 系统置顶
     * */
    @POST("yunXinImApp/emojiTop")
    HttpObservable<BaseDataModel<String>> fetchEmojiTop(@Body() RequestBody body);
    /**
     * 系统删除
     * */
    @POST("yunXinImApp/emojiDel")
    HttpObservable<BaseDataModel<String>> fetchEmojiDel(@Body() RequestBody body);

    /**
     * 新用户查看活动赠送礼包弹框
     *
     */
    @GET("activity/getnewpersongift")
    HttpObservable<BaseDataModel<NewUserGiftBean>> fetchNewPersonGift(@QueryMap Map<String, Object> map);

    @POST("activity/drawnewpersongift")
    HttpObservable<BaseDataModel> joinGetgiftList(@Body() RequestBody body);

    @POST("activity/oneClickReceiveAuthActivity")
    HttpObservable<BaseDataListModel<OneClick648Bean>> oneClickReceiveAuthActivity(@Body() RequestBody body);


    /**
     * 查询群红包具体信息
     *
     */
    @GET("yunXinImApp/getImHbDetail")
    HttpObservable<BaseDataModel<RedEnvelopeBean>> getImHbDetail(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/getImHbList")
    HttpObservable<TopRedEnvelopeTipsBean> getImHbList(@QueryMap Map<String, Object> map);


    /**
     * 领取群红包
     *
     */
    @POST("yunXinImApp/receiveImHb")
    HttpObservable<BaseDataModel<RecEnvelopeResultBean>> receiveImHb(@Body() RequestBody body);


    /**
     * 查询领取群红包的记录
     *
     */
    @GET("yunXinImApp/getImHbRecord")
    HttpObservable<BaseDataModel<RedEnvelopeDetailsBean>> getImHbRecord(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/setHbRemind")
    HttpObservable<BaseDataModel<String>> setHbRemind(@Body() RequestBody body);


    /**
     * 群红包是否显示有未领取的
     *
     */
    @GET("yunXinImApp/getHbRedPoint")
    HttpObservable<BaseDataModel<List<String>>> getHbRedPoint(@QueryMap Map<String, Object> map);


    @POST("yunXinImApp/msgConInfo")
    HttpObservable<BaseDataListModel<BusResultBean>> msgConInfo(@Body() RequestBody body);

    @POST("yunXinImApp/updateYunXinExt")
    HttpObservable<BaseDataModel> updateYunXinExt(@Body() RequestBody body);

    @POST("version/userCheck")
    HttpObservable<BaseDataModel<CheckVerData>> userCheck(@Body() RequestBody body);


    /**
     * getByCode parsed as a list of plain strings.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<ArrayList<String>>> getByCodestr(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/getRoomDetailByTid")
    HttpObservable<BaseDataModel<ChartRoomTypeBean>> getRoomDetailByTid(@QueryMap Map<String, Object> map);


    @POST("yunXinImApp/imMessage2Comment")
    HttpObservable<BaseDataModel<String>> convertMessageToComment(@Body() RequestBody body);

    @GET("yunXinImApp/imGoodRecommend")
    HttpObservable<ClassifyModel> imGoodRecommend(@QueryMap Map<String, Object> map);

    @GET("home/getTemplates")
    HttpObservable<RecomTopResult> homeTemplates(@QueryMap Map<String, Object> map);

    @POST("membersinfo/updatemembersdesc")
    HttpObservable<BaseDataModel> updatemembersdesc(@Body() RequestBody body);

    /**
     * 编辑话题
     */
    @POST("community/addorupdatecommunity")
    HttpObservable<BaseDataModel<CommentIdBean>> addorupdatecommunity(@Body() RequestBody body);
    @GET("gift/getgiftlist")
    HttpObservable<BasePageModel<MyGiftBean>> myGiftList(@QueryMap Map<String, Object> map);
    @POST("community/praise")
    HttpObservable<BaseDataModel<LinkBeanInfo>> communitypraise(@Body() RequestBody body);

    @GET("community/getCommunityCommentOrder")
    HttpObservable<BaseDataListModel<OrderList>> getCommunityCommentOrder(@QueryMap Map<String, Object> map);

    @GET("gameuser/recordlist")
    HttpObservable<XHHSBean> fetchGameUserRecordList(@QueryMap Map<String, Object> map);

    @POST("gameuser/recycle")
    HttpObservable<ApiResponse2> recycle(@Body() RequestBody body);


    @GET("gameuser/recyclelist")
    HttpObservable<XHBean> fetchRecycleList(@QueryMap Map<String, Object> map);

    @POST("user/realnameauth")
    HttpObservable<ApiResponse2> realnameauth(@Body() RequestBody auth);

    @POST("redPoint/updateAppRedPoint")
    HttpObservable<ApiResponse2> updateAppRedPoint(@Body() RequestBody id);

    @POST("recharge/ttblist")
    HttpObservable<TBBListBean> ttblist(@Body() RequestBody body);

    @POST("search/reportclickevent")
    HttpObservable<ApiResponse2> reportClickEvent(@Body RequestBody body);

    @GET("activity/reportevent")
    HttpObservable<ApiResponse2> activityreportevent(@QueryMap Map<String, Object> params);


    /**
     * Parameters in the URL plus a JSON body in the same POST.
     */
    @POST("user/password/update")
    HttpObservable<ApiResponse2> newpasswordupdate(@QueryMap Map<String, Object> hashMap, @Body RequestBody auth);

    @GET("user/setGameUsers/default")
    HttpObservable<BaseDataModel> setGameUsers(@QueryMap Map<String, Object> map);

    @POST("welfare/geticon")
    HttpObservable<BaseDataModel<WelfareIconBean>> geticon(@Body() RequestBody body);
    @GET("welfare/getWfcBubble")
    HttpObservable<BaseDataModel<MainBubbleBean>> getWfcBubble(@QueryMap Map<String, Object> map);


    @GET("category/tag/list")
    HttpObservable<BaseDataListModel<GameTagBean>> fetchGameTagList(@QueryMap Map<String, Object> map);

    /**
     * 获取排行榜标签
     */
    @GET("rankinglist/tag/list")
    HttpObservable<RankTagBean> fetchRankTagList(@QueryMap Map<String, Object> map);
    /**
     * 获取排行榜结果
     */
    @GET("rankinglist/tag/gamepage")
    HttpObservable<RankListBean> fetchRankListByTag(@QueryMap Map<String, Object> map);

    /**
     * 标签游戏列表
     */
    @GET("category/tag/gamepage")
    HttpObservable<BaseDataModel<PageData<CategoryGameBean>>> fetchTagGamePage(@QueryMap Map<String, Object> map);

    @GET("home/homeTemNewGameTag")
    HttpObservable<BaseDataModel<ArrayList<NewGameTabsBean>>> fetchNewGameTagList(@QueryMap Map<String, Object> map);

    @GET("screen/getscreen")
    HttpObservable<BaseDataModel<ADData>> getscreen(@QueryMap Map<String, Object> map);

    @POST("user/appreg/username/new")
    HttpObservable<LoginBean> newAppreg(@Body() RequestBody body);

    @POST("user/applogin/username/new")
    HttpObservable<LoginBean> newLoginbyPwd(@Body() RequestBody body);

    @POST("sms/applogin/getcode")
    HttpObservable<ApiResponse2> newLoginSms(@Body() RequestBody body);

    @POST("user/applogin/mobile/new")
    HttpObservable<LoginBean> newLoginbyPhone(@Body() RequestBody body);

    @POST("user/applogin/onekey/new")
    HttpObservable<LoginBean> newOnekeyLogin(@Body() RequestBody body);

    @POST("user/change/nameauth")
    HttpObservable<ApiResponse2> changenameauth(@Body() RequestBody body);


    @POST("user/mobile/bind")
    HttpObservable<ApiResponse2> newbindmobile(@Body() RequestBody body);

    @POST("communityBanner/staticsUserBehavior")
    HttpObservable<BaseDataModel> staticsUserBehavior(@Body() RequestBody body);


    /**
     * 获取弹框活动
     */
    @GET("popup/getAppPopupV2")
    HttpObservable<PopBean> getAppPopupV2(@QueryMap Map<String, Object> map);

    @POST("activity/downgameevent")
    HttpObservable<BaseDataModel> downgameevent(@Body() RequestBody body);

    //获取正在玩的游戏
    @POST("gamesort/playinggameslist")
    HttpObservable<BaseDataModel<MyPlayingGameResult>> playinggameslist(@Body() RequestBody body);

    //纯H5游戏
    @POST("gamesort/playingmoreh5gamelist")
    HttpObservable<BaseDataListModel<PlayingH5GameResult>> playingmoreh5gamelist(@Body() RequestBody body);

    @GET("message/get")
    HttpObservable<MessageDetailBean> getMessageDetail(@QueryMap Map<String, Object> map);

    @POST("version/check")
    HttpObservable<CheckVerBean> checkVer(@Body() RequestBody body);
    /**
     * The leading slash makes this path absolute on the base host. It reaches
     * /appapi/setting/getByCode even if the base URL has another path, unlike the relative
     * getByCode methods above. The payload is read as an Integer.
     */
    @GET("/appapi/setting/getByCode")
    HttpObservable<BaseDataModel<Integer>> getTimesByCode(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/getImUserRoomInfo")
    HttpObservable<BaseDataModel<NimTeamMemberBean>> getTimesData(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/noticeEli")
    HttpObservable<BaseDataModel<Object>> noticeEli(@Body() RequestBody body);

    @POST("yunXinImApp/eliMsgReply")
    HttpObservable<BaseDataModel<Object>> eliMsgReply(@Body() RequestBody enterRoomInfo);


    @POST("yunXinImApp/enterRoom")
    HttpObservable<EnterChartBean> getEnterChartData(@Body() RequestBody body);

    /**
     * getByCode parsed as a list of MuteTimeBean.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<ArrayList<MuteTimeBean>>> muteTimes(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/getRoomDetail")
    HttpObservable<BaseDataModel<NinGroupDetailBean>> getRoomDetailData(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/getATAllCount")
    HttpObservable<BaseDataModel<Integer>> getATAllCount(@QueryMap Map<String, Object> map);

    @POST("voucher/getvoucher/new")
    HttpObservable<BaseDataModel> newGetVoucher(@Body() RequestBody body);

    /**
     * getByCode parsed as a list of MyOptionsBean.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<List<MyOptionsBean>>> getMyOptions(@QueryMap Map<String, Object> map);

    @GET("suQiOnHook/getuserdevicelist")
    HttpObservable<BaseDataModel<CloudDevicesBean>> getUserDeviceList(@QueryMap Map<String, Object> map);

    @GET("suQiOnHook/refreshuserdevice")
    HttpObservable<BaseDataModel<DeviceBean>> getUserDevice(@QueryMap Map<String, Object> map);

    @POST("suQiOnHook/startInfoMut")
    HttpObservable<BaseDataModel<CloudStartBean>> getStartInfoMut(@Body() RequestBody body);

    @POST("suQiOnHook/endInfoMut")
    HttpObservable<BaseDataModel<String>> getEndInfoMut(@Body() RequestBody body);

    //找回密码
    @POST("user/login/password/update")
    HttpObservable<ApiResponse2> getUserLoginPwdUpdate(@Body() RequestBody body);


    //第三方登录
    @POST("user/bdaccount")
    HttpObservable<LoginBean> bindBDaccount(@Body() RequestBody body);

    /**
     * No query map, so nothing but client-level headers and parameters is sent.
     */
    @GET("suQiOnHook/getSuQiOnHookInitInfo")
    HttpObservable<BaseDataModel<CloudTypeBean>> getSuQiOnHookInitInfo();

    @GET("appShare/getShareText")
    HttpObservable<BaseDataModel<String>> getshareIntegral(@QueryMap Map<String, Object> map);


    @POST("community/clickNumSave")
    HttpObservable<BaseDataModel> clickNumSave(@Body() RequestBody body);

    /**
     * Same path name as getSuQiOnHookInitInfo under a different prefix, with the same
     * CloudTypeBean payload; the two must not be swapped.
     */
    @GET("suQiTryPlay/getSuQiOnHookInitInfo")
    HttpObservable<BaseDataModel<CloudTypeBean>> getSuQiOnHookInitInfoSq();

    //试玩开始
    @POST("suQiTryPlay/startInfo")
    HttpObservable<BaseDataModel<TryPlayStartData>> startInfosq(@Body() RequestBody body);

    //试玩结束
    @POST("suQiTryPlay/endInfo")
    HttpObservable<BaseDataModel<Object>> endInfosq(@Body() RequestBody body);

    //试玩心跳
    @POST("suQiTryPlay/suQiTryPlayHeartBeat")
    HttpObservable<BaseDataModel<TryPlayHeartBeatData>> suQiTryPlayHeartBeat(@Body() RequestBody body);

    @POST("suQiTryPlay/suQiTryPlayEndLineUp")
    HttpObservable<BaseDataModel<Object>> suQiTryPlayEndLineUp(@Body() RequestBody body);

    /**
     * Absolute path: it resolves from the host root, not from the base URL's path.
     */
    @GET("/appapi/suQiTryPlay/suQiTryPlayStatus")
    HttpObservable<BaseDataModel<TryPlayStatus>> suQiTryPlayStatus(@QueryMap Map<String, Object> map);

    /**
     * Absolute URL to the separate host, carrying a JSON body.
     */
    @POST("https://api.rebate.example/api/activity/choiceAwardV2")
    HttpObservable<ApiResponse2> getChoiceAwardV2(@Body() RequestBody body);

    @GET("appShare/get")
    HttpObservable<BaseDataModel<ShareInfoResult>> getShare(@QueryMap Map<String, Object> map);

    @GET("messageType/getRedPoint")
    HttpObservable<BaseDataModel<MessageRedPointBean>> getGitRedPoint(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/getEnterRoomInfo")
    HttpObservable<BaseDataModel<PreEnterRoomInfo>> getEnterRoomInfo(@Body() RequestBody body);

    @GET("gift/getGiftUserAccounts")
    HttpObservable<GiftUserAccountsBean<GameAccountsBean>> getGiftUserAccounts(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root. The reply is parsed directly as GameRelateResult.
     */
    @GET("/appapi/search/hotgame")
    HttpObservable<GameRelateResult> fetchSearchHotGameRelate(@QueryMap Map<String, Object> map);

    @GET("appadvert/getadvertbypos")
    HttpObservable<BaseDataModel<AdvertDataBean>> getAdvertByPos(@QueryMap Map<String, Object> map);

    /**
     * A POST that carries only query parameters. Retrofit sends it with no request body.
     */
    @POST("yunXinImApp/imGameCard")
    HttpObservable<BaseDataModel<GetImGameCardBean>> getImGameCard(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/imGetGameDetail")
    HttpObservable<BaseDataModel<GetImGameDetailBean>> getImGameDetail(@QueryMap Map<String, Object> map);

    @GET("community/getMyFocusCommentMassage")
    HttpObservable<BaseDataModel<CommentMassage>> getMyFocusCommentMassage(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/ATAllReport")
    HttpObservable<BaseDataModel<ReportAitAllBean>> reportAtAll(@Body() RequestBody body);

    @POST("suQiOnHook/codeFeedbackSuQi")
    HttpObservable<BaseDataModel<String>> codeFeedbackSuQi(@Body() RequestBody body);

    @GET("message/listv2")
    HttpObservable<MessageBean> getMessageListV2(@QueryMap Map<String, Object> map);

    @GET("community/getUserBusinessCollectList")
    HttpObservable<BasePageModel<PersonalCollectBean>> getUserBusinessCollectList(@QueryMap Map<String, Object> map);

    @POST("investcard/investCardOrderStatus")
    HttpObservable<ApiResponse2> investCardOrderStatus(@Body() RequestBody body);

    /**
     * Same endpoint as getconfiglistData with a different response type; see that method.
     */
    @GET("community/getconfiglist")
    HttpObservable<BaseDataModel<CommunityConfigListBean>> getCommunityConfigList(@QueryMap Map<String, Object> map);

    @POST("investcard/exchangesignin")
    HttpObservable<ApiResponse2> exchangeSignIn(@Body() RequestBody body);

    @GET("game/follow")
    HttpObservable<FollowGameResult> followGame(@QueryMap Map<String, Object> map);

    @POST("community/moveCommunityModule")
    HttpObservable<BaseDataModel<String>> moveCommunityModule(@Body() RequestBody body);

    /**
     * The whole URL comes from the caller. A relative string is resolved against the base URL and
     * a full one replaces it. Retrofit rejects a null value.
     */
    @GET
    HttpObservable<BaseDataModel<GiftCodeBean>> getGiftCode(@Url String url);

    @POST("gift/getgiftdetail")
    HttpObservable<GiftDetailBean> getGiftDetail(@Body() RequestBody body);

    @POST("appadvert/userSeeAdvert")
    HttpObservable<BaseDataModel<String>> userSeeAdvert(@Body() RequestBody body);

    @POST("autoDownloadGame/reserve")
    HttpObservable<BaseDataModel> autoDownloadReserve(@Body() RequestBody body);

    @GET("suQiOnHook/getgamelist")
    HttpObservable<BaseDataListModel<CloudGameResult>> getCloudGameList(@QueryMap Map<String, Object> map);

    /**
     * Query map plus JSON body in one POST.
     */
    @POST("user/getsdklogintoken")
    HttpObservable<TokenBean> getSdkLoginToken(@QueryMap Map<String, Object> map, @Body() RequestBody body);

    @GET("voucher/getvoucherdetail")
    HttpObservable<BaseDataModel<Voucher>> getVoucherDetail(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/roomMessageCount")
    HttpObservable<ApiResponse2> roomMessageCount(@Body() RequestBody body);

    @GET("game/gameDetail/getActivityList")
    HttpObservable<BaseDataListModel<GameWelfareCommunityBean>> getGameDetailActivityList(@QueryMap Map<String, Object> map);

    @POST("homeBannerRecommend/report")
    HttpObservable<BaseDataModel> reportHomeBannerRecommend(@Body() RequestBody body);

    /**
     * Query map plus JSON body in one POST.
     */
    @POST("sms/app/sendVoiceVerifyCode")
    HttpObservable<ApiResponse2> sendVoiceVerifyCode(@QueryMap Map<String, Object> map, @Body() RequestBody body);

    @POST("home/gethomecardpage")
    HttpObservable<RecommendListResult> getHomeCardPage(@Body() RequestBody body);

    @GET("category/kc/gamepage")
    HttpObservable<BaseDataModel<PageData<CategoryGameBean>>> fetchKcGamePage(@QueryMap Map<String, Object> map);

    @GET("comment/getsubjectcomment")
    HttpObservable<TopicCommentBean> getSubjectComment(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/gameIdswapTid")
    HttpObservable<BaseDataModel<SwapTid>> gameIdSwapTid(@QueryMap Map<String, Object> map);

    /**
     * Absolute URL to the separate host.
     */
    @POST("https://api.rebate.example/api/activity/changeActivityModelTitle")
    HttpObservable<BaseDataModel<Object>> changeActivityModelTitle(@Body() RequestBody body);

    @GET("comment/getcommentdetail")
    HttpObservable<MessageReplayBean> getCommentDetail(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root, paged response.
     */
    @GET("/appapi/comment/getAppCommentQuickList")
    HttpObservable<BasePageModel<QuickCommentData>> getAppCommentQuickList(@QueryMap Map<String, Object> map);

    /**
     * getByCode parsed as a single HookTipBean object.
     */
    @GET("setting/getByCode")
    HttpObservable<BaseDataModel<HookTipBean>> getHookTip(@QueryMap Map<String, Object> map);

    @GET("comment/getgamecomment")
    HttpObservable<GameCommentBean> getGameComment(@QueryMap Map<String, Object> map);

    /**
     * Absolute URL; a POST with only query parameters, so no body is sent.
     */
    @POST("https://api.rebate.example/api/activity/userApplyPage")
    HttpObservable<RebateListResult> fetchApplyList(@QueryMap Map<String, Object> map);

    @GET("membersinfo/getmembersinforecordlist")
    HttpObservable<BaseDataModel<PersonalFilesResult>> getMembersInfoRecordList(@QueryMap Map<String, Object> map);

    @POST("upload/uploadImgForBusiness")
    HttpObservable<BaseDataListModel<String>> uploadImgForBusiness(@Body() RequestBody body);

    @POST("vote/increaseUserVote")
    HttpObservable<BaseDataModel<VoteInfoBean>> increaseUserVote(@Body() RequestBody body);

    @GET("community/getLockCommunityCommentReason")
    HttpObservable<BaseDataListModel<LockCommunityReasonBean>> getLockCommunityCommentReason(@QueryMap Map<String, Object> map);

    @GET("community/gethotbotlist")
    HttpObservable<BaseDataListModel<HotSearchBean>> getHotBotList(@QueryMap Map<String, Object> map);

    @GET("community/searchCommunityComment")
    HttpObservable<BasePageModel<TopicSearchBean>> searchCommunityComment(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root. The reply body is read as a generic Object.
     */
    @GET("/appapi/downloadGameNotify/reportNotifyCache")
    HttpObservable<BaseDataModel<Object>> reportNotifyCache(@QueryMap Map<String, Object> map);

    @GET("gamedetail/getnewopenserverlist")
    HttpObservable<OpenServerBean> getNewOpenServerList(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root.
     */
    @GET("/appapi/game/getAppGameToolBox")
    HttpObservable<BaseDataListModel<GameToolBoxData>> getAppGameToolBox(@QueryMap Map<String, Object> map);

    /**
     * The body is a Map, not a prepared RequestBody. The configured converter serializes it to
     * JSON, so the values must be types that converter can write.
     */
    @POST("community/userBusinessCollect")
    HttpObservable<BaseDataModel<GameCommentCollectBean>> userBusinessCollect(@Body Map<String, Object> map);

    @GET("autoDownloadGame/getDownloadData")
    HttpObservable<BaseDataModel<DownloadDefaultBean>> getDownloadData(@QueryMap Map<String, Object> map);

    @GET("voucher/getmyvoucherdetail")
    HttpObservable<BaseDataModel<Voucher>> getMyVoucherDetail(@QueryMap Map<String, Object> map);

    @GET("community/circleadminrolelimitlist")
    HttpObservable<BaseDataListModel<CircleAdminBean>> getCircleAdminRoleLimitList(@QueryMap Map<String, Object> map);

    @GET("game/getGameReserve")
    HttpObservable<BaseDataModel<GameInfoResult.DataBean>> getGameReserve(@QueryMap Map<String, Object> map);

    @GET("members/qyuserinfo2")
    HttpObservable<BaseDataModel<Object>> getQyUserInfo(@QueryMap Map<String, Object> map);

    @GET("investCardLimit/getActivityDetail")
    HttpObservable<BaseDataModel<MoneyCardLimitActivitiesBean>> getMoneyCardActivityDetail(@QueryMap Map<String, Object> map);

    @GET("voucher/getmyvoucher")
    HttpObservable<UserVoucherBean> getMyVoucher(@QueryMap Map<String, Object> map);

    @GET("squareApp/myInterestCircle")
    HttpObservable<BaseDataListModel<CommunityCircleInfo>> getMyInterestCircle(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root.
     */
    @GET("/appapi/activity/getGameDetailAuthActivityPopup")
    HttpObservable<BaseDataModel<Get648ShowBean>> getGameDetailAuthActivityPopup(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root.
     */
    @GET("/appapi/game/getAppGameToolBoxPointList")
    HttpObservable<BaseDataListModel<GameToolBoxPointListData>> getAppGameToolBoxPointList(@QueryMap Map<String, Object> map);

    @POST("user/memberInfo/new")
    HttpObservable<BaseDataModel<UserData>> getMemberInfo(@Body() RequestBody body);

    @POST("gameWiki/clickPopUp")
    HttpObservable<ApiResponse2> clickWikiPopUp(@Body() RequestBody body);

    @POST("statistics/collectburiedpoint")
    HttpObservable<BaseDataModel> collectBuriedPoint(@Body() RequestBody body);

    @GET("chosenCard/getChosenCards")
    HttpObservable<RecommendListResult> getChosenCards(@QueryMap Map<String, Object> map);

    @POST("community/deleteAppCommunityComment")
    HttpObservable<BaseDataModel<String>> deleteAppCommunityComment(@Body() RequestBody body);

    @GET("subjectfront/newgetappsubjectrelbyid")
    HttpObservable<GameTopicBean> getAppSubjectRelById(@QueryMap Map<String, Object> map);

    @GET("comment/praise")
    HttpObservable<TopicLikeBean> praiseComment(@QueryMap Map<String, Object> map);

    @GET("game/getGameRankingTagList")
    HttpObservable<BaseDataListModel<GameInfoTagBean>> getGameRankingTagList(@QueryMap Map<String, Object> map);

    @GET("community/getcommunity")
    HttpObservable<ArticlePageInfoBean> getCommunity(@QueryMap Map<String, Object> map);

    @GET("game/getGameDetail")
    HttpObservable<GameInfoResult> getGameDetail(@QueryMap Map<String, Object> map);

    @GET("activity/getGameAuthActivityV2")
    HttpObservable<BaseDataListModel<GiftWelfareBean>> getGameAuthActivity(@QueryMap Map<String, Object> map);

    /**
     * Query map plus JSON body in one POST.
     */
    @POST("user/loginout")
    HttpObservable<BaseDataModel> loginOut(@QueryMap Map<String, Object> map, @Body() RequestBody body);

    @POST("gamedownload/savegamedownrecord")
    HttpObservable<ApiResponse2> saveGameDownRecord(@Body() RequestBody body);

    @POST("memberTitleLevel/addScore")
    HttpObservable<BaseDataModel<Object>> addMemberTitleScore(@Body() RequestBody body);

    @GET("appadvert/getadvertlist")
    HttpObservable<BaseDataModel<AdvertListBean>> getAdvertList(@QueryMap Map<String, Object> map);

    @POST("upload/images")
    HttpObservable<BaseDataListModel<String>> uploadImages(@Body() RequestBody body);

    /**
     * Absolute path from the host root, POST with a JSON body.
     */
    @POST("/appapi/gameWiki/identifyUrl")
    HttpObservable<UriIdentifyResult> identifyUrl(@Body() RequestBody body);

    @GET("suQiOnHook/suQiOnHookFreePop")
    HttpObservable<BaseDataModel<FreeTimeBean>> getSuQiOnHookFreePop(@QueryMap Map<String, Object> map);

    @GET("community/getCommentReplyNestItem")
    HttpObservable<BaseDataModel<CommunityDetailReplyBean>> getCommentReplyNestItem(@QueryMap Map<String, Object> map);

    @POST("squareApp/recommendCircle")
    HttpObservable<BasePageModel<CommunityCircleInfo>> recommendCircle(@Body() RequestBody body);

    @GET("membersinfo/getuserpublisharticlelist")
    HttpObservable<BasePageModel<PersonalPublishArticleResult>> getUserPublishArticleList(@QueryMap Map<String, Object> map);

    @GET("game/reserve")
    HttpObservable<ReserveRusult> reserveGame(@QueryMap Map<String, Object> map);

    /**
     * Absolute path from the host root.
     */
    @GET("/appapi/downloadGameNotify/getNotifyInfo")
    HttpObservable<BaseDataModel<DownloadNotifyData>> getDownloadNotifyInfo(@QueryMap Map<String, Object> map);

    @POST("user/accidgetuserid")
    HttpObservable<BaseDataModel<String>> accidGetUserId(@Body() RequestBody body);

    @GET("yunXinImApp/swapCommentId")
    HttpObservable<BaseDataModel<SwapCommentBean>> swapCommentId(@QueryMap Map<String, Object> map);

    @GET("game/getGroupGames")
    HttpObservable<BasePageModel<GroupGameBean>> getGroupGames(@QueryMap Map<String, Object> map);

    @GET("voucher/qvoucherlist")
    HttpObservable<BaseDataModel<List<VoucherBase>>> getQVoucherList(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/joinBarActivity")
    HttpObservable<BaseDataModel<Object>> joinBarActivity(@Body() RequestBody body);

    @POST("user/sms/check")
    HttpObservable<CheckBean> checkSms(@Body() RequestBody body);

    @GET("suQiOnHook/personalShow")
    HttpObservable<BaseDataModel<CloudPerPlayBean>> getPersonalShow(@QueryMap Map<String, Object> map);

    @POST("community/stat/batchExposure")
    HttpObservable<ApiResponse2> batchExposure(@Body() RequestBody body);

    @POST("user/updateappuser")
    HttpObservable<BaseDataModel> updateAppUser(@Body() RequestBody body);

    @POST("vote/cancelUserVote")
    HttpObservable<BaseDataModel<VoteInfoBean>> cancelUserVote(@Body() RequestBody body);

    @GET("membersinfo/getuserresume")
    HttpObservable<BaseDataModel<OpenIdBean>> getUserResume(@QueryMap Map<String, Object> map);

    @POST("growingio/collectdata/nologin")
    HttpObservable<BaseDataModel> collectDataNoLogin(@Body() RequestBody body);

    @GET("community/getBrowseRecommendCommunityCommentList")
    HttpObservable<BasePageModel<ArticleInfoBean>> getBrowseRecommendCommentList(@QueryMap Map<String, Object> map);

    @GET("exchangegame/getExchangeGameGuide")
    HttpObservable<BaseDataModel<GuideGameBean>> getExchangeGameGuide(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/communityCheckUserMute")
    HttpObservable<BaseDataModel<CommunityStatusBean>> communityCheckUserMute(@QueryMap Map<String, Object> map);

    /**
     * The base model takes two type arguments. The order must match what BasePageDataListModel
     * declares, or items land in the wrong fields.
     */
    @GET("search/searchgamenew")
    HttpObservable<BasePageDataListModel<SearchBean, NewSearchBean>> searchGameNew(@QueryMap Map<String, Object> map);

    @GET("community/forumPage/getCommunityList")
    HttpObservable<BaseDataModel<ForumCommunityBean>> getForumCommunityList(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/readCommunityRed")
    HttpObservable<BaseDataModel<Object>> readCommunityRed(@Body() RequestBody body);

    @GET("membersinfo/getUserReplyCommentList")
    HttpObservable<BasePageModel<PersonalReplayBean>> getUserReplyCommentList(@QueryMap Map<String, Object> map);

    @POST("investcard/investCardBuy")
    HttpObservable<RechargeData> investCardBuy(@Body() RequestBody body);

    @POST("gift/putrecycle")
    HttpObservable<BaseDataModel> putGiftRecycle(@Body() RequestBody body);

    @POST("investCardLimit/drawLottery")
    HttpObservable<BaseDataModel<MoneyCardLuckyDrawBean>> drawLottery(@Body() RequestBody body);

    @GET("game/userreservepopup/get")
    HttpObservable<BaseDataListModel<PopReserveBean>> getUserReservePopup(@QueryMap Map<String, Object> map);

    @POST("tikTokBinding/tikTokUserBinding")
    HttpObservable<BaseDataModel> tikTokUserBinding(@Body() RequestBody body);

    @GET("yunXinImApp/getRoomNoticeList")
    HttpObservable<BaseDataModel<PageData<NimNoticeBean>>> getRoomNoticeList(@QueryMap Map<String, Object> map);

    @GET("game/getGameDownloadTips")
    HttpObservable<BaseDataModel<GameInfoDownTipsBean>> getGameDownloadTips(@QueryMap Map<String, Object> map);

    @GET("comment/deletecomment")
    HttpObservable<ApiResponse2> deleteComment(@QueryMap Map<String, Object> map);

    @GET("user/getUserBubbleFrame")
    HttpObservable<BaseDataListModel<UserBubbleBean>> getUserBubbleFrame(@QueryMap Map<String, Object> map);

    @GET("search/searchHotGame")
    HttpObservable<BaseDataListModel<SearchHotGameBean>> searchHotGame(@QueryMap Map<String, Object> map);

    @GET("investcard/getmemberinfonew")
    HttpObservable<BaseDataModel<MoneyCardMemberInfoBean>> getMoneyCardMemberInfo(@QueryMap Map<String, Object> map);

    @GET("home/getNewGameCard")
    HttpObservable<BaseDataModel<ArrayList<NewGameTopicBean>>> getNewGameCard(@QueryMap Map<String, Object> map);

    @GET("gameWiki/getProtocol")
    HttpObservable<InterceptModel> getWikiProtocol(@QueryMap Map<String, Object> map);

    @GET("medal/getUserMedalMain")
    HttpObservable<TypeMedalListBean> getUserMedalMain(@QueryMap Map<String, Object> map);

    @GET("community/square/getIconList")
    HttpObservable<BaseDataListModel<TopIconBean>> getSquareIconList(@QueryMap Map<String, Object> map);

    @POST("gift/getGift/new")
    HttpObservable<GetGiftBean> getGift(@Body() RequestBody body);

    @POST("gameWiki/wikiUserCollect")
    HttpObservable<ApiResponse2> wikiUserCollect(@Body() RequestBody body);

    @GET("communityBanner/getList")
    HttpObservable<BaseDataListModel<BannerInfoBean>> getCommunityBannerList(@QueryMap Map<String, Object> map);

    @GET("gamesort/getConsumeGamesOfMyPlayingGame")
    HttpObservable<PlayGameRechargeBean> getConsumeGamesOfMyPlayingGame(@QueryMap Map<String, Object> map);

    @POST("gift/list")
    HttpObservable<GiftBean> getGiftList(@Body() RequestBody body);

    /**
     * Absolute URL to the separate host.
     */
    @GET("https://api.rebate.example/api/activity/activityWelfareYiYuanList")
    HttpObservable<GameWelfareResult> getActivityWelfareList(@QueryMap Map<String, Object> map);

    @GET("vote/getVoteDetail")
    HttpObservable<BaseDataModel<VoteInfoBean>> getVoteDetail(@QueryMap Map<String, Object> map);

    @POST("appdevice/init")
    HttpObservable<BaseDataModel<AppDeviceInitBean>> appDeviceInit(@Body() RequestBody body);

    @GET("yunXinImApp/getShortcutBarList")
    HttpObservable<BaseDataModel<List<NimQuickBean>>> getShortcutBarList(@QueryMap Map<String, Object> map);

    @GET("subjectfront/getSubjectLabelList")
    HttpObservable<GameTopicBean> getSubjectLabelList(@QueryMap Map<String, Object> map);

    @GET("message/remove")
    HttpObservable<MessageBean> removeMessage(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/emojiCommonPackDownload")
    HttpObservable<BaseDataModel<OnLineEmojiBean>> emojiCommonPackDownload(@Body() RequestBody body);

    @GET("community/appstat/time")
    HttpObservable<ApiResponse2> reportAppStatTime(@QueryMap Map<String, Object> map);

    /**
     * Returns the raw Response<ResponseBody> without JSON parsing. The caller sees the HTTP status
     * and must read and close the body itself.
     */
    @GET("subjectfront/getSubjectLabelContentList")
    HttpObservable<Response<ResponseBody>> getSubjectLabelContentList(@QueryMap Map<String, Object> map);

    @GET("appdevice/getUserDiscountGameShow")
    HttpObservable<BaseDataModel<DiscountGameConfig>> getUserDiscountGameShow(@QueryMap Map<String, Object> map);

    @POST("messageType/readAllMessages")
    HttpObservable<BaseDataModel> readAllMessages(@Body() RequestBody body);

    /**
     * Absolute URL to the separate host.
     */
    @GET("https://api.rebate.example/api/activity/applyAgain")
    HttpObservable<ApiResponse2> applyAgain(@QueryMap Map<String, Object> map);

    @GET("gameqywechat/h5popup/getQyH5PopupInfo")
    HttpObservable<BaseDataModel<GameDrainageBean>> getQyH5PopupInfo(@QueryMap Map<String, Object> map);

    @GET("gameWiki/getGameWikiPopUp")
    HttpObservable<BaseDataModel<WikiData>> getGameWikiPopUp(@QueryMap Map<String, Object> map);

    @GET("category/starttest/gamepage")
    HttpObservable<BaseDataModel<PageData<CategoryGameBean>>> fetchTestPage(@QueryMap Map<String, Object> map);

    @POST("yunXinImApp/messageRecall")
    HttpObservable<ApiResponse2> messageRecall(@Body() RequestBody body);

    @POST("version/ysversion")
    HttpObservable<ProtocolBean> getProtocolVersion(@Body() RequestBody body);

    @POST("comment/addorupdatecomment")
    HttpObservable<BaseDataModel<CommentIdBean>> addOrUpdateComment(@Body() RequestBody body);

    @GET("game/getGameUserAllPackageName")
    HttpObservable<BaseDataListModel<GamePackageName>> getGameUserAllPackageName(@QueryMap Map<String, Object> map);

    @GET("gamesort/mygamelist")
    HttpObservable<BasePageModel<MyGameResult>> getMyGameList(@QueryMap Map<String, Object> map);

    @GET("subjectfront/praise")
    HttpObservable<TopicLikeBean> praiseSubject(@QueryMap Map<String, Object> map);

    @GET("game/getSingleSpreadGame")
    HttpObservable<BaseDataModel<SingleSpreadGameBean>> getSingleSpreadGame(@QueryMap Map<String, Object> map);

    @GET("user/getGameUsers/default")
    HttpObservable<BaseDataListModel<SmallAccountBean>> getGameUsers(@QueryMap Map<String, Object> map);

    @POST("home/gethomepagedata")
    HttpObservable<RecomTopResult> getHomePageData(@Body() RequestBody body);

    @GET("discover/getTemplateList")
    HttpObservable<BaseDataListModel<FindGameTagBean>> getDiscoverTemplateList(@QueryMap Map<String, Object> map);

    @GET("yunXinImApp/communityCheckUserManager")
    HttpObservable<BaseDataModel<CommunityManagerBean>> communityCheckUserManager(@QueryMap Map<String, Object> map);

    @POST("user/regCheck")
    HttpObservable<BaseDataModel<UserRegcheckBean>> regCheck(@Body() RequestBody body);

    @POST("investcard/receiveaward")
    HttpObservable<RechargeData> receiveAward(@Body() RequestBody body);

    /**
     * A POST with only query parameters; no request body is sent.
     */
    @POST("exchangegame/exchangescore")
    HttpObservable<ApiResponse2> exchangeScore(@QueryMap Map<String, Object> map);

    @POST("investcard/supplementsignin")
    HttpObservable<ApiResponse2> supplementSignIn(@Body() RequestBody body);

    /**
     * Absolute URL to the separate host.
     */
    @GET("https://api.rebate.example/api/activity/checkWelfareMsg")
    HttpObservable<RebateInfoResult> checkWelfareMsg(@QueryMap Map<String, Object> map);

    @GET("membersinfo/getuserpublishcommentlist")
    HttpObservable<BasePageModel<PersonalPublishCommentResult>> fetchUserPublishComment(@QueryMap Map<String, Object> map);

    /**
     * Payload typed as Kotlin Unit. Any data content is ignored, and only the wrapper's status
     * fields matter.
     */
    @POST("community/forumPage/editTopCommunity")
    HttpObservable<BaseDataModel<Unit>> editTopCommunity(@Body() RequestBody body);

    @POST("community/operateManageCommunityComment")
    HttpObservable<BaseDataModel<Object>> operateManageCommunityComment(@Body() RequestBody body);

    @GET("search/getSearchHotKey")
    HttpObservable<BaseDataListModel<HotKeyBean>> getSearchHotKey(@QueryMap Map<String, Object> map);

    @POST("spread/reportsdkevent")
    HttpObservable<ApiResponse2> reportSdkEvent(@Body() RequestBody body);

    @POST("user/setUserBubbleFrame")
    HttpObservable<BaseDataModel> setUserBubbleFrame(@Body() RequestBody body);
}
