/*
 * Gives download interceptors a stored context and a log tag taken from the runtime class's simple
 * name.
 */
package app.download;

import android.content.Context;

import downloadtask.DownloadInterceptor;

/**
 * 下载任务
 */
public abstract class BaseDownloadTask implements DownloadInterceptor {
    public String TAG=this.getClass().getSimpleName();
    public Context context;

    public BaseDownloadTask(Context context) {
        this.context=context;
    }
}
