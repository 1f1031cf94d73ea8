/*
 * Hosts one mini-app page inside the home activity: a swipe-back layout that holds a navigation
 * bar, a web layout of page cores, an optional top or bottom tab bar, a more menu and a cover
 * layer. A plain page gets a single core. A tab page gets one core per configured tab item, and
 * selectWebViewByPath shows one of them and makes it currentPageCore, which most delegating calls
 * act on. Route callbacks set pagePath and post setupPage, which reapplies scroll, background,
 * status bar, navigation bar and orientation from AppConfig. Per-path maps of titles, runtime
 * colors and loading flags take precedence over that config. Service events reach cores by web
 * view id, and cores report publish and invoke events back through the PageCallback methods.
 */
package com.syvonix.lib.applet.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.AppApi;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinAppProcessClient;
import com.syvonix.lib.applet.config.AppConfig;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.interfaces.OnEventListener;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.main.events2.EventHandler;
import com.syvonix.lib.applet.main.events2.FinAppletApiEvent;
import com.syvonix.lib.applet.model.TabItemInfo;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.page.view.CapsuleView;
import com.syvonix.lib.applet.page.view.NavigationBar;
import com.syvonix.lib.applet.page.view.NavigationBarColors;
import com.syvonix.lib.applet.page.view.TabBar;
import com.syvonix.lib.applet.page.view.TabItemView;
import com.syvonix.lib.applet.page.view.moremenu.MoreMenu;
import com.syvonix.lib.applet.page.view.refresh.ChrysanthemumView;
import com.syvonix.lib.applet.page.view.refresh.DefaultRefreshHeader;
import com.syvonix.lib.applet.page.view.refresh.RefreshHeader;
import com.syvonix.lib.applet.page.view.console.VConsoleManager;
import com.syvonix.lib.applet.page.view.webview.FinWebView;
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout;
import com.syvonix.lib.applet.page.view.webview.PageWebView;
import com.syvonix.lib.applet.page.view.webview.WebViewHost;
import com.syvonix.lib.applet.engine.AppServiceView;
import com.syvonix.lib.applet.support.swipeback.PageLifecycleObserver;
import com.syvonix.lib.applet.support.swipeback.SwipeBackLayout;
import com.syvonix.lib.applet.support.CollectionCopyKt;
import com.syvonix.lib.applet.support.ContextUtilsKt;
import com.syvonix.lib.applet.support.ActivityWindowKt;
import com.syvonix.lib.applet.support.BitmapUtilsKt;
import com.syvonix.lib.applet.utils.AnimationUtils2;
import com.syvonix.lib.applet.utils.ColorUtil;
import com.syvonix.lib.applet.utils.KeyboardUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three callback roles: web view host listener, tab bar listener (onTabItemSelected) and
 * page-core callback (onPublish, onInvoke, isHomePage). The lint suppression is needed because the
 * only constructor takes more than a Context.
 */
