package listener;

import java.io.File;

/**
 * Told about the progress and completion of each download, by url.
 */
public interface DownloadListener2 {
    void onDownloadProgress(String url, int status, long progress, long total);

    void onDownloadComplete(String url, File file);
}
