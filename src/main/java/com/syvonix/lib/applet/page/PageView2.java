/*
 * Layers are added bottom to top, so each later addView draws over the earlier ones, from the
 * page's refresh layout up to the toast. Two flags drive loading: loaded makes launch load the
 * page file only once, and routePending holds back onAppRoute until the page script publishes its
 * DOMContentLoaded event. Messages to the page script are formatted as javascript: calls on
 * FinChatJSBridge. Calls from the script arrive through the bridge listener and fan out to the
 * container callback, the page APIs and the service.
 */
package com.syvonix.lib.applet.page;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.syvonix.lib.applet.api.AppApi;
import com.syvonix.lib.applet.config.AppConfig;
import com.syvonix.lib.applet.engine.AppServiceView;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.interfaces.OnEventListener;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.media.video.callback.LivePlayerContainer;
import com.syvonix.lib.applet.media.video.callback.LivePusherContainer;
import com.syvonix.lib.applet.model.Event;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.page.embedded.EmbeddedManager;
import com.syvonix.lib.applet.page.input.InputConfirmBar;
import com.syvonix.lib.applet.page.input.TextAreaEditor;
import com.syvonix.lib.applet.page.input.TextAreaView;
import com.syvonix.lib.applet.page.input.TextEditorManager;
import com.syvonix.lib.applet.page.keyboard.KeyboardAccessoryLayout;
import com.syvonix.lib.applet.page.keyboard.KeyboardAccessoryManager;
import com.syvonix.lib.applet.page.keyboard.KeyboardAccessoryView;
import com.syvonix.lib.applet.page.keyboard2.KeyboardView;
import com.syvonix.lib.applet.page.nativemap.NativeMapContainer;
import com.syvonix.lib.applet.page.view.ErrorView;
import com.syvonix.lib.applet.page.view.refresh.RefreshLayout;
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout;
import com.syvonix.lib.applet.page.view.webview.PageWebView;
import com.syvonix.lib.applet.utils.keyboard.KeyboardHeightProvider;
import com.syvonix.lib.applet.utils.keyboard.PopupKeyboardHeightProvider;
import com.syvonix.lib.applet.widget.ToastView;

import org.json.JSONObject;

import java.io.File;

import kotlin.Unit;

/**
 * One page of an applet: its web view (inside the pull-down refresh layout), the <web-view> layer,
 * the native layers pages insert (maps, live players, text inputs, keyboards) and the error and
 * toast views. The page script talks to it through the page bridge: its invokes go to the page
 * APIs, its publishes to the applet service; the service's events come back through
 * subscribeHandler.
 */
public class PageView2 extends FrameLayout implements PageWebViewBridge.BridgeListener {

    private static final String TAG = "PageCore";

    /** What the page container does on the page's calls. */
    public interface PageCallback {
        /**
         * Runs first for every publish from the page script, before the route check and the
         * forward to the service.
         */
        void onPublish(@NonNull PageView2 pageCore, String event, String params, String viewIds);

        /**
         * Runs for every invoke, whether or not a page API is registered for the event.
         */
        void onInvoke(@NonNull PageView2 pageCore, String event, String params, String callbackIds);
    }

    public final FinAppHomeActivity activity;
    public final AppConfig appConfig;
    public final PageView page;
    /**
     * query takes the text after the first '?'. pagePath passes the whole string to the app
     * config.
     */
    public String path;
    /**
     * Other classes set this; within this class it is only cleared, in releaseKeyboardHold.
     */
    public boolean holdKeyboard;

    public final RefreshLayout finRefreshLayout;
    public final HtmlWebLayout htmlWebLayout;
    public final ErrorView errorView;
    public final ToastView toastView;
    public final NativeMapContainer mapLayout;
    public final LivePusherContainer livePusherContainer;
    public final LivePlayerContainer livePlayerContainer;
    public final EmbeddedManager embeddedManager;
    public final KeyboardHeightProvider keyboardHeightProvider;
    public final KeyboardView idKeyboard;
    public final KeyboardAccessoryManager keyboardAccessoryManager;
    public final FrameLayout textAreaConfirmBar;
    public final InputConfirmBar textAreaConfirmBarManager;
    public final TextEditorManager textEditorManager;

