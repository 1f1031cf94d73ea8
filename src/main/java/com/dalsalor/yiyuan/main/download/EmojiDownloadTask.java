/*
 * Downloads one emoji resource file over HTTP into the emoji resource directory on an AsyncTask
 * background thread, resuming from any bytes already on disk. doInBackground repeats downloadFile
 * until it returns null, the task is cancelled, three retries are used, or the file reaches
 * totalSize. totalSize, retryCount and lastPublishTime are fields, so state carries between the
 * loop and each attempt. Progress passes through publishProgress to onProgressUpdate, and each
 * outcome goes to the OnEmojiDownloadCallback. The static savedPath is written by every task and
 * read in onPostExecute to build the EmojiResourceBean.
 */
package com.dalsalor.yiyuan.main.download;

import android.os.AsyncTask;

import app.callback.OnEmojiDownloadCallback;
import com.dalsalor.yiyuan.bean.download.EmojiResourceBean;
import com.dalsalor.yiyuan.utils.EmojiResourceManager;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import crash.CrashReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description：Emoji download task
 */
public class EmojiDownloadTask extends AsyncTask<String, Long, File> {
    public String url;
    public String fileName;
    public String emojiKey;
    public OnEmojiDownloadCallback listener;
    /**
     * Counts extra attempts made by doInBackground; at 3 the loop stops, and a transfer running
     * past 60 seconds hands one back through decreaseRetryCount.
     */
    public int retryCount = 0;

    /**
     * Expected full size in bytes, set by downloadFile as the bytes kept on disk plus the response
     * content length; doInBackground compares the file size against it.
     */
    public long totalSize = 0L;
    /**
     * Kept across attempts, so the 500 ms publish throttle carries over from one retry to the
     * next.
     */
    public long lastPublishTime = 0L;
    /**
     * Static, so it is shared by all tasks and holds the directory written by whichever task ran
     * downloadFile last.
     */
    public static String savedPath = "";

    public EmojiDownloadTask(String url, String fileName, String emojiKey, OnEmojiDownloadCallback listener) {
        this.url = url;
        this.listener = listener;
        this.fileName = fileName;
        this.emojiKey = emojiKey;
    }

    /**
     * get average of the recent downloaded lengths
     *
     * @param speeds recent downloaded lengths
     * @return average value
     */
    public final long averageSpeed(List<Long> speeds) {
        long sum = 0L;
        for (Long speed : speeds) {
            sum += speed;
        }
        // Divides by the list size, so the list must not be empty; downloadFile always adds an
        // element before calling this. The stored values are cumulative byte counts, e.g. 1000,
        // 3000 and 5000 average to 3000.
        return sum / speeds.size();
    }

    @Override
    public File doInBackground(String... strings) {
        while (true) {
            long startTime = System.currentTimeMillis();
            listener.onStart(url);
            File file = downloadFile(strings);
            long cost = System.currentTimeMillis() - startTime;
            // Reports whole seconds spent on this attempt, e.g. 2500 ms gives 2.
            listener.onProgress(url, (int) (cost / 1000));

            // Otherwise another attempt is made, and it resumes from the current file length
            // through the Range header.
            if (null == file || isCancelled() || retryCount >= 3L || FileUtils2.getFileSize(file) >= totalSize) {
                return file;
            }
            increaseRetryCount();
        }
    }

