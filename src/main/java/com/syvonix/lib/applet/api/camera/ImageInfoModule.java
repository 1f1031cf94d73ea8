package com.syvonix.lib.applet.api.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.syvonix.lib.applet.api.ApiListener;
import com.syvonix.lib.applet.api.BaseApi;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.utils.AppUtils;
import com.syvonix.lib.applet.utils.StorageUtil;
import com.syvonix.lib.applet.utils.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageInfoModule extends BaseApi {

    public final ApiListener hostApi;

    /**
     * Absolute cache path fixed at construction: downloads are written here, and isInCacheDir
     * admits literal paths only beneath it.
     */
    public final String cacheDir;

    public ImageInfoModule(Context context, @NonNull ApiListener hostApi) {
        super(context);
        cacheDir = StorageUtil.getCacheDir(context).getAbsolutePath();
        this.hostApi = hostApi;
    }

    @Override
    public String[] apis() {
        return new String[]{"getImageInfo"};
    }

    /**
     * Maps the EXIF orientation tag to a name, e.g. ORIENTATION_ROTATE_90 gives "right" and
     * ORIENTATION_TRANSPOSE gives "left-mirrored"; a missing tag, an unlisted value or an
     * unreadable file all give "up".
     */
    public final String readOrientation(String path) {
        String orientationStr;
        int orientation = 0;
        try {
            ExifInterface ei = new ExifInterface(path);
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If ExifInterface threw, orientation is still 0, which is ORIENTATION_UNDEFINED, so it
        // falls to "up".
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                orientationStr = "right";
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                orientationStr = "down";
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                orientationStr = "left";
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                orientationStr = "up-mirrored";
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                orientationStr = "down-mirrored";
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                orientationStr = "left-mirrored";
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                orientationStr = "right-mirrored";
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                orientationStr = "up";
                break;
        }

        return orientationStr;
    }


    /**
     * Reports through callback.onFail() with no error object on network failure, an HTTP error
     * status, a write error or a JSON error.
     */
    public final void downloadImage(String url, ICallback callback) {
        Request.Builder request = new Request.Builder()
                .url(url);
        try {
            // If the context is not a FinAppHomeActivity, or the referer lookup throws, the
            // exception is caught and the request goes out without a Referer header.
            request.header("Referer", AppUtils.getReferer(((FinAppHomeActivity) getContext()).getMFinAppInfo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Request httpRequest = request.build();

        hostApi.getAppContext().getOkHttpUtil().newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own dispatcher thread, so the failure is handed to
                // HANDLER before the callback runs.
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file;
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                String path = null;
                try {
                    // The file is named by the current time in milliseconds; path stays null until
                    // the whole body is copied, so a half-written file is not reported.
                    file = new File(cacheDir, String.valueOf(System.currentTimeMillis()));
                    String filePath = file.getAbsolutePath();
                    inputStream = response.body().byteStream();
                    // A non-2xx status becomes an IOException so it takes the same silent failure
                    // route as a read or write error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }

                    outputStream = new FileOutputStream(filePath);
                    byte[] buffer = new byte[4096];
                    int len;
                    // read returns -1 only at end of stream; a zero-length read writes nothing and
                    // the loop continues.
                    while ((len = inputStream.read(buffer)) >= 0) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    path = filePath;
                } catch (IOException ignored) {
                } finally {
                    StreamUtils.closeQuietly(inputStream, outputStream);
                }
                // Effectively final copy for the Runnable; null means the download failed and the
                // Runnable goes straight to onFail().
                String savedPath = path;
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(savedPath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the header is decoded, so no pixel memory is allocated; for an
                            // undecodable file width and height come back as -1 and outMimeType
                            // stays null, giving an empty type.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(savedPath, options);

                            JSONObject response = new JSONObject();
                            try {
                                response.put("width", options.outWidth);
                                response.put("height", options.outHeight);
                                // Here the reported path is the local cache file rather than the
                                // URL, unlike the other branches, which echo src.
                                response.put("path", savedPath);
                                response.put("orientation", readOrientation(savedPath));
                                response.put("type", getTypeFromMime(options.outMimeType));
                                callback.onSuccess(response);
                                return;
                            } catch (JSONException e) {
                                FLog.e("ImageInfoModule", "getImageInfo assemble result exception!");
                            }
                        }
                        callback.onFail();
                    }
                });
            }
        });


    }


    @Override
    public void invoke(String event, JSONObject param, ICallback callback) {
        // An empty or missing src fails at once with no error object.
        String src = param.optString("src");
        if (TextUtils.isEmpty(src)) {
            callback.onFail();
            return;
        }

        // The download completes asynchronously, so invoke returns before the callback runs.
        if (URLUtil.isNetworkUrl(src)) {
            downloadImage(src, callback);
        } else if (src.startsWith("finfile://")) {
            String finFileAbsolutePath = null;
            if (src.startsWith("finfile://usr/")) {
                finFileAbsolutePath = hostApi.getAppConfig().getUserDataFileAbsolutePath(getContext(), src);
            } else {
                finFileAbsolutePath = hostApi.getAppConfig().getFinFileAbsolutePath(getContext(), src);
            }

            // A null resolution and a missing file both report the same errMsg.
            if (finFileAbsolutePath == null) {
                try {
                    callback.onFail(new JSONObject().put("errMsg", "getImageInfo:fail file not found"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            } else {
                final File file = new File(finFileAbsolutePath);
                if (!file.exists()) {
                    try {
                        callback.onFail(new JSONObject().put("errMsg", "getImageInfo:fail file not found"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(finFileAbsolutePath, options);

            JSONObject response = new JSONObject();
            try {
                response.put("width", options.outWidth);
                response.put("height", options.outHeight);
                // The caller's src is echoed back; the resolved path is used only for decoding and
                // EXIF.
                response.put("path", src);
                response.put("orientation", readOrientation(finFileAbsolutePath));
                response.put("type", getTypeFromMime(options.outMimeType));
                callback.onSuccess(response);
            } catch (JSONException e) {
                FLog.e("ImageInfoModule", "getImageInfo assemble result exception!");
                callback.onFail();
            }
        } else {
            // Other paths are looked up first as applet source files; the literal file-system path
            // is the fallback only when its canonical location is inside cacheDir, such as a path
            // returned by an earlier download.
            File file = hostApi.getAppConfig().getMiniAppSourcePendingFile(getContext(), src);
            if (!file.exists()) {
                File localFile = new File(src);
                if (isInCacheDir(localFile)) {
                    file = localFile;
                }
            }

            if (!file.exists()) {
                try {
                    callback.onFail(new JSONObject().put("errMsg", "getImageInfo:fail file not found"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            JSONObject response = new JSONObject();
            try {
                response.put("width", options.outWidth);
                response.put("height", options.outHeight);
                response.put("path", src);
                response.put("orientation", readOrientation(file.getAbsolutePath()));
                response.put("type", getTypeFromMime(options.outMimeType));
                callback.onSuccess(response);
            } catch (JSONException e) {
                FLog.e("ImageInfoModule", "getImageInfo assemble result exception!");
                callback.onFail();
            }
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the prefix test; any
     * IOException counts as outside.
     */
    private boolean isInCacheDir(File file) {
        try {
            String base = new File(cacheDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            // The trailing separator stops a sibling such as cacheDir + "2" from matching by plain
            // prefix; the cache directory itself does not match either.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Keeps the part after the first slash, e.g. "image/jpeg" gives "jpeg"; null, empty or
     * slash-less input gives "".
     */
    public final String getTypeFromMime(String mimeType) {
        String imageType = "";
        if (mimeType != null && !mimeType.isEmpty()) {
            int slashIndex = mimeType.indexOf("/");
            if (slashIndex != -1) {
                imageType = mimeType.substring(slashIndex + 1);
            }
        }
        return imageType;
    }
}
