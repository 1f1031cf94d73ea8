/*
 * Shows web content in a single shared bottom dialog held in the static instance field. Requests
 * are posted through TaskUtils.post2; if a dialog already exists and the activity is not
 * finishing, it is reloaded in place rather than recreated. The static openType picks one of two
 * modes. "3" is a modal page with an image-upload helper and duration timing. Any other value is a
 * wiki page driven by WikiBaseLogic, with a title bar, home and close buttons, and URL
 * interception. A keyboard listener resizes a placeholder view so the content moves up when the
 * soft keyboard opens. dismiss() tears down the resources of the active mode and clears instance.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.base.WikiBaseLogic;
import com.dalsalor.yiyuan.databinding.DialogWebBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.personal.viewmodel.UriIdentifyVM;
import com.dalsalor.yiyuan.main.personal.viewmodel.WikiCollectVM;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.DurationTracker;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.web.WebViewHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import navbar.KeyboardListener;

import app.common.AppConstants;
import app.common.ToastUtils2;

/**
 * Bottom dialog hosting a WebView at 80% of the screen height; its content is lifted above the soft keyboard.
 */
public class WebDialog extends Dialog {

    /**
     * Used by both setupWindow and setupLayoutHelper, so the window height and the keyboard offset
     * maths stay consistent.
     */
    public static final Float HEIGHT_RATIO = 0.8F;
    /**
     * Static, so the most recently constructed dialog decides the mode that loadContent and
     * dismiss use.
     */
    public static String openType = "3";
    public KeyboardListener layoutHelper;
    /**
     * Cleared in dismiss(), so the next show request builds a fresh dialog.
     */
    public static volatile WebDialog instance = null;
    public String key = "0";
    public String jsonData = "";
    public TrackData track = null;
    /**
     * Each in-place reload appends a JSON snapshot holding key, jsonData, track and url.
     */
    public final ArrayList<String> history = new ArrayList<>();
    public WikiBaseLogic webPresenter = null;
    public WikiCollectVM wikiCollectVm = null;
    public DurationTracker statTimer = null;
    /**
     * Holds the url that timing started under; it stays fixed for the dialog's lifetime even when
     * url changes.
     */
    private String statUrl = null;
    public JsApi jsApi;

    /**
     * Same as showDialog with no dismiss listener.
     */
    public static void show(Activity activity, String url, String key, String jsonData, TrackData track) {
        showDialog(activity,url,key,jsonData,track, null);
    }
    /**
     * If posting throws, the dialog is created and shown directly on the calling thread, and
     * whatever instance was held before is overwritten.
     */
    public static void showDialog(Activity activity, String url, String key,String jsonData,TrackData track,DialogInterface.OnDismissListener onDismissListener) {
        try{
            TaskUtils.INSTANCE.post2(()->{
                showInstance(activity, url, key, jsonData, track, onDismissListener);
            });
        }catch (Exception e){
            e.printStackTrace();
            instance = new WebDialog(activity,url,key,jsonData,track);
            instance.setOnDismissListener(onDismissListener);
            instance.show();
            VdsAgent.showDialog(instance);
        }
    }
    /**
     * In the reuse path the method returns before setOnDismissListener, so the dismiss listener
     * from the first show stays in effect.
     */
    public static void showInstance(Activity activity, String url, String key, String jsonData, TrackData track, DialogInterface.OnDismissListener onDismissListener) {
        if (instance == null) {
            instance = new WebDialog(activity,url,key,jsonData,track);
        }else {
            if (instance != null && !activity.isFinishing()){
                instance.reloadWithParams(url, key,jsonData,track);
                return;
            }
        }
        instance.setOnDismissListener(onDismissListener);
        instance.show();
        VdsAgent.showDialog(instance);
    }
    public DialogWebBinding binding;
    public final Activity activity;
    public String url ;

    public WebDialog(@NonNull Activity activity, String url) {
        super(activity,R.style.dialog_comment);
        this.activity = activity;
        this.url = url;
        // This constructor always selects the modal mode.
        openType = "3";
    }

    public WebDialog(@NonNull Activity activity, String url,String key,String jsonData,TrackData track) {
        super(activity, R.style.dialog_comment);
        this.activity = activity;
        this.url = url;
        this.key = key;
        this.jsonData = jsonData;
        this.track = track;
        // A key of "3" also selects the modal mode; any other key selects the wiki mode.
        openType = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 1. 初始化ViewBinding
        binding = DialogWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);

        // 2. 配置Window属性
        setupWindow();

        // 3. 初始化键盘监听
        setupLayoutHelper();

