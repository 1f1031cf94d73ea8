package downloader;

/**
 * Progress of a file download: percent progress, then success (with the saved file) or failure
 * (with the cause, e.g. an OkHttpException).
 */
public interface DownloadCallback {
    void onProgress(int progress);

    void onSuccess(Object result);

    void onFailure(Object cause);
}
