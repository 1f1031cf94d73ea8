/*
 * Runs one applet on screen. onCreate decodes the applet's FinAppInfo from a JSON intent extra,
 * using an empty info when the extra is missing or malformed and a default config when the client
 * has none. It then builds the container, the context and the page container before the base
 * onCreate runs. It builds a root layout, sets the default loading page and hands control to
 * ColdStartState. Android lifecycle events are mirrored into a separate LifecycleRegistry, and
 * later calls reach the top page or the container's home delegate.
 */
package com.syvonix.lib.applet.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.gson.Gson;
import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinAppInfo;
import com.syvonix.lib.applet.config.AppConfig;
import com.syvonix.lib.applet.lifecycle.LifecycleRegistry;
import com.syvonix.lib.applet.main.startup.ColdStartState;
import com.syvonix.lib.applet.modules.appletloadinglayout.FinAppletDefaultLoadingPage;
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage;
import com.syvonix.lib.applet.page.PageView;
import com.syvonix.lib.applet.support.ContextUtilsKt;
import com.syvonix.lib.applet.support.SupportObjectsKt;

import org.json.JSONObject;

/**
 * The screen an applet runs in. It reads the applet's info from its intent, builds the applet's
 * container and context, shows the loading page and hands over to the cold start, which fetches,
 * unpacks and starts the applet; the applet's pages then stack up in its content.
 */
public class FinAppHomeActivity extends FinAppBaseActivity {
    public AppletContainer finAppletContainer;
    private FinAppContextInner appContext;
    private FinAppInfo mFinAppInfo;
    private AppConfig mAppConfig;
    private PageContainer pageContainer;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private IFinAppletLoadingPage loadingLayout;
    private volatile boolean loadingLayoutAsyncInflateFailure;
    private View contentLayout;
    private ProgressDialog stickyWaitingDialog;
    private RelativeLayout root;