    private final AppServiceView appService;
    private final AppApi appApi;
    private final OnEventListener eventListener;
    private final PageCallback callback;
    public final PageWebView pageWebView;
    private final PageWebViewBridge bridge;
    private String openType;
    private String closeType;
    private boolean preload;
    /**
     * True once load has pointed the web view at the page file. reload clears it so that the next
     * launch loads again.
     */
    private boolean loaded;
    /**
     * Set by launch and cleared by notifyRouteChanged. While it is set, a DOMContentLoaded publish
     * from the page sends the route.
     */
    private boolean routePending;
    /**
     * Holds what the page asked for, kept apart from the layout's enabled state so that
     * setVideoEmbeddedFullScreen can restore it.
     */
    private boolean refreshEnabled;
    /**
     * The elapsedRealtime reading taken at onShow, and 0 while the page is hidden.
     */
    private long showTime;

    public PageView2(FinAppHomeActivity activity, AppConfig appConfig, AppServiceView appService, AppApi appApi,
                     PageView page, String path, String openType, OnEventListener eventListener,
                     PageCallback callback, HtmlWebLayout.HtmlWebLayoutListener htmlWebLayoutListener) {
        super(activity);
        this.activity = activity;
        this.appConfig = appConfig;
        this.appService = appService;
        this.appApi = appApi;
        this.page = page;
        this.path = path;
        this.openType = openType;
        this.eventListener = eventListener;
        this.callback = callback;

        // The tag is the path given at construction and is not updated when path changes later.
        pageWebView = new PageWebView(activity, activity.getAppContext());
        pageWebView.setTag(path);
        // The bridge is the web view's JS handler and reports calls back to this view as its
        // listener. Page APIs also answer through it.
        bridge = new PageWebViewBridge(pageWebView);
        bridge.setListener(this);
        pageWebView.setJsHandler(bridge);

        finRefreshLayout = new RefreshLayout(activity);
        finRefreshLayout.setContent(pageWebView);
        // Pulling starts off. enablePullDownRefresh turns it on, and setVideoEmbeddedFullScreen
        // can also turn it on when refreshEnabled is set.
        finRefreshLayout.setEnabled(false);
        // A pull only sends onPullDownRefresh to the page script. The Unit return satisfies the
        // Kotlin function type the listener takes.
        finRefreshLayout.setOnRefreshListener(() -> {
            subscribeHandler("onPullDownRefresh", "{}");
            return Unit.INSTANCE;
        });
        // Added first, so it sits at the bottom and every later layer draws over the page.
        addView(finRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mapLayout = new NativeMapContainer(activity, this);
        addView(mapLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        livePusherContainer = new LivePusherContainer(activity);
        addView(livePusherContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        livePlayerContainer = new LivePlayerContainer(activity);
        addView(livePlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The embedded manager gets this view but adds no layer of its own here.
        embeddedManager = new EmbeddedManager(this);

        keyboardHeightProvider = new PopupKeyboardHeightProvider(activity);
        textEditorManager = new TextEditorManager(activity, this, new TextAreaView(this), new TextAreaEditor(this));
        addView(textEditorManager.getInputsLayout(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(textEditorManager.getTextAreasLayout(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        KeyboardAccessoryLayout accessoryLayout = new KeyboardAccessoryLayout(activity);
        addView(accessoryLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        keyboardAccessoryManager = new KeyboardAccessoryManager(this, accessoryLayout);
        textAreaConfirmBar = new FrameLayout(activity);
        textAreaConfirmBar.setVisibility(GONE);
        addView(textAreaConfirmBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textAreaConfirmBarManager = new InputConfirmBar(this, textAreaConfirmBar);
        idKeyboard = new KeyboardView(activity);
        idKeyboard.setVisibility(GONE);
        // The custom keyboard takes only the height of its content and sits at the bottom edge,
        // hidden until shown.
        LayoutParams keyboardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        keyboardParams.gravity = android.view.Gravity.BOTTOM;
        addView(idKeyboard, keyboardParams);

        // The <web-view> layer comes after the inputs and keyboards, so it covers them while
        // visible. Its visibility is what isHtmlWebViewInserted and canGoBack test.
        htmlWebLayout = new HtmlWebLayout(activity, appConfig, appApi, this, appService, htmlWebLayoutListener);
        htmlWebLayout.setVisibility(GONE);
        addView(htmlWebLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorView = new ErrorView(activity);
        // Retry reloads without clearing the web cache.
        errorView.setOnRetryListener(() -> {
            reload(false, null);
            return Unit.INSTANCE;
        });
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The toast is added last, so it draws over everything, the error view included.
        toastView = new ToastView(activity);
        toastView.setVisibility(GONE);
        addView(toastView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PageView getPage() {
        return page;
    }

    public PageWebView getPageWebView() {
        return pageWebView;
    }

    public HtmlWebLayout getHtmlWebLayout() {
        return htmlWebLayout;
    }

    public EmbeddedManager getEmbeddedManager() {
        return embeddedManager;
    }

    /**
     * The page id is the page web view's view id, the same id that route events and
     * subscribeHandler send.
     */
    public int getPageCoreId() {
        return pageWebView.getViewId();
    }

    public long getCurrentInputId() {
        return textEditorManager.getCurrentInputId();
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    /** How this page was left: the open type of the page shown over it. */
    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    /** How long the page has been shown, in ms; 0 while hidden. */
    public long getShowDuration() {
        // For example, shown at 10000 ms elapsed and asked at 12500 ms, it returns 2500.
        return showTime == 0 ? 0 : SystemClock.elapsedRealtime() - showTime;
    }

    // ---- loading and routes ----

    private String pagePath() {
        return appConfig.getPath(path, true);
    }

    private String query() {
        // For "pages/a?x=1&y=2" this gives "x=1&y=2". A null path or one without '?' gives the
        // empty string.
        int index = path == null ? -1 : path.indexOf('?');
        return index < 0 ? "" : path.substring(index + 1);
    }

    private void load() {
        String page = pagePath();
        // Adds .html unless the path already ends with it, so pages/a becomes pages/a.html under
        // the applet source folder.
        String html = page.endsWith(".html") ? page : page + ".html";
        File file = new File(appConfig.getMiniAppSourcePath(activity), html);
        String query = query();
        pageWebView.setPath(page);
        // Loads the page as a file URL with the original query attached again, so the page script
        // can read it.
        pageWebView.loadUrl(Uri.fromFile(file) + (query.isEmpty() ? "" : "?" + query));
        // Marked when the load starts rather than when it ends, so a second launch does not load
        // the file again.
        loaded = true;
    }

    /** Loads the page (once) and tells the service of the route when the page's DOM is ready. */
    public void launch(String openType) {
        this.openType = openType;
        // A first launch always takes the waiting path, because load only starts the page. The
        // same is true of a loaded page whose DOM is not ready yet. In both cases onPublish sends
        // the route once DOMContentLoaded arrives.
        routePending = true;
        if (!loaded) {
            load();
        } else if (pageWebView.getDomContentLoaded()) {
            notifyRouteChanged();
        }
    }

    /** Loads the page without routing to it yet (a tab not shown). */
    public void lazyLaunch() {
        // Leaves routePending untouched, so the DOM becoming ready sends no route unless launch
        // asked for one.
        if (!loaded) {
            load();
        }
    }

    public void reload(boolean clearWebCache, String hardcode) {
        if (clearWebCache) {
            pageWebView.clearCache(true);
        }
        errorView.setVisibility(GONE);
        // Clears the DOM-ready state and loaded before launch. The file then loads again, and the
        // route waits for a fresh DOMContentLoaded with the same open type.
        pageWebView.setDomContentLoaded(false);
        loaded = false;
        launch(openType);
    }

    /** Sends onAppRoute for this page to the service. */
    public void notifyRouteChanged() {
        // Cleared before sending, so a later DOMContentLoaded publish does not send the route
        // twice.
        routePending = false;
        try {
            JSONObject route = new JSONObject()
                    .put("path", pagePath())
                    .put("query", query())
                    .put("openType", openType)
                    .put("webviewId", pageWebView.getViewId());
            // The route goes to the service tagged with this page's view id, the same id carried
            // inside the JSON.
            eventListener.notifyServiceSubscribeHandler("onAppRoute", route.toString(), pageWebView.getViewId());
        } catch (Exception e) {
            // A failure while building the JSON is only logged, and no route is sent.
            FLog.e(TAG, "notifyRouteChanged", e);
        }
    }

    public void onPageStart() {
        errorView.setVisibility(GONE);
    }

    public void onShow() {
        // getShowDuration measures from this reading. onHide sets it back to 0.
        showTime = SystemClock.elapsedRealtime();
        livePusherContainer.onPageShow();
        textEditorManager.onResume();
    }

    public void onHide() {
        showTime = 0;
        livePusherContainer.onPageHide();
        textEditorManager.onPause();
    }

    public void destroy() {
        // Editors and accessories are torn down first. The web view is destroyed last, once it is
        // out of the layout.
        textEditorManager.onDestroy();
        keyboardAccessoryManager.onDestroy();
        removeAllViews();
        pageWebView.destroy();
    }

    public boolean canGoBack() {
        // Only the <web-view> layer's history counts here. The page web view's own history is
        // never walked.
        return htmlWebLayout.getVisibility() == VISIBLE && htmlWebLayout.canGoBack();
    }

    public boolean onBackPressed() {
        // True means the layer used the back press, so the caller should keep the page.
        if (canGoBack()) {
            htmlWebLayout.goBack();
            return true;
        }
        return false;
    }

    public boolean shouldInterceptSwipeBack() {
        // Swipe-back is intercepted exactly when back would step back in the layer. The
        // interception then does the same goBack.
        return canGoBack();
    }

    public void onSwipeBackIntercepted() {
        onBackPressed();
    }

    public boolean shouldHideNavigationBar() {
        return false;
    }

    // ---- pull-down refresh ----

    public void enablePullDownRefresh() {
        // refreshEnabled records the request so that leaving video full screen can restore
        // pulling.
        refreshEnabled = true;
        finRefreshLayout.setEnabled(true);
    }

    public void disablePullDownRefresh() {
        refreshEnabled = false;
        finRefreshLayout.setEnabled(false);
    }

    public void disableRefresh() {
        // Unlike disablePullDownRefresh, this ends a running refresh and leaves refreshEnabled
        // set. Leaving video full screen therefore turns pulling back on.
        if (finRefreshLayout.isRefreshing()) {
            finRefreshLayout.finishRefresh();
        }
        finRefreshLayout.setEnabled(false);
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    // ---- the <web-view> layer ----

    public boolean isHtmlWebViewInserted() {
        // Counts as inserted only while visible. pauseHtmlLayer hides the layer, which also makes
        // it not inserted.
        return htmlWebLayout.getVisibility() == VISIBLE;
    }

    public String getHtmlWebViewUrl() {
        return isHtmlWebViewInserted() ? htmlWebLayout.getUrl() : null;
    }

    public String getHtmlWebViewUserAgent() {
        return htmlWebLayout.getUserAgent();
    }

    public String getCurentPageUserAgent() {
        // Gives the user agent of whichever web content the user sees: the layer's when it is
        // inserted, otherwise the page web view's.
        return isHtmlWebViewInserted() ? getHtmlWebViewUserAgent() : pageWebView.getSettings().getUserAgentString();
    }

    public void pauseHtmlLayer() {
        htmlWebLayout.setVisibility(GONE);
    }

    public void invokeHtmlCallback(String data, ICallback callback) {
        // data is spliced in as the raw argument list, for example a JSON object. The callback
        // succeeds as soon as the script is queued, without waiting for its result.
        htmlWebLayout.evaluateJavascript("javascript:FinChatJSBridge.invokeCallbackHandler(" + data + ")", null);
        callback.onSuccess(null);
    }

    // ---- messages to the page script ----

    /** Answers the page's invoke [callbackId] with [result] (JSON text). */
    public void invokeCallbackHandler(String callbackId, String result) {
        // Both values are inserted raw. For example, callbackId 3 and result {"a":1} give
        // FinChatJSBridge.invokeCallbackHandler(3,{"a":1}).
        pageWebView.loadJavaScript(String.format("javascript:FinChatJSBridge.invokeCallbackHandler(%s,%s)", callbackId, result), null);
    }

    public void publishHandler(String callbackId, String result) {
        invokeCallbackHandler(callbackId, result);
    }

    /** Delivers a service event to the page script. */
    public void subscribeHandler(String event, String params) {
        // The event name is quoted, params is raw JSON and the view id comes third. For example,
        // onShow with {} on view 5 gives subscribeHandler('onShow',{},5).
        pageWebView.loadJavaScript(String.format("javascript:FinChatJSBridge.subscribeHandler('%s',%s,%s)", event, params,
                pageWebView.getViewId()), null);
    }

    public void subscribeEvent(String event, String params) {
        subscribeHandler(event, params);
    }

    public void webSubscribeHandler(String event, String params) {
        // Same call shape for the <web-view> layer, but without a view id.
        htmlWebLayout.evaluateJavascript(String.format("javascript:FinChatJSBridge.subscribeHandler('%s',%s)", event, params), null);
    }

    public void dispatchEvent(String eventName, String params) {
        // Empty or null params become {}, so the generated script keeps a valid argument.
        subscribeHandler(eventName, TextUtils.isEmpty(params) ? "{}" : params);
    }

    public void sendToPage(String eventName, ICallback callback) {
        subscribeHandler(eventName, "{}");
        callback.onSuccess(null);
    }

    public void sendToWebView(String eventName, ICallback callback) {
        webSubscribeHandler(eventName, "{}");
        callback.onSuccess(null);
    }

    public void onPageScrollTo(String callbackId) {
        // Answers pageScrollTo at once with its ok message, before any scroll is done here.
        invokeCallbackHandler(callbackId, "{\"errMsg\":\"pageScrollTo:ok\"}");
    }

    // ---- calls from the page script ----

    @Override
    public void onInvoke(@NonNull PageWebView webView, String event, String params, String callbackId) {
        FLog.d(TAG, "invoke " + event);
        // The container sees every invoke. The page APIs run it only when one is registered under
        // the event name, and they answer through the bridge. Otherwise nothing in this class
        // answers the callbackId.
        callback.onInvoke(this, event, params, callbackId);
        if (appApi != null && appApi.getApi(event) != null) {
            appApi.invoke(new Event(event, params, callbackId), bridge);
        }
    }

    @Override
    public void onPublish(@NonNull PageWebView webView, String event, String params, String viewIds) {
        callback.onPublish(this, event, params, viewIds);
        // The route is sent before the publish is forwarded, so the service gets onAppRoute ahead
        // of the DOMContentLoaded event itself.
        if ("custom_event_DOMContentLoaded".equals(event) && routePending) {
            notifyRouteChanged();
        }
        // Every publish reaches the service, tagged with the view id of the web view it came from.
        eventListener.notifyServiceSubscribeHandler(event, params, webView.getViewId());
    }

    public void publish(PageWebView webView, String event, String params, String viewIds) {
        onPublish(webView, event, params, viewIds);
    }

    public void sendEventToWebView(PageWebView webView, String event, String params, String callbackId) {
        // Runs the same path as an invoke from the page script.
        onInvoke(webView, event, params, callbackId);
    }

    // ---- text inputs and keyboards ----

    public KeyboardAccessoryView getKeyboardAccessoryById(long inputId) {
        return keyboardAccessoryManager.getAccessory(inputId);
    }

    public void hideInputAccessories(long inputId) {
        keyboardAccessoryManager.hideByInputId(inputId);
        textAreaConfirmBar.setVisibility(GONE);
    }

    public void onTextAreaConfirm(long inputId, int keyboardHeight, boolean isTextArea) {
        boolean accessory = keyboardAccessoryManager.showKeyboardAccessory(inputId, keyboardHeight);
        // The confirm bar shows only for a text area when showKeyboardAccessory returns false. A
        // plain input never gets the bar.
        textAreaConfirmBar.setVisibility(isTextArea && !accessory ? VISIBLE : GONE);
    }

    public void stopTextEditing() {
        textEditorManager.clearEditTexts();
        textAreaConfirmBar.setVisibility(GONE);
    }

    public void releaseKeyboardHold() {
        holdKeyboard = false;
    }

    public Pair<Integer, Integer> getSelectedTextRange() {
        // Reads the selection of the editor's current EditText. Start equals end when only a
        // cursor is placed.
        android.widget.EditText editText = textEditorManager.getEditText();
        return new Pair<>(editText.getSelectionStart(), editText.getSelectionEnd());
    }

    public void setVideoEmbeddedFullScreen(boolean fullScreen) {
        // Full screen always turns pulling off. Leaving it restores pulling only if the page
        // enabled it: for example, enablePullDownRefresh, then full screen on and off, ends with
        // pulling enabled.
        finRefreshLayout.setEnabled(!fullScreen && refreshEnabled);
    }
}
