/*
 * Settings of one download, read by DownloadManager: the four constructor values are fixed, and
 * the rest may be set before the task is enqueued.
 */
package com.sq.libhotfix.download;

import java.net.Proxy;

/**
 * One file download: where from, where to, and how to check and retry it.
 */
public class DownloadTask {
    public final String md5;
    public final String url;
    public final String path;
    public final DownloadListener listener;
    /**
     * Extra attempts after the first; a negative value means none.
     */
    public int retryCount;
    /**
     * Milliseconds slept before each retry; 0 or less retries at once.
     */
    public long retryInterval;
    public boolean resume;
    public Proxy proxy;
    public int connectTimeout = 30000;
    public int readTimeout = 30000;
    public String referer;
    public boolean checkSpace;
    public String expectedMd5;
    public boolean ignoreMd5;
    public boolean fastDownload;
    /**
     * Set by DownloadManager to the latest attempt's exception, and cleared on success.
     */
    public Throwable error;

    public DownloadTask(String md5, String url, String path, DownloadListener listener) {
        this.md5 = md5;
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public static void setFastDownload(DownloadTask task, boolean fastDownload) {
        task.fastDownload = fastDownload;
    }
}
