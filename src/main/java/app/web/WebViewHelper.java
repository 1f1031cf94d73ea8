/*
 * Wires a DWebView to its host activity: bindWebView installs the two client objects below and
 * turns on JavaScript, DOM storage, zoom and form saving. The page client intercepts navigation.
 * Customer-service links on the first page's host get a login token appended and are reloaded,
 * app, mail and phone schemes are handed to other apps, and recognized type links are routed to
 * in-app screens. The chrome client answers the page's file inputs by opening a picture selector
 * and returns the chosen files through the static upload callbacks, which are cleared after each
 * answer. bindWebView must run first, since both clients read the activity field it sets.
 */
package app.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.PictureSelectorHelper;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.web.UrlChecker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mixiyou.xunwang7.R;

import java.io.File;
import java.util.ArrayList;

import media.MimeTypeMapper;
import app.common.AppConstants;
import app.common.ImageEngineHolder;
import app.common.JumpKit;
import app.common.ToastUtils2;

import wendu.dsbridge.DWebView;

import support.ClickCallbackHelper;

public class WebViewHelper {
    /**
     * Both fields stay null until bindWebView sets them.
     */
    private DWebView webView = null;
    private Activity activity = null;
    /**
     * Single-file callback; it is answered only when no array callback is pending, and it receives
     * just the first chosen file.
     */
    public static ValueCallback<Uri> uploadMessage;
    /**
     * Pending request from onShowFileChooser. Being static, one pending request is shared by every
     * helper instance; it is set to null once it has received a value.
     */
    public static ValueCallback<Uri[]> uploadMessageArray;
    // 选择类型：图片、视频、全部
    public final int imageType = 1, videoType = 2, allType = 3;
    /**
     * Keeps its last value between requests, so a chooser that sends no accept types reuses the
     * previous kind.
     */
    private int chooserType = imageType;
    public int maxSelectNum = 1;
    /**
     * Subtracted from maxSelectNum when the picker opens; for example a maximum of 9 with 3
     * already selected lets the user pick 6 more.
     */
    public int selectedCount = 0;

