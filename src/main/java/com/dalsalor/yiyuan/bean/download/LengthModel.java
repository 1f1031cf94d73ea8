package com.dalsalor.yiyuan.bean.download;

/** The largest total length seen for a download URL, and how often its install failed and it was fetched again. */
public class LengthModel {
    private String url;
    private long length;
    private int tryTimes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }
}
