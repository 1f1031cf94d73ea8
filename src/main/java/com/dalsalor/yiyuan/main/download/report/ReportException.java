package com.dalsalor.yiyuan.main.download.report;

/**
 * An error handed to the crash reporter as a caught exception (tracking data that failed to build).
 */
public class ReportException extends RuntimeException {
    public ReportException(String message) {
        super(message);
    }
}
