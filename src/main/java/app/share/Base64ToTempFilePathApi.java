package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.syvonix.lib.applet.api.ApiListener;
import com.syvonix.lib.applet.api.BaseApi;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.utils.ContentUriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class Base64ToTempFilePathApi extends BaseApi {

    /**
     * Supplies the app config that decides where the temp file is created.
     */
    public ApiListener apiHost;

    public Base64ToTempFilePathApi(Context context, @NonNull ApiListener apiHost) {
        super(context);
        this.apiHost = apiHost;
    }

    @Override
    public String[] apis() {
        // The only event name listed; invoke itself does not check the event argument.
        return new String[]{"base64ToTempFilePath"};
    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits, so a digest is 32
     * characters long. Values below 16 get a leading zero: byte 0x0A becomes "0a", not "a".
     * Returns null when the MD5 algorithm is not available.
     */
    public final String md5Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                int v = b & 0xFF;
                if (v < 16) sb.append("0");
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void invoke(String event, JSONObject data, ICallback callback) {
        String base64Data = data.optString("base64Data");
        // fileType falls back to "png" when the key is absent. The check ignores case, so "JPG"
        // passes, but the file name keeps the caller's spelling.
        String fileType = data.optString("fileType", "png");
        if (!("jpg".equalsIgnoreCase(fileType) || "png".equalsIgnoreCase(fileType))) {
            JSONObject err = new JSONObject();
            try {
                err.put("errMsg", "base64ToTempFilePath:fail - fileType must be jpg or png");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onFail(err);
            return;
        }
        // The hash covers the payload plus the whole request JSON. A repeated identical request
        // reuses and overwrites the same file, while different crop or scale options give a
        // different name.
        String tempFileName = "tmp_" + md5Hex(base64Data + data) + "." + fileType;

        File dstFile = apiHost.getAppConfig().getMiniAppTempPendingFile(getContext(), tempFileName);

        // The raw decoded bytes are written first. BitmapFactory then tests whether they form a
        // readable image and returns null if they do not.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        try {
            dstFile.createNewFile();
            try (FileOutputStream outputStream = new FileOutputStream(dstFile)) {
                outputStream.write(bytes);
            }

            Bitmap bitmap = BitmapFactory.decodeFile(dstFile.getAbsolutePath());
            if (bitmap == null) {
                callback.onFail();
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width == 0 || height == 0) {
                callback.onFail();
                return;
            }

            // Clip to the requested region, limited to the bitmap bounds
            int x = Math.max(0, data.optInt("x", 0));
            int y = Math.max(0, data.optInt("y", 0));
            // Example with a bitmap 100 wide, x = 30 and no "width" key: min(70, max(0, 70)) = 70.
            // With "width" set to 200 the result is min(70, 200) = 70, so the crop never runs past
            // the right edge.
            int clipWidth = Math.min(width - x, Math.max(0, data.optInt("width", width - x)));
            int clipHeight = Math.min(height - y, Math.max(0, data.optInt("height", height - y)));
            // If x or y lies at or beyond the bitmap edge, the clip size is zero or negative. The
            // crop is then skipped and the full image is kept.
            if (clipWidth > 0 && clipHeight > 0) {
                try {
                    bitmap = Bitmap.createBitmap(bitmap, x, y, clipWidth, clipHeight);
                } catch (Throwable e) {
                    JSONObject err = new JSONObject();
                    err.put("errMsg", "base64ToTempFilePath:fail - " + e.getMessage());
                    callback.onFail(err);
                    return;
                }
            }

            if (bitmap == null) {
                callback.onFail();
                return;
            }

            width = bitmap.getWidth();
            height = bitmap.getHeight();
            if (width == 0 || height == 0) {
                callback.onFail();
                return;
            }


            // Missing keys read as 0. Scaling happens only when both sizes are positive, so giving
            // just one of them leaves the size unchanged.
            int destWidth = Math.max(0, data.optInt("destWidth"));
            int destHeight = Math.max(0, data.optInt("destHeight"));
            if (destWidth > 0 && destHeight > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, destWidth, destHeight, true);
            }

            // Overwrites the raw decoded bytes in dstFile with the cropped and scaled bitmap,
            // encoded at quality 100.
            ContentUriUtils.saveBitmap(
                dstFile,
                bitmap,
                "jpg".equalsIgnoreCase(fileType) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG,
                100
            );

            JSONObject success = new JSONObject();
            success.put("errMsg", "base64ToTempFilePath:ok");
            success.put("tempFilePath", String.format("%s%s", "finfile://", tempFileName));
            callback.onSuccess(success);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            callback.onFail();
        }
    }
	
	@Override
    public void onCreate() {
        super.onCreate();
    }
}
