/*
 * Runs a single WebView screen: static launchers put a URL, display flags and an optional
 * TrackData into an Intent, and this activity loads that URL with its own WebViewClient and
 * WebChromeClient. onCreate inflates the binding and reads the track before super.onCreate.
 * initViewProperty reads the other extras, styles the title bar and status bar from query
 * parameters, registers JsApi on the web view and then loads the page. Page script drives the
 * screen through JsApi callbacks and through EventBus tags that restyle the title bar or the right
 * button. Back handling tries web history first, then a static BackHandler that only h5Jump
 * stores, then finishes.
 */
package com.dalsalor.yiyuan.main.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWebBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.callback.FullScreenCallBack;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.DurationTracker;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.PictureSelectorHelper;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.StatusBarUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.web.UrlChecker;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mixiyou.xunwang7.R;

import app.callback.BackHandler;
import app.image.loader.ImageLoader2;
import app.launch.AppLaunchHelper;

import media.MimeTypeMapper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.common.AppConstants;
import app.common.ImageEngineHolder;
import app.common.JumpKit;
import app.common.ToastUtils2;

import support.ClickCallbackHelper;

public class WebActivity extends BaseActivity {

    //全局上传图片回调（UploadMsg 回调单个Uri，UploadMsg2 回调Uri数组）
    public static ValueCallback<Uri> UploadMsg;
    public static ValueCallback<Uri[]> UploadMsg2;


    /**
     * Page script can raise this through JsApi's upload listener. showSelectFile passes
     * MAX_UPLOAD_IMG_SIZE minus successUploadImgSize to the picker, so a limit of 9 with 3 already
     * uploaded allows 6 more picks.
     */
    private int MAX_UPLOAD_IMG_SIZE = 1;//每次使用最多上传的图片数量

    private final int TYPE_IMG = 1;//1:图片
    private final int TYPE_VIDEO = 2;//2:视频
    private final int TYPE_FILE = 3;//3:混合
    /**
     * Holds the media type taken from the last onShowFileChooser call's first accept type and
     * starts as TYPE_IMG. openFileChooser(ValueCallback), which gets no type, reuses whatever
     * value is stored here.
     */
    private int type = TYPE_IMG;

    /**
     * This field is static, so every WebActivity instance shares it and it outlives any one
     * screen. Only h5Jump sets it to a non-null value; every other launcher and the JsApi close
     * callback clear it, and each back path calls it once and then clears it.
     */
    private static BackHandler h5OpenPagerListener;
    /**
     * setIntentTrack stores the TrackData extra under this key, and onCreate reads it back with
     * getParcelableExtra.
     */
    private static final String KEY_DOWNLOAD_TRACK = "key_download_track";

    /**
     * Starting URL taken from the Intent. isPageHost compares link hosts with it, reportGGSM
     * compares the first finished URL with it, and the duration tracker is keyed by it.
     */
    String url = "";
    private boolean mNotitle;
    private String account = "";
    /**
     * True only between onResume and onPause. onRightButton drops events that arrive while this
     * screen is not resumed.
     */
    private boolean resumeStatus = false;
    private boolean webFullScreen = false;
    private String channelConfigTitle = "";
    /**
     * Only the value 1, which jumpByChannel can pass, makes reportGGSM report. Other launchers
     * leave it at -1.
     */
    private int channelType = -1;
    private int channelGameId = 0;
    /**
     * Guard that lets reportGGSM run its check at most once per activity. It is cleared on the
     * first finished load while channelType is 1.
     */
    private boolean isFirst = true;
    ActivityWebBinding mBinding;
    Intent intent;
    PopBean popBean;
    private JsApi mJsApi;
    private boolean showOnlyClose = false;
    /**
     * Set from the URL's fullscreen or screenFullStyle query parameter in setTitleStatusByUrl, and
     * stays 0 when neither is present. Values 4 and 5 enable the overlay title views, and 4 also
     * turns on scroll fading in initListenWebScroll.
     */
    private int fullscreenInt;
    /**
     * Stored by onShowCustomView so that onHideCustomView can tell WebView the custom view was
     * dismissed.
     */
    private WebChromeClient.CustomViewCallback mCallback;
    /**
     * Last right-button event accepted while resumed. onClickRight1 passes its call string to
     * JsApi.
     */
    private WebRightButtonEvent rightButtonEvent;
    /**
     * 上传图片成功的张数
     */
    private int successUploadImgSize = 0;
    /**
     * 社区页面浏览时长统计工具类
     */
    private DurationTracker communityPagerTimeUtils = null;
    /**
     * Null when the launcher passed no track. It is handed to JsApi when the script bridge is
     * registered.
     */
    private TrackData downloadTrack;

