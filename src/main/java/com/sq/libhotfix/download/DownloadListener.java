/*
 * Download callbacks: DownloadManager calls them on its download thread, onError once per failed
 * attempt and onFinish last.
 */
package com.sq.libhotfix.download;

public interface DownloadListener {
    void onStart(DownloadTask task);

    void onProgress(DownloadTask task, int percent);

    void onError(DownloadTask task, Throwable e);

    void onCancel(DownloadTask task);

    void onSuccess(DownloadTask task);

    void onFinish(DownloadTask task, boolean isSuccess);
}