    public FinAppHomeActivity() {
        // The observer is added in the constructor, before onCreate, so the registry also receives
        // ON_CREATE and every later event.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> lifecycleRegistry.handleLifecycleEvent(event));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Gson gson = new Gson();
        FinAppInfo info = null;
        try {
            // Gson returns null for a null extra and throws on malformed JSON. Both cases leave
            // info null, and it is replaced just below.
            info = gson.fromJson(getIntent().getStringExtra(EXTRA_FIN_APP_INFO), FinAppInfo.class);
        } catch (Exception ignored) {
        }
        if (info == null) {
            info = new FinAppInfo();
        }
        FinAppConfig config = FinAppClient.getFinAppConfig();
        if (config == null) {
            config = new FinAppConfig();
        }
        mFinAppInfo = info;
        // A null app id becomes an empty string here.
        mAppConfig = new AppConfig(info.getAppId() == null ? "" : info.getAppId(), info);
        finAppletContainer = new AppletContainer(this, info, config);
        appContext = new FinAppContextInner(this);
        pageContainer = new PageContainer(this);
        // These objects already exist when the base onCreate runs, so getAppContext and
        // getFinAppletContainer do not return null during it.
        super.onCreate(savedInstanceState);

        root = new RelativeLayout(this);
        root.setId(R.id.root);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.contentLayout);
        root.addView(content, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        FrameLayout capsule = new FrameLayout(this);
        capsule.setId(R.id.capsuleLayout);
        // The capsule frame is full width and only as tall as its content. It is added after the
        // content frame, so it draws on top of the content at the top edge.
        root.addView(capsule, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The cold start puts this layout on screen.
        contentLayout = root;

        loadingLayout = new FinAppletDefaultLoadingPage(this);
        // This runs last, after contentLayout and loadingLayout are set.
        new ColdStartState(this).onCreate();
    }

    @Override
    protected void onDestroy() {
        if (mFinAppInfo != null && mFinAppInfo.getAppId() != null) {
            ActivityRegistry.unregister(mFinAppInfo.getAppId());
        }
        dismissStickyWaitingDialog();
        super.onDestroy();
    }

    @NonNull
    @Override
    public FinAppContext getAppContext() {
        return appContext;
    }

    @Override
    public String getAppId() {
        // The id is read from the container's info, and null becomes "" so callers never see null.
        String appId = finAppletContainer == null ? null : finAppletContainer.getFinAppInfo().getAppId();
        return appId == null ? "" : appId;
    }

    public AppletContainer getFinAppletContainer() {
        return finAppletContainer;
    }

    public FinAppInfo getMFinAppInfo() {
        // The container's info wins. The stored copy is used only while the container does not
        // exist yet.
        return finAppletContainer == null ? mFinAppInfo : finAppletContainer.getFinAppInfo();
    }

    public AppConfig getMAppConfig() {
        return mAppConfig;
    }

    public PageContainer getPageContainer() {
        return pageContainer;
    }

    /** The page on top, or null before the first page shows. */
    @Nullable
    public PageView getCurrentPage() {
        return finAppletContainer == null ? null : finAppletContainer.getTopPage();
    }

    public LifecycleRegistry getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    @Nullable
    public IFinAppletLoadingPage getLoadingLayout() {
        return loadingLayout;
    }

    public void setLoadingLayout(@Nullable IFinAppletLoadingPage loadingLayout) {
        this.loadingLayout = loadingLayout;
    }

    public boolean getLoadingLayoutAsyncInflateFailure() {
        return loadingLayoutAsyncInflateFailure;
    }

    public void setLoadingLayoutAsyncInflateFailure(boolean failure) {
        loadingLayoutAsyncInflateFailure = failure;
    }

    @Nullable
    public View getContentLayout() {
        return contentLayout;
    }

    public void setContentLayout(@Nullable View contentLayout) {
        this.contentLayout = contentLayout;
    }

    /** The view the pages are added to. */
    public ViewGroup contentParent() {
        View content = findViewById(R.id.contentLayout);
        // Until the root has been put on screen, findViewById finds nothing, so the root itself is
        // returned. Pages added in that window go straight into the root.
        return content instanceof ViewGroup ? (ViewGroup) content : root;
    }

    /** Sends an event to the page web views named by viewId (0 for all), through the top page. */
    public void subscribeHandler(String event, String params, int viewId, @Nullable int[] viewIds) {
        PageView page = getCurrentPage();
        if (page != null) {
            // A non-null viewIds array wins over viewId. Otherwise viewId is wrapped alone, for
            // example 0 becomes [0]. With no top page, the event is dropped.
            page.notifySubscribeHandler(event, params, viewIds != null ? viewIds : new int[]{viewId});
        }
    }

    public void notifyServiceSubscribeHandler(String event, String params, int webViewId) {
        finAppletContainer.getHomeDelegate().notifyServiceSubscribeHandler(event, params, webViewId);
    }

    @NonNull
    @Override
    public JSONObject getCurrentWebViewUserAgent() {
        JSONObject json = new JSONObject();
        try {
            // Uses the JVM's http.agent property, or "" when it is unset. A JSON failure leaves
            // the object empty.
            json.put("userAgent", System.getProperty("http.agent", ""));
        } catch (Exception ignored) {
        }
        return json;
    }

    /** Shows a waiting dialog that stays until it is dismissed. */
    public void showStickyWaitingDialog(int messageResId) {
        // Any earlier dialog is dismissed first, so only one is referenced at a time. Because it
        // is not cancelable, back does not close it.
        dismissStickyWaitingDialog();
        stickyWaitingDialog = new ProgressDialog(this);
        stickyWaitingDialog.setMessage(getString(messageResId));
        stickyWaitingDialog.setCancelable(false);
        stickyWaitingDialog.show();
    }

    public void dismissStickyWaitingDialog() {
        if (stickyWaitingDialog != null) {
            stickyWaitingDialog.dismiss();
            stickyWaitingDialog = null;
        }
    }

    /** Closes the applet's screen and returns to the screen that opened it. */
    @Override
    public void closeApplet(boolean isSuspend) {
        // Both overloads simply finish the activity.
        finish();
    }

    public void closeApplet() {
        closeApplet(false);
    }

    /** Lays the floating-window frame over [view] when the host runs applets in a floating window. */
    public void configFloatWindow(View view) {
    }

    public boolean isTablet() {
        return ContextUtilsKt.isTablet(this);
    }

    public boolean isCar() {
        return ContextUtilsKt.isCar(this);
    }

    public int dipToPx(float dip) {
        return SupportObjectsKt.dipToPx(this, dip);
    }

    public int dipToPxInt(int dip) {
        return SupportObjectsKt.dipToPxInt(this, dip);
    }

    @Override
    public void onBackPressed() {
        PageView page = getCurrentPage();
        // The top page gets the back key first. The activity's default back handling runs only
        // when there is no page or the page does not consume the key.
        if (page != null && page.handleBackKey()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
    }
}
