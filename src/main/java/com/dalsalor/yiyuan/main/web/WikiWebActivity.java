/*
 * Shows a wiki page in a WebView, opened through jump with url, key and JSON extras plus optional
 * download tracking data. onCreate builds the WikiBaseLogic helper and the view binding;
 * initViewProperty reads the extras, sets up the header from the key, configures the WebView with
 * its JsApi bridge and loads the url; initData wires up the collect view model. Status bar,
 * reporting, share info, URI parsing and WebView lifecycle work is handed to wikiBaseLogic, and
 * each such call is guarded by a null check on it. LiveData observers keep the collect icon and
 * the wikiIsCollection flag in step. The back key and the back button follow one order: home-page
 * jump first, then WebView history.
 */
package com.dalsalor.yiyuan.main.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.WikiBaseLogic;
import com.dalsalor.yiyuan.base.WikipediaBaseActivity;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiDetailPostBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.databinding.ActivityWikiWebBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.personal.viewmodel.WikiCollectVM;
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.StatusBarUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.common.SafeToastUtils;
import app.common.ToastUtils2;

public class WikiWebActivity extends WikipediaBaseActivity {
    /**
     * Bridge object created in WebViewSetting and handed to wikiBaseLogic for release in
     * onDestroy.
     */
    private JsApi mJsApi;
    ActivityWikiWebBinding mBinding;
    Intent intent;
    String url = "";
    /**
     * Page type key from the intent extra "key"; it is compared with WikiBaseLogic.TYPE_LIST and
     * TYPE_DETAIL to pick the header style and whether to report views.
     */
    String mKey = "0";
    private static final String TAG = "---------WikiWebActivity-------";
    /**
     * 维基详情页收藏
     */
    private WikiCollectVM wikiCollectVM = null;
    /**
     * True when the current card is collected; it drives the icon and the value sent to
     * collectOrCancelWiki, so it must flip only when the server confirms.
     */
    private boolean wikiIsCollection = false;
    private WikiBaseLogic wikiBaseLogic = null;
    /**
     * 启动下载任务的时候需要的参数信息 这个对象会存入到intent中传递
     */
    private static final String KEY_DOWNLOAD_TRACK = "key_download_track";
    /**
     * Read from the intent in onCreate and handed to JsApi, so pages opened from here carry the
     * caller's download tracking context.
     */
    private TrackData downloadTrack;
    /**
     * Needs url already set by initViewProperty; the bridge and the close callback are attached
     * before loadUrl so the page can reach them as soon as it loads.
     */
    private void WebViewSetting(){
        if (wikiBaseLogic != null) {
            wikiBaseLogic.setupWebView(mBinding.wikipediaWebView, webViewClient,
                    mBinding.wikipediaRlWx, mBinding.wikipediaText, 0, this);
        }

        mJsApi = JsApi.addJavascriptObject(mBinding.wikipediaWebView, this, downloadTrack);
        // Lets page script close this screen through the bridge.
        mJsApi.setCloseWeb(this::finish);
        mBinding.wikipediaWebView.loadUrl(url);
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        /**
         * 页面加载结束
         * @param view WebView对象
         * @param url url
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (wikiBaseLogic != null) {
                wikiBaseLogic.animateVisibility(View.GONE, mBinding.ivLoading);
                wikiBaseLogic.updateStatusBar(mBinding.wikipediaRlWx, WikiWebActivity.this);
            }
            // A view is reported only when the key is a valid page type and a card id has already
            // been resolved; otherwise the load finishes silently.
            if (wikiBaseLogic != null && wikiBaseLogic.isValidPageType(mKey) && wikiCollectVM != null && wikiBaseLogic.contentCardId != null) {
                wikiCollectVM.reportWikiView(wikiBaseLogic.contentCardId);
            }
        }

        /**
         * 页面开始加载
         * @param view WebView对象
         * @param url url
         * @param favicon ico
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (wikiBaseLogic != null) {
                wikiBaseLogic.animateVisibility(View.GONE, mBinding.ivLoading);
                wikiBaseLogic.updateStatusBar(mBinding.wikipediaRlWx, WikiWebActivity.this);
            }
        }

        /**
         * 证书错误时拒绝加载
         */
        @Override
        public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load instead of proceeding past a certificate error.
            handler.cancel();
        }

