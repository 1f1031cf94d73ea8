/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit turns each suspend method
 * into a request built from its annotations: a query map becomes URL parameters, a RequestBody is
 * sent as the raw body, a MultipartBody.Part becomes a multipart part, and the JSON reply is read
 * into the declared wrapper type. Relative paths resolve under the base URL, paths starting with a
 * slash resolve from the host root, and absolute URLs ignore the base URL. Several methods share
 * one path and differ only in the type the reply is read into, so a caller must pick the method
 * whose type matches the reply it asks for. @JvmSuppressWildcards keeps wildcards out of the
 * generic signatures that Retrofit reads by reflection.
 */
package app.api

import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.FocusCommunityBean
import com.dalsalor.yiyuan.bean.FocusUsersBean
import com.dalsalor.yiyuan.bean.GuessYouLikeFeedbackBean
import com.dalsalor.yiyuan.bean.MembersFansBean
import com.dalsalor.yiyuan.bean.ModuleBean
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.RecommendListBean
import com.dalsalor.yiyuan.bean.RewardRandingBean
import com.dalsalor.yiyuan.bean.RewardRankingSimpleInfoBean
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.UserCenterGameBean
import com.dalsalor.yiyuan.bean.UserCenterRedPointBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.channel.ChannelConfig
import com.dalsalor.yiyuan.bean.chart.HotCommentBean
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.bean.community.CommunitySyncConfig
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.bean.init.FunctionSwitchBean
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.bean.init.RecordInfoData
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.main.JumpFlagBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.main.NewGameListTagBean
import com.dalsalor.yiyuan.bean.main.RedPointBean
import com.dalsalor.yiyuan.bean.other.ClipboardBean
import com.dalsalor.yiyuan.bean.upload.ApkUploadBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareRechargeValidateBean
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleReadType

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.*
import java.util.ArrayList

/**
 * The app API as suspend functions, created by ApiServiceFactory.createHttpServiceKt() and
 * createHttpServiceWithTimeout().
 */
@JvmSuppressWildcards
interface HttpServerKt {

