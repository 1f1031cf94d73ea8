/*
 * Shared helpers for wiki pages shown in a WebView: they configure the WebView, route HTML file
 * inputs through a media picker, send analytics reports, pull a game id out of page data, and load
 * intercept links and share status. The page's web chrome client hands its file callback to the
 * picker through a static field, and the picker answers it once. parseJsonParams fills
 * contentCardId and contentCardName, which the report and share methods read later, so it should
 * run before them. The animator field is shared by animateVisibility and releaseWebView.
 */
package com.dalsalor.yiyuan.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.ImageEngineHolder;
import app.common.ToastUtils2;
import media.MimeTypeMapper;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiDetailPostBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.wiki.InterceptModel;
import com.dalsalor.yiyuan.bean.wiki.UriIdentify;
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.personal.viewmodel.UriIdentifyVM;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.main.web.WikiWebActivity;
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.PictureSelectorHelper;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.StatusBarUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The two file callbacks are static, so every instance and every page shares one pending chooser
 * request; the other fields belong to each instance.
 */
public class WikiBaseLogic {

    /**
     * TYPE_LIST and TYPE_DETAIL are matched exactly against page type strings; "1" or "2" are the
     * only values isValidPageType accepts.
     */
    public static String TYPE_LIST = "1";//百科列表
    public static String TYPE_DETAIL = "2";//百科详情
    public static String DEFAULT_TYPE = "0";//初次打开
    /** A game's wiki opened from its detail page: a first page, like DEFAULT_TYPE. */
    public static String GAME_WIKI = "0";
    /**
     * The card name and id stay "" until parseJsonParams finds their keys. Reports and the share
     * lookup send whatever they hold at that moment.
     */
    public String contentCardName = "";
    public String contentCardId = "";
    /**
     * Starts as "0" and is overwritten with the raw game_ID value whenever parseJsonParams finds
     * that key.
     */
    public String gameId = "0";

    //当前网络请求是否是非正确链接，需要拦截的
    public ArrayList<String> interceptList = null;
    /**
     * Set from the view model's data in identifyUri, but only when the result is non-null. Until
     * then it stays null.
     */
    public UriIdentify uriIdentify;

    //是否跳转了其他应用
    public boolean launched = false;

    /**
     * Page type for the picker. The default 1 maps to images. onShowFileChooser overwrites it only
     * when accept types are given, so a request without accept types reuses the last mapped type.
     */
    public int pageType = 1;

    public static ValueCallback<Uri> fileCallback = null;// 5.0系统以下文件
    /**
     * The picker's result, cancel and denied-storage paths each hand the pending callback a value
     * or null and then clear it, so the WebView is never left waiting.
     */
    public static ValueCallback<Uri[]> filePathsCallback = null;// 5.0系统及以上

    /**
     * Non-null only while a fade-out started by animateVisibility is running.
     */
    public ObjectAnimator animator;
    /**
     * Holds the last non-null share result. A null result leaves it unchanged.
     */
    public ShareInfoResult shareInfo;

