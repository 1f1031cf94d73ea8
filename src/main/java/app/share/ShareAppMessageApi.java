package app.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.api.CallbackHandlerKt;
import com.syvonix.lib.applet.api.c_2;
import com.syvonix.lib.applet.client.FinAppInfo;
import com.syvonix.lib.applet.support.s_2;
import com.syvonix.lib.applet.support.t_2;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.ipc.f_2;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback;
import com.syvonix.lib.applet.modules.common.CommonKt;
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback;
import com.syvonix.lib.applet.modules.imageloader.ImageLoader;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.modules.report.model.ExtDataEventInfo;
import com.syvonix.lib.applet.page.e_2;
import com.syvonix.lib.applet.rest.model.WechatLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class ShareAppMessageApi extends BaseApi {
    /**
     * Cast to FinAppHomeActivity in handleShare, so it must be one whenever a share is handled.
     */
    public final Context context;
    @NonNull
    public final c_2 engine;

    /**
     * A null page yields null. The result of N(false) may also be null, which is why every caller
     * checks the bitmap before using it.
     */
    public final Bitmap captureCurrentPage(e_2 page) {
        if (page == null) {
            return null;
        }
        return page.N(false);
    }

    /**
     * Without start params, the scene is sent as "" and the share depth as 0. The record carries
     * the applet's identity, the container's API server and the current time.
     */
    public final void reportShareEvent(FinAppHomeActivity finAppHomeActivity, FinAppInfo finAppInfo) {
        String source = "";
        int shareDepth = 0;
        FinAppInfo.StartParams startParams = finAppInfo.getStartParams();
        if (startParams != null) {
            source = s_2.n(startParams.scene);
            shareDepth = startParams.shareDepth;
        }
        ExtDataEventInfo eventInfo = ExtDataEventInfo.Companion.createExtShareInfo(finAppHomeActivity, source, shareDepth);
        CommonKt.getEventRecorder().c(
                s_2.n(finAppInfo.getAppId()),
                s_2.n(finAppInfo.getAppVersion()),
                finAppInfo.getSequence(),
                finAppInfo.isGrayVersion(),
                s_2.n(finAppInfo.getFrameworkVersion()),
                s_2.n(finAppInfo.getGroupId()),
                finAppHomeActivity.finAppletContainer.b1().getApiServer(),
                System.currentTimeMillis(),
                eventInfo
        );
    }

    /**
     * The callback's outcome depends only on building the payload and on whether e0 throws. The
     * listener's later result never reaches the callback.
     */
    public final void dispatchShare(FinAppHomeActivity finAppHomeActivity, FinAppInfo finAppInfo, JSONObject jSONObject, Bitmap bitmap, ICallback callback) {
        engine.a("shareAppMessage", (api) -> {
            try {
                JSONObject shareInfo = new JSONObject();
                try {
                    shareInfo.put("appTitle", finAppInfo.getAppTitle());
                    shareInfo.put("appAvatar", finAppInfo.getAppAvatar());
                    shareInfo.put("appId", finAppInfo.getAppId());
                    shareInfo.put("appType", finAppInfo.getAppType());
                    shareInfo.put("userId", finAppInfo.getUserId());
                    shareInfo.put("cryptInfo", finAppInfo.getCryptInfo());
                    shareInfo.put("params", jSONObject);
                    // Always added, as an empty object when the app has no WeChat login info, so
                    // the receiver sees the key in every payload.
                    JSONObject wechatLoginInfo = new JSONObject();
                    WechatLoginInfo info = finAppInfo.getWechatLoginInfo();
                    if (info != null) {
                        wechatLoginInfo.put("phoneUrl", info.getPhoneUrl());
                        wechatLoginInfo.put("profileUrl", info.getProfileUrl());
                        wechatLoginInfo.put("wechatOriginId", info.getWechatOriginId());
                    }
                    shareInfo.put("wechatLoginInfo", wechatLoginInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Returns before e0, so nothing is shared after a payload error.
                    callback.onFail();
                    return null;
                }

                api.e0(shareInfo.toString(), bitmap, new f_2.a_2() {
                    @Override
                    public void D(String str) {
                        reportShareEvent(finAppHomeActivity, finAppInfo);
                        bringHostToFront();
                    }

                    @Override
                    public void a(int i, String str) {
                       bringHostToFront();
                    }

                    @Override
                    public void onCancel() {
                        bringHostToFront();
                    }

                    // Shared by all three outcomes. A failure code or a cancel only restores the
                    // host task and records no event.
                    public final void bringHostToFront() {
                        finAppHomeActivity.moveTaskToFront();
                    }
                });
                // Reported as soon as e0 returns, before the user completes or cancels the share.
                callback.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onFail();
            }
            return null;
        });
    }

    @SuppressLint("CheckResult")
    public final void loadShareImage(FinAppHomeActivity finAppHomeActivity, String str, FinCallback<Bitmap> finCallback) {
        // Taken before branching so that every branch can fall back to it when its own image
        // cannot be had.
        Bitmap bitmap = captureCurrentPage(finAppHomeActivity.getCurrentPage());
        if (TextUtils.isEmpty(str)) {
            if (bitmap == null) {
                finCallback.onError(-1, "");
            } else {
                finCallback.onSuccess(bitmap);
            }
        } else if (URLUtil.isNetworkUrl(str)) {
            // bitmap is reassigned in later branches, so the anonymous class needs this
            // effectively final copy. handleShare never sends network URLs here because it
            // dispatches them directly.
            Bitmap fallback = bitmap;
            ImageLoader.Companion.get(finAppHomeActivity).load(str, new BitmapCallback() {
                public void onLoadFailure() {
                    if (fallback == null) {
                        finCallback.onError(-1, "");
                    } else {
                        finCallback.onSuccess(fallback);
                    }
                }

                public void onLoadSuccess(Bitmap bitmap) {
                    finCallback.onSuccess(bitmap);
                }
            });
        } else if (str.startsWith("finfile://")) {
            // A file that fails to decode keeps the page bitmap instead of failing outright.
            Bitmap decoded = BitmapFactory.decodeFile(this.engine.getAppConfig().getFinFileAbsolutePath(finAppHomeActivity, str));
            if (decoded != null) {
                bitmap = decoded;
            }

            if (bitmap == null) {
                finCallback.onError(-1, "");
            } else {
                finCallback.onSuccess(bitmap);
            }
        } else {
            // Removes one leading slash so the path is joined relative to the source directory.
            // For example, "/images/a.png" becomes "images/a.png".
            if (str.startsWith("/")) {
                str = str.substring(1);
            }

            String sourcePath = resolveInSourceDir(this.engine.getAppConfig().getMiniAppSourcePath(finAppHomeActivity), str);
            Bitmap decoded = sourcePath == null ? null : BitmapFactory.decodeFile(sourcePath);
            if (decoded != null) {
                bitmap = decoded;
            }

            if (bitmap == null) {
                finCallback.onError(-1, "");
            } else {
                finCallback.onSuccess(bitmap);
            }
        }

    }

    /**
     * Returns the canonical target only if it lies inside base, otherwise null. With base
     * "/data/app/src/", "images/a.png" gives "/data/app/src/images/a.png", while "../x.png"
     * resolves outside and yields null. Canonical paths resolve ".." and symlinks before the
     * check. An IOException also yields null, which the caller treats as no decoded image.
     */
    private static String resolveInSourceDir(String base, String relative) {
        try {
            String baseDir = new File(base == null ? "" : base).getCanonicalPath();
            String target = new File((base == null ? "" : base) + relative).getCanonicalPath();
            // The trailing separator stops a sibling such as "/data/app/src2/a.png" from matching
            // a base of "/data/app/src".
            String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
            return target.startsWith(prefix) ? target : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * str is only logged. Null or empty params fail at once, and isCheck ends the call through
     * cancelAsFail without sharing.
     */
    public final void handleShare(@Nullable final String str, @Nullable JSONObject jSONObject, @NonNull ICallback iCallback) {
        FLog.d("ShareAppMessageModule", String.format("invoke event:%s", str));

        if (jSONObject != null && jSONObject.length() != 0) {
            boolean isCheck = jSONObject.optBoolean("isCheck");
            if (isCheck) {
                CallbackHandlerKt.cancelAsFail(iCallback);
                return;
            }

            final FinAppInfo info = ((FinAppHomeActivity) context).getMFinAppInfo();
            FinAppHomeActivity activity = (FinAppHomeActivity) context;
            // optString returns "" when the key is absent, so a missing imageUrl goes to
            // loadShareImage's empty branch and uses the page bitmap.
            String imageUrl = jSONObject.optString("imageUrl");
            //图片 http 链接
            if (URLUtil.isNetworkUrl(imageUrl)) {
                // No bitmap is sent. The URL stays inside the params JSON that travels with the
                // payload.
                dispatchShare(activity, info, jSONObject, null, iCallback);
            } else {
                loadShareImage(activity, imageUrl, new FinSimpleCallback<Bitmap>() {
                    @Override
                    public void onSuccess(@Nullable Bitmap bitmap) {
                        dispatchShare(activity, info, jSONObject, bitmap, iCallback);
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String erroMsg) {
                        // The failure work is posted to the UI thread. It passes the localized
                        // image-failure string to t_2.b before failing the call.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                t_2.b(activity, activity.getString(R.string.fin_applet_get_image_info_failed));
                                iCallback.onFail();
                            }
                        });
                    }
                });
            }
        } else {
            iCallback.onFail();
        }
    }

    /**
     * Any other event is ignored without touching the callback.
     */
    @Override
    public void invoke(String event, JSONObject params, ICallback callback) {
        if ("shareAppMessage".equals(event)) {
            handleShare(event, params, callback);
        }

    }

    /**
     * Lists the one event name that invoke acts on; the two must stay in step.
     */
    public String[] apis() {
        return new String[]{"shareAppMessage"};
    }

    public void onCreate() {
        super.onCreate();
    }

    /**
     * The context is kept as well as passed to super, because handleShare casts it to
     * FinAppHomeActivity.
     */
    public ShareAppMessageApi(Context context, @NonNull c_2 engine) {
        super(context);
        this.context = context;
        this.engine = engine;
    }
}
