/*
 * Downloads a file named by the first argument into DownloadManager.downloadPath on an AsyncTask
 * background thread, resuming from bytes already on disk and optionally checking an MD5. With an
 * expected MD5, doInBackground repeats downloadFile until the digest matches, the file reaches
 * totalSize, the task is cancelled, or three retries are used; without one it makes a single
 * attempt. Fields such as totalSize, md5Matched, retryCount and lastPublishTime carry state
 * between attempts and the main-thread callbacks. Results, progress, cancellation and errors go to
 * a DownloadManager.DownloadCallback, and errors with a message are also reported against the
 * matching DownloadEntity.
 */
package com.dalsalor.yiyuan.main.download;

import android.os.AsyncTask;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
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

public class FileDownloadTask extends AsyncTask<String, Long, File> {
    public String url;
    public String expectedMd5;
    public DownloadManager.DownloadCallback listener;
    public int retryCount = 0;

    public long totalSize = 0L;
    public long lastPublishTime = 0L;
    /**
     * Result of the last MD5 comparison, passed to onFinish; stays false if the loop stops before
     * any comparison.
     */
    public boolean md5Matched = false;
    /**
     * Set in onPreExecute when the task begins and exposed through getStartTime.
     */
    public long startTime = 0L;

    public FileDownloadTask(String url, DownloadManager.DownloadCallback listener, String expectedMd5) {
        this.url = url;
        this.listener = listener;
        this.expectedMd5 = expectedMd5;
    }
    
    private void reportDownloadEvent(String message) {
        // Looks up the stored entity for this url; nothing is reported when none exists.
        DownloadEntity task = DownloadTaskManager.getExistingInstance().getTaskByUrl(url);
        if (null != task) {
            GGSMD.gameDownloadPossiblyFailReport(task.getGameId() + "", task.getGameName(), message);
        }
    }

    /**
     * Get average of the recent downloaded lengths
     *
     * @param speeds Recent downloaded lengths
     * @return Average value
     */
    public final long averageSpeed(List<Long> speeds) {
        long sum = 0L;
        for (Long speed : speeds) {
            sum += speed;
        }
        // The list must not be empty; downloadFile always adds an element before calling. The
        // values are cumulative byte counts, e.g. 2000 and 4000 average to 3000.
        return sum / speeds.size();
    }

    @Override
    public File doInBackground(String... strings) {
        File resultFile = null;

        while (true) {
            // This local shadows the startTime field, which keeps the value set in onPreExecute.
            long startTime = System.currentTimeMillis();
            listener.onTimeSave(url);
            File file = downloadFile(strings);
            long cost = System.currentTimeMillis() - startTime;
            listener.onTimeUpdate(url, (int) (cost / 1000));
            // Without an expected MD5 the first attempt's result, even null, is returned.
            if (!StringUtils2.isBlank(expectedMd5)) {
                if (null != file) {
                    // Cancelled or out of retries: the file is returned without computing a
                    // digest.
                    if (isCancelled() || retryCount >= 3L) {
                        resultFile = file;
                        break;
                    }
                    String actualMd5 = FileUtils2.getFileMd5(file.getAbsolutePath());
                    md5Matched = expectedMd5.equalsIgnoreCase(actualMd5);

                    // Either a matching digest or a full-length file ends the loop, so a full file
                    // whose digest differs is still returned, with md5Matched false.
                    if (md5Matched || FileUtils2.getFileSize(file) >= totalSize) {
                        resultFile = file;
                        break;
                    } else {
                        increaseRetryCount();
                    }
                } else {
                    break;
                }
            } else {
                resultFile = file;
                break;
            }
        }

        return resultFile;
    }