    /**
     * 设置最大选择的图片数量
     *
     * @param maxSelectNum
     */
    public void setMaxSelectNum2(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setSelectedCount(int count) {
        this.selectedCount = count;
    }

    /**
     * 绑定 webview
     *
     * @param webView
     */
    public void bindWebView(DWebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;

        // Both clients must be installed here for the interception and file-chooser logic below to
        // run.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);

        webView.getSettings().setJavaScriptEnabled(true);
        // The page is laid out at the width its viewport meta tag asks for, then zoomed out to fit
        // the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Fixes text scaling at 100 percent, so page text keeps the size the page sets.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);

        webView.getSettings().setGeolocationEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();

        // Lets page scripts open new windows through window.open without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        // Returning true stops the web view from loading the url itself; false lets it load
        // normally.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            AppLogUtil.e("WebActivity", "shouldOverrideUrlLoading url : " + url);
            // The token goes only to the host of the first page this web view loaded.
            if (url.contains("dalsalor_kefu_action") && url.contains("?") && isPageHost(webView, url)) {
                String temStr = url.substring(url.indexOf("?") + 1);
                if (temStr.contains("dalsalor_kefu_action")) {//包含在第二级参数中的客服参数
                    if (AccountUtils.isLoggedIn()) {
                        // The token arrives asynchronously; the original navigation has already
                        // been cancelled by the return below, and the callback loads the new url
                        // later.
                        ClickCallbackHelper.requestToken((token -> {
                            // Appended with '&' because the url is known to already hold a '?';
                            // for example ...?x=1 becomes ...?x=1&platformId=...&token=....
                            String newUrl = url + "&platformId=" + AppConstants.customerServicePlatformId + "&token=" + token;
                            AppLogUtil.e("WebActivity", "拦截跳转 url : " + newUrl);
                            // Loads through the bound web view field, not the callback's
                            // parameter.
                            WebViewHelper.this.webView.loadUrl(newUrl);
                        }));
                    } else {//未登录
                        ToastUtils2.showToast(activity, activity.getString(R.string.qiyu_string));
                    }
                    // The navigation is cancelled whether or not the user is logged in.
                    return true;
                }
            }

            if (url.equals("http://www.google.com/")) {
                return true;
            }

            try {
                // These schemes go to another app through ACTION_VIEW. If no app can handle one,
                // startActivity throws, and the catch below returns true so the web view does not
                // try to load it.
                if (url.startsWith("weixin://")
                        || url.startsWith("alipays://")
                        || url.startsWith("mailto:")
                        || url.startsWith("tel:")
                        || url.startsWith("mqqwpa://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                } else if (UrlChecker.INSTANCE.isTypeUrl(url)) {
                    int index = url.lastIndexOf("/type=");
                    if (index != -1) {
                        String sub = url.substring(index + 1);
                        if (!TextUtils.isEmpty(sub)) {
                            TrackData data = trackDataFor(url);
                            // When JumpKit does not handle the link, control falls through to the
                            // default handling below.
                            if (JumpKit.jumpByUrl(sub, activity, false, data)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                return !url.startsWith("http");
            }

            // The default implementation returns false, so the web view loads the url itself.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // A page with a certificate error is never shown.
            sslErrorHandler.cancel();  //证书错误时取消加载
        }
    };

    /**
     * Index 0 is the oldest entry in a copy of the back/forward list, so its host is the first
     * page this web view loaded. With an empty history, or a target that has no host, the method
     * returns false.
     */
    private static boolean isPageHost(WebView webView, String target) {
        WebHistoryItem first = webView.copyBackForwardList().getItemAtIndex(0);
        String baseHost = first == null ? null : Uri.parse(first.getUrl()).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    public WebChromeClient chromeClient = new WebChromeClient() {

        // Saved by onShowCustomView so onHideCustomView can report the full-screen view as hidden.
        CustomViewCallback customViewCallback;

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            if (fileChooserParams != null) {
                if (fileChooserParams.getAcceptTypes() != null
                        && fileChooserParams.getAcceptTypes().length > 0) {
                    // Only the first accept type is used; without accept types, chooserType keeps
                    // its previous value.
                    String acceptType = fileChooserParams.getAcceptTypes()[0];
                    AppLogUtil.logDebug("----WebSetting----", " onShowFileChooser_ acceptType:" + acceptType);
                    chooserType = MimeTypeMapper.getMediaType(acceptType);
                }
            }

            // Stored before the picker opens, so the picker's result and cancel handlers can
            // answer this request.
            uploadMessageArray = filePathCallback;

            openGallery3(chooserType);
            // Returning true means the app takes charge of answering filePathCallback;
            // openGallery3 answers it through onReceiveValue or cancelFileChooser.
            return true;
        }

        @Override
        public void onHideCustomView() {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Passes each progress value to VdsAgent's start and end hooks; no progress display is
            // updated here.
            VdsAgent.onProgressChangedStart(webView, i);
            VdsAgent.onProgressChangedEnd(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            this.customViewCallback = customViewCallback;
            super.onShowCustomView(view, customViewCallback);
        }
    };

    private void openGallery3(final int type) {
        // When storage access is refused, the pending request still receives an empty answer, so
        // the page's file input is not left waiting.
        if (!FlavorsUtil.INSTANCE.checkStorageAccess(activity, true)) {
            //checkStorageAccess不通过，就拦截掉
            cancelFileChooser();
            return;
        }
        int chooseMode = SelectMimeType.ofImage();
        if (type == videoType) {
            chooseMode = SelectMimeType.ofVideo();
        } else if (type == allType) {
            chooseMode = SelectMimeType.ofAll();
        }

        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .isDisplayCamera(false)
                .setImageEngine(ImageEngineHolder.getEngine())
                .setMaxSelectNum(maxSelectNum - selectedCount)
                .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onCancel() {
                        cancelFileChooser();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty selection is treated the same as a cancel.
                        if (result == null || result.size() == 0) {
                            cancelFileChooser();
                            return;
                        }
                        ArrayList<String> imgPaths = new ArrayList<String>();
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getRealPath();
                            // Blank paths are skipped; if every path is blank, the request is
                            // cancelled just below.
                            if (!StringUtils2.isBlank(path)) {
                                imgPaths.add(path);
                            }
                        }
                        if (imgPaths.size() == 0) {
                            cancelFileChooser();
                            return;
                        }
                        //上传文件
                        Uri[] uris = new Uri[imgPaths.size()];
                        for (int i = 0; i < imgPaths.size(); i++) {
                            if (WebViewHelper.uploadMessageArray != null) {
                                uris[i] = Uri.fromFile(new File(imgPaths.get(i)));
                            } else if (WebViewHelper.uploadMessage != null) {
                                uris[i] = Uri.parse("file:///" + imgPaths.get(i));
                            }
                        }
                        //上传
                        if (uploadMessageArray != null) {
                            uploadMessageArray.onReceiveValue(uris);
                            uploadMessageArray = null;
                        } else if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(uris[0]);
                            uploadMessage = null;
                        }
                    }
                });
    }

    private TrackData trackDataFor(String url) {
        // Tab tracking data tagged with the page url, passed to JumpKit with the jump.
        return TrackData.createTabTrack().withDefaults().setH5Url(url);
    }

    /**
     * Only one callback is answered, and the array callback takes priority; a null value tells the
     * web view that no files were chosen.
     */
    private void cancelFileChooser() {
        //回传空结果并清空回调
        if (WebViewHelper.uploadMessageArray != null) {
            WebViewHelper.uploadMessageArray.onReceiveValue(null);
            WebViewHelper.uploadMessageArray = null;
        } else if (WebViewHelper.uploadMessage != null) {
            WebViewHelper.uploadMessage.onReceiveValue(null);
            WebViewHelper.uploadMessage = null;
        }
    }
}