    /**
     * Intercepts navigation for this screen: it shows and hides the progress bar, rejects SSL
     * errors, attaches a token to customer-service links, routes non-web schemes and type URLs to
     * native code, and restarts duration timing for each other outgoing link.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress bar is shown here and also by onProgressChanged. Each source can hide
            // it: onPageFinished here, or progress reaching 100.
            if (mBinding.progressBar != null) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mBinding.progressBar != null) {
                mBinding.progressBar.setVisibility(View.GONE);
            }

            // Set only when the launch came from jumpShowClose with showOnlyClose true. The close
            // text appears after each finished load and always calls finish.
            if (showOnlyClose) {
                mBinding.closeOnlyText.setVisibility(View.VISIBLE);
                mBinding.closeOnlyText.setOnClickListener(v -> finish());
            }
            reportGGSM(url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the request, so a page with a certificate problem does not
            // load in this screen.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLogUtil.logInfo("WebActivity", "shouldOverrideUrlLoading url : " + url);

            // 检查是否包含特定参数的 URL; the token goes only to the host of the page this screen opened
            if (url.contains("dalsalor_kefu_action") && url.contains("?") && isPageHost(url)) {
                String queryParameters = url.substring(url.indexOf("?") + 1);
                if (queryParameters.contains("dalsalor_kefu_action")) {
                    // When logged in, this load is consumed now. The page is loaded again, with
                    // platformId and token appended, when the callback registered with
                    // ClickCallbackHelper receives a token; the leading '&' works because the URL
                    // is known to contain '?'.
                    if (AccountUtils.isLoggedIn()) {
                        ClickCallbackHelper.setCallback(token -> {
                            String urlWithToken = url + "&platformId=" + AppConstants.customerServicePlatformId + "&token=" + token;
                            AppLogUtil.logInfo("WebActivity", "拦截跳转 url : " + urlWithToken);
                            mBinding.webView.loadUrl(urlWithToken);
                        });
                    }else{
                        // When logged out, a toast is shown and the navigation is still consumed,
                        // so the WebView stays on the current page.
                        ToastUtils2.showToast(WebActivity.this, getString(R.string.qiyu_string));
                    }
                    return true;
                }
            }

            // Only this exact string is swallowed without loading. A variant, for example one
            // without the trailing slash, falls through to the checks below.
            if (url.equals("http://www.google.com/")) {
                return true;
            }

            try {// 处理其他URL协议
                // These schemes are passed to the system as ACTION_VIEW. If no app handles one,
                // startActivity throws ActivityNotFoundException, and the catch below consumes the
                // non-http URL.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                        url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("mqqwpa://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (UrlChecker.INSTANCE.isTypeUrl(url)) {
                    // 使用 lastIndexOf 确保只从最后一个 '/type=' 开始提取参数
                    int lastTypeIndex = url.lastIndexOf("/type=");
                    if (lastTypeIndex != -1) {
                        // 提取 '/type=' 后面的所有内容
                        String typeParamString = url.substring(lastTypeIndex + 1);// 去除 '/' 字符
                        if (!TextUtils.isEmpty(typeParamString)) {
                            // The new track records the whole intercepted URL, not only the
                            // extracted part, as its H5 URL.
                            TrackData track = createDownloadTrack(url);// 构建跳转参数
                            // When JumpKit reports that it handled the parameter, WebView does not
                            // load the link. When it declines, control falls through to timing and
                            // default handling.
                            if (JumpKit.jumpByUrl(typeParamString, WebActivity.this, false, track)) {
                                return true;
                            }
                        }
                    }
                }

                // 统计跳转出去的时间
                if (communityPagerTimeUtils != null) {
                    // Reached by every link not consumed above, including type URLs that JumpKit
                    // declined. Timing restarts keyed by the target URL; the flags' meaning lives
                    // in DurationTracker.
                    communityPagerTimeUtils.startTiming(false, true, url);
                }
            } catch (Exception e) {
                // If anything above throws, for example when no app handles a scheme, non-http
                // URLs are consumed (true). http and https URLs are left for WebView to load
                // (false).
                return !url.startsWith("http");
            }
            // The base WebViewClient returns false, so WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Hosts are compared case-insensitively with the starting url, so 'Example.COM' matches
     * 'example.com'. Scheme and port are ignored, a missing base host always gives false, and a
     * null target host never equals a non-null base.
     */
    private boolean isPageHost(String target) {
        String baseHost = Uri.parse(url).getHost();
        String targetHost = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(targetHost);
    }

