/*
 * Maps an int status code onto a DownloadStatusEnum constant, either nullable or falling back to
 * DOWNLOAD.
 */
package com.dalsalor.yiyuan.utils;

public class DownloadStatusUtils {

    /**
     * Linear scan over values(); the first constant whose getStatus matches wins, and null is
     * returned when none match.
     */
    public static DownloadStatusEnum getByStatus(int postType) {
        for (DownloadStatusEnum ss : DownloadStatusEnum.values()) {
            if (ss.getStatus() == postType) {
                return ss;
            }
        }
        return null;
    }

    /** The state's enum constant; unknown states read as DOWNLOAD. */
    public static DownloadStatusEnum fromState(int state) {
        DownloadStatusEnum status = getByStatus(state);
        return status != null ? status : DownloadStatusEnum.DOWNLOAD;
    }

    /**
     * Alias of fromState, with the same DOWNLOAD fallback.
     */
    public static DownloadStatusEnum of(int state) {
        return fromState(state);
    }
}
