package com.dalsalor.yiyuan.utils;

public class DownloadStatusUtils {

    /**
     * Returns the enum constant whose status matches, or null when none does.
     */
    public static DownloadStatusEnum getByStatus(int postType) {
        for (DownloadStatusEnum ss : DownloadStatusEnum.values()) {
            if (ss.getStatus() == postType) {
                return ss;
            }
        }
        return null;
    }
}
