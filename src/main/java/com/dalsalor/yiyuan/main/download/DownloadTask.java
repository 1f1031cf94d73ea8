/*
 * Holds one download's URL, target path, extra data, state and progress, plus its retry
 * bookkeeping. The file name is the MD5 hex of the URL followed by ".apk". The retry counter
 * starts at 1; advanceRetry raises it up to maxRetry unless the task is paused, and getRetryDelay
 * maps the current count to a wait.
 */
package com.dalsalor.yiyuan.main.download;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import crash.CrashReporter;

public class DownloadTask {

    public String url;
    public String filePath;
    public String extra;
    public int state;
    public int progress;
    public String tag;
    public int maxRetry = 5;
    public int retryCount = 1;
    public boolean paused = false;
    public String className = getClass().getSimpleName();

    public DownloadTask(String url, String filePath, int progress, int state, String extra) {
        this.url = url;
        this.filePath = filePath;
        this.progress = progress;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Hashes the UTF-8 bytes of the string and returns 32 lowercase hex characters; if either
     * checked exception occurs, it reports the error and returns null.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            CrashReporter.report(e);
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            CrashReporter.report(e);
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Bytes below 0x10 get a leading zero, so 0x0a becomes "0a" rather than "a", keeping
            // two characters per byte.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Counts 2 to 5 give 5, 10, 20 and 40; any other count, including the starting 1, gives 0.
     */
    public long getRetryDelay() {
        if (retryCount == 2)
            return 5;
        if (retryCount == 3)
            return 10;
        if (retryCount == 4)
            return 20;
        if (retryCount == 5)
            return 40;
        return 0;
    }

    public String getFileName() {
        // The same URL always produces the same name, so a task's file name depends only on its
        // URL.
        return md5(url) + ".apk";
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getExtra() {
        return extra;
    }

    public int getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public String getUrl() {
        return url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 记录尝试次数，达到设定的最大值后不再重试
     */
    public boolean advanceRetry() {
        // A paused task never advances. Otherwise, with the defaults of 1 and 5, this returns true
        // four times (counts 2 to 5), which lines up with the delay table.
        if (paused) return false;
        if (retryCount < maxRetry) {
            ++retryCount;
            return true;
        }
        return false;
    }
}
