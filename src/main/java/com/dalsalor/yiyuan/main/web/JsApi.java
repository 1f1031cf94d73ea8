/*
 * Bridges native app features to pages running in a DSBridge DWebView. Most @JavascriptInterface
 * methods parse their argument with transJson, then navigate, post an EventBus event, drive a game
 * download, or return a value to the page. Many calls also store a page-supplied handler name in a
 * field. An EventBus subscriber or a native setter later invokes that handler through
 * mDWebView.callHandler, and several of them clear it so it fires once. The constructor registers
 * the instance with EventBus, so the host must call unregister when the page goes away; that also
 * releases the download receiver that getGameDownStatus registers lazily.
 */
package com.dalsalor.yiyuan.main.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import cn.dalsalor.anjiukey.PostEntry;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.calendar.CalendarBean;
import com.dalsalor.yiyuan.bean.chart.ExtendParamInfo;
import com.dalsalor.yiyuan.bean.chart.RoomTipsParams;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.bean.image.CommunitySourceType;
import com.dalsalor.yiyuan.bean.init.EmptyBean;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.bean.userinfo.CheckType;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean;
import com.dalsalor.yiyuan.bean.web.WebCommunitySpace;
import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.dialog.ReserveGameCalendarTipDialog;
import com.dalsalor.yiyuan.dialog.WebDialog;
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper;
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper;
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean;
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType;
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity;
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment;
import com.dalsalor.yiyuan.main.download.DownloadActivity;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListRecycleActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.FocusActivityFragment;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.view.second_floor.SecondFloor;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity;
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.SetNewPWDActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.callback.FullScreenCallBack;
import com.dalsalor.yiyuan.main.web.callback.NewGiftPopListen;
import com.dalsalor.yiyuan.main.web.callback.TitleBarHeightListen;
import com.dalsalor.yiyuan.main.web.callback.TitleStyleListen;
import com.dalsalor.yiyuan.main.web.callback.WebOnScroll;
import com.dalsalor.yiyuan.main.web.pay.PayWeChatActivity;
import com.dalsalor.yiyuan.main.web.viewmodel.WebViewVM;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity;
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.nim.session.GroupSessionManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.ImageSaveUtils;
import com.dalsalor.yiyuan.utils.JsonParamUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.NumberParser;
import com.dalsalor.yiyuan.utils.PageStatistics;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.analytics.DownloadEntityFactory;
import com.dalsalor.yiyuan.utils.web.DeviceInfoProvider;
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper;
import com.dalsalor.yiyuan.utils.web.RoomTipsHelper;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permission.PermissionRequester;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import app.common.AppConstants;
import app.common.JumpKit;
import app.common.SafeToastUtils;
import app.common.ToastUtils2;

import wendu.dsbridge.DWebView;

import logging.DebugLog;

import downloadtask.InstallHandler;
import downloadtask.LaunchHandler;
import downloadtask.PauseDownloadHandler;
import downloadtask.ResumeDownloadHandler;
import downloadtask.StartDownloadHandler;

import fragment.FragmentFactory;

import qiyu.QiYuHelper;

/**
 * 为WebView提供JS接口调用
 */
public class JsApi {

    private static final String TAG = "WebInterface";
    private static final int SHARE_QQ = 1;
    private static final int SHARE_WX = 2;

    /**
     * Written by the page through openImgMask and by native code through setOpenImgMask; the host
     * reads it with isOpenImgMask.
     */
    private boolean mOpenImgMask = false;
    /**
     * Whether the page asked to block back navigation; set by preventPageBack and setIsPrevent,
     * read through isPrevent.
     */
    private boolean mIsPrevent = false;
    /**
     * When set, closeWebView hands closing to this hook instead of going back in history or
     * finishing the activity.
     */
    CloseWeb mCloseWeb;

    public void setCloseWeb(CloseWeb closeWeb) {
        mCloseWeb = closeWeb;
    }

    DWebView mDWebView;
    Activity mActivity;
    String enterRoomHandle = "";
    /**
     * Empty until the delayed read in the constructor runs, then the WebView's URL or an empty
     * string; createDownloadTrack and postStartDownload stamp it onto tracking data.
     */
    protected String url = "";
    /**
     * Maps a game id to the page handler that receives that game's download status; created lazily
     * by registerBroadcast, and registering the same id again replaces the handler.
     */
    protected HashMap<Integer, String> mDownloadGameMap;
    /**
     * One receiver per bridge, created on the first registerBroadcast and released in unregister.
     */
    protected DownloadBroadcastReceiver mDownloadBroadcastReceiver;
    /**
     * Tracking data given by the opener, possibly null; downloadTrackAppendInfo, postStartDownload
     * and downloadGame create it on first need, and getHomeTabInfo reads its tab fields.
     */
    private TrackData downloadTrack;
    /**
     * Set by observeArticleChange and never cleared, so every notify_article_changed event with a
     * non-null payload reaches the page.
     */
    String articleChangedCallback = null;
    /**
     * Fully qualified class name passed to the authorization request as the local entry that
     * receives the result.
     */
    private static final String tiktokResultActivity = "com.dalsalor.yiyuan.main.tiktok.TikTokResultActivity";

    /**
     * Host hook that replaces the default back-or-finish behavior of closeWebView.
     */
    public interface CloseWeb {
        void close();
    }

    /**
     * Stack of page handler names pushed by registerPageTime; reportCommunityStatTime always asks
     * the last one and can pop it.
     */
    private ArrayList<String> communityReadTimeList = new ArrayList<>();

    /**
     * Reported to the page by getWebViewType as 0 when true and 1 when false; the host changes it
     * through setFullWebView.
     */
    private boolean fullWebView = true;

    /**
     * Wires the bridge to its activity and WebView; the object is usable at once, but url stays
     * empty for the first 200 ms.
     */
    public JsApi(Activity activity, DWebView DWebView, TrackData downloadTrack) {
        mActivity = activity;
        mDWebView = DWebView;
        this.downloadTrack = downloadTrack;
        // Pairs with unregister(); until that is called the bus keeps delivering the tagged events
        // below to this object.
        EventBus.getDefault().register(this);
        fullWebView = true;
        // The URL is read after a delay rather than here, so a tracking object built in the first
        // 200 ms carries an empty H5 URL.
        TaskUtils.INSTANCE.postDelayed2(() -> {
            url = StringUtils2.isNotEmpty(mDWebView.getUrl()) ? mDWebView.getUrl() : "";
        }, 200);
    }

    /**
     * Subscriber for the "Empty" tag that ignores the event it receives.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Empty")
    private void abc(EmptyBean emptyBean) {
    }

    /**
     * Receives image limits and upload counts from setUploadImgParams; while null, those calls
     * skip even parsing the data.
     */
    UploadImgListen mUploadImgListen;
    /**
     * showNewGiftPop returns early while this is null.
     */
    private NewGiftPopListen mNewGiftPopListen;

    public void setNewGiftPopListen(NewGiftPopListen newGiftPopListen) {
        mNewGiftPopListen = newGiftPopListen;
    }

    /**
     * Registers the bridge under the namespace "1Yuan", so page scripts call its methods with that
     * prefix.
     */
    public static JsApi addJavascriptObject(DWebView DWebView, Activity activity, TrackData downloadTrack) {
        JsApi webInterface = new JsApi(activity, DWebView, downloadTrack);
        DWebView.addJavascriptObject(webInterface, "1Yuan");
        return webInterface;
    }

    /**
     * Same as the overload above, but the caller chooses the namespace.
     */
    public static JsApi addJavascriptObject(DWebView DWebView, Activity activity, String token, TrackData downloadTrack) {
        JsApi webInterface = new JsApi(activity, DWebView, downloadTrack);
        DWebView.addJavascriptObject(webInterface, token);
        return webInterface;
    }

    /**
     * Invokes a page handler with no arguments and no result callback, for fire-and-forget
     * notifications.
     */
    public void onCall(String callbackMethod) {
        mDWebView.callHandler(callbackMethod, null, null);
    }

