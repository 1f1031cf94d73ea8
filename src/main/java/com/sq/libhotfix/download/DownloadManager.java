/*
 * Runs each enqueued DownloadTask on the shared single download thread, so tasks run one at a time
 * and in order. For each task, run makes up to retryCount + 1 attempts. Each attempt calls
 * download, which streams the URL into the task's file and checks the MD5. The listener hears of
 * the start, progress, each error, then success and finish.
 */
package com.sq.libhotfix.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Downloads patch packages one after another, retrying and checking the MD5 as each task asks.
 */
public class DownloadManager {
    /**
     * The volatile field and the double-checked lock in getInstance ensure that only one instance
     * is created and that other threads see it fully built.
     */
    private static volatile DownloadManager instance;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public void enqueue(DownloadTask task) {
        DownloadExecutor.execute(() -> run(task));
    }

    private void run(DownloadTask task) {
        DownloadListener listener = task.listener;
        if (listener != null) {
            listener.onStart(task);
        }
        boolean success = false;
        // There are retryCount + 1 attempts, with a negative count treated as 0; e.g. retryCount 2
        // gives at most three attempts, stopping at the first success.
        for (int attempt = 0; attempt <= Math.max(0, task.retryCount) && !success; attempt++) {
            // The wait comes only before retries, never before the first attempt.
            if (attempt > 0 && task.retryInterval > 0) {
                try {
                    Thread.sleep(task.retryInterval);
                } catch (InterruptedException e) {
                    // An interrupt restores the flag and ends retrying, so the task finishes as
                    // failed with the previous error kept.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            try {
                download(task);
                success = true;
                // Clearing error after a success keeps it from reporting an earlier attempt's
                // failure.
                task.error = null;
            } catch (Exception e) {
                task.error = e;
                if (listener != null) {
                    listener.onError(task, e);
                }
            }
        }
        if (listener != null) {
            if (success) {
                listener.onSuccess(task);
            }
            // onFinish is always the last callback; onSuccess precedes it only when an attempt
            // succeeded.
            listener.onFinish(task, success);
        }
    }

    private void download(DownloadTask task) throws Exception {
        File file = new File(task.path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) (task.proxy == null
                ? new URL(task.url).openConnection() : new URL(task.url).openConnection(task.proxy));
        connection.setConnectTimeout(task.connectTimeout);
        connection.setReadTimeout(task.readTimeout);
        if (!TextUtils.isEmpty(task.referer)) {
            connection.setRequestProperty("Referer", task.referer);
        }
        try {
            int code = connection.getResponseCode();
            // Only 200 counts; any other code, including 206, fails the attempt.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + code);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            // FileOutputStream truncates the file, so each retry starts again from byte zero.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // With an unknown length (total -1), percent stays 0 and is reported once.
                    // Otherwise, e.g., 8192 of 200000 bytes gives 4, and a value is reported only
                    // when it changes.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent && task.listener != null) {
                        lastPercent = percent;
                        task.listener.onProgress(task, percent);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        // The check uses expectedMd5 and is skipped when ignoreMd5 is set or expectedMd5 is empty;
        // the comparison ignores case.
        if (!task.ignoreMd5 && !TextUtils.isEmpty(task.expectedMd5)) {
            String actual = md5(file);
            if (!task.expectedMd5.equalsIgnoreCase(actual)) {
                // A mismatched file is deleted before the throw, so the failure counts as an
                // attempt and may be retried.
                file.delete();
                throw new IOException("md5 mismatch, expected " + task.expectedMd5 + " got " + actual);
            }
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
