/*
 * Hosts a web page in a dialog and, for a popup that must wait, first shows it as a 1×1 dp window
 * that grows to full screen once the page has loaded and the home screen is in view. A static
 * instance, set by create and cleared by dismiss, lets the static homeCallback route tab-selection
 * and resume/pause events into the live dialog's WindowControlBean flags. h5LoadFinish stores the
 * page's script method to run. Whichever signal arrives last triggers requestFullWindow, which
 * resizes the window and calls that method. The page talks back through NewPersonJsApi to close
 * the dialog or to decide what is posted on the EventBus.
 */
package com.dalsalor.yiyuan.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.homePopover.HomeWindowCallback;
import com.dalsalor.yiyuan.bean.homePopover.WindowControlBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.databinding.DialogNewfishBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.NewPersonJsApi;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.HomeCallbackManager;
import com.dalsalor.yiyuan.utils.DisplayUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.simple.eventbus.EventBus;

import app.common.AppConstants;

public class NewFishDialog extends BTDialog {

    public Activity activity;
    public String url;
    public DialogNewfishBinding binding;
    public PopBean popBean;
    public TrackData trackData;
    public boolean fromPopover;
    public NewPersonJsApi jsApi;
    /**
     * Readiness flags for the full-size window, seeded with fixed flags, the shared
     * AppConstants.targetTap value and an empty string.
     */
    public WindowControlBean windowControl;

    public NewFishDialog(@NonNull Activity activity, String url, PopBean popBean, boolean fromPopover, TrackData trackData) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.popBean = popBean;
        this.trackData = trackData;
        this.fromPopover = fromPopover;
        this.windowControl = new WindowControlBean(false, false, true, AppConstants.targetTap,"");