        /**
         * 拦截url重定向
         * @param view WebView对象
         * @param url url
         * @return boolean
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.logInfo("WebActivity", "shouldOverrideUrlLoading url : " + url);

            // 拦截 url 跳转
            if (wikiBaseLogic != null && wikiBaseLogic.interceptList != null) {
                for (String intercept : wikiBaseLogic.interceptList) {
                    if (url.startsWith(intercept)) {
                        LogUtils.logError(TAG, "拦截的重定向url = " + url);
                        return true;
                    }
                }
            }

            // No prefix matched, so the platform default decides the navigation.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * 检测是否收藏
     */
    private void checkWikiCollection(){
        // Status 0 shows the not-collected icon and 1 the collected icon; any other value leaves
        // both the icon and the flag unchanged.
        wikiCollectVM.getSearchResultLiveData().observe(this, wikiSearchDataBean -> {
            if (wikiSearchDataBean.getCollectStatus() == 0){
                if (mBinding!=null){
                    mBinding.ivWikiCollect.setImageResource(R.drawable.wiki_not_collection);
                    wikiIsCollection = false;
                }
            }
            if (wikiSearchDataBean.getCollectStatus() == 1){
                if (mBinding!=null){
                    mBinding.ivWikiCollect.setImageResource(R.drawable.wiki_collection);
                    wikiIsCollection = true;
                }
            }
        });
        // The server decides whether the collect button appears at all.
        wikiCollectVM.getCollectStatusLiveData().observe(this,isShow->{
            if (isShow){
                mBinding.ivWikiCollect.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivWikiCollect.setVisibility(View.GONE);
            }
        });
        // The query runs only for a logged-in user with a known card id, so otherwise the
        // observers above never fire and the button keeps its layout state.
        if (AccountUtils.isLoggedInNow()){
            if (wikiBaseLogic != null && StringUtils2.isNotEmpty(wikiBaseLogic.contentCardId)){
                wikiCollectVM.searchWikiCollection(wikiBaseLogic.contentCardId);
                wikiCollectVM.fetchCollectStates();
            }
        }
    }