        // 4. 加载并配置WebView
        loadContent();
    }

    public final void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.topicBottomDialogAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // 设置高度为屏幕80%
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        // Example: a screen height of 2400 gives a window 1920 pixels tall.
        int height = (int) (HEIGHT_RATIO * screenHeight);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public final void setupLayoutHelper() {
        final int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        final int screenHeight = DensityUtils.getScreenHeight(getContext());
        final int dialogHeight = (int) (screenHeight * HEIGHT_RATIO);

        layoutHelper = new KeyboardListener(activity);
        layoutHelper.setOnKeyboardHeightChange((event, keyboardHeight) -> {
            adjustWindowPosition(dialogHeight, screenHeight, statusBarHeight, event, keyboardHeight);
        });
        layoutHelper.start();
    }


    /**
     * Computes how far the keyboard height (event) reaches past the space left above the dialog,
     * clamped to [0, event]. Example: screen 2400, dialog 1920, status bar 80 and keyboard 900
     * give 900+1920-2400+80 = 500, so the placeholder becomes 500 high. A keyboard of 300 gives
     * -100, which clamps to 0. The second height from the listener is not used.
     */
    private void adjustWindowPosition(int dialogHeight, int screenHeight, int statusBarHeight, int event, int ignored) {
        int off = event + dialogHeight - screenHeight + statusBarHeight;

        off = Math.max(0, Math.min(off,event));

        ViewGroup.LayoutParams layoutParams = binding.keyboardPlaceholder.getLayoutParams();
        layoutParams.height = off;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.keyboardPlaceholder.setLayoutParams(layoutParams);
    }

    /**
     * Modal mode hides the loading and title views, appends the modal query flag, and registers
     * the bridge before loading. Wiki mode normalises the url through the presenter and builds the
     * page first. In both modes loadUrl runs last, after all setup.
     */
    public void loadContent(){
        String loadUrl = url;
        if ("3".equals(openType)){
            AppConstants.webDialogState = 1;
            binding.loadingLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.loadingLayout, View.GONE);
            binding.titleLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.titleLayout, View.GONE);
            loadUrl = buildModalUrl();
            initWebAndUpload();

        }else {
            webPresenter = new WikiBaseLogic();
            loadUrl = webPresenter.trimOrDefault(loadUrl);
            initPage(loadUrl);
        }
        AppLogUtil.logError("---WebDialog---","url = " + url);
        binding.webView.loadUrl(loadUrl);
    }
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
    }
    /**
     * Switches the dialog to the encyclopedia home page. The mode becomes
     * WikiBaseLogic.DEFAULT_TYPE, jsonData is cleared and a fresh track is built. The title is
     * hidden and the loading view is shown until onPageFinished runs.
     */
    private void onHomeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        binding.titleLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.titleLayout, View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.loadingLayout, View.VISIBLE);
        binding.webView.loadUrl(buildHomeUrl());
        url = buildHomeUrl();
        key = openType = WikiBaseLogic.DEFAULT_TYPE;
        jsonData = "";
        track = createTrackData("jumpHomePage");
        if (null != webPresenter){
            webPresenter.reportClickByType(2,WikiBaseLogic.TYPE_DETAIL);
        }
    }

    /**
     * The buttons and wikiCollectVm are set up before the empty-url check. An empty url only shows
     * a toast and leaves the WebView unconfigured.
     */
    public final void initPage(String url){
        updateViewVisibility();
        binding.backButton.setOnClickListener(this::onHomeClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        wikiCollectVm = new WikiCollectVM();
        if (url.isEmpty()){
            ToastUtils2.showToast(activity,"跳转链接错误");
            return;
        }
        initWebView();
        if (null != webPresenter){
            UriIdentifyVM identifyVM = new UriIdentifyVM();
            webPresenter.observeUriIdentify(identifyVM);
            webPresenter.parseJsonParams(url, key, jsonData);
            webPresenter.reportClickByType(1,key);
        }
        // Only list and detail pages schedule the delayed detail report.
        if (key.equals(WikiBaseLogic.TYPE_LIST) || key.equals(WikiBaseLogic.TYPE_DETAIL)){
            if (null != webPresenter){
                webPresenter.scheduleDetailReport();
            }
        }
    }
    /**
     * Passing webViewClient to the presenter is how its SSL, loading and intercept callbacks get
     * attached in wiki mode.
     */
    public final void initWebView(){
        if (null != webPresenter){
            webPresenter.setupWebView(binding.webView, webViewClient, null,binding.titleText, 1, activity);
        }

        // 确保JavaScript接口在页面加载前注入
        jsApi = JsApi.addJavascriptObject(binding.webView,activity,track);
        jsApi.setFullWebView(false);
        // The close request from the page is routed through dismissSafely, which posts dismiss
        // through TaskUtils.post2 instead of running it inside the bridge callback.
        jsApi.setCloseWeb(()->{
            dismissSafely();
        });
    }
    private void dismissAsync(){
        TaskUtils.INSTANCE.post2(this::dismiss);
    }

    /**
     * The mode check reads the static openType. The modal path reports timing and destroys the
     * WebView, while the wiki path lets the presenter release it. Clearing instance lets a later
     * show request build a new dialog.
     */
    @Override
    public void dismiss() {
        if ("3".equals(openType)){
            release();
        }else {
            if(null != webPresenter && null != jsApi){
                webPresenter.releaseWebView(jsApi, binding.webView);
            }
        }
        if (null != layoutHelper) {
            layoutHelper.stop();
        }

        instance = null;
        super.dismiss();
    }
    /**
     * Timing is reported before unregister because reportStatTime sends it through jsApi. The
     * WebView is detached from its parent before being destroyed.
     */
    public final void release() {
        reportStatTime();
        if (jsApi != null) {
            jsApi.unregister();
        }
        if (binding.webView != null) {
            if(binding.webView.getParent()!=null) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
    }
    private void dismissSafely(){
        TaskUtils.INSTANCE.post2(this::dismiss);
    }
    /**
     * Loads a new page into the existing dialog and records the previous request in history.
     * openType is not changed, so the current mode stays. A JSONException is rethrown as a
     * RuntimeException.
     */
    public final void reloadWithParams(String u, String k, String j, TrackData trackData) {
        try{
            JSONObject json = new JSONObject();
            json.put("key",k);
            json.put("jsonData",j);
            json.put("track",GsonUtils.Companion.toJson(trackData));
            json.put("url",u);
            history.add(json.toString());
            binding.webView.loadUrl(u);
            url = u;
            key = k;
            jsonData = j;
            track = trackData;
            binding.loadingLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.loadingLayout, View.VISIBLE);
            updateViewVisibility();
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The title bar shows only when a presenter exists and accepts the key, so in modal mode it
     * stays hidden.
     */
    public final void updateViewVisibility() {
        if (binding != null) {
            if (webPresenter != null && webPresenter.isValidPageType(key)) {
                binding.titleLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.titleLayout, View.VISIBLE);
            } else {
                binding.titleLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.titleLayout, View.GONE);
            }
        }
    }

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            AppLogUtil.logError("---WebDialog---","onPageStarted");
            // 可在此显示加载动画
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成后隐藏加载中的视图
            binding.loadingLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.loadingLayout, View.GONE);
            if (null != webPresenter){
                if (webPresenter.isValidPageType(key)){
                    // A wiki view is reported only after the page loads, for a valid page type
                    // with a known content card id.
                    if (null != wikiCollectVm && null != webPresenter.contentCardId){
                        wikiCollectVm.reportWikiView(webPresenter.contentCardId);
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLogUtil.logInfo("WebActivity", "shouldOverrideUrlLoading url : " + url);
            if (null != webPresenter && null != webPresenter.interceptList){
                // Entries are matched as url prefixes with startsWith, and a match blocks the
                // navigation by returning true.
                for (String regex : webPresenter.interceptList) {
                    if (url.startsWith(regex)) {
                        AppLogUtil.logError("---WebDialog---","拦截的重定向url = " + url);
                        return true;
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * The upload callbacks from the page pass the maximum and the successful image counts to the
     * helper. Timing starts here, keyed by the url current at this moment.
     */
    public final void initWebAndUpload(){
        WebViewHelper webViewHelper = new WebViewHelper();
        webViewHelper.bindWebView(binding.webView, activity);
        jsApi = JsApi.addJavascriptObject(binding.webView, activity, buildTrackData());
        jsApi.setFullWebView(false);
        jsApi.setCloseWeb(() -> {
            dismissAsync();
        });
        jsApi.setUploadImgListen(new JsApi.UploadImgListen() {
            @Override
            public void setMaxLoadImgSize(int maxLoadImgSize) {
                webViewHelper.setMaxSelectNum2(maxLoadImgSize);
            }

            @Override
            public void uploadImgSuccessSize(int successSize) {
                webViewHelper.setSelectedCount(successSize);
            }
        });
        statTimer = new DurationTracker();
        statUrl = url;
        statTimer.startTiming(true, true, statUrl);
    }

    public final TrackData buildTrackData() {
        // Launch track data tagged with the current room's name and id from NimManager.
        return TrackData.createLaunchTrack().withDefaults().setName(NimManager.Companion.getInstance().getRoomName()).setId(NimManager.Companion.getInstance().getRoomId());
    }

    public final TrackData createTrackData(String event) {
        return TrackData.create(WebDialog.class.getSimpleName(), event);
    }

    /**
     * Flushes and removes the elapsed time recorded for the url timing started with, then reports
     * it through the JS bridge. That url is kept in statUrl, so later reloads do not change the key.
     */
    public final void reportStatTime() {
        if (statTimer != null) {
            statTimer.accumulateElapsed(statUrl);
            long currentMessageDuration = statTimer.popElapsed(statUrl);
            if (jsApi != null) {
                jsApi.reportCommunityStatTime(currentMessageDuration, true);
            }
        }
    }
    public final String buildModalUrl() {
        // Example: "page?a=1" becomes "page?a=1&modalwebview=1". An empty url yields an empty
        // string to load.
        if (StringUtils2.isEmpty(url)) return "";
        Uri builtUri = Uri.parse(url);
        return builtUri.buildUpon().appendQueryParameter("modalwebview", "1").build().toString();
    }
    public final String buildHomeUrl(){
        String base = AppUtils2.getEncyclopediaUrl();
        // Home is the encyclopedia base address with the openType=1 query.
        return base + "?openType=1";
    }
}