    /**
     * Builds a new download-type TrackData that carries the intercepted link, so a native jump
     * made from a link keeps the H5 URL it came from.
     */
    private TrackData createDownloadTrack(String h5Url) {
        TrackData trackData = TrackData.create().forDownload();
        return trackData.setH5Url(h5Url);
    }

    /**
     * The only launcher that keeps a BackHandler. It stores the handler in the static field after
     * startActivity, so a back press at the root of web history calls it instead of finishing.
     * Without a connection, a toast is shown and nothing is launched or stored.
     */
    public static void h5Jump(Context context, String url, TrackData track,BackHandler listener) {
        if (AccountUtils.isConnected(context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("notitle", false);
            intent.putExtra("showOnlyClose", false);
            intent.putExtra("fullScreen", false);
            setIntentTrack(intent, track,url);
            context.startActivity(intent);
            h5OpenPagerListener = listener;
        } else {
            ToastUtils2.showToast(context, "请检查网络状态");
        }
    }



    /**
     * Applies only to fullscreenInt 4 and must run after mJsApi exists. Scroll reports fade the
     * overlay background in with alpha y/300: y=150 gives 0.5 and y=300 gives 1.
     */
    private void initListenWebScroll() {
        // 监听滑动
        if (fullscreenInt == 4) {
            mJsApi.setWebTotalScrollYCallBack(new FullScreenCallBack() {
                @Override
                public void scrollY(int y) {
                    int DEFAULT_DISTANCE_Y = 300;//滑动300高度详情内容
                    mBinding.fullBgView.setAlpha(y / (float) DEFAULT_DISTANCE_Y);
                }

                @Override
                public void setStyle(String titleBg, String titleColor) {
                    // If the page sends a malformed color, Color.parseColor throws and the catch
                    // keeps the current style. A bad titleBg also skips the titleColor step.
                    try {
                        if (StringUtils2.isNotEmpty(titleBg)) {
                            mBinding.fullBgView.setBackgroundColor(Color.parseColor(titleBg));
                        }

                        if (StringUtils2.isNotEmpty(titleColor)) {
                            // titleColor is passed to ImageLoader2 as an image source, not parsed
                            // as a color. Once it is set, clicks on the icon are forwarded to
                            // JsApi.fullScreenStyleCallBack.
                            ImageLoader2.loadImageWithContext(mBinding.fullNavIcon, titleColor, null);
                            mBinding.fullNavIcon.setOnClickListener(v -> mJsApi.fullScreenStyleCallBack());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The overlay back icon follows the same path as the title bar's back button.
            mBinding.fullBackIcon.setOnClickListener(view -> listClickBack());
        }
    }

    /**
     * The shorter jump overloads all lead to the seven-argument jump, with the title shown, no
     * close-only text, not fullscreen and no pop. Each one clears the static BackHandler.
     */
    public static void jump(Context context, String url) {
        jump(context, url, null);
        h5OpenPagerListener = null;
    }

    public static void jump(Context context, String url, TrackData track) {
        jump(context, url, null, track);
        h5OpenPagerListener = null;
    }

    public static void jump(Context context, String url, PopBean pop, TrackData track) {
        jump(context, url, pop, false, false, false, track);
        h5OpenPagerListener = null;
    }

    /**
     * Hides the title bar (notitle true); showOnlyClose decides whether the close text appears
     * after each page load.
     */
    public static void jumpShowClose(Context context, String url, boolean showOnlyClose, TrackData track) {
        jump(context, url, null, true, showOnlyClose, false, track);
        h5OpenPagerListener = null;
    }

    /**
     * @param notitle       隐藏顶部工具栏
     * @param showOnlyClose 展示关闭按钮
     */
    public static void jump(Context context, String url, PopBean pop, boolean notitle, boolean showOnlyClose,
                             boolean fullScreen, TrackData track) {
        // A connection is required; without one a toast is shown and nothing starts. pop is added
        // only when non-null, because initViewProperty accepts a missing 'pop' extra and keeps
        // popBean null.
        if (AccountUtils.isConnected(context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("notitle", notitle);
            intent.putExtra("showOnlyClose", showOnlyClose);
            intent.putExtra("fullScreen", fullScreen);
            if (pop != null) {
                intent.putExtra("pop", pop);
            }
            setIntentTrack(intent, track,url);
            context.startActivity(intent);
            h5OpenPagerListener = null;
        } else {
            ToastUtils2.showToast(context, "请检查网络状态");
        }
    }

    /**
     * Sets fullScreen true, so initViewProperty sets status bar color 0 and calls
     * setLightStatusBar(false) before the URL styling runs.
     */
    public static void jumpWithDown(Context context, String url, TrackData track) {
        jump(context, url, null, false, false, true, track);
        h5OpenPagerListener = null;

    }


    /**
     * Adds the title, game id and channel type that reportGGSM sends. showOnlyClose and fullScreen
     * are not set, so they read as false.
     */
    public static void jumpByChannel(Context context, String url, String title, int gameId,
                                     int channelType, TrackData track) {
        if (AccountUtils.isConnected(context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("notitle", false);
            intent.putExtra("configTitle", title);
            intent.putExtra("channelType", channelType);
            intent.putExtra("channelGameId", gameId);
            setIntentTrack(intent, track,url);
            context.startActivity(intent);
            h5OpenPagerListener = null;
        } else {
            ToastUtils2.showToast(context, "请检查网络状态");
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to start from a non-activity Context. Only url and track
     * are set, so every other extra reads its default.
     */
    public static void jumpPush(Context context, String url, TrackData track) {
        if (AccountUtils.isConnected(context)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            setIntentTrack(intent, track, url);
            context.startActivity(intent);
            h5OpenPagerListener = null;
        } else {
            ToastUtils2.showToast(context, "请检查网络状态");
        }

    }


    /**
     * Reads the launch extras, applies styling, installs both WebView clients and JsApi, and calls
     * loadUrl last, so the interceptors and the script bridge are ready before the first request.
     * It uses mBinding and downloadTrack, which onCreate sets up.
     */
    @Override
    public void initViewProperty() {
        intent = getIntent();
        //隐藏顶部工具栏
        mNotitle = intent.getBooleanExtra("notitle", false);
        channelType = intent.getIntExtra("channelType", -1);
        // Null unless the launch came from jumpByChannel.
        channelConfigTitle = intent.getStringExtra("configTitle");
        channelGameId = intent.getIntExtra("channelGameId", 0);
        showOnlyClose = intent.getBooleanExtra("showOnlyClose", false);
        webFullScreen = intent.getBooleanExtra("fullScreen", false);
        if (mNotitle) {
            mBinding.titleLayout.setVisibility(View.GONE);
        }
        // Applied before the URL styling below, which can change the status bar again for some
        // fullscreen values.
        if (webFullScreen) {
            StatusBarUtils.setStatusBarColor(this, 0);
            StatusBarUtils.setLightStatusBar(this, false);
        }

        url = intent.getStringExtra("url");
        Serializable object = intent.getSerializableExtra("pop");
        // Only a PopBean extra is kept. Anything else stored under 'pop' is ignored.
        if (object != null && object instanceof PopBean) {
            popBean = (PopBean) object;
        }
        account = intent.getStringExtra("account");
        // Runs after notitle and fullScreen have been applied, so the URL's fullscreen or
        // screenFullStyle parameter can hide the title and override the status bar they set.
        setTitleStatusByUrl(url);

        AppLogUtil.logInfo("WebActivity", "WebActivity url : " + url);

        // The title stays blank until onReceivedTitle receives a usable page title.
        mBinding.titleLayout.setTitleText("");
        mBinding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                listClickBack();
            }

            @Override
            public void onClickRight1() {
                // Does nothing until a right-button event with a non-empty call string has
                // arrived.
                if (mJsApi != null && rightButtonEvent != null && !TextUtils.isEmpty(rightButtonEvent.getCalll())) {
                    mJsApi.onCall(rightButtonEvent.getCalll());
                }
            }

            @Override
            public void onClickRight2() {
            }
        });

        mBinding.webView.setWebViewClient(webViewClient);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mBinding.titleLayout == null) {
                    return;
                }
                // Empty titles and the literal string 'null' are ignored, so the previous title
                // remains.
                if (TextUtils.isEmpty(title) || TextUtils.equals("null", title)) {
                    return;
                }
                mBinding.titleLayout.setTitleText(title);

                // The overlay title copies the page title only in styles 4 and 5.
                if (fullscreenInt == 4 || (fullscreenInt == 5 && StringUtils2.isNotEmpty(title))) {
                    mBinding.fullTitleText.setText(title);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null == mBinding.progressBar) {
                    return;
                }
                // At 100 the bar hides; any lower value shows it and sets that progress.
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }

            /**
             * 全屏播放视频
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The video view moves into fullscreenVideoLayout while the WebView and title bar
                // hide. The callback is kept for onHideCustomView.
                mCallback = callback;
                showVideoFullScreen(true, view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (mCallback != null)
                    mCallback.onCustomViewHidden();
                showVideoFullScreen(false, null);
                super.onHideCustomView();
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Only the first accept type picks the media type. With no accept types, type
                // keeps its value from an earlier chooser call.
                if (fileChooserParams != null) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    if (acceptTypes != null && acceptTypes.length > 0) {
                        String uploadType = acceptTypes[0];
                        //1. 设置上传类型
                        AppLogUtil.logDebug(TAG, " onShowFileChooser_ acceptType:" + uploadType);
                        type = MimeTypeMapper.getMediaType(uploadType);
                    }
                }
                //2.设置回调值
                UploadMsg2 = filePathCallback;
                //3、调用图库
                showSelectFile(type);
                // Returning true tells WebView that this screen will answer filePathCallback.
                // Every path in showSelectFile ends in onReceiveValue with either results or null.
                return true;
            }

            // The openFileChooser methods have no @Override. They fill the single-Uri UploadMsg
            // slot, which showSelectFile answers with only the first picked file.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                //设置回调值
                UploadMsg = valueCallback;
                //acceptType 用户请求的类型（应由文件附带）
                showSelectFile(MimeTypeMapper.getMediaType(acceptType));//3.选择文件
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                UploadMsg = valueCallback;
                showSelectFile(type);//调用照相、图库
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                AppLogUtil.logDebug(TAG, " openFileChooser_ acceptType:" + acceptType);
                UploadMsg = valueCallback;
                showSelectFile(MimeTypeMapper.getMediaType(acceptType));
            }


        });

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);// 启用JS
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JsApi receives downloadTrack, which onCreate read. The listeners below let the page
        // close the screen, restyle the title, set upload counts and toggle the gift pop.
        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this,downloadTrack);
        // Browse time is reported before the screen closes. The BackHandler is cleared so it is
        // not called, and the finish override then launches any pending app.
        mJsApi.setCloseWeb(() -> {
            reportCommunityBrowseData();
            h5OpenPagerListener = null;
            finish();
        });//关闭
        mJsApi.setTitleStyleListen(style -> {
            if (mBinding.titleLayout != null) {
                mBinding.titleLayout.setTittleStyle(style);
            }
        });//动态样式设置

        /**
         * 上传图片监听
         */
        mJsApi.setUploadImgListen(new JsApi.UploadImgListen() {
            @Override
            public void setMaxLoadImgSize(int size) {
                MAX_UPLOAD_IMG_SIZE = size;
            }

            @Override
            public void uploadImgSuccessSize(int successSize) {
                successUploadImgSize = successSize;
            }
        });

        // true posts the stored popBean under 'main_pop', but only when one arrived. false posts
        // an empty string under 'closepop'.
        mJsApi.setNewGiftPopListen(result -> {
            if (result) {
                if (popBean != null) {
                    EventBus.getDefault().post(popBean, "main_pop");
                }
            } else {
                EventBus.getDefault().post("", "closepop");
            }
        });
        // Must come after mJsApi is assigned, because it registers the scroll callback on it.
        initListenWebScroll();

        settings.setBuiltInZoomControls(true);// 启用内置缩放
        settings.setDisplayZoomControls(false);

        settings.setTextZoom(100);// 设置文本的缩放倍数，默认为 100
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
        settings.setSavePassword(true);// 保存密码
        settings.setSaveFormData(true); // 设置保存数据
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setDomStorageEnabled(true);// 设置可以使用localStorage
        mBinding.webView.requestFocus();

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Loading comes after every setting and both clients, so the first page already runs with
        // JavaScript and DOM storage on.
        mBinding.webView.loadUrl(url);

        // Timing starts once the first load is requested and is keyed by the starting url.
        // reportCommunityBrowseData later accumulates and pops that same key.
        communityPagerTimeUtils = new DurationTracker();
        communityPagerTimeUtils.startTiming(true, true, url);
    }

    @Override
    public void initData() {

    }

    /**
     * 统计分发
     */
    private void reportGGSM(String url) {
        // Called from every onPageFinished, but it checks only once, and only for channelType 1.
        // isFirst is used up on the first finished load even when that URL differs from the start
        // URL, and in that case nothing is reported.
        if (isFirst && channelType == 1) {
            isFirst = false;
            if (StringUtils2.isNotEmpty(this.url)) {
                if (this.url.equals(url)) {
                    // The title is read from the title bar at this moment, so it can still be
                    // blank if onReceivedTitle has not run yet.
                    String title = mBinding.titleLayout.getTitleText();
                    GGSMD.reportHomeDeliveryH5OpenSuccess(channelGameId, channelConfigTitle, title, 1);

                }
            }

        }
    }

    /**
     * 动态修改状态栏和标题对应的颜色
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_light_style")
    public void setLightStyle(String color) {
        // A malformed color throws in Color.parseColor and leaves the bar unchanged. On success it
        // sets the ic_back icon, black title text, and the given color on both the bar and the
        // status bar.
        try {
            int intColor = Color.parseColor(color);
            mBinding.titleLayout.getLayoutTitleBinding().backicon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_back));
            mBinding.titleLayout.getLayoutTitleBinding().titleTitleTv.setTextColor(Color.BLACK);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(intColor);
            StatusBarUtils.setStatusBarColor(this, intColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当前的webview处于调用状态
    //1. 调起相册的拍照
    private void showSelectFile(int type) {
        // Without storage access, the pending callback is answered with null at once, so the page
        // is not left waiting on an unanswered chooser.
        if (!FlavorsUtil.INSTANCE.checkStorageAccess(this, true)) {//检查权限
            setDefaultValueCallBack();
            return;
        }
        // TYPE_VIDEO selects videos and TYPE_FILE all media. TYPE_IMG and any other value fall
        // back to images.
        int mimeType = SelectMimeType.ofImage();
        if (type == TYPE_VIDEO) {
            mimeType = SelectMimeType.ofVideo();
        } else if (type == TYPE_FILE) {
            mimeType = SelectMimeType.ofAll();
        }

        // 进入相册
        PictureSelector.create(this)
                .openGallery(mimeType)
                .isDisplayCamera(false)
                .setImageEngine(ImageEngineHolder.getImageEngine())
                .setMaxSelectNum(MAX_UPLOAD_IMG_SIZE - successUploadImgSize)
                .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMedia) {
                        if (localMedia == null || localMedia.size() == 0) {
                            // 未选择时必须回调null
                            setDefaultValueCallBack();
                        } else {
                            //2. 选择/拍照结束之后（照片的返回方法）
                            List<String> imgUrl = new ArrayList<>();
                            for (int i = 0; i < localMedia.size(); i++) {
                                String realPath = localMedia.get(i).getRealPath();
                                // Entries with an empty real path are skipped. If every entry is
                                // skipped, the callback gets null.
                                if (!StringUtils2.isEmpty(realPath)) {
                                    imgUrl.add(realPath);
                                }
                            }

                            if (imgUrl.size() == 0) {
                                setDefaultValueCallBack();
                                return;
                            }


                            Uri[] results = new Uri[imgUrl.size()];
                            for (int i = 0; i < imgUrl.size(); i++) {
                                if (UploadMsg2 != null) {
                                    results[i] = Uri.fromFile(new File(imgUrl.get(i)));
                                } else if (UploadMsg != null) {
                                    results[i] = Uri.parse("file:///" + imgUrl.get(i));
                                }

                            }

                            // Each slot is cleared after it is answered, so it is answered only
                            // once. The single-Uri slot receives only results[0].
                            if (UploadMsg2 != null) {
                                UploadMsg2.onReceiveValue(results);
                                UploadMsg2 = null;
                            } else if (UploadMsg != null) {
                                UploadMsg.onReceiveValue(results[0]);
                                UploadMsg = null;
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                        setDefaultValueCallBack();
                    }
                });
    }

    /**
     * Answers whichever slot is pending with null, checking the multi-Uri slot first, and clears
     * it. When neither is pending it does nothing.
     */
    private void setDefaultValueCallBack() {
        if (UploadMsg2 != null) {
            UploadMsg2.onReceiveValue(null);
            UploadMsg2 = null;
        } else if (UploadMsg != null) {
            UploadMsg.onReceiveValue(null);
            UploadMsg = null;
        }
    }

    /**
     * 动态修改状态栏和标题对应的颜色
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_dark_style")
    public void setDarkStyle(String color) {
        // Same flow as setLightStyle but with the ic_white icon and white title text. A bad color
        // string is caught and leaves the bar unchanged.
        try {
            int intColor = Color.parseColor(color);
            mBinding.titleLayout.getLayoutTitleBinding().backicon.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_white));
            mBinding.titleLayout.getLayoutTitleBinding().titleTitleTv.setTextColor(Color.WHITE);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(intColor);
            StatusBarUtils.setStatusBarColor(this, intColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resumeStatus = true;
        mBinding.webView.onResume();

    }

    @Override
    public void onPause() {
        // Cleared before the WebView pauses, so right-button events that arrive from now on are
        // ignored.
        resumeStatus = false;
        mBinding.webView.onPause();
        super.onPause();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_right_button")
    public void onRightButton(WebRightButtonEvent rightButtonEvent) {
        // An event that arrives while not resumed is dropped, not stored, so it is not applied
        // after the next resume.
        if (!resumeStatus) {
            return;
        }
        this.rightButtonEvent = rightButtonEvent;
        // The branches are checked in order and each one returns. An event with isManager true and
        // iconType 1 therefore shows only the more icon.
        if (rightButtonEvent.isManager()) {
            mBinding.titleLayout.setRightIconOrText(R.drawable.ic_nim_more, "");
            return;
        }

        if (rightButtonEvent.getIconType() == 1) {
            mBinding.titleLayout.setRightIconOrText(R.drawable.icon_black_share, "");
            return;
        }

        if (rightButtonEvent.getType() == 2
                && StringUtils2.isNotEmpty(rightButtonEvent.getIconUrl())) {
            mBinding.titleLayout.setRight1ImageStyle(rightButtonEvent.getIconUrl());
            return;
        }

        // Text mode uses textColor, or black when the text color is empty or does not parse.
        mBinding.titleLayout.setRightIconOrText(0, rightButtonEvent.getName());
        int textColor;
        try {
            textColor = !TextUtils.isEmpty(rightButtonEvent.getTextColor()) ? Color.parseColor(rightButtonEvent.getTextColor()) : ContextCompat.getColor(this, R.color.black);
        } catch (Exception e) {
            textColor = ContextCompat.getColor(this, R.color.black);
        }
        mBinding.titleLayout.setRightTextColor(textColor);
        // The background is reset to transparent first, so a fill from an earlier type-1 event
        // does not stay behind. Only type 1 gets a fill, falling back to appColor.
        mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.transparent));
        if (rightButtonEvent.getType() == 1) {
            int bgColor;
            try {
                bgColor = !TextUtils.isEmpty(rightButtonEvent.getBgColor()) ? Color.parseColor(rightButtonEvent.getBgColor()) : ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor);
            } catch (Exception e) {
                bgColor = ContextCompat.getColor(this, com.norteria.webgame.R.color.appColor);
            }
            mBinding.titleLayout.setRightTitleBgColor(bgColor);
        }
    }


    /**
     * Used by the title bar's back button and the overlay back icon. Browse time is reported on
     * every press. After that it prefers web history, then the one-shot BackHandler, then JsApi's
     * prevent flag, which swallows this one press, and only then finishes.
     */
    private void listClickBack() {
        reportCommunityBrowseData();
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            if (h5OpenPagerListener != null) {
                h5OpenPagerListener.onBack();
                h5OpenPagerListener = null;
            } else if (mJsApi.isPrevent()) {
                //阻止 native 关闭当前页面
                mJsApi.setIsPrevent(false);
            } else {
                AppLaunchHelper.INSTANCE.launchPendingApp();
                finish();
            }
        }
    }


    /**
     * A show request with a null view goes to the hide branch, which makes the title bar visible
     * and removes all views from the video container.
     */
    private void showVideoFullScreen(boolean show, View view) {
        if (show && view != null) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.fullscreenVideoLayout.setVisibility(View.VISIBLE);
            mBinding.fullscreenVideoLayout.addView(view);
            mBinding.titleLayout.setVisibility(View.GONE);
        } else {

            mBinding.titleLayout.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.fullscreenVideoLayout.setVisibility(View.GONE);
            mBinding.fullscreenVideoLayout.removeAllViews();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not check web history or report browse time. It calls the BackHandler once if one
        // is set; otherwise it launches any pending app and lets the base class close the screen.
        if (h5OpenPagerListener != null) {
            h5OpenPagerListener.onBack();
            h5OpenPagerListener = null;
        } else {
            AppLaunchHelper.INSTANCE.launchPendingApp();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and downloadTrack are set before super.onCreate runs, so they are ready for
        // initViewProperty. AppConstants.stateO is set to 2 unless it is already 3.
        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // 取出 key=KEY_DOWNLOAD_TRACK，保存为成员变量
        downloadTrack = getIntent().getParcelableExtra(KEY_DOWNLOAD_TRACK);
        super.onCreate(savedInstanceState);

        if (AppConstants.stateO != 3) {
            AppConstants.stateO = 2;
        }
    }

    /**
     * With a null track no extra is written, and onCreate then reads null. Otherwise the caller's
     * track object is changed: it gets the current stack trace and, when it has no H5 URL yet, the
     * launch url, and is then put in the Intent.
     */
    private static void setIntentTrack(Intent intent, TrackData track,String url) {
        if(track!=null){
            track.setStack(TrackStackHelper.buildTrace());
            if(TextUtils.isEmpty(track.getH5Url())){
                track.setH5UrlDirect(url);
            }
            intent.putExtra(KEY_DOWNLOAD_TRACK, track);
        }
    }


    @Override
    public void finish() {
        // Every finish path, including the JsApi close callback and listClickBack, launches the
        // pending app here. onDestroy calls it again.
        AppLaunchHelper.INSTANCE.launchPendingApp();
        super.finish();
    }

    @Override
    public void onDestroy() {
        // JsApi is unregistered and the WebView is removed from its parent before destroy, because
        // a WebView must leave the view tree before it is destroyed.
        super.onDestroy();
        if (mJsApi != null) {
            mJsApi.unregister();
        }
        ShareUtil.Companion.getInstance().dismissDialogs();
        if (mBinding.webView != null) {
            ViewParent parent = mBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            }
            mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.transparent));
            mBinding.webView.setFocusable(true);
            mBinding.webView.removeAllViews();
            mBinding.webView.clearHistory();
            mBinding.webView.destroy();
        }
        AppLaunchHelper.INSTANCE.launchPendingApp();

    }


    /**
     * 按下键盘上返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the hardware back key: report browse time and step back in history. At the root,
        // JsApi's image-mask flag and then its prevent flag each swallow one press by clearing
        // themselves and returning false. Otherwise the BackHandler runs or the screen finishes,
        // and the method returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            reportCommunityBrowseData();
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            } else {
                if (mJsApi != null) {
                    if (mJsApi.isOpenImgMask()){
                        mJsApi.setOpenImgMask(false);
                        return false;
                    }
                    if (mJsApi.isPrevent()) {
                        //阻止 native 关闭当前页面
                        mJsApi.setIsPrevent(false);
                        return false;
                    }
                }

                if (h5OpenPagerListener != null) {
                    h5OpenPagerListener.onBack();
                    h5OpenPagerListener = null;
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置title和状态栏的颜色
     */
    private void setTitleStatusByUrl(String url) {
        // fullscreen wins when both parameters are present. For fullscreen, a parsed -1 stops
        // early; any other value hides the title, 1 also sets status bar color 0, and 2 calls
        // setFullScreen. '?screenFullStyle=4' hides the title, shows the overlay with white text,
        // sizes the spacer to the status bar height and starts the overlay transparent.
        Map<String, String> urlParamsMap = StringUtils2.parseQueryParams(url);
        if (urlParamsMap.containsKey("fullscreen")) {

            fullscreenInt = StringUtils2.parseIntSafe(urlParamsMap.get("fullscreen"));
            if (fullscreenInt == -1) {
                return;
            }
            mBinding.titleLayout.setVisibility(View.GONE);
            if (fullscreenInt == 1) {
                StatusBarUtils.setStatusBarColor(this, 0);
                StatusBarUtils.setLightStatusBar(this, false);
            } else if (fullscreenInt == 2) {
                StatusBarUtils.setFullScreen(this);
            }
        } else if (urlParamsMap.containsKey("screenFullStyle")) {
            fullscreenInt = StringUtils2.parseIntSafe(urlParamsMap.get("screenFullStyle"));

            if (fullscreenInt == 4 || fullscreenInt == 5) {
                mBinding.titleLayout.setVisibility(View.GONE);
                StatusBarUtils.setStatusBarColor(this, 0);
                if (fullscreenInt == 4) {
                    mBinding.fullTitleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                    StatusBarUtils.setLightStatusBar(this, false);
                } else {
                    StatusBarUtils.setLightStatusBar(this, true);
                    mBinding.fullNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back));
                }
                mBinding.fullscreenGroup.setVisibility(View.VISIBLE);
                mBinding.fullStatusBarSpace.getLayoutParams().height = BTApp.getStatusBarHeight(this);
                mBinding.fullBgView.setAlpha(0);
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK posts refresh_community_detail_page. Other results
        // go only to the base class.
        if (requestCode == 100014 && resultCode == RESULT_OK) {
            EventBus.getDefault().post("", "refresh_community_detail_page");
        }
    }

    /**
     * 上报社区时长
     */
    private void reportCommunityBrowseData() {
        // Adds the elapsed time to the starting url's entry and then pops it, even when nothing is
        // sent. The seconds go to JsApi only when url is a community share URL.
        if (communityPagerTimeUtils != null) {
            communityPagerTimeUtils.accumulateElapsed(url);
            long timeInSeconds = communityPagerTimeUtils.popElapsed(url);
            if (mJsApi != null) {
                if (AppConstants.isCommunityShareUrl(url)) {
                    mJsApi.reportCommunityStatTime(timeInSeconds,true);
                }
            }
        }
    }


}
