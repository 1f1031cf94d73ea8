/*
 * Routes requests to open pages in the app from four kinds of input: deep-link URIs, numeric link
 * types, in-app link strings of the form type=N&..., and pop-up clicks. Each entry point picks a
 * target from the URI path or type number and reads its query values. It then starts an activity,
 * opens a web or wiki page, enters a chat, or posts an EventBus event under a string tag for the
 * home page to handle. Deep links under /sdkMessage and non-web links in jumpLink both end in
 * handleSdkUrl, which gets its type number from parseGameId. Several paths end in jumpToCommunity
 * and then selectHomeTab. The class has only static methods and keeps no state of its own.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.game.MiniGameBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.main.JumpHomeNavigatorBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper;
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean;
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment;
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity;
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.GroupGamesActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageSettingActivity;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.web.WikiWebActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.SafeNumberParser;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.web.H5GameNavigator;

import app.holder.CommunityHolder;
import holder.CommunityHomeHolder;
import app.launch.MiniGameLauncher;
import deeplink.DeepLinkRouter;
import app.common.ToastUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 跳转套件
 * 统一处理 App 内部页面/站内 H5 跳转
 */
public class JumpKit {

    //以页面路径构建埋点数据
    public static TrackData trackPath(String path) {
        // The returned tab track data carries the given path as its H5 url, so every page
        // handleDeepLink opens is tagged with the deep link's path.
        return TrackData.createTabTrack().getH5Url().setH5Url(path);
    }

