/*
 * Shows an H5 page in a dialog anchored to the bottom of the screen and links it to the page
 * through JsApi. The dialog opens the gallery picker when the page asks for files, and it plays a
 * shrink-and-fade animation before the window really closes. The overridden dismiss() does not
 * close the window: it clears floatEnabled and posts an EventBus message. The window is closed
 * later through destroyAndDismiss or hideAndRelease, and both also release the WebView. onCreate
 * must run before anything reads binding, because it inflates the layout, sizes the window from
 * offsetTop, sets up the WebView and subscribes the dismiss observer. File chooser requests keep
 * their callback in static fields, which openGallery2 and clearFileCallbacks answer and clear, so
 * one pending request is held across all instances.
 */
package com.dalsalor.yiyuan.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.other.PointViewBean;
import com.dalsalor.yiyuan.databinding.LayoutDialogGameInfoDrainageBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.NavigationBarUtil;
import com.dalsalor.yiyuan.utils.PictureSelectorHelper;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.web.UrlChecker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mixiyou.xunwang7.R;

import app.common.AppConstants;
import app.common.ImageEngineHolder;
import app.common.JumpKit;
import app.common.ToastUtils2;
import app.web.WebViewHelper;

import media.MimeTypeMapper;

import navbar.KeyboardUtils;

import java.io.File;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import support.ClickCallbackHelper;

/**
 * 游戏详情页 - 网页引流弹窗
 *
 * <p>以底部弹窗形式展示 H5 页面，支持图片/视频上传选择与气泡收起动画。</p>
 */
public class GameInfoDrainageWebDialog extends Dialog {

    /** 支持图片类型 */
    public final int TYPE_IMAGE = 1;

    /** 支持视频类型 */
    public final int TYPE_VIDEO = 2;

    /** 支持图片、视频类型 */
    public final int TYPE_ALL = 3;

    /**
     * Single-Uri form of the pending chooser answer. openGallery2 and clearFileCallbacks check the
     * array form on the next line first, so this one is used only when that one is null.
     */
    public static ValueCallback<Uri> fileUploadCallback;
    /**
     * Set by onShowFileChooser and answered exactly once, either with the picked files or with
     * null, after which it is reset to null.
     */
    public static ValueCallback<Uri[]> fileUploadCallbacks;

    /**
     * Static and set from the page's upload limit, so the picker limit is this value minus
     * selectedCount; with selectedCount at 1 or more the limit becomes zero or negative.
     */
    public static int maxSelectNum = 1;
    /**
     * Picker filter code compared with TYPE_VIDEO and TYPE_ALL in openGallery2; any other value
     * selects images. It starts at 1 and keeps its last value when a chooser request carries no
     * accept types.
     */
    public int mimeType = 1;
    public int selectedCount = 0;
    public LayoutDialogGameInfoDrainageBinding binding;
    public final String url;
    public JsApi jsApi;
    public FragmentActivity activity;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Pixel offset from the screen top, used three ways: touches above it also reach this dialog,
     * it reduces the window height, and it is subtracted from the animation pivot. Zero or less
     * makes the window 80% of the screen height.
     */
    public int offsetTop = 0;
    /**
     * Cleared by dismiss() and by a type-1 dismiss event while the dialog is showing; while it is
     * false, a dismiss event starts the closing animation. releaseWebView sets it back to true.
     */
    public boolean floatEnabled = true;
    /**
     * Set true when the animation starts and cleared after destroyAndDismiss in its end callback,
     * so dismiss events that arrive while it runs do not start a second one.
     */
    public boolean animating = false;

    public int pageId = 0;

    public String pageTag = "";

    /**
     * Kept in a field so that releaseWebView removes the same object onCreate registered; writing
     * a new method reference there could produce a different object that would not match.
     */
    private final Observer<PointViewBean> dismissDrainageObserver = this::onDismissDrainageEvent;

    /**
     * Only stores the arguments. binding and the WebView exist only after onCreate, which Dialog
     * runs on first show, so methods that read binding must not be called before then.
     */
    public GameInfoDrainageWebDialog(@NonNull FragmentActivity activity,
                                   String url,
                                   int pageId,
                                   int offsetTop,
                                   String pageTag) {
        super(activity, R.style.dialog_drainage_web);
        this.activity = activity;
        this.url = url;
        this.pageId = pageId;
        this.pageTag = pageTag;
        this.offsetTop = offsetTop;
        this.floatEnabled = true;
    }

