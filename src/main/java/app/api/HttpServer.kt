/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations. Each method's verb and path pick the request, @QueryMap entries become URL query
 * parameters, and @Body values go through the converter, or are sent unchanged when already a
 * RequestBody. Most methods return an RxJava Observable that emits the parsed response once per
 * subscription or errors; the suspend methods return the result directly and throw instead. Many
 * paths are declared several times under different names or result types, so editing one
 * declaration leaves its twins unchanged. @JvmSuppressWildcards keeps Kotlin from emitting
 * wildcard types for parameters such as Map<String, Any?>, which Retrofit rejects.
 */
package app.api

import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.TypeMedalListBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.advert.AdvertListBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.category.UserTypeBean
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.bean.chart.EmoReplyNoticeInfo
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.bean.chart.MsgReplayBean
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.bean.chart.OpenIdBean
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean
import com.dalsalor.yiyuan.bean.chart.ReplyEmojiListBean
import com.dalsalor.yiyuan.bean.chart.ReportAitAllBean
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.SwapTid
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiTabBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.bean.chart.msg.BusResultBean
import com.dalsalor.yiyuan.bean.chart.nick.GiftUserAccountsBean
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyModel
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean
import com.dalsalor.yiyuan.bean.cloud.CloudStartBean
import com.dalsalor.yiyuan.bean.cloud.CloudTypeBean
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.ArticlePageInfoBean
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.CommentMassage
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.bean.community.CommunityCoinBean
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.community.CommunitySyncConfig
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean
import com.dalsalor.yiyuan.bean.config.HookTipBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.DownloadNotifyData
import com.dalsalor.yiyuan.bean.details.FollowGameResult
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.GameToolBoxData
import com.dalsalor.yiyuan.bean.details.GameToolBoxPointListData
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.details.RecommendListResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.details.TryPlayStatus
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.bean.game.CommentGiftBean
import com.dalsalor.yiyuan.bean.game.FreeTimeBean
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.bean.game.Get648ShowBean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyPlayingGameResult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.bean.game.PlayGameRechargeBean
import com.dalsalor.yiyuan.bean.game.PlayingH5GameResult
import com.dalsalor.yiyuan.bean.game.QuickCommentData
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.bean.init.AppDeviceInitBean
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig
import com.dalsalor.yiyuan.bean.init.GamePackageName
import com.dalsalor.yiyuan.bean.init.MainBubbleBean
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.bean.init.WelfareIconBean
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.bean.main.CheckVerBean
import com.dalsalor.yiyuan.bean.main.CheckVerData
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.bean.main.PopReserveBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.main.ReserveGameTagBean
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageCenterBean
import com.dalsalor.yiyuan.bean.message.MessageConfigBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLuckyDrawBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.other.GDTokenBean
import com.dalsalor.yiyuan.bean.other.GameDrainageBean
import com.dalsalor.yiyuan.bean.other.NewGameTabsBean
import com.dalsalor.yiyuan.bean.personal.MemberTitleBean
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult
import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.bean.protcol.ProtocolBean
import com.dalsalor.yiyuan.bean.recharge.RechargeData
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean
import com.dalsalor.yiyuan.bean.search.HotKeyBean
import com.dalsalor.yiyuan.bean.search.NewSearchBean
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.bean.splash.ADData
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayHeartBeatData
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.bean.userinfo.CheckBean
import com.dalsalor.yiyuan.bean.userinfo.OpenOnLineTimeResult
import com.dalsalor.yiyuan.bean.userinfo.OpenPlayGamesResult
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.UserVoucherBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.bean.web.GiftCodeBean
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult
import com.dalsalor.yiyuan.bean.welfare.RebateListResult
import com.dalsalor.yiyuan.bean.wiki.InterceptModel
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.bean.wiki.WikiSearchBean
import com.dalsalor.yiyuan.bean.xiaohao.GuideGameBean
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.*
import java.util.ArrayList

/**
 * The app API with RxJava results, created by ApiServiceFactory.createHttpService(). Relative paths
 * resolve against the base URL (…/appapi/); absolute ones go to the rebate host.
 */
@JvmSuppressWildcards
interface HttpServer {