    /**
     * 获取跳转标识的列表
     */
    @GET("/appapi/setting/getByCode")
    suspend fun getJumpFlagList(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<JumpFlagBean>>

    /**
     * 获取剪贴板窗口内容
     */
    @GET("/appapi/clipboardApp/getPopUpWindows")
    suspend fun getClipboardPopUpWindows(@QueryMap map: Map<String, Any>): BaseDataModel<ClipboardBean?>

    /**
     * 获取RecordInfo配置
     */
    @GET("setting/getByCode")
    suspend fun getRecordInfo(@QueryMap map: Map<String, Any>?): BaseDataModel<RecordInfoData?>

    /**
     * 上传图片
     */
    @POST("upload/images")
    suspend fun uploadImages(@Body body: RequestBody): BaseDataModel<MutableList<String>>

    /**
     * 上传圈子图片
     */
    @POST("upload/communityUploadImg")
    suspend fun uploadCommunityImages(@Body body: RequestBody): BaseDataListModel<String>

    /**
     * 检查是否需要上传apk
     */
    @GET("upload/checkUploadApk")
    suspend fun checkUploadApk(@QueryMap map: Map<String, Any>?): BaseDataModel<Any?>

    /**
     * 预约游戏
     */
    @GET("game/reserve")
    suspend fun reserveGame(@QueryMap map: Map<String, Any>?): ReserveRusult

    /**
     * 获取合作渠道信息
     */
    @GET("spread/getSpreadChannelInfo")
    suspend fun getSpreadChannelInfo(@QueryMap map: Map<String, Any>): BaseDataModel<String?>

    /**
     * 获取包证书
     */
    @POST("https://open.platform.example/packageCertificate/getCertificate")
    suspend fun getPackageCertificate(@Body body: RequestBody?): BaseDataModel<String?>

    /**
     * 初始化
     */
    @POST("user/init")
    suspend fun initUser(@Body body: RequestBody?): InitModel?

    /**
     * 通过st获取用户信息
     */
    @POST("user/getuserinfobyst")
    suspend fun getUserInfoBySt(@Body body: RequestBody): BaseDataModel<UserData>

    /**
     * 通过st获取app token
     */
    @POST("user/getapptokenbyst")
    suspend fun getAppTokenBySt(@Body body: RequestBody): BaseDataModel<LoginData?>

    /**
     * 获取福利账号角色信息
     */
    @GET("https://welfare.partner.example/api/activity/getRoleInfo")
    suspend fun getWelfareRoleInfo(
        @QueryMap map: MutableMap<String, Any>
    ): BaseDataModel<MutableList<WelfareAccountRoleBean>>

    /**
     * 获取游戏福利
     */
    @GET("activity/getGameAuthActivityV2")
    suspend fun getGameAuthActivities(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<GiftWelfareBean?>>

    /**
     * 福利领取
     */
    @POST("https://welfare.partner.example/api/activity/applyWelfare")
    suspend fun applyWelfare(@Body body: RequestBody): BaseDataModel<Int?>

    /**
     * 获取福利详情
     */
    @GET("https://welfare.partner.example/api/activity/checkWelfareMsg")
    suspend fun checkWelfareMsg(@QueryMap map: Map<String, Any>): BaseDataModel<WelfareDetailBean?>

    /**
     * 获取充值校验返回
     */
    @GET("https://welfare.partner.example/api/activity/validateAmount")
    suspend fun validateRechargeAmount(@QueryMap map: Map<String, Any>): BaseDataModel<WelfareRechargeValidateBean?>

    /**
     * 福利申请
     */
    @POST("gameWelfareApply/welfareApply")
    suspend fun applyGameWelfare(@Body body: RequestBody): BaseDataModel<WelfareApplyBean?>

    /**
     * 校验福利申请
     */
    @GET("https://welfare.partner.example/api/activity/judge")
    suspend fun judgeWelfareApply(
        @QueryMap map: Map<String, Any>
    ): BaseDataModel<WelfareApplyValidateBean?>

    /**
     * 获取申请账号信息
     */
    @GET("user/getGameUsers")
    suspend fun getGameUsers(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<WelfareSubAccountBean>>

    /**
     * 获取功能开关
     */
    @GET("setting/getByCode")
    suspend fun getFunctionSwitch(@QueryMap map: Map<String, Any>?): BaseDataModel<FunctionSwitchBean?>

    /**
     * 发现-游戏列表
     */
    @GET("discover/gameList")
    suspend fun getDiscoverGames(@QueryMap map: Map<String, Any>?): BasePageModel<DiscoverGameBean?>

    /**
     * 发现-游戏列表分类分组
     */
    @GET("discover/cartList")
    suspend fun getDiscoverTypes(@QueryMap map: Map<String, Any>?): BaseDataModel<PageData<DiscoverTypeBean?>>

    /**
     * 猜你喜欢的游戏列表
     */
    @GET("userLikeTag/getAppUserLikeGameList")
    suspend fun getAppUserLikeGames(@QueryMap map: Map<String, Any>?): BaseDataModel<ArrayList<DiscoverGameBean?>>

    /**
     * 猜你喜欢标签反馈
     */
    @POST("userLikeTag/userLikeTagSuggest")
    suspend fun suggestUserLikeTag(@Body body: RequestBody): BaseDataModel<GuessYouLikeFeedbackBean?>

    /**
     * 游戏福利说明
     */
    @GET("setting/getByCode")
    suspend fun getGameWelfareDescs(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<GameWelfareDescBean>>

    /**
     * 648代金券列表
     */
    @GET("648Voucher/getPage")
    suspend fun get648VoucherPage(@QueryMap map: Map<String, Any>?): BaseDataModel<Voucher648GameBean?>

    /**
     * 满648兑换券  对应新列表
     */
    @GET("activity/getauthactivityv3")
    suspend fun getAuthActivityV3(@QueryMap map: Map<String, Any>?): BaseDataModel<Gift648GameBean?>

    /**
     * 新游卡片列表
     */
    @GET("home/getNewGameCard")
    suspend fun getNewGameCards(@QueryMap map: Map<String, Any>?): BaseDataModel<ArrayList<NewGameTopicBean?>>

    /**
     * 个人中心模块
     */
    @GET("userCenter/getModule")
    suspend fun getUserCenterModules(@QueryMap map: Map<String, Any>?): BaseDataModel<MutableList<ModuleBean?>>

    /**
     * 用户信息
     */
    @POST("user/memberInfo/new")
    suspend fun getMemberInfo(@Body body: RequestBody): BaseDataModel<UserData>

    /**
     * 个人中心游戏管理获取数据
     */
    @GET("gamesort/getUserCenterGameList")
    suspend fun getUserCenterGames(@QueryMap map: Map<String, Any>?): BaseDataModel<UserCenterGameBean>

    /**
     * 获取游戏列表的tag
     */
    @GET("category/kf/getKfGameTag")
    suspend fun getKfGameTags(@QueryMap map: Map<String, Any>?): BaseDataModel<MutableList<NewGameListTagBean?>>

    /**
     * 获取游戏列表的tag
     */
    @GET("category/tag/list")
    suspend fun getCategoryTags(@QueryMap map: Map<String, Any>?): BaseDataListModel<GameTagBean>

    /**
     * 个人中心红点已读
     */
    @POST("userCenterRedPoint/read")
    suspend fun readUserCenterRedPoint(@Body body: RequestBody?): BaseDataModel<Any?>

    /**
     * 个人中心红点
     */
    @POST("userCenterRedPoint/getPoint")
    suspend fun getUserCenterRedPoints(@Body body: RequestBody?): BaseDataListModel<UserCenterRedPointBean?>

    /**
     * 推荐圈子列表
     */
    @POST("squareApp/recommendCircle")
    suspend fun recommendCircles(@Body body: RequestBody): BasePageModel<MyInterestCircleBean?>

    /**
     * 下载文件
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * 分享链接圈子统计接口
     */
    @GET("community/stat/share")
    suspend fun shareCommunityStat(@QueryMap map: Map<String, Any>?): BaseDataModel<Any?>

    /**
     * 圈子阅读统计
     */
    @GET("community/stat/read")
    suspend fun readCommunityStat(@QueryMap map: Map<String, Any>?): BaseDataModel<Any?>

    /**
     * 增加浏览数
     */
    @POST("community/increaseViewNum")
    suspend fun increaseViewNum(@Body body: RequestBody?): BaseDataModel<Any?>

    /**
     * 评论打赏排行榜
     */
    @GET("community/commentRewardRanking/getlist")
    suspend fun getRewardRankingList(@QueryMap map: Map<String, Any>?): BasePageModel<RewardRandingBean?>

    /**
     * 圈子修改 new
     */
    @POST("community/addorupdatecommunity")
    suspend fun addOrUpdateCommunity(@Body body: RequestBody?): BaseDataModel<CommentIdBean?>

    /**
     * 我感兴趣的圈子
     */
    @GET("squareApp/myInterestCircle")
    suspend fun getMyInterestCircles(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<MyInterestCircleBean>>

    /**
     * bbs消息中心红点接口 appapi
     */
    @GET("messageType/getRedPoint")
    suspend fun getMessageRedPoint(@QueryMap map: Map<String, Any>?): BaseDataModel<MessageRedPointBean?>

    /**
     * 开服游戏分页列表
     */
    @GET("category/startservice/gamepage")
    suspend fun getStartServiceGames(@QueryMap map: Map<String, Any>?): BaseDataModel<PageData<CategoryGameBean?>?>

    /**
     * 评论奖励排行榜简单信息
     */
    @GET("community/commentRewardRanking/getSimpleInfo")
    suspend fun getRewardRankingSimpleInfo(@QueryMap map: Map<String, Any>?): BaseDataModel<RewardRankingSimpleInfoBean?>

    /**
     * 圈子顶部配置
     */
    @GET("community/getconfiglist")
    suspend fun getCommunityConfigs(@QueryMap map: Map<String, Any>?): BaseDataModel<CommunityTopConfigBean?>

    /**
     * 热门评论
     */
    @GET("yunXinImApp/getHotComment")
    suspend fun getHotComments(@QueryMap map: Map<String, Any>): BaseDataModel<HotCommentBean?>

    /**
     * 群聊底部导航栏
     */
    @GET("yunXinImApp/imGroupBottomBar")
    suspend fun getImGroupBottomBar(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<ImGroupBottomNavigatorBean?>>

    /**
     * 专题往期回顾分页
     */
    @GET("subjectfront/subjectReviewPage")
    suspend fun getSubjectReviewPage(@QueryMap map: Map<String, Any>): BaseDataModel<PageData<TopicHistoryBean>>

    /**
     * 关注圈子
     */
    @POST("community/focuscommunity")
    suspend fun focusCommunity(@Body body: RequestBody?): BaseDataModel<Any?>

    /**
     * 添加会员积分 appapi
     */
    @POST("memberTitleLevel/addScore")
    suspend fun addMemberScore(@Body body: RequestBody): BaseDataModel<Any?>

    /**
     * 全部圈子分页列表
     */
    @GET("community/postComment/getAllCommunityPage")
    suspend fun getAllCommunityPage(@QueryMap map: Map<String, Any>?): BasePageModel<SearchCommunityBean?>

    /**
     * 获取圈子聊天室信息
     */
    @POST("yunXinImApp/getCommunityRoomInfo")
    suspend fun getCommunityRoomInfo(@Body body: RequestBody?): BaseDataModel<CommunitySyncConfig?>

    /**
     * 获取用户粉丝列表
     */
    @GET("membersinfo/getmembersfanslist")
    suspend fun getMembersFans(@QueryMap map: Map<String, Any>?): BasePageModel<MembersFansBean?>

    /**
     * 专题标签内容列表
     */
    @GET("subjectfront/getSubjectLabelContentList")
    suspend fun getSubjectHotLabelContentList(@QueryMap map: Map<String, Any>?): BaseDataModel<MutableList<GameTopicBean.DataBeanX.ContentListBean?>>

    /**
     * 关注用户 appapi
     */
    @POST("membersinfo/focusmembers")
    suspend fun focusMembers(@Body body: RequestBody?): BaseDataModel<Any?>

    /**
     * 关注用户列表
     */
    @GET("community/focusPage/getFocusUsers")
    suspend fun getFocusUsers(@QueryMap map: Map<String, Any>?): BasePageModel<FocusUsersBean?>

    /**
     * 用户关注的圈子
     */
    @GET("community/focusPage/getFocusCommunities")
    suspend fun getFocusCommunities(@QueryMap map: Map<String, Any>?): BasePageModel<FocusCommunityBean?>

    /**
     * 关注页推荐列表
     */
    @GET("community/focusPage/getRecommendList")
    suspend fun getRecommendCommunities(@QueryMap map: Map<String, Any>?): BaseDataModel<RecommendListBean?>

    /**
     * 获取线上评论弹框文案
     */
    @GET("comment/getAppCommentGuideList")
    suspend fun getAppCommentGuides(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<AppCommentGuideBean?>>

    /**
     * new 点赞
     */
    @POST("community/praise")
    suspend fun praiseCommunity(@Body body: RequestBody?): BaseDataModel<LinkBeanInfo?>

    /**
     * 评论嵌套回复列表
     */
    @GET("community/getcommentreplynestlist")
    suspend fun getCommentReplyNestList(@QueryMap map: Map<String, Any>): BaseDataModel<PageData<CommunityDetailReplyBean>>

    /**
     * 评论嵌套回复详情
     */
    @GET("community/getcommentreplynestdetail")
    suspend fun getCommentReplyNestDetail(@QueryMap map: Map<String, Any>): BaseDataModel<PageData<CommunityDetailReplyBean>>

    /**
     * 圈子新详情
     */
    @GET("community/getcommunitydetail")
    suspend fun getCommunityDetail(@QueryMap map: Map<String, Any>?): BaseDataModel<CommunityDetailBean>

    /**
     * 用户关注的用户的评论列表
     */
    @GET("community/getMyFocusCommentList")
    suspend fun getMyFocusComments(@QueryMap map: Map<String, Any>?): BasePageModel<ArticleInfoBean?>

    /**
     * 游戏or圈子详情红点
     */
    @POST("redPoint/updateAppRedPoint")
    suspend fun updateAppRedPoint(@Body body: RequestBody?): BaseDataModel<Any?>

    /**
     * desc   : 新签到签到接口
     */
    @POST("communitySign/sign")
    suspend fun signCommunity(@Body body: RequestBody): BaseDataModel<MutableList<CommunitySignAwardBean?>>

    /**
     * desc   : 新签到签到主信息接口
     */
    @GET("communitySign/signMainSimplify")
    suspend fun getCommunitySignInfo(@QueryMap map: Map<String, Any>): BaseDataModel<CommunitySignInfoBean?>

    /**
     * 上传apk文件
     */
    @Multipart
    @POST("upload/uploadApk")
    suspend fun uploadApk(@Part file: MultipartBody.Part?): BaseDataModel<ApkUploadBean?>

    /**
     * 发送新消息
     */
    @POST("/appapi/yunXinImApp/dataCenter/messageSend")
    suspend fun sendYunXinMessage(@Body body: RequestBody): BaseDataModel<Any?>

    /**
     * 代金券使用详情
     */
    @GET("voucher/getfacevoucherusedetail")
    suspend fun getFaceVoucherUseDetails(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<FaceVoucherUseDetailBean?>?>

    /**
     * 代金券预告列表
     */
    @GET("/appapi/voucher/foreshowlist")
    suspend fun getForeshowVouchers(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<VoucherBase?>?>

    /**
     * 代金券列表
     */
    @GET("voucher/qvoucherlist")
    suspend fun getQVoucherList(@QueryMap map: Map<String, Any>): BaseDataModel<MutableList<VoucherBase?>?>

    /**
     * 获取用户玩过的圈子列表
     */
    @GET("community/postComment/getUserInPlayCommunityList")
    suspend fun getUserInPlayCommunities(@QueryMap map: Map<String, Any>?): BaseDataListModel<SearchCommunityBean?>

    /**
     * 获取用户关注的圈子列表
     */
    @GET("community/postComment/getUserFocusCommunityPage")
    suspend fun getUserFocusCommunityPage(@QueryMap map: Map<String, Any>?): BasePageModel<SearchCommunityBean?>

    /**
     * 游戏详情
     */
    @GET("game/getGameDetail")
    suspend fun getGameDetail(@QueryMap map: Map<String, Any>?): GameInfoResult?

    /**
     * 社区通用配置接口 appapi
     */
    @GET("community/postComment/getSearchNullCommuntiySetting")
    suspend fun getSearchNullCommunitySetting(@QueryMap map: Map<String, Any>?): BaseDataModel<SearchCommunityBean?>

    /**
     * 获取渠道替换时间配置
     */
    @GET("https://open.platform.example/spread/getreplacetime")
    suspend fun getReplaceTime(@QueryMap map: Map<String, Any>): BaseDataModel<ChannelConfig>

    /**
     * 保存非推广渠道记录
     */
    @POST("upload/saveAppNotSpreadChannelRecord")
    suspend fun saveAppNotSpreadChannelRecord(@Body body: RequestBody?): BaseDataModel<Any?>

    /**
     * 获取礼包
     */
    @POST("gift/listV2")
    suspend fun getGiftList(@Body body: RequestBody?): BaseDataModel<MutableList<GiftEntity>>

    /**
     * 获取游戏红点文案
     */
    @POST("redPoint/appRedPointShow")
    suspend fun getAppRedPoints(@Body body: RequestBody): BaseDataModel<MutableList<RedPointBean.PointBean?>?>

    // Endpoints the callers use that had no declaration under their name.

    @GET("subjectfront/getSubjectContentList")
    suspend fun getGameTopicContent(@QueryMap map: Map<String, Any?>): BaseDataModel<MutableList<GameTopicBean.DataBeanX.ContentListBean?>>

    /**
     * Posts to the stat path, not the community/increaseViewNum path that increaseViewNum uses, so
     * these are two separate routes even though their names are close. Unlike increaseViewNum, the
     * body here must be non-null. The reply's data is typed Any?, so no particular shape is
     * expected from it. Moving a caller from one method to the other changes which server route
     * receives the request.
     */
    @POST("community/stat/increaseViewNum")
    suspend fun increaseCommunityViewNum(@Body body: RequestBody): BaseDataModel<Any?>

    /**
     * Uses the same path as getMyInterestCircles, but sends a POST with a RequestBody instead of a
     * GET with a query map. Both read the reply's data into a list of MyInterestCircleBean. Both
     * methods can work only if the server accepts this path under both HTTP methods and returns
     * the same list shape for each. Changing the path or the element type in one method without
     * the other leaves the two out of step.
     */
    @POST("squareApp/myInterestCircle")
    suspend fun myCircles(@Body body: RequestBody): BaseDataModel<MutableList<MyInterestCircleBean>>

    /**
     * Uses the same path as getUserCenterGames, but sends no query parameters at all. It reads the
     * data as a list of GameInfoResult.DataBean rather than as a single UserCenterGameBean object.
     * The two methods can both succeed only if the reply has the shape each one declares. Callers
     * that need the query parameters, or the object form, must use getUserCenterGames instead.
     */
    @GET("gamesort/getUserCenterGameList")
    suspend fun myGame(): BaseDataModel<MutableList<GameInfoResult.DataBean>>

    @POST("community/stat/readTime")
    suspend fun postArticleReadStatTime(@Query("articleId") articleId: Long, @Query("articleColumnId") articleColumnId: Any?, @Query("startTimeStamp") startTimeStamp: Any?, @Query("endTimeStamp") endTimeStamp: Long): BaseDataModel<Any?>

    /**
     * Like postArticleReadStatTime, this sends everything as query parameters and no body content.
     * A null articleColumn is dropped from the URL. The type argument is turned into text by the
     * converter's string conversion, which by default is its toString(). Changing how
     * ArticleReadType prints therefore changes the value the server receives.
     */
    @POST("community/stat/readState")
    suspend fun postArticleReadState(@Query("articleColumn") articleColumn: Any?, @Query("articleId") articleId: Long, @Query("type") type: ArticleReadType): BaseDataModel<Any?>
}