    /*
    选择文件
    */
    public void openFilePicker(int pageFromType, Activity mContext) {
        // If storage access is refused, the pending callback gets null through resetFileCallbacks
        // so the page's file input can be opened again.
        if (FlavorsUtil.INSTANCE.checkStorageAccess(mContext, true)) {
            // Example: pageFromType 2 picks video, 3 picks any media, and any other value, such as
            // 1, picks images.
            int type = SelectMimeType.ofImage();
            if (pageFromType == 2) {
                type = SelectMimeType.ofVideo();
            } else if (pageFromType == 3) {
                type = SelectMimeType.ofAll();
            }
            // Single selection with no camera tile; only the listener below answers the stored
            // callback.
            PictureSelector.create(mContext)
                    .openGallery(type)
                    .isDisplayCamera(false)
                    .setImageEngine(ImageEngineHolder.createImageEngine())//选取图片样式
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionsInterceptListener())//动态权限
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first item is read, which matches the maximum of one
                            // selection set above.
                            String realPath = result.get(0).getRealPath();
                            if (StringUtils2.isEmpty(realPath)) {
                                resetFileCallbacks();
                                return;
                            }
                            // 将图片、视频传递给js
                            if (filePathsCallback != null) {
                                // The array callback takes priority. Only one of the two callbacks
                                // is answered, and it is cleared right away so a later
                                // resetFileCallbacks cannot answer it a second time.
                                Uri[] uris = {Uri.fromFile(new File(realPath))};
                                filePathsCallback.onReceiveValue(uris);
                                filePathsCallback = null;
                            } else if (fileCallback != null) {
                                Uri url = Uri.parse("file:///" + realPath);
                                fileCallback.onReceiveValue(url);
                                fileCallback = null;
                            }
                        }