    @Override
    public void initData() {
        // Must exist before checkWikiCollection, which observes and calls into it straight away.
        wikiCollectVM = new WikiCollectVM();
        //初始化的时候先检查是否要显示收藏按钮
        checkWikiCollection();
        // 观察收藏请求结果，并更新UI显示
        wikiCollectVM.getData().observe(this, result -> {
            if (result.getCode()==0){
                if (mBinding!=null){
                    if (!wikiIsCollection){
                        mBinding.ivWikiCollect.setImageResource(R.drawable.wiki_collection);
                        wikiIsCollection = true;
                    }else {
                        mBinding.ivWikiCollect.setImageResource(R.drawable.wiki_not_collection);
                        wikiIsCollection = false;
                    }
                }
            }
            SafeToastUtils.showToastSafe(this,result.getMessage());
        });
        if (mKey.equals(WikiBaseLogic.TYPE_LIST)
                || mKey.equals(WikiBaseLogic.TYPE_DETAIL)) {
            if (wikiBaseLogic != null) {
                wikiBaseLogic.scheduleDetailReport();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that wikiBaseLogic, mBinding and downloadTrack are ready if
        // the base class's onCreate calls initViewProperty or initData.
        wikiBaseLogic = new WikiBaseLogic();
        mBinding = ActivityWikiWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        downloadTrack = getIntent().getParcelableExtra(KEY_DOWNLOAD_TRACK);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Release happens after super.onDestroy, using the same bridge and WebView that were set
        // up in WebViewSetting.
        super.onDestroy();
        if (wikiBaseLogic != null) {
            wikiBaseLogic.releaseWebView(mJsApi, mBinding.wikipediaWebView);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the click is reported first, then a home-page jump may consume the
        // event, then WebView history is popped. Only when none of these applies does the default
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wikiBaseLogic != null) {
                wikiBaseLogic.reportClickByType(2, mKey);
            }
            if (wikiBaseLogic != null && wikiBaseLogic.jumpHomePageIfFirst(mKey, this)) {
                return true;
            }
            if (mBinding.wikipediaWebView.canGoBack()) {
                mBinding.wikipediaWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (wikiBaseLogic != null) {
            wikiBaseLogic.pauseWebView(mBinding.wikipediaWebView);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wikiBaseLogic != null) {
            wikiBaseLogic.resumeWebView(mBinding.wikipediaWebView);
        }
    }

    /**
     * Reads the launch extras; the header is built before the empty-url check, so a bad link still
     * gets a working back button.
     */
    @Override
    public void initViewProperty() {
        intent = getIntent();
        url = intent.getStringExtra("url");
        mKey = intent.getStringExtra("key");
        String json = intent.getStringExtra("jsonData");

        if (wikiBaseLogic != null) {
            // Replaces the raw extra with the helper's trimmed or defaulted form before any use.
            this.url = wikiBaseLogic.trimOrDefault(url);
        }
        LogUtils.logInfo(TAG, "WebActivity url : " + this.url);
        initView(mKey);
        // An empty url shows a toast and stops here, so the WebView is never set up and nothing is
        // identified, parsed or reported.
        if (url.isEmpty()) {
            ToastUtils2.showToast(this, "跳转链接错误");
            return;
        }
        // The page starts loading before the URI is identified and its parameters parsed, so those
        // steps run while the load is already under way.
        WebViewSetting();
        if (wikiBaseLogic != null) {
            wikiBaseLogic.identifyUri(this, url, mKey);
            wikiBaseLogic.parseJsonParams(url, mKey, json);
            wikiBaseLogic.reportClickByType(1, mKey);
            wikiBaseLogic.loadShareInfo(mBinding.wikipediaShare, this);
        }
    }

    /**
     * Despite the parameter name, this receives the page key, not a URL.
     */
    private  void initView(String url) {
        LogUtils.logError(TAG, "key=" + url);
        // List and detail keys get a visible white header and a white status bar; any other key,
        // including null, hides the header and leaves the status bar to wikiBaseLogic.
        if (url != null && (url.trim().equals(WikiBaseLogic.TYPE_LIST)
                || url.trim().equals(WikiBaseLogic.TYPE_DETAIL))) {
            mBinding.wikipediaRlWx.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.wikipediaRlWx, View.VISIBLE);
            int color = Color.parseColor("#FFFFFF");
            StatusBarUtils.setStatusBarColor(this, color);
            mBinding.wikipediaRlWx.setBackgroundColor(color);
        } else {
            mBinding.wikipediaRlWx.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBinding.wikipediaRlWx, View.GONE);
            if (wikiBaseLogic != null) {
                wikiBaseLogic.updateStatusBar(mBinding.wikipediaRlWx, this);
            }
        }

        // Same order as onKeyDown, except that with no WebView history the screen finishes here
        // directly.
        mBinding.wikipediaBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (wikiBaseLogic != null) {
                wikiBaseLogic.reportClickByType(2, mKey);
                if (wikiBaseLogic.jumpHomePageIfFirst(mKey, this)){
                    return;
                }
            }
            if (mBinding.wikipediaWebView != null) {
                if (mBinding.wikipediaWebView.canGoBack()){
                    mBinding.wikipediaWebView.goBack();
                }else {
                    finish();
                }
            }
        });
        // The event is recorded before the request; the request sends 1 when the card is currently
        // collected and 0 when it is not, and the icon changes only in initData's observer.
        mBinding.ivWikiCollect.setOnClickListener(v ->{
            VdsAgent.lambdaOnClick(v);
            //收藏/取消收藏
            postCollectionEventToServer();
            if (wikiCollectVM != null && wikiBaseLogic != null && StringUtils2.isNotEmpty(wikiBaseLogic.contentCardId)) {
                wikiCollectVM.collectOrCancelWiki(wikiBaseLogic.contentCardId,wikiIsCollection?1:0);
            }
        });
        mBinding.wikipediaShare.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (wikiBaseLogic != null) {
                wikiBaseLogic.reportClickByType(3, mKey);
                // Share gates run in order: login, group membership, then data state. The first
                // failing gate shows its reason and stops.
                if (!AccountUtils.requireLogin(this)) {
                    return;
                }
                if (!userIsJoinGroup()) {
                    SafeToastUtils.showToastSafe(this, "入群后才可以分享哦~");
                    return;
                }
                // Neither an identified URI nor the launched flag means the data is still loading;
                // launched being set means fetching share data failed.
                if (wikiBaseLogic.uriIdentify == null && !wikiBaseLogic.launched) {
                    SafeToastUtils.showToastSafe(this, "正在获取数据,请稍等......");
                    return;
                }
                if (wikiBaseLogic.launched) {
                    SafeToastUtils.showToastSafe(this, "分享获取数据失败");
                    return;
                }
                // Sharing needs loaded share info and a live activity; otherwise the click does
                // nothing beyond the report above.
                if (!isFinishing() && wikiBaseLogic.shareInfo != null) {
                    GGSMD.reportShareSheetPageView(4, url);
                    ShareBean shareBean = new ShareBean.Builder().setId(wikiBaseLogic.contentCardId)
                            .setFromType(4)
                            .setUrl(url)
                            .setShareGroup(wikiBaseLogic.shareInfo)
                            .build();
                    ShareUtil.Companion.getInstance().loadManagerAndShare(this, shareBean, null);
                }
            }
        });
    }



    /**
     * Entry point for other screens. With no network it only shows a toast and starts nothing;
     * addNewTask is needed when the context is not an activity.
     */
    public static void jump(Context context, boolean addNewTask, String url, String key, String json, TrackData trackData) {
        LogUtils.logError(TAG, "url = " + url + " key =" + key + "json = " + json);

        if (!AccountUtils.isConnected(context)) {
            ToastUtils2.showToast(context, "请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, WikiWebActivity.class);
        if (addNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("key", key);
        intent.putExtra("jsonData", json);
        // Stamps the tracking data before it is put into the intent.
        setIntentTrack(intent, trackData, url);
        context.startActivity(intent);
    }

    private void postCollectionEventToServer(){
        // Fetched before the null guard, and its game id and name feed both reports below.
        WikiPostData postData = NimManager.Companion.getInstance().getWikiPostData();
        if (wikiBaseLogic == null) return;
        if (wikiIsCollection){
            //进行取消收藏操作
            GGSMD.reportBaikeCollect(wikiBaseLogic.contentCardId,wikiBaseLogic.contentCardName,postData.getGameId(),postData.getGameName());
        }else {
            //进行收藏操作
            GGSMD.trackBaikeContentCancelCollect(wikiBaseLogic.contentCardId,wikiBaseLogic.contentCardName,postData.getGameId(),postData.getGameName());
        }
        // The point type follows the state before the toggle: 41 when the card is collected, 42
        // when it is not.
        CollectBuriedPointManager.INSTANCE.collectBuriedPoint(
                new WikiDetailPostBean(postData.getGameId(),
                        postData.getGameName(),
                        wikiBaseLogic.contentCardId,
                        wikiBaseLogic.contentCardName,
                        wikiIsCollection? 41: 42)
                ,"");
    }
    /**
     * Null trackData adds no extra. Otherwise the current call stack is recorded and, if its H5
     * url is empty, the page url fills it; for example, an empty H5 url with url "page-a" stores
     * "page-a".
     */
    private static void setIntentTrack(Intent intent, TrackData trackData, String url) {
        if (trackData!=null){
            trackData.setStack(TrackStackHelper.buildTrace());
            if (TextUtils.isEmpty(trackData.getH5Url())){
                trackData.setH5UrlDirect(url);
            }
            intent.putExtra(KEY_DOWNLOAD_TRACK, trackData);
        }
    }



}