        // Only a popup that must wait (shouldShowWindow false) registers the shared homeCallback;
        // a dialog shown at full size from the start does not.
        if (!shouldShowWindow(fromPopover)) {
            HomeCallbackManager.getInstance().setCallback(homeCallback);
        }
    }

    /**
     * Most recently created dialog, read by all static home callbacks; dismiss resets it only
     * while it still points at the dismissed dialog, so closing an older one leaves a newer one
     * reachable.
     */
    public static NewFishDialog instance;

    /**
     * Records a page view, replaces instance and shows at once; show runs onCreate on first call,
     * so the page load has started before this returns.
     */
    public static NewFishDialog create(Activity activity, String url, PopBean popBean, boolean fromPopover, TrackData trackData) {
        GGSMD.trackEvent("home_newuser_voucher_pageview_count","新人红包弹窗-浏览量");
        instance = new NewFishDialog(activity, url, popBean, fromPopover, trackData);
        instance.show();
        return instance;
    }

    public static NewFishDialog getInstance() {
        return instance;
    }

    public static boolean isReadyToShow(){
        return isPageVisible();
    }

    public static void onHomeActive(boolean isFragmentEvent){
        applyActive(isFragmentEvent);
    }

    public static void onHomeInactive(boolean isFragmentEvent){
        applyInactive(isFragmentEvent);
    }

    /**
     * True only when a live dialog exists and both its fragment-resume and target-tab flags are
     * set; for example, resumed but on another tab gives false.
     */
    public static boolean isPageVisible(){
        return instance != null && instance.getWindowControl() != null
                && instance.getWindowControl().getFragmentResume()
                && instance.getWindowControl().getTargetTap();
    }

    /**
     * A fragment event clears only fragmentResume; a tab event clears targetTap and also
     * AppConstants.targetTap, so dialogs built later start from the new tab state.
     */
    public   static void applyInactive(boolean isFragmentEvent) {
        if (instance != null && instance.getWindowControl() != null) {
            if (isFragmentEvent) {
                instance.getWindowControl().setFragmentResume(false);
            } else {
                instance.getWindowControl().setTargetTap(false);
                AppConstants.targetTap = false;
            }
        }
    }

    /**
     * The flag is set before the visibility check so the check sees it; the window is enlarged
     * only if the page already finished loading and is not yet full size, so repeated resume
     * events do not resize again.
     */
    public static void applyActive(boolean isFragmentEvent) {
        if (instance != null && instance.getWindowControl() != null) {
            if (isFragmentEvent) {
                instance.getWindowControl().setFragmentResume(true);
            } else {
                instance.getWindowControl().setTargetTap(true);
                AppConstants.targetTap = true;
            }

            if (instance.getWindowControl().getH5LoadingFinish()
                    && !instance.getWindowControl().isFullWindow()
                    && isPageVisible()) {
                instance.requestFullWindow();
            }
        }
    }

    private void dismissSelf(){
        dismiss();
    }

    /**
     * Page's new-gift callback: true posts popBean as "main_pop" when one exists, false posts an
     * empty payload tagged "closepop".
     */
    private void handleNewGiftPop(boolean hasPop){
        if (hasPop) {
            postMainPop();
        }else {
            EventBus.getDefault().post("", "closepop");
        }
    }

    /**
     * Set as the dismiss listener in onCreate, so closing a shown dialog by any path posts popBean
     * as "main_pop".
     */
    private void onDialogDismiss(DialogInterface dialogInterface){
        postMainPop();
    }

    /**
     * Does nothing with an empty url. Otherwise it stretches the window if present, marks it full
     * so applyActive will not repeat this, and invokes the stored script method. The voucher view
     * is reported even when the window is null.
     */
    private void enterFullWindow(){
        if (!TextUtils.isEmpty(url)) {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Assigning rather than combining leaves FLAG_NOT_FOCUSABLE as the only window
                // flag, as in onCreate.
                lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                window.setAttributes(lp);
                windowControl.setFullWindow(true);

                callH5Method(windowControl.getH5CallMethod());
            }

            GGSMD.reportVoucherPopupView(popBean);
        }
    }

    private void fadeBackground(){
        binding.webView.getBackground().setAlpha(0);
    }

    private void clearBackground(){
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * After the framework dismissal the static reference is released and the web view is destroyed
     * and detached from its parent; binding exists only once onCreate has run during the first
     * show().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (instance == this) {
            instance = null;
        }
        if (binding.webView != null) {
            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
            if (binding.webView.getParent() != null) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
        }
    }

    /**
     * An empty or null method name closes the dialog instead of calling into the page; otherwise
     * the named handler is called with both extra arguments null.
     */
    public final void callH5Method(String method){
        if (!TextUtils.isEmpty(method)) {
            binding.webView.callHandler(method, null, null);
        }else {
            dismiss();
        }
    }

    /**
     * A true argument (callers pass fromPopover) always means full size now. Otherwise it returns
     * false only when all of these hold: popBean and its data exist, popType is 1, the user is
     * logged out, and url equals popUrl. Example: popType 1, logged out, same url gives false, so
     * the dialog starts at 1×1 dp and waits for the home callbacks.
     */
    public final boolean shouldShowWindow(boolean isFirstTime){
        if (isFirstTime) {
            return true;
        }else {
            return popBean == null ||
                    popBean.getData() == null ||
                    popBean.getData().getPopType() != 1 ||
                    AccountUtils.isLoggedIn() ||
                    !url.equals(popBean.getData().getPopUrl());
        }
    }

    /**
     * Shared by every dialog and acting only on instance; page selection maps to tab events
     * (false) and resume/pause to fragment events (true).
     */
    public static final HomeWindowCallback homeCallback = new HomeWindowCallback() {
        @Override
        public void selectPage() {
            onHomeActive(false);
        }

        @Override
        public void unSelectPage() {
            onHomeInactive(false);
        }

        @Override
        public void homeResume() {
            onHomeActive(true);
        }

        @Override
        public void homeOnPause() {
            onHomeInactive(true);
        }

        // Load state and method are stored even when the page is not visible, so a later
        // selectPage or homeResume can finish the enlargement through applyActive.
        @Override
        public void h5LoadFinish(String callHandler) {
            if (getInstance() != null && getInstance().getWindowControl() != null) {
                getInstance().getWindowControl().setH5LoadingFinish(true);
                getInstance().getWindowControl().setH5CallMethod(callHandler);
                if (isReadyToShow()) {
                    getInstance().requestFullWindow();
                }
            }
        }
    };

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // A waiting popup gets a 1×1 dp window so the page loads out of sight until
            // enterFullWindow enlarges it.
            if (shouldShowWindow(fromPopover)) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            }else {
                lp.width = DensityUtils.dpToPx(1, activity);
                lp.height = DensityUtils.dpToPx(1, activity);
            }
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
        binding = DialogNewfishBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        FrameLayout.LayoutParams frameParams =
                (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
        // The web view is given the full screen height even inside a 1×1 dp window, so its height
        // does not depend on the window's current size.
        frameParams.height = DisplayUtils.getScreenHeight(activity);

        binding.webView.setLayoutParams(frameParams);

        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);           //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        // The script bridge gets the close and new-gift callbacks; only a waiting popup also gets
        // homeCallback, through which the page reports that loading finished.
        jsApi = NewPersonJsApi.addJavascriptObject(binding.webView, activity, trackData);
        jsApi.setCloseWeb(this::onCloseClicked);
        jsApi.setNewGiftPopListen(this::handleNewGiftPop);
        if (!shouldShowWindow(fromPopover)) {
            jsApi.setHomeWindowCallback(homeCallback);
        }
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setTextZoom(100); // Webview字体不随系统字体改变
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);// 保存表单数据
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String cacheDirPath = activity.getApplicationContext().getCacheDir().getAbsolutePath()
                + "cache/";
        settings.setDomStorageEnabled(true); // 开启DOM storage API 功能
        settings.setGeolocationEnabled(true); // 开启地理定位
        settings.setDatabaseEnabled(true); // 开启 database storage API 功能
        settings.setDatabasePath(cacheDirPath);
        binding.webView.requestFocus(); // 触摸焦点起作用
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setBackgroundColor(0); // 设置背景色
        binding.webView.loadUrl(url);

        setOnDismissListener(this::onDialogDismiss);

        String jumpurl = null;
        String gameOs = null;
        // Jump data is read only for jump type 2, when popBean and its data exist.
        if (popBean != null && popBean.getData() != null && popBean.getData().getJumpType() == 2) {
            jumpurl = popBean.getData().getJumpurl();
            gameOs = popBean.getData().getGameOs();
        }
        TrackReportKt.markViewImpression2(binding.webView, trackData, null, jumpurl, null, gameOs);

        GGSMD.reportHomePopupNotExpandedView(popBean);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (jsApi != null) {
            jsApi.unregister();
        }
    }

    /**
     * Called from the page's script bridge, so the dismissal goes through runOnUiThread and is
     * skipped once the activity is destroyed or the window is gone.
     */
    public void onCloseClicked() {
        // 新人红包弹窗-关闭按钮-点击数
        GGSMD.trackEvent("home_newuser_voucher_close_button_click_count","新人红包弹窗-关闭按钮-点击数");

        if (!activity.isDestroyed() && getWindow() != null) {
            activity.runOnUiThread(this::dismissSelf);
        }
    }

    public WindowControlBean getWindowControl() {
        return windowControl;
    }

    /**
     * super.show creates binding on first call before it is used here; the background is cleared
     * when the web view's queue reaches the post, and its alpha is zeroed two seconds later.
     */
    @Override
    public void show() {
        super.show();
        if (!activity.isDestroyed()) {
            TaskUtils.INSTANCE.postDelayed2(this::fadeBackground, 2000L);
            binding.webView.post(this::clearBackground);
        }
    }

    /**
     * Every caller, including the script bridge and the static home events, reaches
     * enterFullWindow only through this deferred TaskUtils.post2 call.
     */
    public void requestFullWindow() {
        TaskUtils.INSTANCE.post2(this::enterFullWindow);
    }

    public final void postMainPop(){
        if (popBean != null) {
            EventBus.getDefault().post(popBean, "main_pop");
        }
    }
}