@SuppressLint("ViewConstructor")
public class PageView extends SwipeBackLayout
        implements WebViewHost.WebViewHostListener, TabBar.TabBarListener, PageView2.PageCallback {

    /**
     * Told about tab switches made in selectWebViewByPath, with the new path and the path shown
     * before it; addPageListener accepts listeners only on tab pages.
     */
    public interface PageEventListener {
        void onPageEvent(@NonNull PageView pageView,
                         @NonNull String pagePath,
                         @NonNull String prevPath);
    }

    /**
     * Answers questions about this page's place in the stack. isTopPage gates orientation changes;
     * isRootPage drives the back and home buttons, the slide-to-close gesture and whether a
     * confirm message can be kept.
     */
    public interface TopPageChecker {
        boolean isTopPage(PageView pageView);
        boolean isRootPage(PageView pageView);
    }

    /**
     * Loading flag per page path, written for the current path by showNavigationLoading and
     * hideNavigationLoading. applyNavigationBarState reads it back, so each tab restores its own
     * spinner; a path with no entry counts as not loading.
     */
    public final Map<String, Boolean> loadingStates = new HashMap<>();

    public final FinAppHomeActivity activity;

    public final AppConfig appConfig;
    public final FinAppConfig finAppConfig;
    public final AppApi appApi;
    public final AppServiceView appService;
    public final OnEventListener eventListener;
    public final CapsuleView capsuleView;
    public final TopPageChecker topPageChecker;
    /**
     * Runtime colors per page path, stored by animateNavigationBarColor; a stored entry wins over
     * AppConfig in getNavigationBarTextColor and getNavigationBarBgColor.
     */
    public final Map<String, NavigationBarColors> navigationBarColors;

    /**
     * True only on phones; when false, setRequestedOrientation returns at once and page
     * orientation settings have no effect.
     */
    public final boolean orientationEnabled;

    /**
     * Path of the page being shown; on tab pages it changes with each switch. Titles, colors,
     * loading flags and style lookups use it as their key, and it must be set before the tab bar
     * is built because isCurrentPageTab reads it.
     */
    public String pagePath;

    public PageLifecycleObserver lifecycleObserver;

    /**
     * Core of the visible page. Every createWebView call assigns it and tab switches reassign it;
     * most delegating methods below return early, or return false or null, while it is null.
     */
    public PageView2 currentPageCore;

    public final FinAppProcessClient.AppletProcessHandler processHandler;
    public final MoreMenu moreMenu;
    public NavigationBar navigationBar;
    /**
     * Titles per page path, filled by setNavigationBarTitle and by titles received from the HTML
     * web view; they win over the config title wherever a title is looked up.
     */
    public final Map<String, String> navigationBarTitles;

    //控制是否显示到前台
    public boolean hidden = false;
    /**
     * Set together by setHideFlags. tabBarHidden also switches updateStatusBarStyle to full
     * screen, and statusBarHidden is passed on to that full-screen call.
     */
    public boolean tabBarHidden = false;
    public boolean statusBarHidden = false;

    public boolean domContentLoaded; // 页面的 DOMContentLoaded 事件是否已完成

    /**
     * Kept so that a new animateNavigationBarColor call can cancel the running color animation
     * before starting its own.
     */
    public ValueAnimator navigationBarAnimator;

    @Nullable
    public Referrer referrer;

    /**
     * Message for the confirm dialog; any non-null value makes hasPendingDialog true. It stays
     * null on the stack root.
     */
    public String pendingDialogMessage = null;

    public RelativeLayout pageLayout;

    /**
     * When non-empty, used by setRequestedOrientation in place of the config orientation.
     */
    public String orientationOverride;
    /**
     * When non-empty, decides capsule visibility in updateCapsuleVisibility instead of the style
     * passed in.
     */
    public String navigationStyleOverride;

    /**
     * Holds the page cores: one for a plain page, one per tab item for a tab page. Lookups cast
     * every child to PageView2, so only cores may be added here.
     */
    public FrameLayout webLayout;
    /**
     * Overlay shown or hidden by setCoverVisibility; calls made before it is found are ignored.
     */
    public FrameLayout coverLayout;

    /**
     * Tab-switch listeners; cleared when the view is detached from its window.
     */
    public List<PageEventListener> pageListeners = new LinkedList<>();

    /**
     * Created only by initTabBar, so it is null on plain pages; each tab method below checks for
     * null and then does nothing.
     */
    public TabBar tabBar;

    /**
     * Set from console availability; guards every place that moves, shows or hides the shared
     * console view.
     */
    public final boolean capsuleMenuEnabled;

    /**
     * Lets initMoreMenu add the menu to pageLayout only once; updateMoreMenuPosition does nothing
     * until it is set.
     */
    public boolean moreMenuAdded;

    /**
     * Fields are assigned before initView because view setup reads appConfig, capsuleView and
     * activity; the lifecycle observer is registered inside initView through initLayout.
     */
    public PageView(FinAppHomeActivity activity, String appPath, FinAppConfig finAppConfig,
                    AppConfig appConfig, AppApi appApi,
                    AppServiceView appService,
                    OnEventListener eventListener,
                    TopPageChecker topPageChecker, String openType) {
        super(activity);
        orientationEnabled = ContextUtilsKt.isPhone(activity);
        this.activity = activity;
        capsuleView = activity.finAppletContainer.getCapsuleView();
        this.finAppConfig = finAppConfig;
        this.appConfig = appConfig;
        this.appApi = appApi;
        this.appService = appService;
        this.eventListener = eventListener;
        this.topPageChecker = topPageChecker;
        navigationBarColors = new HashMap<>();
        navigationBarTitles = new HashMap<>();
        processHandler = FinAppProcessClient.INSTANCE.getAppletProcessHandler();

        moreMenu = MoreMenu.Companion.create(getContext());

        capsuleMenuEnabled = VConsoleManager.ConsoleResources.isConsoleAvailable(activity);

        initView(activity, appPath, openType);

        // The swipe-back check reads currentPageCore when the gesture happens, so it follows tab
        // switches. Without a core the swipe is never intercepted.
        setSwipeBackInterceptCallback(new SwipeBackLayout.SwipeBackInterceptCallback() {
            @Override
            public void onSwipeBackIntercepted() {
                if (currentPageCore != null) {
                    currentPageCore.onSwipeBackIntercepted();
                }
            }

            @Override
            public boolean shouldInterceptSwipeBack() {
                return currentPageCore != null && currentPageCore.shouldInterceptSwipeBack();
            }
        });
    }

    /**
     * Builds the tab bar and one core per configured tab item. With a top tab bar the bar goes
     * into top_layout, the page background turns white and bottom_layout is removed; otherwise it
     * goes into bottom_layout. Each createWebView call reassigns currentPageCore, so after the
     * loop it points at the last tab's core until a tab is selected.
     */
    public final void initTabBar(@NonNull final Context context, @NonNull final String appPath, String openType) {
        tabBar = new TabBar(context, appConfig);
        tabBar.setTabBarListener(this);

        final FrameLayout topLayout = findViewById(R.id.top_layout);
        final FrameLayout bottomLayout = findViewById(R.id.bottom_layout);
        if (isTopTabBarShown()) {
            pageLayout.setBackgroundColor(Color.WHITE);
            bottomLayout.setVisibility(View.GONE);
            topLayout.addView(tabBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            setTopLayout(appPath);
        } else {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.addView(tabBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        final List<TabItemInfo> tabItems = appConfig.getTabItemList();
        // A null tab list gives zero iterations and leaves webLayout empty.
        final int size = tabItems == null ? 0 : tabItems.size();
        for (int i = 0; i < size; ++i) {
            final TabItemInfo item = tabItems.get(i);
            // A null item yields a null url. The tab whose path equals appPath normalized by
            // getPath(appPath, true) is built from appPath exactly as passed; for example, if that
            // normalized value is "pages/home" and a tab item holds "pages/home", the core
            // receives appPath itself.
            String url = item == null ? null : item.pagePath;
            if (appConfig.getPath(appPath, true).equals(url)) {
                url = appPath;
            }
            final PageView2 core = createWebView(url, openType);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webLayout.addView(core, lp);
        }
    }

    public boolean isCurrentPageTab() {
        return isTabPage(pagePath);
    }

    /**
     * Accepted only while the current path is a tab page, and each listener is stored once; calls
     * made on other pages are ignored.
     */
    public void addPageListener(@NonNull PageEventListener listener) {
        if (!isCurrentPageTab()) {
            return;
        }

        if (pageListeners.contains(listener)) {
            return;
        }

        pageListeners.add(listener);
    }

    public void removePageListener(@NonNull PageEventListener listener) {
        pageListeners.remove(listener);
    }

    /**
     * True only when the config asks for a top tab bar and the current path is a tab page.
     */
    public boolean isTopTabBarShown() {
        return appConfig.isTopTabBar() && isCurrentPageTab();
    }

    /**
     * Returns false only when there is no current core. A disabled core still yields true without
     * refreshing; otherwise an auto refresh starts unless one is already running.
     */
    public boolean enablePullDownRefresh() {
        if (currentPageCore == null) {
            return false;
        }
        if (!currentPageCore.isEnabled()) {
            return true;
        }
        if (!currentPageCore.finRefreshLayout.isRefreshing()) {
            currentPageCore.finRefreshLayout.autoRefresh(true);
        }
        return true;
    }

    /**
     * Finishes a running refresh on the current core; returns false only when there is no core.
     */
    public boolean disablePullDownRefresh() {
        if (currentPageCore == null) {
            return false;
        }
        if (currentPageCore.finRefreshLayout.isRefreshing()) {
            currentPageCore.finRefreshLayout.finishRefresh();
        }
        return true;
    }

    /**
     * Adds the more menu over the whole page, aligned to the bottom, the first time it is needed
     * (see onMoreMenuClicked); later calls return at once.
     */
    public final void initMoreMenu() {
        if (moreMenuAdded) {
            return;
        }
        moreMenuAdded = true;
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        pageLayout.addView(moreMenu, lp);
        moreMenu.setMoreMenuListener(new MoreMenu.MoreMenuListener() {
            @Override
            public String getHtmlWebViewUrl() {
                if (currentPageCore == null) {
                    return null;
                }
                final HtmlWebLayout htmlWebLayout = currentPageCore.getHtmlWebLayout();
                if (htmlWebLayout.getVisibility() != View.VISIBLE) {
                    return null;
                }
                return htmlWebLayout.getUrl();
            }

            @Override
            public int getWebViewId() {
                return PageView.this.getWebViewId();
            }

            @Override
            @Nullable
            public String getPagePath() {
                return PageView.this.getPagePath();
            }

            // The capsule hears that the menu appeared only in landscape, but hears that it
            // disappeared in every orientation.
            @Override
            public void onOccupyChanged(boolean occupy) {
                if (occupy) {
                    if (ContextUtilsKt.getScreenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE) {
                        capsuleView.onMoreMenuShown();
                    }
                } else {
                    capsuleView.onMoreMenuHidden();
                }
            }
        });
        // Applies the orientation rule straight away, because earlier updateMoreMenuPosition calls
        // returned while the menu was absent.
        updateMoreMenuPosition(ContextUtilsKt.getScreenOrientation(getContext()));
    }

    /**
     * Inflates the page layout into this view and wires its parts. pagePath is assigned before
     * choosing tab or plain setup because both read it, and initLayout then makes pageLayout the
     * swipe-back content.
     */
    public final void initView(Context context, String appPath, String openType) {
        inflate(context, R.layout.fin_applet_page, this);
        pageLayout = findViewById(R.id.page_layout);

        navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setAdaptToCapsule(true);
        // Pads the navigation bar by the system top inset in portrait only; in landscape the top
        // padding is zero. The insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(navigationBar, new androidx.core.view.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                final int topInset;
                if (activity.finAppletContainer.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                    topInset = 0;
                } else {
                    topInset = insets.getSystemWindowInsetTop();
                }
                v.setPadding(v.getPaddingLeft(), topInset,
                        v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            }
        });
        webLayout = findViewById(R.id.web_layout);
        // Children of the web layout may draw outside its bounds and its padding.
        webLayout.setClipChildren(false);
        webLayout.setClipToPadding(false);
        coverLayout = findViewById(R.id.fl_cover);

        // Capsule buttons follow the starting path's config; updateNavigationBar repeats this
        // whenever the path changes.
        capsuleView.setButtonsVisible(!appConfig.isHideNavigationBarMoreButton(appPath), !appConfig.isHideNavigationBarCloseButton(appPath));
        navigationBar.setCapsuleView(capsuleView, null);
        pagePath = appPath;
        if (isTabPage(appPath)) {
            initTabBar(context, appPath, openType);
        } else {
            initWebLayout(openType);
        }
        initLayout();
    }

    public final void initLayout() {
        setContentView(pageLayout);
        lifecycleObserver = new PageLifecycleObserver(this);
        addLifecycleObserver(lifecycleObserver);
    }

    /**
     * Re-syncs the capsule with a path: button style from the text color's lightness, more and
     * close buttons from config, and visibility from the resolved style, then reattaches the
     * capsule to the navigation bar.
     */
    public final void updateNavigationBar(String appPath) {
        int textColor = getNavigationBarTextColor(appPath);
        setCapsuleViewButtonStyle(textColor);
        capsuleView.setButtonsVisible(!appConfig.isHideNavigationBarMoreButton(appPath), !appConfig.isHideNavigationBarCloseButton(appPath));
        String navigationStyle = resolveNavigationStyle(appPath);
        updateCapsuleVisibility(navigationStyle);

        navigationBar.setCapsuleView(capsuleView, null);
    }

    /**
     * Takes the config style and adjusts it for the current core. Example: config "custom" with an
     * HTML web view inserted gives "default", and that early return skips the hide check; config
     * "default" with shouldHideNavigationBar true gives "hide". Without a core the config value is
     * returned unchanged.
     */
    public final String resolveNavigationStyle(String appPath) {
        String navigationStyle = appConfig.getNavigationStyle(appPath);
        if (currentPageCore != null) {
            if (currentPageCore.isHtmlWebViewInserted() && "custom".equals(navigationStyle)) {
                return "default";
            }
            if (currentPageCore.shouldHideNavigationBar()) {
                navigationStyle = "hide";
            }
        }
        return navigationStyle;
    }

    /**
     * Returns early when the bar already carries the resolved style, so repeated calls do not
     * reset visibility; an empty current style always goes through.
     */
    private void setNavigationBarLayout(String appPath) {
        String mNavigationStyle = navigationBar.getNavigationStyle();
        String navigationStyle = resolveNavigationStyle(appPath);
        if (!TextUtils.isEmpty(mNavigationStyle) && mNavigationStyle.equals(navigationStyle)) {
            return;
        }

        // Custom styles draw their own bar. With a top tab bar the bar is made INVISIBLE, which
        // keeps its space, since setTopLayout places top_layout below it; otherwise GONE removes
        // it from layout.
        if ("custom".equals(navigationStyle) || "customV2".equals(navigationStyle)) {
            navigationBar.setNavigationStyle(navigationStyle);
            if (isTopTabBarShown()) {
                navigationBar.setVisibility(View.INVISIBLE);
            } else {
                navigationBar.setVisibility(View.GONE);
            }
        } else if ("default".equals(navigationStyle)) {
            navigationBar.setNavigationStyle("default");
            navigationBar.setVisibility(View.VISIBLE);
        } else {
            navigationBar.setNavigationStyle("hide");
            navigationBar.setVisibility(View.GONE);
            capsuleView.setVisibility(GONE);
        }

        // Brings top_layout back if it was hidden while a top tab bar should be visible.
        final View topLayout = findViewById(R.id.top_layout);
        if (topLayout.getVisibility() != View.VISIBLE && isTopTabBarShown()) {
            topLayout.setVisibility(View.VISIBLE);
        }

        // The console view follows the new style only while it is attached to this page's layout.
        if (capsuleMenuEnabled) {
            VConsoleManager vConsoleManager = activity.finAppletContainer.getVConsoleManager();
            if (vConsoleManager.getView().getParent() == pageLayout) {
                vConsoleManager.setNavigationStyle(Objects.requireNonNull(navigationBar.getNavigationStyle()));
            }
        }
    }

    /**
     * A light text color selects light capsule buttons; any other color selects dark ones.
     */
    private void setCapsuleViewButtonStyle(int textColor) {
        if (ColorUtil.isLightColor(textColor)) {
            capsuleView.setButtonStyle("light");
        } else {
            capsuleView.setButtonStyle("dark");
        }
    }

    /**
     * Title and back-button colors follow the text color's lightness, resolved through
     * getTitleColor and getLeftBtnColor.
     */
    private void setNavigationBarTextStyle(int textColor) {
        if (ColorUtil.isLightColor(textColor)) {
            navigationBar.setTitleTextColor(getTitleColor(true));
            navigationBar.setLeftBtnColor(getLeftBtnColor(true));
        } else {
            navigationBar.setTitleTextColor(getTitleColor(false));
            navigationBar.setLeftBtnColor(getLeftBtnColor(false));
        }
    }

    private void setNavigationBarBackgroundColor(String appPath) {
        int bgColor = getNavigationBarBgColor(appPath);
        navigationBar.setBackgroundColor(bgColor);
    }

    /**
     * Acts only on phones and only for the top page, so pages lower in the stack cannot rotate the
     * activity. The override wins over config, but float mode forces any user orientation.
     * Otherwise "landscape" maps to user landscape, "auto" to any user orientation, and every
     * other value to portrait. Example: override "auto" with config "landscape" gives
     * SCREEN_ORIENTATION_USER.
     */
    private void setRequestedOrientation(String appPath) {
        if (appConfig == null) {
            return;
        }
        if (!orientationEnabled) {
            return;
        }
        if (!topPageChecker.isTopPage(this)) {
            FLog.d("Page", "setRequestedOrientation isTopPage false");
            return;
        }
        String pageOrientation;
        if (TextUtils.isEmpty(orientationOverride)) {
            pageOrientation = appConfig.getPageOrientation(appPath);
        } else {
            pageOrientation = orientationOverride;
        }
        if (finAppConfig.isFloatModel()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            return;
        }
        switch (pageOrientation) {
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                break;
            case "auto":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                break;
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    /**
     * Only with a top tab bar: top_layout sits below the navigation bar unless the resolved style
     * is "hide", in which case the rule is removed and it returns to the top of its parent.
     */
    private void setTopLayout(String appPath) {
        if (!appConfig.isTopTabBar()) {
            return;
        }
        final FrameLayout topLayout = findViewById(R.id.top_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        if (!"hide".equals(resolveNavigationStyle(appPath))) {
            params.addRule(RelativeLayout.BELOW, R.id.navigation_bar);
        } else {
            params.removeRule(RelativeLayout.BELOW);
        }
        topLayout.setLayoutParams(params);
    }

    /**
     * A plain page holds a single core for pagePath, filling the web layout; createWebView also
     * makes it currentPageCore.
     */
    public final void initWebLayout(String openType) {
        webLayout = findViewById(R.id.web_layout);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webLayout.addView(createWebView(pagePath, openType), lp);
    }

    /**
     * Sends onTabItemTap to the service with the index, the tab text and the trimmed path, tagged
     * with the current web view id. Example: "pages/a/index.html" is sent as "pages/a/index". If a
     * put fails, the stack trace is printed and the partly filled object is still sent.
     */
    public final void notifyTabItemTap(int index, @NonNull TabItemInfo tabItem) {
        JSONObject data = new JSONObject();
        // The tab's path is sent as pagePath without its ".html".
        String pagePath = StringsKt.removeSuffix(tabItem.pagePath, ".html");
        try {
            data.put("index", index);
            data.put("pagePath", pagePath);
            data.put("text", tabItem.text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyServiceSubscribe("onTabItemTap", data.toString(), getWebViewId());
    }

    /**
     * Shows the core whose tag matches appPath once both are normalized by getPath(..., true),
     * hides every other core after finishing its refresh, and highlights the tab with the given
     * index.
     */
    public final void selectWebViewByPath(@NonNull final String appPath, final String openType, int index) {

        final String key = appConfig.getPath(appPath, true);
        if (tabBar != null) {
            tabBar.selectTab(key, index);
        }
        final int size = webLayout.getChildCount();
        for (int i = 0; i < size; ++i) {
            final PageView2 core = (PageView2) webLayout.getChildAt(i);
            final PageWebView pageWebView = core.getPageWebView();
            final Object tag = pageWebView.getTag();
            if (tag != null && TextUtils.equals(key, appConfig.getPath(tag.toString(), true))) {
                core.setPreload(false);
                core.setVisibility(View.VISIBLE);
                // The match becomes current before the styling calls below, because each of them
                // acts on currentPageCore.
                currentPageCore = core;
                if (capsuleMenuEnabled) {
                    syncCapsuleVisibility(activity.finAppletContainer.getVConsoleManager());
                }

                // A core without a URL has not loaded yet: loadPageUrl sets pagePath and posts a
                // full setupPage, and listeners are not notified in this branch.
                String path = pageWebView.getUrl();
                if (TextUtils.isEmpty(path)) {
                    loadPageUrl(appPath, openType);
                } else {
                    // pagePath changes first because updateStatusBar and the title, color and
                    // style lookups read it, and oldPath is kept for the listeners. The steps
                    // repeat setupPage's sequence, but orientation is applied unconditionally and
                    // the core gets a route-change notice instead of a launch.
                    final String oldPath = pagePath;
                    pagePath = appPath;
                    core.setOpenType(openType);
                    setDisableScroll(appConfig.isDisableScroll(appPath));
                    setBackgroundColor(appConfig.getBackgroundColor(getContext(), appPath));
                    setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), appPath));
                    updateStatusBar();
                    applyNavigationBar(appPath);
                    updateNavigationBar(appPath);
                    setRequestedOrientation(appPath);
                    core.notifyRouteChanged();

                    // The container hears about the switch only once the page web view reports
                    // loaded.
                    if (core.pageWebView.isPageLoaded()) {
                        activity.finAppletContainer.onTabPageSwitched(appPath);
                    }

                    CollectionCopyKt.copyForEach(pageListeners, new Function1<PageEventListener, Unit>() {
                        @Override
                        public Unit invoke(PageEventListener listener) {
                            listener.onPageEvent(PageView.this, appPath, oldPath);
                            return null;
                        }
                    });
                }
                core.onShow();
            } else {
                core.finRefreshLayout.finishRefresh();
                core.setVisibility(View.GONE);
                core.onHide();
            }
        }
        // Re-evaluates the top tab bar's position for the path now shown.
        setTopLayout(appPath);
    }

    /**
     * Linear scan comparing normalized paths; returns null when no core matches, and cores with a
     * null tag never match.
     */
    public final PageView2 findWebViewByPath(@NonNull final String appPath) {
        final int size = webLayout.getChildCount();
        for (int i = 0; i < size; ++i) {
            final PageView2 core = (PageView2) webLayout.getChildAt(i);
            final Object tag = core.getPageWebView().getTag();
            if (tag != null && TextUtils.equals(
                    appConfig.getPath(appPath, true),
                    appConfig.getPath(tag.toString(), true))) {
                return core;
            }
        }
        return null;
    }

    public void applyNavigationBarOfCurrent() {
        applyNavigationBar(pagePath);
    }

    public final void applyNavigationBar(String appPath) {
        applyNavigationBarState(appPath, true);
    }

    /**
     * Empty paths are ignored. setupPage runs later from the view's message queue and reads
     * pagePath when it runs, so if another call changes pagePath first, the later path is the one
     * set up.
     */
    public void loadPageUrl(String appPath, String openType) {
        FLog.d("Page", String.format("loadUrl(%s, %s) view@%s", appPath, openType, getWebViewId()));
        if (TextUtils.isEmpty(appPath)) {
            return;
        }
        pagePath = appPath;
        post(new Runnable() {
            @Override
            public void run() {
                setupPage(pagePath, openType);
            }
        });
    }

    /**
     * Reapplies every page setting from config, then launches the matching core. Orientation is
     * skipped for "appLaunch"; for that open type onPublish applies it when DOMContentLoaded
     * arrives. Without a matching core only the styling is applied.
     */
    public final void setupPage(String appPath, String openType) {
        setDisableScroll(appConfig.isDisableScroll(appPath));
        setBackgroundColor(appConfig.getBackgroundColor(getContext(), appPath));
        setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), appPath));
        updateStatusBar();
        applyNavigationBar(appPath);
        updateNavigationBar(appPath);
        if (!"appLaunch".equals(openType)) {
            setRequestedOrientation(appPath);
        }
        PageView2 core = findWebViewByPath(appPath);
        if (core != null) {
            core.launch(openType);
        }
    }

    /**
     * An open more menu consumes the back key by closing itself; otherwise the current core
     * decides, and the result is false when there is no core.
     */
    public boolean handleBackKey() {
        if (moreMenu.isShown()) {
            moreMenu.toggle();
            return true;
        }
        return currentPageCore != null && currentPageCore.onBackPressed();
    }

    /**
     * Swipe-back is refused while the HTML web view has history to go back through.
     */
    @Override
    public boolean canSwipeBack() {
        return super.canSwipeBack() && !canScrollHtmlWebView();
    }

    public boolean canScrollHtmlWebView() {
        return currentPageCore != null && currentPageCore.getHtmlWebLayout().canGoBack();
    }

    /**
     * The status bar's text color follows the navigation bar text color of the current path.
     */
    public void updateStatusBar() {
        updateStatusBarStyle(pagePath, getNavigationBarTextColor(pagePath));
    }

    /**
     * Repositions the more menu and, when the console view lives in this page, refreshes its
     * navigation area for the new orientation.
     */
    public void onContentTopChanged(int orientation) {
        updateMoreMenuPosition(orientation);
        if (capsuleMenuEnabled) {
            VConsoleManager vConsoleManager = activity.finAppletContainer.getVConsoleManager();
            if (vConsoleManager.getView().getParent() == pageLayout) {
                vConsoleManager.refreshNavigationBar(orientation);
            }
        }
    }

    /**
     * Portrait, or float mode in any orientation, keeps the menu aligned to the top of
     * content_layout; otherwise that rule is removed and only the bottom alignment set in
     * initMoreMenu remains.
     */
    public final void updateMoreMenuPosition(int orientation) {
        if (!moreMenuAdded) {
            return;
        }
        moreMenu.setOrientation(orientation);

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moreMenu.getLayoutParams();
        final boolean floatModel = finAppConfig.isFloatModel();
        if (orientation == Configuration.ORIENTATION_PORTRAIT || floatModel) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.content_layout);
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
        }
        moreMenu.setLayoutParams(layoutParams);
    }

    /**
     * The home button shows only when all of these hold: the resolved style is "default", the path
     * is not the config root, there is no tab bar, and either this page is the stack root or
     * config enables the home button for the path. Example: a non-root path opened as the first
     * page in default style shows it, while the same path on a tab page hides it.
     */
    public final void updateHomeButton(String currentAppPath) {
        int textColor = getNavigationBarTextColor(currentAppPath);
        boolean defaultTitleBar = TextUtils.equals(resolveNavigationStyle(currentAppPath), "default");
        if (defaultTitleBar && !appConfig.isRootPath(currentAppPath)) { // 非首页
            if (tabBar == null && (topPageChecker.isRootPage(this) || appConfig.isEnableHomeButton(currentAppPath))) {
                setHomeButtonVisible(textColor);
            } else {
                hideHomeButton();
            }
        } else {
            hideHomeButton();
        }
    }

    public void hideHomeButton() {
        navigationBar.updateButtons(null, Boolean.FALSE, null);
    }

    /**
     * Skipped entirely when the UI config always shows back in the default bar. Back appears when
     * this page is not the stack root or the HTML web view can go back. A null textColor, as sent
     * by onHistoryChanged, passes a null color to showBackButton.
     */
    public final void updateNavigationBackButton(@Nullable Integer textColor) {
        FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
        if (uiConfig != null && uiConfig.isAlwaysShowBackInDefaultNavigationBar()) {
            return;
        }
        if (!topPageChecker.isRootPage(this) || canScrollHtmlWebView()) {
            Integer leftButtonColor = null;
            if (textColor != null) {
                leftButtonColor = getLeftBtnColor(ColorUtil.isLightColor(textColor));
            }
            navigationBar.showBackButton(getContext(), leftButtonColor);
        } else {
            navigationBar.hideBackButton();
        }
    }

    /**
     * Uses the UI config's light or dark title color and falls back to white for light and black
     * for dark; getLeftBtnColor follows the same rule for the back button.
     */
    @ColorInt
    public final int getTitleColor(boolean lightColor) {
        final FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
        if (lightColor) {
            Integer color = uiConfig.getNavigationBarTitleLightColor();
            if (color != null) {
                return color;
            }
            return Color.WHITE;
        }

        Integer color = uiConfig.getNavigationBarTitleDarkColor();
        if (color != null) {
            return color;
        }
        return Color.BLACK;
    }

    @ColorInt
    public final int getLeftBtnColor(boolean lightColor) {
        final FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
        if (lightColor) {
            Integer color = uiConfig.getNavigationBarBackBtnLightColor();
            if (color != null) {
                return color;
            }
            return Color.WHITE;
        }

        Integer color = uiConfig.getNavigationBarBackBtnDarkColor();
        if (color != null) {
            return color;
        }
        return Color.BLACK;
    }

    public void hideNavigationButtons() {
        navigationBar.updateButtons(Boolean.FALSE, null, null);
    }

    /**
     * Recorded under the current path so that applyNavigationBarState restores the spinner when
     * this path is applied again.
     */
    public void showNavigationLoading() {
        loadingStates.put(pagePath, true);
        navigationBar.showLoading();
    }

    public void hideNavigationLoading() {
        loadingStates.put(pagePath, false);
        navigationBar.hideLoading();
    }

    /**
     * Stored in the more menu; getForwardMenuState reads it back.
     */
    public void hideForwardMenu() {
        moreMenu.setShowForwardMenuByAppletApi(Boolean.FALSE);
    }

    public void showForwardMenu() {
        moreMenu.setShowForwardMenuByAppletApi(Boolean.TRUE);
    }

    /**
     * Hides the soft keyboard tied to this window's token, removes the lifecycle observer added in
     * initLayout and drops all page listeners.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FLog.d("Page", String.format("view@%s onDetachedFromWindow()", getWebViewId()));
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        removeLifecycleObserver(lifecycleObserver);
        pageListeners.clear();
    }

    /**
     * This and the tab methods below pass straight through to the tab bar and do nothing on pages
     * without one.
     */
    public void setTabItemVisible(int index, boolean show) {
        if (tabBar == null) {
            return;
        }
        tabBar.setItemVisible(index, show);
    }

    public void setTabItemBadge(int index, String text) {
        if (tabBar == null) {
            return;
        }

        tabBar.setBadge(index, text);
    }

    public void updateTabItem(String path, String text, String iconPath, String selectedIconPath) {
        if (tabBar == null) {
            return;
        }
        tabBar.updateItem(path, text, iconPath, selectedIconPath);
    }

    public void setTabItemIcons(int index, String iconPath, String selectedIconPath, String hidden) {
        if (tabBar == null) {
            return;
        }

        tabBar.setItemIcons(index, iconPath, selectedIconPath, hidden);
    }

    public void refreshNavigationBar() {
        updateNavigationBar(pagePath);
    }

    /**
     * Returns false when there is no current core; otherwise both arguments go unchanged to the
     * core's reload. reloadPageAt does the same for the core with a given id.
     */
    public boolean reloadCurrentPage(boolean clearWebCache, String hardcode) {
        if (currentPageCore == null) {
            return false;
        }
        currentPageCore.reload(clearWebCache, hardcode);
        return true;
    }

    public boolean reloadPageAt(int webViewId, boolean clearWebCache, String hardcode) {
        final PageView2 core = getWebViewById(webViewId);
        if (core == null) {
            return false;
        }
        core.reload(clearWebCache, hardcode);
        return true;
    }

    /**
     * For the stack root, the back button is hidden and the swipe gesture is enabled unless the UI
     * config disables slide-to-close; a null UI config enables it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        FLog.d("Page", String.format("view@%s onAttachedToWindow()", getWebViewId()));

        // 如果是首页
        if (topPageChecker.isRootPage(this)) {
            navigationBar.hideBackButton();
            final FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
            setEnableGesture(uiConfig == null || !uiConfig.isDisableSlideCloseAppletGesture());
        }
    }

    /**
     * Space taken by the tab bar: 0 unless the current path is a tab page, the hosting layout (top
     * or bottom, per config) is visible and the bar itself is visible; in that case its measured
     * height.
     */
    public int getRealTabBarHeight() {
        if (isCurrentPageTab()) {
            if (appConfig.isTopTabBar()) {
                if (findViewById(R.id.top_layout).getVisibility() != VISIBLE) {
                    return 0;
                }
            } else {
                if (findViewById(R.id.bottom_layout).getVisibility() != VISIBLE) {
                    return 0;
                }
            }
            if (tabBar.getVisibility() != VISIBLE) {
                return 0;
            }
            return getTabBarHeight();
        } else {
            return 0;
        }
    }

    /**
     * A redirect hides the tab bar before loading the new path into this same view.
     */
    public void onRedirectTo(String currentAppPath) {
        FLog.d("Page", String.format("Page route onRedirectTo view@%s, url:%s", getWebViewId(), currentAppPath));
        if (tabBar != null) {
            tabBar.setVisibility(View.GONE);
        }
        loadPageUrl(currentAppPath, "redirectTo");
    }

    public void onNavigateTo(String appPath) {
        FLog.d("Page", String.format("Page route onNavigateTo view@%s, url:%s", getWebViewId(), appPath));
        loadPageUrl(appPath, "navigateTo");
    }

    /**
     * The core receives the route change only when not coming back from an error page; the status
     * bar and orientation are reapplied either way.
     */
    public void onNavigateBack(boolean isFromErrorPage) {
        FLog.d("Page", String.format("Page route onNavigateBack view@%s, isFromErrorPage@%s", getWebViewId(), isFromErrorPage));
        if (currentPageCore != null && !isFromErrorPage) {
            currentPageCore.setOpenType("navigateBack");
            currentPageCore.notifyRouteChanged();
        }
        updateStatusBar();
        setRequestedOrientation(pagePath);
    }

    /**
     * For a tab page the matching core is shown first, and after 100 ms the other tabs start
     * loading in the background one by one (see launchPageAt). The show-back-to-home flag is
     * cleared on every app launch.
     */
    public void onAppLaunch(String appPath) {
        FLog.d("Page", String.format("onAppLaunch view@%s (%s)", getWebViewId(), appPath));
        if (isTabPage(appPath)) {
            switchWebViewByPath(appPath, "appLaunch");
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchPageAt(0, false);
                }
            }, 100);
        } else {
            loadPageUrl(appPath, "appLaunch");
        }
        appConfig.setShowBackToHomePage(false);
    }

    /**
     * Works like onAppLaunch with "reLaunch", but the show-back-to-home flag is cleared only when
     * the new path is the config root.
     */
    public void onReLaunch(String appPath) {
        FLog.d("Page", String.format("Page route onReLaunch view@%s onReLaunch(%s)", getWebViewId(), appPath));
        if (isTabPage(appPath)) {
            switchWebViewByPath(appPath, "reLaunch");
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchPageAt(0, true);
                }
            }, 100);
        } else {
            loadPageUrl(appPath, "reLaunch");
        }
        //是否显示返回首页 重置
        if (appConfig.isRootPath(appPath)) {
            appConfig.setShowBackToHomePage(false);
        }
    }

    /**
     * Starts tab cores in order, 100 ms apart, by posting itself for the next index. A core whose
     * raw tag equals pagePath is skipped as the visible one; the others are marked preload and
     * launched, or lazily launched when lazy loading is on. Example with three tabs and index 1
     * current: index 0 at 100 ms, index 1 skipped at 200 ms, index 2 at 300 ms. An index past the
     * last child ends the chain.
     */
    public final void launchPageAt(int index, boolean isReLaunch) {
        if (index >= webLayout.getChildCount()) {
            return;
        }
        final PageView2 core = (PageView2) webLayout.getChildAt(index);
        Object tag = core.getPageWebView().getTag();
        if (tag != null && !TextUtils.equals(pagePath, tag.toString())) {
            core.setPreload(true);
            if (!activity.finAppletContainer.getFinAppInfo().isLazyLoading()) {
                core.launch(isReLaunch ? "reLaunch" : "appLaunch");
            } else {
                core.lazyLaunch();
            }
        }
        final int next = index + 1;
        if (next < webLayout.getChildCount()) {
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchPageAt(next, isReLaunch);
                }
            }, 100);
        }
    }

    /**
     * False whenever the current path is not a tab page, even when a core with that path exists.
     */
    public boolean hasTabWebView(@NonNull String appPath) {
        if (appConfig.isTabPage(pagePath)) {
            return findWebViewByPath(appPath) != null;
        }
        return false;
    }

    public final boolean isTabPage(String name) {
        return appConfig.isTabPage(name);
    }

    public void updateCapsuleVisibility(String navigationStyle) {
        // navigationStyleOverride 优先于传入的 navigationStyle
        if (TextUtils.isEmpty(navigationStyleOverride)) {
            if ("hide".equals(navigationStyle)) {
                capsuleView.setVisibility(View.GONE);
            } else {
                capsuleView.setVisibility(VISIBLE);
            }
        } else {
            if ("hide".equals(navigationStyleOverride)) {
                capsuleView.setVisibility(View.GONE);
            } else {
                capsuleView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * The scroll lock is applied only to the current core's page web view.
     */
    public void setDisableScroll(boolean isDisableScroll) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.pageWebView.setDisableScroll(isDisableScroll);
    }

    public void setCoverVisibility(boolean visible) {
        if (coverLayout == null) {
            return;
        }
        if (visible) {
            coverLayout.setVisibility(VISIBLE);
        } else {
            coverLayout.setVisibility(GONE);
        }
    }

    /**
     * This and the next two methods forward to the current core; with no core the call is dropped
     * and the callback is not invoked.
     */
    public void invokeHtmlCallback(String data, ICallback callback) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.invokeHtmlCallback(data, callback);
    }

    public void sendToWebView(String eventName, ICallback callback) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.sendToWebView(eventName, callback);
    }

    public void sendToPage(String eventName, ICallback callback) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.sendToPage(eventName, callback);
    }

    /**
     * Enabling on the stack root still honors the UI config that disables slide-to-close; other
     * pages are enabled outright, and disabling always disables.
     */
    @Override
    public void setEnableGesture(boolean enable) {
        if (enable) {
            if (topPageChecker.isRootPage(this)) {
                final FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
                super.setEnableGesture(uiConfig == null || !uiConfig.isDisableSlideCloseAppletGesture());
            } else {
                super.setEnableGesture(true);
            }
        } else {
            super.setEnableGesture(false);
        }
    }

    /**
     * A tab page hides every core, not only the visible one; a plain page hides its single current
     * core.
     */
    public void onPageHidden() {
        hidden = true;

        if (isCurrentPageTab()) {
            final int size = webLayout.getChildCount();
            for (int i = 0; i < size; ++i) {
                final PageView2 core = (PageView2) webLayout.getChildAt(i);
                core.onHide();
            }
        } else {
            currentPageCore.onHide();
        }
    }

    /**
     * Reapplies the navigation bar for the current path, moves the shared console view into this
     * page below the navigation bar if it sits elsewhere, then calls onShow only on the visible
     * tab core or on the single core.
     */
    public void onShow() {
        hidden = false;
        updateNavigationBar(pagePath);

        if (capsuleMenuEnabled) {
            VConsoleManager vConsoleManager = activity.finAppletContainer.getVConsoleManager();
            View view = vConsoleManager.getView();
            ViewParent viewParent = view.getParent();
            // The console view is shared, so it is removed from its previous parent before being
            // added here, because a view can have only one parent.
            if (viewParent != pageLayout) {
                syncCapsuleVisibility(vConsoleManager);
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(view);
                }
                String s = navigationBar.getNavigationStyle();
                if (s != null) {
                    vConsoleManager.setNavigationStyle(s);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.BELOW, R.id.navigation_bar);
                pageLayout.addView(view, params);
            }
        }

        if (isCurrentPageTab()) {
            final int size = webLayout.getChildCount();
            for (int i = 0; i < size; ++i) {
                final PageView2 core = (PageView2) webLayout.getChildAt(i);
                if (core.getVisibility() == VISIBLE) {
                    core.onShow();
                }
            }
        } else {
            currentPageCore.onShow();
        }
    }

    /**
     * Called for each core matched in dispatchSubscribeHandler; only this one event name hides the
     * navigation buttons.
     */
    public final void onPageShowEvent(String event) {
        if (TextUtils.equals(event, "custom_event_pageonshow")) {
            hideNavigationButtons();
        }
    }

    /**
     * Only the container's current page reapplies its status bar on regaining focus, so a page
     * lower in the stack cannot overwrite that style.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && activity.finAppletContainer.getCurrentPageView() == this) {
            updateStatusBar();
        }
    }

    /**
     * Destroys every core in the web layout, visible or not.
     */
    public void destroyAllWebViews() {
        int size = webLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((PageView2) webLayout.getChildAt(i)).destroy();
        }
    }

    /**
     * Activity results reach only the current core's HTML web layout; they are dropped when there
     * is no core.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.getHtmlWebLayout().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stored under the current path, so the title survives tab switches and
     * applyNavigationBarState shows it again.
     */
    public void setNavigationBarTitle(String title) {
        FLog.d("Page", String.format("setNavigationBarTitle view@%s", getWebViewId()));
        navigationBarTitles.put(pagePath, title);
        navigationBar.setTitle(title);
    }

    public String getNavigationBarTitle(String path) {
        FLog.d("Page", String.format("getNavigationBarTitle view@%s", getWebViewId()));
        String title = navigationBarTitles.get(path);
        if (title == null) {
            title = appConfig.getNavigationBarTitleText(path);
        }
        return title;
    }

    /**
     * Integer.MIN_VALUE + 1 marks "no runtime color". A stored color is used when present;
     * otherwise the config text style is read, with "black" and "white" mapped to hex strings
     * before ColorUtil.parseColor. Example: no stored entry and style "white" parses "#ffffff". A
     * stored color exactly equal to the marker counts as missing.
     */
    public int getNavigationBarTextColor(String path) {
        int textColor = Integer.MIN_VALUE + 1;
        if (navigationBarColors != null) {
            if (navigationBarColors.containsKey(path)) {
                NavigationBarColors colors = navigationBarColors.get(path);
                if (colors != null) {
                    textColor = colors.getTextColor();
                }
            }
        }

        if (textColor == Integer.MIN_VALUE + 1) {
            String textStyle = appConfig.getNavigationBarTextStyle(getContext(), path);
            if ("black".equals(textStyle)) {
                textStyle = "#000000";
            } else if ("white".equals(textStyle)) {
                textStyle = "#ffffff";
            }
            textColor = ColorUtil.parseColor(textStyle);
        }

        return textColor;
    }

    /**
     * Uses the same marker. From config, "black" and "white" become hex strings and any other
     * non-null value lacking a leading "#" is replaced; for example "red" becomes "#ffffff". The
     * string then goes through parseRGBA and ColorUtil.composeColor with white.
     */
    public int getNavigationBarBgColor(String path) {
        int bgColor = Integer.MIN_VALUE + 1;
        if (navigationBarColors != null) {
            if (navigationBarColors.containsKey(path)) {
                NavigationBarColors colors = navigationBarColors.get(path);
                if (colors != null) {
                    bgColor = colors.getBackgroundColor();
                }
            }
        }
        if (bgColor == Integer.MIN_VALUE + 1) {
            String bgStyle = appConfig.getNavigationBarBackgroundColor(getContext(), path);
            if ("black".equals(bgStyle)) {
                bgStyle = "#000000";
            } else if ("white".equals(bgStyle)) {
                bgStyle = "#ffffff";
            } else {
                if (bgStyle != null && !bgStyle.startsWith("#")) {
                    //如果纯色值都获取错误，走white
                    bgStyle = "#ffffff";
                }
            }
            bgColor = ColorUtil.composeColor(ColorUtil.parseRGBA(bgStyle), Color.WHITE);
        }

        return bgColor;
    }

    /**
     * Runs only when a current core exists. It builds a javascript: call with the event in single
     * quotes and the params and id inserted verbatim, so params must already be a valid script
     * value such as a JSON literal, then evaluates it in the HTML web layout and hands the result
     * to the callback.
     */
    public void webSubscribeCallbackHandler(String event, String params, int webViewId, ValueCallback<String> callback) {
        if (currentPageCore != null) {
            FLog.d("Page", String.format("page webSubscribeCallBackHandler('%s',%s,%s)", event, params, webViewId));
            String js = String.format("javascript:FinChatJSBridge.subscribeHandler('%s',%s,%s)", event, params,
                    webViewId);
            currentPageCore.getHtmlWebLayout().evaluateJavascript(js, callback);
        }
    }

    /**
     * Returns 0 when there is no current core; getViewIdOf also returns 0 for a null host.
     */
    public int getWebViewId() {
        if (currentPageCore == null) {
            return 0;
        }
        return getViewIdOf(currentPageCore.getPageWebView());
    }

    public final int getViewIdOf(WebViewHost webView) {
        return webView != null ? webView.getViewId() : 0;
    }

    public final void notifyServiceSubscribe(String event, String param, int webViewId) {
        eventListener.notifyServiceSubscribeHandler(event, param, webViewId);
    }

    /**
     * Parses the color once and applies it to the core and, when the refresh header is a View, to
     * the header too, so the pull-down area matches the page.
     */
    public void setBackgroundColor(String color) {
        if (currentPageCore == null) {
            return;
        }
        int backgroundColor = ColorUtil.parseRGB(color);
        currentPageCore.setBackgroundColor(backgroundColor);
        RefreshHeader header = currentPageCore.finRefreshLayout.getHeader();
        if (header instanceof View) {
            ((View) header).setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Applies only to the default refresh header: its text takes the style color, and its spinner
     * gets one fixed color pair when the style is exactly "#99ffffff" and a different pair for
     * every other value.
     */
    public void setBackgroundTextStyle(String textStyle) {
        if (currentPageCore == null) {
            return;
        }
        RefreshHeader header = currentPageCore.finRefreshLayout.getHeader();
        if (header instanceof DefaultRefreshHeader) {
            DefaultRefreshHeader refreshHeader = (DefaultRefreshHeader) header;
            refreshHeader.getTextView().setTextColor(ColorUtil.parseColor(textStyle));
            ChrysanthemumView chrysanthemumView = refreshHeader.getChrysanthemumView();
            if (TextUtils.equals(textStyle, "#99ffffff")) {
                chrysanthemumView.setColors(Color.parseColor("#1affffff"), Color.parseColor("#99ffffff"));
            } else {
                chrysanthemumView.setColors(Color.parseColor("#1a888888"), Color.parseColor("#cc888888"));
            }
        }
    }

    public Boolean isDefaultNavigationNow() {
        return isDefaultNavigation(pagePath);
    }

    /**
     * Cancels any running color animation, then computes the title, back-button and composed
     * background colors from the requested strings. The target colors are stored under the current
     * path before any animation runs, so lookups during the animation already see them.
     */
    public void animateNavigationBarColor(final String frontColor, String backgroundColor,
                                          final int duration, final String timeFunc) {

        if (navigationBarAnimator != null) {
            navigationBarAnimator.cancel();
        }

        final int textColor = ColorUtil.parseColor(frontColor);
        final boolean isLightStyle = ColorUtil.isLightColor(textColor);
        final int titleTextColor = getTitleColor(isLightStyle);
        final int buttonColor = getLeftBtnColor(isLightStyle);
        int bgColor = ColorUtil.parseRGBA(backgroundColor);
        int bgColor2 = ColorUtil.composeColor(bgColor, Color.WHITE);
        // Non-default bars and non-positive durations get the colors at once, then the status bar
        // is refreshed.
        if (!isDefaultNavigation(pagePath) || duration <= 0) {
            navigationBar.setTitleTextColor(titleTextColor);
            navigationBar.setLeftBtnColor(buttonColor);
            navigationBar.setBackgroundColor(bgColor2);

            // Only the exact string "#ffffff" selects the light capsule style; every other string
            // selects dark.
            if ("#ffffff".equals(frontColor)) {
                capsuleView.setButtonStyle("light");
            } else {
                capsuleView.setButtonStyle("dark");
            }

            NavigationBarColors navigationBarColors = new NavigationBarColors(textColor, bgColor2);
            this.navigationBarColors.put(pagePath, navigationBarColors);
            updateStatusBar();
            return;
        }

        final NavigationBarColors originColor = navigationBarColors.get(pagePath);
        final NavigationBarColors targetColor = new NavigationBarColors(textColor, bgColor2);
        navigationBarColors.put(pagePath, targetColor);

        // Start text color: the stored color when present; otherwise white if the config style is
        // "white" and black for anything else.
        int originTextColor = Color.WHITE;
        if (originColor != null) {
            originTextColor = originColor.getTextColor();
        } else {
            if (!"white".equals(appConfig.getNavigationBarTextStyle(getContext(), pagePath))) {
                originTextColor = Color.BLACK;
            }
        }

        final boolean isOriginStyleLight = ColorUtil.isLightColor(originTextColor);
        final int originTitleTextColor = getTitleColor(isOriginStyleLight);
        final int originButtonColor = getLeftBtnColor(isOriginStyleLight);

        // ObjectAnimator drives NavigationBar's setTitleTextColor, setLeftBtnColor and
        // setBackgroundColor through these property names each frame. ArgbEvaluator blends each
        // channel separately; interpolating the packed ints directly would pass through unrelated
        // colors.
        PropertyValuesHolder titleTextColorValuesHolder = PropertyValuesHolder.ofInt("titleTextColor", originTitleTextColor, titleTextColor);
        titleTextColorValuesHolder.setEvaluator(new ArgbEvaluator());
        PropertyValuesHolder leftBtnColorValuesHolder = PropertyValuesHolder.ofInt("leftBtnColor", originButtonColor, buttonColor);
        leftBtnColorValuesHolder.setEvaluator(new ArgbEvaluator());
        // Start background: the stored color when present; otherwise the config color through
        // parseRGBA alone, without the white composition the target receives.
        PropertyValuesHolder backgroundColorValuesHolder = PropertyValuesHolder.ofInt("backgroundColor",
                originColor != null ? originColor.getBackgroundColor() : ColorUtil.parseRGBA(appConfig.getNavigationBarBackgroundColor(getContext(), pagePath)), bgColor2);
        backgroundColorValuesHolder.setEvaluator(new ArgbEvaluator());
        navigationBarAnimator = ObjectAnimator.ofPropertyValuesHolder(navigationBar,
                titleTextColorValuesHolder, leftBtnColorValuesHolder, backgroundColorValuesHolder);
        navigationBarAnimator.setDuration(duration);
        TimeInterpolator interpolator = createInterpolator(timeFunc);
        navigationBarAnimator.setInterpolator(interpolator);
        // On each frame the status bar text follows the animated title color, but only in portrait
        // and while the page is not hidden.
        navigationBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                final int textColor = (Integer) animation.getAnimatedValue("titleTextColor");
                final int bgColor = (Integer) animation.getAnimatedValue("backgroundColor");

                if (!hidden && ContextUtilsKt.getScreenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityWindowKt.setStatusBarTransparent(activity, textColor, null);
                }
            }
        });
        navigationBarAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // When the page is shown, the end of the animation settles the capsule style, the
            // status bar and the home button; on a hidden page nothing is done here.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!hidden) {
                    if ("#ffffff".equals(frontColor)) {
                        capsuleView.setButtonStyle("light");
                    } else {
                        capsuleView.setButtonStyle("dark");
                    }
                    updateStatusBar();
                    updateHomeButton(pagePath);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        navigationBarAnimator.start();
    }

    /**
     * Maps "easeInOut", "easeIn" and "easeOut" to matching interpolators; anything else, null
     * included, gets linear.
     */
    public final TimeInterpolator createInterpolator(String timeFunc) {
        TimeInterpolator interpolator;
        if ("easeInOut".equals(timeFunc)) {
            interpolator = new AccelerateDecelerateInterpolator();
        } else if ("easeIn".equals(timeFunc)) {
            interpolator = new AccelerateInterpolator();
        } else if ("easeOut".equals(timeFunc)) {
            interpolator = new DecelerateInterpolator();
        } else {
            interpolator = new LinearInterpolator();
        }
        return interpolator;
    }

    /**
     * Delivers to each core whose page web view id is in the list, once per core thanks to the
     * break; each matched core also triggers onPageShowEvent. A null or empty list delivers
     * nothing.
     */
    public void dispatchSubscribeHandler(final String event, String params, int[] webviewIds) {
        FLog.d("Page", String.format("subscribeHandler('%s',%s)", event, params));
        if (webviewIds == null || webviewIds.length == 0) {
            return;
        }
        final int size = webLayout.getChildCount();
        for (int i = 0; i < size; ++i) {
            final PageView2 core = (PageView2) webLayout.getChildAt(i);
            FinWebView pageWebView = core.getPageWebView();
            for (int webViewId : webviewIds) {
                if (webViewId == pageWebView.getViewId()) {
                    onPageShowEvent(event);
                    dispatchToPage(core, event, params);
                    break;
                }
            }
        }
    }

    public void dispatchToPage(PageView2 core, String event, String params) {
        if (core == null) {
            return;
        }
        core.subscribeHandler(event, params);
    }

    /**
     * Same id matching as dispatchSubscribeHandler, but delivery goes through webSubscribeHandler
     * and the page-show check is left out.
     */
    public void notifySubscribeHandler(String event, String params, int[] webviewIds) {
        FLog.d("Page", String.format("webSubscribeHandler('%s',%s)", event, params));
        if (webviewIds == null || webviewIds.length == 0) {
            return;
        }
        final int size = webLayout.getChildCount();
        for (int i = 0; i < size; ++i) {
            final PageView2 core = (PageView2) webLayout.getChildAt(i);
            FinWebView pageWebView = core.getPageWebView();
            for (int webViewId : webviewIds) {
                if (webViewId == pageWebView.getViewId()) {
                    publishToPage(core, event, params);
                    break;
                }
            }
        }
    }

    /**
     * Only DOMContentLoaded is handled. For a page opened by "appLaunch", orientation is applied
     * here, since setupPage skipped it for that open type.
     */
    @Override
    public void onPublish(@NotNull PageView2 pageCore,
                          String event, String params, String viewIds) {
        FLog.d("Page", String.format(
                "view@%s publish(), event=%s, params=%s, viewIds=%s",
                getViewIdOf(pageCore.getPageWebView()), event, params, viewIds));

        if ("custom_event_DOMContentLoaded".equals(event)) {
            FLog.d("Page", "custom_event_DOMContentLoaded");
            String openType = pageCore.getOpenType();
            if ("appLaunch".equals(openType)) {
                setRequestedOrientation(pagePath);
            }

            // 延迟标记 DOMContentLoaded，并同步当前选中的 Tab
            if (!domContentLoaded) {
                // The flag is set only inside this delayed task, so every DOMContentLoaded
                // arriving during the 1 s wait posts another task.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        domContentLoaded = true;
                        if (tabBar != null) {
                            TabItemView tabItemView = tabBar.getCurrentTabItemView();
                            if (tabItemView != null) {
                                final String tabPath = tabItemView.getPagePath();
                                // A tab tapped before the flag was set only moved the highlight
                                // (see onTabItemSelected), so when the selected tab differs from
                                // the normalized pagePath, a switchTab event brings the page in
                                // line.
                                if (!TextUtils.equals(tabPath, appConfig.getPath(pagePath, true))) {
                                    activity.finAppletContainer.dispatchApiEvent(
                                            new FinAppletApiEvent("switchTab", tabPath, false, false, new EventHandler() {
                                                @Override
                                                public EventHandler.HandleResult handle(@NotNull FinAppletApiEvent apiEvent) {
                                                    switchTabPath(tabPath);
                                                    // The handler switches and waits for a signal; the
                                                    // completion switches again whatever its argument.
                                                    return EventHandler.HandleResult.WAIT_FOR_SIGNAL;
                                                }
                                            }), new Function1<Boolean, Unit>() {
                                                @Override
                                                public Unit invoke(Boolean aBoolean) {
                                                    switchTabPath(tabPath);
                                                    return null;
                                                }
                                            });
                                }
                            }
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * For "insertHTMLWebView", the status bar, the navigation state without the home-button step,
     * the capsule and the top layout are refreshed, and the console is hidden. For
     * "removeHTMLWebView", layout, capsule and top layout are recomputed and the console is shown
     * if requested. The refresh events are routed through handleWebViewIds.
     */
    @Override
    public void onInvoke(@NotNull PageView2 pageCore,
                         String event, String params, String callbackIds) {
        FLog.d("Page", String.format(
                "view@%s invoke(), event=%s, params=%s, callbackIds=%s",
                getViewIdOf(pageCore.getPageWebView()), event, params, callbackIds));

        if ("insertHTMLWebView".equals(event)) {
            updateStatusBar();
            applyNavigationBarState(pagePath, false);
            updateNavigationBar(pagePath);
            setTopLayout(pagePath);

            if (capsuleMenuEnabled) {
                VConsoleManager vConsoleManager = activity.finAppletContainer.getVConsoleManager();
                ViewParent viewParent = vConsoleManager.getView().getParent();
                if (viewParent == pageLayout) {
                    vConsoleManager.makeInvisible();
                }
            }
        } else if ("removeHTMLWebView".equals(event)) {
            setNavigationBarLayout(pagePath);
            updateCapsuleVisibility(resolveNavigationStyle(pagePath));
            setTopLayout(pagePath);

            if (capsuleMenuEnabled) {
                VConsoleManager vConsoleManager = activity.finAppletContainer.getVConsoleManager();
                ViewParent viewParent = vConsoleManager.getView().getParent();
                if (viewParent == pageLayout) {
                    vConsoleManager.showIfRequested();
                }
            }
        } else if ("enablePullDownRefresh".equals(event)) {
            onEnablePullDownRefreshFor(params);
        } else if ("disablePullDownRefresh".equals(event)) {
            onDisablePullDownRefreshFor(params);
        }
    }

    /**
     * Picks the targets of a pull-down command from JSON params. Empty params, a missing or empty
     * "webviewIds" array, or unparsable JSON call onAll; otherwise each entry is passed through
     * optInt(i, -1). Example: {"webviewIds":[3,"x"]} calls onWebViewId with 3 and then -1.
     */
    public final void handleWebViewIds(String params,
                                       Function0<Void> onAll,
                                       Function1<Integer, Void> onWebViewId) {

        if (TextUtils.isEmpty(params)) {
            onAll.invoke();
            return;
        }

        try {
            JSONObject dataJson = new JSONObject(params);
            JSONArray webViewIds = dataJson.optJSONArray("webviewIds");
            if (webViewIds == null) {
                onAll.invoke();
                return;
            }
            final int size = webViewIds.length();
            if (size < 1) {
                onAll.invoke();
                return;
            }
            for (int i = 0; i < size; ++i) {
                int webViewId = webViewIds.optInt(i, -1);
                onWebViewId.invoke(webViewId);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            onAll.invoke();
        }
    }

    /**
     * With no ids the current core's enablePullDownRefresh runs; otherwise each listed core's
     * does, and ids that match no core are skipped.
     */
    public final void onEnablePullDownRefreshFor(String params) {
        handleWebViewIds(params,
                new Function0<Void>() {
                    @Override
                    public Void invoke() {
                        showLoading();
                        return null;
                    }
                },
                new Function1<Integer, Void>() {
                    @Override
                    public Void invoke(Integer integer) {

                        showLoadingByWebViewId(integer);

                        return null;
                    }
                });
    }

    /**
     * Same rules as enablePullDownRefresh, applied to the core with the given id; false when no
     * core has it.
     */
    public boolean enablePullDownRefreshAt(int webViewId) {
        PageView2 core = getWebViewById(webViewId);
        if (core == null) {
            return false;
        }
        if (!core.isEnabled()) {
            return true;
        }
        if (!core.finRefreshLayout.isRefreshing()) {
            core.finRefreshLayout.autoRefresh(true);
        }
        return true;
    }

    public final void showLoading() {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.enablePullDownRefresh();
    }

    public final void showLoadingByWebViewId(int webViewId) {
        PageView2 core = getWebViewById(webViewId);
        if (core == null) {
            return;
        }
        core.enablePullDownRefresh();
    }

    /**
     * Mirror of onEnablePullDownRefreshFor, calling disablePullDownRefresh on the current core or
     * on each listed core.
     */
    public final void onDisablePullDownRefreshFor(String params) {
        handleWebViewIds(params,
                new Function0<Void>() {
                    @Override
                    public Void invoke() {
                        clearCurrentPage();
                        return null;
                    }
                },
                new Function1<Integer, Void>() {
                    @Override
                    public Void invoke(Integer integer) {
                        stopPageByWebViewId(integer);
                        return null;
                    }
                });
    }

    /**
     * Finishes a running refresh on the core with the given id; false when no core has it.
     */
    public boolean disablePullDownRefreshAt(int webViewId) {
        PageView2 core = getWebViewById(webViewId);
        if (core == null) {
            return false;
        }
        if (core.finRefreshLayout.isRefreshing()) {
            core.finRefreshLayout.finishRefresh();
        }
        return true;
    }

    public final void clearCurrentPage() {
        if (currentPageCore == null) {
            return;
        }
        currentPageCore.disablePullDownRefresh();
    }

    public final void stopPageByWebViewId(int webViewId) {
        PageView2 core = getWebViewById(webViewId);
        if (core == null) {
            return;
        }
        core.disablePullDownRefresh();
    }

    /**
     * Returns false when there is no current core; sendEventToWebView does the same for a core
     * looked up by id.
     */
    public boolean sendEventToCurrentPage(String eventName, String params) {
        if (currentPageCore == null) {
            return false;
        }
        currentPageCore.dispatchEvent(eventName, params);
        return true;
    }

    public boolean sendEventToWebView(String eventName, int selectedWebViewId, String params) {
        PageView2 core = getWebViewById(selectedWebViewId);
        if (core == null) {
            return false;
        }
        core.dispatchEvent(eventName, params);
        return true;
    }

    @Nullable
    public Referrer getReferrer() {
        return referrer;
    }

    public String getHtmlWebViewUrl() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getHtmlWebViewUrl();
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getHtmlWebViewUserAgent() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getHtmlWebViewUserAgent();
    }

    /**
     * The stack root keeps no message: the argument is discarded and any earlier message is
     * cleared.
     */
    public void setPendingDialogMessage(@NotNull String pendingDialogMessage) {
        if (topPageChecker.isRootPage(this)) {
            this.pendingDialogMessage = null;
            return;
        }

        this.pendingDialogMessage = pendingDialogMessage;
    }

    public boolean hasPendingDialog() {
        return pendingDialogMessage != null;
    }

    @Override
    public boolean isHomePage() {
        return topPageChecker.isRootPage(this);
    }

    /**
     * Shows a dialog only when a message is pending; cancel just dismisses. The message stays set
     * until clearPendingDialog runs.
     */
    public void showConfirmDialog(DialogInterface.OnClickListener callback) {
        if (hasPendingDialog()) {
            Dialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(pendingDialogMessage)
                    .setPositiveButton(android.R.string.ok, callback)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.show();
        }
    }

    public void clearPendingDialog() {
        pendingDialogMessage = null;
    }

    public boolean hasWebView(int webViewId) {
        return getWebViewById(webViewId) != null;
    }

    /**
     * Linear scan by the page web view's id; the first match wins, and null when none matches.
     */
    public PageView2 getWebViewById(int webViewId) {
        final int size = webLayout.getChildCount();
        for (int i = 0; i < size; ++i) {
            final PageView2 core = (PageView2) webLayout.getChildAt(i);
            if (core.getPageWebView().getViewId() == webViewId) {
                return core;
            }
        }
        return null;
    }

    public String getPageViewUserAgent() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getCurentPageUserAgent();
    }

    public String getPageOrientation() {
        return appConfig.getPageOrientation(pagePath);
    }

    /**
     * On tab pages, hiding sets the bar GONE, and showing makes it visible unless the tab bar is
     * custom, with no animation either way. The status bar is reapplied in all cases.
     */
    public void setHideFlags(boolean tabBarHidden, boolean statusBarHidden) {
        this.tabBarHidden = tabBarHidden;
        this.statusBarHidden = statusBarHidden;

        if (isCurrentPageTab()) {
            if (tabBarHidden) {
                setTabBarVisible(false, false);
            } else {
                setTabBarVisible(!isCustomTabBar(), false);
            }
        }

        updateStatusBar();
    }

    /**
     * Float mode leaves the status bar alone. A default title bar passes no background color;
     * other styles pass the page background from config. Landscape or a hidden tab bar goes full
     * screen with statusBarHidden; otherwise the status bar is made transparent.
     */
    public final void updateStatusBarStyle(String appPath, @ColorInt int textColor) {
        if (finAppConfig.isFloatModel()) {
            return;
        }

        final boolean isDefaultTitleBar = "default".equals(resolveNavigationStyle(appPath));
        final boolean landscape = ContextUtilsKt.getScreenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE;
        if (isDefaultTitleBar) {
            if (landscape || tabBarHidden) {
                ActivityWindowKt.fullScreenOnBySystemUiFlags(activity, textColor, null, statusBarHidden);
            } else {
                ActivityWindowKt.setStatusBarTransparent(activity, textColor, null);
            }
        } else {
            int bg = ColorUtil.parseRGB(appConfig.getBackgroundColor(activity, appPath));
            if (landscape || tabBarHidden) {
                ActivityWindowKt.fullScreenOnBySystemUiFlags(activity, textColor, bg, statusBarHidden);
            } else {
                ActivityWindowKt.setStatusBarTransparent(activity, textColor, bg);
            }
        }
    }

    public android.util.Pair<Integer, Integer> getSelectedTextRange() {
        if (currentPageCore == null) {
            return null;
        }
        return currentPageCore.getSelectedTextRange();
    }

    public final boolean isCustomTabBar() {
        return appConfig.isCustomTabBar();
    }

    /**
     * Measured height, so 0 before the first measure pass as well as without a bar.
     */
    public int getTabBarHeight() {
        if (tabBar == null) {
            return 0;
        }
        return tabBar.getMeasuredHeight();
    }

    /**
     * Tries back navigation in the HTML web layout; when that fails the core gets onHide and false
     * is returned.
     */
    public boolean tryNavigateBack() {
        if (currentPageCore == null) {
            return false;
        }
        HtmlWebLayout htmlWebLayout = currentPageCore.getHtmlWebLayout();
        boolean result = htmlWebLayout.goBack();
        if (!result) {
            currentPageCore.onHide();
        }
        return result;
    }

    public boolean canGoBack() {
        return currentPageCore.canGoBack();
    }

    /**
     * Captures the inserted HTML web view when there is one, otherwise the page web view.
     */
    public Bitmap captureWebView(boolean compress) {
        return BitmapUtilsKt.captureView(currentPageCore != null && currentPageCore.isHtmlWebViewInserted()
                ? currentPageCore.getHtmlWebLayout().getWebView() : currentPageCore.getPageWebView(), compress);
    }

    /**
     * Ignored until the page has loaded. The keyboard is closed first; a process handler returning
     * true consumes the click, and otherwise the built-in menu is created if needed and toggled.
     */
    public void onMoreMenuClicked() {
        if (!currentPageCore.getPageWebView().isPageLoaded()) {
            return;
        }

        // 打开更多菜单前先关闭输入法
        KeyboardUtils.hideSoftInput(activity, null);
        if (processHandler != null) {
            if (processHandler.onNavigationBarMoreButtonClicked(activity, appConfig.getAppId())) {
                return;
            }
        }

        initMoreMenu();
        moreMenu.toggle();
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppServiceView getAppService() {
        return appService;
    }

    public PageView2 getCurrentPageCore() {
        return currentPageCore;
    }

    public Boolean getForwardMenuState() {
        if (moreMenu != null) {
            return moreMenu.isShowForwardMenuByAppletApi();
        }
        return null;
    }

    /**
     * Animates the inner view's scrollY to scrollTop over duration milliseconds; onPageScrollTo is
     * called right after start, not when the scroll ends.
     */
    public void animateScroll(int scrollTop, int duration, String cbId) {
        if (currentPageCore == null) {
            return;
        }
        ObjectAnimator.ofInt(currentPageCore.getPageWebView().getInnerView(), "scrollY", scrollTop)
                .setDuration(duration).start();
        currentPageCore.onPageScrollTo(cbId);
    }

    /**
     * Builds a core with this view as both host and page callback, makes it current and returns
     * it. Received titles are ignored when config fixes the title, stored under this core's path,
     * and shown only when the current core's tag equals that path, so a background tab's title is
     * stored without being displayed.
     */
    public final PageView2 createWebView(final String path, String openType) {
        currentPageCore = new PageView2(activity,
                appConfig, appService,
                appApi,
                this,
                path, openType, eventListener, this,
                new HtmlWebLayout.HtmlWebLayoutListener() {

                    @Override
                    public void onReceivedTitle(@NotNull String title) {
                        if (appConfig.isNavigationBarTitleFixed(path)) {
                            return;
                        }
                        navigationBarTitles.put(path, title);
                        Object tag = currentPageCore.getPageWebView().getTag();
                        if (Objects.equals(tag, path)) {
                            navigationBar.setTitle(title);
                        }
                    }

                    @Override
                    public void onHistoryChanged() {
                        updateNavigationBackButton(null);
                    }
                });
        return currentPageCore;
    }

    public void setReferrer(Referrer referrer) {
        this.referrer = referrer;
    }

    public final Boolean isDefaultNavigation(String appPath) {
        return "default".equals(resolveNavigationStyle(appPath));
    }

    /**
     * The console is hidden while an HTML web view is inserted, and otherwise shown only if
     * requested.
     */
    public final void syncCapsuleVisibility(VConsoleManager vConsoleManager) {
        if (currentPageCore.isHtmlWebViewInserted()) {
            vConsoleManager.makeInvisible();
        } else {
            vConsoleManager.showIfRequested();
        }
    }

    /**
     * Passes the text color so the home button matches the bar's text.
     */
    public void setHomeButtonVisible(int textColor) {
        navigationBar.updateButtons(null, Boolean.TRUE, textColor);
    }

    /**
     * Without animation this only switches visibility; with animation a top bar slides the whole
     * top layout, while a bottom bar animates the tab bar itself.
     */
    public void setTabBarVisible(boolean visible, boolean animation) {
        if (tabBar == null) {
            return;
        }

        if (animation) {
            if (isTopTabBarShown()) {
                animateNavigationBar(visible);
            } else {
                animateTabBar(visible);
            }
        } else {
            tabBar.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Returns when the bar is already in the requested state. h is minus the bar height; for
     * example, a 48 px bar gives -48. Showing first sets the top margin to h and slides in, making
     * the bar visible at the start; hiding slides out, then resets the margin to 0 and sets the
     * bar GONE.
     */
    public final void animateNavigationBar(final boolean show) {
        final View topLayout = findViewById(R.id.top_layout);
        if (tabBar.getVisibility() == VISIBLE && show) {
            return;
        }
        if (tabBar.getVisibility() != VISIBLE && !show) {
            return;
        }

        final int h = -tabBar.getHeight();
        if (show) {
            ViewGroup.LayoutParams lp = topLayout.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin = h;
                topLayout.requestLayout();
            }
            AnimationUtils2.INSTANCE.slideIn(topLayout, h, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    tabBar.setVisibility(VISIBLE);
                }
            });
        } else {
            AnimationUtils2.INSTANCE.slideOut(topLayout, h, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ViewGroup.LayoutParams lp = topLayout.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) lp).topMargin = 0;
                        topLayout.requestLayout();
                    }
                    tabBar.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * Same early returns as animateNavigationBar. During a hide the bar is INVISIBLE, keeping its
     * space, until the listener on the hide animation sets it GONE at the end; the listener is
     * attached after start but before the 200 ms animation can finish.
     */
    public final void animateTabBar(final boolean show) {
        if (tabBar.getVisibility() == VISIBLE && show) {
            return;
        }
        if (tabBar.getVisibility() != VISIBLE && !show) {
            return;
        }

        final Animation showAnimation = AnimationUtils2.INSTANCE.createShowAnimation(200);
        final Animation hideAnimation = AnimationUtils2.INSTANCE.createHideAnimation(200);
        tabBar.startAnimation(show ? showAnimation : hideAnimation);
        tabBar.setVisibility(show ? VISIBLE : INVISIBLE);

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tabBar.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Both switch helpers pass index -1 to selectWebViewByPath along with their open type.
     */
    public void switchTabPath(String path) {
        switchWebViewByPath(path, "switchTab");
    }

    public final void switchWebViewByPath(String appPath, String openType) {
        selectWebViewByPath(appPath, openType, -1);
    }

    /**
     * Before DOMContentLoaded only the highlight moves and the tap is reported; onPublish switches
     * the page later. Afterwards a switchTab event runs the switch and the tap notice; its
     * completion repeats them only when it receives false.
     */
    @Override
    public void onTabItemSelected(int index, TabItemInfo tabItem) {
        if (tabItem == null) {
            return;
        }
        final String path = tabItem.pagePath;
        if (!domContentLoaded) {
            if (tabBar != null) {
                tabBar.selectTab(path, index);
                notifyTabItemTap(index, tabItem);
            }
        } else {
            activity.finAppletContainer.dispatchApiEvent(
                    new FinAppletApiEvent("switchTab", path, false, true, new EventHandler() {
                        @Override
                        public EventHandler.HandleResult handle(@NotNull FinAppletApiEvent event) {
                            selectWebViewByPath(path, "switchTab", index);
                            notifyTabItemTap(index, tabItem);
                            return EventHandler.HandleResult.WAIT_FOR_SIGNAL;
                        }
                    }), new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            if (!aBoolean) {
                                selectWebViewByPath(path, "switchTab", index);
                                notifyTabItemTap(index, tabItem);
                            }
                            return null;
                        }
                    });
        }
    }

    public final void publishToPage(PageView2 core, String event, String params) {
        if (core == null) {
            return;
        }
        core.webSubscribeHandler(event, params);
    }

    /**
     * Applies a path's full navigation-bar state in order: layout and style, text and button
     * colors, background, optionally the home button, the back button, the title (stored first,
     * config otherwise) and the stored loading flag. onInvoke passes false so the home-button step
     * is left out.
     */
    public final void applyNavigationBarState(String appPath, boolean withHomeButton) {
        setNavigationBarLayout(appPath);
        final int textColor = getNavigationBarTextColor(appPath);
        setNavigationBarTextStyle(textColor);
        setNavigationBarBackgroundColor(appPath);
        if (withHomeButton) {
            updateHomeButton(appPath);
        }
        updateNavigationBackButton(textColor);

        String title = navigationBarTitles.get(appPath);
        if (title == null) {
            title = appConfig.getNavigationBarTitleText(appPath);
        }
        navigationBar.setTitle(title);

        Boolean loading = loadingStates.get(appPath);
        if (loading == null || !loading) {
            navigationBar.hideLoading();
        } else {
            navigationBar.showLoading();
        }

    }

}