    public final File downloadFile(String... strings) {
        File file = null;
        InputStream is = null;
        OutputStream output = null;
        Response response = null;

        try {
            // A new client is built on every attempt, allowing HTTP/1.1 and HTTP/2 and adding a
            // RetryInterceptor constructed with 5.
            List<Protocol> protocals = new ArrayList<>(2);
            protocals.add(Protocol.HTTP_1_1);
            protocals.add(Protocol.HTTP_2);
            OkHttpClient okhttp = new OkHttpClient.Builder()
                    .protocols(protocals)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addInterceptor(new RetryInterceptor(5))
                    .build();

            // Holds at most the six most recent cumulative byte counts that are averaged for
            // progress.
            List<Long> speeds = new ArrayList<>();

            // create emoji directory
            File outerDir = new File(EmojiResourceManager.getInstance().getEmojiResourceDir());
            savedPath = outerDir.getAbsolutePath();
            if (!outerDir.exists()) {
                outerDir.mkdirs();
            }

            // create emoji file
            file = new File(EmojiResourceManager.getInstance().getEmojiResourceDir() + File.separator + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            // Bytes already on disk become the Range start, so an interrupted download continues
            // where it stopped, e.g. 4000 bytes gives bytes=4000-.
            long raf = file.length();
            Request request = new Request.Builder().addHeader("RANGE", "bytes=" + raf + "-").url(url)
            .build();
            response = okhttp.newCall(request).execute();
            // A 200 reply carries the whole body, so the offset goes back to zero and the file is
            // later opened without append and overwritten.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                raf = 0L;
            }
            // OkHttp reports -1 when the length is unknown; for an empty file that makes totalSize
            // -1, which falls under the 1024-byte check below.
            long fileSize = response.body().contentLength();
            if (!FileUtils2.hasEnoughSpace(DownloadManager.downloadPath, fileSize)) {
                listener.onFail(url, new java.io.IOException("storage full"));
                return null;
            }
            // For a 206 reply of 6000 bytes after 4000 on disk this gives 10000.
            totalSize = raf + fileSize;
            if (totalSize < 1024) {
                //文件大小小于1K,不触发下载
                listener.onPause(url);
                return null;
            }
            // For any other status the body is not read, and the file is returned as it is unless
            // the task was cancelled.
            if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_PARTIAL) {
                is = response.body().byteStream();
                byte[] buff = new byte[1024];
                // Appends only when resuming from a nonzero offset.
                output = new FileOutputStream(file, raf > 0);

                boolean slowDetected = false;
                long startTime = System.currentTimeMillis();
                while (true) {
                    int readed = is.read(buff);
                    // Checking isCancelled on each chunk lets a cancel stop the transfer within
                    // one 1024-byte read.
                    if (readed == -1 || isCancelled()) {
                        break;
                    }
                    output.write(buff, 0, readed);
                    //write buff
                    raf += readed;
                    // Publishes at most once per 500 ms, dropping the oldest count once six are
                    // stored.
                    if (System.currentTimeMillis() - lastPublishTime > 500L) {
                        if (speeds.size() >= 6) speeds.remove(0);
                        speeds.add(raf);
                        publishProgress(averageSpeed(speeds), totalSize);
                        lastPublishTime = System.currentTimeMillis();
                        // Once per attempt, after more than 60 seconds of transfer, one retry is
                        // handed back.
                        if (!slowDetected && (System.currentTimeMillis() - startTime) > 60 * 1000) {
                            decreaseRetryCount();
                            slowDetected = true;
                        }
                    }
                }
                // A final publish after the loop lets the listener see the last byte count.
                speeds.add(raf);
                publishProgress(averageSpeed(speeds), totalSize);

                output.flush();

            }
            if (isCancelled()) {
                LogUtils.logError("DownloadAsyncTask", "cancelTask");
                listener.onWaiting(url);
                return null;
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure caused by cancellation is reported as waiting rather than failed.
            if (!isCancelled()) {
                listener.onFail(url, e);
            } else {
                listener.onWaiting(url);
            }
            reportError(e);
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                if (is != null) {
                    is.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.report(e);
            }
        }
        return null;
    }

    /**
     * decrease retry count
     */
    public final void decreaseRetryCount() {
        // Never goes below zero.
        if (retryCount > 0) {
            retryCount--;
        }
    }

    /**
     * increase retry count
     */
    public final void increaseRetryCount() {
        retryCount++;
    }

    @Override
    public void onPostExecute(File result) {
        LogUtils.logError("DownloadAsyncTask", "download success " + result);
        // A null result means downloadFile already reported fail, pause or waiting, so only
        // non-null results reach onSuccess.
        if (null != listener && null != result) {
            EmojiResourceBean resourceBean = new EmojiResourceBean(url, savedPath, fileName,
                    emojiKey, result, totalSize);
            listener.onSuccess(resourceBean);
        }
    }

    @Override
    public void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (null != listener) {
            // Runs on the main thread; a progress value arriving after cancellation becomes
            // onWaiting instead.
            if (isCancelled()) {
                listener.onWaiting(url);
            } else {
                listener.onUpdate(url, values[0], values[1]);
            }
        }
    }

    /**
     * report error to the crash reporter
     * @param e Exception
     */
    public final void reportError(Exception e) {
        if (e == null) {
            return;
        }
        String message = e.getMessage();
        // Exceptions with a blank message are not reported.
        if (StringUtils2.isBlank(message)) {
            return;
        }
        CrashReporter.report(e);
    }

    @Override
    public void onPreExecute() {
        LogUtils.logInfo("DownloadAsyncTask", "download begin ");
        super.onPreExecute();
        // A task cancelled before it starts tells the listener it is waiting.
        if (null != listener && isCancelled()) {
            listener.onWaiting(url);
        }


    }
}
