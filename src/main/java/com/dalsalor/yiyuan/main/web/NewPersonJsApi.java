/*
 * Acts as the JavaScript bridge object that a DWebView page reaches under the name "1Yuan", and
 * relays native events back to the page. Most event-bus subscribers follow one pattern: a tagged
 * event arrives on the main thread, and if the page earlier stored a JS handler name, that handler
 * is called through callHandler and usually reset to "" so it fires once. Download updates use a
 * map from game id to handler name, filled by registerBroadcast, and a single lazily registered
 * receiver that feeds callGameDownStatus. Download attribution lives in downloadTrack, which is
 * created lazily and then refined by fields the page sends.
 */
package com.dalsalor.yiyuan.main.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean;
import com.dalsalor.yiyuan.bean.homePopover.HomeWindowCallback;
import com.dalsalor.yiyuan.bean.init.EmptyBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.callback.WebOnScroll;
import com.dalsalor.yiyuan.main.web.viewmodel.WebViewVM;
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.StringUtils2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

import app.common.AppConstants;
import downloadtask.StartDownloadHandler;

public class NewPersonJsApi extends JsApi {
    private static final String TAG = "WebInterface";
    /**
     * openHomeFullWindow does nothing until setHomeWindowCallback supplies this.
     */
    HomeWindowCallback mHomeWindowCallback;
    private WebViewVM mWebViewVM;
    /**
     * Created on first use and then reused, so fields set by downloadTrackAppendInfo carry over
     * into later downloads.
     */
    private TrackData downloadTrack;

    /**
     * An empty handler name means nothing is pending; each subscriber checks for this before
     * calling the page.
     */
    String realnamecall = "";//实名认证
    String welfareCenterCallBack = "";//细节福利中心刷新

    String focusGameCallBack = "";//游戏预约刷新
    String h5WeiXinShareMethod = "";

    public NewPersonJsApi(Activity context, DWebView dWebView, TrackData trackData) {
        super(context, dWebView, trackData);
    }

    public static NewPersonJsApi addJavascriptObject(DWebView dWebView, Activity activity, TrackData trackData) {
        NewPersonJsApi h5 = new NewPersonJsApi(activity, dWebView, trackData);
        dWebView.addJavascriptObject(h5, "1Yuan");
        return h5;
    }


    //监听首页全屏弹窗回调
    @JavascriptInterface
    public void openHomeFullWindow(Object msg) {
        // Both the parsed message and the callback must be non-null; a missing "callHandler" key
        // passes "".
        JSONObject jsonObject = transJson(msg);
        if (mHomeWindowCallback != null && null != jsonObject) {
            String callHandler = jsonObject.optString("callHandler");
            mHomeWindowCallback.h5LoadFinish(callHandler);
        }
    }