    @Override
    public void dismiss() {
        // Leaves the window open: it only marks the dialog for closing and posts 0 under the
        // show_drainage_float_view tag. Dialog's own cancel path calls dismiss(), so back presses,
        // the close button and the page's close request all end up here instead of closing.
        floatEnabled = false;
        EventBus.getDefault().post(Integer.valueOf(0), "show_drainage_float_view");
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        try {
            if (ev == null) {
                return super.dispatchTouchEvent(ev);
            }
            // A touch outside the WebView is copied with its raw screen coordinates and sent to
            // the activity underneath, so the page behind the dialog still receives it.
            if (!AppUtils2.isTouchInView(binding.drainageWebview, (int) ev.getRawX(), (int) ev.getRawY())) {
                if (activity != null) {
                    float rawY = ev.getRawY();

                    MotionEvent newEvent =
                            MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(),
                                    ev.getAction(), ev.getRawX(), rawY, ev.getMetaState());
                    activity.dispatchTouchEvent(newEvent);
                    newEvent.recycle();

                    AppLogUtil.info("测试点击点", rawY);

                    // Example with offsetTop 600: a touch at Y 400 goes to both the activity and
                    // the dialog. A touch at Y 900 outside the WebView goes only to the activity
                    // and is reported as consumed.
                    if (rawY < offsetTop) {
                        return super.dispatchTouchEvent(ev);
                    }

                    // The copy made by MotionEvent.obtain is recycled right after dispatch.
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception falls through to normal dialog dispatch below.
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 创建页面ViewBinding / 配置 WebView / 监听气泡收起事件。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated first because setupWebView reads binding.drainageWebview.
        binding = LayoutDialogGameInfoDrainageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        KeyboardUtils.attach(activity);

        configureWindow();

        setupWebView();

        // Observed with the activity as lifecycle owner; releaseWebView removes this observer
        // again.
        ClassifyEvent.Companion.getInstance().getDismissDrainageEvent().observe(
                activity,
                dismissDrainageObserver
        );

        EventTracker.reportCowechatView(pageId, pageTag);
    }

    /**
     * Closes the window first and then releases; destroyAndDismiss runs the same two steps in the
     * other order. Both call super.dismiss directly and bypass the overridden dismiss().
     */
    public void hideAndRelease() {
        super.dismiss();
        releaseWebView();
    }

    /**
     * 创建页面级 TrackData
     */
    public final TrackData createPageTrackData() {
        return TrackData.create("游戏详情页", "引流-弹窗");
    }

    /**
     * 创建单个 URL 点击事件 TrackData
     */
    public final TrackData buildUrlTrackData(String h5Url) {
        // Built for each type= link that shouldOverrideUrlLoading hands to JumpKit.
        return TrackData.createTabTrack().copy().setH5Url(h5Url);
    }

    /**
     * 统一关闭弹窗并释放资源。
     */
    public final void destroyAndDismiss() {
        releaseWebView();
        super.dismiss();
    }

    /**
     * 收到缩小气泡通知后，播放关闭动画并在结束后彻底关闭。
     */
    public final void onDismissDrainageEvent(PointViewBean pointView) {
        try {
            // Trace: type 1 while showing forces the closing path even when dismiss() was never
            // called. For other types, the animation starts only if floatEnabled is already false,
            // for example after dismiss(), animating is false and the dialog is showing. With
            // floatEnabled true and type 2, nothing happens.
            if (pointView.getEnterFinishType() == 1 && isShowing()) {
                floatEnabled = false;
            }

            if (!floatEnabled && !animating &&
                (pointView.getEnterFinishType() == 1 || isShowing())) {
                // Posted to the root view so that the animation is built on the UI thread from its
                // message queue rather than inside the observer call.
                binding.getRoot().post(() -> playDismissAnimation(pointView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放以气泡点击坐标为中心的缩放 + 透明消失动画。
     */
    private void playDismissAnimation(PointViewBean pointView) {
        // The target scale shrinks the view to about 10dp. For example, at density 3 with a root
        // width of 1080px: 30 / 1080 ≈ 0.028. The height ratio is computed the same way.
        float pivotRatioX = (float) DensityUtils.dp2px(getContext(), 10) / binding.getRoot().getRootView().getWidth();
        float pivotRatioY = (float) DensityUtils.dp2px(getContext(), 10) / binding.getRoot().getRootView().getHeight();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.getRoot().getRootView(),
            "scaleX", 1.0f, pivotRatioX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.getRoot().getRootView(),
            "scaleY", 1.0f, pivotRatioY);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.getRoot().getRootView(),
            "alpha", 1f, 0.0f);

        // The pointer's screen Y is shifted up by offsetTop and clamped at 0, so the pivot does
        // not go above the view's top. For example, pointY 500 with offsetTop 600 gives 0.
        float pivotY = pointView.getPointY() - offsetTop;
        if (pivotY <= 0) {
            pivotY = 0;
        }

        binding.getRoot().getRootView().setPivotX(pointView.getPointX());
        binding.getRoot().getRootView().setPivotY(pivotY);

        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY).with(alpha);
        // Scale and fade run together over 1000 ms and share the pivot set above.
        set.setDuration(1000);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // destroyAndDismiss releases the WebView and closes the window. animating is
                // cleared only after that, so no new event restarts the animation during teardown.
                destroyAndDismiss();
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    /**
     * 配置弹窗窗口属性（底部、动画、软键盘模式、尺寸）。
     */
    public final void configureWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_drainage_aim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // ADJUST_NOTHING keeps the window from being resized or panned when the soft keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        WindowManager.LayoutParams wm = window.getAttributes();

        int screenHeight = DensityUtils.getScreenHeight(getContext());

        // Example with screenHeight 2400: offsetTop 0 gives 1920; offsetTop 600 with a 120px
        // navigation bar gives 2400 − 600 − 120 = 1680.
        if (offsetTop <= 0) {
            wm.height = (int) (screenHeight * 0.8);
        } else {
            wm.height = screenHeight - offsetTop - NavigationBarUtil.getNavigationBarHeight(getContext());
        }

        wm.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wm);
    }

    /**
     * 初始化 WebView：绑定、设置配置、JsApi 注入、WebChromeClient/WebViewClient 回调设置。
     */
    public void setupWebView() {
        WebViewHelper webHelper = new WebViewHelper();
        webHelper.bindWebView(binding.drainageWebview, activity);

        binding.drainageWebview.getSettings().setJavaScriptEnabled(true);
        binding.drainageWebview.getSettings().setUseWideViewPort(true);
        binding.drainageWebview.getSettings().setLoadWithOverviewMode(true);
        // Registers the JS bridge with the page-level track data. jsApi is kept so that
        // releaseWebView can unregister it.
        jsApi = JsApi.addJavascriptObject(binding.drainageWebview, activity, createPageTrackData());

        // A close request from the page goes through dismiss(), so it only triggers the float-view
        // event and leaves the window open.
        jsApi.setCloseWeb(() -> dismissFromWeb());

        jsApi.setUploadImgListen(new JsApi.UploadImgListen() {
            @Override
            public void setMaxLoadImgSize(int maxLoadImgSize) {
                // The upload limit from JS goes to the helper and to maxSelectNum, which sets the
                // picker limit used by openGallery2; selectedCount in this class is not changed.
                webHelper.setMaxSelectNum2(maxLoadImgSize);
                maxSelectNum = maxLoadImgSize;
            }

            @Override
            public void uploadImgSuccessSize(int uploadImgSuccessSize) {
                webHelper.setSelectedCount(uploadImgSuccessSize);
            }
        });

        AppLogUtil.info("---WebDialog---", "url = " + url);
        binding.drainageWebview.getSettings().setBuiltInZoomControls(true);
        binding.drainageWebview.getSettings().setDisplayZoomControls(false);

        binding.drainageWebview.getSettings().setTextZoom(100);
        binding.drainageWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        binding.drainageWebview.getSettings().setSavePassword(true);
        binding.drainageWebview.getSettings().setSaveFormData(true);

        binding.drainageWebview.getSettings().setGeolocationEnabled(true);
        binding.drainageWebview.getSettings().setDomStorageEnabled(true);
        binding.drainageWebview.requestFocus();
        binding.drainageWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is set before loadUrl, so redirects and SSL errors of the first load already
        // go through it. The chrome client is attached right after the load starts.
        binding.drainageWebview.setWebViewClient(webViewClient);
        binding.drainageWebview.loadUrl(url);
        binding.drainageWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                // Tells the stored callback that the full-screen view is gone before the default
                // handling runs.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                GameInfoDrainageWebDialog.this.customViewCallback = customViewCallback;
                super.onShowCustomView(view, customViewCallback);
            }

            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Only the first accept type is mapped. When the page sends none, the previous
                // mimeType is reused.
                if (fileChooserParams != null &&
                    fileChooserParams.getAcceptTypes() != null &&
                    fileChooserParams.getAcceptTypes().length > 0) {
                    String acceptType = fileChooserParams.getAcceptTypes()[0];
                    AppLogUtil.debug("---WebDialog---", " onShowFileChooser_ acceptType:" + acceptType);

                    mimeType = MimeTypeMapper.toMimeType(acceptType);
                }

                // Stored in the static field that openGallery2's result handler reads; a new
                // request replaces any earlier one.
                fileUploadCallbacks = filePathCallback;

                openGallery2(mimeType);

                // Returning true tells the WebView that the app will answer filePathCallback;
                // openGallery2 or clearFileCallbacks does so.
                return true;
            }
        });