                        @Override
                        public void onCancel() {
                            resetFileCallbacks();
                        }
                    });
        } else {
            resetFileCallbacks();
        }
    }


    /*
    百科webView
    */
    public void setupWebView(WebView myWebview, WebViewClient webViewClient, LinearLayout rl_webView_network_error, TextView mTitleTv, int pageFromType, Activity mContext) {
        // The given client is installed first. The chrome client built below captures
        // pageFromType, mContext and the views for later callbacks.
        myWebview.setWebViewClient(webViewClient);

        final WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only the first accept type is mapped to a page type; with no accept types the
                // earlier pageType stays in force.
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    String acceptType = fileChooserParams.getAcceptTypes()[0];
                    AppLogUtil.logDebug("---WikiBaseLogic---", " onShowFileChooser_ acceptType:" + acceptType);
                    pageType = MimeTypeMapper.getPageType(acceptType);
                }
                // The callback is stored statically before the picker opens so the picker's
                // listener can reach it. Returning true tells the WebView the app will answer the
                // callback itself.
                filePathsCallback = filePathCallback;
                openFilePicker(pageType, mContext);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // The status bar is updated only when loading reaches 100 and pageFromType is 0.
                if (newProgress == 100) {
                    if (pageFromType == 0) {
                        updateStatusBar(rl_webView_network_error, mContext);
                    }
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitleTv != null) {
                    // An empty title or the literal text "null" is ignored, so the previous title
                    // stays on screen.
                    if (!TextUtils.isEmpty(title) && !TextUtils.equals("null", title)) {
                        mTitleTv.setText(title);
                    }
                }
            }
        };

        myWebview.setWebChromeClient(webChromeClient);
        // The analytics agent is registered with the same chrome client instance that the WebView
        // uses.
        VdsAgent.setWebChromeClient(myWebview, webChromeClient);

        //webView与Html混合加载
        myWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //webview js方法交互
        myWebview.getSettings().setJavaScriptEnabled(true);
        //进行缩放
        myWebview.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, overview mode scales the page to fit the screen width.
        myWebview.getSettings().setLoadWithOverviewMode(true);

        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        myWebview.getSettings().setBuiltInZoomControls(true);// 设置显示缩放按钮
        myWebview.getSettings().setDisplayZoomControls(false);
        myWebview.getSettings().setTextZoom(100);// webview内容不跟随系统字体大小

        // 排版适应屏幕
        myWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        myWebview.getSettings().setSavePassword(false);
        myWebview.getSettings().setSaveFormData(true);// 保存表单数据
        myWebview.getSettings().setGeolocationEnabled(true);
        myWebview.getSettings().setDomStorageEnabled(true);

        myWebview.requestFocus();//触摸焦点起作用

        //js可以自动弹窗
        myWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }


    /*
   释放
   */
    public void releaseWebView(JsApi mJsApi, WebView myWebview) {
        // Steps run in order: unregister the JS bridge, dismiss share dialogs, detach the WebView
        // from its parent, destroy it, then stop any fade.
        if (mJsApi != null) {
            mJsApi.unregister();
        }
        ShareUtil.Companion.getInstance().dismissDialogs();

        if (myWebview != null) {
            //来防止由于持有对Activity的引用而导致的内存泄漏
            if (myWebview.getParent() != null) {
                ((ViewGroup) myWebview.getParent()).removeView(myWebview);
            }

            // 退出webview，释放资源
            myWebview.setFocusable(true);//如果之前页面有焦点，怕影响下个页面
            myWebview.removeAllViews();//移掉所有子视图
            myWebview.clearHistory();//清除历史记录
            // After destroy the WebView must not be used, so pauseWebView and resumeWebView must
            // not be called with it again.
            myWebview.destroy();//销毁
        }

        if (animator != null) {
            // Cancelling an ObjectAnimator also fires onAnimationEnd, which hides the image and
            // clears the field before the line below runs.
            animator.cancel();
            animator = null;
        }

    }

    //暂停
    public void pauseWebView(WebView myWebview) {
        // There is no null check here or in resumeWebView, so callers must pass a live WebView.
        myWebview.onPause();
    }

    //恢复
    public void resumeWebView(WebView myWebview) {
        myWebview.onResume();
    }


    //重置文件选择
    public final void resetFileCallbacks() {
        // Only one callback is answered, the array one first. Null tells the WebView the selection
        // was cancelled.
        if (filePathsCallback != null) {
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    //带图片控制状态栏字体颜色
    public void updateStatusBar(LinearLayout rl_webView_network_error, Activity mContext) {
        // While the network-error layout is visible, the status bar is left unchanged. Otherwise
        // it is set to white.
        if (rl_webView_network_error.getVisibility() == View.VISIBLE) {
            //不改状态栏颜色，即保持透明
        } else {
            StatusBarUtils.setStatusBarColor(mContext, true, Color.parseColor("#FFFFFF"));
        }
    }

    //点击事件上报取消、确定
    public final void reportClickEvent(int reportType) {
        // Game id and name come from the shared wiki post data, and the card fields come from this
        // object.
        WikiPostData mWikiPostData = NimManager.Companion.getInstance().getWikiPostData();
        // Example mapping: 1 gives 33, 2 gives 34, 3 gives 35, and any other value, such as 4,
        // keeps 33.
        int eventType = 33;
        if (reportType == 1) {
            eventType = 33;
        } else if (reportType == 2) {
            eventType = 34;
        } else if (reportType == 3) {
            eventType = 35;

        }
        WikiDetailPostBean wikiDetailPostBean = new WikiDetailPostBean(mWikiPostData.getGameId(),
                mWikiPostData.getGameName(), contentCardId, contentCardName, eventType);
        CollectBuriedPointManager.INSTANCE.collectBuriedPoint(wikiDetailPostBean, "");

    }

    public void scheduleDetailReport() {
        // The no-argument Handler binds to the calling thread's looper, so the caller must be on a
        // looper thread. The runnable is not kept; it reads the card fields when it fires, 3000 ms
        // later.
        new Handler().postDelayed(() -> reportDetailTrack(), 3000L);
    }

    private void reportDetailTrack() {
        WikiPostData mWikiPostData = NimManager.Companion.getInstance().getWikiPostData();

        // Sends the effective-reading report together with detail event 49.
        GGSMD.reportBaikeEffectiveReading(contentCardId, contentCardName, mWikiPostData.getGameId(), mWikiPostData.getGameName());
        WikiDetailPostBean wikiDetailPostBean = new WikiDetailPostBean(mWikiPostData.getGameId(),
                mWikiPostData.getGameName(), contentCardId, contentCardName, 49);
        CollectBuriedPointManager.INSTANCE.collectBuriedPoint(wikiDetailPostBean, "");
    }

    public void reportClickByType(int reportClickType, String pageType) {
        // pageType must not be null. Page types other than list or detail send nothing at all,
        // including the reportClickEvent call.
        if (pageType.equals(TYPE_LIST) || pageType.equals(TYPE_DETAIL)) {
            // 1 is content view, 2 is cancel and 3 is "more". The same number then goes to
            // reportClickEvent, so, for example, 2 also sends event 34.
            if (reportClickType == 1) {
                GGSMD.reportBaikeContentView(contentCardId, contentCardName, NimManager.Companion.getInstance().getWikiPostData().getGameId(), NimManager.Companion.getInstance().getWikiPostData().getGameName());
            } else if (reportClickType == 2) {
                GGSMD.trackBaikeContentCancelClick(contentCardId, contentCardName, NimManager.Companion.getInstance().getWikiPostData().getGameId(), NimManager.Companion.getInstance().getWikiPostData().getGameName());
            } else if (reportClickType == 3) {
                GGSMD.reportBaikeMoreClick(contentCardId, contentCardName, NimManager.Companion.getInstance().getWikiPostData().getGameId(), NimManager.Companion.getInstance().getWikiPostData().getGameName());
            }
            reportClickEvent(reportClickType);
        }
    }


    /*
    判断类型存储gameId和链接
    */
    public void handleGameId(String gameId, String type) {
        // Both list and detail pass the check, but only detail ("2") stores the id; a list type
        // stores nothing.
        if (isValidPageType(type)) {
            if (type != null && type.trim().equals(TYPE_DETAIL)) {
                AppUtils2.setEncyclopediaId(gameId);
            }
        }
    }

    /*
    判断类型存储gameId和链接
    */
    public boolean isValidPageType(String pageType) {
        // The match is exact and untrimmed, so " 2" is rejected.
        return StringUtils2.isNotEmpty(pageType) && (pageType.equals(TYPE_DETAIL)
                || pageType.equals(TYPE_LIST));
    }

    //解析游戏id-来自？以后
    public final void resolveGameId(String gameId, String card_href, String pageType) {
        // A null or blank game id falls back to reading the game id from the card link.
        final boolean fromCardHref = gameId == null || gameId.trim().isEmpty();
        // A blank id falls back to the link's query value.
        if (fromCardHref) {
            resolveGameIdFromExtra(true, card_href, pageType);
        } else {
            handleGameId(gameId, pageType);
        }
    }

    /**
     * With fromCardHref false the method does nothing. Callers pass false when no id source is
     * available.
     */
    public final void resolveGameIdFromExtra(boolean fromCardHref, String card_href, String pageType) {
        if (fromCardHref) {
            // The key is read from the link's query parameters. A missing or blank value stores
            // nothing.
            String dalsalorGameId = StringUtils2.getUrlParams(card_href).get("anjiugameId");
            if (dalsalorGameId != null && !dalsalorGameId.trim().isEmpty()) {
                handleGameId(dalsalorGameId, pageType);
            }
        }
    }

    //解析json
    public void parseJsonParams(String card_href, String pageType, String data) {
        // A null page type or an empty link leaves every field unchanged.
        if (pageType != null) {
            pageType = pageType.trim();

            if (StringUtils2.isNotEmpty(card_href)) {
                // The flag is true when the link text contains the game-id query key.
                boolean contentcardId = card_href.contains("anjiugameId");

                try {
                    JSONObject json;
                    json = new JSONObject(data);
                    // The key checks search the raw text, so a key that appears only inside a
                    // value also passes; optString then returns "" for an absent member.
                    if (data.contains("contentcard_id")) {
                        contentCardId = json.optString("contentcard_id");
                    }
                    if (data.contains("contentcard_name")) {
                        contentCardName = json.optString("contentcard_name");
                    }

                    // Decision table: neither source gives a no-op. game_ID alone is used, falling
                    // back to the link if it is blank. The link key alone goes to the link. With
                    // both, game_ID is tried first, with the same fallback.
                    if (!data.contains("game_ID") && !contentcardId) {
                        // 都没有
                        resolveGameIdFromExtra(false, card_href, pageType);
                    } else if (data.contains("game_ID") && !contentcardId) {
                        // game_ID
                        gameId = json.optString("game_ID");
                        resolveGameId(gameId, card_href, pageType);
                    } else if (!data.contains("game_ID") && contentcardId) {
                        // anjiugameId
                        resolveGameIdFromExtra(true, card_href, pageType);
                    } else {
                        // 都有
                        gameId = json.optString("game_ID");
                        resolveGameId(gameId, card_href, pageType);
                    }
                } catch (Exception e) {
                    // Any exception lands here, including a parse failure or an error from the id
                    // handling after the card fields were already set.
                    AppLogUtil.logError("---WikiBaseLogic---", e.toString());
                    // Example: data "  " with the link key parses as invalid JSON, so the id is
                    // read from the link. Every other failure reaches the false call, which stores
                    // nothing.
                    if (data != null && data.trim().isEmpty() && contentcardId) {
                        //data是空
                        resolveGameIdFromExtra(true, card_href, pageType);
                        return;
                    }
                    resolveGameIdFromExtra(false, card_href, pageType);
                }
            }
        }
    }


    /**
     * observeForever is not tied to a lifecycle, so the observer stays attached to this view
     * model. Each emission replaces interceptList, and the result must be non-null.
     */
    public void observeUriIdentify(UriIdentifyVM mUriIdentifyVM) {
        mUriIdentifyVM.getInterceptModelLiveData().observeForever(result -> setInterceptList(result));
        mUriIdentifyVM.fetchInterceptLink();
    }

    private void setInterceptList(InterceptModel result) {
        interceptList = result.getDataList();
        // The message of each delivery is written to the error log.
        AppLogUtil.logError("---WikiBaseLogic---", result.getMessage());
    }


    /**
     * Only list and detail page types proceed. A new view model is created on each call, and its
     * observers are bound to the activity's lifecycle.
     */
    public void identifyUri(AppCompatActivity wActivity, String uri, String mPageType) {
        if (isValidPageType(mPageType)) {
            UriIdentifyVM mUriIdentifyVM = new UriIdentifyVM();
            mUriIdentifyVM.getData().observe(wActivity, result -> {
                if (result != null) {
                    uriIdentify = result.getData();
                }
            });
            // When identification yields a package name, handleJumpLink sets launched and shows
            // that name in a toast.
            mUriIdentifyVM.identifyUri(uri, packageName -> handleJumpLink(wActivity, packageName));

            mUriIdentifyVM.getInterceptModelLiveData().observe(wActivity, result -> setInterceptListFromModel(result));

            //获取所有拦截链接
            mUriIdentifyVM.fetchInterceptLink();
        }
    }

    private void setInterceptListFromModel(InterceptModel result) {
        interceptList = result.getDataList();
        AppLogUtil.logError("---WikiBaseLogic---", result.getMessage());
    }

    //获取分享状态
    public void loadShareInfo(ImageView iv_right, AppCompatActivity wActivity) {
        // A new LiveData is created on each call. Every value posted to it passes through
        // applyShareStatus while the activity is active.
        MutableLiveData<ShareInfoResult> shareInfoLiveData = new MutableLiveData<>();
        shareInfoLiveData.observe(wActivity, shareInfoResult -> applyShareStatus(iv_right, shareInfoResult));
        // When the user is logged out, a one-shot observer removes itself on its first change and
        // requests share info again. If the user data already holds a value, LiveData delivers it
        // once the activity starts.
        if (!AccountUtils.isLoggedIn()) {
            UserManager.Companion.getInstance().getUserDataLiveData().observe(wActivity, new Observer<UserData>() {
                @Override
                public void onChanged(UserData o) {
                    UserManager.Companion.getInstance().getUserDataLiveData().removeObserver(this);
                    ShareUtil.Companion
                            .getInstance()
                            .getShareGroupInfo(contentCardId, 4, shareInfoLiveData);
                }
            });
            // The icon stays hidden until a result with status 1 arrives. The request below runs
            // in both the logged-in and logged-out cases.
            setShareVisibility(false, iv_right);
        }

        //获取分享状态
        ShareUtil.Companion
                .getInstance()
                .getShareGroupInfo(contentCardId, 4, shareInfoLiveData);
    }

    private void applyShareStatus(ImageView iv_right, ShareInfoResult shareInfoResult) {
        // A status of 1 shows the icon, and any other value, such as 0, hides it.
        if (shareInfoResult != null) {
            shareInfo = shareInfoResult;
            int shareStatus = shareInfoResult.getShareStatus(); // [0:不能分享,1:可分享]
            setShareVisibility(shareStatus == 1, iv_right);
        }
    }

    public void setShareVisibility(Boolean show, ImageView iv_right) {
        // The Boolean is unboxed, so it must not be null. GONE also frees the icon's layout space.
        iv_right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //拼接链接判空赋值
    public String trimOrDefault(String url) {
        // A null or whitespace-only URL returns the default encyclopedia URL. Otherwise the
        // trimmed URL is returned, for example "  abc " becomes "abc".
        if (url == null) {
            return AppUtils2.getEncyclopediaUrl();
        } else {
            if (url.trim().isEmpty()) {
                return AppUtils2.getEncyclopediaUrl();
            } else {
                return url.trim();
            }
        }
    }

    public void animateVisibility(int nextVisibility, ImageView ivTasr) {
        // 若要执行的状态值和当前状态一致，则直接返回，防止重复动画
        if (ivTasr.getVisibility() == nextVisibility) {
            return;
        }
        // 判断状态，展示隐藏
        if (nextVisibility == View.GONE) {
            // While a fade-out is pending, further hide requests are ignored. The field is
            // cleared when the fade ends, so a later hide can start a new fade.
            if (animator != null) return;
            // The fade runs from alpha 1 to 0 over 300 ms. Only the end handler sets the view to
            // GONE.
            animator = ObjectAnimator.ofFloat(ivTasr, "alpha", 1F, 0F);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ivTasr.setVisibility(View.GONE);
                    animator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(300);
            animator.start();
        } else {
            // Any value other than GONE, INVISIBLE included, takes this branch and makes the view
            // visible. Alpha is reset because a finished fade leaves it at 0.
            ivTasr.setAlpha(1F);
            ivTasr.setVisibility(View.VISIBLE);
        }
    }

    private void handleJumpLink(AppCompatActivity mWActivity, String packageName) {
        // The launched flag is set when identification reports a package name.
        launched = true;
        ToastUtils2.showToast(mWActivity, packageName);
    }


    //该页若首个页面是详情页-应该跳转修改为首页
    public boolean jumpHomePageIfFirst(String pageType, WikiWebActivity wActivity) {
        // Only a trimmed detail type redirects. It opens the default encyclopedia URL with
        // DEFAULT_TYPE, an empty string and new track data, then finishes this activity. True
        // tells the caller the activity is finishing.
        if (pageType != null && pageType.trim().equals(TYPE_DETAIL)) {
            AppLogUtil.logError("---WikiBaseLogic---", "首个页面是详情页");
            TrackData data = createTrackData("jumpHomePage");
            WikiWebActivity.jump(wActivity, false, AppUtils2.getEncyclopediaUrl(), DEFAULT_TYPE, "", data);
            wActivity.finish();
            return true;
        } else {
            return false;
        }
    }

    public final TrackData createTrackData(String type) {
        // Track data is tagged with WikiWebActivity's simple name and the given type, for example
        // "jumpHomePage".
        return TrackData.create(WikiWebActivity.class.getSimpleName(), type);
    }
}