    public final File downloadFile(String... strings) {
        File file = null;
        InputStream is = null;
        OutputStream output = null;
        Response response = null;

        try {
            List<Protocol> protocals = new ArrayList<>(2);
            protocals.add(Protocol.HTTP_1_1);
            protocals.add(Protocol.HTTP_2);
            OkHttpClient okhttp = new OkHttpClient.Builder()
                    .protocols(protocals)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .addInterceptor(new RetryInterceptor(5))
                    .build();

            List<Long> speeds = new ArrayList<>();

            File outerDir = new File(DownloadManager.downloadPath);
            if (!outerDir.exists()) {
                outerDir.mkdirs();
            }
            // strings[0] must hold the file name; an empty argument array throws, and the catch
            // below reports it through onIoError.
            file = new File(DownloadManager.downloadPath + File.separator +strings[0]);

            if (!file.exists()) {
                file.createNewFile();
            }
            long raf = file.length();
            // The device summary is sent as User-Agent only when it is not blank.
            String userAgent = AppUtils.getDeviceSummary();
            Request.Builder builder = new Request.Builder().addHeader("RANGE", "bytes=" + raf + "-").url(url);
            if (StringUtils2.isNotBlank(userAgent)) {
                builder.addHeader("User-Agent", userAgent);
            }
            Request request = builder.build();
            response = okhttp.newCall(request).execute();
            long fileSize = response.body().contentLength();

            // The check is skipped when the reported space is zero or negative; e.g. 500 bytes
            // free for a 2000-byte body stops the task with onStorageFull.
            long available = FileUtils2.getAvailableSpace(DownloadManager.downloadPath);
            if (available > 0 && available < fileSize) {
                listener.onStorageFull(url, available);
                return null;
            }

            // A 200 reply carries the whole file, so the offset resets to zero.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                raf = 0;
            }
            // For a 206 reply of 6000 bytes after 4000 on disk this gives 10000; an unknown length
            // of -1 on an empty file gives -1 and fails the 1024-byte check.
            totalSize = raf + fileSize;
            if (totalSize < 1024) {
                //文件大小小于1K,不触发下载
                listener.onTargetInvalid(url);
                return null;
            }
            // For any other status the body is not read, and the file is returned as it is unless
            // the task was cancelled.
            if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_PARTIAL) {
                is = response.body().byteStream();
                byte[] buff = new byte[1024];
                // Appends only for a 206 reply; a 200 reply overwrites the file from the start.
                output = new FileOutputStream(file, response.code() == HttpURLConnection.HTTP_PARTIAL);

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
                    // Publishes at most once per 500 ms, keeping the six most recent counts;
                    // lastPublishTime persists across attempts.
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
                listener.onCanceled(url);
                return null;
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure caused by cancellation is reported as canceled rather than as an IO error.
            if (!isCancelled()) {
                listener.onIoError(url, e);
            } else {
                listener.onCanceled(url);
            }
            reportError(e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (output != null) {
                    output.close();
                }
                if (response != null) {
                    response.close();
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

    public String getUrl() {
        return url;
    }

    public Long getStartTime() {
        return startTime;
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
        // A null result means downloadFile already reported an outcome or the attempt failed, so
        // onFinish only sees a file.
        if (null != listener && null != result) {
            listener.onFinish(url, result,md5Matched, totalSize);
        }
    }

    @Override
    public void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (null != listener) {
            // Runs on the main thread; a progress value arriving after cancellation becomes
            // onCanceled instead.
            if (isCancelled()) {
                listener.onCanceled(url);
            } else {
                listener.onProgress(url, values[0], values[1]);
            }
        }
    }

    /**
     * report error to the crash reporter and the download event
     *
     * @param e Exception
     */
    public final void reportError(Exception e) {
        if (e == null) {
            return;
        }
        String message = e.getMessage();
        // Exceptions with a blank message are reported nowhere.
        if (StringUtils2.isBlank(message)) {
            return;
        }
        CrashReporter.report(e);
        // The download event is handed to TaskUtils.post2 rather than run here.
        TaskUtils.INSTANCE.post2(() -> reportDownloadEvent(message));
    }

    @Override
    public void onPreExecute() {
        LogUtils.logInfo("DownloadAsyncTask", "download begin ");
        super.onPreExecute();
        // A task cancelled before it starts reports onCanceled immediately.
        if (null != listener && isCancelled()) {
            listener.onCanceled(url);
        }

        startTime = System.currentTimeMillis();
    }
}