    /**
     * 修改表情使用
     */
    @POST("yunXinImApp/emojiCommonInUseCover")
    fun postEmojiCommonCover(@Body params: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Retrofit writes each query value with toString() and throws on a null key or value. Callers
     * must therefore leave absent entries out of the map rather than put null in it.
     */
    @GET("comment/getAppUserCommentGiftStatus")
    fun getAppUserCommentGiftStatus(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommentGiftBean>>

    /**
     * One of many declarations of setting/getByCode. Each reads the same path into a different
     * result type, here a list of RewardTypeBean, so the caller's query must select a setting
     * whose data has this shape.
     */
    @GET("setting/getByCode")
    fun fetchRewardTypeList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<RewardTypeBean>>>

    /**
     * A non-2xx status reaches the subscriber as onError through the RxJava adapter. The
     * BaseDataListModel is emitted only for a successful response.
     */
    @GET("community/geticonlist")
    fun getTopIconList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<TopIconBean>>

    /**
     * A prebuilt RequestBody is sent exactly as given, with its own content type and no converter
     * involved, so the caller does all the encoding.
     */
    @POST("gift/updateGiftRecordCopyStatus")
    fun updateGiftCopyStatus(@Body requestBody: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * @return: 举报ta
     */
    @POST("yunXinImApp/reportUser")
    fun reportUser(@Body reportInfo: RequestBody): Observable<ApiResponse2>

    /**
     * 获取我的预约
     */
    @GET("gamesort/myreserve")
    fun getMyReserveGames(@QueryMap params: Map<String, Any?>): Observable<BasePageModel<MyReserveGamesResult>>

    @GET("communitycoin/getcointotal")
    fun getCoinTotal(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommunityCoinBean>>

    /**
     * 我关注的游戏接口
     */
    @GET("gamesort/getfollowgamelist")
    fun getFollowGames(@QueryMap params: Map<String, Any?>): Observable<BasePageModel<MyFollowGamesResult>>

    /**
     * The result nests a PageData page of CategoryGameBean in BaseDataModel. getTagGameList,
     * getOpenServerGames and fetchCategoryOpenTestGame declare the same shape on their own
     * category paths.
     */
    @GET("category/startservice/gamepage")
    fun fetchServiceGamepage(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PageData<CategoryGameBean>>>

    /**
     * The response parses straight into UserTypeBean with no BaseDataModel around it, so the JSON
     * must map directly onto that class.
     */
    @GET("members/getusertype")
    fun fetchPersonType(@QueryMap map: Map<String, Any?>): Observable<UserTypeBean>

    /**
     * Same path, body and result as getCommunityRoomInfo further down. Only the name differs, so a
     * change to one is not seen by callers of the other.
     */
    @POST("yunXinImApp/getCommunityRoomInfo")
    fun fetchCommunityRoomInfo(@Body body: RequestBody): Observable<BaseDataModel<CommunitySyncConfig>>

    /**
     * The result is ApiResponse2, which takes no type parameter. The caller therefore gets no
     * typed payload from this declaration, unlike the BaseDataModel methods.
     */
    @POST("gamedownload/error/msg")
    fun reportError(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * The returned Observable is cold: each subscription issues its own HTTP call, and nothing is
     * sent until something subscribes.
     */
    @GET("memberTitleLevel/getMemberTitleDetail")
    fun fetchMemberTitleData(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<MemberTitleBean>>

    /**
     * The data field is read as a String inside BaseDataModel<String>, not as a structured bean.
     */
    @POST("yunXinImApp/imCommentReply")
    fun imCommentReply(@Body imCommentRepay: RequestBody): Observable<BaseDataModel<String>>

    /**
     * 广点通的token
     */
    @POST("user/tokenencode")
    fun getTokenEncode(@Body body: RequestBody): Observable<GDTokenBean>

    /**
     * Only the annotation and the parameter's type shape the request. The parameter name
     * enterRoomInfo has no effect on what is sent.
     */
    @POST("user/accountlogoff")
    fun accountLogoff(@Body enterRoomInfo: RequestBody): Observable<BaseDataModel<LogoutResultBean>>

    /***
     * 播放中h5游戏
     * **/
    @GET("gamesort/playingh5gameslist")
    fun getPlayingH5GameList(@QueryMap params: Map<String, Any?>): Observable<BasePageModel<H5GameBean>>

    @GET("https://api.rebate.example/api/activity/applyDetail")
    fun applyDetail(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<JoinRebateInfoResult>>

    /**
     * 提交图形验证码信息
     */
    @POST("captcha/verify")
    fun verifyCaptcha(@QueryMap map: Map<String, Any?>, @Body body: Map<String, Any?>): Observable<VerifyIMGCodeBean>

    /**
     * 我的头像框
     */
    @GET("user/getframe")
    fun getFrame(@QueryMap params: Map<String, Any?>): Observable<BaseDataListModel<UserFrameBean>>

    /**
     * Counterpart to getFrame: the frame list is read with a query map, and the chosen frame is
     * written back with a caller-built RequestBody.
     */
    @POST("user/setframe")
    fun setFrame(@Body json: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * A single NimOnlineUserListBean comes back in BaseDataModel, not a BaseDataListModel, so any
     * user list sits inside that bean.
     */
    @GET("yunXinImApp/getImRoomOnlineUsers")
    fun getImRoomOnlineUsers(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<NimOnlineUserListBean>>

    /**
     * Result is the untyped ApiResponse2 envelope, so only its own fields are available to the
     * caller.
     */
    @POST("yunXinImApp/userMuteManagement")
    fun userMuteManagement(@Body enterRoomInfo: RequestBody): Observable<ApiResponse2>

    /**
     * The data comes back as a String in BaseDataModel.
     */
    @POST("suQiOnHook/edituserdevice")
    fun editUserDevice(@Body params: RequestBody): Observable<BaseDataModel<String>>

    /**
     * 消息页消息指令列表API
     */
    @GET("messageType/getMessageCommand")
    fun getMessageConfigs(@QueryMap params: Map<String, Any?>): Observable<BaseDataListModel<MessageConfigBean>>

    /**
     * The response parses straight into RechargeData. investCardBuy and receiveAward read their
     * responses into the same class, so a change to RechargeData affects all three.
     */
    @POST("recharge/appttb")
    fun rechargeTtb(@Body body: RequestBody): Observable<RechargeData>

    /**
     * Same path and body as focusMembers below, which reads the response as BaseDataModel<Any>
     * instead of ApiResponse2.
     */
    @POST("membersinfo/focusmembers")
    fun postMembersInfoFocusMembers(@Body enterInfo: RequestBody): Observable<ApiResponse2>

    /**
     * One subscription sends one request. A repeating heartbeat has to be driven by the caller
     * subscribing again on each tick.
     */
    @POST("user/appheartbeat")
    fun postHeartBeat(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * A query-only GET read into ApiResponse2. Checking the status again means subscribing again,
     * since the Observable does not repeat by itself.
     */
    @GET("recharge/ttborderstatus")
    fun getTtbOrderStatus(@QueryMap params: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * The data is typed Any?, so whatever the converter produces for it, null included, is passed
     * on unchecked.
     */
    @GET("appShare/checkShareStatus")
    fun checkShareStatus(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Any?>>

    /**
     * 话题加锁
     */
    @POST("community/lockCommunityComment")
    fun lockCommunityComment(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * 赎回码
     */
    @POST("gameuser/redeem")
    fun gamedownredeem(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Another setting/getByCode declaration, this one reading the data as a single Boolean.
     */
    @GET("setting/getByCode")
    fun fetchDuckMasterConfig(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<Boolean>>

    /**
     * getChoiceConfig, themeColorSetting and getSettingByCode make the same request with the same
     * List<ChoiceConfigBean> result. Only the query map passed by the caller tells them apart.
     */
    @GET("setting/getByCode")
    fun getChoiceConfig(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<ChoiceConfigBean>>>

    /**
     * Identical in path and types to getChoiceConfig just above.
     */
    @GET("setting/getByCode")
    fun themeColorSetting(@QueryMap params: Map<String, Any?>): Observable<BaseDataModel<List<ChoiceConfigBean>>>

    /**
     * The body is caller-built, and the updated OpenPlayGamesResult comes back inside
     * BaseDataModel.
     */
    @POST("membersinfo/updateUserPlayGameShow")
    fun updateUserPlayGameShow(@Body body: RequestBody): Observable<BaseDataModel<OpenPlayGamesResult>>

    /**
     * Returns a List inside BaseDataModel rather than a BaseDataListModel. Both shapes appear in
     * this interface, and the one declared must match the response JSON.
     */
    @POST("yunXinImApp/msgReply")
    fun fetchMsgReply(@Body enterRoomInfo: RequestBody): Observable<BaseDataModel<List<MsgReplayBean>>>

    /**
     * Posts its parameters in the body. The answer comes back as a BaseDataListModel of
     * AnswerCountBean.
     */
    @POST("yunXinImApp/getQuestionAnswerCount")
    fun getQuestionAnswerCount(@Body body: RequestBody): Observable<BaseDataListModel<AnswerCountBean>>

    /**
     * This method has no parameters, yet Retrofit still sends the POST, with an empty request
     * body.
     */
    @POST("user/updateopenonlinetime")
    fun updateOpenOnlineTime(): Observable<BaseDataModel<OpenOnLineTimeResult>>

    /**
     * Returns a List of EmoReplyNoticeInfo in BaseDataModel.
     */
    @POST("yunXinImApp/emoReplyNotice")
    fun getEmoReplyNotice(@Body enterRoomInfo: RequestBody): Observable<BaseDataModel<List<EmoReplyNoticeInfo>>>

    /**
     * Query-only GET whose data is an ArticleQuantityBean.
     */
    @GET("community/getCommunityQuantityDetail")
    fun getCommunityQuantityDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ArticleQuantityBean>>

    /**
     * 游戏wiki收藏查看
     */
    @GET("gameWiki/checkCollect")
    fun getCheckCollect(@QueryMap map: Map<String, Any?>): Observable<WikiSearchBean>

    /**
     * Same path as getConfigList, but read into CommunityTopConfigBean instead of
     * CommunityConfigListBean. Each class sees the same JSON and keeps the fields it declares.
     */
    @GET("community/getconfiglist")
    fun getCommunityConfigInfo(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommunityTopConfigBean>>

    /**
     *  搜索社区名称
     */
    @GET("community/searchCircleName")
    fun searchCircleName(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<SearchCircleNameBean>>

    /**
     * 新版获取验证码
     */
    @POST("sms/app/getcode")
    fun getSmsCode(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * 新版获取验证码
     */
    @POST("sms/app/getcode")
    fun getSmsCode(@QueryMap map: Map<String, Any?>, @Body body: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * 游戏预约接口
     */
    @POST("gamedetail/reserveGameOpenServer")
    fun reserveGameOpenServer(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Tag list as a BaseDataListModel of ReserveGameTagBean.
     */
    @GET("newGameReserve/getLabelList")
    fun getLabelList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<ReserveGameTagBean>>

    /**
     * 预约游戏
     */
    @GET("newGameReserve/getGameList")
    fun getGameList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<HomeReserveGame>>

    /**
     * 消息中心 消息类型接口
     */
    @GET("messageType/getMessageTypeList")
    fun fetchMessageTypeList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<MessageCenterBean>>

    /**
     * 指定类型消息列表
     */
    @GET("messageType/getSpecificMessageTypeList")
    fun getSpecificMessageTypeList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PageData<NewMessageDetailBean>>>

    /**
     * The name and the path differ: this posts to yunXinImApp/communityMuteUser and reads untyped
     * data.
     */
    @POST("yunXinImApp/communityMuteUser")
    fun updateMuteStatus(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * 删除根据类型的消息
     */
    @POST("messageType/deleteMessagesType")
    fun deleteMessages(@Body body: RequestBody): Observable<BaseDataModel<MessageCenterBean>>

    /**
     * 更新消息指令
     */
    @POST("messageType/updateMessageCommand")
    fun updateMessageConfigs(@Body body: RequestBody): Observable<BaseDataModel<Int>>

    /**
     * Query-only GET that returns a PersonalDetailResult inside BaseDataModel.
     */
    @GET("membersinfo/details")
    fun getMembersDetails(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PersonalDetailResult>>

    /**
     * The response parses straight into RedPointBean. updateAppRedPointList reads its answer from
     * redPoint/updateAppRedPoint into the same class.
     */
    @POST("redPoint/appRedPointShow")
    fun appRedPointShow(@Body body: RequestBody): Observable<RedPointBean>

    /**
     *  获取系统表情历史列表
     *
     */
    @GET("yunXinImApp/emojicommon/getlist")
    fun getSysEmojiList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<SysEmojiBean>>

    /**
     *  获取用户表情收藏列表
     *
     */
    @GET("yunXinImApp/emojiCollectList")
    fun fetchEmojiCollectList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<CollectEmojiBean>>

    /**
     *  获取用户在使用的网络表情
     *
     */
    @GET("yunXinImApp/emojiCommonInUseList")
    fun getEmojiCommonList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<OnLineEmojiDetailBean>>

    /**
     *  表情包item
     *
     */
    @POST("yunXinImApp/emojicommon/replylist")
    fun getEmojiReplyMessage(@Body body: RequestBody): Observable<BaseDataListModel<ReplyEmojiListBean>>

    /**
     * message/listv3 here, message/listv2 (fetchMessageList, getMessageListV2) and message/remove
     * all read their responses into MessageBean.
     */
    @GET("message/listv3")
    fun getMessageListV3(@QueryMap map: Map<String, Any?>): Observable<MessageBean>

    /**
     * 获取更多网络表（配置数据）
     *
     */
    @GET("yunXinImApp/emojiTabList")
    fun getEmojiTabListResponse(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<NetworkEmojiTabBean>>

    /**
     * 获取更多网络表（合集）
     *
     */
    @GET("yunXinImApp/emojiTabJoinImageList")
    fun getEmojiListResponse(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<NetworkEmojiBean>>

    /**
     * addEmoji and emojiAdd are identical declarations of yunXinImApp/emojiAdd. Both return a
     * CollectEmojiBean in BaseDataModel.
     */
    @POST("yunXinImApp/emojiAdd")
    fun addEmoji(@Body body: RequestBody): Observable<BaseDataModel<CollectEmojiBean>>

    /**
     * Duplicate of addEmoji; either name sends the same request.
     */
    @POST("yunXinImApp/emojiAdd")
    fun emojiAdd(@Body body: RequestBody): Observable<BaseDataModel<CollectEmojiBean>>

    /**
     * Three names post the same body to yunXinImApp/emojiCollect and read the same result:
     * addEmojiToSelfEmoji, emojiCollect and getAddEmojiResponse.
     */
    @POST("yunXinImApp/emojiCollect")
    fun addEmojiToSelfEmoji(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * Second of the three emojiCollect declarations.
     */
    @POST("yunXinImApp/emojiCollect")
    fun emojiCollect(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * Third emojiCollect declaration; despite the "get" prefix it is a POST like its twins.
     */
    @POST("yunXinImApp/emojiCollect")
    fun getAddEmojiResponse(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("yunXinImApp/emojiCommonReply")
    fun postReplyEmoji(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * 系统置顶
     * */
    @POST("yunXinImApp/emojiTop")
    fun moveEmojiToTop(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * 系统删除
     * */
    @POST("yunXinImApp/emojiDel")
    fun deleteEmoji(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * 新用户查看活动赠送礼包弹框
     *
     */
    @GET("activity/getnewpersongift")
    fun grabNewGift(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<NewUserGiftBean>>

    /**
     * Same path and body as drawGift below, which types the data as Any instead of Any?.
     */
    @POST("activity/drawnewpersongift")
    fun joinGetgiftList(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Posts a caller-built body and reads a BaseDataListModel of OneClick648Bean.
     */
    @POST("activity/oneClickReceiveAuthActivity")
    fun oneClickReceiveAuthActivity(@Body body: RequestBody): Observable<BaseDataListModel<OneClick648Bean>>

    /**
     * The result class is written fully qualified because Get648Bean is not among the imports,
     * unlike Get648ShowBean.
     */
    @POST("activity/joinauthactivityv3")
    fun joinAuthActivityV3(@Body body: RequestBody): Observable<BaseDataModel<com.dalsalor.yiyuan.bean.game.Get648Bean>>

    /**
     * 查询群红包具体信息
     *
     */
    @GET("yunXinImApp/getImHbDetail")
    fun getImHbDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<RedEnvelopeBean>>

    /**
     * The response parses straight into TopRedEnvelopeTipsBean with no wrapper type, unlike
     * getImHbDetail and getImHbRecord nearby.
     */
    @GET("yunXinImApp/getImHbList")
    fun fetchImHbList(@QueryMap map: Map<String, Any?>): Observable<TopRedEnvelopeTipsBean>

    /**
     * 领取群红包
     *
     */
    @POST("yunXinImApp/receiveImHb")
    fun receiveImHb(@Body body: RequestBody): Observable<BaseDataModel<RecEnvelopeResultBean>>

    /**
     * 查询领取群红包的记录
     *
     */
    @GET("yunXinImApp/getImHbRecord")
    fun getImHbRecord(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<RedEnvelopeDetailsBean>>

    /**
     * The data comes back as a String in BaseDataModel.
     */
    @POST("yunXinImApp/setHbRemind")
    fun setHbRemind(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * 群红包是否显示有未领取的
     *
     */
    @GET("yunXinImApp/getHbRedPoint")
    fun getHbRedPoint(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<String>>>

    /**
     * Posts the request and reads a BaseDataListModel of BusResultBean.
     */
    @POST("yunXinImApp/msgConInfo")
    fun getNimMsgBusinessInfo(@Body body: RequestBody): Observable<BaseDataListModel<BusResultBean>>

    /**
     * Retrofit routes by the annotation alone, so this call posts to yunXinImApp/updateYunXinExt;
     * the method name plays no part in the request.
     */
    @POST("yunXinImApp/updateYunXinExt")
    fun checkNickNameValidity(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * version/userCheck returns CheckVerData inside BaseDataModel, while checkVersion posts to
     * version/check and reads CheckVerBean directly.
     */
    @POST("version/userCheck")
    fun userCheck(@Body body: RequestBody): Observable<BaseDataModel<CheckVerData>>

    /**
     * Another setting/getByCode declaration, here reading the data as an ArrayList<String>, a
     * mutable list type, unlike the List results of its twins.
     */
    @GET("setting/getByCode")
    fun getByCodestr(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ArrayList<String>>>

    /**
     * Query-only GET whose data is a ChartRoomTypeBean.
     */
    @GET("yunXinImApp/getRoomDetailByTid")
    fun getRoomDetailByTid(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ChartRoomTypeBean>>

    /**
     * The data comes back as a String in BaseDataModel.
     */
    @POST("yunXinImApp/imMessage2Comment")
    fun imMessage2Comment(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * The name and the path differ: this reads yunXinImApp/imGoodRecommend straight into
     * ClassifyModel.
     */
    @GET("yunXinImApp/imGoodRecommend")
    fun getClassifyList(@QueryMap map: Map<String, Any?>): Observable<ClassifyModel>

    /**
     * Same result class, RecomTopResult, as getHomePageData, which posts to home/gethomepagedata
     * instead.
     */
    @GET("home/getTemplates")
    fun getTemplates(@QueryMap map: Map<String, Any?>): Observable<RecomTopResult>

    /**
     * Caller-built body with untyped data in the reply.
     */
    @POST("membersinfo/updatemembersdesc")
    fun updateMembersDesc(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * 编辑话题
     */
    @POST("community/addorupdatecommunity")
    fun addorupdatecommunity(@Body body: RequestBody): Observable<BaseDataModel<CommentIdBean>>

    /**
     * Same GET and result as getGiftList(map) further down. Kotlin tells that getGiftList apart
     * from its POST gift/list overload by parameter type.
     */
    @GET("gift/getgiftlist")
    fun myGiftList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<MyGiftBean>>

    /**
     * communityPraise and praise are identical declarations of community/praise, both returning
     * LinkBeanInfo in BaseDataModel.
     */
    @POST("community/praise")
    fun communityPraise(@Body body: RequestBody): Observable<BaseDataModel<LinkBeanInfo>>

    /**
     * Duplicate of communityPraise.
     */
    @POST("community/praise")
    fun praise(@Body body: RequestBody): Observable<BaseDataModel<LinkBeanInfo>>

    /**
     * The order options come back as a BaseDataListModel of OrderList.
     */
    @GET("community/getCommunityCommentOrder")
    fun getCommunityCommentOrder(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<OrderList>>

    /**
     * gameuser/recordlist reads into XHHSBean, as does getRecycleRecordList on
     * gameuser/recyclelist.
     */
    @GET("gameuser/recordlist")
    fun fetchGameUserRecordList(@QueryMap map: Map<String, Any?>): Observable<XHHSBean>

    /**
     * recycleGameUser and redeemGameUser both post to gameuser/recycle with the same body and
     * result type.
     */
    @POST("gameuser/recycle")
    fun recycleGameUser(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Duplicate of recycleGameUser under another name; the request is the same.
     */
    @POST("gameuser/recycle")
    fun redeemGameUser(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * gameuser/recyclelist is declared twice with different result classes: XHBean here and
     * XHHSBean in getRecycleRecordList. The caller's choice of method decides which class the same
     * JSON fills.
     */
    @GET("gameuser/recyclelist")
    fun getRecycleList(@QueryMap map: Map<String, Any?>): Observable<XHBean>

    /**
     * Reads gameuser/recyclelist into XHHSBean; see getRecycleList for the XHBean reading.
     */
    @GET("gameuser/recyclelist")
    fun getRecycleRecordList(@QueryMap map: Map<String, Any?>): Observable<XHHSBean>

    /**
     * Caller-built body; the result is the untyped ApiResponse2.
     */
    @POST("user/realnameauth")
    fun realNameAuth(@Body auth: RequestBody): Observable<ApiResponse2>

    /**
     * Same path as updateAppRedPointList, which reads the response as RedPointBean instead of
     * ApiResponse2.
     */
    @POST("redPoint/updateAppRedPoint")
    fun updateAppRedPoint(@Body id: RequestBody): Observable<ApiResponse2>

    /**
     * A POST that fetches a list: its parameters travel in the body, not in the query string.
     */
    @POST("recharge/ttblist")
    fun getTBBList(@Body body: RequestBody): Observable<TBBListBean>

    /**
     * The click event goes in a caller-built body.
     */
    @POST("search/reportclickevent")
    fun reportClickEvent(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Unlike reportClickEvent, this event report is a GET, so its parameters end up in the URL
     * query.
     */
    @GET("activity/reportevent")
    fun reportEvent(@QueryMap params: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * Takes parameters twice: the query map becomes URL parameters, and the body map is serialized
     * by the Retrofit instance's converter into the request body.
     */
    @POST("user/password/update")
    fun updatePassword(@QueryMap hashMap: Map<String, Any?>, @Body body: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * Same path as updatePassword, but with a prebuilt body and a CheckBean result instead of
     * ApiResponse2.
     */
    @POST("user/password/update")
    fun verifyPasswordUpdate(@Body body: RequestBody): Observable<CheckBean>

    /**
     * A GET that changes state: the choice travels on the query string.
     */
    @GET("user/setGameUsers/default")
    fun setGameUsersDefault(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Any?>>

    /**
     * Posts a body and reads WelfareIconBean in BaseDataModel.
     */
    @POST("welfare/geticon")
    fun getWelfaIcon(@Body body: RequestBody): Observable<BaseDataModel<WelfareIconBean>>

    /**
     * Query-only GET returning a MainBubbleBean.
     */
    @GET("welfare/getWfcBubble")
    fun getWfcBubble(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<MainBubbleBean>>

    /**
     * Tag list as a BaseDataListModel of GameTagBean.
     */
    @GET("category/tag/list")
    fun getGameTagList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GameTagBean>>

    /**
     * 获取排行榜标签
     */
    @GET("rankinglist/tag/list")
    fun getRankTagList(@QueryMap map: Map<String, Any?>): Observable<RankTagBean>

    /**
     * 获取排行榜结果
     */
    @GET("rankinglist/tag/gamepage")
    fun getRankGamePage(@QueryMap map: Map<String, Any?>): Observable<RankListBean>

    /**
     * 获取排行榜结果
     */
    @GET("rankinglist/tag/gamepage")
    fun getTagRankList(@QueryMap map: Map<String, Any?>): Observable<RankListBean>

    /**
     * 标签游戏列表
     */
    @GET("category/tag/gamepage")
    fun getTagGameList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PageData<CategoryGameBean>>>

    /**
     * The data is declared as a mutable ArrayList of NewGameTabsBean.
     */
    @GET("home/homeTemNewGameTag")
    fun fetchNewGameTagList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ArrayList<NewGameTabsBean>>>

    /**
     * Query-only GET whose data is ADData.
     */
    @GET("screen/getscreen")
    fun getscreen(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ADData>>

    /**
     * appRegUsername, usernameLogin, mobileLogin, loginByAccessToken, newOnekeyLogin and
     * bindAccount all parse LoginBean straight from the response, so a change to that class
     * reaches every one of them.
     */
    @POST("user/appreg/username/new")
    fun appRegUsername(@Body body: RequestBody): Observable<LoginBean>

    /**
     * Username login posts to its own /new path and reads LoginBean.
     */
    @POST("user/applogin/username/new")
    fun usernameLogin(@Body body: RequestBody): Observable<LoginBean>

    /**
     * Posts to sms/applogin/getcode, a different path from the two getSmsCode overloads on
     * sms/app/getcode.
     */
    @POST("sms/applogin/getcode")
    fun getLoginSmsCode(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * loginByAccessToken and mobileLogin are identical declarations of user/applogin/mobile/new.
     */
    @POST("user/applogin/mobile/new")
    fun loginByAccessToken(@Body body: RequestBody): Observable<LoginBean>

    /**
     * Duplicate of loginByAccessToken.
     */
    @POST("user/applogin/mobile/new")
    fun mobileLogin(@Body body: RequestBody): Observable<LoginBean>

    /**
     * Posts to the onekey path and reads LoginBean like the other login calls.
     */
    @POST("user/applogin/onekey/new")
    fun newOnekeyLogin(@Body body: RequestBody): Observable<LoginBean>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("user/change/nameauth")
    fun changeNameAuth(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("user/mobile/bind")
    fun bindMobile(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("communityBanner/staticsUserBehavior")
    fun postCommunityBannerBehavior(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * 获取弹框活动
     */
    @GET("popup/getAppPopupV2")
    fun getAppPopup(@QueryMap map: Map<String, Any?>): Observable<PopBean>

    /**
     * Same path and body as uploadDownGame below, which types the data as Any instead of Any?.
     */
    @POST("activity/downgameevent")
    fun downgameevent(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Returns MyPlayingGameResult in BaseDataModel. The H5 list comes from getTrumpetNames on
     * gamesort/playingmoreh5gamelist.
     */
    @POST("gamesort/playinggameslist")
    fun getMyPlayingGames(@Body body: RequestBody): Observable<BaseDataModel<MyPlayingGameResult>>

    /**
     * The name and the path differ: this posts to gamesort/playingmoreh5gamelist and reads a list
     * of PlayingH5GameResult.
     */
    @POST("gamesort/playingmoreh5gamelist")
    fun getTrumpetNames(@Body body: RequestBody): Observable<BaseDataListModel<PlayingH5GameResult>>

    /**
     * fetchMessageDetail and getMessageDetail are identical declarations of message/get, both read
     * straight into MessageDetailBean.
     */
    @GET("message/get")
    fun fetchMessageDetail(@QueryMap map: Map<String, Any?>): Observable<MessageDetailBean>

    /**
     * Duplicate of fetchMessageDetail.
     */
    @GET("message/get")
    fun getMessageDetail(@QueryMap map: Map<String, Any?>): Observable<MessageDetailBean>

    /**
     * The response parses straight into CheckVerBean.
     */
    @POST("version/check")
    fun checkVersion(@Body body: RequestBody): Observable<CheckVerBean>

    @GET("/appapi/setting/getByCode")
    fun getTimesByCode(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Int>>

    /**
     * Query-only GET whose data is a NimTeamMemberBean.
     */
    @GET("yunXinImApp/getImUserRoomInfo")
    fun getImUserRoomInfo(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<NimTeamMemberBean>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("yunXinImApp/noticeEli")
    fun noticeEli(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("yunXinImApp/eliMsgReply")
    fun eliMsgReply(@Body enterRoomInfo: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * The name and the path differ: posts to yunXinImApp/enterRoom and reads EnterChartBean
     * directly.
     */
    @POST("yunXinImApp/enterRoom")
    fun enterChart(@Body body: RequestBody): Observable<EnterChartBean>

    /**
     * getMuteTimeData and queryMuteTimes are identical setting/getByCode declarations reading an
     * ArrayList of MuteTimeBean.
     */
    @GET("setting/getByCode")
    fun getMuteTimeData(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ArrayList<MuteTimeBean>>>

    /**
     * Duplicate of getMuteTimeData.
     */
    @GET("setting/getByCode")
    fun queryMuteTimes(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ArrayList<MuteTimeBean>>>

    /**
     * Query-only GET whose data is a NinGroupDetailBean.
     */
    @GET("yunXinImApp/getRoomDetail")
    fun getRoomDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<NinGroupDetailBean>>

    /**
     * The data is a single Int in BaseDataModel.
     */
    @GET("yunXinImApp/getATAllCount")
    fun getATAllCount(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Int>>

    /**
     * getVoucher and receiveVoucher are identical declarations of voucher/getvoucher/new.
     */
    @POST("voucher/getvoucher/new")
    fun getVoucher(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Duplicate of getVoucher.
     */
    @POST("voucher/getvoucher/new")
    fun receiveVoucher(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Another setting/getByCode declaration, reading a List of MyOptionsBean.
     */
    @GET("setting/getByCode")
    fun getMyOptionsByCode(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<MyOptionsBean>>>

    /**
     * Query-only GET whose data is a CloudDevicesBean.
     */
    @GET("suQiOnHook/getuserdevicelist")
    fun getUserDeviceList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CloudDevicesBean>>

    /**
     * A GET whose data is a single DeviceBean.
     */
    @GET("suQiOnHook/refreshuserdevice")
    fun refreshUserDevice(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<DeviceBean>>

    /**
     * Posts a body and reads CloudStartBean in BaseDataModel.
     */
    @POST("suQiOnHook/startInfoMut")
    fun getStartCloudGameInfo(@Body body: RequestBody): Observable<BaseDataModel<CloudStartBean>>

    /**
     * The data comes back as a String.
     */
    @POST("suQiOnHook/endInfoMut")
    fun exitCloudGame(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("user/login/password/update")
    fun updateLoginPassword(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Reads LoginBean, the same class the login methods use.
     */
    @POST("user/bdaccount")
    fun bindAccount(@Body body: RequestBody): Observable<LoginBean>

    /**
     * With no parameters, this is a bare GET on the path with nothing added to the query string.
     */
    @GET("suQiOnHook/getSuQiOnHookInitInfo")
    fun getSuQiOnHookInitInfo(): Observable<BaseDataModel<CloudTypeBean>>

    /**
     * The data comes back as a String.
     */
    @GET("appShare/getShareText")
    fun getShareContent(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<String>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("community/clickNumSave")
    fun postCommunityClickNum(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Same shape as getSuQiOnHookInitInfo, but under suQiTryPlay/; it returns the same
     * CloudTypeBean.
     */
    @GET("suQiTryPlay/getSuQiOnHookInitInfo")
    fun getSuQiOnHookInitInfoSq(): Observable<BaseDataModel<CloudTypeBean>>

    /**
     * Posts a body and reads TryPlayStartData.
     */
    @POST("suQiTryPlay/startInfo")
    fun getTryPlayStartInfo(@Body body: RequestBody): Observable<BaseDataModel<TryPlayStartData>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("suQiTryPlay/endInfo")
    fun getTryPlayEndInfo(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * One request per subscription; repeated heartbeats need repeated subscriptions.
     */
    @POST("suQiTryPlay/suQiTryPlayHeartBeat")
    fun suQiTryPlayHeartBeat(@Body body: RequestBody): Observable<BaseDataModel<TryPlayHeartBeatData>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("suQiTryPlay/suQiTryPlayEndLineUp")
    fun unQueueTryPlayGame(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * An absolute path, resolved against the base URL's host root the same way as getTimesByCode.
     */
    @GET("/appapi/suQiTryPlay/suQiTryPlayStatus")
    fun getTryPlayStatus(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<TryPlayStatus>>

    /**
     * A full rebate URL posted with a body, unlike the GET rebate calls such as applyDetail and
     * applyAgain.
     */
    @POST("https://api.rebate.example/api/activity/choiceAwardV2")
    fun choiceAwardV2(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Query-only GET whose data is a ShareInfoResult.
     */
    @GET("appShare/get")
    fun getShareInfo(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ShareInfoResult>>

    /**
     * Query-only GET whose data is a MessageRedPointBean.
     */
    @GET("messageType/getRedPoint")
    fun getRedPoint(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<MessageRedPointBean>>

    /**
     * Posts a body and reads PreEnterRoomInfo.
     */
    @POST("yunXinImApp/getEnterRoomInfo")
    fun getEnterRoomInfo(@Body body: RequestBody): Observable<BaseDataModel<PreEnterRoomInfo>>

    /**
     * GiftUserAccountsBean is generic here, parameterized with GameAccountsBean, and is not
     * wrapped in BaseDataModel.
     */
    @GET("gift/getGiftUserAccounts")
    fun getGiftUserAccounts(@QueryMap map: Map<String, Any?>): Observable<GiftUserAccountsBean<GameAccountsBean>>

    /**
     * Absolute /appapi/ path. The response parses straight into GameRelateResult.
     */
    @GET("/appapi/search/hotgame")
    fun getHotGame(@QueryMap map: Map<String, Any?>): Observable<GameRelateResult>

    /**
     * Query-only GET whose data is an AdvertDataBean.
     */
    @GET("appadvert/getadvertbypos")
    fun getAdvertByPos(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<AdvertDataBean>>

    /**
     * A POST with no body parameter: the map goes into the query string and Retrofit sends an
     * empty body.
     */
    @POST("yunXinImApp/imGameCard")
    fun getImGameCard(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<GetImGameCardBean>>

    /**
     * Query-only GET whose data is a GetImGameDetailBean.
     */
    @GET("yunXinImApp/imGetGameDetail")
    fun imGetGameDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<GetImGameDetailBean>>

    /**
     * Query-only GET whose data is a CommentMassage.
     */
    @GET("community/getMyFocusCommentMassage")
    fun getMyFocusCommentMassage(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommentMassage>>

    /**
     * Posts a body and reads ReportAitAllBean.
     */
    @POST("yunXinImApp/ATAllReport")
    fun reportAtAll(@Body body: RequestBody): Observable<BaseDataModel<ReportAitAllBean>>

    /**
     * The data comes back as a String.
     */
    @POST("suQiOnHook/codeFeedbackSuQi")
    fun codeFeedback(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * fetchMessageList and getMessageListV2 are identical declarations of message/listv2, both
     * read into MessageBean.
     */
    @GET("message/listv2")
    fun fetchMessageList(@QueryMap map: Map<String, Any?>): Observable<MessageBean>

    /**
     * Duplicate of fetchMessageList.
     */
    @GET("message/listv2")
    fun getMessageListV2(@QueryMap map: Map<String, Any?>): Observable<MessageBean>

    /**
     * A paged result in BasePageModel of PersonalCollectBean.
     */
    @GET("community/getUserBusinessCollectList")
    fun getUserBusinessCollectList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<PersonalCollectBean>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("investcard/investCardOrderStatus")
    fun investCardOrderStatus(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * See getCommunityConfigInfo, which reads the same path into CommunityTopConfigBean.
     */
    @GET("community/getconfiglist")
    fun getConfigList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommunityConfigListBean>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("investcard/exchangesignin")
    fun exchangeSignIn(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * A GET that changes state: the parameters ride on the query string, and FollowGameResult is
     * parsed directly.
     */
    @GET("game/follow")
    fun followGame(@QueryMap map: Map<String, Any?>): Observable<FollowGameResult>

    /**
     * The data comes back as a String.
     */
    @POST("community/moveCommunityModule")
    fun moveCommunityModule(@Body body: RequestBody): Observable<BaseDataModel<String>>

    @GET
    fun F3(@Url url: String): Observable<BaseDataModel<GiftCodeBean>>

    /**
     * Posts a body and parses GiftDetailBean directly.
     */
    @POST("gift/getgiftdetail")
    fun getGiftDetail(@Body body: RequestBody): Observable<GiftDetailBean>

    /**
     * The data comes back as a String.
     */
    @POST("appadvert/userSeeAdvert")
    fun userSeeAdvert(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * autoDownloadGameReserve and dealReserve are identical declarations of
     * autoDownloadGame/reserve.
     */
    @POST("autoDownloadGame/reserve")
    fun autoDownloadGameReserve(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Duplicate of autoDownloadGameReserve.
     */
    @POST("autoDownloadGame/reserve")
    fun dealReserve(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * List result as a BaseDataListModel of CloudGameResult.
     */
    @GET("suQiOnHook/getgamelist")
    fun getCloudOnHookGameList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<CloudGameResult>>

    /**
     * Four declarations post to user/getsdklogintoken and read TokenBean. Three of them
     * (getCloudGameToken, getGameToken and one getSdkLoginToken) take a prebuilt body; the other
     * getSdkLoginToken takes a map that the converter serializes.
     */
    @POST("user/getsdklogintoken")
    fun getCloudGameToken(@QueryMap map: Map<String, Any?>, @Body body: RequestBody): Observable<TokenBean>

    /**
     * Same query map, prebuilt body and TokenBean result as getCloudGameToken.
     */
    @POST("user/getsdklogintoken")
    fun getGameToken(@QueryMap map: Map<String, Any?>, @Body body: RequestBody): Observable<TokenBean>

    /**
     * Kotlin picks between this overload and the one below by the body parameter's type: a Map
     * goes through the converter, a RequestBody is sent as is.
     */
    @POST("user/getsdklogintoken")
    fun getSdkLoginToken(@QueryMap map: Map<String, Any?>, @Body body: Map<String, Any?>): Observable<TokenBean>

    /**
     * RequestBody overload of getSdkLoginToken.
     */
    @POST("user/getsdklogintoken")
    fun getSdkLoginToken(@QueryMap map: Map<String, Any?>, @Body body: RequestBody): Observable<TokenBean>

    /**
     * Query-only GET whose data is a Voucher.
     */
    @GET("voucher/getvoucherdetail")
    fun getVoucherDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Voucher>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("yunXinImApp/roomMessageCount")
    fun roomMessageCount(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * List result as a BaseDataListModel of GameWelfareCommunityBean.
     */
    @GET("game/gameDetail/getActivityList")
    fun getActivityList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GameWelfareCommunityBean>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("homeBannerRecommend/report")
    fun postParams(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Overloaded with the version below. Both send a query map; this one posts a prebuilt body,
     * the other a converter-serialized map.
     */
    @POST("sms/app/sendVoiceVerifyCode")
    fun sendVoiceVerifyCode(@QueryMap map: Map<String, Any?>, @Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Map-body overload of sendVoiceVerifyCode.
     */
    @POST("sms/app/sendVoiceVerifyCode")
    fun sendVoiceVerifyCode(@QueryMap map: Map<String, Any?>, @Body body: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * A POST whose response parses straight into RecommendListResult, the class getChosenCards
     * also reads.
     */
    @POST("home/gethomecardpage")
    fun getHomeCardPage(@Body body: RequestBody): Observable<RecommendListResult>

    /**
     * Same PageData<CategoryGameBean> shape as the other category gamepage calls.
     */
    @GET("category/kc/gamepage")
    fun getOpenServerGames(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PageData<CategoryGameBean>>>

    /**
     * The response parses straight into TopicCommentBean.
     */
    @GET("comment/getsubjectcomment")
    fun getSubjectComment(@QueryMap map: Map<String, Any?>): Observable<TopicCommentBean>

    /**
     * Query-only GET whose data is a SwapTid.
     */
    @GET("yunXinImApp/gameIdswapTid")
    fun getTidByGameId(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<SwapTid>>

    /**
     * A full rebate URL, so the base URL is replaced, not resolved against.
     */
    @POST("https://api.rebate.example/api/activity/changeActivityModelTitle")
    fun changeActivityModelTitle(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * The response parses straight into MessageReplayBean.
     */
    @GET("comment/getcommentdetail")
    fun getCommentDetail(@QueryMap map: Map<String, Any?>): Observable<MessageReplayBean>

    /**
     * An absolute /appapi/ path; the result is paged in BasePageModel.
     */
    @GET("/appapi/comment/getAppCommentQuickList")
    fun getAppCommentQuickList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<QuickCommentData>>

    /**
     * Another setting/getByCode declaration, reading a single HookTipBean.
     */
    @GET("setting/getByCode")
    fun getHookTip(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<HookTipBean>>

    /**
     * The response parses straight into GameCommentBean.
     */
    @GET("comment/getgamecomment")
    fun getGameComment(@QueryMap map: Map<String, Any?>): Observable<GameCommentBean>

    /**
     * A POST to a full rebate URL with only a query map, so the request body goes out empty.
     */
    @POST("https://api.rebate.example/api/activity/userApplyPage")
    fun userApplyPage(@QueryMap map: Map<String, Any?>): Observable<RebateListResult>

    /**
     * Query-only GET whose data is a PersonalFilesResult.
     */
    @GET("membersinfo/getmembersinforecordlist")
    fun getMembersInfoRecordList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PersonalFilesResult>>

    /**
     * Posts a prebuilt body and reads a list of Strings; uploadImages and uploadImage go to
     * upload/images instead.
     */
    @POST("upload/uploadImgForBusiness")
    fun uploadIMUrlList(@Body body: RequestBody): Observable<BaseDataListModel<String>>

    /**
     * Posts a body and reads VoteInfoBean, the class cancelVote and getVoteDetail also return.
     */
    @POST("vote/increaseUserVote")
    fun vote(@Body body: RequestBody): Observable<BaseDataModel<VoteInfoBean>>

    /**
     * List result as a BaseDataListModel of LockCommunityReasonBean.
     */
    @GET("community/getLockCommunityCommentReason")
    fun getLockCommunityCommentReason(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<LockCommunityReasonBean>>

    /**
     * List result as a BaseDataListModel of HotSearchBean.
     */
    @GET("community/gethotbotlist")
    fun getHotBotList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<HotSearchBean>>

    /**
     * Paged result in BasePageModel of TopicSearchBean.
     */
    @GET("community/searchCommunityComment")
    fun searchCommunityComment(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<TopicSearchBean>>

    /**
     * An absolute /appapi/ path; the data is untyped.
     */
    @GET("/appapi/downloadGameNotify/reportNotifyCache")
    fun reportNotifyCache(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Any?>>

    /**
     * The response parses straight into OpenServerBean.
     */
    @GET("gamedetail/getnewopenserverlist")
    fun getNewOpenServerList(@QueryMap map: Map<String, Any?>): Observable<OpenServerBean>

    /**
     * An absolute /appapi/ path; the result is a list of GameToolBoxData.
     */
    @GET("/appapi/game/getAppGameToolBox")
    fun getAppGameToolBox(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GameToolBoxData>>

    /**
     * setCommentOrObjCollect and userBusinessCollect are identical. The body map is serialized by
     * the Retrofit instance's converter, so how a null value is written depends on that converter.
     */
    @POST("community/userBusinessCollect")
    fun setCommentOrObjCollect(@Body body: Map<String, Any?>): Observable<BaseDataModel<GameCommentCollectBean>>

    /**
     * Duplicate of setCommentOrObjCollect.
     */
    @POST("community/userBusinessCollect")
    fun userBusinessCollect(@Body body: Map<String, Any?>): Observable<BaseDataModel<GameCommentCollectBean>>

    /**
     * Query-only GET whose data is a DownloadDefaultBean.
     */
    @GET("autoDownloadGame/getDownloadData")
    fun getDownloadDefault(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<DownloadDefaultBean>>

    /**
     * getMyVoucherDetailByGuId and getMyVoucherDetailById are identical declarations; which id the
     * server reads depends only on the keys the caller puts in the map.
     */
    @GET("voucher/getmyvoucherdetail")
    fun getMyVoucherDetailByGuId(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Voucher>>

    /**
     * Duplicate of getMyVoucherDetailByGuId.
     */
    @GET("voucher/getmyvoucherdetail")
    fun getMyVoucherDetailById(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Voucher>>

    /**
     * List result as a BaseDataListModel of CircleAdminBean.
     */
    @GET("community/circleadminrolelimitlist")
    fun getCircleAdminRoleLimit(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<CircleAdminBean>>

    /**
     * The data type is GameInfoResult's nested DataBean class, not GameInfoResult itself.
     */
    @GET("game/getGameReserve")
    fun getGameReserve(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<GameInfoResult.DataBean>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @GET("members/qyuserinfo2")
    fun getQyUserInfo(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Any?>>

    /**
     * Query-only GET whose data is a MoneyCardLimitActivitiesBean.
     */
    @GET("investCardLimit/getActivityDetail")
    fun getLimitActivityDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<MoneyCardLimitActivitiesBean>>

    /**
     * Same path as getUserVoucherList, which reads a List<VoucherBase> in BaseDataModel instead of
     * UserVoucherBean.
     */
    @GET("voucher/getmyvoucher")
    fun getMyVoucher(@QueryMap map: Map<String, Any?>): Observable<UserVoucherBean>

    /**
     * getMyInterestCircle and getRecTopIconList are identical declarations of
     * squareApp/myInterestCircle.
     */
    @GET("squareApp/myInterestCircle")
    fun getMyInterestCircle(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<CommunityCircleInfo>>

    /**
     * Duplicate of getMyInterestCircle under another name.
     */
    @GET("squareApp/myInterestCircle")
    fun getRecTopIconList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<CommunityCircleInfo>>

    /**
     * An absolute /appapi/ path; the data is a Get648ShowBean.
     */
    @GET("/appapi/activity/getGameDetailAuthActivityPopup")
    fun getGameDetailAuthActivityPopup(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Get648ShowBean>>

    /**
     * An absolute /appapi/ path; the result is a list of GameToolBoxPointListData.
     */
    @GET("/appapi/game/getAppGameToolBoxPointList")
    fun getAppGameToolBoxPointList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GameToolBoxPointListData>>

    /**
     * Six declarations post to user/memberInfo/new and read BaseDataModel<UserData>. getMemberInfo
     * and memberInfo each have a map and a RequestBody overload, and getUserInfo and infoAsync
     * take a RequestBody.
     */
    @POST("user/memberInfo/new")
    fun getMemberInfo(@Body body: Map<String, Any?>): Observable<BaseDataModel<UserData>>

    /**
     * RequestBody overload of getMemberInfo.
     */
    @POST("user/memberInfo/new")
    fun getMemberInfo(@Body body: RequestBody): Observable<BaseDataModel<UserData>>

    /**
     * Same request and result as getMemberInfo(RequestBody).
     */
    @POST("user/memberInfo/new")
    fun getUserInfo(@Body body: RequestBody): Observable<BaseDataModel<UserData>>

    /**
     * Despite the name, this returns a cold Observable like its twins, and nothing is sent until
     * it is subscribed.
     */
    @POST("user/memberInfo/new")
    fun infoAsync(@Body body: RequestBody): Observable<BaseDataModel<UserData>>

    /**
     * Map-body overload of memberInfo, serialized by the converter.
     */
    @POST("user/memberInfo/new")
    fun memberInfo(@Body body: Map<String, Any?>): Observable<BaseDataModel<UserData>>

    /**
     * RequestBody overload of memberInfo.
     */
    @POST("user/memberInfo/new")
    fun memberInfo(@Body body: RequestBody): Observable<BaseDataModel<UserData>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("gameWiki/clickPopUp")
    fun clickWikiPopUp(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("statistics/collectburiedpoint")
    fun collectBuriedPoint(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * The response parses into RecommendListResult, the same class getHomeCardPage reads.
     */
    @GET("chosenCard/getChosenCards")
    fun getChosenCards(@QueryMap map: Map<String, Any?>): Observable<RecommendListResult>

    /**
     * The data comes back as a String.
     */
    @POST("community/deleteAppCommunityComment")
    fun deleteAppCommunityComment(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * getAppSubjectRelById and getSubjectRelById are identical declarations read into
     * GameTopicBean.
     */
    @GET("subjectfront/newgetappsubjectrelbyid")
    fun getAppSubjectRelById(@QueryMap map: Map<String, Any?>): Observable<GameTopicBean>

    /**
     * Duplicate of getAppSubjectRelById.
     */
    @GET("subjectfront/newgetappsubjectrelbyid")
    fun getSubjectRelById(@QueryMap map: Map<String, Any?>): Observable<GameTopicBean>

    /**
     * praiseComment and setTopicLike are identical GETs on comment/praise. subjectfront/praise,
     * the subject equivalent, also reads TopicLikeBean.
     */
    @GET("comment/praise")
    fun praiseComment(@QueryMap map: Map<String, Any?>): Observable<TopicLikeBean>

    /**
     * Duplicate of praiseComment.
     */
    @GET("comment/praise")
    fun setTopicLike(@QueryMap map: Map<String, Any?>): Observable<TopicLikeBean>

    /**
     * List result as a BaseDataListModel of GameInfoTagBean.
     */
    @GET("game/getGameRankingTagList")
    fun getGameRankingTagList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GameInfoTagBean>>

    /**
     * The response parses straight into ArticlePageInfoBean.
     */
    @GET("community/getcommunity")
    fun getCommunityArticleList(@QueryMap map: Map<String, Any?>): Observable<ArticlePageInfoBean>

    /**
     * The response parses straight into GameInfoResult; getGameReserve reads its nested DataBean
     * instead.
     */
    @GET("game/getGameDetail")
    fun getGameDetail(@QueryMap map: Map<String, Any?>): Observable<GameInfoResult>

    /**
     * List result as a BaseDataListModel of GiftWelfareBean.
     */
    @GET("activity/getGameAuthActivityV2")
    fun getGameAuthActivityV2(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GiftWelfareBean>>

    /**
     * Sends both a query map and a prebuilt body in the same POST.
     */
    @POST("user/loginout")
    fun logout(@QueryMap map: Map<String, Any?>, @Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("gamedownload/savegamedownrecord")
    fun saveGameDownRecord(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("memberTitleLevel/addScore")
    fun postAddScore(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Query-only GET whose data is an AdvertListBean.
     */
    @GET("appadvert/getadvertlist")
    fun getAdvertList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<AdvertListBean>>

    /**
     * The same path as uploadImage below, but sent as one prebuilt body instead of multipart
     * parts, and read through an Observable.
     */
    @POST("upload/images")
    fun uploadImages(@Body body: RequestBody): Observable<BaseDataListModel<String>>

    /**
     * An absolute /appapi/ path; the response parses straight into UriIdentifyResult.
     */
    @POST("/appapi/gameWiki/identifyUrl")
    fun postIdentifyUrl(@Body body: RequestBody): Observable<UriIdentifyResult>

    /**
     * Query-only GET whose data is a FreeTimeBean.
     */
    @GET("suQiOnHook/suQiOnHookFreePop")
    fun getFreeTime(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<FreeTimeBean>>

    /**
     * Query-only GET whose data is a CommunityDetailReplyBean.
     */
    @GET("community/getCommentReplyNestItem")
    fun getCommentReplyNestItem(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommunityDetailReplyBean>>

    /**
     * A POST whose result is paged in BasePageModel, the same CommunityCircleInfo class the
     * interest-circle calls list.
     */
    @POST("squareApp/recommendCircle")
    fun getRecommendCircle(@Body body: RequestBody): Observable<BasePageModel<CommunityCircleInfo>>

    /**
     * Paged result in BasePageModel of PersonalPublishArticleResult.
     */
    @GET("membersinfo/getuserpublisharticlelist")
    fun getUserPublishArticleList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<PersonalPublishArticleResult>>

    /**
     * gameReserve, reserve and reserveGame are three identical GETs on game/reserve, all read into
     * ReserveRusult.
     */
    @GET("game/reserve")
    fun gameReserve(@QueryMap map: Map<String, Any?>): Observable<ReserveRusult>

    /**
     * Second game/reserve declaration.
     */
    @GET("game/reserve")
    fun reserve(@QueryMap map: Map<String, Any?>): Observable<ReserveRusult>

    /**
     * Third game/reserve declaration.
     */
    @GET("game/reserve")
    fun reserveGame(@QueryMap map: Map<String, Any?>): Observable<ReserveRusult>

    /**
     * An absolute /appapi/ path; the data is a DownloadNotifyData.
     */
    @GET("/appapi/downloadGameNotify/getNotifyInfo")
    fun getDownloadNotifyInfo(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<DownloadNotifyData>>

    /**
     * The data comes back as a String.
     */
    @POST("user/accidgetuserid")
    fun accidGetUserId(@Body body: RequestBody): Observable<BaseDataModel<String>>

    /**
     * Query-only GET whose data is a SwapCommentBean.
     */
    @GET("yunXinImApp/swapCommentId")
    fun swapCommentId(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<SwapCommentBean>>

    /**
     * Paged result in BasePageModel of GroupGameBean.
     */
    @GET("game/getGroupGames")
    fun getGroupGames(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<GroupGameBean>>

    /**
     * Reads voucher/getmyvoucher as a List<VoucherBase>; getMyVoucher reads the same path as
     * UserVoucherBean.
     */
    @GET("voucher/getmyvoucher")
    fun getUserVoucherList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<VoucherBase>>>

    /**
     * Same List<VoucherBase> shape as getUserVoucherList, on voucher/qvoucherlist.
     */
    @GET("voucher/qvoucherlist")
    fun getVoucherList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<VoucherBase>>>

    /**
     * The name and the path differ: posts to yunXinImApp/joinBarActivity.
     */
    @POST("yunXinImApp/joinBarActivity")
    fun activitySignUp(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Reads CheckBean, the class verifyPasswordUpdate also returns.
     */
    @POST("user/sms/check")
    fun checkSms(@Body body: RequestBody): Observable<CheckBean>

    /**
     * Query-only GET whose data is a CloudPerPlayBean.
     */
    @GET("suQiOnHook/personalShow")
    fun isUseHookSuccess(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CloudPerPlayBean>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("community/stat/batchExposure")
    fun exposureCommunity(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("user/updateappuser")
    fun updateAppUser(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * The reverse of vote; it reads the same VoteInfoBean.
     */
    @POST("vote/cancelUserVote")
    fun cancelVote(@Body body: RequestBody): Observable<BaseDataModel<VoteInfoBean>>

    /**
     * Query-only GET whose data is an OpenIdBean.
     */
    @GET("membersinfo/getuserresume")
    fun getUserResume(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<OpenIdBean>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("growingio/collectdata/nologin")
    fun uploadGioEvent(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Paged result in BasePageModel of ArticleInfoBean.
     */
    @GET("community/getBrowseRecommendCommunityCommentList")
    fun getBrowseRecommendCommunityCommentList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<ArticleInfoBean>>

    /**
     * Query-only GET whose data is a GuideGameBean.
     */
    @GET("exchangegame/getExchangeGameGuide")
    fun getExchangeGameGuide(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<GuideGameBean>>

    /**
     * Query-only GET whose data is a CommunityStatusBean.
     */
    @GET("yunXinImApp/communityCheckUserMute")
    fun communityCheckUserMute(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommunityStatusBean>>

    /**
     * BasePageDataListModel takes two type arguments here, SearchBean and NewSearchBean.
     */
    @GET("search/searchgamenew")
    fun searchGameNew(@QueryMap map: Map<String, Any?>): Observable<BasePageDataListModel<SearchBean, NewSearchBean>>

    /**
     * Query-only GET whose data is a ForumCommunityBean.
     */
    @GET("community/forumPage/getCommunityList")
    fun getForumCommunityList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ForumCommunityBean>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("yunXinImApp/readCommunityRed")
    fun readCommunityRed(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Paged result in BasePageModel of PersonalReplayBean.
     */
    @GET("membersinfo/getUserReplyCommentList")
    fun getUserReplyCommentList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<PersonalReplayBean>>

    /**
     * The response parses straight into RechargeData, shared with rechargeTtb and receiveAward.
     */
    @POST("investcard/investCardBuy")
    fun investCardBuy(@Body body: RequestBody): Observable<RechargeData>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("gift/putrecycle")
    fun postRecycleGift(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * Posts a body and reads MoneyCardLuckyDrawBean.
     */
    @POST("investCardLimit/drawLottery")
    fun drawLottery(@Body body: RequestBody): Observable<BaseDataModel<MoneyCardLuckyDrawBean>>

    /**
     * List result as a BaseDataListModel of PopReserveBean.
     */
    @GET("game/userreservepopup/get")
    fun getUserReservePop(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<PopReserveBean>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("tikTokBinding/tikTokUserBinding")
    fun postDouYinAuth(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * The data is a PageData page of NimNoticeBean.
     */
    @GET("yunXinImApp/getRoomNoticeList")
    fun getRoomNoticeList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PageData<NimNoticeBean>>>

    /**
     * Query-only GET whose data is a GameInfoDownTipsBean.
     */
    @GET("game/getGameDownloadTips")
    fun getGameDownloadTips(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<GameInfoDownTipsBean>>

    /**
     * A GET that deletes: the parameters ride on the query string.
     */
    @GET("comment/deletecomment")
    fun deleteComment(@QueryMap map: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * List result as a BaseDataListModel of UserBubbleBean; setUserBubbleFrame writes the choice
     * back.
     */
    @GET("user/getUserBubbleFrame")
    fun getUserBubbleFrame(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<UserBubbleBean>>

    /**
     * List result as a BaseDataListModel of SearchHotGameBean.
     */
    @GET("search/searchHotGame")
    fun searchHotList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<SearchHotGameBean>>

    /**
     * Query-only GET whose data is a MoneyCardMemberInfoBean.
     */
    @GET("investcard/getmemberinfonew")
    fun getMemberInfoNew(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<MoneyCardMemberInfoBean>>

    /**
     * The data is a mutable ArrayList of NewGameTopicBean.
     */
    @GET("home/getNewGameCard")
    fun getNewGameCard(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<ArrayList<NewGameTopicBean>>>

    /**
     * The response parses straight into InterceptModel.
     */
    @GET("gameWiki/getProtocol")
    fun getInterceptProtocol(@QueryMap map: Map<String, Any?>): Observable<InterceptModel>

    /**
     * The response parses straight into TypeMedalListBean.
     */
    @GET("medal/getUserMedalMain")
    fun getUserMedalMain(@QueryMap map: Map<String, Any?>): Observable<TypeMedalListBean>

    /**
     * Reads TopIconBean like getTopIconList, but on community/square/getIconList.
     */
    @GET("community/square/getIconList")
    fun getSquareIconList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<TopIconBean>>

    /**
     * Posts a body and parses GetGiftBean directly.
     */
    @POST("gift/getGift/new")
    fun getGift(@Body body: RequestBody): Observable<GetGiftBean>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("gameWiki/wikiUserCollect")
    fun postWikiUserCollect(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * List result as a BaseDataListModel of BannerInfoBean.
     */
    @GET("communityBanner/getList")
    fun getCommunityBannerList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<BannerInfoBean>>

    /**
     * The response parses straight into PlayGameRechargeBean.
     */
    @GET("gamesort/getConsumeGamesOfMyPlayingGame")
    fun getRechargeGameList(@QueryMap map: Map<String, Any?>): Observable<PlayGameRechargeBean>

    /**
     * Overloaded with the POST below. Kotlin selects this GET when given a map and the POST when
     * given a RequestBody, and the two go to different paths.
     */
    @GET("gift/getgiftlist")
    fun getGiftList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<MyGiftBean>>

    /**
     * RequestBody overload of getGiftList: a POST to gift/list read into GiftBean.
     */
    @POST("gift/list")
    fun getGiftList(@Body body: RequestBody): Observable<GiftBean>

    /**
     * A GET on a full rebate URL; the response parses straight into GameWelfareResult.
     */
    @GET("https://api.rebate.example/api/activity/activityWelfareYiYuanList")
    fun activityWelfareYiYuanList(@QueryMap map: Map<String, Any?>): Observable<GameWelfareResult>

    /**
     * Query-only GET whose data is a VoteInfoBean.
     */
    @GET("vote/getVoteDetail")
    fun getVoteDetail(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<VoteInfoBean>>

    /**
     * Posts a body and reads AppDeviceInitBean.
     */
    @POST("appdevice/init")
    fun appDeviceInit(@Body body: RequestBody): Observable<BaseDataModel<AppDeviceInitBean>>

    /**
     * The data is a List of NimQuickBean.
     */
    @GET("yunXinImApp/getShortcutBarList")
    fun fetchShortcutBarList(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<NimQuickBean>>>

    /**
     * Reads GameTopicBean, the same class as the subjectfront relbyid calls.
     */
    @GET("subjectfront/getSubjectLabelList")
    fun getSubjectLabelList(@QueryMap map: Map<String, Any?>): Observable<GameTopicBean>

    /**
     * A GET that removes a message and reads MessageBean back.
     */
    @GET("message/remove")
    fun removeMessage(@QueryMap map: Map<String, Any?>): Observable<MessageBean>

    /**
     * Posts a body and reads OnLineEmojiBean.
     */
    @POST("yunXinImApp/emojiCommonPackDownload")
    fun emojiCommonPackDownload(@Body body: RequestBody): Observable<BaseDataModel<OnLineEmojiBean>>

    /**
     * reportCommunityStatTime and reportStatTime are identical GETs on community/appstat/time.
     */
    @GET("community/appstat/time")
    fun reportCommunityStatTime(@QueryMap map: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * Duplicate of reportCommunityStatTime.
     */
    @GET("community/appstat/time")
    fun reportStatTime(@QueryMap map: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * The Observable emits the raw Response for any status, non-2xx included, and the body is not
     * parsed. The caller must check the status and read and close the ResponseBody.
     */
    @GET("subjectfront/getSubjectLabelContentList")
    fun getSubjectLabelContentList(@QueryMap map: Map<String, Any?>): Observable<Response<ResponseBody>>

    /**
     * Query-only GET whose data is a DiscountGameConfig.
     */
    @GET("appdevice/getUserDiscountGameShow")
    fun getDiscountGameConfig(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<DiscountGameConfig>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("messageType/readAllMessages")
    fun readAllMessages(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * A GET on a full rebate URL; the result is ApiResponse2.
     */
    @GET("https://api.rebate.example/api/activity/applyAgain")
    fun applyAgain(@QueryMap map: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * Query-only GET whose data is a GameDrainageBean.
     */
    @GET("gameqywechat/h5popup/getQyH5PopupInfo")
    fun getQyH5PopupInfo(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<GameDrainageBean>>

    /**
     * Query-only GET whose data is a WikiData.
     */
    @GET("gameWiki/getGameWikiPopUp")
    fun getWikiPopup(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<WikiData>>

    /**
     * Same PageData<CategoryGameBean> shape as the other category gamepage calls.
     */
    @GET("category/starttest/gamepage")
    fun fetchCategoryOpenTestGame(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<PageData<CategoryGameBean>>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("yunXinImApp/messageRecall")
    fun messageRecall(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * The response parses straight into ProtocolBean.
     */
    @POST("version/ysversion")
    fun getProtocolVersion(@Body body: RequestBody): Observable<ProtocolBean>

    /**
     * addOrUpdateComment, sendComment and the suspend saveComment all post to
     * comment/addorupdatecomment and read BaseDataModel<CommentIdBean>.
     */
    @POST("comment/addorupdatecomment")
    fun addOrUpdateComment(@Body body: RequestBody): Observable<BaseDataModel<CommentIdBean>>

    /**
     * Observable twin of addOrUpdateComment.
     */
    @POST("comment/addorupdatecomment")
    fun sendComment(@Body body: RequestBody): Observable<BaseDataModel<CommentIdBean>>

    /**
     * List result as a BaseDataListModel of GamePackageName.
     */
    @GET("game/getGameUserAllPackageName")
    fun getGameUserAllPackageName(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<GamePackageName>>

    /**
     * Paged result in BasePageModel of MyGameResult.
     */
    @GET("gamesort/mygamelist")
    fun getGames(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<MyGameResult>>

    /**
     * Reads TopicLikeBean, the class the comment/praise calls also return.
     */
    @GET("subjectfront/praise")
    fun praiseSubject(@QueryMap map: Map<String, Any?>): Observable<TopicLikeBean>

    /**
     * Query-only GET whose data is a SingleSpreadGameBean.
     */
    @GET("game/getSingleSpreadGame")
    fun getSingleSpreadGame(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<SingleSpreadGameBean>>

    /**
     * The name and the path differ: a GET on user/getGameUsers/default returning a list of
     * SmallAccountBean.
     */
    @GET("user/getGameUsers/default")
    fun getSmallAccountList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<SmallAccountBean>>

    /**
     * A POST read into RecomTopResult, the class getTemplates also returns.
     */
    @POST("home/gethomepagedata")
    fun getHomePageData(@Body body: RequestBody): Observable<RecomTopResult>

    /**
     * List result as a BaseDataListModel of FindGameTagBean.
     */
    @GET("discover/getTemplateList")
    fun getTemplateList(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<FindGameTagBean>>

    /**
     * Query-only GET whose data is a CommunityManagerBean.
     */
    @GET("yunXinImApp/communityCheckUserManager")
    fun communityCheckUserManager(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<CommunityManagerBean>>

    /**
     * Posts a body and reads UserRegcheckBean.
     */
    @POST("user/regCheck")
    fun regCheck(@Body body: RequestBody): Observable<BaseDataModel<UserRegcheckBean>>

    /**
     * The response parses straight into RechargeData.
     */
    @POST("investcard/receiveaward")
    fun receiveAward(@Body body: RequestBody): Observable<RechargeData>

    /**
     * A POST with only a query map, so Retrofit sends an empty body.
     */
    @POST("exchangegame/exchangescore")
    fun exchangeScore(@QueryMap map: Map<String, Any?>): Observable<ApiResponse2>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("investcard/supplementsignin")
    fun supplementSignIn(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * A GET on a full rebate URL; the response parses straight into RebateInfoResult.
     */
    @GET("https://api.rebate.example/api/activity/checkWelfareMsg")
    fun checkWelfareMsg(@QueryMap map: Map<String, Any?>): Observable<RebateInfoResult>

    /**
     * Paged result in BasePageModel of PersonalPublishCommentResult.
     */
    @GET("membersinfo/getuserpublishcommentlist")
    fun getUserPublishCommentList(@QueryMap map: Map<String, Any?>): Observable<BasePageModel<PersonalPublishCommentResult>>

    /**
     * The data is typed Unit, so no payload is read out of the envelope.
     */
    @POST("community/forumPage/editTopCommunity")
    fun editTopCommunity(@Body body: RequestBody): Observable<BaseDataModel<Unit>>

    /**
     * Untyped data in BaseDataModel<Any?>.
     */
    @POST("community/operateManageCommunityComment")
    fun operateManageCommunityComment(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    /**
     * List result as a BaseDataListModel of HotKeyBean.
     */
    @GET("search/getSearchHotKey")
    fun getHotKey(@QueryMap map: Map<String, Any?>): Observable<BaseDataListModel<HotKeyBean>>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("spread/reportsdkevent")
    fun reportSdkEvent(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * Writes back a bubble frame chosen from getUserBubbleFrame's list.
     */
    @POST("user/setUserBubbleFrame")
    fun setUserBubbleFrame(@Body body: RequestBody): Observable<BaseDataModel<Any?>>

    // Endpoints the callers use that had no declaration under their name.

    @POST("yunXinImApp/exitRoomNewMsg")
    fun Y2(@Body body: RequestBody): Observable<BaseDataModel<List<String>>>

    /**
     * 圈子修改 new
     */
    @POST("community/addorupdatecommunity")
    fun addOrUpdateCommunity(@Body body: RequestBody): Observable<BaseDataModel<CommentIdBean>>

    /**
     * A GET whose data is untyped.
     */
    @GET("yunXinImApp/checkMessageValidity")
    fun checkMessageValidity(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<Any?>>

    /**
     * Same path and body as joinGetgiftList, with the data typed Any instead of Any?.
     */
    @POST("activity/drawnewpersongift")
    fun drawGift(@Body body: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * 关注用户 appapi
     */
    @POST("membersinfo/focusmembers")
    fun focusMembers(@Body body: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * As a suspend method, Retrofit runs the call when the coroutine invokes it and returns the
     * parsed list. A non-2xx status throws HttpException from the call instead of reaching an
     * onError.
     */
    @GET("comment/getAppCommentGuideList")
    suspend fun getCommentGuide(@QueryMap map: Map<String, Any?>): BaseDataListModel<AppCommentGuideBean>

    /**
     * 获取圈子聊天室信息
     */
    @POST("yunXinImApp/getCommunityRoomInfo")
    fun getCommunityRoomInfo(@Body body: RequestBody): Observable<BaseDataModel<CommunitySyncConfig>>

    /**
     * A fourth name for the setting/getByCode request that getChoiceConfig makes, with the same
     * List<ChoiceConfigBean> result.
     */
    @GET("setting/getByCode")
    fun getSettingByCode(@QueryMap map: Map<String, Any?>): Observable<BaseDataModel<List<ChoiceConfigBean>>>

    /**
     * Same path as updateAppRedPoint, but read into RedPointBean.
     */
    @POST("redPoint/updateAppRedPoint")
    fun updateAppRedPointList(@Body body: RequestBody): Observable<RedPointBean>

    /**
     * Suspend twin of addOrUpdateComment: it returns the envelope directly and throws on failure.
     */
    @POST("comment/addorupdatecomment")
    suspend fun saveComment(@Body body: RequestBody): BaseDataModel<CommentIdBean>

    /**
     * Caller-built body; the result is ApiResponse2.
     */
    @POST("appShare/sendTid")
    fun sendTid(@Body body: RequestBody): Observable<ApiResponse2>

    /**
     * The data is typed as non-null Any.
     */
    @POST("community/updateArticleStatus")
    fun updateArticleStatus(@Body body: RequestBody): Observable<BaseDataModel<Any>>

    /**
     * Same path and body as downgameevent, with the data typed Any instead of Any?.
     */
    @POST("activity/downgameevent")
    fun uploadDownGame(@Body body: RequestBody): Observable<BaseDataModel<Any>>

    @POST("upload/images")
    @Multipart
    suspend fun uploadImage(@Part parts: List<MultipartBody.Part>): BaseDataListModel<String>
}