    //监听微信分享结果回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "h5_weixin_share_result")
    private void h5WeixinShareResult(boolean weixinBl) {
        // The name is cleared only after a successful call, so a second share result is not
        // delivered; a JSONException leaves it set.
        if (!TextUtils.isEmpty(h5WeiXinShareMethod)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("shareResult", weixinBl);
                mDWebView.callHandler(h5WeiXinShareMethod, new Object[]{jsonObject}, null);
                h5WeiXinShareMethod = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //监听登录结果回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
        // A null login result is ignored, and callMethod stays pending for a later successful
        // login.
        if (userData == null) {
            return;
        }
        if (!TextUtils.isEmpty(callMethod)) {
            mDWebView.callHandler(callMethod, null, null);
            callMethod = "";
        }
    }

    //监听实名认证回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_realname")
    private void onRealnameChanged(String a) {
        if (!TextUtils.isEmpty(realnamecall)) {
            mDWebView.callHandler(realnamecall, null, null);
            realnamecall = "";
        }
    }

    //监听绑定手机号回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_phone")
    private void buymoneyc123ardsucc(String a) {
        if (!TextUtils.isEmpty(bindphone)) {
            mDWebView.callHandler(bindphone, null, null);
            bindphone = "";
        }
    }

    //监听付款成功回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "buymoneycardsucc")
    private void buymoneycardsucc(String a) {
        if (!TextUtils.isEmpty(gmsqk)) {
            mDWebView.callHandler(gmsqk, null, null);
            gmsqk = "";
        }
    }

    //监听合集收藏回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "gamecollecttopicfinish")
    private void gamecollecttopicfinish(String a) {
        if (!TextUtils.isEmpty(zty_method)) {
            mDWebView.callHandler(zty_method, null, null);
            zty_method = "";
        }
    }

    //监听预约游戏完成回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "reload_focus_game")
    private void reloadFocusGame(String a) {
        // Unlike most handlers here, this one is not cleared, so every reload_focus_game event
        // calls the page again.
        if (!TextUtils.isEmpty(focusGameCallBack)) {
            mDWebView.callHandler(focusGameCallBack, null, null);
        }
    }


    //监听福利中心货币转化成功回调
    @Subscriber(mode = ThreadMode.MAIN, tag = "ttb_recharge_change")
    private void ttb_recharge_change(String a) {
        if (!TextUtils.isEmpty(bbt_change_jshandl)) {
            mDWebView.callHandler(bbt_change_jshandl, null, null);
            bbt_change_jshandl = "";
        }
    }

    //监听福利中心刷新
    @Subscriber(mode = ThreadMode.MAIN, tag = "reload_welfare_center")
    private void reloadWelfareCenter(String a) {
        // This handler is also kept, so each refresh event reaches the page.
        if (!TextUtils.isEmpty(welfareCenterCallBack)) {
            mDWebView.callHandler(welfareCenterCallBack, null, null);
        }
    }

    private void registerBroadcast(final int gameId, final String gameKey) {
        // Game id 0 or an empty handler name cannot be reported, so nothing is registered.
        if (gameId == 0 || StringUtils2.isEmpty(gameKey)) {
            return;
        }
        if (null == mDownloadGameMap) {
            mDownloadGameMap = new HashMap<>();
        }
        // Registering the same game again replaces its handler name.
        mDownloadGameMap.put(gameId, gameKey);
        // Only one receiver is created; later calls just add map entries that this receiver
        // consults.
        if (mDownloadBroadcastReceiver == null) {
            mDownloadBroadcastReceiver = new DownloadBroadcastReceiver(mActivity) {
                @Override
                public void onReceiveDownloader(DownloadEntity downloadTask) {
                    AppLogUtil.logError(TAG, " onReceiveDownloader downloadTask = " + downloadTask.toString());
                    // Broadcasts for games the page never registered are ignored.
                    if (mDownloadGameMap.containsKey(downloadTask.getGameId())) {
                        callGameDownStatus(downloadTask.getGameId(), downloadTask.getPackageName(), downloadTask);
                    }
                }

                @Override
                public void onReceiveDeleteTask(int gameId, String gameKey) {

                }
            };
            mDownloadBroadcastReceiver.registerReceiver();
        }
    }

    private void callGameDownStatus(int gameId, String packageName, DownloadEntity downloadTask) {
        if (null == mDownloadGameMap) {
            return;
        }

        if (!mDownloadGameMap.containsKey(gameId)) {
            return;
        }

        String method = mDownloadGameMap.get(gameId);
        // Returns when the stored handler name is empty.
        if (!StringUtils2.isNotEmpty(method)) {
            return;
        }

        // 传给h5的下载状态码，已安装时为5
        int status;
        long progress = 0;
        // An installed package reports 5 whatever the task state is, and progress stays 0.
        if (StringUtils2.isNotEmpty(packageName) && DownloadTaskManager.isApkInstalled(BTApp.getContext(), packageName)) {
            status = 5;
        } else {
            if (downloadTask != null) {
                if(downloadTask.getTotal()!=0) {
                    // Integer percentage; for example, offset 2500 of total 10000 gives
                    // 2500*100/10000 = 25, and 3333 of 10000 truncates to 33. A zero total leaves
                    // progress at 0.
                    progress = downloadTask.getOffset() * 100 / downloadTask.getTotal();
                }
                // Task status 3 maps to 5, 2 with its file on disk to 4, 1 or 6 to 2, 7 to 3, and
                // anything else to 1. Status 2 without the file falls to 1.
                if (downloadTask.getStatus() == 3) {
                    status = 5;
                } else if (downloadTask.getStatus() == 2 && FileUtils2.fileExists(downloadTask.getPath())) {
                    status = 4;
                    // Progress is forced to 100 here whatever offset and total say.
                    progress = 100;
                } else if (downloadTask.getStatus() == 1 || downloadTask.getStatus() == 6) {
                    status = 2;
                } else if (downloadTask.getStatus() == 7) {
                    status = 3;
                } else {
                    status = 1;
                }
            } else {
                // Without a task entity the page gets status 1 with progress 0.
                status = 1;

            }
        }
        Object[] params = new Object[1];
        final JSONObject callObject = new JSONObject();
        try {
            callObject.put("status", status);
            callObject.put("gameId", gameId);
            callObject.put("progress", progress);
            params[0] = callObject;

            AppLogUtil.logError(TAG, " callGameDownStatus object = " + callObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If building the JSON failed, params[0] stays null, but the handler is still called.
        mDWebView.callHandler(method, params, null);

    }

    /**
     * 开始下载
     *
     * @param downloadTask 下载任务
     */
    private void postStartDownload(final DownloadEntity downloadTask) {

        // When no tracking data exists yet, the fallback track uses "postStartDownload" as both
        // function and name.
        String installCallMethod = "postStartDownload";
        if (downloadTrack == null) {
            downloadTrack = createDownloadTrack(null, installCallMethod, installCallMethod);
        }
        // The URL is set again on every download because the track may have been created while
        // another page URL was current.
        downloadTrack.setH5Url(url);
        new StartDownloadHandler(mActivity, downloadTrack).startDownload(downloadTask);

        EventTracker.reportStartDownloadClick(downloadTask, AppConstants.appType);
    }

    private TrackData createDownloadTrack(JSONObject dataJson, String function, String callMethod) {
        if (dataJson == null) {
            TrackData trackData;
            // Without page data, source 1 is the fixed "H5页面" and source 2 is the function name.
            trackData = TrackData.create("H5页面", function);
            return trackData.setName(callMethod).setH5Url(url);
        } else {
            // Missing keys become "" through optString and 0 through optInt.
            return TrackData.create(dataJson.optString("load_source_1"), dataJson.optString("load_source_2"))
                    .setName(dataJson.optString("load_source_2_name"))
                    .setId(dataJson.optString("load_source_2_id"))
                    .setIndex(dataJson.optInt("load_source_3"))
                    .setH5Url(url);
        }
    }

    /**
     * Only creates the track when none exists; creation ignores "load_source_2_type", while an
     * existing track takes type, name, id and index and never changes source 1 or source 2.
     */
    private void downloadTrackAppendInfo(JSONObject params, String function, String callMethod) {
        if (null == params) {
            return;
        }
        if (downloadTrack == null) {
            downloadTrack = createDownloadTrack(params, function, callMethod);
        } else {
            String sourceName = params.optString("load_source_2_name");
            // Only non-empty values overwrite, so a page that omits a field keeps the earlier
            // value.
            if (!TextUtils.isEmpty(sourceName)) {
                downloadTrack.setName(sourceName);
            }

            String sourceId = params.optString("load_source_2_id");
            if (!TextUtils.isEmpty(sourceId)) {
                downloadTrack.setId(sourceId);
            }

            String loadSource2Type = params.optString("load_source_2_type");
            if (!TextUtils.isEmpty(loadSource2Type)) {
                downloadTrack.setType(loadSource2Type);
            }

            // -1 marks a missing index, because 0 is a valid position that optInt's default would
            // hide.
            int source3Position = params.optInt("load_source_3", -1);
            if (source3Position != -1) {
                downloadTrack.setIndex(source3Position);
            }
        }
    }

    // 分享类型回调给h5
    private void shareTypeResult(int shareType) {
        // The share-type handler is reset after one delivery, so later results are dropped until
        // the page sets it again.
        if (!TextUtils.isEmpty(shareTypeShareMethod)) {
            Object[] params = new Object[1];
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("shareType", shareType);
                params[0] = jsonObject;
                mDWebView.callHandler(shareTypeShareMethod, params, null);
                shareTypeShareMethod = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //enterRoom 邀请好友进入房间的结果回调
    private void enterRoomResult(int resoult) {
        // Sends the room-entry result once, then clears the handler name.
        if (!TextUtils.isEmpty(enterRoomHandle)) {
            Object[] params = new Object[1];
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("enterRoomResult", resoult);
                params[0] = jsonObject;
                mDWebView.callHandler(enterRoomHandle, params, null);
                enterRoomHandle = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // h5调用平台打点
    private void postPlatformPoint(String value) {
        // The page's value is wrapped with the common base parameters before it is posted.
        CollectBuriedPointManager.INSTANCE.collectBuriedPoint(null, BaseCollectBean.Companion.getPostWithBaseParams(value));
    }

    @Override
    public void setWebOnScroll(WebOnScroll webOnScroll) {
        super.setWebOnScroll(webOnScroll);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "Empty")
    private void onEmptyEvent(EmptyBean emptyBean) {
    }

    /**
     * Lazily fetches the activity-scoped WebViewVM, so pages in the same activity share one
     * instance; mActivity must be an AppCompatActivity or the cast throws.
     */
    private WebViewVM getWebViewVM(){
        if(mWebViewVM == null){
            synchronized (NewPersonJsApi.this){
               if (mWebViewVM == null){
                   mWebViewVM = new ViewModelProvider((AppCompatActivity) mActivity).get(WebViewVM.class);
               }
            }
        }
        return mWebViewVM;
    }



    public void setHomeWindowCallback(HomeWindowCallback homeWindowCallback) {
        this.mHomeWindowCallback = homeWindowCallback;
    }
}
