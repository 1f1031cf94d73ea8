/*
 * Runs submitted tasks on one shared scheduled thread pool sized at twice the processor count;
 * executor is a var and can be replaced.
 */
package com.syvonix.lib.applet.support

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object BackgroundExecutor {
    var executor: ExecutorService = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2)

    fun <T> submit(task: () -> T): Future<T> {
        return executor.submit(task)
    }
}