    /**
     * Parses data.toString() as a JSON object. It returns null both for null input and for text
     * that is not a JSON object, since the JSONException is printed and swallowed. Example:
     * "{\"a\":1}" gives an object, and "abc" gives null.
     */
    public JSONObject transJson(Object data) {
        JSONObject object = null;
        if (data == null) {
            return object;
        }
        try {
            object = new JSONObject(data.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return object;
    }

    /**
     * Pushes the page's callHandler name onto communityReadTimeList, or an empty string when the
     * key is missing. Repeated registrations stack up, and the newest is the one
     * reportCommunityStatTime uses.
     */
    @JavascriptInterface
    public void registerPageTime(Object data) {
        JSONObject object = transJson(data);
        try {
            String callBackMethod = object.optString("callHandler", "");
            communityReadTimeList.add(callBackMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报社区浏览时长
     *
     * @param duration      时长，为0时使用页面返回的时长
     * @param removeLastReg 是否移除最后注册的回调
     */
    public void reportCommunityStatTime(long duration, boolean removeLastReg) {
        try {
            // With nothing registered there is no page handler to ask, so nothing is reported.
            if (communityReadTimeList.isEmpty()) {
                return;
            }
            // Picks the most recently registered handler, the top of the stack.
            int index = communityReadTimeList.size() - 1;
            if (index < 0 || index >= communityReadTimeList.size() || mDWebView == null) {
                return;
            }
            String callBackMethod = communityReadTimeList.get(index);
            if (mDWebView.getContext() != null) {
                // Asks the page for its reading stats. The reply arrives later in this callback,
                // so the removal further down can run before the reply does; the handler name has
                // already been captured by then.
                mDWebView.callHandler(callBackMethod, null, data -> {
                    if (data != null) {
                        JSONObject jsonObject = transJson(data);
                        String page = jsonObject.optString("page", "");
                        String articleId = jsonObject.optString("articleId", "");
                        String communityId = jsonObject.optString("communityId", "");
                        long passT = jsonObject.optLong("time", 0);
                        String gameId = jsonObject.optString("gameId", "");
                        String circleId = jsonObject.optString("circleId", "");
                        String publishType = jsonObject.optString("publishType", "");
                        // A non-zero duration from the caller wins. With zero, the page's "time"
                        // value is used and clamped at 0. Example: duration 0 with time 5300
                        // reports 5300, and duration 0 with time -1 reports 0.
                        long targetTime = duration;
                        if (targetTime == 0) {
                            targetTime = passT - targetTime;
                            if (targetTime <= 0) {
                                targetTime = 0;
                            }
                        }
                        long finalTargetTime = targetTime;
                        // The upload observes a LiveData against mActivity's lifecycle, so
                        // mActivity must be an AppCompatActivity or the cast throws inside the
                        // posted task.
                        TaskUtils.INSTANCE.post2(() -> {
                            MutableLiveData<ApiResponse2> loadDataLiveData = new MutableLiveData<>();
                            loadDataLiveData.observe((AppCompatActivity) mActivity, new Observer<ApiResponse2>() {
                                @Override
                                public void onChanged(ApiResponse2 apiResponse) {
                                    // The observer detaches on the first response, so each report
                                    // logs once and the temporary LiveData is not watched further.
                                    loadDataLiveData.removeObserver(this);
                                    LogUtils.logDebug(TAG, " 上报结果：" + apiResponse.getCode() + ",message:" + apiResponse.getMessage());
                                }
                            });
                            getWebViewVM().reportCommunityStatTime(page,
                                    articleId, communityId, String.valueOf(finalTargetTime),
                                    gameId, loadDataLiveData);
                            // The same report goes to GGSMD with the time divided by 1000 using
                            // long division, so 5300 becomes "5".
                            GGSMD.communityStatTime(gameId, circleId, communityId,
                                    articleId, AppConstants.stateO, publishType, String.valueOf(finalTargetTime / 1000));
                        });
                    }
                });
            }
            // Removing by int index pops the handler just used, so the next report targets the
            // registration below it.
            if (removeLastReg) {
                communityReadTimeList.remove(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string fields below hold page handler names captured by bridge calls, mostly
     * redirectPage. The matching EventBus subscriber calls the handler, and several reset it to
     * empty so it fires only once.
     */
    String zty_method = ""; //专题
    String gmsqk = "";  //购买月卡发送通知
    String bindphone = ""; //绑定手机
    /**
     * Overwritten by every redirectPage call with that call's callHandler. Branches that need a
     * later callback copy it into their own field before the next redirect replaces it.
     */
    String callMethod = "";
    String bbt_change_jshandl = "";
    /**
     * Welfare lifecycle and refresh handlers are never cleared after firing, so they run on every
     * matching event until the page sets new ones.
     */
    String welfareCenterCallBack = "";
    String welfareOnPauseCallBack = "";
    String welfareOnResumeCallBack = "";
    /**
     * Set by observeNimRemoveRoom; it stays set and fires for every notify_remove_room event.
     */
    private String removeRoomCallBack; //移除会话
    String focusGameCallBack = ""; //关注游戏的回调
    /**
     * Created lazily by getWebViewVM and scoped to mActivity.
     */
    private WebViewVM mWebViewVM;
    /**
     * Non-null once observeNimNewSession has attached an observer; later calls return early, so
     * the first handler name is the one used.
     */
    private Observer<RecentContact> mObserverRecentContact;
    /**
     * Set by setFullScreenStyle; fired once and cleared by fullScreenStyleCallBack.
     */
    private String fullScreenStyleCallHandler; //设置全屏的回调
    /**
     * Weak reference, so the bridge does not keep the scroll listener alive; the caller must hold
     * it strongly or scrollWeb skips it.
     */
    private WeakReference<WebOnScroll> webReference;
    /**
     * Strong reference, unlike the scroll and title-bar listeners; used by scrollWeb and
     * setFullScreenStyle.
     */
    private FullScreenCallBack webTotalScrollYCallBack;
    private TitleStyleListen mTitleStyleListen;
    /**
     * Handler fields. h5WeiXinShareMethod, openImgMaskCallMethod, shareTypeShareMethod and
     * isPreventCallHandler are cleared after they fire. saveImageToGalleryMethod is reused for
     * every outcome of a save.
     */
    String h5WeiXinShareMethod = "";
    String openImgMaskCallMethod = "";
    String shareTypeShareMethod = "";
    String isPreventCallHandler = "";
    String saveImageToGalleryMethod = "";
    /**
     * Set by callShareDialog and not cleared, so each refresh_community_detail_page event forwards
     * its string to the page.
     */
    private String communityDetailRefreshCallback; //刷新社区详情画面 回调
    /**
     * Assigned by the host; callSecondFloorPreview does nothing while it is null.
     */
    public SecondFloor.PreviewHandler secondFloorPreviewHandler = null; //社区二楼预览
    private WeakReference<TitleBarHeightListen> wbTitleBarListener;

    /**
     * Double-checked lazy creation. Because the ViewModel comes from the activity's
     * ViewModelProvider, every call on this bridge shares one instance for that activity.
     */
    private WebViewVM getWebViewVM() {
        if (mWebViewVM == null) {
            synchronized (this) {
                if (mWebViewVM == null) {
                    mWebViewVM = new ViewModelProvider((AppCompatActivity) mActivity).get(WebViewVM.class);
                }
            }
        }
        return mWebViewVM;
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void saveImageToGallery(Object data) {
        // Saves an image in stages. It asks for storage permission on the main thread, downloads
        // the image with Glide on an io thread, and renames the cached file so it carries the
        // URL's extension. It then copies the file to the gallery and reports {"saveState":1} or 0
        // to the page handler on the main thread.
        JSONObject object = transJson(data);
        LogUtils.logError(TAG, "json = " + object.toString());
        String url = object.optString("url");
        // Every outcome below, whether denial, success or error, is reported to this field's
        // handler.
        saveImageToGalleryMethod = object.optString("callHandler");
        final JSONObject jb = new JSONObject();
        io.reactivex.Observable.just(new Object())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMapMaybe(o -> new PermissionRequester(mActivity).request("android.permission.WRITE_EXTERNAL_STORAGE")
                        .single(false).filter(r -> {
                            // A denied permission reports saveState 0 here and the filter drops
                            // the item, so the download and the subscriber never run.
                            if (!r) {
                                SafeToastUtils.showToastSafe(mActivity, "获取权限失败");
                                jb.put("saveState", 0);
                                mDWebView.callHandler(saveImageToGalleryMethod, new Object[]{jb}, null);
                            }
                            return r;
                        }))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> Glide.with(mActivity).downloadOnly().load(url).submit().get())
                .map(f1 -> {
                    //修改图片的文件名
                    int index = url.lastIndexOf(".");
                    // Keeps the cached file's base name and takes the extension from the URL.
                    // Example: url "…/a.png" and a cached file "abc.0" give "abc.png" in the same
                    // directory. If either name lacks a dot, the file is used as is.
                    int fileIndex = f1.getName().lastIndexOf(".");
                    if (index != -1 && fileIndex != -1) {
                        String imsgType = url.substring(index + 1);//得到url中的后缀
                        if (!TextUtils.isEmpty(imsgType)) {
                            String newFileName = f1.getName().substring(0, fileIndex + 1) + imsgType;
                            File newFile = new File(f1.getParentFile(), newFileName);
                            // A file already holding the target name is deleted first so the
                            // rename can take its place. If that deletion fails, the original file
                            // is saved instead.
                            if (newFile.exists()) {
                                if (!newFile.delete()) {
                                    //如果删除失败，则返回原始的
                                    return f1;
                                }
                            }
                            // If the rename fails, the file under its old name is saved.
                            if (f1.renameTo(newFile)) {
                                return newFile;
                            }
                        }
                    }
                    return f1;
                })
                .map(f -> ImageSaveUtils.Companion.getInstanceLazy().saveFileToGallery(mActivity, f))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v1 -> {
                            // v1 is the boolean from saveFileToGallery, sent as 1 for true and 0
                            // for false.
                            jb.put("saveState", v1 ? 1 : 0);
                            mDWebView.callHandler(saveImageToGalleryMethod, new Object[]{jb}, null);
                        },
                        e -> {
                            // Any exception from the download, rename or gallery copy ends here.
                            // Its text is shown as a toast and saveState 0 is reported.
                            e.printStackTrace();
                            SafeToastUtils.showToastSafe(mActivity, e.toString());
                            jb.put("saveState", 0);
                            mDWebView.callHandler(saveImageToGalleryMethod, new Object[]{jb}, null);
                        });
    }

    @JavascriptInterface
    public boolean setCommunityBarMarginTop(Object data) {
        // Does no layout itself. It forwards marginTop and titleBarHeight (0 when missing) on
        // "refresh_community_bar_top" and always returns true to the page.
        JSONObject json = transJson(data);
        try {
            int marginTop = json.optInt("marginTop", 0);
            int titleBarHeight = json.optInt("titleBarHeight", 0);
            LogUtils.logDebug(TAG, "setCommunityBarMarginTop marginTop:" + marginTop + ",titleBarHeight:" + titleBarHeight);
            WebCommunitySpace webCommunitySpace = new WebCommunitySpace(marginTop, titleBarHeight);
            EventBus.getDefault().post(webCommunitySpace, "refresh_community_bar_top");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public boolean setCommunityOpenImgStatus(Object data) {
        // Forwards isOpen (0 when missing) as an Integer on "refresh_community_img_open_status";
        // the return value is always true.
        JSONObject json = transJson(data);
        try {
            int isOpen = json.optInt("isOpen", 0);
            LogUtils.logDebug(TAG, "setCommunityOpenImgStatus: isOpen" + isOpen);
            EventBus.getDefault().post(isOpen, "refresh_community_img_open_status");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 分享弹窗
     */
    @JavascriptInterface
    public boolean callShareDialog(Object data) {
        JSONObject json = transJson(data);
        try {
            LogUtils.logDebug(TAG, "callShareDialog json:" + json);
            String articleId = json.optString("id");
            int shareType = json.optInt("fromType");
            String url = json.optString("url");
            String communityId = json.optString("communityId");
            String gameId = json.optString("gameId");
            String circleId = json.optString("circleId");
            String communityUserid = json.optString("communityUserid");
            int officialCommunity = json.optInt("officialCommunity", 0);
            int communityStatus = json.optInt("communityStatus", 0);
            // Stores three page handlers: callHandler for the share outcome, shareTypeShareMethod
            // for the chosen channel, and refreshCommunityDetail for later detail refreshes.
            h5WeiXinShareMethod = json.optString("callHandler");
            shareTypeShareMethod = json.optString("shareTypeShareMethod");
            communityDetailRefreshCallback = json.optString("refreshCommunityDetail");
            TaskUtils.INSTANCE.post2(() -> {
                // Only fromType 2 goes on to the share sheet, and only when articleIStatus is 1 or
                // 2. Any other fromType logs shareClick with 2 and returns without showing
                // anything. Example: fromType 2 with status 0 shows the review toast and stops.
                if (shareType == 2) {
                    int articleStatus = json.optInt("articleIStatus", 0);
                    if (articleStatus != 2 && articleStatus != 1) {
                        ToastUtils2.showAppToast("帖子审核中，暂不支持分享");
                        return;
                    }
                    GGSMD.shareClick(3, url);
                } else {
                    GGSMD.shareClick(2, url);
                    return;
                }
                // Share-group info is fetched first; the sheet is built only when the one-shot
                // observer receives it, and a null result shows an empty-text toast instead.
                MutableLiveData<ShareInfoResult> loadDataLiveData = new MutableLiveData<>();
                loadDataLiveData.observe((AppCompatActivity) mActivity, new Observer<ShareInfoResult>() {
                    @Override
                    public void onChanged(ShareInfoResult shareGroupInfo) {
                        loadDataLiveData.removeObserver(this);
                        if (shareGroupInfo == null) {
                            ToastUtils2.showAppToast("");
                            return;
                        }
                        ShareBean shareBean = new ShareBean.Builder().setUrl(url).setId(articleId)
                                .setFromType(shareType)
                                .setShareGroup(shareGroupInfo).setCircleId(circleId).setCommunityId(communityId).setGameId(gameId)
                                .setCommunityUserid(communityUserid).setOfficialCommunity(officialCommunity).
                                        setCommunityStatus(communityStatus).build();
                        // The listener routes the channel the user picks to shareTypeResult, which
                        // reports it to the page.
                        ShareUtil.Companion.getInstance().loadManagerAndShare((AppCompatActivity) mActivity, shareBean,
                                new JsApiShareDialogListener(value -> shareTypeResult(value)));
                    }
                });
                getWebViewVM().getShareGroupInfo(articleId, 3, loadDataLiveData);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Sends {"shareType": value} once, then clears the handler, so later picks go unreported until
     * another callShareDialog sets it.
     */
    private void shareTypeResult(int value) {
        if (!TextUtils.isEmpty(shareTypeShareMethod)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("shareType", value);
                mDWebView.callHandler(shareTypeShareMethod, new Object[]{jsonObject}, null);
                shareTypeShareMethod = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public boolean shareAppWithDialog(Object data) {
        // Maps the page's shareType 1 to click type 4 and any other value to 0; for example, 2
        // gives 0. The share outcome later reaches the page through h5WeixinShareResult using the
        // stored callHandler.
        JSONObject json = transJson(data);
        try {
            LogUtils.logDebug(TAG, " shareAppWithDialog json:" + json);
            String articleId = json.optString("id");
            int shareType = json.optInt("fromType");
            int clickType = json.optInt("shareType");
            h5WeiXinShareMethod = json.optString("callHandler");
            TaskUtils.INSTANCE.post2(() -> {
                ShareBean shareBean = new ShareBean.Builder().setId(articleId)
                        .setClickType(clickType == 1 ? 4 : 0)
                        .setFromType(shareType)
                        .build();
                ShareUtil.Companion.getInstance().share(mActivity, shareBean);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public boolean shareApp(Object data) {
        // Copies content to the clipboard first when needCopy is true, then opens the share target
        // using the same mapping: 1 gives 4, anything else gives 0.
        JSONObject json = transJson(data);
        try {
            LogUtils.logDebug(TAG, " shareApp json:" + json);
            String shareContent = json.optString("content");
            boolean needCopy = json.optBoolean("needCopy");
            int clickType = json.optInt("shareType") == 1 ? 4 : 0;
            h5WeiXinShareMethod = json.optString("callHandler");
            TaskUtils.INSTANCE.post2(() -> {
                if (needCopy) {
                    ShareUtil.Companion.getInstance().copyToClipboard(mActivity, shareContent, false);
                }
                ShareUtil.Companion.getInstance().shareToApp(mActivity, clickType);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public String obtainPhoneBrand(Object data) {
        // Ignores its argument and returns the manufacturer string from Build.
        return Build.MANUFACTURER;
    }

    @JavascriptInterface
    public void jumpToTikTokApp(Object data) {
        //打开TikTok
        JSONObject json = transJson(data);
        try {
            // Opens whatever app handles the scheme. An empty scheme or one no app handles makes
            // startActivity throw, and the catch shows the install-check toast.
            String jumpTiktokScheme = json.optString("jumpTiktokScheme", "");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpTiktokScheme));
            mActivity.startActivity(intent);

        } catch (Exception e) {
            Toast toast = Toast.makeText(mActivity, "请您检查是否下载抖音app,如下载请手动打开~", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Page handler for the authorization code; set by openTikTok and never cleared, so every later
     * result is delivered to it.
     */
    String tikTokResultClack = "";

    @JavascriptInterface
    public void openTikTok(Object data) {
        //打开TikTok授权
        JSONObject json = transJson(data);
        try {
            // The result is not returned here; it arrives later through the
            // "tiktok_result_callback" event handled by tikTokResult.
            tikTokResultClack = json.optString("tiktokCallback", "");
            if (mActivity != null) {
                DouYinOpenApi tikTokApi = DouYinOpenApiFactory.create(mActivity);
                Authorization.Request request = new Authorization.Request();
                request.scope = "user_info,fans.check"; // 用户授权时必选权限
                request.callerLocalEntry = tiktokResultActivity; // 接收授权结果页面的全类名
                // 请求授权
                tikTokApi.authorize(request);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Passes the authorization code string to the page as the single argument.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tiktok_result_callback")
    private void tikTokResult(String authCode) {
        LogUtils.logError(TAG, "抖音回调");
        if (!TextUtils.isEmpty(tikTokResultClack)) {
            mDWebView.callHandler(tikTokResultClack, new Object[]{authCode}, null);
        }
    }

    @JavascriptInterface
    public void updateScrollStatus(Object data) {
        try {
            JSONObject json = transJson(data);
            // enable defaults to true when absent; the boolean is posted on "web_scroll_status"
            // for a native listener to apply.
            boolean statusEnable = json.optBoolean("enable", true);
            EventBus.getDefault().post(statusEnable, "web_scroll_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports {"shareResult": state} to whichever share call last stored h5WeiXinShareMethod, then
     * clears it so one outcome answers one request.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "h5_weixin_share_result")
    private void h5WeixinShareResult(boolean state) {
        if (!TextUtils.isEmpty(h5WeiXinShareMethod)) {
            JSONObject object = new JSONObject();
            try {
                object.put("shareResult", state);
                mDWebView.callHandler(h5WeiXinShareMethod, new Object[]{object}, null);
                h5WeiXinShareMethod = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //购买月卡成功
    @Subscriber(mode = ThreadMode.MAIN, tag = "buymoneycardsucc")
    private void buymoneycardsucc(String s) {
        if (!TextUtils.isEmpty(gmsqk)) {
            mDWebView.callHandler(gmsqk, null, null);
            gmsqk = "";
        }
    }

    //绑定手机号
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_phone")
    private void buymoneyc123ardsucc(String s) {
        // bindphone is set by redirectPage "phonemanager"; its handler runs once after the
        // phone-change event.
        if (!TextUtils.isEmpty(bindphone)) {
            mDWebView.callHandler(bindphone, null, null);
            bindphone = "";
        }
    }

    //专题结束
    @Subscriber(mode = ThreadMode.MAIN, tag = "gamecollecttopicfinish")
    private void gamecollecttopicfinish(String s) {
        // zty_method is set by redirectPage "special" and cleared once the topic page reports it
        // has finished.
        if (!TextUtils.isEmpty(zty_method)) {
            mDWebView.callHandler(zty_method, null, null);
            zty_method = "";
        }
    }

    //实名认证
    String realnamecall = "";

    @Subscriber(mode = ThreadMode.MAIN, tag = "change_realname")
    private void buymhfgdhfgdoneyc123ardsucc(String s) {
        // realnamecall is set by redirectPage "jumpauthid"; it fires once after the real-name
        // change event.
        if (!TextUtils.isEmpty(realnamecall)) {
            mDWebView.callHandler(realnamecall, null, null);
            realnamecall = "";
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
        // callMethod holds whatever the latest redirectPage set, so this fires the handler of the
        // most recent redirect. A null UserData leaves it pending.
        if (userData != null && !TextUtils.isEmpty(callMethod)) {
            mDWebView.callHandler(callMethod, null, null);
            callMethod = "";
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "notify_article_changed")
    private void notifyArticleChanged(JSONObject jsonObject) {
        // Forwards the changed-article JSON unchanged; the handler stays registered for later
        // changes.
        if (!TextUtils.isEmpty(articleChangedCallback) && jsonObject != null) {
            mDWebView.callHandler(articleChangedCallback, new Object[]{jsonObject}, null);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_community_detail_page")
    private void notifyCommunityDetailPage(String s) {
        LogUtils.logError(TAG, "notifyCommunityDetailPage =" + communityDetailRefreshCallback);
        // Forwards the event's string as the only argument; with no handler registered the event
        // is dropped.
        if (TextUtils.isEmpty(communityDetailRefreshCallback)) {
            return;
        }
        mDWebView.callHandler(communityDetailRefreshCallback, new Object[]{s}, null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "notify_remove_room")
    private void notifyRemoveRoom(String tid) {
        // Wraps the team id as {"tid": tid} for the page; the handler stays registered for later
        // removals.
        if (TextUtils.isEmpty(removeRoomCallBack)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("tid", tid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mDWebView.callHandler(removeRoomCallBack, new Object[]{json}, null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "reload_focus_game")
    private void reloadFocusGame(String s) {
        // Unlike the one-shot handlers above, focusGameCallBack and the welfare handlers stay set
        // and fire on every matching event.
        if (!TextUtils.isEmpty(focusGameCallBack)) {
            mDWebView.callHandler(focusGameCallBack, null, null);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "reload_welfare_center")
    private void reloadWelfareCenter(String s) {
        if (!TextUtils.isEmpty(welfareCenterCallBack)) {
            mDWebView.callHandler(welfareCenterCallBack, null, null);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "select_home_tab_welfare")
    private void selectWelfareHomeTab(String s) {
        // Uses onCall, so the page handler receives no argument.
        if (StringUtils2.isNotEmpty(selectWelfareCallBack)) {
            onCall(selectWelfareCallBack);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ttb_recharge_change")
    private void ttb_recharge_change(String s) {
        // bbt_change_jshandl is set by redirectPage "rechargeact" and fires once after a recharge
        // change.
        if (!TextUtils.isEmpty(bbt_change_jshandl)) {
            mDWebView.callHandler(bbt_change_jshandl, null, null);
            bbt_change_jshandl = "";
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "welfare_pager_onpause")
    private void wefaleOnPauseToJs(String s) {
        if (!TextUtils.isEmpty(welfareOnPauseCallBack)) {
            mDWebView.callHandler(welfareOnPauseCallBack, null, null);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "welfare_pager_onresume")
    private void wefaleOnResumeToJs(String s) {
        if (!TextUtils.isEmpty(welfareOnResumeCallBack)) {
            mDWebView.callHandler(welfareOnResumeCallBack, null, null);
        }
    }

    /**
     * Set by observeSelectWelfareTab; fired, without clearing, on each "select_home_tab_welfare"
     * event.
     */
    private String selectWelfareCallBack; //切换tab返回的回调

    //移除会话
    @JavascriptInterface
    public void observeNimRemoveRoom(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // A payload without callHandler stores an empty string, which turns notifyRemoveRoom into
        // a no-op.
        removeRoomCallBack = json.optString("callHandler");
    }

    //切换福利
    @JavascriptInterface
    public void observeSelectWelfareTab(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        selectWelfareCallBack = json.optString("callHandler");
    }

    //新开启会话
    @JavascriptInterface
    public void observeNimNewSession(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // The observer is attached inside a task handed to post2 rather than on the thread that
        // runs JavascriptInterface methods.
        TaskUtils.INSTANCE.post2(() -> {
            String observeNimAddRoomCallBackHandler = json.optString("callHandler");
            // Requires both a non-empty handler and a logged-in account; otherwise nothing is
            // observed.
            if (!(StringUtils2.isNotEmpty(observeNimAddRoomCallBackHandler) && AccountUtils.isLoggedIn())) {
                return;
            }
            // Only the first successful call attaches an observer. Later calls, even with a
            // different handler, return here, and the observer keeps the first handler name.
            if (mObserverRecentContact != null) {
                return;
            }
            // Each new recent contact is sent to the page as {"tid": contactId}. The observation
            // is bound to mActivity's lifecycle, so the cast requires an AppCompatActivity.
            mObserverRecentContact = recentContact -> {
                JSONObject json1 = new JSONObject();
                try {
                    json1.put("tid", recentContact.getContactId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mDWebView.callHandler(observeNimAddRoomCallBackHandler, new Object[]{json1});
            };

            GroupSessionManager.Companion.getInstance().getRecentContactLiveData()
                    .observe((AppCompatActivity) mActivity, mObserverRecentContact);
        });
    }

    //福利中心刷新回调
    @JavascriptInterface
    public void setObserveLifecycle(Object data) {
        JSONObject json = transJson(data);
        try {
            // These lifecycle setters read the key "callback", not "callHandler" as the observe*
            // methods do; a missing key stores an empty string, which disables the handler.
            welfareCenterCallBack = json.optString("callback", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关注游戏刷新回调
    @JavascriptInterface
    public void setFocusGameObserveLifecycle(Object data) {
        JSONObject json = transJson(data);
        try {
            // Same "callback" key; the stored handler fires on every "reload_focus_game" event.
            focusGameCallBack = json.optString("callback", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //cb onPause
    @JavascriptInterface
    public void setWelfareOnPauseCallback(Object data) {
        JSONObject json = transJson(data);
        try {
            welfareOnPauseCallBack = json.optString("callback", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //cb onResume
    @JavascriptInterface
    public void setWelfareOnResumeCallback(Object data) {
        JSONObject json = transJson(data);
        try {
            welfareOnResumeCallBack = json.optString("callback", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //参数签名
    @JavascriptInterface
    public Object jm(Object data) {
        // Signs the "param" object. Its JSON text goes to DataSign.encodePost after
        // N.getInstance().init(appName) runs on every call, and the resulting PostEntry is
        // returned as Gson JSON text. Missing data, or a "param" that is missing or not an object,
        // returns an empty string.
        JSONObject json = transJson(data);
        if (json != null) {
            JSONObject jsonObject = json.optJSONObject("param");
            if (jsonObject != null) {
                String resJsonObject = jsonObject.toString();
                DataSign dataSign = new DataSign();
                String appName = "YOUR_SIGN_KEY";
                N.getInstance().init(appName);
                PostEntry object = dataSign.encodePost(resJsonObject);
                return "" + GsonUtils.Companion.toJson(object);
            }
        }
        return "";
    }

    /**
     * Notifies the handler stored by setFullScreenStyle once and clears it, so repeated calls do
     * nothing until the page sets a new one.
     */
    public void fullScreenStyleCallBack() {
        if (StringUtils2.isNotEmpty(fullScreenStyleCallHandler)) {
            onCall(fullScreenStyleCallHandler);
            fullScreenStyleCallHandler = "";
        }
    }

    /**
     * Wraps the page's raw parameter string with the base collect parameters and hands it to
     * CollectBuriedPointManager; used by ggsmd.
     */
    private void postPlatformPoint(String data) {
        CollectBuriedPointManager.INSTANCE.collectBuriedPoint(null, BaseCollectBean.Companion.getPostWithBaseParams(data));
    }

    @JavascriptInterface
    public void setWelfarePager(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // Writes the tab index into the global AppConstants.countN; a missing "tab" writes 0.
        int tabPosition = json.optInt("tab");
        AppConstants.countN = tabPosition;
    }

    private void enterRoomResult(int result) {
        if (!TextUtils.isEmpty(enterRoomHandle)) {
            try {
                JSONObject json = new JSONObject();
                json.put("enterRoomResult", result);
                mDWebView.callHandler(enterRoomHandle, new Object[]{json}, null);
                enterRoomHandle = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void observeArticleChange(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // A missing callHandler stores an empty string, which silences notifyArticleChanged.
        articleChangedCallback = json.optString("callHandler");
    }

    //页面跳转
    @JavascriptInterface
    public void redirectPage(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // Every call overwrites callMethod, even for pages that never use it. Branches that need a
        // later callback copy it into their own field, such as bindphone, bbt_change_jshandl,
        // zty_method or realnamecall, so a later redirect does not lose it.
        callMethod = json.optString("callHandler");
        String page = json.optString("name");
        String params = json.optString("params");
        // Optional tracking object; the branches that open game or web pages turn it into
        // TrackData through createDownloadTrack.
        JSONObject object = json.optJSONObject("download_track");
        // Page names are matched exactly and case-sensitively; an unknown name matches no case and
        // does nothing.
        switch (page) {
            case "messageactivity":
                MessageCenterActivity.Companion.jump(mActivity, 2);
                break;
            case "mygiftlistrecycle":
                MyGiftListRecycleActivity.Companion.start(mActivity, 1);
                break;

            case "phonemanager":
                // Keeps the handler for the "change_phone" event. Whether a password is set
                // decides the mode of the phone screen.
                bindphone = callMethod;
                AuthCurrentPhoneActivity.jump(mActivity, AccountUtils.isPasswordSet());
                break;
            case "searchgame":
                SearchActivity.Companion.start(mActivity);
                break;
            case "login":
                //防止重复登录
                if (!AccountUtils.isLoggedIn()) {
                    PhoneAuthActivity.jump(mActivity);
                }
                break;
            case "jump_moneycard":
                MyFragment.Companion.openMoneyCardIfEligible(mActivity);
                break;
            case "rechargeact":
                bbt_change_jshandl = callMethod;
                YYRechargeActivity.Companion.jump(mActivity);
                break;
            case "myvoucher":
                MyVoucherActivity.jump(mActivity);
                break;
            case "enter_room":
                enterRoomHandle = callMethod;
                enterRoomLogic(params, object);
                break;
            case "personal_page":
                // params is itself a JSON string; invalid JSON is printed and the navigation is
                // skipped.
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String openId = jsonObject.optString("openid");
                    PersonalCenterActivity.Companion.jump(mActivity, openId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "welfare_page": {
                // JsonParamUtils reads gameId and gameName directly from the params string without
                // a separate parse step here.
                WelfareListActivity.jump(mActivity,
                        JsonParamUtils.INSTANCE.getIntParam(params, "gameId"),
                        JsonParamUtils.INSTANCE.getStringParam(params, "gameName"));
                break;
            }
            // Asks the main screen to select bottom tab 2 through EventBus, then brings
            // MainActivity forward.
            case "welfare_center":
                //跳转福利tab
                EventBus.getDefault().post(2, "home_bottom_tap_item");
                MainActivity.jump(mActivity);
                break;
            case "rwdt": {
                //跳转任务大厅
                TrackData webTrackData;
                // params is parsed only as a check. On invalid JSON the mission page still opens,
                // but without tracking data; on valid JSON the tracking comes from download_track.
                try {
                    new JSONObject(params);
                    webTrackData = createDownloadTrack(object, "redirectPage", "rwdt");
                } catch (Exception e) {
                    e.printStackTrace();
                    webTrackData = null;
                }
                // Opens a fixed mission-center address in a new WebActivity.
                WebActivity.jump(mActivity, "https://share.app.example/mission/center", webTrackData);
                break;
            }
            case "welfare_detail": //福利详情
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    int welfareId = jsonObject.optInt("welfareId");
                    int gameId = jsonObject.optInt("gameId");
                    String gameName = jsonObject.optString("gameName");
                    WelfareDetailActivity.jump(mActivity, welfareId, gameName, gameId, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "special": {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    int specialId = jsonObject.optInt("specialId");
                    TrackData webTrackData = createDownloadTrack(object, "redirectPage", "special");
                    // Stored so gamecollecttopicfinish can notify the page when the topic page
                    // ends.
                    zty_method = callMethod;
                    GameTopicActivity.Companion.jump(mActivity, "" + specialId, webTrackData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case "userinfo":
                UserInfoActivity.jump(mActivity);
                break;
            case "jumpToGiftDetail":
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    int giftId = jsonObject.optInt("gift_id");
                    GiftMainActivity.Companion.jumpToGiftDetail(mActivity, giftId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "setpwdorsetnewpwd":
                // Users with a password go through current-phone verification to change it; others
                // set a new password directly.
                if (AccountUtils.isPasswordSet()) {
                    //修改密码
                    AuthCurrentPhoneActivity.jump(mActivity, CheckType.pwd);
                } else {
                    SetNewPWDActivity.jump(mActivity, true, "");
                }
                break;
            case "voucher_page":
                VoucherListActivity.jump(mActivity, JsonParamUtils.INSTANCE.getIntParam(params, "gameId"));
                break;
            case "voucher_detail_page":
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    int voucherId = jsonObject.optInt("voucherId");
                    int gameId = jsonObject.optInt("gameId");
                    VoucherDetailActivity.jump(mActivity, voucherId, false, gameId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "jumpqiyu":
                QiYuHelper.jumpQiYu(mActivity, params);
                break;
            case "game":
                // This branch calls mDWebView.getUrl(), a WebView method, so it runs through
                // post2. The page URL becomes the GrowingData source for the game page.
                TaskUtils.INSTANCE.post2(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        int gameId = jsonObject.optInt("gameId");
                        // actionType picks the tab on the game page, 0 when absent.
                        int tabIndex = jsonObject.optInt("actionType", 0);
                        String purl = this.mDWebView.getUrl();
                        TrackData webTrackData = createDownloadTrack(object, "redirectPage", "game");
                        GameInfoActivity.jump(mActivity, gameId, tabIndex,
                                GrowingData.Companion.createWebData("" + gameId, purl), webTrackData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                break;
            case "refreshuserinfo":
                EventBus.getDefault().post("change_userinfo", "change_userinfo");
                break;
            case "game_comment_detail":
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    int commentId = jsonObject.optInt("commentId");
                    int gameId = jsonObject.optInt("gameId");
                    String gameName = jsonObject.optString("gameName");
                    MessageReplayActivity.Companion.start(mActivity, commentId, gameName, 1,
                            String.valueOf(gameId), true, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "applywelfarelist":
                ApplyWelfareListActivity.jump(mActivity);
                break;
            case "downloadactivity":
                DownloadActivity.jump(mActivity);
                break;
            case "jumpwxpay":
                //跳转到微信支付
                if (AppUtils.isWechatInstalled(mActivity)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // params is used directly as the URI to view, not parsed as JSON.
                    Uri link = Uri.parse(params);
                    intent.setData(link);
                    mActivity.startActivity(intent);
                } else {
                    ToastUtils2.showToast(mActivity, "请先安装手机微信");
                }
                break;
            case "QiYu_customer_service":
                QiYuHelper.openCustomerService(mActivity, "H5首页", 0);
                break;
            case "jumpauthid":
                // Passes mode 2 when the account is already verified and 1 otherwise; realnamecall
                // then fires once on the change_realname event.
                boolean isAuthed = AccountUtils.isAuthed();
                VerifyIDActivity.jump(mActivity, isAuthed ? 2 : 1);
                realnamecall = callMethod;

                break;
            case "account_recycle":
                XiaoHaoActivity.Companion.jump(mActivity);
                break;
            case "mygiftlist":
                MyGiftListActivity.jump(mActivity);
                break;
            case "jumpCloudOutBroad":
                CloudOnHookActivity.Companion.jump(mActivity);
                break;
            case "rechargedlist":
                RechargedListActivity.Companion.start(mActivity);
                break;
        }
    }

    @JavascriptInterface
    public void setLightStyle(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        String colorRes = json.optString("colorRes");
        // Called directly when the host is a WebActivity; other hosts receive the color on
        // "web_light_style".
        if (mActivity instanceof WebActivity) {
            TaskUtils.INSTANCE.post2(() -> {
                ((WebActivity) mActivity).setLightStyle(colorRes);
            });
        } else {
            EventBus.getDefault().post(colorRes, "web_light_style");
        }
    }

    @JavascriptInterface
    public void setDarkStyle(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        String colorRes = json.optString("colorRes");
        // Same split as setLightStyle, using "web_dark_style" for hosts other than WebActivity.
        if (mActivity instanceof WebActivity) {
            TaskUtils.INSTANCE.post2(() -> {
                ((WebActivity) mActivity).setDarkStyle(colorRes);
            });
        } else {
            EventBus.getDefault().post(colorRes, "web_dark_style");
        }
    }

    /**
     * With a page object, copies its tracking fields into a new TrackData: load_source_2_id feeds
     * setId and load_source_3 feeds setIndex, and missing keys give "", 0 or false. Without one,
     * it falls back to source "H5页面" with eventId and className. Both paths stamp the current url,
     * which is empty in the first 200 ms.
     */
    private TrackData createDownloadTrack(JSONObject object, String eventId, String className) {
        TrackData trackData;
        if (object != null) {
            String download_track_source_1 = object.optString("load_source_1");
            String download_track_source_2 = object.optString("load_source_2");
            String download_track_source_2_name = object.optString("load_source_2_name");
            String download_track_source_3 = object.optString("load_source_2_id");
            int download_track_source_4 = object.optInt("load_source_3");
            boolean automatic_download_or_not = object.optBoolean("automatic_download_or_not");
            String automatic_download_source = object.optString("automatic_download_source");
            trackData = TrackData.create(download_track_source_1, download_track_source_2).setName(download_track_source_2_name).
                    setId(download_track_source_3).setIndex(download_track_source_4).setAutomaticOrNot(automatic_download_or_not)
                    .setAutomaticSource(automatic_download_source);
        } else {
            trackData = TrackData.create("H5页面", eventId).setName(className);
        }
        return trackData.setH5Url(url);
    }

    /**
     * 向下载追踪数据追加信息
     */
    private void downloadTrackAppendInfo(JSONObject object, String eventId, String className) {
        // A null object leaves downloadTrack untouched, even when it is still null.
        if (object == null) {
            return;
        }
        if (downloadTrack == null) {
            downloadTrack = createDownloadTrack(object, eventId, className);
        } else {
            // Merges field by field into the existing TrackData. Empty strings keep the old
            // values, and a missing load_source_3 (default -1) keeps the old index.
            String downloadTrackSource2Name = object.optString("load_source_2_name");
            if (!TextUtils.isEmpty(downloadTrackSource2Name)) {
                downloadTrack.setName(downloadTrackSource2Name);
            }
            String downloadTrackSource2Id = object.optString("load_source_2_id");
            if (!TextUtils.isEmpty(downloadTrackSource2Id)) {
                downloadTrack.setId(downloadTrackSource2Id);
            }
            String downloadTrackSource2Type = object.optString("load_source_2_type");
            if (!TextUtils.isEmpty(downloadTrackSource2Type)) {
                downloadTrack.setType(downloadTrackSource2Type);
            }
            int downloadTrackSource3 = object.optInt("load_source_3", -1);
            if (downloadTrackSource3 != -1) {
                downloadTrack.setIndex(downloadTrackSource3);
            }
            // automatic_download_or_not always overwrites, so a payload without the key resets it
            // to false.
            boolean isAutomaticDownload = object.optBoolean("automatic_download_or_not");
            downloadTrack.setAutomaticOrNot(isAutomaticDownload);
            String automaticDownloadSource = object.optString("automatic_download_source");
            if (!TextUtils.isEmpty(automaticDownloadSource)) {
                downloadTrack.setAutomaticSource(automaticDownloadSource);
            }
        }
    }

    private void registerBroadcast(int gameId, final String downloadGameCallBackHandler) {
        // Game id 0 and empty handlers are ignored, so nothing is registered for them.
        if (gameId == 0 || StringUtils2.isEmpty(downloadGameCallBackHandler)) {
            return;
        }
        if (mDownloadGameMap == null) {
            mDownloadGameMap = new HashMap<>();
        }
        mDownloadGameMap.put(gameId, downloadGameCallBackHandler);
        // A single receiver serves all games; it reports only games present in the map, with
        // checkPackage true, and ignores delete broadcasts.
        if (mDownloadBroadcastReceiver == null) {
            mDownloadBroadcastReceiver = new DownloadBroadcastReceiver(mActivity) {
                @Override
                public void onReceiveDeleteTask(int gameId, String packageName) {
                }

                @Override
                public void onReceiveDownloader(DownloadEntity downloadEntity) {
                    LogUtils.logError(TAG, " onReceiveDownloader downloadTask = " + downloadEntity.toString());
                    if (mDownloadGameMap.containsKey(downloadEntity.getGameId())) {
                        callGameDownStatus(downloadEntity.getGameId(), downloadEntity.getPackageName(), downloadEntity, true);
                    }
                }
            };
            // Registered once per bridge; unregister() is the only place it is released.
            mDownloadBroadcastReceiver.registerReceiver();
        }
    }

    /**
     * Sends the page {"status", "gameId", "progress"} for a game with a registered handler; games
     * without one are skipped.
     */
    private void callGameDownStatus(final int gameId, final String packageName, DownloadEntity downloadEntity, boolean checkPackage) {
        if (mDownloadGameMap == null) {
            return;
        }
        if (!mDownloadGameMap.containsKey(gameId)) {
            return;
        }
        String downloadGameCallBackHandler = mDownloadGameMap.get(gameId);
        if (StringUtils2.isNotEmpty(downloadGameCallBackHandler)) {
            // The default status 5 is kept when checkPackage is true and the package is installed;
            // otherwise the entity decides the status.
            long progress = 0L;
            int status = 5;
            //检测包体已安装时直接返回已安装状态
            if (!(StringUtils2.isNotEmpty(packageName) && checkPackage
                    && DownloadTaskManager.isApkInstalled(BTApp.getContext(), packageName))) {
                if (downloadEntity != null) {
                    // Progress is a whole percentage: offset 30 of total 120 gives 25. A zero
                    // total leaves 0, avoiding division by zero.
                    if (downloadEntity.getTotal() != 0L) {
                        progress = downloadEntity.getOffset() * 100L / downloadEntity.getTotal();
                    }
                    // Mapping sent to the page: entity status 3 keeps 5, status 2 with the file
                    // present gives 4 at 100%, status 1 or 6 gives 2, and status 7 gives 3. Any
                    // other status, or no entity at all, gives 1.
                    if (downloadEntity.getStatus() != 3) {
                        if (downloadEntity.getStatus() == 2 && FileUtils2.isFileExist(downloadEntity.getPath())) {
                            status = 4;
                            progress = 100L;
                        } else if (downloadEntity.getStatus() == 1 || downloadEntity.getStatus() == 6) {
                            status = 2;
                        } else if (downloadEntity.getStatus() == 7) {
                            status = 3;
                        } else {
                            status = 1;
                        }
                    }
                } else {
                    status = 1;
                }
            }
            JSONObject object = new JSONObject();
            try {
                object.put("status", status);
                object.put("gameId", gameId);
                object.put("progress", progress);
                LogUtils.logError(TAG, " callGameDownStatus object = " + object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mDWebView.callHandler(downloadGameCallBackHandler, new Object[]{object}, null);
        }
    }

    @JavascriptInterface
    public void preventPageBack(Object data) {
        JSONObject json = transJson(data);
        try {
            // Only records the flag and the handler; setIsPrevent later fires the handler once.
            mIsPrevent = json.optBoolean("isPrevent", false);
            isPreventCallHandler = json.optString("callHandler", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jumpToH5Game(Object data) {
        JSONObject json = transJson(data);
        try {
            // screenOrientation is passed through unchanged to H5GameJumpHelper; any exception is
            // swallowed, so a bad payload does nothing.
            int orientation = json.optInt("screenOrientation");
            String url = json.optString("url");
            int gameId = json.optInt("gameId");
            String gameName = json.optString("gameName");
            String gameIcon = json.optString("gameIcon");
            H5GameInfo h5GameInfo = new H5GameInfo(gameId, gameName, gameIcon);
            H5GameJumpHelper.getInstance().openGame(mActivity, url, h5GameInfo, orientation);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void markHomeTemplateRefresh(Object data) {
        try {
            // Stores the flag in the global AccountUtils.cachedObject. Since optString never
            // returns null, a parsed payload without "flag" stores an empty string; only
            // unparseable data leaves the value untouched.
            String flag = null;
            JSONObject object = transJson(data);
            if (object != null) {
                flag = object.optString("flag");
            }
            if (flag != null) {
                AccountUtils.cachedObject = flag;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void selectHomeNavigator(Object data) {
        JSONObject object = transJson(data);
        if (object == null) {
            return;
        }
        // selectTab is a module id for FragmentFactory; -1, or a module with no fragment, ends the
        // call.
        int moduleId = object.optInt("selectTab", -1);
        if (moduleId == -1) {
            return;
        }
        int subTab = object.optInt("selectSubTab", -1);
        int communityType = object.optInt("communityId", 0);
        Fragment f2 = FragmentFactory.getInstance().getFragment(moduleId);
        if (f2 == null) {
            return;
        }
        Class clz = f2.getClass();
        // Sub-tab switching applies to FocusActivityFragment only when selectSubTab is given, and
        // to CommunityMainFragment always, even with subTab -1. The main tab itself is not
        // switched here.
        if ((subTab != -1 && clz == FocusActivityFragment.class) || clz == CommunityMainFragment.class) {
            JumpKit.selectHomeSubTab(subTab, communityType);
        }
    }

    @JavascriptInterface
    public void setLeftTittleStyle(Object data) {
        JSONObject json = transJson(data);
        try {
            // status defaults to 2; without mTitleStyleListen the style is dropped.
            int status = json.optInt("status", 2);
            String title = json.optString("title", "");
            String content = json.optString("label", "");
            String bgColor = json.optString("labelBgColor", "");
            if (mTitleStyleListen != null) {
                TaskUtils.INSTANCE.post2(() -> {
                    WebLeftTitleStyle webTitleBarStyle = new WebLeftTitleStyle(title, content, bgColor, status);
                    mTitleStyleListen.onTitleStyle(webTitleBarStyle);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void controlViewParentScroll(Object data) {
        try {
            JSONObject json = transJson(data);
            // Acts only when the WebView is a ControlViewParentWebView. scrollState true, the
            // default, restarts parent scrolling, and false cancels it.
            boolean scrollState = json.optBoolean("scrollState", true);
            if (mDWebView instanceof ControlViewParentWebView) {
                if (scrollState) {
                    ((ControlViewParentWebView) mDWebView).startParentScroll();
                } else {
                    ((ControlViewParentWebView) mDWebView).cancelParentScroll();
                }
            }
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public int getWebViewType(Object data) {
        return fullWebView ? 0 : 1;
    }

    @JavascriptInterface
    public boolean addCalendar(Object data) {
        JSONObject json = transJson(data);
        try {
            // Returns false when requireLogin refuses. Otherwise it returns true, even when
            // parsing below fails and no dialog appears.
            if (!AccountUtils.requireLogin(mActivity)) {
                return false;
            }
            int gameId0 = json.optInt("gameId");
            String gameName0 = json.optString("gameName");
            // startTime must be a numeric string; a missing or non-numeric value makes parseLong
            // throw, and the catch leaves no dialog.
            long startTime0 = Long.parseLong(json.optString("startTime"));
            // Each calendar entry lasts 60,000 units of startTime; a start of 1000000 gives an end
            // of 1060000.
            long endTime0 = startTime0 + 1000 * 60 * 1;
            String title0 = json.optString("title");
            String desc0 = json.optString("desc");
            long finalEndTime = endTime0;
            TaskUtils.INSTANCE.post2(() -> {
                CalendarBean calendarBean = new CalendarBean(gameId0, startTime0, finalEndTime, title0, desc0, gameName0);
                Dialog dialog = new ReserveGameCalendarTipDialog((AppCompatActivity) mActivity, calendarBean);
                dialog.show();
                VdsAgent.showDialog(dialog);


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public JSONObject getTitleBarHeight(Object data) {
        JSONObject jsonObject = new JSONObject();
        int height = 0;
        // Reports 0 when no listener is set or the weakly held listener has been collected.
        if (wbTitleBarListener != null && wbTitleBarListener.get() != null) {
            height = wbTitleBarListener.get().onTitleBarHeight();
        }
        try {
            jsonObject.put("height", height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 社区二楼点击预览js
     *
     * @param data
     */
    @JavascriptInterface
    public void callSecondFloorPreview(Object data) {
        // Runs through post2; the call is ignored while secondFloorPreviewHandler is null.
        TaskUtils.INSTANCE.post2(() -> {
            if (secondFloorPreviewHandler != null) {
                secondFloorPreviewHandler.onPreview();
            }
        });
    }

    @JavascriptInterface
    public JSONObject getHomeTabInfo(Object data) {
        String tabName = null;
        String tabId = null;
        // Reads the tab from this bridge's TrackData. Null values become empty strings so the page
        // always gets both keys.
        if (downloadTrack != null) {
            tabName = downloadTrack.getTabTitle();
            tabId = downloadTrack.getTabId();
        }
        if (tabName == null) {
            tabName = "";
        }
        if (tabId == null) {
            tabId = "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put("tab_name", tabName);
            object.put("tab_id", tabId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @JavascriptInterface
    public JSONObject getFirstHomeTabInfo(Object data) {
        String tabName = null;
        String tabId = null;
        TrackStackHelper trackStackHelper = TrackStackHelper.INSTANCE;
        // Uses the global TrackStackHelper's current screen rather than this bridge's TrackData;
        // null parts become empty strings.
        if (trackStackHelper.getCurrentScreen() != null) {
            tabName = trackStackHelper.getCurrentScreen().getName();
            tabId = trackStackHelper.getCurrentScreen().getId();
        }
        if (tabName == null) {
            tabName = "";
        }
        if (tabId == null) {
            tabId = "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put("first_topmemu_id", tabId);
            object.put("first_topmemu_name", tabName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @JavascriptInterface
    public Object getSysBarTabHeight(Object data) {
        JSONObject jsonObject = new JSONObject();
        try {
            // homeTabHeight is a pixel size from resources; on a JSONException the object is
            // returned with whatever was already put.
            jsonObject.putOpt("systemBarHeight", BTApp.getStatusBarHeight(mActivity));
            jsonObject.putOpt("homeTabHeight", mActivity.getResources().getDimensionPixelSize(R.dimen.home_page_tab_height));
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @JavascriptInterface
    public Object getDevice(Object data) {
        // Delegates to DeviceInfoProvider; getUser below does the same for the user object.
        return DeviceInfoProvider.getDevice();
    }

    @JavascriptInterface
    public Object getUser(Object data) {
        return DeviceInfoProvider.getUser();
    }

    @JavascriptInterface
    public void Toast(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        String msg = json.optString("text");
        // Toasts are shown through runOnUiThread because bridge methods run off the main thread.
        mActivity.runOnUiThread(() -> ToastUtils2.showToast(mActivity, msg + ""));
    }

    @JavascriptInterface
    public void Success(Object data) {
        JSONObject json = transJson(data);
        try {
            // Packs ticket, ret and randstr into a VerifyMachineBean and posts it on
            // "verifymachine_result" for the waiting native screen.
            int ret = json.optInt("ret");
            String ticket = json.optString("ticket");
            json.optString("appid");
            json.optString("bizState");
            String randstr = json.optString("randstr");
            VerifyMachineBean verifyMachineBean = new VerifyMachineBean(ticket, ret, randstr);
            EventBus.getDefault().post(verifyMachineBean, "verifymachine_result");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public Object clickGameDownload(Object data) {
        // Returns {"status": n}: 0 when a required field is missing, 1 when offline, 2 when a
        // download starts or a running one cannot be paused. It returns 3 when paused, 4 when
        // install starts and 5 when launched; an exception leaves the object empty.
        JSONObject object = new JSONObject();
        try {
            JSONObject json = transJson(data);
            final int gameId = json.optInt("gameId", 0);
            String downloadUrl = json.optString("downloadUrl", "");
            String gameIcon = json.optString("gameIcon", "");
            String md5code = json.optString("md5code", "");
            String gameNamePrefix = json.optString("gameName", "");
            String packageName = json.optString("packageName", "");
            int packageType = json.optInt("packageType", 0);
            // Pausing is allowed only when canPause is exactly 1.
            Boolean canPause = json.optInt("canPause", 0) == 1;
            // Tracking is merged before validation, so even a rejected call updates downloadTrack.
            downloadTrackAppendInfo(json.optJSONObject("download_track"), "clickGameDownload", "clickGameDownload");
            if (gameId == 0 || TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(gameIcon) || TextUtils.isEmpty(md5code)
                    || TextUtils.isEmpty(gameNamePrefix) || TextUtils.isEmpty(packageName)) {
                object.put("status", 0);
                return object;
            }
            if (!AccountUtils.isConnected(BTApp.getContext())) {
                ToastUtils2.showAppToast("请检查网络状态");
                object.put("status", 1);
                return object;
            }
            DownloadEntity downloadEntity = DownloadTaskManager.getInstance(BTApp.getContext()).getTaskByGameId(gameId);
            if (downloadEntity == null) {
                downloadEntity = new DownloadEntity();
                downloadEntity.setGameId(gameId);
                downloadEntity.setUrl(downloadUrl);
                downloadEntity.setIcon(gameIcon);
                downloadEntity.setGameName(gameNamePrefix);
                downloadEntity.setStatus(0);
                downloadEntity.setPackageType(packageType);
                downloadEntity.setMd5(md5code);
                downloadEntity.setPackageName(packageName);
                // New tasks are tagged with the page URL, the source "H5" and sub type 0 before
                // the download starts.
                DownloadEntityFactory.INSTANCE.setEventInfo(downloadEntity, gameId, url, "H5", 0);
                postStartDownload(downloadEntity);
                object.put("status", 2);
            } else {
                // An installed package is launched even if the stored task is in another state.
                if (downloadEntity.getStatus() == 3 || DownloadTaskManager.isApkInstalled(BTApp.getContext(), packageName)) {
                    new LaunchHandler(BTApp.getContext()).dispatch(downloadEntity);
                    object.put("status", 5);
                } else if (downloadEntity.getStatus() == 2 && FileUtils2.isFileExist(downloadEntity.getPath())) {
                    new InstallHandler(BTApp.getContext()).dispatch(downloadEntity);
                    object.put("status", 4);
                } else if (downloadEntity.getStatus() == 1) {
                    if (canPause) {
                        new PauseDownloadHandler(BTApp.getContext()).dispatch(downloadEntity);
                        object.put("status", 3);
                    } else {
                        object.put("status", 2);
                    }
                } else {
                    postStartDownload(downloadEntity);
                    object.put("status", 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Creates fallback tracking if needed, stamps the current page URL onto it, starts the
     * download, and reports the click with the H5 download source.
     */
    private void postStartDownload(DownloadEntity downloadEntity) {
        if (downloadTrack == null) {
            downloadTrack = createDownloadTrack(null, "postStartDownload", "postStartDownload");
        }
        downloadTrack.setH5Url(url);
        new StartDownloadHandler(mActivity, downloadTrack).dispatch(downloadEntity);
        GGSMD.reportStartDownloadClick(downloadEntity, AppConstants.h5DownloadSource);
    }

    @JavascriptInterface
    public Object downloadGame(Object data) {
        // Statuses here are strings: "2" for missing fields, "1" when status is 3 or the package
        // is installed (nothing is launched), and "0" otherwise. Unlike clickGameDownload, it
        // looks the task up by URL and takes gameId as a string converted by NumberParser.
        JSONObject object = new JSONObject();
        try {
            JSONObject json = transJson(data);
            String downloadUrl = json.optString("url", "");
            final String gameId = json.optString("gameId", "");
            String gameIcon = json.optString("icon", "");
            String md5code = json.optString("md5", "");
            String gameNamePrefix = json.optString("gameName", "");
            String packageName = json.optString("packageName", "");
            downloadTrackAppendInfo(json.optJSONObject("download_track"), "downloadGame", "downloadGame");
            if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(gameIcon) || TextUtils.isEmpty(md5code)
                    || TextUtils.isEmpty(gameNamePrefix) || TextUtils.isEmpty(packageName)) {
                object.put("status", "2");
                return object;
            } else {
                object.put("status", "0");
            }
            DownloadEntity downloadEntity = DownloadTaskManager.getInstance(BTApp.getContext()).getTaskByUrl(downloadUrl);
            if (downloadEntity == null) {
                downloadEntity = new DownloadEntity();
                downloadEntity.setGameId(NumberParser.toInt(gameId));
                downloadEntity.setUrl(downloadUrl);
                downloadEntity.setIcon(gameIcon);
                downloadEntity.setMd5(md5code);
                downloadEntity.setPackageName(packageName);
                downloadEntity.setGameName(gameNamePrefix);
                downloadEntity.setStatus(0);
            }
            if (downloadEntity.getStatus() == 3 || DownloadTaskManager.isApkInstalled(BTApp.getContext(), packageName)) {
                object.put("status", "1");
            } else if (downloadEntity.getStatus() == 2 && FileUtils2.isFileExist(downloadEntity.getPath())) {
                new InstallHandler(BTApp.getContext()).dispatch(downloadEntity);
                object.put("status", "0");
            } else if (downloadEntity.getStatus() != 1) {
                if (downloadTrack == null) {
                    downloadTrack = createDownloadTrack(null, "downloadGame", "downloadGame");
                }
                // This stamps the download URL onto the shared tracking data; postStartDownload
                // later overwrites it with the page URL.
                downloadTrack.setH5Url(downloadUrl);
                new StartDownloadHandler(mActivity, downloadTrack).dispatch(downloadEntity);
                object.put("status", "0");
            } else {
                object.put("status", "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @JavascriptInterface
    public void getGameDownStatus(Object data) {
        JSONObject json = transJson(data);
        try {
            // params is a JSON string nested inside the argument and parsed separately; invalid
            // params end the call in the catch.
            String params = json.optString("params");
            final String downloadGameCallBackHandler = json.optString("callHandler");
            int actionType = json.optInt("actionType", 0); //0:仅查询状态，1：开始下载，2:停止下载
            boolean checkPackage = json.optInt("checkPackage", 0) == 1; //0:不检测，1:检测(检测则优先查询包体是否安装)
            //params解析
            JSONObject jsonObject = new JSONObject(params);
            final int gameId = jsonObject.optInt("gameId");
            String gameNamePrefix = jsonObject.optString("gameNamePrefix");
            String downloadUrl = jsonObject.optString("downloadUrl");
            String md5code = jsonObject.optString("md5code");
            String gameIcon = jsonObject.optString("gameIcon");
            String packageName = jsonObject.optString("packageName");
            int packageType = jsonObject.optInt("packageType", 0);
            downloadTrackAppendInfo(json.optJSONObject("download_track"), "clickGameDownload", "clickGameDownload");
            LogUtils.logError(TAG, " getGameDownStatus actionType = " + actionType + ",gameId:" + gameId + ",md5:" + md5code + ",packageName:" + packageName + ",downloadUrl:" + downloadUrl + ",gameDownStatusCallHandler:" + downloadGameCallBackHandler);
            // packageType 1 is rejected along with missing fields, so such games are not
            // registered or reported here.
            if (gameId == 0 || TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(gameIcon)
                    || TextUtils.isEmpty(md5code) || TextUtils.isEmpty(gameNamePrefix)
                    || packageType == 1 || TextUtils.isEmpty(packageName)) {
                return;
            }
            //检查网络
            if (!AccountUtils.isConnected(BTApp.getContext())) {
                ToastUtils2.showAppToast("请检查网络状态");
                return;
            }
            DownloadEntity downloadEntity = DownloadTaskManager.getInstance(BTApp.getContext()).getTaskByGameId(gameId);
            // The receiver is registered before the action branch, so even a query-only call keeps
            // the page updated by later broadcasts for this game.
            registerBroadcast(gameId, downloadGameCallBackHandler);
            // A query with no stored task reports status 1, or 5 when checkPackage is set and the
            // package is installed.
            if (actionType == 0) { //仅查询状态
                callGameDownStatus(gameId, packageName, downloadEntity, checkPackage);
                return;
            }
            boolean firstDown = (downloadEntity == null);
            if (firstDown) {
                downloadEntity = new DownloadEntity();
                downloadEntity.setGameId(gameId);
                downloadEntity.setUrl(downloadUrl);
                downloadEntity.setIcon(gameIcon);
                downloadEntity.setGameName(gameNamePrefix);
                downloadEntity.setStatus(0);
                downloadEntity.setPackageType(packageType);
                downloadEntity.setMd5(md5code);
                downloadEntity.setPackageName(packageName);
                String downloadParams = json.optString("downloadParams");
                if (StringUtils2.isNotEmpty(downloadParams)) {
                    JSONObject downloadParamsObject = new JSONObject(downloadParams);
                    int eventId = downloadParamsObject.optInt("event_id");
                    int subType = downloadParamsObject.optInt("sub_type");
                    String eventType = downloadParamsObject.optString("event_type");
                    String eventName = downloadParamsObject.optString("event_name");
                    DownloadEntityFactory.INSTANCE.setEventInfo(downloadEntity, eventId, eventName, eventType, subType);
                }
            }
            LogUtils.logError(TAG, " getGameDownStatus firstDown = " + firstDown + " status = " + downloadEntity.getStatus());
            // Action 1 by entity status: 0, 5 and 14 start the download, 7 resumes, 2 installs and
            // 3 launches; other statuses do nothing. With checkPackage set, an installed package
            // is launched first. After either action the new state is reported at once.
            switch (actionType) {
                case 1: // 开始下载或安装或打开
                    if (checkPackage && DownloadTaskManager.isApkInstalled(BTApp.getContext(), packageName)) {
                        TaskUtils.INSTANCE.post2(() -> AppUtils.launchApp(packageName));
                    } else {
                        switch (downloadEntity.getStatus()) {
                            case 0:
                            case 5:
                            case 14:
                                postStartDownload(downloadEntity);
                                break;
                            case 7:
                                new ResumeDownloadHandler(BTApp.getContext()).dispatch(downloadEntity);
                                break;
                            case 2:
                                new InstallHandler(BTApp.getContext()).dispatch(downloadEntity);
                                break;
                            case 3:
                                new LaunchHandler(BTApp.getContext()).dispatch(downloadEntity);
                                break;
                        }
                    }
                    break;
                case 2: //停止下载
                    // Action 2 pauses only a task in status 1.
                    if (downloadEntity.getStatus() == 1) {
                        new PauseDownloadHandler(BTApp.getContext()).dispatch(downloadEntity);
                    }
                    break;
            }
            //马上更新状态
            callGameDownStatus(gameId, packageName, downloadEntity, checkPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getRoomTips(Object data) {
        // Parses the raw argument with Gson straight into RoomTipsParams, not through transJson; a
        // missing handler or empty room list ends the call. Results arrive asynchronously and go
        // to the page as one JSONArray.
        RoomTipsParams roomTipsParams = GsonUtils.Companion.fromJson(data.toString(), RoomTipsParams.class);
        if (roomTipsParams == null || TextUtils.isEmpty(roomTipsParams.getCallHandler())
                || roomTipsParams.getRoomInfo().isEmpty()) {
            return;
        }
        RoomTipsHelper.loadRoomTips(roomTipsParams, jsonObjectList -> {
            JSONArray jsonArray = new JSONArray();
            for (JSONObject jsonObject : jsonObjectList) {
                jsonArray.put(jsonObject);
            }
            mDWebView.callHandler(roomTipsParams.getCallHandler(), new Object[]{jsonArray}, null);
            return null;
        });
    }

    @JavascriptInterface
    public Object getPlatformPointBaseParams(Object data) {
        try {
            // Serializes a BaseCollectBean with client type 1 and adds sourceType "app"; on a JSON
            // error an empty object is returned.
            BaseCollectBean baseCollectBean = new BaseCollectBean();
            baseCollectBean.setClientType(1);
            String result = GsonUtils.Companion.toJson(baseCollectBean);
            JSONObject jsonObject = new JSONObject(result);
            jsonObject.put("sourceType", "app");
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    @JavascriptInterface
    public int isGameInstalled(Object data) {
        // Returns 1 or 0 rather than a boolean; missing data or a missing package name counts as
        // not installed.
        JSONObject json = transJson(data);
        if (json == null) {
            return 0;
        }
        String packageName = json.optString("packageName");
        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }
        return AppUtils.isAppInstalled(mActivity, packageName) ? 1 : 0;
    }

    @JavascriptInterface
    public void launchImageReader(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        try {
            int position = json.optInt("position");
            // getJSONArray, unlike optJSONArray, throws when imageList is missing or not an array,
            // and the catch then skips the reader.
            JSONArray imageArray = json.getJSONArray("imageList");
            String communityParams = json.optString("jsonCommunityParams");
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < imageArray.length(); i++) {
                Object item = imageArray.get(i);
                // Entries that are not strings, and empty strings, are left out of the list passed
                // to the reader.
                if (item instanceof String && !TextUtils.isEmpty((String) item)) {
                    imageList.add((String) item);
                }
            }
            if (imageList.size() > 0) {
                // communityParams from optString is never null; an empty string opens the reader
                // without a source type.
                if (communityParams != null && communityParams.length() > 0) {
                    CommunitySourceType sourceType = GsonUtils.Companion.fromJson(communityParams, CommunitySourceType.class);
                    ImageReaderActivity.launchImagerReader(mActivity, position, imageList, sourceType, null);
                } else {
                    ImageReaderActivity.launchImagerReader(mActivity, position, imageList, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitleBarListener(TitleBarHeightListen titleBarListener) {
        // Held weakly; the caller must keep the listener strongly referenced or getTitleBarHeight
        // falls back to 0.
        wbTitleBarListener = new WeakReference<TitleBarHeightListen>(titleBarListener);
    }

    public void setTitleStyleListen(TitleStyleListen titleStyleListen) {
        mTitleStyleListen = titleStyleListen;
    }

    public void setWebOnScroll(WebOnScroll webOnScroll) {
        // Held weakly like the title-bar listener; scrollWeb skips it once it has been collected.
        webReference = new WeakReference<>(webOnScroll);
    }

    @JavascriptInterface
    public void scrollWeb(Object data) {
        try {
            // Delivers scrollY to the scroll listener directly on the calling thread, but to the
            // full-screen callback through post2.
            int scrollY = transJson(data).optInt("scrollY");
            if (webReference != null && webReference.get() != null) {
                webReference.get().onScroll(scrollY);
            }
            if (webTotalScrollYCallBack != null) {
                TaskUtils.INSTANCE.post2(() -> webTotalScrollYCallBack.scrollY(scrollY));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isOpenImgMask() {
        return mOpenImgMask;
    }

    public void setOpenImgMask(boolean openImgMask) {
        // Native answer to the page's openImgMask request: stores the state and fires the stored
        // handler once.
        mOpenImgMask = openImgMask;
        if (!TextUtils.isEmpty(openImgMaskCallMethod)) {
            mDWebView.callHandler(openImgMaskCallMethod, null, null);
            openImgMaskCallMethod = "";
        }
    }

    public boolean isPrevent() {
        return mIsPrevent;
    }

    public void setIsPrevent(boolean mIsPrevent) {
        // Native answer to preventPageBack: stores the flag and fires the stored handler once.
        this.mIsPrevent = mIsPrevent;
        if (!TextUtils.isEmpty(isPreventCallHandler)) {
            mDWebView.callHandler(isPreventCallHandler, null, null);
            isPreventCallHandler = "";
        }
    }

    public void setUploadImgListen(UploadImgListen uploadImgListen) {
        mUploadImgListen = uploadImgListen;
    }

    @JavascriptInterface
    public void setUploadImgParams(Object data) {
        try {
            if (mUploadImgListen != null) {
                JSONObject json = transJson(data);
                int type = json.optInt("type");
                int imgCount = json.optInt("number");
                LogUtils.logDebug(TAG, "setUploadImgParams type:" + type + ",imgCount:" + imgCount);
                // type 0 sets the maximum number of images and type 1 reports how many have
                // uploaded; any other type is ignored.
                switch (type) {
                    case 0:
                        mUploadImgListen.setMaxLoadImgSize(imgCount);
                        break;
                    case 1:
                        mUploadImgListen.uploadImgSuccessSize(imgCount);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFullWebView(boolean fullWebView) {
        this.fullWebView = fullWebView;
    }

    @JavascriptInterface
    public void setSingleGameActUrl(Object data) {
        JSONObject json = transJson(data);
        try {
            String actUrl = json.optString("actUrl");
            // An empty actUrl does nothing; otherwise the URL is posted on
            // "dismiss_launch_dialog".
            if (StringUtils2.isNotEmpty(actUrl)) {
                TaskUtils.INSTANCE.post2(() -> {
                    EventBus.getDefault().post(actUrl, "dismiss_launch_dialog");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setReplierMuteStatus(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        String replyId = json.optString("replyId");
        if (TextUtils.isEmpty(replyId)) {
            return;
        }
        // type 1 mutes; any other value, including a missing one, unmutes.
        boolean mute = json.optInt("type") == 1;
        CommunityMuteHelper.muteUser((AppCompatActivity) mActivity, replyId, mute, 1);
    }

    @JavascriptInterface
    public void requestUserData(Object data) {
        // Asks for fresh user data only while the login is valid; otherwise the call is ignored.
        if (AccountUtils.isLoginValid()) {
            UserManager.Companion.getInstance().requestUserData();
        }
    }

    @JavascriptInterface
    public void openWebView(Object data) {
        JSONObject json = transJson(data);
        if (json != null) {
            String webUrl = json.optString("url");
            JSONObject object = json.optJSONObject("download_track");
            TrackData webTrackData = createDownloadTrack(object, "openWebView", "openWebView");
            // Post-detail pages under a fixed community address prefix open natively in
            // CommunityDetailActivity; any other URL, including an empty one, opens in
            // WebActivity.
            if (webUrl.startsWith("https://share.app.example/game/community/post/detail/")) {
                CommunityDetailActivity.Companion.openByUrl(mActivity, webUrl, webTrackData, null, -1);
            } else {
                WebActivity.jump(mActivity, webUrl, webTrackData);
            }
        }
    }

    @JavascriptInterface
    public void openWikiWebPage(Object data) {
        baseOpenWikiWeb(data, 0);
    }

    @JavascriptInterface
    public void openNimWikiWebPage(Object data) {
        baseOpenWikiWeb(data, 1);
    }

    private void baseOpenWikiWeb(Object data, int type) {
        // Opens a wiki page after updating the shared wiki post data from params: type 0 opens
        // WikiWebActivity and type 1 a WebDialog. The open runs in finally, so it happens even
        // when parsing or number conversion throws, with webTrackData still null if the throw came
        // early.
        JSONObject jsonObject = transJson(data);
        if (jsonObject == null) {
            return;
        }
        String wikiUrl = jsonObject.optString("url");
        String key = jsonObject.optString("key");
        String params = jsonObject.optString("params");
        JSONObject object = jsonObject.optJSONObject("download_track");
        TrackData webTrackData = null;
        try {
            JSONObject dataJsonObject = transJson(params);
            LogUtils.logError(TAG, "dataJson:" + dataJsonObject.toString());
            String contentId = dataJsonObject.optString("contentcard_id");
            String gameId = dataJsonObject.optString("game_ID");
            String contentcardName = dataJsonObject.optString("contentcard_name");
            String gameName = dataJsonObject.optString("game_name");
            webTrackData = createDownloadTrack(object, "openWikiWebPage", "openWikiWebPage");
            // optString never returns null, so this runs whenever parsing succeeded. A different
            // non-empty game_ID replaces the shared data's game, and title and id are always
            // overwritten; an empty contentcard_id sets id 0.
            if (gameId != null) {
                WikiPostData wikiPostData = NimManager.Companion.getInstance().getWikiPostData();
                if (!gameId.equals(String.valueOf(wikiPostData.getGameId())) && !gameId.isEmpty()) {
                    wikiPostData.setGameName(gameName == null ? "" : gameName);
                    wikiPostData.setGameId(Integer.parseInt(gameId));
                }
                wikiPostData.setBaikeTitle(contentcardName);
                if (contentId != null) {
                    wikiPostData.setBaikeId(contentId.isEmpty() ? 0 : Integer.parseInt(contentId));
                }

            }
            LogUtils.logError(TAG, contentId + " " + gameId + " " + contentcardName + " " + gameName);
        } catch (Exception e) {
            LogUtils.logError("JSE", e.toString());
        } finally {
            if (type == 1) {
                WebDialog.show(mActivity, wikiUrl, key, params, webTrackData);
            } else {
                WikiWebActivity.jump(mActivity, false, wikiUrl, key, params, webTrackData);
            }
        }

    }

    @JavascriptInterface
    public void openImgMask(Object data) {
        JSONObject json = transJson(data);
        if (json != null) {
            // isOpen defaults to false; the host answers through setOpenImgMask, which fires
            // callHandler once.
            mOpenImgMask = json.optBoolean("isOpen");
            openImgMaskCallMethod = json.optString("callHandler");
        }
    }

    @JavascriptInterface
    public void setFullScreenStyle(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        String bgColor = json.optString("bgColor");
        String icon = json.optString("icon");
        // The style goes to the full-screen callback; fullScreenStyleCallBack later notifies the
        // stored handler once.
        fullScreenStyleCallHandler = json.optString("callHandler");
        if (webTotalScrollYCallBack != null) {
            TaskUtils.INSTANCE.post2(() -> webTotalScrollYCallBack.setStyle(bgColor, icon));
        }
    }

    public void setWebTotalScrollYCallBack(FullScreenCallBack webTotalScrollYCallBack) {
        this.webTotalScrollYCallBack = webTotalScrollYCallBack;
    }

    //通知刷新web页面
    @JavascriptInterface
    public void refreshWebFragment() {
        EventBus.getDefault().post("", "refresh_web_fragment");
    }

    @JavascriptInterface
    public void refreshWebFragment(Object data) {
        // Lets the page call it with or without an argument; both forms post an empty string on
        // "refresh_web_fragment".
        refreshWebFragment();
    }

    @JavascriptInterface
    public void wechatPay(Object data) {
        JSONObject json = transJson(data);
        if (json != null) {
            // This local url shadows the field; the payment URL from the page goes to
            // PayWeChatActivity.
            String url = json.optString("url");
            PayWeChatActivity.Companion.jump(mActivity, url, "");
        }
    }

    @JavascriptInterface
    public void ggsmd(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // post_type 0 or missing sends only the GGSMD event, 1 sends only the platform point, and
        // any other value sends both. Example: post_type 2 with plaform_params and md_name set
        // triggers both.
        int postType = json.optInt("post_type");
        if (postType != 0) {
            String platformParams = json.optString("plaform_params");
            if (StringUtils2.isNotEmpty(platformParams)) {
                postPlatformPoint(platformParams);
            }
            if (postType == 1) {
                return;
            }
        }
        String trackname = json.optString("md_name");
        String eventName = json.optString("eventname");
        JSONObject params = json.optJSONObject("params");
        // md_name is required for the GGSMD event; a params object selects trackWithParams,
        // otherwise plain track is used.
        if (!TextUtils.isEmpty(trackname)) {
            TaskUtils.INSTANCE.post2(new Runnable() {
                @Override
                public void run() {
                    if (params != null) {
                        GGSMD.trackWithParams(eventName, params, trackname);
                    } else {
                        GGSMD.track(eventName, trackname);
                    }
                }
            });
        } else {
            DebugLog.log("ggsmd:_eventName is null");
        }
    }

    //新人礼弹窗
    @JavascriptInterface
    public void showNewGiftPop(Object data) {
        JSONObject json = transJson(data);
        if (json == null || mNewGiftPopListen == null) {
            return;
        }
        // showFloatingBall drives showPop; the bubbleImg text is broadcast only when the pop is
        // shown and the text is non-empty.
        boolean showMainPop = json.optBoolean("showFloatingBall");
        String bubbleText = json.optString("bubbleImg");
        TaskUtils.INSTANCE.post2(() -> {
            mNewGiftPopListen.showPop(showMainPop);
            if (showMainPop && StringUtils2.isNotEmpty(bubbleText)) {
                EventBus.getDefault().post(bubbleText, "home_new_person_bubble");
            }
        });
    }

    public void unregister() {
        // Must be called when the page is torn down: it detaches from EventBus and releases the
        // download receiver created by registerBroadcast.
        EventBus.getDefault().unregister(this);
        try {
            if (mDownloadBroadcastReceiver != null) {
                mDownloadBroadcastReceiver.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换玩家圈tab
     */
    @JavascriptInterface
    public void switchGamerCircleTab(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        int type = json.optInt("type");
        // A missing type posts 0 on "switch_circle_tab".
        EventBus.getDefault().post(type, "switch_circle_tab");
    }

    public void enterRoomLogic(String params, JSONObject object) {
        try {
            // Parses the room parameters, builds tracking from the redirect's download_track, and
            // hands the chat jump to NimEnterHelper through post2; invalid params JSON ends the
            // call.
            PageStatistics.getInstance().track(null);
            JSONObject jsonObject = new JSONObject(params);
            String gameId = jsonObject.optString("gameId");
            String tid = jsonObject.optString("tid");
            // jumpCircleTab is normalized to 0 or 1; enterType defaults to 1 and spotType to 0.
            int jumpCircleTab = jsonObject.optInt("jumpCircleTab") == 1 ? 1 : 0;
            int enterType = jsonObject.optInt("enterType", 1);
            int jumpUrlType = jsonObject.optInt("spotType", 0);
            String jumpUrl = jsonObject.optString("jumpUrl");
            String pageType = jsonObject.optString("pageType");
            String jsonParams = jsonObject.optString("jsonParams");
            TrackData trackData = createDownloadTrack(object, "redirectPage", "enter_room");
            //根据tid是否为空区分进入方式
            int enterTypeInt = TextUtils.isEmpty(tid) ? 1 : 2;
            boolean isUserTid = TextUtils.isEmpty(tid);
            TaskUtils.INSTANCE.post2(() -> {
                int fromTab = jumpCircleTab == 0 ? 0 : 1;
                if (enterTypeInt == 1) {
                    NimEnterHelper.INSTANCE.jumpChat
                            (mActivity, JumpEnterBean.ofGameId(NumberParser.toInt(gameId), fromTab, enterType,
                                            NimEnterSourceType.OTHER,
                                            new ExtendParamInfo(jumpUrlType, jumpUrl, pageType, jsonParams, trackData)
                                    )
                            );
                } else {
                    NimEnterHelper.INSTANCE.jumpChat
                            (mActivity, JumpEnterBean.ofTid(tid, fromTab, enterType, NimEnterSourceType.OTHER, null,
                                            new ExtendParamInfo(jumpUrlType, jumpUrl, pageType, jsonParams, trackData)
                                    )
                            );
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setRightButton(Object data) {
        JSONObject json = transJson(data);
        try {
            String name = json.optString("name", "");
            String callBack = json.optString("callBack", "");
            int type = json.optInt("type", 0);
            String colorText = json.optString("textColor", "");
            String bgColor = json.optString("bgColor", "");
            int iconType = json.optInt("iconType", 0);
            boolean isManager = json.optBoolean("isManager", false);
            String iconUrl = json.optString("iconUrl", "");
            LogUtils.logDebug(TAG, "setRightButton  json:" + json);
            WebRightButtonEvent event = new WebRightButtonEvent(colorText, bgColor, name, type, iconType, iconUrl, isManager, callBack);
            // Called directly on a WebActivity host; other hosts receive the event on
            // "web_right_button".
            if (mActivity != null && mActivity instanceof WebActivity) {
                TaskUtils.INSTANCE.post2(new Runnable() {
                    @Override
                    public void run() {
                        ((WebActivity) mActivity).onRightButton(event);
                    }
                });

            } else {
                EventBus.getDefault().post(event, "web_right_button");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当前页面的左上角返回按钮，及webview的返回
    @JavascriptInterface
    public void closeWebView(Object data) {
        JSONObject json = transJson(data);
        if (json == null) {
            return;
        }
        // A null or unparseable argument does nothing. With mCloseWeb set, the host decides.
        // Otherwise the WebView goes back one page if it can, and only when it cannot does it
        // report reading time (duration 0 takes the page's own time) and finish the activity.
        if (mCloseWeb != null) {
            mCloseWeb.close();
        } else {
            if (mActivity != null) {
                TaskUtils.INSTANCE.post2(new Runnable() {
                    @Override
                    public void run() {
                        if (mDWebView != null && mDWebView.canGoBack()) {
                            mDWebView.goBack();
                        } else {
                            reportCommunityStatTime(0, true);
                            mActivity.finish();
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void openApkByPackageName(Object data) {
        JSONObject jsonObject = transJson(data);
        LogUtils.logError(TAG, "json = " + jsonObject.toString());
        String packageName = jsonObject.optString("packageName");
        if (StringUtils2.isNotEmpty(packageName)) {
            // Launch is posted, and any message from the launch callback is shown as a toast.
            TaskUtils.INSTANCE.post2(() -> AppUtils.launchAppWithCallback(packageName, s -> {
                ToastUtils2.showAppToast(s);
                return null;
            }));
        }
    }

    /**
     * Implemented by the host to receive the image limit and the uploaded-image count from
     * setUploadImgParams.
     */
    public interface UploadImgListen {
        void setMaxLoadImgSize(int nImg);

        void uploadImgSuccessSize(int nImg);

    }
}
