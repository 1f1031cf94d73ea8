/*
 * Immutable bundle of the server's fix record with the download retry count and interval, so a
 * patch download receives everything in one object; none of the values is checked here.
 */
package com.sq.libhotfix.bean;

/**
 * What a patch download needs: the server's fix record and the retry policy.
 */
public class GetPatchParam {
    private final LastFixBean lastFixBean;
    private final int downloadRetryCount;
    private final long downloadRetryInterval;

    public GetPatchParam(LastFixBean lastFixBean, int downloadRetryCount, long downloadRetryInterval) {
        this.lastFixBean = lastFixBean;
        this.downloadRetryCount = downloadRetryCount;
        this.downloadRetryInterval = downloadRetryInterval;
    }

    public LastFixBean getLastFixBean() {
        return lastFixBean;
    }

    public int getDownloadRetryCount() {
        return downloadRetryCount;
    }

    public long getDownloadRetryInterval() {
        return downloadRetryInterval;
    }
}
