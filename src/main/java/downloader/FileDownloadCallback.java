/*
 * This OkHttp Callback streams the response body into filePath, creating missing parent
 * directories first. It forwards every outcome to the DownloadCallback by posting to a main-looper
 * Handler. The listener therefore runs on the UI thread while the copy runs on OkHttp's thread.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.base.down.OkHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a download response to a file and reports progress (percent), success (the file) and
 * failure (an OkHttpException: -1 network error, -2 write error, else the HTTP code) to a
 * {@link DownloadCallback} on the main thread.
 */
public class FileDownloadCallback implements Callback {

    private final DownloadCallback listener;
    private final String filePath;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileDownloadCallback(DownloadCallback listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        main.post(() -> listener.onFailure(new OkHttpException(-1, e.getMessage())));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            int code = response.code();
            String msg = response.message();
            // The response is closed before posting; only the code and message are kept for the
            // failure.
            response.close();
            main.post(() -> listener.onFailure(new OkHttpException(code, msg)));
            return;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // The result of mkdirs is ignored; if it fails, opening the output stream throws and the
        // download is reported with code -2.
        if (parent != null && !parent.exists()) parent.mkdirs();
        // When the length is unknown (-1) no progress is posted at all, only success or failure.
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // The product is computed in long so large files do not overflow: 3 MB done of
                    // 12 MB gives 25, and a post happens only when the percent changes.
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
            }
        } catch (IOException e) {
            // The partial file is removed, and the return keeps success from being posted after
            // the failure.
            file.delete();
            main.post(() -> listener.onFailure(new OkHttpException(-2, e.getMessage())));
            return;
        } finally {
            // This runs on both the success and the error path, so the body is always released.
            response.close();
        }
        // Success is posted only after the streams are closed, so the file is complete when the
        // listener reads it.
        main.post(() -> listener.onSuccess(file));
    }
}
