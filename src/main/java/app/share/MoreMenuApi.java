/*
 * Handles the menuButtonList event, which reports a click on a registered "more" menu item
 * together with an image. onMenuButtonList picks a one-time local callback from
 * MoreMenuCallbackStore, if one was registered. It then obtains the bitmap through loadImage,
 * falling back to a page screenshot. registerMenuItemClick sends the app details, request and
 * bitmap either to that local callback or to the host process over AIDL. Both paths finish by
 * bringing the activity's task to the front. The context must be a FinAppHomeActivity, because
 * onMenuButtonList casts it.
 */
package app.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.ApiListener;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.client.FinAppInfo;
import com.syvonix.lib.applet.interfaces.FinCallback;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.ipc.ApiResultCallback;
import com.syvonix.lib.applet.ipc.AidlServerApi;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback;
import com.syvonix.lib.applet.modules.imageloader.ImageLoader;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.page.PageView;
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuCallbackStore;
import com.syvonix.lib.applet.rest.model.WechatLoginInfo;
import com.syvonix.lib.applet.support.ToastUtils2Kt;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreMenuApi extends BaseApi {

    public final Context context;
    public final ApiListener apiHost;

    public MoreMenuApi(Context context, @NonNull ApiListener apiHost) {
        super(context);
        this.context = context;
        this.apiHost = apiHost;
    }

    @Override
    public String[] apis() {
        // invoke dispatches only this event and ignores any other.
        return new String[]{"menuButtonList"};
    }

    /**
     * Returns null when there is no current page. The false argument is passed straight to
     * captureWebView.
     */
    public final Bitmap capturePage(PageView pageView) {
        if (pageView == null) {
            return null;
        }
        return pageView.captureWebView(false);
    }

    /**
     * Reports the menu click and builds extraData from the app info plus the full request object.
     * bitmap may be null, as it is when imageUrl is a network URL.
     */
    public final void registerMenuItemClick(
        FinAppHomeActivity activity,
        FinAppInfo finAppInfo,
        JSONObject data,
        Bitmap bitmap,
        ICallback callback,
        Function5<String, String, String, String, Bitmap, Unit> miniProgramTypeMenuDataCallback
    ) {
        apiHost.callAidlServerApi("onRegisteredMoreMenuItemClicked", new Function1<AidlServerApi, Unit>() {
            @Override
            public Unit invoke(AidlServerApi remoteServerApi) {
                try {
                    String appId = finAppInfo.getAppId();
                    String menuId = data.optString("menuId");
                    String path = data.optString("path");
                    JSONObject extraData = new JSONObject();
                    try {
                        extraData.put("appTitle", finAppInfo.getAppTitle());
                        extraData.put("appAvatar", finAppInfo.getAppAvatar());
                        extraData.put("appId", appId);
                        extraData.put("appType", finAppInfo.getAppType());
                        extraData.put("userId", finAppInfo.getUserId());
                        extraData.put("cryptInfo", finAppInfo.getCryptInfo());
                        // The whole request, including menuId, path and imageUrl, is nested under
                        // "params".
                        extraData.put("params", data);
                        JSONObject wechatLoginInfoJson = new JSONObject();
                        WechatLoginInfo wechatLoginInfo = finAppInfo.getWechatLoginInfo();
                        if (wechatLoginInfo != null) {
                            wechatLoginInfoJson.put("phoneUrl", wechatLoginInfo.getPhoneUrl());
                            wechatLoginInfoJson.put("profileUrl", wechatLoginInfo.getProfileUrl());
                            wechatLoginInfoJson.put("wechatOriginId", wechatLoginInfo.getWechatOriginId());
                        }
                        // wechatLoginInfo is always present in the payload; it is an empty object
                        // when the app info has none.
                        extraData.put("wechatLoginInfo", wechatLoginInfoJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFail();
                        return Unit.INSTANCE;
                    }
                    // A local callback takes priority, and the remote server is not called at all.
                    // The caller gets success before the callback runs.
                    if (miniProgramTypeMenuDataCallback != null) {
                        callback.onSuccess(null);
                        miniProgramTypeMenuDataCallback.invoke(appId, path, menuId, extraData.toString(), bitmap);
                        activity.moveTaskToFront();
                        return Unit.INSTANCE;
                    }

                    // Whatever the remote outcome (success, failure or cancel), the task is
                    // brought to the front; the result string and error code are ignored.
                    remoteServerApi.onRegisteredMoreMenuItemClicked(appId, path, menuId, extraData.toString(), bitmap, new ApiResultCallback.IpcCallback() {

                        @Override
                        public void onSuccess(String s) {
                            activity.moveTaskToFront();
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            activity.moveTaskToFront();
                        }

                        @Override
                        public void onCancel() {
                            activity.moveTaskToFront();
                        }
                    });

                    // Success is reported as soon as the remote call is dispatched, without
                    // waiting for the IPC result.
                    callback.onSuccess(null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    callback.onFail();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void loadImage(
        FinAppHomeActivity activity,
        String imageUrl,
        FinCallback<Bitmap> callback
    ) {
        // A screenshot of the current page is the fallback whenever the image cannot be loaded
        Bitmap screenshot = capturePage(activity.getCurrentPage());
        // An empty or missing imageUrl uses the screenshot directly. Error code -1 with an empty
        // message means neither the image nor a screenshot was available.
        if (TextUtils.isEmpty(imageUrl)) {
            if (screenshot == null) {
                callback.onError(-1, "");
                return;
            }
            callback.onSuccess(screenshot);
            return;
        }
        // Network URLs load asynchronously through ImageLoader; the callback fires when loading
        // completes.
        if (URLUtil.isNetworkUrl(imageUrl)) {
            // Copied into a final local so the anonymous callback can capture it.
            final Bitmap fallback = screenshot;
            ImageLoader.Companion.get(activity).load(imageUrl, new BitmapCallback() {
                @Override
                public void onLoadSuccess(Bitmap resource) {
                    callback.onSuccess(resource);
                }

                @Override
                public void onLoadFailure() {
                    if (fallback == null) {
                        callback.onError(-1, "");
                        return;
                    }
                    callback.onSuccess(fallback);
                }
            });
        } else if (imageUrl.startsWith("finfile://")) {
            String filePath = apiHost.getAppConfig().getFinFileAbsolutePath(activity, imageUrl);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                bitmap = screenshot;
            }
            if (bitmap == null) {
                callback.onError(-1, "");
            } else {
                callback.onSuccess(bitmap);
            }
        } else {
            String path;
            // A leading slash is stripped, so "/img/a.png" and "img/a.png" both resolve under the
            // app source folder.
            if (imageUrl.startsWith("/")) {
                path = imageUrl.substring(1);
            } else {
                path = imageUrl;
            }

            String sourcePath = apiHost.getAppConfig().getMiniAppSourcePath(activity);
            String fullPath = sourcePath + path;
            // Paths that escape the source folder, for example through "../", are never decoded
            // and fall back to the screenshot.
            Bitmap bitmap = isInsideFolder(sourcePath, fullPath) ? BitmapFactory.decodeFile(fullPath) : null;
            if (bitmap == null) {
                bitmap = screenshot;
            }
            if (bitmap == null) {
                callback.onError(-1, "");
            } else {
                callback.onSuccess(bitmap);
            }
        }
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links. A separator is appended to
     * the base, so base "/data/src" does not match "/data/src2/a.png". Any IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(String baseFolder, String filePath) {
        try {
            String base = new File(baseFolder == null ? "" : baseFolder).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    public final void onMenuButtonList(String event, JSONObject data, ICallback callback) {
        FLog.d("MoreMenuModule", String.format("invoke event:%s", event));
        // A null or empty request object fails at once.
        if (data == null || data.length() == 0) {
            callback.onFail();
        } else {
            FinAppInfo finAppInfo = ((FinAppHomeActivity) context).getMFinAppInfo();
            FinAppHomeActivity activity = (FinAppHomeActivity) context;
            String callbackId = data.optString("miniProgramTypeMenuDataCallbackId");
            Function5<String, String, String, String, Bitmap, Unit> miniProgramTypeMenuDataCallback;
            // Removing the id from data keeps it out of the "params" sent onward. Removing the
            // entry from the store means a second request with the same id gets no callback.
            if (!callbackId.isEmpty()) {
                // The registered callback is used only once
                data.remove("miniProgramTypeMenuDataCallbackId");
                miniProgramTypeMenuDataCallback = (Function5) MoreMenuCallbackStore.getCallbacks().get(callbackId);
                MoreMenuCallbackStore.getCallbacks().remove(callbackId);
            } else {
                miniProgramTypeMenuDataCallback = null;
            }
            String imageUrl = data.optString("imageUrl");
            // For network URLs the image is not loaded here: the click is reported with a null
            // bitmap.
            if (URLUtil.isNetworkUrl(imageUrl)) {
                registerMenuItemClick(activity, finAppInfo, data, null, callback, miniProgramTypeMenuDataCallback);
            } else {
                loadImage(
                    activity,
                    imageUrl,
                    new FinCallback<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // loadImage may call back from an image-loading thread, so the
                            // registration is moved to the UI thread.
                            activity.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        registerMenuItemClick(activity, finAppInfo, data, bitmap, callback, miniProgramTypeMenuDataCallback);
                                    }
                                }
                            );
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure the user sees a toast, and the request fails without
                            // being reported to the host.
                            activity.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils2Kt.toast(activity, activity.getString(R.string.fin_applet_get_image_info_failed));
                                        callback.onFail();
                                    }
                                }
                            );
                        }

                        // Progress updates are not used.
                        @Override
                        public void onProgress(int progress, String writtenBytes) {
                        }
                    }
                );
            }
        }
    }

    @Override
    public void invoke(String event, JSONObject data, ICallback callback) {
        if ("menuButtonList".equals(event)) {
            onMenuButtonList(event, data, callback);
        }
    }
	
	@Override
    public void onCreate() {
        super.onCreate();
    }
}