        binding.closeDialog.setOnClickListener(this::onCloseClick);
    }

    /**
     * 供 JS 主动调用的关闭入口。
     */
    private void dismissFromWeb() {
        dismiss();
    }

    /**
     * 关闭按钮点击：先关闭弹层，再上报埋点。
     */
    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Goes through dismiss(), so the window stays until the float-view flow closes it; the
        // close click is reported afterwards.
        dismiss();
        EventTracker.reportCowechatCloseClick(pageId, pageTag);
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLogUtil.error("WebActivity", "shouldOverrideUrlLoading url : " + url);
            if (url.contains("dalsalor_kefu_action") && url.contains("?") &&
                url.substring(url.indexOf("?") + 1)
                        .contains("dalsalor_kefu_action") &&
                isPageHost(url)) {
                if (AccountUtils.isLogin()) {
                    // The token arrives through a callback; loadWithToken then loads the same URL
                    // with it appended.
                    ClickCallbackHelper.requestToken(token -> loadWithToken(url, token));
                } else {
                    String qq = getContext().getString(R.string.qiyu_string);
                    ToastUtils2.showAppToast(qq);
                }
                // True on both branches, so the WebView never loads the marker URL itself.
                return true;
            }

            // This exact URL is swallowed, and the WebView stays on the current page.
            if (url.equals("http://www.google.com/")) {
                return true;
            }
            try {
                // These schemes are handed to another app through ACTION_VIEW. If no app can
                // handle one, startActivity throws, and the catch below returns true for it.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                    url.startsWith("mailto:") || url.startsWith("tel:") ||
                    url.startsWith("mqqwpa://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                }
                if (UrlChecker.INSTANCE.isTypeUrl(url)) {
                    int i = url.lastIndexOf("/type=");
                    if (i != -1) {
                        String result = url.substring(i + 1);
                        if (!TextUtils.isEmpty(result)) {
                            TrackData trackData = buildUrlTrackData(url);

                            // If JumpKit does not handle the link, control falls through to the
                            // default handling at the end of the method.
                            if (JumpKit.jumpByUrl(result, activity, false, trackData)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure on an http or https URL hands it back to the web view to load; other
                // schemes are not loaded by the web view.
                return !url.startsWith("http");
            }
            // The default implementation returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

    };

    private boolean isPageHost(String target) {
        // Hosts are compared case-insensitively; a base URL without a host, or a target without
        // one, gives false.
        String baseHost = Uri.parse(url).getHost();
        String targetHost = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(targetHost);
    }

    private void loadWithToken(String url, String token) {
        String redirectUrl = url + "&platformId=" + AppConstants.PLATFORM_ID + "&token=" + token;
        AppLogUtil.error("WebActivity", "拦截跳转 url : " + redirectUrl);
        binding.drainageWebview.loadUrl(redirectUrl);
    }

    /**
     * 打开相册选择器，按 mimeType 过滤，并处理回调结果将选中文件路径传递给 WebView
     */
    public final void openGallery2(int mimeType) {
        if (FlavorsUtil.INSTANCE.checkStorageAccess(activity, true)) {
            // TYPE_VIDEO maps to video, TYPE_ALL to all media, and any other value falls back to
            // images.
            int real = SelectMimeType.ofImage();
            if (mimeType == TYPE_VIDEO) {
                real = SelectMimeType.ofVideo();
            } else if (mimeType == TYPE_ALL) {
                real = SelectMimeType.ofAll();
            }
            PictureSelector.create(activity)
                    .openGallery(real)
                    .isDisplayCamera(false)
                    .setImageEngine(ImageEngineHolder.getEngine())
                    .setMaxSelectNum(maxSelectNum - selectedCount)
                    .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty result, like a cancel, answers the page with null so that
                            // its file input is not left pending.
                            if (result == null || result.size() == 0) {
                                clearFileCallbacks();
                                return;
                            }
                            ArrayList<String> originalPaths = new ArrayList<>();
                            String path;
                            for (int i = 0; i < result.size(); i++) {
                                path = result.get(i).getRealPath();

                                if (!StringUtils2.isEmpty(path)) {
                                    originalPaths.add(path);
                                }
                            }
                            if (originalPaths.size() == 0) {
                                clearFileCallbacks();
                                return;
                            }
                            Uri[] datas = new Uri[originalPaths.size()];
                            for (int i = 0; i < originalPaths.size(); i++) {
                                if (fileUploadCallbacks != null) {
                                    datas[i] = Uri.fromFile(new File(originalPaths.get(i)));
                                } else if (fileUploadCallback != null) {
                                    datas[i] = Uri.parse("file:///" + originalPaths.get(i));
                                }
                            }
                            if (fileUploadCallbacks != null) {
                                fileUploadCallbacks.onReceiveValue(datas);
                                // Cleared right after answering, because a WebView chooser
                                // callback is meant to be answered once.
                                fileUploadCallbacks = null;
                            } else if (fileUploadCallback != null) {
                                // The single-Uri form receives only the first picked file.
                                fileUploadCallback.onReceiveValue(datas[0]);
                                fileUploadCallback = null;
                            }
                        }

                        @Override
                        public void onCancel() {
                            clearFileCallbacks();
                        }
                    });
        } else {
            // Without storage access, the pending request is answered with null instead of opening
            // the picker.
            clearFileCallbacks();
        }
    }

    /**
     * 释放 WebView 与相关监听资源。
     */
    public final void releaseWebView() {
        // Unregisters the bridge, then detaches the WebView from its parent before destroy(), the
        // order WebView requires. It then resets floatEnabled and stops observing dismiss events.
        if (jsApi != null) {
            jsApi.unregister();
        }
        if (binding.drainageWebview != null) {
            ViewGroup parent = (ViewGroup) binding.drainageWebview.getParent();
            if (parent != null) {
                parent.removeView(binding.drainageWebview);
            }

            binding.drainageWebview.setFocusable(true);
            binding.drainageWebview.removeAllViews();
            binding.drainageWebview.clearHistory();
            binding.drainageWebview.destroy();
        }

        // Restores the value a new dialog starts with.
        floatEnabled = true;
        // The same observer object passed to observe is removed here.
        ClassifyEvent.Companion.getInstance().getDismissDrainageEvent().removeObserver(
                dismissDrainageObserver
        );
    }

    /**
     * Static forwarding helpers: each takes a dialog and reads, writes or calls one member. The
     * setters return the value they stored.
     */
    public static void openSelector(GameInfoDrainageWebDialog instance, int type) {
        instance.openGallery2(type);
    }

    public static int getMimeType(GameInfoDrainageWebDialog instance) {
        return instance.mimeType;
    }

    public static int setMimeType(GameInfoDrainageWebDialog instance, int value) {
        instance.mimeType = value;
        return value;
    }

    public static WebChromeClient.CustomViewCallback getCustomViewCallback(GameInfoDrainageWebDialog instance) {
        return instance.customViewCallback;
    }

    public static WebChromeClient.CustomViewCallback setCustomViewCallback(GameInfoDrainageWebDialog instance, WebChromeClient.CustomViewCallback value) {
        instance.customViewCallback = value;
        return value;
    }

    public static FragmentActivity getActivity(GameInfoDrainageWebDialog instance) {
        return instance.activity;
    }

    public static TrackData createTrackData(GameInfoDrainageWebDialog instance, String url) {
        return instance.buildUrlTrackData(url);
    }

    public static LayoutDialogGameInfoDrainageBinding getBinding(GameInfoDrainageWebDialog instance) {
        return instance.binding;
    }

    public static void cancelFileChooser(GameInfoDrainageWebDialog instance) {
        instance.clearFileCallbacks();
    }

    /**
     * Writing animating here also decides whether onDismissDrainageEvent may start the closing
     * animation.
     */
    public static boolean setAnimating(GameInfoDrainageWebDialog instance, boolean value) {
        instance.animating = value;
        return value;
    }

    public static void dismissAndDestroy(GameInfoDrainageWebDialog instance) {
        instance.destroyAndDismiss();
    }

    /**
     * Answers whichever callback is pending with null, which the WebView treats as a cancelled
     * choice. The array form is checked first, and at most one callback is answered per call.
     */
    public final void clearFileCallbacks() {
        if (fileUploadCallbacks != null) {
            fileUploadCallbacks.onReceiveValue(null);
            fileUploadCallbacks = null;
        } else if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(null);
            fileUploadCallback = null;
        }
    }

}
