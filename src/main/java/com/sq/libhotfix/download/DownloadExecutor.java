package com.sq.libhotfix.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single thread that runs downloads and their end callbacks in order.
 */
public class DownloadExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