    /**
     * Dispatches on the exact URI path; any path not listed here goes to DeepLinkRouter. Cases
     * that need an id return quietly when it is missing or not a number, so a malformed link opens
     * nothing.
     */
    public static void handleDeepLink(Activity activity, Uri uri) {
        // A URI with no path, such as an opaque one, has a null getPath, and switching on a null
        // string would throw.
        if (activity == null || uri == null || uri.getPath() == null) {
            return;
        }
        String uriPath = uri.getPath();
        TrackData params = trackPath(uriPath);
        // Read once and shared by the cases that report a wakeup; it is null when the link has no
        // sdkgameid parameter.
        String sdkGameId = uri.getQueryParameter("sdkgameid");
        switch (uriPath) {
            case "/gametopic":
                String linkId = uri.getQueryParameter("id");
                // A missing id returns early, while an empty id ("id=") falls through and is
                // skipped by the isEmpty check below.
                if (linkId == null) {
                    return;
                }
                if (!TextUtils.isEmpty(linkId)) {
                    GameTopicActivity.Companion.jump(activity, linkId, params);
                    EventTracker.reportSdkWakeup("", sdkGameId, "1", linkId, "");
                }
                break;
            case "/voucherList":
                String voucherId = uri.getQueryParameter("gameId");
                if(voucherId==null){
                    return ;
                }
                // Kotlin's toIntOrNull gives null for any non-integer text, for example "12a" or
                // "", and the link is then dropped.
                Integer truegameID= StringsKt.toIntOrNull(voucherId);
                if(truegameID==null){
                    return;
                }
                VoucherListActivity.jump(activity, truegameID);
                break;
            case "/baiKeWiki":
                String urls = uri.toString();
                // Takes everything after the first '=' in the whole link string, so a wiki url
                // that has its own query parameters is kept intact. If there is no '=', indexOf
                // gives -1 and the whole link is used.
                String url = urls.substring(urls.indexOf("=") + 1);
                // the link's own parameters (sdkfrom, sdkgameid, sdktoken, sdkuserid) follow the wiki url
                int linkParams = url.indexOf("&sdk");
                // indexOf gives -1 when no "&sdk" follows, and the test is > 0, so the url is then
                // left whole.
                if (linkParams > 0) url = url.substring(0, linkParams);
                openBaiKeWiki(activity, url, sdkGameId, params);
                break;
            case "/smallAccount":
                XiaoHaoActivity.Companion.jump(activity);
                EventTracker.reportSdkWakeup("", sdkGameId, "9", "", "");

                break;
            case "/messageCenter":
                MessageCenterActivity.Companion.jump(activity, 0);
                break;
            case "/cloudGameOutBorad":
                CloudOnHookActivity.Companion.jump(activity);
                break;
            case "/gameinfo":
                String gameId = uri.getQueryParameter("gameId");
                String commentFlag = uri.getQueryParameter("commentFlag");
                if(gameId==null){
                    return ;
                }
                Integer truegameId= StringsKt.toIntOrNull(gameId);
                if(truegameId==null){
                    return;
                }
                // The flag defaults to 0 when the parameter is absent and also when it is not an
                // integer; for example, "commentFlag=x" gives 0.
                Integer trueCommentFlag = 0;
                if(commentFlag!=null){
                    trueCommentFlag= StringsKt.toIntOrNull(commentFlag);
                    if(trueCommentFlag==null){
                        trueCommentFlag=0;
                    }
                }
                if (!TextUtils.isEmpty(gameId)) {
                    GameInfoActivity.jump(activity, truegameId,params,trueCommentFlag);
                    // This case reports the link's own gameId rather than sdkGameId.
                    EventTracker.reportSdkWakeup("", gameId, "2", "", "");
                }
                break;

            case "/saveMoney":
                MyFragment.Companion.jump(activity);
                EventTracker.reportSdkWakeup("", sdkGameId, "7", "", "");
                break;
            case "/gameGroupChat":
                String gameGroupChatId = uri.getQueryParameter("gameId");
                String tid = uri.getQueryParameter("tid");
                // When a link carries both parameters, gameId wins and tid is ignored. The last
                // enterChat argument is false for a game id and true for a tid.
                if (gameGroupChatId != null) {
                    NimManager imManager = new NimManager();
                    imManager.enterChat(gameGroupChatId, activity, NimEnterSourceType.OTHER, false);
                } else if (tid != null) {
                    NimManager imManager = new NimManager();
                    imManager.enterChat(tid, activity, NimEnterSourceType.OTHER, true);
                }
                break;
            case "/welfareList":
                String welfareGameId = uri.getQueryParameter("gameId");
                String welfareGameName = uri.getQueryParameter("gameName");
                if(welfareGameId==null){
                    return ;
                }
                Integer truewelfareGameId= StringsKt.toIntOrNull(welfareGameId);
                if(truewelfareGameId==null){
                    return;
                }
                WelfareListActivity.jump(activity,truewelfareGameId,welfareGameName);
                break;
            case "/web":
                String webPath = uri.toString();
                // Sliced the same way as /baiKeWiki: everything after the first '=' of the full
                // link.
                String webUrl = webPath.substring(webPath.indexOf("=") + 1);
                // Only http or https targets are opened; anything else is dropped without a
                // report.
                if(TextUtils.isEmpty(webUrl) || !isHttpUrl(webUrl)){
                    return;
                }
                // The order of these checks matters. The wiki marker is tested first, so a
                // community url that carries the marker still opens as wiki. The post-detail
                // prefix is tested before the community-number pattern.
                if (webUrl.contains("dalsalorWikiBaike=true")) {//跳转游戏wiki
                    openBaiKeWiki(activity,webUrl,sdkGameId,params);
                }else if (webUrl.startsWith("https://share.app.example/game/community/post/detail/")) {//跳转社群详情
                    CommunityDetailActivity.Companion.jumpByUrl(activity, webUrl,params,null,-1);
                } else if (webUrl.startsWith("https://share.app.example/chat/min/browser")) {
                    Uri cartUri = Uri.parse(webUrl);
                    String jumpType = cartUri.getQueryParameter("jumpType");
                    String jumpUrl = cartUri.getQueryParameter("jumpUrl");
                    // A missing jumpType becomes "" so the string switch does not throw, and the
                    // page then opens as a plain web page.
                    switch (jumpType == null ? "" : jumpType){
                        case "11"://详情页
                            // Only jumpType "11" opens the post detail page, using the inner
                            // jumpUrl value, which may be null.
                            CommunityDetailActivity.Companion.jump(activity,jumpUrl,params,null,-1);
                            break;
                        default:
                            WebActivity.jump(activity, webUrl,params);
                            EventTracker.reportSdkWakeup("", sdkGameId, "3", "", webUrl);
                            break;
                    }
                } else if (Pattern.compile("https://share.app.example/game/community\\/\\d+?").matcher(webUrl)
                        .find() && StringUtils2.isNotEmpty(sdkGameId)) {
                    NimEnterHelper.INSTANCE.jumpChat(activity, JumpEnterBean.ofGameId(SafeNumberParser.toInt(sdkGameId), 1, 1, NimEnterSourceType.OTHER, null));
                } else {
                    WebActivity.jump(activity, webUrl,params);
                    EventTracker.reportSdkWakeup("", sdkGameId, "3", "", webUrl);
                }
                break;
            case "/sdkMessage":
                String sdkPath = uri.toString();
                // Passes the whole query string after the first '?' to handleSdkUrl. That method
                // strips the sdkfrom suffix and expects a string starting with type=N&.
                if (sdkPath.contains("?")) {
                    String sdkUrl = sdkPath.substring(sdkPath.indexOf("?") + 1);
                    handleSdkUrl(sdkGameId, sdkUrl, activity, false, params,null);
                }
                break;
            case "/mission":
                // Here the wakeup is reported before the page opens, using the link's own
                // game_name, game_id, pageskip_type, page_id and page_link values instead of
                // sdkGameId.
                EventTracker.reportSdkWakeup(uri.getQueryParameter("game_name"), uri.getQueryParameter("game_id"), uri.getQueryParameter("pageskip_type"), uri.getQueryParameter("page_id"), uri.getQueryParameter("page_link"));
                WebActivity.jump(activity, "https://share.app.example/mission/center", params);
                break;
            case "/miniGameInfo":
                try {
                    redirectH5Game(URLDecoder.decode(uri.getQueryParameter("bodyString"), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case "/welfareCenter":
                // Nothing is opened directly; the value 2 is posted under "home_bottom_tap_item"
                // for its subscriber to act on.
                EventBus.getDefault().post(Integer.valueOf(2), "home_bottom_tap_item");
                break;
            case "/messageSetting"://跳转消息设置页面
                MessageSettingActivity.Companion.jump(activity);
                break;
            //跳转特权身份
            case "/memberTitle":
                jumpMemberTitle(activity, uri);
                break;
            case "/gameCommentEdit"://跳转发布游戏评论页面
                String game_id = uri.getQueryParameter("gameId");
                String game_name = uri.getQueryParameter("gameName");
                if(game_id==null){
                    return;
                }
                Integer true_game_id=StringsKt.toIntOrNull(game_id);
                if(true_game_id==null){
                    return ;
                }
                // The comment page opens only when gameName is present. Without it no title is
                // built and nothing happens, even with a valid gameId.
                String title_name=null;
                if(game_name!=null){
                    title_name="评价《"+game_name+"》";
                }
                if(title_name!=null){
                    GameCommentActivity.Companion.jump(activity,title_name, true_game_id, game_name, 0,0);
                }
                break;
            case "/jumpMiniGame":
                jumpMiniGame(activity, uri.getQueryParameter("jsonParams"));
                break;

            case "/mainCommunity":
                String appoint = uri.getQueryParameter("appoint");
                String communityId = uri.getQueryParameter("communityId");
                // appoint is required. It picks the community page (see jumpToCommunity), and
                // communityId is passed as the subject id.
                if(StringUtils2.isNotEmpty(appoint)){
                    jumpToCommunity(SafeNumberParser.toIntOrZero(appoint),SafeNumberParser.toIntOrZero(communityId));
                }
                break;
            default:
                // Paths not handled above are passed on with the same track data.
                DeepLinkRouter.route(activity, uri, params);
                break;
        }
    }

    /**
     * 处理Pop浮窗点击
     *
     * @param activity    当前页面
     * @param popBean     浮窗信息
     * @param isLoginShow 为 true 且未登录时打开 popUrl
     */
    public static void handlePopClick(Activity activity, PopBean popBean,boolean isLoginShow) {
        // With no pop data there is nothing to open.
        if (popBean == null || popBean.getData() == null)
            return;
        // popUrl is used only when all three hold: popType is 1, no user is logged in, and
        // isLoginShow is true. Every other case opens floatBallUrl.
        if (popBean.getData().getPopType() == 1 && !AccountUtils.isLoggedIn() && isLoginShow) {
            openPopUrl(activity, popBean.getData().getPopUrl(), popBean);
        } else {
            openPopUrl(activity, popBean.getData().getFloatBallUrl(), popBean);
        }
    }

    public static TrackData buildPopTrackData(Activity activity, PopBean popBean) {
        // Page name and source both come from the activity's simple class name, so activity must
        // be non-null. The pop's title and id are added only when pop data exists.
        TrackData params = TrackData.create(activity.getClass().getSimpleName(), activity.getClass().getSimpleName());
        if (popBean != null && popBean.getData() != null) {
            params.setName(popBean.getData().getTitle()).setId(popBean.getData().getId());
        }
        return params;
    }

    public static void openPopUrl(Activity activity, String popUrl, PopBean popBean) {
        TrackData popParams = buildPopTrackData(activity,popBean);
        // A url ending in "popup=0" opens as a full web page; any other url is shown in
        // NewFishDialog.
        if (popUrl.endsWith("popup=0")) {
            WebActivity.jump(activity, popUrl, popBean,popParams);
        } else {
            NewFishDialog.create(activity, popUrl, popBean, false,popParams);
        }
    }


    //解析链接中的跳转类型
    public static int parseGameId(String linkUrl) {
        // -1 is the "no type" result that handleSdkUrl checks for.
        int gameId = -1;
        try {
            // Web urls carry no type number, so they return -1 right away.
            if (isHttpUrl(linkUrl)) {
                return gameId;
            }
            if (linkUrl != null) {
                int first = linkUrl.indexOf("=");
                int second = linkUrl.indexOf("&");
                // The type is the text between the first '=' and the first '&'. For
                // "type=3&gameid=12" that is "3", giving 3. With no '&' the end index is -1,
                // substring throws, and -1 comes back. Non-numeric text or a '&' before the '='
                // also gives -1.
                String value = linkUrl.substring(first + 1, second);
                gameId = Integer.parseInt(value);
            }
        } catch (Exception e) {
            // Any parse failure is reported as -1 and is never thrown to the caller.
            return gameId;
        }
        return gameId;
    }

    //在栈顶页面打开链接, http(s) 链接走网页, 其他走站内链接规则
    public static boolean jumpLink(String link, TrackData trackData, GrowingData growingData) {
        // The link opens on whichever activity is on top of the stack. If there is none, nothing
        // opens and the result is false.
        Activity activity = ActivityStackUtils.getTopActivity();
        if (activity == null) {
            return false;
        }
        // Web links always report true. Post-detail urls go to the native detail page and every
        // other web url goes to the web view.
        if (isHttpUrl(link)) {
            if (link.startsWith("https://share.app.example/game/community/post/detail/")) {
                CommunityDetailActivity.Companion.jumpByUrl(activity, link, trackData, null, -1);
            } else {
                WebActivity.jump(activity, link, trackData);
            }
            return true;
        }
        // Non-web links must follow the type=N&... rules; the result is whatever handleSdkUrl
        // returns.
        return jumpByUrlWithGrowing(link, activity, false, trackData, growingData);
    }

    /** Opens a link from inside the app: web pages in the web view, others by the in-app link rules. */
    public static boolean jumpByUrlInApp(String link, TrackData trackData, GrowingData growingData) {
        return jumpLink(link, trackData, growingData);
    }

    /** Asks the home page's current tab to switch to its sub tab (community tab: communityType). */
    public static void selectHomeSubTab(int subTab, int communityType) {
        EventBus.getDefault().post(new int[]{subTab, communityType}, "select_home_sub_tab");
    }

    public static boolean isHttpUrl(String url) {
        boolean isHttpUrl = false;
        try {
            // A null url or one with no scheme makes getScheme null. The resulting exception is
            // caught, so the answer is false, not a crash.
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equals("http") || scheme.equals("https")) {
                isHttpUrl = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHttpUrl;
    }

    public static void jumpByLinkType(Context context, int linkType, String jumpurl, int linkId, GrowingData growingData, TrackData trackData) {
        // The log call records every request, including linkId, before dispatch.
        AppLogUtil.logError("JumpKit", "jump()linkType = [" + linkType + "], jumpurl = [" + jumpurl + "], subjectType = [" + linkId + "]");
        if (linkType == 1) {//攻略
            GameTopicActivity.Companion.jump(context, jumpurl,trackData);
        } else if (linkType == 2) {//游戏
            // jumpurl must be a plain integer game id; otherwise the stack trace is printed and
            // nothing opens.
            try {
                GameInfoActivity.jump(context, Integer.parseInt(jumpurl), growingData, trackData);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (linkType == 3) {//网页
            // Same split as in jumpLink: post-detail urls open the native detail page and other
            // urls open the web view.
            if (jumpurl.startsWith("https://share.app.example/game/community/post/detail/")) {
                CommunityDetailActivity.Companion.jumpByUrl(context, jumpurl, trackData,null,-1);
            } else {
                WebActivity.jump(context, jumpurl, trackData);
            }
        } else if (linkType == 4 || linkType == 5 || linkType == 6) {
            // Types 4, 5 and 6 close every other activity first so the home page is in front, then
            // post the type number under "home_to_new_class".
            ActivityStackUtils.finishOtherActivities();
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 7) {//排行
            ActivityStackUtils.finishOtherActivities();
            // For type 7, jumpurl is posted as-is under "rank_tag_title".
            EventBus.getDefault().post(jumpurl, "rank_tag_title");
        } else if (linkType == 8) {//我的
            // Types 8, 9 and 0 cast context to Activity, so callers must pass an Activity for
            // these types.
            MyFragment.Companion.jump((Activity) context);
        }else if(linkType==9){//小号
            XiaoHaoActivity.Companion.jump((Activity)context);
        }else if(linkType==10){//首页
            // Type 10 only shows a toast and does not navigate.
            ToastUtils2.show(context,"首页",0);
        }else if(linkType==11){//跳转到帖子详情页
            CommunityDetailActivity.Companion.jump(context, jumpurl,trackData,null,-1);
        }else if(linkType==12){//跳转分组游戏
            GroupGamesActivity.Companion.jump(context,SafeNumberParser.toInt(jumpurl));
        }else if(linkType==13){//跳转个人中心
            PersonalCenterActivity.Companion.jump(context, jumpurl);
        }else if(linkType==16){//跳转游戏百科
            // The analytics report reads four fields from the shared NimManager instance's wiki
            // post data. The page opened is the encyclopedia url held by ActivityStackUtils, not
            // jumpurl.
            NimManager manager = NimManager.Companion.getInstance();
            EventTracker.reportGroupBaikeClick(manager.getWikiPostData().getGroupId(), manager.getWikiPostData().getGroupName(), manager.getWikiPostData().getGameId(), manager.getWikiPostData().getGameName());
            WikiWebActivity.jump(context, false, ActivityStackUtils.getEncyclopediaUrl(),"0","",trackData);
        }else if(linkType==17){//聊天页面跳转
            if(StringUtils2.isNotEmpty(jumpurl)){
                // splitJumpUrl turns jumpurl into a tid and an integer, and the pair is handed to
                // the chat entry bean.
                Pair<String, Integer> pair = NimEnterHelper.INSTANCE.splitJumpUrl(jumpurl);
                NimEnterHelper.INSTANCE.jumpChat(context, JumpEnterBean.ofTid(pair.getFirst(), pair.getSecond(), 1, NimEnterSourceType.OTHER, null, null));
            }
        }else if(linkType==19){//跳转礼包详情页
            // A gift id of 0 means jumpurl gave no usable id, and the detail page is skipped.
            int giftId=SafeNumberParser.toInt(jumpurl);
            if(giftId!=0)GiftMainActivity.Companion.jumpToGiftDetail(context,giftId);
        }else if(linkType==22){
            // The page opens only when requireLogin returns true.
            if(AccountUtils.requireLogin(context))CloudOnHookActivity.Companion.jump(context);
        }else if(linkType==23){//跳转社群
            // Type 23 accepts "communityId" or "communityId&subjectId". For example, "5" gives
            // jumpToCommunity(5, 0) and "1&7" gives (1, 7). A single part must be an integer, and
            // three or more parts are ignored.
            String[] split = jumpurl.split("&");
            if(split.length==1){
                if(SafeNumberParser.isInteger(jumpurl)){
                    jumpToCommunity(SafeNumberParser.toInt(jumpurl),0);
                }
            }else if(split.length==2){
                jumpToCommunity(SafeNumberParser.toIntOrZero(split[0]),SafeNumberParser.toIntOrZero(split[1]));
            }
        }
    }

    public static void jumpByLinkTypeTracked(Context context, int linkType, String jumpurl, int linkId, TrackData trackData) {
        // Same dispatch as jumpByLinkType, with no growing data.
        jumpByLinkType(context, linkType, jumpurl, linkId, null, trackData);
    }

    public static void jumpToCommunity(int communityId,int subjectId){
        Object communityData=null;
        // 0 opens the community home and 1 opens the community with subjectId. Any other value
        // sends null page data with the same fragment class.
        switch (communityId){
            case 0:
                communityData=new CommunityHomeHolder();
                break;
            case 1:
                communityData=new CommunityHolder(subjectId);
                break;
        }
        JumpHomeNavigatorBean navigatorBean = new JumpHomeNavigatorBean(CommunityMainFragment.class,communityData);
        // Navigation goes through the home page's bottom tab rather than starting an activity.
        JumpKit.selectHomeTab(navigatorBean);
    }

    public static void selectHomeTab(JumpHomeNavigatorBean homeNavigatorBean) {
        // Other activities are closed first so the home page that receives the event is the one
        // showing.
        ActivityStackUtils.finishOtherActivities();
        EventBus.getDefault().post(homeNavigatorBean, "select_home_bottom_tab");
    }

    /**
     * 跳转特权身份
     */
    public static void jumpMemberTitle(Activity activity, Uri uri) {
        if (uri == null)
            return;
        String type = uri.getQueryParameter("type");
        // An absent type is allowed, but a non-integer type ends the jump before the login check.
        if (type != null && !SafeNumberParser.isInteger(type)){
            return;
        }
        int index = SafeNumberParser.toIntOrZero(type); // no type: the first identity (type 0)
        // The identity list is read only after requireLogin returns true; otherwise no page opens.
        if (AccountUtils.requireLogin(activity)) {
            UserData userData = UserManager.Companion.getInstance().getUserData();
            if (userData == null)
                return;
            ArrayList<UserTitleBean> memberIdentityList = userData.getMemberIdentityList();
            if (memberIdentityList == null)
                return;
            // Every identity whose type equals index opens its own page, so duplicate types open
            // more than one page and no match opens none.
            for (UserTitleBean identityData : memberIdentityList) {
                if (identityData.getType() == index) {
                    WebActivity.jump(activity, identityData.getJumpUrl());
                }
            }

        }
    }
    /**
     * 跳转小程序游戏
     */
    public static void jumpMiniGame(Activity activity, String jsonParams) {
        if (AccountUtils.requireLogin(activity)) {
            // The mini game is described by a JSON string. Gson parsing runs only after the login
            // check passes.
            MiniGameBean miniGameBean = GsonUtils.Companion.fromJson(jsonParams, MiniGameBean.class);
            // A game needs either a mini-game app id or a non-zero game id; with neither, the
            // launch is dropped.
            if (miniGameBean==null||(StringUtils2.isEmpty(miniGameBean.getMiniGameAppId())&&miniGameBean.getGameId()==0)){
                return;
            }
            // Name, icon and gift flag go into H5GameInfo, and the app id is passed to the
            // launcher separately.
            H5GameInfo gameinfo = new H5GameInfo(miniGameBean.getGameId(), miniGameBean.getGameName(), miniGameBean.getIcon());
            gameinfo.setHasGift(miniGameBean.getHasGift());
            MiniGameLauncher.getInstance().openGame(activity, miniGameBean.getGameId(), gameinfo, miniGameBean.getMiniGameAppId());
        }

    }

    public static void startActivityOf(Context context, Class clazz) {
        // Starts the given class with an empty explicit intent and no extras or flags.
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    public static void redirectH5Game(String bodyString) {
        try {
            AppLogUtil.logError("H5GameRedirectPage", "bodyString = " + bodyString);
            if (TextUtils.isEmpty(bodyString))
                return;
            JSONObject jsonObject = new JSONObject(bodyString);
            // optString gives "" when jumpName is missing. The navigator receives both the name
            // and the full original body, and any JSON error is caught and printed.
            String jumpName = jsonObject.optString("jumpName");
            H5GameNavigator.getInstance().jumpToApp(jumpName, bodyString,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //跳转游戏百科
    public static void openBaiKeWiki(Activity activity, String url, String sdkGameId, TrackData params) {
        if (!TextUtils.isEmpty(url)) {
            // The key defaults to "0" and is replaced only when the url mentions baiKeWikiKey. If
            // parsing that parameter throws, the error is logged and the default stays.
            String baiKeWikiKey = "0";
            try {
                if (url.contains("baiKeWikiKey")) {
                    baiKeWikiKey = StringUtils2.parseUrlParams(url).get("baiKeWikiKey");
                }
            } catch (Exception e) {
                AppLogUtil.logError("JumpKit", "解析参数出现错误");
            }
            // the wiki url's parameters are the page's params, as a wiki page passes them (its card's contentcard_id)
            WikiWebActivity.jump(activity, false, url, baiKeWikiKey, new JSONObject(StringUtils2.parseUrlParams(url)).toString(), params);
            // The wakeup is reported after the wiki page opens; an empty url skips both.
            EventTracker.reportSdkWakeup("", sdkGameId, "10", "", "");
        }
    }

    /**
     * 按 linkType 跳转, linkType 为 0 时打开通知页
     *
     * @param context
     * @param linkType
     * @param jumpurl
     * @param linkId
     */
    public static void jumpByType(Context context, int linkType, String jumpurl, int linkId, TrackData paramData) {
        // Type 0 opens the notice page on context cast to Activity. Every other type goes through
        // jumpByLinkTypeTracked.
        if (linkType == 0) {//通知
            NimNoticeActivity.Companion.jump((Activity) context);
            return;
        }
        jumpByLinkTypeTracked(context, linkType, jumpurl, linkId, paramData);
    }

    /**
     * 站内链接跳转规则
     * 网页：type=1&url=网页地址
     * 游戏攻略：type=2&link_id=攻略id
     * 游戏详情：type=3&gameid=游戏id
     *
     * @param linkUrl
     * @param activity
     */
    public static boolean jumpByUrl(String linkUrl, Activity activity, boolean isSourceShojiAd, TrackData paramData) {
        // Passes an empty sdkGameId, so handleSdkUrl reports no wakeup for in-app links.
        return handleSdkUrl("", linkUrl, activity, isSourceShojiAd,paramData,null);
    }

    public static boolean jumpByUrlWithGrowing(String linkUrl, Activity activity, boolean isSourceShojiAd, TrackData paramData, GrowingData growingData) {
        return handleSdkUrl("", linkUrl, activity, isSourceShojiAd,paramData,growingData);
    }

    /**
     * 去掉链接中的 sdkfrom 后缀后按类型跳转
     *
     * @param linkUrl
     * @return
     */
    public static boolean handleSdkUrl(String sdkGameId, String linkUrl, Activity activity, boolean isSourceShojiAd, TrackData paramData, GrowingData growingData) {
        // Everything from the first "sdkfrom" onward is cut, then one trailing '&'. For example,
        // "type=1&url=X&sdkfrom=a" becomes "type=1&url=X". A link that starts with sdkfrom becomes
        // empty and returns false.
        if (linkUrl.contains("sdkfrom")) {
            linkUrl = linkUrl.substring(0, linkUrl.indexOf("sdkfrom"));
            if (linkUrl.endsWith("&")) {
                linkUrl = linkUrl.substring(0, linkUrl.length() - 1);
            }
        }
        if (TextUtils.isEmpty(linkUrl)) {
            return false;
        }
        // parseGameId reads the type number between the first '=' and the first '&'; -1 means the
        // link has no usable type.
        int linkType = parseGameId(linkUrl);
        if (linkType == -1) {
            return false;
        }
        // jumpurl is everything after the first '&'. For "type=3&gameid=12&gametab=2" it is
        // "gameid=12&gametab=2".
        String jumpurl = linkUrl.substring(linkUrl.indexOf("&") + 1);
        try {
            switch (linkType) {
                case 1:
                    // replace removes every "url=", so for "url=X" the page opened is X.
                    String url = jumpurl.replace("url=", "");
                    WebActivity.jump(activity, url,paramData);
                    // Wakeups are reported only when an sdk game id is given, and topic clicks
                    // only when isSourceShojiAd is set; the other cases follow the same rule.
                    if (StringUtils2.isEmpty(sdkGameId)) {
                    } else {
                        EventTracker.reportSdkWakeup("", sdkGameId, "3", "", url);
                    }
                    if (isSourceShojiAd) {
                        EventTracker.trackTopicTextClick("3", "", url);
                    }
                    return true;
                case 2:
                    String linkId = jumpurl.replace("link_id=", "");
                    GameTopicActivity.Companion.jump(activity,linkId,paramData);
                    if (StringUtils2.isEmpty(sdkGameId)) {
                    } else {
                        EventTracker.reportSdkWakeup("", sdkGameId, "1", linkId, "");
                    }
                    if (isSourceShojiAd) {
                        EventTracker.trackTopicTextClick("1", linkId, "");
                    }
                    return true;
                case 3:
                    int gameId = -1;
                    // With a second parameter, "gameid=12&gametab=2" opens game 12 at tab 2
                    // through jump_push. A bare "gameid=12" opens through the plain jump.
                    if (jumpurl.contains("&")) {
                        String jumpurlone = jumpurl.substring(0, jumpurl.indexOf("&"));
                        String jumpurltwo = jumpurl.substring(jumpurl.indexOf("&") + 1);
                        String gameid = jumpurlone.replace("gameid=", "");
                        // A non-numeric id or tab throws NumberFormatException. The outer catch
                        // turns it into false, and nothing is opened or reported.
                        gameId = Integer.parseInt(gameid);
                        String gametab = jumpurltwo.replace("gametab=", "");
                        int gametabId = Integer.parseInt(gametab);
                        GameInfoActivity.jump_push(activity, gameId, gametabId, growingData,paramData);
                        if (StringUtils2.isEmpty(sdkGameId)) {
                        } else {
                            EventTracker.reportSdkWakeup("", sdkGameId, "2", "", "");
                        }
                        if (isSourceShojiAd) {
                            EventTracker.trackTopicTextClick("2", "", "");
                        }
                    } else {
                        String gameid = jumpurl.replace("gameid=", "");
                        gameId = Integer.parseInt(gameid);
                        GameInfoActivity.jump(activity, gameId, growingData,paramData);
                        if (StringUtils2.isEmpty(sdkGameId)) {

                        } else {
                            EventTracker.reportSdkWakeup("", sdkGameId, "2", "", "");
                        }
                        if (isSourceShojiAd) {
                            EventTracker.trackTopicTextClick("2", "", "");
                        }
                    }
                    return true;
                case 4:
                    // gameid is checked before roomid. The last enterChat argument is false for a
                    // game and true for a room.
                    if (jumpurl.contains("gameid")) {
                        String imId = jumpurl.replace("gameid=", "");
                        NimManager imManager = NimManager.Companion.getInstance();
                        imManager.enterChat(imId, activity, NimEnterSourceType.OTHER, false);
                        if (StringUtils2.isEmpty(sdkGameId)) {

                        } else {
                            EventTracker.reportSdkWakeup("", sdkGameId, "8", imId, "game");
                        }
                        if (isSourceShojiAd) {
                            EventTracker.trackTopicTextClick("8", imId, "game");
                        }
                        return true;
                    } else if (jumpurl.contains("roomid")) {
                        String imId = jumpurl.replace("roomid=", "");
                        NimManager imManager = NimManager.Companion.getInstance();
                        imManager.enterChat(imId, activity, NimEnterSourceType.OTHER, true);
                        if (StringUtils2.isEmpty(sdkGameId)) {

                        } else {
                            EventTracker.reportSdkWakeup("", sdkGameId, "8", imId, "room");
                        }
                        if (isSourceShojiAd) {
                            EventTracker.trackTopicTextClick("8", imId, "room");
                        }
                        return true;
                    }
                    // The result is true even when neither gameid nor roomid is present and no
                    // chat opens.
                    return true;
                case 5:
                    String openId = jumpurl.replace("openid=", "");
                    // An empty openid skips the personal page and its post-view report, but the
                    // result is still true.
                    if (!TextUtils.isEmpty(openId)) {
                        PersonalCenterActivity.Companion.jump(activity, openId);
                        CommunityDetailGioHelper.INSTANCE.reportPostView();
                    }
                    return true;
                //跳转社群
                case 6:
                    // Types 6 and 7 read key=value pairs from jumpurl, so parameter order does not
                    // matter there.
                    Map<String, String> params = parseQueryMap(jumpurl);
                    String appoint = params.get("appoint");
                    String communityId = params.get("communityId");
                    if(StringUtils2.isNotEmpty(appoint)){
                        jumpToCommunity(SafeNumberParser.toIntOrZero(appoint),SafeNumberParser.toIntOrZero(communityId));
                    }
                    return true;
                case 7:
                    Map<String, String> params1 = parseQueryMap(jumpurl);
                    String appoint1 = params1.get("appoint");
                    String tid = params1.get("tid");
                    // The chat opens only when both appoint and tid are present; appoint becomes
                    // the integer in the entry bean.
                    if(StringUtils2.isNotEmpty(appoint1)&&StringUtils2.isNotEmpty(tid)){
                        NimEnterHelper.INSTANCE.jumpChat(activity, JumpEnterBean.ofTid(tid, SafeNumberParser.toInt(appoint1), 1, NimEnterSourceType.OTHER,null,null));
                    }
                    return true;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown while opening a page becomes false instead of reaching the
            // caller.
            return false;
        }
        // Type numbers outside 1 to 7 open nothing.
        return false;
    }

    /**
     * Splits on '&' and then '='. Only pieces with exactly one key and one value are kept, so
     * "a=b=c" and "a=" are dropped. A repeated key keeps its last value, and values are not
     * URL-decoded. Empty or null input gives an empty map.
     */
    public static Map<String,String> parseQueryMap(String urlSub) {
        HashMap<String, String> map = new HashMap<>();
        if(StringUtils2.isNotEmpty(urlSub)){
            String[] split = urlSub.split("&");
            for(int i=0;i<split.length;i++){
                String[] split1 = split[i].split("=");
                if(split1.length==2){
                    map.put(split1[0],split1[1]);
                }
            }
        }
        return map;
    }

}
