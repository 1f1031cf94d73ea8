package com.dalsalor.yiyuan.utils;

/**
 * Download button states and the text each shows (as in DownloadStatusBinder).
 */
public enum DownloadStatusEnum {
    DOWNLOAD(0, "下载"),
    DOWNLOADING(1, "下载中"),
    INSTALL(2, "安装"),
    OPEN(3, "打开"),
    DOWNLOAD_AGAIN(4, "下载"),
    FAILED(5, "重试"),
    WAITING(6, "等待"),
    PAUSED(7, "暂停"),
    PLAY(8, "直接玩"),
    RESERVE(9, "预约"),
    RESERVED(10, "已预约"),
    UPDATE(12, "下载"),
    QUEUED(13, "等待中"),
    ERROR(14, "重试"),
    OFF_SHELF(16, "已下架"),
    COMING_SOON(17, "敬请期待");

    private final int status;
    private final String des;

    DownloadStatusEnum(int status, String des) {
        this.status = status;
        this.des = des;
    }

    public int getStatus() {
        return status;
    }

    public String getDes() {
        return des;
    }
}
